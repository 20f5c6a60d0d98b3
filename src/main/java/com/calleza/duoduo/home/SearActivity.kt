/*
 * Takes a shared link, either from the launching intent's "searchContent" extra or typed into the
 * search bar, pulls out the first URL and asks the view model to parse it when VideoUrlChecker
 * accepts it. Each parsed MediaItem arrives through getSearchData, is stored in requestData and
 * resets the option row built by initAdapder. Taps on that row switch which preview views are
 * visible and fill them from requestData. The action buttons read the same requestData and
 * imageList, and use VipGate and the stored "vipGrade" to decide whether a download or copy runs
 * at once or only after loadRewardAd has handled a reward video.
 */
package com.calleza.duoduo.home

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.calleza.duoduo.R
import com.calleza.duoduo.home.viewmodel.SearchViewMolder
import com.king.frame.mvvmframe.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ad.config.AdConfig
import app.ui.binding.HomeBindingBase
import app.home.SelectAllClickListener
import app.home.adapter.ImageAdapter
import app.home.adapter.OptionAdapter
import app.ui.model.MediaItem
import app.util.DialogHelper
import app.util.DownloadListener
import app.util.ImageLoader
import app.util.MediaStoreHelper
import app.util.NetworkCheck
import app.util.SpUtil
import app.util.VideoDownloadTask
import app.util.VideoUrlChecker
import app.util.VipGate
import java.io.File
import java.io.IOException

@AndroidEntryPoint
class  SearActivity :
    Hilt_SearActivity<SearchViewMolder, HomeBindingBase>(), View.OnClickListener{


    /**
     * Option labels, appended in initData before the first initAdapder call and read by
     * OptionAdapter and by the pager in initTitleLayout; their order fixes the positions the
     * option listener switches on: 0 cover image, 1 multiple images, 2 video, anything else text.
     */
    var list : MutableList<String> = ArrayList()
    /**
     * Selectable entries for the multi-image tab, rebuilt on every tap of option 1 with the last
     * poster first, so entry i stands for posters[size - 1 - i]; with 3 posters, entry 0 is
     * posters[2]. The select flags set here are what the multi-image download paths read.
     */
    var imageList : MutableList<MediaItem.SelectableImage> = ArrayList();


    val imageAdapder: ImageAdapter? = null

    /**
     * Latest parse result from getSearchData; it stays null until the first result arrives, and
     * the option listener ignores taps while it is null.
     */
    var requestData: MediaItem? = null
    /**
     * Overwritten by every getItem call in initTitleLayout, so it holds only the most recently
     * created SearchFragment.
     */
    var fragment: SearchFragment? = null

    /**
     * On a new thread, builds a VideoDownloadTask, enqueues a system DownloadManager request for
     * its URL and registers the task's completeReceiver for ACTION_DOWNLOAD_COMPLETE; the listener
     * below reacts to the task's outcome.
     */
    private fun downLoadVideo(downloadUrl: String) {
        Thread {
            val task = VideoDownloadTask(this, downloadUrl).apply {
                listener = object : DownloadListener {
                    override fun onFailed(throwable: Throwable) {
                        Toast.makeText(
                            this@SearActivity, "视频下载失败，请重新下载！", Toast.LENGTH_SHORT
                        ).show()
                        Log.e("downloadVideo", "onFailed", throwable)
                    }

                    override fun onPrepare() {
                        Log.d("downloadVideo", "onPrepare")
                    }

                    // Inserts a MediaStore video row built from the downloaded file and the
                    // current time, and uses the returned URI for the scanner broadcasts below.
                    override fun onSuccess(path: String) {
                        Toast.makeText(this@SearActivity, "视频已保存到相册", Toast.LENGTH_SHORT).show()
                        val context: Context = this@SearActivity
                        try {
                            val contentResolver = context.contentResolver
                            val values = MediaStoreHelper.buildVideoValues(File(path), System.currentTimeMillis())
                            val uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                            // From Android 10 on the file content is written through the MediaStore entry
                            if (Build.VERSION.SDK_INT >= 29 && context.applicationInfo.targetSdkVersion >= 29) {
                                try {
                                    MediaStoreHelper.copyFileToStream(path, context.contentResolver.openOutputStream(uri!!))
                                    context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                            // This broadcast is sent on every API level; on Android 10 and later
                            // it follows the one sent after the copy.
                            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                            Toast.makeText(context, "下载成功,已保存到相册", Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // The request may not run over roaming, shows a notification while it runs and appears
            // in the downloads UI.
            DownloadManager.Request(Uri.parse(task.url)).apply {
                setAllowedOverRoaming(false)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                setTitle(task.title)
                setDescription("文件正在下载中......")
                setVisibleInDownloadsUi(true)

                // The target is "<title>.mp4" in the app-specific external Downloads folder, and
                // filePath is set to that same file before the request is enqueued.
                File(task.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    task.title + ".mp4").also {
                    setDestinationUri(Uri.fromFile(it))
                    task.filePath = it.absolutePath
                }
            }.also { request ->
                if (task.downloadManager == null) {
                    // The system DownloadManager is fetched only when the task does not have one
                    // yet.
                    task.downloadManager = task.context.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                }
                task.downloadManager?.apply {
                    // onPrepare fires before enqueue, and downloadId keeps the ID that enqueue
                    // returns.
                    task.listener?.onPrepare()
                    task.downloadId = enqueue(request)
                }
            }

            // The completion receiver is registered on the worker thread, after the request has
            // been enqueued.
            task.context.registerReceiver(task.completeReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }.start()
    }

    /**
     * The launching intent must carry extras; "searchContent" itself may be missing or empty, and
     * then no parse starts.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val bundle = intent.extras;
        val searchContent  = bundle!!.getString("searchContent")
        // The ad client exists only when ads are enabled; loadRewardAd treats a null client as "no
        // ad".
        if(AdConfig.enabled){
            mTTAdNative =  AdConfig.manager.createAdNative(this);
        }


        viewDataBinding!!.mSearchBar.searchLin!!.setBackgroundResource(R.color.search_bar_bg);
        if(!TextUtils.isEmpty(searchContent)) {
            // Only the first URL match is used, so a pasted share message with text around the
            // link is reduced to the link alone; the link is shown in the search field and parsed,
            // while a rejected link only shows a toast.
            val matcher = DialogHelper().urlPattern.matcher(searchContent);
            if (matcher.find()){
                val match=matcher.group(0)
                val pass = VideoUrlChecker.isVideoShareUrl(match);
                if(pass){
                    viewDataBinding!!.mSearchBar.et!!.setText(match)
                    viewModel!!.parseShareUrl(match);
                }else{
                    Toast.makeText(
                        this, "本链接支持无水印提取，请使用网页视频提取功能", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Each result replaces requestData, shows the cover, and calls initAdapder, which resets
        // the option row to position 0 and hides the other panels.
        viewModel!!.getSearchData.observe(this) {
            requestData = it;
            viewDataBinding!!.mCoverImage.visibility = View.VISIBLE
            viewDataBinding!!.mSubtitleView.visibility = View.VISIBLE
            ImageLoader.loadImageWithError(this, requestData!!.poster, viewDataBinding!!.mCoverImage)
            initAdapder();
        };

        // The order of these four labels must match the positions handled in the option listener
        // and the image, video and text branches.
        list.add("高清单图");
        list.add("高清多图");
        list.add("视频下载");
        list.add("复制文案");

        // Runs before any data exists so the option row is shown at once; its taps do nothing
        // until requestData arrives.
        initAdapder();

        // Search-bar submissions follow the same extract-and-check path as initData, but only
        // while the network is available; without a network or without a URL in the input nothing
        // happens and no message is shown.
        viewDataBinding!!.mSearchBar.setSearchMeteria { input ->
            if (NetworkCheck.isNetworkAvailable()) {
                val matcher = DialogHelper().urlPattern.matcher(input);
                if(matcher.find())
                {
                    val match=matcher.group(0)
                    val pass = VideoUrlChecker.isVideoShareUrl(match);
                    if(pass){
                        viewDataBinding!!.mSearchBar.et!!.setText(match)
                        viewModel!!.parseShareUrl(match);
                    }else{
                        Toast.makeText(
                            this, "本链接支持无水印提取，请使用网页视频提取功能", Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
        // All five action buttons share onClick, which tells them apart by view ID.
        viewDataBinding!!.mSubtitleView.setOnClickListener(this);
        viewDataBinding!!.mTagView.setOnClickListener(this);
        viewDataBinding!!.mTitleView.setOnClickListener(this);
        viewDataBinding!!.mNoteView.setOnClickListener(this);
        viewDataBinding!!.mMoreView.setOnClickListener(this);
    }

    /**
     * Created in initData only when ads are enabled; while it is null, loadRewardAd runs its
     * action without showing an ad.
     */
    var mTTAdNative: TTAdNative?=null
    /**
     * Assigned in onRewardVideoAdLoad just before it is shown; no other method reads it.
     */
    private lateinit  var mTTRewardVideoAd: TTRewardVideoAd
    /**
     * Gates an action behind a reward video: without an ad client the action runs at once, on a
     * load error it runs from onError, and otherwise it runs from onAdClose after the ad has been
     * shown. The action is the same four-way branch in each of these places.
     */
    private fun loadRewardAd(action:Int) {
        // Requests a vertical reward ad sized 1080 by 1920, with up to three ads and deep links
        // allowed.
        val adSlot =  AdSlot.Builder()
            .setCodeId("YOUR_REWARD_AD_CODE_ID")
            .setUserID("1")
            .setOrientation(TTAdConstant.VERTICAL)
            .setSupportDeepLink(true).setAdCount(3)
            .setImageAcceptedSize(1080, 1920)
            .build()
            // Without an ad client, which exists only when AdConfig.enabled was set in
            // initData, the requested action runs at once and no ad is shown. Action codes: 0
            // cover image, 1 selected images, 2 video, anything else copy the video URL.
            if(mTTAdNative==null)
            {
                if(action==0) {
                    ImageLoader.downloadPicture(this, requestData?.poster ?: "");
                }else if(action==1){
                    // Reverse iteration with the mirrored index downloads posters in their
                    // original order: with 3 entries and entries 0 and 2 selected, i = 2 downloads
                    // posters[0] first, then i = 0 downloads posters[2].
                    for (i in imageList.indices.reversed()) {
                        if(imageList[i].select)
                        {
                            // imageList holds the posters in reverse order
                            ImageLoader.downloadPicture(this, requestData?.posters?.get(imageList.size - 1 - i) ?: "");
                        }
                    }
                }else if(action==2) {
                    Toast.makeText(
                        this, "正在下载", Toast.LENGTH_SHORT
                    ).show()
                    ImageLoader.downloadVideo(this, requestData?.videoUrl ?: "",1);
                }else{
                    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(requestData?.videoUrl);
                    // Action 3 and any other code outside 0 to 2 copy the video URL, not the
                    // title; the title is copied only by the mTagView button.
                    Toast.makeText(
                        this, "复制成功", Toast.LENGTH_LONG
                    ).show()
                }
            return;
        }
        mTTAdNative!!.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            // With no ad to show, the requested action runs at once, as without an ad client.
            override fun onError(code: Int, message: String?) {
                if(action==0) {
                    ImageLoader.downloadPicture(this@SearActivity, requestData?.poster ?: "");
                }else if(action==1){
                    for (i in imageList.indices.reversed()) {
                        if(imageList[i].select)
                        {
                            // imageList holds the posters in reverse order
                            ImageLoader.downloadPicture(this@SearActivity, requestData?.posters?.get(imageList.size - 1 - i) ?: "");
                        }
                    }
                }else if(action==2){
                    Toast.makeText(
                        this@SearActivity, "正在下载", Toast.LENGTH_SHORT
                    ).show()
                    ImageLoader.downloadVideo(this@SearActivity, requestData?.videoUrl ?: "",1);
                }else{
                    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(requestData?.videoUrl);
                    Toast.makeText(
                        this@SearActivity, "复制成功", Toast.LENGTH_LONG
                    ).show()
                }
            }
            // The ad is shown from onRewardVideoAdLoad, so nothing waits for this cache callback.
            override fun onRewardVideoCached() {

            }
            // The interaction listener has to be attached before showRewardVideoAd, or the close
            // event that runs the action would not reach this code.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                mTTRewardVideoAd = ad!!
                mTTRewardVideoAd.setRewardAdInteractionListener(object :
                    TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {

                    }
                    override fun onAdVideoBarClick() {

                    }
                    // The action runs when the ad closes; onRewardVerify and onSkippedVideo are
                    // empty, so a skipped ad leads to the same result as one watched to the end.
                    override fun onAdClose() {
                        if(action==0) {
                            ImageLoader.downloadPicture(this@SearActivity, requestData?.poster ?: "");
                        }else if(action==1){
                            for (i in imageList.indices.reversed()) {
                                if(imageList[i].select)
                                {
                                    // imageList holds the posters in reverse order
                                    ImageLoader.downloadPicture(this@SearActivity, requestData?.posters?.get(imageList.size - 1 - i) ?: "");
                                }
                            }
                        }else if(action==2){
                            Toast.makeText(
                                this@SearActivity, "正在下载", Toast.LENGTH_SHORT
                            ).show()
                            ImageLoader.downloadVideo(this@SearActivity, requestData?.videoUrl ?: "",1);
                        }else{
                            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(requestData?.videoUrl);
                            Toast.makeText(
                                this@SearActivity, "复制成功", Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                    override fun onVideoComplete() {

                    }
                    override fun onVideoError() {

                    }
                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {

                    }
                    override fun onSkippedVideo() {

                    }
                })
                // The ad is shown as soon as it loads, hosted by this activity.
                mTTRewardVideoAd.showRewardVideoAd(this@SearActivity)
            }

        })
    }

     /**
      * Creates a new OptionAdapter for the labels on every call, selects position 0 and restores
      * the cover layout: cover image and subtitle visible, every other panel hidden, video paused.
      * Its item listener then switches panels per position using requestData.
      */
     fun  initAdapder(){

        val adapter = OptionAdapter(this,list);
        viewDataBinding!!.mGridView.adapter = adapter;
        viewDataBinding!!.mGridView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);

        viewDataBinding!!.mListView.visibility = View.GONE;
        viewDataBinding!!.mVideoView.visibility = View.GONE;
        viewDataBinding!!.mCountView.visibility = View.GONE;
        viewDataBinding!!.mDateView.visibility = View.GONE;
        viewDataBinding!!.mCoverImage.visibility = View.VISIBLE;
        viewDataBinding!!.mSubtitleView.visibility = View.VISIBLE;
        viewDataBinding!!.mHeaderLayout.visibility = View.GONE;
        viewDataBinding!!.mTagView.visibility = View.GONE;
        viewDataBinding!!.mFooterLayout.visibility = View.GONE;
        viewDataBinding!!.mVideoView.onVideoPause()

        // Highlighting position 0 keeps the option row in step with the cover layout set just
        // above.
        adapter.selectedPosition = 0;
        adapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
         adapter.setItemOnClickListener(object : OptionAdapter.OnItemClickListener{
             override
             fun onItemClick(view: View?, position: Int) {
                 // The highlight moves even while requestData is null; the panels change only once
                 // data exists.
                 adapter.selectedPosition = position;
                 adapter.notifyDataSetChanged();


                 if(requestData != null)
                 {
                     when (position) {
                         0 -> {
                             // With an empty poster the panels stay as they were and only the
                             // video is paused.
                             if (!TextUtils.isEmpty(requestData!!.poster)) {
                                 viewDataBinding!!.mListView.visibility = View.GONE;
                                 viewDataBinding!!.mVideoView.visibility = View.GONE;
                                 viewDataBinding!!.mCountView.visibility = View.GONE;
                                 viewDataBinding!!.mDateView.visibility = View.GONE;
                                 viewDataBinding!!.mCoverImage.visibility = View.VISIBLE;
                                 viewDataBinding!!.mSubtitleView.visibility = View.VISIBLE;
                                 viewDataBinding!!.mHeaderLayout.visibility = View.GONE;
                                 viewDataBinding!!.mTagView.visibility = View.GONE;
                                 viewDataBinding!!.mFooterLayout.visibility = View.GONE;
                                 ImageLoader.loadImageWithError(this@SearActivity, requestData!!.poster, viewDataBinding!!.mCoverImage)
                             }
                             viewDataBinding!!.mVideoView.onVideoPause()
                         }

                         1 -> {
                             viewDataBinding!!.mListView.visibility = View.VISIBLE;
                             viewDataBinding!!.mVideoView.visibility = View.GONE;
                             viewDataBinding!!.mCountView.visibility = View.GONE;
                             viewDataBinding!!.mDateView.visibility = View.GONE;
                             viewDataBinding!!.mCoverImage.visibility = View.GONE;
                             viewDataBinding!!.mSubtitleView.visibility = View.GONE;
                             viewDataBinding!!.mHeaderLayout.visibility = View.VISIBLE;
                             viewDataBinding!!.mTagView.visibility = View.GONE;
                             viewDataBinding!!.mFooterLayout.visibility = View.GONE;

                             // Rebuilding on each tap clears earlier selections; posters must not
                             // be null, and an empty posters list gives an empty grid.
                             imageList.clear();
                             for (i in requestData!!.posters!!.indices.reversed()) {
                                 imageList.add(MediaItem.SelectableImage(requestData!!.posters!![i], false));
                             }
                             val imageAdapter = ImageAdapter(context!!, imageList)
                             viewDataBinding!!.mListView.adapter = imageAdapter
                             // Captured by this adapter's listener only; it is recomputed from
                             // imageList on every tap.
                             var selectedCount = 0;
                             imageAdapter.listener = (object :
                                 ImageAdapter.OnItemClickListener {
                                 override fun onItemClick(v: View?, selectedPosition: Int) {
                                     // The tapped view must be the ImageView whose icon shows the
                                     // selection state.
                                     val imageView = v as ImageView
                                     // Counted from the list, so select-all changes are included.
                                     selectedCount = imageList.count { it.select }
                                     // Toggles one entry and updates the count. With 4 images and
                                     // 3 selected, tapping the unselected one makes the count 4,
                                     // which equals the size, so the hint switches to the
                                     // deselect-all label; tapping a selected one instead makes it
                                     // 3 and shows the select-all label.
                                     if (imageList[selectedPosition].select) {
                                         selectedCount--
                                         imageView.setImageResource(R.mipmap.all_ic_wxz)
                                         imageList[selectedPosition].select = false
                                     } else {
                                         selectedCount++
                                         imageView.setImageResource(R.mipmap.all_ic_xz2)
                                         imageList[selectedPosition].select  = true;
                                     }
                                     if (selectedCount==imageList.size) {
                                         viewDataBinding!!.mHintView.text = "全不选"
                                     }else{
                                         viewDataBinding!!.mHintView.text = "全选"
                                     }
                                 }
                             });

                             // Select-all goes through the shared listener with the new adapter.
                             // The per-tap count above recounts the list, so it sees those changes.
                             viewDataBinding!!.mHintView.setOnClickListener(SelectAllClickListener(this@SearActivity,imageAdapter))

                             // Leaving the video tab pauses playback, so onResume will not restart
                             // it while the player is hidden.
                             viewDataBinding!!.mVideoView.onVideoPause()
                         }

                         // The video tab shows the title in mCountView, then sets up the player
                         // with the video URL and starts playback on every tap of this option.
                         2 -> {
                             viewDataBinding!!.mListView.visibility = View.GONE;
                             viewDataBinding!!.mVideoView.visibility = View.VISIBLE;
                             viewDataBinding!!.mCountView.visibility = View.VISIBLE;
                             viewDataBinding!!.mDateView.visibility = View.GONE;
                             viewDataBinding!!.mCoverImage.visibility = View.GONE;
                             viewDataBinding!!.mSubtitleView.visibility = View.GONE;
                             viewDataBinding!!.mHeaderLayout.visibility = View.GONE;
                             viewDataBinding!!.mTagView.visibility = View.GONE;
                             viewDataBinding!!.mFooterLayout.visibility = View.VISIBLE;
                             viewDataBinding!!.mCountView.text = requestData!!.title
                             viewDataBinding!!.mVideoView.setUp(requestData!!.videoUrl, false, "");
                             viewDataBinding!!.mVideoView.startPlayLogic();
                         }

                         else -> {
                             // The text tab shows the title in mDateView and the mTagView button
                             // that copies it.
                             viewDataBinding!!.mListView.visibility = View.GONE;
                             viewDataBinding!!.mVideoView.visibility = View.GONE;
                             viewDataBinding!!.mCountView.visibility = View.GONE;
                             viewDataBinding!!.mDateView.visibility = View.VISIBLE;
                             viewDataBinding!!.mCoverImage.visibility = View.GONE;
                             viewDataBinding!!.mSubtitleView.visibility = View.GONE;
                             viewDataBinding!!.mHeaderLayout.visibility = View.GONE;
                             viewDataBinding!!.mTagView.visibility = View.VISIBLE;
                             viewDataBinding!!.mFooterLayout.visibility = View.GONE;
                             viewDataBinding!!.mDateView.text = requestData!!.title
                             viewDataBinding!!.mVideoView.onVideoPause()
                         }
                     };

                 }
             }
         })
     }


    /**
     * Maps each button to a loadRewardAd action code: mSubtitleView 0 (cover), mTitleView 1
     * (selected images), mNoteView 2 (video), mMoreView 3 (copy the URL). mTagView copies the
     * title without any gate.
     */
    @SuppressLint("NewApi")
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.mTitleView -> {
                // The work runs only inside onGranted. A stored "vipGrade" of 1 downloads at once,
                // and any other value goes through loadRewardAd(1).
                VipGate.getInstance().checkVip(this,object: VipGate.VipCallback{
                    override fun onGranted() {
                        if (SpUtil.getInstance().getInt2("vipGrade",0)==1)
                        {
                            for (i in imageList.indices.reversed()) {
                                if(imageList[i].select)
                                {
                                    // imageList holds the posters in reverse order
                                    ImageLoader.downloadPicture(this@SearActivity, requestData?.posters?.get(imageList.size - 1 - i) ?: "");
                                }
                            }
                        }else{
                            loadRewardAd(1);
                        }
                    }
                })
            }
            R.id.mSubtitleView -> {
                VipGate.getInstance().checkVip(this,object: VipGate.VipCallback{
                    override fun onGranted() {
                        if (SpUtil.getInstance().getInt2("vipGrade",0)==1)
                        {
                            ImageLoader.downloadPicture(this@SearActivity, requestData?.poster ?: "");
                        }else{
                            loadRewardAd(0);
                        }
                    }
                })
            }
            R.id.mMoreView -> {
                // This button tests for grade 0 instead of 1 and does not pass through VipGate, so
                // every grade other than 0 copies the URL without an ad.
                if (SpUtil.getInstance().getInt2("vipGrade",0)==0)
                {
                    // Code 3 falls to the last branch in loadRewardAd, which copies the video URL.
                    loadRewardAd(3);
                }else{

                    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(requestData?.videoUrl);
                    Toast.makeText(
                        this@SearActivity, "复制成功", Toast.LENGTH_LONG
                    ).show()
                }
            }
            R.id.mNoteView -> {
                VipGate.getInstance().checkVip(this,object: VipGate.VipCallback{
                    override fun onGranted() {
                        if (SpUtil.getInstance().getInt2("vipGrade",0)==1)
                        {
                            Toast.makeText(
                                this@SearActivity, "正在下载", Toast.LENGTH_SHORT
                            ).show()
                            ImageLoader.downloadVideo(this@SearActivity, requestData?.videoUrl ?: "",1);
                        }else{
                            loadRewardAd(2);
                        }
                    }
                })
            }
            // Copies the parsed title with no VIP or ad gate, which requires requestData to have
            // arrived.
            R.id.mTagView -> {
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(requestData!!.title);
                Toast.makeText(
                    this@SearActivity, "复制成功", Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Builds a pager with one SearchFragment per label in list, passing its index as the
     * "position" argument, and binds the tab strip to it using the lay_tabs layout, tabTitle text
     * and the given indicator and background colours.
     */
    fun initTitleLayout(){
        val adapter = object : androidx.fragment.app.FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return list.size
            }

            override fun getItem(position: Int): Fragment {
                // FragmentPagerAdapter calls getItem only when no fragment exists yet for a
                // position, and each call replaces the fragment field.
                fragment = SearchFragment()
                val bundle = Bundle()
                bundle.putInt("position", position)
                fragment!!.setArguments(bundle)
                return fragment!!
            }

            override fun getPageTitle(position: Int): CharSequence {
                return list[position]
            }
        }

        viewDataBinding!!.mPager!!.adapter = adapter;
        viewDataBinding!!.mTabLayout!!.tabLayoutId = R.layout.lay_tabs;
        viewDataBinding!!.mTabLayout!!.tabTitleId = R.id.tabTitle;
        viewDataBinding!!.mTabLayout!!.setSelectedIndicatorColors(0xFFE8303D.toInt());
        viewDataBinding!!.mTabLayout!!.setBackgroundColor(0xFFFFFFFF.toInt());
        viewDataBinding!!.mTabLayout!!.setViewPager(viewDataBinding!!.mPager);
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player's child views are removed only after the base class has finished its own
        // teardown.
        viewDataBinding!!.mVideoView.removeAllViews();
    }

    /**
     * Playback follows the activity lifecycle: it pauses when the activity leaves the foreground
     * and resumes when it returns to the video tab.
     */
    override fun onPause() {
        super.onPause()
        viewDataBinding!!.mVideoView.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        // Only the video tab shows the player; a video paused by another tab stays paused.
        if (viewDataBinding!!.mVideoView.visibility == View.VISIBLE) {
            viewDataBinding!!.mVideoView.onVideoResume()
        }
    }

    /**
     * Supplies the layout that the base class inflates for viewDataBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_sear
    }
}

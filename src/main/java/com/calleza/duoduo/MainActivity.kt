/*
 * Hosts the four-page main screen and two popup dialogs. A ViewPager holds the home, watermark,
 * source material and mine fragments. Radio clicks move the pager, and the page listener recolors
 * the labels and checks the matching radio, so both paths end in onPageSelected. A stored
 * createVipTime less than three days back shows the VIP countdown in initData and on each visit to
 * page 3, and onDestroy cancels its timer. On start the view model reloads user messages,
 * selectUserInfo copies the profile into SpUtil, and regained focus with a new http clip opens a
 * URL dialog.
 */
package com.calleza.duoduo

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ui.binding.MainTabsBinding
import app.util.CloseDialogListener
import app.util.DateUtil
import app.util.DialogHelper
import app.util.FragmentListPagerAdapter
import app.util.ClipboardSearchClickListener
import app.util.SpUtil
import app.util.StatusBarStyler
import app.util.BoxDialog
import com.calleza.duoduo.home.HomeFragment
import com.calleza.duoduo.sourcematerial.SourceMaterialFragment
import com.calleza.duoduo.test.MainViewModel
import com.calleza.duoduo.watermark.WatermarkFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

/**
 * 应用首页
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainViewModel, MainTabsBinding>() , View.OnClickListener {
    /**
     * The add order fixes the pager indices: 0 home, 1 watermark, 2 source material, 3 mine. Both
     * onClick and onPageSelected depend on these numbers.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Set in initData once a non-zero createVipTime is found, whether or not the countdown was
     * shown. It does not guard the page 3 check.
     */
    private var isShowVIewDialog: Boolean = false
    // Shows the VIP countdown, so onDestroy can cancel the timer it keeps
    private val dialogHelper = DialogHelper()
    override fun getLayoutId(): Int {
        return  R.layout.activity_main
    }
    override fun initData(savedInstanceState: Bundle?) {
        Log.e("AppDebug", "initData: "+packageName)
        viewDataBinding.firstRadio.setOnClickListener(this)
        viewDataBinding.fourthRadio.setOnClickListener(this)
        viewDataBinding.thirdRadio.setOnClickListener(this)
        viewDataBinding.secondRadio.setOnClickListener(this)
        fragmentList.add(HomeFragment())
        fragmentList.add(WatermarkFragment())
        fragmentList.add(SourceMaterialFragment())
        fragmentList.add(MineFragment())
        viewDataBinding.pager.adapter = FragmentListPagerAdapter(supportFragmentManager, fragmentList)
        // With a limit of 2, pages within two steps of the current one stay created, so from page
        // 0 the pages 0 to 2 are kept and page 3 is created when the user gets close to it.
        viewDataBinding.pager.offscreenPageLimit = 2
        viewModel.categoryLiveData.observe(this){

        }


        initListener()
        selectUserInfo()
        if(!isShowVIewDialog){
            // The default 0 marks an absent key and skips the check. Otherwise diffDays compares
            // the stored time with the start of today: a result of 2 shows the countdown, and a
            // result of 3 or more does not.
            var createVipTime = SpUtil.getInstance().getLong2("createVipTime", 0)
            if (createVipTime != 0L) {
                if(DateUtil.diffDays(createVipTime, DateUtil.startOfDay(DateUtil.now())) < 3){
                    //显示是否为会员
                    dialogHelper.showCountdownDialog(this)
                }
                isShowVIewDialog = true
            }
        }
    }

    private fun initListener() {
        viewDataBinding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // All four labels are first reset to grey, so after each change only the selected
            // label is dark. Page numbers don't follow the radio names: page 1 is fourthRadio and
            // page 3 is secondRadio, matching onClick.
            override fun onPageSelected(position: Int) {
                viewDataBinding.firstRadio.setTextColor(Color.parseColor("#CCCCCC"))
                viewDataBinding.fourthRadio.setTextColor(Color.parseColor("#CCCCCC"))
                viewDataBinding.thirdRadio.setTextColor(Color.parseColor("#CCCCCC"))
                viewDataBinding.secondRadio.setTextColor(Color.parseColor("#CCCCCC"))
                when (position) {
                    0 -> {
                        viewDataBinding.firstRadio.setTextColor(Color.parseColor("#3C3C3C"))
                        viewDataBinding.radioGroup.check(R.id.first_radio)
                    }

                    1 ->{
                        viewDataBinding.fourthRadio.setTextColor(Color.parseColor("#3C3C3C"))
                        viewDataBinding.radioGroup.check(R.id.fourth_radio)
                    }

                    2 -> {
                        viewDataBinding.thirdRadio.setTextColor(Color.parseColor("#3C3C3C"))
                        viewDataBinding.radioGroup.check(R.id.third_radio)
                    }

                    3 -> {
                        viewDataBinding.secondRadio.setTextColor(Color.parseColor("#3C3C3C"))
                        viewDataBinding.radioGroup.check(R.id.second_radio)
                        // Repeats the initData date check without the isShowVIewDialog flag, so
                        // each arrival on page 3 inside the three-day window can show the
                        // countdown again.
                        var createVipTime = SpUtil.getInstance().getLong2("createVipTime", 0)
                        if (createVipTime != 0L) {
                            if(DateUtil.diffDays(createVipTime, DateUtil.startOfDay(DateUtil.now())) < 3){
                                //显示是否为会员
                                dialogHelper.showCountdownDialog(this@MainActivity)
                            }
                        }

                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * smoothScroll false jumps straight to the page. The pager then calls onPageSelected, which
     * updates the labels and the radio group.
     */
    override fun onClick(v: View?) {
        when (v!!.id){
            R.id.first_radio -> {
                viewDataBinding.pager.setCurrentItem(0,false)
            }

            R.id.fourth_radio -> {
                viewDataBinding.pager.setCurrentItem(1,false)
            }

            R.id.third_radio -> {
                viewDataBinding.pager.setCurrentItem(2,false)
            }

            R.id.second_radio -> {
                viewDataBinding.pager.setCurrentItem(3,false)
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //系统框透明
        StatusBarStyler.getInstance()!!.setTransparentStatusBar(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a countdown left running by the dialog, so it does not keep ticking after the
        // activity is gone.
        val countdownTimer = dialogHelper.countdownTimer
        if(countdownTimer != null) {
            countdownTimer.cancel()
        }
    }


    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so user messages are requested again each time the activity
        // becomes visible.
        viewModel!!.selectUserMessgae()
    }

    /**
     * On Android 10 and later an app can read the clipboard only while it has focus. This callback
     * also fires on focus loss, which the hasFocus check filters out.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val hasPrimaryClip = clipboard.hasPrimaryClip()
        // Holds the last clip whose URL matched, so the same clipboard text does not open the
        // dialog twice.
        val clipContent = SpUtil.getInstance().getString2("clipContent","")
        if (hasFocus && hasPrimaryClip) {
             val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
             var clipData = ""
             if (clipboardManager.hasPrimaryClip()) {
                 val primaryClip = clipboardManager.primaryClip
                 val primaryDescription = clipboardManager.primaryClipDescription
                 if (primaryDescription != null && (primaryClip != null
                             || primaryDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))
                 ) {
                     // Only the first item's text is taken; a clip without text leaves clipData
                     // empty, and the dialog is skipped.
                     if (primaryClip!!.itemCount > 0 && primaryClip.getItemAt(0).text != null) {
                         clipData = primaryClip.getItemAt(0).text.toString()
                     }
                 }
             }
             if(!TextUtils.isEmpty(clipData) && clipContent != clipData && clipData.startsWith("http")){
                    val dialogHelper = DialogHelper()
                    val view = LayoutInflater.from(this).inflate(R.layout.url_dialog, null, false)
                    val dialog = BoxDialog(this, view, BoxDialog.Position.CENTER)
                    // Back and outside touches are turned off, which leaves the close_iv and
                    // search_tv listeners as the dialog's only controls.
                    dialog.backCancelable = false
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                    val searchTv = dialog.findViewById<TextView>(R.id.search_tv)
                    val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Reads the clipboard a second time into clipUrl, using the same first-item
                    // text rules as above.
                    var clipUrl = ""
                    if (manager.hasPrimaryClip()) {
                        val clipData = manager.primaryClip
                        val description = manager.primaryClipDescription
                        if (description != null && (clipData != null
                                    || description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))
                        ) {
                            if (clipData!!.itemCount > 0 && clipData.getItemAt(0).text != null) {
                                clipUrl = clipData.getItemAt(0).text.toString()
                            }
                        }
                    }
                    // A holder object lets ClipboardSearchClickListener read the view that was found here.
                    val matchLayout = Ref.ObjectRef<View>()
                    matchLayout.element = dialog.findViewById<View>(R.id.match_layout)
                    // group(0) is the whole first match of urlPattern. clipContent is saved only
                    // on a match, so text that starts with http but does not match opens the
                    // dialog again on the next focus gain.
                    val matcher = dialogHelper.urlPattern.matcher(clipUrl)
                    if (matcher.find()) {
                        val url: String = matcher.group(0)
                        (matchLayout.element as TextView).text = url
                        SpUtil.getInstance().putValue("clipContent",clipUrl)
                    }
                    val listener = ClipboardSearchClickListener(matchLayout,this,dialog)
                    searchTv.setOnClickListener(listener)
                    dialog.findViewById<ImageView>(R.id.close_iv).setOnClickListener(
                        CloseDialogListener(dialog)
                    )
            }

        }
    }
    /**
     * Each profile emitted by the LiveData is written to SpUtil and logonWeChar is set to true.
     * rank is stored under vipType. MineFragment.onResume reads userName, userIcon, vipGrade and
     * vipType back from these keys.
     */
    fun selectUserInfo(){
        viewModel!!.selectUserInfo().observe(this){
            var userProfile = it
            SpUtil.getInstance().putValue("logonWeChar",true)
            SpUtil.getInstance().putValue("userName",userProfile.nickName)
            SpUtil.getInstance().putValue("userIcon",userProfile.headUrl)
            SpUtil.getInstance().putValue("token",userProfile.token)
            SpUtil.getInstance().putValue("userId",userProfile.userId)
            SpUtil.getInstance().putValue("vipGrade",userProfile.vipGrade)
            SpUtil.getInstance().putValue("vipType",userProfile.rank)
            SpUtil.getInstance().putValue("vipExpireDate",userProfile.vipExpireDate)
        }
    }
}

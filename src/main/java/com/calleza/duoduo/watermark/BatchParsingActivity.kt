/*
 * Lists the videos of the VideoFeed passed under "batchDownData" and routes item taps to
 * VideoItemClickCallback. The callback receives the same list the adapter shows, so tapped
 * positions line up.
 */
package com.calleza.duoduo.watermark

import android.os.Bundle
import app.adapter.VideoListAdapter
import app.model2.VideoFeed
import app.ui.binding.ListBindingBase
import com.calleza.duoduo.R
import com.king.frame.mvvmframe.base.BaseViewModel

/* 批量下载界面 */
class BatchParsingActivity : Hilt_BatchParsingActivity<BaseViewModel<*>, ListBindingBase>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_batch_parsing
    }

    override fun initData(bundle: Bundle?) {
        // The extras, the feed and its video list are all asserted non-null, so this screen must
        // be opened with a feed that carries videos.
        val data = intent.extras!!.getSerializable("batchDownData") as VideoFeed
        val videoList = data.video!!
        val videoAdapter = VideoListAdapter(this, videoList)
        viewDataBinding.mListView.setAdapter(videoAdapter)
        val itemClickCallback = VideoItemClickCallback(videoList, this)
        videoAdapter.itemClickListener = itemClickCallback
    }
}

/*
 * Opens NoWaterVideoActivity for a tapped list item, passing that item's video_without_watermark
 * URL under "videoUrl". The position indexes the list given here, so this must be the same list
 * the adapter shows.
 */
package com.calleza.duoduo.watermark

import android.os.Bundle
import android.view.View
import app.adapter.VideoListAdapter
import app.model2.VideoFeed
import app.util.PageNavigator

class VideoItemClickCallback(private val videos: List<VideoFeed.VideoItem>,private val activity: BatchParsingActivity) : VideoListAdapter.OnItemClickListener{
    override fun onItemClick(view: View?, position: Int) {
        val bundle = Bundle()
        bundle.putString("videoUrl", videos[position].video_without_watermark)
        PageNavigator().startPageWithBundle(
            activity,
            NoWaterVideoActivity::class.java, bundle
        )
    }
}

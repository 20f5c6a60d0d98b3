/*
 * Opens HomeVideoActivity for a tapped cell in the video grid, reading the url, title and member
 * flag from the entry at that position. HomeDataFragment builds it with the same deduplicated copy
 * it gives the adapter, so positions match the cells.
 */
package com.calleza.duoduo.home

import android.os.Bundle
import android.view.View
import app.home.adapter.VideoAdapter
import app.util.PageNavigator
import com.calleza.duoduo.home.bean.HomeDataBean

class VideoClickListener(private val list: List<HomeDataBean.VideosDTO>, private val fragment : HomeDataFragment
) :
    VideoAdapter.OnItemClickListener {


    override fun onItemClick(view: View?, position: Int) {
        val url=list[position].url
        val title=list[position].title
        val isVip=list[position].isVip
        val bundle = Bundle()
        bundle.putString("videoUrl", url)
        bundle.putString("videoTitle", title)
        // An entry without the flag opens as member-only, so a missing flag frees nothing.
        bundle.putBoolean("isVip",isVip ?: true)
        PageNavigator().startPageWithBundle(fragment.context!!,HomeVideoActivity().javaClass,bundle)
    }

}

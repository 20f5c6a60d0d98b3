/*
 * Fills a search page from its fragment arguments: it shows placeholder text chosen by tab
 * position and, when a media item with a poster is passed, swaps the text title for the poster,
 * subtitle and action button. The arguments must be set before initData runs.
 */
package com.calleza.duoduo.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.calleza.duoduo.R

import app.ui.binding.ContentBaseBinding
import app.ui.model.MediaItem
import app.util.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import com.king.frame.mvvmframe.base.DataViewModel

/**
 * @function 搜索页面
 *
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<DataViewModel, ContentBaseBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_search
    }

    /**
     * position picks the placeholder text, with the number appended, so position 2 gives the video
     * text followed by 2 and every position from 3 up takes the else branch. If requestData is
     * present it must be a MediaItem, or the cast throws.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun initData(bundle: Bundle?) {
        val position = arguments!!.getInt("position")
        val data= arguments!!.getSerializable("requestData")

        val binding: ContentBaseBinding = viewDataBinding
        when (position) {
            0, 1 -> binding.setContent("暂无图片" + position)
            2 -> binding.setContent("暂无视频" + position)
            else -> binding.setContent("暂无文案" + position)
        }
        if (data != null) {
            val mediaItem=data as MediaItem
            // A non-empty poster hides the text title and shows iconView, actionButton and
            // subtitleView, then ImageLoader loads the poster into iconView.
            if(!TextUtils.isEmpty(mediaItem.poster)){
                binding.titleView.visibility=View.GONE
                binding.iconView.visibility=View.VISIBLE
                binding.actionButton.visibility=View.VISIBLE
                binding.subtitleView.visibility=View.VISIBLE
                ImageLoader.loadImageWithError(context!!, mediaItem.poster, binding.iconView)
            }else{
                // Without a poster only the title is made visible, and the other views keep their
                // layout defaults.
                binding.titleView.visibility=View.VISIBLE
            }
        }
        binding.actionButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.actionButton -> { }
            else -> {}
        }
    }
}

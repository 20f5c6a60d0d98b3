/*
 * Loads a typed web address in the WebView and, in parallel, downloads the same page's HTML on a
 * background thread to look for a video link. The first match from VIDEO_PATTERN is resolved
 * against the page address, stored in videoUrl, shown in countView and played in videoView on the
 * UI thread. videoUrl is the only state shared between the search and the copy button, which does
 * nothing until a video has been found. The player is paused in onPause.
 */
package com.calleza.duoduo.watermark

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebViewClient
import android.widget.Toast
import app.ui.binding.AbstractWebBinding
import app.util.AppUtil
import com.calleza.duoduo.R
import com.king.frame.mvvmframe.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URL
import java.util.regex.Pattern

/**
 * Web page video: the address loads in the web view, the video that the page holds plays in the
 * player, and its link can be copied.
 */
@AndroidEntryPoint
class WebPageActivity : Hilt_WebPageActivity<BaseViewModel<*>, AbstractWebBinding>(), View.OnClickListener {

    /**
     * Stays null until findVideo finds a link; it is written only on the UI thread and then holds
     * the latest video found.
     */
    var videoUrl: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_web_page
    }

    override fun initData(savedInstanceState: Bundle?) {
        // With a plain WebViewClient, links on the page open inside this WebView instead of an
        // external browser.
        viewDataBinding!!.webView.webViewClient = WebViewClient()
        viewDataBinding!!.webView.settings.javaScriptEnabled = true
        // The header with the player stays hidden until findVideo finds a video.
        viewDataBinding!!.headerLayout.visibility = View.GONE
        viewDataBinding!!.rightView.setOnClickListener(this)
        viewDataBinding!!.leftView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v) {
            // 提取
            viewDataBinding!!.rightView -> {
                // Trimmed, so spaces around pasted text don't fail the scheme check below.
                val address = viewDataBinding!!.inputView.text.toString().trim()
                if (TextUtils.isEmpty(address)) {
                    Toast.makeText(this, "请输入或粘贴链接", Toast.LENGTH_SHORT).show()
                    return
                }
                if (!address.startsWith("http://") && !address.startsWith("https://")) {
                    Toast.makeText(this, "请输入正确的网页地址", Toast.LENGTH_SHORT).show()
                    return
                }
                viewDataBinding!!.webView.loadUrl(address)
                // The WebView and findVideo load the page separately; the video is looked for in
                // the HTML that OkHttp gets, not in the page the WebView shows.
                findVideo(address)
            }
            // 复制链接
            viewDataBinding!!.leftView -> if (videoUrl != null) {
                AppUtil().copyToClipboard(this, videoUrl!!)
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Reads the page and plays the first video it holds (a video or source tag, or an og:video
     * meta tag).
     */
    private fun findVideo(address: String) {
        // A plain thread, because Android throws NetworkOnMainThreadException for a blocking
        // execute() on the main thread; no reference is kept, so a second search starts a second
        // thread and the last one to finish sets videoUrl.
        Thread {
            // Any exception and any non-2xx reply both become null, so every failure ends at the
            // same "not found" toast.
            val html = try {
                OkHttpClient().newCall(Request.Builder().url(address).build()).execute().use {
                    if (it.isSuccessful) it.body?.string() else null
                }
            } catch (e: Exception) {
                null
            }
            // A null html leaves matcher null, which skips the search.
            val matcher = html?.let { VIDEO_PATTERN.matcher(it) }
            // A relative link is taken relative to the page.
            val found = if (matcher != null && matcher.find())
                // The alternation fills exactly one group: group 1 for a video or source tag,
                // group 2 for og:video. new URL(base, spec) resolves relative links: a src of
                // clip.mp4 on a page at /a/b.html becomes /a/clip.mp4 on the same host.
                URL(URL(address), matcher.group(1) ?: matcher.group(2)).toString() else null
            // The views may be touched only on the main thread, so the result is handed back here.
            runOnUiThread {
                if (found == null) {
                    Toast.makeText(this, "未在网页中找到视频", Toast.LENGTH_SHORT).show()
                    return@runOnUiThread
                }
                videoUrl = found
                viewDataBinding!!.setContent("已找到视频")
                viewDataBinding!!.headerLayout.visibility = View.VISIBLE
                viewDataBinding!!.countView.text = found
                // The empty string is the title argument; playback starts at once with
                // startPlayLogic.
                viewDataBinding!!.videoView.setUp(found, true, "")
                viewDataBinding!!.videoView.startPlayLogic()
            }
        }.start()
    }

    override fun onPause() {
        super.onPause()
        // The ?. calls skip the pause when there is no binding.
        viewDataBinding?.videoView?.onVideoPause()
    }

    companion object {
        /**
         * A video or source tag matches only with a double-quoted src attribute that has
         * whitespace before it. The meta alternative needs property="og:video" before content in
         * the same tag. Single-quoted attributes never match.
         */
        val VIDEO_PATTERN: Pattern = Pattern.compile(
            "<(?:video|source)[^>]*\\ssrc=\"([^\"]+)\"|<meta[^>]*property=\"og:video\"[^>]*content=\"([^\"]+)\""
        )
    }
}

/*
 * Reports when a RecyclerView reaches its top or bottom edge. The edge checks run only when the
 * scroll state changes, not on every scrolled pixel. They compare the completely visible positions
 * with the first and last adapter positions and call the optional callback.
 */
package app.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 为 [RecyclerView] 绑定 [ScrollEdgeBinder.EdgeScrollListener]，以检测列表是否滑动到顶部或者底部
 * 监听回调 [ScrollEdgeBinder.ScrollEdgeCallback]
 */
class ScrollEdgeBinder {

    interface ScrollEdgeCallback {
        fun onReachBottom()
        fun onReachTop()
    }

    class EdgeScrollListener(private val callback: ScrollEdgeCallback?) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Throws ClassCastException unless the layout manager is a LinearLayoutManager or a
            // subclass of it.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            // Runs on every state change, so one fling can report the bottom more than once. An
            // empty list gives -1 == 0 - 1, which also reports the bottom. A list that fits on
            // screen reports both edges.
            if (lastItemPosition == layoutManager.itemCount - 1) {
                callback?.onReachBottom()
            }
            // 向上滑出
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                callback?.onReachTop()
            }
        }
    }

    fun addScrollListener(recyclerView: RecyclerView, callback: ScrollEdgeCallback?) {
        // Each call attaches a further listener, so binding the same view twice doubles the
        // callbacks.
        recyclerView.addOnScrollListener(EdgeScrollListener(callback))
    }
}

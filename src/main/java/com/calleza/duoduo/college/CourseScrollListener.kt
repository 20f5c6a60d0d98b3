/*
 * Hides the parent's empty banner as soon as the course list starts to move, by drag or fling; a
 * change to the idle state leaves the banner as it is.
 */
package com.calleza.duoduo.college

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class CourseScrollListener(private val noData: TextView?) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            noData!!.visibility = View.INVISIBLE
        }
    }

}

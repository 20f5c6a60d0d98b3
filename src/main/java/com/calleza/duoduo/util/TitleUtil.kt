/*
 * Custom title bar that inflates custom_title into itself and wires up a back icon and a course
 * icon. A tap on the back icon calls finishTopActivity on a new ActivityStack, and a tap on the
 * course icon opens CourseActivity through PageNavigator. Styled attributes from HeadText set both
 * title texts and decide which views are visible and which back image is used. Without attrs, the
 * layout's own settings remain.
 */
package com.calleza.duoduo.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.ActivityStack
import app.util.PageNavigator
import com.calleza.duoduo.R
import com.calleza.duoduo.home.CourseActivity

class TitleUtil(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs), View.OnClickListener {
    lateinit var titleContent: TextView
    lateinit var titleLeftContent: TextView
    lateinit var backImg: ImageView
    lateinit var courseImg: ImageView
    /**
     * Returns the left-aligned title, which is shown instead of the centered one when ht_showTitle
     * is false.
     */
    fun getTitleLftContent(): TextView {
        return titleLeftContent
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.back_img -> ActivityStack().finishTopActivity()
            R.id.course_img -> {
                PageNavigator().startPage(context, CourseActivity::class.java)
            }
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.custom_title, this)
        titleContent = view.findViewById<TextView>(R.id.title_content_tv)
        titleLeftContent = view.findViewById<TextView>(R.id.title_left_tv)
        backImg = view.findViewById<ImageView>(R.id.back_img)
        courseImg = view.findViewById<ImageView>(R.id.course_img)
        backImg.setOnClickListener(this)
        courseImg.setOnClickListener(this)
        if (attrs != null) {
            val typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.HeadText)
            // By default the title and back icon are shown, the course
            // icon is hidden, and the back icon is gray.
            val title = typedArray.getString(R.styleable.HeadText_ht_title)
            val titleLeft = typedArray.getString(R.styleable.HeadText_ht_titleLeft)
            val titleStyle = typedArray.getBoolean(R.styleable.HeadText_ht_showTitle, true)
            val backStyle = typedArray.getBoolean(R.styleable.HeadText_ht_backStyle, true)
            val courseStyle = typedArray.getBoolean(R.styleable.HeadText_ht_courseStyle, false)
            val backIcon = typedArray.getBoolean(R.styleable.HeadText_ht_backIcon, false)
            // All values are read before recycle, since the TypedArray must not be used afterward.
            typedArray.recycle()
            // A missing title attribute gives null, which leaves the view with empty text.
            titleContent.text = title
            titleLeftContent.text = titleLeft
            // Exactly one of the two title views is visible: true keeps the centered title, false
            // switches to the left one.
            if (titleStyle) {
                titleContent.visibility = View.VISIBLE
                titleLeftContent.visibility = View.GONE
            } else {
                titleContent.visibility = View.GONE
                titleLeftContent.visibility = View.VISIBLE
            }
            if (backStyle) {
                backImg.visibility = View.VISIBLE
            } else {
                backImg.visibility = View.GONE
            }
            if (courseStyle) {
                courseImg.visibility = View.VISIBLE
            } else {
                courseImg.visibility = View.GONE
            }
            // ht_backIcon true selects the white back image, false the gray one.
            if (backIcon) {
                backImg.setImageResource(R.mipmap.back_white)
            } else {
                backImg.setImageResource(R.mipmap.back_gray)
            }
        }
    }
}

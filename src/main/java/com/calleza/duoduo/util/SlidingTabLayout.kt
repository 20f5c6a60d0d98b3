/*
 * Horizontally scrolling tab bar kept in step with a ViewPager. setViewPager rebuilds one tab view
 * per adapter page inside a SlidingTabStrip child. It also registers a PageChangeListener that
 * moves the strip's indicator and scrolls the bar as the pager is dragged or a page is selected.
 * Tab clicks travel the other way and set the pager's current item. tabLayoutId, tabTitleId and
 * distributeEvenly are read only while tabs are built, so set them before calling setViewPager.
 */
package com.calleza.duoduo.util

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener

class SlidingTabLayout @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : HorizontalScrollView(context, attrs, defStyle) {
    /**
     *
     * 用于自定义属性  用来绑定item的View
     */
    var tabLayoutId: Int = 0

    /**
     * 用于自定义属性 Item的View中TextView的Id
     */
    var tabTitleId: Int = 0
    /**
     * 平均分割标识
     */
     var distributeEvenly: Boolean = false
    /**
     * Left margin kept when a tab is scrolled into view: 24dp in pixels, so 48px at density 2.
     */
    private val titleOffset: Int

    private val tabStrip: SlidingTabStrip
    /**
     * Optional outside listener that receives each pager callback after the tab bar has reacted to
     * it.
     */
    private var onPageChangeListener: OnPageChangeListener? = null
    // The listener registered on viewPager, removed again when setViewPager replaces it
    private var pageChangeListener: PageChangeListener? = null
    private var viewPager: ViewPager? = null
    /**
     * Per-position accessibility descriptions applied to tab views when they are created;
     * positions without an entry get none.
     */
    private val tabContentDescriptions = SparseArray<String>()
    /**
     * 设置指示器颜色
     * @param colors
     */
    fun setSelectedIndicatorColors(vararg colors: Int) {
        tabStrip.setSelectedIndicatorColors(*colors)
    }
    /**
     * Set the custom [TabColorizer] to be used.
     *
     * If you only require simple custmisation then you can use
     * [.setSelectedIndicatorColors] to achieve
     * similar effects.
     * @param tabColorizer
     */
    fun setCustomTabColorizer(tabColorizer: TabColorizer?) {
        tabStrip.setCustomTabColorizer(tabColorizer)
    }
    init {
        //滚动条不展示
        isHorizontalScrollBarEnabled = false
        //填充视窗
        isFillViewport = true
        //标题偏移量 24dp
        titleOffset = (24 * resources.displayMetrics.density).toInt()
        //自定义Strip
        tabStrip = SlidingTabStrip(context!!)
        //添加Strip视图 宽度填满父布局 高度适应内容
        addView(tabStrip, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * @param scrollOffset 需要滚动到的便宜量距离
     * @param position  的哪个 位置的
     */
    fun scrollToTab(position: Int, scrollOffset: Int) {
        // Scrolls so the tab at position starts titleOffset pixels from the left edge. Example at
        // density 2: a tab whose left is 300 with scrollOffset 0 gives scrollX 252.
        val tabCount = tabStrip.childCount
        //没有tab或者位置越界 返回
        if (tabCount == 0 || position < 0 || position >= tabCount) {
            return
        }
        //获取对应的View
        val selectedChild = tabStrip.getChildAt(position)
        if (selectedChild != null) {
            //位置为 View 的左边距+便宜量-titleOffset
            var targetScrollX = selectedChild.left + scrollOffset - titleOffset
            // HorizontalScrollView clamps the scroll position, so a negative target for the first
            // tabs ends up at 0.
            scrollTo(targetScrollX, 0)
        }
    }
    /**
     * View被添加到Window的时候调用
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Tabs built before the view was attached are scrolled here so the pager's current tab is
        // in view.
        if (viewPager != null) {
            //Viewpager滚动到哪个位置
            scrollToTab(viewPager!!.currentItem, 0)
        }
    }

    /**
     *
     * 设置ViewPager滑动监听器 会返回给外部调用者
     */
    fun setOnPageChangeListener(listener: OnPageChangeListener?) {
        this.onPageChangeListener = listener
    }

    /**
     *设置ViewPager 会进行初始化的操作
     */
    fun setViewPager(viewPager: ViewPager?) {
        // The old tabs and the listener on the previous pager are removed first, so switching
        // pagers neither duplicates tabs nor leaves the old pager driving this bar.
        tabStrip.removeAllViews()
        pageChangeListener?.let { this.viewPager?.removeOnPageChangeListener(it) }
        //进行初始化
        this.viewPager = viewPager
        if (viewPager != null) {
            //添加滚动的监听
            pageChangeListener = PageChangeListener()
            viewPager.addOnPageChangeListener(pageChangeListener!!)
            // The indicator starts at the new pager's page, not at a tab of the old adapter.
            tabStrip.onViewPagerPageChanged(viewPager.currentItem, 0F)
            //获取ViewPager的Adapter
            val adapter = viewPager.adapter
            //定义点击事件
            val tabClickListener = TabClickListener()
            // The pager must already have an adapter; its count fixes how many tabs are created,
            // and tab indices match page indices.
            val adapterCount = adapter!!.count
            for (i in 0 until adapterCount) {
                var tabView: View? = null
                var tabTitleView: TextView? = null
                // With a custom layout, tabTitleId must name a TextView inside it, otherwise the
                // cast fails.
                if (tabLayoutId != 0) {
                    //输入的时候 获取
                    tabView = LayoutInflater.from(context).inflate(tabLayoutId, tabStrip, false)
                    //将 Titel充
                    tabTitleView = tabView!!.findViewById<View>(tabTitleId) as TextView
                }
                if (tabView == null) {
                    tabView = createDefaultTabView(context)
                }
                // A default tab is itself a TextView, so it also serves as the title view.
                if (tabTitleView == null && TextView::class.java.isInstance(tabView)) {
                    tabTitleView = tabView as TextView
                }
                // A zero width with equal weights splits the strip width evenly. This relies on
                // the tab's layout params being LinearLayout.LayoutParams, which holds for views
                // inflated against tabStrip and for the default tab.
                if (distributeEvenly) {
                    //布局权重
                    val lp = tabView!!.layoutParams as LinearLayout.LayoutParams
                    lp.width = 0
                    lp.weight = 1F
                }

                tabTitleView!!.text = adapter.getPageTitle(i)
                tabView.setOnClickListener(tabClickListener)
                val desc = tabContentDescriptions[i, null]
                if (desc != null) {
                    tabView.contentDescription = desc
                }

                tabStrip.addView(tabView)
                // Only the tab for the pager's current page starts selected; later changes go
                // through onPageSelected.
                if (i == viewPager.currentItem) {
                    tabView.isSelected = true
                }
            }
        }
    }

    /**
     * 创建文本的TextView，可用于没有输入时的情况
     * @param context
     * @return
     */
    private fun createDefaultTabView(context: Context): TextView {
        val textView = TextView(context)
        textView.gravity = Gravity.CENTER
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        //默认的Typeface
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val outValue = TypedValue()
        // Uses the theme's selectableItemBackground so the tab shows the platform's touch
        // feedback.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        textView.setBackgroundResource(outValue.resourceId)
        //全部转为大写字体
        textView.isAllCaps = true
        // 16dp, e.g. 32px at density 2, applied on all four sides.
        val padding = (16 * resources.displayMetrics.density).toInt()
        textView.setPadding(padding, padding, padding, padding)
        return textView
    }

    inner class TabClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            for (i in 0 until tabStrip.childCount) {
                // Matches by identity against the strip's children, so the index of the clicked
                // view becomes the page to show.
                if (v === tabStrip.getChildAt(i)) {
                    viewPager!!.currentItem = i
                    return
                }
            }
        }
    }

    /**
     * 支持自定义的接口
     */
    interface TabColorizer {

        /**
         * 返回要用于指定位置的指标的颜色。
         *
         * @param position The position in the view pager.
         * @return nt 指示器的颜色
         */
        fun getIndicatorColor(position: Int): Int
    }


    /**
     * ViewPager的滑动状态变化监听
     */
    inner class PageChangeListener : OnPageChangeListener {

        //滑动状态
        var scrollState = 0

        override fun onPageScrollStateChanged(state: Int) {
            //0 静止阶段  1 滑动阶段
            this.scrollState = state
            if (onPageChangeListener != null) {
                onPageChangeListener!!.onPageScrollStateChanged(state)
            }

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val tabCount = tabStrip.childCount
            // Out-of-range positions, such as a callback arriving before any tabs exist, are
            // ignored.
            if (tabCount == 0 || position < 0 || position >= tabCount) {
                return
            }
            //赋值位置和偏移量
            tabStrip.onViewPagerPageChanged(position, positionOffset)
            val selectedTitle = tabStrip.getChildAt(position)
            //根据宽带和偏移量计算像素距离
            val extraOffset = if (selectedTitle != null) (positionOffset * selectedTitle.width).toInt() else 0
            scrollToTab(position, extraOffset)
            if (onPageChangeListener != null) {
                onPageChangeListener!!.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        }

        override fun onPageSelected(position: Int) {
            // While the pager is dragging or settling, onPageScrolled already moves the indicator,
            // so only a selection made while idle, such as a jump without animation, snaps it
            // here.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(position, 0F)
                //滚动到Tab的位置
                scrollToTab(position, 0)
            }
            val count = tabStrip.childCount
            for (i in 0 until count) {
                // Moves the selected state to the new tab and clears it on every other tab.
                tabStrip.getChildAt(i).isSelected = position == i
            }
            if (onPageChangeListener != null) {
                onPageChangeListener!!.onPageSelected(position)
            }
        }

    }

}

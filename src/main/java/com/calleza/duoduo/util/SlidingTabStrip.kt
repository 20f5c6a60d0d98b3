/*
 * Row of tab views that draws a colored indicator under the selected tab and a line along its
 * bottom edge. SlidingTabLayout feeds it the pager position and swipe fraction through
 * onViewPagerPageChanged. From those two values, onDraw slides and blends the indicator between
 * the current tab and the next one. Colors come from a custom TabColorizer when one is set,
 * otherwise from a DefaultColorizer that cycles through a list of colors.
 */
package com.calleza.duoduo.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout

class SlidingTabStrip : LinearLayout {
    //内部类的默认配置类
    private val defaultColorizer = DefaultColorizer()

    /**
     * When non-null, it overrides defaultColorizer for every position.
     */
    var customColorizer: SlidingTabLayout.TabColorizer? = null

    private var selectedIndicatorThickness: Int = 0

    private val selectedIndicatorPaint: Paint

    //分割线的颜色
    private val dividerColor: Int

    //底部边界的粗细
    private var bottomBorderThickness: Int = 0

    private val bottomBorderPaint: Paint

    //当前选中的位置和偏移量
    var selectedPosition: Int = 0
    var positionOffset: Float = 0.toFloat()

    constructor(context: Context) : this(context, null) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // A LinearLayout skips onDraw by default, so this call is needed for the indicator to be
        // painted.
        setWillNotDraw(false)
        //密度值

        val density = resources.displayMetrics.density
        //获取TypeValue 类型的样式
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorForeground, outValue, true)
        val themeForegroundColor = outValue.data
        // The theme's foreground color at alpha 0x26 out of 0xFF, used for the bottom line.
        dividerColor = Color.argb(0x26, Color.red(themeForegroundColor),
                Color.green(themeForegroundColor), Color.blue(themeForegroundColor))
        defaultColorizer.setIndicatorColors(Color.rgb(0x33, 0xB5, 0xE5))
        // With a factor of 0, the bottom rect drawn in onDraw has zero height.
        bottomBorderThickness = ((0 * density).toInt())
        bottomBorderPaint = Paint()
        bottomBorderPaint.color = dividerColor
        // The indicator is 3dp tall, e.g. 6px at density 2.
        selectedIndicatorThickness = (3 * density).toInt()
        selectedIndicatorPaint = Paint()
    }

    fun onViewPagerPageChanged(position: Int, positionOffset: Float) {
        selectedPosition = position
        this.positionOffset = positionOffset
        // Each pager event triggers a redraw so the indicator follows the swipe.
        invalidate()
    }



    open override fun onDraw(canvas: Canvas) {
        //返回当前View的高度
        val height = height
        //子类个数
        val childCount = childCount
        val tabColorizer = if ((customColorizer != null))
            customColorizer!!
        else defaultColorizer

        // 如果选择的指示器可见，则绘制它
        if (childCount > 0) {

            // selectedPosition must be below childCount. It comes from onViewPagerPageChanged,
            // which setViewPager calls with the new pager's page each time it rebuilds the tabs.
            val selectedTitle = getChildAt(selectedPosition)
            var left = selectedTitle.left
            var right = selectedTitle.right
            //设置指示器颜色
            var color = tabColorizer.getIndicatorColor(selectedPosition)

            // Interpolation applies only mid-swipe and only when a next tab exists; on the last
            // tab the indicator stays where it is.
            if (positionOffset > 0f && selectedPosition < childCount - 1) {
                val nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1)
                if (color != nextColor) {
                    // The next tab's color is weighted by the offset: with current red 255, next
                    // red 0 and offset 0.25, the blended red is 191.
                    color = blendColors(nextColor, color, positionOffset)
                }

                // Draw the selection partway between the tabs
                var view = getChildAt(selectedPosition + 1)
                // Both edges are interpolated linearly: with the current tab at 0..100, the next
                // at 100..200 and offset 0.25, the indicator spans 25..125.
                left = (view.left.toFloat() * positionOffset + left.toFloat() * (1F - positionOffset)).toInt()
                right = (view.right.toFloat() * positionOffset + right.toFloat() * (1F - positionOffset)).toInt()
            }

            selectedIndicatorPaint.color = color
            // Drawn as a band selectedIndicatorThickness pixels tall, flush with the strip's
            // bottom edge.
            canvas.drawRect(left.toFloat(), height - selectedIndicatorThickness.toFloat(),
                    right.toFloat(),height.toFloat(), selectedIndicatorPaint)
        }
        // Thin underline along the entire bottom edge
        canvas.drawRect(0f, (height - bottomBorderThickness).toFloat(), width.toFloat(), height.toFloat(),  bottomBorderPaint)
    }

    /**
     * 对外的接口颜色数组
     * @param colors
     */
    fun setSelectedIndicatorColors(vararg colors: Int) {
        // Clearing the custom colorizer lets the new default colors take effect.
        customColorizer = null
        defaultColorizer.setIndicatorColors(*colors)
        invalidate()
    }

    /**
     * 自定义的颜色
     * @param customTabColorizer
     */
    fun setCustomTabColorizer(customTabColorizer: SlidingTabLayout.TabColorizer?) {
        customColorizer = customTabColorizer
        invalidate()
    }

    companion object {
        /**
         * Blend {@code color1} and {@code color2} using the given ratio.
         *
         * @param ratio
         * of which to blend. 1.0 will return {@code color1}, 0.5 will give
         * an even blend, 0.0 will return {@code color2}.
         */
        private fun blendColors( color1:Int, color2: Int, ratio:Float) :Int {
            val inverseRatio = 1f - ratio
            val r = Color.red(color1) * ratio + Color.red(color2) * inverseRatio
            val g = Color.green(color1) * ratio + Color.green(color2) * inverseRatio
            val b = Color.blue(color1) * ratio + Color.blue(color2) * inverseRatio
            // Channels are truncated toward zero and the result is fully opaque, so any alpha in
            // the inputs is dropped.
            return Color.rgb(r.toInt(), g.toInt(), b.toInt())
        }
    }

    class DefaultColorizer : SlidingTabLayout.TabColorizer {
        private var indicatorColors: IntArray? = null

        fun setIndicatorColors(vararg colors: Int) {
            indicatorColors = colors
        }

        override fun getIndicatorColor(position: Int): Int {
            // Positions wrap by modulo, so with three colors position 4 uses the second one; at
            // least one color must be set before the first draw.
            return indicatorColors!![position % indicatorColors!!.size]
        }
    }

}

/*
 * A ViewPager that never takes touch input, so page changes come only from calls such as
 * setCurrentItem.
 */
package com.calleza.duoduo.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages are switched only in code (the bottom tabs); swiping is disabled.
 */
public class NoSclloViewpager extends ViewPager {

    public NoSclloViewpager(Context context) {
        super(context);
    }

    public NoSclloViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every touch with the page's own child views, so buttons and
        // lists inside a page keep working.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means the pager never consumes a drag, so no swipe can start a page
        // change.
        return false;
    }
}

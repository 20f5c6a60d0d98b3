package com.calleza.duoduo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calleza.duoduo.college.CollegeDetailsActivity;
import com.calleza.duoduo.sourcematerial.SourceMaterialDataFragment;
import com.calleza.duoduo.sourcematerial.SourceMaterialFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.util.SpUtil;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PurchaseJobsTest extends JobTest {

    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void closeScreens() {
        // screens left alive would stay registered on EventBus and answer the next test's PayStatus
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
    }

    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        started.add(c);
        c.setup();
        settle();
        return c.get();
    }

    /** Starts the screen the app asked for last (its intent as the app built it). */
    private <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextStarted();
        assertNotNull("the app started a screen", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** What a completed pull-down does: Robolectric draws nothing, so the spinner animation that calls the listener never ends. */
    private static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) throws Exception {
        java.lang.reflect.Field f = layout.getClass().getDeclaredField("mListener");
        f.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        settle();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static int userId() {
        return SpUtil.getInstance().getInt2("userId", 0);
    }

    private static SourceMaterialDataFragment materialPage(SourceMaterialFragment tabs, int category) {
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f.requireArguments().getInt("position") == category) return (SourceMaterialDataFragment) f;
        }
        throw new AssertionError("no page for category " + category);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> r = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle(100);
            r.add(text(((app.home.adapter.GoodsAdapter.GoodsViewHolder) list.findViewHolderForAdapterPosition(i)).getBinding().mTextView));
        }
        list.scrollToPosition(0);
        settle(100);
        return r;
    }

    /** Job 1: the material tab's category pages list, page on and refresh; an item opens its detail. */
    @Test
    public void materialTabListsPagesRefreshesAndOpensDetail() throws Exception {
        logIn("t10-material");
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.third_radio).performClick();
        settle();
        SourceMaterialFragment tabs = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SourceMaterialFragment) tabs = (SourceMaterialFragment) f;
        }
        TabLayout tabLayout = tabs.getViewDataBinding().tabLayout;
        assertEquals(7, tabLayout.getTabCount());
        assertEquals("动态壁纸", tabLayout.getTabAt(5).getText().toString());

        // 推荐: seven recommended materials, six a page
        SourceMaterialDataFragment recommended = materialPage(tabs, 0);
        RecyclerView list = recommended.getViewDataBinding().listView;
        assertEquals(6, list.getAdapter().getItemCount());
        list.smoothScrollToPosition(5);
        settle();
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("短视频素材素材包 2", titles(list).get(6));
        pullToRefresh(recommended.getViewDataBinding().refreshLayout);
        assertEquals(6, list.getAdapter().getItemCount());
        // after a refresh the bottom edge brings the second page back
        list.smoothScrollToPosition(5);
        settle();
        assertEquals(7, list.getAdapter().getItemCount());

        // another category, picked by its tab
        ((View) tabLayout.getTabAt(5).view).performClick();
        settle();
        RecyclerView wallpapers = materialPage(tabs, 1).getViewDataBinding().listView;
        assertEquals(List.of("动态壁纸素材包 1", "动态壁纸素材包 2"), titles(wallpapers));
        wallpapers.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(CollegeDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(12, detail.getIntExtra("courseId", 0));
        assertEquals(1, detail.getIntExtra("courseType", 0));
    }
}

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
        for (Fragment c : tabs.getChildFragmentManager().getFragments()) {
            SourceMaterialDataFragment d = (SourceMaterialDataFragment) c;
            RecyclerView rv = c.getView().findViewById(R.id.material_data_list);
            System.out.println("X: " + d.getArguments() + " items=" + d.getList().size() + " rv=" + rv.getAdapter().getItemCount());
            if (d.getArguments().getInt("position") == 0) {
                rv.smoothScrollToPosition(5);
                settle();
                System.out.println("X: after scroll idx=" + d.getIndexId() + " items=" + d.getList().size() + " rv=" + rv.getAdapter().getItemCount());
                rv.scrollToPosition(0);
                settle();
                pullToRefresh(d.getViewDataBinding().refreshLayout);
                System.out.println("X: refreshing=" + d.getViewDataBinding().refreshLayout.isRefreshing() + " canUp=" + rv.canScrollVertically(-1) + " h=" + d.getViewDataBinding().refreshLayout.getHeight());
                settle();
                System.out.println("X: after refresh idx=" + d.getIndexId() + " items=" + d.getList().size() + " rv=" + rv.getAdapter().getItemCount());
            }
        }
    }
}

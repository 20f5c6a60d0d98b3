/*
 * Inflates every layout id listed in DataBinderMapperImpl's lookup under the app theme and
 * collects, by resource entry name, each one that throws or yields no binding. Failures are
 * gathered rather than stopping at the first, so one run reports every broken layout, and the
 * mapper's size is pinned as well.
 */
package com.calleza.duoduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Every layout the binding mapper knows inflates, and DataBindingUtil hands back its binding (the root tag,
 * the tagged views and the views looked up by id all match the binding class).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    @Test
    public void everyMapperLayoutInflatesToItsBinding() {
        // Layouts that use theme attributes need a theme to resolve them, so inflation goes
        // through a themed wrapper rather than the bare application context.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int count = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size();
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // keyAt(i) for each index below size() visits every key of the lookup once.
            int layoutId = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            String name = context.getResources().getResourceEntryName(layoutId);
            try {
                // A null parent with attach false inflates the root on its own, with no parent
                // layout params.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
                if (binding == null) {
                    failures.add(name + ": no binding");
                }
            } catch (Throwable t) {
                // Catching Throwable also records errors, not just exceptions, so one bad layout
                // cannot abort the loop.
                failures.add(name + ": " + t);
            }
        }
        // The count check runs before the failure check, so a mapper that does not hold 50 layouts
        // fails here even when every layout inflated.
        assertEquals("layouts in the mapper", 50, count);
        assertTrue(failures.size() + " of " + count + " layouts failed:\n" + String.join("\n", failures),
                failures.isEmpty());
    }
}

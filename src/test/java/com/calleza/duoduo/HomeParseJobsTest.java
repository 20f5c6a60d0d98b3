package com.calleza.duoduo;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.calleza.duoduo.home.HomeDataFragment;
import com.calleza.duoduo.home.HomeFragment;
import org.junit.Test;
import static org.junit.Assert.*;

public class HomeParseJobsTest extends JobTest {

    @Test
    public void homeTabLoadsItsCategories() {
        MainActivity main = open(MainActivity.class);
        settle(2000);
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            System.out.println("frag " + f);
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        assertNotNull(home);
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            HomeDataFragment d = (HomeDataFragment) f;
            RecyclerView rv = d.getRecyclerView();
            System.out.println("child " + f.getArguments() + " rv=" + rv + " adapter=" + (rv == null ? null : rv.getAdapter()) + " n=" + (rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()));
        }
    }
}

package com.calleza.duoduo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calleza.duoduo.college.CollegeDetailsActivity;
import com.calleza.duoduo.sourcematerial.SourceMaterialDataFragment;

import org.junit.Test;

import app.util.SpUtil;

import static org.junit.Assert.*;

public class PurchaseJobsTest extends JobTest {

    @Test
    public void materialTabListsAndOpensDetail() {
        logIn("t10-material");
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.third_radio).performClick();
        settle(2000);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + f + " " + f.getChildFragmentManager().getFragments());
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof SourceMaterialDataFragment) {
                    SourceMaterialDataFragment d = (SourceMaterialDataFragment) c;
                    RecyclerView rv = c.getView().findViewById(R.id.material_data_list);
                    System.out.println("DATA " + d.getArguments() + " items=" + d.getList().size() + " rv=" + rv.getAdapter().getItemCount() + " h=" + rv.getHeight() + " canScroll=" + rv.canScrollVertically(1) + " child=" + rv.getChildCount());
                }
            }
        }
    }
}

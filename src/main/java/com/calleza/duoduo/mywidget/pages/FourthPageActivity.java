/*
 * Shows the activity_fourth_page layout and does nothing else.
 */
package com.calleza.duoduo.mywidget.pages;

import android.app.Activity;
import android.os.Bundle;

import com.calleza.duoduo.R;

public class FourthPageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because Android throws at runtime if an activity skips the super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourth_page);
    }
}

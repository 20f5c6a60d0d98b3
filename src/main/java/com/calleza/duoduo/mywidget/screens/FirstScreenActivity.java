/*
 * Shows the activity_first_screen layout and does nothing else.
 */
package com.calleza.duoduo.mywidget.screens;

import android.app.Activity;
import android.os.Bundle;

import com.calleza.duoduo.R;

public class FirstScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because Android throws at runtime if an activity skips the super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_screen);
    }
}

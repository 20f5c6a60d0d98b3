/*
 * Shows the activity_third_screen layout and does nothing else.
 */
package com.calleza.duoduo.mywidget.screens;

import android.app.Activity;
import android.os.Bundle;

import com.calleza.duoduo.R;

public class ThirdScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout into this window; no views are looked up or wired afterwards.
        setContentView(R.layout.activity_third_screen);
    }
}

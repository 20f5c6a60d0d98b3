/*
 * Shows the activity_first_page layout and does nothing else.
 */
package com.calleza.duoduo.mywidget.pages;

import android.app.Activity;
import android.os.Bundle;

import com.calleza.duoduo.R;

public class FirstPageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout into this window; no views are looked up or wired afterwards.
        setContentView(R.layout.activity_first_page);
    }
}

package com.calleza.duoduo.mywidget.screens;

import android.app.Activity;
import android.os.Bundle;

public class FifthScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which Activity requires before the window content is set.
        setContentView(2131558649);
    }
}

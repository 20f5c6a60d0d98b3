package com.calleza.duoduo.mywidget.screens;

import android.app.Activity;
import android.os.Bundle;

public class FourthScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The integer literal is a layout resource id, so it is not checked against any layout.
        setContentView(2131558650);
    }
}

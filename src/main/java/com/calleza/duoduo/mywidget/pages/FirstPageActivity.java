package com.calleza.duoduo.mywidget.pages;

import android.app.Activity;
import android.os.Bundle;

public class FirstPageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must run first or Activity throws SuperNotCalledException.
        setContentView(2131558656);
    }
}

package com.calleza.duoduo.mywidget.pages;

import android.app.Activity;
import android.os.Bundle;

public class FifthPageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is a bare int, so renaming a layout won't flag this line.
        setContentView(2131558655);
    }
}

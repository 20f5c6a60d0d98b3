package com.calleza.duoduo.mywidget.screens;

import android.app.Activity;
import android.os.Bundle;

public class ThirdScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The raw layout id must match the generated resources; rebuilding resources can renumber
        // it.
        setContentView(2131558648);
    }
}

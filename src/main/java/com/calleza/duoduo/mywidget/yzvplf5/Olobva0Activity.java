/*
 * Screen that only sets activity_olobva_0 as its content view when created, with no other state or
 * logic.
 */
package com.calleza.duoduo.mywidget.yzvplf5;

import android.app.Activity;
import android.os.Bundle;

import com.calleza.duoduo.R;

public class Olobva0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_olobva_0);
    }
}

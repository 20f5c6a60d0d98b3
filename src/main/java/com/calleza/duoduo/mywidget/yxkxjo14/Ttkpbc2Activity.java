/*
 * Screen that only inflates activity_ttkpbc_2 as its content in onCreate, holding no state and
 * handling no input.
 */
package com.calleza.duoduo.mywidget.yxkxjo14;

import android.app.Activity;
import android.os.Bundle;

import com.calleza.duoduo.R;

public class Ttkpbc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ttkpbc_2);
    }
}

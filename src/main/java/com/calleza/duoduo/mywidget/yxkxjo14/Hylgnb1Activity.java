/*
 * Screen that only inflates the activity_hylgnb_1 layout in onCreate; it keeps no state and
 * handles no input.
 */
package com.calleza.duoduo.mywidget.yxkxjo14;

import android.app.Activity;
import android.os.Bundle;

import com.calleza.duoduo.R;

public class Hylgnb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hylgnb_1);
    }
}

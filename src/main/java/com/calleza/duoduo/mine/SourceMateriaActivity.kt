/*
 * Shows the source_material layout with no data or listeners; onCreate only sets the content view.
 */
package com.calleza.duoduo.mine

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.calleza.duoduo.R

class SourceMateriaActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.source_material)
    }
}

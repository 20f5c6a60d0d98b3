/*
 * Compound search bar that inflates search_material into itself. When the choose_tv view is
 * tapped, it passes the trimmed text of the edit field to whichever OnSearchListener was last set,
 * through the property or setSearchMeteria. Until a listener is set, taps do nothing.
 */
package com.calleza.duoduo.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.calleza.duoduo.R

class SearchLin(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener {
    var iSearchMeteria: OnSearchListener? = null
    var searchLin: LinearLayout?
    var et: EditText?
    fun setSearchMeteria(iSearchMeteria: OnSearchListener) {
        this.iSearchMeteria = iSearchMeteria
    }

    interface OnSearchListener {
        fun onSearch(text: String)
    }
    override fun onClick(view: View?) {
        val i = view!!.id
        if (i == R.id.choose_tv) { // 搜索框中发出搜索请求
            if (iSearchMeteria != null) {

                // Leading and trailing whitespace is removed, so input made only of spaces reaches
                // the listener as an empty string.
                iSearchMeteria!!.onSearch(et!!.getText().toString().trim())
            }
        }
    }
    init {
        val intance = LayoutInflater.from(context)
        val inflate: View = intance.inflate(R.layout.search_material, this)
        et = inflate.findViewById<View>(R.id.search_material_edittext) as EditText
        var choose_tv = inflate.findViewById<View>(R.id.choose_tv) as TextView
        searchLin = inflate.findViewById<View>(R.id.search_material_linearlayout_content) as LinearLayout
        choose_tv.setOnClickListener(this)
    }

}

/*
 * Second search bar variant that inflates search_material2 and exposes its edit field and content
 * container the same way SearchLin does. Taps on choose_tv2 go to a SearchClickListener built
 * around this view, not to this class's own onClick. Nothing in this class calls the stored
 * OnSearchListener.
 */
package com.calleza.duoduo.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.util.SearchClickListener
import com.calleza.duoduo.R

class SearchLin2(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener {
    companion object {
        const val DEFAULT_STATE = 0
    }

    var searchLin: LinearLayout?
    var et: EditText?
    var iSearchMeteria: OnSearchListener? = null
    fun setSearchMeteria(iSearchMeteria: OnSearchListener) {
        this.iSearchMeteria = iSearchMeteria
    }

    /**
     * A fun interface, so a Kotlin lambda can be passed straight to setSearchMeteria.
     */
    fun interface OnSearchListener {
        fun onSearch(text: String)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.choose_tv -> {
            }
        }
    }

    init {
        val intance = LayoutInflater.from(context)
        val inflate: View = intance.inflate(R.layout.search_material2, this)
        // The ids end in 2 and must match views in search_material2; if one is missing, the cast
        // of the null lookup fails during construction.
        et = inflate.findViewById<View>(R.id.search_material_edittext2) as EditText
        val choose_tv = inflate.findViewById<View>(R.id.choose_tv2) as TextView
        searchLin = inflate.findViewById<View>(R.id.search_material_linearlayout_content2) as LinearLayout
        choose_tv.setOnClickListener(SearchClickListener(this))
    }
}

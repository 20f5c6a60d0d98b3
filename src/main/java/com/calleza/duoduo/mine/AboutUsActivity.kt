/*
 * Shows the about-us layout and registers itself as the click listener on nameView. A click on a
 * view whose id is texttitle reports a payment of 0.0 through PaymentTracker.
 */
package com.calleza.duoduo.mine

import android.os.Bundle
import android.view.View
import app.ui.binding.TextBinding
import app.util.PaymentTracker
import com.calleza.duoduo.R
import dagger.hilt.android.AndroidEntryPoint
import com.king.frame.mvvmframe.base.BaseViewModel

@AndroidEntryPoint
class AboutUsActivity : Hilt_AboutUsActivity<BaseViewModel<*>, TextBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewDataBinding.nameView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // v!! throws if a null view is passed in. Clicks on any id other than texttitle do
        // nothing.
        when (v!!.id) {
            R.id.texttitle -> PaymentTracker.reportPayment(0.0, "联调")
        }
    }

}

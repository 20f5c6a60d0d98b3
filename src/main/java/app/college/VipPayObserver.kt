package app.college

import androidx.lifecycle.Observer
import app.model.order.PrepayInfo
import app.util.SpUtil
import app.util.WeChatPayHelper
import com.calleza.duoduo.college.CollegeDetailsActivity

/**
 * Starts WeChat Pay with the signed prepay result of a membership purchase made from the course
 * details screen.
 */
class VipPayObserver(private val activity: CollegeDetailsActivity) : Observer<PrepayInfo> {
    override fun onChanged(value: PrepayInfo) {
        // goodsPay 0 makes WXPayEntryActivity post PayStatus, which CollegeDetailsActivity.payReslt
        // reports and follows up, instead of opening the success page itself.
        SpUtil.getInstance().putValue("goodsPay", 0)
        // signature must be present. A prepay result without one throws NullPointerException at
        // the !! below.
        val signature = value.signature
        // Sign=WXPay is the fixed package value WeChat Pay expects, and the timestamp is sent as a
        // string.
        WeChatPayHelper.pay(
            activity,
            signature!!.appid,
            signature.partnerid,
            signature.prepayid,
            "Sign=WXPay",
            signature.noncestr,
            signature.timestamp.toString() + "",
            signature.sign
        )
    }
}

/*
 * When tapped, the span starts AgreementActivity through PageNavigator, which adds
 * FLAG_ACTIVITY_NEW_TASK if context is not an Activity. When drawn, it uses a fixed blue and drops
 * the default link underline.
 */
package app.util

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.calleza.duoduo.mine.AgreementActivity

/**
 * 协议链接：点击打开 AgreementActivity，agreementType 为链接标题
 */
class AgreementSpan(private val title: String, private val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        val bundle = Bundle()
        bundle.putString("agreementType", title)
        PageNavigator().startPageWithBundle(context, AgreementActivity::class.java, bundle)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#2A83FF")
        ds.isUnderlineText = false
    }
}

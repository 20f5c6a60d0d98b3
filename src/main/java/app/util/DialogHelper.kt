/*
 * Builds and shows several modal BoxDialog popups from inflated layouts and wires their views to
 * separate listener classes. Every dialog turns off back-key and outside-touch cancelling, so it
 * closes only through its own bound views. The countdown dialog is the only one with state:
 * countdownTimer holds its running timer, and a new call cancels the old one before starting a
 * fresh DialogCountdownTimer. That timer hides the close icon while counting and shows it again
 * when done.
 */
package app.util

import android.content.Context
import android.os.CountDownTimer
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.R
import app.model.order.GoodsList
import app.ui.binding.AbstractItemBinding
import java.util.regex.Pattern

/**
 * 对话框帮助类
 */
class DialogHelper {

    /**
     * Null until the first countdown dialog; after that it holds the latest dialog's timer so the
     * next call can cancel it.
     */
    @JvmField
    var countdownTimer: CountDownTimer? = null;

    @JvmField
    val appKey: String = "YOUR_APP_KEY"

    @JvmField
    var appId: String = "YOUR_APP_ID"

    @JvmField
    var enabled: Boolean = true

    /**
     * 网址匹配规则
     */
    @JvmField
    val urlPattern: Pattern = Pattern.compile(
        "((?:(http|https|Http|Https|rtsp|Rtsp):\\/\\/(?:(?:[a-zA-Z0-9\\\$\\-\\_\\.\\+\\!\\*\\'\\(\\)\\,\\;\\?\\&\\=]|(?:\\%[a-fA-F0-9]{2})){1,64}(?:\\:(?:[a-zA-Z0-9\\\$\\-\\_\\.\\+\\!\\*\\'\\(\\)\\,\\;\\?\\&\\=]|(?:\\%[a-fA-F0-9]{2})){1,25})?\\@)?)?(?:" +
                Patterns.DOMAIN_NAME +
                ")(?:\\:\\d{1,5})?)(\\/(?:(?:[a-zA-Z0-9\u00a0-\ud7ff\uf900-\ufdcf\ufdf0-\uffef\\;\\/\\?\\:\\@\\&\\=\\#\\~\\-\\.\\+\\!\\*\\'\\(\\)\\,\\_])|(?:\\%[a-fA-F0-9]{2}))*)?(?:\\b|\$)"
    )

    /**
     * 倒计时对话框
     *
     * @param context 上下文
     */
    fun showCountdownDialog(context: Context) {
        // A timer already running is cancelled before the reference is dropped, so it stops
        // updating the views of the previous dialog.
        countdownTimer?.cancel()
        if (countdownTimer != null) countdownTimer = null
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_countdown, null, false)
        val dialog = BoxDialog(context, view, BoxDialog.Position.CENTER)
        dialog.backCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        //绑定事件
        val descView = dialog.findViewById<TextView>(R.id.descView)
        val iconView = dialog.findViewById<ImageView>(R.id.iconView)
        val textView = dialog.findViewById<TextView>(R.id.textView)
        // Only descView and iconView get listeners here; textView is passed to the timer to show
        // the seconds left.
        descView.setOnClickListener(ServiceActivityListener(context, dialog))
        iconView.setOnClickListener(CloseDialogListener(dialog))
        // The timer starts right after the dialog is shown, so the close icon stays hidden for
        // roughly the first ten seconds.
        countdownTimer = DialogCountdownTimer(iconView, textView).apply {
            start()
        }
    }

    /**
     * 注销或退出账号对话框
     *
     * @param context 上下文
     * @param type    0 为注销账号，其他为退出账号
     */
    fun showLogoutDialog(context: Context, type: Int) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_logout, null, false)
        val dialog = BoxDialog(context, view, BoxDialog.Position.CENTER)
        dialog.backCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        val descView = dialog.findViewById<TextView>(R.id.tipView)
        val actionView = dialog.findViewById<TextView>(R.id.actionView)
        // A type of 0 selects the account-deletion wording and any other value selects the logout
        // wording; both cases attach the same LogoutClickListener, which is not given the type.
        if (type == 0) {
            descView.text = "注销账号会删除所有数据，不可恢复"
            actionView.text = "立即注销"
        } else {
            descView.text = "是否退出账号？"
            actionView.text = "退出账号"
        }
        //绑定事件
        actionView.setOnClickListener(LogoutClickListener(context, dialog))
        val iconView = dialog.findViewById<ImageView>(R.id.closeView)
        iconView.setOnClickListener(CloseDialogListener2(dialog))
    }

    /**
     * 会员对话框
     *
     * @param context 上下文
     */
    fun showMemberDialog(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_member, null, false)
        val dialog = BoxDialog(context, view, BoxDialog.Position.CENTER)
        dialog.backCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        //绑定事件
        val cancelView = dialog.findViewById<TextView>(R.id.cancelView)
        val iconView = dialog.findViewById<ImageView>(R.id.memberCloseView)
        cancelView.setOnClickListener(CancelDialogListener(dialog))
        // This close icon gets the shared ActionClickListener.INSTANCE, which is given no
        // reference to this dialog, unlike the other listeners here.
        iconView.setOnClickListener(ActionClickListener.INSTANCE)
    }

    /**
     * 会员2对话框
     *
     * @param context 上下文
     */
    fun showMember2Dialog(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_member2, null, false)
        val dialog = BoxDialog(context, view, BoxDialog.Position.CENTER)
        dialog.backCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        //绑定事件
        val successView = dialog.findViewById<TextView>(R.id.successView)
        val iconView = dialog.findViewById<ImageView>(R.id.member2CloseView)
        // successView's listener receives both context and dialog, while the close icon's
        // BoxDismissListener receives only the dialog.
        successView.setOnClickListener(MemberDialogListener(context, dialog))
        iconView.setOnClickListener(BoxDismissListener(dialog))
    }

    /**
     * 底部弹框
     *
     * @param context      上下文
     * @param data         数据模型
     * @param listener     确认回调
     */
    fun showBottomDialog(context: Context, data: GoodsList.Goods, listener: () -> Unit) {
        val view = LayoutInflater.from(context).inflate(R.layout.vip_dialog_layout, null, false)
        val binding = AbstractItemBinding.bind(
            view
        )
        // Unlike the other dialogs, this one is anchored at BOTTOM and uses the binding root as
        // its content view.
        val dialog = BoxDialog(context, binding!!.root, BoxDialog.Position.BOTTOM)
        dialog.backCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        //绑定属性
        binding.setItem(data)

        //绑定点击事件
        binding.descView.setOnClickListener(ConfirmClickListener(dialog, listener))
        // The icon's listener gets only the dialog, while descView's ConfirmClickListener also
        // receives the caller's callback.
        binding.iconView.setOnClickListener(DismissDialogListener(dialog))
    }

    /**
     * 对话框回调接口2
     */
    @FunctionalInterface
    fun interface AgreeCallback {
        /**
         * A single abstract method in a fun interface, so a Kotlin lambda can be passed where an
         * AgreeCallback is expected.
         */
        fun onConfirm()
    }

    /**
     * 对话框倒计时
     */
    class DialogCountdownTimer(private val iconView: ImageView, private val textView: TextView) :
        CountDownTimer(10000, 100) {
        /**
         * Called about every 100 ms over the 10000 ms span. Integer division floors the remaining
         * time, so 4321 ms shows "4" and the last second shows "0". Each tick hides the icon again
         * and shows the text.
         */
        override fun onTick(millisUntilFinished: Long) {
            iconView.visibility = View.GONE
            textView.visibility = View.VISIBLE
            textView.text = (millisUntilFinished / 1000).toString()
        }

        /**
         * When the countdown ends, the icon comes back and the digits are hidden, so the close
         * action can be reached again.
         */
        override fun onFinish() {
            iconView.visibility = View.VISIBLE
            textView.visibility = View.GONE
        }
    }
}

/*
 * Shows the user's saved profile and sells the third entry of the GoodsList passed in the intent,
 * paid through WeChat or Alipay orders requested from the view model. A tap stores the price and
 * opens a payment dialog; confirm asks the view model for an order and pays it when its LiveData
 * replies. A PayStatus event with isPay true is handled in payReslt, and Alipay success reaches
 * handler as message 1 from a worker thread. Both paths open the success page and call
 * selectUsermessage, which rewrites the saved profile and finishes the top activity. initData must
 * run before any tap, since it loads memberBean and registers for events.
 */
package com.calleza.duoduo.mine

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alipay.sdk.app.PayTask
import com.calleza.duoduo.R

import app.ui.binding.TitleBinding
import app.model.PayStatus
import app.model.order.GoodsList
import app.util.WeChatPayHelper
import app.util.ActivityStack
import app.util.ImageLoader
import app.util.PageNavigator
import app.util.PaymentTracker
import app.util.SpUtil
import app.util.StatusBarStyler
import app.util.BoxDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MoreEquityActivity : Hilt_MoreEquityActivity<MemberViewMolder, TitleBinding>(),
    View.OnClickListener {
    /**
     * Read from the intent in initData; every purchase uses goods[2], and callers check size > 2
     * first so that index exists.
     */
    var memberBean: GoodsList? = null

    //接收支付宝支付结果
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Message 1 is sent only after Alipay returns status "9000": report the price,
                // open the success page, then refresh the profile.
                1 -> {
                    if (memberBean != null && memberBean!!.goods!!.size > 2) {
                        PaymentTracker
                            .reportPayment(
                                memberBean!!.goods!![2].actualPrice!! / 100,
                                "vip"
                            )
                    }
                    val navigator = PageNavigator()
                    navigator.startPage(
                        this@MoreEquityActivity,
                        PaymentSuccessfulActivity()::class.java
                    )
                    selectUsermessage()
                }

                0 -> {
                    if (memberBean != null && memberBean!!.goods!!.size > 2) {
                        PaymentTracker
                            .reportPayment(
                                memberBean!!.goods!![2].actualPrice!! / 100,
                                "vip"
                            )
                    }
                }
            }
        }
    }
    /**
     * Set by the name_view and vip_text clicks before the purchase starts, and payReslt reports
     * actualPrice / 100.
     */
    var actualPrice: Double = 0.0

    override fun getLayoutId(): Int {
        return R.layout.activity_more_equity
    }

    /**
     * Fills the header from values saved earlier by selectUsermessage: an empty userName falls
     * back to a fixed text, and vipType 0 picks the not-opened title and dark arrow, while any
     * other value picks the opened title and white arrow.
     */
    override fun initData(bundle: Bundle?) {
        viewDataBinding.nameView.setOnClickListener(this)
        viewDataBinding.detailView.setOnClickListener(this)
        viewDataBinding.titleBar.titleContent.setTextColor(Color.parseColor("#ffffff"))

        val userHeadImg = SpUtil.getInstance().getString2("userIcon", "")
        val userName = SpUtil.getInstance().getString2("userName", "")
        val vipType = SpUtil.getInstance().getInt2("vipType", 0)

        ImageLoader.loadImageWithError(context!!, userHeadImg, viewDataBinding.iconView)
        viewDataBinding.titleBar.backImg.setImageResource(R.drawable.purple_payback)
        if (!TextUtils.isEmpty(userName)) {
            viewDataBinding.setSubtitle(userName)
        } else {
            viewDataBinding.setSubtitle("一个朋友")
        }
        if (vipType == 0) {
            viewDataBinding.setTitle("您还未开通VIP特权")
            viewDataBinding.arrowView.setImageResource(R.mipmap.lin_drop)
        } else {
            viewDataBinding.setTitle("您已开通VIP特权")
            viewDataBinding.arrowView.setImageResource(R.mipmap.lin_drop_white)
        }

        // Throws if the intent has no extras or no GoodsList under "goodsDetails", so this screen
        // cannot open without an item list.
        memberBean = intent.extras!!.getSerializable("goodsDetails") as GoodsList

        initEventBus()
    }

    /**
     * The check lets initData run again without EventBus rejecting a second registration of the
     * same subscriber.
     */
    fun initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * For either id, when goods has more than two entries, the third entry's price is saved for
     * payReslt, whose event carries no price, and the payment dialog opens; otherwise the tap does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.name_view -> if (memberBean != null && memberBean!!.goods!!.size > 2) {
                actualPrice = memberBean!!.goods!![2].actualPrice!!
                purchaseMethod(this, memberBean!!)
            }

            R.id.vip_text -> if (memberBean != null && memberBean!!.goods!!.size > 2) {
                actualPrice = memberBean!!.goods!![2].actualPrice!!
                purchaseMethod(this, memberBean!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarStyler.
        getInstance()!!.
        setTransparentStatusBar(this)
    }

    /**
     * Clearing the handler stops a late Alipay result from opening the success page after this
     * activity is gone; unregistering stops payReslt from reaching a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (handler != null) {
            handler.removeCallbacksAndMessages(null)
        }
        //解绑
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread; events with isPay false are ignored. On success it refreshes the
     * profile, opens the success page and finishes the top activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payReslt(payEvent: PayStatus) {
        if (payEvent.isPay) {  //支付成功
            PaymentTracker.reportPayment(actualPrice / 100, "vip")
            //开通会员回调更新用户信息
            selectUsermessage()
            val navigator = PageNavigator()
            navigator.startPage(this@MoreEquityActivity, PaymentSuccessfulActivity()::class.java)
            val stack = ActivityStack.getInstance()
            if (stack != null) {
                stack.finishTopActivity()
            }
        }
    }

    /**
     * Builds and shows the payment dialog; the choice starts at WeChat (0), and each row sets the
     * choice and swaps the two check images.
     */
    fun purchaseMethod(context: Context?, memberBean: GoodsList) {
        // ① 绑定 Layout
        val view = LayoutInflater.from(context).inflate(R.layout.purchase_method, null, false)

        // ② 取出控件
        val wechartLayout = view.findViewById<LinearLayout>(R.id.wechart_layout)
        val alipayLayout = view.findViewById<LinearLayout>(R.id.alipay_layout)
        val wecharImg = view.findViewById<ImageView>(R.id.wechart_img)
        val zhifubaoImg = view.findViewById<ImageView>(R.id.zhifubao_img)
        val confirmView = view.findViewById<TextView>(R.id.confirm_view)
        val closeView = view.findViewById<ImageView>(R.id.close_view)


        // ③ 提前定义一个默认值
        var purchaseMethods = 0  // 0-微信支付；1-支付宝支付


        // ⑤ 用 Dialog 装载这个视图
        val boxDialog = BoxDialog(context, view, BoxDialog.Position.CENTER).apply {
            autoDismiss = true
            setCanceledOnTouchOutside(true)
            show()
        }
        // ④ 给控件分别挂点击事件
        wechartLayout.setOnClickListener {
            purchaseMethods = 0
            wecharImg.setImageResource(R.mipmap.duoduo_wechar_pay)
            zhifubaoImg.setImageResource(R.mipmap.duoduo_uncheck_icon_wechar)
        }
        alipayLayout.setOnClickListener {
            purchaseMethods = 1
            wecharImg.setImageResource(R.mipmap.duoduo_uncheck_icon_wechar)
            zhifubaoImg.setImageResource(R.mipmap.duoduo_wechar_pay)
        }
        closeView.setOnClickListener {
            boxDialog.dismiss()
        }
        // Confirm closes the dialog, then requests an order for the id of goods[2] with the chosen
        // method; the reply arrives through the LiveData observed below.
        confirmView.setOnClickListener {
            boxDialog.dismiss()
            if (purchaseMethods==0) {
                viewModel.wecharPay(memberBean.goods!![2].id.toString())
                // One observer serves every confirm: a second one would replay the last order at
                // once and pay each new one twice.
                if (!viewModel.wecharDatas.hasObservers()) viewModel.wecharDatas.observe(this) { wechatPayInfo ->
                    SpUtil.getInstance().putValue("goodsPay", 0)
                    // goodsPay is reset to 0 before each payment; the signature fields go straight
                    // to WeChatPayHelper.pay, with a fixed "Sign=WXPay" value and the timestamp
                    // turned into a string.
                    val signature = wechatPayInfo.signature
                    WeChatPayHelper.pay(
                        context,
                        signature!!.appid,
                        signature.partnerid,
                        signature.prepayid,
                        "Sign=WXPay",
                        signature.noncestr,
                        signature.timestamp.toString() + "",
                        signature.sign
                    )
                }
            }else{
                viewModel.aliPay(memberBean.goods!![2].id.toString())
                if (!viewModel.aliPayDatas.hasObservers()) viewModel.aliPayDatas.observe(
                    this
                ) { payInfo ->
                    SpUtil.getInstance().putValue("goodsPay", 0)
                    // PayTask.payV2 blocks until the payment page returns, so it runs on a new
                    // thread; the result map is then scanned for resultStatus, result and memo.
                    val payRunnable = Runnable {
                        val alipay = PayTask(this@MoreEquityActivity)
                        val result = alipay.payV2(payInfo.payUrl, true)
                        var resultStatus: String? = null
                        var resultInfo: String? = null
                        var memo: String? = null
                        for (key in result.keys) {
                            if (TextUtils.equals(key, "resultStatus")) {
                                resultStatus = result[key]
                            } else if (TextUtils.equals(key, "result")) {
                                resultInfo = result[key]
                            } else if (TextUtils.equals(key, "memo")) {
                                memo = result[key]
                            }
                        }
                        // Only "9000" hands off to handler as message 1; any other status ends
                        // here without a message.
                        if ("9000" == resultStatus!!) { //支付成功
                            handler.sendEmptyMessage(1)
                        }
                        if ("6001" == resultStatus) { //用户取消
                        }
                    }
                    val payThread = Thread(payRunnable)
                    payThread.start()
                }
            }

        }
    }


    /**
     * Requests the profile and observes its LiveData; when it arrives, the saved login, identity
     * and VIP fields that initData reads are overwritten, then the top activity on the stack is
     * finished.
     */
    fun selectUsermessage() {
        viewModel.selectUserMessage();
        viewModel.selectUserMessageData.observe(this) { userProfile ->
            SpUtil.getInstance().putValue("logonWeChar", true)
            SpUtil.getInstance().putValue("userName", userProfile.nickName)
            SpUtil.getInstance().putValue("userIcon", userProfile.headUrl)
            SpUtil.getInstance().putValue("token", userProfile.token)
            SpUtil.getInstance().putValue("userId", userProfile.userId)
            SpUtil.getInstance().putValue("vipGrade", userProfile.vipGrade)
            SpUtil.getInstance().putValue("vipType", userProfile.rank)
            SpUtil.getInstance().putValue("vipExpireDate", userProfile.vipExpireDate)
            val stack = ActivityStack.getInstance()
            stack!!.finishTopActivity()
        }
    }
}

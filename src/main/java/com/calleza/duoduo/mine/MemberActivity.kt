/*
 * Lets the user pick a membership goods item and pay for it by one of two payment methods, then
 * refreshes the stored user profile once payment succeeds. The view model's memberGoods list fills
 * a horizontal list, and selecting an item stores its id, name and price in fields that the pay
 * tap reads later. paymentMethod, set by two option views, decides which pay request is sent. A
 * successful payment arrives either as message 0 on handler, posted from the Alipay thread, or as
 * a PayStatus event received in payReslt. Both paths report the price, open
 * PaymentSuccessfulActivity and call selectUsermessage.
 */
package com.calleza.duoduo.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mine.GoodsAdapter
import app.model.order.GoodsList
import app.model.PayStatus
import app.util.WeChatPayHelper
import app.ui.binding.RecyclerTitleBinding
import app.util.ActivityStack
import app.util.DialogHelper
import app.util.PageNavigator
import app.util.PaymentTracker
import app.util.SpUtil
import com.alipay.sdk.app.PayTask
import com.calleza.duoduo.R
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MemberActivity : Hilt_MemberActivity<MemberViewMolder, RecyclerTitleBinding>(), View.OnClickListener {
    var dataDetails: GoodsList? = null
    /**
     * 0 sends the WeChat request and any other value sends the Alipay one; itemSearch sets 0 and
     * footerContainer sets 1.
     */
    private var paymentMethod = 0
    var goodsId = 0
    var goodsName: String = ""
    /**
     * Reported divided by 100, so a stored 1990.0 is reported as 19.9.
     */
    var actualPrice = 0.0;
    override fun getLayoutId(): Int {
        return R.layout.activity_member
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewDataBinding.itemSearch!!.setOnClickListener(this)
        viewDataBinding.footerContainer!!.setOnClickListener(this)
        viewDataBinding.headerSubtitle.setOnClickListener(this)
        viewDataBinding.headerTitle.setOnClickListener(this)
        // Each emission replaces dataDetails and builds a new adapter. Only a list with more than
        // two items makes index 2 the default selection; a shorter list leaves goodsId, goodsName
        // and actualPrice at their previous values until a tap.
        viewModel.memberGoods.observe(this, Observer { it ->
            this.dataDetails = it
            val adapter = GoodsAdapter(this, it.goods!!)
            viewDataBinding.recyclerView.adapter = adapter
            viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            if (it.goods!!.size > 2) {
                this.goodsId = it.goods!![2].id!!;
                this.goodsName = it.goods!![2].desc!!
                this.actualPrice = it.goods!![2].actualPrice!!;
            }
            // The listener captures this emission's list, so position indexes the same list that
            // the adapter shows.
            adapter.listener = object : GoodsAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    adapter.selectedIndex = position
                    this@MemberActivity.goodsId = it.goods!![position].id!!
                    this@MemberActivity.goodsName = it.goods!![position].desc!!
                    this@MemberActivity.actualPrice = it.goods!![position].actualPrice!!


                    // A full refresh redraws the previously selected item as well as the new one.
                    adapter.notifyDataSetChanged()
                }
            }

        })
        // The back image shows the member dialog instead of closing the page.
        viewDataBinding.titleHelper.backImg.setOnClickListener {
            DialogHelper().showMemberDialog(this)
        }
        initEventBus()
    }

    /**
     * Built without a Looper while the activity is constructed on the main thread, so
     * handleMessage runs there; the Alipay worker thread posts here because it cannot start an
     * activity itself.
     */
    var handler: Handler = object : Handler() {
        // 在这个方法中 处理消息
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    // Message 0 is sent only when Alipay returns resultStatus "9000".
                    PaymentTracker.reportPayment(actualPrice / 100, "vip");

                    PageNavigator().startPage(this@MemberActivity, PaymentSuccessfulActivity()::class.java)
                    selectUsermessage();
                }
                else -> {}
            }
        }
    }

    /**
     * EventBus refuses to register the same subscriber twice, so registration happens only if it
     * has not already been done.
     */
    fun initEventBus() {
        // 检查是否注册  // 注册委以注册
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The whole GoodsList is passed to MoreEquityActivity under the key "goodsDetails".
            viewDataBinding.headerTitle.id -> {
                val bundle = Bundle()
                bundle.putSerializable("goodsDetails", dataDetails);
                PageNavigator().startPageWithBundle(this, MoreEquityActivity()::class.java, bundle)
            }
            viewDataBinding.headerSubtitle.id -> {
                // goodsName is stored before the pay request, so it holds the item chosen at the
                // moment of this tap.
                SpUtil.getInstance()
                    .putValue("goodsName", goodsName)
                if (paymentMethod == 0) {
                    viewModel.wecharPay(goodsId.toString())
                    // One observer serves every tap: a second one would replay the last order at
                    // once and pay each new one twice.
                    if (!viewModel.wecharDatas.hasObservers()) viewModel.wecharDatas.observe(this, Observer {
                        SpUtil.getInstance().putValue("goodsPay",0);
                        val data = it.signature
                        //其中app为微信分配的AppId，partnerId为商户账号，prepayId、nonceStr、timeStamp、sign为服务器返回
                        WeChatPayHelper.pay(
                            this,
                            data!!.appid,
                            data.partnerid,
                            data.prepayid,
                            "Sign=WXPay",
                            data.noncestr,
                            data.timestamp.toString() + "",
                            data.sign
                        )
                    })
                } else {
                    //支付宝支付
                    viewModel.aliPay(goodsId.toString())
                    // The same single-observer rule as the WeChat branch applies here. payV2
                    // blocks until the Alipay flow ends, so it runs on a new thread.
                    if (!viewModel.aliPayDatas.hasObservers()) viewModel.aliPayDatas.observe(this, Observer {
                        SpUtil.getInstance().putValue("goodsPay",0);
                        Thread(Runnable {
                            val payTask = PayTask(this)
                            val result = payTask.payV2(it.payUrl, true)
                            var resultStatus: String? = null
                            // Only resultStatus affects the outcome; the result and memo values
                            // are read but not used.
                            for (key in result.keys) {
                                if (TextUtils.equals(key, "resultStatus")) {
                                    resultStatus = result[key]
                                } else if (TextUtils.equals(key, "result")) {
                                    val resultInfo = result[key]
                                } else if (TextUtils.equals(key, "memo")) {
                                    val memo = result[key]
                                }
                            }
                            // "9000" triggers the success path through handler; "6001" (cancelled)
                            // and any other status do nothing.
                            if ("9000" == resultStatus!!) {  //成功
                                handler.sendEmptyMessage(0)
                            } else if ("6001" == resultStatus) {
                                //取消支付
                            }
                        }).start()


                    })

                }
            }
            // Selects method 1 and swaps the check images so that more shows selected and back
            // shows unselected.
            viewDataBinding.footerContainer!!.id -> {
                paymentMethod = 1;
                viewDataBinding.more!!.setImageResource(R.mipmap.ic_select_img);
                viewDataBinding.back!!.setImageResource(R.mipmap.ic_unselect_img);
            }
            // Selects method 0, the reverse of the footerContainer case.
            viewDataBinding.itemSearch!!.id -> {
                paymentMethod = 0;
                viewDataBinding.back!!.setImageResource(R.mipmap.ic_select_img);
                viewDataBinding.more!!.setImageResource(R.mipmap.ic_unselect_img);
            }
        }
    }

    /**
     * Unregisters to match initEventBus, so events stop reaching this activity after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The back key opens the member dialog and skips super, so the key's default handling does not
     * run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogHelper().showMemberDialog(this)
            return false
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Success order here: refresh the profile, report the price, open the success page, then
     * finish the top activity of ActivityStack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) // 在后台线程有事件来了，在主线程接收
    fun payReslt(payEvent:PayStatus){
        //支付成功返回
        if (payEvent.isPay) {
            selectUsermessage();
            PaymentTracker.reportPayment(actualPrice / 100, "vip");
            PageNavigator().startPage(this@MemberActivity, PaymentSuccessfulActivity()::class.java)
            ActivityStack.getInstance()?.finishTopActivity();
        }
    }

    /**
     * 查询当前vip人是否过期了
     */
    fun selectUsermessage() {
        // The request goes out first; the observer then copies the returned profile (name, icon,
        // token, user id, vip grade, rank and expiry) into SpUtil and sets logonWeChar to true.
        viewModel.selectUserMessage()
        viewModel.selectUserMessageData.observe(this, Observer {
            SpUtil.getInstance().putValue("logonWeChar", true);
            SpUtil.getInstance().putValue("userName", it.nickName);
            SpUtil.getInstance().putValue("userIcon", it.headUrl);
            SpUtil.getInstance().putValue("token", it.token)   //token
            SpUtil.getInstance().putValue("userId", it.userId)   // userID
            SpUtil.getInstance().putValue("vipGrade", it.vipGrade)   // 是否为vip
            SpUtil.getInstance().putValue("vipType", it.rank)   //vip的类型
            SpUtil.getInstance().putValue("vipExpireDate", it.vipExpireDate)   //vip过期时间
        })
    }


}

/*
 * Shows a discounted course passed in through the launching intent and starts either a free claim
 * or a paid order through WeChat or Alipay. initData reads the Course from the extras, fills the
 * binding with prices and a payable amount chosen from feeType and the stored vipType, then caches
 * the course details. The two payment rows set paymentMethod, and onClick uses it to pick the
 * order path when the buy button is tapped. Alipay runs on a worker thread and reports back
 * through handler, which records the payment and opens the success page.
 */
package com.calleza.duoduo.mine

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer

import com.alipay.sdk.app.PayTask
import com.calleza.duoduo.R
import com.google.gson.Gson

import app.college.material.Course
import app.ui.binding.BaseDetailBinding
import app.util.ActivityStack
import app.util.AppUtil
import app.util.ImageLoader
import app.util.PageNavigator
import app.util.PaymentTracker
import app.util.SpUtil
import app.util.WeChatPayHelper

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SeckillActivity : Hilt_SeckillActivity<MemberViewMolder, BaseDetailBinding>(),View.OnClickListener{
    /**
     * Holds the raw good.actualPrice, not the converted amount shown on screen; the handler
     * divides it by 100 when reporting, so 1990.0 is reported as 19.9.
     */
    var actualPrice: Double?=0.00

    override fun getLayoutId(): Int {
        return R.layout.activity_seckill
    }

    var course: Course? = null
    var paymentMethod = 0 // 默认为0，0代表微信支付，1代表支付宝支付

    var courseId:Int?=null
    var goodIds:String?=null
    /**
     * Needs courseId to be set first, so it is called only from initData after courseId is
     * assigned. Each emitted detail is serialized with Gson and overwrites the JSON cached under
     * goodsDetauilsSeckill.
     */
    fun cacheCourseDetails(){
        viewModel.getCollegeDetails(courseId!!)
        viewModel.collegeDetailsDatas.observe(this, Observer { collegeDetailsBean ->
            val goodsDetailsData = Gson().toJson(collegeDetailsBean)
            SpUtil.getInstance().putValue("goodsDetauilsSeckill",goodsDetailsData)
        })
    }
    override fun initData(savedInstanceState: Bundle?) {
        // Launching without extras makes the !! throw. Without goodsDetailsData, no course, price
        // or view is filled in.
        val bundle=intent.extras!!
        val goodsDetailsData=bundle.getSerializable("goodsDetailsData")
        viewDataBinding.titleText.setOnClickListener(this)
        viewDataBinding.footerLayout.setOnClickListener(this)
        viewDataBinding.actionLayout.setOnClickListener(this)
        if (goodsDetailsData!=null){
            course=goodsDetailsData as Course
            actualPrice=course!!.good!!.actualPrice
            goodIds=course!!.good!!.id.toString()
            courseId=goodsDetailsData.id
            SpUtil.getInstance().putValue("courseIdSeckill",courseId)
            // 使用ImageLoader加载图片
            ImageLoader.loadRoundedImage(this, course!!.cover,  viewDataBinding.coverImage,25)
// 设置标题、副标题和价格信息
            viewDataBinding.setTitle(course!!.title)
            viewDataBinding.setSummary(course!!.subtitle)
            //原价
            val price:Double=AppUtil().fenToYuan(goodsDetailsData.good!!.price!!)
            viewDataBinding.setTagline("¥$price")
           //特惠价
            val actualPrice: Double=AppUtil().fenToYuan(goodsDetailsData.good!!.actualPrice!!.toInt())
            viewDataBinding.setPrice("¥$actualPrice")
            // vipType defaults to 0 when it is unset. Below, feeType 0 is always free, 1 and 3 are
            // free for any vipType above 0, 2 always shows the price, and 4 is free only for
            // vipType 8. For example, feeType 4 with vipType 3 shows the converted price. Any
            // other feeType leaves the amount unset here.
            val size=SpUtil.getInstance().getInt2("vipType", 0)
            // 按计费类型与会员类型显示应付价格
            if (goodsDetailsData.feeType==0){
                viewDataBinding.setAuthor("¥0")
            }else if (goodsDetailsData.feeType==1){
                if (size>0){
                    viewDataBinding.setAuthor("¥0")
                }else{
                    viewDataBinding.setAuthor("¥$actualPrice")
                }
            }else if (goodsDetailsData.feeType==2){
                viewDataBinding.setAuthor("¥$actualPrice")
            }else if (goodsDetailsData.feeType==3){
                if (size>0){
                    viewDataBinding.setAuthor("¥0")
                }else{
                    viewDataBinding.setAuthor("¥$actualPrice")
                }
            }else if (goodsDetailsData.feeType==4){
                if (size==8){
                    viewDataBinding.setAuthor("¥0")
                }else{
                    viewDataBinding.setAuthor("¥$actualPrice")
                }
            }
            // vipType 8 overrides the feeType result whatever feeType is: the amount becomes ¥0
            // and the buy button reads 免费购买.
            if (size==8){
                viewDataBinding.setDate("永久会员开通,-$actualPrice")
                viewDataBinding.setAuthor("¥0")
                viewDataBinding.titleText.text="免费购买"
            }else{
                viewDataBinding.setDate("暂未开通,永久会员可用")
            }
            viewDataBinding.authorText.paint.isAntiAlias=true
            viewDataBinding.authorText.paint.flags=Paint.STRIKE_THRU_TEXT_FLAG
            viewDataBinding.dateText.paint.isAntiAlias=true
            viewDataBinding.dateText.paint.flags=Paint.STRIKE_THRU_TEXT_FLAG
            cacheCourseDetails()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.titleText -> {
                // The free path is taken only when priceText reads exactly ¥0. Anything else
                // becomes a paid order, sent by the method in paymentMethod. The request is sent
                // on every tap.
                if("¥0"==viewDataBinding.priceText.text.toString()){
                    //调起免费领取
                    viewModel.freePreorder(course!!.good!!.id.toString(),course!!.id.toString())
                    // One observer serves every tap: a second one would replay the last result at
                    // once and handle each new one twice.
                    if (!viewModel.freepreData.hasObservers()) viewModel.freepreData.observe(this) {
                        Toast.makeText(context!!, "下单成功", Toast.LENGTH_SHORT).show()
                        val bundle = Bundle()
                        bundle.putSerializable("preorderBean", it)
                        PageNavigator().startPageWithBundle(this, PaymentSuccessfulActivity().javaClass, bundle)
                        SpUtil.getInstance().putValue("preoderBean", it)
                    }
                }else{
                    //调用下单接口
                    if (paymentMethod==0){
                        viewModel.materialWecharPay(course!!.good!!.id.toString(),course!!.id.toString())
                        if (!viewModel.wecharPreData.hasObservers()) viewModel.wecharPreData.observe(this) {
                            // goodsPay is set to 1 as soon as the WeChat order data arrives,
                            // before any payment result is known. Without a signature, nothing is
                            // launched.
                            SpUtil.getInstance().putValue("goodsPay",1)
                            val signature = it.signature
                            if (signature != null) {
                                WeChatPayHelper.pay(this,signature.appid, signature.partnerid, signature.prepayid, "Sign=WXPay", signature.noncestr, ""+signature.timestamp, signature.sign)
                            }
                        }
                    }else{
                        viewModel.materialAliPay(course!!.good!!.id.toString(),course!!.id.toString())
                        if (!viewModel.aliPreData.hasObservers()) viewModel.aliPreData.observe(this) {
                            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new
                            // thread. Its result map is then scanned for resultStatus and result.
                            val payRunnable: Runnable = Runnable {
                                val alipay = PayTask(this)
                                val result = alipay.payV2(it.payUrl, true)
                                var resultInfo: String? = null
                                var resultStatus: String? = null
                                for (key in result.keys) {
                                    if (TextUtils.equals(key, "resultStatus")) {
                                        resultStatus = result.get(key)
                                    } else if (TextUtils.equals(key, "result")) {
                                        resultInfo = result.get(key)
                                    } else if (TextUtils.equals(key, "memo")) {
                                        val memo = result.get(key)
                                    }
                                }
                                // Status 9000 sets goodsPay to 1 and posts message 1 to the
                                // handler. 6001 sets goodsPay to 0. Any other status changes
                                // nothing and opens no page.
                                if ("9000" == resultStatus!!) {
                                    SpUtil.getInstance().putValue("goodsPay",1)
                                    handler.sendEmptyMessage(1)
                                } else if ("6001" == resultStatus) {
                                    SpUtil.getInstance().putValue("goodsPay",0)
                                }
                            }
                            val alipayThread = Thread(payRunnable)
                            alipayThread.start()
                        }
                    }
                }
            }
            viewDataBinding.footerLayout.id -> {
                // The footerLayout row selects method 0 and checks shareIcon, and actionLayout
                // does the reverse, so each tap leaves one icon checked.
                paymentMethod = 0
                viewDataBinding.shareIcon.setImageResource(R.mipmap.check)
                viewDataBinding.favoriteIcon.setImageResource(R.mipmap.nocheck)
            }
            R.id.actionLayout -> {
                paymentMethod = 1
                viewDataBinding.favoriteIcon.setImageResource(R.mipmap.check)
                viewDataBinding.shareIcon.setImageResource(R.mipmap.nocheck)
            }
        }
    }
    /**
     * This is created as a field on the main thread, so messages sent from the Alipay worker
     * thread are handled on the main thread, where pages can be started.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg.what) {
                0 ->{
                    PaymentTracker.reportPayment(actualPrice!!/100, "vip");
                }
                // This file sends only message 1. It reports the amount, opens
                // PaymentSuccessfulActivity and finishes the top activity on ActivityStack.
                1 ->{
                    PaymentTracker.reportPayment(actualPrice!!/100, "vip");
                    PageNavigator().startPage(this@SeckillActivity, PaymentSuccessfulActivity().javaClass);
                    ActivityStack.getInstance()!!.finishTopActivity()
                }
                else -> {
                }
            }
        }
    }

}

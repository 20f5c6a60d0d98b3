/*
 * Shows one course's detail page. initData reads courseId and courseType from the intent, asks the
 * view model for the course and a goods list, and fills the page through setData once the course
 * arrives. The buy buttons show each goods whose desc holds a fixed marker text in a bottom dialog
 * and start a payment through wecharPay. A PayStatus event sent to payReslt then reports the
 * amount, refreshes the stored profile and closes the page. rank, goodsList, goodsDetailsData and
 * actualPrice are shared by observers and click handlers, and goodsDetailsData stays null until
 * the course has loaded.
 */
package com.calleza.duoduo.college

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import app.college.VipPayObserver
import app.course.adapter.ChapterAdapter
import app.course.adapter.ImageAdapter
import app.college.material.Course
import app.home.adapter.GoodsAdapter
import app.model.order.GoodsList
import app.model.PayStatus
import app.ui.binding.ProfileBindingBase
import app.util.AppUtil
import app.util.DialogHelper
import app.util.ImageLoader
import app.util.PageNavigator
import app.util.PaymentTracker
import app.util.SpUtil
import app.util.StatusBarStyler
import app.util.WeChatShare
import com.calleza.duoduo.R
import com.calleza.duoduo.mine.OrderDetailsActivity
import com.calleza.duoduo.mine.PaymentSuccessfulActivity
import com.calleza.duoduo.mine.SeckillActivity
import com.king.frame.mvvmframe.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class CollegeDetailsActivity : Hilt_CollegeDetailsActivity<ClDataViewModel, ProfileBindingBase>(), View.OnClickListener {
    var list: MutableList<String> = ArrayList()
    var videoList: MutableList<String> = ArrayList()
    /**
     * Replaced on each goodsData emission. The buy buttons do nothing while it is empty.
     */
    var goodsList: MutableList<GoodsList.Goods> = ArrayList()
    /**
     * Starts as the stored "vipType" value. payReslt sets it to 8, which the buttons and setData
     * treat as getting the course for free.
     */
    var rank = 0
    /**
     * Null until collegeDetailsDatas emits. The mFansView and mFollowCountView paths check it
     * before opening SeckillActivity.
     */
    var goodsDetailsData:Course? = null
    /**
     * Set from the goods confirmed in the dialog, before payment starts. payReslt reads it later,
     * so a second confirmation overwrites the first amount.
     */
    var actualPrice = 0.0

    override fun getLayoutId(): Int {
        return R.layout.activity_college_details
    }

    override fun initData(bundle: Bundle?) {
        initEventBus()
        // The !! means an intent without extras throws here. Missing keys read as 0.
        var courseId = intent.extras!!.getInt("courseId")
        var couserType = intent.extras!!.getInt("courseType")
        rank = SpUtil.getInstance().getInt2("vipType",0)
        viewModel.getCollegeDetails(courseId)
        viewModel.getCategoryCourses(couserType,0,1) //获取商品,课程详情
        viewModel.collegeDetailsDatas.observe(this) {
            goodsDetailsData = it
            // isPay!! throws if the course comes back without that flag. A paid course shows only
            // mWebsiteView, and an unpaid one shows the buy buttons.
            if (it.isPay!!) { //会员是否购买
                viewDataBinding.mFansView.visibility = View.GONE
                viewDataBinding.mFollowCountView.visibility = View.GONE
                viewDataBinding.mWebsiteView.visibility = View.VISIBLE
            } else {
                if (rank == 8) {
                    viewDataBinding.mFansView.visibility = View.GONE
                    viewDataBinding.mFollowCountView.text = "永久会员免费"
                    viewDataBinding.mFollowCountView.setBackgroundResource(R.drawable.xml_btn_bg_two)
                } else {
                    viewDataBinding.mFansView.visibility = View.VISIBLE
                }
                viewDataBinding.mFollowCountView.visibility = View.VISIBLE
                viewDataBinding.mWebsiteView.visibility = View.GONE
            }
            setData(it)
        }
        // The ?. is redundant because viewModel is used without it on the surrounding lines.
        viewModel?.memberVip()
        viewModel.goodsData.observe(this) {
            goodsList.clear()
            it.goods?.let { goods -> goodsList.addAll(goods) }
        }
        viewDataBinding.mTitleUtil.titleContent.setTextColor(Color.parseColor("#ffffff"))
        viewDataBinding.mTitleUtil.backImg.setImageResource(R.mipmap.icon_white_back)
        viewDataBinding.mFansView.setOnClickListener(this)
        viewDataBinding.mFollowCountView.setOnClickListener(this)
        viewDataBinding.mWebsiteView.setOnClickListener(this)
        viewDataBinding.mBannerImage.setOnClickListener(this)
        viewDataBinding.mFollowView.setOnClickListener(this)
        viewDataBinding.mLocationView.setOnClickListener(this)
        viewDataBinding.mGiftView.setOnClickListener(this)
        // Highlights the tab of the section at the top. Example: website top 400, bio top 1000,
        // info top 1600. A scrollY of 500 or 975 hits the first range (below 980). A scrollY of
        // 980 hits the second (above 970, below 1570). 1570 or more hits the third. Below 400, the
        // colors stay as they were.
        viewDataBinding.mScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY>=viewDataBinding.mWebsiteView.top && scrollY <viewDataBinding.mBioView.top-20) {
                clearColor()
                viewDataBinding.mFollowView.setTextColor(Color.parseColor("#ff0000"))
            }else if(scrollY>viewDataBinding.mBioView.top-30 && scrollY <viewDataBinding.mInfoLayout.top-30){
                clearColor()
                viewDataBinding.mLocationView.setTextColor(Color.parseColor("#ff0000"))
            }else if(scrollY>=viewDataBinding.mInfoLayout.top-30){
                clearColor()
                viewDataBinding.mGiftView.setTextColor(Color.parseColor("#ff0000"))
            }
        })
    }

    /**
     * The isRegistered guard makes a second call harmless, since registering the same subscriber
     * twice makes EventBus throw.
     */
    fun initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.mFollowCountView -> { //免费试用，购买教程
            // A stored vipGrade of 0 takes the purchase path. Any other grade goes straight to
            // SeckillActivity with the loaded course.
            if (SpUtil.getInstance().getInt2("vipGrade",0)==0){ //免费用户
                if (goodsList.size > 0) {
                    // Every goods whose desc holds the marker opens its own dialog, so two matches
                    // give two stacked dialogs. A null desc never matches.
                    for (g in goodsList) {
                        if (g.desc?.contains("永久") == true) {
                            val dialogHelpers = DialogHelper()
                            dialogHelpers.showBottomDialog(this, g){
                                actualPrice = g.actualPrice!!
                                viewModel.wecharPay(g.id.toString())
                                // Only the first confirmation attaches a VipPayObserver; it also
                                // handles each later prepay result, so a repeated purchase starts
                                // one payment and never replays the old result.
                                if (!viewModel.wxPayResultBean.hasObservers()) {
                                    viewModel.wxPayResultBean.observe(this, VipPayObserver(this))
                                }
                            }
                        }
                    }
                }
            }else{ //详情，会员免费
                // Unlike the mFansView path, a tap before the course loads shows a wait toast
                // instead of doing nothing.
                if (goodsDetailsData != null){
                    val bundle = Bundle()
                    bundle.putSerializable("goodsDetailsData",goodsDetailsData)
                    val navigator = PageNavigator()
                    navigator.startPageWithBundle(this, SeckillActivity::class.java,bundle)
                }else{
                    Toast.makeText(this,"请稍等，数据加载中...",Toast.LENGTH_SHORT).show()
                }
            }
            }
            R.id.mWebsiteView -> { //订单详情界面
                val bundle = Bundle()
                // The course goes under the key "goodsDetails", not "goodsDetailsData" as in the
                // SeckillActivity paths. It is passed even when still null.
                bundle.putSerializable("goodsDetails",goodsDetailsData)
                val navigator = PageNavigator()
                navigator.startPageWithBundle(this, OrderDetailsActivity::class.java,bundle)

            }
            R.id.mFollowView -> {
                clearColor()
                viewDataBinding.mFollowView.setTextColor(Color.parseColor("#ff0000"))
                // Scrolling also fires the scroll listener, which may recolor the tabs again by
                // position.
                viewDataBinding.mScrollView.smoothScrollTo(0,viewDataBinding.mWebsiteView.top)
            }
            R.id.mFansView -> { //免费试用
                // Before the course loads, this button silently ignores taps.
                if (goodsDetailsData != null){
                    // rank 8 skips the purchase dialog, matching the fixed label initData puts on
                    // mFollowCountView for that rank.
                    if (rank == 8){
                        val bundle = Bundle()
                        bundle.putSerializable("goodsDetailsData",goodsDetailsData)
                        val navigator = PageNavigator()
                        navigator.startPageWithBundle(this, SeckillActivity::class.java,bundle)
                    }else{
                        if (goodsList.size > 0) {
                            for (g in goodsList) {
                                if (g.desc?.contains("永久") == true) {
                                    val dialogHelpers = DialogHelper()
                                    dialogHelpers.showBottomDialog(this, g){
                                        actualPrice = g.actualPrice!!
                                        viewModel.wecharPay(g.id.toString())
                                        // Same goods and the same wxPayResultBean as the
                                        // mFollowCountView path, so the same single observer.
                                        if (!viewModel.wxPayResultBean.hasObservers()) {
                                            viewModel.wxPayResultBean.observe(this, VipPayObserver(this))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            R.id.mLocationView -> {
                clearColor()
                viewDataBinding.mLocationView.setTextColor(Color.parseColor("#ff0000"))
                viewDataBinding.mScrollView.smoothScrollTo(0,viewDataBinding.mBioView.top)
            }
            R.id.mGiftView -> {
                clearColor()
                viewDataBinding.mGiftView.setTextColor(Color.parseColor("#ff0000"))
                viewDataBinding.mScrollView.smoothScrollTo(0,viewDataBinding.mInfoLayout.top)
            }
            R.id.mShareImage -> {
                val bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.icon_duoduo)
                // Shares a web page with a fixed title, text and the app icon bitmap through the
                // WeChatShare helper.
                WeChatShare.shareWebpage(context, "YOUR_WECHAT_APP_ID", "https://a.app.qq.com/o/simple.jsp?pkgname=com.calleza.duoduo",
                    "素材多多","一款超级炫酷的视频制作辅助神器，图片，视频，文案等海量高清素材，都可以一键获取...", bitmap)
            }
        }
    }

    /**
     * Resets all three tab texts to the unselected color. Every highlight calls it first, so only
     * one tab stays red.
     */
    private fun clearColor(){
        viewDataBinding.mFollowView.setTextColor(Color.parseColor("#ff36394a"))
        viewDataBinding.mLocationView.setTextColor(Color.parseColor("#ff36394a"))
        viewDataBinding.mGiftView.setTextColor(Color.parseColor("#ff36394a"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the window exists when the status bar is styled.
        StatusBarStyler.getInstance()!!.setTransparentStatusBar(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with initEventBus. The guard avoids unregistering a subscriber EventBus does not
        // hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN delivery lets this handler touch views and start activities whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payReslt(payEvent: PayStatus) {
        if (payEvent.isPay) { //支付成功跳转界面
            // actualPrice is divided by 100 before reporting, so 9900 is reported as 99.0.
            PaymentTracker.reportPayment(actualPrice / 100, "vip")
            // Setting rank before the profile refresh means anything that reads rank before finish
            // already treats the user as rank 8.
            rank = 8
            selectUserInfo()
            val navigator = PageNavigator()
            navigator.startPage(this, PaymentSuccessfulActivity::class.java)
        }
    }

    /**
     * The activity finishes only when the login data emits. If selectUserInfo returns null, the
     * page stays open after the success page starts.
     */
    fun selectUserInfo() {
        viewModel.selectUserMessgae()
        val login = viewModel.selectUserInfo()
        if (login != null){
            login.observe(this) {
                SpUtil.getInstance().putValue("logonWeChar",true)
                SpUtil.getInstance().putValue("userName",it?.nickName)
                SpUtil.getInstance().putValue("userIcon",it?.headUrl)
                SpUtil.getInstance().putValue("token",it?.token)
                SpUtil.getInstance().putValue("userId",it?.userId)
                SpUtil.getInstance().putValue("vipGrade",it?.vipGrade)
                // Stores the rank that initData reads back as "vipType" the next time a detail
                // page opens.
                SpUtil.getInstance().putValue("vipType",it?.rank)
                SpUtil.getInstance().putValue("vipExpireDate",it?.vipExpireDate)
                finish()
            }
        }
    }

    fun setData(bean: Course?) {
        // A null course throws here. details and catalogue below also throw if they are null.
        viewDataBinding.mTitleUtil.titleContent.text = bean!!.title
        //加载封面图片
        ImageLoader.loadImageWithError(this,bean.cover,viewDataBinding.mAvatarView)
        if (bean.details!!.isNotEmpty()) {
           bean.details?.let {
               viewDataBinding?.mPostList?.adapter = ImageAdapter(this,it)
           }
        }
        viewDataBinding.setWebsite(bean.title)
        viewDataBinding.setLocation("已售" + bean.quantity + "+")
        // actualPrice is truncated by toInt before conversion, so 1999.9 becomes 1999. good!!
        // throws for a course without goods.
        var amount = AppUtil().fenToYuan(bean.good!!.actualPrice!!.toInt())
        when(bean.feeType){
            0 -> viewDataBinding.setName("免费")
            1 -> viewDataBinding.setName("会员免费")
            else -> viewDataBinding.setName("¥$amount")
        }
        // Rank 8 overrides whatever label feeType chose.
        if (rank == 8){
            viewDataBinding.setName("免费")
        }
        val price = AppUtil().fenToYuan(bean.good!!.price!!)
        viewDataBinding.setBio("¥$price")
        //价格绘制中划线
        viewDataBinding.mLikeView.paint.isAntiAlias = true
        // The strike-through flag is OR-ed in, so the anti-alias flag set just above stays.
        viewDataBinding.mLikeView.paint.flags = viewDataBinding.mLikeView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        viewDataBinding.mCollectView.paint.isAntiAlias = true
        viewDataBinding.mCollectView.paint.flags = viewDataBinding.mCollectView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        val catalogue = bean.catalogue!!
        // An empty catalogue hides both the chapter section and its tab, mLocationView.
        if (catalogue.isNotEmpty() && catalogue.size > 0) {
            val adapter = ChapterAdapter(context, catalogue)
            viewDataBinding.mCommentList.adapter = adapter
            viewDataBinding.mBioView.visibility = View.VISIBLE
        }else{
            viewDataBinding.mBioView.visibility = View.GONE
            viewDataBinding.mLocationView.visibility = View.GONE
        }

        // This observer is added on every setData call, and setData runs on each course emission.
        // Only a page index of 1 rebuilds the list with a new adapter.
        viewModel.collegeData.observe(this) {
            if (it.pageIdx == 1) {
                val homeAdapter = GoodsAdapter(context!!)
                viewDataBinding.mVideoList.setAdapter(homeAdapter)
                homeAdapter.setItems(it.collegeMaterials!!)
                //绑定条目的点击事件
                homeAdapter.setOnClickListener(object : GoodsAdapter.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        val bundle = Bundle()
                        // position indexes the collegeMaterials list of the emission that built
                        // this adapter.
                        bundle.putInt("courseId",it.collegeMaterials!![position].id!!)
                        bundle.putInt("courseType",1)
                        val navigator = PageNavigator()
                        // Opens another detail page for the tapped item with courseType 1, on top
                        // of this one.
                        navigator.startPageWithBundle(this@CollegeDetailsActivity, CollegeDetailsActivity::class.java,bundle)
                    }
                })
            }
        }
    }

}

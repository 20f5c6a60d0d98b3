package com.calleza.duoduo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alipay.sdk.app.PayTask;
import com.calleza.duoduo.college.CollegeDetailsActivity;
import com.calleza.duoduo.mine.MemberActivity;
import com.calleza.duoduo.mine.MoreEquityActivity;
import com.calleza.duoduo.mine.OrderDetailsActivity;
import com.calleza.duoduo.mine.PaymentSuccessfulActivity;
import com.calleza.duoduo.mine.SeckillActivity;
import com.calleza.duoduo.sourcematerial.SourceMaterialDataFragment;
import com.calleza.duoduo.sourcematerial.SourceMaterialFragment;
import com.calleza.duoduo.wxapi.WXPayEntryActivity;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding.BaseDetailBinding;
import app.ui.binding.DetailBinding;
import app.ui.binding.DetailBindingBase;
import app.ui.binding.ProfileBindingBase;
import app.ui.binding.RecyclerTitleBinding;
import app.ui.binding.TitleBindingImpl;
import app.util.SpUtil;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Materials, course details, claims and purchases, the member centre and the WeChat pay callback. */
public class PurchaseJobsTest extends JobTest {

    /**
     * Every screen that launch() builds, so closeScreens can destroy it.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void closeScreens() {
        // Clears the Alipay answer, so a paid result set by one test does not carry into the next.
        PayTask.setResultStatusForTest(null);
        // screens left alive would stay registered on EventBus and answer the next test's PayStatus
        for (ActivityController<?> c : started) {
            // Lifecycle calls on a screen that the test already tore down may throw. Ignoring that
            // keeps the others closing.
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
    }

    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        started.add(c);
        // setup() runs create, start, postCreate, resume and visible.
        c.setup();
        settle();
        return c.get();
    }

    /** Starts the screen the app asked for last (its intent as the app built it). */
    private <T extends Activity> T follow(Class<T> type) {
        // nextStarted consumes the intent, so each started screen is followed once.
        Intent intent = nextStarted();
        assertNotNull("the app started a screen", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** A completed pull-down (Robolectric draws nothing, so the spinner animation that calls the listener never ends). */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        java.lang.reflect.Field f = layout.getClass().getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        settle();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Whether a TextView showing this text is in the view tree. */
    private static boolean shows(View v, String s) {
        // Depth-first search that stops at the first TextView containing s. It is a substring
        // match, so a price matches inside a longer label.
        if (v instanceof TextView && text(v).contains(s)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), s)) return true;
        }
        return false;
    }

    private static int userId() {
        // 0 when no user is stored.
        return SpUtil.getInstance().getInt2("userId", 0);
    }

    private static SourceMaterialDataFragment materialPage(SourceMaterialFragment tabs, int category) {
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            // Pages are told apart by their position argument, not by tab index: tab 5 holds
            // category 1.
            if (f.requireArguments().getInt("position") == category) return (SourceMaterialDataFragment) f;
        }
        throw new AssertionError("no page for category " + category);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> r = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A view holder exists only for a laid-out row, so each position is scrolled into view
            // before it is read.
            list.scrollToPosition(i);
            settle(100);
            r.add(text(((app.home.adapter.GoodsAdapter.GoodsViewHolder) list.findViewHolderForAdapterPosition(i)).getBinding().mTextView));
        }
        // Back to the top, so later checks start from the first row.
        list.scrollToPosition(0);
        settle(100);
        return r;
    }

    /** The material tab's category pages list, page on and refresh; an item opens its detail. */
    @Test
    public void materialTabListsPagesRefreshesAndOpensDetail() throws Exception {
        logIn("t10-material");
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.third_radio).performClick();
        settle();
        SourceMaterialFragment tabs = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SourceMaterialFragment) tabs = (SourceMaterialFragment) f;
        }
        TabLayout tabLayout = tabs.getViewDataBinding().tabLayout;
        assertEquals(7, tabLayout.getTabCount());
        assertEquals("动态壁纸", tabLayout.getTabAt(5).getText().toString());

        // 推荐: seven recommended materials, six a page
        SourceMaterialDataFragment recommended = materialPage(tabs, 0);
        RecyclerView list = recommended.getViewDataBinding().listView;
        // Six a page. Scrolling to the last row of page 1 loads page 2's single row, which makes
        // seven.
        assertEquals(6, list.getAdapter().getItemCount());
        list.smoothScrollToPosition(5);
        settle();
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("短视频素材素材包 2", titles(list).get(6));
        pullToRefresh(recommended.getViewDataBinding().refreshLayout);
        // A refresh drops back to page 1.
        assertEquals(6, list.getAdapter().getItemCount());
        // after a refresh the bottom edge brings the second page back
        list.smoothScrollToPosition(5);
        settle();
        assertEquals(7, list.getAdapter().getItemCount());

        // another category, picked by its tab
        ((View) tabLayout.getTabAt(5).view).performClick();
        settle();
        RecyclerView wallpapers = materialPage(tabs, 1).getViewDataBinding().listView;
        assertEquals(List.of("动态壁纸素材包 1", "动态壁纸素材包 2"), titles(wallpapers));
        wallpapers.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(CollegeDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The second wallpaper is course 12, a material (courseType 1).
        assertEquals(12, detail.getIntExtra("courseId", 0));
        assertEquals(1, detail.getIntExtra("courseType", 0));
    }

    private Intent detailIntent(int courseId) {
        // Every detail opened here is courseType 1.
        return new Intent(app, CollegeDetailsActivity.class).putExtra("courseId", courseId).putExtra("courseType", 1);
    }

    /** Lets the package manager report WeChat as installed, so the WeChat SDK stand-in takes the pay request. */
    private void installWeChat() {
        PackageInfo p = new PackageInfo();
        p.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(p);
    }

    /** WeChat's pay callback with the given errCode reaches WXPayEntryActivity. */
    private void deliverPayResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Through launch(), so closeScreens destroys it and it leaves EventBus.
        launch(WXPayEntryActivity.class,
                new Intent(app, WXPayEntryActivity.class).putExtras(bundle));
    }

    /** A course's detail shows the course, its images, catalogue and related items. */
    @Test
    public void courseDetailShowsCourseImagesCatalogueAndRelated() {
        logIn("t10-detail");
        CollegeDetailsActivity detail = launch(CollegeDetailsActivity.class, detailIntent(3));
        ProfileBindingBase b = detail.getViewDataBinding();
        assertEquals("短视频素材素材包 3", text(b.mTitleUtil.titleContent));
        // The price shown is half the original: 24.95 of 49.9.
        assertEquals("¥24.95", text(b.mNameView));
        assertEquals("¥49.9", text(b.mLikeView));
        assertEquals("短视频素材素材包 3", text(b.mMoreView));
        assertEquals(2, b.mPostList.getAdapter().getItemCount());
        assertEquals(2, b.mCommentList.getAdapter().getItemCount());
        assertTrue(shows(b.mCommentList, "第2章 进阶"));
        assertTrue(shows(b.mCommentList, "短视频素材 2-2"));
        assertEquals(View.VISIBLE, b.mFollowCountView.getVisibility());
        // Not bought: the buy button is shown and the order button is hidden.
        assertEquals(View.GONE, b.mWebsiteView.getVisibility());
        assertEquals(6, b.mVideoList.getAdapter().getItemCount());
        b.mVideoList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent related = nextStarted();
        assertEquals(CollegeDetailsActivity.class.getName(), related.getComponent().getClassName());
        // The related list's second item is course 5.
        assertEquals(5, related.getIntExtra("courseId", 0));
    }

    /** A non-VIP buys the permanent VIP from a course page with WeChat (goodsPay 0). */
    @Test
    public void nonVipBuysPermanentVipFromCoursePage() {
        logIn("t10-buyvip");
        installWeChat();
        CollegeDetailsActivity detail = launch(CollegeDetailsActivity.class, detailIntent(5));
        detail.getViewDataBinding().mFollowCountView.performClick();
        settle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "永久会员"));
        assertTrue(shows(dialog.getWindow().getDecorView(), "¥199.00"));
        dialog.findViewById(R.id.vip_dialog_desc).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertEquals(1, WXAPIFactory.getSentRequestsForTest().size());
        PayReq req = (PayReq) WXAPIFactory.getSentRequestsForTest().get(0);
        // The request carries the app id and the fixed package value the SDK expects for app
        // payment.
        assertEquals("wx00000000duoduo", req.appId);
        assertEquals("Sign=WXPay", req.packageValue);
        assertNotNull(req.prepayId);
        // goodsPay 0 marks a VIP purchase, and its result page shows no course.
        assertEquals(0, SpUtil.getInstance().getInt2("goodsPay", 1));
        String order = server.lastOrderId(userId());
        // Sending the request pays nothing. The order counts as paid only once the server marks
        // it.
        assertFalse(server.isOrderPaid(order));
        // WeChat takes the money and calls back
        assertTrue(server.markOrderPaid(order));
        // errCode 0 is the SDK's success.
        deliverPayResult(0);
        settle();
        Intent success = nextStarted();
        assertEquals(PaymentSuccessfulActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(8, SpUtil.getInstance().getInt2("vipType", 0));
        // The detail page closes after a VIP purchase.
        assertTrue(detail.isFinishing());
        // the new membership is shown, its start stored and the countdown shown
        long before = System.currentTimeMillis();
        PaymentSuccessfulActivity done = launch(PaymentSuccessfulActivity.class, success);
        assertTrue(text(((DetailBinding) done.getViewDataBinding()).titleView).startsWith("恭喜您开通"));
        assertEquals(View.GONE, done.getViewDataBinding().mContainer.getVisibility());
        assertTrue(SpUtil.getInstance().getLong2("createVipTime", 0) >= before);
        Dialog countdown = ShadowDialog.getLatestDialog();
        assertTrue(countdown.isShowing());
        // The countdown shows a single digit.
        assertTrue(text(countdown.findViewById(R.id.textView)).matches("\\d"));
    }

    /** Logs in with the code, makes the user the given VIP at the stand-in and logs in again so the app stores it. */
    private void logInAsVip(String code, int grade, int type) {
        logIn(code);
        server.setVip(userId(), grade, type);
        // The second login stores the new VIP fields. The first login happened before setVip.
        logIn(code);
        assertEquals(type, SpUtil.getInstance().getInt2("vipType", -1));
    }

    /** A permanent VIP claims a course for free and gets its netdisk account, code and QR. */
    @Test
    public void permanentVipClaimsCourseAndSeesNetdiskAccount() {
        logInAsVip("t10-claim", 1, 8);
        CollegeDetailsActivity detail = launch(CollegeDetailsActivity.class, detailIntent(5));
        assertEquals("永久会员免费", text(detail.getViewDataBinding().mFollowCountView));
        assertEquals("免费", text(detail.getViewDataBinding().mNameView));
        detail.getViewDataBinding().mFollowCountView.performClick();
        SeckillActivity seckill = follow(SeckillActivity.class);
        BaseDetailBinding sb = seckill.getViewDataBinding();
        assertEquals("¥0", text(sb.priceText));
        assertEquals("免费购买", text(sb.titleText));
        sb.titleText.performClick();
        settle();
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        PaymentSuccessfulActivity done = follow(PaymentSuccessfulActivity.class);
        DetailBindingBase pb = done.getViewDataBinding();
        assertEquals(View.VISIBLE, pb.mContainer.getVisibility());
        assertEquals("素材网盘05", text(((DetailBinding) pb).captionView));
        assertEquals("1186", text(pb.mTimeView));
        assertEquals("绿幕特效素材包 1", text(((DetailBinding) pb).authorView));
        // the QR is saved to the gallery
        Media media = Robolectric.setupContentProvider(Media.class, android.provider.MediaStore.AUTHORITY);
        pb.mMessageView.performClick();
        // Gives the image time to download and be saved.
        settle(3000);
        assertEquals("下载成功,已保存到相册", ShadowToast.getTextOfLatestToast());
        // Exactly one gallery row, pointing to a non-empty file.
        assertEquals(1, media.rows.size());
        assertTrue(new java.io.File(media.rows.get(0).getAsString(android.provider.MediaStore.MediaColumns.DATA)).length() > 0);
        // the netdisk app: its fallback when it is missing, else it opens
        pb.mTagView.performClick();
        assertEquals("请先安装百度网盘APP", ShadowToast.getTextOfLatestToast());
        // Registers a launcher activity, so the netdisk launch intent resolves to it.
        ComponentName netdisk = new ComponentName("com.baidu.netdisk", "com.baidu.netdisk.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(netdisk);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(netdisk, launcher);
        pb.mStatusView.performClick();
        assertEquals(netdisk, nextStarted().getComponent());
    }

    /** A paid course, unpaid by Alipay and paid by WeChat (goodsPay 1), then offers its order on its detail page. */
    @Test
    public void vipBuysCourseWithAlipayAndWeChatThenSeesItsOrder() {
        logInAsVip("t10-buy", 1, 1);
        installWeChat();
        CollegeDetailsActivity detail = launch(CollegeDetailsActivity.class, detailIntent(3));
        detail.getViewDataBinding().mFollowCountView.performClick();
        SeckillActivity seckill = follow(SeckillActivity.class);
        BaseDetailBinding sb = seckill.getViewDataBinding();
        assertEquals("¥24.95", text(sb.priceText));
        // Alipay: the stand-in answers unpaid, the user stays
        sb.actionLayout.performClick();
        sb.titleText.performClick();
        settle();
        String alipayOrder = server.lastOrderId(userId());
        // The Alipay order string must carry the server's order id.
        assertTrue(PayTask.getLastOrderInfoForTest().contains(alipayOrder));
        // Unpaid: no result screen opens and the checkout stays open.
        assertNull(nextStarted());
        assertFalse(seckill.isFinishing());
        // WeChat: the pay request goes to WeChat, nothing is paid yet
        sb.footerLayout.performClick();
        sb.titleText.performClick();
        settle();
        String wechatOrder = server.lastOrderId(userId());
        // Each pay attempt creates a new order.
        assertNotEquals(alipayOrder, wechatOrder);
        assertEquals(1, WXAPIFactory.getSentRequestsForTest().size());
        assertNull(nextStarted());
        assertFalse(server.isOrderPaid(wechatOrder));
        // WeChat takes the money and calls back: goodsPay 1 opens the result with the course
        assertTrue(server.markOrderPaid(wechatOrder));
        deliverPayResult(0);
        PaymentSuccessfulActivity done = follow(PaymentSuccessfulActivity.class);
        assertEquals(View.VISIBLE, done.getViewDataBinding().mContainer.getVisibility());
        assertEquals("短视频素材素材包 3", text(((DetailBinding) done.getViewDataBinding()).authorView));
        // the bought course now offers its order
        ProfileBindingBase b = launch(CollegeDetailsActivity.class, detailIntent(3)).getViewDataBinding();
        // Once bought, the buy button is hidden and the order button is shown.
        assertEquals(View.GONE, b.mFollowCountView.getVisibility());
        assertEquals(View.VISIBLE, b.mWebsiteView.getVisibility());
        b.mWebsiteView.performClick();
        OrderDetailsActivity order = follow(OrderDetailsActivity.class);
        assertEquals("6468", text(order.getViewDataBinding().headingView));
    }

    /** The member centre lists the VIP goods, pays with Alipay or WeChat (unpaid), shows more equity and keeps the user. */
    @Test
    public void memberCentreChoosesGoodsAndPayMethod() throws Exception {
        logIn("t10-member");
        MemberActivity member = launch(MemberActivity.class,
                new Intent(app, MemberActivity.class));
        RecyclerTitleBinding mb = member.getViewDataBinding();
        app.mine.GoodsAdapter goods = (app.mine.GoodsAdapter) mb.recyclerView.getAdapter();
        assertEquals(3, goods.getItemCount());
        // The third goods is preselected. The ids follow position, so index 2 is id 3 and index 0
        // is id 1.
        assertEquals(2, goods.getSelectedIndex());
        assertEquals(3, member.getGoodsId());
        mb.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(0, goods.getSelectedIndex());
        assertEquals(1, member.getGoodsId());
        // Alipay, unpaid
        mb.footerContainer.performClick();
        mb.headerSubtitle.performClick();
        settle();
        assertTrue(PayTask.getLastOrderInfoForTest().contains(server.lastOrderId(userId())));
        // The chosen goods name is stored when paying.
        assertEquals("月会员", SpUtil.getInstance().getString2("goodsName", ""));
        assertNull(nextStarted());
        // WeChat without the WeChat app
        mb.itemSearch.performClick();
        // WeChat is chosen but not installed, so no order screen opens.
        mb.headerSubtitle.performClick();
        settle();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        // more equity: its purchase-method dialog buys the third goods (permanent VIP), unpaid here
        mb.headerTitle.performClick();
        MoreEquityActivity more = follow(MoreEquityActivity.class);
        assertEquals("您还未开通VIP特权", text(((TitleBindingImpl) more.getViewDataBinding()).titleView));
        more.getViewDataBinding().detailView.performClick();
        Dialog method = ShadowDialog.getLatestDialog();
        method.findViewById(R.id.alipay_layout).performClick();
        method.findViewById(R.id.confirm_view).performClick();
        settle();
        assertFalse(method.isShowing());
        // The order info is URL-encoded. Decoding shows the subject, which is the permanent VIP
        // from more equity, although a month was chosen in the centre.
        assertTrue(URLDecoder.decode(PayTask.getLastOrderInfoForTest(), "UTF-8").contains("\"subject\":\"永久会员\""));
        assertNull(nextStarted());
        more.getViewDataBinding().titleBar.backImg.performClick();
        assertTrue(more.isFinishing());
        // leaving the member centre asks the user to stay: the back key, then the title's back arrow
        member.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog keep = ShadowDialog.getLatestDialog();
        assertTrue(keep.isShowing());
        keep.findViewById(R.id.cancelView).performClick();
        assertFalse(keep.isShowing());
        assertFalse(member.isFinishing());
        mb.titleHelper.backImg.performClick();
        // Confirming the leave finishes the member centre.
        ShadowDialog.getLatestDialog().findViewById(R.id.memberCloseView).performClick();
        assertTrue(member.isFinishing());
    }

    /** The price SeckillActivity asks for a course, reached from its detail page as the app does. */
    private String seckillPrice(int courseId) {
        CollegeDetailsActivity detail = launch(CollegeDetailsActivity.class, detailIntent(courseId));
        detail.getViewDataBinding().mFollowCountView.performClick();
        return text(follow(SeckillActivity.class).getViewDataBinding().priceText);
    }

    /** The price rules: feeType 0 free, 1 and 3 free for any VIP type, 2 paid, 4 free only for type 8, which gets all free. */
    @Test
    public void seckillPriceFollowsFeeTypeAndVipType() {
        // The same user logs in again with each VIP type, so each block checks that type's prices.
        logInAsVip("t10-price", 1, 0);
        assertEquals("¥14.95", seckillPrice(2));
        assertEquals("¥19.95", seckillPrice(4));
        logInAsVip("t10-price", 1, 1);
        assertEquals("¥0", seckillPrice(1));
        // Course 2 is paid for type 0 but free for type 1.
        assertEquals("¥0", seckillPrice(2));
        assertEquals("¥24.95", seckillPrice(3));
        assertEquals("¥0", seckillPrice(4));
        assertEquals("¥29.95", seckillPrice(5));
        logInAsVip("t10-price", 1, 8);
        // Type 8 gets course 3 free, which type 1 pays for.
        assertEquals("¥0", seckillPrice(3));
    }

    /** Who gets the VIP dialog and who the course's checkout, and what a failed or missing payment does. */
    @Test
    public void buyRoutingAndFailedPayments() {
        // a non-VIP: both buttons offer the permanent VIP, WeChat missing stops the payment
        logIn("t10-route");
        CollegeDetailsActivity detail = launch(CollegeDetailsActivity.class, detailIntent(4));
        // mFansView is the trial button. For a non-VIP it opens the VIP dialog as well.
        detail.getViewDataBinding().mFansView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.vip_dialog_desc).performClick();
        settle();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(WXAPIFactory.getSentRequestsForTest().isEmpty());
        assertNull(nextStarted());
        // WeChat reports a failure: PayStatus(false) opens nothing and keeps the user as they are
        deliverPayResult(-1);
        settle();
        assertTrue(ShadowToast.showedToast("支付失败"));
        assertNull(nextStarted());
        assertFalse(detail.isFinishing());
        // vipGrade stays 0.
        assertEquals(0, SpUtil.getInstance().getInt2("vipGrade", -1));
        // a VIP below type 8: the trial button still offers the permanent VIP, the buy button the checkout
        logInAsVip("t10-route", 1, 1);
        detail = launch(CollegeDetailsActivity.class, detailIntent(3));
        detail.getViewDataBinding().mFansView.performClick();
        settle(100);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "永久会员"));
        assertNull(nextStarted());
        detail.getViewDataBinding().mFollowCountView.performClick();
        SeckillActivity seckill = follow(SeckillActivity.class);
        // Alipay answers paid: the checkout opens the result and closes
        PayTask.setResultStatusForTest("9000");
        seckill.getViewDataBinding().actionLayout.performClick();
        seckill.getViewDataBinding().titleText.performClick();
        settle();
        assertEquals(PaymentSuccessfulActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(seckill.isFinishing());
    }

    /** Confirming the VIP dialog again after a cancelled payment pays the new order once. */
    @Test
    public void courseVipDialogConfirmedAgainPaysOnce() {
        logIn("t20-again");
        installWeChat();
        CollegeDetailsActivity detail = launch(CollegeDetailsActivity.class, detailIntent(5));
        // The second confirm comes after a cancelled payment. It must send one new request, not
        // replay the first one.
        for (int i = 0; i < 2; i++) {
            detail.getViewDataBinding().mFollowCountView.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.vip_dialog_desc).performClick();
            settle();
            if (i == 0) deliverPayResult(-2); // the user cancels in WeChat
        }
        List<?> sent = WXAPIFactory.getSentRequestsForTest();
        assertEquals(2, sent.size());
        // Each confirm has its own order, so the prepay ids differ.
        assertNotEquals(((PayReq) sent.get(0)).prepayId, ((PayReq) sent.get(1)).prepayId);
    }

    /** How many payment results the app asked to open since the last call. */
    private int resultsStarted() {
        // Consumes every pending started intent, so each call also empties the queue.
        int n = 0;
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (PaymentSuccessfulActivity.class.getName().equals(i.getComponent().getClassName())) n++;
        }
        return n;
    }

    /** The prepay ids WeChat was asked to pay, in order. */
    private static List<String> prepayIdsSent() {
        List<String> r = new ArrayList<>();
        for (Object req : WXAPIFactory.getSentRequestsForTest()) r.add(((PayReq) req).prepayId);
        return r;
    }

    private static int paymentsReported(String amount) {
        int n = 0;
        // Exact match on amount and type, so "199" would not match "199.0".
        for (org.robolectric.shadows.ShadowLog.LogItem l : org.robolectric.shadows.ShadowLog.getLogsForTag("PaymentTracker")) {
            if (l.msg.equals("payment: " + amount + ", type: vip")) n++;
        }
        return n;
    }

    /** A second tap on pay in the member centre pays the new order once, with WeChat and with Alipay. */
    @Test
    public void memberCentrePaysEachTapOnce() {
        logIn("t21-member");
        installWeChat();
        RecyclerTitleBinding mb = launch(MemberActivity.class, new Intent(app, MemberActivity.class)).getViewDataBinding();
        assertEachTapPaysOnce(mb.headerSubtitle, mb.footerContainer);
    }

    /** Taps pay twice with WeChat, then twice with Alipay chosen: each tap pays its own order once. */
    private void assertEachTapPaysOnce(View pay, View alipay) {
        pay.performClick();
        settle();
        pay.performClick();
        settle();
        List<String> paid = prepayIdsSent();
        assertEquals(2, paid.size());
        // Each tap makes its own order, so its prepay id differs.
        assertNotEquals(paid.get(0), paid.get(1));
        // Alipay answers paid: one result a tap
        PayTask.setResultStatusForTest("9000");
        // Discards results started earlier, so the count covers only the two taps below.
        resultsStarted();
        // Picks Alipay, and the taps that follow pay with it.
        alipay.performClick();
        pay.performClick();
        settle();
        pay.performClick();
        settle();
        assertEquals(2, resultsStarted());
    }

    /** More equity pays each confirm once, and the name view's WeChat purchase reports its price. */
    @Test
    public void moreEquityPaysEachConfirmOnceAtItsPrice() {
        logIn("t21-more");
        installWeChat();
        RecyclerTitleBinding mb = launch(MemberActivity.class, new Intent(app, MemberActivity.class)).getViewDataBinding();
        mb.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick(); // the member centre reports 19.9
        mb.headerTitle.performClick();
        MoreEquityActivity more = follow(MoreEquityActivity.class);
        // Alipay answers paid: one result a confirm
        PayTask.setResultStatusForTest("9000");
        for (int i = 0; i < 2; i++) {
            more.getViewDataBinding().nameView.performClick();
            Dialog method = ShadowDialog.getLatestDialog();
            method.findViewById(R.id.alipay_layout).performClick();
            method.findViewById(R.id.confirm_view).performClick();
            settle();
        }
        assertEquals(2, resultsStarted());
        // WeChat: one pay request a confirm, each for its own order
        PayTask.setResultStatusForTest(null);
        for (int i = 0; i < 2; i++) {
            more.getViewDataBinding().nameView.performClick();
            // Confirming without picking Alipay pays with WeChat.
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_view).performClick();
            settle();
        }
        List<String> paid = prepayIdsSent();
        assertEquals(2, paid.size());
        assertNotEquals(paid.get(0), paid.get(1));
        // WeChat takes the money for the permanent VIP (199.0) and calls back
        int reported = paymentsReported("199.0");
        assertTrue(server.markOrderPaid(server.lastOrderId(userId())));
        deliverPayResult(0);
        settle();
        assertEquals(reported + 1, paymentsReported("199.0"));
    }

    /** A second tap on the checkout's buy button pays the new order once, with WeChat and with Alipay. */
    @Test
    public void checkoutPaysEachTapOnce() {
        logInAsVip("t21-checkout", 1, 1);
        installWeChat();
        CollegeDetailsActivity detail = launch(CollegeDetailsActivity.class, detailIntent(3));
        detail.getViewDataBinding().mFollowCountView.performClick();
        BaseDetailBinding sb = follow(SeckillActivity.class).getViewDataBinding();
        assertEachTapPaysOnce(sb.titleText, sb.actionLayout);
    }

    /** The pay callback page lives until the user refresh is answered (Android destroys a finished page first). */
    @Test
    public void payCallbackStoresTheRefreshedUser() {
        logIn("t21-refresh");
        installWeChat();
        server.setVip(userId(), 1, 8); // the server has taken the payment
        // goodsPay 1 marks a course purchase.
        SpUtil.getInstance().putValue("goodsPay", 1);
        // A new PayResp keeps errCode 0, which is a success.
        PayResp resp = new PayResp();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        ActivityController<WXPayEntryActivity> c = Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent(app, WXPayEntryActivity.class).putExtras(bundle));
        started.add(c);
        // as on Android, a page finished in onCreate is destroyed without being started
        if (c.create().get().isFinishing()) c.destroy(); else c.start().postCreate(null).resume().visible();
        // The page must still exist when the refresh answer arrives and stores type 8. It is
        // finishing by then.
        until("the refreshed VIP type is stored", () -> SpUtil.getInstance().getInt2("vipType", 0) == 8);
        assertTrue(c.get().isFinishing());
    }
}

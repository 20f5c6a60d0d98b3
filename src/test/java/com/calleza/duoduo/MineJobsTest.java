/*
 * Drives the mine tab and its follow-on pages (member, purchase records, service, settings, login,
 * share, rating) through Robolectric, using the inherited server, logIn, open, settle and
 * nextStarted helpers. Most tests build MainActivity, switch to the mine tab, click a view and
 * read the activity intent that the click started, or the latest toast or dialog. The server is
 * prepared first, by logging in, setting VIP state or claiming free courses, and then the screens
 * are checked against it. Fake installs through the shadow package manager switch between the
 * WeChat-present and WeChat-absent paths, and the static activity stack is cleared before each
 * test.
 */
package com.calleza.duoduo;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calleza.duoduo.home.CourseActivity;
import com.calleza.duoduo.mine.AboutUsActivity;
import com.calleza.duoduo.mine.AgreementActivity;
import com.calleza.duoduo.mine.CurriculumActivity;
import com.calleza.duoduo.mine.MemberActivity;
import com.calleza.duoduo.mine.OrderDetailsActivity;
import com.calleza.duoduo.mine.ServiceActivity;
import com.calleza.duoduo.mine.SettingActivity;
import com.calleza.duoduo.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.ui.binding.ArticleBinding;
import app.ui.binding.DetailBaseBinding;
import app.util.ActivityStack;
import app.util.BoxDialog;
import app.util.SpUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab, WeChat login, purchase records, service, settings, share, rating. */
public class MineJobsTest extends JobTest {

    @Before
    public void freshStack() {
        // activities of earlier tests stay in the app's static stack; finishTopActivity must reach this test's
        if (ActivityStack.activityStack != null) ActivityStack.activityStack.clear();
    }

    // ---- helpers ----

    private ActivityController<MainActivity> mineTab() {
        // setup() takes the activity through create, start and resume. The second radio button
        // selects the mine tab, and each settle lets the fragment switch and its loads finish.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        c.get().findViewById(R.id.second_radio).performClick();
        settle();
        return c;
    }

    private static DetailBaseBinding mine(MainActivity main) {
        // Throws AssertionError when no MineFragment is attached, for example if the tab was never
        // selected.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return ((MineFragment) f).getViewDataBinding();
        }
        throw new AssertionError("no mine tab");
    }

    private Intent click(View v) {
        // Drains started intents left over from earlier steps, so the intent returned below can
        // only come from this click.
        while (nextStarted() != null) { }
        v.performClick();
        // Settles before reading, so a start that the click posts rather than performs at once is
        // also caught. A null return means the click started nothing.
        settle(300);
        return nextStarted();
    }

    private String started(View v) {
        Intent i = click(v);
        // Returns the started activity's class name, or null when the click opened nothing.
        return i == null ? null : i.getComponent().getClassName();
    }

    private static String str(String key) {
        // The null default makes a null return mean that the key is not stored, which the logout
        // and login tests rely on.
        return SpUtil.getInstance().getString2(key, null);
    }

    private static BoxDialog latestDialog() {
        // Casts the most recent dialog, so it throws ClassCastException if that dialog is not a
        // BoxDialog.
        return (BoxDialog) ShadowDialog.getLatestDialog();
    }

    private void installApp(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // Registers the package with the shadow package manager, so app code that checks whether
        // the package is installed finds it.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private void installLauncher(String pkg) {
        installApp(pkg);
        // Besides the package, adds an activity with a MAIN/LAUNCHER filter, so a lookup of the
        // package's launch activity resolves and a start targets it.
        android.content.ComponentName main = new android.content.ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        android.content.IntentFilter f = new android.content.IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, f);
    }

    /** First start: the splash's privacy dialog (its read-check comes ticked) accepted; this starts the WeChat SDK. */
    private void acceptPrivacy() {
        open(SplashActivity.class);
        // Clicking the read check accepts the dialog. The long settle that follows lets the splash
        // finish its timed work before the test continues.
        latestDialog().findViewById(R.id.readCheckTV).performClick();
        settle(3500);
    }

    /** The user takes a free course (the stand-in's free preorder, with the user's token). */
    private static void claimFreeCourse(String token, int goodId, int courseId) throws Exception {
        // POSTs a form body with the token in a header. A non-2xx status makes getInputStream
        // throw, and any body without "code":200 fails the assert with the body as its message.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "v1/lightning/material/course/free/preorder/").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write(("goodId=" + goodId + "&lightningMaterialCourseId=" + courseId).getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(body, body.contains("\"code\":200"));
    }

    /** WeChat's auth callback with an error code, as WeChat delivers it to WXEntryActivity. */
    private void deliverAuth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle b = new Bundle();
        // The response is serialised into a Bundle and passed as intent extras, so WXEntryActivity
        // gets its callback in the same form the WeChat SDK delivers it.
        resp.toBundle(b);
        open(WXEntryActivity.class, new Intent(app, WXEntryActivity.class).putExtras(b));
    }

    // ---- jobs ----

    @Test
    public void mineTabLoggedOutOpensEachRow() {
        MainActivity main = mineTab().get();
        DetailBaseBinding b = mine(main);
        // Logged out, the tab shows the default name label and a visible rowOne. Every row opens a
        // page, and rowSix goes to login.
        assertEquals("用户名", b.valueView.getText().toString());
        assertEquals(View.VISIBLE, b.rowOne.getVisibility());
        assertEquals(MemberActivity.class.getName(), started(b.rowOne));
        Intent courses = click(b.rowFive);
        assertEquals(CurriculumActivity.class.getName(), courses.getComponent().getClassName());
        // rowFive and rowFour both open CurriculumActivity and differ only in the purchaseType
        // extra.
        assertEquals("课程", courses.getStringExtra("purchaseType"));
        assertEquals("素材", click(b.rowFour).getStringExtra("purchaseType"));
        assertEquals(ServiceActivity.class.getName(), started(b.rowThree));
        assertEquals(SettingActivity.class.getName(), started(b.labelView));
        assertEquals(LoginActivity.class.getName(), started(b.rowSix));
        assertEquals(CourseActivity.class.getName(), started(b.headerLayout));
        assertEquals(MemberActivity.class.getName(), started(b.bodyLayout));
    }

    @Test
    public void logInWithWeChatShowsTheUser() {
        // Privacy must be accepted first, which starts the WeChat SDK, and WeChat must be
        // installed; otherwise the login click only toasts and sends nothing.
        acceptPrivacy();
        installApp("com.tencent.mm");
        ActivityController<MainActivity> main = mineTab();
        Intent toLogin = click(mine(main.get()).rowSix);
        LoginActivity login = open(LoginActivity.class, toLogin);
        // Without the agreement tick, clicking contentLayout only toasts, as the rules test shows.
        login.findViewById(R.id.imageView).performClick(); // the agreement tick
        login.findViewById(R.id.contentLayout).performClick();
        // Exactly one request is recorded, an auth request for snsapi_userinfo, and the login page
        // finishes once it has been sent.
        List<BaseReq> sent = WXAPIFactory.getSentRequestsForTest();
        assertEquals(1, sent.size());
        assertEquals("snsapi_userinfo", ((SendAuth.Req) sent.get(0)).scope);
        assertTrue(login.isFinishing());

        logIn("t11-login"); // WeChat answers with the auth code
        String token = str("token");
        assertNotNull(token);
        // The stored userId must be the id that the server assigned to the stored token.
        assertEquals(server.userIdOfToken(token).intValue(), SpUtil.getInstance().getInt2("userId", -1));
        // Cycles MainActivity through stop and start, so its onStart refreshes the profile and the
        // tab shows the WeChat user.
        main.pause().stop().restart().start().resume();
        settle(2000);
        DetailBaseBinding b = mine(main.get());
        assertTrue(b.valueView.getText().toString().startsWith("微信用户"));
        // A drawable id of -1 means the avatar was not built from a resource, so it is a loaded
        // image rather than a placeholder.
        assertEquals(-1, shadowOf(b.iconView.getDrawable()).getCreatedFromResId()); // the avatar from the stand-in
    }

    @Test
    public void myCoursesAndMaterialsOpenTheirOrder() throws Exception {
        logIn("t11-courses");
        // Claims one course and one material, so each purchase list below must show only its own
        // type and a count of 1.
        claimFreeCourse(str("token"), 1016, 16); // a course (courseType 0)
        claimFreeCourse(str("token"), 1001, 1); // a material (courseType 1)
        MainActivity main = mineTab().get();

        CurriculumActivity courses = open(CurriculumActivity.class, click(mine(main).rowFive));
        RecyclerView list = courses.getViewDataBinding().recyclerView;
        // Measuring and laying out by hand gives the RecyclerView a 1080x1920 frame, so
        // getChildAt(0) has a bound row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        Intent toOrder = click(row.findViewById(R.id.curriculum_item_title));
        assertEquals(OrderDetailsActivity.class.getName(), toOrder.getComponent().getClassName());

        OrderDetailsActivity order = open(OrderDetailsActivity.class, toOrder);
        ArticleBinding ob = order.getViewDataBinding();
        String code = ob.headingView.getText().toString();
        assertEquals("6851", code); // course 16's netdisk code
        assertEquals(server.baseUrl() + "page/netdisk-guide", shadowOf(ob.webView).getLastLoadedUrl());
        ob.titleView.performClick();
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ServiceActivity.class.getName(), started(ob.infoLayout));
        // Before the netdisk app is installed, the click starts nothing and shows a toast. After
        // installLauncher, the same click starts an activity in that package.
        assertNull(click(ob.dateView));
        assertEquals("请先安装百度网盘APP", ShadowToast.getTextOfLatestToast());
        installLauncher("com.baidu.netdisk");
        assertEquals("com.baidu.netdisk", click(ob.dateView).getComponent().getPackageName());

        CurriculumActivity materials = open(CurriculumActivity.class, click(mine(main).rowFour));
        assertEquals(1, materials.getViewDataBinding().recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void serviceShowsTheContactAndOpensItsLink() {
        ServiceActivity service = open(ServiceActivity.class);
        // The avatarImage drawable check passes only once the QR image from the server has
        // replaced the placeholder.
        settle(3000); // Glide fetches the QR from the stand-in
        // the QR drawn from a bitmap, not the placeholder/error resource
        assertEquals(-1, shadowOf(service.getViewDataBinding().avatarImage.getDrawable()).getCreatedFromResId());
        Intent view = click(service.getViewDataBinding().nameText);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The link comes from the server's base URL, so it shows that the service contact was
        // loaded from the server.
        assertEquals(server.baseUrl() + "page/wechat-service", view.getDataString());
    }

    @Test
    public void settingsPagesCacheAndLogout() throws Exception {
        logIn("t11-logout");
        SettingActivity s = open(SettingActivity.class);
        app.ui.binding.SettingActivityBinding b = s.getViewDataBinding();
        // The version text is read from the binding variable, not from a view.
        assertEquals("版本1.0", b.getVersion());
        open(AboutUsActivity.class, click(b.aboutUsItem));
        AgreementActivity user = open(AgreementActivity.class, click(b.userAgreementItem));
        assertEquals("http://docs.example/docs/app_100.html", shadowOf(user.getViewDataBinding().webView).getLastLoadedUrl());
        AgreementActivity privacy = open(AgreementActivity.class, click(b.privacyItem));
        assertEquals("http://docs.example/docs/app_101.html", shadowOf(privacy.getViewDataBinding().webView).getLastLoadedUrl());

        // External storage must be mounted before getExternalCacheDir is called, or that directory
        // may be null and the external junk file could not be written.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        File junk = new File(s.getCacheDir(), "img/a.bin");
        File extJunk = new File(s.getExternalCacheDir(), "b.bin");
        // The img subdirectory has to exist before Files.write, which does not create parent
        // directories.
        junk.getParentFile().mkdirs();
        Files.write(junk.toPath(), new byte[4096]);
        Files.write(extJunk.toPath(), new byte[4096]);
        // Clearing must remove files in both the internal cache, including nested ones, and the
        // external cache.
        b.clearCacheItem.performClick();
        assertFalse(junk.exists());
        assertFalse(extJunk.exists());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());

        b.logoutItem.performClick();
        BoxDialog d = latestDialog();
        assertEquals("是否退出账号？", ((TextView) d.findViewById(R.id.tipView)).getText().toString());
        // Closing the dialog cancels the logout: the dialog is dismissed and the token stays.
        d.findViewById(R.id.closeView).performClick();
        assertFalse(d.isShowing());
        assertNotNull(str("token"));

        b.logoutItem.performClick();
        d = latestDialog();
        // Confirming clears the token, stores logonWeChar as false, starts MainActivity and
        // finishes settings. The true default on the read proves that false was actually stored.
        assertEquals(MainActivity.class.getName(), started(d.findViewById(R.id.actionView)));
        assertFalse(d.isShowing());
        assertNull(str("token"));
        assertFalse(SpUtil.getInstance().getBoolean2("logonWeChar", true));
        assertTrue(s.isFinishing());
    }

    @Test
    public void shareHandsTheWebPageToWeChat() {
        MainActivity main = mineTab().get();
        mine(main).footerLayout.performClick();
        // Without WeChat installed, the share only toasts and sends nothing to the SDK.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(WXAPIFactory.getSentRequestsForTest().isEmpty());

        installApp("com.tencent.mm");
        mine(main).footerLayout.performClick();
        List<BaseReq> sent = WXAPIFactory.getSentRequestsForTest();
        assertEquals(1, sent.size());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(0, req.scene);
        assertEquals("素材多多", req.message.title);
        // The shared page is the store link for this package, titled with the app name, and it
        // carries a non-empty thumbnail.
        assertEquals("https://a.app.qq.com/o/simple.jsp?pkgname=com.calleza.duoduo",
                ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.thumbData.length > 0);
    }

    @Test
    public void ratingOpensTheMarketOrCloses() {
        MainActivity main = mineTab().get();
        mine(main).rowTwo.performClick();
        BoxDialog d = latestDialog();
        d.findViewById(R.id.praise_close_iv).performClick();
        assertFalse(d.isShowing());

        mine(main).rowTwo.performClick();
        d = latestDialog();
        Intent market = click(d.findViewById(R.id.market_btn));
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.calleza.duoduo", market.getDataString());
        assertFalse(d.isShowing());

        // checkActivities(true) makes startActivity throw when nothing resolves the intent, which
        // is what drives the no-market toast.
        shadowOf(app).checkActivities(true); // no app market on this device
        mine(main).rowTwo.performClick();
        d = latestDialog();
        d.findViewById(R.id.market_btn).performClick();
        assertEquals("未安装应用市场", ShadowToast.getTextOfLatestToast());
        assertFalse(d.isShowing());
    }

    // ---- rules and error paths ----

    @Test
    public void loginNeedsTheTickWeChatAndAnAcceptedCode() {
        acceptPrivacy();
        LoginActivity login = open(LoginActivity.class);
        // The rules are checked in order. Without the tick, the click only toasts and the page
        // stays. With the tick but no WeChat installed, a different toast appears and nothing is
        // sent.
        login.findViewById(R.id.contentLayout).performClick();
        assertEquals("请阅读同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        login.findViewById(R.id.imageView).performClick();
        login.findViewById(R.id.contentLayout).performClick();
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(WXAPIFactory.getSentRequestsForTest().isEmpty());

        // Denied and cancelled callbacks are delivered before an OK with an empty code. The server
        // refuses that empty code, and its message is what the last toast shows. None of the three
        // callbacks leaves a token or the WeChat flag behind.
        deliverAuth(BaseResp.ErrCode.ERR_AUTH_DENIED, "t11-denied");
        deliverAuth(BaseResp.ErrCode.ERR_USER_CANCEL, "t11-cancel");
        deliverAuth(BaseResp.ErrCode.ERR_OK, ""); // the stand-in refuses an empty code
        assertEquals("code不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(str("token"));
        assertFalse(SpUtil.getInstance().getBoolean2("logonWeChar", false));
        MainActivity main = mineTab().get();
        // The tab still shows the logged-out name, so no login state leaked from the callbacks.
        assertEquals("用户名", mine(main).valueView.getText().toString());
    }

    @Test
    public void mineTabFollowsTheVipFromTheProfileRefresh() {
        logIn("t11-vip");
        int uid = SpUtil.getInstance().getInt2("userId", -1);
        // With this VIP state, the refreshed profile shows the lifetime-member title and hides
        // rowOne.
        server.setVip(uid, 1, 8);
        ActivityController<MainActivity> c = mineTab(); // MainActivity.onStart refreshes the profile
        c.pause().stop().restart().start().resume();
        settle();
        DetailBaseBinding b = mine(c.get());
        assertEquals(View.VISIBLE, b.valueView.getVisibility());
        assertEquals("永久会员", ((app.ui.binding.NestedDetailBinding) b).titleView.getText().toString());
        assertEquals(View.GONE, b.rowOne.getVisibility());
        // Logged in, rowSix starts nothing, so a null class name here means no login page.
        assertNull(started(b.rowSix)); // logged in: no login page

        server.setVip(uid, 1, 2);
        // the tab reads the stored profile on resume, before that start's refresh answers: the change shows on the next return
        c.pause().stop().restart().start().resume();
        settle();
        // The second cycle is the one that shows the new VIP state, with rowOne visible again and
        // an empty title.
        c.pause().stop().restart().start().resume();
        settle();
        assertEquals(View.VISIBLE, b.rowOne.getVisibility());
        assertEquals("", ((app.ui.binding.NestedDetailBinding) b).titleView.getText().toString());
    }

    @Test
    public void purchaseRecordsEmptyOrLoggedOut() {
        open(CurriculumActivity.class,
                new Intent(app, CurriculumActivity.class).putExtra("purchaseType", "课程"));
        // Opened while logged out, the records page shows a login prompt toast.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        logIn("t11-empty");
        CurriculumActivity empty = open(CurriculumActivity.class,
                new Intent(app, CurriculumActivity.class).putExtra("purchaseType", "素材"));
        // A logged-in user with no materials sees the empty layout instead of the list, under the
        // materials title.
        assertEquals(View.VISIBLE, empty.getViewDataBinding().emptyLayout.getVisibility());
        assertEquals(View.GONE, empty.getViewDataBinding().refreshLayout.getVisibility());
        assertEquals("我的素材", empty.getViewDataBinding().titleBar.titleContent.getText().toString());
    }

    @Test
    public void deleteAccountLeavesALoggedOutMineTab() {
        logIn("t11-delete");
        SettingActivity s = open(SettingActivity.class);
        // Confirming the delete-account dialog clears the token and starts MainActivity. On that
        // new MainActivity, the mine tab is back to its logged-out state.
        s.getViewDataBinding().logoutAccountItem.performClick();
        BoxDialog d = latestDialog();
        assertEquals("注销账号会删除所有数据，不可恢复", ((TextView) d.findViewById(R.id.tipView)).getText().toString());
        Intent toMain = click(d.findViewById(R.id.actionView));
        assertNull(str("token"));
        MainActivity main = open(MainActivity.class, toMain);
        main.findViewById(R.id.second_radio).performClick();
        settle();
        assertEquals("用户名", mine(main).valueView.getText().toString());
        assertEquals(LoginActivity.class.getName(), started(mine(main).rowSix));
    }

    @Test
    public void weChatRefreshRegistersTheApp() {
        // The WeChat refresh broadcast registers exactly one app id with the SDK.
        app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        settle(200);
        assertEquals(List.of("YOUR_WECHAT_APP_ID"), WXAPIFactory.getRegisteredAppIdsForTest());
    }

    /** A service link that no app here opens leaves the service page as it is. */
    @Test
    public void serviceLinkWithoutAnAppKeepsThePage() {
        ServiceActivity service = open(ServiceActivity.class);
        // With no activity able to open the link, the click toasts and the service page does not
        // finish.
        shadowOf(app).checkActivities(true); // no browser is installed
        service.getViewDataBinding().nameText.performClick();
        assertEquals("无法打开该链接", ShadowToast.getTextOfLatestToast());
        assertFalse(service.isFinishing());
    }

    /** The purchase list's scroll to the bottom, as its edge listener reports it. */
    private static void reachBottom(RecyclerView list) throws Exception {
        // Reaches into RecyclerView's private scroll listener list and calls onReachBottom on each
        // listener's callback field. A listener without a field of that name makes
        // getDeclaredField throw NoSuchFieldException.
        java.lang.reflect.Field f = RecyclerView.class.getDeclaredField("mScrollListeners");
        f.setAccessible(true);
        for (Object l : (List<?>) f.get(list)) {
            java.lang.reflect.Field c = l.getClass().getDeclaredField("callback");
            c.setAccessible(true);
            ((app.util.ScrollEdgeBinder.ScrollEdgeCallback) c.get(l)).onReachBottom();
        }
        settle();
    }

    /** Pages on the bottom join the list, an empty last page keeps it, and a refresh starts again at page 1. */
    @Test
    public void purchaseRecordsPageOnAndRefresh() throws Exception {
        logIn("t21-pages");
        server.setVip(SpUtil.getInstance().getInt2("userId", 0), 1, 8);
        // Claims goodIds 1001 to 1008 for material ids 1 to 8, so with six per page the list shows
        // 6 items, then 8 after one bottom, and still 8 after page 3 comes back empty.
        for (int id = 1; id <= 8; id++) claimFreeCourse(str("token"), 1000 + id, id); // eight materials, six a page
        CurriculumActivity materials = open(CurriculumActivity.class,
                new Intent(app, CurriculumActivity.class).putExtra("purchaseType", "素材"));
        RecyclerView list = materials.getViewDataBinding().recyclerView;
        assertEquals(6, list.getAdapter().getItemCount());
        reachBottom(list);
        assertEquals(8, list.getAdapter().getItemCount());
        reachBottom(list); // page 3 is empty
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, materials.getViewDataBinding().refreshLayout.getVisibility());
        // Calls the SwipeRefreshLayout's private listener directly, as a pull-to-refresh would.
        // The refresh replaces the list with page 1 (6 items), and the next bottom brings it back
        // to 8.
        java.lang.reflect.Field f = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) f.get(materials.getViewDataBinding().refreshLayout)).onRefresh();
        settle();
        assertEquals(6, list.getAdapter().getItemCount());
        reachBottom(list);
        assertEquals(8, list.getAdapter().getItemCount());
    }
}

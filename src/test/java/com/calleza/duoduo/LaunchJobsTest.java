/*
 * Drives the app's launch flow and main screen through Robolectric, from the splash screen's
 * agreement dialog or splash ad to MainActivity. Stored preferences steer each case: isOpenApp
 * decides whether the agreement has been accepted, and createVipTime decides whether the new-VIP
 * countdown dialog shows. Timing checks run on virtual looper time through the settle calls, so
 * the expected delays add up across consecutive settles. The clipboard offer is triggered through
 * window focus changes on an ActivityController. SlidingTabLayout and the generated widget screens
 * are checked directly.
 */
package com.calleza.duoduo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.calleza.duoduo.home.HomeFragment;
import com.calleza.duoduo.home.SearActivity;
import com.calleza.duoduo.mine.AgreementActivity;
import com.calleza.duoduo.mine.ServiceActivity;
import com.calleza.duoduo.mywidget.pages.FifthPageActivity;
import com.calleza.duoduo.mywidget.pages.FirstPageActivity;
import com.calleza.duoduo.mywidget.pages.FourthPageActivity;
import com.calleza.duoduo.mywidget.pages.SecondPageActivity;
import com.calleza.duoduo.mywidget.pages.ThirdPageActivity;
import com.calleza.duoduo.mywidget.screens.FifthScreenActivity;
import com.calleza.duoduo.mywidget.screens.FirstScreenActivity;
import com.calleza.duoduo.mywidget.screens.FourthScreenActivity;
import com.calleza.duoduo.mywidget.screens.SecondScreenActivity;
import com.calleza.duoduo.mywidget.screens.ThirdScreenActivity;
import com.calleza.duoduo.mywidget.yxkxjo14.Hylgnb1Activity;
import com.calleza.duoduo.mywidget.yxkxjo14.Nzjvmd3Activity;
import com.calleza.duoduo.mywidget.yxkxjo14.Swraya0Activity;
import com.calleza.duoduo.mywidget.yxkxjo14.Ttkpbc2Activity;
import com.calleza.duoduo.mywidget.yxkxjo14.Yofkze4Activity;
import com.calleza.duoduo.mywidget.yzvplf5.Cwiemc2Activity;
import com.calleza.duoduo.mywidget.yzvplf5.Eftrpb1Activity;
import com.calleza.duoduo.mywidget.yzvplf5.Olobva0Activity;
import com.calleza.duoduo.mywidget.yzvplf5.Pfhooe4Activity;
import com.calleza.duoduo.mywidget.yzvplf5.Tgxsdd3Activity;
import com.calleza.duoduo.sourcematerial.SourceMaterialFragment;
import com.calleza.duoduo.watermark.WatermarkFragment;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtil;
import app.util.SpUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First and later launch, the main screen's tabs, the clipboard offer, the new-VIP countdown, the widget screens. */
public class LaunchJobsTest extends JobTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    private static SpUtil sp() {
        return SpUtil.getInstance();
    }

    /**
     * Returns null both when no dialog was ever created and when the latest one has been
     * dismissed, so a dismissed dialog never counts as an offer.
     */
    private static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static int iconOf(ImageView view) {
        // Reads the resource id the drawable was created from, so the tick icon can be compared
        // against R.mipmap ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The text of each link of a text view, with the span that opens it. */
    private static List<ClickableSpan> links(TextView view, String... words) {
        // Casts the text to Spanned, so the view must hold spannable text. The words must match
        // both the number of ClickableSpans and the order in which getSpans returns them.
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(words.length, spans.length);
        List<ClickableSpan> out = new ArrayList<>();
        for (int i = 0; i < spans.length; i++) {
            assertEquals(words[i], text.subSequence(text.getSpanStart(spans[i]), text.getSpanEnd(spans[i])).toString());
            out.add(spans[i]);
        }
        return out;
    }

    /** Runs a later launch's Application start: the stored agreement decides whether App starts the SDKs. */
    private void restartApp() {
        // Both SDKs are reset first, so that after the call their state reflects only what App's
        // onCreate did with the stored isOpenApp value. The same Application object is reused.
        TTAdSdk.resetForTest();
        WXAPIFactory.resetForTest();
        app.onCreate();
    }

    /**
     * The clip is set with an empty label, as plain text.
     */
    private void copy(String text) {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
    }

    // ---- first launch ---------------------------------------------------------------------------

    @Test
    public void firstLaunchAgreeingStartsSdksAndOpensMainThreeSecondsLater() {
        // Preferences are fresh here, so isOpenApp reads its default of true and the app has not
        // yet been agreed to.
        restartApp();
        assertFalse("no SDK before the agreement", TTAdSdk.isInitSuccess());
        SplashActivity splash = open(SplashActivity.class);
        Dialog dialog = showingDialog();
        assertNotNull("agreement dialog", dialog);
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        // The dialog is not cancelable, so a back press leaves it showing.
        dialog.onBackPressed();
        assertTrue("back leaves it open", dialog.isShowing());

        dialog.findViewById(R.id.readCheckTV).performClick();
        assertFalse(dialog.isShowing());
        // Agreeing stores isOpenApp as false, which later launches read as already agreed.
        assertFalse(sp().getBoolean2("isOpenApp", true));
        assertTrue("ad SDK started", TTAdSdk.isInitSuccess());
        assertTrue("WeChat registered", WXAPIFactory.getRegisteredAppIdsForTest().contains("YOUR_WECHAT_APP_ID"));
        // The checks read virtual time counted from the confirm: nothing has started at 2800 ms,
        // and at 3100 ms MainActivity has been requested.
        settle(2800);
        assertNull("not before 3 s", nextStarted());
        settle(300);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreementTickRuleLinksAndExit() {
        // Without restartApp the stored preferences still read as not agreed, so the dialog
        // appears.
        SplashActivity splash = open(SplashActivity.class);
        Dialog dialog = showingDialog();
        ImageView tick = dialog.findViewById(R.id.ivReadCheck);
        assertEquals("starts ticked", R.mipmap.round_selected, iconOf(tick));
        dialog.findViewById(R.id.readCheckLL).performClick();
        assertEquals(R.mipmap.round_unselected, iconOf(tick));
        // unticked: confirming only asks to accept, nothing is stored or started
        dialog.findViewById(R.id.readCheckTV).performClick();
        // With the tick cleared, confirming only shows this toast. The dialog stays open and
        // isOpenApp keeps its default.
        assertEquals("请阅读同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(sp().getBoolean2("isOpenApp", true));
        // Four virtual seconds pass the three-second delay of the agreed case, which shows that no
        // timer to MainActivity was started.
        settle(4000);
        assertNull(nextStarted());
        dialog.findViewById(R.id.readCheckLL).performClick();
        assertEquals(R.mipmap.round_selected, iconOf(tick));

        // both texts link 《用户协议》 and 《隐私政策》 to AgreementActivity
        String[] types = {"用户协议", "隐私政策"};
        List<String> pages = new ArrayList<>();
        List<Activity> opened = new ArrayList<>();
        // Two views with two links each fill pages in this order: index 0 and 1 come from
        // textMessageTV and index 2 and 3 from affirmTV. Each link must open the same URL in both
        // texts, and the two agreement types must open different URLs.
        for (int id : new int[]{R.id.textMessageTV, R.id.affirmTV}) {
            List<ClickableSpan> spans = links(dialog.findViewById(id), "《用户协议》", "《隐私政策》");
            for (int i = 0; i < 2; i++) {
                spans.get(i).onClick(dialog.findViewById(id));
                Intent intent = nextStarted();
                assertEquals(AgreementActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(types[i], intent.getStringExtra("agreementType"));
                AgreementActivity page = open(AgreementActivity.class, intent);
                opened.add(page);
                pages.add(shadowOf(page.getViewDataBinding().webView).getLastLoadedUrl());
            }
        }
        assertEquals(pages.get(0), pages.get(2));
        assertEquals(pages.get(1), pages.get(3));
        assertFalse(pages.get(0).equals(pages.get(1)));

        // exit finishes every activity of the app
        dialog.findViewById(R.id.exitTV).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        for (Activity page : opened) assertTrue(page.isFinishing());
        settle(4000);
        assertNull(nextStarted());
        assertTrue(sp().getBoolean2("isOpenApp", true));
    }

    // ---- later launch ---------------------------------------------------------------------------

    @Test
    public void laterLaunchShowsSplashAdThenMain() {
        // False means the agreement was accepted on an earlier launch, so App's onCreate starts
        // both SDKs.
        sp().putValue("isOpenApp", false);
        restartApp();
        assertTrue("App starts the SDKs once agreed", TTAdSdk.isInitSuccess());
        assertTrue(WXAPIFactory.getRegisteredAppIdsForTest().contains("YOUR_WECHAT_APP_ID"));
        SplashActivity splash = open(SplashActivity.class);
        assertNull("no agreement dialog", showingDialog());
        ViewGroup container = splash.getViewDataBinding().container;
        View logo = container.getChildAt(0);
        // Cumulative virtual times after open: the logo is still the first child at 1800 ms. By
        // 2100 ms the splash ad has replaced everything and is the only child. At 4900 ms nothing
        // has started yet, and at 5300 ms MainActivity has been requested.
        settle(1800);
        assertSame(logo, container.getChildAt(0));
        settle(300);
        assertEquals("splash ad alone in the container", 1, container.getChildCount());
        assertNotSame(logo, container.getChildAt(0));
        settle(2800);
        assertNull("not before the ad's end", nextStarted());
        settle(400);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAdErrorGoesStraightToMain() {
        sp().putValue("isOpenApp", false);
        SplashActivity splash = open(SplashActivity.class);
        // The reset comes after open's one-second settle, so the ad request made later gets an
        // error.
        TTAdSdk.resetForTest(); // the ad SDK failed to start: loading answers onError
        settle(2100);
        // Two children still in the container means the ad never replaced the original views.
        assertEquals("no ad shown", 2, splash.getViewDataBinding().container.getChildCount());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    // ---- main screen ----------------------------------------------------------------------------

    @Test
    public void mainTabsSwitchAndProfileIsRefreshed() {
        // After the login, the server is told that this user has VIP grade 1 and type 2.
        // MainActivity's start fetches the profile and must store exactly those values.
        logIn("t7-main");
        int userId = sp().getInt2("userId", 0);
        server.setVip(userId, 1, 2);
        MainActivity main = open(MainActivity.class);
        assertEquals("profile refreshed from v1/user/info", 1, sp().getInt2("vipGrade", 0));
        assertEquals(2, sp().getInt2("vipType", 0));
        assertNotNull("warm-up call answered", main.getViewModel().getCategoryLiveData().getValue());

        ViewPager pager = main.findViewById(R.id.main_pager);
        // Both arrays are indexed by pager position, and the radio ids do not follow the page
        // order: second_radio selects page 3 (MineFragment), and fourth_radio selects page 1.
        int[] radios = {R.id.first_radio, R.id.fourth_radio, R.id.third_radio, R.id.second_radio};
        Class<?>[] pages = {HomeFragment.class, WatermarkFragment.class, SourceMaterialFragment.class, MineFragment.class};
        // The click order 1, 3, 2, 0 leaves every page from a different one. The swipes that
        // follow check that pager changes also move the radio selection and colours.
        for (int i : new int[]{1, 3, 2, 0}) {
            main.findViewById(radios[i]).performClick();
            settle(300);
            assertTab(main, pager, radios, pages, i);
        }
        for (int i : new int[]{2, 1}) {
            pager.setCurrentItem(i);
            settle(300);
            assertTab(main, pager, radios, pages, i);
        }
    }

    private static void assertTab(MainActivity main, ViewPager pager, int[] radios, Class<?>[] pages, int page) {
        assertEquals(page, pager.getCurrentItem());
        // Pages the pager keeps next to the current one can also be resumed, so the user-visible
        // hint is what picks the page actually shown.
        Fragment shown = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.main_pager && f.isResumed() && f.getUserVisibleHint()).findFirst().orElse(null);
        assertNotNull(shown);
        assertSame(pages[page], shown.getClass());
        for (int i = 0; i < 4; i++) {
            TextView radio = main.findViewById(radios[i]);
            // Only the selected tab is dark (#3C3C3C); every other tab is light grey (#CCCCCC).
            assertEquals(Color.parseColor(i == page ? "#3C3C3C" : "#CCCCCC"), radio.getCurrentTextColor());
        }
        assertEquals(radios[page], ((android.widget.RadioGroup) main.findViewById(R.id.main_radio_group)).getCheckedRadioButtonId());
    }

    // ---- clipboard offer ------------------------------------------------------------------------

    @Test
    public void copiedLinkIsOfferedAndOpensSearch() {
        // Share text wraps the link in other words. The dialog must show only the link itself, and
        // search must receive only the link.
        String link = server.shareUrl("t7post");
        copy(link + " 复制此链接，打开抖音搜索");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // The offer is checked when the window gains focus, which setup() alone does not signal.
        controller.windowFocusChanged(true);
        Dialog dialog = showingDialog();
        assertNotNull("url_dialog", dialog);
        assertEquals(link, ((TextView) dialog.findViewById(R.id.match_layout)).getText().toString());
        dialog.findViewById(R.id.search_tv).performClick();
        assertFalse(dialog.isShowing());
        Intent search = nextStarted();
        assertEquals(SearActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(link, search.getStringExtra("searchContent"));
    }

    @Test
    public void clipboardOfferRules() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // not a link: nothing
        copy("今天也要开心 https://x");
        controller.windowFocusChanged(false).windowFocusChanged(true);
        assertNull(showingDialog());
        // a link: offered once; close only dismisses it
        String link = server.shareUrl("t7rule");
        copy(link);
        controller.windowFocusChanged(false).windowFocusChanged(true);
        Dialog dialog = showingDialog();
        assertNotNull(dialog);
        assertFalse(shadowOf(dialog).isCancelable());
        // Closing only dismisses the dialog; no search starts.
        dialog.findViewById(R.id.close_iv).performClick();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());
        // the same link when focus comes back: nothing new
        controller.windowFocusChanged(false).windowFocusChanged(true);
        // The latest dialog is still the same object, so no new dialog was created for a link that
        // was already offered.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // another link: offered when focus comes back, not on losing it
        String other = server.shareUrl("t7other");
        copy(other);
        // Losing focus does not check the clipboard; the new link is offered only when focus comes
        // back.
        controller.windowFocusChanged(false);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        controller.windowFocusChanged(true);
        assertEquals(other, ((TextView) showingDialog().findViewById(R.id.match_layout)).getText().toString());
        // logged out: the start's profile refresh fails and marks nobody logged in
        assertFalse(sp().getBoolean2("logonWeChar", false));
    }

    // ---- new-VIP countdown ----------------------------------------------------------------------

    @Test
    public void newVipCountdownCountsDownAndOpensService() {
        // A VIP start one day ago falls inside the countdown window.
        sp().putValue("createVipTime", System.currentTimeMillis() - DAY);
        open(MainActivity.class);
        Dialog dialog = showingDialog();
        assertNotNull("countdown on start", dialog);
        TextView count = dialog.findViewById(R.id.textView);
        View close = dialog.findViewById(R.id.iconView);
        // While counting, the close icon is hidden and the number is shown.
        assertEquals(View.GONE, close.getVisibility());
        assertEquals(View.VISIBLE, count.getVisibility());
        int first = Integer.parseInt(count.getText().toString());
        settle(3000);
        int later = Integer.parseInt(count.getText().toString());
        // After 3 virtual seconds the number must have dropped but still be at least 5, so the
        // countdown is still running.
        assertTrue(first + " then " + later, later < first && later >= 5);
        // Tapping the description dismisses the dialog and opens ServiceActivity.
        dialog.findViewById(R.id.descView).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(ServiceActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void countdownRules() {
        // 3 whole days before today's start: not on start and not on the mine page
        long today = DateUtil.INSTANCE.startOfDay(System.currentTimeMillis());
        sp().putValue("createVipTime", today - 3 * DAY);
        MainActivity old = open(MainActivity.class);
        ((ViewPager) old.findViewById(R.id.main_pager)).setCurrentItem(3);
        settle(300);
        // Null here means no dialog was created at all during this test, neither on start nor on
        // page 3.
        assertNull(ShadowDialog.getLatestDialog());

        // a minute less: on start, the close icon appears after the countdown and closes it
        sp().putValue("createVipTime", today - 3 * DAY + 60_000);
        MainActivity main = open(MainActivity.class);
        Dialog dialog = showingDialog();
        assertNotNull(dialog);
        // Ten virtual seconds outlast the countdown, after which the number hides and the close
        // icon appears.
        settle(10000);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iconView).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.textView).getVisibility());
        dialog.findViewById(R.id.iconView).performClick();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());
        // and again each time the mine page is selected
        main.findViewById(R.id.second_radio).performClick();
        settle(300);
        Dialog again = showingDialog();
        assertNotNull("countdown on the mine page", again);
        assertNotSame(dialog, again);
    }

    @Test
    public void countdownStopsWhenTheMainScreenIsDestroyed() {
        sp().putValue("createVipTime", System.currentTimeMillis() - DAY);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        settle(300);
        TextView count = showingDialog().findViewById(R.id.textView);
        // The displayed number is read after destroy; three more virtual seconds must leave it
        // unchanged.
        c.pause().stop().destroy();
        String left = count.getText().toString();
        settle(3000);
        assertEquals("no tick after destroy", left, count.getText().toString());
    }

    @Test
    public void mainTabsAreStyledRadioButtons() {
        MainActivity main = open(MainActivity.class);
        assertTrue(main.findViewById(R.id.first_radio).isFocusable());
        // main_college_radio is clickable even though no click listener is attached to it.
        assertTrue("clickable without a listener", main.findViewById(R.id.main_college_radio).isClickable());
    }

    @Test
    public void slidingTabsFollowOnlyTheLastPager() {
        com.calleza.duoduo.util.SlidingTabLayout tabs = new com.calleza.duoduo.util.SlidingTabLayout(app);
        ViewPager first = pager(3);
        ViewPager second = pager(1);
        int[] selected = {0};
        tabs.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                selected[0]++;
            }
        });
        // Setting the same pager twice and then making two selections must give exactly two
        // callbacks, so re-setting it does not register the listener twice.
        tabs.setViewPager(first);
        first.setCurrentItem(2, false);
        tabs.setViewPager(first);
        first.setCurrentItem(1, false);
        assertEquals("one callback per selection", 2, selected[0]);
        tabs.setViewPager(second); // one page, after the third was selected
        // After switching to second, a selection on first must not reach the listener.
        first.setCurrentItem(0, false);
        assertEquals("the old pager is dropped", 2, selected[0]);
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        // Zero specs are UNSPECIFIED. Measuring, laying out and drawing the strip with the single
        // tab from second must complete without throwing.
        strip.measure(0, 0);
        strip.layout(0, 0, 300, 50);
        strip.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(300, 50, android.graphics.Bitmap.Config.ARGB_8888)));
    }

    private ViewPager pager(int pages) {
        // Only the page count and titles are read by the tab strip; the adapter never creates page
        // views.
        ViewPager pager = new ViewPager(app);
        pager.setAdapter(new androidx.viewpager.widget.PagerAdapter() {
            @Override public int getCount() {
                return pages;
            }

            @Override public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override public CharSequence getPageTitle(int position) {
                return "p" + position;
            }
        });
        return pager;
    }

    // ---- widget screens -------------------------------------------------------------------------

    @Test
    public void widgetScreensOpenWithTheirLayouts() {
        // Twenty widget activities, each opened with an explicit intent.
        Class<?>[] screens = {FirstPageActivity.class, SecondPageActivity.class, ThirdPageActivity.class,
                FourthPageActivity.class, FifthPageActivity.class, FirstScreenActivity.class, SecondScreenActivity.class,
                ThirdScreenActivity.class, FourthScreenActivity.class, FifthScreenActivity.class, Hylgnb1Activity.class,
                Nzjvmd3Activity.class, Swraya0Activity.class, Ttkpbc2Activity.class, Yofkze4Activity.class,
                Cwiemc2Activity.class, Eftrpb1Activity.class, Olobva0Activity.class, Pfhooe4Activity.class,
                Tgxsdd3Activity.class};
        for (Class<?> type : screens) {
            Intent intent = new Intent(app, type);
            // A non-null resolve means the activity is declared in the app manifest.
            assertNotNull(type + " declared", app.getPackageManager().resolveActivity(intent, 0));
            Activity screen = open(type.asSubclass(Activity.class), intent);
            ViewGroup content = screen.findViewById(android.R.id.content);
            // Exactly one child under the content frame means the screen set a single content
            // layout.
            assertEquals(type.getName(), 1, content.getChildCount());
        }
    }
}

/*
 * Robolectric tests for the home feed, the home search bar, link parsing in SearActivity, saving
 * to the media store, copying to the clipboard and HomeVideoActivity. Most checks compare what a
 * screen shows with what the server returns for the same request. Before each test a fresh Media
 * provider is registered under the MediaStore authority, so every saved file ends up in a row the
 * test can read. The ad SDK is reset before and after each test, so a reward ad can show only
 * after acceptAgreement. The helpers log in at a chosen member grade, open screens, click, wait on
 * conditions, and read back saved bytes and the clipboard.
 */
package com.calleza.duoduo;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.calleza.duoduo.college.CollegeDetailsActivity;
import com.calleza.duoduo.home.HomeDataFragment;
import com.calleza.duoduo.home.HomeFragment;
import com.calleza.duoduo.home.HomeVideoActivity;
import com.calleza.duoduo.home.SearActivity;
import com.calleza.duoduo.mine.MemberActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.ui.binding.AbstractListBinding;
import app.ui.binding.AbstractSearchBinding;
import app.ui.binding.AbstractVideoBinding;
import app.ui.binding.HomeBindingBase;
import app.util.DownloadCallback;
import app.util.Downloader;
import app.util.SpUtil;

import static android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
import static android.provider.MediaStore.MediaColumns.DATA;
import static com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer.CURRENT_STATE_PLAYING;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The home feed, the search bar, parsing a share link in SearActivity, saving and copying, the home video. */
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: a list shows whole items and can reach its end
public class HomeParseJobsTest extends JobTest {
    /**
     * The collections that Media records saves under: images for covers and pictures, videos for
     * video files.
     */
    private static final Uri IMAGES = EXTERNAL_CONTENT_URI;
    private static final Uri VIDEOS = android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    /**
     * The toast the app shows after each successful save; saved() waits for it.
     */
    private static final String SAVED = "下载成功,已保存到相册";

    /**
     * Static because the static helpers read it; setUpDevice replaces it before every test.
     */
    private static Media media;

    @Before
    public void setUpDevice() {
        // Building the provider with the MediaStore authority registers it in Robolectric's
        // content resolver, so the app's media inserts reach it.
        ProviderInfo info = new ProviderInfo();
        info.authority = android.provider.MediaStore.AUTHORITY;
        media = Robolectric.buildContentProvider(Media.class).create(info).get();
        // Reset here as well so this test starts with the SDK not started, whatever the previous
        // test did.
        TTAdSdk.resetForTest(); // the ad SDK starts only when the user accepts the agreement (acceptAgreement)
    }

    @org.junit.After
    public void stopAds() {
        TTAdSdk.resetForTest(); // later tests start, like ours, from an SDK nobody started
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** The data of a GET to the stand-in, read directly: what the screens should show. */
    private static JsonObject get(String pathAndQuery) throws Exception {
        // Reads the reply's data object the same way the app does, so assertions compare the
        // screen with the exact page or item the app received.
        return JsonParser.parseString(new String(bytes(server.baseUrl() + pathAndQuery), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("data");
    }

    private static byte[] bytes(String url) throws Exception {
        // Reads the whole body, so a file on disk can be compared byte for byte with what the
        // server serves.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static byte[] bytes(ContentValues row) throws Exception {
        // The DATA column holds the path the app wrote the saved file to.
        return Files.readAllBytes(new File(row.getAsString(DATA)).toPath());
    }

    /** Accepts the privacy dialog on the splash screen, which starts the SDKs (the reward ad among them). */
    private void acceptAgreement() {
        // The privacy dialog appears on the splash screen, so it is opened first and the check
        // view in the latest dialog is clicked.
        open(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.readCheckTV).performClick();
        assertTrue(TTAdSdk.isInitSuccess());
        // Four seconds of looper time let the splash screen move on to the next screen.
        settle(4000); // the splash screen moves on
        // The starts made on the way are dropped so they don't show up in the test's own started
        // checks.
        drain();
    }

    private void drain() {
        // Pops every queued start until none is left; the empty loop body is intended.
        while (nextStarted() != null) { }
    }

    /** Logs in with a fresh code; grade > 0 makes the user a member at the stand-in, then logs in again. */
    private void user(String code, int grade, int type) {
        // Member status is read when logging in, so after the server marks the user as a member
        // the code logs in again. For example, grade 2 leads to setVip and a second logIn, after
        // which vipGrade reads 2.
        logIn(code);
        if (grade > 0) {
            server.setVip(server.userIdOfToken(SpUtil.getInstance().getString2("token", null)), grade, type);
            logIn(code);
        }
        // Default -1 makes the check fail if vipGrade was never stored, which also covers grade 0.
        assertEquals(grade, SpUtil.getInstance().getInt2("vipGrade", -1));
        drain();
    }

    /** Waits for the n-th item of a collection and the app's "saved" toast. */
    private static List<ContentValues> saved(Uri collection, int n) {
        // The toast is the sign that the save has finished; the count check then makes sure
        // exactly n rows exist, so an extra save also fails.
        until(n + " in " + collection, () -> SAVED.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(n, media.saved(collection).size());
        // Clearing the toast makes the next call wait for a new save, not the toast from this one.
        ShadowToast.reset();
        return media.saved(collection);
    }

    private static void click(View v) {
        // performClick returns false when no listener is set, so this also checks that the view is
        // wired.
        assertTrue(v.performClick());
        settle();
    }

    /** Clicks, then runs the looper only long enough for the reward ad to show. */
    private static void clickIntoAd(View v) {
        assertTrue(v.performClick());
        // Only 200 ms of looper time: enough for the ad view to attach, but too short for the ad
        // to finish and trigger the save or copy behind it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static int layers(android.app.Activity a) {
        // Counts the children of the content frame; a shown reward ad adds one and removes it when
        // it closes.
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount();
    }

    private static View item(RecyclerView rv, int position) {
        // The holder is null when the item is not laid out, which is why the class pins a
        // phone-sized screen.
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("item " + position + " laid out", h);
        return h.itemView;
    }

    private Intent started(Class<?> type) {
        // Takes the next queued start, so starts left from earlier steps must be drained or they
        // get matched here.
        Intent i = nextStarted();
        assertNotNull("nothing started, expected " + type.getSimpleName(), i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    private static HomeFragment home() {
        // Opening MainActivity gives fragments already attached, so HomeFragment can be found in
        // the support fragment manager.
        for (Fragment f : open(MainActivity.class).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no HomeFragment");
    }

    private static AbstractSearchBinding bind(HomeFragment home) {
        return (AbstractSearchBinding) home.getViewDataBinding();
    }

    /** The HomeDataFragment of a tab, after selecting it. */
    private static HomeDataFragment tab(HomeFragment home, int index) {
        // Selecting the tab moves the ViewPager, which creates the page fragment under
        // FragmentPagerAdapter's tag made from the pager id and the position.
        bind(home).tabLayout.getTabAt(index).select();
        settle();
        return (HomeDataFragment) home.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + bind(home).viewPager.getId() + ":" + index);
    }

    private static int count(HomeDataFragment f) {
        RecyclerView.Adapter<?> a = f.getRecyclerView().getAdapter();
        // A list with no adapter yet counts as empty, so until() can poll before the first load.
        return a == null ? 0 : a.getItemCount();
    }

    /** Scrolls the list to its end the way a fling does (settling, then idle at the last item). */
    private static void scrollToEnd(HomeDataFragment f) {
        int n = count(f);
        // A smooth scroll goes through the same settling and idle states as a fling, which is what
        // makes the list ask for the next page. The wait ends only once more items are present
        // than before.
        f.getRecyclerView().smoothScrollToPosition(n - 1);
        until("next page", () -> count(f) > n);
    }

    private static void pull(HomeDataFragment f) throws Exception {
        SwipeRefreshLayout layout = ((AbstractListBinding) f.getViewDataBinding()).refreshLayout;
        // SwipeRefreshLayout has no public way to fire its listener, so the private field is read
        // and onRefresh is called the way a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        settle();
    }

    private static SearActivity parse(String text) {
        ShadowToast.reset();
        // The link goes in through the same searchContent extra that the search bar and
        // WAtermarkActivity set.
        SearActivity a = open(SearActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearActivity.class).putExtra("searchContent", text));
        // Text without "http" triggers no request, so there is nothing to wait for. Otherwise the
        // wait ends on parsed data or on an error toast.
        if (text.contains("http")) until("parse", () -> a.getRequestData() != null || ShadowToast.shownToastCount() > 0);
        return a;
    }

    private static HomeBindingBase bind(SearActivity a) {
        return (HomeBindingBase) a.getViewDataBinding();
    }

    private static void option(SearActivity a, int position) {
        click(item(bind(a).mGridView, position));
    }

    private String clip() {
        // String.valueOf turns an empty clipboard into the text "null", which never equals a video
        // URL.
        return String.valueOf(((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText());
    }

    private static HomeVideoActivity video(boolean isVip) throws Exception {
        JsonArray v = get("v1/lightning/material/videos/?categoryId=0&pageIdx=1").getAsJsonArray("videos");
        String url = null;
        // The loop runs from the last item back to the first, so the last assignment wins: url
        // ends up as the first non-member video in list order, and stays null when every item is
        // member-only.
        for (int i = v.size() - 1; i >= 0; i--) {
            if (!v.get(i).getAsJsonObject().get("isVip").getAsBoolean()) url = v.get(i).getAsJsonObject().get("url").getAsString();
        }
        return open(HomeVideoActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeVideoActivity.class)
                .putExtra("videoUrl", url).putExtra("videoTitle", "t").putExtra("isVip", isVip));
    }

    private static AbstractVideoBinding bind(HomeVideoActivity a) {
        return (AbstractVideoBinding) a.getViewDataBinding();
    }

    // ---- the home tab -------------------------------------------------------------------------

    @Test
    public void homeTabLoadsEveryCategoryPagesRefreshesAndOpensPacks() throws Exception {
        HomeFragment home = home();
        assertEquals(View.VISIBLE, bind(home).searchLayout.getVisibility());
        // The category id behind each tab, in tab order; position 0 is the material packs, which
        // come from the courses endpoint, so the loop starts at 1.
        int[] ids = {13, 0, 3, 6, 12, 2, 4, 8, 1, 10, 9, 5, 7};
        // There must be exactly one tab per id, so a missing or extra category fails here.
        assertEquals(ids.length, bind(home).tabLayout.getTabCount());
        for (int i = 1; i < ids.length; i++) {
            HomeDataFragment f = tab(home, i);
            until("tab " + i, () -> count(f) > 0);
            JsonArray page = get("v1/lightning/material/videos/?categoryId=" + ids[i] + "&pageIdx=1").getAsJsonArray("videos");
            // Each tab's first page must match the server's page one in both size and first title.
            assertEquals("tab " + bind(home).tabLayout.getTabAt(i).getText(), page.size(), count(f));
            assertEquals(page.get(0).getAsJsonObject().get("title").getAsString(), f.getContentList().get(0).getTitle());
        }
        // recommended: the next page at the list's end, page 1 again on pull
        HomeDataFragment rec = tab(home, 1);
        until("recommended", () -> count(rec) > 0);
        int total = get("v1/lightning/material/videos/?categoryId=0&pageIdx=1").get("dataSum").getAsInt();
        // More than one page of items, so the scroll below really loads another page.
        assertTrue(total > 6);
        scrollToEnd(rec);
        // One scroll to the end must bring in the rest, so all items fit within the pages loaded
        // by then.
        assertEquals(total, count(rec));
        pull(rec);
        // Pull-to-refresh drops the extra pages and goes back to page one's six items.
        until("refresh", () -> count(rec) == 6);

        // material packs
        HomeDataFragment packs = tab(home, 0);
        until("packs", () -> count(packs) > 0);
        JsonObject first = get("v1/lightning/material/courses/?courseType=1&pageIdx=1");
        assertEquals(first.getAsJsonArray("collegeMaterials").size(), count(packs));
        scrollToEnd(packs);
        // The next pack page is loaded the same way, capped at 12 items when the server holds
        // more.
        assertEquals(Math.min(12, first.get("dataSum").getAsInt()), count(packs));
        click(item(packs.getRecyclerView(), 0));
        Intent i = started(CollegeDetailsActivity.class);
        // The clicked pack passes its own id and the course type 1 it was listed under.
        assertEquals(first.getAsJsonArray("collegeMaterials").get(0).getAsJsonObject().get("id").getAsInt(), i.getIntExtra("courseId", -1));
        assertEquals(1, i.getIntExtra("courseType", -1));
    }

    // ---- the search bar -----------------------------------------------------------------------

    @Test
    public void searchBarOpensTheFirstLinkAndNothingWithoutOne() {
        AbstractSearchBinding b = bind(home());
        View go = b.searchView.findViewById(R.id.choose_tv);
        String link = server.shareUrl("v2");
        // The text has spaces before it, words around the link and a second link; only the first
        // link may be passed on.
        b.searchView.getEt().setText("  这条视频不错 " + link + " 复制打开看看 " + server.shareUrl("v3"));
        click(go);
        assertEquals(link, started(SearActivity.class).getStringExtra("searchContent"));

        // Empty, blank and link-free text must start no screen.
        for (String text : new String[]{"", "   ", "没有链接的文字"}) {
            b.searchView.getEt().setText(text);
            click(go);
            assertNull(text, nextStarted());
        }
        // With no active network the search does nothing, even for a valid link.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        b.searchView.getEt().setText(link);
        click(go);
        assertNull(nextStarted());
    }

    @Test
    public void searchBarIsHiddenForPermanentMembers() {
        // Grade 2 with vipType 8; vipType alone decides that the search bar is hidden.
        user("j8-rank8", 2, 8);
        assertEquals(8, SpUtil.getInstance().getInt2("vipType", 0));
        assertEquals(View.GONE, bind(home()).searchLayout.getVisibility());
    }

    // ---- parsing a share link -----------------------------------------------------------------

    @Test
    public void searActivityShowsVideoCoverCaptionAndImages() {
        // The link is taken out of the text around it and shown in the screen's own search bar.
        SearActivity a = parse("分享一个视频 " + server.shareUrl("v1") + " 复制打开");
        HomeBindingBase b = bind(a);
        assertEquals(server.shareUrl("v1"), b.mSearchBar.getEt().getText().toString());
        String caption = "洱海日落 #旅行 #风景";
        assertEquals(caption, a.getRequestData().getTitle());
        assertTrue(a.getRequestData().getPoster().endsWith("/media/post-v1-cover.png"));
        assertEquals(View.VISIBLE, b.mCoverImage.getVisibility());
        assertEquals(View.VISIBLE, b.mSubtitleView.getVisibility());
        // Four options in grid order: 0 cover, 1 images, 2 video, 3 caption.
        assertEquals(4, b.mGridView.getAdapter().getItemCount());

        // Option 2 plays the video without watermark and shows the footer with the caption.
        option(a, 2); // video: the no-watermark video plays
        assertEquals(View.VISIBLE, b.mVideoView.getVisibility());
        assertEquals(View.VISIBLE, b.mFooterLayout.getVisibility());
        assertTrue(b.mVideoView.getUrl().endsWith("/media/post-v1.mp4"));
        assertEquals(CURRENT_STATE_PLAYING, b.mVideoView.getCurrentState());
        assertEquals(caption, b.mCountView.getText().toString());

        // The caption view takes the place of the player, which is hidden.
        option(a, 3); // caption
        assertEquals(View.VISIBLE, b.mTagView.getVisibility());
        assertEquals(View.GONE, b.mVideoView.getVisibility());
        assertEquals(caption, b.mDateView.getText().toString());

        option(a, 0); // cover again
        assertEquals(View.VISIBLE, b.mCoverImage.getVisibility());
        assertEquals(View.GONE, b.mTagView.getVisibility());

        // an image post, typed into the screen's own search bar
        b.mSearchBar.getEt().setText(server.shareUrl("g1"));
        // A second parse from the screen's own bar replaces the data; the wait ends when the image
        // post's four pictures arrive.
        click(b.mSearchBar.findViewById(R.id.choose_tv2));
        until("g1", () -> a.getRequestData().getPosters().size() == 4);
        option(a, 1);
        assertEquals(View.VISIBLE, b.mListView.getVisibility());
        assertEquals(View.VISIBLE, b.mHeaderLayout.getVisibility());
        assertEquals(4, b.mListView.getAdapter().getItemCount());
        settle();
        // The hint view toggles between select all and select none; its label shows the action the
        // next click will take.
        click(b.mHintView); // select all
        assertEquals("全不选", b.mHintView.getText().toString());
        for (int i = 0; i < 4; i++) assertTrue(a.getImageList().get(i).getSelect());
        click(b.mHintView); // select none
        assertEquals("全选", b.mHintView.getText().toString());
        for (int i = 0; i < 4; i++) assertFalse(a.getImageList().get(i).getSelect());
        // Selecting every picture one by one flips the label as if select all had been pressed.
        for (int i = 0; i < 4; i++) click(item(b.mListView, i)); // one by one
        assertEquals("全不选", b.mHintView.getText().toString());
    }

    @Test
    public void searActivityRejectsLinksThatAreNotShareLinksAndShowsParseErrors() {
        // Without the scheme the link is not sent to be parsed; a toast points the user to the web
        // page tool instead.
        SearActivity a = parse("看看 " + server.shareUrl("v1").replace("http://", ""));
        assertEquals("本链接支持无水印提取，请使用网页视频提取功能", ShadowToast.getTextOfLatestToast());
        assertNull(a.getRequestData());

        // An id the server does not know gives the "work missing or link expired" toast and no
        // data.
        a = parse(server.shareUrl("nope"));
        assertEquals("作品不存在或链接已失效", ShadowToast.getTextOfLatestToast());
        assertNull(a.getRequestData());

        // Text without a link gives no request and no toast.
        a = parse("没有链接");
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(a.getRequestData());
    }

    // ---- save and copy ------------------------------------------------------------------------

    @Test
    public void gradeOneSavesCoverImagesAndVideoAtOnceAndCopies() throws Exception {
        // Grade 1 saves and copies at once, with no ad and no dialog.
        user("j8-grade1", 1, 1);
        SearActivity a = parse(server.shareUrl("g1"));
        HomeBindingBase b = bind(a);
        click(b.mSubtitleView);
        ContentValues cover = saved(IMAGES, 1).get(0);
        assertEquals("image/*", cover.getAsString("mime_type"));
        // The saved cover must match the poster's bytes exactly.
        assertArrayEquals(bytes(a.getRequestData().getPoster()), bytes(cover));

        option(a, 1);
        click(item(b.mListView, 0));
        click(item(b.mListView, 2));
        click(b.mTitleView);
        // The cover saved earlier is row 0, so the two pictures picked are rows 1 and 2.
        List<ContentValues> images = saved(IMAGES, 3);
        List<String> got = new ArrayList<>(), want = new ArrayList<>();
        // ISO-8859-1 maps each byte to exactly one char, so the strings stand for the exact bytes
        // and can be compared as a set, whatever order the saves finished in.
        for (int i = 1; i < 3; i++) got.add(new String(bytes(images.get(i)), "ISO-8859-1"));
        for (int i : new int[]{0, 2}) want.add(new String(bytes(a.getImageList().get(i).getUrl()), "ISO-8859-1"));
        assertTrue(got.containsAll(want) && want.containsAll(got));

        a = parse(server.shareUrl("v4"));
        b = bind(a);
        option(a, 2);
        click(b.mNoteView);
        ContentValues video = saved(VIDEOS, 1).get(0);
        assertEquals("video/mp4", video.getAsString("mime_type"));
        assertArrayEquals(bytes(a.getRequestData().getVideoUrl()), bytes(video));
        assertNull("a member gets no buy-VIP dialog", ShadowDialog.getLatestDialog());

        // Copying puts the plain video link on the clipboard.
        click(b.mMoreView);
        assertEquals(a.getRequestData().getVideoUrl(), clip());
        option(a, 3);
        // In the caption view, the tag view copies the caption text.
        click(b.mTagView);
        assertEquals("海边骑行 #旅行 #风景", clip());
    }

    @Test
    public void otherGradesWatchTheAdFirstAndGuestsAreSentToLogin() {
        // Before logging in, saving sends the user to LoginActivity and writes nothing.
        SearActivity a = parse(server.shareUrl("v5"));
        option(a, 2);
        click(bind(a).mNoteView);
        started(LoginActivity.class);
        assertTrue(media.saved(VIDEOS).isEmpty());

        // The SDK must be started so that the reward ad can load for the non-members below.
        acceptAgreement();
        user("j8-grade0", 0, 0);
        a = parse(server.shareUrl("v5"));
        int views = layers(a);
        option(a, 2);
        clickIntoAd(bind(a).mNoteView);
        // The ad adds one view layer, and the save waits until it closes.
        assertEquals("the reward ad shows", views + 1, layers(a));
        assertTrue("nothing saved before the ad closes", media.saved(VIDEOS).isEmpty());
        // saved() runs the looper until the ad closes and the save finishes, after which the ad's
        // layer is gone.
        saved(VIDEOS, 1);
        assertEquals(views, layers(a));

        clickIntoAd(bind(a).mMoreView); // grade 0 copies the link after an ad
        assertEquals(views + 1, layers(a));
        // After only 200 ms the copy has not happened yet; it takes place once the ad ends.
        assertNotEquals(a.getRequestData().getVideoUrl(), clip());
        settle(1500);
        assertEquals(a.getRequestData().getVideoUrl(), clip());

        user("j8-grade2", 2, 2);
        a = parse(server.shareUrl("v6"));
        views = layers(a);
        // Grade 2 goes through an ad before saving, but copies without one.
        clickIntoAd(bind(a).mSubtitleView); // grade 2 saves after an ad
        assertEquals(views + 1, layers(a));
        saved(IMAGES, 1);
        click(bind(a).mMoreView); // and copies at once
        assertEquals(a.getRequestData().getVideoUrl(), clip());
    }

    // ---- the home video -----------------------------------------------------------------------

    @Test
    public void homeVideoItemOpensAndPlaysAndMembersDownload() throws Exception {
        // Grade 1 is a member, so the download button shows and saves at once.
        user("j8-video-member", 1, 1);
        HomeDataFragment rec = tab(home(), 1);
        until("recommended", () -> count(rec) > 1);
        click(item(rec.getRecyclerView(), 1));
        Intent i = started(HomeVideoActivity.class);
        JsonObject v = get("v1/lightning/material/videos/?categoryId=0&pageIdx=1").getAsJsonArray("videos").get(1).getAsJsonObject();
        assertEquals(v.get("url").getAsString(), i.getStringExtra("videoUrl"));
        assertEquals(v.get("title").getAsString(), i.getStringExtra("videoTitle"));
        // The default is the opposite of the expected value, so a missing extra fails the check.
        assertEquals(v.get("isVip").getAsBoolean(), i.getBooleanExtra("isVip", !v.get("isVip").getAsBoolean()));

        AbstractVideoBinding b = bind(open(HomeVideoActivity.class, i));
        assertEquals(v.get("url").getAsString(), b.videoView.getUrl());
        assertEquals(CURRENT_STATE_PLAYING, b.videoView.getCurrentState());
        assertEquals(v.get("title").getAsString(), b.titleBar.titleContent.getText().toString());
        assertEquals(View.VISIBLE, b.titleView.getVisibility());
        // Members see the download button in titleView; the header with the daily count stays
        // hidden.
        assertEquals(View.GONE, b.headerLayout.getVisibility());
        click(b.titleView);
        assertArrayEquals(bytes(v.get("url").getAsString()), bytes(saved(VIDEOS, 1).get(0)));
        assertNull("no buy-VIP dialog for members", ShadowDialog.getLatestDialog());
    }

    @Test
    public void nonMembersDownloadFiveADayAfterTheAdThenGetTheBuyDialog() throws Exception {
        acceptAgreement();
        user("j8-video-free", 0, 0);
        // A non-member gets the header with the daily count and no member download button.
        AbstractVideoBinding b = bind(video(false));
        assertEquals(View.GONE, b.titleView.getVisibility());
        assertEquals(View.VISIBLE, b.headerLayout.getVisibility());
        for (int n = 1; n <= 5; n++) {
            click(b.countView);
            // The label shows what is left of today's five, e.g. after the second download
            // "...2次".
            assertEquals("非会员本日下载次数" + (5 - n) + "次", b.dateView.getText().toString());
            saved(VIDEOS, n); // after the ad
            Dialog after = ShadowDialog.getLatestDialog();
            assertTrue("after-download dialog", after != null && after.isShowing());
            // The first four dialogs are dismissed; the fifth takes the buy button, which opens
            // MemberActivity.
            click(after.findViewById(n == 5 ? R.id.tv_buy : R.id.tv_cancel));
            if (n == 5) started(MemberActivity.class);
            assertFalse(after.isShowing());
        }
        click(b.countView); // the sixth of the day
        // Waits long enough for any ad or save to finish; the count must still be five.
        settle(2500);
        assertEquals(5, media.saved(VIDEOS).size());
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy.isShowing());
        click(buy.findViewById(R.id.successView));
        started(MemberActivity.class);

        // a new day starts a new count
        SpUtil.getInstance().putValue("lastDay", Calendar.getInstance().get(Calendar.DAY_OF_YEAR) == 1 ? 2 : 1);
        click(b.countView);
        assertEquals("非会员本日下载次数4次", b.dateView.getText().toString());
        // The new day's first download sets frequency to 1 and leaves 4.
        assertEquals(1, SpUtil.getInstance().getInt2("frequency", 0));

        click(b.priceView); // the member button sends non-members to MemberActivity
        started(MemberActivity.class);
    }

    @Test
    public void vipOnlyItemsShowTheMemberDialogAndGuestsLogIn() throws Exception {
        // A guest is sent to log in before anything else is checked.
        click(bind(video(false)).countView);
        started(LoginActivity.class);

        user("j8-video-vip", 0, 0);
        click(bind(video(true)).countView);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // A member-only item does not count against the daily five.
        assertEquals(0, SpUtil.getInstance().getInt2("frequency", 0));
        click(d.findViewById(R.id.successView));
        started(MemberActivity.class);
        assertFalse(d.isShowing());
        assertTrue(media.saved(VIDEOS).isEmpty());
    }

    // ---- failed downloads, a recycled video row, the status bar ---------------------------------

    /** A media store whose files cannot be opened for writing; it records the entries deleted. */
    public static class ReadOnlyMedia extends Media {
        /**
         * The rows the app asked to delete, in order.
         */
        final List<Uri> deleted = new ArrayList<>();

        @Override public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            throw new java.io.FileNotFoundException("read-only " + uri);
        }

        @Override public synchronized int delete(Uri uri, String s, String[] a) {
            deleted.add(uri);
            // Reports one row deleted but removes nothing from the inherited rows, so the test can
            // still see that the rows were inserted.
            return 1;
        }
    }

    /** What the app's Downloader reports for url: the states other than progress, and "finish". */
    private List<String> download(String url, String directory) {
        // A thread-safe list, so callbacks can add to it while until() reads it.
        List<String> heard = new java.util.concurrent.CopyOnWriteArrayList<>();
        Downloader.getInstance().download(url, app, directory, new DownloadCallback() {
            @Override public void update(int state, Object obj, int progress, long read, long total) {
                // State 0 is progress and is skipped, so the list holds only the final outcomes.
                if (state != 0) heard.add(String.valueOf(state));
            }

            @Override public void onFinish(String path) {
                heard.add("finish");
            }
        });
        until("download " + url, () -> heard.contains("-1") || heard.contains("finish"));
        // Extra time so that a late second report, such as a finish after a failure, would still
        // be recorded and fail the test.
        settle(300);
        return heard;
    }

    @Test
    public void failedDownloadsReportFailureAndLeaveNoEntry() {
        String[] dirs = {android.os.Environment.DIRECTORY_PICTURES, android.os.Environment.DIRECTORY_DOWNLOADS};
        // A file the server does not have must report only -1, in both the pictures and the
        // downloads directory.
        for (String dir : dirs) assertEquals(dir, List.of("-1"), download(server.baseUrl() + "media/none.png", dir));
        ProviderInfo info = new ProviderInfo();
        info.authority = android.provider.MediaStore.AUTHORITY;
        // Registered under the same authority, it replaces the provider from setUpDevice for the
        // downloads below.
        ReadOnlyMedia readOnly = Robolectric.buildContentProvider(ReadOnlyMedia.class).create(info).get();
        for (String dir : dirs) assertEquals(dir, List.of("-1"), download(server.baseUrl() + "media/post-v1-cover.png", dir));
        // Each failed write inserted a row and then deleted it, so no entry is left behind.
        assertEquals(2, readOnly.rows.size());
        assertEquals(2, readOnly.deleted.size());
    }

    @Test
    public void aRecycledVideoRowWithoutTheMemberFlagClicksItsOwnEntry() {
        // The adapter is driven directly, with no screen: one holder is bound to two entries in
        // turn.
        app.home.adapter.VideoAdapter adapter = new app.home.adapter.VideoAdapter(app);
        com.calleza.duoduo.home.bean.HomeDataBean.VideosDTO free = new com.calleza.duoduo.home.bean.HomeDataBean.VideosDTO();
        free.setVip(false);
        adapter.setItems(List.of(free, new com.calleza.duoduo.home.bean.HomeDataBean.VideosDTO()));
        List<Integer> clicks = new ArrayList<>();
        adapter.setOnClickListener((view, position) -> clicks.add(position));
        app.home.adapter.VideoAdapter.VideoViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1); // the row is recycled for the entry without the flag
        row.itemView.performClick();
        // The click reports the position of the latest binding, not the first one.
        assertEquals(List.of(1), clicks);
        assertEquals("shown as member-only, as it opens", View.VISIBLE, row.getBinding().mTextView.getVisibility());
    }

    @Test
    public void theVideoScreensStatusBarTakesItsColour() throws Exception {
        int flags = video(false).getWindow().getAttributes().flags;
        // The status bar is not translucent; the window draws the bar background itself, so a
        // colour can be set on it.
        assertEquals(0, flags & android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        assertNotEquals(0, flags & android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    // ---- rebuilt views, a reward ad that fails, a hidden video ---------------------------------

    @Test
    public void rebuiltHomeViewsKeepTheirTabsAndPages() throws Exception {
        HomeFragment home = home();
        HomeDataFragment rec = tab(home, 1);
        // Waits for exactly page one before scrolling, so total counts page one plus what the
        // scroll loads.
        until("recommended", () -> count(rec) == 6);
        scrollToEnd(rec);
        int total = count(rec);
        // the home tab's view and its pages' views are rebuilt
        home.getParentFragmentManager().beginTransaction().detach(home).commitNow();
        assertNull(rec.getView());
        home.getParentFragmentManager().beginTransaction().attach(home).commitNow();
        settle();
        assertEquals(13, bind(home).tabLayout.getTabCount());
        // The same page fragment instance comes back under its tag.
        assertSame(rec, tab(home, 1));
        // The rebuilt list starts again from page one.
        until("page 1 again", () -> count(rec) == 6);
        // The restored scroll position would leave the list at its end, so it is moved to the top
        // for the scroll below to reach the end again.
        rec.getRecyclerView().scrollToPosition(0); // the rebuilt list kept its scroll position
        settle(200);
        scrollToEnd(rec);
        // The end of the list loads the same items again, with no duplicates kept from before the
        // rebuild.
        assertEquals(total, count(rec));
        assertEquals(total, rec.getContentList().size());
    }

    @Test
    public void aRewardAdThatFailsToLoadStillCopiesAndSaves() {
        // Without acceptAgreement the SDK stays reset, so a grade-0 user's ad cannot load.
        user("j8-ad-fails", 0, 0); // the ad SDK was never started, so the reward ad fails to load
        SearActivity a = parse(server.shareUrl("v5"));
        // With no ad the copy and the save still go ahead.
        click(bind(a).mMoreView);
        assertEquals(a.getRequestData().getVideoUrl(), clip());
        click(bind(a).mSubtitleView);
        saved(IMAGES, 1);
    }

    @Test
    public void aVideoHiddenByAnotherOptionStaysPausedWhenTheScreenReturns() {
        // An ActivityController is used so the test can pause and resume the screen.
        org.robolectric.android.controller.ActivityController<SearActivity> c = Robolectric.buildActivity(SearActivity.class,
                new Intent(app, SearActivity.class).putExtra("searchContent", server.shareUrl("v1"))).setup();
        SearActivity a = c.get();
        until("parse", () -> a.getRequestData() != null);
        option(a, 2);
        // A pause and resume while the video is shown keeps it playing.
        c.pause().resume();
        assertEquals(CURRENT_STATE_PLAYING, bind(a).mVideoView.getCurrentState());
        option(a, 3); // the caption hides and pauses the video
        c.pause().resume();
        // After the caption hid the player, resuming the screen does not start it again.
        assertNotEquals(CURRENT_STATE_PLAYING, bind(a).mVideoView.getCurrentState());
    }
}

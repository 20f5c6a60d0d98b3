package com.calleza.duoduo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.ui.binding.AbstractSearchBinding;
import app.ui.binding.AbstractVideoBinding;
import app.ui.binding.HomeBindingBase;
import app.util.SpUtil;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Issue 8: the home feed, the search bar, parsing a share link in SearActivity, saving and copying, the home video. */

public class HomeParseJobsTest extends JobTest {

    /** Stands in for Android's media provider (MediaStore), which Robolectric lacks: rows with a DATA file. */
    public static class Media extends ContentProvider {
        final List<ContentValues> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        @Override public synchronized Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            try {
                row.put(MediaStore.MediaColumns.DATA, File.createTempFile("media", null).getPath());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            row.put("kind", uri.toString());
            rows.add(row);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        synchronized ContentValues row(Uri uri) {
            return rows.get((int) ContentUris.parseId(uri) - 1);
        }

        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(projection);
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) values[i] = row(uri).get(projection[i]);
            c.addRow(values);
            return c;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(new File(row(uri).getAsString(MediaStore.MediaColumns.DATA)),
                    ParcelFileDescriptor.parseMode(mode));
        }

        /** Saved items of a collection: [display name, mime type, bytes]. */
        synchronized List<Object[]> saved(Uri collection) throws Exception {
            List<Object[]> r = new ArrayList<>();
            for (ContentValues v : rows) {
                if (!v.getAsString("kind").equals(collection.toString())) continue;
                r.add(new Object[]{v.getAsString(MediaStore.MediaColumns.DISPLAY_NAME), v.getAsString(MediaStore.MediaColumns.MIME_TYPE),
                        Files.readAllBytes(new File(v.getAsString(MediaStore.MediaColumns.DATA)).toPath())});
            }
            return r;
        }
    }

    private static Media media;

    @Before
    public void setUpDevice() {
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        media = Robolectric.buildContentProvider(Media.class).create(info).get();
        TTAdSdk.resetForTest();
        org.robolectric.shadows.ShadowLog.stream = System.out; // the ad SDK starts only once the user accepts the agreement (acceptAgreement)
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** The data of a GET to the stand-in, read directly (what the screens should show). */
    private static JsonObject get(String pathAndQuery) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + pathAndQuery).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), "UTF-8")).getAsJsonObject().getAsJsonObject("data");
        }
    }

    private static byte[] bytes(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Accepts the privacy dialog on the splash screen, which starts the SDKs (the reward ad among them). */
    private void acceptAgreement() {
        open(SplashActivity.class);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.readCheckTV).performClick();
        assertTrue(TTAdSdk.isInitSuccess());
        settle(4000); // the splash screen moves on
        drain();
    }

    /** Forgets the screens started so far. */
    private void drain() {
        while (nextStarted() != null) { }
    }

    /** Logs in with a fresh code; grade > 0 makes the user a member at the stand-in, then logs in again. */
    private int user(String code, int grade, int type) {
        logIn(code);
        Integer uid = server.userIdOfToken(SpUtil.getInstance().getString2("token", null));
        assertNotNull(uid);
        if (grade > 0) {
            server.setVip(uid, grade, type);
            logIn(code);
        }
        assertEquals(grade, SpUtil.getInstance().getInt2("vipGrade", -1));
        drain();
        return uid;
    }

    private static View item(RecyclerView rv, int position) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("item " + position + " laid out", h);
        return h.itemView;
    }

    /** Runs the main looper until the condition holds (network and download threads answer in real time). */
    private static void until(String what, java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                System.out.println("J8 timeout " + what + " toasts=" + ShadowToast.shownToastCount() + " media=" + media.rows);
            }
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            settle(100);
        }
    }

    private void saved(Uri collection, int n) {
        until(n + " saved in " + collection, () -> {
            try {
                return media.saved(collection).size() == n && ShadowToast.getTextOfLatestToast() != null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals("下载成功,已保存到相册", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    private static void click(View v) {
        assertTrue(v.performClick());
        settle();
    }

    private Intent started(Class<?> type) {
        Intent i = nextStarted();
        assertNotNull("nothing started, expected " + type.getSimpleName(), i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    private static HomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no HomeFragment");
    }

    /** The HomeDataFragment of a tab, after selecting it. */
    private static HomeDataFragment tab(HomeFragment home, int index) {
        AbstractSearchBinding b = (AbstractSearchBinding) home.getViewDataBinding();
        b.tabLayout.getTabAt(index).select();
        settle();
        return (HomeDataFragment) home.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + b.viewPager.getId() + ":" + index);
    }

    private static int count(HomeDataFragment f) {
        RecyclerView.Adapter<?> a = f.getRecyclerView().getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    /** Scrolls the list to its end the way a fling does (settling, then idle at the last item). */
    private static void scrollToEnd(HomeDataFragment f) {
        RecyclerView rv = f.getRecyclerView();
        int n = rv.getAdapter().getItemCount();
        rv.smoothScrollToPosition(n - 1);
        System.out.println("J8 scroll h=" + rv.getHeight() + " state=" + rv.getScrollState());
        settle(2000);
        System.out.println("J8 scroll state=" + rv.getScrollState() + " last=" + ((androidx.recyclerview.widget.LinearLayoutManager) rv.getLayoutManager()).findLastCompletelyVisibleItemPosition());
        until("next page", () -> rv.getAdapter().getItemCount() > n);
    }

    private static void pull(HomeDataFragment f) throws Exception {
        SwipeRefreshLayout layout = ((app.ui.binding.AbstractListBinding) f.getViewDataBinding()).refreshLayout;
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        settle();
    }

    private SearActivity parse(String text) {
        Intent i = new Intent(app, SearActivity.class).putExtra("searchContent", text);
        ShadowToast.reset();
        SearActivity a = open(SearActivity.class, i);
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
        return String.valueOf(((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText());
    }

    private static HomeVideoActivity video(String url, boolean isVip) {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HomeVideoActivity.class)
                .putExtra("videoUrl", url).putExtra("videoTitle", "t").putExtra("isVip", isVip);
        return open(HomeVideoActivity.class, i);
    }

    private static AbstractVideoBinding bind(HomeVideoActivity a) {
        return (AbstractVideoBinding) a.getViewDataBinding();
    }

    private static String freeVideoUrl() throws Exception {
        JsonArray v = get("v1/lightning/material/videos/?categoryId=0&pageIdx=1").getAsJsonArray("videos");
        for (int i = 0; i < v.size(); i++) {
            if (!v.get(i).getAsJsonObject().get("isVip").getAsBoolean()) return v.get(i).getAsJsonObject().get("url").getAsString();
        }
        throw new AssertionError();
    }

    // ---- job 1: the home tab ------------------------------------------------------------------

    @Test
    public void homeTabLoadsEveryCategoryPagesRefreshesAndOpensPacks() throws Exception {
        HomeFragment home = home(open(MainActivity.class));
        AbstractSearchBinding b = (AbstractSearchBinding) home.getViewDataBinding();
        assertEquals(View.VISIBLE, b.searchLayout.getVisibility());
        int[] ids = {13, 0, 3, 6, 12, 2, 4, 8, 1, 10, 9, 5, 7};
        assertEquals(ids.length, b.tabLayout.getTabCount());
        for (int i = 1; i < ids.length; i++) {
            HomeDataFragment f = tab(home, i);
            until("tab " + i, () -> count(f) > 0);
            JsonArray page = get("v1/lightning/material/videos/?categoryId=" + ids[i] + "&pageIdx=1").getAsJsonArray("videos");
            assertTrue(page.size() > 0);
            assertEquals("tab " + b.tabLayout.getTabAt(i).getText(), page.size(), count(f));
            assertEquals(page.size(), f.getContentList().size());
            assertEquals(page.get(0).getAsJsonObject().get("title").getAsString(), f.getContentList().get(0).getTitle());
        }
        // recommended: the next page at the list's end, page 1 again on pull
        HomeDataFragment rec = tab(home, 1);
        int total = get("v1/lightning/material/videos/?categoryId=0&pageIdx=1").get("dataSum").getAsInt();
        assertTrue(total > 6);
        scrollToEnd(rec);
        assertEquals(total, count(rec));
        pull(rec);
        assertEquals(6, count(rec));

        // material packs
        HomeDataFragment packs = tab(home, 0);
        JsonObject first = get("v1/lightning/material/courses/?courseType=1&pageIdx=1");
        assertEquals(first.getAsJsonArray("collegeMaterials").size(), count(packs));
        scrollToEnd(packs);
        assertEquals(Math.min(12, first.get("dataSum").getAsInt()), count(packs));
        click(item(packs.getRecyclerView(), 0));
        Intent i = started(CollegeDetailsActivity.class);
        assertEquals(first.getAsJsonArray("collegeMaterials").get(0).getAsJsonObject().get("id").getAsInt(), i.getIntExtra("courseId", -1));
        assertEquals(1, i.getIntExtra("courseType", -1));
    }

    // ---- job 2: the search bar ----------------------------------------------------------------

    @Test
    public void searchBarOpensTheFirstLinkAndNothingWithoutOne() {
        HomeFragment home = home(open(MainActivity.class));
        AbstractSearchBinding b = (AbstractSearchBinding) home.getViewDataBinding();
        View go = b.searchView.findViewById(R.id.choose_tv);
        String link = server.shareUrl("v2");
        b.searchView.getEt().setText("  这条视频不错 " + link + " 复制打开看看 " + server.shareUrl("v3"));
        click(go);
        assertEquals(link, started(SearActivity.class).getStringExtra("searchContent"));

        for (String text : new String[]{"", "   ", "没有链接的文字"}) {
            b.searchView.getEt().setText(text);
            click(go);
            assertNull(text, nextStarted());
        }
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        b.searchView.getEt().setText(link);
        click(go);
        assertNull(nextStarted());
    }

    @Test
    public void searchBarIsHiddenForPermanentMembers() {
        user("j8-rank8", 2, 8);
        assertEquals(8, SpUtil.getInstance().getInt2("vipType", 0));
        HomeFragment home = home(open(MainActivity.class));
        assertEquals(View.GONE, ((AbstractSearchBinding) home.getViewDataBinding()).searchLayout.getVisibility());
    }

    // ---- job 3: parsing a share link ----------------------------------------------------------

    @Test
    public void searActivityShowsVideoCoverCaptionAndImages() throws Exception {
        SearActivity a = parse("分享一个视频 " + server.shareUrl("v1") + " 复制打开");
        HomeBindingBase b = bind(a);
        assertEquals(server.shareUrl("v1"), b.mSearchBar.getEt().getText().toString());
        assertNotNull(a.getRequestData());
        assertEquals("洱海日落 #旅行 #风景", a.getRequestData().getTitle());
        assertTrue(a.getRequestData().getPoster().endsWith("/media/post-v1-cover.png"));
        assertEquals(View.VISIBLE, b.mCoverImage.getVisibility());
        assertEquals(View.VISIBLE, b.mSubtitleView.getVisibility());
        assertEquals(4, b.mGridView.getAdapter().getItemCount());

        option(a, 2); // video: the no-watermark video plays
        assertEquals(View.VISIBLE, b.mVideoView.getVisibility());
        assertEquals(View.VISIBLE, b.mFooterLayout.getVisibility());
        assertTrue(b.mVideoView.getUrl().endsWith("/media/post-v1.mp4"));
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, b.mVideoView.getCurrentState());
        assertEquals("洱海日落 #旅行 #风景", b.mCountView.getText().toString());

        option(a, 3); // caption
        assertEquals(View.VISIBLE, b.mTagView.getVisibility());
        assertEquals(View.GONE, b.mVideoView.getVisibility());
        assertEquals("洱海日落 #旅行 #风景", b.mDateView.getText().toString());

        option(a, 0); // cover again
        assertEquals(View.VISIBLE, b.mCoverImage.getVisibility());
        assertEquals(View.GONE, b.mTagView.getVisibility());

        // an image post, typed into the screen's own search bar
        b.mSearchBar.getEt().setText(server.shareUrl("g1"));
        click(b.mSearchBar.findViewById(R.id.choose_tv2));
        until("g1", () -> a.getRequestData().getPosters().size() == 4);
        option(a, 1);
        assertEquals(View.VISIBLE, b.mListView.getVisibility());
        assertEquals(View.VISIBLE, b.mHeaderLayout.getVisibility());
        assertEquals(4, b.mListView.getAdapter().getItemCount());
        settle();
        click(b.mHintView); // select all
        assertEquals("全不选", b.mHintView.getText().toString());
        for (int i = 0; i < 4; i++) assertTrue(a.getImageList().get(i).getSelect());
        click(b.mHintView); // select none
        assertEquals("全选", b.mHintView.getText().toString());
        for (int i = 0; i < 4; i++) assertFalse(a.getImageList().get(i).getSelect());
        for (int i = 0; i < 4; i++) click(item(b.mListView, i)); // one by one
        assertEquals("全不选", b.mHintView.getText().toString());
    }

    @Test
    public void searActivityRejectsLinksThatAreNotShareLinksAndShowsParseErrors() {
        String noScheme = server.shareUrl("v1").replace("http://", "");
        SearActivity a = parse("看看 " + noScheme);
        assertEquals("本链接支持无水印提取，请使用网页视频提取功能", ShadowToast.getTextOfLatestToast());
        assertNull(a.getRequestData());

        ShadowToast.reset();
        a = parse(server.shareUrl("nope"));
        assertEquals("作品不存在或链接已失效", ShadowToast.getTextOfLatestToast());
        assertNull(a.getRequestData());

        ShadowToast.reset();
        a = parse("没有链接");
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(a.getRequestData());
    }

    // ---- job 4: save and copy -----------------------------------------------------------------

    @Test
    public void gradeOneSavesCoverImagesAndVideoAtOnceAndCopies() throws Exception {
        user("j8-grade1", 1, 1);
        SearActivity a = parse(server.shareUrl("g1"));
        HomeBindingBase b = bind(a);
        click(b.mSubtitleView);
        saved(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        List<Object[]> images = media.saved(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        assertEquals("image/*", images.get(0)[1]);
        assertArrayEquals(bytes(a.getRequestData().getPoster()), (byte[]) images.get(0)[2]);

        option(a, 1);
        click(item(b.mListView, 0));
        click(item(b.mListView, 2));
        click(b.mTitleView);
        saved(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 3);
        images = media.saved(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        List<byte[]> expected = new ArrayList<>();
        for (int i : new int[]{0, 2}) expected.add(bytes(a.getImageList().get(i).getUrl()));
        assertTrue(java.util.Arrays.equals(expected.get(0), (byte[]) images.get(1)[2]) || java.util.Arrays.equals(expected.get(0), (byte[]) images.get(2)[2]));
        assertTrue(java.util.Arrays.equals(expected.get(1), (byte[]) images.get(1)[2]) || java.util.Arrays.equals(expected.get(1), (byte[]) images.get(2)[2]));

        a = parse(server.shareUrl("v4"));
        b = bind(a);
        option(a, 2);
        click(b.mNoteView);
        saved(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1);
        List<Object[]> videos = media.saved(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        assertEquals("video/mp4", videos.get(0)[1]);
        assertArrayEquals(bytes(a.getRequestData().getVideoUrl()), (byte[]) videos.get(0)[2]);
        assertNull("a member gets no buy-VIP dialog", ShadowDialog.getLatestDialog());

        click(b.mMoreView);
        assertEquals(a.getRequestData().getVideoUrl(), clip());
        option(a, 3);
        click(b.mTagView);
        assertEquals("海边骑行 #旅行 #风景", clip());
    }

    @Test
    public void otherGradesWatchTheAdFirstAndGuestsAreSentToLogin() throws Exception {
        SearActivity a = parse(server.shareUrl("v5"));
        option(a, 2);
        click(bind(a).mNoteView);
        started(LoginActivity.class);
        assertTrue(media.saved(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).isEmpty());

        acceptAgreement();
        user("j8-grade0", 0, 0);
        a = parse(server.shareUrl("v5"));
        HomeBindingBase b = bind(a);
        View content = a.findViewById(android.R.id.content);
        int views = ((android.view.ViewGroup) content).getChildCount();
        option(a, 2);
        assertTrue(b.mNoteView.performClick());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals("the reward ad shows", views + 1, ((android.view.ViewGroup) content).getChildCount());
        assertTrue("nothing saved before the ad closes", media.saved(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).isEmpty());
        saved(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1);
        assertEquals(views, ((android.view.ViewGroup) content).getChildCount());

        // grade 0 copies the link after an ad; grade 2 saves the cover after an ad
        assertTrue(b.mMoreView.performClick());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertNotEquals(a.getRequestData().getVideoUrl(), clip());
        settle(1500);
        assertEquals(a.getRequestData().getVideoUrl(), clip());

        user("j8-grade2", 2, 2);
        a = parse(server.shareUrl("v6"));
        content = a.findViewById(android.R.id.content);
        views = ((android.view.ViewGroup) content).getChildCount();
        assertTrue(bind(a).mSubtitleView.performClick());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(views + 1, ((android.view.ViewGroup) content).getChildCount());
        saved(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        click(bind(a).mMoreView); // grade 2 copies at once
        assertEquals(a.getRequestData().getVideoUrl(), clip());
    }

    // ---- job 5: the home video ----------------------------------------------------------------

    @Test
    public void homeVideoItemOpensAndPlaysAndMembersDownload() throws Exception {
        user("j8-video-member", 1, 1);
        HomeFragment home = home(open(MainActivity.class));
        HomeDataFragment rec = tab(home, 1);
        click(item(rec.getRecyclerView(), 1));
        Intent i = started(HomeVideoActivity.class);
        JsonObject v = get("v1/lightning/material/videos/?categoryId=0&pageIdx=1").getAsJsonArray("videos").get(1).getAsJsonObject();
        assertEquals(v.get("url").getAsString(), i.getStringExtra("videoUrl"));
        assertEquals(v.get("title").getAsString(), i.getStringExtra("videoTitle"));
        assertEquals(v.get("isVip").getAsBoolean(), i.getBooleanExtra("isVip", !v.get("isVip").getAsBoolean()));

        HomeVideoActivity a = open(HomeVideoActivity.class, i);
        AbstractVideoBinding b = bind(a);
        assertEquals(v.get("url").getAsString(), b.videoView.getUrl());
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, b.videoView.getCurrentState());
        assertEquals(v.get("title").getAsString(), b.titleBar.titleContent.getText().toString());
        assertEquals(View.VISIBLE, b.titleView.getVisibility());
        assertEquals(View.GONE, b.headerLayout.getVisibility());
        click(b.titleView);
        saved(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1);
        assertArrayEquals(bytes(v.get("url").getAsString()), (byte[]) media.saved(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).get(0)[2]);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void nonMembersDownloadFiveADayAfterTheAdThenGetTheBuyDialog() throws Exception {
        acceptAgreement();
        user("j8-video-free", 0, 0);
        String url = freeVideoUrl();
        HomeVideoActivity a = video(url, false);
        AbstractVideoBinding b = bind(a);
        assertEquals(View.GONE, b.titleView.getVisibility());
        assertEquals(View.VISIBLE, b.headerLayout.getVisibility());
        for (int n = 1; n <= 5; n++) {
            click(b.countView);
            assertEquals("非会员本日下载次数" + (5 - n) + "次", b.dateView.getText().toString());
            saved(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, n); // after the ad
            Dialog after = ShadowDialog.getLatestDialog();
            assertTrue("after-download dialog", after != null && after.isShowing());
            if (n == 5) {
                click(after.findViewById(R.id.tv_buy));
                started(MemberActivity.class);
            } else {
                click(after.findViewById(R.id.tv_cancel));
            }
            assertFalse(after.isShowing());
        }
        click(b.countView); // the sixth of the day
        settle(2500);
        assertEquals(5, media.saved(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).size());
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy.isShowing());
        click(buy.findViewById(R.id.successView));
        started(MemberActivity.class);

        // a new day starts a new count
        SpUtil.getInstance().putValue("lastDay", Calendar.getInstance().get(Calendar.DAY_OF_YEAR) == 1 ? 2 : 1);
        click(b.countView);
        assertEquals("非会员本日下载次数4次", b.dateView.getText().toString());
        assertEquals(1, SpUtil.getInstance().getInt2("frequency", 0));

        // the member button sends non-members to MemberActivity
        click(b.priceView);
        started(MemberActivity.class);
    }

    @Test
    public void vipOnlyItemsShowTheMemberDialogAndGuestsLogIn() throws Exception {
        HomeVideoActivity a = video(freeVideoUrl(), false);
        click(bind(a).countView);
        started(LoginActivity.class);

        user("j8-video-vip", 0, 0);
        a = video(freeVideoUrl(), true);
        click(bind(a).countView);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(0, SpUtil.getInstance().getInt2("frequency", 0));
        click(d.findViewById(R.id.successView));
        started(MemberActivity.class);
        assertFalse(d.isShowing());
        assertTrue(media.saved(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).isEmpty());
    }
}

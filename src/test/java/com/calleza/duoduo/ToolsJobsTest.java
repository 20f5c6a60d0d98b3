/*
 * Drives the tools tab and its screens under Robolectric: each test logs in through the inherited
 * helpers, opens a screen, clicks views by id, lets the main looper run with settle or until, and
 * then reads what the app produced: started intents, toasts, the clipboard, WebView loads, player
 * state and rows in a media provider registered before each test. Started intents come one at a
 * time from nextStarted until it returns null, and every helper here that reads them consumes
 * them, so the order of checks matters. A VIP change made with server.setVip reaches the app only
 * after a second login, which is why VIP tests log in twice.
 */
package com.calleza.duoduo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.pm.ProviderInfo;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calleza.duoduo.home.CourseActivity;
import com.calleza.duoduo.home.SearActivity;
import com.calleza.duoduo.mine.MemberActivity;
import com.calleza.duoduo.util.LiveVideo;
import com.calleza.duoduo.watermark.BatchDownLoadActivity;
import com.calleza.duoduo.watermark.BatchParsingActivity;
import com.calleza.duoduo.watermark.MD5ExtractionActivity;
import com.calleza.duoduo.watermark.NoWaterVideoActivity;
import com.calleza.duoduo.watermark.WAtermarkActivity;
import com.calleza.duoduo.watermark.WebPageActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;

import app.util.SpUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tools tab and its screens (single link, web page, batch download, MD5, tutorial). */
public class ToolsJobsTest extends JobTest {
    /**
     * The exact address the tutorial screen's WebView must load last; compared with equals, so any
     * change to the address breaks the tutorial test.
     */
    static final String COURSE_PAGE = "http://static.coursesite.example/guide/html/course.html";

    // ---- helpers ----------------------------------------------------------------------------

    /** Starts the app at its launcher, accepts the agreement and returns MainActivity on the tools tab. */
    private MainActivity openToolsTab() {
        // The splash screen shows the agreement dialog; clicking readCheckTV accepts it, and 3.5 s
        // of looper time lets the splash screen ask for MainActivity before it is looked up.
        open(SplashActivity.class);
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.readCheckTV).performClick();
        settle(3500);
        // started skips whatever the splash screen requested before MainActivity.
        MainActivity main = open(MainActivity.class, started(MainActivity.class));
        // fourth_radio is the bottom-bar button that shows the tools tab; the short settle lets
        // the tab switch finish.
        main.findViewById(R.id.fourth_radio).performClick();
        settle(200);
        return main;
    }

    /** The next started activity of the given type (earlier ones are skipped); fails if none. */
    private Intent started(Class<?> type) {
        // Every intent read here is consumed, including skipped ones of other types, so a later
        // check cannot see them; intents without a component are skipped rather than dereferenced.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        }
        // Reaching null means the queue ran dry with no match, which fails the test.
        throw new AssertionError("not started: " + type.getSimpleName());
    }

    /**
     * Unlike started, this waits: the screen is requested only after an asynchronous answer, so
     * the queue is polled inside until, keeping the last match and draining the rest on each poll;
     * the one-element array lets the lambda write the result.
     */
    private Intent awaitStarted(Class<?> type) {
        Intent[] found = new Intent[1];
        until(type.getSimpleName() + " started", () -> {
            for (Intent i = nextStarted(); i != null; i = nextStarted()) {
                if (i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * The assertion message is the unexpected screen's class name, so a failure says which screen
     * was started.
     */
    private void assertNothingStarted() {
        Intent i = nextStarted();
        assertNull(i == null ? null : i.getComponent().getClassName(), i);
    }

    /**
     * Each click is followed by 300 ms of looper time so posted work and short delays run before
     * the next assertion.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle(300);
    }

    /**
     * Only sets the text; nothing is submitted until a button is clicked.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Returns null when nothing was ever copied, which lets tests tell "no copy" apart from a copy
     * of the empty string.
     */
    private String clip() {
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.hasPrimaryClip() ? cm.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    /** Whether some TextView under the activity's content shows exactly this text. */
    private static boolean shows(Activity a, String text) {
        // Searches from the decor view, so views anywhere in the activity's own window count.
        return shows(a.getWindow().getDecorView(), text);
    }

    private static boolean shows(View v, String text) {
        // Exact match plus isShown, which also requires every ancestor to be visible, so text
        // inside a hidden result panel does not count.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Logs in with WeChat and returns the backend's id of the user. */
    private int logInUser(String code) {
        logIn(code);
        // -1 is returned only if the login stored no id.
        return SpUtil.getInstance().getInt2("userId", -1);
    }

    private static String md5(File f) throws Exception {
        // Reads the whole file into memory and digests it.
        byte[] d = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(f.toPath()));
        // BigInteger drops leading zero digits, so the hex is right-padded to 32 places with
        // spaces that become zeros; a digest starting with byte 0x0a gives 31 digits from
        // BigInteger and "0a..." after padding.
        return String.format("%32s", new BigInteger(1, d).toString(16)).replace(' ', '0');
    }

    /**
     * Replaced before every test, so counts of saved videos start at zero.
     */
    private Media media;

    @Before
    public void setUpMediaStore() {
        // Registering under MediaStore.AUTHORITY makes the app's and the test's MediaStore inserts
        // land in this provider.
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        media = Robolectric.buildContentProvider(Media.class).create(info).get();
    }

    /**
     * Downloads the URL's full body so a saved file can be compared byte for byte with what the
     * server serves.
     */
    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    // ---- one test per job -------------------------------------------------------------------

    @Test
    public void toolsTabOpensItsScreensBehindLoginAndVip() {
        // Starts from the launcher so the agreement is accepted the way a user would.
        MainActivity main = openToolsTab();
        // logged out: every tool but the tutorial sends the user to log in
        for (int entry : new int[]{R.id.watermark_single_entry, R.id.watermark_web_entry,
                R.id.watermark_batch_entry, R.id.watermark_md5_entry}) {
            // Each gated entry must start LoginActivity and nothing after it.
            click(main, entry);
            started(LoginActivity.class);
            assertNothingStarted();
        }
        // The tutorial is not gated and opens while logged out.
        click(main, R.id.watermark_course);
        started(CourseActivity.class);

        // Logging in changes stored state without restarting MainActivity, so the same tab
        // re-checks login on each click.
        int user = logInUser("t9-tab");
        click(main, R.id.watermark_single_entry);
        started(WAtermarkActivity.class);
        click(main, R.id.watermark_web_entry);
        started(WebPageActivity.class);
        click(main, R.id.watermark_md5_entry);
        started(MD5ExtractionActivity.class);
        // batch download is for members only
        click(main, R.id.watermark_batch_entry);
        // A logged-in non-member is sent to the member centre instead of batch download.
        started(MemberActivity.class);
        assertNothingStarted();

        // The server now reports VIP type 1; the second login stores it in the app.
        server.setVip(user, 1, 1);
        logInUser("t9-tab");
        click(main, R.id.watermark_batch_entry);
        started(BatchDownLoadActivity.class);
    }

    @Test
    public void singleLinkIsParsedAndShown() {
        logInUser("t9-single");
        WAtermarkActivity a = open(WAtermarkActivity.class);
        String link = server.shareUrl("v1");
        // The link is wrapped in other text; the search screen must receive only the link.
        type(a, R.id.wm_input, "看看这个作品 " + link + " 复制此链接");
        click(a, R.id.wm_submit_button);
        Intent search = started(SearActivity.class);
        assertEquals(link, search.getStringExtra("searchContent"));

        SearActivity s = open(SearActivity.class, search);
        // Parsing answers asynchronously, so the test waits until the cover view is shown.
        until("parsed", () -> s.findViewById(R.id.sear_cover).isShown());
        assertTrue("the parsed post's options show", shows(s, "视频下载"));
        assertTrue("the parse result's cover shows", s.findViewById(R.id.sear_cover).isShown());
    }

    @Test
    public void webPageVideoPlaysAndItsLinkCopies() {
        logInUser("t9-web");
        WebPageActivity a = open(WebPageActivity.class);
        String page = server.shareUrl("v2");
        type(a, R.id.web_input, page);
        click(a, R.id.web_extract);
        // The load is requested synchronously on click, while the video address is found later,
        // hence the wait below.
        assertEquals(page, shadowOf((WebView) a.findViewById(R.id.web_page)).getLastLoadedUrl());
        LiveVideo player = a.findViewById(R.id.web_video);
        until("video found", () -> player.getUrl() != null);
        String video = player.getUrl();
        assertNotNull("a video of the page plays", video);
        // The video must come from the server's media path and be an .mp4.
        assertTrue(video, video.startsWith(server.baseUrl() + "media/") && video.endsWith(".mp4"));
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertTrue(a.findViewById(R.id.web_result).isShown());
        assertTrue("the heading shows over the video", shows(a, "已找到视频"));
        assertTrue("the link shows", shows(a, video));

        click(a, R.id.web_copy);
        assertEquals(video, clip());
        assertEquals("复制成功", toast());
    }

    @Test
    public void batchDownloadListsPlaysCopiesAndDownloads() throws Exception {
        // Logging in, granting VIP on the server and logging in again makes the app see a member.
        int user = logInUser("t9-batch");
        server.setVip(user, 1, 1);
        logInUser("t9-batch");
        BatchDownLoadActivity a = open(BatchDownLoadActivity.class);
        type(a, R.id.batch_input, "作者主页 " + server.profileUrl("a1"));
        click(a, R.id.submitButton);
        BatchParsingActivity list = open(BatchParsingActivity.class, awaitStarted(BatchParsingActivity.class));
        RecyclerView rv = list.findViewById(R.id.parsing_list);
        assertTrue("the profile's videos are listed", rv.getAdapter().getItemCount() > 1);
        // A measure and layout pass at 1080x1920 makes the list create row views, so getChildAt(0)
        // has a row to click.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(0).performClick();
        Intent play = started(NoWaterVideoActivity.class);
        String video = play.getStringExtra("videoUrl");
        // The URL handed to the player must come from the server's media path and must not contain
        // "-wm".
        assertTrue(video, video.startsWith(server.baseUrl() + "media/") && !video.contains("-wm"));

        NoWaterVideoActivity v = open(NoWaterVideoActivity.class, play);
        LiveVideo player = v.findViewById(R.id.nowater_video);
        assertEquals(video, player.getUrl());
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        click(v, R.id.titleView);
        assertEquals(video, clip());
        // a member downloads at once, without the ad
        ShadowToast.reset();
        click(v, R.id.descriptionView);
        assertTrue(ShadowToast.showedToast("正在下载"));
        until("saved", () -> ShadowToast.showedToast("下载成功,已保存到相册"));
        assertEquals(1, media.videos().size());
        // The saved gallery file must match the served bytes exactly.
        assertTrue("the video is saved", Arrays.equals(fetch(video), Files.readAllBytes(media.videos().get(0).toPath())));

        // The batch screen opened earlier is still alive; its cancel button opens the tutorial.
        click(a, R.id.cancelButton);
        started(CourseActivity.class);
    }

    /** Puts clip in the gallery and picks it on the MD5 screen. */
    private MD5ExtractionActivity pickVideo(File clip) throws Exception {
        // Gives the file known content, 18 bytes, so its MD5 is fixed and the change step has
        // something to append to.
        Files.write(clip.toPath(), "not really a video".getBytes());
        ContentValues inGallery = new ContentValues();
        inGallery.put(MediaStore.Video.Media.DATA, clip.getPath());
        // The insert goes to this test's media provider, and the returned URI is what the picker
        // result hands back.
        Uri picked = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, inGallery);
        MD5ExtractionActivity a = open(MD5ExtractionActivity.class);
        click(a, R.id.likeView);
        // The pick must be an ACTION_PICK on the external video collection; receiveResult then
        // answers it as if the user chose the inserted row.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.getData());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        settle(300);
        return a;
    }

    @Test
    public void md5OfAPickedVideoIsShownAndChanged() throws Exception {
        logInUser("t9-md5");
        // A temporary file outside the gallery folders; only its path is stored in the media row.
        File clip = File.createTempFile("t9-clip", ".mp4");
        MD5ExtractionActivity a = pickVideo(clip);
        String before = md5(clip);
        assertTrue("the picked video's MD5 shows", shows(a, before));
        assertEquals(clip.getPath(), ((LiveVideo) a.findViewById(R.id.video_player)).getUrl());

        // Changing the MD5 appends one byte: the 18-byte file becomes 19 bytes.
        long size = clip.length();
        click(a, R.id.thumbContainer);
        assertEquals("a byte is appended", size + 1, clip.length());
        String after = md5(clip);
        assertFalse(before.equals(after));
        assertTrue("the new MD5 shows", shows(a, after));
        // The screen keeps showing the old digest next to the new one.
        assertTrue("the old one stays", shows(a, before));
        assertEquals("修改成功", toast());
    }

    @Test
    public void tutorialOpensFromEveryEntryAndLoadsTheCoursePage() {
        logInUser("t9-course");
        // Each screen's tutorial button is checked in turn; started consumes each request, so all
        // three must occur.
        click(open(WAtermarkActivity.class), R.id.wm_course_button);
        started(CourseActivity.class);
        click(open(BatchDownLoadActivity.class), R.id.cancelButton);
        started(CourseActivity.class);
        click(open(MD5ExtractionActivity.class), R.id.close);
        Intent course = started(CourseActivity.class);

        CourseActivity c = open(CourseActivity.class, course);
        // The tutorial screen's WebView must load exactly COURSE_PAGE.
        assertEquals(COURSE_PAGE, shadowOf((WebView) c.findViewById(R.id.course_web)).getLastLoadedUrl());
    }

    // ---- rules and error paths --------------------------------------------------------------

    @Test
    public void badInputGivesTheScreensMessages() {
        logInUser("t9-bad");
        // Empty input and text without a link give different toasts, and neither starts a screen.
        WAtermarkActivity w = open(WAtermarkActivity.class);
        click(w, R.id.wm_submit_button);
        assertEquals("请输入或粘贴链接", toast());
        type(w, R.id.wm_input, "没有链接的文字");
        click(w, R.id.wm_submit_button);
        assertEquals("请输入正确的链接", toast());
        assertNothingStarted();

        WebPageActivity p = open(WebPageActivity.class);
        WebView web = p.findViewById(R.id.web_page);
        click(p, R.id.web_extract);
        assertEquals("请输入或粘贴链接", toast());
        // An address without a scheme is rejected before anything is loaded, so the WebView's last
        // URL stays null.
        type(p, R.id.web_input, "www.no-scheme");
        click(p, R.id.web_extract);
        assertEquals("请输入正确的网页地址", toast());
        assertNull(shadowOf(web).getLastLoadedUrl());
        // a page without a video, and a page that is not there
        for (String page : new String[]{server.profileUrl("a1"), server.shareUrl("nope")}) {
            // Reset each round so until waits for this page's toast, not the previous one.
            ShadowToast.reset();
            type(p, R.id.web_input, page);
            click(p, R.id.web_extract);
            until("page read", () -> ShadowToast.showedToast("未在网页中找到视频"));
            assertEquals(page, shadowOf(web).getLastLoadedUrl());
            assertEquals("未在网页中找到视频", toast());
            assertFalse(p.findViewById(R.id.web_result).isShown());
            assertNull(((LiveVideo) p.findViewById(R.id.web_video)).getUrl());
        }
        // With no video found, copy puts nothing on the clipboard.
        click(p, R.id.web_copy);
        assertNull("nothing to copy", clip());

        BatchDownLoadActivity b = open(BatchDownLoadActivity.class);
        click(b, R.id.submitButton);
        assertEquals("请输入或粘贴链接", toast());
        // a share link is not a profile link
        type(b, R.id.batch_input, server.shareUrl("v1"));
        click(b, R.id.submitButton);
        // After the failure toast the server's own message is shown, so the looper runs once more
        // before the latest toast is read.
        until("answer", () -> ShadowToast.showedToast("解析失败"));
        settle();
        assertEquals("the server's message follows", "请输入作者主页链接", toast());
        assertNothingStarted();
    }

    @Test
    public void nonMemberGetsTheVideoOnlyAfterTheRewardAd() {
        openToolsTab(); // the accepted agreement starts the ad SDK
        logInUser("t9-ad");
        Intent play = new Intent(app, NoWaterVideoActivity.class).putExtra("videoUrl", server.baseUrl() + "media/post-v1.mp4");
        NoWaterVideoActivity v = open(NoWaterVideoActivity.class, play);
        ShadowToast.reset();
        // Clicked without the click helper so time can be advanced in steps: after 200 ms nothing
        // is copied yet, after 1.7 s in all the link is.
        v.findViewById(R.id.titleView).performClick();
        settle(200);
        assertNull("not copied before the ad closes", clip());
        settle(1500);
        assertEquals(server.baseUrl() + "media/post-v1.mp4", clip());

        ShadowToast.reset();
        // Same stepping for the download: nothing starts at 200 ms, and the download toast appears
        // only after another 1.2 s.
        v.findViewById(R.id.descriptionView).performClick();
        settle(200);
        assertFalse("no download before the ad closes", ShadowToast.showedToast("正在下载"));
        assertTrue(media.videos().isEmpty());
        settle(1200);
        assertTrue(ShadowToast.showedToast("正在下载"));
        until("saved", () -> ShadowToast.showedToast("下载成功,已保存到相册"));
        assertEquals(1, media.videos().size());
    }

    @Test
    public void batchSubmitTwiceOpensTheListOncePerAnswer() {
        int user = logInUser("t18-batch");
        server.setVip(user, 1, 1);
        logInUser("t18-batch");
        BatchDownLoadActivity a = open(BatchDownLoadActivity.class);
        type(a, R.id.batch_input, "作者主页 " + server.profileUrl("a1"));
        click(a, R.id.submitButton);
        // The first tap's list is awaited and consumed so the count below covers the second tap
        // only.
        awaitStarted(BatchParsingActivity.class);
        click(a, R.id.submitButton);
        // One-element array so the polling lambda can add to the count.
        int[] opened = {0};
        until("second answer", () -> {
            for (Intent i = nextStarted(); i != null; i = nextStarted()) {
                if (i.getComponent().getClassName().equals(BatchParsingActivity.class.getName())) opened[0]++;
            }
            return opened[0] > 0;
        });
        // Three more seconds let any late second answer arrive; its intents are counted too, so
        // exactly one list must have opened.
        settle(3000);
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (i.getComponent().getClassName().equals(BatchParsingActivity.class.getName())) opened[0]++;
        }
        assertEquals("the second tap opens the list once", 1, opened[0]);
    }

    @Test
    public void md5OfAVideoThatCannotBeWrittenIsNotShownAsChanged() throws Exception {
        logInUser("t18-md5");
        // The clip sits in its own temporary folder so the folder can be deleted with it, leaving
        // no place to write the file back.
        File dir = Files.createTempDirectory("t18-gone").toFile();
        File clip = new File(dir, "clip.mp4");
        MD5ExtractionActivity a = pickVideo(clip);
        assertTrue(shows(a, md5(clip)));
        // the video is deleted with its folder before the change
        assertTrue(clip.delete() && dir.delete());
        click(a, R.id.thumbContainer);
        assertEquals("修改失败", toast());
        // No view may show the text "null" where a new digest would be.
        assertFalse("no new MD5", shows(a, "null"));
    }

    @Test
    public void copyWithoutAVideoUrlDoesNotCrash() {
        int user = logInUser("t18-nourl");
        server.setVip(user, 1, 1);
        logInUser("t18-nourl");
        NoWaterVideoActivity v = open(NoWaterVideoActivity.class,
                new Intent(app, NoWaterVideoActivity.class).putExtra("videoUrl", (String) null));
        click(v, R.id.titleView);
        assertEquals("复制成功", toast());
        assertEquals("", clip());
    }

    @Test
    public void md5GateSendsALoggedOutUserToLogIn() {
        // No login here: picking a video and changing the MD5 both lead to the login screen
        // instead.
        MD5ExtractionActivity a = open(MD5ExtractionActivity.class);
        click(a, R.id.likeView);
        started(LoginActivity.class);
        // Drains every start-for-result request and checks none of them is the video picker.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
            assertFalse("no picker", Intent.ACTION_PICK.equals(r.intent.getAction()));
        }
        click(a, R.id.thumbContainer);
        started(LoginActivity.class);
    }
}

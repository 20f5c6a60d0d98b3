/*
 * Changes a video file's MD5 by appending one random uppercase letter to the end of the file, and
 * shows the hash before and after. The path arrives either as EXTRA_VIDEO_PATH from
 * ClearWatermarkFragment or from a MediaStore pick started here with request code 0xFF. Both
 * routes set videoPath, start looping playback and show the original hash. Every click first
 * passes a permission gate, whose popup calls back onConfirm or onCancel. onPause and onResume
 * share lastPlayPosition to choose between resuming and starting playback.
 */
package com.calleza.duoduo.ui.wm;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Outline;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import common.analytics.core.events.EventTracker;
import common.app.core.account.session.UserSession;
import common.app.core.util.FileHashUtils;
import common.cleanup.core.AppCleaner;
import common.toast.core.ToastLogger;

import com.calleza.duoduo.R;
import com.calleza.duoduo.ui.material.FMGSYVideoPlayer;
import com.calleza.duoduo.ui.misc.InAppBrowserActivity;
import com.calleza.duoduo.ui.misc.RequestPermissionPopup;
import com.torlavia.nowm.base.BaseNormalActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import pub.devrel.easypermissions.EasyPermissions;

public class MD5ModifyActivity extends BaseNormalActivity implements RequestPermissionPopup.ActionListener {

    /**
     * The 26 letters from which one byte is appended on each modification.
     */
    public static char[] ALPHABET = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
            'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
    public RequestPermissionPopup permissionPopup;
    @BindView(R.id.video_player)
    public FMGSYVideoPlayer mVideoPlayer;
    @BindView(R.id.mtitle)
    public AppCompatTextView mTitle;
    @BindView(R.id.md5_modify_grp)
    public ViewGroup md5ModifyGroup;
    @BindView(R.id.md5_modify_action)
    public AppCompatTextView modifyAction;
    @BindView(R.id.md5_add_grp)
    public ViewGroup modifyAddGroup;
    @BindView(R.id.guide_panel)
    public ViewGroup tutorialGroup;
    @BindView(R.id.title_guide)
    public AppCompatTextView tutorialTitle;
    @BindView(R.id.md5_sign_origin)
    public AppCompatTextView mMd5Origin;
    @BindView(R.id.md5_sign_new)
    public AppCompatTextView mMd5New;
    /**
     * Empty or null means no video is chosen yet; clicks then open the picker instead of writing.
     */
    public String videoPath = "";
    /**
     * Playback position saved in onPause; it stays 0 until the first pause.
     */
    public long lastPlayPosition = 0;

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Null when the extra is absent. Later checks use TextUtils.isEmpty, which treats null the
        // same as empty.
        videoPath = intent.getStringExtra("EXTRA_VIDEO_PATH");
    }

    @Override
    public void initViews() {
        super.initViews();

        mTitle.setText("MD5修改");

        // Clips the player to corners rounded with a radius of 30 pixels.
        mVideoPlayer.setOutlineProvider(new RoundOutlineProvider(30));
        mVideoPlayer.setClipToOutline(true);
        mVideoPlayer.setLooping(true);

        // With a path, the player starts and the screen shows the original hash with an empty new
        // hash. Without one, the add group stays visible as the way to pick a video.
        if (!TextUtils.isEmpty(videoPath)) {
            mVideoPlayer.setUp(videoPath, true, "");
            mVideoPlayer.setLooping(true);
            mVideoPlayer.startPlayLogic();

            File orignFile = new File(videoPath);
            mMd5Origin.setText(String.format("%s", FileHashUtils.FileHasher.hash(orignFile)));
            mMd5New.setText(String.format(""));
            modifyAction.setText("修改MD5并保存");
            modifyAddGroup.setVisibility(View.GONE);
        } else {
            modifyAction.setText("选取需要修改MD5的视频");
            modifyAddGroup.setVisibility(View.VISIBLE);
        }

        UserSession session = UserSession.getInstance();
        // The tutorial panel shows only when the session's hideTutorial flag is false. Its title
        // opens the course page in the in-app browser.
        if (!session.hideTutorial) {
            tutorialGroup.setVisibility(View.VISIBLE);
            tutorialTitle.setText("什么是MD5，修改MD5的好处");
            tutorialTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InAppBrowserActivity.start(MD5ModifyActivity.this
                            , "http://static.guide.example/guide/html/course.html");
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_md5_modify;
    }


    @OnClick({R.id.select_file, R.id.md5_modify_action, R.id.md5_add_grp})
    public void onUserAction(View view) {

        // The permission check runs before any id branch, so no pick or write happens until it
        // passes. The popup reports back through onConfirm or onCancel.
        if (!hasPermissions()) {
            permissionPopup = new RequestPermissionPopup(this, this);
            permissionPopup.show();
            return;
        }

        if (view.getId() == R.id.select_file) {
            // Picks from external video media; the result comes back in onActivityResult under
            // 0xFF.
            Intent pickVideo = new Intent(Intent.ACTION_PICK, ClearWatermarkFragment.SelectType.video.externalContentUri);
            startActivityForResult(pickVideo, 0XFF);
        } else if (view.getId() == R.id.md5_modify_action || view.getId() == R.id.md5_add_grp) {
            EventTracker.record(this, "MODIFY_MD5");
            if (TextUtils.isEmpty(videoPath)) {
                Intent pickVideo = new Intent(Intent.ACTION_PICK, ClearWatermarkFragment.SelectType.video.externalContentUri);
                startActivityForResult(pickVideo, 0XFF);
            } else {
                File orignFile = new File(videoPath);
                Log.i(TAG, "Before modify " + orignFile.length());
                // The origin label is refreshed before each write. After a second press it
                // therefore shows the hash left by the first press, not the file's first hash.
                mMd5Origin.setText(String.format("%s", FileHashUtils.FileHasher.hash(orignFile)));
                // "rw" writes into the original file. Each press appends one more byte, so
                // repeated presses keep changing the hash. The file is closed even when a write
                // fails.
                try (RandomAccessFile raf = new RandomAccessFile(videoPath, "rw")) {
                    // Seeking to the length puts the write at end of file. For example, a
                    // 1,000-byte file becomes 1,001 bytes, with the added byte in the range 'A' to
                    // 'Z'.
                    long end = raf.length();
                    raf.seek(end);

                    // Append one random letter so the file's MD5 changes
                    raf.write(ALPHABET[FileHashUtils.random.nextInt(ALPHABET.length)]);
                    ToastLogger.show("MD5修改成功");
                } catch (IOException e) {
                    ToastLogger.show("保存失败，请重试。");
                    e.printStackTrace();
                }
                // The length log and new hash run even after a failed write, so the new hash then
                // equals the origin hash.
                Log.i(TAG, "After modify " + orignFile.length());
                mMd5New.setText(String.format("%s", FileHashUtils.FileHasher.hash(orignFile)));
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String path = "";
        // Uses the same path lookup as ClearWatermarkFragment, but here the result replaces
        // videoPath on this screen instead of opening a new one.
        if (requestCode == 0xFF && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                String[] selectArgs = new String[]{ClearWatermarkFragment.SelectType.video.data};
                Cursor cursor = getContentResolver().query(uri, selectArgs,
                        null, null, null);
                // No cursor, no row, no data column or a null path leaves path empty.
                if (cursor != null) {
                    int dataIndex = cursor.getColumnIndex(selectArgs[0]);
                    if (cursor.moveToFirst() && dataIndex >= 0 && !cursor.isNull(dataIndex)) {
                        path = cursor.getString(dataIndex);
                    }
                    cursor.close();
                }
            }
        }

        if (!"".equals(path)) {
            Log.i(TAG, String.format("The selected file is %s", path));
            videoPath = path;

            mVideoPlayer.setUp(path, true, "");
            mVideoPlayer.startPlayLogic();

            File orignFile = new File(videoPath);
            mMd5Origin.setText(String.format("%s", FileHashUtils.FileHasher.hash(orignFile)));
            mMd5New.setText(String.format(""));
            modifyAction.setText("修改MD5并保存");
            // Shows the modify group and hides the add group, switching the screen from picking to
            // modifying.
            md5ModifyGroup.setVisibility(View.VISIBLE);
            modifyAddGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AppCleaner.clean();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
        mVideoPlayer.onVideoPause();
        // Read after pausing. A positive value makes onResume resume playback instead of
        // restarting it.
        lastPlayPosition = mVideoPlayer.getGSYVideoManager().getCurrentPosition();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
        // At the first resume the position is still 0, so a start is posted 200 ms later on the
        // player view. Later resumes after a pause at a positive position continue the paused
        // video.
        if (lastPlayPosition > 0) {
            mVideoPlayer.onVideoResume(false);
        } else {
            mVideoPlayer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mVideoPlayer.startPlayLogic();
                }
            }, 200);
        }
    }

    /**
     * Gives the view an outline with rounded corners of the given radius, covering its full width
     * and height.
     */
    public class RoundOutlineProvider extends ViewOutlineProvider {

        public float radius;

        public RoundOutlineProvider(float radius) {
            this.radius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()), radius);
        }
    }

    /**
     * Requests storage, phone state and fine location together, with request code 100, only when
     * any of the three is missing.
     */
    @Override
    public void onConfirm() {

        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(this, "please grant :",
                    100, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        }


    }

    /**
     * Declining the popup shows a toast and leaves the clicked action undone.
     */
    @Override
    public void onCancel() {
        ToastLogger.show("未授权必要的权限，不能正常使用此功能");
    }
}

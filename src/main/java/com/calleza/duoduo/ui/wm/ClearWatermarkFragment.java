/*
 * Fragment screen whose entry buttons open tool screens for video, web video, batch parsing, a
 * guide page and MD5 change, most of them behind a login check. onUserAction decides what to do
 * from the clicked view's id. checkLoggedIn either lets the action go ahead or opens the login
 * screen and stops it. onActivityResult turns a picked video Uri (request code 0xFF) into a file
 * path through the SelectType columns and hands that path to MD5ModifyActivity as
 * EXTRA_VIDEO_PATH. MD5ModifyActivity also reads SelectType to build its own pick intent and
 * query.
 */
package com.calleza.duoduo.ui.wm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import common.app.core.account.session.UserSession;

import com.calleza.duoduo.R;
import com.calleza.duoduo.ui.home.JoinVipActivity;
import com.calleza.duoduo.ui.home.LoginActivity;
import com.calleza.duoduo.ui.misc.GuideBrowserActivity;
import com.calleza.duoduo.ui.unify.UnifyVideoActivity;
import com.torlavia.nowm.base.BaseNormalFragment;

public class ClearWatermarkFragment extends BaseNormalFragment {
    /**
     * Container animated by startEntranceAnimation. The generated
     * ClearWatermarkFragment_ViewBinding sets it, so it is null before binding and after unbind.
     */
    @BindView(R.id.wm_entrance)
    public ViewGroup wmEntrance;

    @Override
    public void startEntranceAnimation() {
        // Loads the scale-in animation on every call and runs it on wmEntrance, so the view
        // binding must already be in place.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_in_animation);
        wmEntrance.startAnimation(animation);
    }

    /**
     * These five ids match the five click listeners registered in
     * ClearWatermarkFragment_ViewBinding.
     */
    @OnClick({R.id.video_entry, R.id.web_video_entry, R.id.batch_parse_entry, R.id.guide_entry, R.id.md5_entry})
    public void onUserAction(View view) {
        if (view.getId() == R.id.video_entry) {
            // Every branch except the guide link returns early when the user is not logged in,
            // because checkLoggedIn has already opened the login screen.
            if (!checkLoggedIn())
                return;
            Context context = getContext();
            Intent intent = new Intent();
            intent.setClass(context, UnifyVideoActivity.class);
            // NEW_TASK allows starting the activity from a context that may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // An empty URL extra opens the unified video screen with no preset link.
            intent.putExtra("EXTRA_URL", "");
            context.startActivity(intent);
        } else if (view.getId() == R.id.web_video_entry) {
            if (!checkLoggedIn())
                return;
            Context context = getContext();
            if (context != null) {
                context.startActivity(new Intent(context, WebVideoActivity.class));
            }
        } else if (view.getId() == R.id.batch_parse_entry) {
            if (!checkLoggedIn())
                return;
            // Batch parsing needs both login and VIP. Users without VIP go to the membership
            // screen instead, with 0 passed as its second argument.
            if (UserSession.getInstance().isVip()) {
                Intent batchParseActivity = new Intent(getContext(), BatchParseActivity.class);
                startActivity(batchParseActivity);
            } else {
                JoinVipActivity.start(getContext(), 0);
            }
        } else if (view.getId() == R.id.guide_entry) {
            // The guide link is the only entry that opens without a login.
            Context context = getContext();
            Intent intent = new Intent();
            intent.setClass(context, GuideBrowserActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("EXTRA_URL", "http://static.guide.example/guide/html/qsy.html");
            context.startActivity(intent);
        } else if (view.getId() == R.id.md5_entry) {
            if (!checkLoggedIn())
                return;
            Context context = getContext();
            if (context != null) {
                context.startActivity(new Intent(context, MD5ModifyActivity.class));
            }
        }
    }

    /**
     * Returns true for a logged-in session. Otherwise it opens LoginActivity and returns false, so
     * callers must stop their action on false.
     */
    public boolean checkLoggedIn() {
        UserSession session = UserSession.getInstance();
        if (session.isLoggedIn()) {
            return true;
        }
        LoginActivity.start(getContext());
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clear_watermark;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String path = "";
        // 0xFF is the request code MD5ModifyActivity uses for its video pick. Any other code, or a
        // cancelled pick, leaves path empty.
        if (requestCode == 0xFF && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                // Selects only the MediaStore video DATA column, which holds the file path.
                String[] selectArgs = new String[]{SelectType.video.data};
                Cursor cursor = getActivity().getContentResolver().query(uri, selectArgs,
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

        // Only a non-empty path opens the MD5 screen, which reads it from EXTRA_VIDEO_PATH in
        // readIntentExtras.
        if (!"".equals(path)) {
            Log.i(TAG, String.format("The selected file is %s", path));
            Context context = getContext();
            if (context != null) {
                Intent intent = new Intent(context, MD5ModifyActivity.class);
                intent.putExtra("EXTRA_VIDEO_PATH", path);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Pairs a MediaStore external content Uri with its DATA column name. The video constant
     * supplies both the ACTION_PICK Uri and the path column for the query.
     */
    public enum SelectType {

        audio(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.DATA),
        video(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA),
        image(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA);

        public Uri externalContentUri;
        public String data;

        SelectType(Uri externalContentUri, String data) {
            this.externalContentUri = externalContentUri;
            this.data = data;
        }
    }
}

/*
 * Handles the confirm button of the agreement dialog. The click reads the DialogHelper's state at
 * that moment, including the enabled flag, appKey and appId. Confirming fires the caller's
 * callback, then initialises ad, WeChat, customer-service and two analytics SDKs, and closes the
 * dialog. Both analytics SDKs take the channel from WalleChannelReader, with "dev" as the
 * fallback.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.util.UriConfig;
import com.meituan.android.walle.WalleChannelReader;
import com.tendcloud.tenddata.TalkingDataSDK;

import app.ad.config.AdConfig;

public final class AgreeClickListener implements View.OnClickListener {
    /**
     * Supplies appKey for TalkingDataSDK and appId for AppLog, both read inside onClick.
     */
    public final DialogHelper helper;
    public final DialogHelper.AgreeCallback agreeCallback;
    public final Activity activity;
    public final BoxDialog boxDialog;

    public AgreeClickListener(DialogHelper helper, DialogHelper.AgreeCallback agreeCallback, Activity activity, BoxDialog boxDialog) {
        this.helper = helper;
        this.agreeCallback = agreeCallback;
        this.activity = activity;
        this.boxDialog = boxDialog;
    }

    /**
     * With helper.enabled true (the read-check ticked), this stores isOpenApp as false and starts the SDKs before closing
     * the dialog; otherwise it only shows a toast asking to accept the agreements.
     */
    @Override
    public final void onClick(View view) {
        DialogHelper helper = this.helper;
        DialogHelper.AgreeCallback agreeCallback = this.agreeCallback;
        Activity activity = this.activity;
        AlertDialog alertDialog = this.boxDialog;
        // The flag is read at click time, so ticking the box after the dialog opened still counts.
        if (helper.enabled) {
            SpUtil.getInstance().putValue("isOpenApp", Boolean.FALSE);
            // The callback runs before any SDK is initialised.
            agreeCallback.onConfirm();
            AdConfig instance = AdConfig.INSTANCE;
            instance.init(activity);
            WeChatSdk.initWeChat(activity);
            CustomerServiceInit.Companion.getInstance().init(activity);
            String appKey = helper.appKey;
            String channel = WalleChannelReader.getChannel(activity);
            // A null channel becomes "dev", and the last argument is passed as an empty string.
            TalkingDataSDK.init(activity, appKey, channel == null ? "dev" : WalleChannelReader.getChannel(activity), "");
            String appId = helper.appId;
            // Same fallback as above: with no channel set, this becomes new InitConfig(appId,
            // "dev").
            String channel2 = "dev";
            if (WalleChannelReader.getChannel(activity) != null) {
                channel2 = WalleChannelReader.getChannel(activity);
            }
            InitConfig sdkConfig = new InitConfig(appId, channel2);
            sdkConfig.setUriConfig(UriConfig.DEFAULT);
            sdkConfig.setEnablePlay(true);
            sdkConfig.setAutoStart(true);
            sdkConfig.setLogger(new LogcatLogger());
            AppLog.init(activity, sdkConfig);
            // Only the confirm path closes the dialog, so the toast path leaves it open for
            // another try.
            alertDialog.dismiss();
            return;
        }
        Toast.makeText(activity, "请阅读同意《用户协议》和《隐私政策》", Toast.LENGTH_SHORT).show();
    }
}

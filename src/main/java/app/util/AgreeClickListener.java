package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.tendcloud.tenddata.TalkingDataSDK;

public final class AgreeClickListener implements View.OnClickListener {
    public final DialogHelper helper;
    public final DialogHelper.Callback2 agreeCallback;
    public final Activity activity;
    public final BoxDialog boxDialog;

    public AgreeClickListener(DialogHelper helper, DialogHelper.Callback2 agreeCallback, Activity activity, BoxDialog boxDialog) {
        this.helper = helper;
        this.agreeCallback = agreeCallback;
        this.activity = activity;
        this.boxDialog = boxDialog;
    }

    /**
     * With helper.enabled false, this stores isOpenApp as false and starts the SDKs before closing
     * the dialog; otherwise it only shows a toast asking to accept the agreements.
     */
    @Override
    public final void onClick(View view) {
        DialogHelper helper = this.helper;
        DialogHelper.Callback2 callback2 = this.agreeCallback;
        Activity activity = this.activity;
        AlertDialog alertDialog = this.boxDialog;
        if (!helper.enabled) {
            SpUtil.getInstance().putValue("isOpenApp", Boolean.FALSE);
            // onConfirm runs before any SDK below is set up.
            callback2.onConfirm();
            f.i.a.b instance = f.i.a.b.a;
            instance.b(activity);
            WeChatSdk.initWeChat(activity);
            CustomerServiceInit.Companion.init(activity);
            String str = helper.apiKey;
            String channel = f.k.a.a.f_2.a(activity);
            // A null channel falls back to "dev"; the lookup runs again for the value passed.
            TalkingDataSDK.init(activity, str, channel == null ? "dev" : f.k.a.a.f_2.a(activity), "");
            String str2 = helper.serviceCode;
            // The second config uses the same "dev" fallback.
            String channel2 = "dev";
            if (f.k.a.a.f_2.a(activity) != null) {
                channel2 = f.k.a.a.f_2.a(activity);
            }
            f.d.a.j_2 sdkConfig = new f.d.a.j_2(str2, channel2);
            sdkConfig.f_3 = f.d.a.q.g_2.a;
            sdkConfig.h = true;
            sdkConfig.b = true;
            sdkConfig.d = new LogcatLogger();
            f.d.a.a.a(activity, sdkConfig);
            alertDialog.dismiss();
            return;
        }
        Toast.makeText(activity, "请阅读同意《用户协议》和《隐私政策》", 0).show();
    }
}

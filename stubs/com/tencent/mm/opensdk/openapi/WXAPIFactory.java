// Stand-in for com.tencent.mm.opensdk.openapi.WXAPIFactory (WeChat open SDK, not rebuilt here).
// The api it hands out talks to no WeChat client:
// - isWXAppInstalled asks the package manager whether WeChat (com.tencent.mm) is installed;
// - registerApp records the app id and sendReq records the request (read them with
//   getRegisteredAppIdsForTest / getSentRequestsForTest); nobody answers a request, so a login
//   or payment never completes by itself;
// - handleIntent reads a response that was written into the intent's extras with
//   BaseResp.toBundle and hands it to the handler's onResp, which is how a test or run delivers
//   WeChat's callback to the app's wxapi entry activities.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

public final class WXAPIFactory {
    private static final List<String> registeredAppIds = new ArrayList<>();
    private static final List<BaseReq> sentRequests = new ArrayList<>();

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    /**
     * checkSignature is ignored here. The returned api contacts no WeChat client, unlike the
     * SDK's.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context, appId);
    }

    /** App ids passed to registerApp, oldest first. */
    public static synchronized List<String> getRegisteredAppIdsForTest() {
        return new ArrayList<>(registeredAppIds);
    }

    /** Requests passed to sendReq, oldest first. */
    public static synchronized List<BaseReq> getSentRequestsForTest() {
        return new ArrayList<>(sentRequests);
    }

    public static synchronized void resetForTest() {
        registeredAppIds.clear();
        sentRequests.clear();
    }

    private static synchronized void record(String appId, BaseReq req) {
        if (req == null) {
            registeredAppIds.add(appId);
        } else {
            sentRequests.add(req);
        }
    }

    private static final class Api implements IWXAPI {
        private final Context context;
        private final String appId;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            record(appId, null);
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req == null) {
                return false;
            }
            record(appId, req);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null) {
                return false;
            }
            Bundle extras = intent.getExtras();
            if (extras == null || !extras.containsKey(BaseResp.KEY_TYPE)) {
                return false;
            }
            BaseResp resp;
            switch (extras.getInt(BaseResp.KEY_TYPE)) {
                case ConstantsAPI.COMMAND_SENDAUTH:
                    resp = new SendAuth.Resp();
                    break;
                case ConstantsAPI.COMMAND_PAY_BY_WX:
                    resp = new PayResp();
                    break;
                default:
                    return false;
            }
            resp.fromBundle(extras);
            handler.onResp(resp);
            return true;
        }
    }
}

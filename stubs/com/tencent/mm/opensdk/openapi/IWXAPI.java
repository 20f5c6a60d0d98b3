// Stand-in for com.tencent.mm.opensdk.openapi.IWXAPI (WeChat open SDK, not rebuilt here).
// Obtained from WXAPIFactory.createWXAPI.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

// Stand-in for com.tencent.mm.opensdk.openapi.IWXAPIEventHandler (WeChat open SDK, not rebuilt here).
// Implemented by the app's wxapi entry activities; IWXAPI.handleIntent calls it.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}

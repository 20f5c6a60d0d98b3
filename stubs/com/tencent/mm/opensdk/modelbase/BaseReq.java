// Stand-in for com.tencent.mm.opensdk.modelbase.BaseReq (WeChat open SDK, not rebuilt here).
// A request the app hands to IWXAPI.sendReq.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}

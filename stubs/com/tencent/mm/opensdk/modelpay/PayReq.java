// Stand-in for com.tencent.mm.opensdk.modelpay.PayReq (WeChat open SDK, not rebuilt here).
// A WeChat Pay request built from the server's prepay signature. Sending it pays nothing: the
// stand-in IWXAPI only records it, and a payment result can only come back as a PayResp that a
// test or run hands to WXPayEntryActivity.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}

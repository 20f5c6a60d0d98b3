// Stand-in for com.tencent.mm.opensdk.modelpay.PayResp (WeChat open SDK, not rebuilt here).
// WeChat's answer to a PayReq, read by WXPayEntryActivity through IWXAPI.handleIntent.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}

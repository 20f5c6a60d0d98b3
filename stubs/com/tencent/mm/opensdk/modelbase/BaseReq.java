// Stand-in for com.tencent.mm.opensdk.modelbase.BaseReq (WeChat open SDK, not rebuilt here).
// A request can be written to and read back from a Bundle, so a test or run can hand one to an
// entry activity the way WeChat would (see IWXAPI.handleIntent).
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {
    public static final String KEY_TYPE = "_wxapi_command_type";
    public static final String KEY_TRANSACTION = "_wxapi_basereq_transaction";
    public static final String KEY_OPEN_ID = "_wxapi_basereq_openid";

    public String transaction;
    public String openId;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_TYPE, getType());
        bundle.putString(KEY_TRANSACTION, transaction);
        bundle.putString(KEY_OPEN_ID, openId);
    }

    public void fromBundle(Bundle bundle) {
        transaction = bundle.getString(KEY_TRANSACTION);
        openId = bundle.getString(KEY_OPEN_ID);
    }
}

// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK, not served; billing is not rebuilt here).
// There is no Alipay client to pay with, so payV2 always answers that the user cancelled
// (resultStatus "6001"). Only a test's own call to setResultStatusForTest can make it answer
// another status, e.g. "9000" (paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String STATUS_CANCELLED = "6001";

    private static volatile String resultStatusForTest;
    private static volatile String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /** For tests only: the status the next payV2 calls answer; null restores "6001". */
    public static void setResultStatusForTest(String resultStatus) {
        resultStatusForTest = resultStatus;
    }

    /** For tests only: the order string of the last payV2 call. */
    public static String getLastOrderInfoForTest() {
        return lastOrderInfo;
    }

    /**
     * Shows nothing and ignores showPayLoading; the real payV2 opens Alipay's cashier and blocks.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        lastOrderInfo = orderInfo;
        String status = resultStatusForTest;
        if (status == null) {
            status = STATUS_CANCELLED;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", STATUS_CANCELLED.equals(status) ? "用户中途取消" : "");
        return result;
    }
}

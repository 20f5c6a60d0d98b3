// Stand-in for com.tendcloud.tenddata.TalkingDataSDK (TalkingData analytics, not rebuilt here).
// Nothing is sent anywhere; the calls only have to be accepted.
package com.tendcloud.tenddata;

import android.content.Context;

/**
 * Every call does nothing here; TalkingData records and sends analytics.
 */
public final class TalkingDataSDK {
    public static void init(Context context, String appId, String channelId, String custom) {
    }

    public static void onPageBegin(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }
}

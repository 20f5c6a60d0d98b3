// Stand-in for com.meituan.android.walle.WalleChannelReader (Walle channel reader, not served).
// The channel is written into a signed APK's signing block by a packaging step this build does
// not have, so there is never a channel: getChannel answers null and the callers use "dev".
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    /**
     * Always null here. Walle returns the channel written into the APK, or null when none is
     * written.
     */
    public static String getChannel(Context context) {
        return null;
    }
}

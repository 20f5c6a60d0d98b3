// Stand-in for com.bytedance.sdk.openadsdk.TTAdConstant (Pangle ads SDK, not rebuilt here).
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public static final int VERTICAL = 1;
}

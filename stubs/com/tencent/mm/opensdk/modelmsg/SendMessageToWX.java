// Stand-in for com.tencent.mm.opensdk.modelmsg.SendMessageToWX (WeChat open SDK, not rebuilt here).
// Req shares a message into a WeChat scene (0 = chat session).
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendMessageToWX {
    public static class Req extends BaseReq {
        public WXMediaMessage message;
        public int scene;
    }
}

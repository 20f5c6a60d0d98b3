// Stand-in for com.tencent.mm.opensdk.modelmsg.WXWebpageObject (WeChat open SDK, not rebuilt here).
// A webpage link shared as a WeChat card.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}

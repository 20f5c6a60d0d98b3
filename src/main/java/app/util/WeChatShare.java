/*
 * Shares a web page to a WeChat chat. It creates an API object for the given app id and stops with
 * a long toast if WeChat is not installed. Otherwise it wraps the url, title, description and
 * thumbnail in a WXMediaMessage and sends it as a SendMessageToWX request.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatShare {
    public static void shareWebpage(Context context, String appid, String webpageUrl, String title, String description, Bitmap thumb) {
        // A fresh API object is made on each call from the app id passed in, separate from
        // WeChatSdk's static one.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appid);
        if (!api.isWXAppInstalled()) {//判断是否安装了微信
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_LONG).show();
            return;
        }
        //初始化一个WXWebpageObject，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // setThumbImage converts the bitmap into the message's thumbnail data.
        msg.setThumbImage(thumb);
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string comes back in WeChat's response and identifies this request.
        req.transaction = "webpage";
        req.message = msg;
        // 0 is the SDK's chat scene.
        req.scene = 0; //分享到会话
        //调用api接口，发送数据到微信
        api.sendReq(req);
    }
}

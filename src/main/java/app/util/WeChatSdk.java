/*
 * Keeps the context in a static field and creates the static IWXAPI with signature checking on,
 * then registers the app id on it. A second, local API object is then created without an id and
 * also registered. Only the first remains reachable through the static field.
 */
package app.util;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/*
*
* 微信SDK
* */
public class WeChatSdk {
    public static IWXAPI api;
    public static Context context;

    public static void  initWeChat(Context ctx) {
        context= ctx;
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // This local shadows the static api for the rest of the method.
        IWXAPI api = WXAPIFactory.createWXAPI(context,null);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }
}

/*
 * OkHttp interceptor that copies the stored token into the request before passing it down the
 * chain.
 */
package app.util;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored login token to every request as the "token" header.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // While SpUtil.context is null, getInstance is not called and the request goes out
        // unchanged. An empty token also leaves the request unchanged. header() replaces any
        // existing token header.
        String token = SpUtil.context == null ? null : SpUtil.getInstance().getString2("token", "");
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}

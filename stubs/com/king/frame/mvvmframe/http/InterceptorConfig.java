// Stand-in for MVVMFrame's com.king.frame.mvvmframe.http.InterceptorConfig (com.github.jenly1314:mvvmframe is
// not served by the registry): the interceptor settings HttpModule receives; the app sets none.
package com.king.frame.mvvmframe.http;

public class InterceptorConfig {

    InterceptorConfig(Builder builder) {
    }

    public static class Builder {

        public InterceptorConfig build() {
            return new InterceptorConfig(this);
        }
    }
}

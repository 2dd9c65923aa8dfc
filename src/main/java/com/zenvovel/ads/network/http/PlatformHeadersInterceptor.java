package com.zenvovel.ads.network.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An OkHttp interceptor which adds platform headers to the request.
 */
public final class PlatformHeadersInterceptor implements Interceptor {

    public static final PlatformHeadersInterceptor INSTANCE = new PlatformHeadersInterceptor();

    private PlatformHeadersInterceptor() {
    }

    private Request addPlatformHeaders(Request request) {
        // Requests are immutable, so the headers go on a copy, which is what gets sent down the
        // chain.
        Request.Builder builder = request.newBuilder();
        builder.addHeader("X-Platform", "android");
        // This version is fixed here, separate from ZenvovelSdk.getVersion() used in the user
        // agent.
        builder.addHeader("X-Version", "1.7.1");
        return builder.build();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(addPlatformHeaders(request));
    }

}

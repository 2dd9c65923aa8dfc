/*
 * OkHttp interceptor that sets the User-Agent header on each outgoing request. The value comes
 * from UserAgentProvider when it has one, otherwise from a fallback held in a Lazy field.
 * buildUserAgent, exposed as provideUserAgent, composes the SDK version and the device API level.
 */
package com.zenvovel.ads.network.http;

import android.os.Build;

import com.zenvovel.ads.ZenvovelSdk;
import com.zenvovel.ads.device.UserAgentProvider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.ConstantSupplier;
import unnamed.Lazy;
import unnamed.VolleyHelper;

public final class UserAgentInterceptor implements Interceptor {

    public static final UserAgentInterceptor INSTANCE = new UserAgentInterceptor();

    private static final Lazy fallbackUserAgent = VolleyHelper.lazy(new ConstantSupplier(4));

    private UserAgentInterceptor() {
    }

    private static String buildUserAgent() {
        StringBuilder builder = new StringBuilder();
        // For example, version 1.7.1 on API level 33 gives "Zenvovel/1.7.1 Android/33".
        builder.append("Zenvovel/" + ZenvovelSdk.getVersion());
        builder.append(" Android/" + Build.VERSION.SDK_INT);
        return builder.toString();
    }

    private String getFallbackUserAgent() {
        return (String) fallbackUserAgent.getValue();
    }

    public static String provideUserAgent() {
        return buildUserAgent();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The original request is not modified; a rebuilt copy carries the header down the chain.
        return chain.proceed(addUserAgent(request));
    }

    private Request addUserAgent(Request request) {
        String userAgent = UserAgentProvider.INSTANCE.getUserAgent();
        // Only a null from the provider triggers the fallback; any non-null value is used
        // unchanged.
        if (userAgent == null) {
            userAgent = getFallbackUserAgent();
        }
        Request.Builder builder = request.newBuilder();
        builder.a("User-Agent", userAgent);
        return builder.build();
    }

}

// Stand-in for MVVMHabit (me.goldze.mvvmhabit): LoggingInterceptor, adds common headers to each request and logs calls.
package me.goldze.mvvmhabit.http.interceptor.logging;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the builder's headers to every request that does not carry them already, and, when
 * loggable at a level above NONE, logs each call's method, URL, status and time.
 */
public class LoggingInterceptor implements Interceptor {
    private static final String TAG = "LoggingI";

    private final Map<String, String> headers;
    private final boolean loggable;
    private final Level level;

    private LoggingInterceptor(Builder builder) {
        headers = new LinkedHashMap<>(builder.headers);
        loggable = builder.loggable;
        level = builder.level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (request.header(header.getKey()) == null) {
                requestBuilder.header(header.getKey(), header.getValue());
            }
        }
        request = requestBuilder.build();
        if (!loggable || level == Level.NONE) {
            return chain.proceed(request);
        }
        long start = System.nanoTime();
        Log.i(TAG, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Log.i(TAG, "<-- " + response.code() + " " + request.url() + " ("
                + (System.nanoTime() - start) / 1000000L + "ms)");
        return response;
    }

    public static class Builder {
        private final Map<String, String> headers = new LinkedHashMap<>();
        private boolean loggable;
        private Level level = Level.BASIC;

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * A header sent with every request; a later value for the same name replaces it.
         */
        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}

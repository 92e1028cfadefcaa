package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * Writes one line per request (method, URL and a JSON body) and one per reply (code, URL and the
 * time taken) to the given logger. The reply body is left unread.
 */
public class HttpLogInterceptor implements Interceptor {
    private final Logger logger;

    public HttpLogInterceptor(Logger logger) {
        this.logger = logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder line = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        RequestBody body = request.body();
        MediaType contentType = body != null ? body.contentType() : null;
        if (contentType != null && "json".equals(contentType.subtype())) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            line.append(' ').append(buffer.readUtf8());
        }
        logger.log(line.toString());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        logger.log("<-- " + response.code() + ' ' + response.request().url() + " (" + tookMs + "ms)");
        return response;
    }
}

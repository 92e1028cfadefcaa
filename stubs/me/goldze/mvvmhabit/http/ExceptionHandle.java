// Stand-in for MVVMHabit (me.goldze.mvvmhabit): ExceptionHandle, sorts request failures into ResponseThrowables.
package me.goldze.mvvmhabit.http;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns what a request threw into a ResponseThrowable whose code says the kind of failure (the
 * HTTP status for an HTTP error) and whose message can be shown as is.
 */
public class ExceptionHandle {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            ex = new ResponseThrowable(e, ((HttpException) e).code());
            ex.message = "网络错误 " + ((HttpException) e).code();
        } else if (e instanceof JSONException) {
            ex = new ResponseThrowable(e, PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, NETWORK_ERROR);
            ex.message = "连接失败";
        } else if (e instanceof SSLException) {
            ex = new ResponseThrowable(e, SSL_ERROR);
            ex.message = "证书验证失败";
        } else {
            ex = new ResponseThrowable(e, UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }
}

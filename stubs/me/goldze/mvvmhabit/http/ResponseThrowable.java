// Stand-in for MVVMHabit (me.goldze.mvvmhabit): ResponseThrowable, a request failure with a code and a message to show.
package me.goldze.mvvmhabit.http;

/**
 * What ExceptionHandle turns a request failure into: its kind (an ExceptionHandle code or the
 * HTTP status) and a message fit for the user.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}

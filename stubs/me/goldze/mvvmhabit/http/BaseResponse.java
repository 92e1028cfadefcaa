// Stand-in for MVVMHabit (me.goldze.mvvmhabit): BaseResponse, the {code, message, result} envelope.
package me.goldze.mvvmhabit.http;

/**
 * A server answer: code 0 means success, result holds the data.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public boolean isOk() {
        return code == 0;
    }
}

package com.renraren.investmentmanager.utils;

public final class CallbackUtil {

    /**
     * 回调调用
     * @param fc 回调
     * @param result 结果值
     * @param error 错误
     */
    public static void invokeCallback(ActionCallback fc, Object result, Throwable error) {
        // Only result reaches fc, error is never passed on, and fc must not be null.
        fc.call(result);
    }

}

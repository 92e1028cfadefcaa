/*
 * ApiException subclass that also keeps the code in its own private field; its handler must be
 * tested before ApiException's.
 */
package com.renraren.investmentmanager.network;

/**
 * 项目不存在异常
 */
public class ProjectGoneException extends ApiException {
    //对应错误码 -3509、-3028
    private final int mErrorCode;

    public ProjectGoneException(int errorCode, String errorMessage) {
        super(errorCode, errorMessage);
        mErrorCode = errorCode;
    }

}

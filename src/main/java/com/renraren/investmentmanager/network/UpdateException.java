/*
 * Runtime exception for codes -591 and -20005; ResultObserver answers it by starting an app
 * version check.
 */
package com.renraren.investmentmanager.network;

public class UpdateException extends RuntimeException {
    public int mErrorCode;

    public UpdateException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.mErrorCode = errorCode;
    }
}

/*
 * Runtime exception for code -504; ResultObserver shows the data-null view for it instead of a
 * toast.
 */
package com.renraren.investmentmanager.network;

public class DataNullException extends RuntimeException {
    public int mErrorCode;

    public DataNullException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.mErrorCode = errorCode;
    }
}

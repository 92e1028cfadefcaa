/*
 * Runtime exception holding a numeric error code; the one-argument constructor leaves the message
 * empty.
 */
package com.renraren.investmentmanager.network;

public class ApprovalException extends RuntimeException {
    public int mErrorCode;

    public ApprovalException(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public ApprovalException(int errorCode) {
        super("");
        mErrorCode = errorCode;
    }
}

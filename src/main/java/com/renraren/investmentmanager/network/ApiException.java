package com.renraren.investmentmanager.network;

/**
 * Error code from the server's reply, or a local one such as -999 or -9999, with the message to
 * toast. The one-argument form leaves the message empty.
 */
public class ApiException extends RuntimeException {
    public int mErrorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public ApiException(int errorCode) {
        super("");
        mErrorCode = errorCode;
    }
}

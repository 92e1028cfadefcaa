/*
 * Package-private runtime exception for codes -2008 and -2009 that keeps the code and the server
 * message.
 */
package com.renraren.investmentmanager.network;

class NoPreException extends RuntimeException {

    public int mErrorCode;

    public NoPreException(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }
}

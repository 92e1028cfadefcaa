/*
 * Runtime exception for codes -502, -2000, -2004 and -2007; ResultObserver only posts an
 * OffsiteLoginEvent for it.
 */
package com.renraren.investmentmanager.network;

public class OffsiteLoginException extends RuntimeException {
    public int mErrorCode;

    public OffsiteLoginException(int errorCode, String errorMsg) {
        super(errorMsg);
        mErrorCode = errorCode;
    }
}

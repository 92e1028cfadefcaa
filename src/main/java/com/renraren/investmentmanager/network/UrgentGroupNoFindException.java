/*
 * Runtime exception for codes -10011 and -10013; ResultObserver passes its code to
 * urgentGroupNoFind.
 */
package com.renraren.investmentmanager.network;

public class UrgentGroupNoFindException extends RuntimeException {
    public int mErrorCode;

    public UrgentGroupNoFindException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.mErrorCode = errorCode;
    }
}

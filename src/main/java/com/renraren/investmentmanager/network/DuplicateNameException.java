/*
 * Package-private exception for code -3507. ApiResponseConverter passes the raw response text as
 * its message and a parsed DuplicateNameBean, which ResultObserver hands to showDuplicateDialog.
 */
package com.renraren.investmentmanager.network;

import com.renraren.investmentmanager.bean.DuplicateNameBean;

/**
 * 重名提示
 */
class DuplicateNameException extends RuntimeException {

    public int mErrorCode;

    public DuplicateNameBean tipMsg;

    public DuplicateNameException(int errorCode, String message, DuplicateNameBean bean) {
        super(message);
        mErrorCode = errorCode;
        tipMsg = bean;
    }
}

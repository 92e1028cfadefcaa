/*
 * Runtime exception carrying a message and a list of UserInfoBean entries, stored by reference as
 * given.
 */
package com.renraren.investmentmanager.network;

import com.renraren.investmentmanager.bean.UserInfoBean;

import java.util.List;

public class UserEnptyException extends RuntimeException {

    public List<UserInfoBean> mErrorList;

    public UserEnptyException(List<UserInfoBean> bean, String errorMsg) {
        super(errorMsg);
        this.mErrorList = bean;
    }
}

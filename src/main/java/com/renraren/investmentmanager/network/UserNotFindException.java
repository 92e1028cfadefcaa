/*
 * Runtime exception carrying a message and a list of UserInfoBean entries, stored by reference as
 * given.
 */
package com.renraren.investmentmanager.network;

import com.renraren.investmentmanager.bean.UserInfoBean;

import java.util.List;

public class UserNotFindException extends RuntimeException {

    public List<UserInfoBean> mErrorList;

    public UserNotFindException(List<UserInfoBean> bean, String message) {
        super(message);
        this.mErrorList = bean;
    }

}

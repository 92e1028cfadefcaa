/*
 * Runtime exception for code -20038; ResultObserver toasts its message, then calls groupNoFind.
 */
package com.renraren.investmentmanager.network;

/**
 * 文件分组不存在
 */

public class GroupNoFindException extends RuntimeException {
    public GroupNoFindException(String message) {
        super(message);
    }
}

/*
 * Tells how the session list is refreshed: over the network, from memory, or NONE.
 */
package com.renraren.investmentmanager.enums;

public enum SessionRefType {
    GET_SESSION_LIST_BY_NETWORK, //通过网络获取
    NONE,
    REF_SESSION_LIST_BY_MEMORY, //通过内存信息刷新
}

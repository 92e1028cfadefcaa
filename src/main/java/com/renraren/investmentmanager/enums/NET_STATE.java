package com.renraren.investmentmanager.enums;

/**
 * Connection state with no numeric codes; CONNING is the state while a connection is in progress.
 */
public enum NET_STATE {

    //处于在线状态
    ONLINE,
    //处于离线状态
    OFFLINE,
    //处于正在连接的状态
    CONNING


}

/*
 * Plain pair of string fields with no methods.
 */
package com.renraren.investmentmanager.bean;

public class ActionSequenceBean {

    /**
     *动作需要加密的序列号
     */
    public String sequence;

    /**
     * 动作序列号加密公钥
     */
    public String publicKey;
}

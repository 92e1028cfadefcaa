/*
 * Wraps a single private count with a getter and setter.
 */
package com.renraren.investmentmanager.bean;

public class FormalReplyNumBean {
    private int formalReplyCount;

    public int getFormalReplyCount() {
        return formalReplyCount;
    }

    public void setFormalReplyCount(int formalReplyCount) {
        this.formalReplyCount = formalReplyCount;
    }

}

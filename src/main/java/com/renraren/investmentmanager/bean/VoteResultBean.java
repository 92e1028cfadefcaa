/*
 * Holds one vote result row as a type code, a name, a vote count and a state code, all set by the
 * single constructor.
 */
package com.renraren.investmentmanager.bean;

public class VoteResultBean {
    public int type;
    public String name;
    public int voteNum;
    public int state;

    public VoteResultBean(int type, String name, int voteNum,int state) {
        this.type = type;
        this.name = name;
        this.voteNum = voteNum;
        this.state = state;
    }

}

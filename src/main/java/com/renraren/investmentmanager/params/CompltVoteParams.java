/*
 * Wraps one vote submission in the payload: a voteId, a numeric result, a suggestion text, and the
 * localAttach and projectRelev strings. Every value is stored exactly as given.
 */
package com.renraren.investmentmanager.params;

public class CompltVoteParams extends BaseParams<CompltVoteParams.DataBean>{
    public static class DataBean{
        public int voteId;
        public int result;
        public String suggestion;
        public String localAttach;
        public String projectRelev;

        public DataBean(int voteId, int result, String suggestion, String localAttach, String projectRelev) {
            this.voteId = voteId;
            this.result = result;
            this.suggestion = suggestion;
            this.localAttach = localAttach;
            this.projectRelev = projectRelev;
        }
    }

    public CompltVoteParams(int voteId, int result, String suggestion, String localAttach, String projectRelev) {
        data = new DataBean(voteId,result,suggestion,localAttach,projectRelev);
    }
}

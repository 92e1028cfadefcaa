/*
 * Packs a project id, a document id and a vote id as the payload, passed through unchanged.
 */
package com.renraren.investmentmanager.params;

public class VoteAttachParams extends BaseParams<VoteAttachParams.DataBean> {
    public VoteAttachParams(int projectId,int docId,int voteId){
        data = new DataBean(projectId,docId,voteId);
    }

    public static class DataBean{
        public int projectId;
        public int docId;
        public int voteId;
        public DataBean(int projectId,int docId,int voteId){
            this.projectId = projectId;
            this.docId = docId;
            this.voteId = voteId;
        }
    }
}

/*
 * Builds a request that names one chat message by session id, session type, target and sequence
 * id.
 */
package com.renraren.investmentmanager.params;

public class AudioReviewParams extends BaseParams<AudioReviewParams.Data> {
    /**
     * The fields are package-private and have no setters, so only code in this package, such as
     * the constructor below, can fill them.
     */
    public static class Data {
        String sessionId;
        int sessionType;
        String to;
        String seqId;
    }
    public AudioReviewParams(String sessionId, int sessionType, String to, String seqId) {
        this.data = new Data();
        this.data.sessionId = sessionId;
        this.data.sessionType = sessionType;
        this.data.to = to;
        this.data.seqId = seqId;
    }
}

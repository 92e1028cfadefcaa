/*
 * Packs tinkerId, channel and version strings into data, each stored as passed with no checks or
 * defaults, so null arguments reach the payload unchanged.
 */
package com.renraren.investmentmanager.params;

/**
 * 热更新参数
 */
public class HotPatchParams extends BaseParams<HotPatchParams.DataBean> {

    public HotPatchParams(String tinkerId, String channel, String version) {
        this.data = new DataBean(tinkerId,channel,version);
    }

    public static class DataBean {

        public String tinkerId;
        public String channel;
        public String version;

        public DataBean(String tinkerId, String channel, String version) {
            this.tinkerId = tinkerId;
            this.channel = channel;
            this.version = version;
        }
    }
}

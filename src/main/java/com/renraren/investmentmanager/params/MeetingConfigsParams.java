/*
 * Sends an empty DataBean as the body; the class has no fields to fill.
 */
package com.renraren.investmentmanager.params;

public class MeetingConfigsParams extends BaseParams<MeetingConfigsParams.DataBean> {
    public MeetingConfigsParams(){
        this.data = new DataBean();
    }

    public static class DataBean {

    }
}

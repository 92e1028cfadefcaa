/*
 * Wraps the three string keys id, seqId and urgentMessageType into the payload for deleting an
 * urgent message. All three are passed through without checks.
 */
package com.renraren.investmentmanager.params;

public class UrgentDeleteParams extends BaseParams<UrgentDeleteParams.DataBean> {

  public UrgentDeleteParams(String id, String seqId, String urgentMessageType) {
    data = new DataBean(id, seqId, urgentMessageType);
  }


  public static class DataBean {

    public String id;//紧急消息对N的id
    public String seqId;//紧急消息id
    public String urgentMessageType;//紧急消息类型

    public DataBean(String id, String seqId, String urgentMessageType) {
      this.id = id;
      this.seqId = seqId;
      this.urgentMessageType = urgentMessageType;
    }
  }
}

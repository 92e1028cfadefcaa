/*
 * Requests one page of urgent messages of a given type. pageNo and pageSize are passed through
 * as-is, with no range checks here.
 */
package com.renraren.investmentmanager.params;

public class UrgentMessageParams extends BaseParams<UrgentMessageParams.DataBean> {

  public UrgentMessageParams(int type, int pageSize, int pageNo) {
    data = new DataBean(type, pageSize, pageNo);


  }

  public static class DataBean {

    public int pageSize;
    public int pageNo;
    public int type;

    /**
     * The argument order (type, pageSize, pageNo) differs from the field order, but each value is
     * assigned by name.
     */
    public DataBean(int type, int pageSize, int pageNo) {
      this.pageSize = pageSize;
      this.type = type;
      this.pageNo = pageNo;
    }
  }
}

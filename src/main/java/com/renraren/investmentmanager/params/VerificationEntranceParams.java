/*
 * Packs an organisation id, a project id and a QUICK_ENTRANCE value into the payload.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.enums.QUICK_ENTRANCE;

public class VerificationEntranceParams
    extends BaseParams<VerificationEntranceParams.Data> {

  public VerificationEntranceParams(int orgId, int projectId, QUICK_ENTRANCE type) {
    data = new Data(orgId, projectId, type);
  }

  public class Data {

    public int orgId;
    public int projectId;
    public int type;

    public Data(int orgId, int projectId, QUICK_ENTRANCE type) {
      this.orgId = orgId;
      this.projectId = projectId;
      // Only the enum's quickCode is stored, so a null type throws NullPointerException here.
      this.type = type.quickCode;
    }
  }
}

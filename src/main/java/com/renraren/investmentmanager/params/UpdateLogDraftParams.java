/*
 * Packs an organisation id and a log draft's id, title, project id and content list into an
 * org-scoped request. The org id goes to the inherited defOrgId, and the other values go into a
 * DataBean set as data.
 */
package com.renraren.investmentmanager.params;

import com.renraren.module_ui.bean.ProjectLogContentBean;

import java.io.Serializable;
import java.util.List;

public class UpdateLogDraftParams extends BaseOrgParams<UpdateLogDraftParams.DataBean> implements
      Serializable {

  public UpdateLogDraftParams(int orId, int logId, String title, int projectId,
      List<ProjectLogContentBean> label) {
    defOrgId = orId;
    data = new DataBean(logId, title, projectId, label);
  }

  public static class DataBean {

    private int logId;
    private String logTitle;
    private int projectId;
    /**
     * The caller's list reference is kept as given rather than copied, so changes made to that
     * list later show in this payload.
     */
    private List<ProjectLogContentBean> projectLogContents;


    public DataBean(int logId,
        String logTitle,
        int projectId,
        List<ProjectLogContentBean> projectLogContents) {
      this.logId = logId;
      this.logTitle = logTitle;
      this.projectId = projectId;
      this.projectLogContents = projectLogContents;
    }
  }
}

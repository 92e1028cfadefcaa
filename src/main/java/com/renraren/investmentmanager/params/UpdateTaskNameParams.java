/*
 * Builds an org-scoped payload for renaming a task. It carries the task id, the new name, the
 * project id and the updating user's id as boxed Integers, which may be null.
 */
package com.renraren.investmentmanager.params;

public class UpdateTaskNameParams extends BaseOrgParams<UpdateTaskNameParams.DataBean> {

  public UpdateTaskNameParams(Integer id,
      String name,
      Integer projectId,
      Integer updateBy
  ) {
    // This form leaves the inherited defOrgId untouched.
    data = new DataBean(id, name, projectId, updateBy);
  }

  public UpdateTaskNameParams(Integer orId,
      Integer projectId,
      Integer userId,
      Integer id, String name) {
    defOrgId = orId;
    // userId is stored as updateBy, and the argument order here differs from the first
    // constructor.
    data = new DataBean(id, name, projectId, userId);
  }

  static class DataBean {

    public Integer id;
    public String name;
    public Integer projectId;
    public Integer updateBy;

    public DataBean(Integer id, String name, Integer projectId, Integer updateBy) {
      this.id = id;
      this.name = name;
      this.projectId = projectId;
      this.updateBy = updateBy;
    }


  }
}

/*
 * Wraps one task process entry for update: its id, its name, a remark and the owning task id, plus
 * a shareFlag read from TaskDescViewModel.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

public class UpdateTaskProcessParams extends BaseParams<UpdateTaskProcessParams.DataBean> {

  public UpdateTaskProcessParams(int id,
      String name,
      String remark,
      int taskId
  ) {
    data = new DataBean(id, name, remark, taskId);
  }

  public static class DataBean {

    /**
     * Computed once per bean at creation; true only if taskFrom equals 1 at that moment.
     */
    public boolean shareFlag = 1 == TaskDescViewModel.taskFrom.get();
    public int id;
    public String name;
    public String relyOn;
    public int taskId;

    public DataBean(int id, String name, String relyOn, int taskId) {
      this.id = id;
      this.name = name;
      // The remark argument is stored in relyOn.
      this.relyOn = relyOn;
      this.taskId = taskId;
    }
  }

}

/*
 * Carries the values for updating a meeting: name, ids, place, reminder settings, start and end
 * times, a notify flag, several user and document id lists, and free-text content. The outer
 * constructor forwards its fifteen arguments unchanged, in the same order, to DataBean. DataBean's
 * public fields then form the request payload.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class UpdateMeetingParams extends BaseParams<UpdateMeetingParams.DataBean> {

  public UpdateMeetingParams(String name, int id, int projectId, String site, int remindType,
      String remindVay,
      String startTime,
      String endTime, boolean flag, List<String> userIds,
      List<String> rankUserIds, List<String> mCopyList,
      List<String> docIds, List<String> newDocIds, String content) {
    // The argument order must match DataBean's constructor exactly. Neighbouring parameters share
    // types (three Strings in a row, then five List<String>), so a swap would still compile and
    // put values in the wrong fields.
    data = new DataBean(name, id, projectId, site, remindType,
        remindVay, startTime,
        endTime, flag, userIds,
        rankUserIds, mCopyList,
        docIds, newDocIds, content);
  }


  public static class DataBean {

    public String name;//会议名称
    public int id;//会议id
    public int projectId;//项目id
    public String site;//地址
    public int remindType;//提醒类型
    public String remindVay;//提醒间隔
    public String startTime;//会议开始时间
    public String endTime;//会议结束时间
    public boolean flag;//是否同步通知
    public List<String> userIds;//参会人员 用户ID集合
    public List<String> rankUserIds;//必参会对象  用户ID集合
    public List<String> mCopyList;
    public List<String> docIds;
    public List<String> newDocIds;
    public String content;

    public DataBean(String name,
        int id,
        int projectId,
        String site,
        int remindType,
        String remindVay,
        String startTime,
        String endTime,
        boolean flag,
        List<String> userIds,
        List<String> rankUserIds, List<String> mCopyList,
        List<String> docIds,
        List<String> newDocIds, String content) {
      this.name = name;
      this.id = id;
      this.projectId = projectId;
      this.site = site;
      this.remindType = remindType;
      this.remindVay = remindVay;
      this.startTime = startTime;
      this.endTime = endTime;
      this.flag = flag;
      // All five lists are stored by reference, not copied, and stay null if the caller passes
      // null.
      this.userIds = userIds;
      this.rankUserIds = rankUserIds;
      this.mCopyList = mCopyList;
      this.docIds = docIds;
      this.newDocIds = newDocIds;
      this.content = content;
    }

  }
}

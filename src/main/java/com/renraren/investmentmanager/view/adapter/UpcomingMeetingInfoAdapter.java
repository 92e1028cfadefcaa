/*
 * Binds each MeetingListBean to a meeting card. The card shows the name, the participants joined
 * from meetingUserList, the start and end time formatted by DateUtils, the place and the owning
 * project, each with a localized label and a full-width colon.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MeetingListBean;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class UpcomingMeetingInfoAdapter extends BaseQuickAdapter<MeetingListBean, BaseViewHolder> {


    public UpcomingMeetingInfoAdapter(int layoutResId, @Nullable List<MeetingListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingListBean item) {
        helper.setText(R.id.tv_meeting_name, item.name);
        String userText = "";
        // meetingUserList must be non-null because size() is called on it directly; an empty list
        // leaves userText empty.
        int userSize = item.meetingUserList.size();
        if (userSize > 0) {
            for (int i = 0; i < item.meetingUserList.size(); i++) {
                userText = userText + item.meetingUserList.get(i).usName + "、";
            }
            // Each name is appended with a trailing 、, so the last character is cut: users A and B
            // give "A、B、", then "A、B".
            userText = (String) userText.subSequence(0, userText.length() - 1);
        }
        helper.setText(R.id.tv_meeting_user, ResourceUtils.getStringById(R.string.participants) + "：" + userText);//与会人员
        helper.setText(R.id.tv_meeting_time, ResourceUtils.getStringById(R.string.meeting_time) + "：" + DateUtils.formatTwoTime(item.startTimeMin, item.endTimeMin));//会议时间
        helper.setText(R.id.tv_meeting_location, ResourceUtils.getStringById(R.string.meeting_place) + "：" + item.site);//会议地点
        helper.setText(R.id.tv_meeting_project, ResourceUtils.getStringById(R.string.the_project) + "：" + item.projectName);//所属项目

    }


}

/*
 * Lists meetings, with one row per meeting showing the name, participants, time span, place and
 * linked project. Each field label comes from a string resource and is joined to its value with a
 * colon. The project row is hidden when the meeting has no project name.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MeetingBean;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

/**
 * 会议列表
 */
public class MeetingAdapter extends BaseQuickAdapter<MeetingBean.ListBean, BaseViewHolder> {
    public MeetingAdapter(int layoutResId, @Nullable List<MeetingBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingBean.ListBean item) {
        // A non-empty highLightName is treated as HTML, so search-match markup in it renders as
        // styled text. Otherwise the plain name is shown.
        if (TextUtils.isEmpty(item.highLightName)) {
            helper.setText(R.id.tv_meeting_name, item.name);
        } else {
            helper.setText(R.id.tv_meeting_name, Html.fromHtml(item.highLightName));
        }

        helper.setText(R.id.tv_meeting_user, ResourceUtils.getStringById(R.string.participants) + ":" + item.usName);

        // DateUtils.formatTwoTime builds the time text from startTimeMin and endTimeMin, after the
        // meeting-time label.
        helper.setText(R.id.tv_meeting_time, ResourceUtils.getStringById(R.string.meeting_time) + ":" +
                DateUtils.formatTwoTime(item.startTimeMin, item.endTimeMin));

        helper.setText(R.id.tv_meeting_location, ResourceUtils.getStringById(R.string.meeting_place) + ":" + item.site);

        // Both the project icon and its text are hidden together when projectName is empty.
        helper.setGone(R.id.imageView20, !TextUtils.isEmpty(item.projectName));
        helper.setGone(R.id.tv_meeting_project, !TextUtils.isEmpty(item.projectName));
        // projectNameNote takes priority when set. For example, a projectName of "Alpha" with an
        // empty note shows "Alpha" after the project label.
        helper.setText(R.id.tv_meeting_project,
                ResourceUtils.getStringById(R.string.the_project) +
                        ":" + (TextUtils.isEmpty(item.projectNameNote) ? item.projectName : item.projectNameNote));
    }
}

/*
 * Binds log entries in a simpler row: avatar, a title built from the creator name, the formatted
 * time and the content. The title uses personal or project wording chosen by the item's projectId.
 * Content prefers the highlighted HTML when present. Item ids are positions.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class ProjectOldLogAdapter extends BaseQuickAdapter<ProjectLogBean.ListBean, BaseViewHolder> {

    public ProjectOldLogAdapter(int layoutResId, @Nullable List<ProjectLogBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it follows the slot rather than the log.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectLogBean.ListBean item) {
        HeadPortraitView headPortraitView = helper.getView(R.id.hpv_user_pic);
        headPortraitView.setHeadSize(32);
        headPortraitView.setHead(item.userImg, item.createName);
        // The more icon is visible only for project logs, although its click listener is
        // registered on every row.
        helper.setGone(R.id.iv_log_more, item.projectId != 0);
        // A projectId of 0 selects personal_log_of_, and anything else selects project_log_of_,
        // each filled with createName.
        helper.setText(R.id.tv_log_user, item.projectId == 0 ? ResourceUtils.getStringById(R.string.personal_log_of_, item.createName) : ResourceUtils.getStringById(R.string.project_log_of_, item.createName));
        helper.setText(R.id.tv_log_time, DateUtils.formatTime(item.createTime));
        DateUtils.logsStrToDate(item.createTime);
        if (TextUtils.isEmpty(item.highlightName)) {
            helper.setText(R.id.tv_log_content, item.content);
        } else {
            helper.setText(R.id.tv_log_content, Html.fromHtml(item.highlightName));
        }
        helper.addOnClickListener(R.id.iv_log_more);
    }


}

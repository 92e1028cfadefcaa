/*
 * Binds log entries to rows whose shape depends on two constructor values. A projectId of 0 lets
 * each row show the project it belongs to. isNew switches between two styles: a compact one with
 * contentText over three lines, and one with read and comment counts, a read/unread badge and a
 * pie of readers against copied recipients. Titles and contents prefer server-highlighted HTML
 * when it is present. Item ids are plain positions.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.module_ui.PieView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ProjectLogAdapter extends BaseQuickAdapter<ProjectLogBean.ListBean, BaseViewHolder> {

    /**
     * Zero selects the mode in which a row shows its item's project name and divider. Any other
     * value hides them on every row.
     */
    private final int projectId;
    private final boolean isNew;

    public ProjectLogAdapter(int layoutResId, @Nullable List<ProjectLogBean.ListBean> data, boolean isNew, int projectId) {
        super(layoutResId, data);
        this.isNew = isNew;
        this.projectId = projectId;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an id stays with a slot rather than with a log when items
        // are inserted or removed.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectLogBean.ListBean item) {
        HeadPortraitView headPortraitView = helper.getView(R.id.hpv_user_pic);
        headPortraitView.setHeadSize(32);
        headPortraitView.setHead(item.userImg, item.createName);
        // The more icon shows only for logs tied to a project. In the isNew branch below it is
        // hidden again whatever the item.
        helper.setGone(R.id.iv_log_more, item.projectId != 0);
        View dividerView = helper.getView(R.id.view134);

        // The project strip appears only when the adapter's projectId is 0 and the item names a
        // project. INVISIBLE keeps the divider's space when the strip is hidden.
        if (projectId == 0 && !TextUtils.isEmpty(item.projectName)) {
            helper.setGone(R.id.llt_project_detail, true);
            dividerView.setVisibility(View.VISIBLE);
            // A non-empty projectNameNote is shown in place of projectName.
            helper.setText(R.id.project_name,TextUtils.isEmpty(item.projectNameNote)?item.projectName:item.projectNameNote);
        } else {
            helper.setGone(R.id.llt_project_detail, false);
            dividerView.setVisibility(View.INVISIBLE);
        }

        if (TextUtils.isEmpty(item.highlightTitle)) {
            // In every case this setText is overwritten by the next line. That line formats
            // createName into the string resource instead of appending it.
            helper.setText(R.id.tv_log_user, TextUtils.isEmpty(item.logTitle) ? item.createName + (item.projectId == 0 ? ResourceUtils.getStringById(R.string.personal_log_of_) : ResourceUtils.getStringById(R.string.project_log_of_)) : item.logTitle);
            // With no logTitle, a log whose own projectId is 0 uses personal_log_of_ and any other
            // uses project_log_of_, each filled with createName.
            helper.setText(R.id.tv_log_user, TextUtils.isEmpty(item.logTitle) ? item.projectId == 0 ? ResourceUtils.getStringById(R.string.personal_log_of_, item.createName) : ResourceUtils.getStringById(R.string.project_log_of_, item.createName) : item.logTitle);
        } else {
            helper.setText(R.id.tv_log_user, Html.fromHtml(item.highlightTitle));
        }

        TextView logTime = helper.getView(R.id.logTime);
        // The date header is shown only when the item's isShowTime is set, but the date is
        // computed and set for every row.
        logTime.setVisibility(item.isShowTime ? View.VISIBLE : View.GONE);
        Calendar calendar = Calendar.getInstance();
        // createTimeForTimestamp is read as milliseconds since the epoch. Calendar.MONTH is
        // zero-based, hence the +1 below, so a January timestamp gives month 1.
        calendar.setTime(new Date(item.createTimeForTimestamp));
        logTime.setText(DateUtils.getTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));

        // The older style appends the creator name after two spaces, for example "<time>  Li".
        helper.setText(R.id.tv_log_time, isNew ? DateUtils.formatTime(item.createTime) : DateUtils.formatTime(item.createTime) + "  " + item.createName);

        //定义Content
        TextView logCon = helper.getView(R.id.tv_log_content);

        // highlightName overrides both content fields. Otherwise isNew reads contentText and the
        // older style reads content.
        if (TextUtils.isEmpty(item.highlightName)) {
            if (isNew) {
                helper.setText(R.id.tv_log_content, item.contentText);
            } else {
                helper.setText(R.id.tv_log_content, item.content);
            }
        } else {
            helper.setText(R.id.tv_log_content, Html.fromHtml(item.highlightName));
        }
        // The new style allows three lines of content and the older style two.
        logCon.setMaxLines(isNew ? 3 : 2);

        // Only the older style shows reading statistics, the read badge and the more-menu click.
        if (!isNew) {
            helper.setGone(R.id.tvReadNum, true);
            helper.setGone(R.id.tvCommentNum, true);
            helper.setGone(R.id.tvRead, true);
            helper.setVisible(R.id.pieview, true);
            helper.addOnClickListener(R.id.iv_log_more);
            PieView pieView = helper.getView(R.id.pieview);
            // The pie compares isReadCount against copyerCount.
            pieView.setPie(item.isReadCount, item.copyerCount);
            helper.setText(R.id.tvReadNum, ResourceUtils.getStringById(R.string.read_by__people_, item.isReadCount));
            helper.setText(R.id.tvCommentNum, ResourceUtils.getStringById(R.string._comments, item.commentCount));
            final TextView tvRead = helper.getView(R.id.tvRead);
            // An unread log gets a selected, blue badge, and a read log a plain grey one.
            tvRead.setSelected(item.isRead ? false : true);
            tvRead.setText(item.isRead ? ResourceUtils.getStringById(R.string.read) : ResourceUtils.getStringById(R.string.unread));
            tvRead.setTextColor(Color.parseColor(item.isRead ? "#606266" : "#0080FF"));
        } else {
            // This overrides the visibility set earlier, so the new style never shows the more
            // icon. setVisible(false) leaves the pie INVISIBLE, keeping its space.
            helper.setGone(R.id.iv_log_more, false);
            helper.setGone(R.id.tvReadNum, false);
            helper.setGone(R.id.tvCommentNum, false);
            helper.setGone(R.id.tvRead, false);
            helper.setVisible(R.id.pieview, false);
        }
    }


}

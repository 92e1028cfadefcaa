/*
 * Shows approval history as one row per level, each with a nested list of auditor rows built by
 * AuditUserAdapter. The showState flag, fixed at construction, selects between two data shapes.
 * With showState set, a row shows a coloured status badge and nests every entry of item.list.
 * Without it, the badge is hidden, the title uses rankApprove and approvalType, and the row's own
 * fields become a single audit entry. token and userId are only passed on to each nested adapter.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ApprovalHistoryBean;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class ApprovalHistoryAdapter extends BaseQuickAdapter<ApprovalHistoryBean.ListBean, BaseViewHolder> {
    /**
     * Decides which ListBean fields are read and which views are shown; it cannot change after
     * construction.
     */
    private final boolean showState;
    private final String token;
    private final int userId;

    /**
     * @param layoutResId 每项布局
     * @param data        数据源
     * @param showState   是否显示状态
     */
    public ApprovalHistoryAdapter(int layoutResId, @Nullable List<ApprovalHistoryBean.ListBean> data, String token, int userId, boolean showState) {
        super(layoutResId, data);
        this.token = token;
        this.userId = userId;
        this.showState = showState;
    }


    /**
     * Styles the status badge by its exact text. Each of the five known strings has its own
     * background and text colour, and any other value leaves the badge's current style untouched.
     */
    private void setStateTextColor(BaseViewHolder helper, String state) {
        switch (state) {
            case "待审批":
                helper.setBackgroundRes(R.id.tvState, R.drawable.shape_approval_type_background_1);
                helper.setTextColor(R.id.tvState, Color.parseColor("#F69F09"));
                break;
            case "已通过":
                helper.setBackgroundRes(R.id.tvState, R.drawable.shape_approval_type_background_2);
                helper.setTextColor(R.id.tvState, Color.parseColor("#4CBB86"));
                break;
            case "审批中":
                helper.setBackgroundRes(R.id.tvState, R.drawable.shape_approval_type_background_3);
                helper.setTextColor(R.id.tvState, Color.parseColor("#10A9F8"));
                break;
            case "已撤销":
                helper.setBackgroundRes(R.id.tvState, R.drawable.shape_approval_type_background_4);
                helper.setTextColor(R.id.tvState, Color.parseColor("#919191"));
                break;
            case "未通过":
                helper.setBackgroundRes(R.id.tvState, R.drawable.shape_approval_type_background_5);
                helper.setTextColor(R.id.tvState, Color.parseColor("#FF4F4F"));
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalHistoryBean.ListBean item) {
        // In this mode the badge is always hidden. The title, the imageView28 image and the result
        // block are shown only when rankApprove is set.
        if (!showState) {
            helper.setGone(R.id.tv_approval_name, item.rankApprove != null);
            helper.setGone(R.id.tvState, false);
            helper.setGone(R.id.imageView28, item.rankApprove != null);
            helper.setGone(R.id.ll_approval_result, item.rankApprove != null);
            // The title is the tier string filled with the level, followed by the approval type in
            // brackets.
            helper.setText(R.id.tv_approval_name, ResourceUtils.getStringById(R.string.tier__approval, item.rankApprove) + "（" + item.approvalType + ")");

        } else {
            helper.setGone(R.id.tvState, true);
            helper.setText(R.id.tvState, item.status);
            setStateTextColor(helper, item.status);
            helper.setText(R.id.tv_approval_name, ResourceUtils.getStringById(R.string.tier__approval, item.level) + "（" + item.approvalTypeName + ")");
        }

        // The nested list is rebuilt on every bind, so the inner adapter always matches the item
        // being bound.
        List<ApprovalHistoryBean.FileAuditBean> list = new ArrayList<>();

        if (showState) {
            // The entries are copied into a new list, so the nested adapter holds its own list
            // while sharing the same entry objects.
            for (int i = 0; i < item.list.size(); i++) {
                list.add(item.list.get(i));
            }
        } else {
            // Builds a single audit entry from the row's owner, user, content, status, date,
            // attachment and comment fields.
            list.add(new ApprovalHistoryBean.FileAuditBean(item.ownerName, item.username, item.ownerContext, item.status, item.createDate, item.commentAttachment, item.comment));
        }

        RecyclerView recyclerView = helper.getView(R.id.rv_audit_user);
        // A new AuditUserAdapter is created on each bind, with token and userId passed down to it.
        AuditUserAdapter userAdapter = new AuditUserAdapter(R.layout.item_audit_user, list, token, userId);
        recyclerView.setAdapter(userAdapter);
    }
}

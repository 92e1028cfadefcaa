/*
 * Binds one approval row per UpcomingLotusBean.ListBean: it fills the category, project,
 * submitter, time and status texts, using the HTML-highlighted variants when they are non-empty,
 * and colors the status badge. It then decides which action views are visible. Two settings steer
 * that step: relevance, fixed in the constructor, picks between mode-driven approval actions and a
 * plain relate/unrelate pair, and approvalMode, set later through setType, picks the action set
 * within the first. Every row registers the same six child views for clicks, so the host tells
 * taps apart by view id through the adapter's item-child click listener.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

/**
 * @Description 待办工作流
 */
public class UpcomingLotusAdapter extends BaseQuickAdapter<UpcomingLotusBean.ListBean, BaseViewHolder> {


    /**
     * Picks the action set that convert shows when relevance is true; only 0 to 3 have branches.
     * It stays 0 until setType is called, and it is read on each bind.
     */
    private int approvalMode;




    /**
     * Fixed at construction. When true, approval actions follow approvalMode and the relation
     * rule. When false, all four approval actions are hidden and exactly one of tvRelevance or
     * tvCancel is shown, chosen by relateFlag.
     */
    private final boolean relevance;

    public UpcomingLotusAdapter(int layoutResId, @Nullable List<UpcomingLotusBean.ListBean> data, boolean relevance) {
        super(layoutResId, data);
        this.relevance = relevance;
    }

    /**
     * Gives tvState a background drawable and text color matched to the exact status text: 审批中 (in
     * approval), 待审批 (awaiting approval), 已通过 (approved), 未通过 (rejected) or 已撤销 (withdrawn). An
     * empty or unmatched status returns without touching the view, so it keeps whatever background
     * and color it already had.
     */
    private void setStateTextColor(BaseViewHolder holder, String approvalStatus) {
        if (TextUtils.isEmpty(approvalStatus)) {
            return;
        }
        switch (approvalStatus) {
            case "审批中":
                holder.setBackgroundRes(R.id.tvState, R.drawable.shape_approval_type_background_3);
                holder.setTextColor(R.id.tvState, Color.parseColor("#10A9F8"));
                break;
            case "待审批":
                holder.setBackgroundRes(R.id.tvState, R.drawable.shape_approval_type_background_1);
                holder.setTextColor(R.id.tvState, Color.parseColor("#F69F09"));
                break;
            case "已通过":
                holder.setBackgroundRes(R.id.tvState, R.drawable.shape_approval_type_background_2);
                holder.setTextColor(R.id.tvState, Color.parseColor("#4CBB86"));
                break;
            case "未通过":
                holder.setBackgroundRes(R.id.tvState, R.drawable.shape_approval_type_background_5);
                holder.setTextColor(R.id.tvState, Color.parseColor("#FF4F4F"));
                break;
            case "已撤销":
                holder.setBackgroundRes(R.id.tvState, R.drawable.shape_approval_type_background_4);
                holder.setTextColor(R.id.tvState, Color.parseColor("#919191"));
                break;
            default:
                break;

        }

    }

    /**
     * Runs each time a row is bound, possibly on a recycled holder. The order is texts first, then
     * the status color, then action visibility, with the relation block last so it overrides the
     * mode switch.
     */
    @Override
    protected void convert(BaseViewHolder helper, UpcomingLotusBean.ListBean item) {
        // A non-empty highlighted value is passed through Html.fromHtml so its markup renders as
        // styled text; otherwise the plain value is shown as is.
        if (TextUtils.isEmpty(item.highLightCategoryName)) {
            helper.setText(R.id.tvProjectType, item.categoryName);
        } else {
            helper.setText(R.id.tvProjectType, Html.fromHtml(item.highLightCategoryName));
        }

        if (TextUtils.isEmpty(item.highLightProjectName)) {
            // An empty project name shows "-" instead of a blank title; category and submitter
            // have no such placeholder.
            helper.setText(R.id.tvTitle, TextUtils.isEmpty(item.projectName) ? "-" : item.projectName);
        } else {
            helper.setText(R.id.tvTitle, TextUtils.isEmpty(item.highLightProjectName) ? "-" : Html.fromHtml(item.highLightProjectName));
        }

        if (TextUtils.isEmpty(item.highLightUsername)) {
            helper.setText(R.id.tvSubmitPerson, item.username);
        } else {
            helper.setText(R.id.tvSubmitPerson, Html.fromHtml(item.highLightUsername));
        }
        helper.setText(R.id.tvTime, DateUtils.formatTime(item.createDate));
        // The raw status text is displayed here and reused by setStateTextColor and by modes 1 and
        // 2. Those modes compare it with TextUtils.equals, so a null status matches no case and
        // falls to the final else.
        helper.setText(R.id.tvState, item.approvalStatus);
        helper.setText(R.id.tvType, ResourceUtils.getStringById(R.string.approval_process) + " :");//审批流程
        helper.setText(R.id.tvSubmitPersonnel, ResourceUtils.getStringById(R.string.submitting_person) + " :");//申请人
        helper.setText(R.id.tvSubmitTime, ResourceUtils.getStringById(R.string.submission_time) + " :");//申请时间
        setStateTextColor(helper, item.approvalStatus);

        // In this library setGone(id, true) makes the view VISIBLE and false makes it GONE, so
        // true throughout means shown.
        if (relevance) {
            // Per mode, before the relation block adjusts tvRelevance and tvCancel: 0 shows
            // tvAudit and tvAuditHistory. 1 shows only tvAuditHistory, except for 已撤销, which hides
            // everything. 2 shows tvAuditHistory and tvUrgent while in approval, plus tvUndo when
            // isCancel is 1, and shows only tvAuditHistory for any other status. 3 shows only
            // tvAuditHistory.
            switch (approvalMode) {
                case 0:
                    helper.setGone(R.id.tvAudit, true);
                    if (item.relatedMeeting && !item.relatedVote) {
                        helper.setGone(R.id.tvRelevance, true);
                        helper.setGone(R.id.tvCancel, true);
                        helper.setText(R.id.tvRelevance, ResourceUtils.getStringById(R.string.associated_meeting));//关联会议
                    } else if (!item.relatedMeeting && item.relatedVote) {
                        helper.setGone(R.id.tvRelevance, true);
                        helper.setGone(R.id.tvCancel, true);
                        helper.setText(R.id.tvRelevance, ResourceUtils.getStringById(R.string.associated_poll));//关联投票
                    } else if (item.relatedApprove && !item.relatedVote && !item.relatedMeeting) {
                        helper.setGone(R.id.tvRelevance, true);
                        helper.setGone(R.id.tvCancel, true);
                        helper.setText(R.id.tvRelevance, ResourceUtils.getStringById(R.string.associated_approval));//关联审批
                    } else {
                        helper.setGone(R.id.tvRelevance, false);
                        helper.setGone(R.id.tvCancel, false);
                    }

                    helper.setGone(R.id.tvUrgent, false);
                    helper.setGone(R.id.tvAuditHistory, true);
                    helper.setGone(R.id.tvUndo, false);
                    break;
                case 1:
                    if (TextUtils.equals("审批中", item.approvalStatus)) {
                        helper.setGone(R.id.tvAudit, false);
                        helper.setGone(R.id.tvCancel, false);
                        if (item.relatedMeeting && !item.relatedVote) {
                            helper.setGone(R.id.tvRelevance, true);
                            helper.setGone(R.id.tvCancel, true);
                            helper.setText(R.id.tvRelevance, ResourceUtils.getStringById(R.string.associated_meeting));//关联会议
                        } else if (!item.relatedMeeting && item.relatedVote) {
                            helper.setGone(R.id.tvRelevance, true);
                            helper.setGone(R.id.tvCancel, true);
                            helper.setText(R.id.tvRelevance, ResourceUtils.getStringById(R.string.associated_poll));//关联投票
                        } else if (item.relatedApprove && !item.relatedVote && !item.relatedMeeting) {
                            helper.setGone(R.id.tvRelevance, true);
                            helper.setGone(R.id.tvCancel, true);
                            helper.setText(R.id.tvRelevance, ResourceUtils.getStringById(R.string.associated_approval));//关联审批
                        } else {
                            helper.setGone(R.id.tvRelevance, false);
                            helper.setGone(R.id.tvCancel, false);
                        }
                        helper.setGone(R.id.tvUrgent, false);

                        helper.setGone(R.id.tvAuditHistory, true);
                        helper.setGone(R.id.tvUndo, false);
                    } else if (TextUtils.equals("已撤销", item.approvalStatus)) {
                        helper.setGone(R.id.tvAuditHistory, false);
                        helper.setGone(R.id.tvUndo, false);
                        helper.setGone(R.id.tvAudit, false);
                        helper.setGone(R.id.tvRelevance, false);
                        helper.setGone(R.id.tvCancel, false);
                        helper.setGone(R.id.tvUrgent, false);
                    } else {
                        helper.setGone(R.id.tvAuditHistory, true);
                        helper.setGone(R.id.tvUndo, false);
                        helper.setGone(R.id.tvAudit, false);
                        helper.setGone(R.id.tvUrgent, false);
                        helper.setGone(R.id.tvRelevance, false);
                        helper.setGone(R.id.tvCancel, false);
                    }
                    break;

                case 2:
                    if (TextUtils.equals("审批中", item.approvalStatus)) {
                        helper.setGone(R.id.tvAuditHistory, true);
                        // Undo appears only when isCancel equals exactly 1; any other value hides
                        // it.
                        helper.setGone(R.id.tvUndo, item.isCancel == 1);

                        helper.setGone(R.id.tvUrgent, true);
                        helper.setGone(R.id.tvAudit, false);
                        helper.setGone(R.id.tvRelevance, false);
                        helper.setGone(R.id.tvCancel, false);

                    } else if (TextUtils.equals("已撤销", item.approvalStatus)) {
                        helper.setGone(R.id.tvAuditHistory, true);
                        helper.setGone(R.id.tvUndo, false);
                        helper.setGone(R.id.tvUrgent, false);
                        helper.setGone(R.id.tvAudit, false);
                        helper.setGone(R.id.tvRelevance, false);
                        helper.setGone(R.id.tvCancel, false);
                    } else {
                        helper.setGone(R.id.tvAuditHistory, true);
                        helper.setGone(R.id.tvUndo, false);
                        helper.setGone(R.id.tvAudit, false);
                        helper.setGone(R.id.tvUrgent, false);
                        helper.setGone(R.id.tvRelevance, false);
                        helper.setGone(R.id.tvCancel, false);
                    }
                    break;
                case 3:
                    helper.setGone(R.id.tvAuditHistory, true);
                    helper.setGone(R.id.tvUndo, false);
                    helper.setGone(R.id.tvAudit, false);
                    helper.setGone(R.id.tvRelevance, false);
                    helper.setGone(R.id.tvCancel, false);
                    helper.setGone(R.id.tvUrgent, false);
                    break;
            }
            // Runs after every mode and sets tvRelevance and tvCancel last, so its result is what
            // shows. Buttons appear only for a single relation: meeting without vote, vote without
            // meeting, or approve with neither. Example: relatedMeeting and relatedVote both true
            // fail all three tests, so both are hidden. With both false and relatedApprove true,
            // both are shown with the associated-approval label.
            if (item.relatedMeeting && !item.relatedVote) {
                helper.setGone(R.id.tvRelevance, true);
                helper.setGone(R.id.tvCancel, true);
                helper.setText(R.id.tvRelevance, ResourceUtils.getStringById(R.string.associated_meeting));//关联会议
            } else if (!item.relatedMeeting && item.relatedVote) {
                helper.setGone(R.id.tvRelevance, true);
                helper.setGone(R.id.tvCancel, true);
                helper.setText(R.id.tvRelevance, ResourceUtils.getStringById(R.string.associated_poll));//关联投票
            } else if (item.relatedApprove && !item.relatedVote && !item.relatedMeeting) {
                helper.setGone(R.id.tvRelevance, true);
                helper.setGone(R.id.tvCancel, true);
                helper.setText(R.id.tvRelevance, ResourceUtils.getStringById(R.string.associated_approval));//关联审批
            } else {
                helper.setGone(R.id.tvRelevance, false);
                helper.setGone(R.id.tvCancel, false);
            }
        } else {
            // relateFlag true shows only tvCancel; false shows only tvRelevance, labelled as
            // associated approval. The four approval actions are hidden either way.
            if (item.relateFlag) {
                helper.setGone(R.id.tvCancel, true);
                helper.setGone(R.id.tvRelevance, false);
            } else {
                helper.setGone(R.id.tvRelevance, true);
                helper.setGone(R.id.tvCancel, false);
                helper.setText(R.id.tvRelevance, ResourceUtils.getStringById(R.string.associated_approval));//关联审批
            }
            helper.setGone(R.id.tvAuditHistory, false);
            helper.setGone(R.id.tvUndo, false);
            helper.setGone(R.id.tvAudit, false);
            helper.setGone(R.id.tvUrgent, false);
        }
        // Registering all six ids on every bind lets the host's item-child click listener
        // distinguish the buttons by view id; views set to GONE cannot be tapped.
        helper.addOnClickListener(R.id.tvAuditHistory);//审批历程
        helper.addOnClickListener(R.id.tvUndo);//撤销
        helper.addOnClickListener(R.id.tvAudit);//审批
        helper.addOnClickListener(R.id.tvUrgent);//加急
        helper.addOnClickListener(R.id.tvRelevance);//关联审核
        helper.addOnClickListener(R.id.tvCancel);//取消关联
    }


    /**
     * Affects later binds only: rows already on screen keep their buttons until they are bound
     * again, for example after notifyDataSetChanged.
     */
    public void setType(int type) {
        approvalMode = type;
    }


}

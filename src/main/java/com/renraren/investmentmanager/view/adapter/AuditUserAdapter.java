/*
 * Binds approval history entries into rows, each holding its own nested file list. A row without
 * an owner name is shown as an approval with approver, time, result and comments. A row with an
 * owner name is shown as a handover from the owner to the user, with the handover reason.
 * Attachments appear through a nested ApprovalFileAdapter, limited to the first five unless the
 * item is marked open, and a "show all" view refills that nested list in place. Tapping a file
 * opens FileDescActivity with the token and user id given at construction; tapping its download
 * icon posts a pending download record on RxBus.
 */
package com.renraren.investmentmanager.view.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ApprovalHistoryBean;
import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

public class AuditUserAdapter extends BaseQuickAdapter<ApprovalHistoryBean.FileAuditBean, BaseViewHolder> {
    /**
     * Sent to FileDescActivity as USER_TOKEN when a file in any row is opened.
     */
    public String token;
    /**
     * Sent to FileDescActivity as USER_ID together with the token.
     */
    public int userId;
    /**
     * Replaced by the nested adapter created in each convert call, so it only ever refers to the
     * most recently bound row.
     */
    private ApprovalFileAdapter fileAdapter;

    public AuditUserAdapter(int layoutResId, @Nullable List<ApprovalHistoryBean.FileAuditBean> data, String token, int userId) {
        super(layoutResId, data);
        this.token = token;
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalHistoryBean.FileAuditBean item) {
        // list holds the attachments actually shown in the nested RecyclerView; lists holds every
        // attachment of the item and stays empty when commentAttachment is null.
        List<ApprovalHistoryBean.FileListBean> list = new ArrayList<>();
        List<ApprovalHistoryBean.FileListBean> lists = new ArrayList<>();
        List<ApprovalHistoryBean.FileListBean> commentAttachment = item.commentAttachment;
        if (commentAttachment != null) lists.addAll(commentAttachment);

        // With this setGone, true makes a view visible and false makes it GONE. The approval case
        // shows the result and comment views and hides the handover reason.
        if (TextUtils.isEmpty(item.ownerName)) {
            //审批人
            helper.setGone(R.id.tv_approval_content, false);
            helper.setGone(R.id.tv_approval_result, true);
            helper.setGone(R.id.tv_approval_tip, true);
            helper.setText(R.id.tv_approval_user, ResourceUtils.getStringById(R.string.approver) + "：" + item.username);
            helper.setText(R.id.tv_approval_time, ResourceUtils.getStringById(R.string.approval_time) + "：" + DateUtils.formatTime(item.createDate));
            helper.setText(R.id.tv_approval_result, ResourceUtils.getStringById(R.string.approval_results) + "：" + (!TextUtils.isEmpty(item.statusX) ? item.statusX : ""));
            // With no comment only the label is shown; otherwise the label is followed by two line
            // breaks and then the comment.
            helper.setText(R.id.tv_approval_tip, TextUtils.isEmpty(item.comment) ? ResourceUtils.getStringById(R.string.approval_comments) + "：" : ResourceUtils.getStringById(R.string.approval_comments) + "：\n\n" + item.comment);
        } else {
            //移交人
            helper.setGone(R.id.tv_approval_content, true);
            helper.setGone(R.id.tv_approval_result, false);
            helper.setGone(R.id.tv_approval_tip, false);
            // The approver line reads owner, then an arrow, then the new user, to show who handed
            // the approval to whom.
            helper.setText(R.id.tv_approval_user, ResourceUtils.getStringById(R.string.approver) + "：" + item.ownerName + "  →  " + item.username);
            helper.setText(R.id.tv_approval_time, ResourceUtils.getStringById(R.string.transfer_time) + "：" + DateUtils.formatTime(item.createDate));
            helper.setText(R.id.tv_approval_content, ResourceUtils.getStringById(R.string.handover_reasons) + "：" + "\n\n" + (!TextUtils.isEmpty(item.ownerContext) ? item.ownerContext : ""));
        }

        // "Show all" is visible only when a collapsed item has more than five attachments. For
        // example, 7 attachments with menuIsOpen false show it, while 5 attachments, or any open
        // item, hide it.
        helper.setGone(R.id.tv_show_all, lists.size() > 5 && !item.menuIsOpen);

        List<ApprovalHistoryBean.FileListBean> commentAttachment2 = item.commentAttachment;
        // The nested list is hidden entirely when the item has no attachments.
        if (commentAttachment2 == null || commentAttachment2.size() == 0) {
            helper.setGone(R.id.rv_file_list, false);
        } else {
            helper.setGone(R.id.rv_file_list, true);
        }
        helper.setText(R.id.view3, ResourceUtils.getStringById(R.string.attachment) + ":");
        // An open item shows every attachment; a collapsed item with more than five shows only
        // positions 0 to 4.
        if (item.menuIsOpen) {
            list.addAll(lists);
        } else {
            if (lists.size() > 5) {
                for (int i = 0; i < 5; i++) {
                    list.add(lists.get(i));
                }
            } else {
                list.addAll(lists);
            }
        }

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_file_list);
        // A new adapter is created on each bind over list. The listeners below close over that
        // same list, so click positions index the files currently displayed.
        recyclerView.setAdapter(fileAdapter = new ApprovalFileAdapter(R.layout.item_approval_file, list));
        fileAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApprovalHistoryBean.FileListBean fileBean = list.get(position);
                Intent intent = new Intent(mContext, FileDescActivity.class);
                intent.putExtra("DOCTYPE",fileBean.docType);
                intent.putExtra("file_doc_id",fileBean.fileId+"");
                intent.putExtra("rfs_id",fileBean.rfsId);
                intent.putExtra("USER_TOKEN",token);
                intent.putExtra("USER_ID",userId);
                intent.putExtra("file_name",fileBean.fileName);
                mContext.startActivity(intent);
            }
        });

        fileAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the download icon is handled; clicks on other child views do nothing.
                if (view.getId() == R.id.iv_download) {
                    ApprovalHistoryBean.FileListBean fileListBean = list.get(position);

                    // Builds a pending download record: the URL is built from fileId, progress and
                    // size start at zero, the path is empty, and the current time is the
                    // timestamp. The record is then posted on the default RxBus for a subscriber
                    // to act on.
                    FileDownLoadBean download_file = new FileDownLoadBean();
                    String download_url = String.format("https://app-host.example/app/rfs/download/%s", fileListBean.fileId);
                    download_file.setDownload_url(download_url);
                    download_file.setDownload_file_name(fileListBean.fileName);
                    download_file.setDownload_time(System.currentTimeMillis());
                    download_file.setDownload_state("正在等待...");
                    download_file.setDownload_progress(0f);
                    download_file.setDownload_file_size(0L);
                    download_file.setDownload_file_docId(fileListBean.fileId);
                    download_file.setDownload_file_rfsId(fileListBean.rfsId);
                    download_file.setDownload_file_docType(list.get(position).docType);
                    download_file.setDownload_file_path("");
                    RxBus.getDefault().post(download_file);
                }
            }
        });
        // Expands the row in place: list is refilled with every attachment, the nested adapter is
        // notified, "show all" is hidden, and a layout pass is requested so the row can grow to
        // fit.
        helper.getView(R.id.tv_show_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                list.addAll(lists);
                recyclerView.getAdapter().notifyDataSetChanged();
                helper.setGone(R.id.tv_show_all, false);
                recyclerView.requestLayout();
            }
        });
    }
}

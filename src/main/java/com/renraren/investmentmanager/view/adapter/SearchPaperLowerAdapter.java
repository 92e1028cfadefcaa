/*
 * Binds file and folder search results into item_search_file_new rows. docType 0 rows get an
 * extension-based icon and an organisation/project/update-time line, while other values get folder
 * or task-folder icons. The icon is then re-anchored with a ConstraintSet, and linearLayout4 is
 * shown only if a child is visible. Both name branches skip a null docName, and the folder branch
 * sets no audit badge.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.ui.FileSafetyAdapter;
import com.renraren.investmentmanager.utils.FileIconMapper;
import com.renraren.investmentmanager.utils.ImageLoadUtils;

import java.util.List;

public class SearchPaperLowerAdapter extends FileSafetyAdapter<FileBean.ContentBean> {

    public SearchPaperLowerAdapter(@Nullable List<FileBean.ContentBean> data) {
        super(R.layout.item_search_file_new, data);
    }

    private void setItemSameAttributeData(BaseViewHolder helper, FileBean.ContentBean item) {
        Integer auditStatus = item.auditStatus;
        ImageView imageView = helper.getView(R.id.iv_file_audit_status);
        int resource = -1;
        if (auditStatus != null) {
            switch (auditStatus) {
                case 0:
                    resource = R.mipmap.img_file_reviewing;
                    break;
                case 1:
                    resource = R.mipmap.img_file_yes;
                    break;
                case 2:
                    resource = R.mipmap.img_file_nochange_no;
                    break;
                case 3:
                    resource = R.mipmap.img_file_node_yes;
                    break;
                case 5:
                    resource = R.mipmap.img_file_change_no;
                    break;
                case 6:
                    resource = R.mipmap.img_file_revise_audit;
                    break;
                case 7:
                    resource = R.mipmap.img_file_revising;
                    break;
                case 8:
                    resource = R.mipmap.img_file_place;
                    break;
            }
        }
        if (resource != -1) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resource);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean.ContentBean item) {
        ImageView ivFileIcon = helper.getView(R.id.iv_file_icon);//文件图标
        int docType = item.docType;

        // The background is reset on every bind: a fixed light fill for highlighted rows, the
        // selector drawable otherwise.
        if (item.highLight) {
            helper.setBackgroundColor(R.id.constraintLayout, Color.parseColor("#E8F2FD"));
        } else {
            helper.setBackgroundRes(R.id.constraintLayout, R.drawable.selector_item);
        }
        // setVisible keeps the link marker's space when hidden; it shows only for isLink == 1.
        helper.setVisible(R.id.isLink, item.isLink == 1);

        // setGone(id, true) shows a view and false removes it, so files get the attribute line and
        // folders lose it.
        if (docType == 0) {
            helper.setGone(R.id.tv_file_attribute, true);
            helper.setGone(R.id.linearLayout4, true);
            // An empty extension falls back to the othertype icon; otherwise the type from the
            // extension is refined by xbType.
            String ext = com.ess.filepicker.util.FileUtils.getExtension(item.docName);
            if (!TextUtils.isEmpty(ext)) {
                ImageLoadUtils.setImageUri(ivFileIcon, FileIconMapper.getResourceByFileTypeExt(FileIconMapper.getResourceByFileType(ext), item.xbType));
            } else {
                ImageLoadUtils.setImageUri(ivFileIcon, R.mipmap.othertype);
            }
            // With no highlightName and a null docName, the name view is left untouched.
            if (TextUtils.isEmpty(item.highlightName)) {
                if (item.docName != null)
                    helper.setText(R.id.etv_file_name, item.docName.trim());
            } else {
                helper.setText(R.id.etv_file_name, Html.fromHtml(item.highlightName));
            }
            // Example: orgName "A" and projectName "B" yield "A/B  更新时间:" plus getUpdateTime().
            helper.setText(R.id.tv_file_attribute, item.orgName + "/" + item.projectName + "  " + "更新时间:" + item.getUpdateTime());
        } else {
            helper.setGone(R.id.tv_file_attribute, false);
            helper.setGone(R.id.linearLayout4, false);
            // isTaskDir 0 picks plain folder icons and other values task folder icons; isNull
            // selects the _no or _yes variant.
            if (item.isTaskDir == 0) {
                if (item.isNull) {
                    ImageLoadUtils.setImageUri(ivFileIcon, R.mipmap.img_filetype_no);
                } else {
                    ImageLoadUtils.setImageUri(ivFileIcon, R.mipmap.img_filetype_yes);
                }
            } else {
                if (item.isNull) {
                    ImageLoadUtils.setImageUri(ivFileIcon, R.mipmap.img_tasktype_no);
                } else {
                    ImageLoadUtils.setImageUri(ivFileIcon, R.mipmap.img_tasktype_yes);
                }
            }
            if (TextUtils.isEmpty(item.highlightName)) {
                if (item.docName != null)
                    helper.setText(R.id.etv_file_name, item.docName.trim());
            } else {
                helper.setText(R.id.etv_file_name, Html.fromHtml(item.highlightName));
            }
        }
        // Rebuilt on every bind since rows are recycled. docType 1 centres the icon vertically in
        // the parent, while other values pin its top to guidelineTop.
        if (helper.itemView instanceof ConstraintLayout) {
            ConstraintLayout layout = ((ConstraintLayout) helper.itemView);
            ConstraintSet set = new ConstraintSet();
            set.clone(layout);
            if (docType == 1) {  //文件夹
                set.connect(R.id.iv_file_icon, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                set.connect(R.id.iv_file_icon, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            } else {  //文件
                set.connect(R.id.iv_file_icon, ConstraintSet.TOP, R.id.guidelineTop, ConstraintSet.TOP);
                set.connect(R.id.iv_file_icon, ConstraintSet.BOTTOM, -1, ConstraintSet.BOTTOM);
            }
            set.applyTo(layout);
        }
        // linearLayout4 follows its children: VISIBLE if any child is VISIBLE, else GONE,
        // overriding the setGone above. The loop stops at the first visible child.
        boolean visible = false;
        LinearLayout viewById = helper.getView(R.id.linearLayout4);
        // Without linearLayout4 in the layout, the method returns before the iv_file_operation
        // click is registered.
        if (viewById == null) return;
        for (int i = 0; i < viewById.getChildCount() && !visible; i++) {
            if (viewById.getChildAt(i).getVisibility() == View.VISIBLE) {
                visible = true;
            }
        }
        viewById.setVisibility(visible ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.iv_file_operation);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Row ids equal adapter positions rather than anything in the item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}

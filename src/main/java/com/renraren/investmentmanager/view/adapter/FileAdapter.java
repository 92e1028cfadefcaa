/*
 * Binds each FileBean.ContentBean to a row of the item_dir_pick_new layout. Items with docType 0
 * are drawn as files, and every other docType is drawn as a folder. convert first sets the
 * highlight background and link markers. It then runs the file or folder branch for the icon,
 * name, attribute line, lock and audit badge, re-anchors the icon inside the ConstraintLayout row,
 * and finally shows linearLayout4 only if one of its children is visible. Files get their audit
 * badge from setItemSameAttributeData and folders from setDirAttributeData; both write the same
 * iv_file_audit_status view.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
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
import com.renraren.investmentmanager.enums.DocLockType;
import com.renraren.investmentmanager.ui.FileSafetyAdapter;
import com.renraren.investmentmanager.utils.FileIconMapper;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class FileAdapter extends FileSafetyAdapter<FileBean.ContentBean> {


    public FileAdapter(@Nullable List<FileBean.ContentBean> data) {
        // Every row inflates this one layout, and the file and folder looks differ only in which
        // views convert shows or hides.
        super(R.layout.item_dir_pick_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean.ContentBean item) {
        ImageView image = helper.getView(R.id.iv_file_icon);
        int doctype = item.docType;
        // The background is written on every bind because recycled rows keep the previous item's
        // background; a non-highlighted item resets to the selector drawable.
        if (item.highLight) {
            helper.setBackgroundColor(R.id.constraintLayout, Color.parseColor("#E8F2FD"));
        } else {
            helper.setBackgroundRes(R.id.constraintLayout, R.drawable.selector_item);
        }

        // In this adapter library setVisible switches between visible and invisible, so the link
        // markers keep their space. isLink is an int flag, and only the value 1 shows its marker.
        helper.setVisible(R.id.isLink, item.isLink == 1);
        helper.setVisible(R.id.iv_link, item.linkStatus);

        if (doctype == 0) {//文件类型
            //文件属性
            helper.setGone(R.id.tv_file_attribute, true);
            helper.setGone(R.id.linearLayout4, true);
            //设置文件图标
            String type = item.type;
            if (!TextUtils.isEmpty(type)) {
                // The icon is looked up from the type string and then refined by xbType. An empty
                // type falls back to the generic other-type icon.
                ImageLoadUtils.setImageUri(image, FileIconMapper.getResourceByFileTypeExt(FileIconMapper.getResourceByFileType(type), item.xbType));

            } else {
                ImageLoadUtils.setImageUri(image, R.mipmap.othertype);
            }
            // A non-empty highlightName is parsed as HTML so its markup renders. Otherwise the
            // trimmed docName is used, and a null docName leaves whatever text the recycled row
            // already had.
            if (TextUtils.isEmpty(item.highlightName)) {

                String docName = item.docName;
                if (docName != null) {
                    helper.setText(R.id.etv_file_name, docName.trim());
                }
            } else {
                helper.setText(R.id.etv_file_name, Html.fromHtml(item.highlightName));


            }

            // The attribute line starts with updateTime and, when an updater name exists, adds it
            // in brackets. Names of 1 to 4 characters appear whole, and longer ones are cut: a
            // 9-character name becomes its first 4 characters, then ..., then the closing bracket.
            StringBuilder updateTime = new StringBuilder();
            updateTime.append(item.updateTime);
            String userName = item.updateUserName;
            if (!TextUtils.isEmpty(userName)) {
                int length = userName.length();
                if (length > 0 && length < 5) {
                    updateTime.append(" [").append(userName);
                } else {
                    updateTime.append(" [").append(userName.substring(0, 4)).append("...");
                }
                updateTime.append("]");

                // Version and size are added only when a user name exists and docSize is non-null.
                if (item.docSize != null) {
                    // The version is wrapped in a font tag so Html.fromHtml renders it in colour,
                    // and the byte count is formatted by byte2FitMemorySize. The whole builder is
                    // parsed as HTML afterwards.
                    updateTime.append(ResourceUtils.getStringById(R.string.generate) + "<font color='#0061A9'>V")
                            .append(item.docVersionNumber).append("</font>")
                            .append(" ").append(FileUtils.byte2FitMemorySize(item.docSize.longValue()));
                }
            }
            Spanned fromHtml = Html.fromHtml(updateTime.toString());
            helper.setText(R.id.tv_file_attribute, fromHtml);
            // The lock icon is shown for any lockState other than the string -1, null included,
            // because TextUtils.equals matches only equal values.
            helper.setGone(R.id.iv_lock, !TextUtils.equals("-1", item.lockState));
            Integer lockType = item.lockType;
            // lockType is boxed and may be null. Only a value equal to the online-document lock
            // status picks the edit-lock icon; any other value, null included, uses the plain lock
            // icon.
            if (lockType != null && lockType.intValue() == DocLockType.ONLINE_DOC.lockStatus) {
                helper.setImageResource(R.id.iv_lock, R.mipmap.img_lock_edit);
            } else {
                helper.setImageResource(R.id.iv_lock, R.mipmap.img_file_lock);
            }
            // Files take their audit badge from the wider status map.
            setItemSameAttributeData(helper, item);

        } else {//目录类型
            // Folders hide the lock, the attribute line and linearLayout4. linearLayout4 may be
            // shown again by the child-visibility check at the end of convert.
            helper.setGone(R.id.iv_lock, false);
            helper.setGone(R.id.tv_file_attribute, false);
            helper.setGone(R.id.linearLayout4, false);

            // isTaskDir chooses between folder and task-folder icons, and isNull picks the empty
            // or non-empty variant of each.
            if (item.isTaskDir == 0) {
                if (item.isNull) {
                    ImageLoadUtils.setImageUri(image, R.mipmap.img_filetype_no);
                } else {
                    ImageLoadUtils.setImageUri(image, R.mipmap.img_filetype_yes);
                }
            } else {
                if (item.isNull) {
                    ImageLoadUtils.setImageUri(image, R.mipmap.img_tasktype_no);
                } else {
                    ImageLoadUtils.setImageUri(image, R.mipmap.img_tasktype_yes);
                }
            }

            if (TextUtils.isEmpty(item.highlightName)) {
                // Folder names are trimmed directly, so docName must be non-null here when
                // highlightName is empty.
                helper.setText(R.id.etv_file_name, item.docName.trim());
            } else {
                helper.setText(R.id.etv_file_name, Html.fromHtml(item.highlightName));
            }

            // Folders use the narrower audit map, which has two codes.
            setDirAttributeData(helper, item);

        }

        View view = helper.itemView;
        // The icon's vertical constraints are rewritten on every bind because rows are recycled
        // between docTypes. docType 1 ties the icon's top and bottom to the parent (id 0); any
        // other value pins its top to guidelineTop, so docType values above 1 take the folder
        // branch but the file-style anchoring.
        if (view instanceof ConstraintLayout) {

            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            if (doctype == 1) {
                constraintSet.connect(R.id.iv_file_icon, ConstraintSet.TOP, 0, ConstraintSet.TOP);
                constraintSet.connect(R.id.iv_file_icon, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
            } else {
                constraintSet.connect(R.id.iv_file_icon, ConstraintSet.TOP, R.id.guidelineTop, ConstraintSet.TOP);
                constraintSet.connect(R.id.iv_file_icon, ConstraintSet.BOTTOM, -1, ConstraintSet.BOTTOM);
            }
            constraintSet.applyTo(constraintLayout);
        }

        // If this view is absent from the layout, convert returns here, and both the visibility
        // pass and the click registration below are skipped.
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.linearLayout4);

        if(linearLayout == null){
            return;
        }

        // linearLayout4 is shown only if at least one child is visible, overriding the setGone
        // call made by either branch; the loop stops at the first visible child. For example, a
        // folder row with one visible child shows the container again, and a file row whose
        // children are all gone hides it.
        boolean isVisible = false;
        for (int i = 0; i < linearLayout.getChildCount() && !isVisible; i++) {
            if(linearLayout.getChildAt(i).getVisibility() == View.VISIBLE){
                isVisible = true;
            }
        }

        linearLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        // Registers the operation button so taps reach the adapter's child-click listener rather
        // than the row click.
        helper.addOnClickListener(R.id.iv_file_operation);
    }


    /**
     * Maps auditStatus codes 0, 1, 2, 3, 5, 6, 7 and 8 to badge icons. Null or any other code,
     * such as 4, leaves imgRes at -1, which hides the badge.
     */
    private void setItemSameAttributeData(BaseViewHolder helper, FileBean.ContentBean item) {
        Integer auditStatus = item.auditStatus;
        ImageView imageView = helper.getView(R.id.iv_file_audit_status);
        int imgRes = -1;
        if (auditStatus != null) {
            switch (auditStatus) {
                case 7://制定
                    imgRes = R.mipmap.img_file_revising;
                    break;
                case 6://被驳回
                    imgRes = R.mipmap.img_file_revise_audit;
                    break;
                case 0:    //待审核
                    imgRes = R.mipmap.img_file_reviewing;
                    break;
                case 1:    //审批通过
                    imgRes = R.mipmap.img_file_yes;
                    break;
                case 2:    //不通过
                    imgRes = R.mipmap.img_file_nochange_no;
                    break;
                case 8://未审核
                    imgRes = R.mipmap.img_file_place;
                    break;
                case 3://脱密审批通过
                    imgRes = R.mipmap.img_file_node_yes;
                    break;
                case 5://脱密未审核
                    imgRes = R.mipmap.img_file_change_no;
                    break;

                default:
                    break;
            }
        }
        if (imgRes != -1) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(imgRes);
        } else {

            imageView.setVisibility(View.GONE);
        }


    }

    /**
     * Folder variant: only codes 1 and 2 get a badge, and code 2 uses a different rejected icon
     * than the file map. Null or any other code hides the badge.
     */
    private void setDirAttributeData(BaseViewHolder helper, FileBean.ContentBean item) {
        Integer auditStatus = item.auditStatus;
        ImageView imageView = helper.getView(R.id.iv_file_audit_status);
        int imgRes = -1;
        if (auditStatus != null) {
            switch (auditStatus) {
                case 1://审批通过
                    imgRes = R.mipmap.img_file_yes;
                    break;
                case 2://不通过
                    imgRes = R.mipmap.img_file_no;
                    break;
                default:
                    break;
            }
        }
        if (imgRes != -1) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(imgRes);
        } else {
            imageView.setVisibility(View.GONE);
        }

    }


    /**
     * ViewHolder被回收时调用
     *
     * @param holder 实例
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Ids are simply positions, so they stay stable only while items are not inserted, removed or
     * moved.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}

/*
 * Binds picker rows for FileBean.ContentBean in either a list or a grid layout chosen at
 * construction. convert registers the operation-icon click, fills in a missing name, then
 * dispatches on the stored layout id. The list layout goes to bindDirItem, which also handles link
 * markers, lock icons, audit badges, icon constraints and the middle container. The grid layout
 * goes to bindListItem, which sets only background, icon and name. Two private helpers turn
 * auditStatus into a badge, one for folders and one for documents, and hide the badge when no icon
 * applies.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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

import java.util.List;

public class FilePickAdapter extends FileSafetyAdapter<FileBean.ContentBean> {

    /**
     * Defaults to the list layout.
     */
    public FilePickAdapter() {
        this(true);
    }

    /**
     * isList true picks item_dir_pick_new and false the grid layout; convert later reads this
     * choice back through getLayout.
     */
    public FilePickAdapter(boolean isList) {
        super(isList ? R.layout.item_dir_pick_new : R.layout.item_dir_pick_grid_new);
    }

    public FilePickAdapter(boolean isList, List<FileBean.ContentBean> data) {
        super(isList ? R.layout.item_dir_pick_new : R.layout.item_dir_pick_grid_new, data);
    }

    /**
     * Folder badge: auditStatus 1 shows the approved icon and 2 the rejected one. Null or any
     * other value leaves the sentinel -1, which hides the badge.
     */
    private void setDirAttributeData(BaseViewHolder helper, FileBean.ContentBean item) {
        Integer auditStatus = item.auditStatus;
        ImageView ivDoiStatus = helper.getView(R.id.iv_file_audit_status); //审核状态
        int ivDoiStatusId = -1;
        if (auditStatus != null) {
            int status = auditStatus;
            if (status == 1) { //通过
                ivDoiStatusId = R.mipmap.img_file_yes;
            } else if (status == 2) { //驳回
                ivDoiStatusId = R.mipmap.img_file_no;
            }
        }
        if (ivDoiStatusId != -1) {
            ivDoiStatus.setVisibility(View.VISIBLE);
            ivDoiStatus.setImageResource(ivDoiStatusId);
        } else {
            ivDoiStatus.setVisibility(View.GONE);
        }
    }

    private void setItemSameAttributeData(BaseViewHolder helper, FileBean.ContentBean item) {

        // Document badge: auditStatus 0, 1, 2, 3, 5, 6, 7 and 8 each map to their own icon. 4,
        // null or any unlisted value keeps -1 and hides the badge, so a recycled row never keeps
        // an earlier icon.
        Integer auditStatus = item.auditStatus;
        ImageView ivDoiStatus = helper.getView(R.id.iv_file_audit_status); //审核状态
        int ivDoiStatusId = -1;
        if (auditStatus != null) {
            switch (auditStatus) {
                case 0: //审核中
                    ivDoiStatusId = R.mipmap.img_file_reviewing;
                    break;
                case 1: //已通过
                    ivDoiStatusId = R.mipmap.img_file_yes;
                    break;
                case 2: //未变更，已拒绝
                    ivDoiStatusId = R.mipmap.img_file_nochange_no;
                    break;
                case 3: //初次，已通过
                    ivDoiStatusId = R.mipmap.img_file_node_yes;
                    break;
                case 5: //已变更，已拒绝
                    ivDoiStatusId = R.mipmap.img_file_change_no;
                    break;
                case 6: //修订，正在审核
                    ivDoiStatusId = R.mipmap.img_file_revise_audit;
                    break;
                case 7: //修订中
                    ivDoiStatusId = R.mipmap.img_file_revising;
                    break;
                case 8: //已归档
                    ivDoiStatusId = R.mipmap.img_file_place;
                    break;
            }
        }
        if (ivDoiStatusId != -1) {
            ivDoiStatus.setVisibility(View.VISIBLE);
            ivDoiStatus.setImageResource(ivDoiStatusId);
        } else {
            ivDoiStatus.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FileBean.ContentBean item) {
        //绑定：
        //参数 1：点击属性操作事件
        helper.addOnClickListener(R.id.iv_file_operation);

        //文件名为空时用当前时间戳代替
        if (TextUtils.isEmpty(item.docName)) {
            // The bean itself is changed, so the timestamp name stays on later rebinds. The
            // binders below also get a non-null docName to trim.
            item.docName = String.valueOf(System.currentTimeMillis());
        }

        int layoutId = getLayout();
        // The list layout item_dir_pick_new is bound by bindDirItem; any other layout id, that is
        // the grid, is bound by bindListItem.
        if (layoutId == R.layout.item_dir_pick_new) {
            bindDirItem(helper, item);
        } else {
            bindListItem(helper, item);
        }
    }


    //绑定 item_dir_pick_grid_new
    protected void bindListItem(@NonNull BaseViewHolder helper, FileBean.ContentBean item) {
        //判断是文件夹还是文件
        int docType = item.docType; //0文件 1目录，
        // Grid binding. A highlighted item gets a fixed background colour and any other item the
        // selector drawable. Both cases are set on every bind because rows are recycled.
        if (item.highLight) {
            //需要高亮的item
            helper.setBackgroundColor(R.id.constraintLayout, Color.parseColor("#E8F2FD"));
        } else {
            //不需高亮
            helper.setBackgroundRes(R.id.constraintLayout, R.drawable.selector_item);
        }

        //根据类型设置图标，文件图标根据后缀判断
        ImageView ivIcon = helper.getView(R.id.iv_file_icon);
        ImageView imgPic = helper.getView(R.id.imgPic);

        // The picture view is always hidden and the icon view shown, resetting whatever a recycled
        // row displayed before.
        imgPic.setVisibility(View.GONE);
        ivIcon.setVisibility(View.VISIBLE);

        //0.文档
        if (docType == 0) {
            String type = item.type;
            if (!TextUtils.isEmpty(type)) {
                // The type string is mapped to an icon, then adjusted by xbType. An empty type
                // falls back to the generic icon.
                ImageLoadUtils.setImageUri(ivIcon, FileIconMapper.getResourceByFileTypeExt(FileIconMapper.getResourceByFileType(item.type), item.xbType));
            } else {
                ImageLoadUtils.setImageUri(ivIcon, R.mipmap.othertype);
            }

            //显示-文件属性
            StringBuilder content = new StringBuilder();
            content.append(item.updateTime);
            String updateUserName = item.updateUserName;
            if (TextUtils.isEmpty(updateUserName)) {
            } else {
                int len = updateUserName.length();
                if (len > 0 && len < 5) {
                    content.append(" [");
                    content.append(updateUserName);
                } else {
                    String newUpdateUserName = updateUserName.substring(0, 4);
                    content.append(" [");
                    content.append(newUpdateUserName);
                    content.append("...");
                }
                if (item.docSize != null) {
                    content.append("]生成<font color='#0061A9'>V").append(item.docVersionNumber).append("</font>")
                            .append(" ").append(FileUtils.byte2FitMemorySize(item.docSize));
                }
            }

            // A non-empty highlightName is rendered as HTML so its markup shows; otherwise the
            // trimmed plain name is used.
            if (TextUtils.isEmpty(item.highlightName)) {
                if (item.docName != null)
                    helper.setText(R.id.etv_file_name, item.docName.trim());
            } else {
                helper.setText(R.id.etv_file_name, Html.fromHtml(item.highlightName));
            }
        }//文件
        else {//文件夹
            // isTaskDir 0 picks the plain folder icons and any other value the task-folder icons.
            // isNull then chooses the empty or the filled variant.
            if (item.isTaskDir == 0) {
                if (item.isNull) {
                    ImageLoadUtils.setImageUri(ivIcon, R.mipmap.img_filetype_no);
                } else {
                    ImageLoadUtils.setImageUri(ivIcon, R.mipmap.img_filetype_yes);
                }
            } else {
                if (item.isNull) {
                    ImageLoadUtils.setImageUri(ivIcon, R.mipmap.img_tasktype_no);
                } else {
                    ImageLoadUtils.setImageUri(ivIcon, R.mipmap.img_tasktype_yes);
                }
            }

            if (TextUtils.isEmpty(item.highlightName)) {
                //文件名称
                helper.setText(R.id.etv_file_name, item.docName.trim());
            } else {
                //文件名称
                helper.setText(R.id.etv_file_name, Html.fromHtml(item.highlightName));
            }
        }//文件夹
    }//bindListItem


    //绑定 item_dir_pick_new
    protected void bindDirItem(@NonNull BaseViewHolder helper, FileBean.ContentBean item) {
        //判断是文件夹还是文件
        int docType = item.docType;
        // List binding. It sets the same highlight background as the grid binder, then the link
        // markers, icon, name, attribute line, lock and badge.
        if (item.highLight) {
            //需要高亮的item
            helper.setBackgroundColor(R.id.constraintLayout, Color.parseColor("#E8F2FD"));
        } else {
            //不需高亮
            helper.setBackgroundRes(R.id.constraintLayout, R.drawable.selector_item);
        }

        //设置链接标识
        helper.setVisible(R.id.isLink, item.isLink == 1);
        // isLink is an int flag compared with 1, and linkStatus is a boolean; each one controls
        // its own marker view.
        helper.setVisible(R.id.iv_link, item.linkStatus);
        ImageView ivIcon = helper.getView(R.id.iv_file_icon);

        //0.文档
        if (docType == 0) {
            // Documents show the attribute line and the middle container; the folder branch hides
            // both and also the lock icon.
            helper.setGone(R.id.tv_file_attribute, true);
            helper.setGone(R.id.linearLayout4, true);
            String type = item.type;
            if (!TextUtils.isEmpty(type)) {
                ImageLoadUtils.setImageUri(ivIcon, FileIconMapper.getResourceByFileTypeExt(FileIconMapper.getResourceByFileType(item.type), item.xbType));
            } else {
                ImageLoadUtils.setImageUri(ivIcon, R.mipmap.othertype);
            }

            if (TextUtils.isEmpty(item.highlightName)) {
                if (item.docName != null)
                    helper.setText(R.id.etv_file_name, item.docName.trim());
            } else {
                //文件名称
                helper.setText(R.id.etv_file_name, Html.fromHtml(item.highlightName));
            }

            //显示-文件属性
            StringBuilder content = new StringBuilder();
            content.append(item.updateTime);
            String updateUserName = item.updateUserName;
            if (TextUtils.isEmpty(updateUserName)) {
            } else {
                int len = updateUserName.length();
                // Names under five characters are kept whole. Longer ones keep four, so abcdefgh
                // is shown as [abcd...].
                if (len > 0 && len < 5) {
                    content.append(" [");
                    content.append(updateUserName);
                } else {
                    String newUpdateUserName = updateUserName.substring(0, 4);
                    content.append(" [");
                    content.append(newUpdateUserName);
                    content.append("...");
                }
                if (item.docSize != null) {
                    content.append("]生成<font color='#0061A9'>V");
                    content.append(item.docVersionNumber);
                    content.append("</font>");
                    content.append(" ");
                    content.append(FileUtils.byte2FitMemorySize(item.docSize));
                }
            }
            helper.setText(R.id.tv_file_attribute, Html.fromHtml(content.toString()));


            //判断文件是否锁定
            helper.setGone(R.id.iv_lock, !TextUtils.equals("-1", item.lockState));
            // The lock icon shows whenever lockState is not the string -1, which includes null. A
            // lockType equal to ONLINE_DOC's lockStatus selects the edit-lock image; otherwise the
            // generic lock is used.
            Integer lockType = item.lockType;
            if (lockType != null && lockType == DocLockType.ONLINE_DOC.lockStatus) {
                helper.setImageResource(R.id.iv_lock, R.mipmap.img_lock_edit);
            } else {
                helper.setImageResource(R.id.iv_lock, R.mipmap.img_file_lock);
            }

            //文件属性
            setItemSameAttributeData(helper, item);
        }//文件
        else {//文件夹


            helper.setGone(R.id.iv_lock, false);
            helper.setGone(R.id.tv_file_attribute, false);
            helper.setGone(R.id.linearLayout4, false);

            if (item.isTaskDir == 0) {
                if (item.isNull) {
                    ImageLoadUtils.setImageUri(ivIcon, R.mipmap.img_filetype_no);
                } else {
                    ImageLoadUtils.setImageUri(ivIcon, R.mipmap.img_filetype_yes);
                }
            } else {
                if (item.isNull) {
                    ImageLoadUtils.setImageUri(ivIcon, R.mipmap.img_tasktype_no);
                } else {
                    ImageLoadUtils.setImageUri(ivIcon, R.mipmap.img_tasktype_yes);
                }
            }

            // Reached only for folders. When called from convert, docName is already non-null
            // here.
            if (TextUtils.isEmpty(item.highlightName)) {
                //文件名称
                helper.setText(R.id.etv_file_name, item.docName.trim());
            } else {
                //文件名称
                helper.setText(R.id.etv_file_name, Html.fromHtml(item.highlightName));
            }

            //设置文件夹属性
            setDirAttributeData(helper, item);
        }//文件夹


        //处理 item根布局，对图标居中处理
        View contentView = helper.itemView;
        if (contentView instanceof ConstraintLayout) {
            ConstraintLayout constraintContentView = (ConstraintLayout) contentView;
            ConstraintSet cSet = new ConstraintSet();
            // Cloning the row's current constraints and applying them again on each bind lets a
            // recycled row switch between folder and document icon placement.
            cSet.clone(constraintContentView);

            //文件夹居中
            if (docType == 1) {
                // For folders the icon is tied to both parent edges, which centres it vertically.
                cSet.connect(R.id.iv_file_icon, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                cSet.connect(R.id.iv_file_icon, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            } else {
                // For documents the icon's top is tied to guidelineTop instead of the parent.
                cSet.connect(R.id.iv_file_icon, ConstraintSet.TOP, R.id.guidelineTop, ConstraintSet.TOP);
                cSet.connect(R.id.iv_file_icon, ConstraintSet.BOTTOM, -1, ConstraintSet.BOTTOM);
            }

            cSet.applyTo(constraintContentView);
        }//根布局


        //筛选中间布局
        LinearLayout linearLayout1 = helper.getView(R.id.linearLayout4);
        // Layouts without linearLayout4 return here, after all other binding is done.
        if (linearLayout1 == null) {
            return;
        }
        //存在可见的子View时才显示
        boolean showLayout = false;
        // Stops at the first visible child. The container is shown only if such a child exists,
        // and this result overrides the earlier setGone on the container, so even for a folder it
        // reappears when any child is visible.
        for (int index = 0; index < linearLayout1.getChildCount(); index++) {
            if (!showLayout) {
                if (linearLayout1.getChildAt(index).getVisibility() == View.VISIBLE) {
                    showLayout = true;
                }
            } else {
                break;
            }
        }
        if (showLayout) {
            //显示上一级
            linearLayout1.setVisibility(View.VISIBLE);
        } else {
            //隐藏上一级
            linearLayout1.setVisibility(View.GONE);
        }
    }//bindDirItem

    /**
     * Returns the layout resource that was given to the base adapter; convert uses it to choose
     * the binder.
     */
    public int getLayout() {
        return mLayoutResId;
    }

}

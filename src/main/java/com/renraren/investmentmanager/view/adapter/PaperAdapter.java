/*
 * Binds file-list rows for FileBean.ContentBean items in the fixed item_dir_pick_new layout,
 * drawing documents and folders differently. convert branches on docType. A document (0) gets a
 * type icon, an HTML attribute line, a lock icon and an audit badge. Any other value is drawn as a
 * folder with empty/non-empty icons. Both branches end in setItemSameAttributeData for the audit
 * badge. convert then re-anchors the icon in the ConstraintLayout and shows linearLayout4 only
 * when one of its children is visible, setting each view on every bind because row holders are
 * reused.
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
import com.renraren.investmentmanager.enums.DocLockType;
import com.renraren.investmentmanager.ui.FileSafetyAdapter;
import com.renraren.investmentmanager.utils.FileIconMapper;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class PaperAdapter extends FileSafetyAdapter<FileBean.ContentBean> {

    public PaperAdapter(@Nullable List<FileBean.ContentBean> data) {
        super(R.layout.item_dir_pick_new, data);
    }

    /**
     * Shows or hides iv_file_audit_status from auditStatus, with -1 meaning "no badge". Statuses
     * 0–3 and 5–8 each pick an icon, while null, 4 and any other value leave -1. The view is then
     * set to GONE, so a reused row never keeps a stale badge.
     */
    private void setItemSameAttributeData(BaseViewHolder helper, FileBean.ContentBean item) {
        Integer auditStatus = item.auditStatus;
        ImageView ivAuditStatus = helper.getView(R.id.iv_file_audit_status);
        int auditStatusResId = -1;
        if (auditStatus != null) {
            // map the audit status to its badge icon
            switch (auditStatus) {
                case 0:
                    auditStatusResId = R.mipmap.img_file_reviewing;
                    break;
                case 1:
                    auditStatusResId = R.mipmap.img_file_yes;
                    break;
                case 2:
                    auditStatusResId = R.mipmap.img_file_nochange_no;
                    break;
                case 3:
                    auditStatusResId = R.mipmap.img_file_node_yes;
                    break;
                case 5:
                    auditStatusResId = R.mipmap.img_file_change_no;
                    break;
                case 6:
                    auditStatusResId = R.mipmap.img_file_revise_audit;
                    break;
                case 7:
                    auditStatusResId = R.mipmap.img_file_revising;
                    break;
                case 8:
                    auditStatusResId = R.mipmap.img_file_place;
                    break;
                default:
                    break;
            }

        }
        if (auditStatusResId != -1) {
            ivAuditStatus.setVisibility(View.VISIBLE);
            ivAuditStatus.setImageResource(auditStatusResId);
        } else {
            ivAuditStatus.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean.ContentBean item) {
        ImageView mIvFileIcon = helper.getView(R.id.iv_file_icon);
        // Only 0 takes the document path below; every other value, not just 1, is drawn as a
        // folder, while the icon constraints further down test for exactly 1.
        int mDocType = item.docType;//0 文档  1 文件夹
        // Highlighted rows get a fixed colour; others are set back to the selector drawable, which
        // a recycled row needs after it was highlighted.
        if (item.highLight) {
            helper.setBackgroundColor(R.id.constraintLayout, Color.parseColor("#E8F2FD"));
        } else {
            helper.setBackgroundRes(R.id.constraintLayout, R.drawable.selector_item);
        }
        // The link marker shows only for isLink == 1, and iv_link follows the boolean linkStatus.
        helper.setVisible(R.id.isLink, item.isLink == 1);
        helper.setVisible(R.id.iv_link, item.linkStatus);
        if (mDocType == 0) {
            // setGone takes a visible flag, so true shows the attribute text and linearLayout4 for
            // documents; linearLayout4 is decided again at the end of convert.
            helper.setGone(R.id.tv_file_attribute, true);
            helper.setGone(R.id.linearLayout4, true);
            String typeDesc = item.type;
            // A non-empty type string maps to a base icon id, which getResourceByFileTypeExt
            // refines with xbType; an empty or null type falls back to othertype.
            if (!TextUtils.isEmpty(typeDesc)) {
                int type = FileIconMapper.getResourceByFileType(typeDesc);
                int typeExt = FileIconMapper.getResourceByFileTypeExt(type, item.xbType);
                ImageLoadUtils.setImageUri(mIvFileIcon, typeExt);
            } else {
                ImageLoadUtils.setImageUri(mIvFileIcon, R.mipmap.othertype);
            }
            // highlightName holds HTML markup and takes priority over the trimmed docName.
            if (TextUtils.isEmpty(item.highlightName)) {
                String nameDesc = item.docName;
                if (nameDesc != null) {
                    helper.setText(R.id.etv_file_name, nameDesc.trim());
                }
            } else {
                helper.setText(R.id.etv_file_name, Html.fromHtml(item.highlightName));
            }
            // The attribute line is HTML: update time, a short user name, then version and size.
            // For example, "abcdefg" becomes " [abcd...]" and "abc" becomes " [abc]". Version and size
            // are appended only when docSize is non-null.
            StringBuilder attributeBuilder = new StringBuilder();
            attributeBuilder.append(item.updateTime);
            String updateUserName = item.updateUserName;
            if (!TextUtils.isEmpty(updateUserName)) {
                int nameLength = updateUserName.length();
                if (nameLength > 0 && nameLength < 5) {
                    attributeBuilder.append(" [").append(updateUserName);
                } else {
                    String substring = updateUserName.substring(0, 4);
                    attributeBuilder.append(" [").append(substring).append("...");
                }
                attributeBuilder.append("]");
                // This block is nested inside the user-name check, so an empty updateUserName
                // drops version and size as well; the size text comes from
                // FileUtils.byte2FitMemorySize applied to docSize.
                if (item.docSize != null) {
                    attributeBuilder.append(
                            ResourceUtils.getStringById(R.string.generate)+ "<font color='#0061A9'>V");
                    attributeBuilder.append(item.docVersionNumber).append("</font>").append(" ");
                    attributeBuilder.append(FileUtils.byte2FitMemorySize(item.docSize));
                }
            }
            helper.setText(R.id.tv_file_attribute, Html.fromHtml(attributeBuilder.toString()));
            // The lock icon shows for any lockState other than "-1", including null.
            helper.setGone(R.id.iv_lock, !TextUtils.equals("-1", item.lockState));
            Integer lockType = item.lockType;
            // Only the ONLINE_DOC lock type gets the edit-lock icon; a null or any other lockType
            // uses the plain lock icon.
            if (lockType != null && lockType == DocLockType.ONLINE_DOC.lockStatus) {
                helper.setImageResource(R.id.iv_lock, R.mipmap.img_lock_edit);
            } else {
                helper.setImageResource(R.id.iv_lock, R.mipmap.img_file_lock);
            }
            setItemSameAttributeData(helper, item);
        } else {
            // Folders hide the lock, attribute line and linearLayout4 here. The lockState check
            // further down decides the lock again and overrides this hide.
            helper.setGone(R.id.iv_lock, false);
            helper.setGone(R.id.tv_file_attribute, false);
            helper.setGone(R.id.linearLayout4, false);
            // isTaskDir 0 selects the plain folder icons, any other value the task-folder icons;
            // isNull picks the empty or non-empty variant.
            if (item.isTaskDir == 0) {
                if (item.isNull) {
                    //文件夹(空)
                    ImageLoadUtils.setImageUri(mIvFileIcon, R.mipmap.img_filetype_no);
                } else {
                    //文件夹(非空)
                    ImageLoadUtils.setImageUri(mIvFileIcon, R.mipmap.img_filetype_yes);
                }
            } else {
                if (item.isNull) {
                    //文件夹(空)
                    ImageLoadUtils.setImageUri(mIvFileIcon, R.mipmap.img_tasktype_no);
                } else {
                    //文件夹(非空)
                    ImageLoadUtils.setImageUri(mIvFileIcon, R.mipmap.img_tasktype_yes);
                }
            }
            if (TextUtils.isEmpty(item.highlightName)) {
                // As in the document path, a null docName leaves the row's previous text in place.
                String nameDesc = item.docName;
                if (nameDesc != null) {
                    helper.setText(R.id.etv_file_name, nameDesc.trim());
                }
            } else {
                helper.setText(R.id.etv_file_name, Html.fromHtml(item.highlightName));
            }
            // Same rule as for documents: the lock shows whenever lockState is not "-1".
            helper.setGone(R.id.iv_lock, !TextUtils.equals("-1", item.lockState));
            setItemSameAttributeData(helper, item);
        }
        // Icon constraints are rewritten on every bind because a reused row may still carry the
        // other case's anchors. For docType 1 the icon is tied to the parent's top and bottom,
        // centring it vertically. For all other values its top follows guidelineTop and its bottom
        // anchor is removed.
        if (helper.itemView instanceof ConstraintLayout) {
            ConstraintLayout constraintLayout = (ConstraintLayout) helper.itemView;
            ConstraintSet set = new ConstraintSet();
            // clone copies the row's current constraints, so applyTo writes back everything
            // unchanged except the icon's vertical anchors.
            set.clone(constraintLayout);
            if (mDocType == 1) {
                set.connect(R.id.iv_file_icon, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                set.connect(R.id.iv_file_icon, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            } else {
                set.connect(R.id.iv_file_icon, ConstraintSet.TOP, R.id.guidelineTop, ConstraintSet.TOP);
                set.connect(R.id.iv_file_icon, ConstraintSet.BOTTOM, ConstraintSet.UNSET, ConstraintSet.BOTTOM);
            }
            set.applyTo(constraintLayout);
        }

        LinearLayout linearLayout = helper.getView(R.id.linearLayout4);
        // Layouts without linearLayout4 stop here, which also skips the click registration below.
        if (linearLayout == null) return;
        // show the row only if at least one child is visible
        boolean vis = false;
        // The loop stops at the first visible child. With no children, or none visible, the row
        // becomes GONE, overriding the setGone calls made earlier in convert.
        for (int i = 0; i < linearLayout.getChildCount() && !vis; i++) {
            vis = linearLayout.getChildAt(i).getVisibility() == View.VISIBLE;
        }
        linearLayout.setVisibility(vis ? View.VISIBLE : View.GONE);

        // Registers iv_file_operation as a child-click view so its taps reach the adapter's
        // item-child click listener.
        helper.addOnClickListener(R.id.iv_file_operation);

    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * The adapter position doubles as the item id, so an item's id changes when rows are inserted
     * or removed before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}

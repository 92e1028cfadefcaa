/*
 * Binds FileBean.ContentBean items as either list rows or grid cells, choosing the layout once in
 * the constructor. convert registers the operation click and gives an empty docName a timestamp
 * name. It then dispatches on the stored layout id to convertList or convertGrid. convertList
 * draws documents with a type icon, HTML attribute line, lock and audit badge, and folders with
 * empty/non-empty and task icons. It then re-anchors the icon and shows linearLayout4 only when a
 * child is visible. convertGrid sets only the background, the icon and the name.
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
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class PaperPickAdapter extends FileSafetyAdapter<FileBean.ContentBean> {

    /**
     * Defaults to the list layout.
     */
    public PaperPickAdapter() {
        this(true);
    }

    /**
     * true picks item_dir_pick_new, false the grid layout; convert later tells the two apart by
     * this layout id.
     */
    public PaperPickAdapter(boolean isList) {
        super(isList ? R.layout.item_dir_pick_new : R.layout.item_dir_pick_grid_new);
    }

    public PaperPickAdapter(boolean isList, List<FileBean.ContentBean> data) {
        super(isList ? R.layout.item_dir_pick_new : R.layout.item_dir_pick_grid_new, data);
    }

    /**
     * Maps only statuses 1 and 2 to badges; null and every other value hide iv_file_audit_status
     * with GONE.
     */
    private void setDirAttributeData(BaseViewHolder helper, FileBean.ContentBean item) {
        Integer auditStatus = item.auditStatus;
        ImageView ivAuditStatus = helper.getView(R.id.iv_file_audit_status);
        int auditStatusResId = -1;

        if (auditStatus != null)
            switch (auditStatus) {
                case 1:
                    auditStatusResId = R.mipmap.img_file_yes;
                    break;
                case 2:
                    auditStatusResId = R.mipmap.img_file_no;
                    break;
            }

        if (auditStatusResId != -1) {
            ivAuditStatus.setVisibility(View.VISIBLE);
            ivAuditStatus.setImageResource(auditStatusResId);
        } else {
            ivAuditStatus.setVisibility(View.GONE);
        }
    }

    /**
     * -1 means "no badge". Statuses 0–3 and 5–8 each pick an icon, while null, 4 and any other
     * value hide iv_file_audit_status, so a reused row drops an earlier badge.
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
    protected void convert(@NonNull BaseViewHolder helper, FileBean.ContentBean item) {
        // Registered before any branching, so the operation button is clickable in both layouts.
        helper.addOnClickListener(R.id.iv_file_operation);
        // An empty or null docName is replaced by the current time in milliseconds and written
        // back into the item. Later binds keep that name, and the folder branches can call trim on
        // docName without a null check.
        if (TextUtils.isEmpty(item.docName)) {
            item.docName = String.valueOf(System.currentTimeMillis());
        }
        // Any layout id other than the list layout goes to convertGrid.
        if (getLayout() == R.layout.item_dir_pick_new) {
            convertList(helper, item);
        } else {
            convertGrid(helper, item);
        }
    }

    protected void convertGrid(@NonNull BaseViewHolder helper, FileBean.ContentBean item) {
        // 0 is a document; any other value takes the folder branch.
        int mDocType = item.docType;//0 文档  1 文件夹

        // Highlighted cells get a fixed colour; others are set back to the selector drawable so a
        // recycled cell loses an old highlight.
        if (item.highLight) {
            helper.setBackgroundColor(R.id.constraintLayout, Color.parseColor("#E8F2FD"));
        } else {
            helper.setBackgroundRes(R.id.constraintLayout, R.drawable.selector_item);
        }

        ImageView mIvFileIcon = helper.getView(R.id.iv_file_icon);
        // imgPic is always hidden and the type icon shown, resetting whatever a reused cell
        // displayed.
        ImageView imgPic = helper.getView(R.id.imgPic);
        imgPic.setVisibility(View.GONE);
        mIvFileIcon.setVisibility(View.VISIBLE);

        if (mDocType == 0) {
            String typeDesc = item.type;
            // A non-empty type string maps to a base icon id, refined by xbType; an empty or null
            // type falls back to othertype.
            if (!TextUtils.isEmpty(typeDesc)) {
                int type = FileIconMapper.getResourceByFileType(typeDesc);
                int typeExt = FileIconMapper.getResourceByFileTypeExt(type, item.xbType);
                ImageLoadUtils.setImageUri(mIvFileIcon, typeExt);
            } else {
                ImageLoadUtils.setImageUri(mIvFileIcon, R.mipmap.othertype);
            }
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
                if (item.docSize != null) {
                    attributeBuilder.append(
                            ResourceUtils.getStringById(R.string.generate)+ "<font color='#0061A9'>V");
                    attributeBuilder.append(item.docVersionNumber).append("</font>").append(" ");
                    attributeBuilder.append(FileUtils.byte2FitMemorySize(item.docSize));
                }
            }
            // highlightName holds HTML and takes priority; otherwise the trimmed docName is shown.
            if (TextUtils.isEmpty(item.highlightName)) {
                String nameDesc = item.docName;
                if (nameDesc != null) {
                    helper.setText(R.id.etv_file_name, nameDesc.trim());
                }
            } else {
                helper.setText(R.id.etv_file_name, Html.fromHtml(item.highlightName));
            }
        } else {

            // Grid folders ignore isTaskDir and always use the plain folder icons, with no lock or
            // audit badge.
            if (item.isNull) {
                //文件夹(空)
                ImageLoadUtils.setImageUri(mIvFileIcon, R.mipmap.img_filetype_no);
            } else {
                //文件夹(非空)
                ImageLoadUtils.setImageUri(mIvFileIcon, R.mipmap.img_filetype_yes);
            }
            if (TextUtils.isEmpty(item.highlightName)) {
                // docName is non-null here because convert fills empty names before dispatching.
                helper.setText(R.id.etv_file_name, item.docName.trim());
            } else {
                helper.setText(R.id.etv_file_name, Html.fromHtml(item.highlightName));
            }

        }

    }

    protected void convertList(@NonNull BaseViewHolder helper, FileBean.ContentBean item) {
        // Only 0 is a document; the constraint code below treats exactly 1 as a folder, so other
        // values get folder content with document-style anchoring.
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
        ImageView mIvFileIcon = helper.getView(R.id.iv_file_icon);

        if (mDocType == 0) {
            // setGone takes a visible flag, so true shows the attribute text and linearLayout4 for
            // documents; linearLayout4 is decided again at the end of this method.
            helper.setGone(R.id.tv_file_attribute, true);
            helper.setGone(R.id.linearLayout4, true);
            String typeDesc = item.type;
            // getResourceByFileType gives a base icon id and getResourceByFileTypeExt adjusts it
            // by xbType; an empty type uses othertype.
            if (!TextUtils.isEmpty(typeDesc)) {
                int type = FileIconMapper.getResourceByFileType(typeDesc);
                int typeExt = FileIconMapper.getResourceByFileTypeExt(type, item.xbType);
                ImageLoadUtils.setImageUri(mIvFileIcon, typeExt);
            } else {
                ImageLoadUtils.setImageUri(mIvFileIcon, R.mipmap.othertype);
            }
            if (TextUtils.isEmpty(item.highlightName)) {
                String nameDesc = item.docName;
                if (nameDesc != null) {
                    helper.setText(R.id.etv_file_name, nameDesc.trim());
                }
            } else {
                helper.setText(R.id.etv_file_name, Html.fromHtml(item.highlightName));
            }

            // The attribute line is HTML: update time, short user name, then version and size.
            // "abcdefg" becomes " [abcd...]" and "abc" becomes " [abc]". Version and size appear only
            // when docSize is non-null.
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
                // drops version and size too; the size text is docSize passed through
                // FileUtils.byte2FitMemorySize.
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
            // Only the ONLINE_DOC lock type gets the edit-lock icon; null or any other lockType
            // uses the plain lock.
            if (lockType != null && lockType == DocLockType.ONLINE_DOC.lockStatus) {
                helper.setImageResource(R.id.iv_lock, R.mipmap.img_lock_edit);
            } else {
                helper.setImageResource(R.id.iv_lock, R.mipmap.img_file_lock);
            }

            setItemSameAttributeData(helper, item);

        } else {

            // Folders hide the lock, attribute line and linearLayout4 here. The lockState check
            // below decides the lock again and overrides this hide.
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
                // docName is non-null here because convert fills empty names before calling this
                // method.
                helper.setText(R.id.etv_file_name, item.docName.trim());
            } else {
                helper.setText(R.id.etv_file_name, Html.fromHtml(item.highlightName));
            }
            helper.setGone(R.id.iv_lock, !TextUtils.equals("-1", item.lockState));

            setItemSameAttributeData(helper, item);
        }

        // Icon anchors are rewritten on every bind because a reused row may still carry the other
        // case's constraints. For docType 1 the icon is centred between the parent's top and
        // bottom. Otherwise its top follows guidelineTop and its bottom anchor is removed; clone
        // keeps every other constraint as it was.
        if (helper.itemView instanceof ConstraintLayout) {
            ConstraintLayout constraintLayout = (ConstraintLayout) helper.itemView;
            ConstraintSet set = new ConstraintSet();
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
        // Layouts without linearLayout4 stop here.
        if (linearLayout == null) return;
        // show the row only if at least one child is visible
        boolean vis = false;
        // The loop stops at the first visible child. With no children, or none visible, the row
        // becomes GONE, overriding the setGone calls made earlier.
        for (int i = 0; i < linearLayout.getChildCount() && !vis; i++) {
            vis = linearLayout.getChildAt(i).getVisibility() == View.VISIBLE;
        }
        linearLayout.setVisibility(vis ? View.VISIBLE : View.GONE);

    }

    /**
     * Returns the layout id held by the base adapter; convert compares it with the list layout to
     * pick convertList or convertGrid.
     */
    public int getLayout() {
        return mLayoutResId;
    }

}

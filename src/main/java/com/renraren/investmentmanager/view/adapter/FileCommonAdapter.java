/*
 * Binds FileBean.ContentBean items to rows of a caller-given layout, drawing docType 0 as files
 * and anything else as folders. The operation button's visibility follows showMenu. Highlighted
 * items get a repeating background colour animation, and backgroundAnims tracks the running
 * animator per row view so each rebind cancels the previous one first. After the file or folder
 * branch, a shared step sets the row name for both kinds, and the menu button is registered for
 * child clicks.
 */
package com.renraren.investmentmanager.view.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.enums.DocLockType;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class FileCommonAdapter extends BaseQuickAdapter<FileBean.ContentBean, BaseViewHolder> {
    private final boolean showMenu;
    /**
     * Weak keys let discarded row views be collected together with their map entry. Each value is
     * the animator last started on that view.
     */
    private final Map<View, ValueAnimator> backgroundAnims = new WeakHashMap<>();

    public FileCommonAdapter(int layoutResId, @Nullable List<FileBean.ContentBean> data, boolean showMenu) {
        super(layoutResId, data);
        this.showMenu = showMenu;

    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean.ContentBean item) {
        helper.setGone(R.id.iv_file_operation, showMenu);
        int doctype = item.docType;
        ImageView image = helper.getView(R.id.iv_file_icon);
        helper.setVisible(R.id.iv_link, item.linkStatus);
        // Removing and cancelling before the highlight check stops a recycled row from flashing
        // for its new item. It also keeps a running animator from overwriting the selector
        // background set below.
        ValueAnimator runningAnim = backgroundAnims.remove(helper.getView(R.id.constraintLayout));
        if (runningAnim != null) {
            runningAnim.cancel();
        }
        if (item.highLight) {
            showAnim(helper);

        } else {
            helper.setBackgroundRes(R.id.constraintLayout, R.drawable.selector_item);

        }


        if (doctype == 0) {//文件类型
            //文件属性
            helper.setGone(R.id.tv_file_attribute, true);

            //设置文件图标
            String type = item.type;
            if (!TextUtils.isEmpty(type)) {
                // When the type maps to the img_message icon, the image is loaded from the docId
                // string instead of a local resource.
                int fileIconIdByFileType = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(type));
                if (fileIconIdByFileType == R.mipmap.img_message) {
                    ImageLoadUtils.setImageUrl(mContext, "" + item.docId, image);
                } else {
                    ImageLoadUtils.setImageUri(image, fileIconIdByFileType);
                }

            } else {
                ImageLoadUtils.setImageUri(image, R.mipmap.othertype);
            }

            StringBuilder updateTime = new StringBuilder();
            updateTime.append(item.updateTime);
            String userName = item.updateUserName;
            // Names follow the same rule as in the other adapter: 1 to 4 characters appear whole,
            // longer names keep 4 plus .... Here the version and size are appended whenever a user
            // name exists, so docSize must be non-null in that case.
            if (!TextUtils.isEmpty(userName)) {
                int length = userName.length();
                if (length > 0 && length < 5) {
                    updateTime.append(" [").append(userName);
                } else {
                    updateTime.append(" [").append(userName.substring(0, 4)).append("...");
                }

                updateTime.append("]" + ResourceUtils.getStringById(R.string.generate) + "<font color='#0061A9'>V")
                        .append(item.docVersionNumber).append("</font>")
                        .append(" ").append(FileUtils.byte2FitMemorySize(item.docSize.longValue()));
            }
            Spanned fromHtml = Html.fromHtml(updateTime.toString());
            helper.setText(R.id.tv_file_attribute, fromHtml);
            // The lock is shown for any lockState except the string -1, null included. The
            // edit-lock icon is used only for the online-document lock type.
            helper.setGone(R.id.iv_lock, !TextUtils.equals("-1", item.lockState));
            Integer lockType = item.lockType;
            if (lockType != null && lockType.intValue() == DocLockType.ONLINE_DOC.lockStatus) {
                helper.setImageResource(R.id.iv_lock, R.mipmap.img_lock_edit);
            } else {
                helper.setImageResource(R.id.iv_lock, R.mipmap.img_file_lock);
            }

        } else {//目录类型
            helper.setGone(R.id.iv_lock, false);
            helper.setGone(R.id.tv_file_attribute, false);

            // Folders set the icon directly rather than through ImageLoadUtils, with isNull
            // choosing the empty or filled folder icon.
            if (item.isNull) {
                image.setImageResource(R.mipmap.img_foldertype_no);
            } else {
                image.setImageResource(R.mipmap.img_foldertype);
            }

            if (item.docName != null) {
                helper.setText(R.id.etv_file_name, item.docName.trim());
            }
        }
        // This step runs for files and folders alike and replaces any name the folder branch set.
        // docName is trimmed without a check here, so it must be present whenever highlightName is
        // empty.
        if (TextUtils.isEmpty(item.highlightName)) {
            helper.setText(R.id.etv_file_name, item.docName.trim());
        } else {
            helper.setText(R.id.etv_file_name, Html.fromHtml(item.highlightName));
        }
        helper.addOnClickListener(R.id.iv_file_operation);
    }

    /**
     * Maps codes 0, 1 and 2 to badge icons; null or any other code hides the badge, with -1
     * marking no icon.
     */
    private void setItemSameAttributeData(BaseViewHolder helper, FileBean.ContentBean item) {
        Integer auditStatus = item.auditStatus;
        ImageView imageView = helper.getView(R.id.iv_file_audit_status);
        int imgRes = -1;
        if (auditStatus != null) {
            switch (auditStatus) {
                case 0:    //待审核
                    imgRes = R.mipmap.img_file_reviewing;
                    break;
                case 1:    //审批通过
                    imgRes = R.mipmap.img_file_yes;
                    break;
                case 2:    //不通过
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

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Animates the background colour between two fixed colours for 300 ms per run, repeated 10
     * times, so 11 runs last about 3.3 seconds in total. ArgbEvaluator blends each colour channel
     * rather than interpolating the raw ints. The animator is stored before it starts so the next
     * bind of this view can cancel it.
     */
    private void showAnim(BaseViewHolder holder) {
        ValueAnimator backgroundAnim = ObjectAnimator.ofInt(holder.getView(R.id.constraintLayout), "backgroundColor", new int[]{Color.parseColor("#E8F2FD"), Color.parseColor("#fafafa")});
        backgroundAnim.setDuration(150L * 2);
        backgroundAnim.setEvaluator(new ArgbEvaluator());
        backgroundAnim.setRepeatCount(10);
        backgroundAnims.put(holder.getView(R.id.constraintLayout), backgroundAnim);
        backgroundAnim.start();
    }
}

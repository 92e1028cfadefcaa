/*
 * Binds each task paper file to a row with its name, creator, creation time and a type icon. A
 * non-zero delFlag strikes the name through. When fileType is 0, the icon is looked up from
 * docType and xbType through FileIconMapper, with a generic icon when docType is null or empty.
 * Any other fileType shows a fixed icon. Taps on the operation button are reported through the
 * item-child click callback.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.FileIconMapper;
import com.renraren.investmentmanager.utils.ImageLoadUtils;

import java.util.List;

public class RelevanceLogAdapter extends BaseQuickAdapter<TaskContentBean.TaskPaperFiles, BaseViewHolder> {
    public RelevanceLogAdapter(int layoutResId, @Nullable List<TaskContentBean.TaskPaperFiles> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskContentBean.TaskPaperFiles item) {
        TextView tvContent = helper.getView(R.id.etv_file_name);
        // Both branches rewrite the paint flags so that a recycled row never carries a
        // strike-through left over from a deleted file.
        if (item.delFlag == 0) {
            tvContent.setPaintFlags(tvContent.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvContent.setPaintFlags(tvContent.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        helper.setText(R.id.etv_file_name, item.name);
        helper.setText(R.id.tvUser, item.createByName);
        // createTime goes through strToDate and getTime before formatting, so every entry needs a
        // parsable time string.
        helper.setText(R.id.tvTime, DateUtils.formatTimeToString(DateUtils.strToDate(item.createTime).getTime(), "yyyy-MM-dd HH:mm"));
        // 设置文件类型
        String fileType = item.docType;
        ImageView ivFileIcon = helper.getView(R.id.iv_file_icon);
        // Two-step lookup: docType gives a type value, and xbType then narrows that value to the
        // final icon resource.
        if (item.fileType == 0) {
            if (!TextUtils.isEmpty(fileType)) {
                int type = FileIconMapper.getResourceByFileType(fileType);
                int typeIcon = FileIconMapper.getResourceByFileTypeExt(type, item.xbType);
                ImageLoadUtils.setImageUri(ivFileIcon, typeIcon);
            } else {
                //未知类型
                ImageLoadUtils.setImageUri(ivFileIcon, R.mipmap.othertype);
            }
        } else {
            ImageLoadUtils.setImageUri(ivFileIcon, R.mipmap.img_filetype_yes);
        }
        helper.addOnClickListener(R.id.iv_file_operation);

    }
}

/*
 * Binds each related file to a row with its name, creator, creation time and a type icon. The name
 * is struck through when delFlag is non-zero. When fileType is 0, FileIconMapper turns docType and
 * xbType into an icon, and an empty docType falls back to the generic icon. Any other fileType
 * uses a fixed icon. Taps on the file operation button are forwarded through the library's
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
import com.renraren.investmentmanager.bean.RelevantFilesBean;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.FileIconMapper;
import com.renraren.investmentmanager.utils.ImageLoadUtils;

import java.util.List;

public class RelevantFileAdapter extends BaseQuickAdapter<RelevantFilesBean, BaseViewHolder> {

    public RelevantFileAdapter(int layoutResId, @Nullable List<RelevantFilesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelevantFilesBean item) {
        TextView etv_file_name = helper.getView(R.id.etv_file_name);
        // The flag is cleared in one branch and set in the other, so a recycled row shows only the
        // state of the current file.
        if (item.delFlag == 0) {
            etv_file_name.setPaintFlags(etv_file_name.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            etv_file_name.setPaintFlags(etv_file_name.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        etv_file_name.setText(item.name);
        helper.setText(R.id.tvUser, item.createByName);
        // strToDate must yield a Date here, because getTime is called on it directly before
        // formatting as yyyy-MM-dd HH:mm.
        helper.setText(R.id.tvTime, DateUtils.formatTimeToString(DateUtils.strToDate(item.createTime).getTime(), "yyyy-MM-dd HH:mm"));
        // 设置文件类型
        String fileType = item.docType;
        ImageView imageView = helper.getView(R.id.iv_file_icon);
        // For fileType 0, the first lookup maps docType to a type value and the second combines
        // that value with xbType into the drawable id.
        if (item.fileType == 0) {
            if (!TextUtils.isEmpty(fileType)) {
                int type = FileIconMapper.getResourceByFileType(fileType);
                int typeIcon = FileIconMapper.getResourceByFileTypeExt(type, item.xbType);
                ImageLoadUtils.setImageUri(imageView, typeIcon);
            } else {
                //未知类型
                ImageLoadUtils.setImageUri(imageView, R.mipmap.othertype);
            }
        } else {
            ImageLoadUtils.setImageUri(imageView, R.mipmap.img_filetype_yes);
        }
        helper.addOnClickListener(R.id.iv_file_operation);
    }
}

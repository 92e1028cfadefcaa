/*
 * Binds each task project file to a row with its name, creator, creation time and a type icon. The
 * name is struck through when delFlag is non-zero. For fileType 0, the icon comes from
 * FileIconMapper when docType is set and is a generic icon when docType is empty. Any other
 * fileType gets one fixed icon. Taps on the operation button go through the library's item-child
 * click callback.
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

public class RelevanceFilesAdapter extends BaseQuickAdapter<TaskContentBean.TaskProjectFiles, BaseViewHolder> {
    public RelevanceFilesAdapter(int layoutResId, @Nullable List<TaskContentBean.TaskProjectFiles> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskContentBean.TaskProjectFiles item) {
        TextView tvContent = helper.getView(R.id.etv_file_name);
        // The strike-through flag is cleared as well as set, because a recycled row keeps the
        // paint flags of whatever item it last showed.
        if (item.delFlag == 0) {
            tvContent.setPaintFlags(tvContent.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvContent.setPaintFlags(tvContent.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        helper.setText(R.id.tvUser, item.createByName);
        // The time string is parsed to a Date and reformatted as yyyy-MM-dd HH:mm, so createTime
        // must parse for every file.
        helper.setText(R.id.tvTime, DateUtils.formatTimeToString(DateUtils.strToDate(item.createTime).getTime(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.etv_file_name, item.name);
        helper.addOnClickListener(R.id.iv_file_operation);
        //设置文件类型
        String fileType = item.docType;
        ImageView ivFileIcon = helper.getView(R.id.iv_file_icon);
        // fileType 0 uses the docType path. The docType is mapped to a type value, and that value
        // is then combined with xbType to pick the drawable id.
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
    }
}

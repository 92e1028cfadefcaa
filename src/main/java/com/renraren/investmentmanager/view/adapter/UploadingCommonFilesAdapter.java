/*
 * Binds task project files into rows showing the name, struck through when delFlag is non-zero,
 * and an icon chosen from docType through FileTypeUtils2. The type given at construction decides
 * whether the operation icon is made visible. Every row registers that icon for child clicks so
 * the host can act on the file.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.ImageLoadUtils;

import java.util.List;

public class UploadingCommonFilesAdapter extends BaseQuickAdapter<TaskContentBean.TaskProjectFiles, BaseViewHolder> {

    /**
     * Fixed at construction; only 3, 4, 5 and 7 make iv_file_operation visible in convert.
     */
    private int mType;

    public UploadingCommonFilesAdapter(int layoutResId, @Nullable List<TaskContentBean.TaskProjectFiles> data, int type) {
        super(layoutResId, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskContentBean.TaskProjectFiles item) {
        TextView tvFileName = helper.getView(R.id.tv_file_name);
        // deleted files are shown struck through
        if (item.delFlag == 0) {
            // The bit masks clear or set only the strike-through flag and keep the view's other
            // paint flags. Clearing is needed because a recycled row may still carry
            // strike-through from a deleted file.
            tvFileName.setPaintFlags(tvFileName.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        } else {
            tvFileName.setPaintFlags(tvFileName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        tvFileName.setText(item.name);
        String fileType = item.docType;

        int resId;
        ImageView ivFileIcon = helper.getView(R.id.iv_file_icon);
        if (!TextUtils.isEmpty(fileType)) {
            resId = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(fileType));
            // When the mapped icon is R.mipmap.img_message, the image is loaded through
            // setImageUrl with docId as a string instead of a fixed icon. An empty docType falls
            // back to R.mipmap.othertype.
            if (resId == R.mipmap.img_message) {
                ImageLoadUtils.setImageUrl(mContext, "" + item.docId, ivFileIcon);
            } else {
                ImageLoadUtils.setImageUri(ivFileIcon, resId);
            }
        } else {
            ImageLoadUtils.setImageUri(ivFileIcon, R.mipmap.othertype);
        }
        // Other type values set nothing here, leaving iv_file_operation with the visibility it
        // already has.
        switch (mType) {
            case 7:
                helper.setVisible(R.id.iv_file_operation, true);
                break;
            case 5:
                helper.setVisible(R.id.iv_file_operation, true);
                break;
            case 3:
            case 4:
                helper.setVisible(R.id.iv_file_operation, true);
                break;
        }
        helper.addOnClickListener(R.id.iv_file_operation);

    }

    /**
     * Uses the same icon choice as convert, but takes the type from the local path's file
     * extension, and in the R.mipmap.img_message case it loads the path itself.
     */
    public void setLocImage(String path, ImageView icon) {
        String fileType = FileUtils.getFileExtension(path);
        int resId;
        if (!TextUtils.isEmpty(FileUtils.getFileExtension(path))) {
            resId = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(fileType));
            if (resId == R.mipmap.img_message) {
                ImageLoadUtils.setImageUrl(mContext, path, icon);
            } else {
                ImageLoadUtils.setImageUri(icon, resId);
            }
        } else {
            ImageLoadUtils.setImageUri(icon, R.mipmap.othertype);
        }

    }

}

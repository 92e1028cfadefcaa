/*
 * Lists local File objects chosen for upload, showing each one's name, its length formatted as a
 * readable size, and an icon chosen from its file extension.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.renraren.investmentmanager.utils.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.FileTypeUtils2;

import java.io.File;
import java.util.List;

public class FileListUploadAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    /**
     * The caller supplies the row layout. It must contain etv_file_name, tv_file_attribute and
     * iv_file_icon, which convert fills for every file.
     */
    public FileListUploadAdapter(int layoutResId, @Nullable List<File> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, File item) {
        //文件名.后缀
        helper.setText(R.id.etv_file_name, item.getName());
        //计算文件大小
        helper.setText(R.id.tv_file_attribute, ConvertUtils.byte2FitMemorySize(item.length()));
        helper.setImageResource(R.id.iv_file_icon, FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(FileUtils.getFileExtension(item.getName()))));
    }
}

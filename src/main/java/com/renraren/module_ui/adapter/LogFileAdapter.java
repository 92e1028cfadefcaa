/*
 * Binds each attached file's name and icon into an item_log_file row, and registers the delete
 * icon for child clicks so that the adapter's item-child listener, which UploadFileView supplies,
 * handles removal.
 */
package com.renraren.module_ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.module_ui.R;
import com.renraren.module_ui.bean.ProjectFilesBean;

import java.util.List;

public class LogFileAdapter extends BaseQuickAdapter<ProjectFilesBean, BaseViewHolder> {

    public LogFileAdapter(@Nullable List data) {
        super(R.layout.item_log_file, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProjectFilesBean item) {
        helper.setText(R.id.tv_file_name, item.fileName);
        helper.setImageResource(R.id.imageView2, item.resId);
        helper.addOnClickListener(R.id.iv_delete_file);
    }
}

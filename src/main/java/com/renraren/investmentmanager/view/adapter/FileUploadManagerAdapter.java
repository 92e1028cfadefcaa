/*
 * Binds one row per upload record in a single layout chosen by the caller: the file name, an
 * "upload to" line naming the destination, an icon picked from the extension, and a checkbox that
 * mirrors the record's isSelect flag.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.utils.FileIconMapper;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class FileUploadManagerAdapter extends BaseQuickAdapter<FileUpLoad, BaseViewHolder> {

    public FileUploadManagerAdapter(int layoutResId, @Nullable List<FileUpLoad> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FileUpLoad item) {
        helper.setText(R.id.etv_file_name, item.getUpload_file_name());
        // An empty location means project documentation; three fixed stored names are replaced
        // with their string resources, and any other value is shown as stored.
        if (TextUtils.isEmpty(item.getUpload_file_location())) {
            helper.setText(R.id.tv_file_attribute, ResourceUtils.getStringById(R.string.upload_to) + ":" + ResourceUtils.getStringById(R.string.project_documentation));
        } else {
            String location = item.getUpload_file_location();
            if (TextUtils.equals(location, "个人网盘")) {
                location = ResourceUtils.getStringById(R.string.personal_network_disk);
            } else if (TextUtils.equals(location, "荣大扫描王")) {
                location = ResourceUtils.getStringById(R.string.renraren_scan_king);
            } else if (TextUtils.equals(location, "走访文件")) {
                location = ResourceUtils.getStringById(R.string.visit_file);
            }
            helper.setText(R.id.tv_file_attribute, ResourceUtils.getStringById(R.string.upload_to) + ":" + location);
        }
        ImageView iv_file_icon = helper.getView(R.id.iv_file_icon);
        String fileType = com.renraren.investmentmanager.utils.FileUtils.getFileExtension(item.getUpload_file_name());
        // The icon goes through FileIconMapper twice, first by extension and then refined by
        // docTypeExt; an empty extension falls back to othertype.
        if (!TextUtils.isEmpty(fileType)) {
            iv_file_icon.setImageResource(FileIconMapper.getResourceByFileTypeExt(FileIconMapper.getResourceByFileType(fileType), item.getDocTypeExt()));
        } else {
            iv_file_icon.setImageResource(R.mipmap.othertype);
        }
        // Only the checked state is set here; no click listener is registered for the checkbox.
        helper.setChecked(R.id.acb_checkbox, item.isSelect);
    }

}

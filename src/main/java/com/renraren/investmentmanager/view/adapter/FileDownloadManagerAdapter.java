/*
 * Binds downloaded-file records to rows. Each row shows the file name, a fixed download-to-local
 * caption, an icon chosen from the name's extension and refined by docTypeExt, and a checkbox
 * reflecting isSelect.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.utils.FileIconMapper;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class FileDownloadManagerAdapter extends BaseQuickAdapter<FileDownLoadBean, BaseViewHolder> {


    public FileDownloadManagerAdapter(int layoutResId, @Nullable List<FileDownLoadBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FileDownLoadBean item) {
        helper.setText(R.id.etv_file_name,item.getDownload_file_name());
        helper.setText(R.id.tv_file_attribute, ResourceUtils.getStringById(R.string.download_to_local_));

        ImageView imageView=helper.getView(R.id.iv_file_icon);
        // The extension comes from the download file name, and an empty result falls back to the
        // generic other-type icon.
        String fileExtension = com.renraren.investmentmanager.utils.FileUtils.getFileExtension(item.getDownload_file_name());
        if (!TextUtils.isEmpty(fileExtension)){
            imageView.setImageResource(FileIconMapper.getResourceByFileTypeExt(FileIconMapper.getResourceByFileType(fileExtension),item.getDocTypeExt()));
        }else {
            imageView.setImageResource(R.mipmap.othertype);
        }
        // The checkbox is set from isSelect on every bind, so a recycled row does not keep the
        // previous item's state.
        helper.setChecked(R.id.acb_checkbox,item.isSelect);

    }

}

/*
 * Binds task project files into rows whose icon depends on fileType: 0 loads the file at pathName
 * through Glide as a thumbnail, and other values pick an icon from docType through FileTypeUtils2.
 * Every row shows a download image on iv_file_operation and registers it for child clicks.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.ImageLoadUtils;

import java.util.List;

public class UploadingFilesAdapter extends BaseQuickAdapter<TaskContentBean.TaskProjectFiles, BaseViewHolder> {

    public UploadingFilesAdapter(int layoutResId, @Nullable List<TaskContentBean.TaskProjectFiles> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskContentBean.TaskProjectFiles item) {
        helper.setText(R.id.etv_file_name, item.name);
        String fileType = item.docType;
        int resId;
        ImageView ivFileIcon = helper.getView(R.id.iv_file_icon);
        // Only fileType 0 takes the local path branch, so pathName is used only then and docType
        // is ignored.
        if (item.fileType == 0) {
            setLocImage(item.pathName, ivFileIcon);
        } else {
            if (!TextUtils.isEmpty(fileType)) {
                resId = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(fileType));
                if (resId == R.mipmap.img_message) {
                    ImageLoadUtils.setImageUrl(mContext, "" + item.docId, ivFileIcon);
                } else {
                    ImageLoadUtils.setImageUri(ivFileIcon, resId);
                }
            } else {
                ImageLoadUtils.setImageUri(ivFileIcon, R.mipmap.othertype);
            }
        }
        // Set on every bind, so every row shows the download image whatever the file type.
        helper.setImageResource(R.id.iv_file_operation, R.mipmap.img_approval_download);
        helper.addOnClickListener(R.id.iv_file_operation);
    }


    /**
     * Loads the image at path into icon, center-cropped. The launcher icon shows while loading, on
     * failure and, as the fallback, when path is null. Glide's RequestOptions setters modify this
     * same object, so the chain needs no assignment. Results are cached on disk in both original
     * and transformed form, with memory caching left on.
     */
    public void setLocImage(String path, ImageView icon) {
        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .fallback(R.mipmap.ic_launcher);
        Glide.with(mContext).load(path).apply(options).into(icon);
    }


}

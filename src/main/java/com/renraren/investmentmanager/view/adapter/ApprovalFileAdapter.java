/*
 * Lists approval attachments. Each row shows the file name, an icon chosen by the file's document
 * type, and a download button whose taps are delivered through the adapter's child-click listener.
 */
package com.renraren.investmentmanager.view.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ApprovalHistoryBean;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.ImageLoadUtils;

import java.util.List;

public class ApprovalFileAdapter extends BaseQuickAdapter<ApprovalHistoryBean.FileListBean, BaseViewHolder> {
    public ApprovalFileAdapter(int layoutResId, @Nullable List<ApprovalHistoryBean.FileListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalHistoryBean.FileListBean item) {
        helper.setText(R.id.tv_file_name, item.fileName);
        // docType is first mapped to a type name and then to an icon resource id.
        int resourceByFileType = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(item.docType));
        ImageView imageView = (ImageView) helper.getView(R.id.tv_file_icon);

        // When the type resolves to the img_message resource, the icon view loads from the file id
        // instead of showing a static icon. Concatenating with "" turns fileId into the string
        // that setImageUrl takes.
        if (resourceByFileType == R.mipmap.img_message) {
            ImageLoadUtils.setImageUrl(mContext, item.fileId + "", imageView);
        } else {
            ImageLoadUtils.setImageUri(imageView, resourceByFileType);
        }
        // Taps on iv_download reach OnItemChildClickListener with this row's position.
        helper.addOnClickListener(R.id.iv_download);
    }

}

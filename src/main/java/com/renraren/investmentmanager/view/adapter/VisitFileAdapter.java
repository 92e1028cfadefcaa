/*
 * Binds the attached files of a visit: the name, a type icon and a download button whose taps go
 * to the item-child click listener.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.CompanyVisitBean;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.ImageLoadUtils;

import java.util.List;

public class VisitFileAdapter extends BaseQuickAdapter<CompanyVisitBean.FileList, BaseViewHolder> {

    public VisitFileAdapter(int layoutResId, @Nullable List<CompanyVisitBean.FileList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyVisitBean.FileList item) {
        helper.setText(R.id.etv_file_name, item.fileName);
        //默认都下载
        helper.setImageResource(R.id.iv_file_operation, R.mipmap.img_approval_download);
        //添加icon
        String fileType = item.fileType;
        ImageView ivFileIcon = helper.getView(R.id.iv_file_icon);
        // fileType maps through FileTypeUtils2 to a type name, then to an icon resource.
        if (!TextUtils.isEmpty(fileType)) {
            String resourceTypeName = FileTypeUtils2.getResourceTypeName(fileType);
            int resourceId = FileTypeUtils2.FileTypeIcons.getResourceByFileType(resourceTypeName);
            // When that icon is img_message, the file's id, as a string, is passed to setImageUrl
            // instead of the bundled icon being shown.
            if (resourceId == R.mipmap.img_message) {
                ImageLoadUtils.setImageUrl(mContext, "" + item.fileId, ivFileIcon);
            } else {
                ImageLoadUtils.setImageUri(ivFileIcon, resourceId);
            }
        } else {
            // An empty or null fileType shows the othertype icon.
            ImageLoadUtils.setImageUri(ivFileIcon, R.mipmap.othertype);
        }

        helper.addOnClickListener(R.id.iv_file_operation);
    }

}

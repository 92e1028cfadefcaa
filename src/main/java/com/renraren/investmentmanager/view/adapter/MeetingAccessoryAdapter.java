/*
 * Lists a meeting's attachments. Each row shows the file name, struck through when delFlag is
 * non-zero, a download button, and an icon picked from the file type. Image-type files show a
 * thumbnail loaded by docId, and other types show a fixed icon. Clicks on the download button go
 * to the adapter's child-click listener.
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
import com.renraren.investmentmanager.bean.MeetingDescBean;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.ImageLoadUtils;

import java.util.List;

/**
 * 会议详情附件
 */
public class MeetingAccessoryAdapter extends BaseQuickAdapter<MeetingDescBean.MeetingFileList, BaseViewHolder> {
    public MeetingAccessoryAdapter(int layoutResId, @Nullable List<MeetingDescBean.MeetingFileList> data) {
        super(layoutResId, data);
    }

    UpTaskInfoAdapter upTaskAdapter;

    @Override
    protected void convert(BaseViewHolder helper, MeetingDescBean.MeetingFileList item) {
        TextView fName = helper.getView(R.id.etv_file_name);
        // The strikethrough flag is cleared or set explicitly on every bind, because a recycled
        // TextView keeps the paint flags of its last row.
        if (item.delFlag == 0) {
            fName.setPaintFlags(fName.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        } else {
            fName.setPaintFlags(fName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        
        fName.setText(item.fileName);
        helper.setImageResource(R.id.iv_file_operation, R.mipmap.img_approval_download);

        // docType is first mapped to a type name and then to an icon resource. That resource also
        // decides whether a thumbnail is loaded.
        String type = item.docType;
        ImageView ivFileIcon = helper.getView(R.id.iv_file_icon);

        if (!TextUtils.isEmpty(type)) {
            String typeName = FileTypeUtils2.getResourceTypeName(type);
            int resourceType = FileTypeUtils2.FileTypeIcons.getResourceByFileType(typeName);
            // R.mipmap.img_message is the icon returned for image files. For those, a thumbnail is
            // loaded using docId turned into a string.
            if (resourceType == R.mipmap.img_message) {
                //显示缩略图
                ImageLoadUtils.setImageUrl(mContext, "" + item.docId, ivFileIcon);
            } else {
                ImageLoadUtils.setImageUri(ivFileIcon, resourceType);
            }

        } else {
            // An empty or null docType falls back to the generic othertype icon.
            ImageLoadUtils.setImageUri(ivFileIcon, R.mipmap.othertype);
        }

        helper.addOnClickListener(R.id.iv_file_operation);
    }

}

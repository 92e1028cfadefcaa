/*
 * Binds form attachments in one of two modes, chosen by the categoryId given at construction.
 * Category 9 shows only the plain file name in tv_fileName and hides the icon, layout and download
 * button. Any other category shows the name in etv_file_name with a type icon or image preview,
 * plus a download button whose clicks reach the child-click listener.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FormAttachmentBean;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.ImageLoadUtils;

import java.util.List;

/*
 * 附件列表适配器
 * */
public class AnnexAdapter extends BaseQuickAdapter<FormAttachmentBean.AnneBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime, so all rows render in the same mode.
     */
    private int categoryId;

    public AnnexAdapter(int layoutResId, @Nullable List<FormAttachmentBean.AnneBean> data, int categoryId) {
        super(layoutResId, data);
        this.categoryId = categoryId;
    }

    @Override
    protected void convert(BaseViewHolder helper, FormAttachmentBean.AnneBean item) {
        // Each branch sets the visibility of all four views, so a recycled row never keeps views
        // from the other mode.
        if (categoryId == 9) {
            helper.setText(R.id.tv_fileName, item.fileName);
            helper.setVisible(R.id.tv_fileName, true);
            helper.setVisible(R.id.iv_file_icon, false);
            helper.setVisible(R.id.ll_layout, false);
            helper.setVisible(R.id.iv_file_operation, false);
        } else {
            helper.setText(R.id.etv_file_name, item.fileName);//文件名
            helper.setVisible(R.id.iv_file_icon, true);
            helper.setVisible(R.id.ll_layout, true);
            helper.setVisible(R.id.iv_file_operation, true);
            helper.setVisible(R.id.tv_fileName, false);
            String mFileType = item.docType;
            ImageView imageView = helper.getView(R.id.iv_file_icon);
            if (!TextUtils.isEmpty(mFileType)) {//防止fileType返回为空
                String fileName = FileTypeUtils2.getResourceTypeName(mFileType);//文件类型名
                // The two-step mapping from docType to an icon decides between the static icon and
                // a preview loaded by fileId.
                int iconRes = FileTypeUtils2.FileTypeIcons.getResourceByFileType(fileName);
                if (iconRes == R.mipmap.img_message) {
                    //是照片，按fileId加载
                    ImageLoadUtils.setImageUrl(mContext, item.fileId + "", imageView);
                } else {
                    //不是照片直接加载资源
                    ImageLoadUtils.setImageUri(imageView, iconRes);
                }
            } else {
                // A null or empty docType falls back to the othertype icon.
                ImageLoadUtils.setImageUri(imageView, R.mipmap.othertype);
            }
            if (categoryId == 9) {
                helper.setVisible(R.id.iv_file_operation, false);
            } else {
                helper.setVisible(R.id.iv_file_operation, true);
                helper.setImageResource(R.id.iv_file_operation, R.mipmap.img_approval_download);
                helper.addOnClickListener(R.id.iv_file_operation);//附件下载按钮
            }
        }
    }
}

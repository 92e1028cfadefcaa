/*
 * Lists borrowing-form attachments, showing a name, an icon and a download button for each. The
 * categoryId given at construction overrides icon choice for every row: category 3 always shows a
 * folder icon. Other categories choose the icon from the item's docType through FileTypeUtils2.
 * Image-type attachments load a thumbnail using their fileId, and the download button is wired to
 * the child click listener. setLocImage is a separate Glide helper that loads a given path with
 * centre cropping.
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
import com.renraren.investmentmanager.bean.FormAttachmentBean;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.ImageLoadUtils;

import java.util.List;

public class DocPagerBorrowingAdapter extends BaseQuickAdapter<FormAttachmentBean.AnneBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime; a value of 3 makes every row show img_foldertype, whatever
     * its docType.
     */
    private int categoryId;
    public DocPagerBorrowingAdapter(int layoutResId, @Nullable List<FormAttachmentBean.AnneBean> data,int categoryId) {
        super(layoutResId, data);
        this.categoryId=categoryId;
    }

    @Override
    protected void convert(BaseViewHolder helper, FormAttachmentBean.AnneBean item) {
        String extN;
        helper.setText(R.id.etv_file_name, item.fileName);
        extN = item.docType;
        ImageView ivFileIcon = helper.getView(R.id.iv_file_icon);
        // The category check comes first, so in category 3 even image attachments show the folder
        // icon and no thumbnail is requested.
        if(categoryId==3){
            ImageLoadUtils.setImageUri(ivFileIcon, R.mipmap.img_foldertype);
        }else if (!TextUtils.isEmpty(extN)) {
            int resId = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(extN));
            if (resId == R.mipmap.img_message) {
                // For image types, fileId is turned into a string and passed as the URL argument,
                // not a document path as in DiskFileSearchAdapter.
                ImageLoadUtils.setImageUrl(mContext,item.fileId+"", ivFileIcon);
            } else {
                ImageLoadUtils.setImageUri(ivFileIcon, resId);
            }
        } else {
            // A null or empty docType falls back to the generic othertype icon.
            ImageLoadUtils.setImageUri(ivFileIcon, R.mipmap.othertype);
        }
        helper.setImageResource(R.id.iv_file_operation,R.mipmap.img_approval_download);
        helper.addOnClickListener(R.id.iv_file_operation);
    }

    /**
     * Uses mContext, so it relies on the adapter being attached and having a context.
     */
    public void setLocImage(String path, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL) // 缓存全尺寸
                .skipMemoryCache(false) //允许缓存内存
                .fallback(R.mipmap.ic_launcher);
        // The path is passed to Glide as it is. Placeholder, error and fallback all use the
        // launcher icon.
        Glide.with(mContext).load(path).apply(options).into(imageView);
    }
}

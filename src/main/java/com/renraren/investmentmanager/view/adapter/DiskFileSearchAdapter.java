/*
 * Shows disk search results in the item_dir_pick layout, giving each row an icon, a name, an
 * attribute line and an operation button. Items with docType 0 get a type-specific icon plus the
 * update time and size. All other items get one generic icon and no attribute line. The name comes
 * from HTML highlightName when present. Binding goes through bindFileItem, so a subclass can
 * override convert and still reuse it.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ImageLoadUtils;

public class DiskFileSearchAdapter extends BaseQuickAdapter<FileBean.ContentBean, BaseViewHolder> {

    public DiskFileSearchAdapter() {
        super(R.layout.item_dir_pick);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,  FileBean.ContentBean item) {
        //绑定ITEM
        bindFileItem(helper, item);
    }

    /**
     * Only docType 0 shows the attribute text and a type-based icon; any other value hides the
     * text and uses img_filetype_no.
     */
    protected void bindFileItem(@NonNull BaseViewHolder helper,  FileBean.ContentBean item) {
        ImageView ivFileIcon = helper.getView(R.id.iv_file_icon);
        if (item.docType == 0) {
            helper.setGone(R.id.tv_file_attribute, true);
            String type = item.type;
            if (!TextUtils.isEmpty(type)) {
                int resId = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(type));
                // When the type maps to the image icon, the real picture is loaded from docPath as
                // a thumbnail instead of the static icon.
                if (resId == R.mipmap.img_message) {
                    ImageLoadUtils.setImageUrl(mContext, item.docPath, ivFileIcon);
                } else {
                    ImageLoadUtils.setImageUri(ivFileIcon, resId);
                }
            } else {
                ImageLoadUtils.setImageUri(ivFileIcon, R.mipmap.othertype);
            }
            // For example, an updateTime of T and a docSize passed through byte2FitMemorySize give
            // T, a space, and the readable size.
            helper.setText(R.id.tv_file_attribute, item.updateTime + " " + FileUtils.byte2FitMemorySize(item.docSize));
        } else {
            helper.setGone(R.id.tv_file_attribute, false);
            ImageLoadUtils.setImageUri(ivFileIcon, R.mipmap.img_filetype_no);
        }
        if (TextUtils.isEmpty(item.highlightName)) {
            helper.setText(R.id.etv_file_name, item.docName.trim());
        } else {
            // Unlike the directory adapters, this highlightName is not trimmed before HTML
            // parsing.
            helper.setText(R.id.etv_file_name, Html.fromHtml(item.highlightName));
        }
        // The operation button's taps go to the item-child click listener, not the row click.
        helper.addOnClickListener(R.id.iv_file_operation);

    }

    /**
     * Exposes the layout id given to the constructor, so callers can inflate matching rows.
     */
    public int getLayout() {
        return mLayoutResId;
    }
}

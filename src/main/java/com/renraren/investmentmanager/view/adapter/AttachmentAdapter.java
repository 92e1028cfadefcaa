/*
 * Binds form attachment items into list rows: each row shows the file name, an icon chosen from
 * the adapter's category and the item's document type, and an audit label driven by the item's
 * state. The category is fixed at construction and applies to every row. Clicks on the operation
 * icon are registered so the host's child-click listener receives them. A separate helper loads an
 * image URL into a view with Glide, using the launcher icon while loading, on error and for a null
 * URL.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FormAttachmentBean;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class AttachmentAdapter extends BaseQuickAdapter<FormAttachmentBean.AttachmentBean, BaseViewHolder> {

    /**
     * Category passed to the constructor; only the value 3 is checked, and it switches every row
     * to the folder icon whatever the document type.
     */
    private int categoryType;

    public AttachmentAdapter(int layoutResId, @Nullable List<FormAttachmentBean.AttachmentBean> data, int categoryId) {
        super(layoutResId, data);
        categoryType = categoryId;

    }

    @Override
    protected void convert(BaseViewHolder helper, FormAttachmentBean.AttachmentBean item) {
        helper.setText(R.id.etv_file_name,item.fileName);

        String docType = item.docType;
        ImageView imageView = (ImageView) helper.getView(R.id.iv_file_icon);
        // Category 3 wins over docType, so a row in that category never reaches the type-based
        // icon lookup below.
        if (categoryType==3) {
            imageView.setImageResource(R.mipmap.img_foldertype);
        }
        else {
            if (!TextUtils.isEmpty(docType)) {
                // The docType is mapped to a type name and then to an icon resource; when that
                // resource is img_message, the row loads an image by fileId instead of showing the
                // static icon.
                int fileResource = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(docType));
                if (fileResource == R.mipmap.img_message) {
                    // The fileId is turned into a string by concatenation, so an id of 42 is
                    // passed as "42".
                    ImageLoadUtils.setImageUrl(mContext, item.fileId + "", imageView);
                } else
                    ImageLoadUtils.setImageUri(imageView, fileResource);
            } else {
                // An empty or null docType falls back to the generic other-type icon.
                ImageLoadUtils.setImageUri(imageView, R.mipmap.othertype);

            }
        }

        // State 1 shows a green agree label, state 2 a red disagree label, and any other value
        // hides the label, so recycled rows never keep a stale label.
        int state = item.state;
        TextView view = (TextView) helper.getView(R.id.tv_audit);
        if (state==1) {
            view.setVisibility(View.VISIBLE);
            view.setText(ResourceUtils.getStringById(R.string.agree));
            view.setTextColor(Color.parseColor("#4CBB86"));

        }
        else if (state==2) {
            view.setVisibility(View.VISIBLE);
            view.setText(ResourceUtils.getStringById(R.string.disagree));
            view.setTextColor(Color.RED);
        }
        else  view.setVisibility(View.GONE);
        // Child clicks on the operation icon reach the adapter's OnItemChildClickListener with
        // this row's position.
        helper.addOnClickListener(R.id.iv_file_operation);

    }

    public void setLocImage(String url, ImageView imageView) {

        RequestOptions options = new RequestOptions();
        // Center crop with full disk caching and the memory cache kept on.
        options.centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .fallback(R.mipmap.ic_launcher);
        Glide.with(mContext)
                .load(url)
                .apply(options)
                .into(imageView);
    }

}

/*
 * Binds each vote attachment to a list row. The name is struck through when the attachment is
 * flagged as deleted. A file-type icon or an image preview is chosen from the document type.
 * Clicks on the download button are routed to the adapter's child-click listener.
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
import com.renraren.investmentmanager.bean.VoteDescBean;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.ImageLoadUtils;

import java.util.List;

/*
 * 附件列表适配器
 * */
public class AccessoryAdapter extends BaseQuickAdapter<VoteDescBean.VoteActtachListBean, BaseViewHolder> {

    public AccessoryAdapter(int layoutResId, @Nullable List<VoteDescBean.VoteActtachListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteDescBean.VoteActtachListBean item) {
        TextView textView = helper.getView(R.id.etv_file_name);
        // Rows are recycled, so the strike-through flag is cleared or set explicitly each time.
        // Only delFlag 0 counts as not deleted; any other value strikes the name through.
        if (item.delFlag == 0) {
            textView.setPaintFlags(textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        } else {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        helper.setText(R.id.etv_file_name, item.docName);//文件名
        helper.setImageResource(R.id.iv_file_operation, R.mipmap.img_approval_download);
        String mFileType = item.docType;
        ImageView imageView = helper.getView(R.id.iv_file_icon);
        if (!TextUtils.isEmpty(mFileType)) {//防止fileType返回为空
            // The type string is first mapped to a type name and then to an icon resource.
            // Comparing that icon with img_message decides whether a preview is loaded instead of
            // the static icon.
            String fileName = FileTypeUtils2.getResourceTypeName(mFileType);//文件类型名
            int iconRes = FileTypeUtils2.FileTypeIcons.getResourceByFileType(fileName);
            if (iconRes == R.mipmap.img_message) {
                //是照片，按docId加载
                ImageLoadUtils.setImageUrl(mContext, item.docId + "", imageView);
            } else {
                //不是照片直接加载资源
                ImageLoadUtils.setImageUri(imageView, iconRes);
            }
        } else {
            // A null or empty docType falls back to the generic othertype icon.
            ImageLoadUtils.setImageUri(imageView, R.mipmap.othertype);
        }
        helper.addOnClickListener(R.id.iv_file_operation);//附件下载按钮
    }
}

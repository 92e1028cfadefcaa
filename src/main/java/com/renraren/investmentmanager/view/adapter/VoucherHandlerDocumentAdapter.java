/*
 * Shows voucher document entries as a thumbnail strip using a fixed item layout. A checked entry
 * gets a bordered background and a 36dp by 46dp image, while an unchecked one gets no background
 * and a 38dp square. The adapter also holds a current-check index that callers write and read
 * back, clamped to the last entry on read. VoucherHandlerIndexDocumentAdapter reuses this index to
 * choose the highlight.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;

import java.util.List;

public class VoucherHandlerDocumentAdapter extends BaseQuickAdapter<VoucherDocumentManager.DocumentEntry, BaseViewHolder> {
    /**
     * Set only through setCurrentCheck, not validated on write, and 0 until set.
     */
    private int currentCheck;

    public VoucherHandlerDocumentAdapter(@Nullable List<VoucherDocumentManager.DocumentEntry> list) {
        super(R.layout.item_voucher_image, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VoucherDocumentManager.DocumentEntry item) {
        ImageView pic = helper.getView(R.id.iv_voucher);
        // Resource 0 clears the background, so unchecked rows lose a border left from recycling.
        helper.setBackgroundRes(R.id.iv_voucher, item.isCheck() ? R.drawable.shape_c0080ff_r1_r1_r1_r1 : 0);
        if (!TextUtils.isEmpty(item.getSourcePath())) {
            // CenterCrop runs first, and the 2dp rounded corners are then cut on the cropped
            // bitmap.
            RequestOptions requestOptions = new RequestOptions().transform(new MultiTransformation<>(
                    new CenterCrop(),
                    new RoundedCorners(SizeUtils.dp2px(2)) /*圆角*/
            ));
            GlideFacade.with(mContext).asBitmap().load(item.getSourcePath())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .apply(requestOptions)
                    .override(item.isCheck() ? SizeUtils.dp2px(36) : SizeUtils.dp2px(38), item.isCheck() ? SizeUtils.dp2px(46) : SizeUtils.dp2px(38))
                    .into(pic);
        } else {
            // Clearing the bitmap stops a recycled view from showing the previous entry's
            // thumbnail when this entry has no source path.
            pic.setImageBitmap(null);
        }
    }

    public int getCurrentCheck() {
        // Values past the end are clamped: currentCheck 5 with 3 entries returns 2, and an empty
        // list returns -1. Negative values are returned unchanged.
        if (currentCheck >= mData.size()) {
            return mData.size() - 1;
        }
        return currentCheck;
    }

    public void setCurrentCheck(int currentCheck) {
        this.currentCheck = currentCheck;
    }
}

/*
 * Shows the same document thumbnail strip as its parent, but highlights the row matching the
 * adapter's current-check index instead of each entry's own check flag. Binding first lets the
 * parent's convert run, then reapplies the background and image load with the index-based state,
 * so this result is the one that stays.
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;

import java.util.List;

public class VoucherHandlerIndexDocumentAdapter extends VoucherHandlerDocumentAdapter {

    public VoucherHandlerIndexDocumentAdapter(@Nullable List<VoucherDocumentManager.DocumentEntry> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The parent bind runs convert with the entry's own flag, and the lines below redo that
        // work; Glide cancels the earlier request when a new one targets the same ImageView.
        super.onBindViewHolder(holder, position);
        VoucherDocumentManager.DocumentEntry item = getItem(position);
        // Uses the clamped index, so with currentCheck 9 and four entries, position 3 is
        // highlighted.
        boolean isCheck = getCurrentCheck() == position;
        ImageView pic = holder.getView(R.id.iv_voucher);
        // Same border rule as the parent, driven by the index match rather than the entry flag.
        holder.setBackgroundRes(R.id.iv_voucher, isCheck ? R.drawable.shape_c0080ff_r1_r1_r1_r1 : 0);
        if (!TextUtils.isEmpty(item.getSourcePath())) {
            RequestOptions requestOptions = new RequestOptions().transform(new MultiTransformation<>(
                    new CenterCrop(),
                    new RoundedCorners(SizeUtils.dp2px(2)) /*圆角*/
            ));
            GlideFacade.with(mContext).asBitmap().load(item.getSourcePath())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .apply(requestOptions)
                    .override(isCheck ? SizeUtils.dp2px(36) : SizeUtils.dp2px(38), isCheck ? SizeUtils.dp2px(46) : SizeUtils.dp2px(38))
                    .into(pic);
        } else {
            // No source path clears the image so no stale thumbnail stays on the recycled view.
            pic.setImageBitmap(null);
        }
    }
}

/*
 * Shows voucher documents as a thumbnail grid. When the list holds more than five documents, the
 * fifth cell also carries a count of the remaining ones. Each thumbnail is loaded through
 * GlideFacade with disk caching off and is cropped and rounded.
 */
package com.renraren.investmentmanager.view.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.bean.VouchDocBean;

import java.util.List;

public class VouchGridAdapter extends BaseQuickAdapter<VouchDocBean, BaseViewHolder> {
    /**
     * The same list reference that was passed to the base adapter, kept so convert can read the
     * total count for the badge.
     */
    private List<VouchDocBean> docs;

    public VouchGridAdapter(int layoutResId, @Nullable List<VouchDocBean> data) {
        super(layoutResId, data);
        docs = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VouchDocBean item) {
        ImageView image = helper.getView(R.id.imageVouchGrid);
        // The badge depends on adapter position, not on the item, so it follows whatever document
        // lands in the fifth slot.
        int position = helper.getAdapterPosition();
        // With more than five documents, the fifth cell (position 4) shows how many are left, e.g.
        // 8 docs gives "+ 3". The badge is hidden for all other positions here.
        if (docs.size() > 5 && position == 4) {
            helper.setVisible(R.id.textVouchGrid, true);
            helper.setText(R.id.textVouchGrid, "+ " + (docs.size() - 5));
        } else {
            helper.setVisible(R.id.textVouchGrid, false);
        }


        // The signature joins filter, rotate and location into one key, so changing any of them
        // yields a new key and a fresh load rather than a stale image. The MultiTransformation
        // crops first and then rounds the corners by 8dp on the cropped bitmap.
        GlideFacade.with(image.getContext())
                .load(item.getViewPath())
                .diskCacheStrategy(DiskCacheStrategy.NONE) /*缓存策略*/
                .dontAnimate()
                .centerCrop()
                .signature(new ObjectKey(item.getFilter() + item.getRotate() + item.getDocLocation()))
                .transform(new MultiTransformation<>(
                        new CenterCrop(),
                        new RoundedCorners(SizeUtils.dp2px(8)) /*圆角*/
                ))
                .into(image);
    }
}

/*
 * Lists voucher documents in a RecyclerView as small numbered thumbnails, plus a separate add
 * tile. The adapter picks a holder from the view type, and each holder binds its views and sends
 * clicks and long clicks back to the adapter's onClick and onLongClick with itself. The showCheck
 * flag is read by the item holder on each bind, so a change shows only after items are bound
 * again.
 */
package com.renraren.investmentmanager.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.signature.ObjectKey;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.bean.VouchDocBean;

import java.util.List;

import unnamed.RecyclerItemAdapters.BaseListAdapter;
import unnamed.RecyclerItemAdapters.BaseViewHolder2;
import unnamed.RecyclerItemAdapters.ItemClickListener;

public class VoucherDescAdapter extends BaseListAdapter<VouchDocBean> {

    public boolean showCheck;

    public VoucherDescAdapter(List<VouchDocBean> items, ItemClickListener<VouchDocBean> itemClickListener) {
        super(items, itemClickListener);
    }

    @Override
    public BaseViewHolder2<VouchDocBean> onCreateViewHolder(View itemView, int viewType) {
        // Only the add layout gets the add holder; any other view type gets the item holder.
        if (viewType == R.layout.item_voucher_desc_add) {
            return new VoucherDescAddHolder(itemView);
        }
        return new VoucherDescItemHolder(itemView);
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    @Override
    protected int getViewTypeFor(int type, VouchDocBean vouchDocBean) {
        // Every item maps to the item layout, whatever its type.
        return R.layout.item_voucher_desc;
    }

    static class VoucherDescItemHolder extends BaseViewHolder2<VouchDocBean> {
        public VoucherDescItemHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(BaseListAdapter<VouchDocBean> adapter, VouchDocBean bean) {
            // The selected state mirrors the bean's isCheck; visibility is set only when the
            // adapter is a VoucherDescAdapter or a subclass.
            view(R.id.checkImage, (v) -> {
                v.setSelected(bean.isCheck);
                if (adapter instanceof VoucherDescAdapter) {
                    v.setVisibility(((VoucherDescAdapter) adapter).showCheck ? View.VISIBLE : View.GONE);
                }
            });
            // Shows a 1-based index, so position 0 reads "1"; with no adapter position
            // (NO_POSITION, -1) it reads "0".
            view(R.id.numText, (TextView v) -> v.setText(String.valueOf(getAdapterPosition() + 1)));
            // The signature is built from filter, rotation and doc location, so after an edit the
            // same view path is not served from Glide's memory cache; the disk cache is skipped.
            // The load is sized to the view's current bounds with 8dp rounded corners.
            view(R.id.voucherImage, (ImageView v) ->
                    GlideFacade.with(v.getContext())
                            .asDrawable()
                            .load(bean.getViewPath())
                            .override(v.getWidth(), v.getHeight())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .dontAnimate()
                            .signature(new ObjectKey(bean.getFilter() + bean.getRotate() + bean.getDocLocation()))
                            .centerCrop()
                            .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8f))))
                            .into(v)
            );
            // The long-click result from the adapter is returned to the view and decides whether
            // the event is consumed.
            view(R.id.vouchDescItem, (v) -> {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        adapter.onClick(view, VoucherDescItemHolder.this);
                    }
                });
                v.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return adapter.onLongClick(view, VoucherDescItemHolder.this);
                    }
                });
            });
        }

    }

    static class VoucherDescAddHolder extends BaseViewHolder2<VouchDocBean> {

        public VoucherDescAddHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(BaseListAdapter<VouchDocBean> adapter, VouchDocBean bean) {
            // The add tile ignores its bean and only reports clicks, with this holder, to the
            // adapter.
            view(R.id.addVoucherImage, (v) -> v.setOnClickListener((view) -> {
                adapter.onClick(view, VoucherDescAddHolder.this);
            }));
        }
    }
}

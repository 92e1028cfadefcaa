/*
 * Shows the same voucher list as VoucherDescAdapter, but each item is a full-width image whose
 * height follows the image's own aspect ratio. It reuses the parent's showCheck flag and click
 * routing and swaps in holders for the large item and add layouts. Each item holder keeps its last
 * Glide target, so a rebind cancels the old load before starting one for the new bean, and the
 * view is resized only when the new image arrives.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherBitmapUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.RecyclerItemAdapters.BaseListAdapter;
import unnamed.RecyclerItemAdapters.BaseViewHolder2;
import unnamed.RecyclerItemAdapters.ItemClickListener;

public class VoucherDescBigAdapter extends VoucherDescAdapter {

    public VoucherDescBigAdapter(List<VouchDocBean> items, ItemClickListener<VouchDocBean> itemClickListener) {
        super(items, itemClickListener);
    }

    @Override
    public BaseViewHolder2<VouchDocBean> onCreateViewHolder(View itemView, int viewType) {
        // Only the large add layout gets the add holder; any other view type, including the small
        // add layout, gets the large item holder.
        if (viewType == R.layout.item_voucher_desc_add_big) {
            return new VoucherDescBigAddHolder(itemView);
        }
        return new VoucherDescBigItemHolder(itemView);
    }

    @Override
    protected int getViewTypeFor(int type, VouchDocBean vouchDocBean) {
        // Every item maps to the large item layout.
        return R.layout.item_voucher_desc_big;
    }

    static class VoucherDescBigItemHolder extends BaseViewHolder2<VouchDocBean> {

        /**
         * Pixel sizes fixed once when the class loads, from the density and screen width at that
         * moment; a later resize or rotation does not change them.
         */
        final static int MIN_HEIGHT_PX = ScreenUtil.dip2px(220f);
        final static int PADDING_PX = ScreenUtil.dip2px(40f);
        final static int CORNER_RADIUS_PX = ScreenUtil.dip2px(8f);
        final static int SCREEN_WIDTH_PX = ScreenUtil.getScreenWidth(BaseApplication.getInstance());

        /**
         * Target of this holder's current image load, kept so the next bind can clear it.
         */
        private CustomTarget<Drawable> imageTarget;

        public VoucherDescBigItemHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(BaseListAdapter<VouchDocBean> adapter, VouchDocBean bean) {
            view(R.id.checkImage, (v) -> {
                v.setSelected(bean.isCheck);
                if (adapter instanceof VoucherDescAdapter) {
                    v.setVisibility(((VoucherDescAdapter) adapter).showCheck ? View.VISIBLE : View.GONE);
                }
            });
            view(R.id.numText, (TextView v) -> v.setText(String.valueOf(getAdapterPosition() + 1)));
            // Options from VoucherBitmapUtils for the view path; outWidth and outHeight give the
            // source size used in the math below.
            BitmapFactory.Options options = VoucherBitmapUtils.getOptions(bean.getViewPath());
            view(R.id.voucherImage, (ImageView v) -> {
                // Fit the image to the screen width, keeping its aspect ratio and a minimum height
                int width = SCREEN_WIDTH_PX - PADDING_PX;
                // Scales the source height by the same factor as the width, with MIN_HEIGHT_PX as
                // a floor. At density 3 on a 1080px screen: width = 1080 - 120 = 960; a 2000x3000
                // image gives 3000 * 0.48 = 1440, above the 660 floor; a 2000x400 image gives 192
                // and is raised to 660.
                int height = Math.max((int) (options.outHeight * ((float) width / options.outWidth)), MIN_HEIGHT_PX);
                // Radius in source pixels, since the CustomTarget has no size and the
                // transformation runs before the image is scaled to width; so corners end near
                // CORNER_RADIUS_PX on screen. With 8dp = 24px and width 960, a 2000px-wide source
                // gets round(2000 * 0.025) = 50.
                int radius = Math.round(options.outWidth * ((float) CORNER_RADIUS_PX / width));
                // Cancels this holder's previous load so a recycled holder cannot later receive
                // the image meant for its old bean.
                Glide.with(v.getContext()).clear(imageTarget);
                imageTarget = GlideFacade.with(v.getContext())
                        .load(bean.getViewPath())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .signature(new ObjectKey(bean.getFilter() + bean.getRotate() + bean.getDocLocation()))
                        .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)))
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // Size and drawable are applied together once the image is ready,
                                // so the view keeps its old size until then.
                                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                                layoutParams.width = width;
                                layoutParams.height = height;
                                v.setLayoutParams(layoutParams);
                                v.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                // When Glide clears the load, the view drops the drawable it was
                                // given and shows the placeholder instead, so the released image
                                // is no longer drawn.
                                v.setImageDrawable(placeholder);
                            }

                        });
            });
            // Clicks and long clicks report this holder to the adapter; the long-click result
            // decides whether the event is consumed.
            view(R.id.vouchDescItem, (v) -> {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        adapter.onClick(view, VoucherDescBigItemHolder.this);
                    }
                });
                v.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return adapter.onLongClick(view, VoucherDescBigItemHolder.this);
                    }
                });
            });
        }
    }

    static class VoucherDescBigAddHolder extends BaseViewHolder2<VouchDocBean> {

        public VoucherDescBigAddHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(BaseListAdapter<VouchDocBean> adapter, VouchDocBean bean) {
            // The add tile ignores its bean and only reports clicks, with this holder, to the
            // adapter.
            view(R.id.addVoucherImage, (v) -> v.setOnClickListener((view) -> {
                adapter.onClick(view, VoucherDescBigAddHolder.this);
            }));
        }
    }


}

/*
 * Large variant of the GL voucher list: each document is rendered on a GL thread, then shown
 * full-width with a height taken from the rendered image's aspect ratio. It runs its own render
 * thread and handler beside the parent's, because the parent constructor and lifecycle callbacks
 * still manage their own thread; binding here posts only to renderHandler2. The parent's
 * onBindViewHolder still runs but skips these holders, so the image is loaded only by the override
 * here. Each view is tagged with its bean, and both the render callback and the Glide target check
 * that tag before touching the view.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.utils.BitmapRenderUtils;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.GlContext;
import unnamed.RecyclerItemAdapters.BaseListAdapter;
import unnamed.RecyclerItemAdapters.BaseViewHolder2;
import unnamed.RecyclerItemAdapters.ItemClickListener;

public class VoucherDescGlBigAdapter extends VoucherDescGlAdapter {

    /**
     * Pixel sizes fixed once when the class loads, from the density and screen width at that
     * moment.
     */
    final static int MIN_HEIGHT_PX = ScreenUtil.dip2px(220f);
    final static int PADDING_PX = ScreenUtil.dip2px(40f);
    final static int CORNER_RADIUS_PX = ScreenUtil.dip2px(8f);
    final static int SCREEN_WIDTH_PX = ScreenUtil.getScreenWidth(BaseApplication.getInstance());
    /**
     * Second render thread and handler owned by this class; the parent's pair is private and
     * handled separately by the parent.
     */
    private HandlerThread renderThread2 = null;
    private Handler renderHandler2 = null;

    public VoucherDescGlBigAdapter(List<VouchDocBean> items, ItemClickListener<VouchDocBean> itemClickListener) {
        super(items, itemClickListener);
        createRenderer();
    }

    /**
     * Private, so it does not override the parent's method: the parent constructor builds the
     * parent's thread, and this builds a second GL thread into renderThread2 and renderHandler2.
     */
    private void createRenderer() {

        final String GL_THREAD_NAME = "GL_Thread";
        // Looper thread that holds a current GL context while it runs
        HandlerThread renderThread = new HandlerThread(GL_THREAD_NAME) {
            @Override
            public void run() {
                // The context is current for every message on this looper and is released once the
                // loop ends.
                GlContext mEglContext = GlContext.create();
                mEglContext.makeCurrent();
                super.run();

                mEglContext.release();
            }
        };
        renderThread.start();

        Handler renderHandler = new Handler(renderThread.getLooper());

        renderHandler2 = renderHandler;
        renderThread2 = renderThread;
    }

    @Override
    public BaseViewHolder2<VouchDocBean> onCreateViewHolder(View itemView, int viewType) {
        // Only the large add layout gets the add holder; any other view type gets the large item
        // holder.
        if (viewType == R.layout.item_voucher_desc_add_big) {
            return new VoucherDescGlBigAddHolder(itemView);
        }
        return new VoucherDescGlBigItemHolder(itemView);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // super restarts the parent's thread if needed; this restarts the second one.
        super.onAttachedToRecyclerView(recyclerView);
        if (renderThread2 == null) {
            createRenderer();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // super quits the parent's thread; this quits renderThread2, after which its run override
        // releases the GL context.
        super.onDetachedFromRecyclerView(recyclerView);
        if (renderThread2 != null) {
            renderThread2.quitSafely();
            renderThread2 = null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2<VouchDocBean> holder, int position) {
        // The parent's bind runs first but does not load images for these holders, since they are
        // not VoucherDescGlItemHolder instances.
        super.onBindViewHolder(holder, position);
        if (holder instanceof VoucherDescGlBigItemHolder) {
            VouchDocBean bean = getItems().get(position);
            holder.view(R.id.voucherImage, (ImageView v) -> {
                // Tags the view with its current bean; the checks below compare by reference to
                // drop results for a view that has since been rebound.
                v.setTag(R.id.voucherImage, bean);
                // Render work goes to this class's own GL thread; the callback receives the path
                // of the rendered image.
                BitmapRenderUtils.autoRenderBitmap(renderHandler2, bean, new ActionCallback() {
                    @Override
                    public void call(Object s) {
                        call((String) s);
                    }

                    public void call(String s) {
                        LogUtils.i("renderlog------s--- " + s);
                        // Returns early if the view was rebound to another bean while rendering
                        // ran.
                        if (v.getTag(R.id.voucherImage) != bean) {
                            return;
                        }
                        // Read only the image bounds of the rendered file
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        // With inJustDecodeBounds set, decodeFile returns null and only fills
                        // outWidth and outHeight, so the logged bitmap is null.
                        Bitmap bitmap = BitmapFactory.decodeFile(s, options);
                        LogUtils.i("renderlog------bitmap--- " + bitmap);

                        int width = SCREEN_WIDTH_PX - PADDING_PX;
                        // Height keeps the rendered image's aspect ratio at the fixed width,
                        // floored at MIN_HEIGHT_PX: at density 3 with width 960, a 1000x1500
                        // render gives 1440, while a 1000x200 render gives 192 and is raised to
                        // 660.
                        int height = Math.max((int) (options.outHeight * ((float) width / options.outWidth)), MIN_HEIGHT_PX);
                        // Radius in source pixels, since the target has no size and the corners
                        // are cut before scaling, so they show near CORNER_RADIUS_PX: width 960
                        // and a 1000px-wide render give round(1000 * 24 / 960) = 25.
                        int radius = Math.round(options.outWidth * ((float) CORNER_RADIUS_PX / width));

                        // Loads the rendered path at source size, skipping the disk cache, into a
                        // custom target that also sizes the view.
                        GlideFacade.with(v.getContext())
                                .load(s)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)))
                                .into(new CustomTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        LogUtils.i("renderlog------resource--- " + resource);
                                        // Checked again because the view may be rebound between
                                        // the render callback and Glide delivering the image.
                                        if (v.getTag(R.id.voucherImage) != bean) {
                                            return;
                                        }
                                        // Size and drawable are applied together, so the view
                                        // keeps its old size until the image is ready.
                                        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                                        layoutParams.width = width;
                                        layoutParams.height = height;
                                        v.setLayoutParams(layoutParams);
                                        LogUtils.i("renderlog------layoutParams--- " + layoutParams.height + "--" + layoutParams.width);
                                        v.setImageDrawable(resource);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                        // Only resets the view if it still belongs to this bean,
                                        // so clearing a stale load does not blank the image of a
                                        // newer bean.
                                        if (v.getTag(R.id.voucherImage) == bean) {
                                            v.setImageDrawable(placeholder);
                                        }
                                    }

                                });
                    }

                    @Override
                    public void call(Object r, Throwable throwable) {
                        CallbackUtil.invokeCallback(this, r, throwable);
                    }
                });
            });
        }
    }

    @Override
    protected int getViewTypeFor(int type, VouchDocBean vouchDocBean) {
        // Every item maps to the large item layout.
        return R.layout.item_voucher_desc_big;
    }

    static class VoucherDescGlBigItemHolder extends BaseViewHolder2<VouchDocBean> {

        public VoucherDescGlBigItemHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Covers the check image, number and clicks only; the image is loaded by the adapter's
         * onBindViewHolder.
         */
        @Override
        public void onBind(BaseListAdapter<VouchDocBean> adapter, VouchDocBean bean) {
            view(R.id.checkImage, (v) -> {
                v.setSelected(bean.isCheck);
                // The VoucherDescGlAdapter check also matches this adapter, which is its subclass.
                if (adapter instanceof VoucherDescGlAdapter) {
                    v.setVisibility(((VoucherDescGlAdapter) adapter).showCheck ? View.VISIBLE : View.GONE);
                }
            });
            // Shows a 1-based index; with no adapter position (NO_POSITION, -1) it reads "0".
            view(R.id.numText, (TextView v) -> v.setText(String.valueOf(getAdapterPosition() + 1)));
            // The long-click result from the adapter decides whether the event is consumed.
            view(R.id.vouchDescItem, (v) -> {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        adapter.onClick(view, VoucherDescGlBigItemHolder.this);
                    }
                });
                v.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return adapter.onLongClick(view, VoucherDescGlBigItemHolder.this);
                    }
                });
            });
        }
    }

    static class VoucherDescGlBigAddHolder extends BaseViewHolder2<VouchDocBean> {

        public VoucherDescGlBigAddHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(BaseListAdapter<VouchDocBean> adapter, VouchDocBean bean) {
            // The add tile ignores its bean and only reports clicks, with this holder, to the
            // adapter.
            view(R.id.addVoucherImage, (v) -> v.setOnClickListener((view) -> {
                adapter.onClick(view, VoucherDescGlBigAddHolder.this);
            }));
        }
    }


}

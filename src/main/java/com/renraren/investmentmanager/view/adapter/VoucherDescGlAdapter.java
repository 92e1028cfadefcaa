/*
 * Shows voucher thumbnails that are first rendered on a dedicated GL thread, then loaded by Glide
 * from the returned path. The adapter owns a HandlerThread that holds a current GL context and a
 * Handler on its looper; each bind of an item holder posts work through BitmapRenderUtils with
 * that handler, and the callback loads the result into the image view. The thread is started in
 * the constructor, stopped when the adapter leaves a RecyclerView and started again on the next
 * attach. Each image view is tagged with its bean so late results for a recycled view are dropped.
 */
package com.renraren.investmentmanager.view.adapter;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.utils.BitmapRenderUtils;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

import unnamed.GlContext;
import unnamed.RecyclerItemAdapters.BaseListAdapter;
import unnamed.RecyclerItemAdapters.BaseViewHolder2;
import unnamed.RecyclerItemAdapters.ItemClickListener;

public class VoucherDescGlAdapter extends BaseListAdapter<VouchDocBean> {

    /**
     * Whether rows show their check image; read by the item holder at bind time.
     */
    public boolean showCheck;
    /**
     * renderThread is null between a detach and the next attach, which tells
     * onAttachedToRecyclerView to start a new one.
     */
    private HandlerThread renderThread = null;
    private Handler renderHandler = null;

    public VoucherDescGlAdapter(List<VouchDocBean> items, ItemClickListener<VouchDocBean> itemClickListener) {
        super(items, itemClickListener);
        createRenderer();

    }

    /**
     * Starts a new render thread and stores it with its handler, replacing any earlier references.
     */
    private void createRenderer() {

        final String GL_THREAD_NAME = "GL_Thread";
        // Looper thread that holds a current GL context while it runs
        HandlerThread renderThread = new HandlerThread(GL_THREAD_NAME) {
            @Override
            public void run() {
                // The context is made current before the looper starts, so every message run
                // through renderHandler has GL available; it is released only after the loop ends,
                // for example after quitSafely.
                GlContext mEglContext = GlContext.create();
                mEglContext.makeCurrent();
                super.run();

                mEglContext.release();
            }
        };
        renderThread.start();

        // getLooper blocks until the started thread has prepared its looper; before start it would
        // return null, so start must come first.
        Handler renderHandler = new Handler(renderThread.getLooper());

        this.renderHandler = renderHandler;
        this.renderThread = renderThread;
    }

    @Override
    public BaseViewHolder2<VouchDocBean> onCreateViewHolder(View itemView, int viewType) {
        // Only the add layout gets the add holder; any other view type gets the item holder.
        if (viewType == R.layout.item_voucher_desc_add) {
            return new VoucherDescGlAddHolder(itemView);
        }
        return new VoucherDescGlItemHolder(itemView);
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // After a detach the thread was quit and cleared, so a reattach needs a fresh one.
        if (renderThread == null) {
            createRenderer();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (renderThread != null) {
            // quitSafely lets messages already due run, then ends the loop, after which the run
            // override releases the GL context.
            renderThread.quitSafely();
            renderThread = null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2<VouchDocBean> holder, int position) {
        // Runs the base bind first, then fills the image for item holders only.
        super.onBindViewHolder(holder, position);
        if (holder instanceof VoucherDescGlItemHolder) {
            VouchDocBean bean = getItems().get(position);
            holder.view(R.id.voucherImage, (ImageView v) -> {
                // Tags the view with the bean it now shows; the callback compares by reference and
                // returns early once the view has been rebound to another bean.
                v.setTag(R.id.voucherImage, bean);
                // Render work goes to this adapter's GL thread; the callback receives a string
                // that Glide loads as the image source.
                BitmapRenderUtils.autoRenderBitmap(renderHandler, bean, new ActionCallback() {
                    @Override
                    public void call(Object s) {
                        // Narrows the untyped result to String; any other type throws
                        // ClassCastException.
                        call((String) s);
                    }

                    public void call(String s) {
                        if (v.getTag(R.id.voucherImage) != bean) {
                            return;
                        }
                        // Same center-cropped load with 8dp rounded corners as the plain adapter,
                        // sized to the view's current bounds and skipping the disk cache.
                        GlideFacade.with(v.getContext())
                                .asDrawable()
                                .load(s)
                                .override(v.getWidth(), v.getHeight())
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .dontAnimate()
                                .centerCrop()
                                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8f))))
                                .into(v);

                    }

                    // Results that arrive with an error are passed to CallbackUtil together with
                    // this callback.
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
        // Every item maps to the small item layout.
        return R.layout.item_voucher_desc;
    }

    static class VoucherDescGlItemHolder extends BaseViewHolder2<VouchDocBean> {

        public VoucherDescGlItemHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(BaseListAdapter<VouchDocBean> adapter, VouchDocBean bean) {

            view(R.id.checkImage, (v) -> {
                v.setSelected(bean.isCheck);
                // Visibility follows showCheck only when the adapter is a VoucherDescGlAdapter or
                // a subclass; the selected state mirrors isCheck.
                if (adapter instanceof VoucherDescGlAdapter) {
                    v.setVisibility(((VoucherDescGlAdapter) adapter).showCheck ? View.VISIBLE : View.GONE);
                }
            });
            view(R.id.numText, (TextView v) -> v.setText(String.valueOf(getAdapterPosition() + 1)));
            // Left empty here because the image is loaded by the adapter's onBindViewHolder
            // through the GL render callback.
            view(R.id.voucherImage, (v) -> {
            });
            // Clicks and long clicks report this holder to the adapter; the long-click result
            // decides whether the event is consumed.
            view(R.id.vouchDescItem, (v) -> {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        adapter.onClick(view, VoucherDescGlItemHolder.this);
                    }
                });
                v.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return adapter.onLongClick(view, VoucherDescGlItemHolder.this);
                    }
                });
            });
        }

    }

    static class VoucherDescGlAddHolder extends BaseViewHolder2<VouchDocBean> {

        final static int ADD_HEIGHT_PX = ScreenUtil.dip2px(300f);

        public VoucherDescGlAddHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(BaseListAdapter<VouchDocBean> adapter, VouchDocBean bean) {
            // The add tile ignores its bean and only reports clicks, with this holder, to the
            // adapter.
            view(R.id.addVoucherImage, v -> v.setOnClickListener((view) -> {
                adapter.onClick(view, VoucherDescGlAddHolder.this);
            }));
        }
    }
}

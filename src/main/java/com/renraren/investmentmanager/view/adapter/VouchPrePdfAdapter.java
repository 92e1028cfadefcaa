/*
 * Shows voucher documents as PDF preview cards. Each card's height depends on page direction, its
 * page-number label sits in one of three spots, and its watermark and close icons sit on the left
 * or right. A page image is loaded either directly from its view path or first rendered on a
 * dedicated GL thread through BitmapRenderUtils. The adapter owns that HandlerThread: it is
 * started in the constructor, quit when the adapter is detached from a RecyclerView, and
 * re-created on the next attach. watermarkGone, autoRender and pdfAttribute are set from outside
 * and read on every bind, so they affect only rows bound afterwards.
 */
package com.renraren.investmentmanager.view.adapter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.bean.PdfAttributeBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BitmapRenderUtils;
import com.renraren.investmentmanager.utils.CallbackUtil;

import java.util.List;

import unnamed.GlContext;

public class VouchPrePdfAdapter extends BaseQuickAdapter<VouchDocBean, BaseViewHolder> {
    /**
     * When true, the watermark image and its close icon are shown on the active side; when false,
     * both are hidden. clearQrGone and clearWatermark both write this field.
     */
    public boolean watermarkGone;
    /**
     * Handler on the GL thread's looper; it is null from a detach until the next attach.
     */
    private Handler renderHandler = null;
    /**
     * True loads each page straight from its view path; false renders it through BitmapRenderUtils
     * first. Set through hasmId.
     */
    private boolean autoRender = true;
    /**
     * When null, no page numbers are shown and the watermark and close icon use the right-side
     * views.
     */
    public PdfAttributeBean pdfAttribute;

    public VouchPrePdfAdapter(int layoutResId, @Nullable List<VouchDocBean> data) {
        super(layoutResId, data);
        // The renderer is built here so it exists before the first attach; the null check on
        // attach then prevents a second thread.
        createRenderer();
    }

    private void createRenderer() {
        // The GL context is created and made current on this thread before super.run enters the
        // looper, so every message posted through renderHandler runs with it current. It is
        // released once the looper quits.
        HandlerThread glThread = new HandlerThread("GL_Thread") {
            @Override
            public void run() {
                // 初始化OpenGL环境
                GlContext glContext = GlContext.create();
                glContext.makeCurrent();
                // 启动渲染线程
                super.run();
                // 释放OpenGL环境
                glContext.release();
            }
        };
        glThread.start();
        // HandlerThread.getLooper blocks until the thread has prepared its looper, which here also
        // waits for the GL context setup to finish.
        renderHandler = new Handler(glThread.getLooper());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only re-creates the renderer after a detach has cleared it, so reattaching gets a fresh
        // thread.
        if (renderHandler == null) {
            createRenderer();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (renderHandler != null) {
            // quitSafely lets messages already due finish before the loop ends, after which run
            // releases the GL context; nulling the field lets the next attach start a new thread.
            renderHandler.getLooper().quitSafely();
            renderHandler = null;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, VouchDocBean item) {

        ConstraintLayout clView10 = helper.getView(R.id.clView10);
        ViewGroup.LayoutParams vLayoutParams = clView10.getLayoutParams();
        vLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Direction 1 gives a 272dp card with a 194dp image; any other direction, or no attribute,
        // gives 465dp and 386dp.
        vLayoutParams.height = SizeUtils.dp2px(pdfAttribute != null && pdfAttribute.getDirection() == 1 ? 272 : 465);
        ImageView imageView = helper.getView(R.id.vouchPdfImage);
        ViewGroup.LayoutParams imageLayoutParams = imageView.getLayoutParams();
        imageLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imageLayoutParams.height = SizeUtils.dp2px(pdfAttribute != null && pdfAttribute.getDirection() == 1 ? 194 : 386);
        ImageView ivClose = helper.getView(R.id.ivClose);
        ImageView ivCloseLeft = helper.getView(R.id.ivCloseLeft);
        ImageView vouchPdfWatermark = helper.getView(R.id.vouchPdfWatermark);
        ImageView vouchPdfWatermarkLeft = helper.getView(R.id.vouchPdfWatermarkLeft);
        TextView leftText = helper.getView(R.id.leftText);
        TextView centerText = helper.getView(R.id.centerText);
        TextView rightText = helper.getView(R.id.rightText);
        // The page number is adapter position plus one, so position 0 shows "1". All three labels
        // get the text, and the visibility logic below chooses which one appears.
        leftText.setText(helper.getAdapterPosition() + 1 + "");
        centerText.setText(helper.getAdapterPosition() + 1 + "");
        rightText.setText(helper.getAdapterPosition() + 1 + "");
        // Without attributes, all page numbers and the left-side icons are hidden, and the
        // right-side watermark and close icon follow watermarkGone.
        if (pdfAttribute == null) {
            leftText.setVisibility(View.GONE);
            centerText.setVisibility(View.GONE);
            rightText.setVisibility(View.GONE);
            ivCloseLeft.setVisibility(View.GONE);
            vouchPdfWatermarkLeft.setVisibility(View.GONE);
            vouchPdfWatermark.setVisibility(watermarkGone ? View.VISIBLE : View.GONE);
            ivClose.setVisibility(watermarkGone ? View.VISIBLE : View.GONE);
        } else {
            // Page-number position 0 shows no number, 1 shows the left label, 2 the centre label
            // and 3 the right label. Only case 3 moves the watermark and close icon to the
            // left-side views. Values outside 0 to 3 change no visibility.
            switch (pdfAttribute.getPageNoPosition()) {
                case 0:
                    leftText.setVisibility(View.GONE);
                    centerText.setVisibility(View.GONE);
                    rightText.setVisibility(View.GONE);
                    vouchPdfWatermark.setVisibility(watermarkGone ? View.VISIBLE : View.GONE);
                    ivClose.setVisibility(watermarkGone ? View.VISIBLE : View.GONE);
                    break;
                case 1:// 左边
                    ivCloseLeft.setVisibility(View.GONE);
                    vouchPdfWatermarkLeft.setVisibility(View.GONE);
                    vouchPdfWatermark.setVisibility(watermarkGone ? View.VISIBLE : View.GONE);
                    ivClose.setVisibility(watermarkGone ? View.VISIBLE : View.GONE);
                    leftText.setVisibility(View.VISIBLE);
                    centerText.setVisibility(View.GONE);
                    rightText.setVisibility(View.GONE);
                    break;
                case 2:// 底部
                    leftText.setVisibility(View.GONE);
                    centerText.setVisibility(View.VISIBLE);
                    rightText.setVisibility(View.GONE);
                    ivCloseLeft.setVisibility(View.GONE);
                    vouchPdfWatermarkLeft.setVisibility(View.GONE);
                    vouchPdfWatermark.setVisibility(watermarkGone ? View.VISIBLE : View.GONE);
                    ivClose.setVisibility(watermarkGone ? View.VISIBLE : View.GONE);
                    break;
                case 3:// 右边
                    ivClose.setVisibility(View.GONE);
                    vouchPdfWatermark.setVisibility(View.GONE);
                    vouchPdfWatermarkLeft.setVisibility(watermarkGone ? View.VISIBLE : View.GONE);
                    ivCloseLeft.setVisibility(watermarkGone ? View.VISIBLE : View.GONE);
                    leftText.setVisibility(View.GONE);
                    centerText.setVisibility(View.GONE);
                    rightText.setVisibility(View.VISIBLE);
                    break;
            }
        }

        if (!autoRender) {
            // The render helper gets the GL handler and the item, and its callback's one-argument
            // call receives the path to load.
            BitmapRenderUtils.autoRenderBitmap(renderHandler, item, new ActionCallback() {
                @Override
                public void call(Object obj) {
                    // Casts the result to String and forwards it to the String overload; any other
                    // type throws ClassCastException.
                    call((String) obj);
                }

                @Override
                public void call(Object data, Throwable tr) {
                    CallbackUtil.invokeCallback(this, data, tr);
                }

                public void call(String path) {
                    // Using the current drawable as the placeholder keeps the previous page
                    // visible while the new one loads. Skipping both caches plus the filter,
                    // rotate and location signature forces a fresh decode.
                    GlideFacade.with(imageView.getContext())
                            .asDrawable()
                            .load(path)
                            .diskCacheStrategy(DiskCacheStrategy.NONE) /*缓存策略*/
                            .skipMemoryCache(true)
                            .placeholder(imageView.getDrawable())
                            .signature(new ObjectKey(item.getFilter() + item.getRotate() + item.getDocLocation()))
                            .dontAnimate()
                            .into(imageView);
                }
            });
        } else {
            // Loads with the same options as the rendered path, but straight from the document's
            // view path.
            GlideFacade.with(imageView.getContext())
                    .asDrawable()
                    .load(item.getViewPath())
                    .diskCacheStrategy(DiskCacheStrategy.NONE) /*缓存策略*/
                    .skipMemoryCache(true)
                    .placeholder(imageView.getDrawable())
                    .signature(new ObjectKey(item.getFilter() + item.getRotate() + item.getDocLocation()))
                    .dontAnimate()
                    .into(imageView);
        }
        // Both close icons are registered on every bind, whichever of them is visible.
        helper.addOnClickListener(R.id.ivClose);
        helper.addOnClickListener(R.id.ivCloseLeft);

    }

    /**
     * Writes the same field as clearWatermark, so whichever of the two runs last decides the
     * watermark state.
     */
    public void clearQrGone(boolean barcodeVisible) {
        watermarkGone = barcodeVisible;
    }

    public void clearWatermark(Boolean clearWatermark) {
        watermarkGone = clearWatermark;
    }

    /**
     * Sets autoRender: true loads view paths directly, false renders through the GL thread.
     */
    public void hasmId(boolean hasmId) {
        autoRender = hasmId;
    }

    /**
     * Only stores the attribute; rows already on screen keep their layout until they are bound
     * again.
     */
    public void setPdfAttributeBean(PdfAttributeBean pdfAttribute) {
        this.pdfAttribute = pdfAttribute;
    }
}

/*
 * RecyclerView adapter for document entries, showing each as a numbered, optionally checkable
 * image item whose clicks and long clicks are forwarded to the adapter. VoucherDescViewHolder also
 * carries the image pipeline. autoRenderBitmap builds a cache key and hands BitmapRenderCallback
 * to VoucherBitmapUtils.findCacheImage. BitmapRenderCallback either crops the rotated bitmap
 * directly or posts FilterRenderCallback to the holder's GL thread, and both crop through
 * autoHandleCutBitmap. setShowBitmap then displays a bitmap through BitmapShowRunnable and
 * BitmapImageTarget. createRenderer must run before filtered entries are rendered, and
 * recycleRenderer stops that thread.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherBitmapUtils;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager.DocumentEntry;
import com.renraren.investmentmanager.view.activitys.voucher.QuadPointUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

import unnamed.BitmapShearUtils;
import unnamed.GlContext;
import unnamed.RecyclerItemAdapters;

public class VoucherDescEntryAdapter extends RecyclerItemAdapters.BaseListAdapter<DocumentEntry> {

  static class VoucherDescViewHolder extends RecyclerItemAdapters.BaseViewHolder2<DocumentEntry> {

    /**
     * Shared by every holder, and read by BitmapImageTarget as the tallest height the image view
     * is given.
     */
    static final int maxHeight = ScreenUtil.dip2px(300);

    ImageView voucherImage;

    private HandlerThread renderThread = null;
    private Handler renderHandler = null;

    public VoucherDescViewHolder(@NonNull View itemView) {
      super(itemView);
      voucherImage = itemView.findViewById(R.id.voucherImage);
    }

    final void autoHandleCutBitmap(Bitmap originRotateBitmap, Point[] points, ActionCallback<Bitmap> callback) {
      // Cropping needs exactly four corner points; with anything else the rotated bitmap is shown
      // as it is.
      if (points == null || points.length != 4) {
        callback.call(originRotateBitmap);
        return;
      }
      //先查看该图片是不是全屏，如果是，则直接使用原图
      if (QuadPointUtils.isFullPoint(originRotateBitmap, points)) {
        callback.call(originRotateBitmap);
      } else {
        BitmapShearUtils.shearBitmapByPoints(BitmapShearUtils.createFrame(originRotateBitmap), points,
            cutBitmap -> {
              // The original goes to recyclerBitmap only after a successful cut, so the error path
              // below can still return it.
              VoucherBitmapUtils.recyclerBitmap(originRotateBitmap);
              callback.call(cutBitmap);
            }, throwable -> callback.call(originRotateBitmap));
      }
    }

    /**
     * 生成滤镜后的图像
     */
    private void autoRenderBitmap(DocumentEntry entry, ActionCallback<String> callback) {
      String cachePath = entry.getImageFilter().getFilterCachePath(entry.createCachePath());
      // The key also covers rotation and points: a rotation of 90 appends .90 and then the points
      // string, so each different crop or rotation gets its own cache entry.
      cachePath = String.format("%s.%s.%s", cachePath, entry.getRotate(), entry.getPointsString());
      VoucherBitmapUtils.findCacheImage(cachePath,
          new BitmapRenderCallback(this, entry),
          callback);
    }

    private void createRenderer() {
      // The GL context is created and made current on the thread itself, and then super.run runs
      // the looper, so every task posted to renderHandler sees that context. The context is
      // released once the looper quits.
      HandlerThread thread = new HandlerThread("GL_Thread") {
        @Override
        public void run() {
          GlContext glContext = GlContext.create();
          glContext.makeCurrent();
          super.run();
          glContext.release();
        }
      };
      thread.start();
      // getLooper waits until the started thread has prepared its looper.
      renderHandler = new Handler(thread.getLooper());
      renderThread = thread;
    }

    final void postRenderer(ActionCallback<Boolean> callback) {
      if (renderHandler != null) {
        renderHandler.post(() -> callback.call(true));
      }
    }

    private void recycleRenderer() {
      try {
        // Pending tasks are cleared first; quitSafely and join then wait for the thread to finish,
        // which releases its GL context.
        if (renderHandler != null) renderHandler.removeCallbacksAndMessages(null);
        if (renderThread != null) {
          renderThread.quitSafely();
          renderThread.join();
        }
        renderThread = null;
        renderHandler = null;
      } catch (InterruptedException e) {
        LogUtils.e(e, e.getLocalizedMessage());
      }
    }

    private void setShowBitmap(Bitmap bitmap, boolean isEmptyType) {
      ThreadUtils.runOnUiThread(new BitmapShowRunnable(this, bitmap, isEmptyType));
    }

    @Override
    public void onBind(RecyclerItemAdapters.BaseListAdapter<DocumentEntry> adapter, DocumentEntry vouchDocBean) {
      view(R.id.checkImage, view -> {
        view.setSelected(vouchDocBean.isCheck());
        // showCheck is read only while binding, so a change to it shows only after the items are
        // bound again.
        if (adapter instanceof VoucherDescEntryAdapter) {
          view.setVisibility(((VoucherDescEntryAdapter) adapter).showCheck ? View.VISIBLE : View.GONE);
        }
      });
      // The shown number is one-based: the item at position 0 reads 1.
      view(R.id.numText, (TextView textView) -> textView.setText(String.valueOf(getAdapterPosition() + 1)));
      view(R.id.vouchDescItem, view -> {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            adapter.onClick(v, VoucherDescViewHolder.this);
          }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
          @Override
          public boolean onLongClick(View v) {
            return adapter.onLongClick(v, VoucherDescViewHolder.this);
          }
        });
      });
    }
  }

  static class AddItemViewHolder extends RecyclerItemAdapters.BaseViewHolder2<DocumentEntry> {

    public AddItemViewHolder(@NonNull View itemView) {
      super(itemView);
    }

    @Override
    public void onBind(RecyclerItemAdapters.BaseListAdapter<DocumentEntry> adapter, DocumentEntry vouchDocBean) {
      view(R.id.addVoucherImage, view -> view.setOnClickListener(v -> adapter.onClick(v, VoucherDescEntryAdapter.AddItemViewHolder.this)));
    }
  }

  public boolean showCheck;

  public VoucherDescEntryAdapter(List<DocumentEntry> list, RecyclerItemAdapters.ItemClickListener<DocumentEntry> clickListener) {
    super(list, clickListener);
  }

  @Override
  protected int getViewTypeFor(int position, DocumentEntry vouchDocBean) {
    return R.layout.item_voucher_desc;
  }

  @Override
  public RecyclerItemAdapters.BaseViewHolder2<DocumentEntry> onCreateViewHolder(View view, int viewType) {
    if (viewType == R.layout.item_voucher_desc_add) {
      return new AddItemViewHolder(view);
    } else {
      return new VoucherDescViewHolder(view);
    }
  }

  public void setShowCheck(boolean showCheck) {
    this.showCheck = showCheck;
  }

}

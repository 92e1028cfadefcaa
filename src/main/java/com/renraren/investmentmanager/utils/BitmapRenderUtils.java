package com.renraren.investmentmanager.utils;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;

import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.enums.FilterPreset;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherBitmapUtils;
import com.renraren.investmentmanager.view.activitys.voucher.QuadPointUtils;

import org.wysaid.nativePort.CGENativeLibrary;

import unnamed.BitmapShearUtils;

public class BitmapRenderUtils {
    public static void autoHandleCutBitmap(Bitmap originRotateBitmap, Point[] points, ActionCallback<Bitmap> callback) {
        if (points != null && points.length == 4) {
            if (QuadPointUtils.isFullPoint(originRotateBitmap, points)) {
                callback.call(originRotateBitmap);
            } else {
                BitmapShearUtils.shearBitmapByPoints(BitmapShearUtils.createFrame(originRotateBitmap), points, bitmap -> {
                    VoucherBitmapUtils.recyclerBitmap(originRotateBitmap);
                    callback.call(bitmap);
                }, throwable -> {
                    callback.call(originRotateBitmap);
                });
            }
        } else {
            callback.call(originRotateBitmap);
        }
    }

    public static void autoRenderBitmap(Handler backgroundHandler, VouchDocBean vouchDoc, ActionCallback<String> callback) {
        VoucherBitmapUtils.findCacheImage(String.format("%s.%s.%s",
                vouchDoc.getImageFilter().getFilterCachePath(vouchDoc.createCachePath()), vouchDoc.getRotate(), vouchDoc.getDocLocation()),
                new ActionCallback<ActionCallback<Bitmap>>() {
                    @Override
                    public void call(ActionCallback<Bitmap> bitmapCallback) {
                        if (vouchDoc.getImageFilter() == FilterPreset.ORIGINAL) {
                            autoHandleCutBitmap(vouchDoc.getRotateBitmap(), vouchDoc.getPoints(), bitmapCallback);
                        } else {
                            postRenderer(backgroundHandler, new ActionCallback<Boolean>() {
                                @Override
                                public void call(Boolean ready) {
                                    Bitmap sourceBitmap = vouchDoc.getRotateBitmap();
                                    Bitmap saveBitmap = CGENativeLibrary.filterImage_MultipleEffects(sourceBitmap, vouchDoc.getImageFilter().filterSource, 1.0f);
                                    //蒙版裁剪
                                    autoHandleCutBitmap(saveBitmap, vouchDoc.getPoints(), bitmapCallback);
                                }

                                @Override
                                public void call(Boolean value, Throwable throwable) {
                                    CallbackUtil.invokeCallback(this, value, throwable);
                                }
                            });
                        }
                    }

                    @Override
                    public void call(ActionCallback<Bitmap> value, Throwable throwable) {
                        CallbackUtil.invokeCallback(this, value, throwable);
                    }
                }, callback);
    }

    public static void postRenderer(Handler mBackgroundHandler, ActionCallback<Boolean> callback) {
        if (mBackgroundHandler != null) {
            mBackgroundHandler.post(() -> callback.call(true));
        }
    }
}

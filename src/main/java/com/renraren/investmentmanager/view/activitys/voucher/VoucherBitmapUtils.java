/*
 * Static helpers that decode, scale, crop, mirror and rotate Android Bitmaps, and read or update a
 * file's Exif orientation. Methods with a recycle flag share one rule: they recycle the source
 * only when a distinct bitmap was produced and the flag is set. findCacheImage works with
 * CacheImageCallback and saveBitmapToCache. When the cache file is missing, the provider supplies
 * a Bitmap, which an RxJava Observable writes as a JPEG, and the outcome is reported as a path or
 * null.
 */
package com.renraren.investmentmanager.view.activitys.voucher;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ActionCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.IOException;

/**
 * 图片处理的工具方法：采样解码、缩放、裁剪、翻转、旋转以及 Exif 方向的读写。
 */
public class VoucherBitmapUtils {

    /**
     * 生成一个只解析了尺寸的{@link BitmapFactory.Options}实例
     *
     * @param srcPath path
     * @return options实例
     */
    public static BitmapFactory.Options getOptions(String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding allocates no pixels. The returned options hold just the size, with
        // width and height set to -1 when the file can't be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        return options;
    }

    /**
     * 获取图片的旋转角度
     *
     * @param srcPath 文件路径
     * @return 旋转角度：0、90、180 或 270
     */
    public static int getExifRotation(String srcPath) {
        // Any failure, such as a missing or unreadable file, is caught below and leaves the result
        // at 0.
        int degree = 0;
        try {
            ExifInterface exid = new ExifInterface(new File(srcPath).getAbsolutePath());
            int orientation = exid.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Orientations other than the three plain rotations, including the mirrored ones, fall
            // through and keep 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 计算采样率
     *
     * @param options   options
     * @param reqWidth  reqWidth
     * @param reqHeight reqHeight
     * @return sampleSize
     */
    private static int calculateInSampleSize(BitmapFactory.Options options,
                                             int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // A sample size above 1 is chosen only when the source exceeds the target on at least one
        // side; otherwise the image is decoded at full size.
        if (height > reqHeight || width > reqWidth) {
            // Example: a 4000 × 3000 image with a 540 × 960 target gives halves of 2000 and 1500.
            // Since 1500/1 > 960 and 2000/1 > 540, the size doubles to 2. Then 1500/2 = 750 is not
            // above 960, so the loop stops at 2.
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // 采样率按 2 的倍数增大，直到一半宽高除以采样率后不再都大于目标宽高
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }


    /**
     * 按屏幕尺寸缩小指定倍数后的大小解码图片
     *
     * @param activity            Activity
     * @param srcPath             filePath
     * @param inSampleSizePercent 屏幕宽高的缩小倍数，用于计算目标宽高
     * @return bitmap : 压缩过后的bitmap
     */
    public static Bitmap getScaleBitmap(Activity activity, String srcPath, int inSampleSizePercent) {
        // Zero would make the division below throw, so values of 0 or less are treated as 1,
        // meaning a target the size of the whole screen.
        if (inSampleSizePercent <= 0) {
            inSampleSizePercent = 1;
        }

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // 设置为true，只解析尺寸，不分配像素内存
        options.inJustDecodeBounds = true;
        // This first pass fills outWidth and outHeight, which both the sample-size calculation and
        // the density ratio below rely on.
        BitmapFactory.decodeFile(srcPath, options);

        // 屏幕密度
        int densityDpi = activity.getResources().getDisplayMetrics().densityDpi;

        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        // Example: a 1080 × 1920 screen with inSampleSizePercent 2 gives a 540 × 960 target.
        final int reqWidth = outMetrics.widthPixels / inSampleSizePercent;
        final int reqHeight = outMetrics.heightPixels / inSampleSizePercent;

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Whichever sampled side overshoots its target the most sets scaledDensity. The decoder then
        // scales the sampled image by densityDpi/scaledDpi. Example: 4000 px wide sampled by 4 to
        // 1000 px, 540 px target, 480 dpi gives 1.85 × 480 ≈ 888.
        double scaledDensity = Math.max((double) options.outWidth / options.inSampleSize / reqWidth,
                (double) options.outHeight / options.inSampleSize / reqHeight);
        // The cast truncates the product. When the sampled image is already smaller than the
        // target, scaledDensity is below 1 and the decoder enlarges the image instead.
        int scaledDpi = (int) (scaledDensity * densityDpi);

        options.inScaled = true;
        options.inDensity = scaledDpi;
        options.inTargetDensity = densityDpi;

        final Bitmap bitmap;
        // 设置为false，真正解码图片
        options.inJustDecodeBounds = false;
        // The same options object carries the sample size and densities into this real decode.
        // decodeFile returns null when the file can't be decoded, and that null is returned.
        bitmap = BitmapFactory.decodeFile(srcPath, options);
        return bitmap;
    }

    /**
     * 先把短边缩放到 edgeLength，再从中间截取 edgeLength × edgeLength 的正方形
     *
     * @param bitmap     源图
     * @param edgeLength 正方形边长
     * @return 截取后的 Bitmap；任一边不大于 edgeLength 时返回源图；参数无效或出错时返回 null
     */
    public static Bitmap centerSquareScaleBitmap(Bitmap bitmap, int edgeLength) {
        // Null input or a non-positive edge gives null, not the input bitmap.
        if (bitmap == null || edgeLength <= 0) {
            return null;
        }
        StringBuilder log = new StringBuilder().append("edgeLength=").append(edgeLength).append(" \n");
        int widthOrg = bitmap.getWidth();
        int heightOrg = bitmap.getHeight();
        log.append("widthOrg=").append(widthOrg).append(" ").append("heightOrg=")
                .append(heightOrg).append(" \n");
        // An image no larger than the edge on either side comes back unchanged, neither cropped
        // nor padded.
        if (widthOrg <= edgeLength || heightOrg <= edgeLength) {
            return bitmap;
        }
        // Multiplying before dividing keeps integer precision. Example: 800 × 600 with edge 300
        // gives 800 × 300 / 600 = 400, so the scaled size is 400 × 300.
        int longerEdge = Math.max(widthOrg, heightOrg) * edgeLength / Math.min(widthOrg, heightOrg);
        log.append("longerEdge=").append(longerEdge).append(" \n");
        int scaledWidth = widthOrg > heightOrg ? longerEdge : edgeLength;
        int scaledHeight = widthOrg > heightOrg ? edgeLength : longerEdge;
        log.append("scaledWidth=").append(scaledWidth).append(" ").append("scaledHeight=")
                .append(scaledHeight).append(" \n");
        Bitmap scaledBitmap;
        try {
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
        } catch (Exception e) {
            return null;
        }
        // For that 400 × 300 example the square starts at x = 50, y = 0.
        int xTopLeft = (scaledWidth - edgeLength) / 2;
        int yTopLeft = (scaledHeight - edgeLength) / 2;
        // The log is written only here; the early returns above leave it unwritten.
        LogUtils.e(log.append("xTopLeft=").append(xTopLeft).append(" ").append("yTopLeft=")
                .append(yTopLeft).append(" \n").toString());
        try {
            // The bitmap passed in is never recycled by this method, so the caller keeps ownership
            // of it.
            Bitmap result = Bitmap.createBitmap(scaledBitmap, xTopLeft, yTopLeft, edgeLength, edgeLength);
            scaledBitmap.recycle();
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 水平翻转 Bitmap
     *
     * @param bmp           源图
     * @param doNeedRecycle 是否需要回收原有Bitmap
     * @return 翻转后的Bitmap，失败时返回源图
     */
    public static Bitmap convertBmp(Bitmap bmp, boolean doNeedRecycle) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        Matrix matrix = new Matrix();
        // A scale of -1 on x mirrors left to right. createBitmap maps the source rectangle through
        // the matrix and places the result at the origin, so no translate is needed.
        matrix.postScale(-1f, 1f);
        try {
            Bitmap newBM = Bitmap.createBitmap(bmp, 0, 0, w, h, matrix, true);
            // Recycling is skipped when createBitmap hands back the same object, since that would
            // destroy the returned bitmap.
            if (newBM != null && newBM != bmp) {
                if (doNeedRecycle && !bmp.isRecycled()) {
                    bmp.recycle();
                }
                bmp = newBM;
            }
        } catch (Exception e) {
            // On failure the exception is only logged, and the original bitmap is returned
            // unflipped.
            LogUtils.e(e);
        }
        return bmp;
    }

    /**
     * 查找缓存图片：路径为空时回调 null；路径下已有非空文件时直接回调该路径；
     * 否则向 {@code cachePathProvider} 索取 Bitmap，保存到该路径后再回调
     *
     * @param imageCacheSavePath 缓存路径
     * @param cachePathProvider Bitmap 的供应方回调
     * @param callback 结果回调
     */
    public static void findCacheImage(@NonNull String imageCacheSavePath, @NonNull ActionCallback<ActionCallback<Bitmap>> cachePathProvider, @NonNull ActionCallback<String> callback) {
        //路径为空，没有缓存
        if (TextUtils.isEmpty(imageCacheSavePath)) {
            callback.call(null);
            return;
        }
        File file = new File(imageCacheSavePath);
        //路径下已有非空文件，直接使用
        if (file.isFile() && file.exists() && file.length() > 0) {
            callback.call(imageCacheSavePath);
            return;
        }
        //取得 Bitmap 后保存到缓存路径
        cachePathProvider.call(new CacheImageCallback(imageCacheSavePath, callback));
    }

    /**
     * 把Bitmap以 JPEG（质量 20）保存到指定路径，保存后回收bitmap；
     * 成功时回调路径，失败或bitmap不可用时回调 null
     *
     * @param cachePath cachePath
     * @param callback  callback
     * @param bitmap    bitmap
     */
    static void saveBitmapToCache(String cachePath, ActionCallback callback, final Bitmap bitmap) {
        // A null or already recycled bitmap is reported as failure at once, without touching the
        // disk.
        if (bitmap != null && !bitmap.isRecycled()) {
            // The save runs inside the Observable's subscribe function, so its thread is set by
            // the schedulers that RxHelper.rxSchedulerHelper applies.
            Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                boolean result = ImageUtils.save(bitmap, cachePath, Bitmap.CompressFormat.JPEG, 20);
                emitter.onNext(result);
                emitter.onComplete();
            }).compose(RxHelper.rxSchedulerHelper()).subscribe(new DisposableObserver<Boolean>() {
                @Override
                public void onError(Throwable e) {
                    // Any exception from the save arrives here and is reported as null.
                    recyclerBitmap(bitmap);
                    callback.call(null);
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    // The bitmap is recycled on both success and error before the callback runs,
                    // so whoever hands it over must treat it as consumed.
                    recyclerBitmap(bitmap);
                    //保存 图片文件是否成功
                    callback.call(aBoolean ? cachePath : null);
                }
                @Override
                public void onComplete() {
                }
            });
        } else {
            callback.call(null);
        }
    }

    /**
     * 回收bitmap
     *
     * @param bitmap bitmap
     */
    public static void recyclerBitmap(Bitmap bitmap) {
        // Null and already recycled bitmaps are ignored, so calling this twice on the same bitmap
        // does nothing the second time.
        if (bitmap == null) {
            return;
        }
        if (bitmap.isRecycled()) {
            return;
        }
        bitmap.recycle();
    }

    /**
     * 按照指定角度旋转Bitmap
     *
     * @param bitmap        bitmap
     * @param angle         angle
     * @param doNeedRecycle doNeedRecycle
     * @return Bitmap
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int angle, boolean doNeedRecycle) {
        // A null bitmap or a zero angle returns the input untouched, and nothing is recycled.
        if (bitmap == null || angle == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(angle);
        // temp keeps the original so it can still be returned or recycled after bitmap is
        // reassigned.
        Bitmap temp = bitmap;
        try {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (bitmap == null) {
                return temp;
            } else if (bitmap != temp && doNeedRecycle && !temp.isRecycled()) {
                temp.recycle();
            }
        } catch (OutOfMemoryError error) {
            // If createBitmap runs out of memory, the assignment never happens, so bitmap still
            // holds the original and that is returned.
            LogUtils.e(error);
        }
        return bitmap;
    }

    /**
     * 存储旋转角度
     *
     * @param src    src
     * @param degree degree
     * @throws IOException IOException
     */
    public static void saveExifRotation(String src, int degree) throws IOException {
        // 在原有的角度上叠加 degree
        ExifInterface exifInterface = new ExifInterface(src);
        int oldValue = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int oldDegree = typeToRotation(oldValue);

        // Example: a stored ROTATE_90 plus 270 gives 360, which the modulo turns into 0 and writes
        // as normal. A stored ROTATE_180 plus 270 gives 450 % 360 = 90, written as ROTATE_90.
        int rotation = oldDegree + degree;
        rotation %= 360;
        // Sums that are not exactly 90, 180 or 270 after the modulo are written as normal.
        int type = rotationToType(rotation);
        exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(type));
        // saveAttributes rewrites the file in place, and any IOException it throws passes to the
        // caller.
        exifInterface.saveAttributes();
    }

    /**
     * Exif 方向值转换为旋转角度
     *
     * @param type Exif 方向值
     */
    private static int typeToRotation(int type) {
        switch (type) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            // Mirrored and unknown orientation values all count as 0.
            default:
                return 0;
        }
    }

    /**
     * 旋转角度转换为 Exif 方向值
     *
     * @param rotation angle
     */
    private static int rotationToType(int rotation) {
        switch (rotation) {
            case 90:
                return ExifInterface.ORIENTATION_ROTATE_90;
            case 180:
                return ExifInterface.ORIENTATION_ROTATE_180;
            case 270:
                return ExifInterface.ORIENTATION_ROTATE_270;
            // Only exact right angles have a matching tag; every other value maps to normal.
            default:
                return ExifInterface.ORIENTATION_NORMAL;
        }
    }


    /**
     * 缩放Bitmap，短边缩放到 newLength，长边等比例缩放
     *
     * @param origin        源bitmap
     * @param newLength     短边的目标长度
     * @param doNeedRecycle 是否需要回收原有Bitmap
     * @return 缩放后的Bitmap
     */
    public static Bitmap scaleBitmap(Bitmap origin,
                                     int newLength,
                                     boolean doNeedRecycle) {
        int oWidth = origin.getWidth();
        int oHeight = origin.getHeight();
        // times is the long side after the short side is scaled to newLength. Example: 800 × 600
        // with newLength 300 gives 300 × 800 / 600 = 400, so the result is 400 × 300.
        float times = newLength * ((float) Math.max(oWidth, oHeight) / (float) Math.min(oWidth, oHeight));
        // For a square neither comparison holds, so both sides become newLength.
        int newWidth = (int) ((oWidth > oHeight) ? times : newLength);
        int newHeight = (int) ((oHeight > oWidth) ? times : newLength);
        Bitmap newBM = null;
        try {
            newBM = Bitmap.createScaledBitmap(origin, newWidth, newHeight, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If scaling throws, the original is returned and not recycled.
        if (newBM == null) {
            return origin;
        }

        // createScaledBitmap can return the source itself when the size is unchanged; recycling it
        // then would destroy the result.
        if (newBM == origin) {
            return newBM;
        }

        if (doNeedRecycle && !origin.isRecycled()) {
            origin.recycle();
        }

        return newBM;
    }

    /**
     * 按短边的百分比缩放，percentage 不在 (0, 1) 之间时返回源图
     *
     * @param origin        源bitmap
     * @param percentage    百分比
     * @param doNeedRecycle 是否需要回收原有Bitmap
     * @return 缩放后的Bitmap
     */
    public static Bitmap scaleBitmap(Bitmap origin, float percentage, boolean doNeedRecycle) {
        // Values outside (0, 1), including 0 and 1, return origin unchanged and unrecycled.
        // Example: 0.5 on 800 × 600 sets the short side to 300 and yields 400 × 300.
        if (percentage > 0f && percentage < 1f) {
            return scaleBitmap(origin, (int) (Math.min(origin.getWidth(), origin.getHeight()) * percentage), doNeedRecycle);
        }
        return origin;
    }

    /**
     * 缩放Bitmap，长边缩放到 scaleMaxLong，短边等比例缩放
     *
     * @param origin        源bitmap
     * @param scaleMaxLong  长边的目标长度
     * @param doNeedRecycle 是否需要回收原有Bitmap
     * @return 缩放后的Bitmap
     */
    public static Bitmap scaleByMaxBitmap(Bitmap origin, int scaleMaxLong, boolean doNeedRecycle) {
        int oWidth = origin.getWidth();
        int oHeight = origin.getHeight();

        // times is the short side after the long side is scaled to scaleMaxLong. Example: 800 ×
        // 600 to 400 gives 400 × 600 / 800 = 300, so 400 × 300; a 600 × 800 image becomes 300 ×
        // 400.
        float times = scaleMaxLong * ((float) Math.min(oWidth, oHeight) / (float) Math.max(oWidth, oHeight));

        int newWidth = (int) ((oWidth > oHeight) ? scaleMaxLong : times);
        // For a square both sides take times, which then equals scaleMaxLong.
        int newHeight = (int) ((oHeight <= oWidth) ? times : scaleMaxLong);

        Bitmap newBM = null;
        try {
            newBM = Bitmap.createScaledBitmap(origin, newWidth, newHeight, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (newBM == null) {
            return origin;
        }

        if (newBM == origin) {
            return newBM;
        }

        if (doNeedRecycle && !origin.isRecycled()) {
            origin.recycle();
        }

        return newBM;
    }

    /**
     * 按比例缩小
     *
     * @param origin           原图
     * @param scaleProportion  比例，须在 0 到 1 之间，否则返回 null
     * @param doneedRecyclable 是否需要回收原有Bitmap
     * @return 返回新的 缩放比例的Bitmap
     */
    public static Bitmap scaleByProportionBitmap(Bitmap origin,
                                                 float scaleProportion,
                                                 boolean doneedRecyclable) {
        // Unlike scaleBitmap with a float, an out-of-range proportion returns null rather than the
        // original, so callers have to handle null.
        if (scaleProportion <= 0 || scaleProportion >= 1f) {
            return null;
        }
        // Sizes are truncated: 0.5 on 801 × 600 gives 400 × 300.
        int newWidth = (int) (origin.getWidth() * scaleProportion);
        int newHeight = (int) (origin.getHeight() * scaleProportion);
        Bitmap newBM = null;
        try {
            newBM = Bitmap.createScaledBitmap(origin, newWidth, newHeight, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (newBM == null) {
            return origin;
        }

        if (newBM == origin) {
            return newBM;
        }

        if (doneedRecyclable && !origin.isRecycled()) {
            origin.recycle();
        }

        return newBM;

    }

    /**
     * 从中间裁剪为 正方形 Bitmap，边长为短边长度
     *
     * @param src src
     * @return Bitmap
     */
    public static Bitmap squareCutBitmap(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();

        int max = Math.max(h, w);
        int min = Math.min(h, w);
        // margin is half the difference as a fraction of the long side, which cutBitmap turns back
        // into pixels. Example: 400 × 300 gives 100 / 2 / 400 = 0.125, a start x of 50 and a 300 ×
        // 300 crop.
        float margin = (max - min) / 2f / max;

        Bitmap dst = null;
        // The source is not recycled here because the recycle flag is false.
        dst = cutBitmap(src, w > h ? margin : 0f, w > h ? 0f : margin, false, min, min, false);
        return dst;
    }

    /**
     * 裁剪Bitmap
     *
     * @param origin           原bitmap
     * @param widthMargin      起点 x 占宽度的比例 0到1
     * @param heightMargin     起点 y 占高度的比例 0到1
     * @param scaleProportion  剩余区域不足时，是否按比例缩小另一边
     * @param offX             裁剪宽度
     * @param offY             裁剪高度
     * @param doneedRecyclable 是否需要回收原图
     * @return Bitmap
     */
    public static Bitmap cutBitmap(Bitmap origin, float widthMargin, float heightMargin,
                                   boolean scaleProportion, int offX, int offY,
                                   boolean doneedRecyclable) {

        // Margins outside 0 to 1 return the original untouched.
        if (widthMargin < 0 || widthMargin > 1) {
            return origin;
        }
        if (heightMargin < 0 || heightMargin > 1) {
            return origin;
        }

        int w = origin.getWidth();
        int h = origin.getHeight();

        // tx and ty are the crop's top-left corner; tw and th are what remains to the right of and
        // below it.
        int tx = (int) (w * widthMargin);
        int ty = (int) (h * heightMargin);

        int tw = w - tx;
        int th = h - ty;

        // A requested size that overruns the remaining area is clamped to fit. Example: 1000 × 800
        // with widthMargin 0.5, offX 600, offY 400 and scaleProportion true gives tw 500. Only the
        // width is short, so offY becomes 400 × 500 / 600 = 333 and offX becomes 500.
        if (tw < offX || th < offY) {
            if (th >= offY) {
                // 只有宽度不足
                if (scaleProportion) {
                    offY = (int) (offY * (tw / (float) offX));
                }
                offX = tw;
            } else {
                // 高度不足
                if (tw >= offX) {
                    if (scaleProportion) {
                        offX = (int) (offX * (th / (float) offY));
                    }
                } else {
                    // When both sides are short, the width is clamped to tw without proportional
                    // scaling, whatever scaleProportion says.
                    offX = tw;
                }
                offY = th;
            }
        }

        Bitmap newBM = null;
        try {
            // A margin of 1 leaves a zero width or height, which createBitmap rejects. The error
            // is only logged, and the original is returned.
            newBM = Bitmap.createBitmap(origin, tx, ty, offX, offY);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        if (newBM == null) {
            return origin;
        }
        // createBitmap may return the source itself for a full-size crop; returning before the
        // recycle step keeps it alive.
        if (newBM == origin) {
            return origin;
        }
        if (doneedRecyclable && !origin.isRecycled()) {
            origin.recycle();
        }
        return newBM;

    }
}

/*
 * Fixes photo orientation and composes watermarks. amendRotatePhoto gets the EXIF angle from
 * readPictureDegree, rotates the decoded bitmap and overwrites the same path, so callers keep
 * using the path they passed in. drawWaterToBitMap2 copies the source into a new ARGB_8888 bitmap
 * and paints up to four overlays onto it, leaving the source bitmap unchanged.
 */
package com.renraren.investmentmanager.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import com.blankj.utilcode.util.ImageUtils;

import java.io.IOException;

/**
 * 照片处理：按 EXIF 方向摆正拍摄的照片，把水印画到照片上。
 */
public class PhotoUtils {

    /**
     * 照片 EXIF 中记录的旋转角度（0、90、180、270），读不到时为 0
     */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // Mirrored and transposed orientations fall to the default branch and count as 0, as
            // does a missing tag.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable or missing file is treated as needing no rotation.
            return 0;
        }
    }

    /**
     * 照片有旋转角度时，旋转摆正后写回原文件；返回照片路径
     */
    public static String amendRotatePhoto(String originpath, Context context) {
        int degree = readPictureDegree(originpath);
        // A photo with no rotation is returned as is, which avoids a lossy JPEG re-encode.
        if (degree == 0) {
            return originpath;
        }
        // Decodes at full size; a null result from an undecodable file leaves the file untouched.
        Bitmap bitmap = BitmapFactory.decodeFile(originpath);
        if (bitmap == null) {
            return originpath;
        }
        Matrix matrix = new Matrix();
        // For 90 or 270 degrees, the new bitmap has its width and height swapped.
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The last argument recycles rotated after writing. Bitmap.compress writes no orientation
        // tag, so a later readPictureDegree on this path returns 0.
        ImageUtils.save(rotated, originpath, Bitmap.CompressFormat.JPEG, true);
        // createBitmap may return the same object; in that case save has already recycled it, so
        // it is not recycled a second time.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return originpath;
    }

    /**
     * 把水印画到照片上：左下角水印、居中水印（hasCenter 时）、右下角 logo、其上的防伪码。
     * 为 null 的水印不画；返回新的位图。
     */
    public static Bitmap drawWaterToBitMap2(Context context, Bitmap leftBottomMask, Bitmap src, Bitmap centerMask,
                                            boolean hasCenter, Bitmap logo, Bitmap security) {
        int width = src.getWidth();
        int height = src.getHeight();
        // The margin scales with width, e.g. a 4000 px wide photo gets 100 px from each edge.
        int margin = width / 40;
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // With a null paint the source is drawn at its own size, so result matches src before any
        // overlays are added.
        canvas.drawBitmap(src, 0, 0, null);
        if (leftBottomMask != null) {
            canvas.drawBitmap(leftBottomMask, margin, height - leftBottomMask.getHeight() - margin, null);
        }
        if (hasCenter && centerMask != null) {
            // Float division centers the mask on both axes, so an odd size difference lands on a
            // half pixel.
            canvas.drawBitmap(centerMask, (width - centerMask.getWidth()) / 2f, (height - centerMask.getHeight()) / 2f, null);
        }
        // rightBottom tracks the top edge of the right-hand stack and moves up as each overlay is
        // placed.
        int rightBottom = height - margin;
        if (logo != null) {
            rightBottom -= logo.getHeight();
            canvas.drawBitmap(logo, width - logo.getWidth() - margin, rightBottom, null);
        }
        if (security != null) {
            // The security mark sits directly above the logo, or above the bottom margin when
            // there is no logo. For example, with height 3000 and margin 100, a 200 px logo goes
            // at y 2700 and a 50 px security mark at y 2650.
            rightBottom -= security.getHeight();
            canvas.drawBitmap(security, width - security.getWidth() - margin, rightBottom, null);
        }
        return result;
    }
}

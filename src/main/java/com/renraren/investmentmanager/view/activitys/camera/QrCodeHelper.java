/*
 * Builds a black-on-white QR code bitmap for a string through the HMS scan kit, wrapped in an
 * RxJava Single so callers choose when and on which thread it runs.
 */
package com.renraren.investmentmanager.view.activitys.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;

import io.reactivex.Single;

public class QrCodeHelper {

    public static Single<Bitmap> generateBitmapAsync(String contentString, int imgWidth, int imgHeight) {
        // Single.create defers the work until subscription and runs it on whatever scheduler the
        // caller subscribes on; nothing here switches threads.
        return Single.create(emitter -> {
            try {
                HmsBuildBitmapOption hmsBuildBitmapOption;
                HmsBuildBitmapOption.Creator creator = new HmsBuildBitmapOption.Creator();
                // 背景色
                creator.setBitmapBackgroundColor(Color.WHITE);
                // 前景色
                creator.setBitmapColor(Color.BLACK);
                // 设置Bitmap内容到图片的边距(二维码的外间框)
                creator.setBitmapMargin(1);
                // 纠错格式
                creator.setQRErrorCorrection(HmsBuildBitmapOption.ErrorCorrectionLevel.H);
                // Level H is the highest QR error correction level: the code stays readable when
                // part of it is damaged, at the cost of a denser pattern.
                hmsBuildBitmapOption = creator.create();

                Bitmap qrBitmap = ScanUtil.buildBitmap(
                        contentString,
                        HmsScanBase.QRCODE_SCAN_TYPE,
                        imgWidth,
                        imgHeight,
                        hmsBuildBitmapOption);
                emitter.onSuccess(qrBitmap);
            } catch (Exception e) {
                // The exception is logged without its stack and forwarded to onError, so a
                // subscriber gets either one bitmap or one error.
                Log.e("QRHelper", "generateBitmapAsync");
                emitter.onError(e);
            }
        });
    }
}

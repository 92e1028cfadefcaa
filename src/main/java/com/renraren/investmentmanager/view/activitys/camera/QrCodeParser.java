/*
 * Decodes QR codes in a bitmap with the HMS scan kit and wraps the call in an RxJava Single, so
 * callers choose where to observe the result. Each subscription runs one decode in photo mode on a
 * new thread and emits the returned HmsScan array, which callers check for null or empty.
 */
package com.renraren.investmentmanager.view.activitys.camera;

import android.content.Context;
import android.graphics.Bitmap;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import io.reactivex.Single;

import io.reactivex.schedulers.Schedulers;

public class QrCodeParser {

    public static Single<HmsScan[]> parse(final Context context, final Bitmap bitmap) {
        return Single.<HmsScan[]>create(emitter -> {
            HmsScanAnalyzerOptions.Creator creator = new HmsScanAnalyzerOptions.Creator();
            creator.setPhotoMode(true);
            creator.setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE);
            emitter.onSuccess(ScanUtil.decodeWithBitmap(context, bitmap, creator.create()));
        }).subscribeOn(Schedulers.newThread());
    }
}

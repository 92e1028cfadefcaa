/*
 * Checks whether the data partition has more free space than a given number of gigabytes and
 * reports the answer to a callback. The callback is called synchronously, on the caller's thread.
 */
package com.renraren.investmentmanager.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import com.blankj.utilcode.util.LogUtils;

public class StorageChecker {
    /**
     * 检查可用存储空间
     */
    public static void checkMemory(Context context ,double gigaByte, ActionCallback<Boolean> actionCallback) {
        // With no callback there is no one to report to, so the storage query is skipped.
        if (actionCallback == null) {
            return;
        }
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());

        //计算总空间大小
        long blockSize = statFs.getBlockSizeLong();
        long totalBlocks = statFs.getBlockCountLong();
        long availableBlocks = statFs.getAvailableBlocksLong();


        String totalMemory = Formatter.formatFileSize(context, totalBlocks * blockSize);
        long totalMemoryGigabyte = totalBlocks * blockSize/1000/1000/1000;

        String availableMemory = Formatter.formatFileSize(context, availableBlocks * blockSize);
        // Uses decimal gigabytes (10^9 bytes). For example, 2,000,000 free blocks of 4096 bytes
        // gives 8.192, which passes a threshold of 8; a value exactly equal to the threshold
        // counts as not enough.
        double availableMemoryGigabyte = (availableBlocks * blockSize) / 1E9;
        LogUtils.e("checkMemory",gigaByte,availableMemoryGigabyte);
        boolean isEnough = (availableMemoryGigabyte > gigaByte);
        actionCallback.call(isEnough);

    }

}

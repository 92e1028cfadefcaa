/*
 * Measures and clears two local caches: the "document_pdf" folder under the app's files directory,
 * and the repository's record of watermark-camera uploads. The PDF methods resolve that folder and
 * pass it to getFileSize or delFileOrDir. delFileOrDir checks each file against the upload history
 * in DataRepository, so a clear leaves files whose upload has not finished.
 */
package com.renraren.investmentmanager.utils;

import android.content.Context;
import android.text.TextUtils;

import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;

import java.io.File;
import java.util.List;

import unnamed.DataRepository;

public class FileCacheUtils {

    /**
     * 获取本地凭证pdf缓存
     *
     * @param context
     */
    public static long getVouchPdfCache(Context context) {
        File filesDir = new File(context.getFilesDir(), "document_pdf");
        return getFileSize(filesDir);
    }

    /**
     * 清除本地凭证pdf缓存
     *
     * @param context
     */
    public static void clearVouchPdfCache(Context context) {
        File filesDir = new File(context.getFilesDir(), "document_pdf");
        delFileOrDir(filesDir);
    }

    /**
     * 清除本地打水印上传的图片记录
     */
    public static void clearWaterPicCache() {
        DataRepository repository = RepositoryProvider.provideRenrarenRepository();
        repository.cleanWaterUploadEndHistory();
    }

    /**
     * 按本地打水印上传的图片数量估算缓存大小
     */
    public static int getWaterPicCache() {
        DataRepository repository = RepositoryProvider.provideRenrarenRepository();
        List<FileUpLoad> fileUpLoads = repository.loadEndUpLoadHistory();
        // Each record whose uploadLocation equals the WATER_CAMERA code adds 2, and the sum is
        // multiplied by 1024. Three such records give 6144, however large the real files are.
        int total = 0;
        for (int i = 0; i < fileUpLoads.size(); i++) {
            if (fileUpLoads.get(i).uploadLocation == DocumentUploadLocation.WATER_CAMERA.code) {
                total += 2;
            }
        }
        return total * 1024;
    }

    /**
     * 删除文件
     *
     * @param file
     */
    public static void delFileOrDir(File file) {
        if (!file.exists()) {
            return;
        }
        DataRepository repository = RepositoryProvider.provideRenrarenRepository();
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File item : files) {
                delFileOrDir(item);
            }
            // The directory itself is deleted only when every child was removed above. One kept
            // file keeps its whole chain of parent folders.
            if (file.listFiles().length <= 0) {
                file.delete();
            }
        } else {
            // The absolute path is the lookup key. A recorded file is deleted only when its
            // upload_state equals "上传完成", so files of other states stay.
            FileUpLoad fileDownloadHistory = repository.getFileUploadHistortByHash(file.getAbsolutePath());
            if (fileDownloadHistory != null) {
                if (TextUtils.equals("上传完成", fileDownloadHistory.getUpload_state())) {
                    file.delete();
                }
            } else {//缓存文件不在记录中时按扩展名删除
                String fileExtension = FileUtils.getFileExtension(file);
                // A file missing from the history is deleted only if its lower-cased extension
                // equals PathConstants.CACHE_FILE_EXTENSION. Any other file in the folder is left.
                if (TextUtils.equals(PathConstants.CACHE_FILE_EXTENSION, fileExtension.toLowerCase())) {
                    file.delete();
                }
            }
        }
    }

    /**
     * 计算文件夹下文件占用的空间（不含子文件夹）
     *
     * @param file
     * @return
     */
    public static long getFileSize(File file) {
        if (!file.exists())
            return 0;
        long size = 0;
        File[] fileList = file.listFiles();
        for (File f : fileList) {
            // Only direct children count. Subfolders add 0 and are not entered, so deeper files
            // are left out of the total.
            size += f.isDirectory() ? 0 : f.length();
        }
        return size;
    }
}

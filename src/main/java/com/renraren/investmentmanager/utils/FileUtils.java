/*
 * Collects file helpers used across the app: extension and name lookup, turning picker results or
 * Uris into local paths, size text and unit conversion, free space, upload checks, deletion and
 * creation, saving bitmaps, and building file-detail and floating-window records. Many methods
 * only delegate to the Blankj utilcode library. The Intent and Uri path lookups return "" instead
 * of null, so callers can test the result with isEmpty. The two bean builders copy fields from a
 * FileBean.ContentBean and share no state.
 */
package com.renraren.investmentmanager.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.StatFs;

import com.blankj.utilcode.constant.MemoryConstants;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.db.FileFloatingDB;
import com.renraren.investmentmanager.enums.FileLocation;

import java.io.File;
import java.util.Locale;

/**
 * 文件工具：扩展名、选择结果转路径、大小显示、能否上传、悬浮文件与文件详情的转换等。
 * 扩展名都不带点，如 "a.JPG" 的扩展名为 "JPG"。
 */
public class FileUtils {

    public static String getFileExtension(String filePath) {
        return com.blankj.utilcode.util.FileUtils.getFileExtension(filePath);
    }

    public static String getFileExtension(File file) {
        return com.blankj.utilcode.util.FileUtils.getFileExtension(file);
    }

    public static String getFileNameNoExtension(String filePath) {
        return com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(filePath);
    }

    public static String getFileNameNoExtension(File file) {
        return com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(file);
    }

    /**
     * 相册、文件选择等返回的 Intent 中的文件路径；取不到时为 ""
     */
    public static String checkFile(Intent data) {
        // A cancelled picker can hand back a null Intent, so this returns "" before reaching
        // getData.
        if (data == null) {
            return "";
        }
        // Delegates to the Uri overload, which turns a null getData() into "" the same way.
        return checkFile(data.getData());
    }

    /**
     * Uri 对应的本地文件路径；content 类型取不到真实路径时复制到缓存目录后返回副本路径
     */
    public static String checkFile(Uri uri) {
        if (uri == null) {
            return "";
        }
        // When a copy is made, the returned path points at the copy, so editing or deleting it
        // does not touch the picked source.
        File file = UriUtils.uri2File(uri);
        return file == null ? "" : file.getAbsolutePath();
    }

    /**
     * Uri 对应的真实路径（不复制）；取不到时为 ""
     */
    public static String getPath(Uri uri) {
        if (uri == null) {
            return "";
        }
        // Unlike checkFile this never copies, so a content Uri without a real file path yields ""
        // here.
        File file = UriUtils.uri2FileNoCacheCopy(uri);
        return file == null ? "" : file.getAbsolutePath();
    }

    /**
     * 文件大小显示，如 512 B、1.5 KB、12.3 MB、2.0 GB；超过 100 的 KB、MB 不带小数
     */
    public static String convertFileSize(long size) {
        // Binary units are used: 1 KB = 1024 B, 1 MB = 1048576 B and 1 GB = 1073741824 B, and each
        // branch picks the largest unit the size reaches.
        long kb = 1024;
        long mb = kb * 1024;
        long gb = mb * 1024;
        if (size >= gb) {
            // Locale.getDefault() makes the decimal separator follow the device, e.g. "1,5 GB"
            // under a comma locale.
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / gb);
        } else if (size >= mb) {
            float f = (float) size / mb;
            // For example, 157286400 bytes is 150.0 MB, which is above 100, so "%.0f" prints "150
            // MB"; 1572864 bytes is 1.5 MB and prints "1.5 MB". Exactly 100.0 still keeps one
            // decimal.
            return String.format(Locale.getDefault(), f > 100 ? "%.0f MB" : "%.1f MB", f);
        } else if (size >= kb) {
            float f = (float) size / kb;
            // Sizes from 1000 KB up to just under 1024 KB stay in this branch and print without
            // decimals, e.g. 1040000 bytes gives "1016 KB".
            return String.format(Locale.getDefault(), f > 100 ? "%.0f KB" : "%.1f KB", f);
        } else {
            // Below 1024 bytes, including 0 and negative values, the raw count is printed, e.g.
            // 512 gives "512 B".
            return String.format(Locale.getDefault(), "%d B", size);
        }
    }

    public static String byte2FitMemorySize(long byteSize) {
        // Uses the library's default precision; byte2Size below fixes it at two decimals.
        return ConvertUtils.byte2FitMemorySize(byteSize);
    }

    /**
     * 保留两位小数的大小显示
     */
    public static String byte2Size(long byteSize) {
        return ConvertUtils.byte2FitMemorySize(byteSize, 2);
    }

    public static double byte2Mb(long byteSize) {
        // Returns a fractional value, e.g. 1572864 bytes gives 1.5.
        return ConvertUtils.byte2MemorySize(byteSize, MemoryConstants.MB);
    }

    public static double byte2Gb(long byteSize) {
        // For example, 1610612736 bytes gives 1.5.
        return ConvertUtils.byte2MemorySize(byteSize, MemoryConstants.GB);
    }

    /**
     * 应用文件目录所在存储的可用字节数
     */
    public static long getAvailableSize() {
        // Measures the volume that holds ROOT_DIR. Reading PathConstants here also runs its class
        // initialization, which creates its folders if it has not run yet.
        StatFs statFs = new StatFs(PathConstants.ROOT_DIR);
        return statFs.getAvailableBytes();
    }

    /**
     * 可上传：存在、是文件且不为空
     */
    public static boolean isFileCanUpload(File file) {
        // The checks run in order: a null file returns false before any call, and an existing
        // directory fails isFile.
        return file != null && file.exists() && file.isFile() && file.length() > 0;
    }

    public static void notifySystemToScan(String filePath) {
        com.blankj.utilcode.util.FileUtils.notifySystemToScan(filePath);
    }

    public static void notifySystemToScan(File file) {
        com.blankj.utilcode.util.FileUtils.notifySystemToScan(file);
    }

    public static boolean delete(String filePath) {
        return com.blankj.utilcode.util.FileUtils.delete(filePath);
    }

    public static boolean delete(File file) {
        return com.blankj.utilcode.util.FileUtils.delete(file);
    }

    public static boolean deleteAllInDir(String dirPath) {
        return com.blankj.utilcode.util.FileUtils.deleteAllInDir(dirPath);
    }

    public static boolean deleteAllInDir(File dir) {
        return com.blankj.utilcode.util.FileUtils.deleteAllInDir(dir);
    }

    public static boolean createFileByDeleteOldFile(File file) {
        return com.blankj.utilcode.util.FileUtils.createFileByDeleteOldFile(file);
    }

    /**
     * 文件不存在时创建（含上级目录）；成功返回该文件，失败返回 null
     */
    public static File createFile(File file) {
        // Returns the same File object on success, including when the file already existed, so
        // callers can chain on it; null means creation failed.
        return com.blankj.utilcode.util.FileUtils.createOrExistsFile(file) ? file : null;
    }

    /**
     * 存为缓存目录下的 jpg，返回路径；失败返回 null
     */
    public static String saveBitmap(Bitmap bitmap) {
        // The file is named by the current time in milliseconds plus ".jpg" and placed in
        // CACHE_DIR, which PathConstants creates when it loads.
        File file = new File(PathConstants.CACHE_DIR, System.currentTimeMillis() + ".jpg");
        // A false result from ImageUtils.save, such as on a write error, becomes the null return.
        if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)) {
            return file.getAbsolutePath();
        }
        return null;
    }

    /**
     * 由聊天、悬浮窗等处的文件信息组成文件详情用的 ContentBean
     */
    public static FileBean.ContentBean createFileContent(String docName, String docId, String rfsId, Long docSize) {
        // Only the four given fields are set; every other field keeps the bean's default.
        FileBean.ContentBean bean = new FileBean.ContentBean(0);
        bean.docName = docName;
        bean.docId = docId;
        bean.rfsId = rfsId;
        bean.docSize = docSize;
        return bean;
    }

    /**
     * 文件转成悬浮窗记录（用户 id 由调用方设置）
     */
    public static FileFloatingDB fileContentBean2fileFloat(FileBean.ContentBean fileBean, FileLocation fileLocation, String seqId) {
        FileFloatingDB fileFloatingDB = new FileFloatingDB();
        fileFloatingDB.setDocName(fileBean.docName);
        // fileLocation must not be null, because its code is read directly.
        fileFloatingDB.setFileLocation(fileLocation.code);
        fileFloatingDB.setDocId(fileBean.docId);
        fileFloatingDB.setDocSize(fileBean.docSize);
        fileFloatingDB.setDocSource(fileBean.docSource);
        // The bean's id fills both id and fileId on the record.
        fileFloatingDB.setId(fileBean.id);
        fileFloatingDB.setOrgId(fileBean.orgId);
        fileFloatingDB.setProjectId(fileBean.projectId);
        fileFloatingDB.setProjectName(fileBean.projectName);
        fileFloatingDB.setRfsId(fileBean.rfsId);
        // seqId comes from the caller, not from the bean.
        fileFloatingDB.setSeqId(seqId);
        fileFloatingDB.setFileId(fileBean.id);
        fileFloatingDB.setParentId(fileBean.parentId);
        fileFloatingDB.setParentName(fileBean.parentName);
        fileFloatingDB.setDocVersionNumber(fileBean.docVersionNumber);
        fileFloatingDB.setAuditProjectId(fileBean.auditProjectId);
        // A missing audit status is stored as 0.
        fileFloatingDB.setAuditStatus(fileBean.auditStatus == null ? 0 : fileBean.auditStatus);
        return fileFloatingDB;
    }
}

/*
 * Static helpers that copy, delete and locate local files, built on the utilcode FileUtils and
 * UriUtils.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * 凭证图片的文件搬运：copyFile 把文件复制进目标文件夹（保留文件名），deleteFile 删除单个文件，
 * getFilePathByUri 把相册返回的 Uri 转成可读的本地路径。
 */
public final class FileOperationUtils {

    private FileOperationUtils() {
    }

    /**
     * @param sourcePath 源文件路径
     * @param destFolder 目标文件夹，不存在时创建
     * @return 复制成功（目标已存在同名文件时覆盖）
     */
    public static boolean copyFile(String sourcePath, String destFolder) {
        if (sourcePath == null || destFolder == null) {
            return false;
        }
        File source = new File(sourcePath);
        // A missing source, a source that is a directory, or a destination folder that cannot be
        // made each returns false before any copy.
        if (!source.isFile() || !FileUtils.createOrExistsDir(destFolder)) {
            return false;
        }
        File dest = new File(destFolder, source.getName());
        // The source already sits in destFolder and a copy would target the file itself, so
        // success is reported at once.
        if (dest.getAbsolutePath().equals(source.getAbsolutePath())) {
            return true;
        }
        // The callback answers true for every name clash, which lets FileUtils replace an existing
        // destination file.
        return FileUtils.copy(source, dest, (src, target) -> true);
    }

    /**
     * @return 文件已不存在（删除成功或原本不存在）
     */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // Short-circuit: a file that does not exist returns true without delete being called.
        return !file.exists() || file.delete();
    }

    /**
     * @return 本地路径；无法解析时为 null
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Other schemes, such as content, are resolved through UriUtils.uri2File.
        File file = UriUtils.uri2File(uri);
        return file == null ? null : file.getAbsolutePath();
    }
}

/*
 * Calls the listener in a fixed order: onStart, then onProgress once per file fully written, then
 * onFinish once with whether every file was zipped.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 把若干文件压成一个 zip（条目名为文件名），在调用线程上执行，按已压文件数回报进度
 */
public class ZipHelper {

    public static void zip(List<File> files, String zipPath, ProgressListener listener) {
        listener.onStart();
        boolean ok = true;
        // Try-with-resources closes the ZipOutputStream on success and on failure, and closing
        // finishes the archive.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
            byte[] buffer = new byte[8192];
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
                out.closeEntry();
                // Uses integer division, so with 3 files the listener sees 33, 66, 100, and the
                // last call is always 100. An empty list writes no entries, reports no progress
                // and finishes true.
                listener.onProgress((i + 1) * 100 / files.size());
            }
        } catch (IOException e) {
            // Any IOException, such as an unreadable file or a duplicate entry name (which
            // ZipOutputStream rejects), skips the remaining files and reports false.
            ok = false;
        }
        listener.onFinish(ok);
    }
}

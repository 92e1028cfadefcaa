package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a local picture into the public pictures folder, where the gallery finds it. The copy runs
 * on its own thread and the callback is called on the main thread.
 */
public class PictureDownloadUtils {

    public interface DownloadCallback {
        void downLoadSuccess(String path);

        void downLoadError(Throwable e);
    }

    public static void downloadPicture(Context context, String path, DownloadCallback callback) {
        Context appContext = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File saved = copyToPictures(appContext, path);
                main.post(() -> callback.downLoadSuccess(saved.getAbsolutePath()));
            } catch (IOException | RuntimeException e) {
                main.post(() -> callback.downLoadError(e));
            }
        }, "picture-download").start();
    }

    private static File copyToPictures(Context context, String path) throws IOException {
        if (path == null) {
            throw new IOException("No picture to save");
        }
        File source = new File(path);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        // Rendered pictures are cached as JPEG under names like "x.ORIGINAL.90.0"; those get a
        // picture name the gallery recognises.
        String name = source.getName();
        if (!name.toLowerCase().matches(".*\\.(jpe?g|png|webp|gif|bmp)")) {
            name = System.currentTimeMillis() + ".jpg";
        }
        File target = new File(dir, name);
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
        return target;
    }
}

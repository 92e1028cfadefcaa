// Stand-in for RichText (com.zzhoujay.richtext): the default image getter; returns an empty drawable at once and fills it when the image is loaded (downloaded into the RichText cache).
package com.zzhoujay.richtext.ig;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.exceptions.HttpResponseCodeException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ImageGetter;

public class DefaultImageGetter implements ImageGetter {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "rich-text-image");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView) {
        // The drawable starts with zero bounds and nothing to draw, where RichText shows a
        // placeholder image while loading.
        ImageDrawable drawable = new ImageDrawable();
        String source = holder.getSource();
        Context context = textView.getContext().getApplicationContext();
        LOADER.execute(() -> {
            Bitmap bitmap;
            try {
                bitmap = decode(fileFor(context, source), context);
            } catch (IOException e) {
                // A failed load leaves the drawable empty, where RichText shows its error image.
                return; // the image stays empty
            }
            if (bitmap == null) {
                return;
            }
            MAIN.post(() -> {
                int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (available <= 0) {
                    available = context.getResources().getDisplayMetrics().widthPixels;
                }
                int width = holder.getScaleType() == ImageHolder.ScaleType.center_crop
                        ? available : Math.min(bitmap.getWidth(), available);
                int height = Math.round(width * (float) bitmap.getHeight() / bitmap.getWidth());
                drawable.setImage(new BitmapDrawable(context.getResources(), bitmap), width, height);
                // Lays the text out again so the line makes room for the image.
                textView.setText(textView.getText());
            });
        });
        return drawable;
    }

    /** The image as a local file: the file itself, or a download kept in the RichText cache. */
    private static File fileFor(Context context, String source) throws IOException {
        if (source == null) {
            throw new IOException("no image source");
        }
        // Any source that is not http or https is read as a file path, where RichText also takes
        // sources such as base64 data and assets.
        if (!source.startsWith("http:") && !source.startsWith("https:")) {
            return new File(source.startsWith("file://") ? source.substring("file://".length()) : source);
        }
        File dir = RichText.getCacheDir() != null ? RichText.getCacheDir() : new File(context.getCacheDir(), "richText");
        File file = new File(dir, Integer.toHexString(source.hashCode()));
        if (file.exists()) {
            return file;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
        try {
            if (connection.getResponseCode() != 200) {
                throw new HttpResponseCodeException(connection.getResponseCode());
            }
            File partial = File.createTempFile(file.getName() + ".part", null, dir);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            if (!partial.renameTo(file)) {
                partial.delete();
                if (!file.exists()) {
                    throw new IOException("Cannot keep " + file);
                }
            }
        } finally {
            connection.disconnect();
        }
        return file;
    }

    private static Bitmap decode(File file, Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int limit = 2 * context.getResources().getDisplayMetrics().widthPixels;
        options.inSampleSize = 1;
        while (options.outWidth / options.inSampleSize > limit) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /** Empty until the image arrives; the text's ImageSpan keeps drawing this same drawable. */
    private static final class ImageDrawable extends Drawable {
        private Drawable image;

        void setImage(Drawable image, int width, int height) {
            this.image = image;
            image.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}

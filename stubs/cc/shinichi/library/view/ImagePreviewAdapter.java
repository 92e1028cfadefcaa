// Stand-in for BigImageViewPager (cc.shinichi.library): ImagePreviewAdapter, one zoomable page per ImageInfo; remote images are fetched to the cache first.
package cc.shinichi.library.view;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.helper.FingerDragHelper;
import cc.shinichi.library.view.helper.ImageSource;
import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose;
import cc.shinichi.library.view.listener.SimpleOnImageEventListener;

public class ImagePreviewAdapter extends PagerAdapter {
    private static final ExecutorService FETCH = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "image-fetch");
        t.setDaemon(true);
        return t;
    });

    private final AppCompatActivity owner;
    private List<ImageInfo> imageInfos;

    public ImagePreviewAdapter(AppCompatActivity activity, @NonNull List<ImageInfo> imageInfoList) {
        this.owner = activity;
        this.imageInfos = new ArrayList<>(imageInfoList);
    }

    public void setImageList(List<ImageInfo> imageInfoList) {
        imageInfos = new ArrayList<>(imageInfoList);
        notifyDataSetChanged();
    }

    public ImageInfo getImageInfo(int position) {
        return imageInfos.get(position);
    }

    @Override
    public int getCount() {
        return imageInfos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImagePreview preview = ImagePreview.getInstance();
        FrameLayout page = new FrameLayout(owner);
        FingerDragHelper dragHelper = new FingerDragHelper(owner);
        SubsamplingScaleImageViewDragClose photoView = new SubsamplingScaleImageViewDragClose(owner);
        ProgressBar progress = new ProgressBar(owner);
        dragHelper.addView(photoView, new ViewGroup.LayoutParams(-1, -1));
        page.addView(dragHelper, new FrameLayout.LayoutParams(-1, -1));
        page.addView(progress, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));

        photoView.setMinimumScaleType(SubsamplingScaleImageViewDragClose.SCALE_TYPE_CENTER_INSIDE);
        photoView.setDoubleTapZoomStyle(SubsamplingScaleImageViewDragClose.ZOOM_FOCUS_CENTER);
        photoView.setDoubleTapZoomDuration(preview.getZoomTransitionDuration());
        photoView.setMinScale(preview.getMinScale());
        photoView.setMaxScale(preview.getMaxScale());
        photoView.setDoubleTapZoomScale(preview.getMediumScale());
        photoView.setOrientation(-1);
        photoView.setOnClickListener(v -> {
            if (preview.isEnableClickClose()) {
                owner.finish();
            }
        });
        if (preview.isEnableDragClose() && owner instanceof ImagePreviewActivity) {
            dragHelper.setOnAlphaChangeListener((event, translationY) ->
                    ((ImagePreviewActivity) owner).setAlpha(1f - Math.abs(translationY) / Math.max(1, container.getHeight())));
        }
        photoView.setOnImageEventListener(new SimpleOnImageEventListener() {
            @Override
            public void onReady() {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onImageLoadError(Exception e) {
                progress.setVisibility(View.GONE);
                photoView.setZoomEnabled(false);
                photoView.setImage(ImageSource.resource(preview.getErrorPlaceHolder()));
            }
        });

        ImageInfo info = imageInfos.get(position);
        // Every strategy other than AlwaysOrigin shows the thumbnail when one is set, and the
        // original is never loaded afterwards. The library's NetworkAuto would pick the original
        // on Wi-Fi, which this stub never checks.
        String url = preview.getLoadStrategy() == ImagePreview.LoadStrategy.AlwaysOrigin || TextUtils.isEmpty(info.getThumbnailUrl())
                ? info.getOriginUrl() : info.getThumbnailUrl();
        String pre = preview.getPreImageUrl();
        if (pre != null && position == preview.getIndex() && !pre.equals(url)) {
            File local = localFile(pre);
            if (local != null) {
                photoView.setImage(ImageSource.uri(Uri.fromFile(local)));
            }
        }
        load(url, photoView);
        container.addView(page);
        return page;
    }

    private static boolean isRemote(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    private File cacheFile(String url) {
        return new File(owner.getCacheDir(), "image_preview/" + Integer.toHexString(url.hashCode()));
    }

    /** The image as a file already on the device (a local path or a fetched copy), else null. */
    private File localFile(String url) {
        File file = isRemote(url) ? cacheFile(url) : new File(url.startsWith("file://") ? url.substring(7) : url);
        return file.exists() ? file : null;
    }

    private void load(String url, SubsamplingScaleImageViewDragClose photoView) {
        if (url == null || !isRemote(url)) {
            Uri uri = url == null ? Uri.EMPTY : (url.contains("://") ? Uri.parse(url) : Uri.fromFile(new File(url)));
            photoView.setImage(ImageSource.uri(uri));
            return;
        }
        File cached = cacheFile(url);
        Handler main = new Handler(Looper.getMainLooper());
        // The library loads pages through Glide. Here a bare HttpURLConnection on two daemon
        // threads fetches each remote image once into the cache dir, keyed by the URL's hash, with
        // no size limit or expiry.
        FETCH.execute(() -> {
            try {
                if (!cached.exists()) {
                    fetch(url, cached);
                }
            } catch (IOException e) {
                cached.delete();
            }
            main.post(() -> photoView.setImage(ImageSource.uri(Uri.fromFile(cached))));
        });
    }

    /** Copies a remote image into the given file. */
    static void fetch(String url, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View page = (View) object;
        container.removeView(page);
        if (page instanceof ViewGroup && ((ViewGroup) page).getChildAt(0) instanceof ViewGroup) {
            View photoView = ((ViewGroup) ((ViewGroup) page).getChildAt(0)).getChildAt(0);
            if (photoView instanceof SubsamplingScaleImageViewDragClose) {
                ((SubsamplingScaleImageViewDragClose) photoView).recycle();
            }
        }
    }
}

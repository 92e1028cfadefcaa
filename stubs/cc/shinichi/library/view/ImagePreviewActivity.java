// Stand-in for BigImageViewPager (cc.shinichi.library): ImagePreviewActivity, the full-screen pager over the ImagePreview list with a page indicator and a download button.
package cc.shinichi.library.view;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.List;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.listener.OnDownloadListener;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;

public class ImagePreviewActivity extends AppCompatActivity {
    protected static final String EXTRA_SHOW_DOWN_BUTTON = "show_down_button";
    private static WeakReference<ImagePreviewActivity> current = new WeakReference<>(null);

    private View root;
    private TextView indicator;
    private ImageView downloadButton;
    private boolean showDownButton;
    protected ViewPager viewPager;
    protected ImagePreviewAdapter adapter;

    public static void activityStart(Context context) {
        context.startActivity(new Intent(context, ImagePreviewActivity.class));
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /** The settings this preview shows. */
    protected ImagePreview getPreview() {
        return ImagePreview.getInstance();
    }

    protected ImagePreviewAdapter createAdapter() {
        return new ImagePreviewAdapter(this, getPreview().getImageInfoList());
    }

    protected int getDownloadIconRes() {
        return getPreview().getDownloadIconRes();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = new WeakReference<>(this);
        ImagePreview preview = getPreview();
        showDownButton = getIntent().getBooleanExtra(EXTRA_SHOW_DOWN_BUTTON, preview.isShowDownButton());

        // The library inflates its own layout with more controls, such as a button that loads the
        // original image; this stub builds only a black frame, the pager, a page counter and the
        // download button in code.
        FrameLayout layout = new FrameLayout(this);
        layout.setBackgroundColor(Color.BLACK);
        root = layout;
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        layout.addView(viewPager, new FrameLayout.LayoutParams(-1, -1));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        layout.addView(indicator, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        downloadButton = new ImageView(this);
        downloadButton.setImageResource(getDownloadIconRes());
        int margin = (int) (24 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END);
        buttonParams.setMargins(margin, margin, margin, margin);
        layout.addView(downloadButton, buttonParams);
        setContentView(layout);

        adapter = createAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(preview.getIndex(), false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                OnBigImagePageChangeListener listener = getPreview().getBigImagePageChangeListener();
                if (listener != null) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator();
                OnBigImagePageChangeListener listener = getPreview().getBigImagePageChangeListener();
                if (listener != null) {
                    listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                OnBigImagePageChangeListener listener = getPreview().getBigImagePageChangeListener();
                if (listener != null) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
        downloadButton.setOnClickListener(v -> download(viewPager.getCurrentItem()));
        downloadButton.setVisibility(showDownButton ? View.VISIBLE : View.GONE);
        updateIndicator();
    }

    private void updateIndicator() {
        int count = adapter.getCount();
        indicator.setVisibility(getPreview().isShowIndicator() && count > 1 ? View.VISIBLE : View.GONE);
        indicator.setText((viewPager.getCurrentItem() + 1) + " / " + count);
    }

    /** Fades the black background; 1 is opaque. */
    public void setAlpha(float alpha) {
        root.getBackground().setAlpha((int) (255 * Math.max(0f, Math.min(1f, alpha))));
        indicator.setAlpha(alpha);
        downloadButton.setAlpha(alpha);
    }

    /** Saves the page's original image to the pictures folder and reports through the download listener. */
    protected void download(int position) {
        ImageInfo info = adapter.getImageInfo(position);
        OnDownloadListener listener = getPreview().getDownLoadListener();
        Context context = getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File saved = saveToPictures(context, info.getOriginUrl());
                main.post(() -> {
                    if (listener != null) {
                        listener.downLoadSuccess(saved.getAbsolutePath());
                    }
                });
            } catch (IOException | RuntimeException e) {
                main.post(() -> {
                    if (listener != null) {
                        listener.downLoadError(e);
                    }
                });
            }
        }, "image-download").start();
    }

    private static File saveToPictures(Context context, String url) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || !name.contains(".")) {
            name = System.currentTimeMillis() + ".jpg";
        }
        File target = new File(dir, name);
        if (url.startsWith("http://") || url.startsWith("https://")) {
            ImagePreviewAdapter.fetch(url, target);
        } else {
            ContentResolver resolver = context.getContentResolver();
            try (InputStream in = url.contains("://") ? resolver.openInputStream(Uri.parse(url)) : new FileInputStream(url);
                 OutputStream out = new FileOutputStream(target)) {
                if (in == null) {
                    throw new IOException("Cannot read " + url);
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        }
        MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
        return target;
    }

    /** Shows the download button of the open preview, if it was asked for. */
    public static void setShowDownLoad() {
        ImagePreviewActivity activity = current.get();
        if (activity != null && activity.showDownButton) {
            activity.downloadButton.setVisibility(View.VISIBLE);
        }
    }

    public static void setHindDownLoad() {
        ImagePreviewActivity activity = current.get();
        if (activity != null) {
            activity.downloadButton.setVisibility(View.GONE);
        }
    }

    /** Replaces the pages of the open preview and moves to index. */
    public static void updateImageList(List<ImageInfo> imageInfoList, int index) {
        ImagePreviewActivity activity = current.get();
        if (activity != null && !activity.isFinishing()) {
            activity.adapter.setImageList(imageInfoList);
            activity.viewPager.setCurrentItem(index, false);
            activity.updateIndicator();
        }
    }

    @Override
    protected void onDestroy() {
        if (current.get() == this) {
            current = new WeakReference<>(null);
        }
        getPreview().reset();
        super.onDestroy();
    }
}

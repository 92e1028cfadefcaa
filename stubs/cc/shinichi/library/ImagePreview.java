// Stand-in for BigImageViewPager (cc.shinichi.library): ImagePreview, the preview settings the app fills in before start() opens ImagePreviewActivity.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;
import cc.shinichi.library.view.listener.OnDownloadListener;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    /** Which of an entry's URLs a page shows. */
    public enum LoadStrategy {
        /** The thumbnail when there is one, else the original. */
        Default,
        AlwaysOrigin
    }

    public interface OnBigImageClickListener {
        void onClick(Activity activity, View view, int position);
    }

    public interface OnBigImageLongClickListener {
        boolean onLongClick(Activity activity, View view, int position);
    }

    private WeakReference<Context> contextRef;
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private int index;
    private boolean showIndicator = true;
    private LoadStrategy loadStrategy = LoadStrategy.Default;
    private boolean enableDragClose;
    private boolean enableDragCloseIgnoreScale;
    private boolean showDownButton = true;
    private int downloadIconRes = android.R.drawable.stat_sys_download_done;
    private OnDownloadListener downLoadListener;
    private OnBigImagePageChangeListener bigImagePageChangeListener;
    private OnBigImageClickListener bigImageClickListener;
    private OnBigImageLongClickListener bigImageLongClickListener;
    private String preImageUrl;

    public ImagePreview() {
    }

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        contextRef = new WeakReference<>(context);
        return this;
    }

    public ImagePreview setImage(String image) {
        List<String> one = new ArrayList<>();
        one.add(image);
        return setImageList(one);
    }

    public ImagePreview setImageList(List<String> imageList) {
        List<ImageInfo> infos = new ArrayList<>();
        for (String url : imageList) {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl(url);
            info.setOriginUrl(url);
            infos.add(info);
        }
        imageInfoList = infos;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = new ArrayList<>(imageInfoList);
        return this;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public ImagePreview setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        this.loadStrategy = loadStrategy == null ? LoadStrategy.Default : loadStrategy;
        return this;
    }

    public LoadStrategy getLoadStrategy() {
        return loadStrategy;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    public boolean isEnableDragClose() {
        return enableDragClose;
    }

    /** Lets a zoomed image be dragged closed too. */
    public ImagePreview setEnableDragCloseIgnoreScale(boolean ignoreScale) {
        this.enableDragCloseIgnoreScale = ignoreScale;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public boolean isShowDownButton() {
        return showDownButton;
    }

    public ImagePreview setDownIconResId(int downIconResId) {
        this.downloadIconRes = downIconResId;
        return this;
    }

    public int getDownloadIconRes() {
        return downloadIconRes;
    }

    public ImagePreview setDownLoadListener(OnDownloadListener downLoadListener) {
        this.downLoadListener = downLoadListener;
        return this;
    }

    public OnDownloadListener getDownLoadListener() {
        return downLoadListener;
    }

    public ImagePreview setBigImagePageChangeListener(OnBigImagePageChangeListener listener) {
        this.bigImagePageChangeListener = listener;
        return this;
    }

    public OnBigImagePageChangeListener getBigImagePageChangeListener() {
        return bigImagePageChangeListener;
    }

    /** When show is true, the opening page shows url (if it is at hand locally) while its own image loads. */
    public ImagePreview setPreImageView(boolean show, String url) {
        preImageUrl = show ? url : null;
        return this;
    }

    public String getPreImageUrl() {
        return preImageUrl;
    }

    /**
     * This stub has no setter, so this getter and the long-click one always return null; the
     * library sets them through setBigImageClickListener and setBigImageLongClickListener.
     */
    public OnBigImageClickListener getBigImageClickListener() {
        return bigImageClickListener;
    }

    public OnBigImageLongClickListener getBigImageLongClickListener() {
        return bigImageLongClickListener;
    }

    /**
     * In this stub this value is fixed, as are the scales, click-close, error image and error
     * toast getters below; in the library, setters can change each of them.
     */
    public int getZoomTransitionDuration() {
        return 200;
    }

    public float getMinScale() {
        return 1.0f;
    }

    public float getMediumScale() {
        return 3.0f;
    }

    public float getMaxScale() {
        return 5.0f;
    }

    /** A tap on the image closes the preview. */
    public boolean isEnableClickClose() {
        return true;
    }

    public int getErrorPlaceHolder() {
        return android.R.drawable.ic_menu_report_image;
    }

    public boolean isShowErrorToast() {
        return false;
    }

    /**
     * Unlike the library, which ignores a start() that comes too soon after the previous one, this
     * stub opens the activity on every call that passes the checks.
     */
    public void start() {
        Context context = contextRef == null ? null : contextRef.get();
        if (context == null) {
            throw new IllegalArgumentException("You must call 'setContext(Context context)' first!");
        }
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("context must be a Activity!");
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            reset();
            return;
        }
        if (imageInfoList.isEmpty()) {
            throw new IllegalArgumentException("Do you forget to call 'setImageInfoList(List<ImageInfo> imageInfoList)' ?");
        }
        if (index >= imageInfoList.size()) {
            throw new IllegalArgumentException("index out of range!");
        }
        ImagePreviewActivity.activityStart(activity);
    }

    /** Back to the defaults, as after the preview closes. */
    public void reset() {
        contextRef = null;
        imageInfoList = new ArrayList<>();
        index = 0;
        showIndicator = true;
        loadStrategy = LoadStrategy.Default;
        enableDragClose = false;
        enableDragCloseIgnoreScale = false;
        showDownButton = true;
        downloadIconRes = android.R.drawable.stat_sys_download_done;
        downLoadListener = null;
        bigImagePageChangeListener = null;
        preImageUrl = null;
    }
}

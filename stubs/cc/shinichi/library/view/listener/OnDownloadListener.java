// Stand-in for BigImageViewPager (cc.shinichi.library): the download-button callback of the preview.
package cc.shinichi.library.view.listener;

public interface OnDownloadListener {
    /** The image was saved; path is the saved file. */
    void downLoadSuccess(String path);

    void downLoadError(Throwable e);
}

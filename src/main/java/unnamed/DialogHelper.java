/*
 * Shows modal download dialogs that report progress on one shared layout and return their result
 * through an ActionCallback. The three download dialogs are built by createAlertDialog. It
 * inflates the layout, sends clicks from every view that has an id to one DialogClickListener, and
 * runs a DialogShowListener when the dialog appears. The download dialogs start their transfers
 * from that show step. The multi-file dialog chains transfers through startDownload and a
 * DownloadListener, while the single-file dialogs use FileDownloadCallback directly; tapping
 * tv_yes calls stop on FileTransferClient.getInstance() and reports null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.FileDownloadCallback;
import com.renraren.investmentmanager.utils.FileTransferClient;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.saas_cloud.R;
import com.tencent.smtt.utils.Md5Utils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * Downloads the urls into saveDir in list order, and each new file overwrites the single
     * progress bar. The callback gets a map from each url to its saved path only after the last
     * file succeeds. After an error or a size mismatch the tip text turns red and the dialog
     * waits, and tapping tv_yes then reports null. downUrls must be non-empty and modifiable,
     * because remove(0) takes a url from it each time a download starts.
     */
    public static void createDownloadDialog(Activity c, List<String> downUrls, final String saveDir, final ActionCallback<Map<String, String>> callback) {
        createAlertDialog(c, R.layout.dialog_file_download,
                (dialog, view) -> {
                    // With back presses and outside taps both disabled, the dialog ends only
                    // through tv_yes or a completed final download.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    TextView tvTip = view.findViewById(R.id.tv_tip);
                    tvTip.setText(ResourceUtils.getStringById(R.string.progress_downloading));
                    tvTip.setTextColor(Color.BLACK);
                    TextView tvYes = view.findViewById(R.id.tv_yes);
                    tvYes.setText(ResourceUtils.getStringById(R.string.cancel));
                    ProgressBar pbDownload = view.findViewById(R.id.pb_download);
                    TextView tvProgress = view.findViewById(R.id.tv_progress);
                    pbDownload.setProgress(0);
                    tvProgress.setText("0%");

                    // Keyed by url, so a duplicate url keeps only the path of its last download.
                    Map<String, String> results = new HashMap<>(downUrls.size());
                    // Downloads the urls one after another
                    startDownload(downUrls.remove(0), saveDir, new DownloadListener() {
                        @Override
                        public void downloadResult(boolean result, String url, String path) {
                            LogUtils.e(" 下载结果 ", result, url, path);
                            // Recorded even on failure, where the path is null after an error,
                            // although the map is not delivered in that case.
                            results.put(url, path);
                            // Failure leaves the dialog open in an error state, and tv_yes is
                            // relabelled so that tapping it acknowledges the error and reports
                            // null.
                            if (!result) {
                                tvTip.setText(ResourceUtils.getStringById(R.string.download_failed));
                                tvTip.setTextColor(Color.RED);
                                tvYes.setText(ResourceUtils.getStringById(R.string.get_it));
                                pbDownload.setProgress(100);
                                tvProgress.setText("100%");
                            } else {
                                // Each started download removes one url, so an empty list here
                                // means this success was the last file.
                                if (downUrls.isEmpty()) {
                                    dialog.dismiss();
                                    callback.call(results);
                                } else {
                                    // Reuses this same listener, so results keeps growing and the
                                    // progress views update from the next file's first report.
                                    startDownload(downUrls.remove(0), saveDir, this);
                                }
                            }
                        }

                        @SuppressLint("SetTextI18n")
                        @Override
                        public void downloadProgress(long bytesRead, long contentLength) {
                            // Truncating integer percent: 512 of 2048 bytes gives 25 and 2047 of
                            // 2048 gives 99, so 100 appears only once every byte is read.
                            int p = (int) ((float) bytesRead / (float) contentLength * 100);
                            pbDownload.setProgress(p);
                            tvProgress.setText(p + "%");
                        }
                    });
                }, (view, dialog, btnView) -> {
                    // Every view with an id in the layout reaches this handler, so only tv_yes
                    // acts. It means cancel while downloading and acknowledge after a failure.
                    if (btnView.getId() == R.id.tv_yes) {
                        LogUtils.e(" 暂停 下载");
                        FileTransferClient.getInstance().stop();
                        dialog.dismiss();
                        callback.call(null);
                    }
                }
        );
    }

    /**
     * Downloads one url, passing saveDir and Md5Utils.getMD5(url) to FileDownloadCallback. The
     * callback gets the saved path when the size check passes, or null when tv_yes is tapped,
     * either to cancel or to acknowledge an error.
     */
    public static void createProgressDialog(Activity c, final String url, final String saveDir, final ActionCallback<String> callback) {
        createAlertDialog(c, R.layout.dialog_file_download,
                (dialog, view) -> {
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    TextView tvTip = view.findViewById(R.id.tv_tip);
                    tvTip.setText(ResourceUtils.getStringById(R.string.progress_downloading));
                    tvTip.setTextColor(Color.BLACK);
                    TextView tvYes = view.findViewById(R.id.tv_yes);
                    tvYes.setText(ResourceUtils.getStringById(R.string.cancel));
                    ProgressBar pbDownload = view.findViewById(R.id.pb_download);
                    TextView tvProgress = view.findViewById(R.id.tv_progress);
                    pbDownload.setProgress(0);
                    tvProgress.setText("0%");
                    // Creates saveDir and any missing parent directories before the transfer
                    // writes into it.
                    File saveFile = new File(saveDir);
                    if (!saveFile.exists()) {
                        saveFile.mkdirs();
                    }
                    FileTransferClient.getInstance().load(url, new FileDownloadCallback<ResponseBody>(saveDir, Md5Utils.getMD5(url)) {

                        @Override
                        public void onSuccess(ResponseBody downloadFile, String path) {
                            LogUtils.e(downloadFile, path);
                            File file = new File(path);
                            // Completion requires the file on disk to match the body's declared
                            // length, when one is declared. Otherwise nothing happens, and the
                            // dialog stays open until tv_yes is tapped.
                            if (downloadFile.contentLength() < 0 || downloadFile.contentLength() == file.length()) {
                                dialog.dismiss();
                                callback.call(path);
                            }
                        }

                        @Override
                        public void progress(long progressValue, long size) {
                            // Same truncating percent as the multi-file dialog: 300 of 1000 gives
                            // 30.
                            int p = (int) ((float) progressValue / (float) size * 100);
                            pbDownload.setProgress(p);
                            tvProgress.setText(p + "%");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error stays on screen, and nothing calls back until tv_yes is
                            // tapped, which reports null.
                            e.printStackTrace();
                            LogUtils.e(e, url);
                            tvTip.setText(ResourceUtils.getStringById(R.string.download_failed));
                            tvTip.setTextColor(Color.RED);
                            tvYes.setText(ResourceUtils.getStringById(R.string.get_it));
                            pbDownload.setProgress(100);
                            tvProgress.setText("100%");
                        }

                    });
                }, (view, dialog, btnView) -> {
                    // Cancelling and acknowledging an error both end here with null, so the caller
                    // cannot tell them apart.
                    if (btnView.getId() == R.id.tv_yes) {
                        FileTransferClient.getInstance().stop();
                        dialog.dismiss();
                        callback.call(null);
                    }

                }
        );
    }

    /**
     * Same flow as the four-argument overload, except that the caller's encode value goes to
     * FileDownloadCallback in place of the url-derived one.
     */
    public static void createProgressDialog(Activity c, final String url, final String saveDir, final String encode, final ActionCallback<String> callback) {
        createAlertDialog(c, R.layout.dialog_file_download,
                (dialog, view) -> {
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    TextView tvTip = view.findViewById(R.id.tv_tip);
                    tvTip.setText(ResourceUtils.getStringById(R.string.progress_downloading));
                    tvTip.setTextColor(Color.BLACK);
                    TextView tvYes = view.findViewById(R.id.tv_yes);
                    tvYes.setText(ResourceUtils.getStringById(R.string.cancel));
                    ProgressBar pbDownload = view.findViewById(R.id.pb_download);
                    TextView tvProgress = view.findViewById(R.id.tv_progress);
                    pbDownload.setProgress(0);
                    tvProgress.setText("0%");
                    File saveFile = new File(saveDir);
                    if (!saveFile.exists()) {
                        saveFile.mkdirs();
                    }
                    FileTransferClient.getInstance().load(url, new FileDownloadCallback<ResponseBody>(saveDir, encode) {

                        @Override
                        public void onSuccess(ResponseBody downloadFile, String path) {
                            LogUtils.e(downloadFile, path);
                            File file = new File(path);
                            // A body length of -1, meaning unknown, is accepted, while a known
                            // length must equal the file size. For example, 4096 declared against
                            // 4000 on disk keeps the dialog open.
                            if (downloadFile.contentLength() < 0 || downloadFile.contentLength() == file.length()) {
                                dialog.dismiss();
                                callback.call(path);
                            }
                        }

                        @Override
                        public void progress(long progressValue, long size) {
                            int p = (int) ((float) progressValue / (float) size * 100);
                            pbDownload.setProgress(p);
                            tvProgress.setText(p + "%");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            LogUtils.e(e, url);
                            tvTip.setText(ResourceUtils.getStringById(R.string.download_failed));
                            tvTip.setTextColor(Color.RED);
                            tvYes.setText(ResourceUtils.getStringById(R.string.get_it));
                            pbDownload.setProgress(100);
                            tvProgress.setText("100%");
                        }

                    });
                }, (view, dialog, btnView) -> {
                    if (btnView.getId() == R.id.tv_yes) {
                        FileTransferClient.getInstance().stop();
                        dialog.dismiss();
                        callback.call(null);
                    }

                }
        );
    }

    /**
     * Builds, wires and shows a dialog in one call. The layout is inflated with no parent and
     * becomes the whole dialog content, and onClick receives that content view, the dialog and the
     * tapped view. The show listener is set before show(), so onShow runs for this first display.
     */
    public static void createAlertDialog(Activity c, @LayoutRes int contentLayoutId, final DialogShowListener onShow, DialogClickListener onClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c, R.style.mdialog);
        final View view = View.inflate(c, contentLayoutId, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        final View.OnClickListener clickCallback = v -> {
            onClick.onClick(view, dialog, v);
        };

        // Every view with an id forwards its clicks to onClick
        foreachView(view, new OnClickCallback(clickCallback));

        // Passes the outer AlertDialog so that onShow gets a Dialog instead of the DialogInterface
        // the listener receives.
        dialog.setOnShowListener(dialog1 -> onShow.onShow(dialog, view));
        dialog.show();
    }

    /**
     * Like createAlertDialog but with no click routing; onHide runs on every dismissal of the
     * dialog.
     */
    public static void createVoucherDialog(Activity c, @LayoutRes int contentLayoutId, final DialogShowListener onShow, DialogDismissListener onHide) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c, R.style.mdialog);
        final View view = View.inflate(c, contentLayoutId, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(dialog1 -> onShow.onShow(dialog, view));
        dialog.setOnDismissListener(onHide::onHide);
        dialog.show();
    }

    /**
     * Links startDownload to its caller. downloadResult reports one url's outcome, with a null
     * path after an error, and downloadProgress passes on the byte counts of the current transfer.
     */
    interface DownloadListener {
        void downloadResult(boolean result, String url, String path);

        void downloadProgress(long bytesRead, long contentLength);
    }


    public interface DialogClickListener {
        void onClick(View contentView, DialogInterface dialog, View btnView);
    }

    public interface DialogShowListener {
        void onShow(Dialog dialog, View contentView);
    }

    public interface DialogDismissListener {
        void onHide(DialogInterface dialog);
    }

    /**
     * Walks the tree depth-first, visiting each child subtree before its parent and siblings from
     * the last index to the first, and passes on only views that have an id; a null view is
     * skipped. For a root with id-bearing children A and B, the order is B, A, root.
     */
    private static void foreachView(View view, ActionCallback<View> callback) {
        if (view != null) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                for (int i = childCount - 1; i >= 0; i--) {
                    foreachView(viewGroup.getChildAt(i), callback);
                }
            }
            if (view.getId() != View.NO_ID) {
                callback.call(view);
            }
        }
    }

    /**
     * Replaces any click listener the view already had.
     */
    static void applyClickListener(View.OnClickListener callback, View view) {
        view.setOnClickListener(callback);
    }

    /**
     * Downloads one url and reports through listener: an error as false with a null path, and a
     * completed transfer as true only when the size check passes, otherwise false with the written
     * path.
     */
    private static void startDownload(final String url, final String saveDir, @Nullable DownloadListener listener) {
        FileTransferClient.getInstance().load(url, new FileDownloadCallback<ResponseBody>(saveDir, Md5Utils.getMD5(url)) {

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                listener.downloadResult(false, url, null);
            }

            @Override
            public void progress(long progressValue, long size) {
                listener.downloadProgress(progressValue, size);
            }

            @Override
            public void onSuccess(ResponseBody downloadFile, String path) {
                // A known length that differs from the saved file's size counts as failure, so
                // createDownloadDialog shows its error state instead of moving to the next url.
                listener.downloadResult(downloadFile.contentLength() < 0 || downloadFile.contentLength() == new File(path).length(), url, path);
            }

        });
    }
}

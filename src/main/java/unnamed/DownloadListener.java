/*
 * Callbacks for a download task's readiness with progress, its completion and its cancellation; on
 * cancellation the task may be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface DownloadListener {
    void onReady(@NonNull DownloadTask downloadTask, int progress);
    void onFinished(@NonNull DownloadTask downloadTask);
    void onCancelled(@Nullable DownloadTask downloadTask);
}

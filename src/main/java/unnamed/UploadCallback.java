/*
 * Reports an upload's outcome: the resulting URL on success, or the error thrown.
 */
package unnamed;

public interface UploadCallback {
    void uploadSuccess(String url);

    void uploadError(Throwable throwable);
}

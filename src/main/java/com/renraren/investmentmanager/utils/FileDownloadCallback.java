/*
 * Adapts DownLoadCallback so subclasses receive the result together with the absolute path built
 * from destFileDir and destFileName. onSuccess(T) is final, so the path version is the only one
 * subclasses implement.
 */
package com.renraren.investmentmanager.utils;

import java.io.File;

public abstract class FileDownloadCallback<T> extends DownLoadCallback<T> {

    public FileDownloadCallback(String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
    }

    public abstract void onSuccess(T result, String filePath);

    @Override
    public final void onSuccess(T result) {
        final String filePath = new File(this.destFileDir, this.destFileName).getAbsolutePath();
        this.onSuccess(result, filePath);
    }
}

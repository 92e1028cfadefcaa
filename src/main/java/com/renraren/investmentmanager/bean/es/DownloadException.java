/*
 * Throwable that carries a list of SaveDocument entries for whoever catches it.
 */
package com.renraren.investmentmanager.bean.es;

import java.util.List;

public class DownloadException extends Throwable {

    public final List<SaveDocument> downloadUrlList;

    public DownloadException(List<SaveDocument> downloadUrlList) {
        this.downloadUrlList = downloadUrlList;
    }
}

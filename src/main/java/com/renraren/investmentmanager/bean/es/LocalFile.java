/*
 * Describes a device file by name, extension, size, path and remote URL, all computed once from
 * the path.
 */
package com.renraren.investmentmanager.bean.es;

import com.blankj.utilcode.util.FileUtils;
import com.renraren.investmentmanager.bean.UploadPathBean;
import com.renraren.investmentmanager.utils.UrlCodec;

import java.io.File;

public class LocalFile {
    String fileName;

    String fileType;

    long fileSize;

    String localPath;

    String ossUrl;

    public LocalFile(UploadPathBean uploadPathBean) {
        this(uploadPathBean.path, uploadPathBean.url);
    }

    public LocalFile(String filePath, String ossUrl) {
        final File file = new File(filePath);
        // For report.pdf, fileType is pdf and fileName is report; File.length() gives 0 for a
        // missing path.
        final String extension = FileUtils.getFileExtension(file.getName());
        this.fileName = FileUtils.getFileNameNoExtension(file);
        this.fileType = extension;
        this.fileSize = file.length();

        this.localPath = filePath;
        // The URL goes through toURLDecoder, each single quote then gets a backslash, and the
        // result goes through toURLEncoded.
        this.ossUrl = UrlCodec.toURLEncoded(UrlCodec.toURLDecoder(ossUrl).replace("'", "\\'"));
    }
}

/*
 * Opens a local file in another app through a chooser, sending an ACTION_VIEW intent typed by
 * FileMimeUtils with a URI from FileUriUtils.
 */
package com.renraren.investmentmanager.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * 用其他应用打开本地文件（经 FileProvider 授权读取）
 */
public class FileOpenUtils {

    private static final FileOpenUtils INSTANCE = new FileOpenUtils();

    private FileOpenUtils() {
    }

    public static FileOpenUtils getInstance() {
        return INSTANCE;
    }

    public void openFile(Context context, File file) {
        Uri uri = FileUriUtils.file2Uri(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, FileMimeUtils.getInstance().getMIMEType(file));
        // Lets whichever app the user picks read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK on the chooser lets this start from a non-Activity context such as the
        // application context; the chooser is titled with the file name.
        context.startActivity(Intent.createChooser(intent, file.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

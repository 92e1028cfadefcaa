/*
 * Lays out document folders under the app's internal files directory and builds document names. A
 * document folder sits under document_folder and gets source_file, handle_file, cache_file and
 * final_file subfolders on demand through getOrCreateFolder, while PDFs go under document_pdf.
 * Most path methods create what is missing and throw a RuntimeException when creation fails, so
 * callers get either an existing path or an exception. Names join a timestamp, the app name and
 * optionally a CRM id after an ampersand, which getCrmIdFromDocumentName splits back out.
 */
package com.renraren.investmentmanager.view.activitys.voucher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public  class DocumentFileUtils {

    /**
     * Returns a File without creating the file itself; only its parent directories are made. With
     * deleteOld false an existing file is returned as is, and with true it is deleted first. An
     * empty path or a path with no parent throws.
     */
    public static File createFile(String path, boolean deleteOld) {
        if (TextUtils.isEmpty(path)) {
            throw new RuntimeException("current create file path is empty");
        }
        File file = new File(path);
        if (file.exists()) {
            if (!deleteOld) {
                return file;
            }
            file.delete();
        }
        File parentFile = file.getParentFile();
        if (parentFile == null) {
            throw new RuntimeException("parentFile file is null");
        }
        parentFile.mkdirs();
        return file;
    }

    /**
     * Creates an empty file, not a folder, because isFolder is false. It is named from a random
     * UUID plus the current millis under parentFolder, and its absolute path is returned.
     */
    public static String createFileByUUID(String parentFolder) {
        UUID uuid = UUID.randomUUID();
        String randomFolderName = uuid.toString() + "_" + System.currentTimeMillis();
        return getOrCreateFolder(parentFolder, randomFolderName,false);
    }

    /**
     * The pattern ends with an underscore so the app name follows it directly. The default locale
     * is read once, when the class loads.
     */
    @SuppressLint("ConstantLocale")
    static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss_", Locale.getDefault());

    public static String defaultDocumentName() {
        return dateFormat.format(new Date()) + ResourceUtils.getStringById(R.string.app_name);
    }

    public static String defaultDocumentName(String crmId) {
        return dateFormat.format(new Date()) + ResourceUtils.getStringById(R.string.app_name) + "&" + crmId;
    }

    /**
     * Returns the second segment split on ampersands, or an empty string when there is none. For
     * example, x&123 gives 123, and x& gives an empty string because split drops trailing empty
     * parts.
     */
    public static String getCrmIdFromDocumentName(String documentName){
        String[] split = documentName.split("&");
        if (split.length >= 2) {
            return split[1];
        }
        return "";
    }

    /**
     * Resolves, creating if needed, the document folder from its name, then its cache_file
     * subfolder.
     */
    public static String getDocumentCachePath(Context context, String documentName) {
        return getOrCreateFolder(getDocumentPath(context,documentName), "cache_file",true);
    }

    public static String getDocumentCachePath(String documentPath) {
        return getOrCreateFolder(documentPath,  "cache_file",true);
    }

    /**
     * documentPath is relative to document_pdf, and mkdirs creates any nested segments it
     * contains.
     */
    public static String getDocumentDiskPdfPath(Context context, String documentPath) {
        File pdf = new File(context.getFilesDir(), "document_pdf/" + documentPath);
        if (!pdf.exists()) {
            boolean mkdirs = pdf.mkdirs();
            if (!mkdirs) {
                throw new RuntimeException("create document_folder in FilesDir error");
            }
        }
        return pdf.getAbsolutePath();
    }

    public static String getDocumentFinalPath(Context context, String documentName) {
        return getOrCreateFolder(getDocumentPath(context,documentName), "final_file",true);
    }

    public static String getDocumentFinalPath(String documentPath) {
        return getOrCreateFolder(documentPath, "final_file",true);
    }

    public static String getDocumentHandlePath(Context context, String documentName) {
        return getOrCreateFolder(getDocumentPath(context,documentName), "handle_file",true);
    }

    /**
     * An empty name falls back to a folder called document. An existing folder is returned without
     * checking that it is a directory.
     */
    public static String getDocumentPath(Context context, String documentPath) {
        String rootPath = getDocumentRootPath(context);
        if (TextUtils.isEmpty(documentPath)) {
            documentPath = "document";
        }
        File folder_ = new File(rootPath, documentPath);
        if (folder_.exists()) {
            return folder_.getAbsolutePath();
        }
        boolean mkdirs = folder_.mkdirs();
        if (!mkdirs) {
            throw new RuntimeException("getDocumentPath by " + documentPath + " is error");
        }
        return folder_.getAbsolutePath();
    }

    public static String getDocumentPdfPath(Context context) {
        File pdf = new File(context.getFilesDir(), "document_pdf");
        if (!pdf.exists()) {
            boolean mkdirs = pdf.mkdirs();
            if (!mkdirs) {
                throw new RuntimeException("create document_folder in FilesDir error");
            }
        }
        return pdf.getAbsolutePath();
    }

    public static String getDocumentRootPath(Context context) {
        File folder = new File(context.getFilesDir(), "document_folder");
        if (folder.exists()) {
            return folder.getAbsolutePath();
        }
        boolean mkdirs = folder.mkdirs();
        if (!mkdirs) {
            throw new RuntimeException("create document_folder in FilesDir error");
        }
        return folder.getAbsolutePath();
    }

    public static String getDocumentSourcePath(Context context, String documentName) {
        return getOrCreateFolder(getDocumentPath(context, documentName), "source_file",true);
    }

    public static String getDocumentSourcePath(String documentPath) {
        return getOrCreateFolder(documentPath, "source_file",true);
    }

    /**
     * Always creates path as a directory, even when it looks like a file name.
     */
    public static String getFilePath(Context context, String path) {
        File pdf = new File(context.getFilesDir(), path);
        if (!pdf.exists()) {
            boolean mkdirs = pdf.mkdirs();
            if (!mkdirs) {
                throw new RuntimeException("create document_folder in FilesDir error");
            }
        }
        return pdf.getAbsolutePath();
    }

    /**
     * An existing entry is returned untouched, whatever its type. Otherwise a directory is made
     * when isFolder is true, or an empty file when it is false. Any failed creation, including an
     * IOException, ends in the exception below.
     */
    public static String getOrCreateFolder(String parent, String folder, boolean isFolder) {
        File source_file = new File(parent, folder);
        if (source_file.exists()) {
            return source_file.getAbsolutePath();
        }
        if (isFolder) {
            boolean mkdirs = source_file.mkdirs();
            if (mkdirs) {
                return source_file.getAbsolutePath();
            }
        } else {
            try {
                boolean newFile = source_file.createNewFile();
                if (newFile) {
                    return source_file.getAbsolutePath();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        throw new RuntimeException("create source_file is error");
    }

    /**
     * Only the close button recycles the bitmap, so after that the caller must not draw it.
     */
    public static void imageShow(Context context, Bitmap bitmap) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AppCompatImageView contentView = new AppCompatImageView(context);
        contentView.setImageBitmap(bitmap);
        builder.setView(contentView);
        builder.setPositiveButton("close", (dialog1, which) -> {
            dialog1.dismiss();
            bitmap.recycle();
        });
        builder.create().show();
    }
}

// Stand-in for FilePicker (com.ess.filepicker): FileUtils, file-name helpers.
package com.ess.filepicker.util;

public final class FileUtils {
    private FileUtils() {
    }

    /** The text after the last dot of a file name ("" when there is none). */
    public static String getExtension(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        return dot < 0 || dot == fileName.length() - 1 ? "" : fileName.substring(dot + 1);
    }
}

/*
 * Describes a document to save by name and URL. check validates it and, as a side effect, splits
 * fileName into fName and fType.
 */
package com.renraren.investmentmanager.bean.es;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;

public class SaveDocument {
    public String fileName;

    public String downloadUrl;

    public String fileId;

    public String fName;

    public String fType;

    /**
     * Returns false as soon as fileName or downloadUrl is empty, or when the split leaves an empty
     * base name or extension. fName and fType are assigned only when the first two checks pass.
     * For example, report.pdf gives fName report and fType pdf, and check returns true.
     */
    public boolean check() {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        if (TextUtils.isEmpty(downloadUrl)) {
            return false;
        }
        fName = FileUtils.getFileNameNoExtension(fileName);
        fType = FileUtils.getFileExtension(fileName);
        if (TextUtils.isEmpty(fName)) {
            return false;
        }
        if (TextUtils.isEmpty(fType)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "SaveDocument{" +
                "fileName='" + fileName + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", fileId='" + fileId + '\'' +
                ", fName='" + fName + '\'' +
                ", fType='" + fType + '\'' +
                '}';
    }
}

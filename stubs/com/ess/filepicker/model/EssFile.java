// Stand-in for FilePicker (com.ess.filepicker): EssFile, one picked file.
package com.ess.filepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class EssFile implements Parcelable {
    private final String absolutePath;

    public EssFile(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public EssFile(File file) {
        this(file.getAbsolutePath());
    }

    public File getFile() {
        return new File(absolutePath);
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public String getName() {
        return getFile().getName();
    }

    public boolean exists() {
        return getFile().exists();
    }

    public long length() {
        return getFile().length();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(absolutePath);
    }

    public static final Creator<EssFile> CREATOR = new Creator<EssFile>() {
        @Override
        public EssFile createFromParcel(Parcel in) {
            return new EssFile(in.readString());
        }

        @Override
        public EssFile[] newArray(int size) {
            return new EssFile[size];
        }
    };
}

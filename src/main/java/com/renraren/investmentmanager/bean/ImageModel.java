/*
 * Groups pictures under one date string. Each PictureBean holds a cloud address, a thumbnail
 * address, a local path, a file name, a size and a cloud id, and can be passed on both as
 * Serializable and as an Android Parcelable.
 */
package com.renraren.investmentmanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class ImageModel implements Serializable {
    public String date;
    public List<PictureBean> picture; // 日期相同，图片合成一个集合

    public ImageModel(String date, List<PictureBean> picture) {
        this.date = date;
        this.picture = picture;
    }

    public static class PictureBean implements Serializable, Parcelable {
        public String filename;
        /**
         * A boxed Long, so the size may be null; writeValue and readValue carry a null through the
         * Parcel.
         */
        public Long filesize;
        public String originalUri; // 原始地址，云端
        public String path; // 拍摄图片地址，本地
        public String rfsid; // 云id
        public String thumbnailUri;// 缩略图地址，无缩略图就是原始地址

        public PictureBean(String originalUri, String thumbnailUri, String path, String filename, Long filesize, String rfsid) {
            this.originalUri = originalUri;
            this.thumbnailUri = thumbnailUri;
            this.path = path;
            this.filename = filename;
            this.filesize = filesize;
            this.rfsid = rfsid;
        }

        @Override
        public String toString() {
            // Prints only the file name, not the paths or ids.
            return "{ filename=" + filename + '}';
        }

        @Override
        public int describeContents() {
            // 0 means the flattened contents hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor must read fields in this exact order, with filesize last;
            // changing the order on one side only would put each value into the wrong field.
            dest.writeString(this.originalUri);
            dest.writeString(this.thumbnailUri);
            dest.writeString(this.path);
            dest.writeString(this.filename);
            dest.writeString(this.rfsid);
            dest.writeValue(this.filesize);
        }

        protected PictureBean(Parcel in) {
            this.originalUri = in.readString();
            this.thumbnailUri = in.readString();
            this.path = in.readString();
            this.filename = in.readString();
            this.rfsid = in.readString();
            // readValue returns Object, so the result is cast to Long; a written null comes back
            // as null.
            this.filesize = (Long) in.readValue(Long.class.getClassLoader());
        }

        /**
         * Android rebuilds a Parcelable through this public static field named CREATOR, which
         * calls the protected Parcel constructor.
         */
        public static final Parcelable.Creator<PictureBean> CREATOR = new Parcelable.Creator<PictureBean>() {
            @Override
            public PictureBean createFromParcel(Parcel source) {
                return new PictureBean(source);
            }

            @Override
            public PictureBean[] newArray(int size) {
                return new PictureBean[size];
            }
        };
    }
}

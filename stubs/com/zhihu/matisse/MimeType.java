// Stand-in for Matisse (com.zhihu.matisse): MimeType, the media types a selection may be limited to.
package com.zhihu.matisse;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp"),
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    THREEGPP2("video/3gpp2"),
    MKV("video/x-matroska"),
    WEBM("video/webm"),
    TS("video/mp2ts"),
    AVI("video/avi");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public String getMimeTypeName() {
        return mimeTypeName;
    }

    /** The type whose name is mimeType, or null. */
    public static MimeType of(String mimeType) {
        for (MimeType type : values()) {
            if (type.mimeTypeName.equalsIgnoreCase(mimeType)) {
                return type;
            }
        }
        return null;
    }
}

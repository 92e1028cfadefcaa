// Stand-in for RichText (com.zzhoujay.richtext): ImageHolder, one image of a rich text: its source and how it is scaled into the line.
package com.zzhoujay.richtext;

public class ImageHolder {
    /** How an image fits the text width. */
    public enum ScaleType {
        /** At its own size, shrunk only when wider than the text. */
        none,
        /** Fills the text width, keeping its aspect ratio. */
        center_crop
    }

    /** Receives the size an image will be shown at. */
    public static class SizeHolder {
        public int width;
        public int height;
    }

    private String source;
    private final int position;
    private ScaleType scaleType = ScaleType.none;

    public ImageHolder(String source, int position) {
        this.source = source;
        this.position = position;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getPosition() {
        return position;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}

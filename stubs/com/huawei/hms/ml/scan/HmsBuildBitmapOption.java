// Stand-in for Huawei HMS Scan Kit (com.huawei.hms.ml.scan): colours, margin and error correction of a generated code.
package com.huawei.hms.ml.scan;

import android.graphics.Color;

public class HmsBuildBitmapOption {
    public enum ErrorCorrectionLevel {
        L, M, Q, H
    }

    private final int backgroundColor;
    private final int color;
    private final int margin;
    private final ErrorCorrectionLevel errorCorrection;

    private HmsBuildBitmapOption(Creator creator) {
        this.backgroundColor = creator.backgroundColor;
        this.color = creator.color;
        this.margin = creator.margin;
        this.errorCorrection = creator.errorCorrection;
    }

    public int getBitmapBackgroundColor() {
        return backgroundColor;
    }

    public int getBitmapColor() {
        return color;
    }

    public int getBitmapMargin() {
        return margin;
    }

    public ErrorCorrectionLevel getQRErrorCorrection() {
        return errorCorrection;
    }

    public static class Creator {
        private int backgroundColor = Color.WHITE;
        private int color = Color.BLACK;
        private int margin = 1;
        private ErrorCorrectionLevel errorCorrection = ErrorCorrectionLevel.L;

        public Creator setBitmapBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Creator setBitmapColor(int color) {
            this.color = color;
            return this;
        }

        public Creator setBitmapMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Creator setQRErrorCorrection(ErrorCorrectionLevel level) {
            this.errorCorrection = level;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}

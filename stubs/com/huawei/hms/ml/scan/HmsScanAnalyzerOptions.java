// Stand-in for Huawei HMS Scan Kit (com.huawei.hms.ml.scan): which codes to look for.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    private final int[] scanTypes;
    private final boolean photoMode;

    private HmsScanAnalyzerOptions(Creator creator) {
        this.scanTypes = creator.scanTypes;
        this.photoMode = creator.photoMode;
    }

    public int[] getHmsScanTypes() {
        return scanTypes;
    }

    /** A still photo rather than a camera frame: decoding tries harder. */
    public boolean isPhotoMode() {
        return photoMode;
    }

    public static class Creator {
        private int[] scanTypes = {HmsScanBase.QRCODE_SCAN_TYPE};
        private boolean photoMode;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            scanTypes = new int[moreTypes.length + 1];
            scanTypes[0] = type;
            System.arraycopy(moreTypes, 0, scanTypes, 1, moreTypes.length);
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(this);
        }
    }
}

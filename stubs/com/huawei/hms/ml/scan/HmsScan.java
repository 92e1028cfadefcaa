// Stand-in for Huawei HMS Scan Kit (com.huawei.hms.ml.scan): one code found in an image.
package com.huawei.hms.ml.scan;

public class HmsScan extends HmsScanBase {
    private final String showResult;

    public HmsScan(String showResult) {
        this.showResult = showResult;
    }

    /** The text the code holds. */
    public String getShowResult() {
        return showResult;
    }
}

// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.text): the text recognized in an image.
package com.huawei.hms.mlsdk.text;

public class MLText {
    private final String stringValue;

    public MLText(String stringValue) {
        this.stringValue = stringValue;
    }

    public String getStringValue() {
        return stringValue;
    }
}

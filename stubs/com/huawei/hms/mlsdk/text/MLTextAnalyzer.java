// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.text): the on-device text analyzer. Its model can't be had here, so it recognizes nothing.
package com.huawei.hms.mlsdk.text;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

public class MLTextAnalyzer {
    private final MLLocalTextSetting setting;

    public MLTextAnalyzer(MLLocalTextSetting setting) {
        this.setting = setting;
    }

    /** Completes at once with an empty result. */
    public Task<MLText> asyncAnalyseFrame(MLFrame frame) {
        return new Task<>(new MLText(""), null);
    }

    public void stop() throws java.io.IOException {
    }
}

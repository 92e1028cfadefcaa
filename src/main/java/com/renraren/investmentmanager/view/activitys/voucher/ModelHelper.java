package com.renraren.investmentmanager.view.activitys.voucher;

/**
 * Descriptions of the legacy crop-model files (named version_size_md5) that ModelManager finds in
 * the app's assets or its model folder.
 */
public class ModelHelper {

    private ModelHelper() {
    }

    /**
     * One model file: its version from the file name, the file name, and where it is read from
     * (an asset path such as "model/NAME" or an absolute file path).
     */
    public static class ModelConfig {
        public final int version;
        public final String modelName;
        public final String modelPath;

        public ModelConfig(int version, String modelName, String modelPath) {
            this.version = version;
            this.modelName = modelName;
            this.modelPath = modelPath;
        }
    }
}

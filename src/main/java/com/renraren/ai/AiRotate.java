/*
 * Wraps a native rotation model from rotate-lib as a volatile singleton. init() checks that the
 * file is present, readable and writable, then creates the model handle. rotateImage hands the
 * bitmap, the handle and a zeroed RotateResult to predict, and returns whatever predict returns.
 */
package com.renraren.ai;

import android.graphics.Bitmap;

import java.io.File;

public class AiRotate {
    private final long module_;

    private static volatile AiRotate INSTANCE = null;

    static {
        System.loadLibrary("rotate-lib");
    }


    public static void init(String pathModel) {
        // Unlike AiCut, an existing instance skips the file checks entirely.
        if (INSTANCE != null) {
            return;
        }
        File model = new File(pathModel);
        if (!model.exists()) {
            throw new RuntimeException("模型不存在" + pathModel);
        }
        if (!model.canRead() || !(model.canWrite())) {
            throw new RuntimeException("模型无法访问" + pathModel);
        }

        INSTANCE = new AiRotate(model);
    }

    public static AiRotate getInstance() {
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    public RotateResult rotateImage(Bitmap bitmap) {
        RotateResult result = new RotateResult(0, 0);
        result = predict(bitmap, module_, result);
        return result;
    }


    private native long createModel(String modelPath);

    private native RotateResult predict(Object image, long module_addr, RotateResult result);

    private AiRotate(File modelPath) {
        module_ = createModel(modelPath.getAbsolutePath());
    }
}

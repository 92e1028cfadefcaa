/*
 * Holds one process-wide native model used to cut images. init() checks the model file, then
 * creates the instance only once; creating it loads the model through ceateModel and keeps the
 * returned handle. cutImage passes that handle to predict, and destroyInstance passes it to
 * releaseModel before clearing the singleton. MainActivity loads native-lib before it calls init.
 */
package com.renraren.ai;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;

public class AiCut {
    /**
     * Stays -1 until version() is called after init; calls made before init are dropped.
     */
    private long version = -1;
    private final long module_;

    private static AiCut INSTANCE = null;
    private static final int DEFAULT_THREAD_NUM=4;

    public static void version(long version){
        if(INSTANCE==null)
            return;
        INSTANCE.version = version;
    }

    public static void init(String pathModel) {
        File model = new File(pathModel);
        if (!model.exists()) {
            throw new RuntimeException("模型不存在" + pathModel);
        }
        if (!model.canRead() || !(model.canWrite())) {
            throw new RuntimeException("模型无法访问" + pathModel);
        }

        // A later init with another path still runs the file checks but keeps the first model.
        if (INSTANCE == null) {
            INSTANCE = new AiCut(model);
        }
    }

    public static AiCut getInstance() {
        return INSTANCE;
    }

    public static void destroyInstance() {
        AiCut instance = INSTANCE;
        if (instance == null)
            return;
        instance.releaseModel(instance.module_);
        INSTANCE = null;
    }

    public RecoResult cutImage(Bitmap bitmap) {
        return predict(bitmap, module_);
    }

    public long getVersion() {
        return version;
    }

    private native long ceateModel(String modelPath, int numThread);

    private native RecoResult predict(Object image, long module_addr);

    private native void releaseModel(long module_addr);

    private AiCut(File modelPath) {
        LogUtils.e("创建AI的内容 ");
        module_ = ceateModel(modelPath.getAbsolutePath(), DEFAULT_THREAD_NUM);
    }
}

/*
 * Loads the native library behind AI cropping at most once per process, using double-checked
 * locking on a volatile flag. On an emulator it only shows a toast. Otherwise it loads the
 * downloaded .so that ModelManager pairs with a model, through NativeLibLoader. When there is no
 * such pair but a local model exists, it loads the library named native-lib instead.
 */
package com.renraren.investmentmanager.view.activitys.voucher;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.utils.NativeLibLoader;
import com.renraren.investmentmanager.utils.PathConstants;

import java.io.File;

public final class AiModelLoader {

    /**
     * Volatile so that the unlocked first check sees a true written inside the lock by another
     * thread.
     */
    private static volatile boolean loaded = false;

    public static void loadOnce() {
        if (loaded) return;

        synchronized (AiModelLoader.class) {
            if (loaded) return;

            if (DeviceUtils.isEmulator()) {
                ToastUtils.showShort("当前为模拟器不加载AI裁切");
            } else {
                LogUtils.e("000");
                ModelManager.ModelAndSoPair temp = ModelManager.localModelAndSo;
                if (temp != null) {
                    LogUtils.e("111");
                    // The result arrives through a callback. On success, the SO and model
                    // directories are pruned to the one pair just loaded.
                    NativeLibLoader.getInstance(TouHangApplication.sContext).loadSoFile(new File(temp.so.path), success -> {
                        LogUtils.e("222");
                        if (success) {
                            LogUtils.e("333 1");
                            ModelManager.useHistoryModel = true;
                            // Each filter reads ModelManager.localModelAndSo again when it runs.
                            // It keeps only the file whose absolute path equals the pair's stored
                            // path and deletes the rest.
                            FileUtils.deleteFilesInDirWithFilter(PathConstants.SO_DIR,
                                    file -> !file.getAbsolutePath().equals(ModelManager.localModelAndSo.so.path));
                            FileUtils.deleteFilesInDirWithFilter(PathConstants.MODEL_DIR,
                                    file -> !file.getAbsolutePath().equals(ModelManager.localModelAndSo.model.path));
                        }
                    });
                } else if (ModelManager.localModel != null) {
                    LogUtils.e("333 22");
                    System.loadLibrary("native-lib");
                    ModelManager.useHistoryModel = true;
                }
            }

            // Set regardless of what the load callback reports, so a failed load is not retried in
            // this process.
            loaded = true;
        }
    }
}

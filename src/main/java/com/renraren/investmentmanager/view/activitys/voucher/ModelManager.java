/*
 * Finds, validates, downloads and picks the on-device model files used for image cutting and
 * rotation. Model (.mnn) and so files are named version_size_md5.ext; createModel, checkFile and
 * loadLocalModel parse that name and compare the byte length and MD5, and the directory scans
 * delete any file that fails. startCheck fetches the newest version from the server, compares it
 * with what is on disk, can download a model and then its so file through progress dialogs, and
 * reports a (downloaded, local) pair. checkV210Model turns that pair into either AiCut
 * initialization or setting the BitmapShearUtils flag, possibly after a restart prompt. The static
 * fields localModelAndSo and localModel are snapshots scanned once when the class loads, while
 * loadLocalModelAndSo rescans on every call.
 */
package com.renraren.investmentmanager.view.activitys.voucher;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.ai.AiCut;
import com.renraren.ai.AiRotate;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.TrimmingModelBean;
import com.renraren.investmentmanager.bean.TrimmingModelV210Bean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.view.activitys.home.SplashActivity;
import com.tencent.smtt.utils.Md5Utils;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DialogHelper;
import unnamed.DataRepository;
import unnamed.AssetCopier;
import unnamed.BitmapShearUtils;

/**
 * Every member is static, and the shared state lives in the public static fields below.
 */
public class ModelManager {

    /**
     * Gate read by checkV210Model. While it holds its initial false, every branch that reaches it
     * sets the BitmapShearUtils flag to true instead of initializing AiCut from the legacy model
     * or the class-load pair.
     */
    public static boolean useHistoryModel = false;
    /**
     * Scanned once during class initialization, before localModel, because static fields
     * initialize in textual order. The scan can delete invalid files in modelDir and soDir. It is
     * never refreshed, so files downloaded later in the same process are not reflected here.
     */
    public static final ModelAndSoPair localModelAndSo = loadLocalModelAndSo();

    /**
     * Pairs a model file with the so file of the same version. loadLocalModelAndSo builds one only
     * when the newest versions in both directories are equal.
     */
    public static class ModelAndSoPair {
        public final ModelFile model;
        public final ModelFile so;

        public ModelAndSoPair(ModelFile model, ModelFile so) {
            this.model = model;
            this.so = so;
        }

        /**
         * Requires both members to be present and each to pass ModelFile.isValid, which rechecks
         * existence and size on disk at call time.
         */
        public boolean isValid() {
            if (null == model) {
                return false;
            }
            if (null == so) {
                return false;
            }
            if (!model.isValid()) {
                return false;
            }
            if (!so.isValid()) {
                return false;
            }
            return true;
        }
    }

    /**
     * Highest-version valid file from legacyModelDir, scanned once at class load. checkV210Model
     * and startCheck fall back to it when no model/so pair exists.
     */
    public static final ModelFile localModel = loadLocalModel();

    /**
     * Immutable record of a model or so file. path is a local absolute path, except for instances
     * built by the five-argument createModel in startCheck, where it carries the download URL.
     */
    public static class ModelFile {
        public final String path;
        public final long size;
        public final String md5;
        /**
         * True for the mnn extension, compared case-insensitively. Every other extension counts as
         * an so file, and this flag picks the extension written back after a download.
         */
        public final boolean isModel;
        public final int version;

        // File names follow the pattern version_size_md5.extension
        public static ModelFile createModel(File file) throws Exception {
            String name = FileUtils.getFileNameNoExtension(file);
            if (TextUtils.isEmpty(name)) {
                throw new Exception("FileName is Null");
            }
            // split drops trailing empty strings, so a name ending in an underscore, such as
            // 3_2048_, yields two parts and fails this check.
            String[] array = name.split("_");
            if (null == array || array.length != 3) {
                throw new Exception("Model File is Error " + name);
            }

            // A non-numeric version throws NumberFormatException, which callers catch like any
            // other Exception.
            int version = Integer.parseInt(array[0]);
            // The size is compared as text, so a field with leading zeros such as 02048 does not
            // match a 2048-byte file.
            String strFileSize = String.valueOf(file.length());
            if (!strFileSize.equals(array[1])) {
                throw new Exception("Model File Length is Error " + file.length() + " : " + array[1]);
            }

            String md5 = Md5Utils.getMD5(file);
            if (TextUtils.isEmpty(md5)) {
                throw new Exception("Model File Computer MD5 is error " + md5);
            }

            // The comparison ignores case, so upper- or lower-case hex in the name is accepted.
            if (!md5.equalsIgnoreCase(array[2])) {
                throw new Exception("Model File Computer MD5 is not Same " + md5 + " : " + array[2]);
            }

            // The stored md5 is the computed one, so its letter case follows Md5Utils rather than
            // the file name.
            return new ModelFile(file.getAbsolutePath(), md5, file.length(), version, FileUtils.getFileExtension(file).equalsIgnoreCase("mnn"));
        }

        private ModelFile(String path, String md5, long size, int version, boolean isModel) {
            this.path = path;
            this.md5 = md5;
            this.size = size;
            this.version = version;
            this.isModel = isModel;
        }

        /**
         * Builds a record without touching the disk. startCheck uses it to describe a remote file
         * and passes the URL as path.
         */
        public static ModelFile createModel(String path, String md5, long size, int version, boolean isModel) {
            return new ModelFile(path, md5, size, version, isModel);
        }

        /**
         * Checks existence, regular-file type, exact byte length and that an MD5 string is
         * present. It does not recompute the MD5, so a corrupted file of the same size still
         * passes.
         */
        public boolean isValid() {
            if (TextUtils.isEmpty(path)) {
                return false;
            }

            File file = new File(path);

            if (!file.exists()) {
                return false;
            }

            if (!file.isFile()) {
                return false;
            }

            if (file.length() != size) {
                return false;
            }

            if (TextUtils.isEmpty(md5)) {
                return false;
            }

            return true;
        }
    }

    /**
     * Rescans both directories on every call, so the result reflects downloads made since class
     * load. Returns null if either directory is missing, either holds no valid file, or the newest
     * versions differ. With models 4 and 3 but only so 3, the newest model is 4 and the result is
     * null rather than the version-3 pair.
     */
    public static ModelAndSoPair loadLocalModelAndSo() {
        File modelDir = new File(PathConstants.modelDir);
        File soDir = new File(PathConstants.soDir);

        if (!modelDir.exists()) {
            return null;
        }

        if (!soDir.exists()) {
            return null;
        }
        final List<ModelFile> modelList = new ArrayList<>();
        // listFiles is used only for the side effects of its filter; the returned array is
        // ignored. Files that fail createModel are deleted here, so merely loading can remove
        // files from disk.
        modelDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File src) {
                try {
                    ModelFile model = ModelFile.createModel(src);
                    modelList.add(model);
                    return true;
                } catch (Exception e) {
                    src.delete();
                    return false;
                }
            }
        });
        // An empty modelDir ends the scan before soDir is read, so invalid so files are not
        // deleted on that path.
        if (modelList.isEmpty()) {
            return null;
        }

        final List<ModelFile> soList = new ArrayList<>();
        soDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File src) {
                try {
                    ModelFile so = ModelFile.createModel(src);
                    soList.add(so);
                    return true;
                } catch (Exception e) {
                    src.delete();
                    return false;
                }
            }
        });

        if (soList.isEmpty()) {
            return null;
        }

        // Sorts in descending order of version. Equal versions keep the order listFiles produced,
        // which is unspecified.
        Collections.sort(modelList, (o1, o2) -> o2.version - o1.version);

        Collections.sort(soList, (o1, o2) -> o2.version - o1.version);

        ModelFile model = modelList.get(0);
        ModelFile so = soList.get(0);

        // Only the newest entry of each list is compared; older matching pairs are not searched.
        if (model.version != so.version) {
            return null;
        }

        return new ModelAndSoPair(model, so);
    }

    /**
     * Uses the same name, size and MD5 rules as createModel, but every accepted file gets isModel
     * true whatever its extension. Invalid files in legacyModelDir are deleted. Returns the
     * highest version, or null when the directory is missing or nothing passes.
     */
    private static ModelFile loadLocalModel() {
        final List<ModelFile> modelList = new ArrayList<>();
        File modelDir = new File(PathConstants.legacyModelDir);
        if (!modelDir.exists()) {
            return null;
        }
        modelDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File src) {
                try {
                    String name = FileUtils.getFileNameNoExtension(src);
                    if (TextUtils.isEmpty(name)) {
                        throw new Exception("FileName is Null");
                    }
                    String[] array = name.split("_");
                    if (null == array || array.length != 3) {
                        throw new Exception("Model File is Error" + name);
                    }

                    int version = Integer.parseInt(array[0]);
                    String strFileSize = String.valueOf(src.length());
                    if (!strFileSize.equals(array[1])) {
                        throw new Exception("Model File Length is Error" + src.length() + " : " + array[1]);
                    }

                    String md5 = Md5Utils.getMD5(src);
                    if (TextUtils.isEmpty(md5)) {
                        throw new Exception("Model File Computer MD5 is error" + md5);
                    }

                    if (!md5.equalsIgnoreCase(array[2])) {
                        throw new Exception("Model File Computer MD5 is not Same" + md5 + " : " + array[2]);
                    }

                    ModelFile model = new ModelFile(src.getAbsolutePath(), md5, src.length(), version, true);
                    modelList.add(model);
                    return true;
                } catch (Exception e) {
                    src.delete();
                    return false;
                }
            }
        });

        if (modelList.isEmpty()) {
            return null;
        }

        Collections.sort(modelList, (o1, o2) -> o2.version - o1.version);
        return modelList.get(0);
    }

    /**
     * loadSo and loadModel each run a full rescan, including deletions. Calling both can return
     * halves of different scans if the directories change in between.
     */
    public static ModelFile loadSo() {
        ModelAndSoPair modelAndSoPair = loadLocalModelAndSo();
        if (null == modelAndSoPair) {
            return null;
        }
        return modelAndSoPair.so;
    }

    public static ModelFile loadModel() {
        ModelAndSoPair modelAndSoPair = loadLocalModelAndSo();
        if (null == modelAndSoPair) {
            return null;
        }
        return modelAndSoPair.model;
    }

    public static void release() {

    }

    /**
     * On each path that picks a cut mode, this ends by invoking callback with null; the restart
     * path kills the process instead. The choice depends on whether startCheck downloaded
     * anything, on the pair found on disk, on useHistoryModel and on the class-load snapshots.
     */
    public static void checkV210Model(Activity activity, XBaseViewModel<DataRepository> viewModel, final ActionCallback<Void> callback) {
        LogUtils.e(" 0 checkV210Model ");
        // first: freshly downloaded model and so, second: the pair found locally before the check
        ModelManager.startCheck(activity, viewModel, pair -> {
            // startCheck passes a null pair only when the server bean reports isHuawei.
            if (pair == null) {
                BitmapShearUtils.useHuaweiCut = true;
                callback.call(null);
                return;
            }
            LogUtils.e("8 \u6709\u610f\u5411\u4f7f\u7528AI\u88c1\u5207");
            ModelAndSoPair downloaded = pair.firstValue;
            ModelAndSoPair previous = pair.secondValue;
            // No new files: choose between the legacy model, the class-load pair and the flag.
            if (downloaded == null) {
                // No valid pair on disk: the legacy model is used only when it exists and
                // useHistoryModel is true.
                if (previous == null) {
                    ModelFile history = localModel;
                    if (history == null) {
                        LogUtils.e("8111 \u534e\u4e3a\u88c1\u5207");
                        BitmapShearUtils.useHuaweiCut = true;
                    } else if (useHistoryModel) {
                        LogUtils.e("8112 AI\u88c1\u5207 \u5386\u53f2\u6a21\u578b");
                        BitmapShearUtils.useHuaweiCut = false;
                        AiCut.init(history.path);
                        AiCut.version(history.version);
                    } else {
                        LogUtils.e("8113 \u534e\u4e3a\u88c1\u5207");
                        BitmapShearUtils.useHuaweiCut = true;
                    }
                    callback.call(null);
                    return;
                }
                // A pair exists on disk, but with useHistoryModel false it is not loaded and the
                // flag is set instead.
                if (!useHistoryModel) {
                    LogUtils.e("812 \u534e\u4e3a\u88c1\u5207");
                    BitmapShearUtils.useHuaweiCut = true;
                    callback.call(null);
                    return;
                }
                // Uses the pair captured at class load, not previous from the fresh scan. If the
                // two differ, AiCut gets the files that were present at startup.
                ModelAndSoPair startupPair = localModelAndSo;
                // useHistoryModel is already known to be true here, so the legacy model is taken
                // without checking it again.
                if (startupPair == null) {
                    ModelFile history = localModel;
                    if (history == null) {
                        LogUtils.e("8131 \u534e\u4e3a\u88c1\u5207");
                        BitmapShearUtils.useHuaweiCut = true;
                    } else {
                        LogUtils.e("8132 AI\u88c1\u5207 \u5386\u53f2\u6a21\u578b");
                        BitmapShearUtils.useHuaweiCut = false;
                        AiCut.init(history.path);
                        AiCut.version(history.version);
                    }
                    callback.call(null);
                    return;
                }
                LogUtils.e("814 AI\u88c1\u5207");
                BitmapShearUtils.useHuaweiCut = false;
                AiCut.init(startupPair.model.path);
                AiCut.version(startupPair.model.version);
                callback.call(null);
                return;
            }
            // Downloaded files are not loaded into AiCut in this process; loadLocalModelAndSo
            // picks them up only after the class loads again.
            LogUtils.e("9");
            // A new model was downloaded: ask the user to restart the app
            DialogHelper.createAlertDialog(activity, R.layout.dialog_double_button, (dialog, view) -> {
                ((TextView) view.findViewById(R.id.tv_tip))
                        .setText(ResourceUtils.getStringById(R.string.the_model_has_been_updated) + "\n"
                        + ResourceUtils.getStringById(R.string.please_restart));
                ((TextView) view.findViewById(R.id.tv_yes)).setText(ResourceUtils.getStringById(R.string.restart_immediately));
                ((TextView) view.findViewById(R.id.tv_no))
                        .setText(ResourceUtils.getStringById(R.string.don_t_restart_for_the_time_being));
                // Back presses and outside touches do not cancel the dialog, so it closes through
                // the click handler below.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
            }, (view, dialogInterface, clicked) -> {
                // The handler acts only on tv_yes and tv_no and ignores clicks on other views.
                int id = clicked.getId();
                if (id != R.id.tv_no) {
                    if (id == R.id.tv_yes) {
                        dialogInterface.dismiss();
                        Intent intent = new Intent(activity, SplashActivity.class);
                        // NEW_TASK together with CLEAR_TASK starts SplashActivity in a fresh task,
                        // discarding the current activity stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        if (intent.getComponent() != null) {
                            intent.setAction("android.intent.action.MAIN");
                            intent.addCategory("android.intent.category.LAUNCHER");
                        }
                        activity.finish();
                        activity.startActivity(intent);
                        // Killing the process means static fields such as localModelAndSo are
                        // rebuilt from disk when the class next loads, which is how the downloaded
                        // pair gets used.
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(10);
                    }
                } else {
                    // Declining the restart applies the same decisions as the no-download branch
                    // above, so the new files stay unused in this process.
                    dialogInterface.dismiss();
                    if (previous == null) {
                        ModelFile history = localModel;
                        if (history == null) {
                            LogUtils.e("9111 \u534e\u4e3a\u88c1\u5207");
                            BitmapShearUtils.useHuaweiCut = true;
                        } else if (useHistoryModel) {
                            LogUtils.e("9112 AI\u88c1\u5207 \u5386\u53f2\u6a21\u578b");
                            BitmapShearUtils.useHuaweiCut = false;
                            AiCut.init(history.path);
                            AiCut.version(history.version);
                        } else {
                            LogUtils.e("9113 \u534e\u4e3a\u88c1\u5207");
                            BitmapShearUtils.useHuaweiCut = true;
                        }
                        callback.call(null);
                        return;
                    }
                    if (!useHistoryModel) {
                        LogUtils.e("912 \u534e\u4e3a\u88c1\u5207");
                        BitmapShearUtils.useHuaweiCut = true;
                        callback.call(null);
                        return;
                    }
                    // This is the class-load snapshot, which cannot contain the pair just
                    // downloaded.
                    ModelAndSoPair startupPair = localModelAndSo;
                    if (startupPair == null) {
                        ModelFile history = localModel;
                        if (history == null) {
                            LogUtils.e("9131 \u534e\u4e3a\u88c1\u5207");
                            BitmapShearUtils.useHuaweiCut = true;
                        } else {
                            LogUtils.e("9132 AI\u88c1\u5207 \u5386\u53f2\u6a21\u578b");
                            BitmapShearUtils.useHuaweiCut = false;
                            AiCut.init(history.path);
                            AiCut.version(history.version);
                        }
                        callback.call(null);
                        return;
                    }
                    LogUtils.e("914 AI\u88c1\u5207");
                    BitmapShearUtils.useHuaweiCut = false;
                    AiCut.init(startupPair.model.path);
                    AiCut.version(startupPair.model.version);
                    callback.call(null);
                }
            });
        });
    }

    /**
     * Copies each asset model listed by getAssetsModel into path under its asset file name.
     * Returns true if the copier reported at least one non-empty result before this method
     * returns; results delivered later are not counted.
     */
    private static boolean copyAssetsToApkFolder(Activity activity, String path) {
        List<String> nameList = new ArrayList<>();
        List<ModelHelper.ModelConfig> list = getAssetsModel(activity);
        for (ModelHelper.ModelConfig modelConfig : list) {
            AssetCopier.copyAssetsToLocal(activity, modelConfig.modelPath, new File(path, modelConfig.modelName).getAbsolutePath(), false, new ActionCallback<String>() {
                @Override
                public void call(String arg) {
                    if (TextUtils.isEmpty(arg)) {
                        return;
                    }
                    nameList.add(arg);
                }
            });
        }
        return !nameList.isEmpty();
    }

    /**
     * Only the name is checked: it must split into three underscore parts with a numeric first
     * part, and size and MD5 are not verified. For example, model/ai_rotate.mnn splits into two
     * parts and is skipped. An IOException from listing returns an empty list.
     */
    private static List<ModelHelper.ModelConfig> getAssetsModel(Activity activity) {

        List<ModelHelper.ModelConfig> modelList = new ArrayList<>();

        try {
            String[] list = activity.getAssets().list("model");
            if (null == list) {
                return modelList;
            }

            for (String name : list) {
                String file = FileUtils.getFileNameNoExtension(name);
                String[] array = file.split("_");
                if (null == array || array.length != 3) {
                    continue;
                }
                String version = array[0];
                int ver;
                try {
                    ver = Integer.parseInt(version);
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }
                // ModelConfig gets the version, the bare asset name (used as the copy's file name)
                // and the asset-relative path used as the copy source.
                ModelHelper.ModelConfig model = new ModelHelper.ModelConfig(ver, name, "model/" + name);
                modelList.add(model);
            }

            Collections.sort(modelList, (o1, o2) -> o2.version - o1.version);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return modelList;
    }

    /**
     * Returns the highest valid version in legacyModelDir, creating the directory if needed and
     * deleting files that checkFile rejects. When none exist, or when the newest asset is a higher
     * version, it copies the assets and calls itself again. Example: local version 2 and asset
     * version 3; once the copy validates, the next call finds 3 locally, 3 >= 3 holds, and that
     * model is returned.
     */
    private static ModelHelper.ModelConfig getModel(Activity activity) {
        final List<ModelHelper.ModelConfig> modelList = new ArrayList<>();
        File modelDir = new File(PathConstants.legacyModelDir);
        if (!modelDir.exists()) {
            modelDir.mkdirs();
        }

        modelDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File src) {
                try {
                    ModelHelper.ModelConfig model = new ModelHelper.ModelConfig(checkFile(src), src.getName(), src.getAbsolutePath());
                    modelList.add(model);
                    return true;
                } catch (Exception e) {
                    src.delete();
                    return false;
                }
            }
        });

        if (modelList.isEmpty()) {
            if (copyAssetsToApkFolder(activity, modelDir.getAbsolutePath())) {
                // The recursive call rescans the directory, now holding the copied files.
                return getModel(activity);
            }
            return null;
        } else {
            Collections.sort(modelList, (o1, o2) -> o2.version - o1.version);
        }

        ModelHelper.ModelConfig local = modelList.get(0);
        List<ModelHelper.ModelConfig> assetModelList = getAssetsModel(activity);
        if (assetModelList.isEmpty()) {
            return local;
        }

        ModelHelper.ModelConfig asset = assetModelList.get(0);
        // Ties favour the local copy, so assets are copied only when they are strictly newer.
        if (local.version >= asset.version) {
            return local;
        }

        // If the copy reports nothing, the older local model is returned.
        if (copyAssetsToApkFolder(activity, modelDir.getAbsolutePath())) {
            return getModel(activity);
        }

        return local;
    }

    // Validates a file named version_size_md5 and returns its version
    public static int checkFile(File src) throws Exception {
        String name = FileUtils.getFileNameNoExtension(src);
        if (TextUtils.isEmpty(name)) {
            throw new Exception("FileName is Null");
        }

        String[] array = name.split("_");

        if (null == array || array.length != 3) {
            throw new Exception("Model File is Error" + name);
        }

        int version = Integer.parseInt(array[0]);

        String strFileSize = String.valueOf(src.length());

        if (!strFileSize.equals(array[1])) {
            throw new Exception("Model File Length is Error" + src.length() + " : " + array[1]);
        }

        String md5 = Md5Utils.getMD5(src);

        if (TextUtils.isEmpty(md5)) {
            throw new Exception("Model File Computer MD5 is error" + md5);
        }

        if (!md5.equalsIgnoreCase(array[2])) {
            throw new Exception("Model File Computer MD5 is not Same" + md5 + " : " + array[2]);
        }

        return version;
    }

    /**
     * Requests the latest V210 model info and reports a pair through callback. The first value is
     * a freshly downloaded ModelAndSoPair or null; the second is the pair found on disk when the
     * response arrived. Network errors and a null data field both give (null, local). The callback
     * receives null itself only when the bean reports isHuawei.
     */
    public static void startCheck(Activity activity, XBaseViewModel<DataRepository> viewModel, final ActionCallback<ValuePair<ModelManager.ModelAndSoPair, ModelManager.ModelAndSoPair>> callback) {
        final ActionCallback<TrimmingModelV210Bean> checkCallback = bean -> {
            // Scanned when the response arrives, not when startCheck is called, so it reflects the
            // disk at that moment.
            ModelAndSoPair local = loadLocalModelAndSo();
            LogUtils.e("1 ");
            if (bean == null) {
                callback.call(new ValuePair<>(null, local));
                return;
            }
            LogUtils.e("2 ");
            if (bean.isHuawei()) {
                callback.call(null);
                return;
            }
            LogUtils.e("3 ");
            TrimmingModelV210Bean.SoBean[] soBeans = bean.getSoBeans();
            // Only the first so entry is used; with no so entries, no download is offered.
            if (soBeans != null && soBeans.length != 0) {
                LogUtils.e("4 ");
                TrimmingModelV210Bean.SoBean soBean = soBeans[0];
                // Asks the user, then downloads the model and afterwards the so file
                ActionCallback<Void> downloadCallback = unused -> showTipDialog(activity, confirmed -> {
                    if (confirmed != null && confirmed) {
                        // The model is saved to modelDir. The ModelFile passed in carries the
                        // download URL as its path.
                        showDownloadV210Dialog(activity,
                                ModelFile.createModel(bean.modelUrl, bean.modelMd5, bean.modelSize, bean.modelVersion, true),
                                PathConstants.modelDir, model -> {
                            if (model == null) {
                                LogUtils.e("51 model failure");
                                callback.call(new ValuePair<>(null, local));
                                return;
                            }
                            LogUtils.e("52 model success");
                            // The so is described with bean.modelVersion rather than any version
                            // on soBean, so both saved names share one version and
                            // loadLocalModelAndSo can pair them.
                            showDownloadV210Dialog(activity,
                                    ModelFile.createModel(soBean.url, soBean.md5, soBean.size, bean.modelVersion, false),
                                    PathConstants.soDir, so -> {
                                // If the so fails after the model succeeded, the new model stays
                                // in modelDir. loadLocalModelAndSo then sees newest versions that
                                // differ and returns null until a so of that version is saved.
                                if (so == null) {
                                    LogUtils.e("61 so failure");
                                    callback.call(new ValuePair<>(null, local));
                                    return;
                                }
                                LogUtils.e("62 so success");
                                callback.call(new ValuePair<>(new ModelAndSoPair(model, so), local));
                            });
                        });
                        return;
                    }
                    callback.call(new ValuePair<>(null, local));
                });
                LogUtils.e("5 ");
                // No valid pair on disk, so the remote version is compared with the legacy model.
                // Example: legacy version 5 and remote 5 give (null, null) with no download;
                // remote 6 offers the download.
                if (local == null) {
                    ModelFile history = localModel;
                    if (history != null && bean.modelVersion <= history.version) {
                        LogUtils.e("61 ");
                        callback.call(new ValuePair<>(null, null));
                        return;
                    }
                    LogUtils.e("62 ");
                    downloadCallback.call(null);
                    return;
                }
                LogUtils.e("7 ");
                int modelVersion = bean.modelVersion;
                // loadLocalModelAndSo makes local.model.version equal local.so.version, so this
                // compares the remote version with that one value. Example: local 3 and remote 3
                // report (null, local); remote 4 offers the download.
                if (modelVersion <= local.model.version && modelVersion <= local.so.version) {
                    LogUtils.e("71 ");
                    callback.call(new ValuePair<>(null, local));
                    return;
                }
                LogUtils.e("8 ");
                downloadCallback.call(null);
                return;
            }
            // Reached when the bean lists no so files.
            callback.call(new ValuePair<>(null, local));
        };
        // The request is registered through addSubscribe on the view model. onError maps to a null
        // bean, so a failed request takes the same path as missing data.
        viewModel.addSubscribe(viewModel.model().getTrimmingModel_V210()
                .subscribeWith(new ResultObserver<BaseResponse<TrimmingModelV210Bean>>() {
                    @Override
                    public void onResult(BaseResponse<TrimmingModelV210Bean> model) {
                        // model.data may be null, and checkCallback treats that like a failed
                        // request.
                        checkCallback.call(model.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        checkCallback.call(null);
                    }
                }));
    }

    /**
     * Downloads a model into legacyModelDir, then requires the exact size and a case-sensitive MD5
     * match against the bean before renaming the file to version_size_md5.mnn. Any failed step
     * reports null.
     */
    private static void showDownloadDialog(Activity activity, TrimmingModelBean bean, ActionCallback<ModelHelper.ModelConfig> callback) {
        DialogHelper.createProgressDialog(activity, bean.getUpdateUrl(), PathConstants.legacyModelDir, new ActionCallback<String>() {
            @Override
            public void call(String path) {
                if (path == null) {
                    callback.call(null);
                    return;
                }
                File file = new File(path);
                if (!file.exists()) {
                    callback.call(null);
                    return;
                }
                if (file.length() != bean.getFileSize()) {
                    callback.call(null);
                    return;
                }
                String md5 = Md5Utils.getMD5(file);
                if (TextUtils.isEmpty(md5)) {
                    callback.call(null);
                    return;
                }
                if (!md5.equals(bean.getFileMd5())) {
                    callback.call(null);
                    return;
                }
                // The name is rebuilt from the bean's verified size and md5, so checkFile and
                // loadLocalModel accept the file on later scans.
                String name = String.format("%s_%s_%s.mnn", bean.getModelVersion(), bean.getFileSize(), bean.getFileMd5());
                File target = new File(file.getParentFile(), name);
                // Any existing file with the target name is removed before the rename.
                if (target.exists()) {
                    target.delete();
                }
                if (!file.renameTo(target)) {
                    callback.call(null);
                    return;
                }
                callback.call(new ModelHelper.ModelConfig(bean.getModelVersion(), target.getName(), target.getAbsolutePath()));
            }
        });
    }

    // remote.path holds the download url
    private static void showDownloadV210Dialog(Activity activity, ModelFile remote, String saveDir, ActionCallback<ModelFile> callback) {
        // Requires the downloaded file's exact size and a case-sensitive MD5 match against remote,
        // then renames it within the same directory to version_size_md5 with an mnn or so
        // extension. Any failed step reports null.
        DialogHelper.createProgressDialog(activity, remote.path, saveDir, new ActionCallback<String>() {
            @Override
            public void call(String path) {
                LogUtils.e("download dialog ", 1, remote.path);
                if (path == null) {
                    callback.call(null);
                    return;
                }
                LogUtils.e("download dialog ", 2);
                File file = new File(path);
                if (!file.exists()) {
                    callback.call(null);
                    return;
                }
                LogUtils.e("download dialog ", 3, "target = " + file.length(), "current = " + remote.size);
                if (file.length() != remote.size) {
                    callback.call(null);
                    return;
                }
                String md5 = Md5Utils.getMD5(file);
                LogUtils.e("download dialog ", 4, "target = " + md5, "current = " + remote.md5);
                if (TextUtils.isEmpty(md5)) {
                    callback.call(null);
                    return;
                }
                LogUtils.e("download dialog ", 5);
                if (!md5.equals(remote.md5)) {
                    callback.call(null);
                    return;
                }
                LogUtils.e("download dialog ", 6);
                // Example: remote version 4, size 2048 and isModel false give 4_2048_<md5>.so,
                // where <md5> is remote.md5, which has just matched the computed value exactly.
                String name = String.format("%s_%s_%s.%s", remote.version, remote.size, remote.md5, remote.isModel ? "mnn" : "so");
                File target = new File(file.getParentFile(), name);
                if (target.exists()) {
                    target.delete();
                }
                if (!file.renameTo(target)) {
                    callback.call(null);
                    return;
                }
                // createModel re-reads the renamed file and recomputes its MD5. The ModelFile
                // passed on holds the local path, unlike remote, and any exception reports null.
                try {
                    callback.call(ModelFile.createModel(target));
                } catch (Exception e) {
                    callback.call(null);
                }
            }
        });
    }

    /**
     * Reports TRUE for tv_yes and FALSE for tv_no, dismissing the dialog in both cases; this
     * handler ignores other clicks.
     */
    private static void showTipDialog(Activity activity, ActionCallback<Boolean> callback) {
        DialogHelper.createAlertDialog(activity, R.layout.dialog_two_new_button, (dialog, view) -> {
            ((TextView) view.findViewById(R.id.tv_hint))
                    .setText(ResourceUtils.getStringById(R.string.further_optimization_of_the_model_for_more_accurate_recognition));
            ((TextView) view.findViewById(R.id.tv_tip)).setText(ResourceUtils.getStringById(R.string.voucher_camera_model_update));
            ((TextView) view.findViewById(R.id.tv_yes)).setText(ResourceUtils.getStringById(R.string.update_immediately));
            ((TextView) view.findViewById(R.id.tv_no)).setText(ResourceUtils.getStringById(R.string.no_update_for_now));
        }, (view, dialogInterface, clicked) -> {
            int id = clicked.getId();
            if (id != R.id.tv_no) {
                if (id == R.id.tv_yes) {
                    dialogInterface.dismiss();
                    callback.call(Boolean.TRUE);
                }
            } else {
                dialogInterface.dismiss();
                callback.call(Boolean.FALSE);
            }
        });
    }

    public static void testShowTipDialog(Activity activity) {

    }

    /**
     * Creates rotateModelDir if needed and asks AssetCopier to copy model/ai_rotate.mnn there
     * under the same name. AiRotate.init runs only with a non-empty path reported by the copier,
     * so a failed copy leaves AiRotate uninitialized by this method.
     */
    public static void checkRotateModel(Activity activity) {
        File modelFile = new File(PathConstants.rotateModelDir);
        if (!modelFile.exists()) {
            modelFile.mkdirs();
        }

        File nFile = new File(modelFile, ROTATE_MODEL_NAME);

        AssetCopier.copySingleAssetsToLocal(activity, ROTATE_MODEL_ASSET_PATH, nFile.getAbsolutePath(), false, new ActionCallback<String>() {
            @Override
            public void call(String arg) {
                if (TextUtils.isEmpty(arg)) {
                    return;
                }
                AiRotate.init(arg);
            }
        });
    }

    /**
     * Name of the bundled rotate model, also used as the file name in rotateModelDir. With only
     * two underscore parts, getAssetsModel skips it, since that method needs three.
     */
    private static final String ROTATE_MODEL_NAME = "ai_rotate.mnn";
    private static final String ROTATE_MODEL_ASSET_PATH = "model/" + ROTATE_MODEL_NAME;


}

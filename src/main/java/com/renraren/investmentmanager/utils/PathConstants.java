/*
 * Computes the app's storage paths once, on first use of the class, from the Application held by
 * Blankj Utils. It then creates the media, download, temp, cache, log and unzip folders in a
 * static block that runs after every field above it is set. Storage folders live under ROOT_DIR,
 * while the model and so folders sit under the internal files dir and are not created here.
 * Several constants are aliases of the same string or array.
 */
package com.renraren.investmentmanager.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * 本地目录与常量。目录都在应用自己的外部文件目录下（没有时用内部目录），以 "/" 结尾，
 * 可直接拼文件名，如 PHOTO_DIR + System.currentTimeMillis() + ".jpg"；
 * DOWNLOAD_PATH 是不带 "/" 的下载目录，用法为 DOWNLOAD_PATH + "/" + fileName。
 * 模型与 so 文件放在内部目录，只有应用自己能加载。
 */
public class PathConstants {

    /**
     * This is read during class initialization, so Utils must already hold the Application before
     * any constant here is first touched; otherwise root() fails and class initialization throws.
     */
    private static final Context CONTEXT = Utils.getApp();

    private static String root() {
        // getExternalFilesDir returns null when shared storage is unavailable, hence the fallback
        // to the internal files dir.
        File dir = CONTEXT.getExternalFilesDir(null);
        if (dir == null) {
            dir = CONTEXT.getFilesDir();
        }
        // The trailing "/" lets each derived constant append a folder name directly.
        return dir.getAbsolutePath() + "/";
    }

    /**
     * This must stay below CONTEXT, because static fields initialize in textual order and root()
     * reads CONTEXT.
     */
    public static final String ROOT_DIR = root();
    public static final String BASE_PATH = ROOT_DIR;

    /**
     * 应用自己的数据目录（内部目录的上一级，含数据库、偏好设置与文件）
     */
    public static final String APP_DATA_PATH = CONTEXT.getFilesDir().getParent();

    /**
     * 下载的文件，按 rfsId 分子目录：DOWNLOAD_DIR + rfsId + "/" + 文件名
     */
    public static final String DOWNLOAD_DIR = ROOT_DIR + "download/";
    /**
     * This is the same folder as DOWNLOAD_DIR without the trailing slash.
     */
    public static final String DOWNLOAD_PATH = ROOT_DIR + "download";
    /**
     * 传输管理的下载根目录，同 DOWNLOAD_DIR
     */
    public static final String BASE_URL = DOWNLOAD_DIR;

    /**
     * 拍照
     */
    public static final String PHOTO_DIR = ROOT_DIR + "photo/";
    public static final String PHOTO_PATH = PHOTO_DIR;
    public static final String PATH_DIR = PHOTO_DIR;
    public static final String IMAGE_DIR = ROOT_DIR + "image/";
    public static final String IMAGE_PATH = IMAGE_DIR;
    public static final String PICTURE_DIR = ROOT_DIR + "picture/";
    public static final String PICK_IMAGE_DIR = ROOT_DIR + "pick_image/";
    public static final String FILTER_IMAGE_DIR = ROOT_DIR + "filter/";
    public static final String VIDEO_DIR = ROOT_DIR + "video/";
    /**
     * 语音消息
     */
    public static final String AUDIO_DIR = ROOT_DIR + "audio/";
    public static final String FILE_DIR = ROOT_DIR + "file/";
    public static final String TEMP_DIR = ROOT_DIR + "temp/";
    public static final String CACHE_DIR = ROOT_DIR + "cache/";
    public static final String LOG_DIR = ROOT_DIR + "log/";
    public static final String UNZIP_DIR = ROOT_DIR + "unzip/";

    /**
     * 没有上传记录的缓存文件按此扩展名（小写、不带点）清理
     */
    public static final String CACHE_FILE_EXTENSION = "tmp";

    /**
     * AI 模型与 so
     */
    public static final String modelDir = CONTEXT.getFilesDir().getAbsolutePath() + "/model/";
    /**
     * These internal folders are not in the mkdirs list below, so code that writes into them has
     * to create them itself.
     */
    public static final String soDir = CONTEXT.getFilesDir().getAbsolutePath() + "/so/";
    public static final String legacyModelDir = CONTEXT.getFilesDir().getAbsolutePath() + "/legacy_model/";
    public static final String rotateModelDir = CONTEXT.getFilesDir().getAbsolutePath() + "/rotate_model/";
    public static final String MODEL_DIR = modelDir;
    public static final String SO_DIR = soDir;

    /**
     * Bundle 中文件路径的 key
     */
    public static final String DOC_PATH = "doc_path";

    /**
     * 水印相机的颜色板，下标即保存的 camera_color；0 为白色（黑色描边）
     */
    public static final String[] colors = {"#FFFFFF", "#F70200", "#FEB000", "#FEEB00", "#53DE86", "#0EC1E4",
            "#0078F7", "#9F3AF1", "#3CCDFF", "#FF73C5", "#000000", "#7B7B7B"};
    /**
     * CAMERA_COLORS, TEXT_COLORS and colors are one array object, so changing an element through
     * any of these names changes it for all three.
     */
    public static final String[] CAMERA_COLORS = colors;
    public static final String[] TEXT_COLORS = colors;

    static {
        // This block runs after every static field above it, because static blocks and field
        // initializers execute in textual order.
        for (String dir : new String[]{DOWNLOAD_DIR, PHOTO_DIR, IMAGE_DIR, PICTURE_DIR, PICK_IMAGE_DIR, FILTER_IMAGE_DIR,
                VIDEO_DIR, AUDIO_DIR, FILE_DIR, TEMP_DIR, CACHE_DIR, LOG_DIR, UNZIP_DIR}) {
            // The mkdirs result is ignored, so an existing folder and a failed creation both let
            // the loop continue.
            new File(dir).mkdirs();
        }
    }
}

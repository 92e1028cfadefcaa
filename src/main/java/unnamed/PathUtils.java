package unnamed;

import android.text.TextUtils;

public class PathUtils {

    private static final String ASSET_PATH_PREFIX = "file:///android_asset/";
    private static final String PATH_SEPARATOR = "/";

    /**
     * Null or empty paths are never asset paths.
     */
    public static boolean isAssetPath(String path) {
        return !TextUtils.isEmpty(path) && path.startsWith(ASSET_PATH_PREFIX);
    }

    /**
     * Only paths starting with "/" count; asset URLs start with "file:" and are excluded.
     */
    public static boolean isLocalPath(String path) {
        return !TextUtils.isEmpty(path) && path.startsWith(PATH_SEPARATOR);
    }
}

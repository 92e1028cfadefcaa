package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application context, for code that has no context of its own.
 */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context getContext() {
        return Utils.getApp();
    }
}

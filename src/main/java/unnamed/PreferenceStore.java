/*
 * Keeps one lazily created instance and forwards each string read and write to
 * SPUtils.getInstance(); it holds no state beyond that singleton.
 */
package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * App-wide string settings, in the default SPUtils file (the one SetTabActivity writes
 * "bottom_tab" to).
 */
public class PreferenceStore {

    private volatile static PreferenceStore instance;

    private PreferenceStore() {
    }

    public static PreferenceStore getInstance() {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                // Rechecked under the lock so two threads that both saw null create only one
                // instance.
                if (instance == null) {
                    instance = new PreferenceStore();
                }
            }
        }
        return instance;
    }

    public String getString(String key) {
        return SPUtils.getInstance().getString(key);
    }

    public void put(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }
}

/*
 * A layer that can be shown over a given activity's page.
 */
package unnamed;

import android.app.Activity;

/**
 * 可在页面上显示的弹层
 */
public interface LayerHolder {
    void show(Activity activity);
}

/*
 * A single callback that receives the clicked View, so implementers can act on it.
 */
package unnamed;

import android.view.View;

/**
 * 筛选项的点击处理
 */
public interface SelectViewModel {
    void invoke(View view);
}

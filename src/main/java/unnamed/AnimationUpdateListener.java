/*
 * Callback interface that receives the animated view at each animation update.
 */
package unnamed;

import android.view.View;

public interface AnimationUpdateListener {

    /**
     * 过程
     */
    void onAnimationUpdate(View animatedView);

}

/*
 * Reports progress and completion against a given View.
 */
package unnamed;

import android.view.View;

public interface ProgressCallback {

    void progress(View changePasswordBtn, int current);

    void finish(View changePasswordBtn);
}

/*
 * Base for bindings that hand out one non-null root view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class BindingBase {
    BindingBase() {
    }

    @NonNull
    public abstract View view();
}

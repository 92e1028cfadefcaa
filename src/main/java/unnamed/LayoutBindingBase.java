/*
 * Abstract binding base for the event activity layout, with no view fields or variables; it only
 * forwards its construction arguments to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The views of R.layout.activity_event that its screen reads.
 */
public abstract class LayoutBindingBase extends ViewDataBinding {
    protected LayoutBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

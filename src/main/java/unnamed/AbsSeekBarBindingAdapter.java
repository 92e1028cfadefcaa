/*
 * Registers a data-binding method mapping so that the android:thumbTint attribute on any
 * AbsSeekBar is applied through setThumbTintList.
 */
package unnamed;

import android.widget.AbsSeekBar;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

/**
 * AbsSeekBar adapter class for DataBinding library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(attribute="android:thumbTint", method="setThumbTintList", type = AbsSeekBar.class)
})
public class AbsSeekBarBindingAdapter {
}

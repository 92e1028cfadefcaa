/*
 * Tells data binding that the android:popupBackground attribute on a Spinner is set through
 * setPopupBackgroundDrawable; the class body itself is empty.
 */
package unnamed;

import android.widget.Spinner;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(attribute = "android:popupBackground", method = "setPopupBackgroundDrawable", type = Spinner.class),
})
public class SpinnerPopupBinding {
}

/*
 * Maps the android:onMenuItemClick layout attribute of ActionMenuView to its
 * setOnMenuItemClickListener setter for data binding, so the class body stays empty.
 */
package unnamed;

import android.widget.ActionMenuView;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods(@BindingMethod(
        type = ActionMenuView.class,
        attribute = "android:onMenuItemClick",
        method = "setOnMenuItemClickListener"))
public class ActionMenuViewBindings {
}

/*
 * Tells data binding which TabWidget setters handle four layout attributes whose names differ from
 * the setters: the divider, whether the tab strip is shown, and the left and right strip
 * drawables.
 */
package unnamed;

import android.widget.TabWidget;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

/**
 * Restricted to library scope, so application code should not reference it directly.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(
                type = TabWidget.class,
                attribute = "android:divider",
                method = "setDividerDrawable"),
        @BindingMethod(
                type = TabWidget.class,
                attribute = "android:tabStripEnabled",
                method = "setStripEnabled"),
        @BindingMethod(
                type = TabWidget.class,
                attribute = "android:tabStripLeft",
                method = "setLeftStripDrawable"),
        @BindingMethod(
                type = TabWidget.class,
                attribute = "android:tabStripRight",
                method = "setRightStripDrawable")})
public class TabWidgetBindings {
}

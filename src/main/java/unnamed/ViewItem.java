/*
 * AutoValue value type wrapping a View. The constructor is package-private, and create builds a
 * ViewItemImpl from the view.
 */
package unnamed;

import android.view.View;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewItem extends BindingBase {
  ViewItem() {
  }

  @androidx.annotation.CheckResult
  @androidx.annotation.NonNull
  public static ViewItem create(@androidx.annotation.NonNull View view) {
    return new ViewItemImpl(view);
  }
}

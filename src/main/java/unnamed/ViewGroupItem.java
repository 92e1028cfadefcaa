/*
 * AutoValue type that pairs a ViewGroup with one child View. The package-private constructor
 * leaves create, which returns a ViewGroupItemImpl, as the public way to build one.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewGroupItem extends ViewGroupChangeEvent {

    ViewGroupItem() {
    }

    @CheckResult
    @NonNull
    public static ViewGroupItem create(@NonNull ViewGroup viewGroup, @NonNull View item) {
        return new ViewGroupItemImpl(viewGroup, item);
    }

}

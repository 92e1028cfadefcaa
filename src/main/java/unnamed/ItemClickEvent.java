package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

/**
 * An event that represents a click on an item in an {@link AdapterView}.
 */
@AutoValue
public abstract class ItemClickEvent {
    /**
     * The package-private constructor limits subclasses to this package, such as the
     * ItemClickEventValue built in create.
     */
    ItemClickEvent() {
    }

    //-----------------------------------------------------------------------
    @CheckResult
    @NonNull
    public static ItemClickEvent create(@NonNull AdapterView<?> view, @NonNull View clickedView,
            int position, long id) {
        // Each call returns a new instance. AutoValue's generated equals makes two events with
        // equal fields compare equal.
        return new ItemClickEventValue(view, clickedView, position, id);
    }

    /**
     * @return the view associated with this event.
     */
    @NonNull
    public abstract AdapterView<?> view();

    /**
     * @return the view within the {@linkplain #view() adapter view} that was clicked.
     */
    @NonNull
    public abstract View clickedView();

    /**
     * @return the position within the adapter's data set of the item that was clicked.
     * @see AdapterView.OnItemClickListener#onItemClick(AdapterView, View, int, long)
     */
    public abstract int position();

    /**
     * @return the id of the row within the adapter that was clicked.
     * @see AdapterView.OnItemClickListener#onItemClick(AdapterView, View, int, long)
     */
    public abstract long id();
}

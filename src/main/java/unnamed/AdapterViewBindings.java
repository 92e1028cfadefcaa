package unnamed;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

/**
 * Bindings that can be applied to any {@link AdapterView} subclass.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@InverseBindingMethods({
        // "android:selection" reuses getSelectedItemPosition and the
        // selectedItemPositionAttrChanged event. Two-way binding on either attribute is therefore
        // driven by the listener set in setOnItemSelectedListener.
        @InverseBindingMethod(type = AdapterView.class, attribute = "android:selectedItemPosition"),
        @InverseBindingMethod(type = AdapterView.class, attribute = "android:selection",
                method = "getSelectedItemPosition", event = "android:selectedItemPositionAttrChanged")
})
@BindingMethods({
        @BindingMethod(type = AdapterView.class, attribute = "android:onItemClick",
                method = "setOnItemClickListener"),
        @BindingMethod(type = AdapterView.class, attribute = "android:onItemLongClick",
                method = "setOnItemLongClickListener")
})
public class AdapterViewBindings {

    /**
     * Set the callbacks for listeners that should be notified when the selected items change.
     * This will set a new {@link android.widget.AdapterView.OnItemSelectedListener} on the
     * AdapterView, or clear it when all callbacks are null.
     *
     * @param view           The AdapterView for which the listener should be set.
     * @param itemSelected   The callback for {@link android.widget.AdapterView.OnItemSelectedListener#onItemSelected(AdapterView, View, int, long)}
     * @param nothingSeleted The callback for {@link android.widget.AdapterView.OnItemSelectedListener#onNothingSelected(AdapterView)}
     * @param listener       The observer that is notified when the selected item changes.
     */
    @BindingAdapter(value = {"android:onItemSelected", "android:onNothingSelected",
            "android:selectedItemPositionAttrChanged"}, requireAll = false)
    public static void setOnItemSelectedListener(AdapterView view,
                                                 final ItemSelectedCallback itemSelected,
                                                 final NothingSelectedCallback nothingSeleted,
                                                 final InverseBindingListener listener) {
        // requireAll = false, so any attribute not bound arrives as null. AdapterView keeps a
        // single OnItemSelectedListener, so all three callbacks share one wrapper. When all three
        // are absent, the listener is removed.
        if (itemSelected == null && nothingSeleted == null && listener == null) {
            view.setOnItemSelectedListener(null);
        } else {
            view.setOnItemSelectedListener(new ItemSelectedListener(itemSelected, nothingSeleted,
                    listener));
        }
    }

    /**
     * Selects the given position if it is not already selected.
     *
     * @param view  The AdapterView whose selection should be set.
     * @param value The new selected position.
     */
    @BindingAdapter("android:selectedItemPosition")
    public static void setSelectedItemPosition(AdapterView view, int value) {
        // Skips setSelection when the position already matches. A value that came back from the
        // view through the inverse binding is then not applied a second time.
        if (view.getSelectedItemPosition() != value) {
            view.setSelection(value);
        }
    }

    /**
     * Selects the given position if it is not already selected.
     *
     * @param view  The AdapterView whose selection should be set.
     * @param value The new selected position.
     */
    @BindingAdapter("android:selection")
    public static void setSelection(AdapterView view, int value) {
        setSelectedItemPosition(view, value);
    }

    /**
     * Sets the adapter if it changed and selects the given position.
     *
     * @param view    The AdapterView whose selection should be set.
     * @param value   The new selected position.
     * @param adapter the adapter to set
     */
    @BindingAdapter({"android:selection", "android:adapter"})
    public static void setSelection(AdapterView view, int value, Adapter adapter) {
        setSelectedItemPosition(view, value, adapter);
    }

    /**
     * Sets the adapter if it changed and selects the given position.
     *
     * @param view    The AdapterView whose selection should be set.
     * @param value   The new selected position.
     * @param adapter the adapter to set
     */
    @BindingAdapter({"android:selectedItemPosition", "android:adapter"})
    public static void setSelectedItemPosition(AdapterView view, int value, Adapter adapter) {
        // Adapters are compared by reference. A new adapter is set first so that value indexes its
        // items. The selection is then always applied, because setting an adapter can change the
        // current selection.
        if (adapter != view.getAdapter()) {
            view.setAdapter(adapter);
            view.setSelection(value);
        } else if (view.getSelectedItemPosition() != value) {
            view.setSelection(value);
        }
    }

    /**
     * Simple listener that calls observers
     */
    public static class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
        private final ItemSelectedCallback itemCallback;
        private final NothingSelectedCallback nothingCallback;
        private final InverseBindingListener changeListener;

        public ItemSelectedListener(ItemSelectedCallback itemCallback,
                                    NothingSelectedCallback nothingCallback,
                                    InverseBindingListener changeListener) {
            this.itemCallback = itemCallback;
            this.nothingCallback = nothingCallback;
            this.changeListener = changeListener;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The change listener runs after the user callback, both on selection and on nothing
            // selected. Each is skipped when null.
            if (itemCallback != null) {
                itemCallback.onItemSelected(parent, view, position, id);
            }
            if (changeListener != null) {
                changeListener.onChange();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            if (nothingCallback != null) {
                nothingCallback.onNothingSelected(parent);
            }
            if (changeListener != null) {
                changeListener.onChange();
            }
        }
    }

    /**
     * Callback for when an item has been selected.
     */
    public interface ItemSelectedCallback {
        /**
         * @param parent   The AdapterView where the selection happened
         * @param view     The view within the AdapterView that was clicked
         * @param position The position of the view in the adapter
         * @param id       The row id of the item that is selected
         */
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * Callback for when the selection disappears from the view.
     */
    public interface NothingSelectedCallback {
        /**
         * @param parent The AdapterView that now contains no selected item.
         */
        void onNothingSelected(AdapterView<?> parent);
    }

}

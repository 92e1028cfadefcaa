package unnamed;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * The text and checked-state adapters the bindings call under this name: the data binding
 * TextViewBindingAdapter's, and setChecked and setListeners as in CompoundButtonBindingAdapter.
 */
public class BindingAdapters extends androidx.databinding.adapters.TextViewBindingAdapter {

    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        CompoundButtonBindingAdapter.setListeners(view, listener, attrChange);
    }
}

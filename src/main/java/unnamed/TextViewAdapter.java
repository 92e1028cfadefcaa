package unnamed;

/**
 * The two-way text adapter the bindings call under this name: setText, getTextString and
 * setTextWatcher of the data binding TextViewBindingAdapter.
 */
public class TextViewAdapter extends androidx.databinding.adapters.TextViewBindingAdapter {
}

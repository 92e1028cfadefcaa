package unnamed;

/**
 * The text adapters the bindings call under this name: the data binding
 * TextViewBindingAdapter's.
 */
public class BindingAdapters extends androidx.databinding.adapters.TextViewBindingAdapter {
}

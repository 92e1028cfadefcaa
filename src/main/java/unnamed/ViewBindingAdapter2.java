package unnamed;

/**
 * The background adapter the bindings call under this name: setBackground as in
 * ViewBindingAdapter.
 */
public class ViewBindingAdapter2 extends ViewBindingAdapter {
}

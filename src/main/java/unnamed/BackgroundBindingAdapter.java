package unnamed;

/**
 * The background adapter the bindings call under this name: setBackground as in
 * ViewBindingAdapter.
 */
public class BackgroundBindingAdapter extends ViewBindingAdapter {
}

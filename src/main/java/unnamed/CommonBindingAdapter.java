package unnamed;

/**
 * The click adapter the bindings call under this name: onClickCommand as in ViewBindingAdapter.
 */
public class CommonBindingAdapter extends ViewBindingAdapter {
}

package unnamed;

/**
 * The checked-state adapter the bindings call under this name: setChecked and setListeners as in
 * CompoundButtonBindingAdapter.
 */
public class CompoundButtonAdapter extends CompoundButtonBindingAdapter {
}

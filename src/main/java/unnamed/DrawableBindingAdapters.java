package unnamed;

/**
 * The color filter adapter the bindings call under this name, as in ColorFilterBinder.
 */
public class DrawableBindingAdapters extends ColorFilterBinder {
}

package unnamed;

/**
 * The color conversions the bindings call under this name, as in ColorConverter.
 */
public class Converters extends ColorConverter {
}

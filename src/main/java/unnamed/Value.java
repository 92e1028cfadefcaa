// Stand-in for PageIndicatorView (com.rd): Value, one animation frame's value, as a drawer reads it.
package unnamed;

public interface Value {
}

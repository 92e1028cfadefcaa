// Stand-in for PageIndicatorView (com.rd): Value, one animation frame's value, as a drawer reads it.
package com.rd.animation.data;

public interface Value {
}

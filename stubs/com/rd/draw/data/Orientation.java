// Stand-in for PageIndicatorView (com.rd): Orientation, the direction the dots run in.
package com.rd.draw.data;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}

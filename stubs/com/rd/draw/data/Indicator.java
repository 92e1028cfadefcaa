// Stand-in for PageIndicatorView (com.rd): Indicator, the look of the dots that drawers read.
package com.rd.draw.data;

/**
 * Fixed dot look; the real Indicator is a mutable holder with setters.
 */
public class Indicator {
    private final int radius;
    private final int selectedColor;
    private final int unselectedColor;
    private final Orientation orientation;

    public Indicator(int radius, int selectedColor, int unselectedColor, Orientation orientation) {
        this.radius = radius;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.orientation = orientation;
    }

    public int getRadius() {
        return radius;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public Orientation getOrientation() {
        return orientation;
    }
}

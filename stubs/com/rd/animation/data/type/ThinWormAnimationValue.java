// Stand-in for PageIndicatorView (com.rd): ThinWormAnimationValue, a worm value that also changes its thickness.
package com.rd.animation.data.type;

public class ThinWormAnimationValue extends WormAnimationValue {
    private int height;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}

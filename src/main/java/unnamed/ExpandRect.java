// Stand-in for PageIndicatorView (com.rd): ExpandRect, a worm value that also changes its thickness.
package unnamed;

public class ExpandRect extends RectValue {
    private int height;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}

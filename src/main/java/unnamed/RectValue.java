// Stand-in for PageIndicatorView (com.rd): RectValue, the start and end edge of the moving "worm" of a worm animation.
package unnamed;

public class RectValue implements Value {
    private int rectStart;
    private int rectEnd;

    public int getRectStart() {
        return rectStart;
    }

    public void setRectStart(int rectStart) {
        this.rectStart = rectStart;
    }

    public int getRectEnd() {
        return rectEnd;
    }

    public void setRectEnd(int rectEnd) {
        this.rectEnd = rectEnd;
    }
}

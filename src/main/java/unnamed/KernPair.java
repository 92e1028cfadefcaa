/*
 * Mutable holder for a pair of characters stored as strings and two float offsets; fields start as
 * null or 0 until their setters run, and no setter checks its argument.
 */
package unnamed;

public class KernPair {

    private String firstKernCharacter;

    private String secondKernCharacter;

    private float x;

    private float y;

    public String getFirstKernCharacter() {
        return firstKernCharacter;
    }

    public String getSecondKernCharacter() {
        return secondKernCharacter;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setFirstKernCharacter( String firstKernCharacter ) {
        this.firstKernCharacter = firstKernCharacter;
    }

    public void setSecondKernCharacter( String secondKernCharacter ) {
        this.secondKernCharacter = secondKernCharacter;
    }

    public void setX( float x ) {
        this.x = x;
    }

    public void setY( float y ) {
        this.y = y;
    }
}

/*
 * Return 1/length, which scales a 3- or 4-component vector to unit length; for example (3, 4, 0)
 * gives 0.2.
 */
package unnamed;

public class VectorMath {
    public static float getNormalizeScaling(float x, float y, float z) {
        return (float) (1.0 / Math.sqrt(x * x + y * y + z * z));
    }

    public static float getNormalizeScaling(float x, float y, float z, float w) {
        return (float) (1.0 / Math.sqrt(x * x + y * y + z * z + w * w));
    }
}

/*
 * Implements a Bouncy Castle point map that applies scaleYNegateX with one stored field element to
 * every point passed to map.
 */
package unnamed;

public class ScaleYNegateXMapper implements org.bouncycastle.math.ec.ECPointMap {
    protected final org.bouncycastle.math.ec.ECFieldElement matrix;

    public ScaleYNegateXMapper(org.bouncycastle.math.ec.ECFieldElement matrix) {
        this.matrix = matrix;
    }

    @Override
    public org.bouncycastle.math.ec.ECPoint map(org.bouncycastle.math.ec.ECPoint point) {
        return point.scaleYNegateX(matrix);
    }
}

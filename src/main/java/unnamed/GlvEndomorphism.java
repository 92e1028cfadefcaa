/*
 * Supplies an endomorphism from GlvParams: scalar decomposition is delegated to EndomorphismUtil
 * with the split parameters, and the point map, built once from beta as a curve field element, is
 * the same instance on each call.
 */
package unnamed;

import java.math.BigInteger;

public class GlvEndomorphism implements Endomorphism {
    protected final GlvParams params;
    protected final PointMap pointMap;

    public GlvEndomorphism(Curve c, GlvParams params) {
        this.params = params;
        this.pointMap = new FixedPointMap(c.fromBigInteger(params.getBeta()));
    }

    @Override
    public BigInteger[] decomposeScalar(BigInteger k) {
        return EndomorphismUtil.decomposeScalar(this.params.getSplitParams(), k);
    }

    @Override
    public PointMap getPointMap() {
        return this.pointMap;
    }

    @Override
    public boolean hasEfficientPointMap() {
        return true;
    }
}

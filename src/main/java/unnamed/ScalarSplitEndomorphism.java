/*
 * Splits scalars by passing the parameters' split values and k to EndomorphismUtil. The point map
 * is built once in the constructor from the curve element of getI(), is shared by every call, and
 * is always reported as efficient.
 */
package unnamed;

import java.math.BigInteger;

public class ScalarSplitEndomorphism
    implements Endomorphism
{
    protected final ScalarSplitParams splitParams;
    protected final PointMap pointMap;

    public ScalarSplitEndomorphism(Curve c, ScalarSplitParams splitParams)
    {
        this.splitParams = splitParams;
        this.pointMap = new ScaleYNegateXMapper(c.fromBigInteger(splitParams.getI()));
    }

    @Override
    public BigInteger[] decomposeScalar(BigInteger k)
    {
        return EndomorphismUtil.decomposeScalar(splitParams.getSplitParams(), k);
    }

    @Override
    public PointMap getPointMap()
    {
        return pointMap;
    }

    @Override
    public boolean hasEfficientPointMap()
    {
        return true;
    }
}

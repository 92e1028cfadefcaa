/*
 * Multiplies a point by a scalar using an endomorphism of one fixed curve. The scalar is reduced
 * modulo the group order and split into two parts. The parts are then combined either through the
 * endomorphism directly or with an explicitly mapped copy of the point.
 */
package unnamed;

import java.math.BigInteger;

public class EndomorphismMultiplier extends ScalarMultiplier {

    protected final Curve curve;
    protected final Endomorphism endomorphism;

    public EndomorphismMultiplier(Curve curve, Endomorphism endomorphism) {
        if (curve == null || curve.getOrder() == null) {
            throw new IllegalArgumentException("Need curve with known group order");
        }
        this.curve = curve;
        this.endomorphism = endomorphism;
    }

    @Override
    protected ECPoint multiplyWithEndomorphism(ECPoint p, BigInteger k) {
        if (!curve.equals(p.getCurve())) {
            throw new IllegalStateException();
        }
        BigInteger n = p.getCurve().getOrder();
        // mod gives a value in 0..n-1, so a negative or oversized k is normalised before
        // splitting.
        BigInteger[] splits = endomorphism.decomposeScalar(k.mod(n));
        BigInteger k1 = splits[0];
        BigInteger k2 = splits[1];
        if (endomorphism.hasEfficientPointMap()) {
            return MultiplierUtil.sumOfMultipliesWithEndomorphism(endomorphism, p, k1, k2);
        }
        ECPoint q = EndomorphismUtil.mapPoint(endomorphism, p);
        return MultiplierUtil.sumOfMultiplies(p, k1, q, k2);
    }
}

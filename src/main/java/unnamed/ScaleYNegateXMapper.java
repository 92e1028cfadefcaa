package unnamed;

/**
 * Maps every point through scaleYNegateX with one fixed Scale.
 */
public class ScaleYNegateXMapper implements PointMap {
    protected final Scale matrix;

    public ScaleYNegateXMapper(Scale matrix) {
        this.matrix = matrix;
    }

    @Override
    public ECPoint map(ECPoint point) {
        return point.scaleYNegateX(matrix);
    }
}

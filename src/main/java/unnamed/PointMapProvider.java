package unnamed;

/**
 * Provides access to a {@link PointMap}.
 */
public interface PointMapProvider {

    /**
     * Returns the point map.
     */
    org.bouncycastle.math.ec.ECPointMap getPointMap();

    /**
     * @return {@code true} if the provider contains an efficient point map
     * to access.
     */
    boolean hasEfficientPointMap();
}

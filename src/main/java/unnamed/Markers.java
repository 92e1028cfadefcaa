/*
 * Groups fifteen annotation types that have no members. With no @Retention they keep the default
 * CLASS retention, so reflection cannot see them at runtime.
 */
package unnamed;

public class Markers {
    public @interface AlphaMarker {}

    public @interface BravoMarker {}

    public @interface CharlieMarker {}

    public @interface DeltaMarker {}

    public @interface EchoMarker {}

    public @interface FoxtrotMarker {}

    public @interface GolfMarker {}

    public @interface HotelMarker {}

    public @interface IndiaMarker {}

    public @interface JulietMarker {}

    public @interface KiloMarker {}

    public @interface LimaMarker {}

    public @interface MikeMarker {}

    public @interface NovemberMarker {}

    public @interface OscarMarker {}
}

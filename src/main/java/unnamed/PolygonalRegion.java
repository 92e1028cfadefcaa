/*
 * Holds an ordered list of GeoLocation points behind a read-only view and converts it to and from
 * an ASN.1 value through Asn1Builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PolygonalRegion extends org.bouncycastle.asn1.w implements PointCollection {

    private final List<GeoLocation> points;

    public static class PolygonalRegionBuilder {

        private List<GeoLocation> locations = new ArrayList<>();

        public PolygonalRegion createPolygonalRegion() {
            // The region wraps this same list without copying it, so points appended later through
            // this builder also appear in a region it already built.
            return new PolygonalRegion(locations);
        }

        public PolygonalRegionBuilder setLocations(List<GeoLocation> locations) {
            // Keeps the caller's list object itself; a later varargs call appends into that list.
            this.locations = locations;
            return this;
        }

        public PolygonalRegionBuilder setLocations(GeoLocation ... locations) {
            this.locations.addAll(Arrays.asList(locations));
            return this;
        }
    }

    public PolygonalRegion(List<GeoLocation> points){
        this.points = Collections.unmodifiableList(points);
    }

    public static PolygonalRegion getInstance(Object o) {
        // An existing region is returned as is and null gives null; any other object goes through
        // f0.getInstance, and Asn1Builder.toList turns its elements into GeoLocation points.
        if (o instanceof PolygonalRegion) {
            return (PolygonalRegion)o;
        } else if (o != null) {
            org.bouncycastle.asn1.f0 points = org.bouncycastle.asn1.f0.getInstance(o);
            return new PolygonalRegion(Asn1Builder.toList(GeoLocation.class, points));
        } else {
            return null;
        }
    }

    public List<GeoLocation> getPoints() {
        return points;
    }

    @Override
    public org.bouncycastle.asn1.c0 toASN1Primitive(){
        return Asn1Builder.toSequence(points);
    }
}

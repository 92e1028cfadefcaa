/*
 * Pairs a latitude and a longitude as an ASN.1 object. getInstance returns an existing instance
 * unchanged, or reads a sequence with latitude at index 0 and longitude at index 1;
 * toASN1Primitive writes them back in that same order. The nested builder collects both values and
 * createTwoDLocation passes them to the constructor; any value left unset stays null.
 */
package unnamed;

public class GeoLocation
        extends org.bouncycastle.asn1.ASN1Object
{
    private final Latitude latitude;
    private final Longitude longitude;

    public GeoLocation(Latitude lat, Longitude lon)
    {
        latitude = lat;
        longitude = lon;
    }

    public static GeoLocation getInstance(Object obj)
    {
        if (obj instanceof GeoLocation)
        {
            return (GeoLocation)obj;
        }
        else
        {
            // Any other input is read as a sequence, and one with fewer than two elements makes
            // getObjectAt throw.
            org.bouncycastle.asn1.ASN1Sequence as = org.bouncycastle.asn1.ASN1Sequence.getInstance(obj);

            return new GeoLocation(Latitude.getInstance(as.getObjectAt(0)), Longitude.getInstance(as.getObjectAt(1)));
        }
    }

    public Latitude getLatitude()
    {
        return latitude;
    }

    public Longitude getLongitude()
    {
        return longitude;
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive()
    {
        // The element order matches getInstance, so an encoded value read back yields the same
        // latitude and longitude.
        return new org.bouncycastle.asn1.j2(new org.bouncycastle.asn1.ASN1Encodable[]{latitude, longitude});
    }

    public static class GeoLocationBuilder
    {
        private Latitude latitude;
        private Longitude longitude;

        public GeoLocation createTwoDLocation()
        {
            return new GeoLocation(latitude, longitude);
        }

        public GeoLocation.GeoLocationBuilder setLatitude(Latitude lat)
        {
            this.latitude = lat;
            return this;
        }

        public GeoLocation.GeoLocationBuilder setLongitude(Longitude lng)
        {
            this.longitude = lng;
            return this;
        }
    }

}

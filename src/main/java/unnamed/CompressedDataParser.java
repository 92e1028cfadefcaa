/*
 * Reads three objects in a fixed order from the parser passed to the constructor and keeps them as
 * the version, the compression algorithm identifier and an EncapContentInfo built from the third;
 * the getters only return those stored fields.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads a compressed-data sequence: version, compression algorithm and encapsulated content.
 */
public class CompressedDataParser
{
    private org.bouncycastle.asn1.t      version;
    private org.bouncycastle.asn1.x509.b         compressionAlgorithm;
    private EncapContentInfo            encapContentInfo;

    public CompressedDataParser(org.bouncycastle.asn1.g0 seq)
            throws IOException
    {
        // If the first object is of another type, this cast throws ClassCastException and
        // construction stops before the later objects are read.
        this.version = (org.bouncycastle.asn1.t)seq.readObject();
        this.compressionAlgorithm = org.bouncycastle.asn1.x509.b.getInstance(seq.readObject().toASN1Primitive());
        this.encapContentInfo = new EncapContentInfo(((org.bouncycastle.asn1.g0)seq.readObject()));
    }

    public org.bouncycastle.asn1.x509.b getCompressionAlgorithmIdentifier()
    {
        return compressionAlgorithm;
    }

    public EncapContentInfo getEncapContentInfo()
    {
        return encapContentInfo;
    }

    public org.bouncycastle.asn1.t getVersion()
    {
        return version;
    }
}

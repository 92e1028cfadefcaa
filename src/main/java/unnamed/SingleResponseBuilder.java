/*
 * Collects the parts of a SingleResponse. The CertId and extensions are fixed in the constructors,
 * while the status string and other-info are optional setters that return the builder for
 * chaining. build passes all four to SingleResponse, leaving any unset optional part null.
 */
package unnamed;

public class SingleResponseBuilder
{
    private org.bouncycastle.asn1.r0 statusString;
    private SingleResponse.OtherInfo otherInfo;
    private final CertId certId;
    private final org.bouncycastle.asn1.f0 extensions;

    // 是由 只有1Extension的这种
    public SingleResponseBuilder(CertId certId, Extension singleExtension)
    {
        this.certId = certId;
        // Both constructors store the given extension or extensions wrapped in a j2.
        this.extensions = new org.bouncycastle.asn1.j2(singleExtension);
    }

    // 创建可以有多个Extensions的这种
    public SingleResponseBuilder(CertId certId, Extension[] extensions)
    {
        this.certId = certId;
        this.extensions = new org.bouncycastle.asn1.j2(extensions);
    }

    /**
     * Both setOtherInfo overloads write the same field, so a later call replaces an earlier nonce
     * or reason.
     */
    public SingleResponseBuilder setOtherInfo(OtherInfoNonce nonce)
    {
        otherInfo = new SingleResponse.OtherInfo(nonce);
        return this;
    }

    public SingleResponseBuilder setOtherInfo(EnumeratedReason enumeratedReason)
    {
        otherInfo = new SingleResponse.OtherInfo(enumeratedReason);
        return this;
    }

    public SingleResponseBuilder setStatusString(String statusString)
    {
        this.statusString = new org.bouncycastle.asn1.p2(statusString);
        return this;
    }

    public SingleResponse build()
    {
        return new SingleResponse(certId, extensions, statusString, otherInfo);
    }
}

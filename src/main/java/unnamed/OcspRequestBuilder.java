/*
 * Collects the parts of an OcspRequest. The CertId and an extension wrapper are fixed in the
 * constructor, while the status string and the other-info are optional and replaced by their
 * setters, so the last call wins. build passes the current values, with null for unset ones, to a
 * new OcspRequest on each call.
 */
package unnamed;

public class OcspRequestBuilder {
    private final CertId certId;
    private final org.bouncycastle.asn1.f0 requestList;

    private OtherInfo otherInfo;
    private org.bouncycastle.asn1.r0 statusString;

    public OcspRequestBuilder(CertId certId, Extension extension) {
        this.certId = certId;
        this.requestList = new org.bouncycastle.asn1.j2(extension);
    }

    public OcspRequestBuilder(CertId certId, Extension[] singleRequestExtensions) {
        this.certId = certId;
        this.requestList = new org.bouncycastle.asn1.j2(singleRequestExtensions);
    }

    public OcspRequest build() {
        return new OcspRequest(certId, requestList, statusString, otherInfo);
    }

    /**
     * All three overloads overwrite the same otherInfo field.
     */
    public OcspRequestBuilder setOtherInfo(OtherInfoCert otherInfo) {
        this.otherInfo = new OtherInfo(otherInfo);
        return this;
    }

    public OcspRequestBuilder setOtherInfo(OtherInfoNonce otherInfo) {
        this.otherInfo = new OtherInfo(otherInfo);
        return this;
    }

    public OcspRequestBuilder setOtherInfo(EnumeratedReason otherInfo) {
        this.otherInfo = new OtherInfo(otherInfo);
        return this;
    }

    public OcspRequestBuilder setStatusString(String statusString) {
        this.statusString = new org.bouncycastle.asn1.p2(statusString);
        return this;
    }
}

/*
 * Builds the attribute under the algorithmKeyInfo identifier from one of three key-reference
 * forms. Each constructor wraps its argument with a distinct tag number (0, 1 or 2) and a false
 * flag.
 */
package unnamed;

/**
 * Attribute whose single value is an implicitly tagged choice of key reference.
 */
public class AlgorithmKeyInfo
	extends Attribute
{
	public AlgorithmKeyInfo(IssuerAndSerialNumber iAndS)
	{
		super(AttributeIdentifiers.algorithmKeyInfo, new org.bouncycastle.asn1.l2(new org.bouncycastle.asn1.n2(false, 0, iAndS)));
	}
	public AlgorithmKeyInfo(KeyIdentifier oid)
	{
		super(AttributeIdentifiers.algorithmKeyInfo, new org.bouncycastle.asn1.l2(new org.bouncycastle.asn1.n2(false, 1, oid)));
	}
	public AlgorithmKeyInfo(org.bouncycastle.asn1.z subjectKeyIdentifier)
	{
		super(AttributeIdentifiers.algorithmKeyInfo, new org.bouncycastle.asn1.l2(new org.bouncycastle.asn1.n2(false, 2, subjectKeyIdentifier)));
	}
}

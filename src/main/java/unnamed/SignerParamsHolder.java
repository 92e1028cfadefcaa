/*
 * Creates SignerParams of kind EXTENDED, passing oid, mechanism, key and extended signature
 * straight through.
 */
package unnamed;

public class SignerParamsHolder
    extends SignerParams
{
    public SignerParamsHolder(
        org.bouncycastle.asn1.t oid,
        SignMechanism    signMechanism,
        SignerKey     key,
        ExtendedSignature     extSig)
    {
        super(oid, SignerParamsKind.EXTENDED, signMechanism, key, extSig);
    }
}

/*
 * Supplies the base builder's two hooks: a signature operator chosen by algorithm identifier, and
 * a public key decoded from encoded key info.
 */
package unnamed;

import java.io.IOException;

import org.bouncycastle.operator.OperatorCreationException;

public class BcContentVerifierProvider
	extends BaseContentSignerBuilder
{
	public static final byte[] EMPTY_BYTES = new byte[0];

	@Override
	protected org.bouncycastle.crypto.e0 createSignatureOperator(org.bouncycastle.asn1.x509.b algorithm)
		throws OperatorCreationException
	{
		// Only the context algorithm identifier gets the contextual signer, built with an empty
		// context. Every other identifier falls back to the plain signer.
		if (algorithm.getAlgorithm().equals(SignatureAlgorithmIds.contextAlgorithm))
		{
			return new ContextualSigner(EMPTY_BYTES);
		}
		else
		{
			return new PlainSigner();
		}
	}

	@Override
	protected PublicKeyParameter createPublicKey(org.bouncycastle.asn1.x509.c1 publicKeyInfo)
		throws IOException
	{
		return org.bouncycastle.crypto.util.n.createKey(publicKeyInfo);
	}
}

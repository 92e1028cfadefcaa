/*
 * Starts a BouncyCastle PKCS#8 encryption builder from a Java private key's encoded bytes.
 */
package unnamed;

import java.security.PrivateKey;

public class PrivateKeyInfoWrapper extends org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfoBuilder
{

	public PrivateKeyInfoWrapper(PrivateKey privateKey) 
	{
		super(org.bouncycastle.asn1.pkcs.PrivateKeyInfo.getInstance(privateKey.getEncoded()));
	}

}

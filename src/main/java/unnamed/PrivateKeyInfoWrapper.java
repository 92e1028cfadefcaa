package unnamed;

import java.security.PrivateKey;

public class PrivateKeyInfoWrapper extends org.bouncycastle.pkcs.l
{

	public PrivateKeyInfoWrapper(PrivateKey privateKey) 
	{
		// getEncoded() returns null for keys that support no encoding.
		super(PrivateKeyInfoHolder.getInstance(privateKey.getEncoded()));
	}

}

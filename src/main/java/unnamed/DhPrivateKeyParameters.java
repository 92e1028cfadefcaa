/*
 * Pairs a BigInteger x with Bouncy Castle Diffie-Hellman parameters, passing true and those
 * parameters to the superclass; getX returns x as given.
 */
package unnamed;

import java.math.BigInteger;

public class DhPrivateKeyParameters
    extends ParameterizedKeyParameters {
    private BigInteger value;

    public DhPrivateKeyParameters(BigInteger x, org.bouncycastle.crypto.params.DHParameters dhParams) {
        super(true, dhParams);
        value = x;
    }

    public BigInteger getX() {
        return value;
    }
}

/*
 * Extends Bouncy Castle's Naccache-Stern key parameters as a private key, also holding the
 * caller-supplied small primes and phi(n).
 */
package unnamed;

import java.math.BigInteger;
import java.util.Vector;

public class RsaPrivateKeyParams extends org.bouncycastle.crypto.params.NaccacheSternKeyParameters {
    private BigInteger phiN;

    private Vector smallPrimes;

    public RsaPrivateKeyParams(BigInteger modulus, BigInteger exponent, int keyStrength, Vector smallPrimes, BigInteger phiN) {
        // The true flag marks these parameters as private.
        super(true, modulus, exponent, keyStrength);
        this.smallPrimes = smallPrimes;
        this.phiN = phiN;
    }


    public BigInteger getPhi_n() {
        return this.phiN;
    }

    public Vector getSmallPrimes() {
        return this.smallPrimes;
    }
}

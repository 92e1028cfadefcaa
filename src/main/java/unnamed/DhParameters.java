/*
 * Holds a prime p, a generator g and an integer l as cipher parameters, with value equality and
 * hashing over all three fields.
 */
package unnamed;

import java.math.BigInteger;

public class DhParameters
        implements org.bouncycastle.crypto.CipherParameters {

    private BigInteger g;
    private BigInteger p;
    private int l;

    public DhParameters(BigInteger p, BigInteger g) {
        // The two-argument form sets l to 0.
        this(p, g, 0);
    }

    public DhParameters(BigInteger p, BigInteger g, int l) {
        this.g = g;
        this.p = p;
        this.l = l;
    }

    public boolean equals(Object other) {
        if (!(other instanceof DhParameters)) {
            return false;
        }
        DhParameters parameters = (DhParameters) other;
        // The getters are called on the other object first, so a null p or g there throws
        // NullPointerException rather than returning false.
        return parameters.getP().equals(this.p) && parameters.getG().equals(this.g) && parameters.getL() == this.l;
    }

    public BigInteger getG() {
        return this.g;
    }

    public int getL() {
        return this.l;
    }

    public BigInteger getP() {
        return this.p;
    }

    public int hashCode() {
        // Equal objects share p, g and l, so the XOR of the two hashes plus l keeps hashCode
        // consistent with equals.
        return (this.getP().hashCode() ^ this.getG().hashCode()) + this.l;
    }
}

/*
 * Wraps the fixed GmAlgorithmOids identifier in a new BouncyCastle X.509 AlgorithmIdentifier on
 * each call, without parameters.
 */
package unnamed;

class AlgorithmUtils {
	static org.bouncycastle.asn1.x509.AlgorithmIdentifier createAlgorithmIdentifier() {
		return new org.bouncycastle.asn1.x509.AlgorithmIdentifier(GmAlgorithmOids.ALGO_OID_7_1_1_1);
	}
}

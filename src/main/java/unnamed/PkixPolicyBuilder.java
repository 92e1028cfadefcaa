/*
 * Collects three certificate-policy flags, each false until set, and copies them with a maximum
 * path length into a new PkixParameters on every build call.
 */
package unnamed;

import org.bouncycastle.cert.path.CertPath;

/**
 * Builds a PkixParameters object from the configured policy flags.
 */
public class PkixPolicyBuilder {

    private boolean explicitPolicyRequired;
    private boolean anyPolicyInhibited;
    private boolean policyMappingInhibited;

    public PkixParameters build(int maxCertPathLength) {
        return new PkixParameters(maxCertPathLength, explicitPolicyRequired, anyPolicyInhibited, policyMappingInhibited);
    }

    /**
     * The maximum path length is taken from the given certificate path's length.
     */
    public PkixParameters build(CertPath endCertPath) {
        return build(endCertPath.length());
    }

    public void setAnyPolicyInhibited(boolean anyPolicyInhibited) {
        this.anyPolicyInhibited = anyPolicyInhibited;
    }

    public void setExplicitPolicyRequired(boolean explicitPolicyRequired) {
        this.explicitPolicyRequired = explicitPolicyRequired;
    }

    public void setPolicyMappingInhibited(boolean policyMappingInhibited) {
        this.policyMappingInhibited = policyMappingInhibited;
    }
}

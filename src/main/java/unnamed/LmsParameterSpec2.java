/*
 * Bundles LMS signature parameters with one-time-signature parameters as one JCA
 * AlgorithmParameterSpec.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

import org.bouncycastle.pqc.crypto.lms.LMOtsParameters;
import org.bouncycastle.pqc.crypto.lms.LMSigParameters;

public class LmsParameterSpec2
    implements AlgorithmParameterSpec
{
    private final LMSigParameters sigParams;
    private final LMOtsParameters otsParams;

    /**
     * Neither argument is checked, so null values are stored and returned by the getters as they
     * are.
     */
    public LmsParameterSpec2(LMSigParameters sigParams, LMOtsParameters otsParams)
    {
        this.sigParams = sigParams;
        this.otsParams = otsParams;
    }

    public LMOtsParameters getOtsParams()
    {
        return otsParams;
    }

    public LMSigParameters getSigParams()
    {
        return sigParams;
    }
}

/*
 * Immutable AlgorithmParameterSpec pairing Bouncy Castle LMS signature parameters with LM-OTS
 * one-time-signature parameters; both are kept as given and returned by the getters.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

import org.bouncycastle.pqc.crypto.lms.LMOtsParameters;
import org.bouncycastle.pqc.crypto.lms.LMSigParameters;

public class LmsParameterSpec implements AlgorithmParameterSpec {
   private final LMSigParameters sigParams;
   private final LMOtsParameters otsParams;

   public LmsParameterSpec(LMSigParameters sigParams, LMOtsParameters otsParams) {
      this.sigParams = sigParams;
      this.otsParams = otsParams;
   }

   public LMOtsParameters getOtsParams() {
      return this.otsParams;
   }

   public LMSigParameters getSigParams() {
      return this.sigParams;
   }
}

/*
 * Pairs cipher parameters with user key material, copying the given byte range into a private
 * array when constructed.
 */
package unnamed;

import org.bouncycastle.crypto.CipherParameters;

public class ParametersWithUkm
        implements CipherParameters
{
    private CipherParameters parameters;
    private byte[]                  ukm;

    public ParametersWithUkm(
            CipherParameters    parameters,
            byte[]                  ukm)
    {
        // Uses the whole array; a null ukm throws when its length is read.
        this(parameters, ukm, 0, ukm.length);
    }

    public ParametersWithUkm(
            CipherParameters    parameters,
            byte[]                  ukm,
            int                     ukmOff,
            int                     ukmLen)
    {
        this.ukm = new byte[ukmLen];

        this.parameters = parameters;

        // Because of the copy, later changes to the caller's array do not affect this object; a
        // range outside the source makes arraycopy throw.
        System.arraycopy(ukm, ukmOff, this.ukm, 0, ukmLen);
    }

    public CipherParameters getParameters()
    {
        return parameters;
    }

    /**
     * Return the User Key Material from this object.
     * @return the UKM byte string.
     */
    public byte[] getUKM()
    {
        // Returns the internal array itself, so changes made by the caller reach this object.
        return ukm;
    }
}

/*
 * Contract for a multiplier given H through init and applied to z through multiplyH.
 */
package unnamed;

public interface GcmMultiplier
{
    void init(byte[] H);

    void multiplyH(byte[] z);
}

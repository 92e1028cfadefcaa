package unnamed;

/**
 * Two names are equal only when they have the same number of RDNs and each RDN matches the one at
 * the same position.
 */
public class X500NameEqualityStyle
    extends AbstractNameStyle
{
    public static final NameStyle INSTANCE = new X500NameEqualityStyle();

    /**
     * Compare two DNs to see if they are equal.
     *
     * @param dn1 first DN to compare.
     * @param dn2 second DN to compare.
     * @return true if the two names are equivalent, false otherwise.
     */
    @Override
    public boolean areEqual(IssuerName dn1, IssuerName dn2)
    {
        RDN[] rdns1 = dn1.getRDNs();
        RDN[] rdns2 = dn2.getRDNs();

        if (rdns1.length != rdns2.length)
        {
            return false;
        }

        // The comparison is positional, so the same RDNs in another order compare unequal. Two
        // empty names compare equal.
        for (int i = 0; i != rdns1.length; i++)
        {
            if (!rdnAreEqual(rdns1[i], rdns2[i]))
            {
                return false;
            }
        }

        return true;
    }
}

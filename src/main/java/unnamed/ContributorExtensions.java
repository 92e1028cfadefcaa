/*
 * Pairs a contributor id with a list of extn values. getInstance reads the id from the first
 * element of the f0 object and each remaining element as an extn. toASN1Primitive passes the id
 * and then the list to Asn1Utils.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.f0;

public class ContributorExtensions
        extends ASN1Object
{
    private final ContributorId contributorId;
    private final List<extn> extns;

    public static ContributorExtensions getInstance(Object o)
    {
        if (o instanceof ContributorExtensions)
        {
            return (ContributorExtensions)o;
        }

        // An input with no elements makes the first it.next() throw NoSuchElementException, and an
        // input holding only the id gives an empty list.
        Iterator<ASN1Encodable> it = f0.getInstance(o).iterator();
        ContributorId contributorId = ContributorId.getInstance(it.next());
        List<extn> extns = new ArrayList<extn>();

        while(it.hasNext())
        {
            extns.add(extn.getInstance(it.next()));
        }
        return new ContributorExtensions(contributorId, extns);
    }

    public ContributorExtensions(ContributorId contributorId, List<extn> extns)
    {
        this.contributorId = contributorId;
        this.extns = extns;
    }

    public ContributorId getContributorId()
    {
        return contributorId;
    }

    public List<extn> getExtns()
    {
        return extns;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        return Asn1Utils.buildSequence(contributorId, Asn1Utils.listToSequence(extns));
    }
}

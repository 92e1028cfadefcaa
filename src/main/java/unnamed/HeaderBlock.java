/*
 * Models an ASN.1 sequence of an Algorithm, a Parameters and an optional ValuePairSequence
 * signature. Parsing accepts only two or three elements in that order and leaves signature null
 * when the third is absent. Encoding writes the same order and drops a null signature, so a parsed
 * block encodes back with the same element count.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.j2;

public class HeaderBlock extends ASN1Object
{
    private final Algorithm algorithm;
    private final Parameters parameters;
    private final ValuePairSequence signature;

    private HeaderBlock(ASN1Sequence sequence)
    {
        if (sequence.size() != 2
                &&  sequence.size() != 3)
        {
            // A sequence of one or four elements, for example, is rejected here before any field
            // is read.
            throw new IllegalArgumentException("sequence must be size 2 or 3");
        }

        algorithm = Algorithm.getInstance(sequence.getObjectAt(0));
        parameters = Parameters.getInstance(sequence.getObjectAt(1));
        signature = sequence.size() == 3 ? ValuePairSequence.getInstance(sequence.getObjectAt(2)) : null;
    }

    public static HeaderBlock getInstance(Object obj)
    {
        if (obj instanceof HeaderBlock)
        {
            return (HeaderBlock)obj;
        }
        // Null input yields null rather than an exception.
        if (obj != null)
        {
            return new HeaderBlock(ASN1Sequence.getInstance(obj));
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(algorithm);
        vector.add(parameters);
        if (signature != null)
        {
            vector.add(signature);
        }
        return new j2(vector);
    }
}

/*
 * Wraps an array of X.509 Extension objects as an ASN1Object, built from one extension, from an
 * array, or from any object accepted by f0.getInstance, whose elements are each converted with
 * Extension.getInstance. toASN1Primitive hands the array to a new j2.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.f0;
import org.bouncycastle.asn1.j2;
import org.bouncycastle.asn1.x509.Extension;

public class Extensions extends ASN1Object
{
    private final Extension[] extensions;

    private Extensions(final f0 sequence) {
        this.extensions = new Extension[sequence.size()];
        // Walks indexes 0 to size()-1, so an argument with no elements gives a zero-length array.
        for (int i = 0; i != sequence.size(); ++i) {
            this.extensions[i] = Extension.getInstance(sequence.getObjectAt(i));
        }
    }

    public Extensions(final Extension extension) {
        this.extensions = new Extension[] { extension };
    }

    public Extensions(final Extension[] array) {
        this.extensions = ArrayUtils.clone(array);
    }

    public static Extensions getInstance(final Object o) {
        // An existing Extensions is returned as is, and null fails both checks and yields null
        // rather than an exception.
        if (o instanceof Extensions) {
            return (Extensions)o;
        }
        if (o != null) {
            return new Extensions(f0.getInstance(o));
        }
        return null;
    }

    public static Extensions getInstance(final ASN1TaggedObject taggedObject, final boolean explicit) {
        // Unwraps the tagged object with the explicit flag first, then reuses the one-argument
        // path.
        return getInstance(f0.getInstance(taggedObject, explicit));
    }

    public Extension[] getExtensions() {
        return ArrayUtils.clone(this.extensions);
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return new j2(this.extensions);
    }
}

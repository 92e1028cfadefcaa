/*
 * Wraps an h0 value and reads it back as an array of Attribute objects. getInstance accepts an
 * existing instance or anything h0.getInstance can convert, and toASN1Primitive returns the same
 * wrapped value for encoding.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.b3;
import org.bouncycastle.asn1.h0;
import org.bouncycastle.asn1.i;

public class AttributeCollection extends ASN1Object {
    private h0 attributeSequence;

    private AttributeCollection(h0 attributeSequence) {
        this.attributeSequence = attributeSequence;
    }

    public AttributeCollection(i vec) {
        this.attributeSequence = new b3(vec);
    }

    /**
     * An existing instance is returned unchanged, any other non-null object is wrapped, and null
     * gives null.
     */
    public static AttributeCollection getInstance(Object obj) {
        if (obj instanceof AttributeCollection) {
            return (AttributeCollection) obj;
        }  else if (obj != null) {
            return new AttributeCollection(h0.getInstance(obj));
        }

        return null;
    }

    public static AttributeCollection getInstance(ASN1TaggedObject taggedObject, boolean explicit) {
        return getInstance(h0.getInstance(taggedObject, explicit));
    }

    /**
     * Builds a new array on each call, with one element per wrapped element converted by index, so
     * an empty h0 gives an empty array.
     */
    public Attribute[] getAttributes() {
        Attribute[] attrs = new Attribute[attributeSequence.size()];

        for (int i = 0; i != attrs.length; i++) {
            attrs[i] = Attribute.getInstance(attributeSequence.getObjectAt(i));
        }

        return attrs;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return attributeSequence;
    }
}

/*
 * Exposes fourteen fixed ASN.1 INTEGER values, 0 through 13, as shared BouncyCastle ASN1Object
 * instances, and maps any incoming value back to the matching constant. The static block fills a
 * lookup table keyed by each constant's ASN1Integer. getInstance consults that table after
 * normalising its input with ASN1Integer.getInstance. toASN1Primitive hands back the stored
 * integer for encoding.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EnumeratedReason extends org.bouncycastle.asn1.ASN1Object
{
    public static final EnumeratedReason VALUE_0 = new EnumeratedReason(new org.bouncycastle.asn1.ASN1Integer(0L));
    public static final EnumeratedReason VALUE_1 = new EnumeratedReason(new org.bouncycastle.asn1.ASN1Integer(1L));
    public static final EnumeratedReason VALUE_2 = new EnumeratedReason(new org.bouncycastle.asn1.ASN1Integer(2L));
    public static final EnumeratedReason VALUE_3 = new EnumeratedReason(new org.bouncycastle.asn1.ASN1Integer(3L));
    public static final EnumeratedReason VALUE_4 = new EnumeratedReason(new org.bouncycastle.asn1.ASN1Integer(4L));
    public static final EnumeratedReason VALUE_5 = new EnumeratedReason(new org.bouncycastle.asn1.ASN1Integer(5L));
    public static final EnumeratedReason VALUE_6 = new EnumeratedReason(new org.bouncycastle.asn1.ASN1Integer(6L));
    public static final EnumeratedReason VALUE_7 = new EnumeratedReason(new org.bouncycastle.asn1.ASN1Integer(7L));
    public static final EnumeratedReason VALUE_8 = new EnumeratedReason(new org.bouncycastle.asn1.ASN1Integer(8L));
    public static final EnumeratedReason VALUE_9 = new EnumeratedReason(new org.bouncycastle.asn1.ASN1Integer(9L));
    public static final EnumeratedReason VALUE_10 = new EnumeratedReason(new org.bouncycastle.asn1.ASN1Integer(10L));
    public static final EnumeratedReason VALUE_11 = new EnumeratedReason(new org.bouncycastle.asn1.ASN1Integer(11L));
    public static final EnumeratedReason VALUE_12 = new EnumeratedReason(new org.bouncycastle.asn1.ASN1Integer(12L));
    public static final EnumeratedReason VALUE_13 = new EnumeratedReason(new org.bouncycastle.asn1.ASN1Integer(13L));

    /**
     * Declared after the constants and filled in the static block, and static initialisation runs
     * in textual order, so every constant exists when it is put. Lookup depends on ASN1Integer
     * equality comparing values, so a freshly parsed INTEGER 3 finds VALUE_3.
     */
    private static Map instancesByValue = new HashMap();

    /**
     * Putting a constant again replaces its entry with the same instance, so the table ends with
     * exactly one entry for each value 0 to 13.
     */
    static
    {
        instancesByValue.put(VALUE_0.value,VALUE_0);
        instancesByValue.put(VALUE_1.value,VALUE_1);
        instancesByValue.put(VALUE_2.value,VALUE_2);
        instancesByValue.put(VALUE_3.value,VALUE_3);
        instancesByValue.put(VALUE_4.value,VALUE_4);
        instancesByValue.put(VALUE_8.value,VALUE_8);
        instancesByValue.put(VALUE_5.value,VALUE_5);
        instancesByValue.put(VALUE_6.value,VALUE_6);
        instancesByValue.put(VALUE_7.value,VALUE_7);
        instancesByValue.put(VALUE_8.value,VALUE_8);
        instancesByValue.put(VALUE_9.value,VALUE_9);
        instancesByValue.put(VALUE_4.value,VALUE_4);
        instancesByValue.put(VALUE_8.value,VALUE_8);
        instancesByValue.put(VALUE_10.value,VALUE_10);
        instancesByValue.put(VALUE_11.value,VALUE_11);
        instancesByValue.put(VALUE_12.value,VALUE_12);
        instancesByValue.put(VALUE_13.value,VALUE_13);
    }

    /**
     * ASN1Object's equals and hashCode go through toASN1Primitive, so two instances compare by
     * this integer.
     */
    private final org.bouncycastle.asn1.ASN1Integer value;

    private EnumeratedReason(org.bouncycastle.asn1.ASN1Integer value)
    {
        this.value = value;
    }

    /**
     * Returns the argument itself when it is already of this type, null for null, and otherwise
     * the shared constant for its integer. An ASN1Integer of 5 yields VALUE_5, while 14 is not in
     * the table and raises IllegalArgumentException naming the argument's class. Input that
     * ASN1Integer.getInstance cannot read as an INTEGER fails inside that call instead.
     */
    public static EnumeratedReason getInstance(Object value)
    {
        if (value instanceof EnumeratedReason)
        {
            return (EnumeratedReason)value;
        }

        if (value != null)
        {
            EnumeratedReason result = (EnumeratedReason)instancesByValue.get(org.bouncycastle.asn1.ASN1Integer.getInstance(value));

            if (result != null)
            {
                return result;
            }

            throw new IllegalArgumentException("unknown object in getInstance(): " + value.getClass().getName());
        }

        return null;
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive()
    {
        return value;
    }
}

/*
 * Holds an ordered, read-only list of DrEntry items and converts it to and from an ASN.1 sequence.
 * getInstance turns each element of a parsed sequence into a DrEntry. toASN1Primitive adds the
 * entries to a vector in the same order and wraps it in j2. Builder collects entries and passes
 * its list to the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.j2;

public class DrList extends ASN1Object {
    private final List<DrEntry> entries;

    public DrList(List<DrEntry> entries) {

        this.entries = Collections.unmodifiableList(entries);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static DrList getInstance(Object o) {
        if (o instanceof DrList) {
            return (DrList) o;
        }

        // An existing DrList is returned as is. Anything else must be accepted by
        // ASN1Sequence.getInstance, and each element keeps its position, so a three-element
        // sequence gives a three-entry list.
        Enumeration<Object> entriesObj = ASN1Sequence.getInstance(o).getObjects();
        ArrayList<DrEntry> entries = new ArrayList<>();
        while (entriesObj.hasMoreElements()) {
            entries.add(DrEntry.getInstance(entriesObj.nextElement()));
        }

        return new DrList(entries);
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector ASN1Entries = new ASN1EncodableVector();
        for (DrEntry entry : entries) {
            ASN1Entries.add(entry);
        }

        return new j2(ASN1Entries);
    }

    public static class Builder {
        private ArrayList<DrEntry> items = new ArrayList<>();

        /**
         * Appends in call order, so add(a).add(b, c) yields a, b, c.
         */
        public Builder add(DrEntry... entries) {
            items.addAll(Arrays.asList(entries));
            return this;
        }

        public DrList build() {
            return new DrList(this.items);
        }
    }
}

/*
 * Converts an object that is a ReadablePartial into field values and a chronology for another
 * partial.
 */
package unnamed;

import org.joda.time.convert.AbstractConverter;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;

class PartialObjectConverter extends AbstractConverter implements ChronologyConverter {

    /**
     * 单件实例
     */
    static final PartialObjectConverter INSTANCE = new PartialObjectConverter();

    /**
     * 限制构造器
     */
    protected PartialObjectConverter() {
    }

    //-----------------------------------------------------------------------
    @Override
    public Class<?> getSupportedType() {
        return ReadablePartial.class;
    }

    /**
     * Extracts the values of the partial from an object that matches this converter.
     */
    @Override
    public int[] getPartialValues(ReadablePartial partial, Object object, Chronology chrono) {
        ReadablePartial readablePartial = (ReadablePartial) object;
        int size = partial.size();
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            // Reads each field type that the target partial declares from the source object, so
            // the values line up with the target's field order.
            values[i] = readablePartial.get(partial.getFieldType(i));
        }
        // Throws if any value is out of range for the chronology.
        chrono.validate(partial, values);
        return values;
    }

    //-----------------------------------------------------------------------
    @Override
    public Chronology getChronology(Object object, Chronology chrono) {
        // A null chronology means use the object's own, which DateTimeUtils.getChronology turns
        // into ISO if that is also null.
        if(chrono == null)
            return DateTimeUtils.getChronology(
                    ((ReadablePartial) object).getChronology());
        else return chrono;
    }

    @Override
    public Chronology getChronology(Object object, DateTimeZone zone) {
        // Always takes the object's own chronology, never a supplied one, and then applies the
        // zone.
        return getChronology(object, (Chronology)null).withZone(zone);
    }

}

/*
 * Declares a Joda-Time converter that derives a Chronology from an arbitrary object, given either
 * a Chronology or a DateTimeZone, and extracts a ReadablePartial's field values from an object,
 * optionally using a DateTimeFormatter.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;
import org.joda.time.format.DateTimeFormatter;

public interface ChronologyConverter  extends org.joda.time.convert.Converter{
    public Chronology getChronology(Object paramObject, Chronology paramChronology);
    
    public Chronology getChronology(Object paramObject, DateTimeZone paramDateTimeZone);
    
    public int[] getPartialValues(ReadablePartial paramReadablePartial, Object paramObject, Chronology paramChronology);
    
    public int[] getPartialValues(ReadablePartial paramReadablePartial, Object paramObject, Chronology paramChronology, DateTimeFormatter paramDateTimeFormatter);
}

/*
 * Ignores the object it is given and yields "now or nothing" values for Joda-Time: a zero
 * duration, a period reset from null (which Joda treats as zero), and an interval whose start and
 * end are both the current time. One shared instance is exposed through INSTANCE.
 */
package unnamed;

import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.DurationConverter;
import org.joda.time.convert.InstantConverter;
import org.joda.time.convert.IntervalConverter;
import org.joda.time.convert.PeriodConverter;

class NowIntervalSetter extends AbstractConverter implements InstantConverter, ChronologyConverter, DurationConverter, PeriodConverter, IntervalConverter {
    static final NowIntervalSetter INSTANCE = new NowIntervalSetter();

    protected NowIntervalSetter() {
        super();
    }

    @Override
    public void setInto(org.joda.time.ReadWritablePeriod period, Object object, org.joda.time.Chronology chrono) {
        period.setPeriod((org.joda.time.ReadablePeriod) null);
    }

    @Override
    public void setInto(org.joda.time.ReadWritableInterval interval, Object object, org.joda.time.Chronology chrono) {
        // The chronology is set before the bounds so that both instants are applied under the
        // caller's chronology.
        interval.setChronology(chrono);
        long now = org.joda.time.DateTimeUtils.currentTimeMillis();
        interval.setInterval(now, now);
    }

    @Override
    public long getDurationMillis(Object object) {
        return 0L;
    }

    @Override
    public Class<?> getSupportedType() {
        return null;
    }
}

/*
 * Pairs a value with a time and its TimeUnit. It has value-based equality and hashing, and it
 * converts the time into other units.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.TimeUnit;

public final class Timed<T> {
    final T value;
    final long time;
    final TimeUnit unit;

    public Timed(@NonNull T value, long time, @NonNull TimeUnit unit) {
        this.value = value;
        this.time = time;
        // Only unit is null-checked here, so the constructor throws for a null unit.
        this.unit = ObjectHelper.requireNonNull(unit, "unit is null");
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Timed) {
            Timed<?> o = (Timed<?>)other;
            // ObjectHelper.equals also treats two null values as equal.
            return ObjectHelper.equals(value, o.value)
                    && time == o.time
                    && ObjectHelper.equals(unit, o.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null value hashes as 0.
        int result = value != null ? value.hashCode() : 0;
        result = result * 31 + (int)((time >>> 31) ^ time);
        result = result * 31 + unit.hashCode();
        return result;
    }

    public long time() {
        return time;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Timed[");
        sb.append("time=");
        sb.append(time);
        sb.append(", unit=");
        sb.append(unit);
        sb.append(", value=");
        sb.append(value);
        sb.append("]");
        return sb.toString();
    }

    @NonNull
    public TimeUnit unit() {
        return unit;
    }

    @NonNull
    public T value() {
        return value;
    }

    public long time(@NonNull TimeUnit targetUnit) {
        // TimeUnit.convert truncates, so 1500 MILLISECONDS becomes 1 in SECONDS. Results that
        // overflow saturate at Long.MAX_VALUE or Long.MIN_VALUE.
        return targetUnit.convert(time, unit);
    }
}

/*
 * Holds millisecond counts for common time units; each is built from the one before, for example
 * ONE_DAY = 24 × ONE_HOUR = 86400000.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <pre>
 *     desc   : 时间常量集合
 * </pre>
 */
public final class TimeConstants {

    /**
     * Has source retention only, so it is absent from compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Hint {}

    public static final int ONE_MILLISECOND = 1;
    public static final int ONE_SECOND      = 1000;
    public static final int ONE_MINUTE      = 60000;
    public static final int ONE_HOUR        = 3600000;
    public static final int ONE_DAY         = 86400000;
}

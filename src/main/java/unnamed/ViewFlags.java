/*
 * Defines four int constants, each a distinct power of two, so they combine with bitwise OR. The
 * FlagDef annotation is kept only in source.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ViewFlags {
    public static final int FLAG_1 = 1;
    public static final int FLAG_1024 = 1024;
    public static final int FLAG_1048576 = 1048576;
    public static final int FLAG_1073741824 = 1073741824;

    @Retention(RetentionPolicy.SOURCE)
    public @interface FlagDef {
    }
}

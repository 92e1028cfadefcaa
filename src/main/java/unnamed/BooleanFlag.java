/*
 * Flag variant that passes its name and Boolean default to FlagBase and overrides how a value is
 * resolved.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

final class BooleanFlag extends FlagBase {
    BooleanFlag(String str, Boolean bool3) {
        super(str, bool3);
    }

    @Override
    protected final Object resolveValue(String unused) {
        Preconditions.checkNotNull(null);
        Boolean bool = (Boolean) defaultValue;
        throw null;
    }
}

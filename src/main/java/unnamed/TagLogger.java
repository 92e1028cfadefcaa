/*
 * Wraps android.util.Log for one tag and prefixes each message with a bracketed list of extra
 * tags. The constructor finds the lowest loggable level for the tag once; d and v compare against
 * it, while i, w, e and wtf always log. format fills in arguments with Locale.US, and only when
 * there are any.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.RecentlyNonNull;

import java.util.Locale;

@com.google.android.gms.common.annotation.a
public class TagLogger {
    private final com.google.android.gms.common.internal.g logger;
    private final String tag;
    private final String prefix;
    private final int minLogLevel;

    @com.google.android.gms.common.annotation.a
    public TagLogger(@RecentlyNonNull String tag, @RecentlyNonNull String... internalTags) {
        String str;
        // Example: tags "net" and "io" give the prefix "[net,io] ", and no tags give "".
        int length = internalTags.length;
        if (length == 0) {
            str = "";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append('[');
            for (int i = 0; i < length; i++) {
                String str2 = internalTags[i];
                // The comma test uses the builder's length, so an empty first tag adds no comma:
                // tags "" and "x" give "[x] ".
                if (stringBuilder.length() > 1) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(str2);
            }
            stringBuilder.append("] ");
            str = stringBuilder.toString();
        }
        this.prefix = str;
        this.tag = tag;
        this.logger = new com.google.android.gms.common.internal.g(tag);
        // lowest level (2 = VERBOSE .. 7 = ASSERT) that is loggable for this tag
        int i2 = 2;
        // If no level from 2 to 7 is loggable, the loop ends at 8 and isLoggable is false for
        // every standard level. The final field is never re-checked, so later changes to the tag's
        // log setting are not picked up.
        while (i2 <= 7 && !Log.isLoggable(this.tag, i2)) {
            i2++;
        }
        this.minLogLevel = i2;
    }

    @com.google.android.gms.common.annotation.a
    public void d(@RecentlyNonNull String message, @androidx.annotation.Nullable Object... args) {
        if (isLoggable(3)) {
            Log.d(this.tag, format(message, args));
        }
    }

    @com.google.android.gms.common.annotation.a
    public void e(@RecentlyNonNull String message, @androidx.annotation.Nullable Object... args) {
        // Logged regardless of minLogLevel, as are i, w and both wtf forms.
        Log.e(this.tag, format(message, args));
    }

    @RecentlyNonNull
    @com.google.android.gms.common.annotation.a
    protected String format(@RecentlyNonNull String message, @androidx.annotation.Nullable Object... args) {
        // A null or empty args array skips String.format, so a message with a literal % is logged
        // unchanged; with args, a pattern that does not fit them throws from String.format.
        int length = args == null ? 0 : args.length;
        if (length > 0) {
            Locale locale = Locale.US;
            message = String.format(locale, message, args);
        }
        return this.prefix.concat(message);
    }

    @com.google.android.gms.common.annotation.a
    public void i(@RecentlyNonNull String message, @androidx.annotation.Nullable Object... args) {
        Log.i(this.tag, format(message, args));
    }

    @com.google.android.gms.common.annotation.a
    public boolean isLoggable(int level) {
        // Example: minLogLevel 4 (INFO) makes isLoggable(3) false, so d is dropped while i still
        // logs.
        return this.minLogLevel <= level;
    }

    @com.google.android.gms.common.annotation.a
    public void wtf(@RecentlyNonNull Throwable t) {
        Log.wtf(this.tag, t);
    }

    @com.google.android.gms.common.annotation.a
    public void v(@RecentlyNonNull String message, @androidx.annotation.Nullable Object... args) {
        if (isLoggable(2)) {
            Log.v(this.tag, format(message, args));
        }
    }

    @com.google.android.gms.common.annotation.a
    public void w(@RecentlyNonNull String message, @androidx.annotation.Nullable Object... args) {
        Log.w(this.tag, format(message, args));
    }

    @RecentlyNonNull
    @com.google.android.gms.common.annotation.a
    public String getTag() {
        return this.tag;
    }

    @com.google.android.gms.common.annotation.a
    public void wtf(@RecentlyNonNull String message, @RecentlyNonNull Throwable exception, @androidx.annotation.Nullable Object... args) {
        Log.wtf(this.tag, format(message, args), exception);
    }

    @com.google.android.gms.common.annotation.a
    public void v(@RecentlyNonNull String message, @RecentlyNonNull Throwable exception, @androidx.annotation.Nullable Object... args) {
        if (isLoggable(2)) {
            Log.v(this.tag, format(message, args), exception);
        }
    }

    @com.google.android.gms.common.annotation.a
    public void e(@RecentlyNonNull String message, @RecentlyNonNull Throwable exception, @androidx.annotation.Nullable Object... args) {
        Log.e(this.tag, format(message, args), exception);
    }

    @com.google.android.gms.common.annotation.a
    public void d(@RecentlyNonNull String message, @RecentlyNonNull Throwable exception, @androidx.annotation.Nullable Object... args) {
        if (isLoggable(3)) {
            Log.d(this.tag, format(message, args), exception);
        }
    }
}

// Stand-in for Matisse (com.zhihu.matisse): Filter, a rule that can refuse a picked item.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    /** 1 KB, for sizes written as n * K * K. */
    public static final int K = 1024;

    /** The types this filter looks at. */
    protected abstract Set<MimeType> constraintTypes();

    /** Why item is refused, or null to keep it. */
    public abstract IncapableCause filter(Context context, Item item);

    protected boolean isAcceptedType(Context context, Item item) {
        return constraintTypes().contains(MimeType.of(item.mimeType));
    }
}

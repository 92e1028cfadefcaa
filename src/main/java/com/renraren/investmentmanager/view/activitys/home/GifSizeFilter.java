/*
 * Matisse picker filter that rejects GIFs which are too small or too large. It applies only to the
 * GIF type; any other item returns null and so passes. A GIF fails with a dialog message if its
 * width or height is below the minimum or its byte size exceeds the maximum; for example, with
 * minWidth 320, a 300-pixel-wide GIF is refused. The message shows the minimum width and the limit
 * converted to MB.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.content.Context;
import android.graphics.Point;

import com.renraren.investmentmanager.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.HashSet;
import java.util.Set;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

public class GifSizeFilter extends Filter {
    private int minWidth;
    private int minHeight;
    private int maxSizeInBytes;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSizeInBytes = maxSizeInBytes;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        return new HashSet<MimeType>() {{
            add(MimeType.GIF);
        }};
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!isAcceptedType(context, item)) {
            return null;
        }

        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        if (size.x < minWidth || size.y < minHeight || item.size > maxSizeInBytes) {
            return new IncapableCause(IncapableCause.DIALOG, context.getString(R.string.error_gif, minWidth, String.valueOf(PhotoMetadataUtils.getSizeInMB(maxSizeInBytes))));
        }

        return null;
    }
}

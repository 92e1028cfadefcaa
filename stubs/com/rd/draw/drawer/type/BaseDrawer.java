// Stand-in for PageIndicatorView (com.rd): BaseDrawer, the base of the drawers: the paint and the indicator's look.
package com.rd.draw.drawer.type;

import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.rd.draw.data.Indicator;

public class BaseDrawer {
    protected final Paint paint;
    protected final Indicator indicator;

    public BaseDrawer(@NonNull Paint paint, @NonNull Indicator indicator) {
        this.paint = paint;
        this.indicator = indicator;
    }
}

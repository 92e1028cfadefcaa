package unnamed;

import android.content.Context;
import android.view.View;

import com.youth.banner.indicator.CircleIndicator;

/**
 * The dot indicator of a banner of pages (pageView, the pager it counts for). visible says
 * whether the dots are shown; the page selection is tracked either way.
 */
public class PageIndicator extends CircleIndicator {
    public PageIndicator(Context context, View pageView, boolean visible) {
        super(context);
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

/*
 * Renders nearby-location search results. The distance goes on one line and the place title on
 * another, with every occurrence of the current search key coloured blue. The caller sets the key
 * through setSearchKey, and convert reads it again on each bind. Rows whose address is empty
 * switch to a separate empty layout that shows only the name.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.GeographyNearbyResponse;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 更换位置
 */
public class LocationSearchAdapter extends BaseQuickAdapter<GeographyNearbyResponse, BaseViewHolder> {

    public LocationSearchAdapter(int layoutResId, @Nullable
            List<GeographyNearbyResponse> data) {
        super(layoutResId, data);
    }

    /**
     * Colours each literal occurrence of target in text. fristInt moves each span start left and
     * endInt moves each span end right. For example, with text "North Station", target "Station"
     * and 0, 0, one span covers indices 6 to 13.
     */
    private SpannableString highlight(String text,
                                      String target,
                                      String color,
                                      int fristInt,
                                      int endInt) {
        SpannableString spannableString = new SpannableString(text);
        // Quoting makes regex symbols in the key match literally, so a key of "a.b" matches only
        // "a.b" and not "axb".
        Pattern pattern = Pattern.compile(Pattern.quote(target));
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            // A new span object is made per match because a single span instance can be attached
            // to only one range.
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
            spannableString.setSpan(
                    span,
                    matcher.start() - fristInt,
                    matcher.end() + endInt,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Every bind reads this field, so a new key only affects rows bound after setSearchKey is
     * called.
     */
    private String searchKey;

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    @Override
    protected void convert(BaseViewHolder helper, GeographyNearbyResponse item) {

        TextView title = helper.getView(R.id.title);
        TextView mil = helper.getView(R.id.mil);
        View line = helper.getView(R.id.line);
        // The cast requires the empty view in the row layout to be a ConstraintLayout.
        ViewGroup empty = (ConstraintLayout) helper.getView(R.id.empty);
        TextView name = helper.getView(R.id.name);

        helper.setText(R.id.mil, item.getDistanceStr());
        helper.setText(R.id.title, highlight(item.getTitle(), searchKey, "#0080FF", 0, 0));

        // The name view gets the plain title without highlighting, because it is the only text
        // left visible in the empty-address layout.
        name.setText(item.getTitle());

        // Both branches set every toggled view explicitly, because rows are recycled and would
        // otherwise keep the previous item's visibility.
        if (TextUtils.isEmpty(item.getAddress())) {
            title.setVisibility(View.GONE);
            mil.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            // With BaseViewHolder, setGone(id, false) sets the view to GONE.
            helper.setGone(R.id.img, false);
            empty.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the image but keeps its space in the row layout.
            helper.getView(R.id.img).setVisibility(View.INVISIBLE);
            title.setVisibility(View.VISIBLE);
            mil.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }

    }
}

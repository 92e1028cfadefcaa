package com.renraren.investmentmanager.ui.animationExpandView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One group of the camera's top menu (flash, filter, picture size). Collapsed it shows only the
 * selected choice; expanded it shows all of them. A view hidden "anyway" stays gone whatever
 * visibility is set later.
 */
public class AnimationExpandItemView extends LinearLayout {
    private boolean anywayHidden;
    private boolean showMore;
    private View selectedView;

    public AnimationExpandItemView(@NonNull Context context) {
        this(context, null);
    }

    public AnimationExpandItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnywayHidden(boolean anywayHidden) {
        this.anywayHidden = anywayHidden;
        if (anywayHidden) {
            super.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(anywayHidden ? View.GONE : visibility);
    }

    /**
     * Marks view as the current choice; the other choices are unmarked.
     */
    public void setSelectedView(View view) {
        selectedView = view;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(child == view);
        }
        if (!showMore) {
            hideMore();
        }
    }

    public boolean isShowMore() {
        return showMore;
    }

    void showMore() {
        showMore = true;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves only the selected choice showing; with none selected, all choices show.
     */
    void hideMore() {
        showMore = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AnimationExpandMoreItemView) {
                child.setVisibility(selectedView == null || child == selectedView ? View.VISIBLE : View.GONE);
            }
        }
    }
}

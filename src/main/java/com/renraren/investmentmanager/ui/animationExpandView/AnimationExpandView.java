package com.renraren.investmentmanager.ui.animationExpandView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ViewFunction;

/**
 * The camera's top menu. Tapping a collapsed group expands it (and folds the others); tapping a
 * choice of an expanded group goes to the more-item listener; the settings entry goes to the
 * setting listener and the cancel entry folds everything.
 */
public class AnimationExpandView extends LinearLayout {
    private ViewFunction<AnimationExpandMoreItemView, Void> moreItemOnClickListener;
    private ViewFunction<View, Void> settingOnClickListener;

    public AnimationExpandView(@NonNull Context context) {
        this(context, null);
    }

    public AnimationExpandView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMoreItemOnClickListener(ViewFunction<AnimationExpandMoreItemView, Void> listener) {
        this.moreItemOnClickListener = listener;
    }

    public void setSettingOnClickListener(ViewFunction<View, Void> listener) {
        this.settingOnClickListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        wire(this, null);
    }

    private void wire(ViewGroup parent, AnimationExpandItemView group) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof AnimationExpandSettingItemView) {
                child.setOnClickListener(v -> {
                    if (settingOnClickListener != null) {
                        settingOnClickListener.invoke(v);
                    }
                });
            } else if (child instanceof AnimationExpandCancelItemView) {
                child.setOnClickListener(v -> hiddenAllMoreView());
            } else if (child instanceof AnimationExpandItemView) {
                wire((ViewGroup) child, (AnimationExpandItemView) child);
            } else if (child instanceof AnimationExpandMoreItemView && group != null) {
                child.setOnClickListener(v -> onMoreItemClick(group, (AnimationExpandMoreItemView) v));
            } else if (child instanceof ViewGroup) {
                wire((ViewGroup) child, group);
            }
        }
    }

    private void onMoreItemClick(AnimationExpandItemView group, AnimationExpandMoreItemView item) {
        if (!group.isShowMore()) {
            hiddenAllMoreView();
            group.showMore();
            return;
        }
        if (moreItemOnClickListener != null) {
            moreItemOnClickListener.invoke(item);
        }
    }

    /**
     * Folds every group back to its selected choice.
     */
    public void hiddenAllMoreView() {
        forEachGroup(this, false);
    }

    /**
     * True while some group shows all its choices.
     */
    public boolean isExpand() {
        return forEachGroup(this, true);
    }

    // Visits the groups below parent; with onlyCheck it reports whether one is expanded, otherwise
    // it folds them all.
    private boolean forEachGroup(ViewGroup parent, boolean onlyCheck) {
        boolean expanded = false;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof AnimationExpandItemView) {
                AnimationExpandItemView group = (AnimationExpandItemView) child;
                expanded |= group.isShowMore();
                if (!onlyCheck) {
                    group.hideMore();
                }
            } else if (child instanceof ViewGroup) {
                expanded |= forEachGroup((ViewGroup) child, onlyCheck);
            }
        }
        return expanded;
    }
}

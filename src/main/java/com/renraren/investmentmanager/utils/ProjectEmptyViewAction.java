/*
 * Callback given to the empty-project overlay's click handler: called with
 * ACTIVE_VIEW.EMPTY_PROJECT_VIEW it removes that overlay from the held view, otherwise nothing
 * happens.
 */
package com.renraren.investmentmanager.utils;

import android.view.View;

import com.renraren.investmentmanager.enums.ACTIVE_VIEW;

/**
 * 没有项目的点击状态
 */

public final class ProjectEmptyViewAction implements ActionCallback {

    public final View view;

    public ProjectEmptyViewAction(View view) {
        this.view = view;
    }

    @Override
    public final void call(Object value) {
        StateViewHelper.handleEmptyProjectAction(view, (ACTIVE_VIEW) value);
    }
}

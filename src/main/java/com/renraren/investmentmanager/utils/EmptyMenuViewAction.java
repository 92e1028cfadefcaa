/*
 * Callback given to the empty-menu overlay's click handler: called with
 * ACTIVE_VIEW.EMPTY_MENU_VIEW it removes that overlay from the held view, otherwise nothing
 * happens.
 */
package com.renraren.investmentmanager.utils;

import android.view.View;

import com.renraren.investmentmanager.enums.ACTIVE_VIEW;

/**
 * 菜单空状态回调
 */

public final class EmptyMenuViewAction implements ActionCallback {

    public final View view;

    public EmptyMenuViewAction(View view) {
        this.view = view;
    }

    @Override
    public final void call(Object value) {
        StateViewHelper.handleEmptyMenuAction(view, (ACTIVE_VIEW) value);
    }
}

/*
 * Form block that only inflates view_divider and carries no data. It has no title and is never
 * required, checkRequired never reports a missing value, and it returns null for content and
 * business data, so callers gathering blocks must skip it or check for null.
 */
package com.renraren.module_ui.divider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renraren.module_ui.BaseView;
import com.renraren.module_ui.R;
import com.renraren.module_ui.bean.ProjectLogContentBean;

public class DividerView extends BaseView {
    private View dividerView;

    public DividerView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initLayout() {
        // View.inflate with this as the root attaches the layout, so dividerView holds this view
        // itself rather than the inflated child.
        dividerView = View.inflate(getContext(), R.layout.view_divider, this);
    }

    @Override
    public void setIsRequired(boolean isRequired) {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public boolean getIsRequired() {
        return false;
    }

    @Override
    public String getContent() {
        return null;
    }

    @Override
    public ProjectLogContentBean getBusinessData() {
        return null;
    }

    @Override
    public boolean checkRequired() {
        return false;
    }

    public DividerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DividerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

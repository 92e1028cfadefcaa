/*
 * One checkbox row used by CheckView in multiple-choice mode. Its label is both its title and its
 * content, and viewId holds the row index that CheckView assigns. The form-level methods return
 * null or false, since the row reports no data or required state of its own; CheckView reads
 * getCheck and getTitle instead. The constructor inflates the layout itself, so the checkbox
 * exists as soon as the row is created.
 */
package com.renraren.module_ui.select;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renraren.module_ui.BaseView;
import com.renraren.module_ui.R;
import com.renraren.module_ui.bean.ProjectLogContentBean;

public class MoreCheckView extends BaseView {
    private View rootView;
    private CheckBox checkBox;
    /**
     * Index in the parent CheckView's row list, which CheckView compares on clicks. It is separate
     * from the Android view id.
     */
    private int viewId;

    public MoreCheckView(@NonNull Context context) {
        this(context, null);
    }

    public MoreCheckView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreCheckView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    @Override
    public ProjectLogContentBean getBusinessData() {
        return null;
    }

    @Override
    public boolean getIsRequired() {
        return false;
    }

    @Override
    public void setIsRequired(boolean required) {

    }

    @Override
    public boolean checkRequired() {
        return false;
    }

    public boolean getCheck() {
        return checkBox.isChecked();
    }

    @Override
    public String getContent() {
        return checkBox.getText().toString();
    }

    @Override
    public String getTitle() {
        return checkBox.getText().toString();
    }

    public int getViewId() {
        return viewId;
    }

    @Override
    public void initLayout() {
        rootView = View.inflate(getContext(), R.layout.view_single_check, this);
        checkBox = rootView.findViewById(R.id.cb_more_select);
    }

    public void setCheck(boolean flag) {
        checkBox.setChecked(flag);
    }

    @Override
    public void setTitle(String title) {
        checkBox.setText(title);
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }
}

/*
 * One checkbox row used by CheckView in single-choice mode, where CheckView unchecks the other
 * rows on each click. Its label is both its title and its content, and viewId keeps the row index
 * that CheckView assigns. It reports no data or required state of its own: getBusinessData gives
 * null and the required checks give false. The checkbox is looked up in initLayout, so getCheck,
 * setCheck and setTitle need that method to have run.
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

public class SingleCheckView extends BaseView {
    private View rootView;
    private CheckBox checkBox;
    /**
     * Index in the parent CheckView's row list, which CheckView uses to tell the clicked row from
     * the rest.
     */
    private int viewId;

    public SingleCheckView(@NonNull Context context) {
        this(context, null);
    }

    public SingleCheckView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleCheckView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
        rootView = View.inflate(getContext(), R.layout.view_more_check, this);
        checkBox = rootView.findViewById(R.id.cb_select);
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

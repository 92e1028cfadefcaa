/*
 * Shows a titled group of check rows built from a list of option strings, in single or multiple
 * mode. addSelectItem rebuilds the rows as SingleCheckView or MoreCheckView children, each with
 * its list index as viewId. Every row sends its clicks to onClick, which keeps single mode to one
 * checked row. itemViews, isSingle and businessData are shared state: getSelectValue reads the
 * checked rows in display order, and getContent and getBusinessData report that selection.
 * initLayout must run before addSelectItem, since it creates the container and businessData.
 */
package com.renraren.module_ui.select;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.renraren.module_ui.BaseView;
import com.renraren.module_ui.R;
import com.renraren.module_ui.bean.BusinessData;
import com.renraren.module_ui.bean.ProjectLogContentBean;

import java.util.ArrayList;
import java.util.List;

public class CheckView extends BaseView implements View.OnClickListener {
    private LinearLayout optionContainer;
    private View rootView;
    private TextView titleView, requiredView;
    /**
     * Set by addSelectItem; every cast in this class expects the row class this flag selects.
     */
    private boolean isSingle;
    private List<String> items = new ArrayList<>();
    /**
     * Rows in display order; each row's position in this list equals its viewId.
     */
    private List<View> itemViews = new ArrayList<>();
    private BusinessData<List<String>> businessData;

    public CheckView(@NonNull Context context) {
        this(context, null);
    }

    public CheckView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addSelectItem(List<String> selectItemBean, boolean isSingle) {
        this.isSingle = isSingle;
        // options holds a reference to the caller's list, while items gets its own copy below.
        businessData.options = selectItemBean;
        businessData.multiple = isSingle ? 0 : 1;
        // Old rows are removed first, so repeated calls replace the rows instead of adding to
        // them, and earlier checks are lost.
        for (View oldView : itemViews) {
            optionContainer.removeView(oldView);
        }
        itemViews.clear();
        items.clear();
        items.addAll(selectItemBean);
        for (int i = 0; i < items.size(); i++) {
            BaseView baseView;
            String item = items.get(i);
            if (isSingle) {
                SingleCheckView singleCheckView = new SingleCheckView(getContext());
                singleCheckView.setTitle(item);
                // The index becomes the row's id, which onClick compares to find the clicked row.
                singleCheckView.setViewId(i);
                baseView = singleCheckView;
            } else {
                MoreCheckView moreCheckView = new MoreCheckView(getContext());
                moreCheckView.setTitle(item);
                moreCheckView.setViewId(i);
                baseView = moreCheckView;
            }
            baseView.setOnClickListener(this);
            itemViews.add(baseView);
            optionContainer.addView(baseView);
        }
    }

    @Override
    public boolean checkRequired() {
        if (getIsRequired()) {
            // getContent is "" when nothing is checked, so a required group with no choice fails.
            return TextUtils.isEmpty(getContent());
        }
        return false;
    }



    @Override
    public ProjectLogContentBean getBusinessData() {
        ProjectLogContentBean contentBean = new ProjectLogContentBean();
        businessData.id = businessId;
        // moduleValue is the list of checked labels. For example, with A and C checked it is [A,
        // C], and blockValue is the JSON of the whole record.
        businessData.moduleValue = getSelectValue();
        contentBean.blockOrder = businessData.id;
        String result = GsonUtils.toJson(businessData);
        contentBean.blockValue = result;
        return contentBean;
    }

    @Override
    public String getContent() {
        List<String> selectValue = getSelectValue();
        // No selection gives "" rather than "[]", which checkRequired relies on; otherwise the
        // result is a JSON array such as ["A","C"].
        return CollectionUtils.isEmpty(selectValue) ? "" : GsonUtils.toJson(selectValue);
    }

    @Override
    public boolean getIsRequired() {
        return requiredView.getVisibility() == View.VISIBLE;
    }

    public List<String> getSelectValue() {
        List<String> selectValue = new ArrayList<>();
        for (View view : itemViews) {
            // Casts follow isSingle, so the rows must have been built by addSelectItem in the same
            // mode.
            if (isSingle) {
                SingleCheckView singleCheckView = (SingleCheckView) view;
                if (singleCheckView.getCheck()) {
                    selectValue.add(singleCheckView.getTitle());
                }
            } else {
                MoreCheckView moreCheckView = (MoreCheckView) view;
                if (moreCheckView.getCheck()) {
                    selectValue.add(moreCheckView.getTitle());
                }
            }
        }
        return selectValue;
    }

    @Override
    public String getTitle() {
        return titleView.getText().toString().trim();
    }

    @Override
    public void initLayout() {
        rootView = View.inflate(getContext(), R.layout.view_check, this);
        titleView = rootView.findViewById(R.id.tv_title);
        requiredView = rootView.findViewById(R.id.isRequired);
        optionContainer = rootView.findViewById(R.id.ll_root);
        businessData = new BusinessData<>(TYPE_CHECK);
    }


    @Override
    public void onClick(View v) {
        // The clicked row toggles and all others are unchecked, so clicking the checked row leaves
        // nothing selected. Example with rows 0, 1, 2 and row 1 checked: clicking 2 leaves only 2
        // checked, and clicking 2 again leaves none.
        if (isSingle) {
            SingleCheckView singleCheckView = (SingleCheckView) v;
            for (View view : itemViews) {
                SingleCheckView itemCheckView = (SingleCheckView) view;
                if (itemCheckView.getViewId() == singleCheckView.getViewId()) {
                    itemCheckView.setCheck(!itemCheckView.getCheck());
                } else {
                    itemCheckView.setCheck(false);
                }
            }
        } else {
            MoreCheckView moreCheckView = (MoreCheckView) v;
            System.out.println(moreCheckView.getViewId());
            // Multiple mode toggles only the clicked row and leaves the others as they are.
            moreCheckView.setCheck(!moreCheckView.getCheck());
        }
    }

    @Override
    public void setIsRequired(boolean required) {
        businessData.required = required ? 1 : 0;
        requiredView.setVisibility(required ? View.VISIBLE : View.INVISIBLE);
    }

    public void setSelectItem(List<String> selectItem) {
        // Each string checks the first row whose label matches. Strings with no match are skipped,
        // and rows that are already checked are not unchecked.
        for (String data : selectItem) {
            for (View itemView : itemViews) {
                if (isSingle) {
                    SingleCheckView singleCheckView = (SingleCheckView) itemView;
                    if (TextUtils.equals(data, singleCheckView.getContent())) {
                        singleCheckView.setCheck(true);
                        break;
                    }
                } else {
                    MoreCheckView moreCheckView = (MoreCheckView) itemView;
                    if (TextUtils.equals(data, moreCheckView.getContent())) {
                        moreCheckView.setCheck(true);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void setTitle(String title) {
        businessData.subTitle = title;
        titleView.setText(title);
    }

    /**
     * Type code passed to BusinessData in initLayout.
     */
    public static final int TYPE_CHECK = 3;
}

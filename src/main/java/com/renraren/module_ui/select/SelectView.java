/*
 * A titled field that shows a selection passed in through setCurrentSelect. setSelectItem records
 * the allowed options and the mode into businessData. setCurrentSelect takes the chosen
 * SelectDataBean items, shows their content joined by commas and keeps them in selectedItems.
 * selectedItems is the one store read by getContent, getSelectValue, checkRequired and
 * getBusinessData. initLayout must run first, because it creates the views and businessData.
 */
package com.renraren.module_ui.select;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.renraren.module_ui.BaseView;
import com.renraren.module_ui.R;
import com.renraren.module_ui.bean.BusinessData;
import com.renraren.module_ui.bean.ProjectLogContentBean;
import com.renraren.module_ui.bean.SelectDataBean;

import java.util.ArrayList;
import java.util.List;

public class SelectView extends BaseView {
    private View rootView, requiredView;
    private TextView titleView, contentView;
    private List<String> options;//可供选择的数据
    private boolean isSingle;
    /**
     * A live list: getSelectValue hands out this same object, and setCurrentSelect refills it in
     * place.
     */
    private List<SelectDataBean> selectedItems = new ArrayList<>();

    public SelectView(@NonNull Context context) {
        super(context);
    }

    public SelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private BusinessData<List<String>> businessData;

    /**
     * Keeps only each bean's content, in order; an empty input gives an empty list.
     */
    private List<String> formatString(List<SelectDataBean> currentSelectItem) {
        List<String> result = new ArrayList<>();
        for (SelectDataBean selectDataBean : currentSelectItem) {
            result.add(selectDataBean.content);
        }
        return result;
    }

    @Override
    public boolean checkRequired() {
        if (getIsRequired()) {
            // A required field with nothing selected fails, because getContent is then "".
            return TextUtils.isEmpty(getContent());
        }
        return false;
    }

    @Override
    public ProjectLogContentBean getBusinessData() {
        ProjectLogContentBean contentBean = new ProjectLogContentBean();
        businessData.id = businessId;
        // moduleValue gets the plain content strings, such as [Red, Blue], while getContent
        // serialises the full beans.
        businessData.moduleValue = formatString(selectedItems);
        contentBean.blockOrder = businessData.id;
        String result = GsonUtils.toJson(businessData);
        contentBean.blockValue = result;
        return contentBean;
    }


    @Override
    public String getContent() {
        // An empty selection gives "" so that checkRequired can detect it; otherwise the result is
        // the JSON of every bean.
        return CollectionUtils.isEmpty(selectedItems) ? "" : GsonUtils.toJson(selectedItems);
    }

    @Override
    public boolean getIsRequired() {
        return requiredView.getVisibility() == View.VISIBLE;
    }

    public List<SelectDataBean> getSelectValue() {
        // Returns the field itself, not a copy, so changes made by the caller alter the selection.
        return selectedItems;
    }

    @Override
    public String getTitle() {
        return titleView.getText().toString().trim();
    }

    @Override
    protected void initLayout() {
        rootView = View.inflate(getContext(), R.layout.view_select, this);
        titleView = rootView.findViewById(R.id.tv_title);
        requiredView = rootView.findViewById(R.id.isRequired);
        contentView = rootView.findViewById(R.id.tv_content);
        businessData = new BusinessData<>(TYPE_SELECT);
    }

    /**
     * Items "A","B","C" display as "A,B,C", with no trailing comma. An empty list clears both the
     * text and the selection. Passing the list from getSelectValue keeps the selection, because it
     * is copied before clear runs.
     */
    public void setCurrentSelect(List<SelectDataBean> currentSelectItem) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < currentSelectItem.size(); i++) {
            sb.append(currentSelectItem.get(i).content);
            if (i != currentSelectItem.size() - 1) {
                sb.append(",");
            }
        }
        contentView.setText(sb.toString());
        List<SelectDataBean> items = new ArrayList<>(currentSelectItem);
        selectedItems.clear();
        selectedItems.addAll(items);
    }

    @Override
    public void setIsRequired(boolean required) {
        businessData.required = required ? 1 : 0;
        requiredView.setVisibility(required ? View.VISIBLE : View.INVISIBLE);
    }


    public void setSelectItem(List<String> selectItem, boolean isSingle) {
        this.options = selectItem;
        this.isSingle = isSingle;
        // options and multiple go into the serialised block; multiple is 0 for single choice and 1
        // for multiple choice.
        businessData.options = selectItem;
        businessData.multiple = isSingle ? 0 : 1;
    }

    @Override
    public void setTitle(String title) {
        businessData.subTitle = title;
        titleView.setText(title);
    }

    /**
     * Type code passed to BusinessData in initLayout.
     */
    public static final int TYPE_SELECT = 4;
}

/*
 * Binds directory rows without an expand arrow, showing a name and a checked state for each item.
 * As in DirAdapter, HTML highlightName is used when it is present and the trimmed docName
 * otherwise. Checkbox visibility is left as the layout defines it, because convert only sets the
 * checked state.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileBean;

import java.util.List;

public class DirNoDownAdapter extends BaseQuickAdapter<FileBean.ContentBean, BaseViewHolder> {
    private boolean selectable;

    public DirNoDownAdapter(int layoutResId, @Nullable List<FileBean.ContentBean> data, boolean isSelect) {
        super(layoutResId, data);
        this.selectable = isSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean.ContentBean item) {
        // A null or empty highlightName falls back to docName, which must then be non-null because
        // trim is called on it.
        if (TextUtils.isEmpty(item.highlightName)) {
            helper.setText(R.id.tv_dept_name, item.docName.trim());
        } else {
            helper.setText(R.id.tv_dept_name, Html.fromHtml(item.highlightName.trim()));
        }
        AppCompatCheckBox checkBox = helper.getView(R.id.acb_checkbox);
        checkBox.setChecked(item.isSelect);
    }
}

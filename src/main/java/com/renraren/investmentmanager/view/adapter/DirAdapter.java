/*
 * Binds folder rows for a directory picker, each with a name, an optional checkbox and an arrow
 * for going deeper. The name comes from highlightName as HTML when that field is non-empty, and
 * from the trimmed docName otherwise. The constructor flag decides for every row whether the
 * checkbox is shown. The arrow image reflects the item's isNull flag, and taps on the arrow are
 * routed to the child click listener.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileBean;

import java.util.List;

public class DirAdapter extends BaseQuickAdapter<FileBean.ContentBean, BaseViewHolder> {
    /**
     * Set once in the constructor; true shows each row's checkbox and false removes it.
     */
    private boolean selectable;

    public DirAdapter(int layoutResId, @Nullable List<FileBean.ContentBean> data, boolean isSelect) {
        super(layoutResId, data);
        this.selectable = isSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean.ContentBean item) {
        // TextUtils.isEmpty treats both null and an empty string as absent, so search results with
        // highlight markup take the HTML path and plain listings use docName.
        if (TextUtils.isEmpty(item.highlightName)) {
            helper.setText(R.id.tv_dept_name, item.docName.trim());
        } else {
            helper.setText(R.id.tv_dept_name, Html.fromHtml(item.highlightName.trim()));
        }
        helper.setGone(R.id.acb_checkbox, selectable);
        AppCompatCheckBox checkBox = helper.getView(R.id.acb_checkbox);
        helper.addOnClickListener(R.id.iv_go_down);
        ImageView ivDown = helper.getView(R.id.iv_go_down);
        // isNull selects the no-down arrow image, while any other item gets the expandable arrow.
        if (item.isNull) {
            ivDown.setImageResource(R.mipmap.img_project_no_down);
        } else {
            ivDown.setImageResource(R.mipmap.img_project_down);
        }
        checkBox.setChecked(item.isSelect);
    }
}

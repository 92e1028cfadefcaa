/*
 * Binds each task in a selectable task list. The row shows the highlighted HTML name when present,
 * or the plain name otherwise. A checkbox mirrors the item's isSelect flag, so a selection change
 * must be written to isSelect and the row redrawn.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.RelevanceTaskBean;

import java.util.List;

public class RelveanceTaskAdapter extends BaseQuickAdapter<RelevanceTaskBean.DataBean, BaseViewHolder> {
    /**
     * A blank DataBean created with the adapter and exposed to callers; convert never reads it.
     */
    public RelevanceTaskBean.DataBean emptyItem = new RelevanceTaskBean.DataBean();

    public RelveanceTaskAdapter(int layoutResId, @Nullable List<RelevanceTaskBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelevanceTaskBean.DataBean item) {
        //显示标记颜色
        if (TextUtils.isEmpty(item.highLightName)){
            helper.setText(R.id.tv_dept_name,item.name);
        }else {
            helper.setText(R.id.tv_dept_name, Html.fromHtml(item.highLightName));
        }
        AppCompatCheckBox cb=helper.getView(R.id.acb_checkbox);
        // This is set on every bind so that recycled rows do not keep another task's checked
        // state.
        cb.setChecked(item.isSelect);
    }

}

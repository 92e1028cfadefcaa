/*
 * Binds template search results into the shared item_template layout. It switches that layout to
 * its template form, then fills the title and up to three preview lines taken from the template's
 * components.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TemplateListBean;

import java.util.List;

public class SearchTemplateAdapter extends BaseQuickAdapter<TemplateListBean.TemplateBean, BaseViewHolder> {


    public SearchTemplateAdapter(List<TemplateListBean.TemplateBean> data) {
        super(R.layout.item_template, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TemplateListBean.TemplateBean item) {
        // item_template also holds a "new log" group, so each row hides it and shows the template
        // group.
        helper.setGone(R.id.gp_new_log, false);
        helper.setGone(R.id.gp_log_template, true);
        if (item.disabled == 1) {
            helper.setGone(R.id.tv_no_use, true);
        } else {
            helper.setGone(R.id.tv_no_use, false);
        }
        // This call comes after the disabled check, so the "not usable" label ends up shown
        // exactly when appEnable is false.
        helper.setGone(R.id.tv_no_use, !item.appEnable);
        // Fills three fixed slots from the first three components and blanks any slot with no
        // component, so reused rows keep no old text; with two components, slots 1 and 2 get
        // subtitles and slot 3 gets "". componentList must not be null.
        if (item.componentList.size() > 0) {
            helper.setText(R.id.tv_into_1, item.componentList.get(0).subTitle);
        } else {
            helper.setText(R.id.tv_into_1, "");
        }
        if (item.componentList.size() > 1) {
            helper.setText(R.id.tv_into_2, item.componentList.get(1).subTitle);
        } else {
            helper.setText(R.id.tv_into_2, "");
        }
        if (item.componentList.size() > 2) {
            helper.setText(R.id.tv_into_3, item.componentList.get(2).subTitle);
        } else {
            helper.setText(R.id.tv_into_3, "");
        }

        helper.setText(R.id.textView116, item.title);
    }
}

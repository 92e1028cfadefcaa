/*
 * Shows repeat-reminder choices as menu rows. A selected item gets the select colour and a visible
 * check mark, and the others get the unselected colour and no mark.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;

import java.util.List;

public class SetRepetitionRemindAdapter extends BaseQuickAdapter<SetRepetitionRemindBean, BaseViewHolder> {

    public SetRepetitionRemindAdapter(int layoutResId, @Nullable List<SetRepetitionRemindBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SetRepetitionRemindBean item) {

        // The colour is set on every bind so recycled rows do not keep a previous item's selection
        // colour.
        helper.setTextColor(R.id.tv_menu_text, item.isSelect ? mContext.getResources().getColor(R.color.select_state) :
                mContext.getResources().getColor(R.color.unselect_state));
        ConstraintLayout constraintLayout = helper.getView(R.id.constraintLayout);
        helper.setText(R.id.tv_menu_text, item.menuText);
        // setGone's flag means visible here, so the mark appears only when isSelect is true.
        helper.setGone(R.id.iv_select, item.isSelect);
    }
}

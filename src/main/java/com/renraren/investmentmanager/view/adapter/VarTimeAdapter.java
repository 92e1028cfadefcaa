/*
 * Shows a text menu of options, with a check icon visible only on the selected option.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.VarTimeListBean;

import java.util.List;

public class VarTimeAdapter extends BaseQuickAdapter<VarTimeListBean, BaseViewHolder> {

    public VarTimeAdapter(@Nullable List<VarTimeListBean> data) {
        super(R.layout.item_menu_txt, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VarTimeListBean item) {
        // This single-layout adapter gives data rows view type 0, so every item is bound by that
        // case.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_menu_text,item.name);
                // setGone with true shows the check icon, and false removes it.
                helper.setGone(R.id.iv_select,item.isSelect);
                break;
        }
    }
}

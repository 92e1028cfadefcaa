/*
 * Shows financing types as rows of two kinds: type 1 uses the search header layout and type 0 the
 * menu text layout. Only type 0 rows are bound, setting the name and hiding the selection mark.
 * Type 1 rows keep whatever their layout shows by default.
 */
package com.renraren.investmentmanager.view.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FinancingTypeBean;

import java.util.List;

public class AllFingancingAdapter extends BaseMultiItemQuickAdapter<FinancingTypeBean, BaseViewHolder> {

    public AllFingancingAdapter(List<FinancingTypeBean> data) {
        super(data);
        addItemType(1, R.layout.item_header_search);
        addItemType(0, R.layout.item_menu_txt);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinancingTypeBean item) {
        int vh=helper.getItemViewType();
        switch (vh){
            case 0:
                helper.setText(R.id.tv_menu_text, item.name);
                helper.setGone(R.id.iv_select,false);
                break;
        }
    }
}

/*
 * Binds international area code rows, each with an area name and its dialing code.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.InternationalAreaCode;

import java.util.List;

public class SelectAreaCodeAdapter extends BaseQuickAdapter<InternationalAreaCode, BaseViewHolder> {


    public SelectAreaCodeAdapter(@Nullable List<InternationalAreaCode> data) {
        super(R.layout.item_areacode, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, InternationalAreaCode item) {
        // Area name goes in textView58 and the code in tv_code, both as plain text.
        baseViewHolder.setText(R.id.textView58, item.area);

        baseViewHolder.setText(R.id.tv_code, item.areaCode);
    }
}

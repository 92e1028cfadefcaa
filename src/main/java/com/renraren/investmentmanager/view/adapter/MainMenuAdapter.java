/*
 * Builds the main menu grid from MENU_INDEX enum constants. Each constant supplies its own icon
 * and text resource IDs.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.enums.MENU_INDEX;

import java.util.List;

public class MainMenuAdapter extends BaseQuickAdapter<MENU_INDEX, BaseViewHolder> {
    public MainMenuAdapter(int layoutResId, @Nullable List<MENU_INDEX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MENU_INDEX item) {
        helper.setImageResource(R.id.iv_menu_res, item.resourceId);
        // menuTxtId is passed as an int, so setText looks it up as a string resource rather than
        // showing a number.
        helper.setText(R.id.tv_menu_text,item.menuTxtId);
    }
}

/*
 * Shows each receiver's avatar and a shortened name in a list row.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MobileReceiversBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;

import java.util.List;

public class UrgentUserAdapter extends BaseQuickAdapter<MobileReceiversBean, BaseViewHolder> {

    public UrgentUserAdapter(int layoutResId, @Nullable List<MobileReceiversBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MobileReceiversBean item) {
        HeadPortraitView headPortraitView = (HeadPortraitView) helper.getView(R.id.headPortraitView4);
        headPortraitView.setHeadSize(36);
        headPortraitView.setHead(item.userImg, item.name);
        // The avatar gets the full name; only the label is shortened.
        helper.setText(R.id.tv_user_name, formatName(item.name));
    }

    /**
     * Names longer than 4 characters are cut to their first 4 plus "...", so a 9-character name
     * shows 4 characters then the dots; names of 4 or fewer stay whole.
     */
    public String formatName(String userName) {
        return userName.length() > 4 ? userName.substring(0, 4) + "..." : userName;
    }

}

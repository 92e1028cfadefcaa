/*
 * Shows a count and a name per warning row and reports taps on the look button to the item-child
 * click listener.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.UserWarningBean;

import java.util.List;

public class UserWarningAdapter extends BaseQuickAdapter<UserWarningBean, BaseViewHolder> {

    public UserWarningAdapter(int layoutResId, @Nullable List<UserWarningBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserWarningBean item) {
        // The count is turned into a String first, since passing an int would pick the overload
        // that reads a string resource id.
        helper.setText(R.id.tvCount, String.valueOf(item.count));
        helper.setText(R.id.tvName, item.name);
        helper.addOnClickListener(R.id.tvLook);
    }

}

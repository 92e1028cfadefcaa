/*
 * Binds share channels to rows of the item_share layout, each showing the channel's image resource
 * and name.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.enums.ShareChannel;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<ShareChannel, BaseViewHolder> {
    public ShareAdapter(@Nullable List<ShareChannel> data) {
        super(R.layout.item_share, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShareChannel item) {
        helper.setImageResource(R.id.iv_share_pic, item.resId);
        // descId is passed as an int, so setText resolves it as a string resource.
        helper.setText(R.id.tv_share_name, item.descId);
    }

}

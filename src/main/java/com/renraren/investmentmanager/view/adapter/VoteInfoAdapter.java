/*
 * Renders vote result rows. Each row's type picks the prompt background colour and whether the
 * divider line shows, then the row's name and vote count are filled in.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.VoteResultBean;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class VoteInfoAdapter extends BaseQuickAdapter<VoteResultBean, BaseViewHolder> {


    public VoteInfoAdapter(int layoutResId, @Nullable List<VoteResultBean> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, VoteResultBean item) {
        // Types 1 to 3 show the divider and type 4 hides it, each with its own background colour.
        // Any other type changes neither, so the view keeps whatever it last had.
        switch (item.type) {
            case 1:
                helper.setBackgroundColor(R.id.tvPrompt, mContext.getResources().getColor(R.color.agree_background));
                helper.setVisible(R.id.line, true);
                break;
            case 2:
                helper.setBackgroundColor(R.id.tvPrompt, mContext.getResources().getColor(R.color.unagree_background));
                helper.setVisible(R.id.line, true);
                break;
            case 3:
                helper.setBackgroundColor(R.id.tvPrompt, mContext.getResources().getColor(R.color.confpass_background));
                helper.setVisible(R.id.line, true);
                break;
            case 4:
                helper.setBackgroundColor(R.id.tvPrompt, mContext.getResources().getColor(R.color.deftevotr_background));
                helper.setVisible(R.id.line, false);
                break;
        }
        helper.setText(R.id.tvName, item.name);
        // The count is followed directly by the vote string resource: a count of 3 gives "3" plus
        // that string, with no space added.
        helper.setText(R.id.tvNum, item.voteNum + ResourceUtils.getStringById(R.string.vote));

    }
}

/*
 * Binds each vote to labelled lines: the vote name, the voters joined into one string, the voting
 * time range from formatTwoTime, the status name and the project name. Each label comes from
 * string resources and is followed by a full-width colon.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.VoteBean;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class UpVoteInfoAdapter extends BaseQuickAdapter<VoteBean, BaseViewHolder> {

    public UpVoteInfoAdapter(int layoutResId, @Nullable List<VoteBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteBean item) {
        // voteUserList must not be null. Each name is appended with "、" and the substring then
        // drops the trailing separator: names A and B give "A、B、" and then "A、B". An empty list
        // leaves user empty, so the voter label shows nothing after its colon.
        int size = item.voteUserList.size();
        String user = "";
        if (size > 0) {
            for (int i = 0; i < item.voteUserList.size(); i++) {
                user += (item.voteUserList.get(i).userName + "、");
            }
            user = user.substring(0, user.length() - 1);
        }

        helper.setText(R.id.tv_vote_name, item.name);
        helper.setText(R.id.tv_vote_user, ResourceUtils.getStringById(R.string.voter_user) + "：" + user);
        helper.setText(R.id.tv_vote_time,  ResourceUtils.getStringById(R.string.voting_time) + "：" + DateUtils.formatTwoTime(item.startTimeMin, item.endTimeMin));
        helper.setText(R.id.tv_vote_state,  ResourceUtils.getStringById(R.string.poll_status) + "：" + item.voteStatusName);
        helper.setText(R.id.tv_vote_project, ResourceUtils.getStringById(R.string.the_project) + "：" + item.projName);
    }
}

/*
 * Binds each vote list entry to one row showing the project, vote name, voters, voting time range
 * and status, with each label prefixed by a string resource and a colon. The isSearch flag, fixed
 * at construction, decides whether the project line appears.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.VoteListBean;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class VoteAdapter extends BaseQuickAdapter<VoteListBean.ListBean, BaseViewHolder> {


    /**
     * When false, the project icon and label are shown and filled in; when true, both are hidden
     * and the project text is not set.
     */
    private final boolean isSearch;

    public VoteAdapter(int layoutResId, @Nullable List<VoteListBean.ListBean> data, boolean isSearch) {
        super(layoutResId, data);
        this.isSearch = isSearch;
    }


    @Override
    protected void convert(BaseViewHolder helper, VoteListBean.ListBean item) {
        helper.setGone(R.id.imageView20, !isSearch);
        helper.setGone(R.id.tv_vote_project, !isSearch);
        if (!isSearch) {
            helper.setText(R.id.tv_vote_project, ResourceUtils.getStringById(R.string.the_project) + ":" + item.projName);
        }
        // A non-empty highLightName is parsed as HTML so any markup in it styles the name; a null
        // or empty one falls back to the plain name.
        String highLightName = item.highLightName;
        if (TextUtils.isEmpty(highLightName)) {
            helper.setText(R.id.tv_vote_name, item.name);
        } else {
            helper.setText(R.id.tv_vote_name, Html.fromHtml(highLightName));
        }
        // Voter names are joined with commas and no trailing comma: users A, B and C give "A,B,C".
        // An empty list leaves only the label and colon, and a null list skips setting this row's
        // voter text.
        if (item.voteUserList != null) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < item.voteUserList.size(); i++) {
                if (i == (item.voteUserList.size() - 1)) {
                    buffer.append(item.voteUserList.get(i).userName);
                } else {
                    buffer.append(item.voteUserList.get(i).userName + ",");
                }
            }
            helper.setText(R.id.tv_vote_user, ResourceUtils.getStringById(R.string.voter_user) + ":" + buffer);
        }
        // The start and end minutes are turned into one display string by DateUtils.formatTwoTime
        // and appended after the voting-time label.
        String vtime = DateUtils.formatTwoTime(item.startTimeMin, item.endTimeMin);
        helper.setText(R.id.tv_vote_time, ResourceUtils.getStringById(R.string.voting_time) + ":" + vtime);
        helper.setText(R.id.tv_vote_state, ResourceUtils.getStringById(R.string.poll_status) + ":" + item.voteStatusName);
    }
}

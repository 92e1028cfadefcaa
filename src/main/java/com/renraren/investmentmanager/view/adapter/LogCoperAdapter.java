/*
 * Lists team members with a 36-size head portrait, built from the member's image and name, and a
 * display name shortened by formatName. The row layout is fixed, so callers pass only the data
 * list.
 */
package com.renraren.investmentmanager.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;

import java.util.List;

public class LogCoperAdapter extends BaseQuickAdapter<MemberListBean.MembersBean, BaseViewHolder> {


    public LogCoperAdapter(List<MemberListBean.MembersBean> data) {
        super(R.layout.item_new_log_select_preson, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberListBean.MembersBean item) {

        HeadPortraitView headPortraitView4 = helper.getView(R.id.headPortraitView4);
        headPortraitView4.setHeadSize(36);
        headPortraitView4.setHead(item.userImg, item.name);

        helper.setText(R.id.tv_user_name, formatName(item.name));

    }

    /**
     * 名字长度大于4时截断并加省略号
     */
    public String formatName(String name) {
        // The cutoff counts UTF-16 chars. A five-character name such as "Alexa" becomes "Alex...",
        // while a four-character name is returned as is.
        if (name.length() > 4) {
            return name.substring(0, 4) + "...";
        } else {
            return name;
        }
    }
}

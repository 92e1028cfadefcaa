/*
 * Binds remark-log rows, showing each entry's author as a 32-size avatar and name, its creation
 * time formatted by DateUtils.formatTime, and the remark text.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.RemarkBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.DateUtils;

import java.util.List;

public class PaperLogAdapter extends BaseQuickAdapter<RemarkBean.ListBean, BaseViewHolder> {

    public PaperLogAdapter(int layoutResId, @Nullable List<RemarkBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RemarkBean.ListBean item) {

        HeadPortraitView headPortraitView = helper.getView(R.id.hpv_user_pic);
        headPortraitView.setHeadSize(32);
        // The avatar gets both the image reference and the user name, the same name that labels
        // the row.
        headPortraitView.setHead(item.userImg, item.userName);
        helper.setText(R.id.tv_remark_user, item.userName);
        helper.setText(R.id.tv_remark_time, DateUtils.formatTime(item.createTime));
        helper.setText(R.id.tv_remark, item.remark);
    }
}

/*
 * Shows the current approvers as 32-sized avatars built from each user's image and name. Each
 * avatar has a delete button whose taps go through the adapter's child-click listener.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.CurrentApprovalUserBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;

import java.util.List;

public class ApprovalUserAdapter extends BaseQuickAdapter<CurrentApprovalUserBean.UserListBean, BaseViewHolder> {


    public ApprovalUserAdapter(int layoutResId, @Nullable List<CurrentApprovalUserBean.UserListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrentApprovalUserBean.UserListBean item) {
        HeadPortraitView headPortraitView = helper.getView(R.id.hpv_user_pic);
        headPortraitView.setHead(item.userImg, item.name);
        headPortraitView.setHeadSize(32);
        // Taps on ivDel reach OnItemChildClickListener with this row's position.
        helper.addOnClickListener(R.id.ivDel);
    }
}

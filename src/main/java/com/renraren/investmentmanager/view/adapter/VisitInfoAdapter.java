/*
 * Binds a visit record row with its creator, client name, main result, formatted time and avatar.
 * Where a highlight string is non-empty, it is parsed as HTML in place of the plain field; an
 * empty or null highlight string falls back to the plain text.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.VisitBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class VisitInfoAdapter extends BaseQuickAdapter<VisitBean.ListBean, BaseViewHolder> {

    public VisitInfoAdapter(int layoutResId, @Nullable List<VisitBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitBean.ListBean item) {
        if (TextUtils.isEmpty(item.highLightCreatorName)){
            helper.setText(R.id.tv_visit_user,item.creatorName);
        }else{
            helper.setText(R.id.tv_visit_user, Html.fromHtml(item.highLightCreatorName));
        }

        if (TextUtils.isEmpty(item.highLightName)){
            helper.setText(R.id.tv_visit_name, ResourceUtils.getStringById(R.string.client_name) + ":" + item.name);
        }else{
            // The label and colon are joined before parsing, so they are rendered through
            // Html.fromHtml too.
            helper.setText(R.id.tv_visit_name,Html.fromHtml(ResourceUtils.getStringById(R.string.client_name) + ":" + item.highLightName));
        }
        if (TextUtils.isEmpty(item.highLightResult)){
            // Plain fallback: the same label and colon, then the raw result.
            helper.setText(R.id.tv_visit_desc, ResourceUtils.getStringById(R.string.main_result) + ":" +item.result);
        }else{
            helper.setText(R.id.tv_visit_desc,Html.fromHtml(ResourceUtils.getStringById(R.string.main_result) + ":" + item.highLightResult));
        }
        helper.setText(R.id.tv_visit_time, DateUtils.formatTime(item.createTime));
        // The head size is not set here, and an empty image URL leaves only the creator name for
        // the avatar.
        HeadPortraitView headPortraitView = helper.<HeadPortraitView>getView(R.id.hpv_user_pic);
        headPortraitView.setHead("", item.creatorName);
    }

}

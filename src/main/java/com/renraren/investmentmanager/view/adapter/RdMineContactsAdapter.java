/*
 * Binds one contact record into a list row: company, name, first mobile number, a gender icon, and
 * department and job from the first company entry. A missing list or blank value shows "-"
 * instead.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MyContactListBean;
import com.renraren.investmentmanager.utils.CollectionUtils;

import java.util.List;

public class RdMineContactsAdapter extends BaseQuickAdapter<MyContactListBean, BaseViewHolder> {

    public RdMineContactsAdapter(int layoutResId, @Nullable List<MyContactListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyContactListBean item) {
        helper.setText(R.id.tv_company, item.company);
        // A non-empty highlighted name wins over personName. It goes through Html.fromHtml so its
        // markup styles the text rather than showing as tags.
        if(TextUtils.isEmpty(item.highLightCreatorName)) {
            helper.setText(R.id.tv_name, item.personName);
        } else {
            helper.setText(R.id.tv_name, Html.fromHtml(item.highLightCreatorName));
        }

        // Only the first number is shown. A list that CollectionUtils.checkListIsNull reports as
        // null or empty shows "-".
        if(!CollectionUtils.checkListIsNull(item.mobiles)){
            helper.setText(R.id.tv_mobiles, item.mobiles.get(0));
        }else {
            helper.setText(R.id.tv_mobiles, "-");
        }

        ImageView iv_man = helper.getView(R.id.iv_man);
        ImageView iv_woman = helper.getView(R.id.iv_woman);
        // With sex null both icons hide; otherwise each icon shows only on an exact match with its
        // own literal, so any other value also hides both.
        if(item.sex == null){
            iv_man.setVisibility(View.GONE);
            iv_woman.setVisibility(View.GONE);
        }else {
            iv_man.setVisibility(TextUtils.equals(item.sex,"男") ? View.VISIBLE : View.GONE);
            iv_woman.setVisibility(TextUtils.equals(item.sex,"女") ? View.VISIBLE : View.GONE);
        }
        if(!CollectionUtils.checkListIsNull(item.companyInfos)){
            helper.setText(R.id.tv_department, getNotString(item.companyInfos.get(0).dept));
            helper.setText(R.id.tv_duty, getNotString(item.companyInfos.get(0).job));
        }else {
            helper.setText(R.id.tv_department, "-");
            helper.setText(R.id.tv_duty, "-");
        }
    }

    /**
     * Maps null or empty to "-" and returns anything else unchanged, e.g. "" gives "-" and "Sales"
     * gives "Sales".
     */
    public String getNotString(String s) {
        if(TextUtils.isEmpty(s)) {
            return "-";
        } else {
            return s;
        }
    }
}

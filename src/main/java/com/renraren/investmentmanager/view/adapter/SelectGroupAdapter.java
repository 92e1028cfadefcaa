/*
 * Binds chat group rows for selection. Each row shows the group's remark or name, with a label
 * icon after it, plus an avatar and a member count. The label and the default avatar are chosen
 * from isProjectGroup.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SelectGroupBean;
import com.renraren.investmentmanager.enums.HEAD_TYPE;
import com.renraren.investmentmanager.ui.HeadPortraitView;

import java.util.List;

public class SelectGroupAdapter extends BaseQuickAdapter<SelectGroupBean, BaseViewHolder> {


    public SelectGroupAdapter(int layoutResId, @Nullable List<SelectGroupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectGroupBean item) {
        TextView tvTitle = (TextView) helper.getView(R.id.tv_session_name);
        // Clears any compound drawables first, so a reused row starts without the previous row's
        // label.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        Drawable drawable = null;
        // Only 1 gets the project label; 0 and every other value get the simple label.
        if (item.isProjectGroup == 0) {
            drawable = mContext.getResources().getDrawable(R.mipmap.img_simple_lable);
        } else if (item.isProjectGroup == 1){
            drawable = mContext.getResources().getDrawable(R.mipmap.img_lable_project);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.img_simple_lable);
        }

        // A remark name, when present, replaces the group name as the title.
        tvTitle.setText(TextUtils.isEmpty(item.groupNameNote) ? item.name : item.groupNameNote);
        // SizeUtils.dp2px(10) sets the gap between the title and the label icon.
        tvTitle.setCompoundDrawablePadding(SizeUtils.dp2px(10));

        // Puts the chosen label at the end (right) side of the title.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        HeadPortraitView headPortraitView = helper.getView(R.id.headPortraitView);
        headPortraitView.setHeadSize(40);
        // This test differs from the label test: 0 gives the group default head and any other
        // value the project default head, so isProjectGroup 2 shows a simple label with a project
        // head.
        headPortraitView.setHead( item.isProjectGroup ==0? HEAD_TYPE.GROUP_DEF_HEAD:HEAD_TYPE.PROJECT_DEF_HEAD,item.image, item.name);
        // Appends the 人 suffix to the raw count, so 12 shows as "12人".
        helper.setText(R.id.tv_session_message, item.count + "人");
    }
}

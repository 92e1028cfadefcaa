/*
 * Binds saved storage paths, each showing the directory, organization and project name. A selected
 * row gets a highlighted background and a check icon. Taps on the delete icon reach the adapter's
 * child-click listener.
 */
package com.renraren.investmentmanager.view.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.params.VouchPathList;

import java.util.List;

public class InCommonUsePathAdapter extends BaseQuickAdapter<VouchPathList, BaseViewHolder> {
    public InCommonUsePathAdapter(int layoutResId, @Nullable List<VouchPathList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VouchPathList item) {
        helper.setText(R.id.locationPath, item.dirName);
        helper.setText(R.id.org, item.orgName);
        helper.setText(R.id.project, item.projectName);
        ImageView imageView = helper.getView(R.id.check);
        ConstraintLayout conBg = helper.getView(R.id.bg_view);
        // Both branches set the icon and the background, so a recycled row never keeps the other
        // state's look.
        if (item.isSelect) {
            imageView.setImageResource(R.mipmap.icon_path_select);
            conBg.setBackgroundResource(R.drawable.btn_stock_0080ff);
        } else {
            conBg.setBackgroundResource(R.drawable.shape_white_con8);
            imageView.setImageResource(R.drawable.check_box_unselected);
        }
        helper.addOnClickListener(R.id.deleteImg);
    }
}

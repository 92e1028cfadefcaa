/*
 * Lists the systems where the account has logged in, showing the system type and the login time
 * for each, with an icon chosen by status. Status 0 shows a PC computer image, and any other
 * status shows a web image. The login time is prefixed with the localized login_time label.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SystemLoginBean;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class EquipmentLoginAdapter extends BaseQuickAdapter<SystemLoginBean, BaseViewHolder> {
    public EquipmentLoginAdapter(int layoutResId, @Nullable List<SystemLoginBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SystemLoginBean item) {
        helper.setText(R.id.tv_pc_system, item.systemType);
        // The label and the time are joined directly with no separator, so any spacing must come
        // from the string resource.
        helper.setText(R.id.tv_pc_time, ResourceUtils.getStringById(R.string.login_time) + item.loginTime);
        // Only status 0 maps to the PC image; every other value, including unexpected ones, shows
        // the web image.
        if (item.status == 0) {
            helper.setImageResource(R.id.iv_computer, R.mipmap.img_pc_computer);
        } else {
            helper.setImageResource(R.id.iv_computer, R.mipmap.img_web_computer);
        }
    }
}

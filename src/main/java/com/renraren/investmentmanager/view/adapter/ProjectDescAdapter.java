/*
 * Binds title/value rows, showing a required marker when flagged. Each item's description names
 * are joined into one comma-separated value. The value becomes a tappable phone or email link when
 * it matches FormValidator's checks.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.TextUtils;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ShowDescBean;
import com.renraren.investmentmanager.utils.FormValidator;

import java.util.List;

public class ProjectDescAdapter extends BaseQuickAdapter<ShowDescBean, BaseViewHolder> {

    public ProjectDescAdapter(int layoutResId, @Nullable List<ShowDescBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShowDescBean item) {
        helper.setText(R.id.tv_title, item.title);
        helper.setVisible(R.id.tv_required, item.required);
        if (item.mDescBeanList == null) {
            helper.setText(R.id.tv_desc, "-");
        } else {
            StringBuffer buffer = new StringBuffer();
            // Names are joined with commas and no trailing comma, so ["a","b"] gives "a,b".
            for (int i = 0; i < item.mDescBeanList.size(); i++) {
                if (i == item.mDescBeanList.size() - 1) {
                    buffer.append(item.mDescBeanList.get(i).descName);
                } else {
                    buffer.append(item.mDescBeanList.get(i).descName + ",");
                }
            }

            // An empty list yields "" and a single null descName yields "null"; both are shown as
            // "-".
            if (TextUtils.isEmpty(buffer.toString()) || buffer.toString().equals("null")) {
                buffer.delete(0, buffer.length());
                buffer.append("-");
            }
            ((TextView) helper.getView(R.id.tv_desc)).setAutoLinkMask(0);
            if (FormValidator.getInstance().isMobile(buffer.toString())) {
                ((TextView) helper.getView(R.id.tv_desc)).setAutoLinkMask(Linkify.PHONE_NUMBERS);
            }
            if (FormValidator.getInstance().isEmail(buffer.toString())) {
                ((TextView) helper.getView(R.id.tv_desc)).setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
            }
            helper.setText(R.id.tv_desc, buffer.toString());
        }

    }
}

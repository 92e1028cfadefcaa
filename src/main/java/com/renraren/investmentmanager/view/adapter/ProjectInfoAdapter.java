/*
 * Binds each ShowDescBean to a row with a title and a description. The title is set directly. The
 * description joins the descName of every entry in mDescBeanList with commas, and falls back to
 * "-" when there is nothing to show. The joined text is then tested as a mobile number and as an
 * email address, so the description view can turn it into a tappable link.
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

public class ProjectInfoAdapter extends BaseQuickAdapter<ShowDescBean, BaseViewHolder> {
    public ProjectInfoAdapter(int layoutResId, @Nullable List<ShowDescBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShowDescBean item) {
        helper.setText(R.id.tv_title, item.title);
        // A null list shows "-" at once. An empty but non-null list instead reaches the empty-text
        // fallback below.
        if (item.mDescBeanList==null){
            helper.setText(R.id.tv_desc,"-");
        }else {
            StringBuffer descBuffer=new StringBuffer();
            for (int i=0;i<item.mDescBeanList.size();i++){
                // Only the last entry gets no trailing comma, so names a, b and c become "a,b,c".
                if (i==item.mDescBeanList.size()-1){
                    descBuffer.append(item.mDescBeanList.get(i).descName);
                }else {
                    descBuffer.append(item.mDescBeanList.get(i).descName+",");
                }
            }
            // A single null descName appends as the literal text "null", so that case is caught
            // here as well. Two null names give "null,null", which does not match and is shown as
            // is.
            if (TextUtils.isEmpty(descBuffer.toString())||descBuffer.toString().equals("null")){
                descBuffer.delete(0,descBuffer.length());
                descBuffer.append("-");
            }

            ((TextView) helper.getView(R.id.tv_desc)).setAutoLinkMask(0);
            if (FormValidator.getInstance().isMobile(descBuffer.toString())){
                TextView tvDesc=helper.getView(R.id.tv_desc);
                tvDesc.setAutoLinkMask(Linkify.PHONE_NUMBERS);
            }

            // setAutoLinkMask replaces the mask rather than adding to it, so if both checks
            // passed, email linking wins over phone linking.
            if (FormValidator.getInstance().isEmail(descBuffer.toString())){
                TextView tvDesc=helper.getView(R.id.tv_desc);
                tvDesc.setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
            }
            // The text is set after the mask because the auto-link mask only takes effect on a
            // following setText.
            helper.setText(R.id.tv_desc,descBuffer.toString());
        }


    }
}

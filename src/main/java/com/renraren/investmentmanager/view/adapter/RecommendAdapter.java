/*
 * Binds a mixed contact list whose view type comes from each QueryAddressBean. Types 2 and 1 use
 * layouts that get no data here, and type 0 is a recommended contact row. That row shows the name
 * and phone as HTML and the last two characters of the name in the avatar. Its invite button takes
 * a label, style, clickability and click listener that follow phoneNumberStatus.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.QueryAddressBean;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class RecommendAdapter extends BaseMultiItemQuickAdapter<QueryAddressBean, BaseViewHolder> {

    public LinearLayoutManager layoutManager;

    /**
     * Registers the three view types with their layouts; an item needs type 0, 1 or 2 to have a
     * layout.
     */
    public RecommendAdapter(@Nullable List<QueryAddressBean> data,LinearLayoutManager layoutManager) {
        super(data);
        addItemType(2, R.layout.item_contacts_text);
        addItemType(1, R.layout.item_contacts_view);
        addItemType(0, R.layout.item_recommend_contacts);
        this.layoutManager = layoutManager;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QueryAddressBean item) {

        switch (helper.getItemViewType()) {
            case 0:
                // Type 0 holders are kept out of recycling, so each holder only ever shows one
                // contact. Name and phone are set only when non-empty and otherwise keep the
                // layout's text.
                helper.setIsRecyclable(false);
                // Status "0" and any unmatched value, null included, give the filled
                // SMS-invitation button. "1" and "3" give the blue outlined invite button. "2"
                // (joined) and "5" (SMS sent) are grey, not clickable, and get no click listener.
                TextView tv_recommend_join = helper.getView(R.id.tv_recommend_join);

                if(!TextUtils.isEmpty(item.contactName)){
                    helper.setText(R.id.tv_recommend_name, Html.fromHtml(item.contactName));
                }

                if(!TextUtils.isEmpty(item.phoneNum)){
                    helper.setText(R.id.tv_recommend_phone, Html.fromHtml(item.phoneNum));
                }

                // 头像处显示姓名的后两个字
                if(item.contactName != null && item.contactName.length() <= 2) {
                    helper.setText(R.id.recommend_name, item.contactName);
                } else {
                    // Names longer than two characters show their last two, e.g. "ABCD" gives
                    // "CD". A null name shows "", and names of two or fewer characters show in
                    // full.
                    helper.setText(R.id.recommend_name, item.contactName != null?item.contactName.substring(item.contactName.length() - 2):"");
                }

                // 根据手机号状态设置邀请按钮
                if (TextUtils.equals("0", item.phoneNumberStatus)) {
                    tv_recommend_join.setText(ResourceUtils.getStringById(R.string.sms_invitation));
                    tv_recommend_join.setClickable(true);
                    tv_recommend_join.setBackgroundResource(R.drawable.shape_button_bg_click);
                    tv_recommend_join.setTextColor(Color.WHITE);
                    // Routes taps on the button to the adapter's item-child click listener; only
                    // clickable states add it.
                    helper.addOnClickListener(R.id.tv_recommend_join);
                } else if (TextUtils.equals("1", item.phoneNumberStatus)) {
                    tv_recommend_join.setText(ResourceUtils.getStringById(R.string.invite));
                    tv_recommend_join.setClickable(true);
                    tv_recommend_join.setTextColor(Color.parseColor("#0080FF"));
                    tv_recommend_join.setBackgroundResource(R.drawable.shape_button_new_bg_click);
                    helper.addOnClickListener(R.id.tv_recommend_join);
                } else if (TextUtils.equals("2", item.phoneNumberStatus)) {
                    tv_recommend_join.setText(ResourceUtils.getStringById(R.string.joined));
                    tv_recommend_join.setClickable(false);
                    tv_recommend_join.setBackground(null);
                    tv_recommend_join.setTextColor(Color.parseColor("#909399"));
                } else if (TextUtils.equals("3", item.phoneNumberStatus)) {
                    tv_recommend_join.setText(ResourceUtils.getStringById(R.string.invite));
                    tv_recommend_join.setClickable(true);
                    tv_recommend_join.setTextColor(Color.parseColor("#0080FF"));
                    tv_recommend_join.setBackgroundResource(R.drawable.shape_button_new_bg_click);
                    helper.addOnClickListener(R.id.tv_recommend_join);
                } else if (TextUtils.equals("5", item.phoneNumberStatus)) {
                    tv_recommend_join.setText(ResourceUtils.getStringById(R.string.sms_has_been_sent));
                    tv_recommend_join.setClickable(false);
                    tv_recommend_join.setBackground(null);
                    tv_recommend_join.setTextColor(Color.parseColor("#909399"));
                } else {
                    tv_recommend_join.setText(ResourceUtils.getStringById(R.string.sms_invitation));
                    tv_recommend_join.setClickable(true);
                    tv_recommend_join.setBackgroundResource(R.drawable.shape_button_bg_click);
                    tv_recommend_join.setTextColor(Color.WHITE);
                    helper.addOnClickListener(R.id.tv_recommend_join);
                }
                break;
            // Types 1 and 2 get no data and show their layouts as inflated.
            default:
                break;
        }
    }
}

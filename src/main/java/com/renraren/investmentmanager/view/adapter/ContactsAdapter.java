/*
 * Drives a contact picker list of ContactsResultBean items with two row types. Type 0 inflates a
 * search header and binds nothing. Type 1 is a contact row with the name, two characters of avatar
 * text, a phone or nickname line and an invite button whose look follows join_status.
 * scrollToSection jumps the list for a letter index and needs the LinearLayoutManager that the
 * first constructor takes.
 */
package com.renraren.investmentmanager.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ContactsResultBean;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class ContactsAdapter extends BaseMultiItemQuickAdapter<ContactsResultBean, BaseViewHolder> {

    private Context context;
    /**
     * This is used only by scrollToSection; it stays null with the second constructor, and then no
     * scrolling happens.
     */
    private LinearLayoutManager layoutManager;

    public ContactsAdapter(List<ContactsResultBean> data, LinearLayoutManager linearLayoutManager, Context context) {
        super(data);
        addItemType(0, R.layout.item_header_search);
        addItemType(1, R.layout.item_select_contacts);
        layoutManager = linearLayoutManager;
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ContactsResultBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                break;
            case 1:
                // A non-recyclable holder is not put back into the pool for reuse by other rows.
                helper.setIsRecyclable(false);
                ImageView ivImg = helper.getView(R.id.iv_img);
                TextView userPhone = helper.getView(R.id.tv_user_phone);
                TextView dhm = helper.getView(R.id.tv_join);
                // The name line prefers the highlighted name from a search; otherwise source_name
                // itself is still parsed as HTML.
                if (TextUtils.isEmpty(item.highlight_source_name)) {
                    helper.setText(R.id.tv_user_name, Html.fromHtml(item.source_name));
                } else {
                    helper.setText(R.id.tv_user_name, Html.fromHtml(item.highlight_source_name));
                }

                // The avatar text is the last two characters of source_name, so "Alice" becomes
                // "ce", and names of one or two characters show whole.
                if (item.source_name.length() <= 2) {
                    helper.setText(R.id.user_name, item.source_name);
                } else {
                    helper.setText(R.id.user_name, item.source_name.substring(item.source_name.length() - 2));
                }
                // join_status picks the button: "0" shows sms_invitation on shape_button_bg_click
                // with white text, while "1" and "3" show invite on shape_button_new_bg_click, and
                // these three stay clickable and register tv_join for child clicks; "2", "4" and
                // "5" show joined, inviting or sms_has_been_sent as black text with no background
                // and no clicks, and any other value blanks it.
                if (TextUtils.equals("0", item.join_status)) {
                    //未加入
                    dhm.setText(ResourceUtils.getStringById(R.string.sms_invitation));
                    dhm.setClickable(true);
                    dhm.setBackgroundResource(R.drawable.shape_button_bg_click);
                    dhm.setTextColor(Color.WHITE);
                    helper.addOnClickListener(R.id.tv_join);
                } else if (TextUtils.equals("1", item.join_status)) {
                    //未加入
                    dhm.setText(ResourceUtils.getStringById(R.string.invite));
                    dhm.setClickable(true);
                    dhm.setTextColor(Color.parseColor("#0080FF"));
                    dhm.setBackgroundResource(R.drawable.shape_button_new_bg_click);
                    helper.addOnClickListener(R.id.tv_join);
                } else if (TextUtils.equals("2", item.join_status)) {
                    //已加入
                    dhm.setText(ResourceUtils.getStringById(R.string.joined));
                    dhm.setClickable(false);
                    dhm.setBackground(null);
                    dhm.setTextColor(Color.BLACK);
                } else if (TextUtils.equals("3", item.join_status)) {
                    //未加入
                    dhm.setText(ResourceUtils.getStringById(R.string.invite));
                    dhm.setClickable(true);
                    dhm.setTextColor(Color.parseColor("#0080FF"));
                    dhm.setBackgroundResource(R.drawable.shape_button_new_bg_click);
                    helper.addOnClickListener(R.id.tv_join);
                } else if (TextUtils.equals("5", item.join_status)) {
                    //已发短信
                    dhm.setText(ResourceUtils.getStringById(R.string.sms_has_been_sent));
                    dhm.setClickable(false);
                    dhm.setBackground(null);
                    dhm.setTextColor(Color.BLACK);
                } else if (TextUtils.equals("4", item.join_status)) {
                    //已邀请
                    dhm.setText(ResourceUtils.getStringById(R.string.inviting));
                    dhm.setClickable(false);
                    dhm.setBackground(null);
                    dhm.setTextColor(Color.BLACK);
                } else {
                    // Each branch sets text, clickability, background and color, so the result
                    // depends only on the current join_status.
                    dhm.setText("");
                    dhm.setClickable(false);
                    dhm.setBackground(null);
                    dhm.setTextColor(Color.BLACK);
                }

                // With no nickname the line shows the phone, highlighted when possible; with one
                // it shows the nick_name label, a colon and the name, so label "Nickname" and name
                // "Tom" give "Nickname:Tom", and in the highlighted case the label is parsed as
                // HTML too.
                if (TextUtils.isEmpty(item.name)) {
                    if (TextUtils.isEmpty(item.highlight_source_phone)) {
                        userPhone.setText(item.source_phone);
                    } else {
                        userPhone.setText(Html.fromHtml(item.highlight_source_phone));
                    }
                } else {
                    if (TextUtils.isEmpty(item.highLightName)) {
                        userPhone.setText(ResourceUtils.getStringById(R.string.nick_name) + ":" + item.name);
                    } else {
                        userPhone.setText(Html.fromHtml(ResourceUtils.getStringById(R.string.nick_name) + ":" + item.highLightName));
                    }
                }
                break;
        }
    }

    /**
     * Scrolls so that the first item after index 0 whose section starts with the same first
     * character as letter sits at the top. With letter "B" and sections "#", "A", "B", "B" it
     * scrolls to index 2 with offset 0. Nothing happens for null or empty data, an empty letter,
     * no match, or a null layoutManager.
     */
    public void scrollToSection(String letter) {
        if (mData == null || mData.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(letter)) {
            return;
        }
        int size = mData.size();
        for (int i = 1; i < size; i++) {
            if (TextUtils.equals(letter.substring(0, 1), mData.get(i).getSection().substring(0, 1))) {
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        }
    }

    /**
     * This variant takes no LinearLayoutManager: rows bind normally, but scrollToSection never
     * scrolls.
     */
    public ContactsAdapter(List<ContactsResultBean> data, Context context) {
        super(data);
        addItemType(0, R.layout.item_header_search);
        addItemType(1, R.layout.item_select_contacts);
        this.context = context;
    }
}

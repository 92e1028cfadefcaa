/*
 * Binds IM search results in one of three row styles chosen by searchType. Type 8 shows people
 * with job and company-department text. Type 10 shows message entries whose head type comes from
 * crmId. Any other value shows group chats with an optional remark line. selectMode toggles
 * checkboxes, and highlight spans in names go through formatHighLight before Html.fromHtml renders
 * them.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SearchIMBean;
import com.renraren.investmentmanager.enums.HEAD_TYPE;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.FormValidator;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class SearchIMAdapter extends BaseQuickAdapter<SearchIMBean.ListBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's life; it picks the convert branch for every row.
     */
    private final int searchType;
    /**
     * When true, person rows show checkboxes and lose their call and info buttons.
     */
    private final boolean selectMode;

    public SearchIMAdapter(int layoutResId, @Nullable List<SearchIMBean.ListBean> data, int searchType, boolean isSelect) {
        super(layoutResId, data);
        this.searchType = searchType;
        this.selectMode = isSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchIMBean.ListBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvNameDesc = helper.getView(R.id.tv_name_desc);
        TextView tvRemark = helper.getView(R.id.tv_remark);
        // Call, info and org start visible only for type 8. That branch then narrows call and info
        // by selectMode and the org line by its text.
        helper.setGone(R.id.iv_call, searchType == 8);
        helper.setGone(R.id.iv_info, searchType == 8);
        helper.setGone(R.id.tv_org, searchType == 8);
        HeadPortraitView headPortraitView = helper.getView(R.id.headPortraitView2);
        headPortraitView.setHeadSize(48);
        // Type 8 gets a user head and all others a group head, which type 10 replaces below. The
        // name is passed through cleanHighLight first.
        headPortraitView.setHead(searchType == 8 ? HEAD_TYPE.USER_HEAD : HEAD_TYPE.GROUP_DEF_HEAD, item.image, FormValidator.getInstance().cleanHighLight(item.userName));
        if (searchType == 8) {
            helper.setGone(R.id.iv_call, !selectMode);
            helper.setGone(R.id.iv_info, !selectMode);
            // Compound drawables are cleared in every branch because a recycled tvName may still
            // hold a group-type icon.
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            AppCompatCheckBox bt = helper.getView(R.id.acb_checkbox);
            // Unselectable rows get a distinct button drawable and stay checked; selectable rows
            // mirror isSelect.
            if (!item.isCanSelect) {
                bt.setButtonDrawable(R.drawable.selector_radio_button_noselect);
                bt.setChecked(true);
            } else {
                bt.setButtonDrawable(R.drawable.selector_radio_button);
                bt.setChecked(item.isSelect);
            }
            // tv_name_desc shows only when recentContactsSign is 1.
            if (item.recentContactsSign == 1) {
                tvNameDesc.setVisibility(View.VISIBLE);
            } else {
                tvNameDesc.setVisibility(View.GONE);
            }
            helper.setGone(R.id.acb_checkbox, selectMode);
            // Checked when the row is locked (not selectable) or selected, matching the drawable
            // choice above.
            helper.setChecked(R.id.acb_checkbox, !item.isCanSelect || item.isSelect);
            helper.addOnClickListener(R.id.iv_call);
            helper.addOnClickListener(R.id.iv_info);
            helper.setText(R.id.tv_name, Html.fromHtml(formatHighLight(item.userName)));
            helper.setText(R.id.tv_desc, item.job);
            helper.setGone(R.id.tv_desc, !TextUtils.isEmpty(item.job));
            // Example: company "X" and dept "Y" give "X-Y". An empty company with dept "Y" gives
            // "-Y". Both empty give "", and the org line is then hidden.
            StringBuilder org = new StringBuilder();
            if (!TextUtils.isEmpty(item.company)) {
                org.append(item.company);
            }
            if (!TextUtils.isEmpty(item.dept)) {
                org.append("-").append(item.dept);
            }
            helper.setText(R.id.tv_org, org.toString());
            helper.setGone(R.id.tv_org, !TextUtils.isEmpty(org.toString()));
        } else if (searchType == 10) {
            // approval_msg is tested before org_msg, so an id containing both gets the audit head.
            // Anything else gets the system-message head.
            if (item.crmId.contains("approval_msg")) {
                headPortraitView.setHead(HEAD_TYPE.AUDIT_HEAD, item.image, FormValidator.getInstance().cleanHighLight(item.userName));
            } else if (item.crmId.contains("org_msg")) {
                headPortraitView.setHead(HEAD_TYPE.ORG_HEAD, item.image, FormValidator.getInstance().cleanHighLight(item.userName));
            } else {
                headPortraitView.setHead(HEAD_TYPE.SYS_MSG, item.image, FormValidator.getInstance().cleanHighLight(item.userName));
            }
            helper.setGone(R.id.iv_call, false);
            helper.setGone(R.id.iv_info, false);
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            helper.setGone(R.id.acb_checkbox, false);
            helper.setChecked(R.id.acb_checkbox, false);
            helper.setText(R.id.tv_name, Html.fromHtml(formatHighLight(item.userName)));
            helper.setGone(R.id.tv_desc, false);
            helper.setGone(R.id.tv_org, false);
        } else {
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // isProjectGroup 0 gets the simple label icon and other values the project label,
            // drawn to the right of the name with 10dp padding.
            Drawable typeDrawable = item.isProjectGroup == 0 ? mContext.getResources().getDrawable(R.mipmap.img_simple_lable) : mContext.getResources().getDrawable(R.mipmap.img_lable_project);
            helper.setGone(R.id.acb_checkbox, selectMode);
            helper.setChecked(R.id.acb_checkbox, item.isSelect);
            tvName.setCompoundDrawablePadding(SizeUtils.dp2px(10.0F));
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, typeDrawable, null);
            // Without a note, the group name is the title and the remark is hidden. With a note,
            // the note is the title and the remark shows the group-chat label, a colon and the
            // real group name.
            if (TextUtils.isEmpty(item.groupNameNote)) {
                helper.setText(R.id.tv_name, Html.fromHtml(formatHighLight(item.groupName)));
                tvRemark.setVisibility(View.GONE);
            } else {
                helper.setText(R.id.tv_name, Html.fromHtml(formatHighLight(item.groupNameNote)));
                helper.setText(R.id.tv_remark, Html.fromHtml(formatHighLight(ResourceUtils.getStringById(R.string.group_chat_name) + ":" + item.groupName)));
                tvRemark.setVisibility(View.VISIBLE);
            }
            helper.setGone(R.id.tv_desc, !TextUtils.isEmpty(item.userName));
            com.blankj.utilcode.util.LogUtils.e(item.userName);
            // This call sets tv_desc's final visibility: shown only when userName contains
            // "<span".
            helper.setGone(R.id.tv_desc, item.userName.contains("<span"));
            // The member text gets the "包含:" prefix and converted highlight markup.
            helper.setText(R.id.tv_desc, Html.fromHtml("包含:" + formatHighLight(item.userName)));
        }
    }

    /**
     * Rewrites span highlights into font tags that Html.fromHtml colours. Example: "<span style
     * ='color: #F00'>ab</span>" becomes "<font color='#F00'>ab</font>". Text without that exact
     * prefix is unchanged, and a null argument throws NullPointerException.
     */
    public String formatHighLight(String format) {
        String result = "";
        result += format.replaceAll("<span style ='color: ", "<font color='")
                .replaceAll("</span>", "</font>");
        return result;
    }
}

/*
 * Shows member search rows with an HTML-highlighted name, a 32dp head and a checkbox mirroring
 * isSelect. Separately, it keeps allUsers, which stays free of equal duplicates because entries
 * only arrive through addAllUsers.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SearchMembersBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;

import java.util.ArrayList;
import java.util.List;

public class SearchMembersAdapter extends BaseQuickAdapter<SearchMembersBean, BaseViewHolder> {
    private List<SearchMembersBean> allUsers = new ArrayList<>();

    public SearchMembersAdapter(int layoutResId, @Nullable List<SearchMembersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchMembersBean item) {
        helper.setText(R.id.tv_dept_name, Html.fromHtml(item.highLightName));
        HeadPortraitView headPortraitView = helper.getView(R.id.hpv_view);
        headPortraitView.setHeadSize(32);
        headPortraitView.setHead(item.userImg, item.name);
        AppCompatCheckBox view = helper.getView(R.id.acb_checkbox);
        view.setChecked(item.isSelect);
    }

    /**
     * Duplicates are found with equals, so an item equal to one already held is ignored.
     */
    public void addAllUsers(SearchMembersBean projectMemberBeans) {
        if (!allUsers.contains(projectMemberBeans)) {
            allUsers.add(projectMemberBeans);
        }
    }

    public void cleanAllUser() {
        allUsers.clear();
    }

    /**
     * Removes only the first equal entry; an absent item changes nothing.
     */
    public void removeUsers(SearchMembersBean projectMemberBeans) {
        allUsers.remove(projectMemberBeans);
    }

}

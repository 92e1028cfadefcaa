/*
 * Binds a search result list that mixes three row types: type 1 is a header with nothing bound,
 * type 2 is a project row, and type 3 is a "select all" row. Besides binding, the adapter keeps
 * its own list of selected projects, which callers fill, read, count and shrink through the public
 * methods. That list is separate from each bean's isSelect flag, which convert only reads to tick
 * a checkbox. Two constructor flags decide, for the adapter's whole life, whether project rows
 * show the checkbox and the arrow.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchProjectAdapter extends BaseMultiItemQuickAdapter<SearchProjectBean, BaseViewHolder> {

    /**
     * Selected projects, filled only by addAllUsers, so it holds only type-2 beans and no two that
     * are equal by equals; getSelectAllUsers hands out this same list, so changes made by the
     * caller show up here.
     */
    private ArrayList<SearchProjectBean> selectedUsers;
    /**
     * Passed to setGone for the checkbox, so true shows the checkbox on every project row and
     * false hides it.
     */
    private boolean showMore;
    /**
     * Passed to setGone for the arrow image, so true shows the arrow on every project row.
     */
    private boolean showArrow;

    public SearchProjectAdapter(List<SearchProjectBean> data, boolean isMore,boolean isShowArrow) {
        super(data);
        this.selectedUsers = new ArrayList<>();
        // Each bean's getItemType value picks one of these layouts; a type not registered here has
        // no layout.
        addItemType(1, R.layout.item_header_search);
        addItemType(2, R.layout.item_project_search_info);
        addItemType(3, R.layout.item_project_selectall);

        this.showMore = isMore;
        this.showArrow = isShowArrow;

    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchProjectBean searchProjectBean) {
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                break;
            case 2:
                // A remark name, when present, wins the title slot; in either branch a highlighted
                // HTML form is used if there is one, else the plain text.
                boolean isNote = !TextUtils.isEmpty(searchProjectBean.projectNameNote);
                if(isNote){
                    if(TextUtils.isEmpty(searchProjectBean.highLightNameNote))
                        baseViewHolder.setText(R.id.tvTitle, searchProjectBean.projectNameNote);
                    else
                        baseViewHolder.setText(R.id.tvTitle, Html.fromHtml(searchProjectBean.highLightNameNote));
                }else {
                    if(TextUtils.isEmpty(searchProjectBean.highLightName))
                        baseViewHolder.setText(R.id.tvTitle, searchProjectBean.name);
                    else
                        baseViewHolder.setText(R.id.tvTitle, Html.fromHtml(searchProjectBean.highLightName));
                }
                // The second line shows only when a remark name took the title, so the real name
                // stays visible; for remark "A" and name "B" the title is "A" and this line reads
                // the project_name label, then "：B".
                baseViewHolder.setGone(R.id.tvTitleNode,isNote);
                baseViewHolder.setText(R.id.tvTitleNode,ResourceUtils.getStringById(R.string.project_name)+"："+searchProjectBean.name);
                baseViewHolder.setGone(R.id.imageView32,showArrow);
                baseViewHolder.setGone(R.id.acb_checkbox, showMore);
                ((AppCompatCheckBox) baseViewHolder.getView(R.id.acb_checkbox)).setChecked(searchProjectBean.isSelect);
                break;
            case 3:
                ((AppCompatCheckBox) baseViewHolder.getView(R.id.acb_checkbox1)).setChecked(searchProjectBean.isSelect);
                break;
            default:
                break;
        }

    }

    public void addAllUsers(SearchProjectBean searchProjectBean) {
        // Uses equals to skip duplicates and ignores header and select-all beans, so only project
        // rows are collected.
        if (!selectedUsers.contains(searchProjectBean) && searchProjectBean.getItemType() == 2) {
            selectedUsers.add(searchProjectBean);
        }
    }

    public void cleanAllUser() {
        selectedUsers.clear();
    }

    public ArrayList<SearchProjectBean> getSelectAllUsers() {
        return selectedUsers;
    }


    /**
     * Counts the adapter's own selection list, not beans whose isSelect is set.
     */
    public int getSelectNum() {
        return selectedUsers.size();
    }

    public void removeUsers(SearchProjectBean projectBean) {
        // Matches by id with == rather than by equals, so a different bean object with the same id
        // is still removed.
        for (int i = 0; i < selectedUsers.size(); i++) {
            if (projectBean.id == selectedUsers.get(i).id) {
                selectedUsers.remove(i);
            }
        }
    }
}

/*
 * Renders project rows for a multi-type list in which types 0 and 1 share one layout. The name
 * slot chooses between the plain name, a note name and the HTML-highlighted form of each. The
 * stage label works the same way. The showOn flag, fixed at construction, decides whether the pin
 * icon follows each item's top flag. Every row has a more button whose clicks go to the child
 * click listener.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.ui.HeadProjectView;

import java.util.List;

public class ProjectListAdapter extends BaseMultiItemQuickAdapter<ProjectListBean, BaseViewHolder> {
    /**
     * When false, convert never touches iv_on, so that icon keeps whatever visibility the layout
     * or a previous binding gave it.
     */
    private boolean showOn;

    public ProjectListAdapter(List<ProjectListBean> data) {
        super(data);
        addItemType(0, R.layout.item_home_project);
        addItemType(1, R.layout.item_home_project);
        // This constructor always enables pin handling. Use the two-argument constructor to turn
        // it off.
        showOn = true;
    }

    public ProjectListAdapter(List<ProjectListBean> data, boolean isShowOn) {
        super(data);
        addItemType(0, R.layout.item_home_project);
        addItemType(1, R.layout.item_home_project);
        showOn = isShowOn;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectListBean item) {

        // A non-empty projectNameNote takes precedence over name, and within each choice the
        // highlighted HTML form wins. For example, a note "A" with highLightNameNote "<em>A</em>"
        // shows the parsed HTML.
        if (TextUtils.isEmpty(item.projectNameNote)) {
            if (TextUtils.isEmpty(item.highLightName)) {
                helper.setText(R.id.tv_project_name, item.name);
            } else {
                helper.setText(R.id.tv_project_name, Html.fromHtml(item.highLightName));
            }
        } else {
            if (TextUtils.isEmpty(item.highLightNameNote)) {
                helper.setText(R.id.tv_project_name, item.projectNameNote);
            } else {
                helper.setText(R.id.tv_project_name, Html.fromHtml(item.highLightNameNote));
            }
        }
        if (TextUtils.isEmpty(item.currentImplementStageHighLightName)) {
            helper.setText(R.id.tv_project_type, item.currentImplementStageName);
        } else {
            helper.setText(R.id.tv_project_type, Html.fromHtml(item.currentImplementStageHighLightName));
        }
        HeadProjectView headProjectView = helper.getView(R.id.headPortraitView);
        headProjectView.setHeadText(item.financingName);

        // setGone with true means visible here, so iv_on appears only for items whose top flag is
        // set.
        if (showOn) {
            helper.setGone(R.id.iv_on, item.top);
        }


        // The more icon is always shown and registered for child clicks.
        helper.setGone(R.id.iv_more, true);
        helper.addOnClickListener(R.id.iv_more);
    }

}

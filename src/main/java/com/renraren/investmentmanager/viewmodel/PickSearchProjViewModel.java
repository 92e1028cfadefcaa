/*
 * Searches projects for a picker on top of AbstractSearchViewModel. createAdapter() binds each
 * project row; a row tap publishes itemSelected and a tap on projectPicker publishes
 * itemDeselected. onSearch() posts a project list request and hands the results to the supplied
 * callback. orgId, orgUserId and paperMode must be set before searching.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ProjectListParams;
import com.renraren.investmentmanager.utils.RxHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;

public class PickSearchProjViewModel extends AbstractSearchViewModel<ProjectListBean> {
    private int orgId;
    private int orgUserId;
    /**
     * Read each time a row binds: true shows the projectPicker button and false hides it.
     */
    private boolean showMore;
    /**
     * Sent with each project list request as 1 when true and 0 when false.
     */
    private boolean paperMode;

    public PickSearchProjViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    BaseQuickAdapter<ProjectListBean, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<ProjectListBean, BaseViewHolder>(R.layout.item_pick_project) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ProjectListBean item) {
                helper.setText(R.id.projectSimpleName, item.name);
                if (TextUtils.isEmpty(item.projectNameNote)) {
                    // Highlights the current searchText in projectNameNote when that is present,
                    // otherwise in name, using "#0080ff".
                    helper.setText(R.id.projectAllName, Html.fromHtml(formatHighLightWord(searchText.get(), item.name, "#0080ff")));
                } else {
                    helper.setText(R.id.projectAllName, Html.fromHtml(formatHighLightWord(searchText.get(), item.projectNameNote, "#0080ff")));
                }
                // Setting showMore later only affects rows that bind afterwards.
                helper.setGone(R.id.projectPicker, showMore);
                helper.setText(R.id.tv_project_type, item.currentImplementStageName);
                helper.addOnClickListener(R.id.projectPicker);
            }
        };
    }

    public void isShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.projectPicker) {
            // Only taps on projectPicker are handled; any other child click is ignored.
            itemDeselected.setValue(this.adapter.getItem(position));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        itemSelected.setValue(this.adapter.getItem(position));
    }

    @Override
    public void onSearch(String keyword, final int page, int viewType, final SearchResultCallback<ProjectListBean> callback) {

        // The keyword parameter is not used: the query text comes from searchText, and the page is
        // sent as a string, for example 2 as "2".
        ProjectListParams params = new ProjectListParams(orgUserId, page + "", paperMode ? 1 : 0, searchText.get(), viewType);
        addSubscribe(getOrgRClient().postGetProjectList(orgId,orgUserId,params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<List<ProjectListBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ProjectListBean>> projects) {
                        // Null or empty data becomes an empty list, so the callback always
                        // receives a list.
                        List<ProjectListBean> result = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(projects.data)) {
                            result.addAll(projects.data);
                        }
                        // Page 0 fires emptyResultSignal and later pages fire clearSignal, each
                        // before the callback receives the results.
                        if (page == 0) {
                            emptyResultSignal.call();
                        } else {
                            clearSignal.call();
                        }
                        callback.update(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure both signals fire and the callback receives an empty list, so
                        // the caller gets an update as it would on success.
                        emptyResultSignal.call();
                        clearSignal.call();
                        callback.update(new ArrayList<ProjectListBean>());
                    }
                }));
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setOrgUserId(int orgUserId) {
        this.orgUserId = orgUserId;
    }

    public void setPaper(boolean paperMode) {
        this.paperMode = paperMode;
    }
}

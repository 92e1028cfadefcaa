/*
 * Backs a project search screen. searchProject pages project lists from the repository into a
 * quick adapter, and a tapped row is handed to the screen through selectProjectEvent. Page 1
 * replaces the list and later pages append to it. emptyResultEvent ends a first-page load and
 * loadMoreEvent ends a later one, so the view can stop its refresh or load-more indicator.
 * emptyState is recomputed from the adapter after each change, and the row highlight reads the
 * keyword field, so the view has to keep that field in step with the text it passes to
 * searchProject.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ProjectListParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;

import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SearchSelectProjectViewModel extends XBaseViewModel<DataRepository> implements
        BaseQuickAdapter.OnItemClickListener {

    //声明adapter
    public BaseQuickAdapter<ProjectListBean,BaseViewHolder> adapter = new BaseQuickAdapter<ProjectListBean,BaseViewHolder>(R.layout.item_org_select) {
        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, ProjectListBean projectListBean) {
            baseViewHolder.setText(R.id.orgName,projectListBean.name);
            // The second text view shows the name with the current keyword field highlighted in
            // #0080ff through formatHighLightWord and Html.fromHtml; an empty name yields an empty
            // string, so nothing is parsed.
            baseViewHolder.setText(R.id.orgName_all, TextUtils.isEmpty(projectListBean.name)?"":Html.fromHtml(formatHighLightWord(keyword.get(), projectListBean.name, "#0080ff")));
        }
    };


    //关键字
    public ObservableField<String> keyword = new ObservableField<>();


    /**
     * 语义：关闭Activity
     * 类型：无参
     */
    public BindingCommand<Void> closeCommand = new BindingCommand<>(()-> finish());

    /**
     * 语义：首页数据加载结束事件
     */
    public SingleLiveEvent<Void> emptyResultEvent = new SingleLiveEvent<>();

    /**
     * 语义：加载更多结束事件
     */
    public SingleLiveEvent<Void> loadMoreEvent = new SingleLiveEvent<>();

    /**
     * 语义：选中项目事件
     */
    public SingleLiveEvent<ProjectListBean> selectProjectEvent = new SingleLiveEvent<>();

    /**
     * 语义：空状态
     */
    public ObservableBoolean emptyState = new ObservableBoolean(true);


    public SearchSelectProjectViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }


    /**
     * Attaches the shared adapter and makes this view model its click listener, returning this so
     * calls can be chained; onItemClick cannot fire before this runs.
     */
    public SearchSelectProjectViewModel setAdapter(RecyclerView rvList) {
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        return this;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's own data list, the same list that searchProject
        // replaces or appends to.
        ProjectListBean selectProject = this.adapter.getData().get(position);
        //通知选中的项目
        selectProjectEvent.setValue(selectProject);
    }

    //查询项目
    public void searchProject(int orgId, int userId, String keyword, int pageIndex) {
        // A blank keyword makes no request. On page 1 the results are cleared. On a later page,
        // for example a load-more after the box was emptied, a prompt to enter text is shown and
        // the load-more state ends, leaving earlier rows in place.
        if (TextUtils.isEmpty(keyword)) {
            //重置搜索结果为空提示以及为空视图
            if (pageIndex == 1) {
                emptyResultEvent.call();
                adapter.replaceData(Collections.emptyList());
            } else {
                toast(ResourceUtils.getStringById(R.string.please_enter_search_content));
                loadMoreEvent.call();
            }
            emptyState.set(adapter.getData().isEmpty());
            return;
        }
        // The page index is sent as a string, together with the org id, user id and keyword.
        ProjectListParams params = new ProjectListParams(orgId, userId, String.valueOf(pageIndex), keyword);
        addSubscribe(model.getProjectList(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<List<ProjectListBean>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the list is left untouched; only the matching end event
                        // fires, so the view stops its loading indicator.
                        super.onError(throwable);
                        if (pageIndex == 1) {
                            emptyResultEvent.call();
                        } else {
                            loadMoreEvent.call();
                        }
                    }

                    @Override
                    public void onResult(BaseResponse<List<ProjectListBean>> response) {

                        List<ProjectListBean> records = response.data;
                        // Page 1 replaces any previous results, while later pages append. For
                        // example, 20 rows followed by a page 2 of 20 more leaves 40 rows, and
                        // emptyState then becomes false.
                        if (pageIndex == 1) {
                            emptyResultEvent.call();
                            adapter.replaceData(records);
                        } else {
                            loadMoreEvent.call();
                            adapter.addData(records);
                        }
                        emptyState.set(adapter.getData().isEmpty());
                    }
                }));
    }

   }

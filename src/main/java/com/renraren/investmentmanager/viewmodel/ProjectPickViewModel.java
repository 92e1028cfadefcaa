/*
 * ViewModel for a paged list of projects, where each row can optionally show a pick button.
 * getProjectList requests one page using the current stageFilter. Page 1 replaces the adapter's
 * rows, or clears them and signals an empty state; later pages are appended. Each outcome reaches
 * the view through one-shot SingleLiveEvents. setAdapter attaches projectAdapter and routes row
 * taps to itemClickEvent and picker taps to pickEvent. setPaper switches the mode flag and the
 * toolbar title together.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BasePickViewModel;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ProjectListParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ProjectPickViewModel extends BasePickViewModel<DataRepository> {


    public static final int REQUEST_PROJECT_PICK = 0x802;
    public static final int REQUEST_PROJECT_DETAIL = 0x803;
    public SingleLiveEvent<Void> loadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishRefreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ProjectListBean> itemClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Bundle> navigateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ProjectListBean> pickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> showEmptyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> showErrorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> showNoPreviewEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> showContentEvent = new SingleLiveEvent<>();
    //是否显示选择按钮
    public boolean showPicker = false;

    /**
     * Set only through setPaper, which also updates the title.
     */
    public boolean paperMode = false;

    public final BaseQuickAdapter<ProjectListBean, BaseViewHolder> projectAdapter = new BaseQuickAdapter<ProjectListBean, BaseViewHolder>(R.layout.item_pick_project) {
        @Override
        protected void convert(@NonNull BaseViewHolder helper, ProjectListBean item) {
            helper.setText(R.id.projectSimpleName, item.name);
            // The second line falls back to the short name when no note is present, so a project
            // with an empty projectNameNote shows its name on both lines.
            helper.setText(R.id.projectAllName, TextUtils.isEmpty(item.projectNameNote) ? item.name : item.projectNameNote);
            // Read each time a row is bound, so rows that are already bound keep their old picker
            // state until they are rebound.
            helper.setGone(R.id.projectPicker, showPicker);
            helper.setText(R.id.tv_project_type, item.currentImplementStageName);
            helper.setGone(R.id.isTopping, item.top);
            // Without this registration, taps on the picker would not reach the item-child
            // listener set in setAdapter.
            helper.addOnClickListener(R.id.projectPicker);
        }
    };
    /**
     * Sent with every page request, so changing it only affects results after getProjectList is
     * called again.
     */
    public ObservableField<Integer> stageFilter = new ObservableField<>(0);
    public SingleLiveEvent<Void> searchEvent = new SingleLiveEvent<>();


    public ProjectPickViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

        // Both toolbar icons are shown for every instance of this screen.
        setBackIconVisible(View.VISIBLE);
        setSearchIconVisible(View.VISIBLE);
    }

    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only notifies the view; the search itself is handled by whoever observes
            // searchEvent.
            searchEvent.call();
        }
    });

    public void getProjectList(int orgId, int userId, final int pageNum, int docSource) {
        // The page number travels as a string inside the params, while orgId and userId are also
        // passed separately to the client call.
        addSubscribe(getOrgRClient().postGetProjectList(orgId, userId, new ProjectListParams(userId, pageNum + "", docSource, stageFilter.get()))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<List<ProjectListBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both finish events fire because the failed request could have been a
                        // refresh or a load-more, and either indicator must stop.
                        finishRefreshEvent.call();
                        finishLoadMoreEvent.call();
                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        // An empty result on a later page keeps the rows already shown instead of
                        // switching to the empty view.
                        if (pageNum == 1) {
                            showEmptyEvent.call();
                        }
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        showErrorEvent.call();
                    }

                    @Override
                    public void showNoPreView() {
                        super.showNoPreView();
                        showNoPreviewEvent.call();
                    }

                    @Override
                    public void onResult(BaseResponse<List<ProjectListBean>> model) {
                        // Page 1 is a refresh. For example, 0 items clears the list and shows the
                        // empty state, while 5 items replace the previous rows.
                        if (pageNum == 1) {
                            if (model.data.size() == 0) {
                                // The backing list is cleared in place, so the notify call is
                                // needed for the RecyclerView to drop the old rows.
                                projectAdapter.getData().clear();
                                projectAdapter.notifyDataSetChanged();
                                showEmptyEvent.call();
                                finishRefreshEvent.call();
                            } else {
                                showContentEvent.call();
                                projectAdapter.replaceData(model.data);
                                finishRefreshEvent.call();
                            }
                        } else {
                            //加载更多
                            projectAdapter.addData(model.data);
                            // Unlike page 1, showContentEvent is not fired here because content is
                            // assumed to be visible already.
                            finishLoadMoreEvent.call();
                        }
                    }
                }));
    }

    /**
     * 保存缓存
     *
     * @param projectId
     */
    public void saveProject(int projectId) {
        // Delegates to the repository, which keeps the chosen project id.
        model.saveProjectId(projectId);
    }

    public void setAdapter(SwipeMenuRecyclerView smrProjectList, boolean isShowMore) {
        // Assigned before the adapter is attached so that rows bound from now on use this picker
        // visibility.
        showPicker = isShowMore;
        smrProjectList.setAdapter(projectAdapter);
        projectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Hands the tapped row's bean to the view, which decides what to open.
            itemClickEvent.setValue(projectAdapter.getItem(position));
        });
        projectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.projectPicker:
                    // Only the picker button is handled; other child views are ignored.
                    pickEvent.setValue(projectAdapter.getItem(position));
                    break;
            }
        });

    }

    public void setPaper(boolean paper) {
        paperMode = paper;
        setTitle(paper);
    }


    public void setTitle(boolean isPaper) {
        if (isPaper) {
            // Paper mode selects the working-paper title; any other value selects the
            // documentation title.
            setTitleText(ResourceUtils.getStringById(R.string.working_paper_management));
        } else {
            setTitleText(ResourceUtils.getStringById(R.string.project_documentation));
        }
    }


    @Override
    protected void onSharedClick() {
        // The shared toolbar action only asks the view to reload; the view chooses the page and
        // ids to use.
        loadEvent.call();
    }

}

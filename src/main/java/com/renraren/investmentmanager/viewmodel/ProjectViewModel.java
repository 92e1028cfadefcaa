/*
 * Backs the project list screen. getProjectList fetches pages of projects for the current
 * projectType into the shared projectList, which the view's ProjectListAdapter draws once
 * setAdapter has been called. Each network result becomes SingleLiveEvent signals for the empty,
 * error, refresh-finished and load-more-finished states. The pin and unpin calls reorder that same
 * list in place after the server accepts them, so the positions passed in must refer to
 * projectList as currently shown. A ProjectRefreshEvent on the RxBus, subscribed between
 * registerRxBus and removeRxBus, only fires refreshEvent. The remaining methods gate navigation to
 * the detail, client and intermediary screens behind server checks, permission lookups and an
 * organisation check.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.ProjectDescBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ShowDescBean;
import com.renraren.investmentmanager.event.ProjectRefreshEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.params.ProjectListParams;
import com.renraren.investmentmanager.params.SetProjectIsTopParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.project.ProjectDetailsActivity;
import com.renraren.investmentmanager.view.activitys.project.ProjectIntermediaryDescActivity;
import com.renraren.investmentmanager.view.activitys.project.RdIntermediaryActivity;
import com.renraren.investmentmanager.view.adapter.ProjectListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 项目列表viewModel类
 */

public class ProjectViewModel extends XBaseViewModel<DataRepository> {

    /**
     * 项目列表
     */
    public ArrayList<ProjectListBean> projectList = new ArrayList<>();

    /**
     * 视图空UI的控制事件消息
     */
    public SingleLiveEvent<Boolean> emptyViewEvent = new SingleLiveEvent<>();
    /**
     * 视图网络错误UI的控制事件消息
     */
    public SingleLiveEvent<Boolean> errorViewEvent = new SingleLiveEvent<>();
    /**
     * 视图刷新完成的UI控制事件消息
     */
    public SingleLiveEvent<Void> refreshFinishEvent = new SingleLiveEvent<>();

    /**
     * 视图刷新数据
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    /**
     * 视图列表数据加载更多完成的UI控制事件消息
     */
    public SingleLiveEvent<Void> loadMoreFinishEvent = new SingleLiveEvent<>();

    /**
     * 项目列表类型
     */
    public ObservableField<Integer> projectType = new ObservableField<>(0);

    /**
     * 列表适配器
     */
    private ProjectListAdapter adapter;

    /**
     * 开始详情界面跳转
     */
    public SingleLiveEvent<Void> startDetailEvent = new SingleLiveEvent<>();
    /**
     * 点击查看详情
     */
    public BindingCommand detailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only raises startDetailEvent; the actual navigation happens wherever the view
            // observes it.
            startDetailEvent.call();
        }
    });


    /**
     * Holds the RxBus subscription made in registerRxBus so that removeRxBus can hand the same
     * instance to RxDisposables; it stays null until registerRxBus runs.
     */
    private Disposable disposable;

    /**
     * Passes the repository to the base class, which exposes it as model for every request below.
     */
    public ProjectViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * 获取项目列表
     */
    public void getProjectList(int page, boolean isRefresh) {
        // The page number is sent as a string, and the type is read from projectType at call time,
        // so changing projectType only affects the next request.
        ProjectListParams params = new ProjectListParams(page + "", projectType.get());
        addSubscribe(
                model.getProjectList(params)
                        .subscribeWith(new ResultObserver<BaseResponse<List<ProjectListBean>>>() {

                            @Override
                            public void onResult(BaseResponse<List<ProjectListBean>> listBaseResponse) {
                                // Refresh and load-more share this request, and isRefresh decides
                                // between replacing and extending projectList. After three loaded
                                // pages of 10, a refresh leaves only the new first page, while a
                                // load-more would make 40 rows.
                                if (isRefresh) {
                                    projectList.clear();
                                    // An empty first page still notifies the adapter so the rows
                                    // of the cleared list disappear. The view then switches to the
                                    // empty state, with the error state turned off first.
                                    if (listBaseResponse.data.size() == 0) {
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                        errorViewEvent.setValue(false);
                                        emptyViewEvent.setValue(true);
                                    } else {
                                        // Both overlays are hidden before the data is added, so a
                                        // refresh after an earlier error or empty result shows the
                                        // list again.
                                        emptyViewEvent.setValue(false);
                                        errorViewEvent.setValue(false);
                                        projectList.addAll(listBaseResponse.data);
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                    // Fires in both refresh branches, so the view can stop its
                                    // refresh indicator whatever the page held.
                                    refreshFinishEvent.call();
                                } else {
                                    // Load-more appends even an empty page and never touches the
                                    // empty or error overlays, so the rows already shown stay
                                    // visible.
                                    projectList.addAll(listBaseResponse.data);
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                    loadMoreFinishEvent.call();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // After ResultObserver's own handling, both finish events fire
                                // regardless of isRefresh, so whichever indicator is running
                                // stops.
                                super.onError(e);
                                refreshFinishEvent.call();
                                loadMoreFinishEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                // Switches the view to the network-error overlay, hiding the empty
                                // overlay first.
                                super.showErrorView();
                                emptyViewEvent.setValue(false);
                                errorViewEvent.setValue(true);
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                // Only page 1 switches to the empty overlay. The same signal on a
                                // later page leaves the rows loaded so far on screen.
                                if (page == 1) {
                                    errorViewEvent.setValue(false);
                                    emptyViewEvent.setValue(true);
                                }
                            }
                        })
        );

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each ProjectRefreshEvent posted on the default RxBus only raises refreshEvent; the
        // reload itself is left to whoever observes that event.
        disposable = RxBus.getDefault().toObservable(ProjectRefreshEvent.class)
                .subscribe(new Consumer<ProjectRefreshEvent>() {
                    @Override
                    public void accept(ProjectRefreshEvent refEvent) throws Exception {
                        refreshEvent.call();
                    }
                });
        // Registered with RxDisposables so that removeRxBus can remove this same subscription
        // through the saved disposable.
        RxDisposables.add(disposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Pairs with registerRxBus and removes the subscription saved in disposable.
        RxDisposables.remove(disposable);
    }

    /**
     * 保存项目id
     */
    public void saveProjectId(int projectId) {
        // Delegates to the repository; checkProjectState stores the id the same way before it
        // opens the details screen.
        model.saveProjectId(projectId);
    }

    public void setAdapter(ProjectListAdapter adapter) {
        // Attaching an adapter is optional. Every list change in this class checks adapter for
        // null, so the data still updates before an adapter is attached; it is just not redrawn.
        this.adapter = adapter;
    }

    /**
     * 置顶
     */
    public void setTopProject(SetProjectIsTopParams params, int position) {
        addSubscribe(
                model.setProjectTop(params)
                        .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                            @Override
                            public void onResult(BaseResponse<String> response) {
                                // The item is looked up by position at response time, so position
                                // must index projectList as it stands then. For example, pinning
                                // position 3 of [A,B,C,D] gives [D,A,B,C], with D.top set to true.
                                ProjectListBean project = projectList.get(position);
                                projectList.remove(project);
                                project.top = true;
                                projectList.add(0, project);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        })
        );
    }

    /**
     * 取消置顶
     */
    public void setNoTopProject(SetProjectIsTopParams params, int position) {
        addSubscribe(
                model.setProjectNoTop(params)
                        .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                            @Override
                            public void onResult(BaseResponse<String> listBaseResponse) {
                                // Unpinning moves the item to the end of the list, not back to its
                                // earlier place. For example, unpinning position 0 of [D,A,B,C]
                                // gives [A,B,C,D], with D.top set to false.
                                ProjectListBean project = projectList.get(position);
                                projectList.remove(project);
                                project.top = false;
                                projectList.add(project);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        })
        );
    }

    /**
     * 检查进入项目详情页面的权限：人员有无查看项目信息权限
     *
     * @param project  项目实体类
     * @param callback 接口回调
     */
    public void checkProjectInfoPermission(final ProjectListBean project, final ActionCallback<Void> callback) {
        // The project's creator passes without a server check; the current CRM id is compared as a
        // string with createCrmId. A null project falls through to the permission lookup.
        if (project != null && getCrmId().equals(String.valueOf(project.createCrmId))) {
            callback.call(null);
        } else {
            //项目信息进入需要判断：有无查看项目信息权限
            PermissionUtils.checkProjectPermissionProjectInformation(this, getOrgId(), getProjectId(), getUserId(), new ActionCallback<Boolean>() {
                @Override
                public void call(Boolean isHas) {
                    // The callback runs only on an explicit true. A false or null result does
                    // nothing, so the caller gets no call at all on denial.
                    if (isHas != null && isHas) {
                        callback.call(null);
                    }
                }
            });
        }
    }

    /**
     * Used by checkProjectUserPermission; it forwards to the callback only when the permission
     * result is a non-null true.
     */
    private void checkProjectUserPermissionHandler(Boolean isHas, ActionCallback<Void> callback) {
        if (isHas != null && isHas) {
            callback.call(null);
        }
    }

    /**
     * 检查进入项目详情页面的权限：人员有无查看项目人员权限
     *
     * @param callback 接口回调
     */
    public void checkProjectUserPermission(final ActionCallback<Void> callback) {
        //项目人员或客户机构进入需要判断：有无查看项目人员权限权限
        PermissionUtils.checkProjectPermissionProjectUser(this, getOrgId(), getProjectId(), getUserId(), new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean isHas) {
                checkProjectUserPermissionHandler(isHas, callback);
            }
        });
    }


    /**
     * 点击列表item，判断项目状态
     */
    public void checkProjectState(final ProjectListBean project) {
        // The loading dialog opens on subscription. On success the dialog is closed, and the whole
        // ProjectListBean is passed in serialised form under project_name to
        // ProjectDetailsActivity.
        addSubscribe(
                model.getProjectDelOrEnd(new ProjectIdParams(project.id))
                        .doOnSubscribe(disposable -> showLoadingDialog())
                        .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {

                            @Override
                            public void onResult(BaseResponse<Boolean> isDelAndEnd) {
                                dismissLoadingDialog();
                                // The id is stored before the activity starts, so it is already in
                                // the repository when the details screen opens.
                                model.saveProjectId(project.id);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("project_name", project);
                                startActivity(ProjectDetailsActivity.class, bundle);
                            }
                        })
        );
    }

    /**
     * 查看客户描述
     */
    public void toClientDesc(int projectId) {
        // Organisations accepted by BuriedPointReporter.checkRDOrg look up the project's customer
        // id and open the Flutter customer_details page. All others load the project detail and
        // open ProjectIntermediaryDescActivity with its crmId.
        if (BuriedPointReporter.checkRDOrg(getOrgId())) {
            addSubscribe(
                    model.getProjectCustomerId(projectId)
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showLoadingDialog();
                                }
                            })
                            .subscribeWith(new ResultObserver<BaseResponse<Integer>>() {

                                @Override
                                public void onResult(BaseResponse<Integer> integerBaseResponse) {
                                    // The customer id is fetched first and the CRM client-watch
                                    // permission is checked after it. The loading dialog stays up
                                    // through both steps and closes only in the permission
                                    // callback.
                                    PermissionUtils.checkSystemPermissionsCrmClientWatch(ProjectViewModel.this, getOrgId(), getUserId(), new ActionCallback<Boolean>() {
                                        @Override
                                        public void call(Boolean aBoolean) {
                                            dismissLoadingDialog();
                                            // Navigation needs an explicit true; values hands the
                                            // fetched customerId and isInProject = true to the
                                            // Flutter route.
                                            if (aBoolean != null && aBoolean) {
                                                HashMap<String, Object> values = new HashMap<>();
                                                values.put("customerId", integerBaseResponse.data);
                                                values.put("isInProject", true);
                                                startFlutterActivity("customer_details", values);
                                            }
                                        }
                                    });
                                }
                            })
            );
        } else {
            addSubscribe(
                    model.getProjectDetail(new ProjectDescParams(projectId))
                            .doOnSubscribe(disposable -> showLoadingDialog())
                            .subscribeWith(new ResultObserver<BaseResponse<ProjectDescBean>>() {

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    dismissLoadingDialog();
                                }

                                @Override
                                public void onResult(BaseResponse<ProjectDescBean> projectDescBeanBaseResponse) {
                                    dismissLoadingDialog();
                                    Bundle bundle = new Bundle();
                                    // Only crmId is forwarded from the detail, and the title is
                                    // the localised client_information string.
                                    bundle.putInt("PROJECT_CRMID", projectDescBeanBaseResponse.data.crmId);
                                    bundle.putSerializable("project_title", ResourceUtils.getStringById(R.string.client_information));
                                    startActivity(ProjectIntermediaryDescActivity.class, bundle);
                                }
                            })
            );

        }

    }

    /**
     * 查看中介机构描述
     */
    public void toInter(int projectId) {
        // This organisation check opens RdIntermediaryActivity directly with no request. Other
        // organisations fetch the project detail and build the intermediary lists locally.
        if (BuriedPointReporter.checkRDOrg(getOrgId())) {
            startActivity(RdIntermediaryActivity.class);
        } else {
            addSubscribe(
                    model.getProjectDetail(new ProjectDescParams(projectId))
                            .doOnSubscribe(disposable -> showLoadingDialog())
                            .subscribeWith(new ResultObserver<BaseResponse<ProjectDescBean>>() {

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    dismissLoadingDialog();
                                }

                                @Override
                                public void onResult(BaseResponse<ProjectDescBean> projectDescBeanBaseResponse) {
                                    dismissLoadingDialog();
                                    ProjectDescBean projectDescBean = projectDescBeanBaseResponse.data;
                                    // Builds five titled groups in a fixed order: accounting
                                    // firms, credit rating agencies, brokerages, law firms and
                                    // asset evaluation agencies. Each title is a localised string
                                    // plus a colon, and each entry holds one organisation name
                                    // from the matching organInfo list. An organInfo list with no
                                    // entries still yields its group, with an empty entry list.
                                    ArrayList<ShowDescBean> showDescBeans = new ArrayList<>();
                                    ShowDescBean showDescBean1 = new ShowDescBean(ResourceUtils.getStringById(R.string.accounting_firm) + ":");
                                    ArrayList<ShowDescBean.DescBean> descBeans = new ArrayList<>();
                                    for (int i = 0; i < projectDescBean.organInfo.会计师事务所.size(); i++) {
                                        descBeans.add(new ShowDescBean.DescBean(projectDescBean.organInfo.会计师事务所.get(i).name));
                                    }
                                    showDescBean1.mDescBeanList = descBeans;

                                    ShowDescBean showDescBean2 = new ShowDescBean(ResourceUtils.getStringById(R.string.credit_rating_agency) + ":");
                                    ArrayList<ShowDescBean.DescBean> descBeans2 = new ArrayList<>();
                                    for (int i = 0; i < projectDescBean.organInfo.信用评级机构.size(); i++) {
                                        descBeans2.add(new ShowDescBean.DescBean(projectDescBean.organInfo.信用评级机构.get(i).name));
                                    }
                                    showDescBean2.mDescBeanList = descBeans2;

                                    ShowDescBean showDescBean3 = new ShowDescBean(ResourceUtils.getStringById(R.string.brokerage_institution) + ":");
                                    ArrayList<ShowDescBean.DescBean> descBeans3 = new ArrayList<>();
                                    for (int i = 0; i < projectDescBean.organInfo.券商机构.size(); i++) {
                                        descBeans3.add(new ShowDescBean.DescBean(projectDescBean.organInfo.券商机构.get(i).name));
                                    }
                                    showDescBean3.mDescBeanList = descBeans3;

                                    ShowDescBean showDescBean4 = new ShowDescBean(ResourceUtils.getStringById(R.string.law_firm) + ":");
                                    ArrayList<ShowDescBean.DescBean> descBeans4 = new ArrayList<>();
                                    for (int i = 0; i < projectDescBean.organInfo.律师事务所.size(); i++) {
                                        descBeans4.add(new ShowDescBean.DescBean(projectDescBean.organInfo.律师事务所.get(i).name));

                                    }
                                    showDescBean4.mDescBeanList = descBeans4;

                                    ShowDescBean showDescBean5 = new ShowDescBean(ResourceUtils.getStringById(R.string.asset_evaluation_agency) + ":");
                                    ArrayList<ShowDescBean.DescBean> descBeans5 = new ArrayList<>();
                                    for (int i = 0; i < projectDescBean.organInfo.资产评估机构.size(); i++) {
                                        descBeans5.add(new ShowDescBean.DescBean(projectDescBean.organInfo.资产评估机构.get(i).name));
                                    }
                                    showDescBean5.mDescBeanList = descBeans5;

                                    // The order of these adds is the order in which the groups
                                    // reach the activity.
                                    showDescBeans.add(showDescBean1);
                                    showDescBeans.add(showDescBean2);
                                    showDescBeans.add(showDescBean3);
                                    showDescBeans.add(showDescBean4);
                                    showDescBeans.add(showDescBean5);

                                    Bundle bundle = new Bundle();
                                    // The group list is serialised under project_user and opened
                                    // in the same activity used for client information, this time
                                    // with intermediary_agency as the title.
                                    bundle.putSerializable("project_user", showDescBeans);
                                    bundle.putSerializable("project_title", ResourceUtils.getStringById(R.string.intermediary_agency));
                                    startActivity(ProjectIntermediaryDescActivity.class, bundle);
                                }
                            })
            );

        }

    }


}

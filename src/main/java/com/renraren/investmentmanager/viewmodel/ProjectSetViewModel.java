/*
 * Backs a project settings screen: it loads one project's detail from the repository, maps it onto
 * observable fields that the layout binds to, and exposes binding commands that open detail,
 * member, password and intermediary screens or emit single-shot events for the host view. Most
 * commands and helpers read projectDesc, which only setNetWorkProjectDesc assigns, so
 * getProjectDesc has to succeed before any of them run. Deletion takes two steps: deleteCommand
 * only emits deleteEvent with the project id, and deleteProjectByNetWord sends the request and
 * then posts a SharedInstanceEvent on RxBus. Subscribers that registerRxBus sets up react to that
 * event by finishing.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ModuleConfigEnum;
import com.renraren.investmentmanager.bean.ProjectDescBean;
import com.renraren.investmentmanager.bean.ShowDescBean;
import com.renraren.investmentmanager.event.SharedInstanceEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.UpdateProjectNameNoteParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.project.OrgInfoActivity;
import com.renraren.investmentmanager.view.activitys.project.PasswordVerifyActivity;
import com.renraren.investmentmanager.view.activitys.project.ProjectIntermediaryDescActivity;
import com.renraren.investmentmanager.view.activitys.project.RdIntermediaryActivity;
import com.renraren.investmentmanager.view.activitys.project.SeeProjectUserActivity;
import com.umeng.analytics.MobclickAgent;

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
 * Toolbar-style ViewModel whose model() is the DataRepository, which supplies the org, project,
 * user and CRM ids as well as the network calls used below.
 */
public class ProjectSetViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Stays null until the first successful getProjectDesc. Every command that reads endFlag, id,
     * crmId or organInfo from it needs that load to have completed first.
     */
    private ProjectDescBean projectDesc;
    /**
     * Holds the loaded project name. It is read back for the project information rows, the
     * deletion log entry and the password-verify bundle.
     */
    public ObservableField<String> projectName12 = new ObservableField<>("");
    public ObservableField<String> projectStatus = new ObservableField<>("");
    /**
     * Formatted by setNetWorkProjectDesc from the start and end times, with a dash or a
     * placeholder text standing in for a missing side.
     */
    public ObservableField<String> timeRange = new ObservableField<>("");
    public ObservableField<String> memberCountText = new ObservableField<>("");
    public ObservableField<String> projectNameNote = new ObservableField<>("");
    /**
     * Switches between the add-remark and edit-remark strings, depending on whether the current
     * note is empty.
     */
    public ObservableField<String> remarkLabel = new ObservableField<>("");
    public ObservableBoolean isProjectCreator = new ObservableBoolean(false);
    /**
     * Holds a View visibility constant (VISIBLE or GONE) and not a boolean.
     */
    public ObservableInt statusVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt remarkVisible = new ObservableInt(View.VISIBLE);
    /**
     * Set to 0.4 for ended projects (endFlag == 1) and to 1.0 otherwise.
     */
    public ObservableFloat statusAlpha = new ObservableFloat(1.0f);
    /**
     * Drawable resource id for the status badge, chosen in setNetWorkProjectDesc from endFlag and
     * whether projectStatus is empty.
     */
    public ObservableField<Integer> statusBackgroundRes = new ObservableField(R.drawable.shape_state_background);
    /**
     * After a load this holds a color int produced by Color.parseColor, not a resource id.
     */
    public ObservableField<Integer> statusTextColor = new ObservableField(R.drawable.shape_state_background);

    /**
     * Copied from data.code on each load. copyCodeCommand emits it, so it is null until the first
     * load.
     */
    private String projectCode;
    /**
     * Subscription created in registerRxBus. It is registered with RxDisposables there and removed
     * again in removeRxBus.
     */
    private Disposable rxBusDisposable;

    //单击事件
    public SingleLiveEvent<String> copyCodeEvent = new SingleLiveEvent<>();

    /**
     * Carries the project information bundle to the host view. Unlike the other info commands,
     * projectInfoCommand does not start an activity itself.
     */
    public SingleLiveEvent<Bundle> detailBundleEvent = new SingleLiveEvent<>();
    /**
     * Emitted on every load with the fresh project code, even when the code is unchanged.
     */
    public SingleLiveEvent<String> projectCodeUpdateEvent = new SingleLiveEvent<>();

    /**
     * Carries the project id. The host is given the id, and deleteProjectByNetWord accepts the
     * same value to send the delete request.
     */
    public SingleLiveEvent<Integer> deleteEvent = new SingleLiveEvent<>();

    public BindingCommand copyCodeCommand;
    public BindingCommand deleteCommand;
    public BindingCommand verifyPasswordCommand;
    public BindingCommand editVerifyCommand;
    public BindingCommand orgInfoCommand;
    public BindingCommand seeUserCommand;

    /**
     * These three commands, together with the ones above, are assigned once in the constructor and
     * never reassigned.
     */
    public BindingCommand customerInfoCommand;
    public BindingCommand projectInfoCommand;
    public BindingCommand intermediaryCommand;

    /**
     * Wires every command, then makes the toolbar's back icon and project name visible.
     */
    public ProjectSetViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        copyCodeCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Emits whatever projectCode holds at click time, which is null before any load.
                copyCodeEvent.setValue(projectCode);
            }
        });

        deleteCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Ended projects (endFlag == 1) silently ignore delete. Any other endFlag value
                // goes on to emit deleteEvent.
                if (projectDesc.endFlag == 1) {
                    return;
                }
                deleteProject();
            }
        });

        verifyPasswordCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Same ended-project guard as delete, so password verification for deletion cannot
                // start on an ended project.
                if (projectDesc.endFlag == 1) {
                    return;
                }
                verifyPassword();
            }
        });

        editVerifyCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Same guard again, so ended projects cannot reach the edit path of the password
                // screen.
                if (projectDesc.endFlag == 1) {
                    return;
                }
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmushezhi_xiangmuyijiao);
                Bundle bundle = new Bundle();
                bundle.putInt("project_id", projectDesc.id);
                // PasswordVerifyActivity serves two flows, told apart by this flag: false here,
                // true in verifyPassword.
                bundle.putBoolean("project_is_delete", false);
                startActivity(PasswordVerifyActivity.class, bundle);
            }
        });

        orgInfoCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmushezhi_suosuzuzhixinxi);
                startActivity(OrgInfoActivity.class);
            }
        });

        seeUserCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Routed through checkProjectUserPermission, so the members screen opens only on
                // an explicit grant.
                seeProjectUser();
            }
        });

        customerInfoCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmushezhi_kehuxinxi);
                // Orgs that pass checkRDOrg fetch a customer id from the server and then check CRM
                // watch permission before opening a Flutter page. All other orgs open the native
                // intermediary description screen with the project's crmId and make no network
                // call.
                if (BuriedPointReporter.checkRDOrg(getOrgId())) {
                    addSubscribe(model().getProjectCustomerId(projectDesc.id)
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    // The loading dialog appears at subscription and stays up
                                    // through the permission check that follows.
                                    ProjectSetViewModel.this.showLoadingDialog();
                                }
                            })
                            .subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
                                @Override
                                public void onResult(BaseResponse<Integer> stringBaseResponse) {
                                    // dismissLoadingDialog runs inside the permission callback, so
                                    // the dialog closes there whether access is granted or not.
                                    PermissionUtils.checkSystemPermissionsCrmClientWatch(ProjectSetViewModel.this,
                                            getOrgId(), getUserId(), new ActionCallback<Boolean>() {
                                                @Override
                                                public void call(Boolean b) {
                                                    dismissLoadingDialog();
                                                    if (b) {
                                                        HashMap<String, Object> params = new HashMap<>();
                                                        // data is the customer id returned by
                                                        // getProjectCustomerId. isInProject marks that the
                                                        // details page was opened from a project.
                                                        params.put("customerId", stringBaseResponse.data);
                                                        params.put("isInProject", true);
                                                        startFlutterActivity("customer_details", params);
                                                    }
                                                }
                                            });
                                }
                            }));
                } else {
                    Bundle bundle = new Bundle();
                    // crmId comes straight from the loaded projectDesc, so this branch needs a
                    // prior load but no request.
                    bundle.putInt("PROJECT_CRMID", projectDesc.crmId);
                    bundle.putSerializable("project_title", ResourceUtils.getStringById(R.string.client_information));
                    startActivity(ProjectIntermediaryDescActivity.class, bundle);
                }
            }
        });

        projectInfoCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmushezhi_xiangmuxinxi);

                // Each row pairs a label (resource string plus a colon) with a single value taken
                // from projectName12 or projectDesc.
                ArrayList<ShowDescBean> showDescBeans = new ArrayList<>();

                List<ShowDescBean.DescBean> list1 = new ArrayList<>();
                list1.add(new ShowDescBean.DescBean(projectName12.get()));
                // Name, business type and department use the three-argument constructor with
                // Boolean.TRUE. The other rows use the two-argument form.
                ShowDescBean showDescBean1 = new ShowDescBean(ResourceUtils.getStringById(R.string.project_name) + ":", list1, Boolean.TRUE);

                List<ShowDescBean.DescBean> list2 = new ArrayList<>();
                list2.add(new ShowDescBean.DescBean(projectDesc.abbreviation));
                ShowDescBean showDescBean2 = new ShowDescBean(ResourceUtils.getStringById(R.string.project_abbreviation) + ":", list2);

                List<ShowDescBean.DescBean> list3 = new ArrayList<>();
                list3.add(new ShowDescBean.DescBean(projectDesc.financePath));
                ShowDescBean showDescBean3 = new ShowDescBean(ResourceUtils.getStringById(R.string.business_type) + ":", list3, Boolean.TRUE);

                List<ShowDescBean.DescBean> list4 = new ArrayList<>();
                list4.add(new ShowDescBean.DescBean(projectDesc.deptPath));
                ShowDescBean showDescBean4 = new ShowDescBean(ResourceUtils.getStringById(R.string.department_affiliated_to) + ":", list4, Boolean.TRUE);

                List<ShowDescBean.DescBean> list5 = new ArrayList<>();
                list5.add(new ShowDescBean.DescBean(projectDesc.startStageName));
                ShowDescBean showDescBean5 = new ShowDescBean(ResourceUtils.getStringById(R.string.initial_stage) + ":", list5);

                List<ShowDescBean.DescBean> list6 = new ArrayList<>();
                list6.add(new ShowDescBean.DescBean(projectDesc.endStageName));
                ShowDescBean showDescBean6 = new ShowDescBean(ResourceUtils.getStringById(R.string.end_stage) + ":", list6);

                List<ShowDescBean.DescBean> list7 = new ArrayList<>();
                list7.add(new ShowDescBean.DescBean(projectDesc.startTime));
                ShowDescBean showDescBean7 = new ShowDescBean(ResourceUtils.getStringById(R.string.plan_start_time) + ":", list7);

                List<ShowDescBean.DescBean> list8 = new ArrayList<>();
                list8.add(new ShowDescBean.DescBean(projectDesc.endTime));
                ShowDescBean showDescBean8 = new ShowDescBean(ResourceUtils.getStringById(R.string.plan_end_time) + ":", list8);

                List<ShowDescBean.DescBean> list11 = new ArrayList<>();
                list11.add(new ShowDescBean.DescBean(projectDesc.linkProjectName));
                ShowDescBean showDescBean11 = new ShowDescBean(ResourceUtils.getStringById(R.string.affiliated_project) + ":", list11);

                List<ShowDescBean.DescBean> list9 = new ArrayList<>();
                list9.add(new ShowDescBean.DescBean(projectDesc.description));
                ShowDescBean showDescBean9 = new ShowDescBean( ResourceUtils.getStringById(R.string.project_description) + ":", list9);

                // Display order differs from construction order: name, department, business type,
                // abbreviation, affiliated project, initial stage, end stage, planned start,
                // planned end, description.
                showDescBeans.add(showDescBean1);
                showDescBeans.add(showDescBean4);
                showDescBeans.add(showDescBean3);
                showDescBeans.add(showDescBean2);
                showDescBeans.add(showDescBean11);
                showDescBeans.add(showDescBean5);
                showDescBeans.add(showDescBean6);
                showDescBeans.add(showDescBean7);
                showDescBeans.add(showDescBean8);
                showDescBeans.add(showDescBean9);


                Bundle bundle = new Bundle();
                // Stored under "project_inter", while intermediaryCommand uses "project_user";
                // both share the "project_title" key.
                bundle.putSerializable("project_inter", showDescBeans);
                bundle.putSerializable("project_title", ResourceUtils.getStringById(R.string.project_information));
                // Handed to the host through detailBundleEvent instead of startActivity.
                detailBundleEvent.setValue(bundle);
            }
        });

        intermediaryCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // RD orgs open RdIntermediaryActivity right away. They skip the analytics point
                // and the list building below.
                if (BuriedPointReporter.checkRDOrg(model().getOrgId())) {
                    startActivity(RdIntermediaryActivity.class);
                    return;
                }

                BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmushezhi_zhongjiejigou);

                ArrayList<ShowDescBean> showDescBeans = new ArrayList<>();

                // Each of the five organInfo categories becomes one labelled row. A row's value
                // list holds one entry per organization name, in list order.
                ShowDescBean showDescBean1 = new ShowDescBean( ResourceUtils.getStringById(R.string.accounting_firm) + ":");
                ArrayList<ShowDescBean.DescBean> list1 = new ArrayList<>();
                // An empty category yields a row with an empty list. organInfo and each of its
                // lists must be non-null for these loops to run.
                for (int i = 0; i < projectDesc.organInfo.会计师事务所.size(); i++) {
                    list1.add(new ShowDescBean.DescBean(projectDesc.organInfo.会计师事务所.get(i).name));
                }
                showDescBean1.mDescBeanList = list1;


                ShowDescBean showDescBean2 = new ShowDescBean( ResourceUtils.getStringById(R.string.credit_rating_agency) + ":");
                ArrayList<ShowDescBean.DescBean> list2 = new ArrayList<>();
                for (int i = 0; i < projectDesc.organInfo.信用评级机构.size(); i++) {
                    list2.add(new ShowDescBean.DescBean(projectDesc.organInfo.信用评级机构.get(i).name));
                }
                showDescBean2.mDescBeanList = list2;

                ShowDescBean showDescBean3 = new ShowDescBean( ResourceUtils.getStringById(R.string.brokerage_institution) + ":");
                ArrayList<ShowDescBean.DescBean> list3 = new ArrayList<>();
                for (int i = 0; i < projectDesc.organInfo.券商机构.size(); i++) {
                    list3.add(new ShowDescBean.DescBean(projectDesc.organInfo.券商机构.get(i).name));
                }
                showDescBean3.mDescBeanList = list3;

                ShowDescBean showDescBean4 = new ShowDescBean( ResourceUtils.getStringById(R.string.law_firm) + ":");
                ArrayList<ShowDescBean.DescBean> list4 = new ArrayList<>();
                for (int i = 0; i < projectDesc.organInfo.律师事务所.size(); i++) {
                    list4.add(new ShowDescBean.DescBean(projectDesc.organInfo.律师事务所.get(i).name));
                }
                showDescBean4.mDescBeanList = list4;

                ShowDescBean showDescBean5 = new ShowDescBean( ResourceUtils.getStringById(R.string.asset_evaluation_agency) + ":");
                ArrayList<ShowDescBean.DescBean> list5 = new ArrayList<>();
                for (int i = 0; i < projectDesc.organInfo.资产评估机构.size(); i++) {
                    list5.add(new ShowDescBean.DescBean(projectDesc.organInfo.资产评估机构.get(i).name));
                }
                showDescBean5.mDescBeanList = list5;

                // Rows are added in the order their categories were built.
                showDescBeans.add(showDescBean1);
                showDescBeans.add(showDescBean2);
                showDescBeans.add(showDescBean3);
                showDescBeans.add(showDescBean4);
                showDescBeans.add(showDescBean5);

                Bundle bundle = new Bundle();
                bundle.putSerializable("project_user", showDescBeans);
                bundle.putSerializable("project_title", ResourceUtils.getStringById(R.string.intermediary_agency));
                startActivity(ProjectIntermediaryDescActivity.class, bundle);
            }
        });

        // Runs after all commands are assigned, so the toolbar settings apply once per ViewModel.
        setBackIconVisible(View.VISIBLE);
        setProjectNameVisible(View.VISIBLE);
    }

    /**
     * Wraps the project-user permission check and runs the callback only on an explicit grant. A
     * denial or a null result drops the request without any message.
     */
    private void checkProjectUserPermission(ActionCallback<Void> callback) {
        // only continue when the permission check explicitly granted access
        PermissionUtils.checkProjectPermissionProjectUser(this, getOrgId(), getProjectId(), getUserId(), granted -> {
            // The null check comes first because auto-unboxing a null Boolean would throw.
            if (granted != null && granted) {
                callback.call(null);
            }
        });
    }

    /**
     * Asks the repository whether the customer-management module code is enabled in the module
     * configuration.
     */
    public boolean checkHasCompanyModule() {
        return model().checkHasModule(ModuleConfigEnum.CUSTOMER_MANAGE.moduleCode);
    }

    public boolean checkHasTaskModule() {
        return true;
    }

    /**
     * Deletes nothing itself. It only hands the project id to the host through deleteEvent.
     */
    public void deleteProject() {
        deleteEvent.setValue(projectDesc.id);
    }

    /**
     * value is the project id sent in ProjectDescParams. On success it posts SharedInstanceEvent,
     * writes a deletion log entry and finishes this screen.
     */
    public void deleteProjectByNetWord(Integer value){
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmushezhi_xiangmushanchu);

        addSubscribe(model().deleteProject(new ProjectDescParams(value))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        ProjectSetViewModel.this.showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // onResult is not called on failure, so the loading dialog is dismissed
                        // here as well.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<String> longBaseResponse) {
                        dismissLoadingDialog();
                        // Every SharedInstanceEvent subscriber finishes, including the one this
                        // ViewModel registers in registerRxBus. finish() is still called directly
                        // below.
                        RxBus.getDefault().post(new SharedInstanceEvent());
                        // The log uses the repository's current org and project ids together with
                        // projectName12, which still holds the name from the last load.
                        OperationLogHelper.addProjectDeleteLog(model().getOrgId(),
                                model().getProjectId(), projectName12.get());
                        finish();
                    }
                }));
    }


    /**
     * value is the project id. On success it maps the response onto the bound fields and then sets
     * isProjectCreator.
     */
    public void getProjectDesc(int value) {
        addSubscribe(model().getProjectDetail(new ProjectDescParams(value))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        ProjectSetViewModel.this.showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<ProjectDescBean>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        ProjectSetViewModel.this.dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<ProjectDescBean> projectDescBean) {
                        setNetWorkProjectDesc(projectDescBean.data);
                        // isProjectCreator is true when the repository's user id equals the
                        // project's createBy.
                        ProjectSetViewModel.this.isProjectCreator.set(model().getUserId() == projectDescBean.data.createBy);
                        // Dismissed only after the fields are mapped, so the dialog covers the
                        // whole update.
                        dismissLoadingDialog();
                    }
                }));
    }
    /**
     * projectDesc is assigned first, so commands that run after this see the new data.
     */
    private void setNetWorkProjectDesc(ProjectDescBean data) {
        projectDesc = data;

        // A null or empty note shows the add-remark label and hides the remark; otherwise it shows
        // the edit label. setProjectRemarkNameNote applies the same rule after an update.
        if(TextUtils.isEmpty(data.projectNameNote)) {
            remarkLabel.set(ResourceUtils.getStringById(R.string.add_project_remark));
            remarkVisible.set(View.GONE);
        } else {
            remarkLabel.set(ResourceUtils.getStringById(R.string.edit_project_remark));
            remarkVisible.set(View.VISIBLE);
        }

        projectNameNote.set(data.projectNameNote);
        projectName12.set(data.name);
        
        projectCode = data.code;
        // Posted on every load, so observers receive the code again even when it has not changed.
        projectCodeUpdateEvent.setValue(projectCode);
        // Examples with start S and end E: both set gives "S 至 E", only E gives "- 至 E", only S
        // gives "S 至 -", and neither gives a fixed placeholder text.
        if (TextUtils.isEmpty(data.startTime) && TextUtils.isEmpty(data.endTime)) {
            timeRange.set("未设置");
        } else if (TextUtils.isEmpty(data.startTime)) {
            timeRange.set("- 至 " + data.endTime);
        } else if (TextUtils.isEmpty(data.endTime)) {
            timeRange.set(data.startTime + " 至 -");
        } else {
            timeRange.set(data.startTime + " 至 " + data.endTime);
        }

        LogUtils.e(data.endFlag, data.projectStatus, data.currentImplementStageName);

        // Ended projects always show projectStatus with the end background, dimmed to 0.4 alpha.
        // statusVisible is set to VISIBLE here, since an earlier load may have hidden it.
        if (data.endFlag == 1) {
            statusVisible.set(View.VISIBLE);
            projectStatus.set(data.projectStatus);
            statusBackgroundRes.set(R.drawable.shape_state_end_background);
            statusTextColor.set(Color.parseColor("#909399"));
            statusAlpha.set(0.4f);
        } else {
            // Not-ended defaults: full opacity, the base background and a base color. The block
            // below overrides them when status text exists.
            statusAlpha.set(1.0f);
            statusBackgroundRes.set(R.drawable.shape_state_background);
            statusTextColor.set(Color.parseColor("#13A839"));

            if (TextUtils.isEmpty(data.projectStatus)) {
                // With no status text the badge is hidden. projectStatus keeps whatever value it
                // had before.
                statusVisible.set(View.GONE);
            } else {
                statusVisible.set(View.VISIBLE);
                projectStatus.set(data.projectStatus);
                // Non-empty status text replaces the default background and color set just above.
                statusBackgroundRes.set(R.drawable.shape_stateing_background);
                statusTextColor.set(Color.parseColor("#0080FF"));
            }
        }

        // Formats the member count into the "people" string resource.
        memberCountText.set(ResourceUtils.getStringById(R.string.people, data.memberCount));

        int taskNum = data.totalTask;
    }

    /**
     * Method-reference target for checkProjectUserPermission. The Void argument is always null.
     */
    public void onProjectUserChecked(Void unused) {
        showProjectUsers(unused);
    }

    /**
     * Opens the members screen only after checkProjectUserPermission reports a grant.
     */
    public void seeProjectUser() {
        checkProjectUserPermission(this::onProjectUserChecked);
    }

    private void showProjectUsers(Void unused) {
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmushezhi_tuanduichengyuan);
        Bundle bundle = new Bundle();
        // The members screen gets the project's end state, so it can adapt to ended projects. The
        // name comes from projectDesc.name rather than projectName12.
        bundle.putInt("project_id", projectDesc.id);
        bundle.putBoolean("project_is_delete", false);
        bundle.putBoolean("project_is_end", projectDesc.endFlag == 1);
        bundle.putString("project_name", projectDesc.name);
        startActivity(SeeProjectUserActivity.class, bundle);
    }

    public void verifyPassword() {
        Bundle bundle = new Bundle();
        bundle.putInt("project_id", projectDesc.id);
        // true selects the deletion flow of PasswordVerifyActivity. This path is reached from
        // verifyPasswordCommand only when the project has not ended.
        bundle.putBoolean("project_is_delete", true);
        bundle.putString("project_name", projectName12.get());
        startActivity(PasswordVerifyActivity.class, bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics page session that onResume opens under the same key.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_project_set));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the analytics page session. The key must match the one used in onPause for the
        // pair to be counted.
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_project_set));
    }

    /**
     * Sends the note with the repository's org, project and CRM ids. On success it updates the
     * local fields directly instead of reloading the project.
     */
    public void setProjectRemarkNameNote(String note) {
        addSubscribe(model().updateProjectNameNote(new UpdateProjectNameNoteParams(model().getOrgId(),
                        model().getProjectId(), model().getCrmId(), note))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> objectBaseResponse) {
                        dismissLoadingDialog();
                        // projectNameNote changes only after the server accepts the note, so a
                        // failed request leaves the old note shown.
                        projectNameNote.set(note);
                        if (TextUtils.isEmpty(note)) {
                            remarkLabel.set(ResourceUtils.getStringById(R.string.add_project_remark));
                            remarkVisible.set(View.GONE);
                        } else {
                            remarkLabel.set(ResourceUtils.getStringById(R.string.edit_project_remark));
                            remarkVisible.set(View.VISIBLE);
                        }
                    }
                }));
    }

    /**
     * Adds a subscription that finishes this screen whenever any code posts a SharedInstanceEvent,
     * including this ViewModel's own deleteProjectByNetWord.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        rxBusDisposable = RxBus.getDefault().toObservable(SharedInstanceEvent.class)
                .subscribe(new Consumer<SharedInstanceEvent>() {
                    @Override
                    public void accept(SharedInstanceEvent finishEvent) throws Exception {
                        finish();
                    }
                });

        // Registered with RxDisposables, so it can later be released by reference.
        RxDisposables.add(rxBusDisposable);
    }

    /**
     * Removes the subscription stored by registerRxBus, so it must be called after registerRxBus.
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxBusDisposable);
    }
}

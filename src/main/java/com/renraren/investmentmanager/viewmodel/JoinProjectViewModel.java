/*
 * Backs the join-project screen. searchProject remembers the org id, looks up a project by the
 * typed code within that org, then fills the bound text fields and caches the result.
 * joinProjectCommand reads that cache and the org id to send a join request, so it relies on a
 * prior successful search. On a failed search the hint is restored, and a not-found error is
 * signalled through a SingleLiveEvent.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.JoinProjectByLinkBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.JoinProjectByLinkParams;
import com.renraren.investmentmanager.params.SearchProjectCodeParams;
import com.renraren.investmentmanager.utils.ResourceUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 加入项目页
 */
public class JoinProjectViewModel extends XBaseViewModel<DataRepository> {
    public ObservableField<String> projectCodeInput = new ObservableField<>("");
    public ObservableField<String> projectName = new ObservableField<>("");
    public ObservableField<String> abbreviation = new ObservableField<>("");
    public ObservableField<String> financingName = new ObservableField<>("");
    public ObservableField<String> picNames = new ObservableField<>("");
    public ObservableField<String> description = new ObservableField<>("");
    public ObservableInt hintVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt infoVisibility = new ObservableInt(View.GONE);
    /**
     * True only for errors whose message names a missing project; success resets it to false.
     */
    public SingleLiveEvent<Boolean> projectNotFound = new SingleLiveEvent<>();
    /**
     * Only ever set to false, on success.
     */
    public SingleLiveEvent<Boolean> searchDone = new SingleLiveEvent<>();
    /**
     * Cached search result; joinProjectCommand takes its id and creator CRM id.
     */
    private ProjectListBean project;
    /**
     * Org id from the latest searchProject call, reused by joinProjectCommand.
     */
    private int orgId;

    public JoinProjectViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /*
     * 根据项目编码搜索项目
     * */
    public void searchProject(int orgId) {
        // Stored before the empty-input check, so even a rejected search updates the org used for
        // joining.
        this.orgId = orgId;
        LogUtils.e(orgId);
        // An empty code shows a toast and sends no request.
        if (TextUtils.isEmpty(projectCodeInput.get())) {
            toast(ResourceUtils.getStringById(R.string.please_enter_the_project_code));
            return;
        }
        addSubscribe(model.searchProjectByCode(new SearchProjectCodeParams(projectCodeInput.get(), orgId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                    @Override
                    public void onResult(BaseResponse<ProjectListBean> listBeanBaseResponse) {
                        dismissLoadingDialog();
                        projectNotFound.setValue(false);
                        searchDone.setValue(false);
                        hintVisibility.set(View.GONE);
                        infoVisibility.set(View.VISIBLE);
                        projectName.set(listBeanBaseResponse.data.name);
                        abbreviation.set(listBeanBaseResponse.data.abbreviation);
                        financingName.set(listBeanBaseResponse.data.financingName);
                        picNames.set(listBeanBaseResponse.data.picNames);
                        description.set(listBeanBaseResponse.data.description);
                        project = listBeanBaseResponse.data;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                        // Unlike the success path, errors hide the info panel and bring the hint
                        // back.
                        hintVisibility.set(View.VISIBLE);
                        infoVisibility.set(View.GONE);
                        // Other errors set no flag here; they are left to ResultObserver's own
                        // onError.
                        if (e.getMessage() != null && (e.getMessage().contains("不存在") || e.getMessage().contains("not exist"))) {
                            projectNotFound.setValue(true);
                        }
                    }

                    // Empty override, so this observer takes no action for that callback.
                    @Override
                    public void projectGone() {
                    }
                }));
    }

    //申请加入项目
    public BindingCommand joinProjectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The creator CRM id is turned into a string by concatenation, so 42 becomes "42". The
            // org id, project id and creator id all come from the last successful search.
            addSubscribe(model.joinProjectByLink(new JoinProjectByLinkParams(orgId, project.id, "" + project.createCrmId, model.getCrmId(), model.getUserName()))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<JoinProjectByLinkBean>>() {
                        @Override
                        public void onResult(BaseResponse<JoinProjectByLinkBean> joinProjectByLinkBeanBaseResponse) {
                            dismissLoadingDialog();
                            toast(ResourceUtils.getStringById(R.string.successfully_apply_for_joining_the_project));
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoadingDialog();
                        }
                    }));
        }
    });

    //关闭页面
    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}

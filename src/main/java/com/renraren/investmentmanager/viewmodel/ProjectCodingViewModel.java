/*
 * Fetches a project's code and turns it into an invitation text that the view can copy or share.
 * getProjectDesc stores the organization id and project name, requests the project detail through
 * the repository while a loading dialog is shown, and writes the returned code into the bindable
 * code field. The copy and share commands each log their own analytics point, then build the same
 * text from one string resource and push it through their own single-shot event. Until
 * getProjectDesc has run, the stored name is null and orgId is 0.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ProjectDescBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.BuriedPointReporter;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * @Desc 项目编码
 */
public class ProjectCodingViewModel extends ToolbarViewModel<DataRepository> {

    private int projectId;
    /**
     * orgId and projectName11 are set only in getProjectDesc, and both commands read them when
     * they build the invitation text.
     */
    private int orgId;
    private String projectName11;

    /**
     * Bound to the layout; it holds the code from the last response that carried data.
     */
    public ObservableField<String> code = new ObservableField<>();

    //事件
    public SingleLiveEvent<String> copyText = new SingleLiveEvent<>();
    /**
     * copyText and shareText receive identical text; only the consumer on the view side differs,
     * and each value is delivered once.
     */
    public SingleLiveEvent<String> shareText = new SingleLiveEvent<>();


    public ProjectCodingViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.project_code));
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
    }

    /**
     * 获取项目描述
     */
    public void getProjectDesc(int projectId, String projectName, int org) {
        this.projectId = projectId;
        this.orgId = org;
        this.projectName11 = projectName;
        // doOnSubscribe shows the loading dialog as soon as the request starts, and both onError
        // and onResult dismiss it.
        addSubscribe(model.getProjectDetail(new ProjectDescParams(projectId, org))
                .doOnSubscribe(s -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<ProjectDescBean>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<ProjectDescBean> baseResponse) {
                        ProjectDescBean data = baseResponse.data;
                        // A response without data leaves code as it was, so an earlier value or
                        // null stays on screen.
                        if (data != null) {
                            code.set(data.code);
                        }
                        dismissLoadingDialog();
                    }
                }));
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
    }

    public BindingCommand copyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmubianma_fuzhi);
            // Format arguments are passed in this order: user name, project name, current code,
            // organization id. The placeholders in project_invitation_coding must follow the same
            // order.
            String string = ResourceUtils.getStringById(R.string.project_invitation_coding, model.getUserName(), projectName11, code.get(), orgId);
            copyText.setValue(string);
        }
    });

    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmubianma_fenxiang);
            // Builds the same text as copyCommand; only the analytics point and the target event
            // differ.
            String string = ResourceUtils.getStringById(R.string.project_invitation_coding, model.getUserName(), projectName11, code.get(), orgId);
            shareText.setValue(string);
        }
    });
}

/*
 * Backs the template preview screen: it loads the task templates of one template, turns each into
 * a preview fragment, and imports that template from onConfirmClick. getTaskTpl must run first
 * because it stores the ids, name and canChoose flag that onConfirmClick uses. Tasks returned by
 * the import are queued in pendingTasks and handed out by showRenameDialog. renameTask submits
 * renameParams and closes the screen when a result arrives.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.TaskTplBean;
import com.renraren.investmentmanager.bean.TplTaskBean;
import com.renraren.investmentmanager.event.TemplateConfiguredEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ImportTaskRenameParams;
import com.renraren.investmentmanager.params.ImportTplParams;
import com.renraren.investmentmanager.params.TaskTplParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.fragment.project.TaskTplPreviewFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class StencilPreviewViewModel extends ToolbarViewModel<DataRepository> {
    public SingleLiveEvent<List<Fragment>> previewFragments = new SingleLiveEvent<>();
    /**
     * Front-first queue of imported tasks not yet passed to the view.
     */
    private List<TplTaskBean> pendingTasks = new ArrayList<>();
    public SingleLiveEvent<TplTaskBean> selectedTask = new SingleLiveEvent<>();
    /**
     * Public; the by-hand branch of showRenameDialog adds tasks to it, and its data is cleared at
     * the start of each import that returns tasks.
     */
    public ImportTaskRenameParams renameParams = new ImportTaskRenameParams();


    private int financingId;
    private int tplId;
    private int projectId;
    private String tplName;
    /**
     * Copied from the caller in getTaskTpl; when false, onConfirmClick refuses to import.
     */
    private boolean canChoose;


    /**
     * Sets the toolbar title, shows the back icon and back text, and shows the right-hand text
     * labelled from R.string.application.
     */
    public StencilPreviewViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.template_preview));
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);
        setRightText(ResourceUtils.getStringById(R.string.application));
    }



    /**
     * Stores its arguments for the later import, then requests the task templates of template
     * tplId under financeId.
     */
    public void getTaskTpl(int financeId, int tplId, int projectId, String tplName, boolean canChoose) {
        this.projectId = projectId;
        this.financingId = financeId;
        this.tplId = tplId;
        this.tplName = tplName;
        this.canChoose = canChoose;
        addSubscribe(model.getTaskTplList(new TaskTplParams(financeId, tplId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }

                })
                .subscribeWith(new ResultObserver<BaseResponse<List<TaskTplBean>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                    }

                    @Override
                    public void onResult(BaseResponse<List<TaskTplBean>> listBaseResponse) {
                        // Builds one TaskTplPreviewFragment per returned template task, in
                        // response order, each receiving its bean under the task_info key. The
                        // whole list is published at once through previewFragments.
                        List<Fragment> fragments = new ArrayList<>();
                        for (int i = 0; i < listBaseResponse.data.size(); i++) {
                            TaskTplBean taskTplBean = listBaseResponse.data.get(i);
                            Fragment fragment = new TaskTplPreviewFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("task_info", taskTplBean);
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                        }
                        previewFragments.setValue(fragments);
                        dismissLoadingDialog();
                    }
                }));

    }

    /**
     * Imports the previewed template for projectId; when canChoose is false only a toast is shown
     * and no request is sent.
     */
    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        if (!canChoose) {
            toast(ResourceUtils.getStringById(R.string.not_consistent_with_the_current_financing_type));
            return;
        }
        ImportTplParams params = new ImportTplParams(financingId, tplId, projectId, tplName);
        addSubscribe(model.importProjectTpl(params)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<List<TplTaskBean>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<List<TplTaskBean>> listBaseResponse) {
                        dismissLoadingDialog();
                        // An import that returns no tasks finishes at once: success toast,
                        // TemplateConfiguredEvent, and the screen closes.
                        if (listBaseResponse.data == null || listBaseResponse.data.isEmpty()) {
                            toast(ResourceUtils.getStringById(R.string.configure_template_successfully));
                            RxBus.getDefault().post(new TemplateConfiguredEvent());
                            finish();
                            return;
                        }
                        pendingTasks.clear();
                        // Both the queue and any rename choices from an earlier attempt are reset
                        // before the new tasks are tagged with tplId and queued.
                        renameParams.data.clear();
                        for (int i = 0; i < listBaseResponse.data.size(); i++) {
                            listBaseResponse.data.get(i).projectTplId = tplId;
                            pendingTasks.add(listBaseResponse.data.get(i));
                        }
                        showRenameDialog(false, false);
                    }
                }));
    }


    /**
     * Uses the same branching as StandardViewModel. isWhole false emits and removes the first
     * queued task, and isWhole with renameByHand adds every queued task to renameParams and
     * submits. isWhole alone submits what renameParams holds, or finishes if it is empty, and an
     * empty queue submits. Here the queue is not cleared after the by-hand branch.
     */
    public void showRenameDialog(boolean renameByHand, boolean isWhole) {
        if (!pendingTasks.isEmpty()) {
            if (isWhole) {
                if (renameByHand) {
                    for (int i = 0; i < pendingTasks.size(); i++) {
                        TplTaskBean task = pendingTasks.get(i);
                        renameParams.addRenameTask(task);
                    }
                    renameTask();
                } else {
                    if (renameParams.data.isEmpty()) {
                        toast(ResourceUtils.getStringById(R.string.configure_template_successfully));
                        RxBus.getDefault().post(new TemplateConfiguredEvent());
                        finish();
                        return;
                    }
                    renameTask();
                }
            } else {
                selectedTask.setValue(pendingTasks.get(0));
                pendingTasks.remove(0);
            }
        } else {
            renameTask();
        }
    }

    /**
     * Sends renameParams without an emptiness check, so the empty-queue path of showRenameDialog
     * always makes a request; when a result arrives the screen closes.
     */
    private void renameTask() {
        addSubscribe(model.importDuplicationOfNameTask(renameParams)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<List<TplTaskBean>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                        // On failure listeners still get TemplateConfiguredEvent, but the screen
                        // stays open.
                        RxBus.getDefault().post(new TemplateConfiguredEvent());
                    }

                    @Override
                    public void onResult(BaseResponse<List<TplTaskBean>> listBaseResponse) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.configure_template_successfully));
                        RxBus.getDefault().post(new TemplateConfiguredEvent());
                        finish();
                    }
                }));
    }


}

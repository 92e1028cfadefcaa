/*
 * Holds the files chosen on a file-picking screen and confirms them. The selection arrives on
 * RxBus as a FileContentBroadcastEvent, such as those AddRelevanceFileViewModel posts on row
 * clicks, and replaces selectedFiles along with the count text. On confirm, when no taskId was set
 * the list is handed back in a FileContentListEvent. Otherwise the files are saved as task links,
 * a TaskIdEvent is posted and the screen closes. setRelevenceTyep sets the title and the link
 * type.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.SelectBaseViewModel;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.event.FileContentBroadcastEvent;
import com.renraren.investmentmanager.event.FileContentListEvent;
import com.renraren.investmentmanager.event.TaskIdEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.SaveTaskRelevanceParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;

public class AddRelevenceFilesViewModel extends SelectBaseViewModel<DataRepository> {

    private Disposable subscription;
    /**
     * Filled only by the RxBus handler, which replaces the whole list on each event.
     */
    public List<FileBean.ContentBean> selectedFiles = new ArrayList<>();

    private int taskId;
    /**
     * 6015 gives link type "2" on save; any other value gives "3".
     */
    private int relevanceType;

    public AddRelevenceFilesViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setRightTextVisible(View.INVISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        setLeftTextVisible(View.VISIBLE);
        // The count label starts at 0 until the first broadcast arrives.
        setSelectFinancingTxt(ResourceUtils.getStringById(R.string.chosen) + ":" + 0 + ResourceUtils.getStringById(R.string.renraren_temp1));
    }

    @Override
    protected void onConfirm() {
        super.onConfirm();
        // An empty selection shows a toast and nothing is sent or closed.
        if (selectedFiles.size() == 0) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_select_the_file));
        } else {
            // A taskId of 0, its value when setTaskId was never called, means the files go back
            // over RxBus without a network request.
            if (taskId == 0) {
                RxBus.getDefault().post(new FileContentListEvent(selectedFiles));
                finish();
            } else {
                List<SaveTaskRelevanceParams.DataBean> dataBeans = new ArrayList<>();
                for (int i = 0; i < selectedFiles.size(); i++) {
                    SaveTaskRelevanceParams.DataBean dataBean;
                    // For example, relevanceType 6015 sends "2", while 6016 or 6302 send "3".
                    if (relevanceType == 6015) {
                        dataBean = new SaveTaskRelevanceParams.DataBean(taskId, selectedFiles.get(i).id, selectedFiles.get(i).docName, "2");
                    } else {
                        dataBean = new SaveTaskRelevanceParams.DataBean(taskId, selectedFiles.get(i).id, selectedFiles.get(i).docName, "3");
                    }
                    dataBeans.add(dataBean);
                }
                addSubscribe(model.saveTaskRelevance(new SaveTaskRelevanceParams(dataBeans)).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<String> response) {
                        dismissLoadingDialog();
                        RxBus.getDefault().post(new TaskIdEvent(taskId));
                        finish();
                    }
                }));
            }
        }
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Values 6015, 6016 and 6302 each set a title. Any other value is still stored, but the title
     * is left as it was.
     */
    public void setRelevenceTyep(int relevanceType) {
        this.relevanceType = relevanceType;
        switch (relevanceType) {
            case 6015:
                super.setTitleText(ResourceUtils.getStringById(R.string.link_doucument));
                break;
            case 6016:
                super.setTitleText(ResourceUtils.getStringById(R.string.link_base_paper));
                break;
            case 6302:
                super.setTitleText(ResourceUtils.getStringById(R.string.project_documentation));
                break;

        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        subscription = RxBus.getDefault().toObservable(FileContentBroadcastEvent.class)
                .subscribe(new Consumer<FileContentBroadcastEvent>() {
                    @Override
                    public void accept(FileContentBroadcastEvent contentBroadcastEvent) throws Exception {
                        // Clearing before addAll makes the latest broadcast the whole selection.
                        // For example, an event with 3 files sets the label to the chosen prefix,
                        // ":3" and the renraren_temp1 string.
                        selectedFiles.clear();
                        selectedFiles.addAll(contentBroadcastEvent.contentList);
                        setSelectFinancingTxt(ResourceUtils.getStringById(R.string.chosen) + ":" + contentBroadcastEvent.contentList.size() + ResourceUtils.getStringById(R.string.renraren_temp1));
                    }
                });
        // Registered in RxDisposables so that removeRxBus can remove this same subscription.
        RxDisposables.add(subscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(subscription);
    }
}

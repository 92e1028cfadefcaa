/*
 * Drives the file-picker screen, whose confirm action depends on relevanceType as set by setType.
 * Type 0 moves on to choosing a paper folder, 6302 posts the files back over RxBus, and 6015/6016
 * save task links on the server. The selection lives in the SelectionManager singleton. A
 * SelectEvent on RxBus copies it into selectedFiles and updates the bottom bar's colour and count.
 * A FinishEvent closes the screen, and both subscriptions are released in removeRxBus.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.SelectBaseViewModel;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.event.FileContentListEvent;
import com.renraren.investmentmanager.event.FinishEvent;
import com.renraren.investmentmanager.event.SelectEvent;
import com.renraren.investmentmanager.event.TaskIdEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.SaveTaskRelevanceParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.file.SelectPaperDirActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchFilesActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;

public class SelectFileViewModel extends SelectBaseViewModel<DataRepository> {
    private int projectId;
    private int taskId;
    private int relevanceType;

    private final DataRepository dataRepository;
    public SelectFileViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.dataRepository = model;
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
        // The count starts at 0 until the first SelectEvent arrives.
        setSelectFinancingTxt(ResourceUtils.getStringById(R.string.chosen)+":"+"0"+ResourceUtils.getStringById(R.string.renraren_temp1));
    }

    /**
     * Reassigned from SelectionManager on every SelectEvent.
     */
    public ArrayList<FileBean.ContentBean> selectedFiles;

    /**
     * Kept as fields so removeRxBus can release exactly the subscriptions registered in
     * registerRxBus.
     */
    private Disposable selectEventSubscription, finishEventSubscription;
    private final SelectionManager selectionCache = SelectionManager.getInstance();

    @Override
    protected void onBackIconClick() {
        super.onBackIconClick();
        finish();
    }

    @Override
    protected void onConfirm() {
        super.onConfirm();
        if (selectedFiles == null || selectedFiles.isEmpty()) {
            toast(ResourceUtils.getStringById(R.string.please_select_the_file));
            return;
        }
        // Any relevanceType other than the four listed does nothing once the empty check has
        // passed.
        switch (relevanceType) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putInt("project_id", projectId);
                bundle.putBoolean("is_more", false);
                // The files are not put in the Bundle. The next screen gets only the project id
                // and is_more = false.
                startActivity(SelectPaperDirActivity.class, bundle);
                break;
            case 6302:
                //引用到项目的文件库 文档
                RxBus.getDefault().post(new FileContentListEvent(selectedFiles));
                finish();
                break;
            case 6015:
            case 6016:
                relevanceFileAndPager(relevanceType, selectedFiles);
                break;
        }
    }

    @Override
    protected void onSelect2() {
        super.onSelect2();
        Bundle bundle = new Bundle();
        bundle.putInt("project_id", projectId);
        // The key is spelled "relecance_tpye" and must match what SearchFilesActivity reads. The
        // result returns under request code 301.
        bundle.putInt("relecance_tpye", relevanceType);
        startActivityForResult(SearchFilesActivity.class,301,bundle);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        selectEventSubscription = RxBus.getDefault().toObservable(SelectEvent.class)
                .subscribe(new Consumer<SelectEvent>() {
                    @Override
                    public void accept(SelectEvent selectEvent) throws Exception {
                        // The list is replaced with SelectionManager's current one, not merged
                        // with it. With 3 files the bar turns dark blue and the text reads chosen
                        // + ":3" + the suffix string; with 0 it turns grey.
                        selectedFiles = SelectFileViewModel.this.selectionCache.getSelectFiles();
                        if (selectedFiles.size() > 0) {
                            bottomColor.set(Color.parseColor("#0061A9"));
                        } else {
                            bottomColor.set(Color.parseColor("#DDDDDD"));
                        }
                        setSelectFinancingTxt(ResourceUtils.getStringById(R.string.chosen)+":"+selectedFiles.size()+ResourceUtils.getStringById(R.string.renraren_temp1));
                    }
                });
        finishEventSubscription = RxBus.getDefault().toObservable(FinishEvent.class)
                .subscribe(new Consumer<FinishEvent>() {
                    @Override
                    public void accept(FinishEvent finishEvent) throws Exception {
                        // Another screen can close this one by posting FinishEvent, for example
                        // after the paper-folder step.
                        finish();
                    }
                });
        // Registered with RxDisposables and removed again in removeRxBus, so the subscriptions
        // must not outlive the screen.
        RxDisposables.add(selectEventSubscription);
        RxDisposables.add(finishEventSubscription);
    }

    //关联文件
    public void relevanceFileAndPager(int relevanceType, ArrayList<FileBean.ContentBean> list) {
        // Builds one entry per file, holding taskId, the file id, its name and a tag: "2" for 6015
        // and "3" for 6016. For example, two files under 6016 give two entries tagged "3". Any
        // other type leaves the list empty.
        List<SaveTaskRelevanceParams.DataBean> datas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (relevanceType == 6015) {
                datas.add(new SaveTaskRelevanceParams.DataBean(taskId, list.get(i).id, list.get(i).docName, "2"));

            } else if (relevanceType == 6016) {
                datas.add(new SaveTaskRelevanceParams.DataBean(taskId, list.get(i).id, list.get(i).docName, "3"));
            }
        }
        addSubscribe(dataRepository.saveTaskRelevance(new SaveTaskRelevanceParams(datas))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<String> response) {
                        dismissLoadingDialog();
                        // The success path posts TaskIdEvent with the same taskId before closing,
                        // so listeners can refresh that task.
                        RxBus.getDefault().post(new TaskIdEvent(taskId));
                        finish();
                    }
                }));
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(selectEventSubscription);
        RxDisposables.remove(finishEventSubscription);
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    /**
     * Must be called before confirm, since onConfirm branches on relevanceType and the link
     * request uses taskId. Type 0 labels the button "next step"; the other types use "confirm"
     * with their own title.
     */
    public void setType(int type, int taskId) {
        this.relevanceType = type;
        this.taskId = taskId;
        switch (type) {
            case 0:
                confirmText.set(ResourceUtils.getStringById(R.string.next_step));
                super.setTitleText(ResourceUtils.getStringById(R.string.choose_a_file));
                break;
            case 6302:
                confirmText.set(ResourceUtils.getStringById(R.string.confirm));
                super.setTitleText(ResourceUtils.getStringById(R.string.project_documentation));
                break;
            case 6015:
                confirmText.set(ResourceUtils.getStringById(R.string.confirm));
                super.setTitleText(ResourceUtils.getStringById(R.string.link_doucument));
                break;
            case 6016:
                confirmText.set(ResourceUtils.getStringById(R.string.confirm));
                super.setTitleText(ResourceUtils.getStringById(R.string.link_base_paper));
                break;
        }
    }
}

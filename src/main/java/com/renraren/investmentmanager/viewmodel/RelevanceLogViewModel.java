/*
 * Backs a list of files linked to a task. Task content arriving on the RxBus is handed to
 * TaskContentConsumer, and paperFiles is the list the adapter displays, so both click handlers
 * index it by adapter position. A plain tap opens the file viewer unless the file is flagged
 * deleted, and tapping the operation icon hands the file to the view through fileOperationEvent.
 * delTaskRelevance sends the unlink request, with its loading and result steps in helper classes
 * that hold this instance.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.bean.TaskContentBean.TaskPaperFiles;
import com.renraren.investmentmanager.params.DelTaskRelevanceParams;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.RelevantFileAdapter;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class RelevanceLogViewModel extends XBaseViewModel<DataRepository>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Passed to the adapter in setAdapter, so positions reported by the adapter index this same
     * list.
     */
    ArrayList<TaskPaperFiles> paperFiles = new ArrayList<>();
    public SingleLiveEvent<TaskPaperFiles> fileOperationEvent = new SingleLiveEvent<>();


    private Disposable rxBusSubscription;
    RelevantFileAdapter adapter;

    public RelevanceLogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        rxBusSubscription = RxBus.getDefault().toObservable(TaskContentBean.class)
                .subscribe(new TaskContentConsumer(this));
        RxDisposables.add(rxBusSubscription);

    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxBusSubscription);
    }

    /**
     * Must run before any click can reach this class. Each call builds a new adapter over the same
     * paperFiles, and isFinish is passed straight to it.
     */
    public void setAdapter(RecyclerView rvList, boolean isFinish) {
        adapter = new RelevantFileAdapter(R.layout.item_relevant_file, paperFiles, isFinish);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    public void delTaskRelevance(TaskPaperFiles data) {
        // The id, task id and name come from the file, and the literal "3" is passed unchanged.
        // DelRelevanceObserver also receives the file.
        addSubscribe(model.delTaskRelevance(new DelTaskRelevanceParams(data.id, data.taskId, data.name, "3"))
                .doOnSubscribe(new DelRelevanceOnSubscribe(this))
                .subscribeWith(new DelRelevanceObserver(this, data)));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskPaperFiles taskPaperFiles = paperFiles.get(position);
        // A delFlag of 1 marks the file as deleted, so it is not opened.
        if (taskPaperFiles.delFlag == 1) {
            toast("该文件已被删除");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("DOCTYPE", taskPaperFiles.docType);
        // docId becomes a string by concatenation, for example 42 becomes "42". The user token and
        // id come from the repository for the viewer.
        bundle.putString("file_doc_id", "" + taskPaperFiles.docId);
        bundle.putString("rfs_id", taskPaperFiles.docVersionRfs);
        bundle.putString("USER_TOKEN", model.getUserToken());
        bundle.putInt("USER_ID", model.getUserId());
        bundle.putString("file_name", taskPaperFiles.name);
        startActivity(FileDescActivity.class, bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the operation icon fires the event; taps on other child views are ignored.
        if (view.getId() == R.id.iv_file_operation) {
            fileOperationEvent.setValue(paperFiles.get(position));
        }
    }
}

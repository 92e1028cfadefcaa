/*
 * Backs the annotation history list, with a toolbar showing the back icon and text. setAdapter
 * attaches a PaperLogAdapter over remarkList to the given RecyclerView. getPaperLog requests one
 * page of remarks for a document and file source. The observer receives this view model and
 * whether the load is a refresh. refreshEvent, loadMoreEvent and emptyEvent are the signals the
 * screen can observe for the outcome.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.RemarkBean;
import com.renraren.investmentmanager.params.GetDocRemarkParams;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import com.renraren.investmentmanager.view.adapter.PaperLogAdapter;

public class PaperLogListViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<String> docIdField = new ObservableField<>();
    /**
     * The same list object is given to the adapter in setAdapter, so setAdapter must run before
     * remarks can be shown.
     */
    public List<RemarkBean.ListBean> remarkList = new ArrayList<>();
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    PaperLogAdapter adapter;

    public PaperLogListViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText("批注记录");
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
    }

    public void setAdapter(RecyclerView rvLogList) {
        adapter = new PaperLogAdapter(R.layout.item_remark, remarkList);
        rvLogList.setAdapter(adapter);
    }

    public void getPaperLog(int page, String docId, boolean isRef, int fileSource) {
        // No loading consumer is attached. isRef tells PaperLogObserver whether the page replaces
        // the list or extends it, and the subscription is tied to the view model.
        Disposable disposable = model.getDocRemarkListByDocId(new GetDocRemarkParams(page, docId, fileSource)).subscribeWith(new PaperLogObserver(this, isRef));
        addSubscribe(disposable);

    }
}

/*
 * Fetches file entries (queryFile) or paper entries (queryPager) for a folder, puts a select-all
 * row in front, and shows them in a RecyclerView whose clicks this class handles. Both loaders
 * fill the shared contentList and then build a new adapter. With isLoadData false they only attach
 * a new adapter over the current list. A row click toggles the selection and, while at least one
 * item is selected, posts the adapter's selected files on RxBus as a FileContentBroadcastEvent. A
 * click on a row's go-down icon emits goDownEvent with that row's bean.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseDeptViewModel;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.event.FileContentBroadcastEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.AddRelevenceFileAdapter;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class AddRelevanceFileViewModel extends BaseDeptViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Rows for the adapter. After a load, index 0 is the select-all row and the rest have itemType
     * 1. onItemChildClick indexes it by adapter position.
     */
    public ArrayList<FileBean.ContentBean> contentList = new ArrayList<>();

    //适配器
    private AddRelevenceFileAdapter adapter;

    public SingleLiveEvent<Void> pagerLoadedEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> dataLoadedEvent = new SingleLiveEvent<>();

    /**
     * Set to the "all" string each time either loader finishes.
     */
    public SingleLiveEvent<String> titleEvent = new SingleLiveEvent<>();

    /**
     * Carries the bean whose go-down icon was tapped.
     */
    public SingleLiveEvent<FileBean.ContentBean> goDownEvent = new SingleLiveEvent<>();

    private int projectId;

    public AddRelevanceFileViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Requests a single page of up to 1000 entries. parentId is sent as a string, and
     * auditProjectId is passed only by this loader.
     */
    public void getFileList(RecyclerView rvList, int page, int projectId, int parentId, String auditProjectId, boolean isLoadData) {
        this.projectId = projectId;
        if (isLoadData) {
            addSubscribe(model.queryFile(new QueryFileParams(page, 1000, projectId, parentId
                    + "", auditProjectId)).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    showLoadingDialog();
                }
            }).subscribeWith(new ResultObserver<BaseResponse<FileBean>>() {
                @Override
                public void onResult(BaseResponse<FileBean> response) {
                    dismissLoadingDialog();
                    titleEvent.setValue(ResourceUtils.getStringById(R.string.all));
                    contentList.clear();
                    contentList.addAll(response.data.content);
                    for (int i = 0; i < contentList.size(); i++) {
                        contentList.get(i).itemType = 1;
                    }
                    // The header is inserted after the itemType loop, so it keeps its own type.
                    // For example, 5 returned files give 6 rows.
                    contentList.add(0, new FileBean.ContentBean(0));
                    // A new adapter is created on every load instead of notifying the old one.
                    setAdapter(rvList, contentList);
                }
            }));
        } else {
            setAdapter(rvList, contentList);
        }
    }

    /**
     * Same flow as getFileList, but it calls queryPager without an audit project id.
     * pagerLoadedEvent fires only after the new adapter is attached.
     */
    public void getPagerList(RecyclerView rvList, int page, int projectId, int parentId, boolean isLoadData) {
        this.projectId = projectId;
        if (isLoadData) {
            addSubscribe(model.queryPager(new QueryFileParams(page, 1000, projectId, parentId + "")).
                    doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    }).subscribeWith(new ResultObserver<BaseResponse<FileBean>>() {
                @Override
                public void onResult(BaseResponse<FileBean> response) {
                    dismissLoadingDialog();
                    titleEvent.setValue(ResourceUtils.getStringById(R.string.all));
                    contentList.clear();
                    contentList.addAll(response.data.content);
                    for (int i = 0; i < contentList.size(); i++) {
                        contentList.get(i).itemType = 1;
                    }
                    contentList.add(0, new FileBean.ContentBean(0));
                    setAdapter(rvList, contentList);
                    pagerLoadedEvent.call();
                }
            }));
        } else {
            setAdapter(rvList, contentList);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_go_down:
                // The adapter position maps straight onto contentList, because the header row is
                // part of that list.
                goDownEvent.setValue(contentList.get(position));
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (adapter.getItemViewType(position)) {
            case 0:
                // If the header is selected, all rows are cleared (cleanAll runs once per row).
                // Otherwise every row, the header included, is selected and added to the adapter's
                // selection.
                boolean currentIsAll = contentList.get(0).isSelect;
                for (int i = 0; i < contentList.size(); i++) {
                    FileBean.ContentBean contentBean = contentList.get(i);
                    if (currentIsAll) {
                        contentBean.isSelect = false;
                        AddRelevanceFileViewModel.this.adapter.cleanAll();
                    } else {
                        contentBean.isSelect = true;
                        AddRelevanceFileViewModel.this.adapter.addAll(contentBean);
                    }
                }
                break;
            case 1:
                // Starts at 1 so the header is never toggled here; only the clicked row flips.
                for (int i = 1; i < contentList.size(); i++) {
                    FileBean.ContentBean contentBean = contentList.get(i);
                    if (i == position) {
                        if (contentBean.isSelect) {
                            contentBean.isSelect = false;
                            AddRelevanceFileViewModel.this.adapter.remove(contentBean);
                        } else {
                            contentBean.isSelect = true;
                            AddRelevanceFileViewModel.this.adapter.addAll(contentBean);
                        }
                    }
                }
                break;
        }
        this.adapter.notifyDataSetChanged();
        // An event is posted only while the selection is non-empty. Deselecting the last item
        // posts nothing.
        if (AddRelevanceFileViewModel.this.adapter.selectedFiles.size() > 0) {
            RxBus.getDefault().post(new FileContentBroadcastEvent(this.adapter.selectedFiles));
        }
    }

    /**
     * 设置adapter
     */
    public void setAdapter(RecyclerView rvList, ArrayList<FileBean.ContentBean> contentBeans) {
        // The adapter always wraps contentList, and this object serves as both its item-click and
        // child-click listener.
        adapter = new AddRelevenceFileAdapter(contentList);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }
}

/*
 * Backs the common-path screen: it loads pages of saved paths into pathList, which the adapter
 * built in setAdapter shows, and tells the screen what happened through single-shot events.
 * Confirming a path runs a chain: makeSure checks the directory, CheckDirPathObserver asks
 * getUserIdByOrgId for the user id, and UserIdCallback fires pathSavedEvent and calls
 * saveFastPath, which fetches the directory entries and stores them as JSON. setAdapter has to run
 * before any load or delete result arrives, since those callbacks call the adapter.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FastPathBean;
import com.renraren.investmentmanager.bean.SelectDirPathBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CheckDirPathParams;
import com.renraren.investmentmanager.params.DeleteVouchPathParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.PageParams;
import com.renraren.investmentmanager.params.SelectDirPathParams;
import com.renraren.investmentmanager.params.VouchPathList;
import com.renraren.investmentmanager.params.VouchPathRes;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.adapter.InCommonUsePathAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * @Description 常用路径ViewModel
 */
public class InCommonUsePathViewModel extends ToolbarViewModel<DataRepository> {
    //刷新结束事件
    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    //item被点击事件
    public SingleLiveEvent<VouchPathList> itemSelectEvent = new SingleLiveEvent<>();
    //完成加载更多信息事件
    public SingleLiveEvent<Void> loadMoreDoneEvent = new SingleLiveEvent<>();
    //请求删除事件
    public SingleLiveEvent<Integer> deleteIdEvent = new SingleLiveEvent<>();
    //路径选定事件
    public SingleLiveEvent<VouchPathList> pathSavedEvent = new SingleLiveEvent<>();

    /**
     * Handed to the adapter in setAdapter; the callbacks below change it and then call
     * notifyDataSetChanged so the rows follow.
     */
    public List<VouchPathList> pathList = new ArrayList<>();
    /**
     * Null until setAdapter runs; the load, delete and click callbacks use it without a null
     * check.
     */
    private InCommonUsePathAdapter adapter;

    public InCommonUsePathViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string._常用路径));
        setCloseIconVisible(View.VISIBLE);
    }

    @Override
    protected void onCodeClick() {
        super.onCodeClick();
        // Closes the screen after the base class has handled the click.
        finish();
    }

    /**
     * Reports the org's user id through callback.call. A failed request reports null instead of an
     * error, so the callback has to treat null as failure, as UserIdCallback does.
     */
    public void getUserIdByOrgId(int orgId, final ActionCallback<Integer> callback) {
        addSubscribe(getRClient().getUserId(orgId, new NoneParams())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onError(Throwable e) {
                        callback.call(null);
                    }

                    @Override
                    public void onResult(BaseResponse<Integer> integerBaseResponse) {
                        callback.call(integerBaseResponse.data);
                    }
                }));
    }

    /**
     * 确认路径
     */
    public void makeSure(final VouchPathList item) {
        // First step of confirming: sends the item's org, project and directory ids for checking,
        // and CheckDirPathObserver goes on only on a true answer.
        CheckDirPathParams params = new CheckDirPathParams(item.orgId, item.projectId, item.dirId);
        addSubscribe(model.checkDirPath(params)
                .subscribeWith(new CheckDirPathObserver(this, item)));
    }

    /**
     * Called by UserIdCallback once the user id is known. Errors are ignored, so on failure the
     * path is simply not stored.
     */
    final void saveFastPath(final VouchPathList item, int userId) {
        SelectDirPathParams params = new SelectDirPathParams(item.orgId, item.projectId, item.dirId, userId, 0);
        addSubscribe(model.selectDirPath(params)
                .subscribeWith(new ResultObserver<BaseResponse<List<SelectDirPathBean.Entry>>>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onResult(BaseResponse<List<SelectDirPathBean.Entry>> entryBaseResponse) {
                        // Bundles the item's org and project with the returned directory entries;
                        // it is written as JSON only when check() passes, otherwise nothing is
                        // stored.
                        FastPathBean fastPathBean = new FastPathBean(item.orgId, item.orgName, item.projectId, item.projectName, entryBaseResponse.data);
                        if (fastPathBean.check()) {
                            model.saveFastPath(GsonUtils.toJson(fastPathBean));
                        }
                    }
                }));
    }

    /**
     * Loads one page of saved paths. With isRefresh true the page replaces the list, otherwise it
     * is appended for load-more.
     */
    public void queryVouchPathList(int page, final boolean isRefresh) {
        addSubscribe(model.queryVouchPathList(new PageParams(page))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<VouchPathRes>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the list is emptied whatever isRefresh is, and both end
                        // events fire, so whichever indicator was running stops.
                        pathList.clear();
                        loadMoreDoneEvent.call();
                        emptyEvent.call();
                        showStateDateNull(adapter);
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        // Whenever showErrorView runs, the empty state is shown as well.
                        showStateDateNull(adapter);
                    }

                    @Override
                    public void onResult(BaseResponse<VouchPathRes> vouchPathResBaseResponse) {
                        if (isRefresh) {
                            pathList.clear();
                            // An empty first page shows the empty state instead of notifying the
                            // adapter; emptyEvent ends the refresh in both branches.
                            if (vouchPathResBaseResponse.data.list.size() == 0) {
                                emptyEvent.call();
                                showStateDateNull(adapter);
                            } else {
                                pathList.addAll(vouchPathResBaseResponse.data.list);
                                adapter.notifyDataSetChanged();
                                emptyEvent.call();
                            }
                        } else {
                            // Load-more appends even an empty page and then ends the load-more
                            // indicator.
                            pathList.addAll(vouchPathResBaseResponse.data.list);
                            adapter.notifyDataSetChanged();
                            loadMoreDoneEvent.call();
                        }
                    }
                }));
    }

    /**
     * 删除常用路径
     */
    public void deletePath(final int id) {
        // The id is sent as text, so 42 becomes "42".
        DeleteVouchPathParams params = new DeleteVouchPathParams(id + "");
        addSubscribe(model.deleteVouchPathById(params)
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastAndDialogUtils.toast("删除失败");
                    }

                    @Override
                    public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
                        // Only a true answer changes the local list; a false answer or a failed
                        // request shows the failure toast and leaves the list as it is.
                        if (booleanBaseResponse.data) {
                            ToastAndDialogUtils.toast("删除成功");
                            // Removes every entry with this id through the iterator, as removing
                            // inside a for-each loop would throw ConcurrentModificationException.
                            Iterator<VouchPathList> iter = pathList.iterator();
                            while (iter.hasNext()) {
                                VouchPathList path = iter.next();
                                if (path.id == id) {
                                    iter.remove();
                                }
                            }
                            // When the last entry is gone the empty state is shown, and the
                            // adapter is still notified.
                            if (pathList.size() <= 0) {
                                showStateDateNull(adapter);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastAndDialogUtils.toast("删除失败");
                        }
                    }
                }));
    }

    /**
     * Builds the adapter over pathList and attaches it. A tap on the delete image only raises
     * deleteIdEvent with the row's id, so the screen decides whether to call deletePath.
     */
    public void setAdapter(RecyclerView rvList) {
        rvList.setAdapter(adapter = new InCommonUsePathAdapter(R.layout.item_incommon_path, pathList));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.deleteImg){
                    deleteIdEvent.setValue(pathList.get(position).id);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps selection single: the tapped item toggles and every other item is cleared.
                // itemSelectEvent sends the tapped item even when the toggle deselects it, and if
                // several entries share the tapped id the toggle runs once per match.
                for (VouchPathList item : pathList) {
                    if (pathList.get(position).id == item.id) {
                        pathList.get(position).isSelect = !pathList.get(position).isSelect;
                        itemSelectEvent.setValue(pathList.get(position));
                    } else {
                        item.isSelect = false;
                    }
                }
                // Refreshes every row, as any row may have been deselected.
                InCommonUsePathViewModel.this.adapter.notifyDataSetChanged();
            }
        });
    }
}

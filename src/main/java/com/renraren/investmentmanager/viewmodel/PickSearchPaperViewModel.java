/*
 * Runs a permission-gated file search for a picker list. search() clears the list and stops for a
 * blank keyword; otherwise onSearch() checks project paper permission. On a grant,
 * PaperQueryCallback queries one page of files, and PaperQueryObserver passes the page to
 * setPaperStatus() to merge status and keyword highlighting. PaperStatusCallback then replaces the
 * adapter rows for page 0 or appends them for later pages. The ids must be set and setAdapter()
 * called before searching, because every request reads orgId, projectId and userId and every
 * result path writes to paperAdapter. A PaperRefreshEvent on the RxBus is re-emitted as
 * refreshEvent while registered.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BasePickViewModel;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileStatusBean;
import com.renraren.investmentmanager.event.PaperRefreshEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.FileStatesParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.adapter.PaperPickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class PickSearchPaperViewModel extends BasePickViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Set in onItemChildClick to the item of the row whose registered child view was tapped; the
     * adapter decides which child views report clicks.
     */
    public SingleLiveEvent<FileBean.ContentBean> selectPaperEvent = new SingleLiveEvent<>();
    public ObservableField<String> searchKeyword = new ObservableField<>();
    public BaseQuickAdapter<FileBean.ContentBean, BaseViewHolder> paperAdapter;
    public SingleLiveEvent<Void> loadFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    /**
     * Held so that removeRxBus() can remove the same subscription that registerRxBus() added to
     * RxDisposables.
     */
    private io.reactivex.disposables.Disposable rxSubscription;
    public ObservableBoolean resultVisible = new ObservableBoolean(false);
    /**
     * Starts true, search() sets it back to true for a blank keyword, and a page-0 result sets it
     * to whether that page is empty.
     */
    public ObservableBoolean isEmptyResult = new ObservableBoolean(true);
    public final BindingCommand<Void> sureCommand = new BindingCommand<>(this::sureClick);
    public final SingleLiveEvent<FileBean.ContentBean> itemClickEvent = new SingleLiveEvent<>();
    public ObservableBoolean isSelectable = new ObservableBoolean(false);
    public ObservableField<String> selectedText = new ObservableField<>(ResourceUtils.getStringById(R.string.selected_));
    /**
     * Sent with every permission check, file query and status request; each is 0 until its setter
     * runs.
     */
    int orgId, projectId, userId;

    public PickSearchPaperViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 获取文件审批、锁定、流转状态
     */
    final void setPaperStatus(final List<FileBean.ContentBean> contentBeans, final String keyword, final ActionCallback<List<FileBean.ContentBean>> callback) {
        // With a null or empty page, no status request is made and the list goes straight to the
        // callback, so page 0 of an empty search still reaches PaperStatusCallback.
        if (contentBeans == null || contentBeans.isEmpty()) {
            callback.call(contentBeans);
            return;
        }
        // All ids on the page go into one status request rather than one request per file.
        List<Integer> idList = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            FileBean.ContentBean item = contentBeans.get(i);
            idList.add(item.id);
        }
        final FileStatesParams params = new FileStatesParams(orgId, userId, projectId, idList);
        //获取所有审核状态的文件信息
        addSubscribe(model.docStatusAllPaper(params)
                .subscribeWith(new ResultObserver<BaseResponse<Map<String, FileStatusBean>>>() {
                    @Override
                    public void onResult(BaseResponse<Map<String, FileStatusBean>> mapBaseResponse) {
                        // Each file gets highlightName, built by wrapping every literal match of
                        // keyword in docName with a font tag; for example keyword "plan" and
                        // docName "Q1 plan.pdf" give "Q1 <font color='#0061A9'>plan</font>.pdf".
                        // Pattern.quote and Matcher.quoteReplacement make characters like "." or
                        // "$" in the keyword match and print literally.
                        for (int j = 0; j < contentBeans.size(); j++) {
                            FileBean.ContentBean contentBean = contentBeans.get(j);
                            // The status map is keyed by the file id as a string, so id 42 is
                            // looked up as "42"; files missing from the map keep their current
                            // status fields.
                            FileStatusBean item = mapBaseResponse.data.get(contentBean.id + "");
                            if (item != null) {
                                //设置文件锁定、审核、流转状态和标记
                                contentBean.auditStatus = item.auditStatus;
                                // The boolean lock flag is stored as a string: true becomes "1"
                                // and false becomes "-1".
                                contentBean.lockState = item.lockState ? "1" : "-1";
                                contentBean.linkStatus = item.linkStatus;
                                contentBean.commonlyStatus = item.commonlyStatus;
                            }
                            //设置高亮显示
                            contentBean.highlightName = contentBean.docName.replaceAll(Pattern.quote(keyword), Matcher.quoteReplacement("<font color='#0061A9'>" + keyword + "</font>"));
                        }
                        // The callback receives the same list object, now updated in place.
                        callback.call(contentBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the callback is never called, so both load events fire here
                        // to end the refresh and load-more indicators.
                        super.onError(e);
                        loadFinishEvent.call();
                        loadMoreFinishEvent.call();
                    }
                }));
    }

    /**
     * Receives the project paper permission result and carries the search text and page, so a
     * granted check can run the query for that page.
     */
    class PaperQueryCallback implements ActionCallback<Boolean> {
        final PickSearchPaperViewModel viewModel;
        final String search;
        final int page;

        PaperQueryCallback(final PickSearchPaperViewModel viewModel, final String search, final int page) {
            this.viewModel = viewModel;
            this.search = search;
            this.page = page;
        }

        @Override
        public void call(Boolean isHas) {
            // A null result counts as denied. Denial empties the list, shows the no-permission
            // state through showNoPreNull, sets isEmptyResult false, fires both load events and
            // sends no query.
            if (isHas == null || !isHas) {
                viewModel.isEmptyResult.set(false);
                viewModel.paperAdapter.replaceData(Collections.emptyList());
                viewModel.showNoPreNull(viewModel.paperAdapter);
                viewModel.loadFinishEvent.call();
                viewModel.loadMoreFinishEvent.call();
                return;
            }
            QueryFileParams params = new QueryFileParams(search, page, viewModel.projectId, null, true, true);
            // userId is set on params separately from the constructor call.
            params.userId = viewModel.userId;

            viewModel.addSubscribe(
                    viewModel.getOrgRClient().queryPager(viewModel.orgId, viewModel.userId, params)
                            .compose(RxHelper.rxSchedulerHelper())
                            .subscribeWith(new PaperQueryObserver(this))
            );
        }

        /**
         * Receives one page of files and sends it on to setPaperStatus along with the original
         * search text, which is used for highlighting.
         */
        class PaperQueryObserver extends ResultObserver<BaseResponse<FileBean>> {
            final PaperQueryCallback callback;

            PaperQueryObserver(final PaperQueryCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.viewModel.loadFinishEvent.call();
                callback.viewModel.loadMoreFinishEvent.call();
            }

            @Override
            public void onResult(BaseResponse<FileBean> fileBeanBaseResponse) {
                List<FileBean.ContentBean> contentBeanList = fileBeanBaseResponse.data.content;
                //获取文件状态集合
                callback.viewModel.setPaperStatus(contentBeanList, callback.search, new PaperStatusCallback(this));
            }

            class PaperStatusCallback implements ActionCallback<List<FileBean.ContentBean>> {
                final PaperQueryObserver observer;

                PaperStatusCallback(final PaperQueryObserver observer) {
                    this.observer = observer;
                }

                @Override
                public void call(List<FileBean.ContentBean> contentBeans) {
                    // Page 0 is a new search, so its rows replace the list and set isEmptyResult.
                    // Later pages are appended and only end the load-more indicator.
                    if (observer.callback.page == 0) {
                        observer.callback.viewModel.isEmptyResult.set(contentBeans.isEmpty());
                        observer.callback.viewModel.paperAdapter.replaceData(contentBeans);
                        observer.callback.viewModel.loadFinishEvent.call();
                        return;
                    }
                    observer.callback.viewModel.paperAdapter.addData(contentBeans);
                    observer.callback.viewModel.loadMoreFinishEvent.call();
                }
            }
        }
    }

    /**
     * 判断文件预览权限
     */
    public void checkFilePreviewPermission(int orgId, int projectId, int userId, int fileUserId, final ActionCallback<Void> callback) {
        // The file's own uploader is allowed without a request. Anyone else needs the project
        // preview permission. On denial the callback is not called and no event fires.
        if (fileUserId == userId) {
            callback.call(null);
            return;
        }
        PermissionUtils.checkProjectPermissionFilePreview(this, orgId, projectId, userId, new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean isHas) {
                if (isHas == null || !isHas) {
                    return;
                }
                callback.call(null);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is looked up by position in paperAdapter, not in the adapter argument; both
        // refer to the same adapter once setAdapter() has run.
        selectPaperEvent.setValue(paperAdapter.getItem(position));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final FileBean.ContentBean item = paperAdapter.getItem(position);
        itemClickEvent.setValue(item);
    }

    public void onSearch(String search, int page) {
        //查询权限
        PermissionUtils.checkProjectPermissionProjectPaper(this, orgId, projectId, userId, false, new PaperQueryCallback(this, search, page));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each PaperRefreshEvent is turned into refreshEvent, which leaves the view to decide how
        // to reload.
        rxSubscription = RxBus.getDefault().toObservable(PaperRefreshEvent.class)
                .subscribe(new Consumer<PaperRefreshEvent>() {
                    @Override
                    public void accept(PaperRefreshEvent event) throws Exception {
                        refreshEvent.call();
                    }
                });
        RxDisposables.add(rxSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxSubscription);
    }

    public void search(String searchKey, int page) {
        // A null or empty keyword never reaches the server. On page 0 it clears the list silently;
        // on a later page it also shows a toast asking for search text.
        if (TextUtils.isEmpty(searchKey)) {
            //第一页不提示
            if (page != 0) {
                //错误提示
                toast(ResourceUtils.getStringById(R.string.please_enter_search_content));
            }
            paperAdapter.replaceData(Collections.emptyList());
            loadFinishEvent.call();
            loadMoreFinishEvent.call();
            isEmptyResult.set(true);
            return;
        }
        onSearch(searchKey, page);
    }

    /**
     * Must be called before any search, because every result path uses paperAdapter. This view
     * model receives both row clicks and child clicks.
     */
    public void setAdapter(RecyclerView mSearchRv) {
        paperAdapter = new PaperPickAdapter();
        mSearchRv.setAdapter(paperAdapter);
        paperAdapter.setOnItemClickListener(this);
        paperAdapter.setOnItemChildClickListener(this);
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void showResult(boolean isShow) {
        resultVisible.set(isShow);
    }

    public void sureClick() {
        LogUtils.e("AbstractSearchViewModel");
    }
}

/*
 * Backs a folder-scoped file search whose results are picked from a list. search validates the
 * query, onSearch runs a project file permission check, SearchPermissionCallback queries the
 * files, FileQuerySubscriber passes each page to setFileStatus, and FileListCallback fills the
 * adapter. Those helpers read orgId, userId, projectId, noDataFlag, adapter and the done events
 * directly, so the ids and setAdapter must be set before a search starts. Row clicks are exposed
 * as single live events, and RefreshListEvent from the bus is relayed as refreshEvent while
 * registered.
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
import com.renraren.investmentmanager.event.RefreshListEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.FileStatesParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.FilePickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 文件夹搜索 - 选择文件
 */
public class PickSearchDirViewModel extends BasePickViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * 列表中的文件操作按钮点击事件
     */
    public SingleLiveEvent<FileBean.ContentBean> itemChildClickEvent = new SingleLiveEvent<>();
    public ObservableField<String> searchValue = new ObservableField<>();
    /**
     * 搜索完成事件
     */
    public SingleLiveEvent<Void> searchDoneEvent = new SingleLiveEvent<>();
    /**
     * 加载更多完成事件
     */
    public SingleLiveEvent<Void> loadDoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    /**
     * 是否显示搜索结果
     */
    public ObservableBoolean showResultFlag = new ObservableBoolean(false);
    /**
     * 是否显示无数据提示
     */
    public ObservableBoolean noDataFlag = new ObservableBoolean(true);
    /**
     * 确定点击监听事件
     */
    public final BindingCommand<Void> sureCommand = new BindingCommand<>(this::sureClick);
    public final SingleLiveEvent<FileBean.ContentBean> itemClickEvent = new SingleLiveEvent<>();
    public ObservableBoolean busyFlag = new ObservableBoolean(false);
    /**
     * 选中文件的提示文字
     */
    public ObservableField<String> selectedHint = new ObservableField<>(ResourceUtils.getStringById(R.string.selected_));
    public BaseQuickAdapter<FileBean.ContentBean, BaseViewHolder> adapter;
    /**
     * Package-private so SearchPermissionCallback can build its query from them; they stay 0 until
     * the setters run.
     */
    int orgId;
    int userId;
    int projectId;
    private io.reactivex.disposables.Disposable busSubscription;

    public PickSearchDirViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);


    }

    /**
     * 设置文件的状态
     */
    final void setFileStatus(final List<FileBean.ContentBean> contentBeans, String searchValue, final ActionCallback<List<FileBean.ContentBean>> callback) {
        if (contentBeans != null && !contentBeans.isEmpty()) {

            List<Integer> fileList = new ArrayList<>();
            for (int i = 0; i < contentBeans.size(); i++) {
                fileList.add(contentBeans.get(i).id);
            }
            addSubscribe(model.docStatusAllDoc(new FileStatesParams(orgId, userId, projectId, fileList)).subscribeWith(new ResultObserver<BaseResponse<Map<String, FileStatusBean>>>() {
                @Override
                public void onResult(BaseResponse<Map<String, FileStatusBean>> statusBeanBaseResponse) {
                    for (int i = 0; i < contentBeans.size(); i++) {
                        FileBean.ContentBean bean = contentBeans.get(i);
                        // The status map is keyed by file id as a string; files without an entry
                        // keep their current status fields but are still highlighted.
                        FileStatusBean bean1 = statusBeanBaseResponse.data.get(bean.id + "");
                        if (bean1 != null) {
                            bean.auditStatus = bean1.auditStatus;
                            bean.linkStatus = bean1.linkStatus;
                            bean.commonlyStatus = bean1.commonlyStatus;
                        }
                        // Pattern.quote and Matcher.quoteReplacement keep the query literal:
                        // searching a$b in xa$by wraps exactly a$b in the font tag, where an
                        // unquoted $ would be read as a pattern anchor and as a group reference.
                        bean.highlightName = bean.docName.replaceAll(Pattern.quote(searchValue), "<font color='#0061A9'>" + Matcher.quoteReplacement(searchValue) + "</font>");
                    }
                    callback.call(contentBeans);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On failure callback is not called and the list stays as it was; both done
                    // events fire since the request may have been a search or a load-more.
                    searchDoneEvent.call();
                    loadDoneEvent.call();
                }
            }));
        } else {
            callback.call(contentBeans);
        }
    }

    /**
     * 检查文档预览权限：创建人直接通过，否则检查项目文件预览权限
     */
    public void checkFilePreviewPermission(int orgId, final int projectId, final int userId, int createBy, final ActionCallback<Void> callback) {
        if (createBy == userId) {
            callback.call(null);
        } else {
            PermissionUtils.checkProjectPermissionFilePreview(this, orgId, projectId, userId, new ActionCallback<Boolean>() {
                @Override
                public void call(Boolean isHas) {
                    if (isHas != null && isHas) {
                        callback.call(null);
                    }
                }
            });
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the view model's own adapter rather than the parameter, so setAdapter must
        // have run first.
        FileBean.ContentBean bean = this.adapter.getItem(position);
        itemChildClickEvent.setValue(bean);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FileBean.ContentBean item = this.adapter.getItem(position);
        itemClickEvent.setValue(item);
    }

    public void onSearch(String search, final int page) {
        PermissionUtils.checkProjectPermissionProjectFile(this, orgId, projectId, userId, false, new SearchPermissionCallback(this, search, page));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Kept in busSubscription so removeRxBus can take exactly this subscription out of
        // RxDisposables.
        busSubscription = RxBus.getDefault().toObservable(RefreshListEvent.class).subscribe(new io.reactivex.functions.Consumer<RefreshListEvent>() {
            @Override
            public void accept(RefreshListEvent m) {
                refreshEvent.call();
            }
        });
        RxDisposables.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(busSubscription);
    }

    public void search(String searchValue, int page) {
        // An empty query never reaches the server: the list is cleared and the no-data hint shown.
        // The toast appears only for a page other than 0, a load-more with an empty box; a fresh
        // search with page 0 clears silently.
        if (TextUtils.isEmpty(searchValue)) {
            if (page != 0) {
                toast(ResourceUtils.getStringById(R.string.please_enter_search_content));
            }
            adapter.replaceData(Collections.<FileBean.ContentBean>emptyList());
            // Both done events fire so whichever of search or load-more the view started is ended.
            searchDoneEvent.call();
            loadDoneEvent.call();
            noDataFlag.set(true);
        } else {
            onSearch(searchValue, page);
        }
    }

    public void setAdapter(RecyclerView recyclerView) {
        // Registers this view model as both click listeners, which is what routes taps to
        // onItemClick and onItemChildClick.
        adapter = new FilePickAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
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

    public void showResult(boolean isShowResult) {
        showResultFlag.set(isShowResult);
    }

    public void sureClick() {
        LogUtils.e("AbstractSearchViewModel");
    }


}

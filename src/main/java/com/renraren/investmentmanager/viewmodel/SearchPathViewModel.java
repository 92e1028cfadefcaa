/*
 * Searches folders and lets the user select exactly one as the target directory. setData stores
 * the organisation and user ids that searchResult sends with the caller's auditProjectId and key.
 * The response replaces searchResults, and each name gets the key wrapped in a font tag. A click
 * toggles the clicked folder, clears all others, stores the choice with saveSelectDir and posts
 * RxBus events. On confirm, a selected folder whose auditProjectId is 0 first has that id looked
 * up from its project id and name. confirmEvent fires after the lookup, or at once when the id is
 * already set.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.SearchBaseViewModel;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.event.SelectionChangedEvent;
import com.renraren.investmentmanager.event.UserSelectEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetFolderParams;
import com.renraren.investmentmanager.params.GetStageNameParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.adapter.DirNoDownAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 项目详情添加底稿目录
 */
public class SearchPathViewModel extends SearchBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {

    //数据结果
    public List<FileBean.ContentBean> searchResults;
    //底部确认提交
    public SingleLiveEvent<Void> confirmEvent = new SingleLiveEvent<>();
    //已选择文字
    public ObservableField<String> barText = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen) + ":");
    /**
     * Starts at #CCCCCC; clicks then switch it between #DDDDDD (nothing chosen) and #0061A9
     * (something chosen).
     */
    public ObservableInt barColor = new ObservableInt(Color.parseColor("#CCCCCC"));
    //适配器
    private DirNoDownAdapter adapter;
    /**
     * Holds the selected directory between the click handler and confirmCommand.
     */
    private final SelectionManager selectionCache;
    //项目Id，机构Id，用户Id
    private int queryProjectId;
    private int queryUserId;
    private int queryOrgId;

    /**
     * Call this before searchResult. Otherwise the org and user ids sent with the query are still
     * 0.
     */
    public void setData(int queryOrgId, int queryProjectId, int queryUserId) {
        this.queryOrgId = queryOrgId;
        this.queryProjectId = queryProjectId;
        this.queryUserId = queryUserId;
    }

    public SearchPathViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        searchResults = new ArrayList<>();
        selectionCache = SelectionManager.getInstance();
    }

    /**
     * With no stored directory nothing happens, and confirmEvent is not fired.
     */
    public BindingCommand confirmCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //底部已选择确认点击
            if (selectionCache.getSelectDir() == null) {
                //没有选择目录
                return;
            }
            // An auditProjectId of 0 means the id is not known yet, so it is fetched before
            // confirming. Any other value confirms at once.
            if (selectionCache.getSelectDir().auditProjectId == 0) {
                addSubscribe(model.queryByStageName(new GetStageNameParams(selectionCache.getSelectDir().projectId, selectionCache.getSelectDir().docName))
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // The dialog opens on subscription and is closed in onResult.
                                showLoadingDialog();
                            }
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                            @Override
                            public void onResult(BaseResponse<String> stringBaseResponse) {
                                dismissLoadingDialog();
                                // A plain folder answers "" (no audit project), so its id stays 0.
                                // Writing the value back means a later confirm on the same bean
                                // skips the lookup.
                                try {
                                    // A numeric reply such as "42" sets auditProjectId to 42. In
                                    // both cases confirmEvent fires afterwards. Only the success
                                    // callback fires it.
                                    selectionCache.getSelectDir().auditProjectId = Integer.parseInt(stringBaseResponse.data);
                                } catch (NumberFormatException e) {
                                    // not an audit project's folder
                                }
                                confirmEvent.call();
                            }
                        }));
            } else {
                confirmEvent.call();
            }

        }
    });

    /**
     * 清空搜索结果
     */
    public void cleanSearchResult() {
        searchResults.clear();
        adapter.notifyDataSetChanged();
    }

    //搜索结果列表点击

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // Only the clicked bean toggles and every other bean is cleared, so at most one folder is
        // selected at any time.
        for (int i = 0; i < searchResults.size(); i++) {
            FileBean.ContentBean bean = searchResults.get(i);
            if (i == position) {
                if (bean.isSelect) {
                    bean.isSelect = false;
                    //更新底部提示文字
                    barText.set(ResourceUtils.getStringById(R.string.chosen) + ":");
                    barColor.set(Color.parseColor("#DDDDDD"));

                    // Unlike a deselect in the paper search, this one posts the bean's own id.
                    RxBus.getDefault().post(new UserSelectEvent(false, bean.id));
                    selectionCache.saveSelectDir(null);

                } else {
                    bean.isSelect = true;
                    RxBus.getDefault().post(new UserSelectEvent(true, bean.id));
                    //更新底部提示文字
                    barColor.set(Color.parseColor("#0061A9"));
                    barText.set(ResourceUtils.getStringById(R.string.chosen) + ":" + bean.docName);

                    selectionCache.saveSelectDir(bean);
                }
            } else {
                bean.isSelect = false;
            }
        }
        // The full list is redrawn because the loop may have cleared flags on rows other than the
        // clicked one.
        RxBus.getDefault().post(new SelectionChangedEvent());
        adapter.notifyDataSetChanged();
    }


    //查询列表
    public void searchResult(int auditProjectId, String key) {

        // Org and user ids come from setData; the audit project id and key come from the caller.
        addSubscribe(model.queryFolder(new GetFolderParams(queryOrgId, queryUserId, auditProjectId, key))
                .subscribeWith(new ResultObserver<BaseResponse<List<FileBean.ContentBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<List<FileBean.ContentBean>> listBaseResponse) {
                        dismissLoadingDialog();
                        // Clearing first makes each response replace the previous results. Unlike
                        // the paper search, every returned entry is kept, with no docType filter.
                        searchResults.clear();
                        for (int i = 0; i < listBaseResponse.data.size(); i++) {
                            FileBean.ContentBean bean = listBaseResponse.data.get(i);
                            //针对特殊符号做处理
                            String keyS = Pattern.quote(key);

                            // The quoted key matches literally, so key "(1)" wraps only the text
                            // "(1)" in the name. The replacement shows the key as typed, even if
                            // it contains $ or \.
                            bean.highlightName = bean.docName.replaceAll(keyS, "<font color='#0061A9'>" + Matcher.quoteReplacement(key) + "</font>");
                            searchResults.add(bean);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    //设置适配器
    public void setAdapter(RecyclerView rvList) {

        // The adapter receives searchResults itself, so the in-place clear and add calls above
        // reach it.
        adapter = new DirNoDownAdapter(R.layout.item_no_down_depts, searchResults, true);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

}

/*
 * Searches a project's paper entries and lets the user pick from the hits, either several files or
 * a single paper directory. setAdapter must run first: it records the mode in isMore and creates
 * the adapter, which cleanSearchResult, onItemClick and the search callback all use. searchResult
 * asks the repository for matches, keeps only docType 0 entries in multi mode or docType 1 entries
 * in single mode, and marks the key inside each name. Clicks change the bean's isSelect flag,
 * record the choice in SelectionManager, post RxBus events and refresh the bottom bar.
 * confirmCommand fires confirmEvent only when that stored selection is non-empty.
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
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.adapter.FileDeptUsersAdapter;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 项目详情搜索底稿
 */
public class SearchPaperViewModel extends SearchBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Selection state is kept in the SelectionManager instance, not in this class; confirmCommand
     * and updateBarText read it back from there.
     */
    private final SelectionManager selectionCache;
    private FileDeptUsersAdapter adapter;
    /**
     * Assigned only in setAdapter. True means multi-select of docType 0 files; false means a
     * single docType 1 paper directory.
     */
    private boolean isMore;
    /**
     * setAdapter hands this same list object to the adapter, so results must be cleared and
     * refilled in place before notifyDataSetChanged; assigning a new list would leave the adapter
     * showing the old one.
     */
    public ArrayList<FileBean.ContentBean> searchResults;

    //底部确认提交
    public SingleLiveEvent<Void> confirmEvent = new SingleLiveEvent<>();
    //已选择文字
    public ObservableField<String> barText = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen) + ":");
    /**
     * Starts at #CCCCCC; clicks later switch it between #DDDDDD (nothing chosen) and #0061A9
     * (something chosen).
     */
    public ObservableInt barColor = new ObservableInt(Color.parseColor("#CCCCCC"));

    public SearchPaperViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        searchResults = new ArrayList<>();
        selectionCache = SelectionManager.getInstance();
    }

    /**
     * The mode decides what counts as a selection: at least one file in multi mode, a non-null
     * paper directory in single mode.
     */
    public BindingCommand confirmCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //底部已选择确认点击
            if (isMore) {
                if (selectionCache.getSelectFiles().isEmpty()) {
                    return;
                }
            } else {
                if (selectionCache.getSelectPaperDir() == null) {
                    return;
                }
            }

            confirmEvent.call();
        }
    });
    /**
     * 清空搜索结果
     */
    public void cleanSearchResult() {
        searchResults.clear();
        // adapter is assigned only in setAdapter, so that call must have happened first.
        adapter.notifyDataSetChanged();
    }
    //搜索结果列表点击

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // Multi mode toggles only the clicked bean; every other bean keeps its flag, so any number
        // can be selected.
        if (isMore) {
            for (int i = 0; i < searchResults.size(); i++) {
                FileBean.ContentBean bean = searchResults.get(i);
                if (i == position) {
                    // Clicking an already selected item at position 2 clears its flag, removes it
                    // from the adapter's set, posts a deselect event with its id and drops it from
                    // the cache.
                    if (bean.isSelect) {
                        bean.isSelect = false;
                        adapter.removeUsers(bean);
                        RxBus.getDefault().post(new UserSelectEvent(false, bean.id));
                        selectionCache.removeSelectFiles(bean);
                    } else {
                        bean.isSelect = true;
                        adapter.addAllUsers(bean);
                        RxBus.getDefault().post(new UserSelectEvent(true, bean.id));
                        //添加当前文件或者文件到选中列表
                        selectionCache.saveSelectFiles(bean);
                    }
                }
            }
            // The count comes from the cache, so it includes every file stored there, not only
            // those in the current result list.
            updateBarText();
        } else {
            // Single mode works like a radio group: the clicked bean toggles and every other bean
            // is cleared, so at most one stays selected.
            for (int i = 0; i < searchResults.size(); i++) {
                FileBean.ContentBean bean = searchResults.get(i);
                if (i == position) {
                    if (bean.isSelect) {
                        bean.isSelect = false;
                        //更新底部提示文字
                        barText.set(ResourceUtils.getStringById(R.string.chosen) + ":");
                        // A single-mode deselect posts id 0 rather than the bean's id.
                        RxBus.getDefault().post(new UserSelectEvent(false, 0));
                        barColor.set(Color.parseColor("#DDDDDD"));

                        selectionCache.saveSelectPaperDir(null);
                    } else {
                        bean.isSelect = true;
                        //更新底部提示文字
                        barColor.set(Color.parseColor("#0061A9"));
                        barText.set(ResourceUtils.getStringById(R.string.chosen) + ":" + bean.docName);
                        RxBus.getDefault().post(new UserSelectEvent(true, bean.id));

                        selectionCache.saveSelectPaperDir(bean);
                    }
                } else {
                    bean.isSelect = false;
                }
            }
        }
        // Both modes end here. The whole list is redrawn because single mode may have cleared
        // several flags at once.
        RxBus.getDefault().post(new SelectionChangedEvent());
        adapter.notifyDataSetChanged();
    }

    //查询列表
    public void searchResult(String key, int projectId) {

        addSubscribe(model.queryPager(new QueryFileParams(0, projectId, key, true))
                .subscribeWith(new ResultObserver<BaseResponse<FileBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<FileBean> fileBeanBaseResponse) {
                        // Clearing first makes each response replace the previous search instead
                        // of adding to it.
                        searchResults.clear();
                        if (isMore) {
                            for (int i = 0; i < fileBeanBaseResponse.data.content.size(); i++) {
                                FileBean.ContentBean bean = fileBeanBaseResponse.data.content.get(i);
                                if (bean.docType == 0) {
                                    // Pattern.quote makes the key match literally, and
                                    // quoteReplacement stops $ or \ in the key from being read as
                                    // group references. For example, key "a.b" in "xa.bx" gives
                                    // "x<font color='#0061A9'>a.b</font>x", while "axb" stays
                                    // unchanged. Matching is case-sensitive.
                                    bean.highlightName = bean.docName.replaceAll(Pattern.quote(key), "<font color='#0061A9'>" + Matcher.quoteReplacement(key) + "</font>");
                                    searchResults.add(bean);
                                }
                            }
                        } else {
                            for (int i = 0; i < fileBeanBaseResponse.data.content.size(); i++) {
                                FileBean.ContentBean bean = fileBeanBaseResponse.data.content.get(i);
                                if (bean.docType == 1) {
                                    bean.highlightName = bean.docName.replaceAll(Pattern.quote(key), "<font color='#0061A9'>" + Matcher.quoteReplacement(key) + "</font>");
                                    searchResults.add(bean);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    //设置适配器
    public void setAdapter(RecyclerView rvList, boolean isMore) {
        // The mode must be set before any search returns, because onResult filters by isMore.
        this.isMore = isMore;
        adapter = new FileDeptUsersAdapter(R.layout.item_dept_file, searchResults);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    //更新bartext
    public void updateBarText() {
        // Despite the variable name, these are the selected file beans from the cache.
        ArrayList<FileBean.ContentBean> users = selectionCache.getSelectFiles();
        if (users.isEmpty()) {
            barColor.set(Color.parseColor("#DDDDDD"));
        } else {
            barColor.set(Color.parseColor("#0061A9"));
        }
        // Example: three selected files give the chosen text, then ":3", then the renraren_temp1
        // suffix.
        barText.set(ResourceUtils.getStringById(R.string.chosen) + ":" + users.size()+ ResourceUtils.getStringById(R.string.renraren_temp1));

    }
}

/*
 * Runs paged document searches for a project and shows the hits with the keyword wrapped in HTML
 * font markup. A first page (`isFirst`) replaces `fileList`; later pages append to it.
 * `loadDoneEvent` and `pageDoneEvent` tell the view that a refresh or a load-more has finished.
 * Selection is multi-select. Each click updates the row flag, the adapter's own selection and the
 * `SelectionManager` file list together, then posts `SelectChangeEvent`. While `registerRxBus` is
 * active, this view model hears that event and recounts the bar text. `setAdapter` must run before
 * searches, since it creates the adapter and sets the mode that gates linked documents.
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
import com.renraren.investmentmanager.base.SelectBaseViewModel;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.event.SelectChangeEvent;
import com.renraren.investmentmanager.event.UserSelectEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.adapter.FileDeptUsersAdapter;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SearchFilesViewModel extends SelectBaseViewModel<DataRepository> {
    public SingleLiveEvent<Void> confirmEvent = new SingleLiveEvent<>();
    /**
     * Backing list handed to the adapter; it is changed in place so the adapter keeps seeing it.
     */
    public ArrayList<FileBean.ContentBean> fileList = new ArrayList<>();
    private ArrayList<FileBean.ContentBean> selectedFiles;
    private FileDeptUsersAdapter adapter;
    private final SelectionManager selectCache;
    public ObservableField<String> searchKeyword = new ObservableField<>();
    public SingleLiveEvent<Void> loadDoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> pageDoneEvent = new SingleLiveEvent<>();
    /**
     * The initial text uses the same format `updateBarText` produces for a count of 0.
     */
    public ObservableField<String> barText = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen) + ":" + "0" + ResourceUtils.getStringById(R.string.renraren_temp1));
    public ObservableInt barColor = new ObservableInt(Color.parseColor("#DDDDDD"));
    private Disposable busSubscription;
    /**
     * Copied from `setAdapter`'s type; in mode 0, rows with `isLink` == 1 cannot be picked.
     */
    private int mode;

    public SearchFilesViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        selectCache = SelectionManager.getInstance();
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
        // Seeds the inherited selection text with the same zero-count string as `barText`.
        setSelectFinancingTxt(ResourceUtils.getStringById(R.string.chosen) + ":" + "0" + ResourceUtils.getStringById(R.string.renraren_temp1));
    }

    public void cleanSearchResult() {
        fileList.clear();
        adapter.notifyDataSetChanged();
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Confirm does nothing while the cached file list is empty.
            if (selectCache.getSelectFiles().size() == 0) {
                return;
            }
            confirmEvent.call();
        }
    });

    public BindingCommand emptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //RxBus监听
        busSubscription = RxBus.getDefault().toObservable(SelectChangeEvent.class)
                .subscribe(new Consumer<SelectChangeEvent>() {
                    @Override
                    public void accept(SelectChangeEvent selectEvent) throws Exception {
                        updateBarText();
                    }
                });
        // The reference is kept so `removeRxBus` removes this same subscription.
        RxDisposables.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(busSubscription);
    }

    /**
     * `isFirst` decides between replacing and appending in `onResult`, while `showDataNullView`
     * decides by whether `pageNum` is 1, so callers should keep the two consistent.
     */
    public void searchResult(int pageNum, int projectId, String keyword, boolean isFirst, int docType) {
        addSubscribe(model.queryFile(new QueryFileParams(
                keyword,  pageNum, projectId, docType,true))
                .subscribeWith(new ResultObserver<BaseResponse<FileBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both events fire on error so whichever indicator is waiting, refresh or
                        // load-more, is released.
                        loadDoneEvent.call();
                        pageDoneEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        showStateError(adapter);
                    }

                    @Override
                    public void onResult(BaseResponse<FileBean> response) {
                        // First page: the old rows are dropped, and an empty content list switches
                        // the adapter to the no-data state instead of showing rows.
                        if (isFirst) {
                            fileList.clear();
                            if (response.data.content.size() == 0) {
                                showStateDateNull(adapter);
                            } else {
                                for (int i = 0; i < response.data.content.size(); i++) {
                                    FileBean.ContentBean fileInfoBean = response.data.content.get(i);
                                    // `Pattern.quote` makes the keyword match literally and
                                    // case-sensitively, and `quoteReplacement` keeps `$` or `\` in
                                    // it from acting as group references. For example, keyword
                                    // "a.b" on "xa.by" gives "x<font color='#0061A9'>a.b</font>y";
                                    // unquoted, "." would also match "axb".
                                    String substring = Pattern.quote(keyword);
                                    String replace = fileInfoBean.docName.replaceAll(substring, "<font color='#0061A9'>" + Matcher.quoteReplacement(keyword) + "</font>");
                                    fileInfoBean.highlightName = replace;
                                    fileList.add(fileInfoBean);
                                }
                                // Marks rows already in the cache, so earlier picks still show as
                                // selected after a new search.
                                setSelectState();
                            }
                            // Only the first-page path fires `loadDoneEvent`; the append path
                            // fires `pageDoneEvent` instead.
                            loadDoneEvent.call();
                            adapter.notifyDataSetChanged();
                        } else {
                            // Later page: new hits are appended after the existing rows with the
                            // same highlighting.
                            for (int i = 0; i < response.data.content.size(); i++) {
                                FileBean.ContentBean fileInfoBean = response.data.content.get(i);
                                String substring = Pattern.quote(keyword);
                                String replace = fileInfoBean.docName.replaceAll(substring, "<font color='#0061A9'>"+Matcher.quoteReplacement(keyword)+"</font>");
                                fileInfoBean.highlightName = replace;
                                fileList.add(fileInfoBean);
                            }
                            setSelectState();
                            adapter.notifyDataSetChanged();
                            pageDoneEvent.call();
                        }
                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        // An empty first page shows the no-data state, while an empty later page
                        // only ends the load-more.
                        if (pageNum == 1) {
                            showStateDateNull(adapter);
                        }else {
                            pageDoneEvent.call();
                        }
                    }
                }));
    }


    public void setAdapter(RecyclerView rvList, int type) {
        mode = type;
        adapter = new FileDeptUsersAdapter(R.layout.item_dept_file, fileList);
        adapter.setHasStableIds(true);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // The check runs before any state changes, so a refused row leaves the adapter and
                // the cache untouched.
                if (mode == 0 && fileList.get(position).isLink == 1) {
                    toast(ResourceUtils.getStringById(R.string.this_document_has_been_set_as_a_working_paper_document_and_is_not_selectable));
                    return;
                }
                // Multi-select: the loop scans every row but changes only the clicked one, so
                // other selections stay.
                for (int i = 0; i < fileList.size(); i++) {
                    FileBean.ContentBean fileInfoBean = fileList.get(i);
                    if (i == position) {//被点击的项
                        if (fileInfoBean.isSelect) {
                            fileInfoBean.isSelect = false;
                            RxBus.getDefault().post(new UserSelectEvent(false, fileInfoBean.id));
                            // Deselecting removes the file from both the adapter and the cache,
                            // and selecting adds it to both, so the two stay in step.
                            adapter.removeUsers(fileInfoBean);
                            selectCache.removeSelectFiles(fileInfoBean);
                        } else {
                            fileInfoBean.isSelect = true;
                            RxBus.getDefault().post(new UserSelectEvent(true, fileInfoBean.id));
                            adapter.addAllUsers(fileInfoBean);
                            selectCache.saveSelectFiles(fileInfoBean);
                        }
                    }

                }
                adapter.notifyDataSetChanged();
                // Posted after the refresh; the subscription from `registerRxBus` turns it into a
                // call to `updateBarText`.
                RxBus.getDefault().post(new SelectChangeEvent());
            }
        });
    }

    /**
     * Matches cached files to rows by id with a nested loop. It only sets flags to true and never
     * clears them, so a row absent from the cache keeps the flag it arrived with.
     */
    public void setSelectState() {
        if (selectCache.getSelectFiles() != null) {
            for (int i = 0; i < selectCache.getSelectFiles().size(); i++) {
                FileBean.ContentBean contentBean = selectCache.getSelectFiles().get(i);
                for (int y = 0; y < fileList.size(); y++) {
                    if (fileList.get(y).id == contentBean.id) {
                        fileList.get(y).isSelect = true;
                    }
                }
            }
        }
    }


    /**
     * The count is the size of the cached file list. For example, 3 selected files give "chosen:3"
     * plus the renraren_temp1 suffix, with the active color set when the count is at least one.
     */
    public void updateBarText() {
        ArrayList<FileBean.ContentBean> data = selectCache.getSelectFiles();
        // Color and text change together: an empty cache gives the inactive color with a count of
        // 0, and any entry gives the active color.
        if (!data.isEmpty()) {
            barColor.set(Color.parseColor("#0061A9"));
        } else {
            barColor.set(Color.parseColor("#DDDDDD"));
        }
        barText.set(ResourceUtils.getStringById(R.string.chosen) + ":" + (data.size()) + ResourceUtils.getStringById(R.string.renraren_temp1));
    }


}

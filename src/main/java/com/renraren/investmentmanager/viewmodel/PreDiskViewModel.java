/*
 * Drives a paged disk file list: getData fetches pages of files into fileList, and the adapter
 * built in setAdapter shows them as a list or a two-column grid. fileList starts with one or two
 * fixed rows (itemType 0 and itemType 1) before the file rows (itemType 2). getData,
 * enterMoreHandle and exitMoreHandle add or drop the itemType 0 row depending on showBanner and
 * moreMode. In multi-select mode, selectFile and onConfirmClick keep selectedFiles, canForward,
 * the toolbar texts and the bottom bar colors in step. Folder creation, deletion and RxBus events
 * ask for a reload through refreshEvent; setAdapter must run before any method that touches
 * adapter.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.CreateFileDirBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.enums.ClickNetDiskBehavior;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.enums.ForwardEnums;
import com.renraren.investmentmanager.event.FileListRefreshEvent;
import com.renraren.investmentmanager.event.RefDiskEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CreateFileDirParams;
import com.renraren.investmentmanager.params.DeleteDiskDocsParams;
import com.renraren.investmentmanager.params.QueryDiskFileParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;
import com.renraren.investmentmanager.view.activitys.disk.PreDiskActivity;
import com.renraren.investmentmanager.view.activitys.file.WxFileActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.FilePreDiskAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Acts as the adapter's item and child click listener; setAdapter registers both handlers through
 * method references.
 */
public class PreDiskViewModel extends ToolbarViewModel<DataRepository>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Set in setAdapter as the inverse of model.getShowState(); it chooses LinearLayoutManager
     * over the grid and sets the moreRightColor value.
     */
    public boolean linearLayout;

    /**
     * Set in setAdapter from getSysViewShow() and model.isShowBanner() together; while true and
     * outside multi-select, position 0 holds the itemType 0 row.
     */
    public boolean showBanner;
    /**
     * True from enterMoreHandle until exitMoreHandle; it changes which leading rows getData
     * builds, the grid span sizes and what item clicks do.
     */
    public boolean moreMode;
    private Disposable finishListDisposable;
    private Disposable refDiskDisposable;
    /**
     * Recomputed by selectFile and onConfirmClick: it is true only when every selected entry has
     * docType 0, which onItemClick opens as a file rather than a folder. forwardCommand does
     * nothing while it is false.
     */
    public boolean canForward;
    public ObservableInt footerVisible = new ObservableInt(View.GONE);
    public ObservableInt bottomBarVisible = new ObservableInt(View.GONE);
    public SingleLiveEvent<Void> onLoadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<FileBean.ContentBean> operationEvent = new SingleLiveEvent<>();
    /**
     * Entries checked in multi-select mode; exitMoreHandle and the deselect branch of
     * onConfirmClick empty it, and setSelectFiles points it at the fresh row objects after a
     * reload.
     */
    public List<FileBean.ContentBean> selectedFiles = new ArrayList<>();
    public FilePreDiskAdapter adapter;
    public SingleLiveEvent<Void> catalogueEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> screenEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> deleteEvent = new SingleLiveEvent<>();

    public ObservableInt forwardColor = new ObservableInt(Color.parseColor("#c0c4cc"));
    public ObservableInt deleteColor = new ObservableInt(Color.parseColor("#c0c4cc"));
    public ObservableInt moreLeftColor = new ObservableInt(Color.parseColor("#909399"));
    public ObservableInt moreRightColor = new ObservableInt(Color.parseColor("#909399"));
    public ObservableInt emptyVisible = new ObservableInt(View.GONE);

    /**
     * Rows the adapter shows. Click positions index straight into this list, so every insert or
     * removal here is followed by a notify call on adapter.
     */
    public List<FileBean.ContentBean> fileList = new ArrayList<>();
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> titleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> errorViewEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> requestFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> createDirDialogEvent = new SingleLiveEvent<>();

    /**
     * Stored by setTitle and put back as the title by exitMoreHandle.
     */
    public String originalTitle;
    public SingleLiveEvent<Void> destroyEvent = new SingleLiveEvent<>();
    /**
     * Fixed itemType 0 row; it is inserted only when showBanner is true and removed while in
     * multi-select mode.
     */
    FileBean.ContentBean diskHeaderItem = new FileBean.ContentBean(0);
    /**
     * Fixed itemType 1 row; getData puts it first, or second after the itemType 0 row. The
     * select-all branch of onConfirmClick never selects it.
     */
    FileBean.ContentBean diskBannerItem = new FileBean.ContentBean(1);
    public static final int DISK_REQUEST_CODE = 2060;

    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With nothing selected no event fires; deleteDiskDocs, which sends the request,
            // repeats the same empty check.
            if (CollectionUtils.checkListIsNull(selectedFiles)) return;
            deleteEvent.call();
        }
    });
    public BindingCommand forwardCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (CollectionUtils.checkListIsNull(selectedFiles)) return;
            // Forwarding stops if any selected entry has a docType other than 0, and more than 100
            // entries gives a toast instead, so exactly 100 still goes through.
            if (!canForward) return;
            if (selectedFiles.size() > 100) {
                toast(ResourceUtils.getStringById(R.string.up_to__files_in_a_single_transmission));
                return;
            }
            // Ids are sent as strings, e.g. ids 12 and 40 become "12" and "40"; the ArrayList
            // satisfies the Serializable cast.
            List<String> selectFiles = new ArrayList<>();
            for (int i = 0; i < selectedFiles.size(); i++) {
                selectFiles.add(String.valueOf(selectedFiles.get(i).id));
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("disk_file", (Serializable) selectFiles);
            bundle.putSerializable("select_session_state", ForwardEnums.DISK_FILE_SEND_SESSION);
            startActivityForResult(SelectSessionForwardActivity.class, 2001, bundle);
        }
    });


    /**
     * Back, search and more icons are the normal toolbar state, the same one exitMoreHandle puts
     * back.
     */
    public PreDiskViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setSearchVisible(View.VISIBLE);
        setMoreIconVisible(View.VISIBLE);
    }

    /**
     * Creates a folder named docName under parentId; the other constructor arguments are fixed.
     * The loading dialog opens on subscribe and closes on both error and success. Success only
     * raises refreshEvent; the new folder is not inserted into fileList here.
     */
    public void createFileDir(String docName, int parentId) {
        CreateFileDirParams createFileDirParams = new CreateFileDirParams(1, parentId, "个人网盘", docName, "folder");
        addSubscribe(model.create(createFileDirParams)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<CreateFileDirBean>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<CreateFileDirBean> fileDirBeanBaseResponse) {
                        dismissLoadingDialog();
                        refreshEvent.call();
                    }
                }));
    }

    public void createFileDirDiaLog() {
        createDirDialogEvent.call();
    }


    @SuppressLint("CheckResult")
    public void deleteDiskDocs() {
        // Deletes every selected entry by id in one request. On success exitMoreHandle runs first,
        // clearing selectedFiles and restoring the toolbar, then refreshEvent asks for a reload.
        if (CollectionUtils.checkListIsNull(selectedFiles)) return;
        //删除文件
        List<Integer> idList = new ArrayList<>();
        for (int i = 0; i < selectedFiles.size(); i++) {
            idList.add(selectedFiles.get(i).id);
        }
        DeleteDiskDocsParams deleteDiskDocsParams = new DeleteDiskDocsParams(idList);
        addSubscribe(model.deleteDiskDocs(deleteDiskDocsParams)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        dismissLoadingDialog();
                        super.onError(throwable);
                    }

                    @Override
                    public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
                        exitMoreHandle();
                        refreshEvent.call();
                        dismissLoadingDialog();
                    }
                }));
    }

    /**
     * setAdapter combines this with model.isShowBanner() to derive showBanner.
     */
    public boolean getSysViewShow() {
        return model.isBackServiceOnline();
    }

    //更多操作
    public void enterMoreHandle() {
        // The title shows the current selection count, which is zero on entry unless entries were
        // already selected.
        moreMode = true;
        setTitleText(String.format(ResourceUtils.getStringById(R.string.selected_item), selectedFiles.size()));
        leftText.set(ResourceUtils.getStringById(R.string.cancel));
        rightText.set(ResourceUtils.getStringById(R.string.select_all));
        setBackIconVisible(View.GONE);
        setSearchVisible(View.GONE);
        setMoreIconVisible(View.GONE);
        setRightTextVisible(View.VISIBLE);
        setLeftTextVisible(View.VISIBLE);
        moreLeftColor.set(Color.parseColor("#c0c4cc"));
        moreRightColor.set(Color.parseColor("#c0c4cc"));
        adapter.setIsSelect(true);
        bottomBarVisible.set(View.VISIBLE);

        // With showBanner the itemType 0 row is dropped, so position 0 becomes the itemType 1 row;
        // this is why the span lookup and onItemClick test moreMode together with position.
        if (!CollectionUtils.checkListIsNull(fileList)) {
            if (showBanner) {
                if (fileList.get(0).itemType == 0) {
                    fileList.remove(0);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    //更多操作
    public void exitMoreHandle() {
        // Reverses enterMoreHandle and also clears the whole selection, including each row's
        // isSelect flag, so the next entry into multi-select starts empty.
        moreMode = false;
        setTitleText(originalTitle);
        setBackIconVisible(View.VISIBLE);
        setSearchVisible(View.VISIBLE);
        setMoreIconVisible(View.VISIBLE);
        setRightTextVisible(View.GONE);
        setLeftTextVisible(View.GONE);
        adapter.setIsSelect(false);
        moreLeftColor.set(Color.parseColor("#909399"));
        // The right color follows the layout, as in setAdapter.
        moreRightColor.set(linearLayout ? Color.parseColor("#909399") : Color.parseColor("#c0c4cc"));
        bottomBarVisible.set(View.GONE);
        selectedFiles.clear();
        for (int i = 0; i < fileList.size(); i++) {
            FileBean.ContentBean content = fileList.get(i);
            content.isSelect = false;
        }
        if (!CollectionUtils.checkListIsNull(fileList)) {
            // The itemType 0 row goes back only if it is not already first, so a repeated call
            // does not insert it twice.
            if (showBanner) {
                if (fileList.get(0).itemType != 0) {
                    fileList.add(0, diskHeaderItem);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("CheckResult")
    public void getData(boolean isRefresh, int pageNumber, int parentId, boolean isKeyWordSearch,
                        List<String> search, Integer customSearch) {
        // Requests page pageNumber of parentId with the given search filters; the other numeric
        // arguments are fixed.
        QueryDiskFileParams params = new QueryDiskFileParams(pageNumber, model.getCrmId(), 8, isKeyWordSearch, parentId, 2, search, customSearch);
        addSubscribe(model.queryDiskFileByCondition(params)
                .subscribeWith(new ResultObserver<BaseResponse<FileBean>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // Both finish events fire on failure, whatever the value of isRefresh.
                        super.onError(throwable);
                        refreshFinishEvent.call();
                        loadMoreFinishEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        errorViewEvent.call();
                    }

                    @Override
                    public void onResult(BaseResponse<FileBean> fileBeanBaseResponse) {
                        requestFinishEvent.call();
                        List<FileBean.ContentBean> resultList = fileBeanBaseResponse.data.content;
                        // A refresh rebuilds the leading rows for the current mode: with
                        // showBanner and outside multi-select the list becomes [itemType 0,
                        // itemType 1, files...], otherwise [itemType 1, files...].
                        if (isRefresh) {
                            fileList.clear();

                            if (showBanner) {
                                if (moreMode) {
                                    fileList.add(0, diskBannerItem);
                                } else {
                                    fileList.add(0, diskHeaderItem);
                                    fileList.add(1, diskBannerItem);
                                }
                            } else {
                                fileList.add(0, diskBannerItem);
                            }
                            for (int i = 0; i < resultList.size(); i++) {
                                resultList.get(i).itemType = 2;
                            }
                            // Only the fetched page is checked, so a refresh with zero results
                            // shows the empty view even though the fixed rows stay.
                            emptyVisible.set(!CollectionUtils.checkListIsNull(resultList) ? View.GONE : View.VISIBLE);
                            refreshFinishEvent.call();
                        } else {
                            // Load-more appends the page and leaves the leading rows alone.
                            for (int i = 0; i < resultList.size(); i++) {
                                resultList.get(i).itemType = 2;
                            }
                            loadMoreFinishEvent.call();
                        }
                        fileList.addAll(resultList);
                        // The whole list is passed, so entries selected before the reload stay
                        // checked: if id 40 was selected and comes back, its new object gets
                        // isSelect true.
                        setSelectFiles(fileList, isRefresh);
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * For each row whose id matches a selected entry, sets isSelect and puts the row's object in
     * that slot of selectedFiles, so later toggles in selectFile act on the objects now in
     * fileList. On load-more (isRef false) the right text goes back to select-all, because the
     * appended rows arrive unselected.
     */
    public void setSelectFiles(List<FileBean.ContentBean> resultList, boolean isRef) {
        if (CollectionUtils.checkListIsNull(resultList)) return;
        if (!isRef) {
            setRightText(ResourceUtils.getStringById(R.string.select_all));
        }
        if (CollectionUtils.checkListIsNull(selectedFiles)) return;
        for (int i = 0; i < resultList.size(); i++) {
            FileBean.ContentBean bean = resultList.get(i);
            for (int i1 = 0; i1 < selectedFiles.size(); i1++) {
                FileBean.ContentBean content = selectedFiles.get(i1);
                if (bean.id == content.id) {
                    bean.isSelect = true;
                    selectedFiles.set(i1, bean);
                }
            }
        }
    }

    /**
     * Flips one entry and adds it to or removes it from selectedFiles; removal happens only if the
     * entry is present.
     */
    public void selectFile(FileBean.ContentBean content) {
        boolean select = content.isSelect;
        content.isSelect = !select;
        if (content.isSelect) {
            selectedFiles.add(content);
        } else {
            if (selectedFiles.contains(content)) {
                selectedFiles.remove(content);
            }
        }
        // The loop ends with canForward true only if every selected entry has docType 0 and stops
        // at the first other type. An empty selection keeps the old value, but forwardColor still
        // treats empty as not forwardable.
        if (!CollectionUtils.checkListIsNull(selectedFiles)) {
            for (int i = 0; i < selectedFiles.size(); i++) {
                if (selectedFiles.get(i).docType != 0) {
                    canForward = false;
                    break;
                } else {
                    canForward = true;
                }
            }
        }
        forwardColor.set(canForward && !CollectionUtils.checkListIsNull(selectedFiles) ? Color.parseColor("#303133") : Color.parseColor("#c0c4cc"));
        deleteColor.set(CollectionUtils.checkListIsNull(selectedFiles) ? Color.parseColor("#c0c4cc") : Color.parseColor("#303133"));
        setTitleText(String.format(ResourceUtils.getStringById(R.string.selected_item), selectedFiles.size()));
        LogUtils.e(fileList.size(), selectedFiles.size());
        // A full selection means every row but one. For example, in multi-select with the itemType
        // 1 row plus 5 files, size is 6, so 5 selected switches the label to
        // cancel-full-selection.
        rightText.set(fileList.size() - 1 == selectedFiles.size() ? ResourceUtils.getStringById(R.string.cancel_the_full_selection) : ResourceUtils.getStringById(R.string.select_all));
    }

    public void setAdapter(SwipeMenuRecyclerView recyclerView) {
        // A stored true means grid, so the flag is inverted here.
        linearLayout = !model.getShowState();
        showBanner = getSysViewShow() && model.isShowBanner();

        adapter = new FilePreDiskAdapter(linearLayout, fileList);
        // When fileList already has rows, the itemType 0 row is added or removed to match the new
        // showBanner.
        if (!CollectionUtils.checkListIsNull(fileList)) {
            if (showBanner) {
                if (fileList.get(0).itemType != 0) {
                    fileList.add(0, diskHeaderItem);
                }
            } else {
                if (fileList.get(0).itemType == 0) {
                    fileList.remove(0);
                }
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 2);
        // Leading fixed rows take both spans and files take one. Position 0 is always full width;
        // position 1 is full width too with showBanner outside multi-select. showBanner and
        // moreMode are read on each call, so mode changes apply at once.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (showBanner) {
                    if (position == 0 || (position == 1 && !moreMode)) return 2;
                } else {
                    if (position == 0) return 2;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(linearLayout ? linearLayoutManager : gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.notifyDataSetChanged();
        moreRightColor.set(linearLayout ? Color.parseColor("#909399") : Color.parseColor("#c0c4cc"));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes fileList directly, matching the leading rows built by getData and
        // setAdapter.
        FileBean.ContentBean content = fileList.get(position);
        switch (view.getId()) {
            case R.id.iv_file_operation: //操作
                operationEvent.setValue(content);
                break;
            case R.id.iv_select: //选中
                // selectFile already updated the title, colors and right text, so only this row
                // needs redrawing.
                selectFile(content);
                adapter.notifyItemChanged(position);
                break;
            case R.id.catalogue: //目录
                // Leading-row controls do nothing in multi-select mode.
                if (moreMode) return;
                catalogueEvent.call();
                break;
            case R.id.diskScreen: //筛选
                if (moreMode) return;
                screenEvent.call();
                break;
            case R.id.diskSelect: //进入多选
                enterMoreHandle();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        onLoadEvent.call();
    }

    @Override
    protected void onSharedClick() {
        super.onSharedClick();
        destroyEvent.call();
    }

    public void saveShowSate(boolean linearlayout) {
        model.saveShowState(linearlayout);
    }

    public boolean getShowState() {
        return model.getShowState();
    }

    @Override
    protected void onBackTextClick() {
        //exitMode
        exitMoreHandle();
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        // Uses the same size-minus-one test as selectFile to choose between deselect-all and
        // select-all. Select-all skips the itemType 1 row and does not add an entry twice. It sets
        // canForward false as soon as one entry has a docType other than 0. After deselect-all,
        // canForward is true but the forward color stays disabled because the selection is empty.
        if (fileList.size() - 1 == selectedFiles.size()) {
            for (int i = 0; i < fileList.size(); i++) {
                FileBean.ContentBean bean = fileList.get(i);
                bean.isSelect = false;
            }
            canForward = true;
            selectedFiles.clear();
        } else {
            selectedFiles.clear();
            canForward = true;
            for (int i = 0; i < fileList.size(); i++) {
                FileBean.ContentBean bean = fileList.get(i);
                if (bean.itemType != 1) {
                    bean.isSelect = true;
                    if (!selectedFiles.contains(bean)) {
                        selectedFiles.add(bean);
                    }
                    if (bean.docType != 0) {
                        canForward = false;
                    }
                }
            }
        }
        forwardColor.set(canForward && !CollectionUtils.checkListIsNull(selectedFiles) ? Color.parseColor("#303133") : Color.parseColor("#c0c4cc"));
        deleteColor.set(CollectionUtils.checkListIsNull(selectedFiles) ? Color.parseColor("#c0c4cc") : Color.parseColor("#303133"));
        rightText.set(fileList.size() - 1 == selectedFiles.size() ? ResourceUtils.getStringById(R.string.cancel_the_full_selection) : ResourceUtils.getStringById(R.string.select_all));
        setTitleText(String.format(ResourceUtils.getStringById(R.string.selected_item), selectedFiles.size()));
        adapter.notifyDataSetChanged();
    }

    public void setTitle(String title) {
        this.originalTitle = title;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Position 0 opens WxFileActivity only with showBanner and outside multi-select, where it
        // is the itemType 0 row. Without showBanner it is the itemType 1 row and the click is
        // ignored.
        FileBean.ContentBean contentBean = fileList.get(position);
        if (position == 0) {
            if (!showBanner) return;
            if (moreMode) return;//banner
            BuriedPointReporter.clickNetDisk(ClickNetDiskBehavior.CLICK_DISK_OPEN.index); //埋点
            startActivity(WxFileActivity.class);
        } else {
            // In multi-select a file row toggles its selection instead of opening.
            if (moreMode) {
                selectFile(contentBean);
                adapter.notifyItemChanged(position);
                return;
            }
            if (showBanner) {
                // With showBanner outside multi-select, position 1 is the itemType 1 row, which
                // has no click action.
                if (position == 1) return;
            }
            Bundle bundle = new Bundle();
            // docType 0 opens the file detail screen with the file's ids, size, source and the
            // user's token. Any other docType opens another PreDiskActivity that lists this
            // entry's children through parent_id.
            if (contentBean.docType == 0) {
                bundle.putString("DOCTYPE", contentBean.type);
                bundle.putString("file_doc_id", contentBean.docId);
                bundle.putString("rfs_id", contentBean.rfsId);
                bundle.putString("USER_TOKEN", model.getUserToken());
                bundle.putInt("USER_ID", model.getUserId());
                bundle.putString("file_name", contentBean.docName);
                bundle.putLong("file_size", contentBean.docSize);
                bundle.putInt("file_source", contentBean.docSource);
                bundle.putSerializable("file_location", FileLocation.DISK);
                bundle.putSerializable("file_desc", contentBean);
                startActivity(FileDescActivity.class, bundle);
            } else {
                bundle.putInt("parent_id", contentBean.id);
                bundle.putString("parent_Name", contentBean.docName);
                startActivity(PreDiskActivity.class, bundle);
            }
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // A FileListRefreshEvent (posted when an upload is recorded) reloads the list, and a RefDiskEvent leaves multi-select.
        finishListDisposable = RxBus.getDefault().toObservable(FileListRefreshEvent.class)
                .subscribe(new Consumer<FileListRefreshEvent>() {
                    @Override
                    public void accept(FileListRefreshEvent finishListEvent) throws Exception {
                        refreshEvent.call();
                    }
                });
        refDiskDisposable = RxBus.getDefault().toObservable(RefDiskEvent.class)
                .subscribe(new Consumer<RefDiskEvent>() {
                    @Override
                    public void accept(RefDiskEvent refDiskEvent) throws Exception {
                        exitMoreHandle();
                    }
                });

        // Added to RxDisposables so removeRxBus can remove the same two subscriptions.
        RxDisposables.add(finishListDisposable);
        RxDisposables.add(refDiskDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(finishListDisposable);
        RxDisposables.remove(refDiskDisposable);
    }
}

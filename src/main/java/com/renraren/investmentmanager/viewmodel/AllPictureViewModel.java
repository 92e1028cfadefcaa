/*
 * Backs a photo album screen. It loads camera records from the repository into pictureList,
 * exposes observable visibility and text fields plus single-shot events for the view, and drives a
 * DslAdapter between single-select and multi-select modes. The commands switch edit mode on and
 * off, and while it is on, saveToLocal and delete act on selectedPositions in a reactive chain
 * that reports back with toasts. Renaming goes through currentItem: reName checks the record and
 * raises renameEvent, then a later bus event supplies the new name, which goes to the server for
 * uploaded records or straight to the local database otherwise. registerRxBus and removeRxBus must
 * be called as a pair so the four bus subscriptions are released.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.angcyo.dsladapter.DslAdapter;
import com.angcyo.dsladapter.DslAdapterItem;
import com.angcyo.dsladapter.ItemSelectorHelper;
import com.angcyo.dsladapter.SelectorParams;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.db.WaterMarkCameraDB;
import com.renraren.investmentmanager.enums.ClickCameraBehavior;
import com.renraren.investmentmanager.enums.DiffRemote;
import com.renraren.investmentmanager.enums.PictureState;
import com.renraren.investmentmanager.event.FileIdEvent;
import com.renraren.investmentmanager.event.LocalRenameEvent;
import com.renraren.investmentmanager.event.NameEvent;
import com.renraren.investmentmanager.event.RefreshListEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.InterViewRenameParams;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.VideoUtils;
import com.renraren.investmentmanager.utils.WaterMarkLocalNameUtils;
import com.renraren.investmentmanager.view.activitys.file.TransferListActivity;
import com.renraren.investmentmanager.view.adapter.PictureDslItem;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.WaterMarkCameraDBManager;

/**
 * View model for the album list. It also serves as a BaseQuickAdapter item-click listener, and
 * those taps get the same file-existence check as itemClickOption.
 */
public class AllPictureViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    //存储选中文件的下标
    public List<Integer> selectedPositions = new ArrayList<>();
    //选择item的点击事件
    public SingleLiveEvent<WaterMarkCameraDB> itemClickEvent = new SingleLiveEvent<>();
    //存储数据的集合
    public List<WaterMarkCameraDB> pictureList = new ArrayList<>();
    //控制整个列表是否显示
    public ObservableInt contentVisibility = new ObservableInt(View.GONE);
    //控制编辑区域显示
    public ObservableInt editBarVisibility = new ObservableInt(View.GONE);
    //选中文字提示颜色
    public ObservableInt selectionTextColor = new ObservableInt(Color.parseColor("#3f606266"));
    //选择文字提示背景显示
    public ObservableInt selectionHintVisibility = new ObservableInt(View.VISIBLE);

    /**
     * 控件绑定显示选中数量
     */
    public ObservableField<String> selectedCountText = new ObservableField<>("");
    /**
     * 刷新列表
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    /**
     * 选择模式事件
     */
    public SingleLiveEvent<Void> selectModeEvent = new SingleLiveEvent<>();
    /**
     * WPS上传事件
     */
    public SingleLiveEvent<Void> uploadRequestEvent = new SingleLiveEvent<>();
    /**
     * 重命名事件
     */
    public SingleLiveEvent<WaterMarkCameraDB> renameEvent = new SingleLiveEvent<>();
    /**
     * 重试事件
     */
    public SingleLiveEvent<WaterMarkCameraDB> retryEvent = new SingleLiveEvent<>();

    /**
     * Fragment回调刷新界面
     */
    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();

    /**
     * 点击列表的对象
     */
    public WaterMarkCameraDB currentItem;

    /**
     * 跳转传输列表
     */
    public BindingCommand transferListCommand = new BindingCommand(new BindingAction() {
        // Only opens the transfer list screen; no state in this view model changes.
        @Override
        public void call() {
            startActivity(TransferListActivity.class);
        }
    });

    //选择点击事件
    public BindingCommand selectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The empty check reads the adapter's items, not pictureList, so edit mode relies on
            // the adapter being populated from the same records.
            if (adapter.getItemSelectorHelper().getDslAdapter().getAdapterItems().size() <= 0) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._暂无数据));
                return;
            }
            // 打开编辑模式，包含显示编辑栏、隐藏提示、显示所有项的勾选框 打开多选模式并刷新适配器  发送事件通知界面刷新
            editBarVisibility.set(View.VISIBLE);
            selectionHintVisibility.set(View.INVISIBLE);
            // Setting isCheckShow on every record also makes reName and retryName ignore taps
            // while edit mode is open.
            for (WaterMarkCameraDB waterMarkCameraDB : pictureList) {
                waterMarkCameraDB.isCheckShow = true;
            }
            // 2 为多选模式
            adapter.getItemSelectorHelper().setSelectorModel(2);
            adapter.notifyDataChanged();
            // selectModeEvent carries no data; it only tells the observing view that multi-select
            // has started.
            selectModeEvent.call();
        }
    });

    //点击WPS上传
    public BindingCommand uploadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only raises the event; the upload is handled by whatever observes
            // uploadRequestEvent.
            uploadRequestEvent.call();
        }
    });

    //保存本地
    public BindingCommand saveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveToLocal();
        }
    });

    //取消编辑
    public BindingCommand cancelSelectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 关闭编辑模式，包含隐藏编辑栏、显示提示 取消所有勾选、切换回默认模式并刷新适配器
            editBarVisibility.set(View.GONE);
            selectionHintVisibility.set(View.VISIBLE);
            // uncheck clears isCheckShow before the selector model goes back to 0, so the
            // refreshed rows hide their boxes and reName and retryName respond again.
            uncheck();
            adapter.getItemSelectorHelper().setSelectorModel(0);
            adapter.notifyDataChanged();
        }
    });

    /**
     * Never assigned in this class, so the public field must be set before any command, bus event
     * or data method runs.
     */
    public DslAdapter adapter;
    /**
     * The disposables are kept in fields so removeRxBus can hand the same instances back to
     * RxDisposables.
     */
    private Disposable refreshSubscription;
    private Disposable uploadStateSubscription;
    private Disposable localRenameSubscription;
    private Disposable remoteRenameSubscription;

    public AllPictureViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.photo_atlas));
        // The selection counter starts as the selected_item pattern formatted with 0.
        selectedCountText.set(String.format(ResourceUtils.getStringById(R.string.selected_item), 0));
    }

    /**
     * 保存至本地功能，保存到相册
     */
    private void saveToLocal() {
        // With nothing selected it returns before the loading dialog is shown, so no dialog is
        // left open.
        if (selectedPositions.size() <= 0) return;
        showLoadingDialog();
        Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                List<WaterMarkCameraDB> tempList = new ArrayList<>();
                // Each entry is an index into pictureList; an index out of range throws and goes
                // to the error consumer. Records with no localPath are skipped instead of failing
                // the batch.
                for (Integer selectedPosition : selectedPositions) {
                    // 遍历所有选中项
                    WaterMarkCameraDB item = pictureList.get(selectedPosition);
                    if (TextUtils.isEmpty(item.localPath)) {
                        continue;
                    }
                    if (item.isVideo) {
                        // 视频保存到相册
                        VideoUtils.saveVideoToAlbum(getApplication(), item.localPath);
                    } else {
                        // Images are decoded to a Bitmap and written to the album as JPEG,
                        // whatever their original format.
                        Bitmap bitmap = ImageUtils.getBitmap(new File(item.localPath));
                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                    }
                }
                // One value is emitted after the loop. An exception partway through skips it and
                // reaches the error consumer, and records saved before that point stay in the
                // album.
                emitter.onNext(ResourceUtils.getStringById(R.string.saved_successfully));
            }
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String content) throws Exception {
                dismissLoadingDialog();
                // The emitted string is not used; the same resource is looked up again for the
                // toast.
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.saved_successfully));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                dismissLoadingDialog();
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.save_failed_));
            }
        });
        // Registered through addSubscribe so the chain is held with the view model's other
        // subscriptions.
        addSubscribe(disposable);
    }

    /**
     * 本地重命名方法
     */
    private void updateLocalName(String updateFileName) {
        // The database row is written first and then the in-memory record, and the adapter refresh
        // then shows the new name.
        WaterMarkCameraDBManager.getInstance().updateFileName(currentItem._id, updateFileName);
        currentItem.fileName = updateFileName;
        adapter.notifyDataSetChanged();
    }

    //多选之后 进行删除操作
    public void delete() {
        if (selectedPositions.size() <= 0) return;
        showLoadingDialog();
        // Filled inside the emitter and read in the success consumer, so it is final and shared
        // between the two callbacks.
        final List<WaterMarkCameraDB> remainingList = new ArrayList<>();
        Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                List<WaterMarkCameraDB> deleteList = new ArrayList<>();
                // Positions are applied to a freshly loaded list, not pictureList. They match the
                // rows on screen only while getAllPicture returns records in the same order as the
                // displayed list; position 3, for example, takes the fourth record of this reload.
                List<WaterMarkCameraDB> freshList = loadAllLocalFile();
                for (Integer selectedPosition : selectedPositions) {
                    //获取当前选中的数据
                    WaterMarkCameraDB item = freshList.get(selectedPosition);
                    deleteList.add(item);
                    PictureState pictureState = PictureState.getPictureState(item.pictureState);
                    // Only records in the FILE_TRANSFERSTATION_UPLOAD state have their file
                    // deleted from disk. Every selected record, whatever its state, goes into
                    // deleteList for the database delete.
                    if (pictureState == PictureState.FILE_TRANSFERSTATION_UPLOAD) {
                        FileUtils.delete(item.localPath);
                    }
                }
                //清空选中下标，删除数据并从列表移除选中项
                selectedPositions.clear();
                // selectedPositions is already cleared here, so if this delete throws, the
                // selection is empty when the error consumer runs.
                model.deleteSelectCameraPath(deleteList);
                remainingList.addAll(freshList);
                remainingList.removeAll(deleteList);
                emitter.onNext("");
            }
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String content) throws Exception {
                dismissLoadingDialog();
                pictureList.clear();
                pictureList.addAll(remainingList);
                ItemSelectorHelper itemSelectorHelper = adapter.getItemSelectorHelper();
                // Adapter rows are removed using the selector's selected items, not remainingList,
                // so the adapter and pictureList are updated separately.
                itemSelectorHelper.getDslAdapter().removeItem(itemSelectorHelper.getSelectorItemList(true));
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.successfully_deleted));
                // unSelectAll resets the selector afterwards so the remaining rows carry no
                // leftover selection.
                unSelectAll();
                adapter.notifyDataChanged();
                // If the adapter is empty after the deletion, the screen switches to its empty
                // state.
                if (adapter.getItemSelectorHelper().getDslAdapter().getAdapterItems().size() <= 0) {
                    updateEmpty();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoadingDialog();
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.failed_to_delete));
            }
        });
        addSubscribe(disposable);
    }

    //点击文件的操作
    public void itemClickOption(int position) {
        WaterMarkCameraDB waterMarkCameraDB = pictureList.get(position);
        // A missing file is refused with a toast, so observers of itemClickEvent only get records
        // whose localPath exists on disk.
        if (!FileUtils.isFileExists(waterMarkCameraDB.localPath)) {//本地文件不存在时提示文件不存在
            toast(ResourceUtils.getStringById(R.string.file_does_not_exist));
            return;
        }
        itemClickEvent.setValue(waterMarkCameraDB);
    }

    /**
     * Same check and event as itemClickOption, reached through BaseQuickAdapter's listener
     * callback; the adapter argument is not used.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WaterMarkCameraDB waterMarkCameraDB = pictureList.get(position);
        if (!FileUtils.isFileExists(waterMarkCameraDB.localPath)) {//本地文件不存在时提示文件不存在
            toast(ResourceUtils.getStringById(R.string.file_does_not_exist));
            return;
        }
        itemClickEvent.setValue(waterMarkCameraDB);
    }

    /**
     * 加载所有本地文件数据
     */
    public List<WaterMarkCameraDB> loadAllLocalFile() {
        // Each call goes to the repository. setData and refData use the result to fill
        // pictureList, and delete uses it for its index lookup.
        return model.getAllPicture();
    }

    /**
     * 图片的重命名
     */
    public void reName() {
        // Taps are ignored while edit mode shows check boxes.
        if (currentItem.isCheckShow) return;
        int version = currentItem.version;
        // Records below version 260 are refused: version 259 shows the historical-data toast,
        // while 260 moves on to the state check.
        if (version < 260) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._历史文件数据不支持重命名));
            return;
        }
        PictureState pictureState = PictureState.getPictureState(currentItem.pictureState);
        // Records in the FILE_TRANSFERSTATION_UPLOADED or FILE_LOCAL state are refused. All others
        // record the click statistic and raise renameEvent with currentItem.
        if (pictureState == PictureState.FILE_TRANSFERSTATION_UPLOADED || pictureState == PictureState.FILE_LOCAL) {
            //状态为wps上传未完成和本地状态的不能重命名
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._未上传数据不支持重命名));
            return;
        }
        //跳转修改地点
        BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_POSITIONING_ALBUM_RENAME.index);
        renameEvent.setValue(currentItem);
    }

    /**
     * 调访谈接口完成重命名操作
     */
    public void reNameInterViewFile(final String temNewName) {
        // An empty name does nothing and sends no request.
        if (TextUtils.isEmpty(temNewName)) return;
        // An unchanged name is skipped only when diffRemote already holds the SUCESS code, so the
        // same name is sent again when an earlier attempt left FAIL.
        if (TextUtils.equals(currentItem.fileName, temNewName) && currentItem.diffRemote == DiffRemote.SUCESS.code)
            return;
        //要传递新的名称到我们的服务器
        addSubscribe(model.reNameInterViewFile(new InterViewRenameParams(currentItem.orgId,
                currentItem.fileName, currentItem.docId, temNewName, "" + currentItem.projectId, "0", currentItem.fileId))
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failure leaves fileName unchanged and stores the FAIL code, which lets
                        // a later call with the same name go through.
                        super.onError(e);
                        updateDiffRemote(DiffRemote.FAIL.code);
                    }

                    @Override
                    public void onResult(BaseResponse<Object> listBaseResponse) {
                        // On success the new name is stored locally first, then the diff state
                        // becomes SUCESS in memory and in the database.
                        updateLocalName(temNewName);
                        updateDiffRemote(DiffRemote.SUCESS.code);
                    }
                }));
    }

    public void refData() {
        // Unlike setData, this clears the list first, so reloading does not duplicate records.
        pictureList.clear();
        pictureList.addAll(loadAllLocalFile());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // 接收上传状态变化的更新
        uploadStateSubscription = RxBus.getDefault().toObservable(FileIdEvent.class)
                .subscribe(new Consumer<FileIdEvent>() {
                    @Override
                    public void accept(FileIdEvent fileIdEvent) throws Exception {
                        // Every adapter item is cast to PictureDslItem, so the adapter must hold
                        // only that item type. Every record whose fileId matches is set to
                        // FILE_TRANSFERSTATION_UPLOAD in memory only; no database write happens
                        // here.
                        for (DslAdapterItem adapterItem : adapter.getItemSelectorHelper().getDslAdapter().getAdapterItems()) {
                            WaterMarkCameraDB cameraDB = ((PictureDslItem) adapterItem).getItem();
                            if (TextUtils.equals(fileIdEvent.fileId, cameraDB.fileId)) {
                                cameraDB.pictureState = PictureState.FILE_TRANSFERSTATION_UPLOAD.code;
                            }
                        }
                        adapter.notifyDataChanged();
                    }
                });
        RxDisposables.add(uploadStateSubscription);

        //刷新列表操作
        refreshSubscription = RxBus.getDefault().toObservable(RefreshListEvent.class)
                .subscribe(event -> refreshEvent.postValue(null));
        // The refresh subscription forwards through postValue, which unlike setValue may be called
        // off the main thread, so refreshEvent reaches the view from whichever thread publishes
        // RefreshListEvent.
        RxDisposables.add(refreshSubscription);

        //接收到WPS成功更改后的重命名的name更新界面数据
        localRenameSubscription = RxBus.getDefault().toObservable(LocalRenameEvent.class)
                .subscribe(new Consumer<LocalRenameEvent>() {
                    // The event's fields are not read. The name is the WaterMarkLocalNameUtils
                    // lookup for currentItem plus the extension of its current file name: a lookup
                    // result of site with file a.jpg gives site.jpg.
                    @Override
                    public void accept(LocalRenameEvent event) throws Exception {
                        //获取重命名后的名称
                        String temNewName = WaterMarkLocalNameUtils.getLocalName(self.getCrmId(), currentItem._id) + "." +
                                FileUtils.getFileExtension(currentItem.fileName);
                        //当数据是WPS上传的时候做判断
                        PictureState pictureState = PictureState.getPictureState(currentItem.pictureState);
                        // Uploaded records go through reNameInterViewFile, which changes the local
                        // name only after the server succeeds; all other records are renamed
                        // locally at once.
                        if (pictureState == PictureState.FILE_TRANSFERSTATION_UPLOAD) {
                            reNameInterViewFile(temNewName);
                        } else {
                            updateLocalName(temNewName);
                        }
                    }
                });
        RxDisposables.add(localRenameSubscription);

        //接收中台更改后的重命名的name更新界面数据
        remoteRenameSubscription = RxBus.getDefault().toObservable(NameEvent.class)
                .subscribe(new Consumer<NameEvent>() {
                    // Here the base name comes from the event while currentItem supplies the
                    // extension and the target, so the event applies to whichever record is
                    // current when it arrives.
                    @Override
                    public void accept(NameEvent nameEvent) throws Exception {
                        //获取重命名后的名称
                        String temNewName = nameEvent.name + "." + FileUtils.getFileExtension(currentItem.fileName);
                        //当数据是WPS上传的时候做判断
                        PictureState pictureState = PictureState.getPictureState(currentItem.pictureState);
                        if (pictureState == PictureState.FILE_TRANSFERSTATION_UPLOAD) {
                            reNameInterViewFile(temNewName);
                        } else {
                            updateLocalName(temNewName);
                        }
                    }
                });
        RxDisposables.add(remoteRenameSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Releases the four subscriptions stored by registerRxBus, after the base class has
        // released its own.
        RxDisposables.remove(refreshSubscription);
        RxDisposables.remove(uploadStateSubscription);
        RxDisposables.remove(localRenameSubscription);
        RxDisposables.remove(remoteRenameSubscription);
    }

    //重试按钮
    public void retryName() {
        // Ignored during edit mode, as in reName; otherwise observers receive currentItem to
        // retry.
        if (currentItem.isCheckShow) return;
        retryEvent.setValue(currentItem);
    }

    //点击全选
    public void selectAll() {
        SelectorParams config = new SelectorParams();
        // selectAll passes selector 1 and unSelectAll passes 2 to the same selectorAll call. Both
        // ask for the select listener to be notified.
        config.setSelector(1);
        config.setNotifySelectListener(true);
        adapter.getItemSelectorHelper().selectorAll(config);
    }

    //点击加载数据并显示进行UI的规则显示
    public void setData() {
        // Records are appended to whatever pictureList already holds and the adapter is not
        // notified; refData is the path that clears first and notifies.
        pictureList.addAll(loadAllLocalFile());
        if (CollectionUtils.isEmpty(pictureList)) {
            updateEmpty();
        } else {
            contentVisibility.set(View.VISIBLE);
        }
    }

    //取消全选
    public void unSelectAll() {
        SelectorParams select = new SelectorParams();
        select.setSelector(2);
        select.setNotifySelectListener(true);
        adapter.getItemSelectorHelper().selectorAll(select);
    }

    //隐藏所有项的勾选框
    public void uncheck() {
        // Only hides the check boxes. The selection itself is cleared separately through
        // unSelectAll.
        for (WaterMarkCameraDB waterMarkCameraDB : pictureList) {
            waterMarkCameraDB.isCheckShow = false;
        }
    }

    /**
     * 更新diffRemote差异状态
     */
    public void updateDiffRemote(int code) {
        // The code is written both in memory and to the database row. reNameInterViewFile reads it
        // to decide whether an unchanged name still needs sending.
        currentItem.diffRemote = code;
        WaterMarkCameraDBManager.getInstance().updateDiffCode(currentItem._id, code);
        adapter.notifyDataSetChanged();
    }

    //当数据为空的时候
    public void updateEmpty() {
        // Besides notifying the fragment, this closes edit mode visually: the edit bar is hidden
        // and the selection hint is shown again.
        emptyEvent.call();
        contentVisibility.set(View.GONE);
        editBarVisibility.set(View.GONE);
        selectionHintVisibility.set(View.VISIBLE);
    }

    public void updateTransfersTationPicture2Local(Long Id) {
        // Passes the id straight to the repository; pictureList and the adapter are not refreshed
        // here.
        model.updateTransfersTationPicture2Local(Id);
    }
}

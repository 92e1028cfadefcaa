/*
 * Drives the voucher preview screen, which shows a group's document images in a RecyclerView as
 * either a one-column list with large items or a two-column grid. setAdapter must run first: it
 * stores the shared vouchDocs list, picks the layout from the saved preference and builds the
 * matching adapter. Long-pressing an item enters edit mode, where selectedDocs and each bean's
 * isCheck flag change together, and the toolbar setters inherited from CameraToolbarViewModel
 * switch between the normal and edit layouts. In the grid, checked items can be dragged as a
 * group, and each drop writes a new order back to VouchBeanManager. Deletion, album export and
 * rename run through the model, with results broadcast on RxBus. The constructor also starts a
 * thread that holds a GL context, whose handler goes to the full-screen image providers.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.ImagePreviewActivity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.signature.ObjectKey;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.PdfAttributeBean;
import com.renraren.investmentmanager.bean.VouchBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.enums.ClickVouchBehavior;
import com.renraren.investmentmanager.enums.PDF_DIRECTION_TYPE;
import com.renraren.investmentmanager.enums.PDF_PAGE_NUMBER_TYPE;
import com.renraren.investmentmanager.enums.PDF_PAGE_SIZE_TYPE;
import com.renraren.investmentmanager.event.CloseVoucherEvent;
import com.renraren.investmentmanager.event.OptionalNameEvent;
import com.renraren.investmentmanager.event.SharedInstanceEvent;
import com.renraren.investmentmanager.event.VouchDocClearedEvent;
import com.renraren.investmentmanager.event.VouchDocListBroadcastEvent;
import com.renraren.investmentmanager.event.VouchDocListEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DeleteVouchGroupParams;
import com.renraren.investmentmanager.params.UpdateVouchNameParams;
import com.renraren.investmentmanager.ui.customimagepreview.CustomImagePreview;
import com.renraren.investmentmanager.ui.customimagepreview.VouchDocBeanImageProvider;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ListDiffCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.StorageChecker;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.view.activitys.takenby.VouchPrePdfActivity;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager.DocumentEntry;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VoucherCameraActivity;
import com.renraren.investmentmanager.view.adapter.VoucherDescGlAdapter;
import com.renraren.investmentmanager.view.adapter.VoucherDescGlBigAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;

import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;
import cc.shinichi.library.view.listener.OnDownloadListener;
import unnamed.RecyclerItemAdapters.BaseListAdapter;
import unnamed.RecyclerItemAdapters.BaseViewHolder2;
import unnamed.RecyclerItemAdapters.ItemClickListener;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.DataRepository;
import unnamed.VouchBeanManager;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.GlContext;

/**
 * 单据预览界面的ViewModel，主要用于进行标题栏等的管理
 */
public class VoucherPreviewModel extends CameraToolbarViewModel<DataRepository> {
    public SingleLiveEvent<ValuePair<Boolean, List<File>>> pdfResultEvent = new SingleLiveEvent<>();
    /**
     * Raised whenever a selection change or a partial deletion leaves nothing selected.
     * selectionChangedEvent covers the non-empty case, although exitEdit raises
     * selectionChangedEvent after clearing the selection.
     */
    public SingleLiveEvent<Void> emptySelectionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> backEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> retakeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> selectionChangedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent<>();
    /**
     * Set to true before an album export starts and back to false on both success and error.
     * postValue lets it be set from whichever thread the subscriber runs on.
     */
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    public ObservableInt titleColor = new ObservableInt(Color.parseColor("#303133"));
    /**
     * Read by dragCallback.isLongPressDragEnabled. Only a long press in the grid adapter sets it
     * to true; the big-item adapter's long press and exitEdit set it to false.
     */
    public ObservableBoolean longPressDragEnabled = new ObservableBoolean(false);
    /**
     * Emits the live selectedDocs list itself, not a snapshot, so later selection changes show
     * through the emitted value.
     */
    public SingleLiveEvent<List<VouchDocBean>> selectedDocsEvent = new SingleLiveEvent<>();
    /**
     * Carries the layout preference as it reads after onSwitchClick has flipped and saved it.
     */
    public SingleLiveEvent<Boolean> descListShowEvent = new SingleLiveEvent<>();
    /**
     * True when switchAdapter installed the big-item list adapter, false for the grid adapter.
     */
    public SingleLiveEvent<Boolean> bigLayoutEvent = new SingleLiveEvent<>();
    /**
     * 72 points per inch divided by 25.4 mm per inch gives 2.8346457, so a 210 mm page width works
     * out to about 595.3 points.
     */
    private static final float POINTS_PER_MM = 2.8346457F;
    private Bitmap previewBitmap;
    private PdfAttributeBean pdfAttribute;
    /**
     * Read by memoryCheckCommand. When it is null, the retake command passes the storage check and
     * then does nothing.
     */
    public VouchDocGroupBean docGroup;
    /**
     * These three are created in registerRxBus, added to RxDisposables there, and removed in
     * removeRxBus.
     */
    private Disposable closeSubscription;
    private Disposable finishSubscription;
    private Disposable renameSubscription;
    /**
     * Only the list form of addVouchDocPic assigns this, and cancel() disposes it.
     */
    private Disposable saveSubscription;
    /**
     * Replaced each time switchAdapter runs, and handed to the RecyclerView there. dragCallback,
     * the click listeners and every notify call go through this field, so they always target the
     * adapter currently installed.
     */
    public VoucherDescGlAdapter adapter;

    public boolean editEnabled = false;
    /**
     * Assigned in setAdapter and passed to whichever adapter switchAdapter builds. onMove swaps
     * entries in place and the deletion paths remove entries, each followed by an adapter notify
     * call.
     */
    public List<VouchDocBean> vouchDocs;

    /**
     * startEdit and exitEdit toggle these four fields. In edit mode the normal toolbar becomes
     * INVISIBLE rather than GONE, so it keeps its layout space.
     */
    public ObservableInt toolbarVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt editToolbarVisibility = new ObservableInt(View.GONE);
    public ObservableInt editBottomVisibility = new ObservableInt(View.GONE);
    public ObservableInt normalToolbarVisibility = new ObservableInt(View.VISIBLE);
    /**
     * Holds the documents checked in edit mode. Item clicks, select-all and exitEdit keep it in
     * step with each bean's isCheck flag.
     */
    public List<VouchDocBean> selectedDocs = new ArrayList<>();
    /**
     * Set to true after a drag reorder is persisted and after a partial deletion.
     */
    private boolean documentsChanged = false;

    /**
     * Handles drag reordering for edit mode. When a checked item starts to drag, the other checked
     * items are collected, and up to two of them appear as stacked thumbnails on the dragged view.
     * On drop, those items are pulled out and regrouped around the dropped item, and the new order
     * is written to the database.
     */
    private final ItemTouchHelper.Callback dragCallback =
            new ItemTouchHelper.Callback() {
                // Holds the checked items above and below the dragged one. drag(start) fills them
                // and drag(end) consumes them; they are fields because the two calls happen in
                // separate callbacks.
                final List<VouchDocBean> before = new ArrayList<>();
                final List<VouchDocBean> after = new ArrayList<>();


                // isStart is true when onSelectedChanged reports the drag beginning, and false
                // when clearView reports the drag ending.
                private void drag(RecyclerView.ViewHolder viewHolder, boolean isStart) {
                    if (viewHolder == null) {
                        return;
                    }

                    final Context context = viewHolder.itemView.getContext();
                    BaseListAdapter adapter = getAdapter();
                    List<VouchDocBean> beans = adapter.getItems();
                    // At the start this is the pressed item's original slot. At the end the holder
                    // has been moved by onMove, so it is the position where the item was dropped.
                    int fromPosition = viewHolder.getLayoutPosition();
                    VouchDocBean bean = beans.get(fromPosition);

                    if (isStart) {
                        // Only a checked item triggers group dragging. An unchecked item moves
                        // alone, because before and after stay empty from the previous drop.
                        if (!bean.isCheck) return;
                        final List<VouchDocBean> selected = new ArrayList<>();

                        before.clear();
                        after.clear();
                        // Sorts the other checked items by where they sit relative to the dragged
                        // one. With checked items at 1, 3 and 6 and position 3 dragged, before
                        // becomes [item 1] and after becomes [item 6].
                        for (int i = 0; i < beans.size(); i++) {
                            VouchDocBean bean0 = beans.get(i);
                            if (bean0.isCheck) {
                                if (i < fromPosition) {
                                    before.add(bean0);
                                }
                                if (i > fromPosition) {
                                    after.add(bean0);
                                }
                            }
                        }
                        // Takes at most two preview items, filling from before first. With three
                        // checked items above and one below, both previews come from before.
                        for (VouchDocBean i : before) {
                            if (selected.size() >= 2) {
                                break;
                            }
                            selected.add(i);
                        }
                        for (VouchDocBean i : after) {
                            if (selected.size() >= 2) {
                                break;
                            }
                            selected.add(i);
                        }
                        // If no other item is checked, no thumbnails appear, and the drop path
                        // returns early because before and after are empty.
                        if (selected.isEmpty()) {
                            return;
                        }
                        // The upper thumbnail, selectImage1, appears only when two items were
                        // collected, and shows the second one.
                        ImageView selectImage1 = viewHolder.itemView.findViewById(R.id.selectImage1);
                        if (selected.size() >= 2) {
                            VouchDocBean bean1 = selected.get(1);
                            selectImage1.setVisibility(View.VISIBLE);
                            GlideFacade.with(context)
                                    .asDrawable().load(bean1.getViewPath())
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .dontAnimate()
                                    .signature(new ObjectKey(bean.getFilter() + bean.getRotate() + bean.getDocLocation()))
                                    .centerCrop()
                                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8))))
                                    .into(selectImage1);

                        } else {
                            selectImage1.setVisibility(View.GONE);
                        }

                        // The lower thumbnail, selectImage2, shows the first collected item. Disk
                        // caching is off, so the file is read fresh each time.
                        ImageView selectImage2 = viewHolder.itemView.findViewById(R.id.selectImage2);
                        if (selected.size() >= 1) {
                            VouchDocBean bean1 = selected.get(0);
                            selectImage2.setVisibility(View.VISIBLE);
                            GlideFacade.with(context)
                                    .asDrawable()
                                    .load(bean1.getViewPath())
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .dontAnimate()
                                    .signature(new ObjectKey(bean.getFilter() + bean.getRotate() + bean.getDocLocation()))
                                    .centerCrop()
                                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8))))
                                    .into(selectImage2);

                        } else {
                            selectImage2.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // Nothing to regroup when no other checked items were captured at drag
                        // start.
                        if (before.isEmpty() && after.isEmpty()) return;
                        // bean was read at the holder's final position, so it is the dropped item,
                        // and it must still be checked to pull the group along.
                        if (!bean.isCheck) return;
                        ImageView selectImage1 = viewHolder.itemView.findViewById(R.id.selectImage1);
                        selectImage1.setVisibility(View.GONE);

                        ImageView selectImage2 = viewHolder.itemView.findViewById(R.id.selectImage2);
                        selectImage2.setVisibility(View.GONE);
                        // Snapshot of the order before regrouping, so DiffUtil can compute the
                        // moves below.
                        ArrayList<VouchDocBean> old = new ArrayList<>(beans);
                        // Removes the other checked items from the list, leaving only the dropped
                        // item and the unchecked ones.
                        Iterator<VouchDocBean> iterator = beans.iterator();
                        for (Iterator i = iterator; i.hasNext(); ) {
                            VouchDocBean next = (VouchDocBean) i.next();
                            if (before.contains(next)) {
                                i.remove();
                            } else if (after.contains(next)) {
                                i.remove();
                            }
                        }
                        // Inserts after behind the dropped item first, so toPosition still points
                        // at it when before is inserted in front. Example: [A, X, B] with
                        // before=[P] and after=[Q] gives toPosition 1, then [A, X, Q, B], then [A,
                        // P, X, Q, B].
                        int toPosition = beans.indexOf(bean);
                        beans.addAll(toPosition + 1, after);
                        beans.addAll(toPosition, before);

                        // Dispatches only the moves DiffUtil finds between old and beans, instead
                        // of a full rebind.
                        DiffUtil.calculateDiff(new ListDiffCallback<>(old, beans)).dispatchUpdatesTo(adapter);
                        // Cleared so that a later drop without a group start does not repeat this
                        // regrouping.
                        after.clear();
                        before.clear();
                    }
                }

                @Override
                public boolean isLongPressDragEnabled() {
                    // Long-press dragging by ItemTouchHelper is off unless the grid adapter's long
                    // press has enabled it; the grid's long press in edit mode can also start a
                    // drag explicitly.
                    return longPressDragEnabled.get();
                }

                @Override
                public boolean isItemViewSwipeEnabled() {
                    return false;
                }

                @Override
                public int getMovementFlags(
                        @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                    // Grid items can move in all four directions. Swipe flags are zero, which
                    // matches isItemViewSwipeEnabled returning false.
                    final int dragFlags;
                    dragFlags =
                            ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                }

                public VoucherDescGlAdapter getAdapter() {
                    return adapter;
                }

                @Override
                public boolean onMove(
                        @NonNull RecyclerView recyclerView,
                        @NonNull RecyclerView.ViewHolder srcHolder,
                        @NonNull RecyclerView.ViewHolder targetHolder) {
                    // Refuses moves between items of different view types, so items of another
                    // type keep their slots.
                    if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                        return false;
                    }
                    final int fromPosition = srcHolder.getLayoutPosition();
                    final int toPosition = targetHolder.getLayoutPosition();
                    if (fromPosition == toPosition) {
                        return false;
                    }
                    // Shifts the item one slot at a time so the others keep their relative order.
                    // Moving 1 to 4 swaps (1,2), (2,3) and (3,4), leaving the item at 4 with the
                    // three in between moved up one.
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(vouchDocs, i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(vouchDocs, i, i - 1);
                        }
                    }
                    adapter.notifyItemMoved(fromPosition, toPosition);

                    return true;
                }

                @Override
                public void clearView(
                        @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                    // ItemTouchHelper calls this when the drag ends. The group regrouping runs
                    // first, so the order persisted below already includes it.
                    super.clearView(recyclerView, viewHolder);
                    drag(viewHolder, false);
                    // Posted so the full refresh and database writes run after the current layout
                    // pass, not while RecyclerView is settling the drop.
                    recyclerView.post(
                            new Runnable() {
                                @SuppressLint("NotifyDataSetChanged")
                                @Override
                                public void run() {
                                    Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
                                    VouchBeanManager voucherManager = VouchBeanManager.getInstance();
                                    List<VouchBean> vouchBeans = voucherManager.selectAllVouchBean();
                                    for (int i = 0; i < vouchDocs.size(); i++) {
                                        VouchDocBean vouchDoc = vouchDocs.get(i);
                                        // The first item gets the highest docOrder. With 5
                                        // documents, index 0 gets 4 and index 4 gets 0.
                                        vouchDoc.setDocOrder(vouchDocs.size() - i - 1);
                                        // Matches the VouchBean whose name equals the document
                                        // name, using a linear search per document. Documents with
                                        // no match keep only their new docOrder.
                                        VouchBean vouchBean = com.blankj.utilcode.util.CollectionUtils.find(vouchBeans,
                                                new com.blankj.utilcode.util.CollectionUtils.Predicate<VouchBean>() {
                                                    @Override
                                                    public boolean evaluate(VouchBean object) {
                                                        return object.getName().equals(vouchDoc.getDocName());
                                                    }
                                                });
                                        if (vouchBean != null) {
                                            // Stored as size minus docOrder, which equals index
                                            // plus one, so the VouchBean order runs 1 to 5 from
                                            // top to bottom in the example above.
                                            vouchBean.setOrder(vouchDocs.size() - vouchDoc.getDocOrder());
                                            voucherManager.insertOrUpdateVouchBean(vouchBean);
                                        }
                                    }
                                    documentsChanged = true;

                                }
                            });
                }

                @Override
                public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                    // Collects the checked group before ItemTouchHelper lifts the view.
                    if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                        drag(viewHolder, true);
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }

                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                }
            };

    /**
     * Drives dragCallback. It must be attached to the RecyclerView for drags to work, and the grid
     * adapter's long press also calls startDrag on it directly.
     */
    public final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragCallback);
    /**
     * Posts to the thread created in createRenderer, so work the image providers post to it runs
     * with the GL context current.
     */
    Handler glHandler = null;

    /**
     * Sets up the same non-edit toolbar state that exitEdit restores, then starts the GL thread.
     */
    public VoucherPreviewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        setBackIconVisible(View.VISIBLE);
        setPhotoNameShow(View.VISIBLE);
        setToolbarCheckAllShow(View.VISIBLE);
        setToolbarMoreShow(View.GONE);
        setToolbarPdfShow(View.VISIBLE);
        setToolbarSwitchShow(View.VISIBLE);
        setTitleTextShow(View.GONE);
        createRenderer();
    }

    /**
     * The overridden run() creates the GL context and makes it current on this thread, runs the
     * looper in super.run(), and releases the context once the looper quits. getLooper() blocks
     * until the looper is ready, so glHandler is usable as soon as this returns.
     */
    private void createRenderer() {
        HandlerThread glHandlerThread =
                new HandlerThread("GL_Thread") {
                    @Override
                    public void run() {
                        GlContext glContext = GlContext.create();
                        glContext.makeCurrent();
                        super.run();

                        glContext.release();
                    }
                };
        glHandlerThread.start();
        glHandler = new Handler(glHandlerThread.getLooper());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // quitSafely lets already-due messages finish. The looper then exits, and run() releases
        // the GL context.
        if (glHandler != null) {
            glHandler.getLooper().quitSafely();
        }
    }

  

    /**
     * 获取凭证展示样式
     */
    private boolean getVoucherShowType() {
        // true means the big-item list layout; setAdapter and switchAdapter both read it to choose
        // the layout manager and adapter.
        return model.isVoucherDescListShow();
    }

    /**
     * 将选中的单据图片保存到相册
     */
    @SuppressLint("CheckResult")
    public void addVouchDocPic() {
        // Returns without showing the loading state when nothing is selected.
        if (com.renraren.investmentmanager.utils.CollectionUtils.isEmpty(selectedDocs)) {
            return;
        }
        loadingEvent.postValue(true);
        Observable.<String>create(
                emitter -> {
                    // Decodes and saves each selected image in turn. The single success message is
                    // emitted only after all of them are saved, and any exception goes to the
                    // error handler instead.
                    for (VouchDocBean vouchDoc : selectedDocs) {
                        Bitmap bitmap = ImageUtils.getBitmap(new File(vouchDoc.getViewPath()));
                        ImageUtils.save2Album(
                                bitmap, Bitmap.CompressFormat.JPEG);
                    }
                    emitter.onNext(ResourceUtils.getStringById(R.string.saved_successfully));
                })
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(
                        s1 -> {
                            loadingEvent.postValue(false);
                            // Only the success path also dismisses the base loading dialog.
                            // loadingEvent is reset on both paths.
                            dismissLoadingDialog();
                            toast(s1);
                        },
                        e1 -> {
                            loadingEvent.postValue(false);

                            toast(ResourceUtils.getStringById(R.string.save_failed_));
                        });
    }

    public void againPic() {
        // Raised when the add-image tile is clicked, in either adapter.
        retakeEvent.call();
    }

    public void cancel() {
        if (saveSubscription != null && !saveSubscription.isDisposed()) {
            saveSubscription.dispose();
        }
    }

    public BindingCommand memoryCheckCommand =
            new BindingCommand<>(new BindingAction() {
                @Override
                public void call() {
                    // The callback receives whether free storage passes the 2.0 threshold. If it
                    // does, the camera opens for the current group and this screen finishes; if
                    // not, the user is asked to free up space.
                    StorageChecker.checkMemory(
                            BaseApplication.getInstance(), 2.0,
                            enough -> {
                                if (enough) {
                                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_tujiyulan_zaipaiyizhang);
                                    if (docGroup != null) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString(
                                                "document_name_param",
                                                docGroup.getGroupName());
                                        bundle.putString(
                                                "document_path_param",
                                                docGroup.getGroupDocPath());
                                        // The list is reset before its size is read, so the camera
                                        // receives the count of the refreshed list.
                                        docGroup.resetVouchDocBeanList();
                                        bundle.putInt(
                                                "document_current_size_param",
                                                docGroup.getVouchDocBeanList().size());
                                        startActivity(VoucherCameraActivity.class, bundle);
                                        finish();
                                    }
                                } else {
                                    toast(ResourceUtils.getStringById(R.string.mobile_phone_memory_is_less_than___please_clean_up));
                                }
                            });
                }
            });

    public BindingCommand selectedDocsCommand =
            new BindingCommand<>(new BindingAction() {
                @Override
                public void call() {
                    // Publishes the selection list to observers.
                    selectedDocsEvent.setValue(selectedDocs);
                }
            });

    public void delectPreviewDoc() {
        // Expects at least one document, since get(0) on an empty list throws. The group is found
        // through the first document's parentId.
        VouchDocGroupBean docGroup = model.loadDocGroup(vouchDocs.get(0).parentId);
        deletePdf(docGroup);
    }

    /**
     * 删除单据组（文件夹中的所有单据图片）
     *
     * @param vouchDocBeans 要删除的文件
     */
    @SuppressLint("CheckResult")
    public void deleteGroupDoc(List<VouchDocBean> vouchDocBeans, final boolean isDeletePdf, long parentId) {
        LogUtils.e(vouchDocBeans.size());
        showLoadingDialog();
        Observable.<String>create(
                emitter -> {
                    // vouchDocs is unchanged until the success callback, so this check and the one
                    // at 531 always take the same branch.
                    if (vouchDocs.size() == vouchDocBeans.size()) {
                        VouchDocGroupBean loadDocGroup = model.loadDocGroup(parentId);
                        if (isDeletePdf) {
                            loadDocGroup.setDeleteFlag(true);
                            model.insertOrUpdateVouchDocGroup(loadDocGroup);
                        } else {
                            ArrayList<VouchDocGroupBean> vouchDocGroupBeans = new ArrayList<>();
                            vouchDocGroupBeans.add(loadDocGroup);
                            model.deleteVouchDocGroup(vouchDocGroupBeans);
                        }
                    } //删除多个单据 删除数据
                    else {
                        model.deleteVouchDoc(vouchDocBeans);
                    }

                    // 删除单据关联数据
                    VouchBeanManager voucherManager = VouchBeanManager.getInstance();
                    Map<String, VouchBean> vouchBeanMap =
                            voucherManager.selectAllVouchBeanAsMapByName();
                    List<VouchBean> deleteVouches = new ArrayList<>(vouchDocBeans.size());
                    for (VouchDocBean vouchDoc : vouchDocBeans) {
                        VouchBean bean = vouchBeanMap.get(vouchDoc.getDocName());
                        if (bean != null) {
                            deleteVouches.add(bean);
                        }
                    }
                    voucherManager.deleteVouchBeans(deleteVouches);

                    emitter.onNext(ResourceUtils.getStringById(R.string.successfully_deleted));
                })
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(
                        s1 -> {
                            dismissLoadingDialog();
                            toast(s1);
                            // Deleting every document leaves nothing to show, so the screen
                            // closes; otherwise the list shrinks and the selection resets.
                            if (vouchDocs.size() == vouchDocBeans.size()) {
                                finish();
                            } else {
                                documentsChanged = true;
                                vouchDocs.removeAll(vouchDocBeans);
                                adapter.notifyDataSetChanged();
                                setTitleText(
                                        String.format(
                                                ResourceUtils.getStringById(R.string.selected_item),
                                                0));
                                // Clears the caller's list, so passing selectedDocs also empties
                                // the selection.
                                vouchDocBeans.clear();
                                emptySelectionEvent.call();
                            }
                        },
                        e1 -> {
                            dismissLoadingDialog();
                            toast(ResourceUtils.getStringById(R.string.failed_to_delete));
                            e1.printStackTrace();
                        });
    }

    /**
     * Does nothing unless the group has a server id other than -1, so ids never holds more than
     * one entry. After the server confirms the delete, the group's local document rows are
     * removed; errors are ignored.
     */
    public void deleteGroupPdf(final VouchDocGroupBean b) {
        if (b == null) return;
        List<Integer> ids = new ArrayList<>();
        if (b.getPdfRelateId() != -1) {
            ids.add(b.pdfRelateId);
        }
        if (CollectionUtils.checkListIsNull(ids)) {
            return;
        }
        addSubscribe(
                model
                        .deleteVouchGroup(new DeleteVouchGroupParams(ids))
                        .subscribeWith(
                                new ResultObserver<BaseResponse<Boolean>>() {
                                    @Override
                                    public void onResult(BaseResponse<Boolean> baseResponse) {
                                        model.deleteVouchDoc(b.getVouchDocBeanList());
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                }));
    }

    /**
     * Has the same steps as deleteGroupPdf: a server delete by pdfRelateId, followed by local
     * removal of the group's document rows on success.
     */
    public void deletePdf(final VouchDocGroupBean b) {
        if (b == null) return;
        List<Integer> ids = new ArrayList<>();
        if (b.getPdfRelateId() != -1) {
            ids.add(b.pdfRelateId);
        }
        if (CollectionUtils.checkListIsNull(ids)) {
            return;
        }
        addSubscribe(
                model
                        .deleteVouchGroup(new DeleteVouchGroupParams(ids))
                        .subscribeWith(
                                new ResultObserver<BaseResponse<Boolean>>() {
                                    @Override
                                    public void onResult(BaseResponse<Boolean> baseResponse) {
                                        model.deleteVouchDoc(b.getVouchDocBeanList());
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                }));
    }

    /**
     * Removes the documents from the screen, resets the selection, then rebuilds
     * VoucherDocumentManager from the remaining documents with their matching VouchBean.
     */
    public void deleteVouchBean(List<VouchDocBean> vouchDocBeans, boolean isDeleteDoc) {
        vouchDocs.removeAll(vouchDocBeans);
        adapter.notifyDataSetChanged();
        setTitleText(
                String.format(ResourceUtils.getStringById(R.string.selected_item), 0));
        vouchDocBeans.clear();
        emptySelectionEvent.call();
        VoucherDocumentManager.clearDocument();
        Map<String, VouchBean> vouchBeanMap =
                VouchBeanManager.getInstance().selectAllVouchBeanAsMapByName();
        for (VouchDocBean i : vouchDocs) {
            // A failure while building one entry is logged and skipped, so the remaining entries
            // are still added.
            try {
                VouchBean vb = vouchBeanMap.get(i.getDocName());
                DocumentEntry doc = new DocumentEntry(i);
                CallbackUtils.invoke(vb, vouchBean -> doc.setVouchBean(vouchBean));
				VoucherDocumentManager.addDocument(doc);
			} catch (Exception e) {
				LogUtils.e(e);
			}
		}
		// An empty manager tells other screens that the documents are gone and closes this one;
		// otherwise the remaining list is broadcast.
		if (VoucherDocumentManager.isEmptyDocument()) {
			RxBus.getDefault().post(new VouchDocClearedEvent());
			finish();
		} else {
			RxBus.getDefault().post(new VouchDocListBroadcastEvent(vouchDocs));
		}
	}

	/**
	 * 删除单据
	 *
	 * @param vouchDocBeans 要删除的文件
	 */@SuppressLint("CheckResult")
	public void deleteVouchDoc(final List<VouchDocBean> vouchDocBeans, final boolean isDeletePdf) {
		// Deletes only the source files of the given documents. The VouchDocListEvent lets other
		// components drop the matching records.
		LogUtils.i(vouchDocBeans.size());
		showLoadingDialog();
		Observable.<String>create(
					emitter -> {
						//删除文件系统数据
						for (int i = 0; i < vouchDocBeans.size(); i++) {
							FileUtils.delete(vouchDocBeans.get(i).getSrcPath());
						}
						emitter.onNext("");
					}).compose(RxHelper.rxSchedulerHelper()).subscribe(
					s1 -> {
						// Posted before the list is trimmed and before the caller's list is
						// cleared at 655, so subscribers receive the deleted documents.
						RxBus.getDefault().post(new VouchDocListEvent(vouchDocBeans));
						if (vouchDocs.size() == vouchDocBeans.size()) {
							finish();
						} else {
							documentsChanged = true;
							vouchDocs.removeAll(vouchDocBeans);
							adapter.notifyDataSetChanged();
							setTitleText(String.format(ResourceUtils.getStringById(R.string.selected_item), 0));
							vouchDocBeans.clear();
							emptySelectionEvent.call();
						}
						dismissLoadingDialog();
						toast(ResourceUtils.getStringById(R.string.successfully_deleted));
					}, e1 -> {
						dismissLoadingDialog();
						toast(ResourceUtils.getStringById(R.string.failed_to_delete));
						e1.printStackTrace();
					});
	}

	/**
	 * Restores the non-edit toolbar, turns off drag, and unchecks every document.
	 */
	public void exitEdit() {
		editToolbarVisibility.set(View.GONE);
		editBottomVisibility.set(View.GONE);
		normalToolbarVisibility.set(View.VISIBLE);
		setLeftTextVisible(View.GONE);
		setRightTextVisible(View.GONE);
		setTitleTextShow(View.GONE);
		setBackIconVisible(View.VISIBLE);
		setPhotoNameShow(View.VISIBLE);
		setToolbarSwitchShow(View.VISIBLE);
		setToolbarPdfShow(View.VISIBLE);
		setToolbarCheckAllShow(View.VISIBLE);
		setToolbarMoreShow(View.GONE);
		longPressDragEnabled.set(false);

		setPhotoName(ResourceUtils.getStringById(R.string._预览PDF));
		// Built from selectedDocs.size() before the clear below, so it reflects the count at the
		// moment of exit.
		setTitleText(
				ResourceUtils.getStringById(R.string.all_documents) + " (" + selectedDocs.size() + ")");
		adapter.setShowCheck(false);
		selectedDocs.clear();
		selectionChangedEvent.call();

		for (VouchDocBean vd : vouchDocs) {
			vd.isCheck = false;
		}
		selectionChangedEvent.call();

		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onLeftTextClick() {
		// Outside edit mode the left text acts as back. In both cases edit mode is then reset.
		if (!isEditing()) {
			backEvent.call();
		}
		super.onLeftTextClick();
		exitEdit();
	}

	public String getDefaultPdfAttribute() {
		// Serialises a PdfAttributeBean whose direction, page-number position and page size all
		// use the VOUCH_PDF_PROPERTY_ADAPT types.
		PdfAttributeBean pdfAttributeBean = new PdfAttributeBean();
		pdfAttributeBean.setDirection(PDF_DIRECTION_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
		pdfAttributeBean.setPageNoPosition(PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
		pdfAttributeBean.setPageSize(PDF_PAGE_SIZE_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
		return GsonUtils.toJson(pdfAttributeBean);
	}

	public VouchDocGroupBean getVouchGroupBean(List<VouchDocBean> vouchDocBeans, final long pid) {
		// Returns null when CollectionUtils.checkListIsNull rejects the list; otherwise pid alone
		// selects the group.
		if (CollectionUtils.checkListIsNull(vouchDocBeans)) return null;
		VouchDocGroupBean vouchDocGroupBean = model.loadDocGroup(pid);
		return vouchDocGroupBean;
	}

	public boolean getVoucherCheck() {
		return model.getVoucherYoloModelCheckOperation();
	}

	@Override
	protected void onPhotoNameClick() {
		super.onPhotoNameClick();
	}

	@Override
	protected void onRightTextClick() {
		super.onRightTextClick();
		// Toggles select-all. If every document is selected, all are unchecked; otherwise all are
		// checked. With 5 documents and 3 selected, all 5 become checked, the title shows 5 and
		// the label changes to cancel-all.
		if (vouchDocs.size() == selectedDocs.size()) {
			for (VouchDocBean vouchDocBean : vouchDocs) {
				vouchDocBean.isCheck = false;
				selectedDocs.clear();
			}

		} else {
			selectedDocs.clear();
			for (VouchDocBean vouchDocBean : vouchDocs) {
				vouchDocBean.isCheck = true;
				selectedDocs.add(vouchDocBean);
			}
		}
		// Both labels are derived from the counts after the toggle.
		setRightText(
				vouchDocs.size() == selectedDocs.size()
						? ResourceUtils.getStringById(R.string.cancel_the_full_selection)
						: ResourceUtils.getStringById(R.string.select_all));
		setTitleText(
				vouchDocs.size() == selectedDocs.size()
						? String.format(
								ResourceUtils.getStringById(R.string.selected_item), selectedDocs.size())
						: String.format(ResourceUtils.getStringById(R.string.selected_item), 0));
		adapter.notifyDataSetChanged();
		if (CollectionUtils.checkListIsNull(selectedDocs)) {
			emptySelectionEvent.call();
		} else {
			selectionChangedEvent.call();
		}
	}

	public boolean isEditing() {
		// Edit mode is defined by the left "cancel" text being shown:
		// startEdit shows it and exitEdit hides it.
		return leftTextVisible.get() == View.VISIBLE;
	}

	@Override
	protected void onBackClick() {
		// Does not call super. It reports the click and leaves the navigation to the observer of
		// backEvent.
		BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTOS_BACK.index);
		backEvent.call();
	}

	@Override
	protected void onEditClick() {
		super.onEditClick();
		startEdit();
	}

	public VouchDocGroupBean loadDocGroupByPath(String groupDocPath) {
		return model.loadDocGroupByPath(groupDocPath);
	}

	public boolean loadLongClickHint() {
		return model.loadLongClickHint();
	}

	@Override
	protected void onPdfClick() {
		super.onPdfClick();
		Bundle data1 = new Bundle();
		// Opens the PDF preview with a takenbylist value of -1.
		data1.putLong("takenbylist", -1);
		startActivity(VouchPrePdfActivity.class, data1);
	}

	@Override
	protected void onSwitchClick() {
		super.onSwitchClick();
		// Flips the saved layout preference, then reads it back for the event.
		model.saveVoucherDescListShow(!model.isVoucherDescListShow());
		descListShowEvent.setValue(model.isVoucherDescListShow());
	}

	/**
	 * Sends the group's new name to the server under its pdfRelateId and orgId. The result and any
	 * error are ignored, so the local rename stands either way.
	 */
	public void reNamePdf(final VouchDocGroupBean vouchDocGroupBean) {
		addSubscribe(
				model
						.updateVouchGroupName(
								new UpdateVouchNameParams(
										vouchDocGroupBean.pdfRelateId,
										vouchDocGroupBean.orgId,
										vouchDocGroupBean.groupName))
						.subscribeWith(
								new ResultObserver<BaseResponse<Boolean>>() {
									@Override
									public void onResult(BaseResponse<Boolean> dataBaseResponse) {}

									@Override
									public void onError(Throwable e) {}
								}));
	}
	public void reVouchName(VouchDocGroupBean vouchDocGroupBean) {
		// Saves locally first, then resets the title to the default label and syncs with the
		// server. The broadcast name also reaches this model's own renameSubscription.
		model.updateVouchDocGroup(vouchDocGroupBean);
		setPhotoName(ResourceUtils.getStringById(R.string._预览PDF));
		reNamePdf(vouchDocGroupBean);
		RxBus.getDefault().post(new OptionalNameEvent(ResourceUtils.getStringById(R.string._预览PDF)));
	}

	@Override
	public void registerRxBus() {
		super.registerRxBus();

		// Keeps the displayed name in step with names broadcast elsewhere.
		renameSubscription =
				RxBus.getDefault()
						.toObservable(OptionalNameEvent.class)
						.subscribe(
								new Consumer<OptionalNameEvent>() {
									@Override
									public void accept(OptionalNameEvent o) {
										setPhotoName(o.name);
									}
								});

		// SharedInstanceEvent and CloseVoucherEvent both just close this screen.
		finishSubscription =
				RxBus.getDefault()
						.toObservable(SharedInstanceEvent.class)
						.subscribe(new Consumer<SharedInstanceEvent>() {
									@Override
									public void accept(SharedInstanceEvent sharedInstanceEvent) {
										finish();
									}
								});

		closeSubscription =
				RxBus.getDefault().toObservable(CloseVoucherEvent.class).subscribe(new Consumer<CloseVoucherEvent>() {
							@Override
							public void accept(CloseVoucherEvent s) {
								finish();
							}
						});

		RxDisposables.add(finishSubscription);
		RxDisposables.add(closeSubscription);
		RxDisposables.add(renameSubscription);
	}

	@Override
	public void removeRxBus() {
		super.removeRxBus();
		RxDisposables.remove(renameSubscription);
		RxDisposables.remove(finishSubscription);
		RxDisposables.remove(closeSubscription);
	}

	public void saveLongClickHint(boolean b) {
		model.saveLongClickHint(b);
	}

	/**
	 * Must run before any method that uses adapter or vouchDocs. Turning off change animations
	 * keeps notifyItemChanged on a check toggle from cross-fading; the cast assumes the
	 * RecyclerView's animator is a SimpleItemAnimator.
	 */
	public void setAdapter(RecyclerView rvList, List<VouchDocBean> vouchDocBeanList) {
		this.vouchDocs = vouchDocBeanList;
		if (!CollectionUtils.checkListIsNull(vouchDocBeanList)) {
			setPhotoName(ResourceUtils.getStringById(R.string._预览PDF));
		}
		((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
		rvList.getItemAnimator().setChangeDuration(0);
		// The layout manager must agree with the adapter: the list layout goes with the big-item
		// adapter, and the 2-column grid with the regular one.
		rvList.setLayoutManager(
				getVoucherShowType()
						? new LinearLayoutManager(rvList.getContext())
						: new GridLayoutManager(rvList.getContext(), 2));
		switchAdapter(rvList, getVoucherShowType());
		adapter.notifyDataSetChanged();
	}

	/**
	 * Switches the toolbar to edit mode. The title shows the current selection count, and the
	 * right label reads cancel-all when everything is already selected.
	 */
	public void startEdit() {
		editToolbarVisibility.set(View.VISIBLE);
		editBottomVisibility.set(View.VISIBLE);
		normalToolbarVisibility.set(View.INVISIBLE);
		setRightTextVisible(View.VISIBLE);
		setLeftTextVisible(View.VISIBLE);
		setBackIconVisible(View.GONE);
		setPhotoNameShow(View.GONE);
		setToolbarCheckAllShow(View.GONE);
		setToolbarMoreShow(View.GONE);
		setToolbarPdfShow(View.GONE);
		setToolbarSwitchShow(View.GONE);
		setTitleTextShow(View.VISIBLE);
		setTitleText(ResourceUtils.getStringById(R.string.selected_item, selectedDocs.size()));
		// Makes the adapter show the check state on each item, and the rebind applies it to every
		// visible item.
		adapter.setShowCheck(true);
		adapter.notifyDataSetChanged();
		setLeftText(ResourceUtils.getStringById(R.string.cancel));
		setRightText(
				vouchDocs.size() == selectedDocs.size()
						? ResourceUtils.getStringById(R.string.cancel_the_full_selection)
						: ResourceUtils.getStringById(R.string.select_all));
		if (CollectionUtils.checkListIsNull(selectedDocs)) {
			emptySelectionEvent.call();
		} else {
			selectionChangedEvent.call();
		}
	}

	/**
	 * Builds the adapter for the chosen layout over vouchDocs. The two variants handle clicks the
	 * same way; they differ in that the grid also updates the select-all label and allows
	 * dragging, and in how the viewer toggles its download control.
	 */
	public void switchAdapter(final RecyclerView rvList, boolean isBigItem) {
		if (isBigItem) {
			adapter =
					new VoucherDescGlBigAdapter(
							vouchDocs,
							new ItemClickListener<VouchDocBean>() {
								@Override
								public void onItemClick(
										View view,
										BaseListAdapter<VouchDocBean> adapter,
										BaseViewHolder2<VouchDocBean> holder,
										final VouchDocBean item) {
									int id = view.getId();
									if (id == R.id.addVoucherImage) {
											VoucherPreviewModel.this.againPic();
									} else if (id == R.id.vouchDescItem) {
											if (VoucherPreviewModel.this.isEditing()) {
												// The ^= flips the flag and tests the new value, so
												// an item that becomes checked is added and one that
												// becomes unchecked is removed.
												if (item.isCheck ^= true) {
													VoucherPreviewModel.this.selectedDocs.add(item);
												} else VoucherPreviewModel.this.selectedDocs.remove(item);
												VoucherPreviewModel.this.setTitleText(
														String.format(
																ResourceUtils.getStringById(R.string.selected_item),
																VoucherPreviewModel.this.selectedDocs.size()));
												VoucherPreviewModel.this.adapter.notifyItemChanged(
														holder.getAdapterPosition());
												if (CollectionUtils.checkListIsNull(
														VoucherPreviewModel.this.selectedDocs)) {
													VoucherPreviewModel.this.emptySelectionEvent.call();
												} else
													VoucherPreviewModel.this.selectionChangedEvent.call();
											} else {

												BuriedPointReporter.clickStatisticsForVouch(
														ClickVouchBehavior.CLICK_PHOTOS_PIC.index);
												// The full-screen viewer gets only documents whose
												// itemType is not 1. Each provider receives
												// glHandler so its image work can run on the GL
												// thread.
												List<VouchDocBeanImageProvider> images = new ArrayList<>();
												for (VouchDocBean b : vouchDocs) {
													if (b.itemType == 1) continue;
													images.add(
															new VouchDocBeanImageProvider(
																	AppManager.getAppManager().currentActivity(),
																	glHandler,
																	b));
												}
												CustomImagePreview.INSTANCE
														.setContext(AppManager.getAppManager().currentActivity())
														.setEnableDragClose(true)
														.setIndex(holder.getAdapterPosition())
														.setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
														.setImageProviders(images)
														.setDownIconResId(R.mipmap.img_pic_down)
														.setShowDownButton(true)
														.setEnableDragCloseIgnoreScale(true)
														.setDownLoadListener(
																new OnDownloadListener() {
																	@Override
																	public void downLoadError(Throwable error) {}

																	@Override
																	public void downLoadSuccess(String path) {
																		BuriedPointReporter.clickStatisticsForVouch(
																				ClickVouchBehavior.CLICK_PHOTOS_DOWN
																						.index);

																		LogUtils.e("已保存到" + path);
																	}
																})
														.setBigImagePageChangeListener(
																new OnBigImagePageChangeListener() {
																	@Override
																	public void onPageScrolled(
																			int position,
																			float positionOffset,
																			int positionOffsetPixels) {}

																	@Override
																	public void onPageSelected(int position) {}

																	@Override
																	public void onPageScrollStateChanged(int state) {
																		// This variant calls setShowDownLoad whenever the
																		// pager's scroll state changes.
																		ImagePreviewActivity.setShowDownLoad();
																	}
																})
														.start();
											}
									}
								}

								@Override
								public boolean onItemLongClick(
										View view,
										BaseListAdapter<VouchDocBean> adapter,
										BaseViewHolder2<VouchDocBean> holder,
										VouchDocBean item) {
									// Long press on an itemType 1 entry, or while already editing,
									// is consumed without any change.
									if (item.itemType == 1) return true;
									if (isEditing()) return true;
									item.isCheck = true;
									selectedDocs.add(item);
									startEdit();
									// The big-item list enters edit mode with drag disabled.
									longPressDragEnabled.set(false);
									item.isCheck = true;
									adapter.notifyDataSetChanged();
									return true;
								}
							});
		} else {
			adapter =
					new VoucherDescGlAdapter(
							vouchDocs,
							new ItemClickListener<VouchDocBean>() {
								@Override
								public void onItemClick(
										View view,
										BaseListAdapter<VouchDocBean> adapter,
										BaseViewHolder2<VouchDocBean> holder,
										final VouchDocBean item) {
									int id = view.getId();
									// The close button only refreshes the whole list.
									if (id == R.id.ivClose) {
											VoucherPreviewModel.this.adapter.notifyDataSetChanged();
									} else if (id == R.id.addVoucherImage) {
											VoucherPreviewModel.this.againPic();
									} else if (id == R.id.vouchDescItem) {
											if (VoucherPreviewModel.this.isEditing()) {
												if (item.isCheck ^= true) {
													VoucherPreviewModel.this.selectedDocs.add(item);
												} else VoucherPreviewModel.this.selectedDocs.remove(item);
												VoucherPreviewModel.this.setTitleText(
														String.format(
																ResourceUtils.getStringById(R.string.selected_item),
																VoucherPreviewModel.this.selectedDocs.size()));
												VoucherPreviewModel.this.adapter.notifyItemChanged(
														holder.getAdapterPosition());
												if (CollectionUtils.checkListIsNull(
														VoucherPreviewModel.this.selectedDocs)) {
													VoucherPreviewModel.this.emptySelectionEvent.call();
												} else
													VoucherPreviewModel.this.selectionChangedEvent.call();
												// Only the grid variant keeps the select-all label
												// in step with per-item toggles.
												VoucherPreviewModel.this.setRightText(
														VoucherPreviewModel.this.vouchDocs.size()
																		== VoucherPreviewModel.this.selectedDocs.size()
																? ResourceUtils.getStringById(
																		R.string.cancel_the_full_selection)
																: ResourceUtils.getStringById(
																		R.string.select_all));
											} else {
												BuriedPointReporter.clickStatisticsForVouch(
														ClickVouchBehavior.CLICK_PHOTOS_PIC.index);
												List<VouchDocBeanImageProvider> imageProviders =
														new ArrayList<>();
												for (VouchDocBean b : vouchDocs) {
													if (b.itemType == 1) continue;
													imageProviders.add(
															new VouchDocBeanImageProvider(
																	AppManager.getAppManager().currentActivity(),
																	glHandler,
																	b));
												}
												CustomImagePreview.INSTANCE
														.setContext(AppManager.getAppManager().currentActivity())
														.setEnableDragClose(true)
														.setIndex(holder.getAdapterPosition())
														.setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
														.setImageProviders(imageProviders)
														.setShowDownButton(true)
														.setEnableDragCloseIgnoreScale(true)
														.setDownLoadListener(
																new OnDownloadListener() {
																	@Override
																	public void downLoadError(Throwable error) {}

																	@Override
																	public void downLoadSuccess(String path) {
																		BuriedPointReporter.clickStatisticsForVouch(
																				ClickVouchBehavior.CLICK_PHOTOS_DOWN
																						.index);

																		LogUtils.e("已保存到" + path);
																	}
																})
														.setBigImagePageChangeListener(
																new OnBigImagePageChangeListener() {
																	@Override
																	public void onPageScrolled(
																			int position,
																			float positionOffset,
																			int positionOffsetPixels) {}

																	@Override
																	public void onPageSelected(int position) {}

																	@Override
																	public void onPageScrollStateChanged(int state) {
																		// This variant calls setHindDownLoad whenever the
																		// pager's scroll state changes.
																		ImagePreviewActivity.setHindDownLoad();
																	}
																})
														.setDownIconResId(R.mipmap.img_pic_down)
														.start();
											}
									}
								}

								@Override
								public boolean onItemLongClick(
										View view,
										BaseListAdapter<VouchDocBean> adapter,
										BaseViewHolder2<VouchDocBean> holder,
										VouchDocBean item) {
									if (item.itemType == 1) return true;
									// While editing, a long press starts dragging this holder
									// directly; otherwise it selects the item, enters edit mode
									// and enables long-press drag.
									if (isEditing()) {
										itemTouchHelper.startDrag(holder);
									} else {
										item.isCheck = true;
										selectedDocs.add(item);
										startEdit();
										longPressDragEnabled.set(true);
										item.isCheck = true;
										adapter.notifyItemChanged(holder.getAdapterPosition());
									}
									return true;
								}
							});
		}
		rvList.setAdapter(adapter);
		// Lets observers match their UI to the installed layout.
		bigLayoutEvent.setValue(isBigItem);
		adapter.notifyDataSetChanged();
	}

	public void updateRehandOrder() {
		// Does nothing when no document is selected.
		if (selectedDocs.size() <= 0) return;
		VoucherDocumentManager.clearDocument();
		Map<String, VouchBean> vouchBeanMap =
				VouchBeanManager.getInstance().selectAllVouchBeanAsMapByName();
		// Rebuilds VoucherDocumentManager in the current on-screen order. An entry that fails to
		// build is logged and skipped.
		for (VouchDocBean i : vouchDocs) {
			try {
				VouchBean vb = vouchBeanMap.get(i.getDocName());
				DocumentEntry doc = new DocumentEntry(i);
				CallbackUtils.invoke(vb, vouchBean -> doc.setVouchBean(vouchBean));
				VoucherDocumentManager.addDocument(doc);
			} catch (Exception e) {
				LogUtils.e(e);
			}
		}
		if (VoucherDocumentManager.isEmptyDocument()) {
			return;
		} else {
			RxBus.getDefault().post(new VouchDocListBroadcastEvent(vouchDocs));
		}
	}

	@SuppressLint("CheckResult")
	public void addVouchDocPic(List<VouchDocBean> vouchDocBeans) {
		loadingEvent.postValue(true);
		// Unlike the no-argument form, this keeps the Disposable so cancel() can stop the export.
		// It has no empty check, so an empty list still reports success.
		saveSubscription =
				Observable.<String>create(
						emitter -> {
							for (VouchDocBean vouchDoc : vouchDocBeans) {
								Bitmap bitmap = ImageUtils.getBitmap(new File(vouchDoc.getViewPath()));
								ImageUtils.save2Album(
										bitmap, Bitmap.CompressFormat.JPEG);
							}
							emitter.onNext(ResourceUtils.getStringById(R.string.saved_successfully));
						})
						.compose(RxHelper.rxSchedulerHelper())
						.subscribe(
								s-> {
									loadingEvent.postValue(false);
									toast(s);
								},
								throwable -> {
									loadingEvent.postValue(false);
									toast(ResourceUtils.getStringById(R.string.save_failed_));
								});
	}

	@SuppressLint("CheckResult")
	public void deleteVouchDoc(VouchDocGroupBean vouchDocGroupBean, final boolean isDeletePdf) {
		showLoadingDialog();
		Observable.<String>create(
				emitter -> {
					// Either flags the whole group as deleted or removes only its document rows.
					// Either way the screen then broadcasts a name event with no name and closes.
					if (isDeletePdf) {
						vouchDocGroupBean.setDeleteFlag(true);
						model.insertOrUpdateVouchDocGroup(vouchDocGroupBean);
					} else {
						model.deleteVouchDoc(vouchDocGroupBean.getVouchDocBeanList());
					}
					emitter.onNext(ResourceUtils.getStringById(R.string.successfully_deleted));
				})
				.compose(RxHelper.rxSchedulerHelper())
				.subscribe(
						s1 -> {
							dismissLoadingDialog();
							toast(s1);
							RxBus.getDefault().post(new OptionalNameEvent());
							finish();
						},
						e1 -> {
							dismissLoadingDialog();
							toast(ResourceUtils.getStringById(R.string.failed_to_delete));
							e1.printStackTrace();
						});
	}
}

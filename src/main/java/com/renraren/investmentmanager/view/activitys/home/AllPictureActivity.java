/*
 * Shows locally stored pictures and videos in a two-column grid with a multi-select mode, and
 * keeps the grid in step with the local store. initData hands one shared DslAdapter to the view
 * model and builds one PictureDslItem per entry of viewModel.pictureList; onResume reloads the
 * store and drops grid items whose records are gone. Selection changes come back through
 * onSelectorItemChange, which copies the selected indexes into the view model and updates the
 * select-all text, the count and the icon tint. The view model drives the rest through LiveData
 * events observed in initViewObservable: preview or playback, delete confirmation, rename,
 * name-sync retry, the one-time selection guide and the empty state, whose button can open the
 * watermark camera after storage and permission checks.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.angcyo.dsladapter.DslAdapter;
import com.angcyo.dsladapter.DslAdapterItem;
import com.angcyo.dsladapter.DslViewHolder;
import com.angcyo.dsladapter.ItemSelectorHelper;
import com.angcyo.dsladapter.OnItemSelectorListener;
import com.angcyo.dsladapter.SelectorParams;
import com.angcyo.dsladapter.SlidingSelectorHelper;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.db.WaterMarkCameraDB;
import com.renraren.investmentmanager.enums.ClickCameraBehavior;
import com.renraren.investmentmanager.enums.PictureState;
import com.renraren.investmentmanager.ui.dialog.InterviewRenameDialog;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.StorageChecker;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.adapter.PictureDslItem;
import com.renraren.investmentmanager.viewmodel.AllPictureViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import me.goldze.mvvmhabit.base.AppManager;

import unnamed.AllPictureBinding;
import cc.shinichi.library.view.listener.OnDownloadListener;

public class AllPictureActivity extends XBaseActivity<AllPictureBinding, AllPictureViewModel> implements OnItemSelectorListener {
    /**
     * Wraps the window's decor view so the grid can be found by id through the adapter library's
     * holder.
     */
    private DslViewHolder dslViewHolder;
    private Disposable mDisposable;
    /**
     * The "camera_back_type" intent extra, or -1 when absent; on the empty-state button, -1 just
     * closes this screen and any other value opens the camera.
     */
    private int isNeedToSkipVoucherCamera;
    /**
     * The same adapter instance is stored on the view model in initData, so the view model's
     * selection calls act on this grid.
     */
    private DslAdapter adapter = new DslAdapter();
    /**
     * Last isFull value reported by the selector; it decides whether the check-all button selects
     * or unselects everything.
     */
    private boolean isSelectorAll = false;

    @Override
    protected void onDestroy() {
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        binding.uploadView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            List<WaterMarkCameraDB> pictures = viewModel.loadAllLocalFile();
            // The grid is trimmed only when the in-memory list is longer than the store, e.g. 5
            // items in memory and 3 records stored removes the 2 items whose ids are missing;
            // records added elsewhere are not added here.
            if (viewModel.pictureList.size() > pictures.size()) {
                // Ids of the records still stored, used for the membership test below.
                Set<Long> picIds = new TreeSet<>();
                for (WaterMarkCameraDB picture : pictures) {
                    picIds.add(picture._id);
                }
                // Iterates over a copy because removeItem changes the adapter's own item list
                // during the loop.
                for (DslAdapterItem adapterItem : new ArrayList<>(adapter.getAdapterItems())) {
                    if (!picIds.contains(((PictureDslItem) adapterItem).getItem()._id)) {
                        ItemSelectorHelper itemSelectorHelper = adapter.getItemSelectorHelper();
                        // Clears the item's selection before it is removed from the adapter.
                        if (adapterItem.getItemIsSelected()) {
                            adapterItem.updateItemSelector(false, false);
                        }
                        itemSelectorHelper.getDslAdapter().removeItem(adapterItem, true);
                    }
                }
                // The view model's list is replaced with the fresh records so later size
                // comparisons start from the current store.
                viewModel.pictureList.clear();
                viewModel.pictureList.addAll(pictures);
            }
        } catch (Exception e) {

        }
        // Runs even if the reload above threw, since any exception is swallowed by the empty
        // catch.
        adapter.notifyDataChanged();
        // With no items left, the view model is asked to switch to the empty state.
        if (adapter.getAdapterItems().size() <= 0) {
            viewModel.updateEmpty();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Must be set before any view model selection call uses the adapter.
        viewModel.adapter = adapter;
        dslViewHolder = new DslViewHolder(getWindow().getDecorView(), 32);
        RecyclerView recyclerView = dslViewHolder.v(R.id.rv_list);
        // Adds drag-to-select over the grid, driven by touch events on the RecyclerView.
        recyclerView.addOnItemTouchListener(new SlidingSelectorHelper(this, adapter));
        adapter.getItemSelectorHelper().setOnItemSelectorListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        // Items are added before the adapter is attached, so the grid has its content when first
        // laid out.
        adapterDataRef();
        recyclerView.setAdapter(adapter);
        adapter.notifyDataChanged();
        binding.checkAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles: if the last selector report said everything was selected, this tap
                // clears the selection; otherwise it selects all.
                if (isSelectorAll) {
                    viewModel.unSelectAll();
                } else {
                    viewModel.selectAll();
                }
            }
        });
        binding.bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the guide background hides the selection guide overlay.
                binding.guideGroup.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        isNeedToSkipVoucherCamera = getIntent().getIntExtra("camera_back_type", -1);
    }

    private void adapterDataRef() {
        // setData fills viewModel.pictureList, which the loop below turns into grid items.
        viewModel.setData();
        for (WaterMarkCameraDB picture : viewModel.pictureList) {
            // Each item starts outside check mode, so its first tap opens it rather than selecting
            // it.
            picture.isCheckShow = false;
            PictureDslItem pictureItem = new PictureDslItem(this);
            pictureItem.setItem(picture);
            pictureItem.setOnclick(new ActionCallback<WaterMarkCameraDB>() {
                @Override
                public void call(WaterMarkCameraDB waterMarkCameraDB) {
                    // The rename and retry handlers store the tapped record in
                    // viewModel.currentItem first, because reName and retryName read it from
                    // there.
                    viewModel.currentItem = waterMarkCameraDB;
                    viewModel.reName();
                }
            });
            pictureItem.setRetryUploadNamelick(new PictureDslItem.RetryUploadListener() {

                @Override
                public void retry(@Nullable WaterMarkCameraDB item) {
                    viewModel.currentItem = item;
                    viewModel.retryName();
                }
            });
            pictureItem.setDslItemClick(new PictureDslItem.DslItemClickListener() {
                @Override
                public void dslItemClick(@NonNull WaterMarkCameraDB item, int position) {
                    // In check mode a tap flips this item's selection, e.g. selected becomes
                    // unselected; otherwise the position is passed to itemClickOption.
                    if (item.isCheckShow) {
                        pictureItem.updateItemSelector(!pictureItem.getItemIsSelected(), true);
                    } else {
                        viewModel.itemClickOption(position);
                    }
                }
            });
            adapter.addLastItem(pictureItem);
        }
        adapter.notifyDataChanged();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.selectModeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // The guide shows once per user: the key is the crmId followed by
                // "guide_allpic_select" in the "RD_SP_NAME" preferences, and getBoolean returns
                // false until the flag is stored below.
                if (!SPUtils.getInstance("RD_SP_NAME").getBoolean(viewModel.getCrmId() + "guide_allpic_select")) {
                    binding.animationView.setImageAssetsFolder("images/");
                    binding.animationView.setAnimation(R.raw.slide_all_pic_select);
                    binding.guideGroup.setVisibility(View.VISIBLE);
                    SPUtils.getInstance("RD_SP_NAME").put(viewModel.getCrmId() + "guide_allpic_select", true);
                }
            }
        });
        // This event opens the delete confirmation; only tv_yes calls viewModel.delete before
        // closing the dialog.
        viewModel.uploadRequestEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // The dialog is attached to whichever activity AppManager reports as current, not
                // necessarily this one.
                LikeIOSDialog dialog = new LikeIOSDialog(AppManager.getAppManager().currentActivity(), R.layout.dialog_two_button);
                dialog.setTitle(ResourceUtils.getStringById(R.string._仅删除本地图册的数据_项目文档的文件不会受到影响));
                dialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        if (view.getId() == R.id.tv_yes) {
                            viewModel.delete();
                            dialog.dismiss();
                        } else if (view.getId() == R.id.tv_no) {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show(Gravity.CENTER);
            }
        });
        viewModel.itemClickEvent.observe(this, new Observer<WaterMarkCameraDB>() {
            @Override
            public void onChanged(@Nullable WaterMarkCameraDB picture) {
                // A null picture would throw here; videos open WaterVideoPlayActivity with the
                // local path and file name, and anything else opens a full-screen image preview.
                if (picture.isVideo) {
                    Bundle bundle = new Bundle();
                    bundle.putString("VIDEO_URL", picture.localPath);
                    bundle.putString("title", picture.fileName);
                    startActivity(WaterVideoPlayActivity.class, bundle);
                } else {
                    ImagePreview.getInstance().setContext(AllPictureActivity.this)
                            .setEnableDragClose(true) // 是否启用上拉/下拉关闭。默认不启用
                            .setIndex(0)                                  // 打开的时候，默认显示第几个
                            .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)// 加载策略：一直加载原图
                            .setImage(picture.localPath)
                            .setShowDownButton(!picture.isSaveLocal)
                            .setEnableDragCloseIgnoreScale(true)
                            .setDownLoadListener(new OnDownloadListener() {
                                @Override
                                public void downLoadError(Throwable throwable) {
                                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.save_to_the_album_failed));
                                }

                                @Override
                                public void downLoadSuccess(String path) {
                                    BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_DOWNLOAD.index);
                                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.save_to_the_album_successful));
                                    // Marking isSaveLocal and updating the record by id hides the
                                    // download button the next time this picture is previewed.
                                    picture.isSaveLocal = true;
                                    viewModel.updateTransfersTationPicture2Local(picture.get_id());
                                }
                            }).setDownIconResId(R.mipmap.img_pic_down)
                            .start();
                }
            }
        });
        viewModel.emptyEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // The take-picture listener is set on each empty event, replacing any earlier one.
                binding.emptyGroup.setVisibility(View.VISIBLE);
                binding.tvTakePicView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedToSkipVoucherCamera == -1) {
                            finish();
                        } else {
                            // The storage check reports its result asynchronously through
                            // onMemoryChecked; true opens the camera, false shows a low-memory
                            // toast.
                            StorageChecker.checkMemory(AllPictureActivity.this, 2.0, isAway -> onMemoryChecked(isAway));
                        }
                    }

                    void onMemoryChecked(Boolean isAway) {
                        if (isAway) {
                            gotoWaterCamera();
                        } else {
                            viewModel.toast(ResourceUtils.getStringById(R.string.mobile_phone_memory_is_less_than___please_clean_up));
                        }
                    }

                });
            }
        });
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {

            }
        });
        viewModel.retryEvent.observe(this, new Observer<WaterMarkCameraDB>() {
            @Override
            public void onChanged(WaterMarkCameraDB item) {
                LikeIOSDialog dialog = new LikeIOSDialog(AllPictureActivity.this, R.layout.dialog_i_know);
                dialog.setTitle(ResourceUtils.getStringById(R.string._当前图册文件名称与项目文档名称不一致_正在尝试同步名称));
                dialog.setTvYes(ResourceUtils.getStringById(R.string.get_it));
                dialog.setOnClickListener((dialogPlus, view) -> {
                    if (view.getId() == R.id.tv_yes) {
                        dialogPlus.dismiss();
                        // The name sync is requested only for records whose state maps to
                        // FILE_TRANSFERSTATION_UPLOAD; for other states the button just closes the
                        // dialog.
                        if (PictureState.getPictureState(item.pictureState) == PictureState.FILE_TRANSFERSTATION_UPLOAD) {
                            viewModel.reNameInterViewFile(item.fileName);
                        }
                    }
                });
                dialog.show(Gravity.CENTER, false);
            }
        });
        viewModel.renameEvent.observe(this, new Observer<WaterMarkCameraDB>() {
            @Override
            public void onChanged(WaterMarkCameraDB item) {
                InterviewRenameDialog dialog = new InterviewRenameDialog(AllPictureActivity.this);
                // The dialog gets the whole record, not just its name.
                dialog.setName(item);
                dialog.show();
            }
        });
    }

    public void gotoWaterCamera() {
        // Requests permissions if either CAMERA or WRITE_EXTERNAL_STORAGE is missing; the camera
        // opens only when the callback reports all requested permissions granted.
        if (!selfPermissionGranted(Manifest.permission.CAMERA) || !selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            checkPermissions(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        try {
                            startActivity(WatermarkCameraActivity.class);
                            // This screen is closed once the camera starts, so the camera replaces
                            // it in the back stack.
                            finish();
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(
                                    R.string.data_acquisition_failure__please_try_again));
                        }
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // When a permission is permanently denied, the system permission page is
                    // opened; the toast below appears in both cases.
                    if (never) {
                        XXPermissions.startPermissionActivity(AllPictureActivity.this, permissions);
                    }
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                }
            });
        } else {
            startActivity(WatermarkCameraActivity.class);
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        // A visible check bar means selection mode is active, so back leaves selection mode
        // instead of closing the screen.
        if (binding.checkShowLayout.getVisibility() == View.VISIBLE) {
            SelectorParams selectorParams = new SelectorParams();
            // Applies selector value 2 to every item with listener notification on, so
            // onSelectorItemChange runs again and refreshes the count and select-all text.
            selectorParams.setSelector(2);
            selectorParams.setNotifySelectListener(true);
            adapter.getItemSelectorHelper().selectorAll(selectorParams);
            // Sets the selector model to 0 before the view model hides the check bar and restores
            // the selection hint.
            adapter.getItemSelectorHelper().setSelectorModel(0);
            viewModel.uncheck();
            adapter.notifyDataChanged();
            viewModel.editBarVisibility.set(View.GONE);
            viewModel.selectionHintVisibility.set(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public AllPictureViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AllPictureViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_all_picture;
    }

    @Override
    public void onSelectorModelChange(int fromModel, int toModel) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onSelectorItemChange(@NonNull List<DslAdapterItem> itemList,
                                     @NonNull List<Integer> indexList,
                                     boolean isFull,
                                     @NonNull SelectorParams selectorParams) {

        // With at least one item selected the text and icons use the grey at full opacity; with
        // none, the same grey at alpha 0x3F so the actions look disabled.
        if (itemList.size() > 0) {
            viewModel.selectionTextColor.set(Color.parseColor("#606266"));
            setImageColor(Color.parseColor("#606266"));
        } else {
            viewModel.selectionTextColor.set(Color.parseColor("#3f606266"));
            setImageColor( Color.parseColor("#3f606266"));
        }
        isSelectorAll = isFull;
        // selectedPositions is replaced, not merged, with the indexes from this report.
        viewModel.selectedPositions.clear();
        viewModel.selectedPositions.addAll(indexList);
        // The select-all label follows isFull, e.g. all 6 of 6 selected shows the unselect-all
        // text.
        String text = isFull ? "取消全选" : "全选";
        binding.checkAllView.setText(text);
        // Shows the number of selected items, formatted into the selected_item string.
        binding.checkSizeView.setText(String.format(ResourceUtils.getStringById(R.string.selected_item), itemList.size()));
    }

    private void setImageColor(int color) {
        // Tints the delete and save icons with the same color and sets each drawable back on its
        // view.
        CallbackUtils.invoke(binding.deleteImgView.getDrawable(), new ActionCallback<Drawable>() {
            @Override
            public void call(Drawable wrappedDrawable) {
                DrawableCompat.setTint(wrappedDrawable, color);
                binding.deleteImgView.setImageDrawable(wrappedDrawable);
            }
        });
        CallbackUtils.invoke(binding.saveImgView.getDrawable(), new ActionCallback<Drawable>() {
            @Override
            public void call(Drawable wrappedDrawable) {
                DrawableCompat.setTint(wrappedDrawable, color);
                binding.saveImgView.setImageDrawable(wrappedDrawable);
            }
        });
    }
}

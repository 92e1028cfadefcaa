/*
 * Lets the user edit one captured voucher page, then turns it into a document. The page's crop
 * quad, rotation and filter live in singleEntry, and each change is saved there before filterEntry
 * redraws it. Filters other than ORIGINAL run on a background thread that holds a GL context;
 * createRenderer starts that thread in onCreate and recycleRenderer ends it in onDestroy. Tapping
 * next copies the source image into the document folder and starts VoucherDocumentService. When a
 * VoucherFinishEvent arrives on RxBus, documentRenderAndTransformFinish opens the description
 * screen and closes this one.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.voucher.VoucherFinishEvent;
import com.renraren.investmentmanager.bean.voucher.VoucherHandleEvent;
import com.renraren.investmentmanager.enums.ClickVouchBehavior;
import com.renraren.investmentmanager.enums.FilterPreset;
import com.renraren.investmentmanager.event.SharedInstanceEvent;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.Triple;
import com.renraren.investmentmanager.view.activitys.takenby.VoucherMiddleDescActivity;
import com.renraren.investmentmanager.view.activitys.voucher.DocumentFileUtils;
import com.renraren.investmentmanager.view.activitys.voucher.FilterActivity;
import com.renraren.investmentmanager.view.activitys.voucher.QuadPointUtils;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherBitmapUtils;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.view.services.VoucherDocumentService;
import com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel;

import java.io.File;

import io.reactivex.disposables.Disposable;

import org.wysaid.nativePort.CGENativeLibrary;

import unnamed.ActivitySingleHandleBinding;
import unnamed.BitmapShearUtils;
import unnamed.FileOperationUtils;
import unnamed.GlContext;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import unnamed.VouchAgainPicDialog;

/**
 * Editing and hand-off screen for a single page; the RxBus subscription and the GL render thread
 * both follow this activity's lifecycle.
 */
public class VoucherSingleHandleActivity extends XBaseActivity<ActivitySingleHandleBinding, VoucherCameraViewModel> {

    /**
     * Bundle keys that carry documentPath and isAgain across instance-state save and restore.
     */
    private static final String Crash = "Crash";
    private static final String Again = "Again";

    /**
     * True when the current crop points cover the whole image. It decides what the next auto shear
     * tap does: run edge detection when true, reset to the full frame when false.
     */
    private boolean isFull;
    private String documentPath;
    /**
     * isAgain is true when the intent carried a document path or vouch_desc_create_new was set;
     * when true, documentRenderAndTransformFinish posts SharedInstanceEvent.
     */
    private boolean isAgain, isVouchCreateNew;
    private String documentName;
    /**
     * Read from the camera_back_type extra and passed on unchanged to the description screen.
     */
    private int isNeedToSkipVoucherCamera = 0;
    /**
     * The page being edited; rotations, points and filter choices are written into it and saved,
     * and every redraw reads from it.
     */
    private VoucherDocumentManager.DocumentEntry singleEntry;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // On recreation, documentPath and isAgain are restored. If a VoucherFinishEvent is already
        // held as a sticky event, finishing is run at once through runOnUiThread instead of
        // waiting for a new event.
        if (savedInstanceState != null) {
            documentPath = savedInstanceState.getString(Crash, null);
            isAgain = (savedInstanceState.getBoolean(Again));
            if (!TextUtils.isEmpty(documentPath) && RxBus.getDefault().getStickyEvent(VoucherFinishEvent.class) != null) {
                runOnUiThread(() -> documentRenderAndTransformFinish());
            }
        }
        return R.layout.activity_single_handle;
    }

    @Override
    public void initData() {
        super.initData();

        // A new description forces isAgain, so finishing posts SharedInstanceEvent even when no
        // document path was passed.
        if (isVouchCreateNew) {
            isAgain = true;
        }

        binding.autoDocumentView.setRangeChangeListener(points -> {
        });
        // Re-shoot dialog: addAndSwich calls pickAgain(false) and then dismisses, cancel only
        // dismisses, and any other view id leaves the dialog open.
        binding.shutterAgainLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VouchAgainPicDialog picDialog = new VouchAgainPicDialog(VoucherSingleHandleActivity.this);
                picDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int id = view.getId();
                        if (id != R.id.addAndSwich) {
                            if (id == R.id.cancel) {
                                dialog.dismiss();
                            }
                        } else {
                            pickAgain(false);
                            dialog.dismiss();
                        }
                    }
                });
                picDialog.show(Gravity.CENTER);
            }
        });
        binding.turnLeftLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_SINGLE_MAKE_LEFT.index);

                // The points are rotated against the current bitmap options before addRotate
                // updates the angle. Rotating them first keeps the quad on the same content in the
                // turned frame. filterEntry then redraws, and the new angle changes its render
                // cache key.
                BitmapFactory.Options options = singleEntry.getOptions();
                singleEntry.setPoints(QuadPointUtils.rotatePoint(
                        options,
                        -90,
                        singleEntry.getPoints()
                ));
                singleEntry.addRotate(-90);
                singleEntry.save();
                filterEntry(singleEntry);
            }
        });
        binding.turnRightLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_SINGLE_MAKE_LEFT.index);

                // Same steps as a left turn, but with +90 degrees.
                BitmapFactory.Options options = singleEntry.getOptions();
                singleEntry.setPoints(QuadPointUtils.rotatePoint(
                        options,
                        90,
                        singleEntry.getPoints()
                ));
                singleEntry.addRotate(90);
                singleEntry.save();
                filterEntry(singleEntry);
            }
        });
        binding.filterLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is put into VoucherDocumentManager and index 0 is passed to
                // FilterActivity. Its result comes back under request code 63905, and
                // onActivityResult clears the manager again.
                VoucherDocumentManager.addDocument(singleEntry);
                Bundle bundle = new Bundle();
                bundle.putInt("camera_more_handle_current_index", 0);
                startActivityForResults(FilterActivity.class, bundle, 63905);
                overridePendingTransition(0, 0);
            }
        });
        binding.filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the filter overlay only hides it.
                binding.filterLayout.setVisibility(View.GONE);
            }
        });
        binding.autoShearLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The reported behaviour follows the same isFull choice as the branch below.
                BuriedPointReporter.clickStatisticsForVouch((isFull ? ClickVouchBehavior.CLICK_SINGLE_MAKE_AUTOMATIC : ClickVouchBehavior.CLICK_SINGLE_MAKE_ALL).index);

                BitmapFactory.Options options = singleEntry.getOptions();
                LogUtils.e(QuadPointUtils.isFullPoint(options, singleEntry.getPoints()), isFull);

                if (!isFull) {
                    // Full-frame branch: the view gets points that cover the whole image, and
                    // isFull is recomputed against the view's bitmap instead of being set to true.
                    binding.autoDocumentView.setPoints(QuadPointUtils.createFullPoint(options));
                    toggleAutoShear(QuadPointUtils.isFullPoint(
                            binding.autoDocumentView.getBitmap(),
                            QuadPointUtils.createFullPoint(options)
                    ));
                } else {
                    // The button stays disabled while detection runs. Both the success and error
                    // consumers re-enable it, so taps cannot start overlapping analyses.
                    view.setClickable(false);
                    Bitmap bitmap = singleEntry.getRotateBitmap();
                    // The Triple gives whether a quad was found (first) and the detected points
                    // (second); third is not read here.
                    viewModel.addSubscribe(BitmapShearUtils.analysis(
                            BitmapShearUtils.createFrame(bitmap),
                            new Consumer<Triple<Boolean, Point[], Long>>() {

                                @Override
                                public void accept(Triple<Boolean, Point[], Long> booleanResultDouble) throws Exception {
                                    VoucherBitmapUtils.recyclerBitmap(bitmap);

                                    Point[] points;
                                    // If a quad was detected outside the image bounds, it is
                                    // replaced by a rectangle padded by 1. Otherwise it is
                                    // refined. When detection fails, second is used as returned.
                                    if (booleanResultDouble.first) {
                                        boolean pointInOutSide = QuadPointUtils.checkPointInOutSide(
                                                bitmap.getWidth(),
                                                bitmap.getHeight(),
                                                booleanResultDouble.second
                                        );
                                        if (pointInOutSide) {
                                            points = QuadPointUtils.createPaddingPoint(
                                                    bitmap.getWidth(),
                                                    bitmap.getHeight(),
                                                    1
                                            );
                                            binding.autoDocumentView.setPoints(points);
                                        } else {
                                            points = QuadPointUtils.optimizationProcessing(
                                                    bitmap.getWidth(),
                                                    bitmap.getHeight(),
                                                    booleanResultDouble.second
                                            );
                                            binding.autoDocumentView.setPoints(points);
                                        }
                                    } else {
                                        points = booleanResultDouble.second;
                                        binding.autoDocumentView.setPoints(booleanResultDouble.second);
                                    }
                                    // isFull comes from the points that were finally applied. For
                                    // example, if detection yields the full-frame corners, isFull
                                    // becomes true and the next tap runs detection again.
                                    toggleAutoShear(QuadPointUtils.isFullPoint(bitmap, points));
                                    view.setClickable(true);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    VoucherBitmapUtils.recyclerBitmap(bitmap);
                                    view.setClickable(true);
                                }
                            })
                    );
                }
            }
        });
        binding.closeHandle.setOnClickListener(view -> {
            BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_SINGLE_MAKE_BACK.index);
            onBackPressed();
        });
        binding.nextButton.setOnClickListener(view -> {
            BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_SINGLE_MAKE_NEXT.index);
            // Begins the copy-and-render flow; the resulting navigation waits for
            // VoucherFinishEvent.
            shearDocument();
        });
        // Both tasks are posted so they run after layout. The first draw is queued before the
        // simulated auto shear click. isFull stays false until toggleAutoShear runs, so if the
        // image has not loaded yet that click takes the full-frame branch.
        binding.autoDocumentView.post(() -> filterEntry(singleEntry));

        binding.autoShearLayoutView.post(binding.autoShearLayoutView::callOnClick);
    }

    /**
     * Replaces the manager's contents with only this page at index 0, then reopens the camera. The
     * camera gets this screen's extras plus flags marking a repeat shot, with camera_model_param
     * set from isSingle. This activity then finishes.
     */
    private void pickAgain(boolean isSingle) {
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_SINGLE_MAKE_ADD.index);
        VoucherDocumentManager.clearDocument();
        VoucherDocumentManager.addDocument(0, singleEntry);
        Intent intent = new Intent(this, VoucherCameraActivity.class);
        intent.putExtras(getIntent());
        intent.putExtra("camera_model_param", isSingle);
        intent.putExtra("camera_pic_again_param", true);
        intent.putExtra("camera_pic_sync_is_show", true);
        intent.putExtra("document_check_history_param", false);
        startActivity(intent);
        finish();
    }

    /**
     * Stores the flag; the label and icon show the action the next tap will perform (auto select
     * when full, select all otherwise).
     */
    private void toggleAutoShear(boolean isFull) {
        this.isFull = isFull;
        binding.autoShearTextView.setText(isFull ? ResourceUtils.getStringById(R.string.shear_select_auto) : ResourceUtils.getStringById(R.string.全部框选));
        binding.autoShearImageView.setImageResource(isFull ? R.mipmap.icon_voucher_shear_auto : R.mipmap.icon_voucher_shear_all);
    }

    /**
     * Reads the launch extras: the activity finishes when the intent or the image path is missing.
     * A non-empty document path marks isAgain, and a missing document name falls back to the
     * default name.
     */
    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        String pathValue = intent.getStringExtra("camera_result_value_param");
        if (TextUtils.isEmpty(pathValue)) {
            finish();
            return;
        }

        if (!new File(pathValue).exists()) {
            finish();
        }

        singleEntry = new VoucherDocumentManager.DocumentEntry(pathValue);
        documentPath = intent.getStringExtra("document_path_param");
        isAgain = !TextUtils.isEmpty(documentPath);
        isVouchCreateNew = intent.getBooleanExtra("vouch_desc_create_new", false);
        isNeedToSkipVoucherCamera = intent.getIntExtra("camera_back_type", 0);
        documentName = intent.getStringExtra("document_name_param");
        LogUtils.e(documentPath, documentName);
        if (TextUtils.isEmpty(documentName)) {
            documentName = DocumentFileUtils.defaultDocumentName();
        }
    }

    /**
     * Renders the entry, possibly on the GL thread, and then moves to the UI thread to load the
     * resulting file with Glide. The drawable is set before the points, and isFull is recomputed
     * against the new bitmap.
     */
    private void filterEntry(VoucherDocumentManager.DocumentEntry entry) {

        autoRenderBitmap(entry, new ActionCallback<String>() {
            @Override
            public void call(String path) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(VoucherSingleHandleActivity.this)
                                .load(path)
                                .into(new CustomTarget<Drawable>() {
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        binding.autoDocumentView.setImageDrawable(resource);
                                        binding.autoDocumentView.setPoints(entry.getPoints());
                                        toggleAutoShear(QuadPointUtils.isFullPoint(
                                                binding.autoDocumentView.getBitmap(),
                                                entry.getPoints()
                                        ));
                                    }
                                });
                    }
                });
            }
        });
    }

    /**
     * Cache key format is "filterCachePath.rotate.pointsString". For example, an entry turned 90
     * degrees gives "<filterCachePath>.90.<points>", so each angle, crop and filter is cached
     * separately. findCacheImage gets a producer and the final callback. ORIGINAL returns the
     * rotated bitmap directly, while other filters run through CGENativeLibrary at intensity 1.0
     * on the GL thread.
     */
    private void autoRenderBitmap(VoucherDocumentManager.DocumentEntry entry, ActionCallback<String> callback) {
        VoucherBitmapUtils.findCacheImage(
                String.format(
                        "%s.%s.%s",
                        entry.getImageFilter().getFilterCachePath(entry.createCachePath()),
                        entry.getRotate(),
                        entry.getPointsString()
                ),
                new ActionCallback<ActionCallback<Bitmap>>() {
                    @Override
                    public void call(ActionCallback<Bitmap> callback) {
                        if (entry.getImageFilter() == FilterPreset.ORIGINAL) {
                            callback.call(entry.getRotateBitmap());
                        } else {
                            // When no background handler exists, postRenderer drops the job and
                            // the producer callback never runs.
                            VoucherSingleHandleActivity.this.postRenderer(new ActionCallback<Boolean>() {
                                @Override
                                public void call(Boolean aBoolean) {
                                    Bitmap result = CGENativeLibrary.filterImage_MultipleEffects(entry.getRotateBitmap(), entry.getImageFilter().filterSource, 1.0f);
                                    callback.call(result);
                                }
                            });

                        }
                    }
                },
                callback
        );
    }

    /**
     * Builds the document from this page. If no document path exists yet, a default one is built
     * from the view model's CRM id. The source image is copied into the document's source folder,
     * and the original is deleted only after a successful copy. The manager then holds a single
     * entry that points at the new file and carries over singleEntry's edits.
     * VoucherDocumentService is started with StartRender. If the copy or delete fails, nothing
     * further happens.
     */
    private void shearDocument() {
        if (TextUtils.isEmpty(documentPath)) {
            documentPath = DocumentFileUtils.getDocumentPath(
                    this,
                    DocumentFileUtils.defaultDocumentName(viewModel.getCrmId())
            );
        }


        String documentSourcePath = DocumentFileUtils.getDocumentSourcePath(
                documentPath
        );

        String sourceRootPath = DocumentFileUtils.getDocumentSourcePath(
                this,
                null
        );

        if (FileOperationUtils.copyFile(
                singleEntry.getSourcePath(),
                documentSourcePath
        )) {

            if (FileOperationUtils.deleteFile(singleEntry.getSourcePath())) {

                // The root prefix is swapped for the document folder: "<sourceRoot>/a.jpg" becomes
                // "<documentSource>/a.jpg". A path outside sourceRootPath is left unchanged.
                String newSourcePath = singleEntry.getSourcePath().replace(
                        sourceRootPath,
                        documentSourcePath
                );

                VoucherDocumentManager.clearDocument();

                VoucherDocumentManager.addDocument(new VoucherDocumentManager.DocumentEntry(newSourcePath, singleEntry));

                Intent intent = new Intent(this, VoucherDocumentService.class);

                intent.putExtras(getIntent().getExtras());

                intent.putExtra("document_name_param", documentName);
                intent.putExtra("document_path_param", documentPath);

                intent.putExtra("StartRender", true);

                startService(intent);
            }
        }
    }

    /**
     * The subscription is made when the instance is constructed, added to RxDisposables in
     * onCreate and removed in onDestroy. Of all VoucherHandleEvents, only VoucherFinishEvent
     * triggers navigation, and it always runs on the UI thread.
     */
    private final Disposable mSubscription = RxBus.getDefault().toObservable(VoucherHandleEvent.class)
            .subscribe(result -> {
                runOnUiThread(() -> {
                    if (result instanceof VoucherFinishEvent) {
                        documentRenderAndTransformFinish();
                    }
                });
            });

    /**
     * Dismisses the loading dialog and clears the manager. It then opens the description screen
     * with the original extras plus name, path, camera mode, origin flag and back type. When
     * isAgain is set, SharedInstanceEvent is posted before the new screen starts, and this
     * activity then finishes.
     */
    private void documentRenderAndTransformFinish() {

        viewModel.dismissLoadingDialog();

        VoucherDocumentManager.clearDocument();

        Intent intent = new Intent(this, VoucherMiddleDescActivity.class);

        intent.putExtras(getIntent().getExtras());

        intent.putExtra("document_name_param", documentName);
        intent.putExtra("document_path_param", documentPath);
        intent.putExtra("camera_model_param", true);
        intent.putExtra("comefrom", 1);       //由单图制作过来的标志
        intent.putExtra("camera_back_type", isNeedToSkipVoucherCamera);
        if (isAgain) {
            RxBus.getDefault().post(SharedInstanceEvent.INSTANCE);
        }
        startActivity(intent);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 63905 must match as both request and result code. A filterId of -1 means the result
        // carries a raw filter source string; any other id is looked up in the view model. The new
        // preset is saved and redrawn, and the manager is emptied because it was filled only for
        // FilterActivity.
        if (requestCode == 63905) {
            if (resultCode == 63905) {
                int filterId = data.getIntExtra("VOUCHER_FILTER_ID", -1);
                String filterSource = filterId == -1 ? data.getStringExtra("VOUCHER_FILTER_SOURCE") : viewModel.getFilterDesc(filterId).filterSource;
                singleEntry.setImageFilter(new FilterPreset(filterId, "", filterSource));
                singleEntry.save();
                filterEntry(singleEntry);
                VoucherDocumentManager.clearDocument();
            }
        }
    }

    /**
     * Asks for confirmation. Yes deletes the captured image file and returns to the camera as a
     * first shot, no dismisses the dialog. The give-up statistic is reported on every back press,
     * even when it is then cancelled.
     */
    @Override
    public void onBackPressed() {
        LikeIOSDialog dialog = new LikeIOSDialog(VoucherSingleHandleActivity.this, R.layout.dialog_hint);
        dialog.setTitle(ResourceUtils.getStringById(R.string._返回后_已拍摄的图片文件将被清除_确定要继续操作吗_));
        dialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                int id = view.getId();
                if (id != R.id.tv_no) {
                    if (id == R.id.tv_yes) {
                        LogUtils.e("删除 %s ", singleEntry.getSourcePath());
                        FileUtils.delete(singleEntry.getSourcePath());
                        Intent intent = new Intent(VoucherSingleHandleActivity.this, VoucherCameraActivity.class);
                        intent.putExtras(getIntent());
                        intent.putExtra("camera_model_param", true);
                        intent.putExtra("document_check_history_param", false);
                        intent.putExtra("camera_pic_again_param", false);
                        intent.putExtra("camera_pic_sync_is_show", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.show(Gravity.BOTTOM, false);

        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_SINGLE_MAKE_GIVEUP.index);
    }

    @Override
    public VoucherCameraViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(VoucherCameraViewModel.class);
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 32;
    }

    private HandlerThread mBackgroundThread = null;
    private Handler mBackgroundHandler = null;

    /**
     * The GL context is created and made current on the render thread itself before the looper
     * loop (super.run) starts. It is released after the loop exits, so every job posted to
     * mBackgroundHandler runs with a current context. getLooper waits until the thread's looper
     * exists.
     */
    private void createRenderer() {
        HandlerThread renderThread = new HandlerThread("GL_Thread") {
            @Override
            public void run() {
                GlContext glContext = GlContext.create();
                glContext.makeCurrent();
                super.run();
                glContext.release();
            }
        };
        renderThread.start();
        mBackgroundHandler = new Handler(renderThread.getLooper());
        mBackgroundThread = renderThread;
    }

    /**
     * Pending jobs are removed, quitSafely lets already-due messages finish, and join waits until
     * the thread has released its GL context. If interrupted, the exception is logged and both
     * fields keep their values.
     */
    private void recycleRenderer() {
        try {
            if (mBackgroundHandler != null) {
                mBackgroundHandler.removeCallbacksAndMessages(null);
            }
            if (mBackgroundThread != null) {
                mBackgroundThread.quitSafely();
                mBackgroundThread.join();
            }
            mBackgroundThread = null;
            mBackgroundHandler = null;

        } catch (InterruptedException e) {
            LogUtils.e(e, e.getLocalizedMessage());
        }
    }

    /**
     * The callback always receives true; nothing is posted when the handler is null.
     */
    private void postRenderer(ActionCallback<Boolean> callback) {

        if (mBackgroundHandler != null) {
            mBackgroundHandler.post(() -> {
                callback.call(true);
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The render thread must exist before any non-original filter is drawn, since postRenderer
        // silently skips work without a handler.
        createRenderer();
        RxDisposables.add(mSubscription);
    }

    @Override
    protected void onDestroy() {
        // The event subscription is removed before the render thread is stopped and joined.
        RxDisposables.remove(mSubscription);
        recycleRenderer();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // These two values are what initContentView reads back after recreation.
        super.onSaveInstanceState(outState);
        outState.putString(Crash, documentPath);
        outState.putBoolean(Again, isAgain);
    }
}

/*
 * Shows the captured pages of one voucher set in a swipeable banner, with a horizontal index strip
 * below it. The user can filter, crop, replace, delete, preview or add pages, and finishing starts
 * VoucherDocumentService to render the set. Both views read VoucherDocumentManager's shared page
 * list, and the strip's copy has childViewHalfCount blank entries in front, so strip index equals
 * banner index plus that count. Page images come from autoRenderBitmap, whose filter work runs on
 * a GL HandlerThread that lives from onCreate to onDestroy. RxBus VoucherHandleEvents drive a
 * progress dialog and the final result.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.photoview.OnScaleChangeListener;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.AIRecognitionNameBean;
import com.renraren.investmentmanager.bean.VouchBean;
import com.renraren.investmentmanager.bean.voucher.VoucherFinishEvent;
import com.renraren.investmentmanager.bean.voucher.VoucherHandleEvent;
import com.renraren.investmentmanager.enums.ClickVouchBehavior;
import com.renraren.investmentmanager.enums.FilterPreset;
import com.renraren.investmentmanager.event.RemoveAllPicEvent;
import com.renraren.investmentmanager.event.SharedInstanceEvent;
import com.renraren.investmentmanager.event.VouchDocListBroadcastEvent;
import com.renraren.investmentmanager.event.VouchDocListEvent;
import com.renraren.investmentmanager.ui.dialog.VouchNetWorkDialog;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.activitys.takenby.VoucherTakenByListActivity;
import com.renraren.investmentmanager.view.activitys.voucher.FilterActivity;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherBitmapUtils;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager.DocumentEntry;
import com.renraren.investmentmanager.view.activitys.voucher.DocumentFileUtils;
import com.renraren.investmentmanager.view.activitys.voucher.QuadPointUtils;
import com.renraren.investmentmanager.view.adapter.VoucherHandlerIndexDocumentAdapter;
import com.renraren.investmentmanager.view.services.VoucherDocumentService;
import com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import unnamed.BitmapShearUtils;
import unnamed.ConfirmDialogUtils;
import unnamed.FileOperationUtils;
import unnamed.GestureListener;
import unnamed.GestureRecognizer;
import unnamed.GlContext;
import unnamed.PageIndicator;
import unnamed.PinchRecognizer;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import unnamed.VoucherCameraBinding;
import unnamed.VouchBeanManager;

/**
 * 凭证拍照后续处理页面（旋转，再拍一张，裁切）
 */
public class VoucherMoreHandleActivity extends XBaseActivity<VoucherCameraBinding, VoucherCameraViewModel> {

    /**
     * Set from the view model's removeResult; once it is true, the activity returns result 99808
     * and opens the taken-by list.
     */
    private boolean removeAll = false;
    /**
     * Created in initData; registered in onCreate and released in onDestroy together with the
     * other three subscriptions.
     */
    private io.reactivex.disposables.Disposable removeAllPicSubscription;

    /**
     * The looper thread that owns the GL context for filter rendering, and its handler. Both are
     * null before createRenderer runs and after recycleRenderer, and postRenderer drops work while
     * the handler is null.
     */
    private HandlerThread mBackgroundThread = null;
    private Handler mBackgroundHandler = null;

    /**
     * Keys under which documentPath and isAgain are saved in onSaveInstanceState and read back in
     * initContentView.
     */
    private final static String Crash = "Crash";
    private final static String Again = "Again";

    /**
     * Folder of an existing set; it stays empty for a new set until shearCutDocument assigns one.
     * startTask chooses between the new-set and existing-set paths by whether it is empty.
     */
    private String documentPath;
    private String documentName;
    /**
     * True when a document path arrived at launch or isVouchCreateNew is set; with reHandle off,
     * it makes the finish path post SharedInstanceEvent.
     */
    private boolean isAgain;
    /**
     * Edit mode for an existing set. It hides the add and new-document controls and the page
     * delete control, skips strip reloads in onResume, empties the shared list on back, and sends
     * finishing to reHandleDocument.
     */
    private boolean reHandle;
    private boolean isVouchCreateNew;

    private VoucherHandlerIndexDocumentAdapter voucherHandlerDocumentAdapter;
    /**
     * Number of blank entries placed before the real pages in the strip: half of how many 36dp
     * items fit across the screen. For example, a 1080px screen at density 3 fits 1080 / 108 = 10
     * items, so the count is 5.
     */
    private int childViewHalfCount;
    private io.reactivex.disposables.Disposable updateRehandSubscription;
    /**
     * Index strip data: the shared page list with childViewHalfCount blank entries at its head.
     */
    List<DocumentEntry> document = new ArrayList<>();
    private List<AIRecognitionNameBean> list = new ArrayList<>();
    /**
     * Group id taken from the launch intent, or -1 when absent. It is used for removing all
     * pictures, saving preview edits and launching the replace camera.
     */
    private long voucherGroupId;

    /**
     * Passed on unchanged to the preview and camera screens; it defaults to 1 when the extra is
     * missing.
     */
    private int vouchPdfSetSource;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The bundle is non-null only when the activity is re-created; in that case the saved path
        // and isAgain flag are read back.
        if (savedInstanceState != null) {
            documentPath = savedInstanceState.getString(Crash, null);
            isAgain = savedInstanceState.getBoolean(Again);
            // A held sticky VoucherFinishEvent means rendering has already completed. The finish
            // path then hides the dialog, clears the pages, sets the result and finishes.
            if (!TextUtils.isEmpty(documentPath)) {
                VoucherFinishEvent event = RxBus.getDefault().getStickyEvent(VoucherFinishEvent.class);
                if (event != null) {
                    runOnUiThread(this::documentRenderAndTransformFinish);
                }
            }
        }
        return R.layout.activity_more_handle;
    }

    @Override
    public void initData() {
        super.initData();

        getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
        //状态栏白色
        viewModel.setBackground(Color.parseColor("#FFFFFF"));

        // Deleting every picture goes through the view model for this group; the outcome returns
        // through removeResult, observed in initViewObservable.
        removeAllPicSubscription = RxBus.getDefault().toObservable(RemoveAllPicEvent.class)
                .compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<RemoveAllPicEvent>() {
                    @Override
                    public void accept(RemoveAllPicEvent o) throws Exception {
                        viewModel.removeAllPic(voucherGroupId);
                    }
                });
        // This refresh touches only the banner, reloading it from the shared page list; the index
        // strip is left as it is.
        updateRehandSubscription = RxBus.getDefault().toObservable(VouchDocListBroadcastEvent.class)
                .compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<VouchDocListBroadcastEvent>() {
                    @Override
                    public void accept(VouchDocListBroadcastEvent s) throws Exception {
                        documentAdapter.setDatas(VoucherDocumentManager.getDocument());
                        documentAdapter.notifyDataSetChanged();
                    }
                });
        // Rebuilds the page list from the files in the working source folder, keeping the stored
        // VouchBean wherever a file's absolute path matches one. It then replaces the shared list,
        // re-pads the strip and refreshes both views.
        mUpdateSubscription = RxBus.getDefault().toObservable(VouchDocListEvent.class)
                .compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<VouchDocListEvent>() {
                    @Override
                    public void accept(VouchDocListEvent s) throws Exception {
                        final String documentSourcePath = DocumentFileUtils.getDocumentSourcePath(
                                VoucherMoreHandleActivity.this, null);
                        File[] files = new File(documentSourcePath).listFiles();
                        // An unreadable or empty folder leaves the current pages untouched.
                        if (files == null || files.length == 0) {
                            return;
                        }
                        List<File> fileList = new ArrayList<>();
                        for (File file : files) {
                            if (file.exists()) {
                                // Zero-length files are deleted rather than shown.
                                if (file.length() > 0) {
                                    fileList.add(file);
                                } else {
                                    FileUtils.delete(file);
                                }
                            }
                        }
                        Map<String, VouchBean> stringVouchBeanMap =
                                VouchBeanManager.getInstance().selectAllVouchBeanAsMap();
                        List<VouchBean> vouchBeans = new ArrayList<>();
                        for (File file : fileList) {
                            try {
                                String filePath = file.getAbsolutePath();
                                if (TextUtils.isEmpty(filePath)) {
                                    throw new Exception("path is empty");
                                }
                                VouchBean vouchBean = stringVouchBeanMap.get(filePath);
                                // A file with no stored bean gets a fresh bean of order 0, so it
                                // sorts ahead of any stored page with a positive order.
                                if (vouchBean == null) {
                                    DocumentEntry documentEntry = new DocumentEntry(filePath);
                                    vouchBean = documentEntry.createVouchBean(0);
                                }
                                vouchBeans.add(vouchBean);
                            } catch (Exception e) {
                                FileUtils.delete(file.getAbsolutePath());
                            }
                        }
                        // Sorted ascending by order, so the stored sequence decides the page
                        // order.
                        Collections.sort(vouchBeans, new Comparator<VouchBean>() {
                            @Override
                            public int compare(VouchBean o1, VouchBean o2) {
                                return o1.order - o2.order;
                            }
                        });
                        int position = binding.documentBanner.getCurrentItem();
                        List<DocumentEntry> documents = new ArrayList<>();
                        for (VouchBean vouchBean : vouchBeans) {
                            documents.add(new DocumentEntry(vouchBean));
                        }
                        // Keeps the check on the banner's current index, clamping to the last page
                        // when pages disappeared. For example, current item 4 with 3 pages left
                        // checks index 2.
                        if (position >= documents.size() && !documents.isEmpty()) {
                            documents.get(documents.size() - 1).setCheck(true);
                        }else if (position < documents.size()) {
                            documents.get(position).setCheck(true);
                        }
                        LogUtils.e(documents.size()+ "                  1");

                        // The shared list is replaced before the adapters are refreshed, because
                        // the banner reads from it.
                        VoucherDocumentManager.clearDocument();
                        VoucherDocumentManager.addAllDocument(documents);

                        document.clear();
                        document.addAll(documents);
                        // Uses the same padding as initData, so strip index stays equal to banner
                        // index plus childViewHalfCount.
                        for (int index = 0; index < childViewHalfCount; ++index) {
                            document.add(0, new DocumentEntry(""));
                        }

                        voucherHandlerDocumentAdapter.setNewData(document);

                        documentAdapter.setDatas(VoucherDocumentManager.getDocument());
                        documentAdapter.notifyDataSetChanged();
                        voucherHandlerDocumentAdapter.notifyDataSetChanged();
                        // When one page or none remains, the screen closes through the normal back
                        // path.
                        if (VoucherDocumentManager.getDocument().size() <= 1) {
                            onBackPressed();
                        }
                    }
                });
        // isVouchCreateNew forces isAgain, so a finished render outside edit mode posts
        // SharedInstanceEvent.
        if (isVouchCreateNew) {
            isAgain = true;
        }

        binding.bigImageView.setZoomTransitionDuration(ImagePreview.getInstance().getZoomTransitionDuration());
        //设置最小缩放
        binding.bigImageView.setMinimumScale(0.5f);
        //设置最大缩放
        binding.bigImageView.setMaximumScale(5f);
        //默认缩放
        binding.bigImageView.setScale(0.7f);
        binding.bigImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The default scale is 0.7, so the enlarged image is hidden and the pager shown again only
        // when it is pinched below its starting size.
        binding.bigImageView.setOnScaleChangeListener(new OnScaleChangeListener() {
            @Override
            public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                float scale = binding.bigImageView.getScale();
                if (scale < 0.7f) {
                    binding.documentPagerLayout.setVisibility(View.VISIBLE);
                    binding.bigImageView.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Adding a photo simply leaves through onBackPressed, which returns the current banner
        // index with RESULT_OK.
        binding.addPhotoLayout.setOnClickListener(v -> {
            final ClickVouchBehavior behavior = ClickVouchBehavior.CLICK_MORE_MAKE_ADD;
            BuriedPointReporter.clickStatisticsForVouch(behavior.index);
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_duozhangpaizhao_tianjiazhaopian);
            LogUtils.e(behavior.msg);
            onBackPressed();
        });
        // 隐藏掉增加按钮
        binding.addPhotoLayout.setVisibility(reHandle ? View.GONE : View.VISIBLE);
        // Edit mode swaps the add and new-document controls for the re-handle control and switches
        // the title text.
        binding.reHandleLayout.setVisibility(reHandle ? View.VISIBLE : View.GONE);
        binding.newDocumentLayout.setVisibility(reHandle ? View.GONE : View.VISIBLE);
        viewModel.setTitleText( reHandle ? ResourceUtils.getStringById( R.string.编辑图片) :
                ResourceUtils.getStringById(R.string._拍凭文件));

        PageIndicator pageIndicator = new PageIndicator(this, findViewById(R.id.autoDocumentViewList), false);
        binding.documentBanner.setAdapter(documentAdapter, false);
        documentAdapter.setDatas(VoucherDocumentManager.getDocument());
        documentAdapter.setOnBannerListener((data, position) -> {
        });
        binding.documentBanner.setIndicator(pageIndicator);
        binding.documentBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onPageSelected(int position) {
                // Positions beyond the real page count are ignored; a valid position re-enables
                // the controls and moves the strip's check through updatePosition.
                if (documentAdapter.getRealCount() <= position) {
                    return;
                }
                toggleViewClickEnabled(true);
                updatePosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        binding.documentBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        binding.documentBanner.setIndicatorPageChange();
        binding.documentBanner.isAutoLoop(false);
        binding.documentBanner.setBannerGalleryEffect(18, 0);
        // Posted so it runs after the banner is laid out. The index passed by the caller is
        // restored only when it is below the adapter's item count.
        binding.documentBanner.post(() -> {
            int cameraToRestore = getIntent().getIntExtra("camera_more_handle_current_index", 0);
            if (cameraToRestore < documentAdapter.getItemCount()) {
                binding.documentBanner.setCurrentItem(cameraToRestore, false);
                binding.documentBanner.setIndicatorPageChange();
                int size = VoucherDocumentManager.getDocument().size();
                if (cameraToRestore >= size) {
                    updatePosition(cameraToRestore);
                }
                updatePosition(cameraToRestore);

                DocumentEntry documentEntry = documentAdapter.getData(cameraToRestore);
                toggleViewClickEnabled(true);
            }
        });

        // Both crop controls close the enlarged image and open the shear-and-rotate screen at the
        // current banner index.
        binding.cropLayout.setOnClickListener(v -> {
            closeBigImage();
            ClickVouchBehavior behavior = ClickVouchBehavior.CLICK_MORE_MAKE_TAILORING;
            BuriedPointReporter.clickStatisticsForVouch(behavior.index);
            LogUtils.e(behavior.msg);
            Intent intent = new Intent(this, VoucherMoreHandleOnlyShearAndRotateActivity.class);
            intent.putExtra("camera_more_handle_current_index", binding.documentBanner.getCurrentItem());
            startActivity(intent);
        });

        binding.cropView.setOnClickListener(v -> {
            closeBigImage();
            ClickVouchBehavior behavior = ClickVouchBehavior.CLICK_MORE_MAKE_TAILORING;
            BuriedPointReporter.clickStatisticsForVouch(behavior.index);
            LogUtils.e(behavior.msg);
            Intent intent = new Intent(this, VoucherMoreHandleOnlyShearAndRotateActivity.class);
            intent.putExtra("camera_more_handle_current_index", binding.documentBanner.getCurrentItem());
            startActivity(intent);
        });

        // Both filter controls open FilterActivity with no transition; its result under request
        // code 0xF9A1 applies the filter in onActivityResult.
        binding.filterLayout.setOnClickListener(v -> {
            final ClickVouchBehavior filter = ClickVouchBehavior.CLICK_MORE_MAKE_FILTER;
            BuriedPointReporter.clickStatisticsForVouch(filter.index);
            Bundle bundle = new Bundle();
            bundle.putInt("camera_more_handle_current_index", binding.documentBanner.getCurrentItem());
            startActivityForResults(FilterActivity.class, bundle, 0xF9A1);
            overridePendingTransition(0, 0);
        });
        binding.filterView.setOnClickListener(v -> {
            final ClickVouchBehavior filter = ClickVouchBehavior.CLICK_MORE_MAKE_FILTER;
            BuriedPointReporter.clickStatisticsForVouch(filter.index);
            Bundle bundle = new Bundle();
            bundle.putInt("camera_more_handle_current_index", binding.documentBanner.getCurrentItem());
            startActivityForResults(FilterActivity.class, bundle, 0xF9A1);
            overridePendingTransition(0, 0);
        });

        toggleViewClickEnabled(true);

        // Preview receives every launch extra plus the back type and pdf source; a matching 0xF9A0
        // result closes this screen too.
        binding.previewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VoucherMoreHandleActivity.this, VoucherPreviewActivity.class);
                intent.putExtras(getIntent().getExtras());
                intent.putExtra("camera_back_type", isNeedToSkipVoucherCamera);
                intent.putExtra("vouch_pdf_set_source", vouchPdfSetSource);
                startActivityForResult(intent, 0xF9A0);
            }
        });
        // Finishing goes through finishHand, which may first ask about mobile data before calling
        // startTask.
        binding.finishView.setOnClickListener(v -> finishHand());
        binding.finishLayout.setOnClickListener(v -> finishHand());
        childViewHalfCount = (ScreenUtils.getScreenWidth() / SizeUtils.dp2px(36)) / 2;

        LogUtils.e(VoucherDocumentManager.getDocument());
        // Pads the strip. The blank entries have empty source paths, and the first real page lands
        // at index childViewHalfCount, where it is checked.
        document.addAll(VoucherDocumentManager.getDocument());
        for (int index = 0; index < childViewHalfCount; ++index) {
            document.add(0, new DocumentEntry(""));
        }

        document.get(childViewHalfCount).setCheck(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        binding.documentIndexList.setLayoutManager(layoutManager);
        voucherHandlerDocumentAdapter = new VoucherHandlerIndexDocumentAdapter(document);
        binding.documentIndexList.setAdapter(voucherHandlerDocumentAdapter);
        // The adapter's current check must point at the checked entry, because clicks and
        // updatePosition uncheck whatever entry sits at that index.
        voucherHandlerDocumentAdapter.setCurrentCheck(childViewHalfCount);
        voucherHandlerDocumentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final List<DocumentEntry> documents = voucherHandlerDocumentAdapter.getData();
                final DocumentEntry documentEntry = documents.get(position);
                // Blank padding entries have no source path, so clicks on them are ignored.
                if (TextUtils.isEmpty(documentEntry.getSourcePath())) return;
                DocumentEntry currentCheckEntry = documents.get(voucherHandlerDocumentAdapter.getCurrentCheck());
                currentCheckEntry.setCheck(false);
                adapter.notifyItemChanged(voucherHandlerDocumentAdapter.getCurrentCheck());
                documentEntry.setCheck(true);
                voucherHandlerDocumentAdapter.setCurrentCheck(position);
                adapter.notifyDataSetChanged();
                // The banner and indicator take the real index: the strip position minus the
                // padding.
                pageIndicator.onPageSelected(position - childViewHalfCount);
                binding.documentBanner.setCurrentItem(position - childViewHalfCount, false);
                final View itemView = layoutManager.findViewByPosition(position);
                // Scrolls by half the item's left edge minus 60dp. For example, a left edge of
                // 600px at density 3 gives 300 - 180 = 120px to the right.
                final int half = itemView.getLeft() / 2;
                final int offset = half - SizeUtils.dp2px(60F);
                toggleViewClickEnabled(true);
                binding.documentIndexList.smoothScrollBy(offset, 0, new DecelerateInterpolator());
            }
        });
    }

    /**
     * Horizontal progress dialog shown during rendering; it is null when none is held.
     */
    private ProgressDialog pdDialog;

    /**
     * A dialog that is showing, while the activity is alive, only gets its progress and max
     * updated. A hidden or stale dialog is dismissed and replaced with a new non-cancelable one.
     */
    private void updateProgressDialog(int progress, int count) {
        if (pdDialog != null) {
            if (pdDialog.isShowing() && !isDestroyed()) {
                pdDialog.setProgress(progress);
                pdDialog.setMax(count);
                return;
            } else {
                try {
                    pdDialog.dismiss();
                } catch (Exception ignore) {
                }
                pdDialog = null;
            }
        }
        pdDialog = new ProgressDialog(this);
        pdDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pdDialog.setTitle(ResourceUtils.getStringById(R.string.do_not_switch_the_application_during_rendering) + "...");
        pdDialog.setMax(count);
        pdDialog.setProgress(progress);
        pdDialog.setIndeterminate(false);
        pdDialog.setCancelable(false);
        pdDialog.setCanceledOnTouchOutside(false);
        // Keeps the screen awake for as long as the dialog's decor view is attached to its window.
        pdDialog.setOnShowListener(dialog -> {
            if (dialog instanceof Dialog) {
                Window window = ((Dialog) dialog).getWindow();
                if (window != null) {
                    final View decor = window.getDecorView();
                    if (decor != null && decor.isAttachedToWindow()) {
                        decor.setKeepScreenOn(true);
                    }
                }
            }
        });
        pdDialog.show();
    }

    /**
     * Dismisses the dialog only while it is showing and the activity is alive, but always drops
     * the reference so the next update builds a fresh dialog.
     */
    private void hideProgressDialog() {
        if (pdDialog != null) {
            if (pdDialog.isShowing() && !isDestroyed()) {
                try {
                    pdDialog.dismiss();
                } catch (Exception ignore) {
                }
            }
            pdDialog = null;
        }
    }

    /**
     * Reads the launch extras, and finishes at once if there is no intent. isAgain starts true
     * only when a document path was passed, and a missing name falls back to the default document
     * name.
     */
    @Override
    public void initParam() {
        super.initParam();
        final Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        documentPath = intent.getStringExtra("document_path_param");
        isAgain = !TextUtils.isEmpty(documentPath);
        documentName = intent.getStringExtra("document_name_param");
        reHandle = intent.getBooleanExtra("document_re_handle_param", false);
        isVouchCreateNew = intent.getBooleanExtra("vouch_desc_create_new", false);
        vouchPdfSetSource = intent.getIntExtra("vouch_pdf_set_source", 1);
        isNeedToSkipVoucherCamera = intent.getIntExtra("camera_back_type", 0);
        voucherGroupId = intent.getLongExtra("camera_start_from_desc_handle", -1);
        LogUtils.e(documentPath, documentName);
        if (TextUtils.isEmpty(documentName)) {
            documentName = DocumentFileUtils.defaultDocumentName();
        }
        LogUtils.e(documentName);
    }

    /**
     * Converts a banner index to a strip index by adding the padding. For example, banner index 2
     * with 5 blank entries becomes strip index 7. Indices past the end of the strip are ignored.
     */
    private void updatePosition(int position) {
        position = position + childViewHalfCount;
        final List<DocumentEntry> documents = voucherHandlerDocumentAdapter.getData();
        if (position >= documents.size()) {
            return;
        }
        final DocumentEntry documentEntry = documents.get(position);
        DocumentEntry currentCheckEntry = documents.get(voucherHandlerDocumentAdapter.getCurrentCheck());
        currentCheckEntry.setCheck(false);
        voucherHandlerDocumentAdapter.notifyItemChanged(voucherHandlerDocumentAdapter.getCurrentCheck());
        documentEntry.setCheck(true);
        voucherHandlerDocumentAdapter.setCurrentCheck(position);
        voucherHandlerDocumentAdapter.notifyItemChanged(position);
        // If the item is laid out, the strip eases toward it by the computed offset; otherwise it
        // jumps straight to the position.
        final View itemView = binding.documentIndexList.getLayoutManager().findViewByPosition(position);
        if (itemView != null) {
            final int half = itemView.getLeft() / 2;
            final int offset = half - SizeUtils.dp2px(60F);
            binding.documentIndexList.smoothScrollBy(offset, 0, new DecelerateInterpolator());
        } else {
            binding.documentIndexList.scrollToPosition(position);
        }
    }

    /**
     * Crops a rotated page to its four quad points and reports through callback, possibly later. A
     * null bitmap gives null. A missing quad, one without exactly four points, or one covering the
     * whole bitmap returns the bitmap unchanged.
     */
    final void autoHandleCutBitmap(final Bitmap originRotateBitmap, final Point[] pointsFromViewToBitmap,
                                   final ActionCallback<Bitmap> callback) {
        if (originRotateBitmap == null) {
            callback.call(null);
            return;
        }
        if (pointsFromViewToBitmap == null || pointsFromViewToBitmap.length != 4) {
            callback.call(originRotateBitmap);
            return;
        }
        if (QuadPointUtils.isFullPoint(originRotateBitmap, pointsFromViewToBitmap)) {
            callback.call(originRotateBitmap);
            return;
        }
        // Shearing runs asynchronously under the view model's subscriptions. On success, the
        // source bitmap is recycled before the result is delivered; on error, the source bitmap is
        // delivered instead.
        final Bitmap bitmap = BitmapShearUtils.createFrame(originRotateBitmap);
        viewModel.addSubscribe(BitmapShearUtils.shearBitmapByPoints(
                bitmap, pointsFromViewToBitmap, resultBitmap -> {
                    VoucherBitmapUtils.recyclerBitmap(originRotateBitmap);
                    callback.call(resultBitmap);
                }, throwable -> callback.call(originRotateBitmap)));
    }

    /**
     * Calls callback with true on the GL thread. Without a handler, the work is dropped and
     * callback never fires.
     */
    final void postRenderer(ActionCallback<Boolean> callback) {
        if (mBackgroundHandler != null) {
            mBackgroundHandler.post(() -> callback.call(true));
        }
    }

    /**
     * The cache key joins the filter cache path, rotation and point string with dots, for example
     * cachePath.90.points, so a change to any of them names a different cache file. findCacheImage
     * receives the key, a RenderCallback for this entry and the path callback.
     */
    private void autoRenderBitmap(DocumentEntry entry, ActionCallback<String> callback) {
        final FilterPreset imageFilter = entry.getImageFilter();
        final String cachePath = imageFilter.getFilterCachePath(entry.createCachePath());
        final int rotate = entry.getRotate();
        final String cacheName = String.format("%s.%s.%s", cachePath, rotate, entry.getPointsString());
        VoucherBitmapUtils.findCacheImage(cacheName, new RenderCallback(this, entry), callback);
    }

    /**
     * The overridden run creates a GL context and makes it current before the looper starts, then
     * releases it after the loop ends, so every task posted to mBackgroundHandler runs with that
     * context current. getLooper blocks until the thread's looper exists.
     */
    private void createRenderer() {
        final HandlerThread backgroundThread = new HandlerThread("GL_Thread") {
            @Override
            public void run() {
                GlContext context = GlContext.create();
                context.makeCurrent();
                super.run();
                context.release();
            }
        };
        backgroundThread.start();
        mBackgroundHandler = new Handler(backgroundThread.getLooper());
        mBackgroundThread = backgroundThread;
    }

    /**
     * Pending tasks are removed, the looper is asked to quit, and join waits for run to return, so
     * the GL context is released before the fields are cleared. If the join is interrupted, the
     * fields stay set.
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

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onResume() {
        super.onResume();
        // Outside edit mode, the strip is rebuilt from the shared list on every resume.
        if (!reHandle) {
            reloadAdapterData();
        }
        documentAdapter.notifyDataSetChanged();
    }

    private io.reactivex.disposables.Disposable mUpdateSubscription;
    /**
     * A field initializer, so it subscribes when the activity object is built. Each event is moved
     * onto the UI thread, where a VoucherFinishEvent ends the screen and any other event updates
     * the progress dialog.
     */
    private final io.reactivex.disposables.Disposable mSubscription =
            RxBus.getDefault().toObservable(VoucherHandleEvent.class)
                    .subscribe(voucherHandleEvent -> {
                        runOnUiThread(() -> {
                            if (voucherHandleEvent instanceof VoucherFinishEvent) {
                                documentRenderAndTransformFinish();
                            } else {
                                updateProgressDialog(voucherHandleEvent.progress,
                                        voucherHandleEvent.count);
                            }
                        });
                    });


    /**
     * Edit mode: saves the group's preview edits first, then starts the render service with the
     * current name and path.
     */
    private void reHandleDocument() {
        //先缓存
        viewModel.savaPreviewEdit(voucherGroupId);
        Intent intent = new Intent(this, VoucherDocumentService.class);
        intent.putExtras(getIntent().getExtras());
        intent.putExtra("document_name_param", documentName);
        intent.putExtra("document_path_param", documentPath);
        intent.putExtra("StartRender", true);
        startService(intent);
    }

    /**
     * Builds a padded copy for the strip and leaves the shared list unpadded. It does nothing
     * before the strip adapter exists or when there are no pages.
     */
    private void reloadAdapterData() {
        if (voucherHandlerDocumentAdapter == null) {
            return;
        }
        List<DocumentEntry> documentEntries = new ArrayList<>();
        documentEntries.addAll(VoucherDocumentManager.getDocument());
        if (CollectionUtils.isEmpty(documentEntries)) {
            return;
        }
        // If no entry is already checked, the first real page is checked.
        boolean isClickedMoreHandleView = true;
        for (int index = 0; index < childViewHalfCount; ++index) {
            documentEntries.add(0, new DocumentEntry(""));
        }
        for (DocumentEntry entry : documentEntries) {
            if (entry.isCheck()) {
                isClickedMoreHandleView = false;
                break;
            }
        }
        if (isClickedMoreHandleView) {
            documentEntries.get(childViewHalfCount).setCheck(true);
        }

        voucherHandlerDocumentAdapter.setNewData(documentEntries);
    }

    /**
     * One banner page: shows the rendered page image and a control that asks whether to replace or
     * delete that page.
     */
    class DocumentPageHolder extends RecyclerView.ViewHolder {
        private final ImageView showImage;
        private final ConstraintLayout handleLayout;


        @SuppressLint("ClickableViewAccessibility")
        public DocumentPageHolder(@NonNull View itemView) {
            super(itemView);
            // Touches feed the pinch recognizer but return false, so the page's normal touch
            // handling continues.
            itemView.setOnTouchListener((v, event) -> {
                pinchRecognizer.onTouchEvent(event);
                return false;
            });
            showImage = itemView.findViewById(R.id.documentShow);
            handleLayout = itemView.findViewById(R.id.documentHandle);
            handleLayout.setOnClickListener(v -> {
                BuriedPointReporter.clickStatisticsForVouch(
                        ClickVouchBehavior.CLICK_MORE_MAKE_DEL.index);
                ConfirmDialogUtils.show(v.getContext(), this::onChoiceResult);
            });
        }

        /**
         * Loads on the UI thread and skips if the activity is finishing; a null bitmap is loaded
         * with a 1080 by 1920 size override.
         */
        private void setShowBitmap(Bitmap bitmap, boolean isError) {
            VoucherMoreHandleActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (VoucherMoreHandleActivity.this.isFinishing()) {
                        return;
                    }
                    int width = bitmap != null ? bitmap.getWidth() : 1080;
                    int height = bitmap != null ? bitmap.getHeight() : 1920;
                    GlideFacade.with(VoucherMoreHandleActivity.this).load(bitmap).override(width, height)
                            .fitCenter().into(showImage);
                }
            });
        }

        public void onBind(DocumentEntry entry) {
            // The replace-or-delete control is hidden in edit mode.
            if (!reHandle) {
                handleLayout.setVisibility(View.VISIBLE);
            } else {
                handleLayout.setVisibility(View.GONE);
            }
            VoucherMoreHandleActivity.this.autoRenderBitmap(entry, new ActionCallback<String>() {
                @Override
                public void call(String result) {
                    // The render result is a file path, decoded here into the bitmap to display.
                    setShowBitmap(BitmapFactory.decodeFile(result), false);
                }

                @Override
                public void call(String argv, Throwable ex) {
                    CallbackUtil.invokeCallback(this, argv, ex);
                }
            });
        }

        /**
         * null does nothing; true opens the camera to replace this page; false deletes the page at
         * this holder's adapter position and rebuilds the strip.
         */
        public void onChoiceResult(Boolean positive) {
            if (positive == null) {
                return;
            }
            if (positive) {
                replaceDocument();
            } else {
                final int position = getAdapterPosition();
                deleteDocument(position);
                reloadAdapterData();
            }
        }
    }

    /**
     * Returns to the pager unless it is already visible, and resets the pinch recognizer so a new
     * zoom needs a fresh pinch.
     */
    public void closeBigImage() {
        if (binding.documentPagerLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        binding.documentPagerLayout.setVisibility(View.VISIBLE);
        binding.bigImageView.setVisibility(View.INVISIBLE);
        pinchRecognizer.reset();
    }

    /**
     * The strip entry at the padded index is removed whatever happens to the file. The shared list
     * and banner drop the page only when the file delete succeeds, and an empty banner closes the
     * screen.
     */
    public void deleteDocument(int position) {
        DocumentEntry entry = documentAdapter.getData(position);
        voucherHandlerDocumentAdapter.remove(childViewHalfCount + position);
        if (FileUtils.delete(entry.getSourcePath())) {
            VoucherDocumentManager.removeDocument(entry);
            binding.documentBanner.setIndicatorPageChange();
            documentAdapter.notifyItemRemoved(position);
        }

        if (documentAdapter.getItemCount() < 1) {
            onBackPressed();
        }
    }

    /**
     * Opens the camera in replace mode; its 0x800 result swaps out the current page in
     * onActivityResult.
     */
    public void replaceDocument() {
        Intent intent = new Intent(VoucherMoreHandleActivity.this, VoucherCameraActivity.class);
        intent.putExtra("camera_result_code_param", 0x800);
        intent.putExtra("camera_model_param", true);
        intent.putExtra("vouch_pdf_set_source", vouchPdfSetSource);
        intent.putExtra("camera_start_from_desc_handle", voucherGroupId);
        intent.putExtra("camera_pic_again_param", false);
        intent.putExtra("camera_pic_sync_is_show", true);
        intent.putExtra("camera_pic_replace", true);
        startActivityForResult(intent, 0x800);
    }

    /**
     * Pinching a page past 1.05 renders it and shows it at full size in bigImageView, hiding the
     * pager. The reset makes each pinch trigger one render.
     */
    final PinchRecognizer pinchRecognizer = new PinchRecognizer(new GestureListener() {
        private void showRenderedBitmap(String result) {
            binding.bigImageView.setScale(1f);
            binding.bigImageView.setImageBitmap(BitmapFactory.decodeFile(result));
            binding.bigImageView.setScale(1f);
            binding.documentPagerLayout.setVisibility(View.GONE);
            binding.bigImageView.setVisibility(View.VISIBLE);
        }

        @Override
        public void gestureStateChanged(final MotionEvent event, final GestureRecognizer recognizer) {
            if (pinchRecognizer.getScale() > 1.05) {
                pinchRecognizer.reset();
                final int position = binding.documentBanner.getCurrentItem();
                final DocumentEntry entry = documentAdapter.getData(position);
                // The render callback may arrive off the UI thread, so showing the image is posted
                // to the UI thread.
                final ActionCallback<String> callback = result -> runOnUiThread(() -> showRenderedBitmap(result));
                autoRenderBitmap(entry, callback);
            }
        }
    });
    /**
     * Colors each direct TextView child and tints each direct ImageView child according to whether
     * the layout itself is enabled; deeper descendants are not visited.
     */
    public void setChildEnabled(LinearLayout layout) {

        boolean enabled = layout.isEnabled();

        for (int i = 0; i < layout.getChildCount(); i++) {
            View v = layout.getChildAt(i);
            if (v instanceof TextView) {
                ((TextView) v).setTextColor(enabled ? getResources().getColor( R.color.c262626)
                        : getResources().getColor( R.color.c80606266));
            } else if (v instanceof ImageView) {
                Drawable drawable = ((ImageView) v).getDrawable();
                DrawableCompat.setTint(drawable, enabled ? getResources().getColor( R.color.c262626)
                        : getResources().getColor( R.color.c80606266) );
                ((ImageView) v).setImageDrawable(drawable);
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // Replacement from the camera: nothing changes unless the old file is deleted and its entry
       // is found and removed from the shared list.
       if (requestCode == 0x800 && resultCode == 0x800) {
            if (data == null) {
                return;
            }
            int position = binding.documentBanner.getCurrentItem();
            DocumentEntry documentEntry = VoucherDocumentManager.getDocumentByIndex(position);
            if (documentEntry == null) {
                return;
            }
            if (FileUtils.delete(documentEntry.getSourcePath()) && VoucherDocumentManager.removeDocument(documentEntry) != -1) {
                // The new page takes the view model's current filter, is saved and checked, and is
                // placed at the same index in the shared list and at the padded index in the
                // strip.
                String filePathByUri = FileOperationUtils.getFilePathByUri(this, data.getData());
                DocumentEntry createdDocumentEntry = new DocumentEntry(filePathByUri);
                int currentFilter = viewModel.loadCurrentFilter();
                FilterPreset imageFilter = new FilterPreset(currentFilter, "",
                        viewModel.getFilterDesc(currentFilter).filterSource);
                createdDocumentEntry.setImageFilter(imageFilter);
                createdDocumentEntry.save();
                createdDocumentEntry.setCheck(true);
                VoucherDocumentManager.addDocument(position, createdDocumentEntry);
                document.remove(childViewHalfCount + position);
                document.add(childViewHalfCount + position, createdDocumentEntry);
                documentAdapter.notifyItemChanged(position);
                voucherHandlerDocumentAdapter.notifyDataSetChanged();
                // Its bean is stored on AppManager's executor with a 1-based order; for example,
                // banner index 2 stores order 3.
                AppManager.getInstance().execute(() -> {
                    VouchBeanManager.getInstance().insertOrUpdateVouchBean(createdDocumentEntry.createVouchBean(position + 1));
                });
            }
        } else if (requestCode == 0xF9A0 && resultCode == 0xF9A0) {
            // Preview asked to close, so this screen leaves as well.
            onBackPressed();
        } else if (requestCode == 0xF9A1 && resultCode == 0xF9A1) {
            int filterSource = data.getIntExtra("VOUCHER_FILTER_ID", -1);
           LogUtils.e(filterSource);
           boolean filterAll = data.getBooleanExtra("VOUCHER_FILTER_ALL", false);
            String sourceText;
           // An id of -1 means the filter source string arrives in the extras; any other id is
           // looked up from the view model.
           if (filterSource == -1) {
                sourceText = data.getStringExtra("VOUCHER_FILTER_SOURCE");
            } else {
                sourceText = viewModel.getFilterDesc(filterSource).filterSource;
            }
           LogUtils.e(filterSource, filterAll, sourceText);
            // Applies the filter to every page and saves each one, or only to the current banner
            // page when that index is within the item count.
            if (filterAll) {
                for (DocumentEntry entry : VoucherDocumentManager.getDocument()) {
                    entry.setImageFilter(new FilterPreset(filterSource, "", sourceText));
                    entry.save();
                }
                documentAdapter.notifyDataSetChanged();
            } else {
                int position = binding.documentBanner.getCurrentItem();
                if (documentAdapter.getItemCount() > position) {
                    DocumentEntry entry = documentAdapter.getData(position);
                    LogUtils.e(filterSource, filterAll, sourceText);
                    entry.setImageFilter(new FilterPreset(filterSource, "", sourceText));
                    entry.save();
                    documentAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When in range, unchecks the shared entry under the strip's check (strip index minus
        // padding), so a later reloadAdapterData checks the first page. Edit mode also empties the
        // shared list, and the banner index is returned with RESULT_OK.
        closeBigImage();
        int currentIndex = voucherHandlerDocumentAdapter.getCurrentCheck();
        currentIndex = currentIndex - childViewHalfCount;

        if (VoucherDocumentManager.getDocument().size() > currentIndex && currentIndex >= 0) {
            DocumentEntry currentCheckEntry = VoucherDocumentManager.getDocument().get(voucherHandlerDocumentAdapter.getCurrentCheck() - childViewHalfCount);
            currentCheckEntry.setCheck(false);
        }

        if (reHandle)
            VoucherDocumentManager.clearDocument();

        Intent intent = new Intent();
        intent.putExtra("camera_more_handle_current_index", binding.documentBanner.getCurrentItem());
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same keys that initContentView reads when the activity is re-created.
        outState.putString(Crash, documentPath);
        outState.putBoolean(Again, isAgain);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // A true removal result returns 99808 with is_finish set, finishes this screen and opens
        // the taken-by list.
        viewModel.removeResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                removeAll = aBoolean;
                if (removeAll) {
                    Intent intent = new Intent();
                    intent.putExtra("is_finish", true);
                    setResult(99808, intent);
                    finish();
                    startActivity(VoucherTakenByListActivity.class);
                }
            }
        });
    }

    /**
     * Back type from the launch intent, echoed to the preview and in the finish result.
     */
    private int isNeedToSkipVoucherCamera = 0;

    /**
     * On mobile data with the network setting on, a type 1 dialog appears unless the
     * show_voucher_tip flag is stored as true. With the setting off, a type 0 dialog always
     * appears. Dismissing either dialog continues to startTask and stopping does nothing; other
     * networks go straight to startTask.
     */
    private void finishHand() {
        LogUtils.e(NetworkUtils.isMobileData(), viewModel.getNetWorkSet());
        if (NetworkUtils.isMobileData() && viewModel.getNetWorkSet()) {

            boolean showTip = SPUtils.getInstance("RD_SP_NAME").getBoolean("show_voucher_tip", false);
            if (!showTip) {
                VouchNetWorkDialog vouchNetWorkDialog = new VouchNetWorkDialog(this, 1);
                vouchNetWorkDialog.setListener(new VouchNetWorkDialog.Listener() {
                    @Override
                    public void stop() {
                    }

                    @Override
                    public void dismiss() {
                        startTask();
                    }
                });
                vouchNetWorkDialog.showDialog();
            } else {
                startTask();
            }
        } else if (NetworkUtils.isMobileData() && !viewModel.getNetWorkSet()) {
            boolean showTip = SPUtils.getInstance("RD_SP_NAME").getBoolean("show_voucher_tip", false);
            LogUtils.e(showTip);

            VouchNetWorkDialog vouchNetWorkDialog = new VouchNetWorkDialog(this, 0);
            vouchNetWorkDialog.setListener(new VouchNetWorkDialog.Listener() {
                @Override
                public void stop() {
                }

                @Override
                public void dismiss() {
                    startTask();
                }
            });
            vouchNetWorkDialog.showDialog();
        } else {
           startTask();
        }
    }

    /**
     * Chooses the render path: edit mode re-handles, an empty set shows a toast, an empty
     * documentPath builds a new set, and an existing path merges pages into the old set.
     */
    public void startTask() {
        closeBigImage();
        //针对详情click重拍
        if (reHandle) {
            LogUtils.e("照片再处理----->");
            reHandleDocument();
            return;
        }
        if (VoucherDocumentManager.isRealEmptyDocument()) {
            viewModel.toast(ResourceUtils.getStringById(R.string.please_add_photos));
            return;
        }
        if (TextUtils.isEmpty(documentPath)) {
            //针对新创建图集渲染
            LogUtils.e("照片新图集----->");
            shearCutDocument();
            return;
        }
        //针对详情存在的图集删除重裁切渲染
        LogUtils.e("照片再拍一张 旧图集----->");
        shearDocument();
    }


    /**
     * New set only, and it throws if documentPath is already set. It renames the working folder to
     * a fresh folder named from getCrmId, throwing if the rename fails, then rewrites each page
     * path; for example, source/p1.jpg becomes documentPath/p1.jpg.
     */
    private void shearCutDocument() {
        if (VoucherDocumentManager.isRealEmptyDocument()) return;

        if (!TextUtils.isEmpty(documentPath)) {
            throw new RuntimeException("this path is not null");
        }

        final String rootPath = DocumentFileUtils.getDocumentRootPath(this);
        final String documentFileName = DocumentFileUtils.defaultDocumentName(viewModel.getCrmId());
        documentPath = new File(rootPath, documentFileName).getAbsolutePath();
        final String source = DocumentFileUtils.getDocumentPath(this, null);
        final File sourceFile = new File(source);
        final File targetFile = new File(documentPath);
        if (!sourceFile.renameTo(targetFile)) {
            final String message = String.format("rename is error defaultPath = %s\n targetPath = %s",
                    source, documentPath);
            throw new RuntimeException(message);
        }

        final List<DocumentEntry> entries = new ArrayList<>();
        for (DocumentEntry entry : VoucherDocumentManager.getDocument()) {
            final String sourcePath = entry.getSourcePath().replace(source, documentPath);
            entries.add(new DocumentEntry(sourcePath, entry));
        }

        if (entries.isEmpty()) return;

        // The shared list is cleared and refilled with the rewritten entries before the banner
        // refresh and the render service start.
        final List<DocumentEntry> entryList = VoucherDocumentManager.getDocument();
        entryList.clear();
        entryList.addAll(entries);

        documentAdapter.notifyDataSetChanged();

        Intent intent = new Intent(this, VoucherDocumentService.class);
        intent.putExtras(getIntent().getExtras());
        intent.putExtra("document_name_param", documentName);
        intent.putExtra("document_path_param", documentPath);
        intent.putExtra("StartRender", true);
        startService(intent);
    }

    /**
     * Existing set: pages already under documentPath are kept. Other pages are copied to the set's
     * source folder, deleted from the working folder and given the rewritten path. Pages whose
     * copy or delete fails are dropped, and with none left, no render starts.
     */
    private void shearDocument() {
        if (VoucherDocumentManager.isRealEmptyDocument()) return;

        final String oldPath = DocumentFileUtils.getDocumentSourcePath(documentPath);
        final String newPath = DocumentFileUtils.getDocumentSourcePath(this, null);

        final List<DocumentEntry> entries = new ArrayList<>(VoucherDocumentManager.getDocument().size());

        for (DocumentEntry entry : VoucherDocumentManager.getDocument()) {
            if (entry.getSourcePath().contains(documentPath)) {
                entries.add(entry);
            } else if (FileOperationUtils.copyFile(
                    entry.getSourcePath(), oldPath)) {
                if (FileOperationUtils.deleteFile(entry.getSourcePath())) {
                    final String sourcePath = entry.getSourcePath().replace(newPath, oldPath);
                    entries.add(new DocumentEntry(sourcePath, entry));
                }
            }
        }

        if (entries.isEmpty()) return;

        final List<DocumentEntry> entryList = VoucherDocumentManager.getDocument();
        entryList.clear();
        entryList.addAll(entries);

        documentAdapter.notifyDataSetChanged();

        Intent intent = new Intent(this, VoucherDocumentService.class);
        intent.putExtras(getIntent().getExtras());
        intent.putExtra("document_name_param", documentName);
        intent.putExtra("document_path_param", documentPath);
        intent.putExtra("StartRender", true);
        startService(intent);
    }

    /**
     * Runs after rendering ends: hides the progress dialog, empties the shared list and returns
     * RESULT_FIRST_USER with the name, path and back type.
     */
    private void documentRenderAndTransformFinish() {
        hideProgressDialog();
        //清空document
        VoucherDocumentManager.clearDocument();
        Intent intent = new Intent();
        intent.putExtras(getIntent().getExtras());
        intent.putExtra("document_name_param", documentName);
        intent.putExtra("document_path_param", documentPath);
        intent.putExtra("camera_back_type", isNeedToSkipVoucherCamera);
        setResult(RESULT_FIRST_USER, intent);
        // Posted only when isAgain holds and edit mode is off.
        if (isAgain && !reHandle) {
            RxBus.getDefault().post(SharedInstanceEvent.INSTANCE);
        }
        finish();
    }

    /**
     * Banner adapter over the shared page list. Its view type is the page layout id, which
     * onCreateHolder inflates directly.
     */
    private final BannerAdapter<DocumentEntry, DocumentPageHolder> documentAdapter =
            new BannerAdapter<DocumentEntry, DocumentPageHolder>(null) {
                @Override
                public DocumentPageHolder onCreateHolder(ViewGroup parent,
                                                         int viewType) {
                    return new DocumentPageHolder(LayoutInflater.from(parent.getContext())
                            .inflate(viewType, parent, false));
                }

                @Override
                public int getItemViewType(int position) {
                    return R.layout.item_more_view_holder;
                }

                @Override
                public void onBindView(DocumentPageHolder holder, DocumentEntry data,
                                       int position, int size) {
                    holder.onBind(data);
                }
            };

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public VoucherCameraViewModel initViewModel() {
        // The view model comes from the app's factory, so it is shared through this activity's
        // ViewModel store.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(this.getApplication()))
                .get(VoucherCameraViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Starts the GL thread and registers the four subscriptions; onDestroy undoes both.
        super.onCreate(savedInstanceState);
        createRenderer();
        RxDisposables.add(mSubscription);
        RxDisposables.add(mUpdateSubscription);
        RxDisposables.add(removeAllPicSubscription);
        RxDisposables.add(updateRehandSubscription);
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are released and the GL thread is joined before the base class tears down.
        RxDisposables.remove(mSubscription);
        RxDisposables.remove(mUpdateSubscription);
        RxDisposables.remove(removeAllPicSubscription);
        RxDisposables.remove(updateRehandSubscription);
        recycleRenderer();
        super.onDestroy();
    }

    /**
     * Sets the add, filter and crop controls' enabled state only when it differs, then recolors
     * each control's direct children to match.
     */
    public void toggleViewClickEnabled(boolean enabled) {
        if (binding.addPhotoLayout.isEnabled() != enabled)
            binding.addPhotoLayout.setEnabled(enabled);
        setChildEnabled(binding.addPhotoLayout);

        if (binding.filterLayout.isEnabled() != enabled)
            binding.filterLayout.setEnabled(enabled);
        setChildEnabled(binding.filterLayout);


        if (binding.cropLayout.isEnabled() != enabled)
            binding.cropLayout.setEnabled(enabled);

        setChildEnabled(binding.cropLayout);
    }
}

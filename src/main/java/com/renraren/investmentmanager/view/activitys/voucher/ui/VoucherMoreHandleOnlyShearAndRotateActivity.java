/*
 * An activity that pages through the voucher document entries held by VoucherDocumentManager and
 * lets the user rotate each page by 90 degrees or set its crop quadrilateral, either to the whole
 * image or to corners detected by BitmapShearUtils. A ViewPager2 shows one DocumentView per entry,
 * and a horizontal thumbnail strip below it is kept in step through page-change callbacks and item
 * clicks. Every edit is written onto the current DocumentEntry, saved at once, and the page is
 * re-bound. The isOpration flag records whether anything was rotated or dragged, so finishing can
 * show a success toast only after a real change.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.enums.ClickVouchBehavior;
import com.renraren.investmentmanager.enums.FilterPreset;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.Triple;
import com.renraren.investmentmanager.view.activitys.voucher.QuadPointUtils;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherBitmapUtils;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager.DocumentEntry;
import com.renraren.investmentmanager.view.activitys.voucher.view.DocumentView;
import com.renraren.investmentmanager.view.adapter.VoucherHandlerIndexDocumentAdapter;
import com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BitmapShearUtils;
import unnamed.DocumentViewBindingBase;
import unnamed.RecyclerItemAdapters;
import io.reactivex.functions.Consumer;

public class VoucherMoreHandleOnlyShearAndRotateActivity extends AbstractAppCompatActivity<DocumentViewBindingBase> {
    /**
     * Works as a two-state button. If the current quad does not already cover the full image, the
     * first press resets it to the full-image corners and returns without running detection. Only
     * a press while the quad is full runs corner analysis on the rotated bitmap.
     */
    public void autoShear() {
        view(R.id.documentViewpager2, (ViewPager2 view) -> {
            final int position = view.getCurrentItem();
            final DocumentEntry entry = adapter.getItems()
                    .get(position);
            BitmapFactory.Options options = entry.getOptions();

            // The label state follows isFullPoint, so after this reset the button shows its second
            // state and the next press goes on to detection.
            if (!QuadPointUtils.isFullPoint(options, entry.getPoints())) {
                entry.setPoints(QuadPointUtils.createFullPoint(options));
                entry.save();
                adapter.notifyItemChanged(position);
                toggleAutoShear(true);
                return;
            }

            Bitmap bitmap = entry.getRotateBitmap();
            // Blocks further presses while the asynchronous analysis runs. Both the success and
            // the error consumer turn clicks back on, so the button can never stay disabled after
            // one result.
            binding.autoShearLayout.setClickable(false);
            // The subscription is registered on the view model instead of being held here.
            viewModel.addSubscribe(BitmapShearUtils.analysis(BitmapShearUtils.createFrame(bitmap), new Consumer<Triple<Boolean, Point[], Long>>() {
                @Override
                public void accept(Triple<Boolean, Point[], Long> triple) throws Exception {
                    // When the flag is true, the detected corners are checked against the bitmap
                    // bounds. If any lies outside, the quad falls back to a padding quad with
                    // argument 1; otherwise the corners pass through optimizationProcessing. When
                    // the flag is false, the returned points are stored unchanged.
                    if (triple.first) {
                        if (QuadPointUtils.checkPointInOutSide(bitmap.getWidth(), bitmap.getHeight(), triple.second)) {
                            entry.setPoints(QuadPointUtils.createPaddingPoint(bitmap.getWidth(), bitmap.getHeight(), 1));
                        } else {
                            entry.setPoints(QuadPointUtils.optimizationProcessing(bitmap.getWidth(), bitmap.getHeight(), triple.second));
                        }
                    } else {
                        entry.setPoints(triple.second);
                    }
                    entry.save();
                    adapter.notifyItemChanged(position);
                    toggleAutoShear(false);
                    // The rotated bitmap is used only for this analysis, so it is recycled on both
                    // the success and the error path.
                    VoucherBitmapUtils.recyclerBitmap(bitmap);
                    binding.autoShearLayout.setClickable(true);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    LogUtils.e(throwable);
                    VoucherBitmapUtils.recyclerBitmap(bitmap);
                    binding.autoShearLayout.setClickable(true);
                }
            }));
        });
    }

    /**
     * True means the current quad covers the full image and the control shows the "all" state;
     * false shows the auto-detect state. The icon changes at once, but the text is posted to the
     * UI thread 100 ms later.
     */
    private void toggleAutoShear(boolean isAutoShear) {
        view(R.id.moreAutoShearTextView, (TextView view) -> {
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setText(isAutoShear ? ResourceUtils.getStringById(R.string.全部框选) : ResourceUtils.getStringById(R.string.shear_select_auto));
                }
            }, 100);
        });
        view(R.id.moreAutoShearImageView, (ImageView view) -> {
            view.setImageResource(isAutoShear ? R.mipmap.icon_voucher_shear_all : R.mipmap.icon_voucher_shear_auto);
        });
    }

    private VoucherHandlerIndexDocumentAdapter voucherHandlerDocumentAdapter;
    /**
     * The number of 36dp thumbnails that fit in half the screen width, which is also how many
     * blank placeholders pad the front of the thumbnail list. Page index p therefore maps to
     * thumbnail index p + childViewHalfCount.
     */
    private int childViewHalfCount;
    /**
     * Set by a rotation or a quad drag; read only when finishing, to decide whether to show the
     * success toast.
     */
    private boolean isOpration = false;

    public void setRotate(int rotate) {
        isOpration = true;
        view(R.id.documentViewpager2, (ViewPager2 view) -> {
            final int position = view.getCurrentItem();
            final DocumentEntry entry = adapter.getItems()
                    .get(position);
            BitmapFactory.Options options = entry.getOptions();
            // Width and height are read before addRotate because rotatePoint needs the
            // pre-rotation size to map the corners. For example, a 90 degree turn of a 400x300
            // image maps points from a 400-wide, 300-high frame.
            final int oldWidth = options.outWidth;
            final int oldHeight = options.outHeight;
            entry.addRotate(rotate);
            // Entries with no quad yet are rotated without point mapping.
            if (entry.getPoints() != null) {
                entry.setPoints(QuadPointUtils.rotatePoint(oldWidth, oldHeight, rotate, entry.getPoints()));
            }
            entry.save();
            adapter.notifyItemChanged(position);
        });
    }

    @Override
    public void initData() {
        super.initData();
        getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
        // This callback moves the thumbnail strip's selection. The callback registered on
        // documentViewpager2 below updates the arrows, the counter and the auto-shear state.
        binding.documentViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updatePosition(position);
            }
        });
        view(R.id.toPre, (ImageView view) -> {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int totalCount = adapter.getItemCount();
                    if (totalCount == 0) {
                        return;
                    }
                    VoucherMoreHandleOnlyShearAndRotateActivity.this.view(R.id.documentViewpager2, (ViewPager2 viewPager2) -> {
                        // updateIndicatorView disables this arrow on page 0, so a press normally
                        // starts from index 1 or later.
                        viewPager2.setCurrentItem((viewPager2.getCurrentItem() - 1) % totalCount);
                    });
                }
            });
        });
        view(R.id.toNext, (ImageView view) -> {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int totalCount = adapter.getItemCount();
                    if (totalCount == 0) {
                        return;
                    }
                    VoucherMoreHandleOnlyShearAndRotateActivity.this.view(R.id.documentViewpager2, (ViewPager2 viewPager2) -> {
                        // The arrow is disabled on the last page. With three pages, a press on
                        // page 1 moves to page 2.
                        viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % totalCount);
                    });
                }
            });
        });
        // The page to open on, passed by the caller; it defaults to 0.
        int currentIndex = getIntent().getIntExtra("camera_more_handle_current_index", 0);
        view(R.id.show, (TextView textView) -> {
            textView.setText(String.format("%s/%s", currentIndex + 1, adapter.getItemCount()));
        });
        view(R.id.documentViewpager2, (ViewPager2 viewPager2) -> {
            viewPager2.setAdapter(adapter);
            // Keeps two pages on each side of the current one bound, so those neighbours are not
            // rebuilt while swiping.
            viewPager2.setOffscreenPageLimit(2);
            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    updateIndicatorView(position, adapter.getItemCount());
                    DocumentEntry entry = adapter.getItems()
                            .get(position);
                    toggleAutoShear(QuadPointUtils.isFullPoint(entry.getOptions(), entry.getPoints()));
                }
            });
            // Posted so the jump happens after the pager has its adapter and layout. Index 0 is
            // already the pager's starting page, so only a positive, in-range index is jumped to,
            // without animation.
            viewPager2.post(() -> {
                if (currentIndex > 0) {
                    if (currentIndex < adapter.getItemCount()) {
                        viewPager2.setCurrentItem(currentIndex, false);
                        updateIndicatorView(currentIndex, adapter.getItemCount());
                    }
                }
                // The auto-shear state is refreshed here because no page-selected event fires when
                // the start page is not changed.
                if (currentIndex < adapter.getItemCount()) {
                    DocumentEntry entry = adapter.getItems()
                            .get(currentIndex);
                    toggleAutoShear(QuadPointUtils.isFullPoint(entry.getOptions(), entry.getPoints()));
                }
            });
        });

        view(R.id.moreTurnLeftLayoutView, (View view) -> {
            view.setOnClickListener((View view1) -> {
                BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_SINGLE_MAKE_LEFT.index);
                setRotate(-90);
            });
        });
        view(R.id.moreTurnRightLayoutView, (View view) -> {
            view.setOnClickListener((View view1) -> {
                BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_SINGLE_MAKE_RIGHT.index);
                setRotate(90);
            });
        });
        view(R.id.moreAutoShearLayoutView, (View view) -> {
            view.setOnClickListener((View view1) -> {
                autoShear();
            });
        });
        view(R.id.finishHandle, (View view) -> {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTO_MAKE_DOC_COMPLETE.index);
                    LogUtils.e(ClickVouchBehavior.CLICK_PHOTO_MAKE_DOC_COMPLETE.msg);
                    if (isOpration) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._操作成功));
                    }
                    finish();
                }
            });
        });
        view(R.id.closeHandle, (View view) -> {
            view.setOnClickListener((View view1) -> {
                finish();
            });
        });

        // Integer division throughout. For example, a 1080 px wide screen where 36dp is 108 px
        // gives 1080 / 108 / 2 = 5.
        childViewHalfCount = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(36.0F) / 2;

        // 初始化底部的缩略图
        LogUtils.e(VoucherDocumentManager.getDocument());
        // The thumbnail list is its own ArrayList filled from the manager's entries. Placeholders
        // added here do not appear in the pager adapter's item list.
        document.addAll(VoucherDocumentManager.getDocument());
        for (int i = 0; i < childViewHalfCount; i++) {
            // Placeholders have an empty source path. That empty path is how the click handler
            // tells them apart from real pages.
            document.add(0, new DocumentEntry(""));
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.indexRecyclerView.setLayoutManager(layoutManager);
        voucherHandlerDocumentAdapter = new VoucherHandlerIndexDocumentAdapter(document);
        binding.indexRecyclerView.setAdapter(voucherHandlerDocumentAdapter);
        voucherHandlerDocumentAdapter.setCurrentCheck(childViewHalfCount + currentIndex);
        voucherHandlerDocumentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Clicks on padding placeholders are ignored.
                if (TextUtils.isEmpty(document.get(position)
                        .getSourcePath())) {
                    return;
                }
                // Only the previously checked and the newly checked thumbnails are redrawn, not
                // the whole strip.
                adapter.notifyItemChanged(voucherHandlerDocumentAdapter.getCurrentCheck());
                voucherHandlerDocumentAdapter.setCurrentCheck(position);
                adapter.notifyItemChanged(position);
                // Subtracting the padding count turns the thumbnail index back into a page index.
                // Changing the page also fires the page-change callback above, which runs
                // updatePosition.
                binding.documentViewPager.setCurrentItem(position - childViewHalfCount, false);
                final View childView = layoutManager.findViewByPosition(position);
                // Uses the same offset formula as updatePosition: half the item's left edge minus
                // 60dp.
                int offset = childView.getLeft() / 2 - SizeUtils.dp2px(60.0F);
                binding.indexRecyclerView.smoothScrollBy(offset, 0, new DecelerateInterpolator());
            }
        });
    }

    /**
     * Disables and greys the previous arrow on the first page and the next arrow on the last page,
     * and shows a one-based counter. For example, position 2 of 5 shows "3/5".
     */
    private void updateIndicatorView(int position, int totalCount) {
        view(R.id.toPre, (ImageView view) -> {
            boolean canPre = position != 0;
            view.setEnabled(canPre);
            view.setImageResource(canPre ? R.mipmap.icon_to_pre : R.mipmap.icon_to_pre_not);
        });
        view(R.id.toNext, (ImageView view) -> {
            boolean canNext = position != totalCount - 1;
            view.setEnabled(canNext);
            view.setImageResource(canNext ? R.mipmap.icon_to_next : R.mipmap.icon_to_next_not);
        });
        view(R.id.show, (TextView view) -> {
            view.setText(String.format("%s/%s", position + 1, totalCount));
        });
    }

    /**
     * Maps the page index to its thumbnail and redraws the whole strip so that only the new item
     * is checked.
     */
    private void updatePosition(int position) {
        final int truePosition = childViewHalfCount + position;
        voucherHandlerDocumentAdapter.setCurrentCheck(truePosition);
        voucherHandlerDocumentAdapter.notifyDataSetChanged();
        View childView = binding.indexRecyclerView.getLayoutManager()
                .findViewByPosition(truePosition);
        if (childView != null) {
            int spaceOffset = SizeUtils.dp2px(60.0F);
            // This equals childView.getLeft() / 2 - 60dp, the same scroll used by the click
            // handler. For example, with a left edge of 400 px and 60dp equal to 180 px, the strip
            // scrolls 20 px to the right.
            int offset = -(spaceOffset - childView.getLeft() / 2);
            binding.indexRecyclerView.smoothScrollBy(offset, 0, new DecelerateInterpolator());
        } else {
            // If the thumbnail is not laid out, findViewByPosition returns null, so the strip
            // jumps straight to it instead of scrolling smoothly.
            binding.indexRecyclerView.scrollToPosition(truePosition);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * This list backs the thumbnail adapter. It holds the padding placeholders followed by the
     * document entries, and it is filled in initData.
     */
    List<DocumentEntry> document = new ArrayList<DocumentEntry>();
    /**
     * The pager adapter is built from VoucherDocumentManager.getDocument() when the field is
     * initialised. Page positions index its getItems() list directly, with no padding offset.
     */
    private final RecyclerItemAdapters.BaseListAdapter<DocumentEntry> adapter = new RecyclerItemAdapters.BaseListAdapter<DocumentEntry>(VoucherDocumentManager.getDocument(),
            new RecyclerItemAdapters.DefaultItemClickListener<DocumentEntry>() {
                @Override
                public boolean onItemLongClick(View itemView, RecyclerItemAdapters.BaseListAdapter<DocumentEntry> adapter, RecyclerItemAdapters.BaseViewHolder2<DocumentEntry> holder, DocumentEntry data) {
                    return super.onItemLongClick(itemView, adapter, holder, data);
                }
            }) {
        @Override
        public RecyclerItemAdapters.BaseViewHolder2<DocumentEntry> onCreateViewHolder(View itemEntry, int viewType) {
            return new DocumentViewHolder(itemEntry);
        }

        @Override
        protected int getViewTypeFor(int position, DocumentEntry data) {
            // Every page uses the same layout, so there is a single view type.
            return R.layout.item_more_view_holder_only_document;
        }
    };

    class DocumentViewHolder extends RecyclerItemAdapters.BaseViewHolder2<DocumentEntry> {
        private final DocumentView documentView;

        public DocumentViewHolder(@NonNull View itemView) {
            super(itemView);
            this.documentView = (DocumentView) itemView.findViewById(R.id.documentShow);
            // A dragged quad is written back to the entry at this holder's current adapter
            // position and saved immediately. The drag also marks the session as changed.
            this.documentView.setRangeChangeListener(new DocumentView.RangeChangeListener() {
                @Override
                public void change(Point[] points) {
                    VoucherMoreHandleOnlyShearAndRotateActivity.this.isOpration = true;
                    DocumentEntry documentEntry = VoucherMoreHandleOnlyShearAndRotateActivity.this.adapter.getItems()
                            .get(DocumentViewHolder.this.getAdapterPosition());
                    documentEntry.setPoints(points);
                    documentEntry.save();
                }
            });
        }

        /**
         * Supplies the entry's rotated bitmap to the cache lookup, which calls it when no cached
         * file matches the key.
         */
        static void callWithRotateBitmap(DocumentEntry documentEntry, ActionCallback actionCallback) {
            actionCallback.call(documentEntry.getRotateBitmap());
        }

        @Override
        public void onBind(RecyclerItemAdapters.BaseListAdapter<DocumentEntry> adapters, DocumentEntry item) {
            // The cache key adds the rotation to the ORIGINAL preset's cache path, so each
            // rotation of an entry gets its own cached file. For example, a rotation of 90 gives
            // "<cache path>.90", and a rotation changes the key, which forces a fresh render.
            VoucherBitmapUtils.findCacheImage(String.format("%s.%s", FilterPreset.ORIGINAL.getFilterCachePath(item.createCachePath()), item.getRotate()), callback -> callWithRotateBitmap(item, callback), new ActionCallback<String>() {
                @Override
                public void call(String params) {
                    // The cached file is decoded here and the bitmap is handed to Glide.
                    Glide.with(documentView).load(BitmapFactory.decodeFile(params))
                            .into(new DrawableImageViewTarget(documentView) {
                                @Override
                                protected void setResource(@Nullable Drawable resource) {
                                    super.setResource(resource);
                                    // The quad is applied only after the drawable is set, so the
                                    // corner overlay is laid over the image that is actually
                                    // displayed.
                                    documentView.setPoints(item.getPoints());
                                }
                            });
                }

                @Override
                public void call(String params, Throwable throwable) {
                    // The error form of the callback is forwarded unchanged to
                    // CallbackUtil.invokeCallback.
                    CallbackUtil.invokeCallback(this, params, throwable);
                }
            });
        }
    }

    @Override
    public VoucherCameraViewModel initViewModel() {
        // The VoucherCameraViewModel comes from the shared RenrarenViewModelFactory. autoShear
        // registers its analysis subscription on this view model.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication()))
                .get(VoucherCameraViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_more_handle_only_shear_rotate;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}

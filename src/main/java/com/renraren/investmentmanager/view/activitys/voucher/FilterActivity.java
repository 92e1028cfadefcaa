/*
 * Lets the user pick or build an image adjustment filter for one voucher page and hands the choice
 * back to the caller. The page bitmap is cropped by its four points unless they cover the whole
 * bitmap, then shown in a GL image view and rendered through a config string built from five
 * fields (brightness, saturation, contrast, shadow, highlight). One shared seek bar edits
 * whichever field currentSelectItem names. View-model events switch the selected adjustment, the
 * edit state and the chosen template, and cancel and confirm act according to that state, with
 * beforeImageValue kept so cancel can restore the earlier config. Saving a custom filter with a
 * preview renders a sample asset on a background thread holding its own GL context, then updates
 * the UI back on the main thread.
 */
package com.renraren.investmentmanager.view.activitys.voucher;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.db.FilterImageDB;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.view.activitys.voucher.view.DragView;
import com.renraren.investmentmanager.viewmodel.FilterImageViewModel;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Objects;

import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.ImageGLSurfaceView;

import unnamed.BitmapShearUtils;
import unnamed.GlContext;
import unnamed.ImageFilterBinding;

/**
 * Implements DragView.DragCallback so that dragging a filter item swaps the bottom buttons for a
 * delete target, and dropping it inside that target removes the item through the view model.
 */
public class FilterActivity extends XBaseActivity<ImageFilterBinding, FilterImageViewModel> implements DragView.DragCallback {

    /**
     * Document page being edited, looked up from VoucherDocumentManager at editImageIndex in
     * initData; its rotated bitmap and points feed the crop.
     */
    private VoucherDocumentManager.DocumentEntry entry;
    /**
     * Filter last selected from the list or just saved. Its id and source are what confirm returns
     * in the default state, and editStateEvent marks the list item with the same id as selected.
     */
    FilterImageDB currentImageFilter;

    public String filter = "@adjust brightness %.1f @adjust saturation %.1f @adjust contrast %.1f @adjust shadowhighlight %d %d";
    /**
     * Neutral values: saturation and contrast are factors around 1.0, brightness is an offset
     * around 0, and shadow and highlight are integers around 0. The seek bar and the row labels
     * convert each one to a signed offset from these.
     */
    public float saturation = 1.0f;
    public float brightness = 0;
    public float contrast = 1.0f;
    public int shadow = 0, highlight = 0;
    /**
     * currentImageValue is the config now applied; beforeImageValue holds the one in force before
     * an edit state was entered, so cancel can put it back.
     */
    String beforeImageValue, currentImageValue;

    /**
     * Handler for the GL background thread started in createRenderer. It stays null until then,
     * and postRenderer posts nothing while it is null.
     */
    public Handler mBackgroundHandler = null;
    /**
     * Which adjustment the shared seek bar edits: 0 saturation, 1 brightness, 2 contrast, 3
     * highlight, 4 shadow. It is -1 until one of the selection events sets it.
     */
    public int currentSelectItem = -1;
    private int editImageIndex;
    /**
     * Both icon arrays are indexed like currentSelectItem: pressIcon for the selected row,
     * nornalIcon for the rest.
     */
    public int[] nornalIcon = {R.mipmap.img_saturation_nornal, R.mipmap.img_brightness_nornal,
            R.mipmap.img_contrast_nornal, R.mipmap.img_highlight_nornal, R.mipmap.img_shadow_nornal};
    public int[] pressIcon = {R.mipmap.img_saturation_press, R.mipmap.img_brightness_press,
            R.mipmap.img_contrast_press, R.mipmap.img_highlight_press, R.mipmap.img_shadow_press};

    /**
     * Edit state stored in viewModel.editState; the cancel and confirm handlers branch on it.
     */
    public enum FilterState {
        EDIT_DEFAULT,
        EDIT_CUSTOM,
        EDIT_TEMPLATE
    }

    /**
     * Crops the page bitmap to its four points and hands the result to callback. A null bitmap
     * yields null; missing points, a count other than four, or points QuadPointUtils reports as
     * the full bitmap all yield the bitmap unchanged. Otherwise the shear runs as a subscription
     * tracked by the view model: success passes the sheared bitmap on, and an error falls back to
     * the uncropped one.
     */
    private void autoHandleCutBitmap(Bitmap originRotateBitmap, Point[] points, ActionCallback<Bitmap> callback) {
        if (originRotateBitmap == null) {
            callback.call(null);
            return;
        }
        if (points == null || points.length != 4) {
            callback.call(originRotateBitmap);
            return;
        }
        if (QuadPointUtils.isFullPoint(originRotateBitmap, points)) {
            callback.call(originRotateBitmap);
        } else {
            Bitmap frame = BitmapShearUtils.createFrame(originRotateBitmap);
            viewModel.addSubscribe(BitmapShearUtils.shearBitmapByPoints(frame, points, shearedBitmap -> {
                // The uncropped bitmap goes to recyclerBitmap only after a successful shear,
                // because the error path still needs it as the fallback.
                VoucherBitmapUtils.recyclerBitmap(originRotateBitmap);
                callback.call(shearedBitmap);
            }, throwable -> {
                callback.call(originRotateBitmap);
            }));
        }
    }

    /**
     * Starts a HandlerThread that creates a GL context and makes it current before its looper
     * runs, and releases it only after the looper quits, so runnables posted to mBackgroundHandler
     * run with that context current. onFilterResult's native filtering is posted there. getLooper
     * blocks until the thread has prepared its looper, so the handler is usable as soon as this
     * returns.
     */
    private void createRenderer() {
        final HandlerThread backgroundThread = new HandlerThread("GL_Thread") {

            @Override
            public void run() {
                GlContext mGLContext = GlContext.create();
                mGLContext.makeCurrent();
                // run your code on start
                super.run();
                // run your code on end
                mGLContext.release();

            }
        };
        backgroundThread.start();
        mBackgroundHandler = new Handler(backgroundThread.getLooper());
    }


    private void reHandlerFilterValue(String value) {
        String[] values = value.split(" ");
        for (int i = 0; i < values.length; i++) {
            if (TextUtils.equals("brightness", values[i])) {
                brightness = Float.parseFloat(values[i + 1]);
            } else if (TextUtils.equals("saturation", values[i])) {
                saturation = Float.parseFloat(values[i + 1]);
            } else if (TextUtils.equals("contrast", values[i])) {
                contrast = Float.parseFloat(values[i + 1]);
            } else if (TextUtils.equals("shadowhighlight", values[i])) {
                shadow = Integer.parseInt(values[i + 1]);
                highlight = Integer.parseInt(values[i + 2]);
            }
        }
    }

    /**
     * Redraws the five adjustment rows and their labels from the fields. Each field becomes the
     * signed offset the seek bar uses, with the cast truncating toward zero: saturation 1.25 gives
     * 25, shown as "+25"; brightness 0.5 gives 50; contrast 0.75 gives -25. The selected row gets
     * the pressed icon and #0080ff, and the other rows get the normal icon and #56B0FF.
     */
    private void updateFilterUI() {
        int newSaturation = (int) (saturation * 100 - 100);
        int newBrightness = (int) (brightness * 100);
        int newContrast = (int) ((contrast - 1) * 100);
        int newHighlight = highlight;
        int newShadow = shadow;

        binding.leftImage.setImageResource(currentSelectItem == 0 ? pressIcon[0] : nornalIcon[0]);
        binding.saturationText.setTextColor(currentSelectItem == 0 ? Color.parseColor("#0080ff")
                : Color.parseColor("#56B0FF"));
        // A zero offset hides the number and bar and shows the icon. A nonzero offset shows the
        // number and bar and makes the icon INVISIBLE, so it keeps its layout space.
        binding.leftImage.setVisibility(newSaturation == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.saturationProgress.setVisibility(newSaturation == 0 ? View.GONE : View.VISIBLE);
        binding.saturationText.setVisibility(newSaturation == 0 ? View.GONE : View.VISIBLE);
        binding.saturationText.setText(newSaturation > 0 ? ("+" + newSaturation) : (newSaturation + ""));
        // Only the selected row's bar is synced to its field; unselected bars keep whatever
        // progress they last had.
        if (currentSelectItem == 0) {
            binding.saturationProgress.setProgress(newSaturation);
        }
        binding.saturationProgress.setProgressbarColors(currentSelectItem == 0 ?
                Color.parseColor("#0080ff") : Color.parseColor("#56B0FF"));

        binding.rightImage.setImageResource(currentSelectItem == 1 ? pressIcon[1] : nornalIcon[1]);
        binding.brightnessText.setTextColor(currentSelectItem == 1 ? Color.parseColor("#0080ff")
                : Color.parseColor("#56B0FF"));
        binding.rightImage.setVisibility(newBrightness == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.brightnessProgress.setVisibility(newBrightness == 0 ? View.GONE : View.VISIBLE);
        binding.brightnessText.setVisibility(newBrightness == 0 ? View.GONE : View.VISIBLE);
        binding.brightnessText.setText(newBrightness > 0 ? ("+" + newBrightness) : (newBrightness + ""));
        if (currentSelectItem == 1) {
            binding.brightnessProgress.setProgress(newBrightness);
        }
        binding.brightnessProgress.setProgressbarColors(currentSelectItem == 1 ?
                Color.parseColor("#0080ff") : Color.parseColor("#56B0FF"));

        binding.topImage.setImageResource(currentSelectItem == 2 ? pressIcon[2] : nornalIcon[2]);
        binding.contrastText.setTextColor(currentSelectItem == 2 ? Color.parseColor("#0080ff")
                : Color.parseColor("#56B0FF"));
        binding.topImage.setVisibility(newContrast == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.contrastProgress.setVisibility(newContrast == 0 ? View.GONE : View.VISIBLE);
        binding.contrastText.setVisibility(newContrast == 0 ? View.GONE : View.VISIBLE);
        binding.contrastText.setText(newContrast > 0 ? ("+" + newContrast) : (newContrast + ""));
        if (currentSelectItem == 2) {
            binding.contrastProgress.setProgress(newContrast);
        }
        binding.contrastProgress.setProgressbarColors(currentSelectItem == 2 ?
                Color.parseColor("#0080ff") : Color.parseColor("#56B0FF"));

        binding.bottomImage.setImageResource(currentSelectItem == 3 ? pressIcon[3] : nornalIcon[3]);
        binding.highlightText.setTextColor(currentSelectItem == 3 ? Color.parseColor("#0080ff")
                : Color.parseColor("#56B0FF"));
        binding.bottomImage.setVisibility(newHighlight == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.highlightText.setVisibility(newHighlight == 0 ? View.GONE : View.VISIBLE);
        binding.highlightProgress.setVisibility(newHighlight == 0 ? View.GONE : View.VISIBLE);
        binding.highlightText.setText(newHighlight > 0 ? ("+" + newHighlight) : (newHighlight + ""));
        if (currentSelectItem == 3) {
            binding.highlightProgress.setProgress(newHighlight);
        }
        binding.highlightProgress.setProgressbarColors(currentSelectItem == 3 ?
                Color.parseColor("#0080ff") : Color.parseColor("#56B0FF"));


        binding.resetImage.setImageResource(currentSelectItem == 4 ? pressIcon[4] : nornalIcon[4]);
        binding.shadowText.setTextColor(currentSelectItem == 4 ? Color.parseColor("#0080ff")
                : Color.parseColor("#56B0FF"));
        binding.resetImage.setVisibility(newShadow == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.shadowProgress.setVisibility(newShadow == 0 ? View.GONE : View.VISIBLE);
        binding.shadowText.setVisibility(newShadow == 0 ? View.GONE : View.VISIBLE);
        binding.shadowText.setText(newShadow > 0 ? ("+" + newShadow) : (newShadow + ""));
        if (currentSelectItem == 4) {
            binding.shadowProgress.setProgress(newShadow);
        }
        binding.shadowProgress.setProgressbarColors(currentSelectItem == 4 ?
                Color.parseColor("#0080ff") : Color.parseColor("#56B0FF"));


        // The bottom labels follow the same index mapping: #0080FF for the selected one and
        // #606266 for the rest.
        binding.saveText.setTextColor(currentSelectItem == 0 ? Color.parseColor("#0080FF") : Color.parseColor("#606266"));
        binding.brightLabel.setTextColor(currentSelectItem == 1 ? Color.parseColor("#0080FF") : Color.parseColor("#606266"));
        binding.confirmText.setTextColor(currentSelectItem == 2 ? Color.parseColor("#0080FF") : Color.parseColor("#606266"));
        binding.highText.setTextColor(currentSelectItem == 3 ? Color.parseColor("#0080FF") : Color.parseColor("#606266"));
        binding.shadowLabel.setTextColor(currentSelectItem == 4 ? Color.parseColor("#0080FF") : Color.parseColor("#606266"));
    }

    /**
     * Starts the GL thread before anything can post to it, then looks up the page at
     * editImageIndex, which initParam must already have set. Loading waits for the GL surface to
     * exist: the surface-created callback crops the page and passes it to displayBitmap.
     */
    @Override
    public void initData() {
        super.initData();
        createRenderer();
        binding.glImageView.setZOrderOnTop(true);
        binding.glImageView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);
        entry = VoucherDocumentManager.getDocument().get(editImageIndex);
        binding.glImageView.setSurfaceCreatedCallback(() -> {
            autoHandleCutBitmap(entry.getRotateBitmap(),
                    entry.getPoints(),
                    this::displayBitmap);
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        // Index into the document list; falls back to 0 when the extra is absent.
        editImageIndex = getIntent().getIntExtra("camera_more_handle_current_index", 0);

    }

    /**
     * Connects the view-model events, the seek bar, the cancel and confirm buttons and the
     * hold-to-compare label. Each of the five selection events sets currentSelectItem, moves the
     * shared bar to that field's offset and redraws the rows.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // defaultEvent, editEvent, templateEvent, customEvent and deleteEvent select items 0 to 4
        // in that order: saturation, brightness, contrast, highlight, shadow.
        viewModel.defaultEvent.observe(this, new androidx.lifecycle.Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                currentSelectItem = 0;
                int newSaturation = (int) (saturation * 100 - 100);
                LogUtils.e(newSaturation);
                binding.imageSeekBar.setProgress(newSaturation);
                updateFilterUI();
            }
        });
        viewModel.editEvent.observe(this, new androidx.lifecycle.Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                currentSelectItem = 1;
                int newBrightness = (int) (brightness * 100);
                binding.imageSeekBar.setProgress(newBrightness);
                updateFilterUI();
            }
        });
        viewModel.templateEvent.observe(this, new androidx.lifecycle.Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                currentSelectItem = 2;
                int newContrast = (int) ((contrast - 1) * 100);
                LogUtils.e(newContrast);
                binding.imageSeekBar.setProgress(newContrast);
                updateFilterUI();
            }
        });
        viewModel.customEvent.observe(this, new androidx.lifecycle.Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                currentSelectItem = 3;
                int newHighlight = highlight;
                LogUtils.e(newHighlight);
                binding.imageSeekBar.setProgress(newHighlight);
                updateFilterUI();
            }
        });
        viewModel.deleteEvent.observe(this, new androidx.lifecycle.Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                currentSelectItem = 4;
                int newShadow = shadow;
                binding.imageSeekBar.setProgress(newShadow);
                updateFilterUI();
            }
        });
        // Entering EDIT_CUSTOM starts on saturation and rebuilds the config from the fields, which
        // may hold values parsed from a selected template. Any other state marks the matching list
        // item and applies an empty config. Both paths first copy currentImageValue into
        // beforeImageValue so that cancel can restore it.
        viewModel.editStateEvent.observe(this, new androidx.lifecycle.Observer<FilterState>() {
            @Override
            public void onChanged(FilterState filterState) {
                viewModel.editState = filterState;
                if (filterState == FilterState.EDIT_CUSTOM) {
                    currentSelectItem = 0;
                    int newSaturation = (int) (saturation * 100 - 100);
                    binding.imageSeekBar.setProgress(newSaturation);
                    beforeImageValue = currentImageValue;
                    currentImageValue = String.format(Locale.US, filter, brightness, saturation, contrast, shadow, highlight);
                    binding.glImageView.setFilterWithConfig(currentImageValue);
                    updateFilterUI();
                } else {
                    for (FilterImageDB imageFilter : viewModel.filterAdapter.getData()) {
                        // Items whose id equals currentImageFilter's id, compared with
                        // Objects.equals, are selected and all others are cleared.
                        imageFilter.isSelect = Objects.equals(imageFilter.get_id(), currentImageFilter.get_id());
                    }
                    viewModel.filterAdapter.notifyDataSetChanged();
                    beforeImageValue = currentImageValue;
                    currentImageValue = "";
                    binding.glImageView.setFilterWithConfig(currentImageValue);
                }
            }
        });
        // Selecting a template applies its source directly as the config. For ids above 4 the
        // source is also parsed back into the fields, so custom editing entered afterwards starts
        // from those values.
        viewModel.selectFilterEvent.observe(this, new androidx.lifecycle.Observer<FilterImageDB>() {
            @Override
            public void onChanged(FilterImageDB imageFilter) {
                currentImageFilter = imageFilter;
                currentImageValue = imageFilter.getFilterSource();
                binding.glImageView.setFilterWithConfig(imageFilter.getFilterSource());
                if (imageFilter._id > 4) {
                    reHandlerFilterValue(currentImageFilter.getFilterSource());

                }
            }
        });
        // Writes the dragged progress into the field for currentSelectItem, rebuilds the config
        // and redraws. Saturation and contrast are 1 + progress/100, brightness is progress/100,
        // and highlight and shadow take the raw progress. For example, progress 25 on saturation
        // gives 1.25, which %.1f writes into the config as 1.3 while the field keeps 1.25.
        binding.imageSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {

            @Override
            public void onSeeking(SeekParams seekParams) {

                LogUtils.e(seekParams.progress);
                // Changes the bar reports as not from the user return here before any field or the
                // config is touched, so programmatic setProgress calls cannot overwrite the
                // fields.
                if (!seekParams.fromUser) return;

                if (currentSelectItem == 0) {
                    saturation = (1.0f + seekParams.progress / 100.0f);
                } else if (currentSelectItem == 1) {
                    brightness = (seekParams.progress / 100.0f);
                } else if (currentSelectItem == 2) {
                    contrast = (1.0f + seekParams.progress / 100.0f);
                } else if (currentSelectItem == 3) {
                    highlight = seekParams.progress;
                } else {
                    shadow = seekParams.progress;

                }
                // Locale.US keeps the decimal point a dot, which Float.parseFloat in
                // reHandlerFilterValue expects; a comma locale would format 1.3 as 1,3.
                currentImageValue = String.format(Locale.US, filter, brightness, saturation, contrast, shadow, highlight);
                binding.glImageView.setFilterWithConfig(currentImageValue);
                updateFilterUI();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        // In the default state cancel leaves without setting a result. In the template state it
        // stops list dragging, resets the panels and reapplies the config from before the edit. In
        // the custom state it reapplies that config too, clears the save box and shows the
        // template and default panels again. Both edit states return to EDIT_DEFAULT.
        binding.cancelText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (viewModel.editState == FilterState.EDIT_DEFAULT) {
                    finish();
                } else if (viewModel.editState == FilterState.EDIT_TEMPLATE) {
                    viewModel.setCanMove(false);
                    viewModel.resetDefaultUI();
                    viewModel.editState = FilterState.EDIT_DEFAULT;
                    currentImageValue = beforeImageValue;
                    binding.glImageView.setFilterWithConfig(beforeImageValue);
                } else {
                    currentImageValue = beforeImageValue;
                    binding.glImageView.setFilterWithConfig(beforeImageValue);
                    binding.saveFilterCheck.setChecked(false);
                    viewModel.customVisible.set(View.GONE);
                    viewModel.templateVisible.set(View.VISIBLE);
                    viewModel.defaultVisible.set(View.VISIBLE);
                    viewModel.editState = FilterState.EDIT_DEFAULT;
                }
            }
        });
        // In the default state confirm returns the chosen filter to the caller. In the template
        // state it leaves editing after calling updateSelectFilter(4). In the custom state it
        // either stores the config as a filter without a preview file and calls
        // updateSelectFilter(3), or, with the save box checked, renders a preview on the GL thread
        // first.
        binding.okText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (viewModel.editState == FilterState.EDIT_DEFAULT) {
                    Intent intent = new Intent();
                    // Math.toIntExact throws ArithmeticException when the id does not fit in an
                    // int, instead of truncating it.
                    intent.putExtra("VOUCHER_FILTER_ID", Math.toIntExact(currentImageFilter.get_id()));
                    intent.putExtra("VOUCHER_FILTER_ALL", binding.filterAllCheck.isChecked());
                    intent.putExtra("VOUCHER_FILTER_SOURCE", currentImageFilter.getFilterSource());
                    setResult(63905, intent);
                    finish();
                } else if (viewModel.editState == FilterState.EDIT_TEMPLATE) {
                    viewModel.setCanMove(false);
                    viewModel.updateSelectFilter(4);
                    viewModel.customVisible.set(View.GONE);
                    viewModel.templateVisible.set(View.VISIBLE);
                    viewModel.defaultVisible.set(View.VISIBLE);
                    viewModel.editState = FilterState.EDIT_DEFAULT;
                } else {
                    if (!binding.saveFilterCheck.isChecked()) {
                        currentImageFilter = viewModel.saveFilter(null, currentImageValue, false);
                        viewModel.updateSelectFilter(3);
                        viewModel.customVisible.set(View.GONE);
                        viewModel.templateVisible.set(View.VISIBLE);
                        viewModel.defaultVisible.set(View.VISIBLE);
                        viewModel.editState = FilterState.EDIT_DEFAULT;
                    } else {
                        // Goes through the GL thread so the CGENativeLibrary call in
                        // onFilterResult runs with that thread's context current. With a null
                        // handler nothing is posted and the state stays custom.
                        postRenderer(mBackgroundHandler, this::onFilterResult);

                    }
                }
            }

            // Runs on the GL thread. It filters a bundled sample image with currentImageValue at
            // intensity 1.0, saves it as a JPEG named by the current time in milliseconds under
            // PathConstants.FILTER_IMAGE_DIR, and stores the filter with that file. View and state
            // changes go through runOnUiThread because Android lets only the main thread touch
            // views.
            public void onFilterResult(Boolean aBoolean) {
                try {
                    Bitmap sourceBitmap;
                    try (InputStream assetStream = getAssets().open("img_custom_filter.jpg")) {
                        sourceBitmap = ImageUtils.getBitmap(assetStream);
                    }
                    Bitmap filterBitmap = CGENativeLibrary.filterImage_MultipleEffects(sourceBitmap,
                            currentImageValue,
                            1.0f);
                    File file = new File(PathConstants.FILTER_IMAGE_DIR, System.currentTimeMillis() + ".jpg");
                    ImageUtils.save(filterBitmap, file, Bitmap.CompressFormat.JPEG);
                    // The returned record becomes currentImageFilter, so a later confirm in the
                    // default state returns the new filter.
                    currentImageFilter = viewModel.saveFilter(file, currentImageValue, binding.saveFilterCheck.isChecked());
                    VoucherBitmapUtils.recyclerBitmap(filterBitmap);
                    runOnUiThread(() -> {
                        viewModel.updateSelectFilter(4);
                        binding.saveFilterCheck.setChecked(false);
                        viewModel.customVisible.set(View.GONE);
                        viewModel.templateVisible.set(View.VISIBLE);
                        viewModel.defaultVisible.set(View.VISIBLE);
                        viewModel.editState = FilterState.EDIT_DEFAULT;
                    });
                } catch (IOException e) {

                }
            }
        });
        // While pressed, show the image with neutral adjustments; restore the current filter on release
        binding.contrastLabel.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    resetImage();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    binding.glImageView.setFilterWithConfig(currentImageValue);
                    break;
                default:
                    break;
            }
            // Returning true claims the gesture at ACTION_DOWN, which lets the matching UP or
            // CANCEL reach this listener and restore the filter.
            return true;
        });

    }

    @Override
    protected void onDestroy() {
        // quitSafely lets messages already due finish; the thread's run method then returns and
        // releases its GL context.
        if (mBackgroundHandler != null) {
            mBackgroundHandler.getLooper().quitSafely();
        }
        super.onDestroy();
    }

    /**
     * Vibrates for 200 ms when told the dragged item is inside the delete area; leaving it does
     * nothing.
     */
    @Override
    public void onDragAreaChange(boolean isInside) {
        if (isInside) {
            VibrateUtils.vibrate(200L);
        }
    }

    /**
     * Deletes the item at position only when it was dropped inside the delete area. Either way the
     * confirm and cancel buttons come back and the delete target hides, undoing onDragStart.
     */
    @Override
    public void onDragFinish(boolean isInside, int position) {
        if (isInside) {
            viewModel.deleteFilter(position);
        }
        binding.okText.setVisibility(View.VISIBLE);
        binding.cancelText.setVisibility(View.VISIBLE);
        binding.deleteText.setVisibility(View.GONE);
    }

    /**
     * Swaps confirm and cancel for the delete target while an item is being dragged.
     */
    @Override
    public void onDragStart() {
        binding.okText.setVisibility(View.GONE);
        binding.cancelText.setVisibility(View.GONE);
        binding.deleteText.setVisibility(View.VISIBLE);
    }

    /**
     * Calls release on the GL view ahead of its onPause; onResume only resumes the surface.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.glImageView.release();
        binding.glImageView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.glImageView.onResume();
    }

    /**
     * Posts callback with true to the given handler, so it runs on that handler's thread. With a
     * null handler nothing is posted and the callback is never called.
     */
    public void postRenderer(Handler mBackgroundHandler, ActionCallback<Boolean> callback) {

        if (mBackgroundHandler != null) {
            mBackgroundHandler.post(() -> {
                callback.call(true);
            });
        }

    }

    /**
     * Applies the neutral config (brightness 0, saturation 1, contrast 1, shadow and highlight 0)
     * without touching the fields or currentImageValue, so releasing the label can restore the
     * real filter.
     */
    public void resetImage() {
        binding.glImageView.setFilterWithConfig(String.format(Locale.US, filter, 0f, 1f, 1f, 0, 0));
    }

    /**
     * Builds the view model through the app's factory, scoped to this activity.
     */
    @Override
    public FilterImageViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(FilterImageViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_image_filter;
    }

    /**
     * Receives the cropped bitmap, possibly from the shear callback. It rebuilds the config from
     * the fields, shows the bitmap and applies the config. Only the adapter setup is moved to the
     * main thread, binding the filter list and delete target and passing this activity.
     */
    public void displayBitmap(Bitmap bitmap) {
        currentImageValue = String.format(Locale.US, filter, brightness, saturation, contrast, shadow, highlight);
        binding.glImageView.setImageBitmap(bitmap);
        binding.glImageView.setFilterWithConfig(currentImageValue);
        runOnUiThread(() -> {
            viewModel.setAdapter(binding.filterList, binding.deleteText, entry, FilterActivity.this);
        });

    }

}

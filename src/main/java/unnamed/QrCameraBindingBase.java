/*
 * Holds, as final public fields, the views of a camera scanning screen and a bindable view-model
 * slot, for a concrete subclass to fill and bind. The subclass passes every view into the
 * protected constructor, which only stores each one in its field. Nothing here reads or changes a
 * view. The model is stored only through the abstract setViewModel, and getViewModel returns
 * whatever that setter last stored. Screen code reaches the scanner view, the zoom seek bar and
 * the other views through these fields once a subclass instance exists.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.renraren.investmentmanager.viewmodel.QRCameraViewModel;

/**
 * The views of R.layout.activity_scan_barcode_from_camera that its screen and binding read, and its
 * viewModel.
 */
public abstract class QrCameraBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView zoomOut;
    @NonNull
    public final ImageView zoomIn;
    @NonNull
    public final ConstraintLayout userNameLayout;
    @NonNull
    public final ImageView imageView53;
    @NonNull
    public final ImageView flashIndicator;
    @NonNull
    public final ImageView imageViewScanFromFile;
    @NonNull
    public final LinearLayout layoutViewFlash;
    @NonNull
    public final LinearLayout layoutViewScanFromFile;
    @NonNull
    public final Guideline lineVerticalCenter;
    /**
     * Scanner view from the codescanner library; this class only holds the reference to it.
     */
    @NonNull
    public final CodeScannerView scannerView;
    @NonNull
    public final SeekBar seekBarZoom;
    @NonNull
    public final TextView exitText;
    @NonNull
    public final TextView textView85;
    @NonNull
    public final TextView textView86;
    @NonNull
    public final TextView scanFileText;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final TextView textViewFlash;
    @NonNull
    public final TextView textViewScanFromFile;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final View view72;

    @Bindable
    protected QRCameraViewModel viewModel;

    /**
     * The view arguments come in the same order as the fields. bindingComponent, root and
     * localFieldCount go to ViewDataBinding unchanged.
     */
    protected QrCameraBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView zoomOut,
                ImageView zoomIn, ConstraintLayout userNameLayout, ImageView imageView53, ImageView flashIndicator,
                ImageView imageViewScanFromFile, LinearLayout layoutViewFlash, LinearLayout layoutViewScanFromFile,
                Guideline lineVerticalCenter, CodeScannerView scannerView, SeekBar seekBarZoom, TextView exitText,
                TextView textView85, TextView textView86, TextView scanFileText, TextView userNameText,
                TextView textViewFlash, TextView textViewScanFromFile, TextView toolbarTitle, View view72) {
        super(bindingComponent, root, localFieldCount);
        this.zoomOut = zoomOut;
        this.zoomIn = zoomIn;
        this.userNameLayout = userNameLayout;
        this.imageView53 = imageView53;
        this.flashIndicator = flashIndicator;
        this.imageViewScanFromFile = imageViewScanFromFile;
        this.layoutViewFlash = layoutViewFlash;
        this.layoutViewScanFromFile = layoutViewScanFromFile;
        this.lineVerticalCenter = lineVerticalCenter;
        this.scannerView = scannerView;
        this.seekBarZoom = seekBarZoom;
        this.exitText = exitText;
        this.textView85 = textView85;
        this.textView86 = textView86;
        this.scanFileText = scanFileText;
        this.userNameText = userNameText;
        this.textViewFlash = textViewFlash;
        this.textViewScanFromFile = textViewScanFromFile;
        this.toolbarTitle = toolbarTitle;
        this.view72 = view72;
    }

    /**
     * Left to the concrete binding, and null is accepted per the annotation. Whatever it stores in
     * viewModel is what getViewModel later returns.
     */
    public abstract void setViewModel(@Nullable QRCameraViewModel viewModel);

    /**
     * Returns null until a model has been set, and again after null has been set.
     */
    @Nullable
    public QRCameraViewModel getViewModel() {
        return viewModel;
    }
}

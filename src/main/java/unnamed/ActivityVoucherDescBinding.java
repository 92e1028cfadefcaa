/*
 * Declares typed references for a screen's views, among them an add-picture area, a long-press
 * hint with a Lottie animation and a mask, an edit toolbar, a bottom bar, a list and an included
 * camera toolbar, plus the @Bindable VoucherDescViewModel slot. A concrete subclass finds these
 * views and passes them to the constructor, which only stores each one. The subclass also
 * implements setViewModel, which must write mViewModel for getViewModel to return it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.renraren.investmentmanager.viewmodel.VoucherDescViewModel;

/**
 * The views of R.layout.activity_voucher_desc that its screen reads, and its mViewModel.
 */
public abstract class ActivityVoucherDescBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addPicButton;
    @NonNull
    public final LottieAnimationView longClickHintAnimation;
    @NonNull
    public final ConstraintLayout longClickHintLayout;
    @NonNull
    public final TextView createVoucherButton;
    @NonNull
    public final LinearLayout addPicLayout;
    @NonNull
    public final TextView addPic;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final LinearLayout editToolbar;
    @NonNull
    public final ConstraintLayout actionButton;
    @NonNull
    public final TextView groupButton;
    @NonNull
    public final TextView rename;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootCons;
    /**
     * This is the binding of the included camera toolbar rather than a view; the toolbar's views
     * are reached through it.
     */
    @NonNull
    public final CameraToolbarBinding toolbar;
    @NonNull
    public final TextView uploadToDoc;
    @NonNull
    public final View view109;
    @NonNull
    public final TextView uploadToPdf;
    @NonNull
    public final TextView voucherImage;
    @NonNull
    public final TextView voucherImageLayout;
    @NonNull
    public final View longClickHintMask;
    @NonNull
    public final TextView againPicButton;

    @Bindable
    protected VoucherDescViewModel mViewModel;

    /**
     * Every parameter is a view already found by the subclass, and the constructor only stores it,
     * so the argument order must match exactly. A swapped pair of same-typed views, such as two
     * TextViews, would compile but bind the wrong fields.
     */
    protected ActivityVoucherDescBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout addPicButton, LottieAnimationView longClickHintAnimation, ConstraintLayout longClickHintLayout, TextView createVoucherButton, LinearLayout addPicLayout, TextView addPic, LinearLayout bottomBar, LinearLayout editToolbar, ConstraintLayout actionButton, TextView groupButton, TextView rename, RecyclerView recyclerView, ConstraintLayout rootCons, CameraToolbarBinding toolbar, TextView uploadToDoc, View view109, TextView uploadToPdf, TextView voucherImage, TextView voucherImageLayout, View longClickHintMask, TextView againPicButton) {
        super(bindingComponent, root, localFieldCount);
        this.addPicButton = addPicButton;
        this.longClickHintAnimation = longClickHintAnimation;
        this.longClickHintLayout = longClickHintLayout;
        this.createVoucherButton = createVoucherButton;
        this.addPicLayout = addPicLayout;
        this.addPic = addPic;
        this.bottomBar = bottomBar;
        this.editToolbar = editToolbar;
        this.actionButton = actionButton;
        this.groupButton = groupButton;
        this.rename = rename;
        this.recyclerView = recyclerView;
        this.rootCons = rootCons;
        this.toolbar = toolbar;
        this.uploadToDoc = uploadToDoc;
        this.view109 = view109;
        this.uploadToPdf = uploadToPdf;
        this.voucherImage = voucherImage;
        this.voucherImageLayout = voucherImageLayout;
        this.longClickHintMask = longClickHintMask;
        this.againPicButton = againPicButton;
    }

    /**
     * The subclass implements this and stores the model in mViewModel; until then, getViewModel
     * returns null.
     */
    public abstract void setViewModel(@Nullable VoucherDescViewModel mViewModel);

    @Nullable
    public VoucherDescViewModel getViewModel() {
        return mViewModel;
    }
}

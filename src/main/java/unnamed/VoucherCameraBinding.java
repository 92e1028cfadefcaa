/*
 * Abstract binding that exposes the many views of a voucher page-handling layout as public final
 * fields, plus a viewModel variable. The crop ("AutoShear") and filter actions each have an image
 * view and a text view, in a plain and a "2" variant, inside layout wrappers. A Banner and an
 * index list let the user page through documents, and a PhotoView shows a single image large. A
 * subclass passes all 26 views through one constructor, and the model arrives only through the
 * abstract setter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.view.photoview.PhotoView;
import com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel;
import com.youth.banner.Banner;

/**
 * The views of R.layout.activity_more_handle that its screen reads, and its viewModel.
 */
public abstract class VoucherCameraBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout newDocumentLayout;
    @NonNull
    public final ConstraintLayout reHandleLayout;
    @NonNull
    public final Banner documentBanner;
    /**
     * A ConstraintLayout Group is not a container: setting its visibility changes every view it
     * references at once.
     */
    @NonNull
    public final Group documentPagerLayout;
    @NonNull
    public final ImageView cameraToReplaceImageView;
    @NonNull
    public final LinearLayout addPhotoLayout;
    @NonNull
    public final TextView cameraToReplaceTextView;
    @NonNull
    public final RecyclerView documentIndexList;
    @NonNull
    public final LinearLayout finishLayout;
    @NonNull
    public final TextView finishView;
    @NonNull
    public final ImageView moreAutoShearImageView;
    /**
     * The "2" views are separate from their unnumbered twins, so each must be updated on its own.
     */
    @NonNull
    public final ImageView moreAutoShearImageView2;
    @NonNull
    public final LinearLayout cropLayout;
    @NonNull
    public final LinearLayout cropView;
    @NonNull
    public final TextView moreAutoShearTextView;
    @NonNull
    public final TextView moreAutoShearTextView2;
    @NonNull
    public final ImageView moreFilterImageView;
    @NonNull
    public final ImageView moreFilterImageView2;
    /**
     * filterLayout and filterView are separate LinearLayouts, as are cropLayout and cropView.
     */
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final LinearLayout filterView;
    @NonNull
    public final TextView moreFilterTextView;
    @NonNull
    public final TextView moreFilterTextView2;
    @NonNull
    public final LinearLayout previewView;
    /**
     * The binding of an included toolbar layout rather than a View.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final ConstraintLayout constraintLayoutRoot;
    /**
     * PhotoView adds pinch-zoom and panning to an image view.
     */
    @NonNull
    public final PhotoView bigImageView;

    /**
     * Null until setViewModel stores a model.
     */
    @Bindable
    protected VoucherCameraViewModel viewModel;

    /**
     * The 26 views arrive in a fixed order that must match the subclass's call. Many share a type:
     * three ConstraintLayouts, seven LinearLayouts, five ImageViews and six TextViews, so a
     * misplaced argument compiles but binds the wrong view.
     */
    protected VoucherCameraBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout newDocumentLayout, ConstraintLayout reHandleLayout, Banner documentBanner, Group documentPagerLayout, ImageView cameraToReplaceImageView, LinearLayout addPhotoLayout, TextView cameraToReplaceTextView, RecyclerView documentIndexList, LinearLayout finishLayout, TextView finishView, ImageView moreAutoShearImageView, ImageView moreAutoShearImageView2, LinearLayout cropLayout, LinearLayout cropView, TextView moreAutoShearTextView, TextView moreAutoShearTextView2, ImageView moreFilterImageView, ImageView moreFilterImageView2, LinearLayout filterLayout, LinearLayout filterView, TextView moreFilterTextView, TextView moreFilterTextView2, LinearLayout previewView, ToolbarBinding toolbarLayout, ConstraintLayout constraintLayoutRoot, PhotoView bigImageView) {
        super(bindingComponent, root, localFieldCount);
        this.newDocumentLayout = newDocumentLayout;
        this.reHandleLayout = reHandleLayout;
        this.documentBanner = documentBanner;
        this.documentPagerLayout = documentPagerLayout;
        this.cameraToReplaceImageView = cameraToReplaceImageView;
        this.addPhotoLayout = addPhotoLayout;
        this.cameraToReplaceTextView = cameraToReplaceTextView;
        this.documentIndexList = documentIndexList;
        this.finishLayout = finishLayout;
        this.finishView = finishView;
        this.moreAutoShearImageView = moreAutoShearImageView;
        this.moreAutoShearImageView2 = moreAutoShearImageView2;
        this.cropLayout = cropLayout;
        this.cropView = cropView;
        this.moreAutoShearTextView = moreAutoShearTextView;
        this.moreAutoShearTextView2 = moreAutoShearTextView2;
        this.moreFilterImageView = moreFilterImageView;
        this.moreFilterImageView2 = moreFilterImageView2;
        this.filterLayout = filterLayout;
        this.filterView = filterView;
        this.moreFilterTextView = moreFilterTextView;
        this.moreFilterTextView2 = moreFilterTextView2;
        this.previewView = previewView;
        this.toolbarLayout = toolbarLayout;
        this.constraintLayoutRoot = constraintLayoutRoot;
        this.bigImageView = bigImageView;
    }

    /**
     * The implementation must store the model in viewModel for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable VoucherCameraViewModel viewModel);

    @Nullable
    public VoucherCameraViewModel getViewModel() {
        return viewModel;
    }
}

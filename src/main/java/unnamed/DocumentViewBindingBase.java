/*
 * Gathers the views of a screen with a document pager, a page index list, an indicator strip,
 * previous and next arrows, and three icon-and-label groups for auto shear, turn left and turn
 * right. A concrete subclass passes all twenty-one views to the constructor in one call. It also
 * implements setViewModel for the XBaseViewModel stored here. The screen code then reads the final
 * fields directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renraren.investmentmanager.base.XBaseViewModel;

/**
 * The views of R.layout.activity_more_handle_only_shear_rotate that its screen reads, and its
 * viewModel.
 */
public abstract class DocumentViewBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout activeLayout;
    @NonNull
    public final ImageView closeHandle;
    @NonNull
    public final LinearLayout documentIndicator;
    @NonNull
    public final RecyclerView indexRecyclerView;
    /**
     * A ViewPager2, unlike the ViewPager used by other screens here; its adapter must be a
     * RecyclerView.Adapter.
     */
    @NonNull
    public final ViewPager2 documentViewPager;
    @NonNull
    public final LinearLayout finish;
    @NonNull
    public final TextView finishHandle;
    @NonNull
    public final ImageView moreAutoShearImageView;
    @NonNull
    public final LinearLayout autoShearLayout;
    @NonNull
    public final TextView moreAutoShearTextView;
    @NonNull
    public final ImageView moreTurnLeftImageView;
    @NonNull
    public final LinearLayout moreTurnLeftLayoutView;
    @NonNull
    public final TextView moreTurnLeftTextView;
    @NonNull
    public final ImageView moreTurnRightImageView;
    @NonNull
    public final LinearLayout moreTurnRightLayoutView;
    @NonNull
    public final TextView moreTurnRightTextView;
    @NonNull
    public final TextView show;
    /**
     * toNext and toPre are plain image views here; no click handling is attached in this class.
     */
    @NonNull
    public final ImageView toNext;
    @NonNull
    public final ImageView toPre;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Declared as the base XBaseViewModel type, so setViewModel accepts any subclass of it.
     * getViewModel returns it as that base type, and it is null until written.
     */
    @Bindable
    protected XBaseViewModel viewModel;

    /**
     * All twenty-one views are taken by position. Several share a type, so swapping two arguments
     * of the same type still compiles but wires the wrong view.
     */
    protected DocumentViewBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout activeLayout, ImageView closeHandle, LinearLayout documentIndicator, RecyclerView indexRecyclerView, ViewPager2 documentViewPager, LinearLayout finish, TextView finishHandle, ImageView moreAutoShearImageView, LinearLayout autoShearLayout, TextView moreAutoShearTextView, ImageView moreTurnLeftImageView, LinearLayout moreTurnLeftLayoutView, TextView moreTurnLeftTextView, ImageView moreTurnRightImageView, LinearLayout moreTurnRightLayoutView, TextView moreTurnRightTextView, TextView show, ImageView toNext, ImageView toPre, LinearLayout toolbarLayout, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.activeLayout = activeLayout;
        this.closeHandle = closeHandle;
        this.documentIndicator = documentIndicator;
        this.indexRecyclerView = indexRecyclerView;
        this.documentViewPager = documentViewPager;
        this.finish = finish;
        this.finishHandle = finishHandle;
        this.moreAutoShearImageView = moreAutoShearImageView;
        this.autoShearLayout = autoShearLayout;
        this.moreAutoShearTextView = moreAutoShearTextView;
        this.moreTurnLeftImageView = moreTurnLeftImageView;
        this.moreTurnLeftLayoutView = moreTurnLeftLayoutView;
        this.moreTurnLeftTextView = moreTurnLeftTextView;
        this.moreTurnRightImageView = moreTurnRightImageView;
        this.moreTurnRightLayoutView = moreTurnRightLayoutView;
        this.moreTurnRightTextView = moreTurnRightTextView;
        this.show = show;
        this.toNext = toNext;
        this.toPre = toPre;
        this.toolbarLayout = toolbarLayout;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable XBaseViewModel viewModel);

    @Nullable
    public XBaseViewModel getViewModel() {
        return viewModel;
    }
}

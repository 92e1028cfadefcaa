/*
 * Holds the views of a work-tab layout and its bindable WorkViewModel for a ViewDataBinding
 * subclass. The constructor stores each view it is given in a final field. The abstract
 * setWorkViewModel is where a subclass records and applies the model. getWorkViewModel only reads
 * back the protected field, so it stays null until that subclass sets it.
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

import com.renraren.investmentmanager.viewmodel.WorkViewModel;

/**
 * The views of R.layout.fragment_work that its screen reads, and its mWorkViewModel.
 */
public abstract class WorkBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout clWorkList;
    @NonNull
    public final ImageView imageView25;
    @NonNull
    public final ImageView imageView26;
    @NonNull
    public final ImageView imageView27;
    @NonNull
    public final ImageView imageView28;
    @NonNull
    public final ImageView imageView29;
    @NonNull
    public final ImageView imageView30;
    @NonNull
    public final ImageView imageView31;
    @NonNull
    public final ImageView imageView32;
    @NonNull
    public final ImageView imageView33;
    @NonNull
    public final ImageView imageView34;
    @NonNull
    public final ImageView imageView35;
    @NonNull
    public final LinearLayout linearLayout25;
    @NonNull
    public final LinearLayout linearLayout26;
    @NonNull
    public final LinearLayout linearLayout27;
    /**
     * linearLayout5 is typed ConstraintLayout, so code using it gets ConstraintLayout methods, not
     * LinearLayout ones.
     */
    @NonNull
    public final ConstraintLayout linearLayout5;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView logView;
    @NonNull
    public final View view19;

    /**
     * Written only by subclasses through setWorkViewModel; getWorkViewModel returns it as is, null
     * before the first set.
     */
    @Bindable
    protected WorkViewModel mWorkViewModel;

    /**
     * Views arrive positionally and each is assigned to the field of the same name. There are
     * eleven adjacent ImageView parameters and three adjacent LinearLayout ones, so swapping two
     * of them still compiles but binds the wrong view; callers must keep exactly this order.
     * localFieldCount passes straight to ViewDataBinding.
     */
    protected WorkBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout clWorkList, ImageView imageView25, ImageView imageView26, ImageView imageView27, ImageView imageView28, ImageView imageView29, ImageView imageView30, ImageView imageView31, ImageView imageView32, ImageView imageView33, ImageView imageView34, ImageView imageView35, LinearLayout linearLayout25, LinearLayout linearLayout26, LinearLayout linearLayout27, ConstraintLayout linearLayout5, TextView titleView, TextView textView32, TextView logView, View view19) {
        super(bindingComponent, root, localFieldCount);
        this.clWorkList = clWorkList;
        this.imageView25 = imageView25;
        this.imageView26 = imageView26;
        this.imageView27 = imageView27;
        this.imageView28 = imageView28;
        this.imageView29 = imageView29;
        this.imageView30 = imageView30;
        this.imageView31 = imageView31;
        this.imageView32 = imageView32;
        this.imageView33 = imageView33;
        this.imageView34 = imageView34;
        this.imageView35 = imageView35;
        this.linearLayout25 = linearLayout25;
        this.linearLayout26 = linearLayout26;
        this.linearLayout27 = linearLayout27;
        this.linearLayout5 = linearLayout5;
        this.titleView = titleView;
        this.textView32 = textView32;
        this.logView = logView;
        this.view19 = view19;
    }

    /**
     * Implementations decide how the model reaches the layout; this base class only declares the
     * field they fill.
     */
    public abstract void setWorkViewModel(@Nullable WorkViewModel mWorkViewModel);

    @Nullable
    public WorkViewModel getWorkViewModel() {
        return mWorkViewModel;
    }
}

/*
 * Abstract base holding the views of the wx-file screen that code reads, an included toolbar
 * binding and a @Bindable WxFileViewModel. The constructor only stores the views handed to it, in
 * the order of its parameters. A subclass supplies those views and implements setViewModel, and
 * getViewModel returns the stored field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.WxFileViewModel;

/**
 * The views of R.layout.activity_wx_file that its screen reads, and its viewModel.
 */
public abstract class ActivityWxFileBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final ConstraintLayout constraintLayout6;
    @NonNull
    public final ImageView imageView58;
    @NonNull
    public final ImageView imageView59;
    @NonNull
    public final ImageView imageView60;
    @NonNull
    public final ImageView imageView61;
    /**
     * linearLayout21 and linearLayout22 are typed ConstraintLayout, while linearLayout is a
     * LinearLayout: cast by the field types, not the names.
     */
    @NonNull
    public final ConstraintLayout linearLayout21;
    @NonNull
    public final ConstraintLayout linearLayout22;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView107;
    @NonNull
    public final TextView textView108;
    @NonNull
    public final TextView textView109;
    @NonNull
    public final TextView textView110;
    @NonNull
    public final TextView textView111;
    @NonNull
    public final TextView diskSpaceTextView;
    @NonNull
    public final TextView textView113;
    @NonNull
    public final TextView textView114;
    @NonNull
    public final TextView autoCopyView;
    /**
     * A nested binding for an included layout, not a View. Reach the toolbar's views through it.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final View view75;

    /**
     * Protected so a subclass's setViewModel can store the value that getViewModel returns.
     */
    @Bindable
    protected WxFileViewModel viewModel;

    /**
     * Several parameters share a type (four ImageViews, a run of TextViews, several
     * ConstraintLayouts), so two swapped arguments still compile but wire fields to the wrong
     * views.
     */
    protected ActivityWxFileBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout6, ImageView imageView58, ImageView imageView59, ImageView imageView60, ImageView imageView61, ConstraintLayout linearLayout21, ConstraintLayout linearLayout22, ProgressBar progressBar, LinearLayout linearLayout, TextView textView107, TextView textView108, TextView textView109, TextView textView110, TextView textView111, TextView diskSpaceTextView, TextView textView113, TextView textView114, TextView autoCopyView, ToolbarBinding toolbarBinding, View view75) {
        // localFieldCount is the number of observable slots the subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout6 = constraintLayout6;
        this.imageView58 = imageView58;
        this.imageView59 = imageView59;
        this.imageView60 = imageView60;
        this.imageView61 = imageView61;
        this.linearLayout21 = linearLayout21;
        this.linearLayout22 = linearLayout22;
        this.progressBar = progressBar;
        this.linearLayout = linearLayout;
        this.textView107 = textView107;
        this.textView108 = textView108;
        this.textView109 = textView109;
        this.textView110 = textView110;
        this.textView111 = textView111;
        this.diskSpaceTextView = diskSpaceTextView;
        this.textView113 = textView113;
        this.textView114 = textView114;
        this.autoCopyView = autoCopyView;
        this.toolbarBinding = toolbarBinding;
        this.view75 = view75;
    }

    public abstract void setViewModel(@Nullable WxFileViewModel viewModel);

    @Nullable
    public WxFileViewModel getViewModel() {
        // Null until a setViewModel implementation stores one.
        return viewModel;
    }
}

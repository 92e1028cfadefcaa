/*
 * Abstract data binding base for the activity_join_project layout. It keeps final references to
 * the views its screen reads, plus a bindable view model whose setter a subclass supplies. The
 * views are fixed once in the constructor, while the model can change and is null until one is
 * set.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.JoinProjectViewModel;

/**
 * The views of R.layout.activity_join_project that its screen reads, and its viewModel.
 */
public abstract class JoinProjectActivityBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText etProjectCode;
    @NonNull
    public final ConstraintLayout infoContainer;
    /**
     * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
     * references together.
     */
    @NonNull
    public final Group msgTipContainer;
    @NonNull
    public final ImageView imageView16;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView finishView;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout stateLayout;

    @Bindable
    protected JoinProjectViewModel viewModel;

    /**
     * Takes each view already located by the subclass and stores it unchanged; localFieldCount
     * tells ViewDataBinding how many observable fields the subclass will register.
     */
    protected JoinProjectActivityBinding(Object bindingComponent, View root, int localFieldCount, ClearEditText etProjectCode, ConstraintLayout infoContainer, Group msgTipContainer, ImageView imageView16, ImageView imageView6, TextView textView17, TextView textView18, TextView textView19, TextView finishView, TextView textView20, TextView textView21, TextView textView7, View view13, View view14, ConstraintLayout contentLayout, FrameLayout stateLayout) {
        super(bindingComponent, root, localFieldCount);
        this.etProjectCode = etProjectCode;
        this.infoContainer = infoContainer;
        this.msgTipContainer = msgTipContainer;
        this.imageView16 = imageView16;
        this.imageView6 = imageView6;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.finishView = finishView;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView7 = textView7;
        this.view13 = view13;
        this.view14 = view14;
        this.contentLayout = contentLayout;
        this.stateLayout = stateLayout;
    }

    public abstract void setViewModel(@Nullable JoinProjectViewModel viewModel);

    /**
     * Only reads the protected field, so callers get whatever a subclass stored last, or null
     * before any model is set.
     */
    @Nullable
    public JoinProjectViewModel getViewModel() {
        return viewModel;
    }
}

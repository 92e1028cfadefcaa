/*
 * Holds typed references to the join-organisation layout's views, among them orgCodeEdit,
 * projectInfoLayout and listContainer, plus the JoinOrgViewModel last given to it, so screen code
 * can reach them without looking views up. A concrete subclass supplies the views through the
 * constructor and stores the model through setViewModel.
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
import com.renraren.investmentmanager.viewmodel.JoinOrgViewModel;

/**
 * The views of R.layout.activity_join_org that its screen reads, and its viewModel.
 */
public abstract class ActivityJoinOrgBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText orgCodeEdit;
    @NonNull
    public final ConstraintLayout projectInfoLayout;
    /**
     * A ConstraintLayout Group, so the visibility set on it applies to every view it references.
     */
    @NonNull
    public final Group msgTipGroup;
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
    public final TextView textView7;
    @NonNull
    public final TextView projectFinTypeView;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout listContainer;

    @Bindable
    protected JoinOrgViewModel viewModel;

    protected ActivityJoinOrgBinding(Object bindingComponent, View root, int localFieldCount, ClearEditText orgCodeEdit, ConstraintLayout projectInfoLayout, Group msgTipGroup, ImageView imageView16, ImageView imageView6, TextView textView17, TextView textView18, TextView textView19, TextView finishView, TextView textView20, TextView textView7, TextView projectFinTypeView, View view13, View view14, ConstraintLayout rootLayout, FrameLayout listContainer) {
        // localFieldCount is the number of observable fields the subclass tracks; the views are
        // assigned exactly as given, with no checks.
        super(bindingComponent, root, localFieldCount);
        this.orgCodeEdit = orgCodeEdit;
        this.projectInfoLayout = projectInfoLayout;
        this.msgTipGroup = msgTipGroup;
        this.imageView16 = imageView16;
        this.imageView6 = imageView6;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.finishView = finishView;
        this.textView20 = textView20;
        this.textView7 = textView7;
        this.projectFinTypeView = projectFinTypeView;
        this.view13 = view13;
        this.view14 = view14;
        this.rootLayout = rootLayout;
        this.listContainer = listContainer;
    }

    /**
     * Implemented by a subclass; getViewModel returns only what that implementation stores in
     * viewModel.
     */
    public abstract void setViewModel(@Nullable JoinOrgViewModel viewModel);

    @Nullable
    public JoinOrgViewModel getViewModel() {
        return viewModel;
    }
}

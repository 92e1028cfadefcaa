/*
 * Holds final references to the views of its layout, each supplied once through the protected
 * constructor, plus a bindable viewModel slot. The constructor passes localFieldCount straight to
 * ViewDataBinding and copies each view argument into the field of the same name. setViewModel is
 * abstract, so a concrete subclass decides how the model is stored and bound. getViewModel only
 * returns the protected field, which stays null until a subclass assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.MettingDescViewModel;

/**
 * The views of R.layout.activity_metting_desc that its screen reads, and its viewModel.
 */
public abstract class ActivityMettingDescBinding extends ViewDataBinding {
    /**
     * copyersText, editLayout, observersText and attendeesText are ImageViews despite their
     * suffixes.
     */
    @NonNull
    public final ImageView copyersText;
    @NonNull
    public final ImageView editLayout;
    @NonNull
    public final ImageView observersText;
    @NonNull
    public final ImageView attendeesText;
    @NonNull
    public final LinearLayout startTimeLayout;
    @NonNull
    public final LinearLayout endTimeLayout;
    /**
     * infoLayout is the only ConstraintLayout among these containers; the rest are LinearLayouts.
     */
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final LinearLayout remindLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout ll6;
    @NonNull
    public final LinearLayout llContent;
    /**
     * Attendee, observer and copyer each have a parallel set of fields: an ImageView ...Text, a
     * LinearLayout ...Layout, a LinearLayout ...Heads, a TextView ...Count and a TextView
     * ...Empty. Only copyer adds copyerHeadsLayout and copyerInfoLayout.
     */
    @NonNull
    public final LinearLayout copyerHeads;
    @NonNull
    public final LinearLayout copyersLayout;
    @NonNull
    public final LinearLayout attendeesLayout;
    @NonNull
    public final LinearLayout scheduleLayout;
    @NonNull
    public final LinearLayout noopLayout;
    @NonNull
    public final LinearLayout attendeeHeads;
    @NonNull
    public final LinearLayout observerHeads;
    @NonNull
    public final LinearLayout observersLayout;
    @NonNull
    public final LinearLayout llProject;
    /**
     * recyclerView and svLayout are typed as their widget classes, so callers can set an adapter
     * or scroll without a cast.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView svLayout;
    /**
     * A child binding rather than a view; the toolbar's own views and variables are reached
     * through it.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView copyerCount;
    @NonNull
    public final TextView siteText;
    @NonNull
    public final TextView typeNameText;
    @NonNull
    public final TextView attendeeCount;
    @NonNull
    public final TextView tvPompt;
    @NonNull
    public final TextView observerCount;
    @NonNull
    public final TextView remindValueText;
    /**
     * view1 through viewLine are typed only as View, so only View methods such as setVisibility
     * apply to them without a cast.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view33;
    @NonNull
    public final View view44;
    @NonNull
    public final View view50;
    @NonNull
    public final View view55;
    @NonNull
    public final View view77;
    @NonNull
    public final View view8;
    @NonNull
    public final View viewLine;
    /**
     * The three ...Empty TextViews sit beside the matching ...Count fields, so each group has both
     * a count view and an empty view.
     */
    @NonNull
    public final TextView attendeeEmpty;
    @NonNull
    public final TextView observerEmpty;
    @NonNull
    public final TextView copyerEmpty;
    @NonNull
    public final LinearLayout copyerHeadsLayout;
    @NonNull
    public final LinearLayout copyerInfoLayout;

    @Bindable
    protected MettingDescViewModel viewModel;

    /**
     * Arguments are positional. Many share a type, so swapping two LinearLayouts or two TextViews
     * would still compile and then bind the wrong widget to a field.
     */
    protected ActivityMettingDescBinding(Object bindingComponent, View root, int localFieldCount, ImageView copyersText, ImageView editLayout, ImageView observersText, ImageView attendeesText, LinearLayout startTimeLayout, LinearLayout endTimeLayout, ConstraintLayout infoLayout, LinearLayout remindLayout, LinearLayout contentLayout, LinearLayout ll6, LinearLayout llContent, LinearLayout copyerHeads, LinearLayout copyersLayout, LinearLayout attendeesLayout, LinearLayout scheduleLayout, LinearLayout noopLayout, LinearLayout attendeeHeads, LinearLayout observerHeads, LinearLayout observersLayout, LinearLayout llProject, RecyclerView recyclerView, NestedScrollView svLayout, ToolbarBinding toolbarBinding, TextView copyerCount, TextView siteText, TextView typeNameText, TextView attendeeCount, TextView tvPompt, TextView observerCount, TextView remindValueText, View view1, View view2, View view33, View view44, View view50, View view55, View view77, View view8, View viewLine, TextView attendeeEmpty, TextView observerEmpty, TextView copyerEmpty, LinearLayout copyerHeadsLayout, LinearLayout copyerInfoLayout) {
        super(bindingComponent, root, localFieldCount);
        this.copyersText = copyersText;
        this.editLayout = editLayout;
        this.observersText = observersText;
        this.attendeesText = attendeesText;
        this.startTimeLayout = startTimeLayout;
        this.endTimeLayout = endTimeLayout;
        this.infoLayout = infoLayout;
        this.remindLayout = remindLayout;
        this.contentLayout = contentLayout;
        this.ll6 = ll6;
        this.llContent = llContent;
        this.copyerHeads = copyerHeads;
        this.copyersLayout = copyersLayout;
        this.attendeesLayout = attendeesLayout;
        this.scheduleLayout = scheduleLayout;
        this.noopLayout = noopLayout;
        this.attendeeHeads = attendeeHeads;
        this.observerHeads = observerHeads;
        this.observersLayout = observersLayout;
        this.llProject = llProject;
        this.recyclerView = recyclerView;
        this.svLayout = svLayout;
        this.toolbarBinding = toolbarBinding;
        this.copyerCount = copyerCount;
        this.siteText = siteText;
        this.typeNameText = typeNameText;
        this.attendeeCount = attendeeCount;
        this.tvPompt = tvPompt;
        this.observerCount = observerCount;
        this.remindValueText = remindValueText;
        this.view1 = view1;
        this.view2 = view2;
        this.view33 = view33;
        this.view44 = view44;
        this.view50 = view50;
        this.view55 = view55;
        this.view77 = view77;
        this.view8 = view8;
        this.viewLine = viewLine;
        this.attendeeEmpty = attendeeEmpty;
        this.observerEmpty = observerEmpty;
        this.copyerEmpty = copyerEmpty;
        this.copyerHeadsLayout = copyerHeadsLayout;
        this.copyerInfoLayout = copyerInfoLayout;
    }

    /**
     * Abstract, so what setting the model does beyond this class depends on the subclass.
     */
    public abstract void setViewModel(@Nullable MettingDescViewModel viewModel);

    /**
     * Returns the stored model, or null before any subclass has assigned one.
     */
    @Nullable
    public MettingDescViewModel getViewModel() {
        return viewModel;
    }
}

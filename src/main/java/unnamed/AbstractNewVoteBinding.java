/*
 * Abstract data binding holder for a new vote layout. A subclass resolves the layout's views and
 * passes them all to the constructor, which stores each one in a public final field that the
 * screen can reach directly. The bound NewVoteViewModel sits in a protected field written by the
 * subclass's setViewModel. getViewModel just returns that field, so it is null until the setter
 * runs.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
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

import com.renraren.investmentmanager.viewmodel.NewVoteViewModel;

/**
 * The views of R.layout.activity_new_vote that its screen and binding read, and its viewModel.
 */
public abstract class AbstractNewVoteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final LinearLayout fourthIcon;
    @NonNull
    public final LinearLayout fifthIcon;
    @NonNull
    public final ConstraintLayout ll1;
    @NonNull
    public final LinearLayout sixthIcon;
    @NonNull
    public final LinearLayout seventhIcon;
    @NonNull
    public final LinearLayout ll5;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llCopyHeads;
    @NonNull
    public final LinearLayout sharedAllIcon;
    @NonNull
    public final LinearLayout eighthIcon;
    @NonNull
    public final LinearLayout llVoterHeads;
    @NonNull
    public final LinearLayout newDirIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * The toolbar is the included layout's own binding object rather than a View, so its views and
     * view model are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvCopyCount;
    @NonNull
    public final TextView tvVoterCount;
    @NonNull
    public final TextView tvVoterHint;
    @NonNull
    public final TextView projectNameText;
    @NonNull
    public final TextView votePromptText;
    @NonNull
    public final TextView remindText;
    @NonNull
    public final TextView voteTypeText;
    /**
     * These fields, tvCopyHint among them, are typed only as View, so TextView methods need a
     * cast.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View tvCopyHint;
    @NonNull
    public final View view3;
    @NonNull
    public final View view6;
    @NonNull
    public final View view77;
    @NonNull
    public final View view8;
    @NonNull
    public final EditText etVoteTitle;

    @Bindable
    protected NewVoteViewModel viewModel;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * remaining arguments are views already taken from the inflated root, in the order the fields
     * are listed.
     */
    protected AbstractNewVoteBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstIcon,
                ImageView secondIcon, ImageView thirdIcon, LinearLayout fourthIcon, LinearLayout fifthIcon,
                ConstraintLayout ll1, LinearLayout sixthIcon, LinearLayout seventhIcon, LinearLayout ll5,
                LinearLayout llContent, LinearLayout llCopyHeads, LinearLayout sharedAllIcon, LinearLayout eighthIcon,
                LinearLayout llVoterHeads, LinearLayout newDirIcon, RecyclerView recyclerView,
                NestedScrollView scrollView, ToolbarBinding toolbar, TextView tvCopyCount, TextView tvVoterCount,
                TextView tvVoterHint, TextView projectNameText, TextView votePromptText, TextView remindText,
                TextView voteTypeText, View view1, View tvCopyHint, View view3, View view6, View view77, View view8,
                EditText etVoteTitle) {
        // Java requires this call first. The stores below are plain assignments with no checks.
        super(bindingComponent, root, localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.ll1 = ll1;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.ll5 = ll5;
        this.llContent = llContent;
        this.llCopyHeads = llCopyHeads;
        this.sharedAllIcon = sharedAllIcon;
        this.eighthIcon = eighthIcon;
        this.llVoterHeads = llVoterHeads;
        this.newDirIcon = newDirIcon;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvCopyCount = tvCopyCount;
        this.tvVoterCount = tvVoterCount;
        this.tvVoterHint = tvVoterHint;
        this.projectNameText = projectNameText;
        this.votePromptText = votePromptText;
        this.remindText = remindText;
        this.voteTypeText = voteTypeText;
        this.view1 = view1;
        this.tvCopyHint = tvCopyHint;
        this.view3 = view3;
        this.view6 = view6;
        this.view77 = view77;
        this.view8 = view8;
        this.etVoteTitle = etVoteTitle;
    }

    public abstract void setViewModel(@Nullable NewVoteViewModel viewModel);

    /**
     * Returns whatever the subclass last stored, or null if nothing has been set.
     */
    @Nullable
    public NewVoteViewModel getViewModel() {
        return viewModel;
    }
}

/*
 * Connects the invite-members screen's seven clickable views and its included toolbar to the
 * commands and toolbar model held by an InviteMembersViewModel. The constructor locates every view
 * through mapBindings, then invalidateAll schedules the first pass, and each setViewModel marks
 * bit 0 and schedules another. executeBindings takes and clears the dirty bits under the lock,
 * reads every command from the model once and attaches each to its view. It then hands the model's
 * toolbar model to the toolbar binding and runs the toolbar's pending pass. Invalidation, pending
 * checks and the lifecycle owner are all passed on to the toolbar binding as well.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.InviteMembersViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_invite_members to its InviteMembersViewModel. Dirty bits: 0 viewModel, 1
 * full rebind.
 */
public class ActivityInviteMembersBindingImpl extends ActivityInviteMembersBinding {
    /**
     * Eighteen view slots in all: the include declared in the root (slot 0) lands in slot 8 and
     * uses R.layout.toolbar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{8}, new int[]{R.layout.toolbar});
        // Views found by id go to slots 9 through 17; slots 1 to 7 are not in this map and are the
        // views whose tags the constructor clears.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rootLayout, 9);
        VIEW_IDS.put(R.id.imageView, 10);
        VIEW_IDS.put(R.id.firstText, 11);
        VIEW_IDS.put(R.id.secondText, 12);
        VIEW_IDS.put(R.id.thirdText, 13);
        VIEW_IDS.put(R.id.fourthText, 14);
        VIEW_IDS.put(R.id.dividerView, 15);
        VIEW_IDS.put(R.id.numberText, 16);
        VIEW_IDS.put(R.id.copyMembersLayout, 17);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2, so the
     * binding reads as pending while it is being built.
     */
    private long dirtyFlags = -1L;

    public ActivityInviteMembersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
    }

    private ActivityInviteMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers fix the cast types: for example, slot 7 must be the ImageView ivRecommend
        // and slot 8 the ToolbarBinding, so moving a view in the layout breaks these casts.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ConstraintLayout) bindings[9], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[17], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (ToolbarBinding) bindings[8], (TextView) bindings[16], (View) bindings[15], (ImageView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Resets the tag of each bound view to null once it has been located.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.fifthLayout.setTag(null);
        this.sixthLayout.setTag(null);
        this.ivRecommend.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Must come last, because it calls toolbar.invalidateAll and needs the toolbar field that
        // the super constructor has just set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 1 alone marks a full rebind; either bit passes the
            // 0x3 test in executeBindings.
            dirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // This binding's own bits are checked first, and only when they are clear does the
        // toolbar's pending state decide.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 32 is the id this binding treats as its viewModel; any other id returns false so the
        // caller can tell it was not applied. A non-null value of another type throws
        // ClassCastException at the cast.
        if (32 == variableId) {
            setViewModel((InviteMembersViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable InviteMembersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending full rebind: flags of 0x2 become 0x3 and still produce one pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar include observes with the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a setViewModel that arrives
            // mid-pass sets its bit again and gets its own pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        InviteMembersViewModel viewModel = this.viewModel;
        BindingCommand inputPhoneOrEmailCommandValue = null;
        BindingCommand importContactsCommandValue = null;
        BindingCommand validLinkCommandValue = null;
        BindingCommand projectCodingCommandValue = null;
        BindingCommand inviteWeChatCommandValue = null;
        BindingCommand selectContactsCommandValue = null;
        BindingCommand recommendCommandValue = null;
        ToolbarViewModel selfValue = null;
        // With a null model the locals stay null and the second block still runs, so every view
        // and the toolbar receive null in place of their old command or model.
        if ((dirty & 0x3L) != 0L && viewModel != null) {
            inputPhoneOrEmailCommandValue = viewModel.inputPhoneOrEmailCommand;
            importContactsCommandValue = viewModel.importContactsCommand;
            validLinkCommandValue = viewModel.validLinkCommand;
            projectCodingCommandValue = viewModel.projectCodingCommand;
            inviteWeChatCommandValue = viewModel.inviteWeChatCommand;
            selectContactsCommandValue = viewModel.selectContactsCommand;
            recommendCommandValue = viewModel.recommendCommand;
            selfValue = viewModel.self;
        }
        if ((dirty & 0x3L) != 0L) {
            ViewAdapter.onClickCommand(this.firstLayout, inputPhoneOrEmailCommandValue, false);
            ViewAdapter.onClickCommand(this.secondLayout, importContactsCommandValue, false);
            ViewAdapter.onClickCommand(this.thirdLayout, validLinkCommandValue, false);
            ViewAdapter.onClickCommand(this.fourthLayout, projectCodingCommandValue, false);
            ViewAdapter.onClickCommand(this.fifthLayout, inviteWeChatCommandValue, false);
            ViewAdapter.onClickCommand(this.sixthLayout, selectContactsCommandValue, false);
            ViewAdapter.onClickCommand(this.ivRecommend, recommendCommandValue, false);
            this.toolbar.setToolbarViewModel(selfValue);
        }
        // Runs the toolbar's pending bindings after its model was set above, so the toolbar
        // updates in this same pass.
        executeBindingsOn(this.toolbar);
    }
}

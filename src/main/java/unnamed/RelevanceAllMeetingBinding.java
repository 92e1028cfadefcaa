/*
 * Keeps a chosen-item label in sync with two observables of a RelevanceAllMeetingViewModel, and
 * wires search and submit clicks and the toolbar model. Dirty bits 0x1 and 0x2 belong to the
 * observed text and colour, 0x4 to the model and 0x8 to invalidate-all. onFieldChange sets the
 * first two, while setViewModel and invalidateAll set the others. executeBindings takes and clears
 * the mask, re-registers the observables, and writes each view only when its mask 0xc, 0xd or 0xe
 * overlaps the dirty bits, then runs the toolbar's bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.RelevanceAllMeetingViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds RelevanceAllMeetingViewModel (viewModel) into R.layout.activity_relevance_all_meeting: click
 * commands, text, text colours; the included toolbar gets its toolbar model.
 */
public class RelevanceAllMeetingBinding extends RelevanceAllMeetingActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 to 3 are the three text views, 4 is the included toolbar and
        // 5 is the RecyclerView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{4},
                new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.recyclerView, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView searchView;
    @NonNull
    private final TextView chosenView;
    @NonNull
    private final TextView submitView;
    // dirty flags: 0x1 viewModel.chosenText, 0x2 viewModel.chosenTextColor, 0x4 viewModel, 0x8
    // invalidate all
    private long mDirtyFlags = -1L;

    public RelevanceAllMeetingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RelevanceAllMeetingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observables registered in executeBindings under
        // ids 0 and 1.
        super(bindingComponent, root, 2, (RecyclerView) bindings[5], (ToolbarBinding) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchView = (TextView) bindings[1];
        this.searchView.setTag(null);
        this.chosenView = (TextView) bindings[2];
        this.chosenView.setTag(null);
        this.submitView = (TextView) bindings[3];
        this.submitView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit 0x8. Every mask tested in executeBindings includes
            // it, so each view is rewritten.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setViewModel((RelevanceAllMeetingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RelevanceAllMeetingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in all three masks 0xc, 0xd and 0xe, so a new model rewrites the
            // commands, text, colour and toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << its local field id, on a change of its value.
        if (fieldId != 0) {
            // Only a change reported with field id 0 counts; any other id leaves the mask alone.
            return false;
        }
        synchronized (this) {
            // For example, a new chosenText value arrives as local field 0 and sets 0x1, and a new
            // colour arrives as local field 1 and sets 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RelevanceAllMeetingViewModel viewModel = this.viewModel;
        BindingCommand searchCommand = null;
        // 0xc is the model bit 0x4 plus invalidate-all 0x8, so a field-only change such as 0x1
        // leaves the commands as they are.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            searchCommand = viewModel.searchCommand;
        }
        // Without a model the text stays null, and null is what the view receives.
        String chosenText = null;
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> observable = viewModel != null ? viewModel.chosenText : null;
            // Moves the slot 0 listener onto the current model's observable, or drops it when
            // there is no model. After that, changes to the old model's field no longer mark this
            // binding.
            updateRegistration(0, observable);
            if (observable != null) {
                chosenText = observable.get();
            }
        }
        int chosenTextColor = 0;
        // 0xe adds the colour bit 0x2. With no model the colour written is 0.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableInt observable = viewModel != null ? viewModel.chosenTextColor : null;
            updateRegistration(1, observable);
            if (observable != null) {
                chosenTextColor = observable.get();
            }
        }
        BindingCommand submitCommand = null;
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            submitCommand = viewModel.submitCommand;
        }
        // For example, a mask of 0x1 from a text change gives 0x1 & 0xc = 0, 0x1 & 0xd = 1 and 0x1
        // & 0xe = 0, so only the chosen text is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.searchView, searchCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.chosenView, chosenText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.chosenView.setTextColor(chosenTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.submitView, submitCommand, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The toolbar model comes from the view model's self field, or is null when no model
            // is set.
            this.toolbar.setToolbarViewModel(viewModel != null ? viewModel.self : null);
        }
        // Always runs, so toolbar changes apply even when this binding's mask was 0.
        executeBindingsOn(toolbar);
    }
}

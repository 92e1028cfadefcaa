/*
 * Pushes ProjectCodingViewModel's code text and copy and share commands into three TextViews, and
 * hands viewModel.self to the included toolbar. setViewModel, invalidateAll and the observed-field
 * callback each record bits in mDirtyFlags. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose mask overlaps them. The toolbar's own bindings
 * run last.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.ProjectCodingViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds ProjectCodingViewModel (viewModel) into R.layout.activity_project_coding: text, click
 * commands; the included toolbar gets its toolbar model.
 */
public class ProjectCodingBinding extends ActivityProjectCodingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in the mapped array: the toolbar include sits at index 4, and the constructor
        // picks up the root LinearLayout and the three TextViews at indices 0 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{4},
                new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView codeText;
    @NonNull
    private final TextView copyText;
    @NonNull
    private final TextView shareText;
    // dirty flags: 0x1 viewModel.code, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ProjectCodingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProjectCodingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives one observable slot, used for viewModel.code at
        // registration id 0.
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.codeText = (TextView) bindings[1];
        this.codeText.setTag(null);
        this.copyText = (TextView) bindings[2];
        this.copyText.setTag(null);
        this.shareText = (TextView) bindings[3];
        this.shareText.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, because 0x4 alone meets both masks used below (0x7
            // and 0x6).
            mDirtyFlags = 0x4L;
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
        // Only id 32 is accepted; any other id returns false, so the caller knows this layout
        // lacks that variable.
        if (32 == variableId) {
            setViewModel((ProjectCodingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProjectCodingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is in both masks, so a new view model, null included, refreshes the text,
            // both click commands and the toolbar model.
            mDirtyFlags |= 0x2L;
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
            return false;
        }
        synchronized (this) {
            // Only slot 0 is registered, so a change to viewModel.code sets 0x1, and only the text
            // mask 0x7 contains that bit.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one lock means bits set while this pass runs are kept for
            // the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        ProjectCodingViewModel viewModel = this.viewModel;
        String code = null;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> observable = viewModel != null ? viewModel.code : null;
            // Registration is redone on each pass, so swapping view models moves the listener to
            // the new field; a null view model registers null and leaves code null.
            updateRegistration(0, observable);
            if (observable != null) {
                code = observable.get();
            }
        }
        BindingCommand copyCommand = null;
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            copyCommand = viewModel.copyCommand;
        }
        BindingCommand shareCommand = null;
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            shareCommand = viewModel.shareCommand;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: flags 0x1 (only code changed) pass this 0x7 check but fail every 0x6 check,
            // so only the text is rewritten.
            TextViewBindingAdapter.setText(this.codeText, code);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.copyText, copyCommand, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.shareText, shareCommand, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setToolbarViewModel(viewModel != null ? viewModel.self : null);
        }
        executeBindingsOn(toolbar);
    }
}

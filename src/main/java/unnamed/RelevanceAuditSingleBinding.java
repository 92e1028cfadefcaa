/*
 * Keeps a selected-item label in sync with two observables of an AddRelevanceAuditViewModel, and
 * wires search and save clicks and the toolbar model into views held by
 * ActivityRelevanceAuditBinding and this class. In the dirty mask, bits 0x1 and 0x2 mark the
 * observed text and colour, 0x4 a new model and 0x8 invalidate-all. onFieldChange feeds the first
 * two bits, and setViewModel and invalidateAll feed the other two. executeBindings swaps the mask
 * for zero, refreshes the observable registrations, writes each view whose mask 0xc, 0xd or 0xe
 * overlaps the dirty bits, and finally runs the toolbar's bindings.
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

import com.renraren.investmentmanager.viewmodel.AddRelevanceAuditViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds AddRelevanceAuditViewModel (viewModel) into R.layout.activity_relevance_audit: click commands,
 * text, text colours; the included toolbar gets its toolbar model.
 */
public class RelevanceAuditSingleBinding extends ActivityRelevanceAuditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 to 3 are the search, selected and save views, 4 is the included
        // toolbar and 5 is the RecyclerView found by id.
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
    private final TextView selectedView;
    @NonNull
    private final TextView saveView;
    // dirty flags: 0x1 viewModel.selectedText, 0x2 viewModel.selectedTextColor, 0x4 viewModel, 0x8
    // invalidate all
    private long mDirtyFlags = -1L;

    public RelevanceAuditSingleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RelevanceAuditSingleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the registrations under ids 0 and 1 for the selected text and
        // colour.
        super(bindingComponent, root, 2, (RecyclerView) bindings[5], (ToolbarBinding) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchView = (TextView) bindings[1];
        this.searchView.setTag(null);
        this.selectedView = (TextView) bindings[2];
        this.selectedView.setTag(null);
        this.saveView = (TextView) bindings[3];
        this.saveView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask tested in executeBindings, so the next pass rewrites every
            // view and the toolbar model.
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
            setViewModel((AddRelevanceAuditViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddRelevanceAuditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is included in 0xc, 0xd and 0xe, so a new model refreshes all bound views, even
            // when it is null.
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
            // Changes reported under any field id other than 0 are ignored and return false.
            return false;
        }
        synchronized (this) {
            // For example, an update to selectedText comes in as local field 0 and sets bit 0x1,
            // and selectedTextColor as local field 1 sets 0x2.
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
        AddRelevanceAuditViewModel viewModel = this.viewModel;
        BindingCommand searchCommand = null;
        // The commands depend only on the model, so they are read under 0xc, the model and
        // invalidate-all bits.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            searchCommand = viewModel.searchCommand;
        }
        // Stays null when there is no model, and the view is then set to null text.
        String selectedText = null;
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> observable = viewModel != null ? viewModel.selectedText : null;
            // Re-registering slot 0 follows the current model's field, or unregisters it when
            // there is none, so an old model's changes stop reaching this binding.
            updateRegistration(0, observable);
            if (observable != null) {
                selectedText = observable.get();
            }
        }
        // Defaults to 0, which is the colour written when no model is set.
        int selectedTextColor = 0;
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableInt observable = viewModel != null ? viewModel.selectedTextColor : null;
            updateRegistration(1, observable);
            if (observable != null) {
                selectedTextColor = observable.get();
            }
        }
        BindingCommand saveCommand = null;
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            saveCommand = viewModel.saveCommand;
        }
        // For example, a mask of 0x2 from a colour change gives 0x2 & 0xc = 0, 0x2 & 0xd = 0 and
        // 0x2 & 0xe = 2, so only the text colour is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.searchView, searchCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.selectedView, selectedText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.selectedView.setTextColor(selectedTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.saveView, saveCommand, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The toolbar's model is the view model's self field, or null without a model.
            this.toolbar.setToolbarViewModel(viewModel != null ? viewModel.self : null);
        }
        // Runs unconditionally, so the toolbar's own pending changes apply even when nothing here
        // was dirty.
        executeBindingsOn(toolbar);
    }
}

/*
 * Shows a document's attributes. Six text views each take one ObservableField<String> of a
 * FileAttributeViewModel, and the view model's self value goes to the included toolbar binding.
 * Each field is a local observable whose index equals its dirty bit. A change in one field
 * therefore marks only its own bit through onFieldChange, and the next executeBindings rereads and
 * rewrites just that text view. Setting the view model sets bit 6 and invalidating sets bit 7, and
 * both cover every field. The toolbar is a contained binding that also receives invalidation,
 * pending checks and the lifecycle owner.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.ui.EllipsizeTextView;
import com.renraren.investmentmanager.viewmodel.FileAttributeViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;

/**
 * Binds R.layout.activity_file_attribute to its FileAttributeViewModel. Dirty bits: 0 docName, 1
 * docSize, 2 docVersion, 3 docOwner, 4 docCreateTime, 5 docLockStatus, 6 viewModel, 7 full rebind.
 */
public class ActivityFileAttributeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar include fills slot 7 and ivFileIcon slot 8. Slot 0 is the root and slots 1
        // to 6 are the bound text views, 9 slots in all.
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{7}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivFileIcon, 8);
    }

    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ImageView ivFileIcon;
    @Nullable
    private FileAttributeViewModel viewModel;
    @NonNull
    private final EllipsizeTextView boundView1;
    @NonNull
    private final TextView boundView2;
    @NonNull
    private final TextView boundView3;
    @NonNull
    private final TextView boundView4;
    @NonNull
    private final TextView boundView5;
    @NonNull
    private final TextView boundView6;
    private long dirtyFlags = -1L;

    public ActivityFileAttributeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private ActivityFileAttributeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are six local observable fields, one per ObservableField read in executeBindings,
        // numbered 0 to 5.
        super(bindingComponent, root, 6);
        this.toolbar = (ToolbarBinding) bindings[7];
        this.ivFileIcon = (ImageView) bindings[8];
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (EllipsizeTextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (TextView) bindings[6];
        this.boundView6.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is bit 7, the full-rebind bit, which every mask in executeBindings includes.
            dirtyFlags = 0x80L;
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
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setViewModel((FileAttributeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FileAttributeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 6 (0x40) is in every mask, so every field is re-read and re-registered against
            // the new view model.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public FileAttributeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 6) {
            return false;
        }
        synchronized (this) {
            // Example: a docOwner change arrives as local field 3 and sets 0x8. The next pass
            // matches only mask 0xc8 and rewrites boundView4.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        FileAttributeViewModel viewModel = this.viewModel;
        ToolbarViewModel selfValue = null;
        String docNameValue = null;
        String docSizeValue = null;
        String docVersionValue = null;
        String docOwnerValue = null;
        String docCreateTimeValue = null;
        String docLockStatusValue = null;
        // Mask 0xc0 is a new view model (bit 6) or a full rebind (bit 7). The toolbar value is
        // read only then, and a null view model leaves it null, which clears the toolbar's view
        // model.
        if ((dirty & 0xc0L) != 0L && viewModel != null) {
            selfValue = viewModel.self;
        }
        if ((dirty & 0xc1L) != 0L) {
            ObservableField<String> docName = viewModel != null ? viewModel.docName : null;
            // updateRegistration moves the observer for local field 0 to the current docName
            // field, or drops it when the view model or field is null. Later changes to the old
            // field then no longer mark this binding.
            updateRegistration(0, docName);
            if (docName != null) {
                // A null view model or field leaves docNameValue null, and setText is then called
                // with null rather than the old text being kept.
                docNameValue = docName.get();
            }
        }
        if ((dirty & 0xc2L) != 0L) {
            ObservableField<String> docSize = viewModel != null ? viewModel.docSize : null;
            updateRegistration(1, docSize);
            if (docSize != null) {
                docSizeValue = docSize.get();
            }
        }
        if ((dirty & 0xc4L) != 0L) {
            ObservableField<String> docVersion = viewModel != null ? viewModel.docVersion : null;
            updateRegistration(2, docVersion);
            if (docVersion != null) {
                docVersionValue = docVersion.get();
            }
        }
        if ((dirty & 0xc8L) != 0L) {
            ObservableField<String> docOwner = viewModel != null ? viewModel.docOwner : null;
            updateRegistration(3, docOwner);
            if (docOwner != null) {
                docOwnerValue = docOwner.get();
            }
        }
        // 0xd0 is bit 4 (docCreateTime) plus bits 6 and 7; the other masks follow the same pattern
        // for bits 0 to 5.
        if ((dirty & 0xd0L) != 0L) {
            ObservableField<String> docCreateTime = viewModel != null ? viewModel.docCreateTime : null;
            updateRegistration(4, docCreateTime);
            if (docCreateTime != null) {
                docCreateTimeValue = docCreateTime.get();
            }
        }
        if ((dirty & 0xe0L) != 0L) {
            ObservableField<String> docLockStatus = viewModel != null ? viewModel.docLockStatus : null;
            updateRegistration(5, docLockStatus);
            if (docLockStatus != null) {
                docLockStatusValue = docLockStatus.get();
            }
        }
        // All reads finish before any view is written. The writes reuse the same masks, so a view
        // is touched only when its field was re-read in this pass.
        if ((dirty & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView1, docNameValue);
        }
        if ((dirty & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView2, docSizeValue);
        }
        if ((dirty & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView3, docVersionValue);
        }
        if ((dirty & 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView4, docOwnerValue);
        }
        if ((dirty & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView5, docCreateTimeValue);
        }
        if ((dirty & 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView6, docLockStatusValue);
        }
        if ((dirty & 0xc0L) != 0L) {
            this.toolbar.setToolbarViewModel(selfValue);
        }
        // Runs the toolbar's pending bindings after setToolbarViewModel, so the toolbar binds the
        // new value in the same pass.
        executeBindingsOn(this.toolbar);
    }
}

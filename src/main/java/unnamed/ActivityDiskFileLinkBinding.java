/*
 * Keeps the disk file link layout in step with a DiskFileLinkModel. Unlike the plain command
 * bindings, it watches three observable fields: the link text, the link URL and the URL's
 * visibility. A change to one of them marks only its own bit through onFieldChange.
 * executeBindings rereads a field when its bit, the view model bit or the full-rebind bit is set.
 * The commands and toolbar model are pushed only on a view model change or a full rebind. The
 * included toolbar binding is then run in the same pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.DiskFileLinkModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_disk_file_link to its DiskFileLinkModel. Dirty bits: 0 linkText, 1
 * linkUrl, 2 linkVisible, 3 viewModel, 4 full rebind.
 */
public class ActivityDiskFileLinkBinding extends DiskFileLinkBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Eight slots: 0 the root, 1 to 4 the tagged text views, 5 the included toolbar, and 6 and
        // 7 the id-mapped views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.fileIconView, 6);
        VIEW_IDS.put(R.id.regenerateLinkView, 7);
    }

    @NonNull
    private final TextView boundView1;
    @NonNull
    private final TextView boundView3;
    @NonNull
    private final TextView boundView4;
    /**
     * All bits are set until the constructor's invalidateAll sets just bit 4.
     */
    private long dirtyFlags = -1L;

    public ActivityDiskFileLinkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private ActivityDiskFileLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched local fields, matching registrations 0 to 2 in
        // executeBindings. Slot 2 is the tagged view the superclass keeps as linkAddressText.
        super(bindingComponent, root, 3, (ToolbarBinding) bindings[5], (ImageView) bindings[6], (TextView) bindings[2], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.linkAddressText.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (TextView) bindings[4];
        this.boundView4.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is bit 4, the full-rebind bit. It satisfies every mask in executeBindings:
            // 0x18, 0x19, 0x1a and 0x1c.
            dirtyFlags = 0x10L;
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
        // Also true when only the included toolbar binding has pending work.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setViewModel((DiskFileLinkModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DiskFileLinkModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is bit 3, the view model bit, which every mask in executeBindings includes.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 3) {
            return false;
        }
        synchronized (this) {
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
        DiskFileLinkModel viewModel = this.viewModel;
        BindingCommand resetLinkCommandValue = null;
        BindingCommand copyLinkCommandValue = null;
        ToolbarViewModel selfValue = null;
        String linkTextValue = null;
        String linkUrlValue = null;
        int linkVisibleValue = 0;
        // 0x18 is bits 3 and 4. Commands and the toolbar model are reread only for a new view
        // model or a full rebind, not when one observable field changes.
        if ((dirty & 0x18L) != 0L && viewModel != null) {
            resetLinkCommandValue = viewModel.resetLinkCommand;
            copyLinkCommandValue = viewModel.copyLinkCommand;
            selfValue = viewModel.self;
        }
        // 0x19 adds bit 0. If only linkText changed, dirty is 0x1: 0x1 & 0x19 is nonzero so the
        // text is reread, while 0x1 & 0x1a is 0 so the URL is skipped.
        if ((dirty & 0x19L) != 0L) {
            ObservableField<String> linkText = viewModel != null ? viewModel.linkText : null;
            // Points watched slot 0 at the current view model's field, so a replaced view model's
            // old field is no longer watched.
            updateRegistration(0, linkText);
            if (linkText != null) {
                linkTextValue = linkText.get();
            }
        }
        if ((dirty & 0x1aL) != 0L) {
            ObservableField<String> linkUrl = viewModel != null ? viewModel.linkUrl : null;
            updateRegistration(1, linkUrl);
            if (linkUrl != null) {
                linkUrlValue = linkUrl.get();
            }
        }
        // 0x1c adds bit 2, the linkVisible bit.
        if ((dirty & 0x1cL) != 0L) {
            ObservableInt linkVisible = viewModel != null ? viewModel.linkVisible : null;
            updateRegistration(2, linkVisible);
            if (linkVisible != null) {
                // With no field, the value stays 0, which is View.VISIBLE. The address text then
                // shows.
                linkVisibleValue = linkVisible.get();
            }
        }
        // Views are written only after every value has been read, each guarded by the same mask as
        // its read.
        if ((dirty & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView1, linkTextValue);
        }
        if ((dirty & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.linkAddressText, linkUrlValue);
        }
        if ((dirty & 0x1cL) != 0L) {
            // The ObservableInt is used directly as a View visibility constant.
            this.linkAddressText.setVisibility(linkVisibleValue);
        }
        // Slot 3 gets the reset command and slot 4 gets the copy command.
        if ((dirty & 0x18L) != 0L) {
            ViewAdapter.onClickCommand(this.boundView3, resetLinkCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView4, copyLinkCommandValue, false);
            this.toolbar.setToolbarViewModel(selfValue);
        }
        // Runs after setToolbarViewModel so the toolbar binds the new model in this pass.
        executeBindingsOn(this.toolbar);
    }
}

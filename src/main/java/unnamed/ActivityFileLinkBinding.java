/*
 * Binds the activity_file_link layout to a FileLinkViewModel: a title, a link text, the link
 * text's visibility, three click commands and the toolbar view model. Three observables of the
 * view model (linkTitle, linkText and linkStatus) are registered as local fields 0 to 2. Setting
 * any of them calls onFieldChange, which marks just that field's bit and lets executeBindings
 * refresh only the matching view. Setting a new view model or invalidating marks bit 3 or 4, which
 * refreshes every binding and re-registers the observables against the current view model.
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

import com.renraren.investmentmanager.viewmodel.FileLinkViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_file_link to its FileLinkViewModel. Dirty bits: 0 linkTitle, 1 linkText,
 * 2 linkStatus, 3 viewModel, 4 full rebind.
 */
public class ActivityFileLinkBinding extends FileLinkBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Eight slots: root 0, four text views bound by expression at 1, 3, 4 and 5, the link text
        // view at 2, the toolbar include at 6 and the icon image found by id at 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{6}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivFileIcon, 7);
    }

    @NonNull
    private final TextView boundView1;
    @NonNull
    private final TextView boundView3;
    @NonNull
    private final TextView boundView4;
    @NonNull
    private final TextView boundView5;
    private long dirtyFlags = -1L;

    public ActivityFileLinkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private ActivityFileLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of local observable fields this binding watches; tvLink,
        // used below, is the text view from slot 2.
        super(bindingComponent, root, 3, (ToolbarBinding) bindings[6], (ImageView) bindings[7], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.tvLink.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4, the full-rebind bit, is part of every mask in executeBindings, so setting it
            // alone refreshes all views.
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
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setViewModel((FileLinkViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FileLinkViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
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
            // For example, linkStatus is local field 2, so its change sets 0x4; only the 0x1c
            // checks below match that, and just the link's visibility is refreshed.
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
        FileLinkViewModel viewModel = this.viewModel;
        BindingCommand copyLinkCommandValue = null;
        BindingCommand shareLinkCommandValue = null;
        BindingCommand generateLinkCommandValue = null;
        ToolbarViewModel selfValue = null;
        String linkTitleValue = null;
        String linkTextValue = null;
        int linkStatusValue = 0;
        // Mask 0x18 is the viewModel bit 0x8 or the full-rebind bit 0x10. The commands and toolbar
        // view model are plain fields, so they are read only when the view model itself changes.
        if ((dirty & 0x18L) != 0L && viewModel != null) {
            copyLinkCommandValue = viewModel.copyLinkCommand;
            shareLinkCommandValue = viewModel.shareLinkCommand;
            generateLinkCommandValue = viewModel.generateLinkCommand;
            selfValue = viewModel.self;
        }
        if ((dirty & 0x19L) != 0L) {
            ObservableField<String> linkTitle = viewModel != null ? viewModel.linkTitle : null;
            // Re-registering moves the watch to the current view model's observable. When the view
            // model is null, the registration for slot 0 is dropped and the title is set to null.
            updateRegistration(0, linkTitle);
            if (linkTitle != null) {
                linkTitleValue = linkTitle.get();
            }
        }
        if ((dirty & 0x1aL) != 0L) {
            ObservableField<String> linkText = viewModel != null ? viewModel.linkText : null;
            updateRegistration(1, linkText);
            if (linkText != null) {
                linkTextValue = linkText.get();
            }
        }
        // Mask 0x1c is the linkStatus bit 0x4 plus the viewModel and full-rebind bits.
        if ((dirty & 0x1cL) != 0L) {
            ObservableInt linkStatus = viewModel != null ? viewModel.linkStatus : null;
            updateRegistration(2, linkStatus);
            if (linkStatus != null) {
                linkStatusValue = linkStatus.get();
            }
        }
        if ((dirty & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView1, linkTitleValue);
        }
        if ((dirty & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.tvLink, linkTextValue);
        }
        if ((dirty & 0x1cL) != 0L) {
            // The int is used directly as a visibility value; with no view model it stays 0, which
            // is View.VISIBLE.
            this.tvLink.setVisibility(linkStatusValue);
        }
        if ((dirty & 0x18L) != 0L) {
            ViewAdapter.onClickCommand(this.boundView3, copyLinkCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView4, shareLinkCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView5, generateLinkCommandValue, false);
            this.toolbar.setToolbarViewModel(selfValue);
        }
        executeBindingsOn(this.toolbar);
    }
}

/*
 * Binds the create group layout to a CreateGroupViewModel with two-way text on groupNameEdit.
 * groupName is pushed into the edit box, and an InverseBindingListener writes typed text back into
 * groupName. selectNumText fills a count text view, headImage and createButton get click commands,
 * and the included toolbar gets self. groupName and selectNumText are observed as local fields 0
 * and 1; bit 2 marks a new view model and bit 3 a full rebind. The mask is changed under the
 * object lock, and executeBindings reads and clears it before it touches any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.CreateGroupViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_create_group to its CreateGroupViewModel. Dirty bits: 0 groupName, 1
 * selectNumText, 2 viewModel, 3 full rebind.
 */
public class ActivityCreateGroupBinding extends CreateGroupBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Seven slots: 0 is the root, 1 the head image, 2 the name edit, 3 the count text, 4 the
        // create button, 5 the toolbar and 6 the recycler view found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.headRecyclerView, 6);
    }

    @NonNull
    private final TextView boundView3;
    /**
     * Reads the edit's current text and stores it in groupName. When there is no view model or no
     * field, the text is not stored.
     */
    private final InverseBindingListener groupNameEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(ActivityCreateGroupBinding.this.groupNameEdit);
            CreateGroupViewModel model = ActivityCreateGroupBinding.this.viewModel;
            if (model != null && model.groupName != null) {
                // Setting the field fires its change callback, which marks bit 0 and writes the
                // same text back to the edit. TextViewBindingAdapter.setText skips unchanged text,
                // so this does not loop.
                model.groupName.set(value);
            }
        }
    };
    private long dirtyFlags = -1L;

    public ActivityCreateGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private ActivityCreateGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields. The views in slots 1, 2, 6 and 4 and the toolbar in slot 5
        // are passed to the superclass.
        super(bindingComponent, root, 2, (ToolbarBinding) bindings[5], (ImageView) bindings[1], (ClearEditText) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.headImage.setTag(null);
        this.groupNameEdit.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.createButton.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is bit 3, the full-rebind bit; it also triggers attaching the text watcher.
            dirtyFlags = 0x8L;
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
            setViewModel((CreateGroupViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CreateGroupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is bit 2, which every mask in executeBindings includes except the watcher's 0x8.
            dirtyFlags |= 0x4L;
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
        if (fieldId != 0 || localFieldId >= 2) {
            return false;
        }
        synchronized (this) {
            // For example, a change to selectNumText arrives as localFieldId 1 and sets 0x2. That
            // matches 0xe below and refreshes only boundView3.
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
        CreateGroupViewModel viewModel = this.viewModel;
        BindingCommand confirmCommand4Value = null;
        BindingCommand createGroupCommandValue = null;
        ToolbarViewModel selfValue = null;
        String groupNameValue = null;
        String selectNumTextValue = null;
        // 0xc covers bits 2 and 3. The commands and self are plain fields, so only a new view
        // model or a full rebind rereads them.
        if ((dirty & 0xcL) != 0L && viewModel != null) {
            confirmCommand4Value = viewModel.confirmCommand4;
            createGroupCommandValue = viewModel.createGroupCommand;
            selfValue = viewModel.self;
        }
        // 0xd is groupName's bit 0 plus 0xc, so typing back into groupName also comes through
        // here.
        if ((dirty & 0xdL) != 0L) {
            ObservableField<String> groupName = viewModel != null ? viewModel.groupName : null;
            updateRegistration(0, groupName);
            if (groupName != null) {
                groupNameValue = groupName.get();
            }
        }
        if ((dirty & 0xeL) != 0L) {
            ObservableField<String> selectNumText = viewModel != null ? viewModel.selectNumText : null;
            updateRegistration(1, selectNumText);
            if (selectNumText != null) {
                selectNumTextValue = selectNumText.get();
            }
        }
        if ((dirty & 0xcL) != 0L) {
            ViewAdapter.onClickCommand(this.headImage, confirmCommand4Value, false);
            ViewAdapter.onClickCommand(this.createButton, createGroupCommandValue, false);
            this.toolbar.setToolbarViewModel(selfValue);
        }
        if ((dirty & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.groupNameEdit, groupNameValue);
        }
        if ((dirty & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.boundView3, selectNumTextValue);
        }
        // The watcher is attached only on a full rebind. It reads viewModel when an edit happens,
        // so swapping the view model needs no new watcher.
        if ((dirty & 0x8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.groupNameEdit, null, null, null, groupNameEditWatcher);
        }
        // The toolbar's pending bindings run after self has been handed to it.
        executeBindingsOn(this.toolbar);
    }
}

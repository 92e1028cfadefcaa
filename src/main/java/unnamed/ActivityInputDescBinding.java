/*
 * Binds an EditText two ways to the view model's inputText observable, wires a clear button's
 * command and hands the view model's toolbar model to the included toolbar binding. Text flows
 * from the view model to the view in executeBindings, where slot 0 is registered on inputText so
 * that later changes set dirty bit 0 through onFieldChange. User edits flow back through
 * inputEditTextWatcher, which writes the EditText's current text into inputText. The watcher is
 * installed only on a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.InputDescViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_input_desc to its InputDescViewModel. Dirty bits: 0 inputText, 1
 * viewModel, 2 full rebind.
 */
public class ActivityInputDescBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Four slots: root 0, edit text 1, clear image 2 and the included toolbar 3; no view is
        // located by id alone.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        VIEW_IDS = null;
    }

    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final ImageView clearView;
    @Nullable
    private InputDescViewModel viewModel;
    /**
     * The inverse half of the binding: each user edit is copied into inputText, and with no view
     * model or a null field the edit is not stored anywhere.
     */
    private final InverseBindingListener inputEditTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is read at each edit, so a model set after the watcher was installed
            // still receives the text.
            String value = TextViewBindingAdapter.getTextString(ActivityInputDescBinding.this.inputEditText);
            InputDescViewModel model = ActivityInputDescBinding.this.viewModel;
            if (model != null && model.inputText != null) {
                model.inputText.set(value);
            }
        }
    };
    private long dirtyFlags = -1L;

    public ActivityInputDescBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ActivityInputDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for inputText as id 0.
        super(bindingComponent, root, 1);
        this.toolbar = (ToolbarBinding) bindings[3];
        this.inputEditText = (EditText) bindings[1];
        this.clearView = (ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.inputEditText.setTag(null);
        this.clearView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 2 (0x4) is also the only bit that installs the text watcher in
            // executeBindings.
            dirtyFlags = 0x4L;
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
        // The view-model variable id here is 7, the same id that setViewModel announces.
        if (7 == variableId) {
            setViewModel((InputDescViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable InputDescViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public InputDescViewModel getViewModel() {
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
        if (fieldId != 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) {
            // Only slot 0 (inputText) can get here, so this always sets 0x1.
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
        InputDescViewModel viewModel = this.viewModel;
        BindingCommand clearCommandValue = null;
        ToolbarViewModel selfValue = null;
        String inputTextValue = null;
        // 0x6 = view-model bit 0x2 | full bit 0x4; the command and toolbar model are not
        // observable, so a text change (0x1) alone leaves them untouched.
        if ((dirty & 0x6L) != 0L && viewModel != null) {
            clearCommandValue = viewModel.clearCommand;
            selfValue = viewModel.self;
        }
        // 0x7 adds the inputText bit: a change to inputText sets only 0x1, so this read and the
        // setText below run while the command and toolbar branches are skipped.
        if ((dirty & 0x7L) != 0L) {
            ObservableField<String> inputText = viewModel != null ? viewModel.inputText : null;
            updateRegistration(0, inputText);
            if (inputText != null) {
                inputTextValue = inputText.get();
            }
        }
        if ((dirty & 0x7L) != 0L) {
            // With a null view model or field, null is passed as the text.
            TextViewBindingAdapter.setText(this.inputEditText, inputTextValue);
        }
        if ((dirty & 0x6L) != 0L) {
            ViewAdapter.onClickCommand(this.clearView, clearCommandValue, false);
            this.toolbar.setToolbarViewModel(selfValue);
        }
        if ((dirty & 0x4L) != 0L) {
            // A new view model (0x2) does not reinstall the watcher; the watcher from the last
            // full pass keeps working because it looks up the view model at call time.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inputEditTextWatcher);
        }
        executeBindingsOn(this.toolbar);
    }
}

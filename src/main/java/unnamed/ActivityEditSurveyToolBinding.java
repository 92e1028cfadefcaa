/*
 * Two-way binds three EditTexts (name, URL, description) to the matching ObservableFields of an
 * EditSurveyToolViewModel and passes the model's self value to the included toolbar. setViewModel
 * sets dirty bit 0x8, while a change in one of the fields reaches onFieldChange and sets that
 * field's own bit. Each of these requests a rebind. executeBindings reads and clears the bits
 * under the lock, re-reads only the affected fields and writes them to their views. Edits made by
 * the user flow back through three watchers, attached on the first full bind, into the same
 * fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.EditSurveyToolViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;

/**
 * Binds R.layout.activity_edit_survey_tool to its EditSurveyToolViewModel. Dirty bits: 0 nameText,
 * 1 urlText, 2 descText, 3 viewModel, 4 full rebind.
 */
public class ActivityEditSurveyToolBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // The array has five slots: the root at 0, the three tagged EditTexts at 1 to 3, and the
        // toolbar include under the root at 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        VIEW_IDS = null;
    }

    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etUrl;
    @NonNull
    public final EditText etDesc;
    @Nullable
    private EditSurveyToolViewModel viewModel;
    /**
     * Each watcher copies its EditText's text into the matching field of the current view model,
     * and does nothing while the model or that field is null.
     */
    private final InverseBindingListener etNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(ActivityEditSurveyToolBinding.this.etName);
            EditSurveyToolViewModel model = ActivityEditSurveyToolBinding.this.viewModel;
            if (model != null && model.nameText != null) {
                model.nameText.set(value);
            }
        }
    };
    /**
     * Same pattern as above, writing the URL text into urlText.
     */
    private final InverseBindingListener etUrlWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(ActivityEditSurveyToolBinding.this.etUrl);
            EditSurveyToolViewModel model = ActivityEditSurveyToolBinding.this.viewModel;
            if (model != null && model.urlText != null) {
                model.urlText.set(value);
            }
        }
    };
    /**
     * Same pattern as above, writing the description text into descText.
     */
    private final InverseBindingListener etDescWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(ActivityEditSurveyToolBinding.this.etDesc);
            EditSurveyToolViewModel model = ActivityEditSurveyToolBinding.this.viewModel;
            if (model != null && model.descText != null) {
                model.descText.set(value);
            }
        }
    };
    private long dirtyFlags = -1L;

    public ActivityEditSurveyToolBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private ActivityEditSurveyToolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields, one per text field. Their registration slots 0, 1 and 2
        // double as dirty bits 0x1, 0x2 and 0x4.
        super(bindingComponent, root, 3);
        this.toolbar = (ToolbarBinding) bindings[4];
        this.etName = (EditText) bindings[1];
        this.etUrl = (EditText) bindings[2];
        this.etDesc = (EditText) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.etName.setTag(null);
        this.etUrl.setTag(null);
        this.etDesc.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the initial all-ones flags with the single full-rebind bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // The toolbar tracks its own dirty bits, so it is invalidated here as well.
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
        // Pending work in the included toolbar also counts as pending here.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setViewModel((EditSurveyToolViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable EditSurveyToolViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes every mask in executeBindings match, so all three fields and the
            // toolbar are refreshed.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public EditSurveyToolViewModel getViewModel() {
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
        if (fieldId != 0 || localFieldId >= 3) {
            return false;
        }
        synchronized (this) {
            // For example, a urlText change arrives as localFieldId 1 and sets 0x2, so
            // executeBindings refreshes only etUrl, through mask 0x1a.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so changes made while binding
            // set new bits for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        EditSurveyToolViewModel viewModel = this.viewModel;
        ToolbarViewModel selfValue = null;
        String nameTextValue = null;
        String urlTextValue = null;
        String descTextValue = null;
        // Mask 0x18 is viewModel (0x8) or full rebind (0x10), so the toolbar model is re-read only
        // when the view model object changes.
        if ((dirty & 0x18L) != 0L && viewModel != null) {
            selfValue = viewModel.self;
        }
        // Each text mask is 0x18 plus that field's own bit: 0x19 for name, 0x1a for URL and 0x1c
        // for description. A new view model re-registers all three slots, which releases the old
        // model's fields.
        if ((dirty & 0x19L) != 0L) {
            ObservableField<String> nameText = viewModel != null ? viewModel.nameText : null;
            updateRegistration(0, nameText);
            if (nameText != null) {
                nameTextValue = nameText.get();
            }
        }
        if ((dirty & 0x1aL) != 0L) {
            ObservableField<String> urlText = viewModel != null ? viewModel.urlText : null;
            updateRegistration(1, urlText);
            if (urlText != null) {
                urlTextValue = urlText.get();
            }
        }
        if ((dirty & 0x1cL) != 0L) {
            ObservableField<String> descText = viewModel != null ? viewModel.descText : null;
            updateRegistration(2, descText);
            if (descText != null) {
                descTextValue = descText.get();
            }
        }
        // View writes come after all the reads and use the same masks, so a null view model clears
        // all three EditTexts.
        if ((dirty & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.etName, nameTextValue);
        }
        if ((dirty & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.etUrl, urlTextValue);
        }
        if ((dirty & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.etDesc, descTextValue);
        }
        if ((dirty & 0x18L) != 0L) {
            // Without a view model, selfValue stays null and the toolbar is bound to null.
            this.toolbar.setToolbarViewModel(selfValue);
        }
        if ((dirty & 0x10L) != 0L) {
            // The watchers are attached only on a full rebind, once per field, rather than on
            // every text change.
            TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etUrl, null, null, null, etUrlWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etDesc, null, null, null, etDescWatcher);
        }
        // Runs the toolbar's own pending bindings after its view model has been set.
        executeBindingsOn(this.toolbar);
    }
}

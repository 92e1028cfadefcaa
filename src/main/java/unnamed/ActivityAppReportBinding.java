/*
 * Binds a count text view and the included toolbar to an AppReportViewModel, and hands the
 * id-mapped report views to the superclass. countText is observed at local field 0, so a change
 * sets bit 0 and refreshes only the text. Setting the view model (bit 1) or a full rebind (bit 2)
 * re-reads both self and countText. The toolbar is a contained binding that shares invalidation,
 * pending checks and the lifecycle owner.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.AppReportViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;

/**
 * Binds R.layout.activity_app_report to its AppReportViewModel. Dirty bits: 0 countText, 1
 * viewModel, 2 full rebind.
 */
public class ActivityAppReportBinding extends AppReportBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Eight slots: 0 is the root, 1 the count text, 2 the toolbar include and 3 to 7 the views
        // mapped below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rgReportType, 3);
        VIEW_IDS.put(R.id.layoutDetail, 4);
        VIEW_IDS.put(R.id.etDescription, 5);
        VIEW_IDS.put(R.id.ivAddPicture, 6);
        VIEW_IDS.put(R.id.rvPicture, 7);
    }

    @NonNull
    private final TextView boundView1;
    /**
     * Every bit starts set, so the binding counts as pending before the first pass.
     */
    private long dirtyFlags = -1L;

    public ActivityAppReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 must match the size given to INCLUDES.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private ActivityAppReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, countText at local id 0. The casts must match the slot
        // numbers in the static block.
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[2], (RadioGroup) bindings[3], (LinearLayout) bindings[4], (EditText) bindings[5], (ImageView) bindings[6], (RecyclerView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // boundView1 is not in VIEW_IDS; it fills slot 1 as a bound view.
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 matches both masks used in executeBindings, 0x6 and 0x7, so everything is
            // reapplied.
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
        // This binding accepts id 2, not 32, and setViewModel notifies the same id 2.
        if (2 == variableId) {
            setViewModel((AppReportViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AppReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks a view model change.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
        if (fieldId != 0 || localFieldId >= 1) {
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
        AppReportViewModel viewModel = this.viewModel;
        ToolbarViewModel selfValue = null;
        String countTextValue = null;
        // Mask 0x6 means a view model change or a full rebind; a countText change alone does not
        // reread self.
        if ((dirty & 0x6L) != 0L && viewModel != null) {
            selfValue = viewModel.self;
        }
        // Mask 0x7 adds the countText bit. For example, with dirty = 0x1, 0x1 & 0x7 is nonzero, so
        // the text updates, while 0x1 & 0x6 is 0, so the toolbar is left alone.
        if ((dirty & 0x7L) != 0L) {
            ObservableField<String> countText = viewModel != null ? viewModel.countText : null;
            // Moves observation slot 0 to the current countText, or drops it when null, so later
            // set calls trigger onFieldChange.
            updateRegistration(0, countText);
            if (countText != null) {
                countTextValue = countText.get();
            }
        }
        if ((dirty & 0x7L) != 0L) {
            // Shows null text when the view model or its countText is null.
            TextViewBindingAdapter.setText(this.boundView1, countTextValue);
        }
        if ((dirty & 0x6L) != 0L) {
            this.toolbar.setToolbarViewModel(selfValue);
        }
        // Runs the toolbar's bindings after its view model has been set in this pass.
        executeBindingsOn(this.toolbar);
    }
}

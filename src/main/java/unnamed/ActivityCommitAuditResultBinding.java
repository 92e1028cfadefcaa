/*
 * Binds the commit audit result screen. The opinion EditText is two-way bound to the view model's
 * opinion field, three text views are tied to click commands, and the included toolbar gets the
 * self toolbar model. The opinion field is the only observed value. onFieldChange turns its
 * changes into bit 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings splits
 * the work by mask: 0x7 re-reads and re-registers opinion, and 0x6 re-reads the commands and
 * toolbar model. Only 0x4 attaches the watcher that writes typed text back into opinion.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.CommitAuditResultViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_commit_audit_result to its CommitAuditResultViewModel. Dirty bits: 0
 * opinion, 1 viewModel, 2 full rebind.
 */
public class ActivityCommitAuditResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Eleven slots: 0 root, 1 the input, 2 to 4 the command text views, 5 the included
        // toolbar, and 6 to 10 the views with ids. The constructor's casts follow these indexes.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerView, 6);
        VIEW_IDS.put(R.id.contentView, 7);
        VIEW_IDS.put(R.id.tvCcCount, 8);
        VIEW_IDS.put(R.id.ccHintView, 9);
        VIEW_IDS.put(R.id.headContainer, 10);
    }

    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView contentView;
    @NonNull
    public final TextView tvCcCount;
    @NonNull
    public final TextView ccHintView;
    @NonNull
    public final LinearLayout headContainer;
    @Nullable
    private CommitAuditResultViewModel viewModel;
    @NonNull
    private final TextView boundView2;
    @NonNull
    private final TextView boundView3;
    @NonNull
    private final TextView boundView4;
    /**
     * Runs when the input's text changes, once executeBindings has attached it. It writes the text
     * to opinion and does nothing if there is no model or no opinion field. The write reaches
     * onFieldChange for local field 0, which marks 0x1, so the next pass sets that text on the
     * input again.
     */
    private final InverseBindingListener etInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(ActivityCommitAuditResultBinding.this.etInput);
            CommitAuditResultViewModel model = ActivityCommitAuditResultBinding.this.viewModel;
            if (model != null && model.opinion != null) {
                model.opinion.set(value);
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long dirtyFlags = -1L;

    public ActivityCommitAuditResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    private ActivityCommitAuditResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which updateRegistration fills with the opinion field.
        super(bindingComponent, root, 1);
        this.toolbar = (ToolbarBinding) bindings[5];
        this.etInput = (EditText) bindings[1];
        this.recyclerView = (RecyclerView) bindings[6];
        this.contentView = (RecyclerView) bindings[7];
        this.tvCcCount = (TextView) bindings[8];
        this.ccHintView = (TextView) bindings[9];
        this.headContainer = (LinearLayout) bindings[10];
        ((View) bindings[0]).setTag(null);
        this.etInput.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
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
            // 0x4 lies inside both 0x6 and 0x7, so a full rebind redoes every binding and
            // re-attaches the watcher.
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
        if (32 == variableId) {
            setViewModel((CommitAuditResultViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CommitAuditResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public CommitAuditResultViewModel getViewModel() {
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
            // Other local ids and property-specific changes are ignored.
            return false;
        }
        synchronized (this) {
            // For opinion, localFieldId 0 gives 1L << 0 = 0x1. That passes the 0x7 tests but not
            // 0x6, so typing refreshes only the input, not the commands or toolbar.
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
        CommitAuditResultViewModel viewModel = this.viewModel;
        BindingCommand auditHistoryCommandValue = null;
        BindingCommand previousCommandValue = null;
        BindingCommand completeCommandValue = null;
        ToolbarViewModel selfValue = null;
        String opinionValue = null;
        // Commands and the toolbar model are read only for a new view model or a full rebind. With
        // a null model they stay null and are bound as null.
        if ((dirty & 0x6L) != 0L && viewModel != null) {
            auditHistoryCommandValue = viewModel.auditHistoryCommand;
            previousCommandValue = viewModel.previousCommand;
            completeCommandValue = viewModel.completeCommand;
            selfValue = viewModel.self;
        }
        if ((dirty & 0x7L) != 0L) {
            ObservableField<String> opinion = viewModel != null ? viewModel.opinion : null;
            // Moves the observer to the current opinion field, or drops it when there is none.
            // After a view model change, the old field no longer marks this binding.
            updateRegistration(0, opinion);
            if (opinion != null) {
                opinionValue = opinion.get();
            }
        }
        if ((dirty & 0x7L) != 0L) {
            // A null model or null field sets null text.
            TextViewBindingAdapter.setText(this.etInput, opinionValue);
        }
        if ((dirty & 0x6L) != 0L) {
            ViewAdapter.onClickCommand(this.boundView2, auditHistoryCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView3, previousCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView4, completeCommandValue, false);
            this.toolbar.setToolbarViewModel(selfValue);
        }
        // Only on full rebinds, such as the first pass. The watcher reads the current model when
        // it fires, so a new view model does not need it re-attached.
        if ((dirty & 0x4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputWatcher);
        }
        // Runs on every pass, so the toolbar's own pending changes apply.
        executeBindingsOn(this.toolbar);
    }
}

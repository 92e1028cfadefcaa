/*
 * Fills three views of a list screen from a StandardViewModel. The text view in slot 1 shows
 * title, the view in slot 2 takes emptyViewVisibility as its visibility, and selectButton gets the
 * model's importCommand as its click command. Changes to the two observables, or a new viewModel,
 * OR bits into dirtyFlags under the lock. executeBindings takes the bits and updates each view
 * only when its mask matches.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.StandardViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.fragment_standard to its StandardViewModel. Dirty bits: 0 title, 1
 * emptyViewVisibility, 2 viewModel, 3 full rebind.
 */
public class FragmentStandardBinding extends StandardBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // The list goes into slot 4 and the state layout into slot 5. Slots 1 to 3 have no id
        // entry and are found by their binding tags.
        VIEW_IDS.put(R.id.stencilRecyclerView, 4);
        VIEW_IDS.put(R.id.stateLayout, 5);
    }

    @NonNull
    private final TextView boundView1;
    @NonNull
    private final View boundView2;
    private long dirtyFlags = -1L;

    public FragmentStandardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private FragmentStandardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, title and emptyViewVisibility. The select button comes from slot 3,
        // and the list and state layout come from slots 4 and 5.
        super(bindingComponent, root, 2, (RecyclerView) bindings[4], (FrameLayout) bindings[5], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (View) bindings[2];
        this.boundView2.setTag(null);
        this.selectButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 32 is the viewModel variable id; other ids return false.
        if (32 == variableId) {
            setViewModel((StandardViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StandardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 2) {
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
        StandardViewModel viewModel = this.viewModel;
        BindingCommand importCommandValue = null;
        String titleValue = null;
        // 0 equals View.VISIBLE, the value used when there is no model or no observable.
        int emptyViewVisibilityValue = 0;
        // importCommand is a plain field, so under mask 0xc it is reread only when the model is
        // replaced or everything is invalidated. Replacing the command inside a live model is not
        // picked up until then.
        if ((dirty & 0xcL) != 0L && viewModel != null) {
            importCommandValue = viewModel.importCommand;
        }
        if ((dirty & 0xdL) != 0L) {
            ObservableField<String> title = viewModel != null ? viewModel.title : null;
            updateRegistration(0, title);
            if (title != null) {
                titleValue = title.get();
            }
        }
        // Example: when emptyViewVisibility changes, bit 0x2 is set. 0x2 & 0xe is nonzero, so the
        // view's visibility is reapplied, while 0x2 & 0xd and 0x2 & 0xc are zero, so the title and
        // click command are left alone.
        if ((dirty & 0xeL) != 0L) {
            ObservableInt emptyViewVisibility = viewModel != null ? viewModel.emptyViewVisibility : null;
            updateRegistration(1, emptyViewVisibility);
            if (emptyViewVisibility != null) {
                emptyViewVisibilityValue = emptyViewVisibility.get();
            }
        }
        if ((dirty & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.boundView1, titleValue);
        }
        if ((dirty & 0xeL) != 0L) {
            this.boundView2.setVisibility(emptyViewVisibilityValue);
        }
        if ((dirty & 0xcL) != 0L) {
            // With no model, the command passed here is null.
            ViewAdapter.onClickCommand(this.selectButton, importCommandValue, false);
        }
    }
}

/*
 * Connects a SearchAllViewModel to the search layout: keyWord flows both ways between the model
 * and etSearch, and the model's backCommand becomes cancelText's click handler. Setters and
 * field-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock, then pushes just the values those bits cover into
 * the views. The watcher that writes typing back into keyWord is installed only on a full
 * invalidation, such as the one the constructor requests.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchAllViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds SearchAllViewModel (viewModel) into R.layout.activity_search_in_project: two-way text, click
 * commands.
 */
public class ActivitySearchInProjectBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText etSearch;
    @NonNull
    public final TextView btnSearch;

    @Nullable
    protected SearchAllViewModel viewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btnSearch has no binding expression, so it is found by id and stored at slot 3 of the
        // mapped array, and its tag is left as is.
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.btnSearch, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView cancelText;
    // Writes etSearch's text back into viewModel.keyWord.
    private final InverseBindingListener etSearchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(etSearch);
            SearchAllViewModel model = viewModel;
            if (model != null && model.keyWord != null) {
                model.keyWord.set(value);
            }
        }
    };
    // dirty flags: 0x1 viewModel.keyWord, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySearchInProjectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slots 0 to 2 come from the bound views in the layout,
        // and slot 3 comes from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySearchInProjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, and executeBindings registers keyWord in it as
        // index 0.
        super(bindingComponent, root, 1);
        this.etSearch = (ClearEditText) bindings[1];
        this.btnSearch = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etSearch.setTag(null);
        this.cancelText = (TextView) bindings[2];
        this.cancelText.setTag(null);
        setRootTag(root);
        // The 0x4 bit set here is inside every mask executeBindings checks, so the first pass
        // binds everything and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x4 alone already satisfies the 0x7,
            // 0x6 and 0x4 checks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 32 is accepted; any other id returns false and the model is left
        // unchanged.
        if (32 == variableId) {
            setViewModel((SearchAllViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SearchAllViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is matched by the 0x7 and 0x6 masks, so a new model rebinds both the text and
            // the cancel command, but not the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << its local field id, on a change of its value.
        if (fieldId != 0) {
            // ObservableField reports a new value with field id 0; any other id is ignored and no
            // rebind is requested.
            return false;
        }
        synchronized (this) {
            // keyWord is registered at local id 0, so its change sets 1L << 0 = 0x1, which only
            // the 0x7 mask catches, and only etSearch's text is refreshed.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchAllViewModel viewModel = this.viewModel;
        String keyWord = null;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> observable = viewModel != null ? viewModel.keyWord : null;
            // Re-registering moves the listener to the current model's keyWord, or drops it when
            // there is none, so a replaced model's field stops causing rebinds.
            updateRegistration(0, observable);
            if (observable != null) {
                keyWord = observable.get();
            }
        }
        BindingCommand backCommand = null;
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            backCommand = viewModel.backCommand;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing model or field puts null here; the adapter skips a text equal to the
            // current one, so the watcher's own write-back does not loop.
            TextViewBindingAdapter.setText(this.etSearch, keyWord);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no model the command is null.
            ViewAdapter.onClickCommand(this.cancelText, backCommand, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchTextAttrChanged);
        }
    }
}

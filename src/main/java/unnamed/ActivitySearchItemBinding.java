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
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.base.SearchBaseViewModel;
import com.renraren.investmentmanager.ui.ClearEditText;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds SearchBaseViewModel (searchItemViewModel) into R.layout.activity_search_item: two-way text,
 * click commands, text.
 */
public class ActivitySearchItemBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText etSearch;
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    protected SearchBaseViewModel searchItemViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recyclerView has no binding expression, so it is found by id and stored at slot 5.
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.recyclerView, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView closeText;
    @NonNull
    private final TextView chosenText;
    @NonNull
    private final TextView confirmText;
    // Writes etSearch's text back into searchItemViewModel.keyword.
    private final InverseBindingListener etSearchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(etSearch);
            SearchBaseViewModel model = searchItemViewModel;
            if (model != null && model.keyword != null) {
                model.keyword.set(value);
            }
        }
    };
    // dirty flags: 0x1 searchItemViewModel.keyword, 0x2 searchItemViewModel.chosenLabel, 0x4
    // searchItemViewModel.confirmText, 0x8 searchItemViewModel, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots hold the root, the four bound views (1 to 4) and the id-mapped recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots are reserved: keyword uses 0, chosenLabel 1 and confirmText
        // 2.
        super(bindingComponent, root, 3);
        this.etSearch = (ClearEditText) bindings[1];
        this.recyclerView = (RecyclerView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etSearch.setTag(null);
        this.closeText = (TextView) bindings[2];
        this.closeText.setTag(null);
        this.chosenText = (TextView) bindings[3];
        this.chosenText.setTag(null);
        this.confirmText = (TextView) bindings[4];
        this.confirmText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in every mask checked in executeBindings, so this one bit forces a
            // complete rebind, watcher included.
            mDirtyFlags = 0x10L;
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
        // Ids 18 and 32 both reach the same setter, so a caller setting the model under either id
        // binds it; the setter itself notifies only under 18.
        if (18 == variableId || 32 == variableId) {
            setSearchItemViewModel((SearchBaseViewModel) variable);
            return true;
        }
        return false;
    }

    public void setSearchItemViewModel(@Nullable SearchBaseViewModel searchItemViewModel) {
        this.searchItemViewModel = searchItemViewModel;
        synchronized (this) {
            // 0x8 is matched by the 0x19, 0x18, 0x1a and 0x1c masks, so a new model refreshes
            // every text and command but does not reinstall the watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << its local field id, on a change of its value.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // chosenLabel sits at local id 1, so its change sets 0x2; only the 0x1a mask catches
            // it, so chosenText's text is refreshed while its click command is not reassigned.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps changes made during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchBaseViewModel searchItemViewModel = this.searchItemViewModel;
        String keyword = null;
        // 0x19 combines the keyword bit, the model bit and the full-invalidation bit.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> observable = searchItemViewModel != null ? searchItemViewModel.keyword : null;
            // Registering at index 0 moves the listener to the current model's keyword, or drops
            // it when the model or field is null.
            updateRegistration(0, observable);
            if (observable != null) {
                keyword = observable.get();
            }
        }
        BindingCommand closeCommand = null;
        // The commands are plain fields read without observation, so a reassigned command is only
        // picked up when the model is set again or all is invalidated.
        if ((dirtyFlags & 0x18L) != 0 && searchItemViewModel != null) {
            closeCommand = searchItemViewModel.closeCommand;
        }
        String chosenLabel = null;
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> observable = searchItemViewModel != null ? searchItemViewModel.chosenLabel : null;
            // Index 1 ties chosenLabel's changes to bit 0x2.
            updateRegistration(1, observable);
            if (observable != null) {
                chosenLabel = observable.get();
            }
        }
        BindingCommand navigateCommand = null;
        if ((dirtyFlags & 0x18L) != 0 && searchItemViewModel != null) {
            navigateCommand = searchItemViewModel.navigateCommand;
        }
        String confirmTextValue = null;
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> observable = searchItemViewModel != null ? searchItemViewModel.confirmText : null;
            // Index 2 ties confirmText's changes to bit 0x4, which only the 0x1c mask catches.
            updateRegistration(2, observable);
            if (observable != null) {
                confirmTextValue = observable.get();
            }
        }
        BindingCommand confirmCommand = null;
        if ((dirtyFlags & 0x18L) != 0 && searchItemViewModel != null) {
            confirmCommand = searchItemViewModel.confirmCommand;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, keyword);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.closeText, closeCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // chosenText receives both the label text here and navigateCommand as its click
            // handler just below.
            TextViewBindingAdapter.setText(this.chosenText, chosenLabel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.chosenText, navigateCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A missing model or field sets the text to null.
            TextViewBindingAdapter.setText(this.confirmText, confirmTextValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.confirmText, confirmCommand, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidation, so the listener is attached after construction or
            // a later invalidateAll, not on each model change.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchTextAttrChanged);
        }
    }
}

/*
 * Keeps the views of the search chat layout in step with the SearchBaseViewModel held in
 * searchItemViewModel. Setting the model, or a change of one of its three observed text fields,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits
 * under the lock and rewrites just the views whose masks match. The keyword flows both ways: the
 * model's value is written into the search input, and edits in the input go back through
 * searchKeyInputTextAttrChanged. Click commands for the close, chosen and confirm views are
 * re-read only when the model is replaced or everything is invalidated.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.renraren.investmentmanager.base.SearchBaseViewModel;
import com.renraren.investmentmanager.ui.ClearEditText;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds SearchBaseViewModel (searchItemViewModel) into R.layout.activity_search_chat: two-way text,
 * click commands, text.
 */
public class ActivitySearchChatBinding extends SearchChatBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no bound expression are looked up by id and placed in slots 5 to 7
        // of the bindings array, after the tagged views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.searchTabLayout, 5);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.searchPager, 6);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.selectBar, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView closeText;
    @NonNull
    private final TextView chosenText;
    // Writes searchKeyInput's text back into searchItemViewModel.keyword.
    private final InverseBindingListener searchKeyInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(searchKeyInput);
            SearchBaseViewModel model = searchItemViewModel;
            if (model != null && model.keyword != null) {
                // A changed keyword sets bit 0x1, so the next pass writes the same text back into
                // searchKeyInput. TextViewBindingAdapter.setText leaves a view alone when its text
                // is unchanged, which keeps this round trip from looping.
                model.keyword.set(value);
            }
        }
    };
    // dirty flags: 0x1 searchItemViewModel.keyword, 0x2 searchItemViewModel.chosenLabel, 0x4
    // searchItemViewModel.confirmText, 0x8 searchItemViewModel, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts with every bit set, and the invalidateAll at the end of construction
     * replaces that with 0x10 before any pass runs.
     */
    public ActivitySearchChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySearchChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching the updateRegistration indices 0 to 2 used
        // in executeBindings.
        super(bindingComponent, root, 3, (ClearEditText) bindings[1], (CommonTabLayout) bindings[5],
                (ViewPager) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchKeyInput.setTag(null);
        this.closeText = (TextView) bindings[2];
        this.closeText.setTag(null);
        this.chosenText = (TextView) bindings[3];
        this.chosenText.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not OR-ed. 0x10 is part of every mask in executeBindings, so
            // this one bit rewrites every view and attaches the text watcher.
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
        // Only id 18 is handled, and any other id returns false. A value that is not a
        // SearchBaseViewModel makes the cast throw ClassCastException.
        if (18 == variableId) {
            setSearchItemViewModel((SearchBaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSearchItemViewModel(@Nullable SearchBaseViewModel searchItemViewModel) {
        this.searchItemViewModel = searchItemViewModel;
        synchronized (this) {
            // 0x8 is in every read mask except the watcher's, so the next pass reads all three
            // fields and commands again and moves the registrations to the new model's
            // observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << its local field id, on a change of its value.
        if (fieldId != 0) {
            // Only fieldId 0, a change of the whole observable value, is handled; any other id
            // returns false and sets no bit.
            return false;
        }
        synchronized (this) {
            // For example, confirmText is registered at index 2, so its change sets 1L << 2 = 0x4.
            // Only the 0x1c masks contain that bit, so just confirmButton's text is rewritten.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and is bound on the following pass.
            mDirtyFlags = 0;
        }
        SearchBaseViewModel searchItemViewModel = this.searchItemViewModel;
        String keyword = null;
        // 0x19 is keyword's 0x1 plus the model bit 0x8 and the full bit 0x10. With no model the
        // observable is null, so updateRegistration(0, null) drops the listener on any earlier
        // model's keyword and the input gets a null text.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> observable = searchItemViewModel != null ? searchItemViewModel.keyword : null;
            updateRegistration(0, observable);
            if (observable != null) {
                keyword = observable.get();
            }
        }
        BindingCommand closeCommand = null;
        // Commands are plain fields with no registration, so they are read only on 0x18. A command
        // replaced on the same model reaches the views only after the model is set again or
        // everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0 && searchItemViewModel != null) {
            closeCommand = searchItemViewModel.closeCommand;
        }
        String chosenLabel = null;
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> observable = searchItemViewModel != null ? searchItemViewModel.chosenLabel : null;
            updateRegistration(1, observable);
            if (observable != null) {
                chosenLabel = observable.get();
            }
        }
        BindingCommand navigateCommand = null;
        if ((dirtyFlags & 0x18L) != 0 && searchItemViewModel != null) {
            navigateCommand = searchItemViewModel.navigateCommand;
        }
        String confirmText = null;
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> observable = searchItemViewModel != null ? searchItemViewModel.confirmText : null;
            updateRegistration(2, observable);
            if (observable != null) {
                confirmText = observable.get();
            }
        }
        BindingCommand confirmCommand = null;
        if ((dirtyFlags & 0x18L) != 0 && searchItemViewModel != null) {
            confirmCommand = searchItemViewModel.confirmCommand;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.searchKeyInput, keyword);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.closeText, closeCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.chosenText, chosenLabel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.chosenText, navigateCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, confirmText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.confirmButton, confirmCommand, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on full invalidation, not on each model change. It
            // reads searchItemViewModel when it fires, so it writes to whichever model is current.
            TextViewBindingAdapter.setTextWatcher(this.searchKeyInput, null, null, null, searchKeyInputTextAttrChanged);
        }
    }
}

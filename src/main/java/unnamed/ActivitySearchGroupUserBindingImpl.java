/*
 * Binds a GroupUserViewModel to a screen's views. Five observable fields of the view model drive a
 * button's text, one text view's text and the visibility of three views. Four views get click
 * commands, and text edited in one view flows back into the view model. Each observable change or
 * new view model sets a bit in mDirtyFlags under a lock and asks for a rebind; executeBindings
 * later takes and clears those bits, re-reads only the affected values and pushes them to the
 * views. The observable slots 0 to 4 registered in executeBindings are the localFieldId values
 * dispatched by onFieldChange, so slot numbers and bit masks must stay aligned.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.GroupUserViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySearchGroupUserBindingImpl extends ActivitySearchGroupUserBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps five view ids to slots 8 to 12 of the 13-entry bindings array so mapBindings can find
     * these views by id; none of them receives a bound value.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the text edited in selectedUsersText back into the view model
    private androidx.databinding.InverseBindingListener mCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text; when the view model or its chosenText field is null, the
            // edit is dropped rather than stored.
            String userCandidateTmp = TextViewBindingAdapter.getTextString(selectedUsersText);
            GroupUserViewModel viewModel = ActivitySearchGroupUserBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelSearchText = viewModel.chosenText;
                boolean viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {
                    // Once slot 4 is registered, this set notifies it, marking bit 0x10 so the
                    // next pass writes the text back to selectedUsersText.
                    viewModelSearchText.set(userCandidateTmp);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass; bits 0x1 to
     * 0x10 match observable slots 0 to 4, 0x20 marks a new view model and 0x40 a full
     * invalidation.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout searchLayout;
    @NonNull
    private final ImageView clearImageView;

    static {
        sViewsWithIds.put(R.id.view14, 8);
        sViewsWithIds.put(R.id.view13, 9);
        sViewsWithIds.put(R.id.et_search_key, 10);
        sViewsWithIds.put(R.id.imageView7, 11);
        sViewsWithIds.put(R.id.rv_list, 12);
    }

    public ActivitySearchGroupUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 2 (selectVisible) maps to bit 0x4; only field id 0, which ObservableInt and
     * ObservableField report when set, counts, and returning true tells the framework a rebind is
     * owed.
     */
    private boolean onChangeViewModelIsOutUserState(ObservableInt objectState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (chosenText) maps to bit 0x10.
     */
    private boolean onChangeViewModelIsSelectOutUser(ObservableField<String> objectShowSelectOut, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (chosenCountVisible) maps to bit 0x8.
     */
    private boolean onChangeViewModelIsSelectUser(ObservableInt objectShowSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 (confirmText) maps to bit 0x1.
     */
    private boolean onChangeViewModelOkSelectText(ObservableField<String> objectOkSelectText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (emptyVisible) maps to bit 0x2.
     */
    private boolean onChangeViewModelShowState(ObservableInt objectShowState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOkSelectText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelShowState((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelIsOutUserState((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelIsSelectUser((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelIsSelectOutUser((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them: 0x40 is part of every mask in
            // executeBindings, so this bit alone refreshes every view and reinstalls the text
            // watcher.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelOkSelectTextJavaLangObjectGet = null;
        BindingCommand viewModelSearchUserDataCommand = null;
        // Defaults used when the view model or a field is null: 0 is View.VISIBLE for the
        // visibility values, and the strings stay null.
        int viewModelShowStateGet = 0;
        BindingCommand viewModelClearSearchUserKeyCommand = null;
        BindingCommand viewModelSubmitCommand = null;
        int viewModelSelectVisibleGet = 0;
        ObservableField<String> viewModelOkSelectText = null;
        ObservableInt viewModelShowState = null;
        ObservableInt viewModelIsOutUserState = null;
        ObservableInt viewModelShowSelect = null;
        int viewModelChosenCountVisibleGet = 0;
        ObservableField<String> viewModelChosenText = null;
        String viewModelChosenTextGet = null;
        // Takes and clears the flags under the same lock the change handlers use, so a change
        // arriving mid-pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupUserViewModel viewModel = ActivitySearchGroupUserBindingImpl.this.viewModel;

        // 0x7f covers all seven bits; each inner mask combines one observable bit with 0x20 and
        // 0x40, so a new view model or a full invalidation re-reads everything.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after confirmText.set, dirtyFlags is 0x1, so 0x1 & 0x61 is nonzero and only
            // this block and the btnOk text update below run.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelOkSelectText = viewModel.confirmText;
                }
                // Registering even a null field moves slot 0's listener to the current view
                // model's field, dropping any listener left on a previous view model's field.
                updateRegistration(0, viewModelOkSelectText);


                if (viewModelOkSelectText != null) {
                    viewModelOkSelectTextJavaLangObjectGet = viewModelOkSelectText.get();
                }
            }
            // Commands are plain fields, not observables, so they are re-read only when the view
            // model changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    viewModelSearchUserDataCommand = viewModel.selectedUsersCommand;
                    viewModelClearSearchUserKeyCommand = viewModel.backCommand;
                    viewModelSubmitCommand = viewModel.remindCommand;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    viewModelShowState = viewModel.emptyVisible;
                }
                updateRegistration(1, viewModelShowState);


                if (viewModelShowState != null) {
                    viewModelShowStateGet = viewModelShowState.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    viewModelIsOutUserState = viewModel.selectVisible;
                }
                updateRegistration(2, viewModelIsOutUserState);


                if (viewModelIsOutUserState != null) {
                    viewModelSelectVisibleGet = viewModelIsOutUserState.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    viewModelShowSelect = viewModel.chosenCountVisible;
                }
                updateRegistration(3, viewModelShowSelect);


                if (viewModelShowSelect != null) {
                    viewModelChosenCountVisibleGet = viewModelShowSelect.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    viewModelChosenText = viewModel.chosenText;
                }
                updateRegistration(4, viewModelChosenText);


                if (viewModelChosenText != null) {
                    viewModelChosenTextGet = viewModelChosenText.get();
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.stateContainer.setVisibility(viewModelShowStateGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // searchLayout and selectedUsersText share selectedUsersCommand, so tapping either
            // runs the same command.
            ViewAdapter.onClickCommand(this.searchLayout, viewModelSearchUserDataCommand, false);
            ViewAdapter.onClickCommand(this.backButton, viewModelClearSearchUserKeyCommand, false);
            ViewAdapter.onClickCommand(this.btnOk, viewModelSubmitCommand, false);
            ViewAdapter.onClickCommand(this.selectedUsersText, viewModelSearchUserDataCommand, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.clearImageView.setVisibility(viewModelChosenCountVisibleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.btnOk, viewModelOkSelectTextJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.selectedUsersText, viewModelChosenTextGet);
        }
        // Only a full invalidation installs the watcher that runs mCallback, so it is attached by
        // the constructor's invalidateAll rather than on every pass.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.selectedUsersText, null, null, null, mCallback);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.selectLayout.setVisibility(viewModelSelectVisibleGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted, the same id notified in setViewModel; any other id
        // returns false.
        if (32 == variableId) {
            setViewModel((GroupUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupUserViewModel ViewModel) {
        // Bit 0x20 makes the next pass re-read every value and re-register slots 0 to 4 on the new
        // view model's fields.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    private ActivitySearchGroupUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13-entry array from mapBindings holds views by layout index: 0 to 7 are bound views,
        // and 8 to 12 come from sViewsWithIds; 5 is the number of observable slots.
        super(bindingComponent, root, 5
                , (ClearEditText) bindings[10]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[11]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (View) bindings[9]
                , (View) bindings[8]
                , (LinearLayout) bindings[3]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.stateContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchLayout = (ConstraintLayout) bindings[4];
        this.searchLayout.setTag(null);
        this.clearImageView = (ImageView) bindings[6];
        this.clearImageView.setTag(null);
        this.backButton.setTag(null);
        this.btnOk.setTag(null);
        this.selectedUsersText.setTag(null);
        this.selectLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind with flag 0x40, which also attaches the text watcher.
        invalidateAll();
    }

}

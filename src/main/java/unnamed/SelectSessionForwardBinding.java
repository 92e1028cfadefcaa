/*
 * Binds a session-forward selection screen to SelectSessionForwardViewModel. It maps the inflated
 * views, including an included toolbar binding, then pushes view model text, visibility and click
 * commands into them. One long bitmask, mDirtyFlags, records what changed. Observable-field
 * callbacks and setViewModel set bits, and executeBindings updates only the views whose bits are
 * set, then rebinds the toolbar. Edits to the input text flow back into the view model's
 * chosenTitle through an inverse-binding listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SelectSessionForwardViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SelectSessionForwardBinding extends ActivitySelectSessionForwardBinding {

    /**
     * Twelve view slots in total; the included toolbar and the id-only views are placed into fixed
     * slots of this array.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);

    @androidx.annotation.Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

    static {
        // The toolbar layout is included under root slot 0 and lands in slot 8.
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{8}, new int[]{R.layout.toolbar});
        // Views that have no binding expressions are located by id into slots 9 to 11.
        SPARSE_VIEW_IDS.put(R.id.rvList, 9);
        SPARSE_VIEW_IDS.put(R.id.view31, 10);
        SPARSE_VIEW_IDS.put(R.id.view30, 11);
    }

    // writes the edited input text back into the view model
    private androidx.databinding.InverseBindingListener inputTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of the input field that the user just edited.
            String textString = TextViewBindingAdapter.getTextString(mInputText);

            SelectSessionForwardViewModel viewModel = SelectSessionForwardBinding.this.viewModel;

            // Edits are dropped while no view model is set or its chosenTitle is null. Setting
            // chosenTitle fires that field's change callback, setting bit 0x4 for another pass.
            if ((viewModel != null ? true : false)) {

                ObservableField<String> chosenTitle = viewModel.chosenTitle;

                if ((chosenTitle == null ? false : true)) {
                    chosenTitle.set(textString);
                }
            }
        }
    };

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;

    @androidx.annotation.NonNull
    private final TextView mSearchText;

    @androidx.annotation.NonNull
    private final ConstraintLayout mOkLayout;

    @androidx.annotation.NonNull
    private final ImageView mIconImage;

    public SelectSessionForwardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                       @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, SPARSE_VIEW_IDS));
    }

    private SelectSessionForwardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3. The slot indices here must match
        // those used by INCLUDES and SPARSE_VIEW_IDS.
        super(bindingComponent, root, 4
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[9]
                , (ToolbarBinding) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (View) bindings[1]
                , (View) bindings[11]
                , (View) bindings[10]
        );
        // Tags left on the views for mapBindings to find them are cleared once the views are
        // mapped.
        this.mSearchLayout.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSearchText = (TextView) bindings[3];
        this.mSearchText.setTag(null);
        this.mOkLayout = (ConstraintLayout) bindings[4];
        this.mOkLayout.setTag(null);
        this.mIconImage = (ImageView) bindings[6];
        this.mIconImage.setTag(null);
        setContainedBinding(this.toolbar);
        this.confirmButton.setTag(null);
        this.mInputText.setTag(null);
        this.mSearchIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 falls inside every mask tested in executeBindings, so the first pass
            // refreshes every view. It is also the only bit that installs the text watcher.
            mDirtyFlags = 32L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while this mask or the included toolbar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOkSelectText(ObservableField<String> ViewModelOkSelectText
            , int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the confirm-label bit; other ids
        // return false and are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelectFinancing(ObservableField<String> ViewModelIsSelectFinancing
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelectUser(ObservableInt ViewModelIsSelectUser
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOkSelectText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelIsSelectFinancing((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelIsSelectUser((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelConfirmLabelGet = null;
        String ViewModelChosenTitleGet = null;
        ObservableField<String> ViewModelChosenTitle = null;
        ToolbarViewModel ViewModelToolbarViewModel = null;
        BindingCommand ViewModelSelectCommand = null;
        BindingCommand ViewModelConfirmCommand = null;
        BindingCommand ViewModelSearchCommand = null;
        ObservableInt ViewModelIsSelectUser = null;
        int viewModelIsSelectUserGet = 0;
        ObservableField<String> ViewModelConfirmLabel = null;
        SelectSessionForwardViewModel viewModel = SelectSessionForwardBinding.this.viewModel;

        // 0x3d is every bit except the toolbar bit 0x2; a toolbar-only change skips straight to
        // executeBindingsOn(toolbar).
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x31 is the confirm-label, view model and invalidate bits. If only chosenTitle
            // changed (0x4), this test is 0 and the confirm label is left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    ViewModelConfirmLabel = viewModel.confirmLabel;
                }
                // Re-registering under id 0 observes the current field, so a replaced view model's
                // field stops triggering rebinds.
                updateRegistration(0, ViewModelConfirmLabel);
                if (ViewModelConfirmLabel != null) {
                    ViewModelConfirmLabelGet = ViewModelConfirmLabel.get();
                }
            }
            // Commands and the toolbar view model are plain fields, so they are re-read only when
            // the view model is replaced (0x10) or everything is invalidated (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    ViewModelSelectCommand = viewModel.selectCommand;
                }
                if (viewModel != null) {
                    ViewModelToolbarViewModel = viewModel.self;
                }
                if (viewModel != null) {
                    ViewModelConfirmCommand = viewModel.confirmCommand;
                }
                if (viewModel != null) {
                    ViewModelSearchCommand = viewModel.searchCommand;
                }
            }
            if ((dirtyFlags & 0x3cL) != 0) {

                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        ViewModelChosenTitle = viewModel.chosenTitle;
                    }
                    updateRegistration(2, ViewModelChosenTitle);
                    if (ViewModelChosenTitle != null) {
                        ViewModelChosenTitleGet = ViewModelChosenTitle.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // The int is passed straight to setVisibility, so it must hold a View
                        // visibility constant; without a view model it stays 0, which is
                        // View.VISIBLE.
                        ViewModelIsSelectUser = viewModel.chosenVisibility;
                    }
                    updateRegistration(3, ViewModelIsSelectUser);
                    if (ViewModelIsSelectUser != null) {
                        viewModelIsSelectUserGet = ViewModelIsSelectUser.get();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The search command is attached to three views: the search layout, its text and its
            // icon.
            ViewAdapter.onClickCommand(mSearchLayout, ViewModelSearchCommand, false);
            ViewAdapter.onClickCommand(mSearchText, ViewModelSearchCommand, false);
            ViewAdapter.onClickCommand(mOkLayout, ViewModelSelectCommand, false);
            this.toolbar.setToolbarViewModel(ViewModelToolbarViewModel);
            ViewAdapter.onClickCommand(confirmButton, ViewModelConfirmCommand, false);
            ViewAdapter.onClickCommand(mSearchIcon, ViewModelSearchCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mIconImage.setVisibility(viewModelIsSelectUserGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Without a view model or label, the confirm button gets null text.
            TextViewBindingAdapter.setText(this.confirmButton, ViewModelConfirmLabelGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mInputText, ViewModelChosenTitleGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Installed only on the 0x20 pass, so the watcher is attached once rather than on
            // every view model change.
            TextViewBindingAdapter.setTextWatcher(mInputText, null, null, null, inputTextCallback);
        }
        // The included toolbar runs its own pending bindings on every pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included toolbar observes with the same owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean z = true;
        switch (variableId) {
            // 32 is the id of the viewModel variable, the same id passed to notifyPropertyChanged;
            // any other id returns false.
            case 32:
                setViewModel((SelectSessionForwardViewModel) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable SelectSessionForwardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 makes the next pass re-read every view model field and command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        // The rebind runs executeBindings later rather than immediately.
        super.requestRebind();
    }

}

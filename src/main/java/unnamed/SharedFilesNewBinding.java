/*
 * Keeps a file-list screen's views in step with a SharedFilesNewViewModel and an included toolbar
 * binding. Replacing the model, or a change in one of its three observables or in the toolbar,
 * sets a bit in mDirtyFlags and leads to a rebind. executeBindings then snapshots and clears those
 * bits and, for each group of bits, re-reads only the matching observables and updates only the
 * matching views. The toolbar binding is invalidated, given the lifecycle owner and executed
 * alongside this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SharedFilesNewViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SharedFilesNewBinding extends SharedFilesNewBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots with one include: the toolbar layout sits inside the view in slot 0 and its
        // binding lands in slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"toolbar"},
                new int[]{3}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 4 to 6; slots 1 and 2 hold the two text views passed to the
        // base class.
        sViewsWithIds.put(R.id.srl_layout, 4);
        sViewsWithIds.put(R.id.fl_state, 5);
        sViewsWithIds.put(R.id.list_view, 6);
    }

    /**
     * Bits: 0x1 toolbar changed, 0x2 hasSelection changed, 0x4 selectMode changed, 0x8
     * selectedCountText changed, 0x10 model replaced, 0x20 full invalidate. Starting at -1 keeps
     * every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public SharedFilesNewBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    private SharedFilesNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of watched local fields, matching onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
                , (FrameLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[4]
                , (ToolbarBinding) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.tvOk.setTag(null);
        this.titleSelectText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id returns false with no flag set. The
        // three observable handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSharedFileViewModelIsCanSaveFileEnable(ObservableBoolean SharedFileViewModelIsCanSaveFileEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSharedFileViewModelIsShowSaveFileButton(ObservableBoolean SharedFileViewModelIsShowSaveFileButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSharedFileViewModelShowTitleSelect(ObservableField<String> SharedFileViewModelShowTitleSelect, int fieldId) {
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
        // Slots 1 to 3 are the ones passed to updateRegistration in executeBindings; slot 0 is the
        // toolbar.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeSharedFileViewModelIsCanSaveFileEnable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeSharedFileViewModelIsShowSaveFileButton((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeSharedFileViewModelShowTitleSelect((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so false means neither binding has
        // anything left to apply.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask executeBindings tests, so the next pass re-reads all
            // observables and refreshes every view. The toolbar is invalidated separately because
            // its state is not held in these bits.
            mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving during this pass sets fresh bits
        // for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean sharedFileViewModelIsCanSaveFileEnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSharedFileViewModelIsCanSaveFileEnable = false;
        SharedFilesNewViewModel sharedFileViewModel = this.sharedFileViewModel;
        ToolbarViewModel sharedFileViewModelSelf = null;
        ObservableField<String> sharedFileViewModelShowTitleSelect = null;
        String sharedFileViewModelShowTitleSelectGet = null;
        ObservableBoolean sharedFileViewModelIsShowSaveFileButton = null;
        boolean sharedFileViewModelIsShowSaveFileButtonGet = false;
        int sharedFileViewModelIsShowSaveFileButtonViewGONE = 0;
        int titleSelectTextViewVISIBLESharedFileViewModelIsShowSaveFileButtonViewGONE = 0;
        int saveFileButtonViewVISIBLESharedFileViewModelIsShowSaveFileButtonViewGONE = 0;

        // 0x3e is 0x2|0x4|0x8|0x10|0x20, every bit but the toolbar's 0x1. A toolbar-only change
        // skips all model reads and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {
                if (sharedFileViewModel != null) {
                    // read sharedFileViewModel.isCanSaveFileEnable
                    sharedFileViewModelIsCanSaveFileEnable = sharedFileViewModel.hasSelection;
                }
                // Re-registering on each read moves the slot 1 listener to whichever observable
                // the current model holds; with no model it passes null.
                updateRegistration(1, sharedFileViewModelIsCanSaveFileEnable);


                // With a null model or observable the enabled state stays false.
                if (sharedFileViewModelIsCanSaveFileEnable != null) {
                    // read sharedFileViewModel.isCanSaveFileEnable.get()
                    androidxDatabindingViewDataBindingSafeUnboxSharedFileViewModelIsCanSaveFileEnable = sharedFileViewModelIsCanSaveFileEnable.get();
                }
            }
            // The toolbar model depends only on the model being replaced or a full invalidate
            // (0x10|0x20), not on any observable.
            if ((dirtyFlags & 0x30L) != 0) {



                if (sharedFileViewModel != null) {
                    // read sharedFileViewModel.self
                    sharedFileViewModelSelf = sharedFileViewModel.self;
                }
            }
            // Example: selectMode flips, so onFieldChange(2, ..., 0) sets 0x4. On the next pass
            // 0x3e and 0x34 match but 0x32, 0x30 and 0x38 don't, so only the visibility of tvOk
            // and titleSelectText is recomputed.
            if ((dirtyFlags & 0x34L) != 0) {



                if (sharedFileViewModel != null) {
                    // read sharedFileViewModel.isShowSaveFileButton
                    sharedFileViewModelIsShowSaveFileButton = sharedFileViewModel.selectMode;
                }
                updateRegistration(2, sharedFileViewModelIsShowSaveFileButton);


                if (sharedFileViewModelIsShowSaveFileButton != null) {
                    // read sharedFileViewModel.isShowSaveFileButton.get()
                    sharedFileViewModelIsShowSaveFileButtonGet = sharedFileViewModelIsShowSaveFileButton.get();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(sharedFileViewModelIsShowSaveFileButtonGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read sharedFileViewModel.isShowSaveFileButton.get() ? View.VISIBLE : View.GONE
                sharedFileViewModelIsShowSaveFileButtonViewGONE = (sharedFileViewModelIsShowSaveFileButtonGet) ? View.VISIBLE : View.GONE;
                // Both views get the same value: VISIBLE while selectMode holds true, GONE when it
                // is false, null, or the model is null.
                saveFileButtonViewVISIBLESharedFileViewModelIsShowSaveFileButtonViewGONE = sharedFileViewModelIsShowSaveFileButtonViewGONE;
                titleSelectTextViewVISIBLESharedFileViewModelIsShowSaveFileButtonViewGONE = sharedFileViewModelIsShowSaveFileButtonViewGONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {



                if (sharedFileViewModel != null) {
                    // read sharedFileViewModel.showTitleSelect
                    sharedFileViewModelShowTitleSelect = sharedFileViewModel.selectedCountText;
                }
                updateRegistration(3, sharedFileViewModelShowTitleSelect);


                // A null model or field leaves the text null.
                if (sharedFileViewModelShowTitleSelect != null) {
                    // read sharedFileViewModel.showTitleSelect.get()
                    sharedFileViewModelShowTitleSelectGet = sharedFileViewModelShowTitleSelect.get();
                }
            }
        }
        // Writes happen only after all reads, each guarded by the same mask as its read, so a view
        // is touched only when one of its inputs is dirty.
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbarBinding.setToolbarViewModel(sharedFileViewModelSelf);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvOk.setEnabled(androidxDatabindingViewDataBindingSafeUnboxSharedFileViewModelIsCanSaveFileEnable);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tvOk.setVisibility(saveFileButtonViewVISIBLESharedFileViewModelIsShowSaveFileButtonViewGONE);
            this.titleSelectText.setVisibility(titleSelectTextViewVISIBLESharedFileViewModelIsShowSaveFileButtonViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.titleSelectText, sharedFileViewModelShowTitleSelectGet);
        }
        // Runs after this binding's own writes, so the toolbar binds with any model just passed by
        // setToolbarViewModel above.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSharedFileViewModel(@androidx.annotation.Nullable SharedFilesNewViewModel SharedFileViewModel) {
        this.sharedFileViewModel = SharedFileViewModel;
        synchronized (this) {
            // 0x10 sits in every data mask, so replacing the model re-reads all three observables,
            // moves their listeners and resets the toolbar model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false and the object is ignored.
        if (21 == variableId) {
            setSharedFileViewModel((SharedFilesNewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds a fragment layout to a shared-files view model. The text views, list, refresh and state
 * containers, and an included toolbar binding are taken from the inflated layout. Observables on
 * the view model drive the OK button's enabled state and visibility, the title text's visibility
 * and content, and the toolbar's view model. Setters and observable callbacks only set bits in
 * mDirtyFlags2 and request a rebind. executeBindings later snapshots those bits, updates only the
 * views whose inputs changed, then runs the toolbar's own pending bindings.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.SharedFilesOldViewModel;

public class FragmentSharedFilesOldBinding extends SharedFilesOldBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all: the root in slot 0 includes the toolbar layout, whose
        // binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.renraren.saas_cloud.R.layout.toolbar});
        // Views found by id fill slots 4 to 6, while slots 1 and 2 (the two text views) are not in
        // this map and are located through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.srl_layout, 4);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.fl_state, 5);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.list_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSharedFilesOldBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an array of 7 entries, indexed as set up
        // in the static block above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSharedFilesOldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots (0 to 3) that onFieldChange handles, and each
        // array index here must match the static tables.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (ToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are mapped, their binding tags are no longer needed, so they are cleared.
        this.mboundView0.setTag(null);
        // Registers the included toolbar binding so that its changes reach this binding as local
        // field 0.
        setContainedBinding(this.toolbar);
        this.tvOk.setTag(null);
        this.selectTitleText.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every update block in
                // executeBindings tests bit 0x20; the included toolbar is invalidated as well.
                mDirtyFlags2 = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own dirty bits are checked before the included toolbar is asked.
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the view model's variable id, the same one passed to notifyPropertyChanged; any
        // other id returns false to mark it as not handled here.
        if (21 == variableId) {
            setSharedFileViewModel((com.renraren.investmentmanager.viewmodel.SharedFilesOldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedFileViewModel(@Nullable SharedFilesOldViewModel SharedFileViewModel) {
        this.mSharedFileViewModel = SharedFileViewModel;
        synchronized(this) {
                // Bit 0x10 reruns every view-model-derived block in executeBindings, since every
                // mask there includes it.
                mDirtyFlags2 |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included toolbar observing with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the contained toolbar (0) or to updateRegistration (1
        // to 3) for the view model's observables.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeSharedFileViewModelIsCanSaveFileEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSharedFileViewModelIsShowSaveFileButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSharedFileViewModelShowTitleSelect((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 counts as a change of the whole object; any other property id is ignored and
        // reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedFileViewModelIsCanSaveFileEnable(androidx.databinding.ObservableBoolean SharedFileViewModelIsCanSaveFileEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedFileViewModelIsShowSaveFileButton(androidx.databinding.ObservableBoolean SharedFileViewModelIsShowSaveFileButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedFileViewModelShowTitleSelect(androidx.databinding.ObservableField<java.lang.String> SharedFileViewModelShowTitleSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        com.renraren.investmentmanager.viewmodel.SharedFilesOldViewModel sharedFileViewModel = mSharedFileViewModel;
        int sharedFileViewModelViewSaveVisibility = 0;
        androidx.databinding.ObservableBoolean sharedFileViewModelIsCanSaveFileEnable = null;
        boolean sharedFileViewModelIsCanSaveFileEnableGet = false;
        java.lang.String sharedFileViewModelShowTitleSelectGet = null;
        androidx.databinding.ObservableBoolean sharedFileViewModelIsShowSaveFileButton = null;
        boolean sharedFileViewModelIsShowSaveFileButtonGet = false;
        androidx.databinding.ObservableField<java.lang.String> sharedFileViewModelShowTitleSelect = null;
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel sharedFileViewModelToolbar = null;

        // 0x3e covers bits 0x2 through 0x20, that is, any view-model input, so a change to the
        // toolbar alone (0x1) skips every read here.
        if ((dirtyFlags & 0x3eL) != 0) {



                // With a null view model the observable stays null, the registration for slot 1 is
                // dropped, and the OK button falls back to disabled.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (sharedFileViewModel != null) {
                            // read sharedFileViewModel.isCanSaveFileEnable
                            sharedFileViewModelIsCanSaveFileEnable = sharedFileViewModel.hasSelection;
                        }
                        // Registering again on each pass moves the listener to whichever
                        // observable the current view model's hasSelection holds.
                        updateRegistration(1, sharedFileViewModelIsCanSaveFileEnable);


                        if (sharedFileViewModelIsCanSaveFileEnable != null) {
                            // read sharedFileViewModel.isCanSaveFileEnable.get()
                            sharedFileViewModelIsCanSaveFileEnableGet = sharedFileViewModelIsCanSaveFileEnable.get();
                        }
                }
                if ((dirtyFlags & 0x30L) != 0) {

                        if (sharedFileViewModel != null) {
                            // read sharedFileViewModel.toolbar
                            sharedFileViewModelToolbar = sharedFileViewModel.self;
                        }
                }
                // Example: toggling only selectMode gives dirtyFlags 0x4. 0x4 & 0x34 is nonzero,
                // but 0x4 & 0x32, 0x30 and 0x38 are all zero, so only the visibility is recomputed
                // and the toolbar's view model is left alone.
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
                        sharedFileViewModelViewSaveVisibility = ((sharedFileViewModelIsShowSaveFileButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (sharedFileViewModel != null) {
                            // read sharedFileViewModel.showTitleSelect
                            sharedFileViewModelShowTitleSelect = sharedFileViewModel.selectedCountText;
                        }
                        updateRegistration(3, sharedFileViewModelShowTitleSelect);


                        if (sharedFileViewModelShowTitleSelect != null) {
                            // read sharedFileViewModel.showTitleSelect.get()
                            sharedFileViewModelShowTitleSelectGet = sharedFileViewModelShowTitleSelect.get();
                        }
                }
        }
        // The toolbar's view model is pushed only when the view model itself is replaced or
        // everything is invalidated, not when one of its observables changes.
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbar.setToolbarViewModel(sharedFileViewModelToolbar);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvOk.setEnabled(sharedFileViewModelIsCanSaveFileEnableGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tvOk.setVisibility(sharedFileViewModelViewSaveVisibility);
            this.selectTitleText.setVisibility(sharedFileViewModelViewSaveVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The title text comes from the view model's selectedCountText field.
            TextViewBindingAdapter.setText(this.selectTitleText, sharedFileViewModelShowTitleSelectGet);
        }
        // Runs the toolbar's pending bindings after this layout's own updates, even when none of
        // this binding's bits were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags2 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): sharedFileViewModel.isCanSaveFileEnable
        flag 2 (0x4L): sharedFileViewModel.isShowSaveFileButton
        flag 3 (0x8L): sharedFileViewModel.showTitleSelect
        flag 4 (0x10L): sharedFileViewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): sharedFileViewModel.isShowSaveFileButton.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): sharedFileViewModel.isShowSaveFileButton.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

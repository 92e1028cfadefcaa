/*
 * Binds a password verification screen to a PasswordVerifyViewModel. The password field is
 * two-way, the unlock layout's visibility and a current-user label follow observable fields, and
 * an included toolbar receives the view model's toolbar model. Change callbacks and setters only
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock and refreshes only the views whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.PasswordVerifyViewModel;

public class PasswordVerifyBinding extends PasswordVerifyActivityBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: the root in slot 0 includes the toolbar layout into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {com.renraren.saas_cloud.R.layout.toolbar});        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions go to slots 5 to 12, so the constructor can
        // take them from the bindings array.
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.linearLayout23, 5);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ll_hint, 6);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView1, 7);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView2, 8);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.llUnlock, 9);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ivUnlock, 10);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.llDeliverTo, 11);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ivDeliverTo, 12);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
        // Copies text typed into etPassword back into viewModel.password. When the view model or
        // its password field is null, the text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel
            PasswordVerifyViewModel viewModel = PasswordVerifyBinding.this.viewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // A notification from this set reaches onChangeViewModelPassword through
                    // registration slot 3.
                    viewModelPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Pending-work bits: 0x1 toolbar, 0x2 tipVisibility, 0x4 currentUserText, 0x8 password, 0x10
     * view model, 0x20 full refresh. The all-ones start value is replaced by 0x20 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public PasswordVerifyBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root view and fills the 13 slots using the include and id tables
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PasswordVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots handled in onFieldChange. The cast indices
        // follow the slot table: slots 1 to 3 hold the password field, the unlock layout and the
        // current-user label.
        super(bindingComponent, root, 4
            , (ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (ToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the views found by mapBindings are cleared once they are mapped.
        this.etPassword.setTag(null);
        this.unlockLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included toolbar as a child, so its pending work and lifecycle follow this
        // binding.
        setContainedBinding(this.toolbar);
        this.currentUserTextView.setTag(null);
        setRootTag(root);
        // Requests a full refresh, so the first pass sets every view and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough because every mask tested in executeBindings
                // contains 0x20.
                mDirtyFlags = 0x20L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id this binding uses for its viewModel variable. Any other id is refused by
        // returning false.
        if (32 == variableId) {
            setViewModel((PasswordVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable PasswordVerifyViewModel ViewModel) {
        // Bit 0x10 appears in every view-model mask in executeBindings (0x30, 0x32, 0x34, 0x38),
        // so a new view model makes each field be reread and re-registered.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the toolbar and 1 to 3 for the observables
        // registered in executeBindings. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowUnlockView((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the bit. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUnlockView(androidx.databinding.ObservableInt ViewModelShowUnlockView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentName(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        int viewModelShowUnlockViewGet = 0;
        java.lang.String viewModelCurrentNameGet = null;
        com.renraren.investmentmanager.viewmodel.PasswordVerifyViewModel viewModel = PasswordVerifyBinding.this.viewModel;
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableInt viewModelShowUnlockView = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentName = null;

        // 0x3e covers every bit that needs a view model read. A change to the toolbar alone (0x1)
        // skips to the toolbar's own rebind at the end.
        if ((dirtyFlags & 0x3eL) != 0) {


            // self is not observed, so it is reread only when the view model changes or on a full
            // refresh.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.self
                        viewModelToolbarViewModel = viewModel.self;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipVisibility
                        viewModelShowUnlockView = viewModel.tipVisibility;
                    }
                    // updateRegistration moves slot 1's listener to the current field and drops
                    // any listener on a previous one.
                    updateRegistration(1, viewModelShowUnlockView);


                    // With no view model or field, the visibility stays 0, which is View.VISIBLE.
                    if (viewModelShowUnlockView != null) {
                        // read viewModel.tipVisibility.get()
                        viewModelShowUnlockViewGet = viewModelShowUnlockView.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentUserText
                        viewModelCurrentName = viewModel.currentUserText;
                    }
                    updateRegistration(2, viewModelCurrentName);


                    if (viewModelCurrentName != null) {
                        // read viewModel.currentUserText.get()
                        viewModelCurrentNameGet = viewModelCurrentName.get();
                    }
            }
            // The password is reread when it changes, when the view model changes, or on a full
            // refresh.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // Example: typing a character sets only 0x8, so this pass rewrites the password text and
        // leaves the label, the visibility and the toolbar alone.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher is attached only on a full refresh (0x20), not on every password change.
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, passwordWatcher);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The int from tipVisibility goes straight to setVisibility, so it must hold one of
            // the View visibility constants.
            this.unlockLayout.setVisibility(viewModelShowUnlockViewGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.currentUserTextView, viewModelCurrentNameGet);
        }
        // Runs the toolbar's own pending bindings after the toolbar model above has been set on
        // it.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}

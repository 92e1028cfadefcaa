/*
 * Binds the select-contacts screen's views to a SelectContactsViewModel: click commands on the
 * forward icon and text, the content area, the confirm button and the search view; the confirm
 * button's text; the chosen text in both directions; and an image's visibility. Observable fields
 * and the view model setter set bits in dirtyFlags, requestRebind schedules executeBindings, and
 * that method takes and clears the bits and updates only the views whose bits are set. The
 * included toolbar binding is kept in step: it is invalidated together with this binding, receives
 * the view model's self value and the lifecycle owner, and is flushed at the end of each pass.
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

import com.renraren.investmentmanager.viewmodel.SelectContactsViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SelectContactsBinding extends ActivitySelectContactsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    /**
     * Views that have ids but no binding expressions, mapped to slots 9 to 12 of the bindings
     * array so mapBindings can place them.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static
    {
        INCLUDES.setIncludes(0, new String[] {"toolbar"}, new int[] {8}, new int[] {com.renraren.saas_cloud.R.layout.toolbar});
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.imageView6, 9);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.rvList, 10);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.view31, 11);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.view30, 12);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    private final ImageView emptyImageView;
    /**
     * Two-way binding. It copies selectText's current text into viewModel.chosenText, and
     * does nothing while the view model or that field is null.
     */
    private androidx.databinding.InverseBindingListener okSelectTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(selectText);
            SelectContactsViewModel viewModel = SelectContactsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> nField = viewModel.chosenText;

                boolean nFieldJavaLangObjectNull = (nField) != (null);
                if (nFieldJavaLangObjectNull) {
                    nField.set(textString);
                }
            }
        }
    };

    /**
     * Pending-update bits: 0x1 confirmText, 0x2 toolbar, 0x4 chosenText, 0x8 chosenTextVisible,
     * 0x10 view model replaced, 0x20 full rebind. The initial -1 sets every bit, but the
     * constructor's invalidateAll replaces it with 0x20.
     */
    private long dirtyFlags = -1;

    public SelectContactsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    /**
     * bindings holds the 13 views found by mapBindings; the 4 passed to the superclass is the
     * number of local observable slots, matching cases 0 to 3 in onFieldChange.
     */
    private SelectContactsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (ImageView) bindings[9]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[3]
                , (ToolbarBinding) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (View) bindings[1]
                , (View) bindings[12]
                , (View) bindings[11]
        );
        // Clears the binding tags on the inflated views once they have been located.
        this.forwardImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        contentLayout = (ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        emptyImageView = (ImageView) bindings[6];
        this.emptyImageView.setTag(null);
        this.forwardText.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        this.confirmButton.setTag(null);
        this.selectText.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Slot 0 holds viewModel.confirmText, as registered in executeBindings; only fieldId 0 sets
     * bit 0x1, and any other id returns false, so it is not treated as a change.
     */
    private boolean onChangeViewModelOkSelectText(ObservableField<String> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Bit 0x2 appears in none of executeBindings' masks, so it only keeps hasPendingBindings true
     * until the next pass clears it.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Slot 2 holds viewModel.chosenText; bit 0x4 makes the next pass refresh selectText.
     */
    private boolean onChangeViewModelIsSelectFinancing(ObservableField<String> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Slot 3 holds viewModel.chosenTextVisible; bit 0x8 makes the next pass refresh the empty
     * image's visibility.
     */
    private boolean onChangeViewModelIsSelectUser(ObservableInt viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Dispatches on the slot numbers given in the updateRegistration calls; unknown slots report
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOkSelectText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelectFinancing((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSelectUser((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * The binding's own flags are checked under the lock, and pending work in the toolbar also
     * counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x20 instead of ORing it in; every mask in executeBindings contains 0x20, so the
     * next pass rebuilds every view and reattaches the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelIsSelectFinancingGet = null;
        SelectContactsViewModel viewModel = SelectContactsBinding.this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelOkSelectText = null;
        java.lang.String viewModelOkSelectTextGet = null;
        BindingCommand viewModelSeeSelectedUserCommand = null;
        androidx.databinding.ObservableField viewModelIsSelectFinancing = null;
        androidx.databinding.ObservableInt viewModelIsSelectUser = null;
        int viewModelIsSelectUserGet = 0;
        BindingCommand viewModelForwardUserCommand = null;
        ToolbarViewModel viewModelToolbar = null;
        BindingCommand viewModelInviteConfirmCommand = null;
        BindingCommand viewModelSearchChatCommand = null;

        // 0x3d covers every bit except the toolbar's 0x2, so the view model is read whenever any
        // of its values or the view model itself changed.
        if ((dirtyFlags & 0x3dL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmText
                            viewModelOkSelectText = viewModel.confirmText;
                        }
                        // Moves slot 0's listener to the current confirmText, or to nothing when
                        // the view model is null, so a replaced view model's old field stops
                        // triggering rebinds.
                        updateRegistration(0, viewModelOkSelectText);



                    // A null view model or field leaves the text null, and that null is what the
                    // confirm button then receives.
                    if (viewModelOkSelectText != null) {
                        // read viewModel.confirmText.get()
                        viewModelOkSelectTextGet = viewModelOkSelectText.get();
                    }
                }
                // Commands and the toolbar view model are not observable, so they are re-read only
                // when the view model is replaced (0x10) or on a full rebind (0x20).
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.seeSelectedUserCommand
                            viewModelSeeSelectedUserCommand = viewModel.seeSelectedUserCommand;
                            // read viewModel.forwardUserCommand
                            viewModelForwardUserCommand = viewModel.forwardUserCommand;
                            // read viewModel.self
                            viewModelToolbar = viewModel.self;
                            // read viewModel.inviteConfirmCommand
                            viewModelInviteConfirmCommand = viewModel.inviteConfirmCommand;
                            // read viewModel.searchChatCommand
                            viewModelSearchChatCommand = viewModel.searchChatCommand;
                        }


                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.chosenText
                            viewModelIsSelectFinancing = viewModel.chosenText;
                        }
                        // Same re-registration as slot 0, here for chosenText in slot 2.
                        updateRegistration(2, viewModelIsSelectFinancing);



                    if (viewModelIsSelectFinancing != null) {
                        // read viewModel.chosenText.get()
                        viewModelIsSelectFinancingGet = (java.lang.String) viewModelIsSelectFinancing.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.chosenTextVisible
                            viewModelIsSelectUser = viewModel.chosenTextVisible;
                        }
                        // Slot 3 now follows the current chosenTextVisible.
                        updateRegistration(3, viewModelIsSelectUser);


                    if (viewModelIsSelectUser != null) {
                        // read viewModel.chosenTextVisible.get()
                        viewModelIsSelectUserGet = viewModelIsSelectUser.get();
                    }
                }
        }
        // Example: after setViewModel the flags are 0x10, so this block and the visibility,
        // confirm text and selectText blocks all run, while the 0x20 watcher block does not. A
        // confirmText change alone (0x1) reaches only the confirm text block.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.forwardImage, viewModelForwardUserCommand, false);
            ViewAdapter.onClickCommand(this.contentLayout, viewModelSeeSelectedUserCommand, false);
            ViewAdapter.onClickCommand(this.forwardText, viewModelForwardUserCommand, false);
            this.toolbar.setToolbarViewModel(viewModelToolbar);
            ViewAdapter.onClickCommand(this.confirmButton, viewModelInviteConfirmCommand, false);
            ViewAdapter.onClickCommand(this.searchView, viewModelSearchChatCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The int is passed straight to setVisibility, so it must be a View visibility
            // constant; with no view model it stays 0, which is View.VISIBLE.
            this.emptyImageView.setVisibility(viewModelIsSelectUserGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.confirmButton, viewModelOkSelectTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.selectText, viewModelIsSelectFinancingGet);
        }
        // Runs only on a full rebind, so the watcher is attached once per invalidateAll instead of
        // on every pass.
        if ((dirtyFlags & 0x20L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.selectText, null, null, null, okSelectTextListener);
        }
            // Runs on every pass so the toolbar flushes its own pending changes, including a view
            // model that was just set on it.
            ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    /**
     * Sets the lifecycle owner on this binding and on the included toolbar binding.
     *
     * @param lifecycleOwner the LifecycleOwner used to observe the bound data
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    
    /**
     * 32 is the only variable id this binding accepts; any other id is ignored and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((SelectContactsViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 makes the next pass re-read every view model value and re-register the observable
     * slots; notifyPropertyChanged(32) reports the new value to observers of this binding.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable SelectContactsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}

/*
 * Binds a ValidLinkViewModel to a layout with an included toolbar, pushing the model's text and
 * visibility observables into views and writing edited text back into the model. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the instance lock and refreshes only the views whose mask
 * matches. Three InverseBindingListeners run the reverse path, from the TextViews into the model's
 * ObservableFields. The constructor ends with invalidateAll so that the first pass sets every view
 * and attaches the text watchers.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.investmentmanager.viewmodel.ValidLinkViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ValidLinkBindingImpl extends ValidLinkBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Taken from slots 3 and 4. Their visibility comes from the view model's ObservableInt values
     * during executeBindings.
     */
    @androidx.annotation.NonNull
    private final Group codeGroup;
    @androidx.annotation.NonNull
    private final Group linkGroup;

    /**
     * Reverse path for tvTitle: it reads the view's current text and stores it in inviteTitle. If
     * the view model or that field is null, the edit is dropped.
     */
    private InverseBindingListener createNameWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ValidLinkBindingImpl.this.tvTitle);
            ValidLinkViewModel model = viewModel;
            if (model != null) {
                ObservableField<String> inviteTitle = model.inviteTitle;
                if (inviteTitle != null) {
                    inviteTitle.set(textString);
                }
            }
        }
    };
    /**
     * Same write-back for tvProjectName into linkProjectName.
     */
    private InverseBindingListener projectNameWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ValidLinkBindingImpl.this.tvProjectName);
            ValidLinkViewModel model = viewModel;
            if (model != null) {
                ObservableField<String> projectNameField = model.projectNameText;
                if (projectNameField != null) {
                    projectNameField.set(textString);
                }
            }
        }
    };
    /**
     * Writes linkView's text back into linkText, with the same null checks as the other two
     * watchers.
     */
    private InverseBindingListener validLinkWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ValidLinkBindingImpl.this.linkView);
            ValidLinkViewModel model = viewModel;
            if (model != null) {
                ObservableField<String> linkTextField = model.linkText;
                if (linkTextField != null) {
                    linkTextField.set(textString);
                }
            }
        }
    };
    /**
     * Bit set of pending work: 0x1 toolbar, 0x2 linkIconVisible2, 0x4 projectNameText, 0x8
     * linkText, 0x10 codeIconVisible2, 0x20 inviteTitle, 0x40 the viewModel variable, 0x80 full
     * refresh. It starts as all ones, and the constructor's invalidateAll replaces that with 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        // The bindings array has fifteen slots, and slot 0's include entry puts the toolbar
        // layout's binding into slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{10}, new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        // Views that have ids but no expressions get slots 11 to 14, so the constructor can pass
        // them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.btn_login_layout, 11);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.iv_code, 12);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_save_layout, 13);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.iv_head, 14);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public ValidLinkBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and fills a 15-element array, which the private
        // constructor then unpacks by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ValidLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the observable slots 0 to 5 that onFieldChange dispatches on. The other
        // arguments are views picked out of the array by index.
        super(bindingComponent, root, 6
                , (TextView) bindings[6]
                , (LinearLayout) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[14]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (ToolbarBinding) bindings[10]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
        );
        // Clearing each bound view's tag removes the marker that mapBindings used to locate it.
        this.copyLinkView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeGroup = (Group) bindings[3];
        this.codeGroup.setTag(null);
        this.linkGroup = (Group) bindings[4];
        this.linkGroup.setTag(null);
        this.tvTitle.setTag(null);
        this.tvProjectName.setTag(null);
        this.linkView.setTag(null);
        setContainedBinding(toolbarBinding);
        this.copyCodeView.setTag(null);
        this.shareTextView.setTag(null);
        this.shareLinkView.setTag(null);
        setRootTag(root);
        // Sets 0x80 so that the first executeBindings pass refreshes every view and installs the
        // watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock, and the toolbar's pending state is
        // checked after the lock is released. Pending work in either one returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Earlier bits are superseded by 0x80, which every
            // mask in executeBindings includes. The toolbar is invalidated separately because this
            // binding doesn't refresh its views.
            mDirtyFlags = 128;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 1 linkIconVisible2, 2
        // projectNameText, 3 linkText, 4 codeIconVisible2, 5 inviteTitle. Any unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLinkVisible((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLinkProjectName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelValidLink((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCodeVisible((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelLinkCreateName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // A fieldId of 0 means the whole observable changed, and only then is the bit set. Any
        // other property id is reported as unhandled, and every handler below follows the same
        // rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkVisible(ObservableInt ViewModelLinkVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkProjectName(ObservableField<String> ViewModelLinkProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidLink(ObservableField<String> ViewModelValidLink, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeVisible(ObservableInt ViewModelCodeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkCreateName(ObservableField<String> ViewModelLinkCreateName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so changes that arrive while views
        // are being updated set fresh bits and get their own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int linkVisibleVMLinkVisibleGetCom0 = 0;
        java.lang.String linkProjectNameVMLinkProjectNameGet = null;
        BindingCommand copyLinkCommandVMCopyLinkCom = null;
        BindingCommand copyCodeCommandVMCopyLinkCom = null;
        java.lang.String linkCreateNameVMLinkCreateNameGet = null;
        BindingCommand shareLinkCommandVMCopyLinkCom = null;
        ToolbarViewModel titleBarViewModelVM = null;
        java.lang.String validLinkVMValidLinkGet = null;
        int codeVisibleVMCodeVisibleGetCom = 0;
        BindingCommand shareTextCommandVMCopyLinkCom = null;
        ValidLinkViewModel vM = viewModel;
        ObservableInt vMLinkVisible = null;
        ObservableField<java.lang.String> vMLinkProjectName = null;
        ObservableField<java.lang.String> vMValidLink = null;
        ObservableInt vMCodeVisible = null;
        ObservableField<java.lang.String> vMLinkCreateName = null;

        // 0xfe is every bit except the toolbar's, so a toolbar-only change skips all model reads.
        // Each inner mask combines a field's own bit with 0x40 (new view model) and 0x80 (full
        // refresh). For example, if only linkText changes, dirtyFlags is 0x8, so only the 0xc8
        // blocks run: linkText is re-read and linkView's text is reset.
        if ((dirtyFlags & 0xfeL) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                // With a null view model, the commands and the toolbar model stay null, which
                // clears earlier click handlers and toolbar state.
                if (vM != null) {
                    shareTextCommandVMCopyLinkCom = vM.shareTextCommand;
                    copyLinkCommandVMCopyLinkCom = vM.copyLinkCommand;
                    shareLinkCommandVMCopyLinkCom = vM.shareLinkCommand;
                    titleBarViewModelVM = vM.self;
                    copyCodeCommandVMCopyLinkCom = vM.copyCodeCommand;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (vM != null) {
                    // read ViewModel.linkVisible
                    vMLinkVisible = vM.linkIconVisible2;
                }
                // Moves slot 1's listener onto the current observable, dropping the one watched
                // before. With a null model the slot is cleared and the value stays 0.
                updateRegistration(1, vMLinkVisible);

                if (vMLinkVisible != null) {
                    linkVisibleVMLinkVisibleGetCom0 = vMLinkVisible.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (vM != null) {
                    // read ViewModel.linkProjectName
                    vMLinkProjectName = vM.projectNameText;
                }
                updateRegistration(2, vMLinkProjectName);

                if (vMLinkProjectName != null) {
                    linkProjectNameVMLinkProjectNameGet = vMLinkProjectName.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (vM != null) {
                    // read ViewModel.validLink
                    vMValidLink = vM.linkText;
                }
                // The same re-registration applies to slot 3, so later linkText changes arrive
                // through onChangeViewModelValidLink as bit 0x8.
                updateRegistration(3, vMValidLink);

                if (vMValidLink != null) {
                    validLinkVMValidLinkGet = vMValidLink.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (vM != null) {
                    // read ViewModel.codeVisible
                    vMCodeVisible = vM.codeIconVisible2;
                }
                updateRegistration(4, vMCodeVisible);

                if (vMCodeVisible != null) {
                    codeVisibleVMCodeVisibleGetCom = vMCodeVisible.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (vM != null) {
                    // read ViewModel.linkCreateName
                    vMLinkCreateName = vM.inviteTitle;
                }
                updateRegistration(5, vMLinkCreateName);

                if (vMLinkCreateName != null) {
                    linkCreateNameVMLinkCreateNameGet = vMLinkCreateName.get();
                }
            }
        }
        // Commands and the toolbar model are plain fields, not observables, so they are rebound
        // only on a new view model or a full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewAdapter.onClickCommand(this.copyLinkView, copyLinkCommandVMCopyLinkCom, false);
            this.toolbarBinding.setToolbarViewModel(titleBarViewModelVM);
            ViewAdapter.onClickCommand(this.copyCodeView, copyCodeCommandVMCopyLinkCom, false);
            ViewAdapter.onClickCommand(this.shareTextView, shareTextCommandVMCopyLinkCom, false);
            ViewAdapter.onClickCommand(this.shareLinkView, shareLinkCommandVMCopyLinkCom, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Visibility 0 is View.VISIBLE, so a missing model or observable leaves the group
            // shown.
            this.codeGroup.setVisibility(linkVisibleVMLinkVisibleGetCom0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.linkGroup.setVisibility(codeVisibleVMCodeVisibleGetCom);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the view already shows, so a
            // watcher's write-back into the same field doesn't loop.
            TextViewBindingAdapter.setText(this.tvTitle, linkCreateNameVMLinkCreateNameGet);
        }
        // Watchers are attached only on a full refresh, not when the view model is replaced. Each
        // one reads viewModel when it fires, so it always targets the current model.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvTitle, null, null, null, createNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvProjectName, null, null, null, projectNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.linkView, null, null, null, validLinkWatcher);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.tvProjectName, linkProjectNameVMLinkProjectNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.linkView, validLinkVMValidLinkGet);
        }
        // Runs the toolbar binding's pending work after this binding's own, including the toolbar
        // model set above.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar observes LiveData with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the variable id for viewModel. Any other id returns false and changes nothing.
        if (32 == variableId) {
            setViewModel((ValidLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ValidLinkViewModel ViewModel) {
        // Bit 0x40 makes the next pass re-read every field, rebind the commands and re-register
        // all five observables on the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}

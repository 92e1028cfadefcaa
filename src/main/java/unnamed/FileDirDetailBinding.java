/*
 * Binds a DirAttributeViewModel to a detail screen of text views and two layout sections, in both
 * directions. Changes reach the views through one long of dirty bits. The view model setter, the
 * observable fields it exposes and invalidateAll each set bits, and executeBindings takes and
 * clears those bits, then re-reads and pushes only the values whose bits are set. Edits typed into
 * the six text views flow back through six InverseBindingListener watchers into the matching
 * ObservableField. An included toolbar binding is kept in step: it shares the lifecycle owner,
 * pending state and invalidation, and it receives viewModel.self before it runs its own bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.DirAttributeViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;

/**
 * The superclass holds the text views, the toolbar binding and the id-only views; this class adds
 * the root, the two section layouts, the watchers and the dirty-bit bookkeeping.
 */
public class FileDirDetailBinding extends ActivityDirAttributeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes the same lifecycle as this one.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @androidx.annotation.NonNull
    private final LinearLayout fileDirLayout;
    @androidx.annotation.NonNull
    private final LinearLayout fileVersionLayout;
    /**
     * Two-way path for sumView: when its text changes, the current text is copied into
     * viewModel.sumText, and with no view model or a null field the edit is dropped. Setting the
     * field notifies slot 1, which sets bit 0x2 and schedules a rebind that writes the same text
     * back; the adapter's setText skips unchanged text, so the round trip stops there.
     */
    private androidx.databinding.InverseBindingListener textWatcherI = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FileDirDetailBinding.this.sumView);
            DirAttributeViewModel viewModel = FileDirDetailBinding.this.viewModel;
            if (viewModel != null) {
                // write the edited text back to viewModel.sumText
                ObservableField<String> viewModelSumText = viewModel.sumText;
                if (viewModelSumText != null) {
                    viewModelSumText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as textWatcherI, from docNameView into viewModel.docNameText, which is slot 3
     * and bit 0x8.
     */
    private androidx.databinding.InverseBindingListener textWatcherJ = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FileDirDetailBinding.this.docNameView);
            DirAttributeViewModel viewModel = FileDirDetailBinding.this.viewModel;
            if (viewModel != null) {
                // write the edited text back to viewModel.docNameText
                ObservableField<String> viewModelDocNameText = viewModel.docNameText;
                if (viewModelDocNameText != null) {
                    viewModelDocNameText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern, from docSizeView into viewModel.docSizeText, which is slot 4 and bit 0x10.
     */
    private androidx.databinding.InverseBindingListener textWatcherK = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FileDirDetailBinding.this.docSizeView);
            DirAttributeViewModel viewModel = FileDirDetailBinding.this.viewModel;
            if (viewModel != null) {
                // write the edited text back to viewModel.docSizeText
                ObservableField<String> viewModelDocSizeText = viewModel.docSizeText;
                if (viewModelDocSizeText != null) {
                    viewModelDocSizeText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern, from createTimeView into viewModel.createTimeText, which is slot 7 and bit
     * 0x80.
     */
    private androidx.databinding.InverseBindingListener textWatcherL = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FileDirDetailBinding.this.createTimeView);
            DirAttributeViewModel viewModel = FileDirDetailBinding.this.viewModel;
            if (viewModel != null) {
                // write the edited text back to viewModel.createTimeText
                ObservableField<String> viewModelCreateTimeText = viewModel.createTimeText;
                if (viewModelCreateTimeText != null) {
                    viewModelCreateTimeText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern, from createUserView into viewModel.createUserText, which is slot 5 and bit
     * 0x20.
     */
    private androidx.databinding.InverseBindingListener textWatcherM = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FileDirDetailBinding.this.createUserView);
            DirAttributeViewModel viewModel = FileDirDetailBinding.this.viewModel;
            if (viewModel != null) {
                // write the edited text back to viewModel.createUserText
                ObservableField<String> viewModelCreateUserText = viewModel.createUserText;
                if (viewModelCreateUserText != null) {
                    viewModelCreateUserText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern, from remarkView into viewModel.remarkText, which is slot 6 and bit 0x40.
     */
    private androidx.databinding.InverseBindingListener textWatcherN = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FileDirDetailBinding.this.remarkView);
            DirAttributeViewModel viewModel = FileDirDetailBinding.this.viewModel;
            if (viewModel != null) {
                // write the edited text back to viewModel.remarkText
                ObservableField<String> viewModelRemarkText = viewModel.remarkText;
                if (viewModelRemarkText != null) {
                    viewModelRemarkText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending work as bits: 0x1 toolbar, 0x2 sumText, 0x4 emptyVisibility, 0x8 docNameText, 0x10
     * docSizeText, 0x20 createUserText, 0x40 remarkText, 0x80 createTimeText, 0x100
     * contentVisibility, 0x200 a new view model, 0x400 everything. It starts with all bits set
     * until the constructor's invalidateAll replaces it with 0x400, and every access is under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    static {
        // Thirteen slots match the size of the bindings array; slot 0, the root, holds one include
        // tagged toolbar, whose binding is stored at index 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {9},
            new int[] {com.renraren.saas_cloud.R.layout.toolbar});
        // Views that have an id but no expression still get slots 10 to 12, so the constructor can
        // pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ll_file_folder_name, 10);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.iv_file_type, 11);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view1, 12);
    }

    public FileDirDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-element array indexed by the
        // slots declared in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FileDirDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching localFieldId 0 to 8 in onFieldChange. Each
        // cast relies on the layout placing that view type at that index, so the indices must
        // change together with the layout.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (unnamed.ToolbarBinding) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.renraren.investmentmanager.ui.EllipsizeTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find views during mapping are cleared once each view has been captured.
        this.rootLayout.setTag(null);
        this.fileDirLayout = (android.widget.LinearLayout) bindings[2];
        this.fileDirLayout.setTag(null);
        this.fileVersionLayout = (android.widget.LinearLayout) bindings[5];
        this.fileVersionLayout.setTag(null);
        // Makes this binding the toolbar's container, so rebind requests from the toolbar go
        // through this binding.
        setContainedBinding(toolbarBinding);
        this.sumView.setTag(null);
        this.docNameView.setTag(null);
        this.docSizeView.setTag(null);
        this.createTimeView.setTag(null);
        this.createUserView.setTag(null);
        this.remarkView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is part of every mask tested in executeBindings,
                // so it alone makes each block run, for example 0x400 & 0x602 is nonzero.
                mDirtyFlags = 0x400L;
        }
        // The toolbar is invalidated as well, because it keeps its own flags.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if either this binding or the included toolbar still has bits
            // set.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false, telling the caller the
        // variable was not applied.
        if (32 == variableId) {
            setViewModel((DirAttributeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable DirAttributeViewModel ViewModel) {
        // The field is assigned before the bit is set, so a rebind that starts after the lock sees
        // the new object.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every mask that depends on the view model, so all fields are
            // re-read and re-registered against the new object. A null view model leaves the texts
            // null and both visibilities 0.
            mDirtyFlags |= 0x200L;
        }
        // Listeners of this binding's own properties see the change under the same id 32.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the toolbar, 1 sumText, 2
        // emptyVisibility, 3 docNameText, 4 docSizeText, 5 createUserText, 6 remarkText, 7
        // createTimeText, 8 contentVisibility. Each handler sets that slot's bit and returns true
        // when a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((unnamed.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFileDirNum((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowFileVersion((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelFileName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelFileSize((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelFileUser((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelFileVersion((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelFileState((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowFileDir((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(unnamed.ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change, fieldId 0, marks the toolbar bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileDirNum(ObservableField<String> ViewModelFileDirNum, int fieldId) {
        // fieldId 0 is the whole-object notice that an ObservableField or ObservableInt sends from
        // set, and other ids return false. Slot 1 is viewModel.sumText, and bit 0x2 makes
        // executeBindings reset sumView's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFileVersion(ObservableInt ViewModelShowFileVersion, int fieldId) {
        // Slot 2 is viewModel.emptyVisibility; bit 0x4 drives fileVersionLayout's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileName(ObservableField<String> ViewModelFileName, int fieldId) {
        // Slot 3 is viewModel.docNameText; bit 0x8 refreshes docNameView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileSize(ObservableField<String> ViewModelFileSize, int fieldId) {
        // Slot 4 is viewModel.docSizeText; bit 0x10 refreshes docSizeView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileUser(ObservableField<String> ViewModelFileUser, int fieldId) {
        // Slot 5 is viewModel.createUserText; bit 0x20 refreshes createUserView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileVersion(ObservableField<String> ViewModelFileVersion, int fieldId) {
        // Slot 6 is viewModel.remarkText; bit 0x40 refreshes remarkView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileState(ObservableField<String> ViewModelFileState, int fieldId) {
        // Slot 7 is viewModel.createTimeText; bit 0x80 refreshes createTimeView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFileDir(ObservableInt ViewModelShowFileDir, int fieldId) {
        // Slot 8 is viewModel.contentVisibility; bit 0x100 drives fileDirLayout's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null and 0, so with a null view model the texts are set to null and
        // both layouts get visibility 0, which is View.VISIBLE.
        ObservableField<String> viewModelSumText = null;
        ObservableInt viewModelEmptyVisibility = null;
        ObservableField<String> viewModelDocNameText = null;
        DirAttributeViewModel viewModel = FileDirDetailBinding.this.viewModel;
        java.lang.String viewModelSumTextGet = null;
        ObservableField<String> viewModelDocSizeText = null;
        java.lang.String viewModelDocNameTextGet = null;
        ObservableField<String> viewModelCreateUserText = null;
        ObservableInt viewModelContentVisibility = null;
        int viewModelEmptyVisibilityInt0x0 = 0;
        ObservableField<String> viewModelRemarkText = null;
        ObservableField<String> viewModelCreateTimeText = null;
        java.lang.String viewModelCreateUserTextGet = null;
        int viewModelContentVisibilityInt0x0 = 0;
        ToolbarViewModel toolbarViewModelSelf = null;
        java.lang.String viewModelDocSizeTextGet = null;
        java.lang.String viewModelRemarkTextGet = null;
        java.lang.String viewModelCreateTimeTextGet = null;

        // 0x7fe covers bits 0x2 through 0x400, which are all the reasons to read from the view
        // model; the toolbar bit 0x1 on its own skips every read.
        if ((dirtyFlags & 0x7feL) != 0) {


            // Each mask is the field's own bit plus 0x200 and 0x400. For example, sumText.set("5")
            // sets 0x2, so 0x2 & 0x602 is nonzero and only this read and the matching setText run.
            if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sumText
                    viewModelSumText = viewModel.sumText;
                }
                // This call runs even when the field is null: it moves slot 1's listener to the
                // current object and drops the old one, so a replaced view model stops driving
                // these views.
                updateRegistration(1, viewModelSumText);
                if (viewModelSumText != null) {
                    // read viewModel.sumText.get()
                    viewModelSumTextGet = viewModelSumText.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.emptyVisibility;
                }
                updateRegistration(2, viewModelEmptyVisibility);
                if (viewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityInt0x0 = viewModelEmptyVisibility.get();
                }
            }
            // viewModel.self has no registration, so it is re-read only when the view model
            // changes or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.self
                    toolbarViewModelSelf = viewModel.self;
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.docNameText
                    viewModelDocNameText = viewModel.docNameText;
                }
                updateRegistration(3, viewModelDocNameText);
                if (viewModelDocNameText != null) {
                    // read viewModel.docNameText.get()
                    viewModelDocNameTextGet = viewModelDocNameText.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.docSizeText
                    viewModelDocSizeText = viewModel.docSizeText;
                }
                updateRegistration(4, viewModelDocSizeText);
                if (viewModelDocSizeText != null) {
                    // read viewModel.docSizeText.get()
                    viewModelDocSizeTextGet = viewModelDocSizeText.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.createUserText
                    viewModelCreateUserText = viewModel.createUserText;
                }
                updateRegistration(5, viewModelCreateUserText);
                if (viewModelCreateUserText != null) {
                    // read viewModel.createUserText.get()
                    viewModelCreateUserTextGet = viewModelCreateUserText.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.remarkText
                    viewModelRemarkText = viewModel.remarkText;
                }
                updateRegistration(6, viewModelRemarkText);
                if (viewModelRemarkText != null) {
                    // read viewModel.remarkText.get()
                    viewModelRemarkTextGet = viewModelRemarkText.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.createTimeText
                    viewModelCreateTimeText = viewModel.createTimeText;
                }
                updateRegistration(7, viewModelCreateTimeText);
                if (viewModelCreateTimeText != null) {
                    // read viewModel.createTimeText.get()
                    viewModelCreateTimeTextGet = viewModelCreateTimeText.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentVisibility
                    viewModelContentVisibility = viewModel.contentVisibility;
                }
                updateRegistration(8, viewModelContentVisibility);
                if (viewModelContentVisibility != null) {
                    // read viewModel.contentVisibility.get()
                    viewModelContentVisibilityInt0x0 = viewModelContentVisibility.get();
                }
            }
        }
        // The writes come after all reads, each under the same mask that guarded its read, so
        // every value written was read in the same pass.
        if ((dirtyFlags & 0x700L) != 0) {

            this.fileDirLayout.setVisibility(viewModelContentVisibilityInt0x0);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.fileVersionLayout.setVisibility(viewModelEmptyVisibilityInt0x0);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.toolbarBinding.setToolbarViewModel(toolbarViewModelSelf);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.sumView, viewModelSumTextGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Watchers are attached only on a full pass, bit 0x400, which comes from the
            // constructor or invalidateAll. A new view model keeps the existing watchers, which
            // read the viewModel field on every edit.
            TextViewBindingAdapter.setTextWatcher(this.sumView, null, null, null, textWatcherI);
            TextViewBindingAdapter.setTextWatcher(this.docNameView, null, null, null, textWatcherJ);
            TextViewBindingAdapter.setTextWatcher(this.docSizeView, null, null, null, textWatcherK);
            TextViewBindingAdapter.setTextWatcher(this.createTimeView, null, null, null, textWatcherL);
            TextViewBindingAdapter.setTextWatcher(this.createUserView, null, null, null, textWatcherM);
            TextViewBindingAdapter.setTextWatcher(this.remarkView, null, null, null, textWatcherN);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.docNameView, viewModelDocNameTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.docSizeView, viewModelDocSizeTextGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.createTimeView, viewModelCreateTimeTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.createUserView, viewModelCreateUserTextGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.remarkView, viewModelRemarkTextGet);
        }
        // This runs last so the toolbar binds with the viewModel.self that was just handed to it.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}

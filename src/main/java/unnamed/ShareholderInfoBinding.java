/*
 * Binds a ShareholderInfoViewModle to a layout of five text views and an included toolbar binding.
 * Each observed ObservableField, and the toolbar, has a local id whose change handler sets one bit
 * in mDirtyFlags. executeBindings then takes those bits, re-reads and re-registers only the fields
 * whose masks match, and pushes their text into the views. Four of the views are two-way: their
 * inverse listeners copy typed text back into the view model's name, type, rate and remarks
 * fields. Setting a view model or calling invalidateAll marks every field at once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.ui.MoreLinesTextView;
import com.renraren.investmentmanager.viewmodel.ShareholderInfoViewModle;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;

public class ShareholderInfoBinding extends LayoutDataBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 to 5 are the tagged views, 6 is the included toolbar and 7 is the scroll
        // view found by its id.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includes;
        // The toolbar layout is included under the root (slot 0), and its binding is placed at
        // index 6.
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{6}, new int[]{R.layout.toolbar});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.sv_layout, 7);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final MoreLinesTextView mboundView1;
    @androidx.annotation.NonNull
    private final MoreLinesTextView mboundView2;
    @androidx.annotation.NonNull
    private final TextView mboundView3;
    @androidx.annotation.NonNull
    private final TextView mboundView4;
    @androidx.annotation.NonNull
    private final MoreLinesTextView mboundView5;
    /**
     * Inverse listeners for the four editable views, attached as text watchers only on a full
     * refresh; mboundView3 has none, so it only displays.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged;
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged;
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged;
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged;
    // Bits: 0x1 remarks, 0x2 number, 0x4 toolbar, 0x8 share, 0x10 name, 0x20 type, 0x40 view model, 0x80 everything
    private long mDirtyFlags;

    public ShareholderInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root view and returns the 8-slot array that the private
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShareholderInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable ids (0 to 5) that onFieldChange dispatches; slots 7
        // and 6 go to the superclass as the scroll view and the toolbar binding.
        super(bindingComponent, root, 6
                , (ScrollView) bindings[7], (ToolbarBinding) bindings[6]
        );
        // Runs when mboundView1's text changes: it reads the current text and writes it to
        // shareholderName. If the view model or the field is null, the edit is dropped.
        this.mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(mboundView1);
                ShareholderInfoViewModle shareholder = viewModel;
                if (shareholder != null) {
                    ObservableField<String> nameField = shareholder.shareholderName;
                    if (nameField != null) {
                        nameField.set(textString);
                    }
                }
            }
        };
        // Same pattern for mboundView2, writing into shareholderType.
        this.mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(mboundView2);
                ShareholderInfoViewModle shareholder = viewModel;
                if (shareholder != null) {
                    ObservableField<String> typeField = shareholder.shareholderType;
                    if (typeField != null) {
                        typeField.set(textString);
                    }
                }
            }
        };
        // Same pattern for mboundView4, writing into shareholderRate.
        this.mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(mboundView4);
                ShareholderInfoViewModle shareholder = viewModel;
                if (shareholder != null) {
                    ObservableField<String> rateField = shareholder.shareholderRate;
                    if (rateField != null) {
                        rateField.set(textString);
                    }
                }
            }
        };
        // Same pattern for mboundView5, writing into shareholderRemarks.
        this.mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(mboundView5);
                ShareholderInfoViewModle shareholder = viewModel;
                if (shareholder != null) {
                    ObservableField<String> remarksField = shareholder.shareholderRemarks;
                    if (remarksField != null) {
                        remarksField.set(textString);
                    }
                }
            }
        };
        // The all-ones value is replaced by invalidateAll below with 0x80, which the first pass
        // treats as refresh everything.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MoreLinesTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MoreLinesTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MoreLinesTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // child go through this one.
        setContainedBinding(this.toolbarBinding);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Local id 2: sets 0x4, which no field mask in executeBindings includes; toolbar changes are
     * applied by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 0 (shareholderRemarks). As in every handler here, only fieldId 0 sets the bit and
     * returns true; any other fieldId returns false and causes no rebind.
     */
    private boolean onChangeViewModelRemarks(ObservableField<String> ViewModelRemarks, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 3, which executeBindings registers to shareholderRate; it sets 0x8, which mask 0xc8
     * uses to refresh mboundView4.
     */
    private boolean onChangeViewModelShare(ObservableField<String> ViewModelShare, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 4 (shareholderName) sets 0x10, which mask 0xd0 matches.
     */
    private boolean onChangeViewModelShareholderName(ObservableField<String> ViewModelShareholderName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 1 (shareholderQuantity) sets 0x2, which mask 0xc2 matches; the value goes to
     * mboundView3.
     */
    private boolean onChangeViewModelShareholderNum(ObservableField<String> ViewModelShareholderNum, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 5 (shareholderType) sets 0x20, which mask 0xe0 matches.
     */
    private boolean onChangeViewModelShareholderType(ObservableField<String> ViewModelShareholderType, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * Dispatches by the local id given to updateRegistration, so each case number must match its
     * registration or a change would set the wrong bit. Returning true tells the library a rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRemarks((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelShareholderNum((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 3:
                return onChangeViewModelShare((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelShareholderName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelShareholderType((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Also reports work still pending in the toolbar binding, which keeps its own flags.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Assigns 0x80 instead of OR-ing it: a full refresh replaces any partial bits, and the toolbar
     * is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Copies the flags and clears them under the lock, so changes that arrive during the pass
        // set fresh bits for the next pass and are not lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String vmShareholderRemarksGet = null;
        String vmShareholderNumGet = null;
        String vmShareholderShareholderRate = null;
        ToolbarViewModel toolbarBaseTcToolbarViewModel = null;
        String vmShareholderType = null;
        String viewModelShareholderName = null;
        ShareholderInfoViewModle viewModel = ShareholderInfoBinding.this.viewModel;

        // 0xfb is every bit except 0x4, so a change to the toolbar alone skips all view model
        // reads.
        if ((flags & 0xfbL) != 0) {
            // Each block runs when its own bit or 0x40 or 0x80 is set. For example, a remarks
            // change leaves flags at 0x1, so only this block and the mboundView5 update run.
            if ((flags & 0xc1L) != 0) {
                ObservableField<String> remarksField = null;
                if (viewModel != null) {
                    remarksField = viewModel.shareholderRemarks;
                }
                // Replaces the field observed under id 0 with the current one, so the old model's
                // field stops triggering this binding; a null field just unregisters.
                updateRegistration(0, remarksField);
                if (remarksField != null) {
                    vmShareholderRemarksGet = remarksField.get();
                }
            }
            if ((flags & 0xc2L) != 0) {
                ObservableField<String> numField = null;
                if (viewModel != null) {
                    numField = viewModel.shareholderQuantity;
                }
                updateRegistration(1, numField);
                if (numField != null) {
                    vmShareholderNumGet = numField.get();
                }
            }
            // self is never passed to updateRegistration, so it is re-read only when a view model
            // is set or everything is invalidated.
            if ((flags & 0xc0L) != 0) {
                if (viewModel != null) {
                    toolbarBaseTcToolbarViewModel = viewModel.self;
                }
            }
            if ((flags & 0xc8L) != 0) {
                ObservableField<String> rateField = null;
                if (viewModel != null) {
                    rateField = viewModel.shareholderRate;
                }
                updateRegistration(3, rateField);
                if (rateField != null) {
                    vmShareholderShareholderRate = rateField.get();
                }
            }
            if ((flags & 0xd0L) != 0) {
                ObservableField<String> nameField = null;
                if (viewModel != null) {
                    nameField = viewModel.shareholderName;
                }
                updateRegistration(4, nameField);
                if (nameField != null) {
                    viewModelShareholderName = nameField.get();
                }
            }
            if ((flags & 0xe0L) != 0) {
                ObservableField<String> typeField = null;
                if (viewModel != null) {
                    typeField = viewModel.shareholderType;
                }
                updateRegistration(5, typeField);
                if (typeField != null) {
                    vmShareholderType = typeField.get();
                }
            }
        }
        // A null value, from a missing view model or field, is still passed to setText.
        if ((flags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelShareholderName);
        }
        // Watchers are attached only on a full refresh, at first through the constructor's
        // invalidateAll, and not on each view model change.
        if ((flags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
        }
        if ((flags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmShareholderType);
        }
        // mboundView3 shows shareholderQuantity and has no inverse listener, so edits there are
        // never written back.
        if ((flags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmShareholderNumGet);
        }
        if ((flags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, vmShareholderShareholderRate);
        }
        if ((flags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmShareholderRemarksGet);
        }
        if ((flags & 0xc0L) != 0) {
            this.toolbarBinding.setToolbarViewModel(toolbarBaseTcToolbarViewModel);
        }
        // Always runs the toolbar's pending bindings at this point, which is how a 0x4 toolbar
        // change reaches the screen.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included toolbar binding gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 32 is accepted, and it is routed to setViewModel; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 32:
                setViewModel((ShareholderInfoViewModle) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x40 so every field block re-reads from the new model and re-registers, notifies id 32,
     * then schedules a rebind instead of binding right away.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable ShareholderInfoViewModle ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}

/*
 * Binds an EditUrgentMessageViewModel to a screen layout that includes a toolbar binding. The
 * constructor maps 20 view slots and schedules a full bind. setViewModel, invalidateAll and each
 * observable change only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock. It rereads only the observables whose bit, or the
 * view-model or invalidate bit, is set, registers listeners on them through slots 0 to 8, and
 * pushes the values to the matching views. The toolbar binding shares the lifecycle owner,
 * invalidation and pending state, and it is executed last.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.EditUrgentMessageViewModel;
import com.renraren.saas_cloud.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMUrgentEditText;

public class EditUrgentMessageBinding extends EditUrgentMessageBindingBase {

    /**
     * Records that the root, at index 0, includes the toolbar layout, whose binding is stored at
     * index 8 of the 20-element bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{8}, new int[]{R.layout.toolbar});
        // Views with no binding expressions are looked up by resource id and put at indices 9 to
        // 19; they are only handed to the base class and never updated here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_urgent_app, 9);
        sViewsWithIds.put(R.id.cl_urgent_msg, 10);
        sViewsWithIds.put(R.id.view4, 11);
        sViewsWithIds.put(R.id.view5, 12);
        sViewsWithIds.put(R.id.cl_urgent_content, 13);
        sViewsWithIds.put(R.id.iv_urgent_content, 14);
        sViewsWithIds.put(R.id.iv_urgent_content_group, 15);
        sViewsWithIds.put(R.id.tv_urgent_content, 16);
        sViewsWithIds.put(R.id.iv_urgent_info, 17);
        sViewsWithIds.put(R.id.tv_info, 18);
        sViewsWithIds.put(R.id.rvList, 19);
    }

    /**
     * Root ConstraintLayout at index 0, kept here only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit layout: 1<<slot for observable slots 0 and 2–8, 0x2 for the toolbar, 0x200 when the view
     * model is reassigned and 0x400 for a full invalidation. The initial -1 sets every bit, but
     * the constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1;

    public EditUrgentMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private EditUrgentMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, ids 0 to 8, used by onFieldChange and
        // updateRegistration; each cast depends on that index holding a view of that type in the
        // layout.
        super(bindingComponent, root, 9
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[1]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[17]
                , (RecyclerView) bindings[19]
                , (ToolbarBinding) bindings[8]
                , (TextView) bindings[18]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TIMUrgentEditText) bindings[16]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
        );
        // Indices 0 to 7 are the views that executeBindings writes to; their tags are cleared once
        // mapping is done.
        this.hiddenLayout.setTag(null);
        this.ivUrgentApp.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so that its pending state and execution follow
        // this binding.
        setContainedBinding(this.toolbar);
        this.tvInfoHint.setTag(null);
        this.tvUrgentApp.setTag(null);
        this.tvUrgentMsg.setTag(null);
        this.tvUrgentMsgNum.setTag(null);
        this.ivUrgentMsg.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets a value even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigning instead of OR-ing drops other pending bits, which is harmless:
                    // 0x400 is in every mask executeBindings tests, so every block rereads anyway.
                    mDirtyFlags = 1024;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar bind counts as pending here even when this binding has no dirty bits.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 32 leaves everything unchanged and returns false, which tells the
        // caller that the variable is not part of this layout.
        boolean variableSet = true;
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            setViewModel((EditUrgentMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditUrgentMessageViewModel ViewModel) {
        // Only the reference is stored; the fields are read later in executeBindings. Bit 0x200 is
        // in every mask there, so replacing the view model, even with null, rereads every
        // observable and moves or drops each listener.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 512;
        }
        // Notifies observers of this binding itself that property 32 changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets the toolbar observe the same lifecycle as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 is limitVisibility, 2
        // primaryTextColor, 3 hintTextColor, 4 secondaryTextColor, 5 primaryBgColor, 6
        // secondaryBgColor, 7 todayCountText, 8 addVisibility and 1 the toolbar. Each handler sets
        // bit 1<<slot, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowInfoHint((ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSetUrgentMsgColor((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSetUrgentMsgNumColor((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSetTintMsgColor((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelSetUrgentAppColor((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSetTintAppColor((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelSetTvUrgentMsgNum((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowUrgentInfo((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowInfoHint(ObservableInt ViewModelShowInfoHint, int fieldId) {
        // Only field id 0, the id an ObservableInt or ObservableField reports when its value is
        // set, marks the slot dirty. Other ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Bit 0x2 is left out of the 0x7fd mask in executeBindings, so a toolbar change reads
        // nothing here; the toolbar is still run by executeBindingsOn at the end.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which makes only the 0x604 block reread primaryTextColor and recolor tvUrgentMsg.
     */
    private boolean onChangeViewModelSetUrgentMsgColor(ObservableInt ViewModelSetUrgentMsgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetUrgentMsgNumColor(ObservableInt ViewModelSetUrgentMsgNumColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetTintMsgColor(ObservableInt ViewModelSetTintMsgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetUrgentAppColor(ObservableInt ViewModelSetUrgentAppColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetTintAppColor(ObservableInt ViewModelSetTintAppColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds an ObservableField<String>, not an int; bit 0x80 makes the 0x680 block reread
     * todayCountText.
     */
    private boolean onChangeViewModelSetTvUrgentMsgNum(ObservableField<String> ViewModelSetTvUrgentMsgNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the 0x700 block, which sets the visibility of hiddenLayout.
     */
    private boolean onChangeViewModelShowUrgentInfo(ObservableInt ViewModelShowUrgentInfo, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String todayCountTextGet = null;
        int secondaryBgColorGet = 0;
        int limitVisibilityGet = 0;
        int primaryTextColorGet = 0;
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel toolbarViewModel = null;
        int addVisibilityGet = 0;
        int secondaryTextColorGet = 0;
        int primaryBgColorGet = 0;
        // The view model is read once into a local, so every block in this pass sees the same
        // instance even if setViewModel runs concurrently.
        com.renraren.investmentmanager.viewmodel.EditUrgentMessageViewModel viewModel = this.viewModel;
        int hintTextColorGet = 0;

        // 0x7fd covers every bit except the toolbar's 0x2. A toolbar-only change gives 0x2 & 0x7fd
        // = 0 and skips all reads.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // Each block's mask is its own bit plus 0x600, the view-model and full-invalidate
            // bits. Example: only primaryTextColor fired, so dirtyFlags = 0x4. Then 0x4 & 0x601 =
            // 0 skips this block and 0x4 & 0x604 = 0x4 runs the next, so only tvUrgentMsg is
            // recolored.
            if (((dirtyFlags & 0x601L) != 0)) {

                    androidx.databinding.ObservableInt limitVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.limitVisibility
                        limitVisibility = viewModel.limitVisibility;
                    }
                    // Called even when the observable is null, so that a listener left on a
                    // previous view model's observable is removed. On null, the default 0 remains,
                    // which equals View.VISIBLE.
                    updateRegistration(0, limitVisibility);


                    if (limitVisibility != null) {
                        // read viewModel.limitVisibility.get()
                        limitVisibilityGet = limitVisibility.get();
                    }
            }
            if (((dirtyFlags & 0x604L) != 0)) {

                    androidx.databinding.ObservableInt primaryTextColor = null;
                    if (viewModel != null) {
                        // read viewModel.primaryTextColor
                        primaryTextColor = viewModel.primaryTextColor;
                    }
                    updateRegistration(2, primaryTextColor);


                    if (primaryTextColor != null) {
                        // read viewModel.primaryTextColor.get()
                        primaryTextColorGet = primaryTextColor.get();
                    }
            }
            if (((dirtyFlags & 0x608L) != 0)) {

                    androidx.databinding.ObservableInt hintTextColor = null;
                    if (viewModel != null) {
                        // read viewModel.hintTextColor
                        hintTextColor = viewModel.hintTextColor;
                    }
                    updateRegistration(3, hintTextColor);


                    if (hintTextColor != null) {
                        // read viewModel.hintTextColor.get()
                        hintTextColorGet = hintTextColor.get();
                    }
            }
            if (((dirtyFlags & 0x610L) != 0)) {

                    androidx.databinding.ObservableInt secondaryTextColor = null;
                    if (viewModel != null) {
                        // read viewModel.secondaryTextColor
                        secondaryTextColor = viewModel.secondaryTextColor;
                    }
                    updateRegistration(4, secondaryTextColor);


                    if (secondaryTextColor != null) {
                        // read viewModel.secondaryTextColor.get()
                        secondaryTextColorGet = secondaryTextColor.get();
                    }
            }
            if (((dirtyFlags & 0x620L) != 0)) {

                    androidx.databinding.ObservableInt primaryBgColor = null;
                    if (viewModel != null) {
                        // read viewModel.primaryBgColor
                        primaryBgColor = viewModel.primaryBgColor;
                    }
                    updateRegistration(5, primaryBgColor);


                    if (primaryBgColor != null) {
                        // read viewModel.primaryBgColor.get()
                        primaryBgColorGet = primaryBgColor.get();
                    }
            }
            if (((dirtyFlags & 0x640L) != 0)) {

                    androidx.databinding.ObservableInt secondaryBgColor = null;
                    if (viewModel != null) {
                        // read viewModel.secondaryBgColor
                        secondaryBgColor = viewModel.secondaryBgColor;
                    }
                    updateRegistration(6, secondaryBgColor);


                    if (secondaryBgColor != null) {
                        // read viewModel.secondaryBgColor.get()
                        secondaryBgColorGet = secondaryBgColor.get();
                    }
            }
            if (((dirtyFlags & 0x680L) != 0)) {

                    androidx.databinding.ObservableField<java.lang.String> todayCountText = null;
                    if (viewModel != null) {
                        // read viewModel.todayCountText
                        todayCountText = viewModel.todayCountText;
                    }
                    updateRegistration(7, todayCountText);


                    if (todayCountText != null) {
                        // read viewModel.todayCountText.get()
                        todayCountTextGet = todayCountText.get();
                    }
            }
            // self is a plain field, not an observable, so it is reread only when the view model
            // is set or everything is invalidated.
            if (((dirtyFlags & 0x600L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.self
                            toolbarViewModel = viewModel.self;
                        }
            }
            if (((dirtyFlags & 0x700L) != 0)) {

                    androidx.databinding.ObservableInt addVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.addVisibility
                        addVisibility = viewModel.addVisibility;
                    }
                    updateRegistration(8, addVisibility);


                    if (addVisibility != null) {
                        // read viewModel.addVisibility.get()
                        addVisibilityGet = addVisibility.get();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so a view whose value was not
        // read this pass is not overwritten with a local default.
        if ((dirtyFlags & 0x700L) != 0) {

            this.hiddenLayout.setVisibility(addVisibilityGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // setImageTintList exists only from API 21, so on older devices the tint is left
            // unchanged.
            if (getBuildSdkInt() >= 21) {
                this.ivUrgentApp.setImageTintList(Converters.convertColorToColorStateList(secondaryBgColorGet));
            }
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.tvInfoHint.setVisibility(limitVisibilityGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.tvUrgentApp.setTextColor(primaryBgColorGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.tvUrgentMsg.setTextColor(primaryTextColorGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Receives null when the view model or todayCountText is null.
            TextViewBindingAdapter.setText(this.tvUrgentMsgNum, todayCountTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.tvUrgentMsgNum.setTextColor(hintTextColorGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.ivUrgentMsg.setImageTintList(Converters.convertColorToColorStateList(secondaryTextColorGet));
            }
        }
        // Runs the toolbar's pending bindings after this binding's, including the toolbarViewModel
        // passed to it above.
        executeBindingsOn(this.toolbar);
    }
}

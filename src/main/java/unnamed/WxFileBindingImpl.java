/*
 * Binds a screen of four switches, a progress bar and several text views to a WxFileViewModel and
 * to an included toolbar binding. Observable view-model fields report changes through
 * onFieldChange, which sets bits in dirtyFlags under the object lock. The rebind request later
 * runs executeBindings, which takes and clears those bits, re-reads and re-registers only the
 * affected fields, then pushes the values to the views. Inverse listeners carry edits and toggles
 * from the views back into the same fields. invalidateAll must run before the first bind, as the
 * constructor does, so that the one-time listener wiring happens.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.investmentmanager.viewmodel.WxFileViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * progressBar, linearLayout, diskSpaceTextView, autoCopyView, toolbarBinding and viewModel are
 * inherited from ActivityWxFileBinding; the super constructor call fills the view fields.
 */
public class WxFileBindingImpl extends ActivityWxFileBinding  {

    /**
     * Built once in the static block and shared by every instance; mapBindings uses it to place
     * the included toolbar binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots 13 to 28, which the private constructor reads back
     * by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse listener for firstTextView: copies its current text into actionButtonText. A null
     * viewModel or a null field turns the write into a no-op, so text entered before setViewModel
     * is dropped.
     */
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(firstTextView);
            WxFileViewModel dataBean = viewModel;
            if ((dataBean != null)) {

                ObservableField<String> mutableField = dataBean.actionButtonText;
                if ((mutableField != null)) {

                    mutableField.set(textString);
                }
            }
        }
    };
    /**
     * Writes firstSwitch's checked state into anyAutoBackUpFlag, the same field that
     * executeBindings reads to check this switch, which closes the two-way loop.
     */
    private InverseBindingListener firstSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = firstSwitch.isChecked();
            WxFileViewModel dataBean = viewModel;
            if ((dataBean != null)) {

                ObservableField<Boolean> mutableField = dataBean.anyAutoBackUpFlag;
                if ((mutableField != null)) {

                    mutableField.set(isChecked);
                }
            }
        }
    };
    /**
     * secondSwitch pairs with fileAutoBackUpFlag in both directions. viewModel is read at change
     * time, so replacing the view model redirects later writes.
     */
    private InverseBindingListener secondSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = secondSwitch.isChecked();
            WxFileViewModel dataBean = viewModel;
            if ((dataBean != null)) {

                ObservableField<Boolean> mutableField = dataBean.fileAutoBackUpFlag;
                if ((mutableField != null)) {

                    mutableField.set(isChecked);
                }
            }
        }
    };
    /**
     * thirdSwitch pairs with imgAutoBackUpFlag in both directions; a null viewModel or field drops
     * the toggle.
     */
    private InverseBindingListener thirdSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = thirdSwitch.isChecked();
            WxFileViewModel dataBean = viewModel;
            if ((dataBean != null)) {

                ObservableField<Boolean> mutableField = dataBean.imgAutoBackUpFlag;
                if ((mutableField != null)) {

                    mutableField.set(isChecked);
                }
            }
        }
    };
    /**
     * fourthSwitch pairs with netAutoBackUpFlag in both directions; a null viewModel or field
     * drops the toggle.
     */
    private InverseBindingListener fourthSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = fourthSwitch.isChecked();
            WxFileViewModel dataBean = viewModel;
            if ((dataBean != null)) {

                ObservableField<Boolean> mutableField = dataBean.netAutoBackUpFlag;
                if ((mutableField != null)) {

                    mutableField.set(isChecked);
                }
            }
        }
    };
    /**
     * Writes diskSpaceTextView's text back into diskSpaceText, the field that feeds that view in
     * executeBindings.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(diskSpaceTextView);
            WxFileViewModel dataBean = viewModel;
            if ((dataBean != null)) {

                ObservableField<String> mutableField = dataBean.diskSpaceText;
                if ((mutableField != null)) {

                    mutableField.set(textString);
                }
            }
        }
    };
    /**
     * Bit set of pending work, guarded by synchronized(this) in every reader and writer. It starts
     * at all ones, but the constructor's invalidateAll replaces it with 0x1000 before any bind
     * runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final TextView firstTextView;
    @NonNull
    private final Switch firstSwitch;
    @NonNull
    private final ImageView firstImageView;
    @NonNull
    private final Switch secondSwitch;
    @NonNull
    private final ImageView secondImageView;
    @NonNull
    private final Switch thirdSwitch;
    @NonNull
    private final Switch fourthSwitch;

    static {
        // The size 29 matches mapBindings in the public constructor. The view at index 1 hosts the
        // included toolbar layout, whose binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1
                , new String[]{"toolbar"}
                , new int[]{12}
                , new int[]{R.layout.toolbar});
        // Slots 13 to 28 here, together with slots 0 to 12 that the constructor uses directly,
        // make up all 29 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView58, 13);
        sViewsWithIds.put(R.id.textView107, 14);
        sViewsWithIds.put(R.id.textView108, 15);
        sViewsWithIds.put(R.id.constraintLayout3, 16);
        sViewsWithIds.put(R.id.imageView59, 17);
        sViewsWithIds.put(R.id.textView109, 18);
        sViewsWithIds.put(R.id.view75, 19);
        sViewsWithIds.put(R.id.imageView60, 20);
        sViewsWithIds.put(R.id.linearLayout21, 21);
        sViewsWithIds.put(R.id.textView113, 22);
        sViewsWithIds.put(R.id.imageView61, 23);
        sViewsWithIds.put(R.id.linearLayout22, 24);
        sViewsWithIds.put(R.id.textView114, 25);
        sViewsWithIds.put(R.id.constraintLayout6, 26);
        sViewsWithIds.put(R.id.textView110, 27);
        sViewsWithIds.put(R.id.textView111, 28);
    }

    /**
     * Public entry point: mapBindings walks root and fills a 29-slot array, then the private
     * constructor casts each slot to its view type.
     */
    public WxFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private WxFileBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 11 is the count of local observable slots, matching ids 0 to 10 handled in
        // onFieldChange; a slot that does not hold the cast type fails here with
        // ClassCastException.
        super(bindingComponent, root, 11
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[26]
                , (ImageView) bindings[13]
                , (ImageView) bindings[17]
                , (ImageView) bindings[20]
                , (ImageView) bindings[23]
                , (ConstraintLayout) bindings[21]
                , (ConstraintLayout) bindings[24]
                , (ProgressBar) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[18]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[2]
                , (TextView) bindings[22]
                , (TextView) bindings[25]
                , (TextView) bindings[10]
                , (ToolbarBinding) bindings[12]
                , (View) bindings[19]
        );
        this.scrollView = (ScrollView) bindings[0];
        // mapBindings has already located these views through their layout tags, so each bound
        // view's tag is cleared afterwards.
        this.scrollView.setTag(null);
        this.firstTextView = (TextView) bindings[11];
        this.firstTextView.setTag(null);
        this.firstSwitch = (Switch) bindings[4];
        this.firstSwitch.setTag(null);
        this.firstImageView = (ImageView) bindings[5];
        this.firstImageView.setTag(null);
        this.secondSwitch = (Switch) bindings[6];
        this.secondSwitch.setTag(null);
        this.secondImageView = (ImageView) bindings[7];
        this.secondImageView.setTag(null);
        this.thirdSwitch = (Switch) bindings[8];
        this.thirdSwitch.setTag(null);
        this.fourthSwitch = (Switch) bindings[9];
        this.fourthSwitch.setTag(null);
        // These four views are superclass fields that the super call set, so they can be used
        // here.
        this.progressBar.setTag(null);
        this.linearLayout.setTag(null);
        this.diskSpaceTextView.setTag(null);
        this.autoCopyView.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Sets 0x1000, which every mask in executeBindings includes, so the first pass binds
        // everything and wires the inverse listeners.
        invalidateAll();
    }

    /**
     * Local id 4 for the toolbar child; it sets 0x10 only when fieldId is 0, and any other fieldId
     * returns false.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 0, which executeBindings registers with actionButtonText. It sets 0x1 so the next
     * pass re-reads that field and resets firstTextView's text; other fieldIds return false and
     * mark nothing.
     */
    private boolean onChangeViewModelButtonText(ObservableField<String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6, registered with openGuideFlag; 0x40 drives firstTextView's visibility.
     */
    private boolean onChangeViewModelButtonTextVis(ObservableField < Boolean > ViewModelButtonTextVis, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10, registered with spaceProgressPercent; 0x400 refreshes the progress value of
     * progressBar.
     */
    private boolean onChangeViewModelCurrentSpace(ObservableInt ViewModelCurrentSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2, registered with spaceProgressDrawable; 0x4 reapplies the drawable of
     * progressBar.
     */
    private boolean onChangeViewModelIndeterminateDrawable(ObservableInt ViewModelIndeterminateDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1, registered with netAutoBackUpFlag; 0x2 re-checks fourthSwitch.
     */
    private boolean onChangeViewModelMobileBackUp(ObservableField < Boolean > ViewModelMobileBackUp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3, registered with spaceProgressColor; 0x8 recolors diskSpaceTextView.
     */
    private boolean onChangeViewModelTextColor(ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5, registered with diskSpaceText; 0x20 resets the text of diskSpaceTextView.
     */
    private boolean onChangeViewModelUseSpace(ObservableField<String> ViewModelUseSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9, registered with anyAutoBackUpFlag; 0x200 re-checks firstSwitch.
     */
    private boolean onChangeViewModelWxAutoBackUp(ObservableField < Boolean > ViewModelWxAutoBackUp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8, registered with fileAutoBackUpFlag; 0x100 re-checks secondSwitch.
     */
    private boolean onChangeViewModelWxFileBackUp(ObservableField < Boolean > ViewModelWxFileBackUp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7, registered with imgAutoBackUpFlag; 0x80 re-checks thirdSwitch.
     */
    private boolean onChangeViewModelWxImageBackUp(ObservableField < Boolean > ViewModelWxImageBackUp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by local id. Ids 0 to 3 and 5 to 10 are the slots that updateRegistration fills
     * in executeBindings, and each cast relies on a slot always holding the same type. An id
     * outside 0 to 10 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelButtonText((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelMobileBackUp((ObservableField < Boolean >) object, fieldId);
            }
            case 2: {
                return onChangeViewModelIndeterminateDrawable((ObservableInt) object, fieldId);
            }
            case 3: {
                return onChangeViewModelTextColor((ObservableInt) object, fieldId);
            }
            case 4: {
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            }
            case 5: {
                return onChangeViewModelUseSpace((ObservableField<String>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelButtonTextVis((ObservableField < Boolean >) object, fieldId);
            }
            case 7: {
                return onChangeViewModelWxImageBackUp((ObservableField < Boolean >) object, fieldId);
            }
            case 8: {
                return onChangeViewModelWxFileBackUp((ObservableField < Boolean >) object, fieldId);
            }
            case 9: {
                return onChangeViewModelWxAutoBackUp((ObservableField < Boolean >) object, fieldId);
            }
            case 10: {
                return onChangeViewModelCurrentSpace((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Reports pending work when any bit of its own is set or when the toolbar child has work, so
     * one flush covers both bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, because 0x1000 alone is enough: every mask tested in
     * executeBindings includes it. It also invalidates the toolbar child before scheduling a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1000L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Snapshots dirtyFlags and zeroes it under the lock, so a change that arrives mid-pass sets
     * fresh bits for the next pass. Example: only netAutoBackUpFlag changed, so the snapshot is
     * 0x2. 0x2 & 0x1fef is nonzero, only the 0x1802 read branch runs, and only fourthSwitch's
     * checked state is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when viewModel or a field is null: null text, false for unboxed
        // flags, 0 for ints and null commands. The views are then reset to those values rather
        // than keeping old ones.
        String viewModelButtonTextGet = null;
        Boolean viewModelImgAutoBackUpFlagGet = null;
        BindingCommand viewModelNetworkSwitchCommand = null;
        boolean safeUnboxViewModelNetAutoBackUpFlag = false;
        int viewModelSpaceProgressDrawableGet = 0;
        BindingCommand viewModelDocFormatTipCommand = null;
        boolean safeUnboxViewModelImgAutoBackUpFlag = false;
        int viewModelButtonTextVisViewVISIBLEViewGONE = 0;
        String viewModelDiskSpaceTextGet = null;
        Boolean viewModelNetAutoBackUpFlagGet = null;
        Boolean viewModelButtonTextVisGet = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelFileSwitchCommand = null;
        BindingCommand viewModelDocSwitchCommand = null;
        int viewModelSpaceProgressColorGet = 0;
        BindingCommand viewModelPictureSwitchCommand = null;
        Boolean viewModelFileAutoBackUpFlagGet = null;
        boolean safeUnboxViewModelFileAutoBackUpFlag = false;
        int viewModelCurrentSpaceGet = 0;
        Boolean viewModelAnyAutoBackUpFlagGet = null;
        boolean safeUnboxViewModelAnyAutoBackUpFlag = false;
        BindingCommand viewModelPictureFormatTipCommand = null;
        BindingCommand viewModelAutoCopyCommand = null;
        BindingCommand viewModelButtonClickCommand = null;

        // Read once into a local, so the whole pass works on a single view model.
        WxFileViewModel dataBean = viewModel;

        // 0x1fef covers every bit except 0x10, the toolbar bit, so a toolbar-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x1fefL) != 0) {


            // Commands and the toolbar view model are plain fields, not observables. They are
            // re-read only when viewModel is replaced (0x800) or on a full rebind (0x1000), and
            // nothing is registered for them.
            if (((dirtyFlags & 0x1800L) != 0)) {



                    if (dataBean != null) {
                        // read viewModel.docSwitchCommand
                        viewModelDocSwitchCommand = dataBean.docSwitchCommand;
                        // read viewModel.networkSwitchCommand
                        viewModelNetworkSwitchCommand = dataBean.networkSwitchCommand;
                        // read viewModel.fileSwitchCommand
                        viewModelFileSwitchCommand = dataBean.fileSwitchCommand;
                        // read viewModel.buttonClickCommand
                        viewModelButtonClickCommand = dataBean.skipCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = dataBean.self;
                        // read viewModel.pictureFormatTipCommand
                        viewModelPictureFormatTipCommand = dataBean.pictureFormatTipCommand;
                        // read viewModel.autoCopyCommand
                        viewModelAutoCopyCommand = dataBean.autoCopyCommand;
                        // read viewModel.docFormatTipCommand
                        viewModelDocFormatTipCommand = dataBean.docFormatTipCommand;
                        // read viewModel.pictureSwitchCommand
                        viewModelPictureSwitchCommand = dataBean.pictureSwitchCommand;
                    }
            }
            // Each observable branch uses a mask equal to its own bit plus 0x800 and 0x1000, here
            // 0x1 | 0x800 | 0x1000 = 0x1801. The branch then fetches the field, re-registers it in
            // its slot and reads its value.
            if (((dirtyFlags & 0x1801L) != 0)) {


                    ObservableField<String> viewModelButtonText = null;
                    if (dataBean != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = dataBean.actionButtonText;
                    }
                    // Registering on every pass keeps slot 0 pointed at the current view model's
                    // field; passing null, as happens with a null viewModel, leaves the slot
                    // without an observable.
                    updateRegistration(0, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            // A null field or a null Boolean unboxes to false, so in either case fourthSwitch ends
            // up unchecked.
            if (((dirtyFlags & 0x1802L) != 0)) {


                    ObservableField<Boolean> viewModelNetAutoBackUpFlag = null;
                    if (dataBean != null) {
                        // read viewModel.netAutoBackUpFlag
                        viewModelNetAutoBackUpFlag = dataBean.netAutoBackUpFlag;
                    }
                    updateRegistration(1, viewModelNetAutoBackUpFlag);


                    if (viewModelNetAutoBackUpFlag != null) {
                        // read viewModel.netAutoBackUpFlag.get()
                        viewModelNetAutoBackUpFlagGet = viewModelNetAutoBackUpFlag.get();
                    }


                    // read safeUnbox(viewModel.netAutoBackUpFlag.get())
                    safeUnboxViewModelNetAutoBackUpFlag = ViewDataBinding.safeUnbox(viewModelNetAutoBackUpFlagGet);
            }
            // ObservableInt.get returns a primitive, so no unboxing is needed; without a field,
            // the drawable value stays 0.
            if (((dirtyFlags & 0x1804L) != 0)) {


                    ObservableInt viewModelSpaceProgressDrawable = null;
                    if (dataBean != null) {
                        // read viewModel.spaceProgressDrawable
                        viewModelSpaceProgressDrawable = dataBean.spaceProgressDrawable;
                    }
                    updateRegistration(2, viewModelSpaceProgressDrawable);


                    if (viewModelSpaceProgressDrawable != null) {
                        // read viewModel.spaceProgressDrawable.get()
                        viewModelSpaceProgressDrawableGet = viewModelSpaceProgressDrawable.get();
                    }
            }
            // The color stays 0 when the field is missing and is passed on to ColorFilterBinder
            // unchanged.
            if (((dirtyFlags & 0x1808L) != 0)) {


                    ObservableInt viewModelSpaceProgressColor = null;
                    if (dataBean != null) {
                        // read viewModel.spaceProgressColor
                        viewModelSpaceProgressColor = dataBean.spaceProgressColor;
                    }
                    updateRegistration(3, viewModelSpaceProgressColor);


                    if (viewModelSpaceProgressColor != null) {
                        // read viewModel.spaceProgressColor.get()
                        viewModelSpaceProgressColorGet = viewModelSpaceProgressColor.get();
                    }
            }
            // diskSpaceText feeds diskSpaceTextView here and also receives that view's edits
            // through secondTextListener.
            if (((dirtyFlags & 0x1820L) != 0)) {


                    ObservableField<String> viewModelDiskSpaceText = null;
                    if (dataBean != null) {
                        // read viewModel.diskSpaceText
                        viewModelDiskSpaceText = dataBean.diskSpaceText;
                    }
                    updateRegistration(5, viewModelDiskSpaceText);


                    if (viewModelDiskSpaceText != null) {
                        // read viewModel.diskSpaceText.get()
                        viewModelDiskSpaceTextGet = viewModelDiskSpaceText.get();
                    }
            }
            // openGuideFlag sets firstTextView's visibility: true gives View.VISIBLE, while false
            // or null gives View.GONE.
            if (((dirtyFlags & 0x1840L) != 0)) {


                    ObservableField<Boolean> viewModelButtonTextVis = null;
                    if (dataBean != null) {
                        // read viewModel.buttonTextVis
                        viewModelButtonTextVis = dataBean.openGuideFlag;
                    }
                    updateRegistration(6, viewModelButtonTextVis);


                    if (viewModelButtonTextVis != null) {
                        // read viewModel.buttonTextVis.get()
                        viewModelButtonTextVisGet = viewModelButtonTextVis.get();
                    }


                    // read safeUnbox(viewModel.buttonTextVis.get())
                    boolean safeUnboxViewModelButtonTextVis = ViewDataBinding.safeUnbox(viewModelButtonTextVisGet);
                    if ((dirtyFlags & 0x1840L) != 0) {
                        if (safeUnboxViewModelButtonTextVis) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }


                    // read safeUnbox(viewModel.buttonTextVis.get()) ? View.VISIBLE : View.GONE
                    viewModelButtonTextVisViewVISIBLEViewGONE = safeUnboxViewModelButtonTextVis ? View.VISIBLE : View.GONE;
            }
            // imgAutoBackUpFlag feeds thirdSwitch; a null value unboxes to false.
            if (((dirtyFlags & 0x1880L) != 0)) {


                    ObservableField<Boolean> viewModelImgAutoBackUpFlag = null;
                    if (dataBean != null) {
                        // read viewModel.imgAutoBackUpFlag
                        viewModelImgAutoBackUpFlag = dataBean.imgAutoBackUpFlag;
                    }
                    updateRegistration(7, viewModelImgAutoBackUpFlag);


                    if (viewModelImgAutoBackUpFlag != null) {
                        // read viewModel.imgAutoBackUpFlag.get()
                        viewModelImgAutoBackUpFlagGet = viewModelImgAutoBackUpFlag.get();
                    }


                    // read safeUnbox(viewModel.imgAutoBackUpFlag.get())
                    safeUnboxViewModelImgAutoBackUpFlag = ViewDataBinding.safeUnbox(viewModelImgAutoBackUpFlagGet);
            }
            // fileAutoBackUpFlag feeds secondSwitch; a null value unboxes to false.
            if (((dirtyFlags & 0x1900L) != 0)) {


                    ObservableField<Boolean> viewModelFileAutoBackUpFlag = null;
                    if (dataBean != null) {
                        // read viewModel.fileAutoBackUpFlag
                        viewModelFileAutoBackUpFlag = dataBean.fileAutoBackUpFlag;
                    }
                    updateRegistration(8, viewModelFileAutoBackUpFlag);


                    if (viewModelFileAutoBackUpFlag != null) {
                        // read viewModel.fileAutoBackUpFlag.get()
                        viewModelFileAutoBackUpFlagGet = viewModelFileAutoBackUpFlag.get();
                    }


                    // read safeUnbox(viewModel.fileAutoBackUpFlag.get())
                    safeUnboxViewModelFileAutoBackUpFlag = ViewDataBinding.safeUnbox(viewModelFileAutoBackUpFlagGet);
            }
            // anyAutoBackUpFlag feeds firstSwitch; its mask 0x1a00 is its bit 0x200 plus the
            // view-model and full-rebind bits.
            if (((dirtyFlags & 0x1a00L) != 0)) {


                    ObservableField<Boolean> viewModelAnyAutoBackUpFlag = null;
                    if (dataBean != null) {
                        // read viewModel.anyAutoBackUpFlag
                        viewModelAnyAutoBackUpFlag = dataBean.anyAutoBackUpFlag;
                    }
                    updateRegistration(9, viewModelAnyAutoBackUpFlag);


                    if (viewModelAnyAutoBackUpFlag != null) {
                        // read viewModel.anyAutoBackUpFlag.get()
                        viewModelAnyAutoBackUpFlagGet = viewModelAnyAutoBackUpFlag.get();
                    }


                    // read safeUnbox(viewModel.anyAutoBackUpFlag.get())
                    safeUnboxViewModelAnyAutoBackUpFlag = ViewDataBinding.safeUnbox(viewModelAnyAutoBackUpFlagGet);
            }
            // spaceProgressPercent supplies the progress value that is applied to progressBar
            // under mask 0x1c00.
            if (((dirtyFlags & 0x1c00L) != 0)) {


                    ObservableInt viewModelCurrentSpace = null;
                    if (dataBean != null) {
                        // read viewModel.currentSpace
                        viewModelCurrentSpace = dataBean.spaceProgressPercent;
                    }
                    updateRegistration(10, viewModelCurrentSpace);


                    if (viewModelCurrentSpace != null) {
                        // read viewModel.currentSpace.get()
                        viewModelCurrentSpaceGet = viewModelCurrentSpace.get();
                    }
            }
        }
        // In the write phase, each view update tests the same mask as the read that produced its
        // value, so a value is applied only in a pass that computed it.
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.firstTextView, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.firstTextView.setVisibility(viewModelButtonTextVisViewVISIBLEViewGONE);
        }
        // Runs only on a full rebind, so the inverse listeners are attached once rather than on
        // every pass; setViewModel alone sets 0x800 and does not redo this.
        if ((dirtyFlags & 0x1000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.firstTextView, null, null, null, textListener);
            CompoundButtonBindingAdapter.setListeners(this.firstSwitch, null, firstSwitchListener);
            ViewAdapter.onClickCommand(this.firstSwitch, null, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CompoundButtonBindingAdapter.setListeners(this.secondSwitch, null, secondSwitchListener);
            ViewAdapter.onClickCommand(this.secondSwitch, null, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CompoundButtonBindingAdapter.setListeners(this.thirdSwitch, null, thirdSwitchListener);
            ViewAdapter.onClickCommand(this.thirdSwitch, null, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CompoundButtonBindingAdapter.setListeners(this.fourthSwitch, null, fourthSwitchListener);
            ViewAdapter.onClickCommand(this.fourthSwitch, null, ViewDataBinding.safeUnbox(Boolean.TRUE));
            TextViewBindingAdapter.setTextWatcher(this.diskSpaceTextView, null, null, null, secondTextListener);
        }
        // Commands are rebound when viewModel changes. With a null viewModel every command is
        // null, and the toolbar receives a null view model.
        if ((dirtyFlags & 0x1800L) != 0) {

            ViewAdapter.onClickCommand(this.firstTextView, viewModelButtonClickCommand, false);
            SwitchPermissionBinding.onCheckedChangedCommand(this.firstSwitch, viewModelFileSwitchCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewAdapter.onClickCommand(this.firstImageView, viewModelDocFormatTipCommand, false);
            SwitchPermissionBinding.onCheckedChangedCommand(this.secondSwitch, viewModelDocSwitchCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewAdapter.onClickCommand(this.secondImageView, viewModelPictureFormatTipCommand, false);
            SwitchPermissionBinding.onCheckedChangedCommand(this.thirdSwitch, viewModelPictureSwitchCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            SwitchPermissionBinding.onCheckedChangedCommand(this.fourthSwitch, viewModelNetworkSwitchCommand, ViewDataBinding.safeUnbox(Boolean.FALSE));
            ViewAdapter.onClickCommand(this.autoCopyView, viewModelAutoCopyCommand, false);
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // CompoundButtonBindingAdapter.setChecked only changes a switch whose state differs, which
        // keeps the inverse listeners from writing the same value back in a loop.
        if ((dirtyFlags & 0x1a00L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, safeUnboxViewModelAnyAutoBackUpFlag);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.secondSwitch, safeUnboxViewModelFileAutoBackUpFlag);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.thirdSwitch, safeUnboxViewModelImgAutoBackUpFlag);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.fourthSwitch, safeUnboxViewModelNetAutoBackUpFlag);
        }
        // The percent value goes to setProgress as is; no range check is made here.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.progressBar.setProgress(viewModelCurrentSpaceGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            ProgressBarBindingAdapter.indeterminateDrawable(this.progressBar, viewModelSpaceProgressDrawableGet);
        }
        // TextViewBindingAdapter.setText skips text that has not changed, so secondTextListener
        // does not echo the same value back.
        if ((dirtyFlags & 0x1820L) != 0) {

            TextViewBindingAdapter.setText(this.diskSpaceTextView, viewModelDiskSpaceTextGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            ColorFilterBinder.setTextColor(this.diskSpaceTextView, viewModelSpaceProgressColorGet);
        }
        // Flushes the toolbar child last, after it received its view model in the 0x1800 branch.
        executeBindingsOn(toolbarBinding);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.buttonText
        flag 1 (0x2L): viewModel.netAutoBackUpFlag
        flag 2 (0x4L): viewModel.spaceProgressDrawable
        flag 3 (0x8L): viewModel.spaceProgressColor
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): viewModel.diskSpaceText
        flag 6 (0x40L): viewModel.buttonTextVis
        flag 7 (0x80L): viewModel.imgAutoBackUpFlag
        flag 8 (0x100L): viewModel.fileAutoBackUpFlag
        flag 9 (0x200L): viewModel.anyAutoBackUpFlag
        flag 10 (0x400L): viewModel.currentSpace
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): buttonTextVis ? VISIBLE : GONE, false branch
        flag 14 (0x4000L): buttonTextVis ? VISIBLE : GONE, true branch
    flag mapping end*/
    @Override
    public void setViewModel(@Nullable WxFileViewModel ViewModel) {
        // The field is set before 0x800 is marked, so the pass requested below reads the new view
        // model. 0x800 is in every view-model mask, so every field is re-read and re-registered,
        // but the listeners are not re-attached.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        // 32 is the same variable id that setVariable routes here.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar child so that both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

        /**
         * Only id 32 is recognized, and it goes to setViewModel through a cast to WxFileViewModel.
         * Any other id returns false to tell the caller the variable was not accepted.
         */
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            boolean variableSet = true;
            if (32 == variableId) {
                setViewModel((WxFileViewModel) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
        }

    }

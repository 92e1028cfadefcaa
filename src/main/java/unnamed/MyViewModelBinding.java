/*
 * Android data binding for a fragment layout that copies a view model's values into its views: a
 * user name and a version text, three visibility ints for an upload view and two icons, and six
 * click commands. Each observable has its own dirty bit in mDirtyFlags: 0x1 user name, 0x2
 * version, 0x4 upload visibility, 0x8 female visibility and 0x10 male visibility. 0x20 marks a new
 * view model and 0x40 a full invalidation. Change callbacks and setters only set bits and ask for
 * a rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.viewmodel.MyViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MyViewModelBinding extends FragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null for them.
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions. Each number is the view's slot in the
        // array that mapBindings fills; for example, tvTitle lands in slot 11, which the private
        // constructor passes on to the superclass.
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.headPortraitView, 12);
        sViewsWithIds.put(R.id.imageView26, 13);
        sViewsWithIds.put(R.id.linearlatout3, 14);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView versionText;
    @NonNull
    private final ImageView sexManIcon;
    @NonNull
    private final ImageView sexWoManIcon;
    
    public MyViewModelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of view slots for mapBindings to fill, and the private constructor
        // reads each slot from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,
                includedLayouts, sViewsWithIds));
    }
    /**
     * Each onChange handler reacts only to fieldId 0 and sets that observable's dirty bit.
     * Returning true tells the base class that a rebind is needed. Any other fieldId returns false
     * and leaves the flags alone.
     */
    private boolean onChangeMyViewModelIsSexMan(ObservableInt MyViewModelIsSexMan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyViewModelIsSexWoMan(ObservableInt MyViewModelIsSexWoMan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyViewModelIsShowUpload(ObservableInt MyViewModelIsShowUpload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyViewModelUserName(ObservableField<String> MyViewModeluserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyViewModelVersion(ObservableField<String> MyViewModelversion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyViewModelUserName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMyViewModelVersion((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeMyViewModelIsShowUpload((ObservableInt) object, fieldId);
            case 3 :
                return onChangeMyViewModelIsSexWoMan((ObservableInt) object, fieldId);
            case 4 :
                return onChangeMyViewModelIsSexMan((ObservableInt) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits. 0x40 alone is still
                // enough, because every mask tested in executeBindings includes 0x40, so every
                // view gets refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one synchronized block. A change that arrives
            // during binding then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myViewModelVersionGet = null;
        com.renraren.investmentmanager.viewmodel.MyViewModel myViewModel = mMyViewModel;
        int myViewModelUploadVisibilityGet = 0;
        BindingCommand myViewModelRefreshAppCommand = null;
        java.lang.String myViewModelUserNameGet = null;
        BindingCommand myViewModelPersonalDataCommand = null;
        BindingCommand myViewModelCreateOrgCommand = null;
        androidx.databinding.ObservableInt myViewModelMaleVisibility = null;
        int myViewModelMaleVisibilityGet = 0;
        androidx.databinding.ObservableInt myViewModelUploadVisibility = null;
        androidx.databinding.ObservableInt myViewModelFemaleVisibility = null;
        int myViewModelFemaleVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> myViewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> myViewModelVersion = null;
        BindingCommand myViewModelSettingCommand = null;
        BindingCommand myViewModelUploadTaskCommand = null;
        BindingCommand myViewModelTaskTransferRecordsCommand = null;

        // 0x7f covers all seven bits. Every write mask below is a subset of it, so with no bits
        // set nothing is read and nothing is written.
        if ((dirtyFlags & 0x7fL) != 0) {



                // Commands are plain fields, not observables, so they are reread only for a new
                // view model (0x20) or a full invalidation (0x40). With a null view model they
                // stay null, and the click bindings below receive null.
                if ((dirtyFlags & 0x60L) != 0 && myViewModel != null) {
                    // read myViewModel.refreshCommand
                    myViewModelRefreshAppCommand = myViewModel.refreshCommand;
                    // read myViewModel.settingCommand
                    myViewModelSettingCommand = myViewModel.settingCommand;
                    // read myViewModel.uploadCommand
                    myViewModelUploadTaskCommand = myViewModel.uploadCommand;
                    // read myViewModel.transferListCommand
                    myViewModelTaskTransferRecordsCommand = myViewModel.transferListCommand;
                    // read myViewModel.personalDataCommand
                    myViewModelPersonalDataCommand = myViewModel.personalDataCommand;
                    // read myViewModel.createOrgCommand
                    myViewModelCreateOrgCommand = myViewModel.createOrgCommand;
                }

                // Mask 0x61 is this field's own bit plus 0x20 and 0x40. The observable is
                // re-registered in slot 0 even when it is null, so the slot follows the current
                // view model's field.
                if (((dirtyFlags & 0x61L) != 0)) {

                        if (myViewModel != null) {
                            // read myViewModel.userName
                            myViewModelUserName = myViewModel.userName;
                        }
                        updateRegistration(0, myViewModelUserName);


                        // A null view model or a null field leaves the text null, and setText then
                        // receives null.
                        if (myViewModelUserName != null) {
                            // read myViewModel.userName.get()
                            myViewModelUserNameGet = myViewModelUserName.get();
                        }
                }
                if (((dirtyFlags & 0x62L) != 0)) {

                        if (myViewModel != null) {
                            // read myViewModel.versionText
                            myViewModelVersion = myViewModel.versionText;
                        }
                        updateRegistration(1, myViewModelVersion);


                        if (myViewModelVersion != null) {
                            // read myViewModel.versionText.get()
                            myViewModelVersionGet = myViewModelVersion.get();
                        }
                }
                // The visibility ints default to 0 when the view model or the field is null. 0 is
                // View.VISIBLE, so the view stays shown; for example, before any view model is
                // set, both icons and the upload view are visible.
                if (((dirtyFlags & 0x64L) != 0)) {

                        if (myViewModel != null) {
                            // read myViewModel.uploadVisibility
                            myViewModelUploadVisibility = myViewModel.uploadVisibility;
                        }
                        updateRegistration(2, myViewModelUploadVisibility);


                        if (myViewModelUploadVisibility != null) {
                            // read myViewModel.uploadVisibility.get()
                            myViewModelUploadVisibilityGet = myViewModelUploadVisibility.get();
                        }
                }
                if (((dirtyFlags & 0x68L) != 0)) {

                        if (myViewModel != null) {
                            // read myViewModel.femaleVisibility
                            myViewModelFemaleVisibility = myViewModel.femaleVisibility;
                        }
                        updateRegistration(3, myViewModelFemaleVisibility);


                        if (myViewModelFemaleVisibility != null) {
                            // read myViewModel.femaleVisibility.get()
                            myViewModelFemaleVisibilityGet = myViewModelFemaleVisibility.get();
                        }
                }
                if (((dirtyFlags & 0x70L) != 0)) {

                        if (myViewModel != null) {
                            // read myViewModel.maleVisibility
                            myViewModelMaleVisibility = myViewModel.maleVisibility;
                        }
                        updateRegistration(4, myViewModelMaleVisibility);


                        if (myViewModelMaleVisibility != null) {
                            // read myViewModel.maleVisibility.get()
                            myViewModelMaleVisibilityGet = myViewModelMaleVisibility.get();
                        }
                }
        }
        // Runs only when the commands were reread, so the click handlers keep their current
        // commands across ordinary field changes.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.personalDataView, myViewModelPersonalDataCommand, false);
            ViewAdapter.onClickCommand(this.transferListView, myViewModelTaskTransferRecordsCommand, false);
            ViewAdapter.onClickCommand(this.createOrgView, myViewModelCreateOrgCommand, false);
            ViewAdapter.onClickCommand(this.settingView, myViewModelSettingCommand, false);
            ViewAdapter.onClickCommand(this.refreshView, myViewModelRefreshAppCommand, false);
            ViewAdapter.onClickCommand(this.uploadView, myViewModelUploadTaskCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.versionText, myViewModelVersionGet);
        }
        // 0x70 pairs the male bit (0x10) with sexManIcon, and 0x68 pairs the female bit (0x8) with
        // sexWoManIcon. These match the bits set by the handlers for slots 4 and 3.
        if ((dirtyFlags & 0x70L) != 0) {

            this.sexManIcon.setVisibility(myViewModelMaleVisibilityGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.sexWoManIcon.setVisibility(myViewModelFemaleVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.uploadView.setVisibility(myViewModelUploadVisibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.userNameView, myViewModelUserNameGet);
        }
    }

    @Override
    public void setMyViewModel(@Nullable MyViewModel MyViewModel) {
        // Setting the view model changes no view at once. Bit 0x20 makes the next executeBindings
        // reread every value and command. Observers are then told of variable id 12, and a rebind
        // is scheduled.
        this.mMyViewModel = MyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows the variable was not handled. For id 12, a value that is not a MyViewModel
        // throws ClassCastException.
        if (12 == variableId) {
            setMyViewModel((MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private MyViewModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching localFieldIds 0 to 4. The array slots are
        // handed to the superclass in the order its constructor takes them.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (HeadPortraitView) bindings[12]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        // The eleven views in slots 0 to 10 have their tags cleared after mapping, while the
        // id-only views in slots 11 to 14 keep theirs.
        this.personalDataView.setTag(null);
        this.transferListView.setTag(null);
        this.createOrgView.setTag(null);
        this.settingView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.versionText = (TextView) bindings[10];
        this.versionText.setTag(null);
        this.sexManIcon = (ImageView) bindings[3];
        this.sexManIcon.setTag(null);
        this.sexWoManIcon = (ImageView) bindings[4];
        this.sexWoManIcon.setTag(null);
        this.refreshView.setTag(null);
        this.uploadView.setTag(null);
        this.userNameView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x40 and asks for a rebind, so the first pass runs even with no view
        // model. It leaves the texts null, the icons and upload view visible, and the commands
        // null.
        invalidateAll();
    }
}

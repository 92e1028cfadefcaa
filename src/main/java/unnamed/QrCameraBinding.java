/*
 * Binds a QR scanning screen's views to a QRCameraViewModel: it fills the user-name text, the
 * user-name layout's visibility and three click commands, and copies typed text back into the view
 * model. Setters and field-change callbacks only set bits in dirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. Bit 0x1 is a userName change, 0x2 a userNameVisibility change, 0x4 a new view model and 0x8
 * a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.budiyev.android.codescanner.CodeScannerView;
import com.renraren.investmentmanager.viewmodel.QRCameraViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class QrCameraBinding extends QrCameraBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 21 of the array that mapBindings fills; the constructor casts
     * each slot to its view type, so a slot number changed here must be changed there too.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView textViewBottomHint;

    /**
     * Two-way listener: copies text typed in userNameText into viewModel.userName. It reads
     * viewModel at the moment of each change and does nothing if the view model or its field is
     * null.
     */
    private androidx.databinding.InverseBindingListener usernameTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         Set it to your ViewModel, come from ={}
            String usernameTextVMGet = TextViewBindingAdapter.getTextString(userNameText);
            QRCameraViewModel vm = QrCameraBinding.this.viewModel;
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                androidx.databinding.ObservableField<java.lang.String> vmUserNameAndroidDatabindingObservableFieldJavaLangStringNull = null;

                vmUserNameAndroidDatabindingObservableFieldJavaLangStringNull = vm.userName;

                boolean vmUserNameAndroidDatabindingObservableFieldJavaLangStringNullJavaLangObjectNull = false;

                vmUserNameAndroidDatabindingObservableFieldJavaLangStringNullJavaLangObjectNull = (vmUserNameAndroidDatabindingObservableFieldJavaLangStringNull) != (null);
                if (vmUserNameAndroidDatabindingObservableFieldJavaLangStringNullJavaLangObjectNull) {




                    // When the typed value differs, writing the field fires onFieldChange for slot
                    // 0 and sets bit 0x1, so the next pass sets the text again from this same
                    // value.
                    vmUserNameAndroidDatabindingObservableFieldJavaLangStringNull.set(((java.lang.String) usernameTextVMGet));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.scanner_view, 6);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.line_vertical_center, 7);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.toolbar_title, 8);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.layout_view_scan_from_file, 9);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.image_view_scan_from_file, 10);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.text_view_scan_from_file, 11);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.layout_view_flash, 12);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.image_view_flash, 13);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.text_view_flash, 14);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.button_decrease_zoom, 15);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.seek_bar_zoom, 16);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.button_increase_zoom, 17);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView85, 18);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view72, 19);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.imageView53, 20);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView86, 21);
    }

    public QrCameraBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Collects the layout's 22 views into one array, with slot 0 holding the root layout, and
        // passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }


    private QrCameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: 0 for viewModel.userName and 1 for
        // viewModel.userNameVisibility, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[15]
                , (ImageView) bindings[17]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[20]
                , (ImageView) bindings[13]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[9]
                , (Guideline) bindings[7]
                , (CodeScannerView) bindings[6]
                , (SeekBar) bindings[16]
                , (TextView) bindings[1]
                , (TextView) bindings[18]
                , (TextView) bindings[21]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (View) bindings[19]
                );
        // Tags are cleared on the views this binding writes to; setRootTag then marks the root,
        // and invalidateAll schedules the first full pass.
        this.userNameLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewBottomHint = (TextView) bindings[4];
        this.textViewBottomHint.setTag(null);
        this.scanFileText.setTag(null);
        this.userNameText.setTag(null);
        this.exitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already falls in every mask tested in
            // executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted, and its value must be a QRCameraViewModel or the cast
        // throws; any other id returns false and changes nothing.
        if (32 == variableId) {
            setViewModel((QRCameraViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModelLoginUserName(androidx.databinding.ObservableField<java.lang.String> viewModelLoginUserName, int fieldId) {
        // Only field id 0, a change of the whole field value, marks the text dirty; any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowLoginDialog(androidx.databinding.ObservableInt viewModelShowLoginDialog, int fieldId) {
        // Same rule as above, but it sets bit 0x2 so that only the visibility is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here match the updateRegistration calls in executeBindings; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoginUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelShowLoginDialog((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable QRCameraViewModel ViewModel) {
        // Sets 0x4, which falls in the command, text and visibility masks, so all three are read
        // again from the new model; the text-watcher step, which tests only 0x8, is skipped.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them under the lock, so a change that arrives while this pass
        // runs sets a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QRCameraViewModel viewModel = QrCameraBinding.this.viewModel;
        java.lang.String viewModelLoginUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoginUserName = null;
        int viewModelShowLoginDialogGet = 0;
        androidx.databinding.ObservableInt viewModelShowLoginDialog = null;


        BindingCommand viewModelScanFileCommand = null;
        BindingCommand viewModelLoginCommand = null;
        BindingCommand viewModelExitCommand = null;

        // The reads below use the same masks as the writes after them. For example, a userName
        // change alone (0x1) gives 0x1&0xc = 0 and 0x1&0xe = 0, but 0x1&0xd is nonzero, so only
        // the text is read again and set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // QRCameraViewModel has no scan-file command: the screen handles that tap itself.
                    viewModelScanFileCommand = null;
                    // read viewModel.loginCommand
                    viewModelLoginCommand = viewModel.loginCommand;
                    // read viewModel.exitCommand
                    viewModelExitCommand = viewModel.exitCommand;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelLoginUserName = viewModel.userName;
                }
                // Registers slot 0 on the current field so that later changes to it reach
                // onFieldChange; null is passed when there is no view model.
                updateRegistration(0, viewModelLoginUserName);


                if (viewModelLoginUserName != null) {
                    // read viewModel.userName.get()
                    viewModelLoginUserNameGet = viewModelLoginUserName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.userNameVisibility
                    viewModelShowLoginDialog = viewModel.userNameVisibility;
                }
                // Same registration for slot 1 and userNameVisibility.
                updateRegistration(1, viewModelShowLoginDialog);


                if (viewModelShowLoginDialog != null) {
                    // read viewModel.userNameVisibility.get()
                    viewModelShowLoginDialogGet = viewModelShowLoginDialog.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.textViewBottomHint, viewModelLoginCommand, false);
            ViewAdapter.onClickCommand(this.scanFileText, viewModelScanFileCommand, false);
            ViewAdapter.onClickCommand(this.exitText, viewModelExitCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes the int straight to setVisibility; with no view model or field the value
            // stays 0, which is View.VISIBLE.
            this.userNameLayout.setVisibility(viewModelShowLoginDialogGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model or field, the text is set to null.
            TextViewBindingAdapter.setText(this.userNameText, viewModelLoginUserNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full invalidation. The watcher looks up viewModel itself, so a
            // new view model needs no reattachment.
            TextViewBindingAdapter.setTextWatcher(this.userNameText, null, null, null, usernameTextWatcher);
        }
    }
}

/*
 * Binds a list screen's views to a TakenByListViewModel and to an included camera toolbar binding.
 * Each observable on the model is listened to under a local id from 0 to 8. A change ORs one bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * re-reads only the model fields whose mask matches, and pushes them into the views. The search
 * box is two-way: model text goes into etSearchKey, and typing is copied back into searchKeyword
 * through searchTextWatcher.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.CameraToolbarViewModel;
import com.renraren.investmentmanager.viewmodel.TakenByListViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The superclass holds the view references; this class adds five text views that only take a tint
 * color, plus the dirty-bit logic.
 */
public class TakenByListBindingImpl extends ActivityTakenByListBinding  {

    /**
     * Says that layout index 0 includes the camera_toolbar layout, whose root lands at bindings
     * slot 22.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array (23 to 37), so
     * mapBindings can still find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.TextView textViewOne;
    @NonNull
    private final android.widget.TextView textViewTwo;
    @NonNull
    private final android.widget.TextView textViewThree;
    @NonNull
    private final android.widget.TextView textViewFour;
    @NonNull
    private final android.widget.TextView textViewFive;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextWatcher = new androidx.databinding.InverseBindingListener(){
        // Called when the search box text changes, which is the view-to-model half of the two-way
        // binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyword.get()
            String etSearchKeyVmSearchKeywordGet = TextViewBindingAdapter.getTextString(etSearchKey);
            // viewModel
            TakenByListViewModel viewModel = TakenByListBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchKeyword != null
            boolean viewModelSearchKeywordJavaLangObjectNull = false;
            // viewModel.searchKeyword
            ObservableField<String> viewModelSearchKeyword = null;



            // A null model or a null searchKeyword field drops the typed text without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchKeyword = viewModel.searchKeyword;

                // The field is read again here, so after setViewModel the text goes to whichever
                // model is current.
                viewModelSearchKeywordJavaLangObjectNull = (viewModelSearchKeyword) != (null);
                if (viewModelSearchKeywordJavaLangObjectNull) {




                    // Setting the field fires its listener (local id 2), which marks bit 0x4 and
                    // writes the same text back through TextViewBindingAdapter.setText. That
                    // method leaves the view alone when the text is unchanged, which stops the
                    // round trip from looping.
                    viewModelSearchKeyword.set(((java.lang.String) (etSearchKeyVmSearchKeywordGet)));
                }
            }
        }
    };

    static {
        // 38 is the total number of slots in the bindings array, the same count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"camera_toolbar"},
            new int[] {22},
            new int[] {com.renraren.saas_cloud.R.layout.camera_toolbar});
        // The slot numbers here must match the indexes the private constructor reads, or the casts
        // there fail or pick the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view13, 23);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.imageView7, 24);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.clView11, 25);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView130, 26);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tvNetworkSet, 27);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ivNetworkSetClose, 28);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.repairVoucherGroup, 29);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.srlLayout, 30);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rvList, 31);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view98, 32);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.img_merge, 33);
        sViewsWithIds.put(com.renraren.module_ui.R.id.imageView3, 34);
        sViewsWithIds.put(com.ess.filepicker.R.id.textView, 35);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_take_pic, 36);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ivToTop, 37);
    }

    /**
     * mapBindings walks the inflated tree once and fills a 38-slot array, indexed by binding tag
     * or by sViewsWithIds.
     */
    public TakenByListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed up is the number of observed local fields, matching ids 0 to 8 in
     * onFieldChange.
     */
    private TakenByListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.renraren.investmentmanager.ui.ClearEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (unnamed.CameraToolbarBinding) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the tag that mapBindings used to find each bound view, so the view's tag is free
        // for other use.
        this.etSearchKey.setTag(null);
        this.headLayout.setTag(null);
        this.imgAddPic.setTag(null);
        this.imgDataNull.setTag(null);
        this.imgDelete.setTag(null);
        this.imgReName.setTag(null);
        this.imgSendSession.setTag(null);
        this.imgUpload.setTag(null);
        this.llView4.setTag(null);
        // These five text views exist only in this class; their tags are cleared the same way.
        this.textViewOne = (android.widget.TextView) bindings[10];
        this.textViewOne.setTag(null);
        this.textViewTwo = (android.widget.TextView) bindings[13];
        this.textViewTwo.setTag(null);
        this.textViewThree = (android.widget.TextView) bindings[16];
        this.textViewThree.setTag(null);
        this.textViewFour = (android.widget.TextView) bindings[19];
        this.textViewFour.setTag(null);
        this.textViewFive = (android.widget.TextView) bindings[7];
        this.textViewFive.setTag(null);
        this.stateCl.setTag(null);
        // Registers the included toolbar as a child binding, so its changes reach this binding
        // through onFieldChange with local id 4.
        setContainedBinding(this.toolbar);
        this.view108.setTag(null);
        this.vouchAddPic.setTag(null);
        this.vouchDelete.setTag(null);
        this.vouchMerge.setTag(null);
        this.vouchReName.setTag(null);
        this.vouchSendDoc.setTag(null);
        this.vouchSendSession.setTag(null);
        // Marks root as owned by this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask, including the initial -1L, with bit 0x400 alone. Every
                // block mask in executeBindings contains 0x400, so all views are rebound, and this
                // is the only bit that installs the text watcher.
                mDirtyFlags = 0x400L;
        }
        // The included toolbar keeps its own dirty bits, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or the included toolbar still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // 32 is the variable id for viewModel, the same id setViewModel notifies. Any other id
        // returns false so the caller knows the variable was not taken.
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.TakenByListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renraren.investmentmanager.viewmodel.TakenByListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every field mask, so a new model makes every field be re-read
            // and re-registered on the next pass, while the watcher block (0x400 only) is skipped.
            mDirtyFlags |= 0x200L;
        }
        // Tells any observer of this binding that the viewModel property changed, then schedules
        // the rebind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner down, so the included toolbar follows the same owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from the observable registered under localFieldId to its handler. Each
     * handler reacts only to fieldId 0, which marks a whole-value change, and returns whether a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelView108((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLlView4((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowDataNull((ObservableInt) object, fieldId);
            case 4 :
                return onChangeToolbar((CameraToolbarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelSearchShow((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelVouchReNameObservable((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelSetTintColor((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelVouchMergeObservable((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(CameraToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 lies outside every mask tested in executeBindings; the toolbar's
                    // own pending work runs through executeBindingsOn at the end of that method.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The handlers below follow one pattern: set the field's bit under the lock, then return true.
     */
    private boolean onChangeViewModelIsShowDataNull(ObservableInt ViewModelIsShowDataNull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLlView4(ObservableInt ViewModelLlView4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchShow(ObservableBoolean ViewModelSearchShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered on viewModel.searchKeyword under local id 2, so typing in the search box lands
     * here after the watcher sets that field.
     */
    private boolean onChangeViewModelSearchText(ObservableField<String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSetTintColor(ObservableInt ViewModelSetTintColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelView108(ObservableInt ViewModelView108, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVouchMergeObservable(ObservableInt ViewModelVouchMergeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVouchReNameObservable(ObservableInt ViewModelVouchReNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. It reads model values only for bits that are set and writes views
     * only for those same bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock before any work. A change that arrives
        // during binding sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TakenByListViewModel viewModel = this.viewModel;
        ObservableInt viewModelView108 = null;
        int viewModelView108Get = 0;
        ObservableInt viewModelLlView4 = null;
        int viewModelLlView4Get = 0;
        ObservableField<String> viewModelSearchKeyword = null;
        String viewModelSearchKeywordGet = null;
        ObservableInt viewModelIsShowDataNull = null;
        int viewModelIsShowDataNullGet = 0;
        ObservableBoolean viewModelSearchShow = null;
        boolean viewModelSearchShowGet = false;
        int viewModelSearchShowViewVISIBLEViewGONE = 0;
        ObservableInt viewModelVouchReNameObservable = null;
        int viewModelVouchReNameObservableGet = 0;
        ObservableInt viewModelSetTintColor = null;
        int viewModelSetTintColorGet = 0;
        ObservableInt viewModelVouchMergeObservable = null;
        int viewModelVouchMergeObservableGet = 0;
        CameraToolbarViewModel viewModelCameraToolbarViewModel = null;
        BindingCommand viewModelVouchAddPicClick = null;
        BindingCommand viewModelVouchDeleteClick = null;
        BindingCommand viewModelVouchMergeClick = null;
        BindingCommand viewModelVouchReNameClick = null;
        BindingCommand viewModelVouchSendDocClick = null;
        BindingCommand viewModelVouchSendSessionClick = null;

        // 0x7ef is the union of every model-related bit (0x1 to 0x400, without toolbar bit 0x10).
        // If none is set, no field is read.
        if ((dirtyFlags & 0x7efL) != 0) {

            // Each mask is the field's own bit plus 0x200 (new model) and 0x400 (full
            // invalidation). For example, when only editToolbarVisible changes, dirty is 0x2: 0x2
            // & 0x602 is nonzero but 0x2 & 0x601 is zero, so only llView4 is updated.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    viewModelView108 = viewModel.editTextVisible;
                }
                // Moves the id-0 listener onto the current model's observable; a null model passes
                // null, which drops the registration and leaves the value at 0.
                updateRegistration(0, viewModelView108);
                if (viewModelView108 != null) {
                    viewModelView108Get = viewModelView108.get();
                }
            }
            // Commands are plain fields with no listener, so they are picked up only when the
            // model is set or all is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    viewModelVouchReNameClick = viewModel.renameCommand;
                    viewModelVouchDeleteClick = viewModel.deleteCommand;
                    viewModelVouchMergeClick = viewModel.mergeCommand;
                    viewModelVouchAddPicClick = viewModel.saveAlbumCommand;
                    viewModelVouchSendDocClick = viewModel.saveToDocCommand;
                    // The page's model itself is handed to the toolbar as its
                    // CameraToolbarViewModel, which needs TakenByListViewModel to be assignable to
                    // that type.
                    viewModelCameraToolbarViewModel = viewModel;
                    viewModelVouchSendSessionClick = viewModel.sendSessionCommand;
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    viewModelLlView4 = viewModel.editToolbarVisible;
                }
                updateRegistration(1, viewModelLlView4);
                if (viewModelLlView4 != null) {
                    viewModelLlView4Get = viewModelLlView4.get();
                }
            }
            // The search text is read here and written to etSearchKey further down under the same
            // 0x604 mask.
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    viewModelSearchKeyword = viewModel.searchKeyword;
                }
                updateRegistration(2, viewModelSearchKeyword);
                if (viewModelSearchKeyword != null) {
                    viewModelSearchKeywordGet = viewModelSearchKeyword.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    viewModelIsShowDataNull = viewModel.emptyViewVisible;
                }
                updateRegistration(3, viewModelIsShowDataNull);
                if (viewModelIsShowDataNull != null) {
                    viewModelIsShowDataNullGet = viewModelIsShowDataNull.get();
                }
            }
            // A null model or field leaves isNormalMode false, which gives GONE below.
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    viewModelSearchShow = viewModel.isNormalMode;
                }
                updateRegistration(5, viewModelSearchShow);
                if (viewModelSearchShow != null) {
                    viewModelSearchShowGet = viewModelSearchShow.get();
                }
                if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModelSearchShowGet) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // true hides nothing: the header is VISIBLE in normal mode and GONE otherwise.
                viewModelSearchShowViewVISIBLEViewGONE = viewModelSearchShowGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    viewModelVouchReNameObservable = viewModel.singleSelectVisible;
                }
                updateRegistration(6, viewModelVouchReNameObservable);
                if (viewModelVouchReNameObservable != null) {
                    viewModelVouchReNameObservableGet = viewModelVouchReNameObservable.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    viewModelSetTintColor = viewModel.titleColor;
                }
                updateRegistration(7, viewModelSetTintColor);
                if (viewModelSetTintColor != null) {
                    viewModelSetTintColorGet = viewModelSetTintColor.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    viewModelVouchMergeObservable = viewModel.multiSelectVisible;
                }
                updateRegistration(8, viewModelVouchMergeObservable);
                if (viewModelVouchMergeObservable != null) {
                    viewModelVouchMergeObservableGet = viewModelVouchMergeObservable.get();
                }
            }
        }
        // A null keyword, for example when there is no model, is passed on to setText as is.
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.etSearchKey, viewModelSearchKeywordGet);
        }
        // Installed only on full invalidation, so the watcher is attached once rather than on
        // every model change.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSearchKey, null, null, null, searchTextWatcher);
        }
        // headLayout uses the mapped VISIBLE/GONE value, unlike the views below, which take a raw
        // int.
        if ((dirtyFlags & 0x620L) != 0) {
            this.headLayout.setVisibility(viewModelSearchShowViewVISIBLEViewGONE);
        }
        // One titleColor value tints the five icons and colors the five labels; a missing model
        // gives 0.
        if ((dirtyFlags & 0x680L) != 0) {
            // image tint needs API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // Each icon gets a single-color ColorStateList built from the int, so every state
                // shows the same tint.
                this.imgAddPic.setImageTintList(Converters.convertColorToColorStateList(viewModelSetTintColorGet));
                this.imgDelete.setImageTintList(Converters.convertColorToColorStateList(viewModelSetTintColorGet));
                this.imgReName.setImageTintList(Converters.convertColorToColorStateList(viewModelSetTintColorGet));
                this.imgSendSession.setImageTintList(Converters.convertColorToColorStateList(viewModelSetTintColorGet));
                this.imgUpload.setImageTintList(Converters.convertColorToColorStateList(viewModelSetTintColorGet));
            }
            // Text colors need no API check, so they change on every release, even where the icon
            // tint is skipped.
            this.textViewOne.setTextColor(viewModelSetTintColorGet);
            this.textViewTwo.setTextColor(viewModelSetTintColorGet);
            this.textViewThree.setTextColor(viewModelSetTintColorGet);
            this.textViewFour.setTextColor(viewModelSetTintColorGet);
            this.textViewFive.setTextColor(viewModelSetTintColorGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // These ObservableInt values go straight into setVisibility, so the model must hold
            // View.VISIBLE, INVISIBLE or GONE; 0 (no model) means VISIBLE.
            this.imgDataNull.setVisibility(viewModelIsShowDataNullGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.llView4.setVisibility(viewModelLlView4Get);
        }
        // Rebinds the toolbar model and the six click commands together, since they share the
        // 0x600 mask.
        if ((dirtyFlags & 0x600L) != 0) {
            this.toolbar.setCameraToolbarViewModel(viewModelCameraToolbarViewModel);
            ViewAdapter.onClickCommand(this.vouchAddPic, viewModelVouchAddPicClick, false);
            ViewAdapter.onClickCommand(this.vouchDelete, viewModelVouchDeleteClick, false);
            ViewAdapter.onClickCommand(this.vouchMerge, viewModelVouchMergeClick, false);
            ViewAdapter.onClickCommand(this.vouchReName, viewModelVouchReNameClick, false);
            ViewAdapter.onClickCommand(this.vouchSendDoc, viewModelVouchSendDocClick, false);
            ViewAdapter.onClickCommand(this.vouchSendSession, viewModelVouchSendSessionClick, false);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.view108.setVisibility(viewModelView108Get);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.vouchMerge.setVisibility(viewModelVouchMergeObservableGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.vouchReName.setVisibility(viewModelVouchReNameObservableGet);
        }
        // Runs the included toolbar's pending bindings last, after its model has been set above.
        executeBindingsOn(toolbar);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.editTextVisible
        flag 1 (0x2L): viewModel.editToolbarVisible
        flag 2 (0x4L): viewModel.searchText
        flag 3 (0x8L): viewModel.emptyViewVisible
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): viewModel.isNormalMode
        flag 6 (0x40L): viewModel.singleSelectVisible
        flag 7 (0x80L): viewModel.titleColor
        flag 8 (0x100L): viewModel.multiSelectVisible
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.isNormalMode is false
        flag 12 (0x1000L): viewModel.isNormalMode is true
    flag mapping end*/
}

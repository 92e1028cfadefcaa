/*
 * Binds a CameraToolbarViewModel's observable fields and click commands onto a toolbar layout's
 * views. It sets text, text color, background colors, an image tint and visibility, and gives the
 * pageCount and pageNumber views two-way text. Each of the 22 observables owns one registration
 * slot and one bit in dirtyFlags. A change notification sets that bit and asks for a rebind,
 * setting the view model sets bit 0x400000, and invalidateAll sets bit 0x800000. executeBindings
 * then takes and clears the bits, re-reads and re-registers only the observables whose own bit or
 * either top bit is set, and writes only the matching views, while two InverseBindingListeners
 * push typed text back into leftText and rightText.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.CameraToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Extends CameraToolbarBinding, whose constructor receives the looked-up views as named fields and
 * which holds the cameraToolbarViewModel field that this class assigns in the setter and reads in
 * executeBindings and both listeners.
 */
public class CameraToolbarBindingImpl extends CameraToolbarBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression of their own, so mapBindings can still find them by id.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {

        // Slots 15, 16 and 17 sit after the expression-bound views in slots 0 to 14, which is why
        // the array size passed to mapBindings is 18.
        viewsWithIds = new SparseIntArray();
        // The root view stored at slot 15 is handed to the base constructor as its final View
        // argument.
        viewsWithIds.put(com.renraren.saas_cloud.R.id.view_root, 15);
        // Slot 16 is cast to an AppCompat Toolbar in the private constructor, so this id must stay
        // on a Toolbar in the layout.
        viewsWithIds.put(com.renraren.saas_cloud.R.id.toolbar_view, 16);
        // Slot 17 is cast to a FrameLayout, so changing this view's type in the layout would throw
        // a ClassCastException at construction.
        viewsWithIds.put(com.renraren.saas_cloud.R.id.photoNameLayout, 17);
    }
    /**
     * Public entry point: it walks the inflated view tree once into an 18-element array and hands
     * that array to the private constructor, which does all the real setup.
     */
    public CameraToolbarBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 is the total number of view slots, covering indices 0 to 17, and must stay in step
        // with the highest slot used in viewsWithIds and in the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    /**
     * Receives the mapped views, passes them to the base class in the order its constructor
     * expects, then prepares every bound view and schedules the first full bind.
     */
    private CameraToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observable registration slots, ids 0 to 21, which must match the
        // cases handled in onFieldChange and the slots passed to updateRegistration.
        super(bindingComponent, root, 22
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (com.renraren.investmentmanager.ui.vouch.UploadingView) bindings[13]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[16]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.view.View) bindings[15]
        );
        // Each view that carries a binding expression gets its tag reset to null after lookup, so
        // no lookup marker stays on it; the three id-only views are left alone.
        this.constraintLayout.setTag(null);
        this.backImage.setTag(null);
        this.knifeLine.setTag(null);
        this.photoName.setTag(null);
        this.pageCount.setTag(null);
        this.pageNumber.setTag(null);
        this.checkAllButton.setTag(null);
        this.downloadList.setTag(null);
        this.moreButton.setTag(null);
        this.pdfShowButton.setTag(null);
        this.layoutSwitchIcon.setTag(null);
        this.title.setTag(null);
        this.vouchAllButton.setTag(null);
        this.vouchGridButton.setTag(null);
        this.vouchListButton.setTag(null);
        // Attaches this binding to the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Replaces the all-ones start value with just the full-refresh bit and requests a rebind,
        // so the first executeBindings runs every read block, every write block and the one-time
        // text-watcher setup.
        invalidateAll();
    }
    /**
     * Bits 0 to 21 mark a changed observable in the slot of the same number, bit 22 (0x400000)
     * marks a newly set view model and bit 23 (0x800000) marks a full refresh; the constructor
     * overwrites this all-ones start value before any binding runs.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A slot outside 0 to 21 falls through to false, so a notification from an unknown slot
        // never marks anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraToolbarViewModelBackIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCameraToolbarViewModelToolbarCheckAllShow((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCameraToolbarViewModelToolbarDownloadListShow((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                // Slots 3, 4, 8 and 11 hold ObservableField<String> and the rest hold
                // ObservableInt; the casts only hold while each slot is registered with the same
                // kind of observable in executeBindings.
                return onChangeCameraToolbarViewModelRightText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeCameraToolbarViewModelTitleText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeCameraToolbarViewModelTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeCameraToolbarViewModelTitleTextShow((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeCameraToolbarViewModelSwitchObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeCameraToolbarViewModelLeftText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeCameraToolbarViewModelToolbarVouchAllShow((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeCameraToolbarViewModelVouchAllColor((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeCameraToolbarViewModelPhotoName((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeCameraToolbarViewModelBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeCameraToolbarViewModelLineColor((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeCameraToolbarViewModelToolbarVouchListShow((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeCameraToolbarViewModelPhotoNameShow((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeCameraToolbarViewModelToolbarSwitchShow((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeCameraToolbarViewModelToolbarVouchGridShow((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeCameraToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeCameraToolbarViewModelToolbarMoreShow((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeCameraToolbarViewModelToolbarPdfShow((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeCameraToolbarViewModelLeftTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: a whole-object change, reported as fieldId 0, sets bit 0x1, which mask 0xc00001 in
     * executeBindings turns into a fresh read of backIconVisible and a new visibility for
     * backImage; any other field id is ignored and returns false.
     */
    private boolean onChangeCameraToolbarViewModelBackIconVisibleObservable(androidx.databinding.ObservableInt CameraToolbarViewModelBackIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            // The lock guards the read-modify-write of dirtyFlags against executeBindings taking
            // and clearing the bits under the same lock, so a change arriving mid-bind is kept for
            // the next pass.
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: fieldId 0 sets bit 0x2, picked up by mask 0xc00002 to re-read checkAllVisible and
     * update checkAllButton's visibility; other field ids return false and request nothing.
     */
    private boolean onChangeCameraToolbarViewModelToolbarCheckAllShow(androidx.databinding.ObservableInt CameraToolbarViewModelToolbarCheckAllShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: fieldId 0 sets bit 0x4, picked up by mask 0xc00004 to re-read downloadListVisible
     * and update downloadList's visibility.
     */
    private boolean onChangeCameraToolbarViewModelToolbarDownloadListShow(androidx.databinding.ObservableInt CameraToolbarViewModelToolbarDownloadListShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: fieldId 0 sets bit 0x8, picked up by mask 0xc00008 to re-read rightText and set
     * pageNumber's text; this also fires after rightTextChangeListener writes typed text back into
     * rightText.
     */
    private boolean onChangeCameraToolbarViewModelRightText(ObservableField<String> CameraToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: fieldId 0 sets bit 0x10, picked up by mask 0xc00010 to re-read titleText and set the
     * title view's text.
     */
    private boolean onChangeCameraToolbarViewModelTitleText(ObservableField<String> CameraToolbarViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: fieldId 0 sets bit 0x20, picked up by mask 0xc00020 to re-read titleColor and pass
     * it straight to the title's setTextColor as a color int.
     */
    private boolean onChangeCameraToolbarViewModelTitleColor(androidx.databinding.ObservableInt CameraToolbarViewModelTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: fieldId 0 sets bit 0x40, picked up by mask 0xc00040 to re-read titleTextVisible and
     * set the title view's visibility.
     */
    private boolean onChangeCameraToolbarViewModelTitleTextShow(androidx.databinding.ObservableInt CameraToolbarViewModelTitleTextShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: fieldId 0 sets bit 0x80, picked up by mask 0xc00080 to re-read titleVisible, whose
     * value sets the visibility of constraintLayout rather than of the title view.
     */
    private boolean onChangeCameraToolbarViewModelSwitchObservable(androidx.databinding.ObservableInt CameraToolbarViewModelSwitchObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: fieldId 0 sets bit 0x100, picked up by mask 0xc00100 to re-read leftText and set
     * pageCount's text; leftTextChangeListener's write-back also lands here.
     */
    private boolean onChangeCameraToolbarViewModelLeftText(ObservableField<String> CameraToolbarViewModelLeftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: fieldId 0 sets bit 0x200, picked up by mask 0xc00200 to re-read
     * toolbarVouchAllVisible and set vouchAllButton's visibility.
     */
    private boolean onChangeCameraToolbarViewModelToolbarVouchAllShow(androidx.databinding.ObservableInt CameraToolbarViewModelToolbarVouchAllShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10: fieldId 0 sets bit 0x400, picked up by mask 0xc00400 to re-read vouchAllColor and
     * tint vouchAllButton, a write that only happens on API 21 or later.
     */
    private boolean onChangeCameraToolbarViewModelVouchAllColor(androidx.databinding.ObservableInt CameraToolbarViewModelVouchAllColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11: fieldId 0 sets bit 0x800, picked up by mask 0xc00800 to re-read photoName and set
     * the photoName view's text.
     */
    private boolean onChangeCameraToolbarViewModelPhotoName(ObservableField<String> CameraToolbarViewModelPhotoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12: fieldId 0 sets bit 0x1000, picked up by mask 0xc01000 to re-read background and
     * turn it into a drawable for constraintLayout's background.
     */
    private boolean onChangeCameraToolbarViewModelBackground(androidx.databinding.ObservableInt CameraToolbarViewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13: fieldId 0 sets bit 0x2000, picked up by mask 0xc02000 to re-read lineColor and turn
     * it into a drawable for knifeLine's background.
     */
    private boolean onChangeCameraToolbarViewModelLineColor(androidx.databinding.ObservableInt CameraToolbarViewModelLineColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14: fieldId 0 sets bit 0x4000, picked up by mask 0xc04000 to re-read
     * toolbarVouchListVisible and set vouchListButton's visibility.
     */
    private boolean onChangeCameraToolbarViewModelToolbarVouchListShow(androidx.databinding.ObservableInt CameraToolbarViewModelToolbarVouchListShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15: fieldId 0 sets bit 0x8000, picked up by mask 0xc08000 to re-read photoNameVisible
     * and set the photoName view's visibility.
     */
    private boolean onChangeCameraToolbarViewModelPhotoNameShow(androidx.databinding.ObservableInt CameraToolbarViewModelPhotoNameShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16: fieldId 0 sets bit 0x10000, picked up by mask 0xc10000 to re-read switchVisible and
     * set layoutSwitchIcon's visibility.
     */
    private boolean onChangeCameraToolbarViewModelToolbarSwitchShow(androidx.databinding.ObservableInt CameraToolbarViewModelToolbarSwitchShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17: fieldId 0 sets bit 0x20000, picked up by mask 0xc20000 to re-read vouchGridVisible
     * and set vouchGridButton's visibility.
     */
    private boolean onChangeCameraToolbarViewModelToolbarVouchGridShow(androidx.databinding.ObservableInt CameraToolbarViewModelToolbarVouchGridShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18: fieldId 0 sets bit 0x40000, picked up by mask 0xc40000 to re-read rightTextVisible
     * and set pageNumber's visibility.
     */
    private boolean onChangeCameraToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt CameraToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19: fieldId 0 sets bit 0x80000, picked up by mask 0xc80000 to re-read moreIconVisible
     * and set moreButton's visibility.
     */
    private boolean onChangeCameraToolbarViewModelToolbarMoreShow(androidx.databinding.ObservableInt CameraToolbarViewModelToolbarMoreShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20: fieldId 0 sets bit 0x100000, which together with the two top bits gives mask
     * 0xd00000, the test that re-reads pdfVisible and sets pdfShowButton's visibility.
     */
    private boolean onChangeCameraToolbarViewModelToolbarPdfShow(androidx.databinding.ObservableInt CameraToolbarViewModelToolbarPdfShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21: fieldId 0 sets bit 0x200000, which with the two top bits gives mask 0xe00000, the
     * test that re-reads leftTextVisible and sets pageCount's visibility.
     */
    private boolean onChangeCameraToolbarViewModelLeftTextVisibleObservable(androidx.databinding.ObservableInt CameraToolbarViewModelLeftTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x800000L;
        }
        // Schedules executeBindings instead of running it, so several invalidations before the
        // next pass collapse into one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing the field in one locked step means a notification arriving
        // during this pass sets a fresh bit and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so a view model swapped in mid-pass cannot mix values from two
        // different objects.
        CameraToolbarViewModel cameraToolbarViewModel = this.cameraToolbarViewModel;
        // Every local starts at null or 0; when the view model or an observable is null they stay
        // that way, so for example a visibility of 0 reaches the view and shows it, since
        // View.VISIBLE is 0.
        ObservableInt cameraToolbarViewModelBackIconVisibleObservable = null;
        int cameraToolbarViewModelBackIconVisibleObservableGet = 0;
        ObservableInt cameraToolbarViewModelToolbarCheckAllShow = null;
        int cameraToolbarViewModelToolbarCheckAllShowGet = 0;
        ObservableInt cameraToolbarViewModelToolbarDownloadListShow = null;
        int cameraToolbarViewModelToolbarDownloadListShowGet = 0;
        ObservableField<String> cameraToolbarViewModelRightText = null;
        java.lang.String cameraToolbarViewModelRightTextGet = null;
        ObservableField<String> cameraToolbarViewModelTitleText = null;
        java.lang.String cameraToolbarViewModelTitleTextGet = null;
        ObservableInt cameraToolbarViewModelTitleColor = null;
        int cameraToolbarViewModelTitleColorGet = 0;
        ObservableInt cameraToolbarViewModelTitleTextShow = null;
        int cameraToolbarViewModelTitleTextShowGet = 0;
        ObservableInt cameraToolbarViewModelSwitchObservable = null;
        int cameraToolbarViewModelSwitchObservableGet = 0;
        ObservableField<String> cameraToolbarViewModelLeftText = null;
        java.lang.String cameraToolbarViewModelLeftTextGet = null;
        ObservableInt cameraToolbarViewModelToolbarVouchAllShow = null;
        int cameraToolbarViewModelToolbarVouchAllShowGet = 0;
        ObservableInt cameraToolbarViewModelVouchAllColor = null;
        int cameraToolbarViewModelVouchAllColorGet = 0;
        ObservableField<String> cameraToolbarViewModelPhotoName = null;
        java.lang.String cameraToolbarViewModelPhotoNameGet = null;
        ObservableInt cameraToolbarViewModelBackground = null;
        int cameraToolbarViewModelBackgroundGet = 0;
        ObservableInt cameraToolbarViewModelLineColor = null;
        int cameraToolbarViewModelLineColorGet = 0;
        ObservableInt cameraToolbarViewModelToolbarVouchListShow = null;
        int cameraToolbarViewModelToolbarVouchListShowGet = 0;
        ObservableInt cameraToolbarViewModelPhotoNameShow = null;
        int cameraToolbarViewModelPhotoNameShowGet = 0;
        ObservableInt cameraToolbarViewModelToolbarSwitchShow = null;
        int cameraToolbarViewModelToolbarSwitchShowGet = 0;
        ObservableInt cameraToolbarViewModelToolbarVouchGridShow = null;
        int cameraToolbarViewModelToolbarVouchGridShowGet = 0;
        ObservableInt cameraToolbarViewModelRightTextVisibleObservable = null;
        int cameraToolbarViewModelRightTextVisibleObservableGet = 0;
        ObservableInt cameraToolbarViewModelToolbarMoreShow = null;
        int cameraToolbarViewModelToolbarMoreShowGet = 0;
        ObservableInt cameraToolbarViewModelToolbarPdfShow = null;
        int cameraToolbarViewModelToolbarPdfShowGet = 0;
        ObservableInt cameraToolbarViewModelLeftTextVisibleObservable = null;
        int cameraToolbarViewModelLeftTextVisibleObservableGet = 0;
        BindingCommand cameraToolbarViewModelPdfShowOnClickCommand = null;
        BindingCommand cameraToolbarViewModelVouchListOnClickCommand = null;
        BindingCommand cameraToolbarViewModelSwitchShowButtonOnClickCommand = null;
        BindingCommand cameraToolbarViewModelDownloadListOnClickCommand = null;
        BindingCommand cameraToolbarViewModelVouchAllOnClickCommand = null;
        BindingCommand cameraToolbarViewModelBackImageOnClickCommand = null;
        BindingCommand cameraToolbarViewModelCheckAllButtonOnClickCommand = null;
        BindingCommand cameraToolbarViewModelPhotoNameOnClickCommand = null;
        BindingCommand cameraToolbarViewModelLeftTextPageOneCommand = null;
        BindingCommand cameraToolbarViewModelTitleOnClickCommand = null;
        BindingCommand cameraToolbarViewModelVouchGridOnClickCommand = null;
        BindingCommand cameraToolbarViewModelMoreOnClickCommand = null;
        BindingCommand cameraToolbarViewModelRightTextPageOneCommand = null;

        // 0xffffff covers all 24 defined bits; with none set, the read phase is skipped and every
        // write test below also fails, so nothing is touched.
        if ((dirtyFlags & 0xffffffL) != 0) {

                // Commands are plain fields rather than observables, so they are re-read only when
                // the view model is replaced or everything is refreshed; reassigning a command
                // field on the same view model is not noticed.
                if ((dirtyFlags & 0xc00000L) != 0) {
                        // A null view model leaves every command local null, and those nulls are
                        // still handed to ViewAdapter.onClickCommand in the write phase.
                        if (cameraToolbarViewModel != null) {
                                // read cameraToolbarViewModel.pdfShowOnClickCommand
                                cameraToolbarViewModelPdfShowOnClickCommand = cameraToolbarViewModel.pdfShowOnClickCommand;
                                // read cameraToolbarViewModel.vouchListOnClickCommand
                                cameraToolbarViewModelVouchListOnClickCommand = cameraToolbarViewModel.vouchListOnClickCommand;
                                // read cameraToolbarViewModel.switchShowButtonOnClickCommand
                                cameraToolbarViewModelSwitchShowButtonOnClickCommand = cameraToolbarViewModel.switchCommand;
                                // read cameraToolbarViewModel.downloadListOnClickCommand
                                cameraToolbarViewModelDownloadListOnClickCommand = cameraToolbarViewModel.downloadListOnClickCommand;
                                // read cameraToolbarViewModel.vouchAllOnClickCommand
                                cameraToolbarViewModelVouchAllOnClickCommand = cameraToolbarViewModel.vouchAllOnClickCommand;
                                // read cameraToolbarViewModel.backImageOnClickCommand
                                cameraToolbarViewModelBackImageOnClickCommand = cameraToolbarViewModel.backCommand;
                                // read cameraToolbarViewModel.checkAllButtonOnClickCommand
                                cameraToolbarViewModelCheckAllButtonOnClickCommand = cameraToolbarViewModel.checkAllButtonOnClickCommand;
                                // read cameraToolbarViewModel.photoNameOnClickCommand
                                cameraToolbarViewModelPhotoNameOnClickCommand = cameraToolbarViewModel.photoNameOnClickCommand;
                                // read cameraToolbarViewModel.leftTextPageOneCommand
                                cameraToolbarViewModelLeftTextPageOneCommand = cameraToolbarViewModel.leftTextCommand;
                                // read cameraToolbarViewModel.titleOnClickCommand
                                cameraToolbarViewModelTitleOnClickCommand = cameraToolbarViewModel.titleOnClickCommand;
                                // read cameraToolbarViewModel.vouchGridOnClickCommand
                                cameraToolbarViewModelVouchGridOnClickCommand = cameraToolbarViewModel.vouchGridOnClickCommand;
                                // read cameraToolbarViewModel.moreOnClickCommand
                                cameraToolbarViewModelMoreOnClickCommand = cameraToolbarViewModel.moreCommand;
                                // read cameraToolbarViewModel.rightTextPageOneCommand
                                cameraToolbarViewModelRightTextPageOneCommand = cameraToolbarViewModel.rightTextCommand;
                        }
                }
                // Each read block follows the same three steps: fetch the observable from the view
                // model, register it under its slot, then read its current value; this one serves
                // slot 0.
                if (((dirtyFlags & 0xc00001L) != 0)) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.backIconVisibleObservable
                                        cameraToolbarViewModelBackIconVisibleObservable = cameraToolbarViewModel.backIconVisible;
                                }
                        // Registers the listener on the observable in slot 0 and drops the one
                        // previously held there, so when the view model is swapped the old
                        // observable stops marking this binding dirty; a null clears the slot.
                        updateRegistration(0, cameraToolbarViewModelBackIconVisibleObservable);


                        // Reading happens after registration, so a change made between the two
                        // still sets bit 0x1 and triggers another pass rather than being missed.
                        if (cameraToolbarViewModelBackIconVisibleObservable != null) {
                                // read cameraToolbarViewModel.backIconVisibleObservable.get()
                                cameraToolbarViewModelBackIconVisibleObservableGet = cameraToolbarViewModelBackIconVisibleObservable.get();
                        }
                }
                if (((dirtyFlags & 0xc00002L) != 0)) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.toolbarCheckAllShow
                                        cameraToolbarViewModelToolbarCheckAllShow = cameraToolbarViewModel.checkAllVisible;
                                }
                        updateRegistration(1, cameraToolbarViewModelToolbarCheckAllShow);


                        if (cameraToolbarViewModelToolbarCheckAllShow != null) {
                                // read cameraToolbarViewModel.toolbarCheckAllShow.get()
                                cameraToolbarViewModelToolbarCheckAllShowGet = cameraToolbarViewModelToolbarCheckAllShow.get();
                        }
                }
                if (((dirtyFlags & 0xc00004L) != 0)) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.toolbarDownloadListShow
                                        cameraToolbarViewModelToolbarDownloadListShow = cameraToolbarViewModel.downloadListVisible;
                                }
                        updateRegistration(2, cameraToolbarViewModelToolbarDownloadListShow);


                        if (cameraToolbarViewModelToolbarDownloadListShow != null) {
                                // read cameraToolbarViewModel.toolbarDownloadListShow.get()
                                cameraToolbarViewModelToolbarDownloadListShowGet = cameraToolbarViewModelToolbarDownloadListShow.get();
                        }
                }
                // For the two String slots a null observable leaves the text local null, which is
                // then passed to setText as is.
                if (((dirtyFlags & 0xc00008L) != 0)) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.rightText
                                        cameraToolbarViewModelRightText = cameraToolbarViewModel.rightText;
                                }
                        updateRegistration(3, cameraToolbarViewModelRightText);


                        if (cameraToolbarViewModelRightText != null) {
                                // read cameraToolbarViewModel.rightText.get()
                                cameraToolbarViewModelRightTextGet = cameraToolbarViewModelRightText.get();
                        }
                }
                if (((dirtyFlags & 0xc00010L) != 0)) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.titleText
                                        cameraToolbarViewModelTitleText = cameraToolbarViewModel.titleText;
                                }
                        updateRegistration(4, cameraToolbarViewModelTitleText);


                        if (cameraToolbarViewModelTitleText != null) {
                                // read cameraToolbarViewModel.titleText.get()
                                cameraToolbarViewModelTitleTextGet = cameraToolbarViewModelTitleText.get();
                        }
                }
                if (((dirtyFlags & 0xc00020L) != 0)) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.titleColor
                                        cameraToolbarViewModelTitleColor = cameraToolbarViewModel.titleColor;
                                }
                        updateRegistration(5, cameraToolbarViewModelTitleColor);


                        if (cameraToolbarViewModelTitleColor != null) {
                                // read cameraToolbarViewModel.titleColor.get()
                                cameraToolbarViewModelTitleColorGet = cameraToolbarViewModelTitleColor.get();
                        }
                }
                if (((dirtyFlags & 0xc00040L) != 0)) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.titleTextShow
                                        cameraToolbarViewModelTitleTextShow = cameraToolbarViewModel.titleTextVisible;
                                }
                        updateRegistration(6, cameraToolbarViewModelTitleTextShow);


                        if (cameraToolbarViewModelTitleTextShow != null) {
                                // read cameraToolbarViewModel.titleTextShow.get()
                                cameraToolbarViewModelTitleTextShowGet = cameraToolbarViewModelTitleTextShow.get();
                        }
                }
                // Slot 7 reads titleVisible, but its value is written later to constraintLayout's
                // visibility, not to any title view.
                if ((dirtyFlags & 0xc00080L) != 0) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.switchObservable
                                        cameraToolbarViewModelSwitchObservable = cameraToolbarViewModel.titleVisible;
                                }
                        updateRegistration(7, cameraToolbarViewModelSwitchObservable);


                        if (cameraToolbarViewModelSwitchObservable != null) {
                                // read cameraToolbarViewModel.switchObservable.get()
                                cameraToolbarViewModelSwitchObservableGet = cameraToolbarViewModelSwitchObservable.get();
                        }
                }
                if (((dirtyFlags & 0xc00100L) != 0)) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.leftText
                                        cameraToolbarViewModelLeftText = cameraToolbarViewModel.leftText;
                                }
                        updateRegistration(8, cameraToolbarViewModelLeftText);


                        if (cameraToolbarViewModelLeftText != null) {
                                // read cameraToolbarViewModel.leftText.get()
                                cameraToolbarViewModelLeftTextGet = cameraToolbarViewModelLeftText.get();
                        }
                }
                if ((dirtyFlags & 0xc00200L) != 0) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.toolbarVouchAllShow
                                        cameraToolbarViewModelToolbarVouchAllShow = cameraToolbarViewModel.toolbarVouchAllVisible;
                                }
                        updateRegistration(9, cameraToolbarViewModelToolbarVouchAllShow);


                        if (cameraToolbarViewModelToolbarVouchAllShow != null) {
                                // read cameraToolbarViewModel.toolbarVouchAllShow.get()
                                cameraToolbarViewModelToolbarVouchAllShowGet = cameraToolbarViewModelToolbarVouchAllShow.get();
                        }
                }
                if ((dirtyFlags & 0xc00400L) != 0) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.vouchAllColor
                                        cameraToolbarViewModelVouchAllColor = cameraToolbarViewModel.vouchAllColor;
                                }
                        updateRegistration(10, cameraToolbarViewModelVouchAllColor);


                        if (cameraToolbarViewModelVouchAllColor != null) {
                                // read cameraToolbarViewModel.vouchAllColor.get()
                                cameraToolbarViewModelVouchAllColorGet = cameraToolbarViewModelVouchAllColor.get();
                        }
                }
                // Slot 11's String value feeds the photoName view's text, while slot 15 separately
                // feeds that same view's visibility.
                if ((dirtyFlags & 0xc00800L) != 0) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.photoName
                                        cameraToolbarViewModelPhotoName = cameraToolbarViewModel.photoName;
                                }
                        updateRegistration(11, cameraToolbarViewModelPhotoName);


                        if (cameraToolbarViewModelPhotoName != null) {
                                // read cameraToolbarViewModel.photoName.get()
                                cameraToolbarViewModelPhotoNameGet = cameraToolbarViewModelPhotoName.get();
                        }
                }
                if ((dirtyFlags & 0xc01000L) != 0) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.background
                                        cameraToolbarViewModelBackground = cameraToolbarViewModel.background;
                                }
                        updateRegistration(12, cameraToolbarViewModelBackground);


                        if (cameraToolbarViewModelBackground != null) {
                                // read cameraToolbarViewModel.background.get()
                                cameraToolbarViewModelBackgroundGet = cameraToolbarViewModelBackground.get();
                        }
                }
                if ((dirtyFlags & 0xc02000L) != 0) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.lineColor
                                        cameraToolbarViewModelLineColor = cameraToolbarViewModel.lineColor;
                                }
                        updateRegistration(13, cameraToolbarViewModelLineColor);


                        if (cameraToolbarViewModelLineColor != null) {
                                // read cameraToolbarViewModel.lineColor.get()
                                cameraToolbarViewModelLineColorGet = cameraToolbarViewModelLineColor.get();
                        }
                }
                if (((dirtyFlags & 0xc04000L) != 0)) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.toolbarVouchListShow
                                        cameraToolbarViewModelToolbarVouchListShow = cameraToolbarViewModel.toolbarVouchListVisible;
                                }
                        updateRegistration(14, cameraToolbarViewModelToolbarVouchListShow);


                        if (cameraToolbarViewModelToolbarVouchListShow != null) {
                                // read cameraToolbarViewModel.toolbarVouchListShow.get()
                                cameraToolbarViewModelToolbarVouchListShowGet = cameraToolbarViewModelToolbarVouchListShow.get();
                        }
                }
                if (((dirtyFlags & 0xc08000L) != 0)) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.photoNameShow
                                        cameraToolbarViewModelPhotoNameShow = cameraToolbarViewModel.photoNameVisible;
                                }
                        updateRegistration(15, cameraToolbarViewModelPhotoNameShow);


                        if (cameraToolbarViewModelPhotoNameShow != null) {
                                // read cameraToolbarViewModel.photoNameShow.get()
                                cameraToolbarViewModelPhotoNameShowGet = cameraToolbarViewModelPhotoNameShow.get();
                        }
                }
                if (((dirtyFlags & 0xc10000L) != 0)) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.toolbarSwitchShow
                                        cameraToolbarViewModelToolbarSwitchShow = cameraToolbarViewModel.switchVisible;
                                }
                        updateRegistration(16, cameraToolbarViewModelToolbarSwitchShow);


                        if (cameraToolbarViewModelToolbarSwitchShow != null) {
                                // read cameraToolbarViewModel.toolbarSwitchShow.get()
                                cameraToolbarViewModelToolbarSwitchShowGet = cameraToolbarViewModelToolbarSwitchShow.get();
                        }
                }
                if (((dirtyFlags & 0xc20000L) != 0)) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.toolbarVouchGridShow
                                        cameraToolbarViewModelToolbarVouchGridShow = cameraToolbarViewModel.vouchGridVisible;
                                }
                        updateRegistration(17, cameraToolbarViewModelToolbarVouchGridShow);


                        if (cameraToolbarViewModelToolbarVouchGridShow != null) {
                                // read cameraToolbarViewModel.toolbarVouchGridShow.get()
                                cameraToolbarViewModelToolbarVouchGridShowGet = cameraToolbarViewModelToolbarVouchGridShow.get();
                        }
                }
                if (((dirtyFlags & 0xc40000L) != 0)) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.rightTextVisibleObservable
                                        cameraToolbarViewModelRightTextVisibleObservable = cameraToolbarViewModel.rightTextVisible;
                                }
                        updateRegistration(18, cameraToolbarViewModelRightTextVisibleObservable);


                        if (cameraToolbarViewModelRightTextVisibleObservable != null) {
                                // read cameraToolbarViewModel.rightTextVisibleObservable.get()
                                cameraToolbarViewModelRightTextVisibleObservableGet = cameraToolbarViewModelRightTextVisibleObservable.get();
                        }
                }
                if (((dirtyFlags & 0xc80000L) != 0)) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.toolbarMoreShow
                                        cameraToolbarViewModelToolbarMoreShow = cameraToolbarViewModel.moreIconVisible;
                                }
                        updateRegistration(19, cameraToolbarViewModelToolbarMoreShow);


                        if (cameraToolbarViewModelToolbarMoreShow != null) {
                                // read cameraToolbarViewModel.toolbarMoreShow.get()
                                cameraToolbarViewModelToolbarMoreShowGet = cameraToolbarViewModelToolbarMoreShow.get();
                        }
                }
                // 0xd00000 is bit 20 plus the two top bits, not a new flag: 0x100000 | 0x400000 |
                // 0x800000 = 0xd00000.
                if (((dirtyFlags & 0xd00000L) != 0)) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.toolbarPdfShow
                                        cameraToolbarViewModelToolbarPdfShow = cameraToolbarViewModel.pdfVisible;
                                }
                        updateRegistration(20, cameraToolbarViewModelToolbarPdfShow);


                        if (cameraToolbarViewModelToolbarPdfShow != null) {
                                // read cameraToolbarViewModel.toolbarPdfShow.get()
                                cameraToolbarViewModelToolbarPdfShowGet = cameraToolbarViewModelToolbarPdfShow.get();
                        }
                }
                // Likewise 0xe00000 = 0x200000 | 0x400000 | 0x800000, covering slot 21 and the two
                // top bits.
                if (((dirtyFlags & 0xe00000L) != 0)) {

                                if (cameraToolbarViewModel != null) {
                                        // read cameraToolbarViewModel.leftTextVisibleObservable
                                        cameraToolbarViewModelLeftTextVisibleObservable = cameraToolbarViewModel.leftTextVisible;
                                }
                        updateRegistration(21, cameraToolbarViewModelLeftTextVisibleObservable);


                        if (cameraToolbarViewModelLeftTextVisibleObservable != null) {
                                // read cameraToolbarViewModel.leftTextVisibleObservable.get()
                                cameraToolbarViewModelLeftTextVisibleObservableGet = cameraToolbarViewModelLeftTextVisibleObservable.get();
                        }
                }
        }
        // The background int becomes a color drawable, so with a null view model 0 is converted,
        // giving a fully transparent background.
        if ((dirtyFlags & 0xc01000L) != 0) {
                // api target 1

                ViewBindingAdapter.setBackground(this.constraintLayout, Converters.convertColorToDrawable(cameraToolbarViewModelBackgroundGet));
        }
        // constraintLayout takes both its background from slot 12 and its visibility from slot 7,
        // so hiding slot 7's value hides the whole toolbar area.
        if ((dirtyFlags & 0xc00080L) != 0) {
                // api target 1

                this.constraintLayout.setVisibility(cameraToolbarViewModelSwitchObservableGet);
        }
        // The int is passed straight to setVisibility, so the view model must hold View.VISIBLE,
        // INVISIBLE or GONE values (0, 4 or 8).
        if ((dirtyFlags & 0xc00001L) != 0) {
                // api target 1

                this.backImage.setVisibility(cameraToolbarViewModelBackIconVisibleObservableGet);
        }
        // The click handlers are rebound only under bits 22 and 23, matching the mask under which
        // the command fields were read, so the two sets of masks must change together.
        if ((dirtyFlags & 0xc00000L) != 0) {
                // api target 1

                ViewAdapter.onClickCommand(this.backImage, cameraToolbarViewModelBackImageOnClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
                // Only the back image passes true for ViewAdapter.onClickCommand's boolean
                // argument; every other view, from photoName onward, passes false.
                ViewAdapter.onClickCommand(this.photoName, cameraToolbarViewModelPhotoNameOnClickCommand, false);
                ViewAdapter.onClickCommand(this.pageCount, cameraToolbarViewModelLeftTextPageOneCommand, false);
                ViewAdapter.onClickCommand(this.pageNumber, cameraToolbarViewModelRightTextPageOneCommand, false);
                ViewAdapter.onClickCommand(this.checkAllButton, cameraToolbarViewModelCheckAllButtonOnClickCommand, false);
                ViewAdapter.onClickCommand(this.downloadList, cameraToolbarViewModelDownloadListOnClickCommand, false);
                ViewAdapter.onClickCommand(this.moreButton, cameraToolbarViewModelMoreOnClickCommand, false);
                ViewAdapter.onClickCommand(this.pdfShowButton, cameraToolbarViewModelPdfShowOnClickCommand, false);
                ViewAdapter.onClickCommand(this.layoutSwitchIcon, cameraToolbarViewModelSwitchShowButtonOnClickCommand, false);
                ViewAdapter.onClickCommand(this.title, cameraToolbarViewModelTitleOnClickCommand, false);
                ViewAdapter.onClickCommand(this.vouchAllButton, cameraToolbarViewModelVouchAllOnClickCommand, false);
                ViewAdapter.onClickCommand(this.vouchGridButton, cameraToolbarViewModelVouchGridOnClickCommand, false);
                ViewAdapter.onClickCommand(this.vouchListButton, cameraToolbarViewModelVouchListOnClickCommand, false);
        }
        // Same conversion as the root background, but driven by lineColor from slot 13 and applied
        // to knifeLine.
        if ((dirtyFlags & 0xc02000L) != 0) {
                // api target 1

                ViewBindingAdapter.setBackground(this.knifeLine, Converters.convertColorToDrawable(cameraToolbarViewModelLineColorGet));
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
                // api target 1

                TextViewBindingAdapter.setText(this.photoName, cameraToolbarViewModelPhotoNameGet);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
                // api target 1

                this.photoName.setVisibility(cameraToolbarViewModelPhotoNameShowGet);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
                // api target 1

                TextViewBindingAdapter.setText(this.pageCount, cameraToolbarViewModelLeftTextGet);
        }
        // pageCount's visibility comes from slot 21 while its text comes from slot 8, so the two
        // can change independently.
        if ((dirtyFlags & 0xe00000L) != 0) {
                // api target 1

                this.pageCount.setVisibility(cameraToolbarViewModelLeftTextVisibleObservableGet);
        }
        // Tests only the full-refresh bit, so the text watchers are attached once per
        // invalidateAll and are not re-added when a new view model is set; the listeners look up
        // the current view model at each edit instead.
        if ((dirtyFlags & 0x800000L) != 0) {
                // api target 1

                TextViewBindingAdapter.setTextWatcher(this.pageCount, null, null, null, leftTextChangeListener);
                // The three null arguments mean no before-change, on-change or after-change
                // callbacks, leaving only the inverse listener to react to edits.
                TextViewBindingAdapter.setTextWatcher(this.pageNumber, null, null, null, rightTextChangeListener);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // stops the write-back from rightTextChangeListener from looping through another identical
        // setText.
        if ((dirtyFlags & 0xc00008L) != 0) {
                // api target 1

                TextViewBindingAdapter.setText(this.pageNumber, cameraToolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
                // api target 1

                this.pageNumber.setVisibility(cameraToolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
                // api target 1

                this.checkAllButton.setVisibility(cameraToolbarViewModelToolbarCheckAllShowGet);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
                // api target 1

                this.downloadList.setVisibility(cameraToolbarViewModelToolbarDownloadListShowGet);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
                // api target 1

                this.moreButton.setVisibility(cameraToolbarViewModelToolbarMoreShowGet);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
                // api target 1

                this.pdfShowButton.setVisibility(cameraToolbarViewModelToolbarPdfShowGet);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
                // api target 1

                this.layoutSwitchIcon.setVisibility(cameraToolbarViewModelToolbarSwitchShowGet);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
                // api target 1

                TextViewBindingAdapter.setText(this.title, cameraToolbarViewModelTitleTextGet);
        }
        // setTextColor takes the raw int as an ARGB color, so a null view model gives 0, which is
        // fully transparent text.
        if ((dirtyFlags & 0xc00020L) != 0) {
                // api target 1

                this.title.setTextColor(cameraToolbarViewModelTitleColorGet);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
                // api target 1

                this.title.setVisibility(cameraToolbarViewModelTitleTextShowGet);
        }
        // ImageView.setImageTintList exists only from API 21, so on older devices the
        // vouchAllColor value is read and registered but never shown.
        if ((dirtyFlags & 0xc00400L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
                // api target 21

                this.vouchAllButton.setImageTintList(Converters.convertColorToColorStateList(cameraToolbarViewModelVouchAllColorGet));
        }
        // vouchAllButton gets its tint from slot 10 and its visibility from slot 9, each under its
        // own mask.
        if ((dirtyFlags & 0xc00200L) != 0) {
                // api target 1

                this.vouchAllButton.setVisibility(cameraToolbarViewModelToolbarVouchAllShowGet);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
                // api target 1

                this.vouchGridButton.setVisibility(cameraToolbarViewModelToolbarVouchGridShowGet);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
                // api target 1

                this.vouchListButton.setVisibility(cameraToolbarViewModelToolbarVouchListShowGet);
        }
    }
    // TextViewBindingAdapter.getTextString -> ObservableField<String>.set((java.lang.String))
    private androidx.databinding.InverseBindingListener leftTextChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs when pageCount's text changes through the watcher attached on full refresh, and
        // copies that text into the view model's leftText.
        @Override
        public void onChange() {
            // Inverse of CameraToolbarViewModel.leftText.get()
            //         is CameraToolbarViewModel.leftText.set((java.lang.String) textString)
            java.lang.String textString = TextViewBindingAdapter.getTextString(pageCount);
            // localize variables for thread safety
            // cameraToolbarViewModel != null
            boolean cameraToolbarViewModelJavaLangObjectNull = false;
            // cameraToolbarViewModel
            CameraToolbarViewModel cameraToolbarViewModel = CameraToolbarBindingImpl.this.cameraToolbarViewModel;
            // cameraToolbarViewModel.leftText
            ObservableField<String> cameraToolbarViewModelLeftText = null;
            // cameraToolbarViewModel.leftText != null
            boolean cameraToolbarViewModelLeftTextJavaLangObjectNull = false;



            // With no view model bound the edit is dropped silently and leftText keeps its old
            // value.
            cameraToolbarViewModelJavaLangObjectNull = (cameraToolbarViewModel) != (null);
            if (cameraToolbarViewModelJavaLangObjectNull) {




                cameraToolbarViewModelLeftText = cameraToolbarViewModel.leftText;

                // A view model whose leftText field is null also drops the edit without error.
                cameraToolbarViewModelLeftTextJavaLangObjectNull = (cameraToolbarViewModelLeftText) != (null);
                if (cameraToolbarViewModelLeftTextJavaLangObjectNull) {


                    // Setting leftText notifies slot 8, which sets bit 0x100 and schedules a pass
                    // that writes the same text back to pageCount, where the unchanged-text check
                    // in setText ends the round trip.
                    cameraToolbarViewModelLeftText.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    // TextViewBindingAdapter.getTextString -> ObservableField<String>.set((java.lang.String))
    private androidx.databinding.InverseBindingListener rightTextChangeListener = new androidx.databinding.InverseBindingListener() {
        // Mirror of the left-side listener: edits in pageNumber are copied into rightText, under
        // the same two null checks.
        @Override
        public void onChange() {
            // Inverse of CameraToolbarViewModel.rightText.get()
            //         is CameraToolbarViewModel.rightText.set((java.lang.String) textString)
            java.lang.String textString = TextViewBindingAdapter.getTextString(pageNumber);
            // localize variables for thread safety
            // cameraToolbarViewModel != null
            boolean cameraToolbarViewModelJavaLangObjectNull = false;
            // cameraToolbarViewModel
            CameraToolbarViewModel cameraToolbarViewModel = CameraToolbarBindingImpl.this.cameraToolbarViewModel;
            // cameraToolbarViewModel.rightText
            ObservableField<String> cameraToolbarViewModelRightText = null;
            // cameraToolbarViewModel.rightText != null
            boolean cameraToolbarViewModelRightTextJavaLangObjectNull = false;



            cameraToolbarViewModelJavaLangObjectNull = (cameraToolbarViewModel) != (null);
            if (cameraToolbarViewModelJavaLangObjectNull) {




                // Read from the view model current at the time of the edit, not the one bound when
                // the watcher was attached.
                cameraToolbarViewModelRightText = cameraToolbarViewModel.rightText;

                cameraToolbarViewModelRightTextJavaLangObjectNull = (cameraToolbarViewModelRightText) != (null);
                if (cameraToolbarViewModelRightTextJavaLangObjectNull) {


                    // Setting rightText notifies slot 3, setting bit 0x8, whose pass writes the
                    // same text back to pageNumber and stops there because the text is unchanged.
                    cameraToolbarViewModelRightText.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    @Override
    public void setCameraToolbarViewModel(@androidx.annotation.Nullable CameraToolbarViewModel CameraToolbarViewModel) {
        this.cameraToolbarViewModel = CameraToolbarViewModel;
        synchronized(this) {
            // Bit 0x400000 is part of every read and write mask except the text-watcher one, so a
            // new view model re-reads all commands and observables and re-registers every slot.
            dirtyFlags |= 0x400000L;
        }
        // 3 is the same variable id that setVariable accepts, so listeners on this binding hear
        // that the view model changed.
        notifyPropertyChanged(3);
        // Only schedules the pass; the views keep their old values until executeBindings runs.
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted, and its value is cast to CameraToolbarViewModel, so an object of
        // another type under that id throws a ClassCastException.
        if (3 == variableId) {
            setCameraToolbarViewModel((CameraToolbarViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports false so the caller knows the
            // variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    }

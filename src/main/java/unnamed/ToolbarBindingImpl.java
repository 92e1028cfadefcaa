/*
 * Binds the toolbar layout to a ToolbarViewModel. Forty observable fields drive the text, text
 * color, background and visibility of the toolbar views, and nineteen click commands are attached
 * to icons and texts. Each observable has a local field id from 0 to 39 and a dirty bit 1L << id;
 * setToolbarViewModel uses bit 40 and invalidateAll uses bit 41. Observable callbacks reach
 * onFieldChange, which sets the matching bit and requests a rebind. executeBindings snapshots the
 * flags, re-registers and reads only the observables whose bits are set, and pushes those values
 * to the views. Five inverse listeners copy text from five TextViews back into ObservableFields of
 * the view model.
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

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

@SuppressWarnings("unchecked")
public class ToolbarBindingImpl extends ToolbarBinding  {

    /**
     * Null because this layout includes no other bound layouts, so mapBindings fills every slot
     * from the layout's own views.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four views that have ids but no expressions go into slots 32 to 35, above the slots
        // used by tagged views. This is why the constructor sizes the bindings array at 36.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view_root, 32);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.toolbar_view, 33);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.cl_toolbar_title, 34);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.cl_org_name, 35);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * This ImageView, together with mboundView1, mboundView13 and mboundView14, has binding
     * expressions but is held here rather than in the superclass. The constructor takes these four
     * from slots 28, 29, 4 and 7, and executeBindings sets their visibility and click commands.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView11;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView13;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView14;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener headerTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever headerText's text changes, including changes made by setText. It copies
        // the current text into toolbarViewModel.leftText, so the view model follows what the view
        // shows. It is attached only in the full-invalidation pass of executeBindings.
        @Override
        public void onChange() {
            // Inverse of toolbarViewModel.leftText.get()
            //         is toolbarViewModel.leftText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(headerText);
            // localize variables for thread safety
            ToolbarViewModel toolbarViewModel = ToolbarBindingImpl.this.toolbarViewModel;
            // toolbarViewModel != null
            boolean toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
            // The view model may not be set yet and its field may be null. In either case the text
            // change is dropped without error.
            if (toolbarViewModelJavaLangObjectNull) {
                ObservableField<java.lang.String> toolbarViewModelLeftText = toolbarViewModel.leftText;

                // toolbarViewModel.leftText != null
                boolean toolbarViewModelLeftTextJavaLangObjectNull = (toolbarViewModelLeftText) != (null);
                if (toolbarViewModelLeftTextJavaLangObjectNull) {
                    // Setting leftText fires its registered callback under local id 0. That sets
                    // dirty bit 0x1 and schedules a rebind, which pushes leftText to headerText
                    // again.
                    toolbarViewModelLeftText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener orgTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the headerText listener for orgText. It writes into orgNameText, the same field
        // that executeBindings registers under id 32 and shows in orgText.
        @Override
        public void onChange() {
            // Inverse of toolbarViewModel.orgNameText.get()
            //         is toolbarViewModel.orgNameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(orgText);
            // localize variables for thread safety
            ToolbarViewModel toolbarViewModel = ToolbarBindingImpl.this.toolbarViewModel;
            // toolbarViewModel != null
            boolean toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
            if (toolbarViewModelJavaLangObjectNull) {
                ObservableField<java.lang.String> toolbarViewModelOrgNameText = toolbarViewModel.orgNameText;

                // toolbarViewModel.orgNameText != null
                boolean toolbarViewModelOrgNameTextJavaLangObjectNull = (toolbarViewModelOrgNameText) != (null);
                if (toolbarViewModelOrgNameTextJavaLangObjectNull) {
                    // A successful set marks bit 0x100000000 through
                    // onChangeToolbarViewModelOrgName.
                    toolbarViewModelOrgNameText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener noteTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies noteText's text into rightText, the field registered under id 33 that also
        // supplies noteText's text. Nothing happens while the view model or rightText is null.
        @Override
        public void onChange() {
            // Inverse of toolbarViewModel.rightText.get()
            //         is toolbarViewModel.rightText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(noteText);
            // localize variables for thread safety
            ToolbarViewModel toolbarViewModel = ToolbarBindingImpl.this.toolbarViewModel;
            // toolbarViewModel != null
            boolean toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
            if (toolbarViewModelJavaLangObjectNull) {
                ObservableField<java.lang.String> toolbarViewModelRightText = toolbarViewModel.rightText;

                // toolbarViewModel.rightText != null
                boolean toolbarViewModelRightTextJavaLangObjectNull = (toolbarViewModelRightText) != (null);
                if (toolbarViewModelRightTextJavaLangObjectNull) {
                    // This write marks bit 0x200000000 and leads to a rebind of noteText's text.
                    toolbarViewModelRightText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener orgRemarkTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies orgRemarkText's text into orgNameTitle. That field is registered under id 23 and
        // is also the source of orgRemarkText's text, so the view and the field are kept in step
        // in both directions.
        @Override
        public void onChange() {
            // Inverse of toolbarViewModel.orgNameTitle.get()
            //         is toolbarViewModel.orgNameTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(orgRemarkText);
            // localize variables for thread safety
            ToolbarViewModel toolbarViewModel = ToolbarBindingImpl.this.toolbarViewModel;
            // toolbarViewModel != null
            boolean toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
            if (toolbarViewModelJavaLangObjectNull) {
                ObservableField<java.lang.String> toolbarViewModelOrgNameTitle = toolbarViewModel.orgNameTitle;

                // toolbarViewModel.orgNameTitle != null
                boolean toolbarViewModelOrgNameTitleJavaLangObjectNull = (toolbarViewModelOrgNameTitle) != (null);
                if (toolbarViewModelOrgNameTitleJavaLangObjectNull) {
                    // This write marks bit 0x800000 through onChangeToolbarViewModelOrgRemarkName.
                    toolbarViewModelOrgNameTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener remarkTitleTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies remarkTitleText's text into titleRemark. titleRemark is registered under id 30
        // and is also pushed to remarkTitleText, so the two stay in step.
        @Override
        public void onChange() {
            // Inverse of toolbarViewModel.titleRemark.get()
            //         is toolbarViewModel.titleRemark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(remarkTitleText);
            // localize variables for thread safety
            ToolbarViewModel toolbarViewModel = ToolbarBindingImpl.this.toolbarViewModel;
            // toolbarViewModel != null
            boolean toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
            if (toolbarViewModelJavaLangObjectNull) {
                ObservableField<java.lang.String> toolbarViewModelTitleRemark = toolbarViewModel.titleRemark;

                // toolbarViewModel.titleRemark != null
                boolean toolbarViewModelTitleRemarkJavaLangObjectNull = (toolbarViewModelTitleRemark) != (null);
                if (toolbarViewModelTitleRemarkJavaLangObjectNull) {
                    // This write marks bit 0x40000000 and requests a rebind.
                    toolbarViewModelTitleRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // ViewDataBinding synchronization
    private long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * mapBindings walks the inflated root and fills a 36-slot array. Tagged views take the low
     * slots, and sViewsWithIds places the id-only views in slots 32 to 35.
     */
    public ToolbarBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 40 is the number of observable local fields, one for each case in onFieldChange and
        // each updateRegistration id in executeBindings. Each cast relies on the slot that the
        // layout assigned to that view, so reordering views in the layout changes which object
        // lands in which argument.
        super(bindingComponent, root, 40
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[32]
            );
        // Clears the tags that mapBindings used to find each view; setRootTag then tags the root
        // with this binding.
        this.contentLayout.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.fifthIcon.setTag(null);
        this.sixthIcon.setTag(null);
        this.seventhIcon.setTag(null);
        this.searchAllIcon.setTag(null);
        this.sharedAllIcon.setTag(null);
        this.filterIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.newDirIcon.setTag(null);
        this.newProjectIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.shareCodeIcon.setTag(null);
        this.shareLinkIcon.setTag(null);
        this.divider.setTag(null);
        // The four extra image views are read from slots that are not passed to the superclass,
        // and their tags are cleared in the same way.
        this.mboundView1 = (android.widget.ImageView) bindings[28];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[29];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[4];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[7];
        this.mboundView14.setTag(null);
        this.headerText.setTag(null);
        this.subtitleText.setTag(null);
        this.orgText.setTag(null);
        this.orgNameText.setTag(null);
        this.countText.setTag(null);
        this.itemText.setTag(null);
        this.noteText.setTag(null);
        this.toolbarTitleText.setTag(null);
        this.orgRemarkText.setTag(null);
        this.remarkTitleText.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit set. The first executeBindings therefore runs every
        // read and apply block and attaches the five text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 41 alone is enough, because every mask in executeBindings includes bits 40
                // and 41, so each block runs. Assigning rather than OR-ing replaces the all-ones
                // starting value and any pending bits. Bit 41 is also the only bit that attaches
                // the inverse-binding text watchers.
                mDirtyFlags = 0x20000000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set. Bits cleared by executeBindings's
            // snapshot count as done, even while that pass is still pushing values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids equal the first argument of updateRegistration in executeBindings. Each case
        // casts to the type registered under that id, so a mismatch between the two would throw
        // ClassCastException here.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelLeftText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelNewDirVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelCodeVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelSetNewVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelSetIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelLineColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelSearchIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeToolbarViewModelCloseTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeToolbarViewModelSharedVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeToolbarViewModelBackTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeToolbarViewModelProjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeToolbarViewModelRemarkTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeToolbarViewModelLeftTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeToolbarViewModelShowRemarkTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeToolbarViewModelMenuIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeToolbarViewModelShowHintOrgName((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeToolbarViewModelProjectNameVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeToolbarViewModelBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeToolbarViewModelShowOrg((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeToolbarViewModelSwitchObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeToolbarViewModelNewIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeToolbarViewModelFilterVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeToolbarViewModelOrgRemarkName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeToolbarViewModelShowRemarkOrg((androidx.databinding.ObservableInt) object, fieldId);
            case 25 :
                return onChangeToolbarViewModelLinkVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 26 :
                return onChangeToolbarViewModelFindIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 27 :
                return onChangeToolbarViewModelLocationVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 28 :
                return onChangeToolbarViewModelTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 29 :
                return onChangeToolbarViewModelCloseIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 30 :
                return onChangeToolbarViewModelTitleRemarkText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeToolbarViewModelOrgName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeToolbarViewModelOrgTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 35 :
                return onChangeToolbarViewModelBackIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 36 :
                return onChangeToolbarViewModelMoreEditVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 37 :
                return onChangeToolbarViewModelIsHasOrg((androidx.databinding.ObservableInt) object, fieldId);
            case 38 :
                return onChangeToolbarViewModelMoreIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 39 :
                return onChangeToolbarViewModelSearchVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Unknown ids are ignored and cause no rebind.
        return false;
    }
    /**
     * Every handler below has the same shape. It reacts only to fieldId 0, which ObservableField
     * and ObservableInt report when set, ORs in bit 1L << localFieldId under the lock, and returns
     * true so a rebind follows. Id 0 (leftText) sets 0x1, which drives headerText's text.
     */
    private boolean onChangeToolbarViewModelLeftText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelLeftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 sets 0x2. executeBindings then re-reads newDirIconVisible and applies it to
     * newDirIcon's visibility.
     */
    private boolean onChangeToolbarViewModelNewDirVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelNewDirVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 sets 0x4, which refreshes codeIconVisible and, through it, shareCodeIcon's visibility.
     */
    private boolean onChangeToolbarViewModelCodeVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelCodeVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 sets 0x8; the newVisible value is applied to firstIcon's visibility.
     */
    private boolean onChangeToolbarViewModelSetNewVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelSetNewVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 sets 0x10, covering setIconVisible and sixthIcon's visibility.
     */
    private boolean onChangeToolbarViewModelSetIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelSetIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 sets 0x20; lineColor is turned into the divider's background drawable.
     */
    private boolean onChangeToolbarViewModelLineColor(androidx.databinding.ObservableInt ToolbarViewModelLineColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 sets 0x40, covering searchIconVisible and searchIcon's visibility.
     */
    private boolean onChangeToolbarViewModelSearchIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelSearchIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 sets 0x80; closeTextVisible controls countText's visibility.
     */
    private boolean onChangeToolbarViewModelCloseTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelCloseTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 sets 0x100, covering sharedIconVisible and sharedAllIcon's visibility.
     */
    private boolean onChangeToolbarViewModelSharedVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelSharedVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 sets 0x200; backTextVisible controls subtitleText's visibility.
     */
    private boolean onChangeToolbarViewModelBackTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelBackTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 sets 0x400; projectName becomes itemText's text.
     */
    private boolean onChangeToolbarViewModelProjectName(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 sets 0x800; orgNameTitleColor becomes orgRemarkText's text color.
     */
    private boolean onChangeToolbarViewModelRemarkTextColor(androidx.databinding.ObservableInt ToolbarViewModelRemarkTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 sets 0x1000, covering leftTextVisible and headerText's visibility.
     */
    private boolean onChangeToolbarViewModelLeftTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 sets 0x2000; orgNameTextVisible controls remarkTitleText's visibility, not orgText's.
     */
    private boolean onChangeToolbarViewModelShowRemarkTitle(androidx.databinding.ObservableInt ToolbarViewModelShowRemarkTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 sets 0x4000, covering menuIconVisible and menuIcon's visibility.
     */
    private boolean onChangeToolbarViewModelMenuIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelMenuIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 sets 0x8000; rightTextVisible controls noteText's visibility.
     */
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 sets 0x10000; subtitleVisible controls orgNameText's visibility.
     */
    private boolean onChangeToolbarViewModelShowHintOrgName(androidx.databinding.ObservableInt ToolbarViewModelShowHintOrgName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 sets 0x20000, covering projectNameVisible and itemText's visibility.
     */
    private boolean onChangeToolbarViewModelProjectNameVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelProjectNameVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18 sets 0x40000; background becomes contentLayout's background drawable.
     */
    private boolean onChangeToolbarViewModelBackground(androidx.databinding.ObservableInt ToolbarViewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19 sets 0x80000; orgNameIconVisible controls orgText's visibility.
     */
    private boolean onChangeToolbarViewModelShowOrg(androidx.databinding.ObservableInt ToolbarViewModelShowOrg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20 sets 0x100000; switchVisible controls the visibility of contentLayout itself, and with
     * it the whole toolbar content.
     */
    private boolean onChangeToolbarViewModelSwitchObservable(androidx.databinding.ObservableInt ToolbarViewModelSwitchObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21 sets 0x200000, covering newIconVisible and newProjectIcon's visibility.
     */
    private boolean onChangeToolbarViewModelNewIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelNewIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22 sets 0x400000, covering filterVisible and filterIcon's visibility.
     */
    private boolean onChangeToolbarViewModelFilterVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelFilterVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23 sets 0x800000; orgNameTitle becomes orgRemarkText's text and is also written by that
     * view's inverse listener.
     */
    private boolean onChangeToolbarViewModelOrgRemarkName(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelOrgRemarkName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 24 sets 0x1000000; orgNameTitleVisible controls orgRemarkText's visibility.
     */
    private boolean onChangeToolbarViewModelShowRemarkOrg(androidx.databinding.ObservableInt ToolbarViewModelShowRemarkOrg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 25 sets 0x2000000; linkIconVisible controls shareLinkIcon's visibility.
     */
    private boolean onChangeToolbarViewModelLinkVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLinkVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 26 sets 0x4000000; findIconVisible controls secondIcon's visibility.
     */
    private boolean onChangeToolbarViewModelFindIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelFindIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 27 sets 0x8000000; locationVisible controls thirdIcon's visibility.
     */
    private boolean onChangeToolbarViewModelLocationVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLocationVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 28 sets 0x10000000. titleColor feeds both toolbarTitleText's text color and
     * mboundView14's visibility.
     */
    private boolean onChangeToolbarViewModelTitleColor(androidx.databinding.ObservableInt ToolbarViewModelTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 29 sets 0x20000000; closeIconVisible controls mboundView13's visibility.
     */
    private boolean onChangeToolbarViewModelCloseIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelCloseIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 30 sets 0x40000000; titleRemark becomes remarkTitleText's text.
     */
    private boolean onChangeToolbarViewModelTitleRemarkText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleRemarkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 31 sets 0x80000000; titleText becomes toolbarTitleText's text.
     */
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 33 sets 0x200000000; rightText becomes noteText's text.
     */
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 34 sets 0x400000000. orgNameTextColor feeds both orgText's text color and mboundView11's
     * visibility.
     */
    private boolean onChangeToolbarViewModelOrgTextColor(androidx.databinding.ObservableInt ToolbarViewModelOrgTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 35 sets 0x800000000; backIconVisible controls fourthIcon's visibility.
     */
    private boolean onChangeToolbarViewModelBackIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelBackIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 36 sets 0x1000000000; editIconVisible controls seventhIcon's visibility.
     */
    private boolean onChangeToolbarViewModelMoreEditVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelMoreEditVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 32 sets 0x100000000; orgNameText becomes orgText's text. This handler sits out of id
     * order, but only its bit value matters.
     */
    private boolean onChangeToolbarViewModelOrgName(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelOrgName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 37 sets 0x2000000000; hintVisible controls mboundView1's visibility.
     */
    private boolean onChangeToolbarViewModelIsHasOrg(androidx.databinding.ObservableInt ToolbarViewModelIsHasOrg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 38 sets 0x4000000000; moreIconVisible controls fifthIcon's visibility.
     */
    private boolean onChangeToolbarViewModelMoreIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelMoreIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 39 sets 0x8000000000, the highest per-field bit; searchVisible controls searchAllIcon's
     * visibility. Bits 40 and 41 above it belong to setToolbarViewModel and invalidateAll.
     */
    private boolean onChangeToolbarViewModelSearchVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelSearchVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The method works on a local copy of the flags so it can test them without holding the
        // lock.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock. A field that changes during this pass
            // sets a new bit and requests another rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once for the whole pass. If it is null, every value keeps its
        // default: strings stay null and ints stay 0. Visibilities then become 0 (View.VISIBLE),
        // and colors become 0, which is fully transparent.
        ToolbarViewModel toolbarViewModel = this.toolbarViewModel;
        BindingCommand toolbarViewModelSwitchCommand = null;
        BindingCommand toolbarViewModelConfirmCommand = null;
        BindingCommand toolbarViewModelBackTextCommand = null;
        BindingCommand toolbarViewModelNewDirIconCommand = null;
        BindingCommand toolbarViewModelMenuIconCommand = null;
        BindingCommand toolbarViewModelLeftTextCommand = null;
        BindingCommand toolbarViewModelCloseIconCommand = null;
        BindingCommand toolbarViewModelSetIconCommand = null;
        BindingCommand toolbarViewModelEditIconCommand = null;
        BindingCommand toolbarViewModelBackIconCommand = null;
        BindingCommand toolbarViewModelRightTextCommand = null;
        BindingCommand toolbarViewModelLinkIconCommand = null;
        BindingCommand toolbarViewModelFindIconCommand = null;
        BindingCommand toolbarViewModelSearchIconCommand = null;
        BindingCommand toolbarViewModelIconClickCommand = null;
        BindingCommand toolbarViewModelCodeIconCommand = null;
        BindingCommand toolbarViewModelNewIconCommand = null;
        BindingCommand toolbarViewModelMoreIconCommand = null;
        BindingCommand toolbarViewModelSharedIconCommand = null;
        java.lang.String toolbarViewModelLeftTextGet = null;
        int toolbarViewModelNewDirVisibleObservableGet = 0;
        int toolbarViewModelCodeVisibleObservableGet = 0;
        int toolbarViewModelSetNewVisibleObservableGet = 0;
        int toolbarViewModelSetIconVisibleObservableGet = 0;
        int toolbarViewModelLineColorGet = 0;
        int toolbarViewModelSearchIconVisibleObservableGet = 0;
        int toolbarViewModelCloseTextVisibleObservableGet = 0;
        int toolbarViewModelSharedVisibleObservableGet = 0;
        int toolbarViewModelBackTextVisibleObservableGet = 0;
        java.lang.String toolbarViewModelProjectNameGet = null;
        int toolbarViewModelRemarkTextColorGet = 0;
        int toolbarViewModelLeftTextVisibleObservableGet = 0;
        int toolbarViewModelShowRemarkTitleGet = 0;
        int toolbarViewModelMenuIconVisibleObservableGet = 0;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        int toolbarViewModelShowHintOrgNameGet = 0;
        int toolbarViewModelProjectNameVisibleObservableGet = 0;
        int toolbarViewModelBackgroundGet = 0;
        int toolbarViewModelShowOrgGet = 0;
        int toolbarViewModelSwitchObservableGet = 0;
        int toolbarViewModelNewIconVisibleObservableGet = 0;
        int toolbarViewModelFilterVisibleObservableGet = 0;
        java.lang.String toolbarViewModelOrgRemarkNameGet = null;
        int toolbarViewModelShowRemarkOrgGet = 0;
        int toolbarViewModelLinkVisibleObservableGet = 0;
        int toolbarViewModelFindIconVisibleObservableGet = 0;
        int toolbarViewModelLocationVisibleObservableGet = 0;
        int toolbarViewModelTitleColorGet = 0;
        int mboundView14Visibility = 0;
        int toolbarViewModelCloseIconVisibleObservableGet = 0;
        java.lang.String toolbarViewModelTitleRemarkTextGet = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        java.lang.String toolbarViewModelOrgNameGet = null;
        java.lang.String toolbarViewModelRightTextGet = null;
        int toolbarViewModelOrgTextColorGet = 0;
        int mboundView11Visibility = 0;
        int toolbarViewModelBackIconVisibleObservableGet = 0;
        int toolbarViewModelMoreEditVisibleObservableGet = 0;
        int toolbarViewModelIsHasOrgGet = 0;
        int toolbarViewModelMoreIconVisibleObservableGet = 0;
        int toolbarViewModelSearchVisibleObservableGet = 0;

        // 0x3ffffffffff covers bits 0 to 41, every bit this class sets in mDirtyFlags. The read
        // phase is skipped only when nothing is dirty.
        if (((dirtyFlags & 0x3ffffffffffL) != 0)) {


            // Commands are plain fields, not observables, so they are re-read only when the view
            // model was replaced (bit 40) or everything was invalidated (bit 41). Assigning a new
            // command on the same view model does not reach the views until one of those happens.
            if ((dirtyFlags & 0x30000000000L) != 0 && toolbarViewModel != null) {
                // read the click commands of toolbarViewModel
                toolbarViewModelSwitchCommand = toolbarViewModel.switchCommand;
                toolbarViewModelConfirmCommand = toolbarViewModel.confirmCommand;
                toolbarViewModelBackTextCommand = toolbarViewModel.backTextCommand;
                toolbarViewModelNewDirIconCommand = toolbarViewModel.newDirIconCommand;
                toolbarViewModelMenuIconCommand = toolbarViewModel.menuIconCommand;
                toolbarViewModelLeftTextCommand = toolbarViewModel.leftTextCommand;
                toolbarViewModelCloseIconCommand = toolbarViewModel.closeIconCommand;
                toolbarViewModelSetIconCommand = toolbarViewModel.setIconCommand;
                toolbarViewModelEditIconCommand = toolbarViewModel.editIconCommand;
                toolbarViewModelBackIconCommand = toolbarViewModel.backIconCommand;
                toolbarViewModelRightTextCommand = toolbarViewModel.rightTextCommand;
                toolbarViewModelLinkIconCommand = toolbarViewModel.linkIconCommand;
                toolbarViewModelFindIconCommand = toolbarViewModel.findIconCommand;
                toolbarViewModelSearchIconCommand = toolbarViewModel.searchIconCommand;
                toolbarViewModelIconClickCommand = toolbarViewModel.iconClickCommand;
                toolbarViewModelCodeIconCommand = toolbarViewModel.codeIconCommand;
                toolbarViewModelNewIconCommand = toolbarViewModel.newIconCommand;
                toolbarViewModelMoreIconCommand = toolbarViewModel.moreIconCommand;
                toolbarViewModelSharedIconCommand = toolbarViewModel.sharedIconCommand;
            }
            // Each read block tests its own bit plus bits 40 and 41. For example, 0x30000000001
            // for id 0 means a new view model or a full invalidation refreshes every field. This
            // field is also written back by headerText's inverse listener.
            if ((dirtyFlags & 0x30000000001L) != 0) {
                ObservableField<java.lang.String> toolbarViewModelLeftText = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.leftText
                    toolbarViewModelLeftText = toolbarViewModel.leftText;
                }
                // updateRegistration starts listening to the given observable under id 0 and drops
                // any listener on a previous one. Passing null only unregisters, so a null view
                // model stops updates until a new one is set.
                updateRegistration(0, toolbarViewModelLeftText);
                if (toolbarViewModelLeftText != null) {
                    // read toolbarViewModel.leftText.get()
                    toolbarViewModelLeftTextGet = toolbarViewModelLeftText.get();
                }
            }
            // Every ObservableInt block follows this pattern. A null view model or null field
            // leaves the int at 0, which setVisibility treats as View.VISIBLE, so the view
            // defaults to shown.
            if ((dirtyFlags & 0x30000000002L) != 0) {
                ObservableInt toolbarViewModelNewDirVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.newDirIconVisible
                    toolbarViewModelNewDirVisibleObservable = toolbarViewModel.newDirIconVisible;
                }
                updateRegistration(1, toolbarViewModelNewDirVisibleObservable);
                if (toolbarViewModelNewDirVisibleObservable != null) {
                    toolbarViewModelNewDirVisibleObservableGet = toolbarViewModelNewDirVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x30000000004L) != 0) {
                ObservableInt toolbarViewModelCodeVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.codeIconVisible
                    toolbarViewModelCodeVisibleObservable = toolbarViewModel.codeIconVisible;
                }
                updateRegistration(2, toolbarViewModelCodeVisibleObservable);
                if (toolbarViewModelCodeVisibleObservable != null) {
                    toolbarViewModelCodeVisibleObservableGet = toolbarViewModelCodeVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x30000000008L) != 0) {
                ObservableInt toolbarViewModelSetNewVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.newVisible
                    toolbarViewModelSetNewVisibleObservable = toolbarViewModel.newVisible;
                }
                updateRegistration(3, toolbarViewModelSetNewVisibleObservable);
                if (toolbarViewModelSetNewVisibleObservable != null) {
                    toolbarViewModelSetNewVisibleObservableGet = toolbarViewModelSetNewVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x30000000010L) != 0) {
                ObservableInt toolbarViewModelSetIconVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.setIconVisible
                    toolbarViewModelSetIconVisibleObservable = toolbarViewModel.setIconVisible;
                }
                updateRegistration(4, toolbarViewModelSetIconVisibleObservable);
                if (toolbarViewModelSetIconVisibleObservable != null) {
                    toolbarViewModelSetIconVisibleObservableGet = toolbarViewModelSetIconVisibleObservable.get();
                }
            }
            // With a null lineColor the divider gets color 0, which becomes a transparent
            // ColorDrawable.
            if ((dirtyFlags & 0x30000000020L) != 0) {
                ObservableInt toolbarViewModelLineColor = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.lineColor
                    toolbarViewModelLineColor = toolbarViewModel.lineColor;
                }
                updateRegistration(5, toolbarViewModelLineColor);
                if (toolbarViewModelLineColor != null) {
                    toolbarViewModelLineColorGet = toolbarViewModelLineColor.get();
                }
            }
            if ((dirtyFlags & 0x30000000040L) != 0) {
                ObservableInt toolbarViewModelSearchIconVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.searchIconVisible
                    toolbarViewModelSearchIconVisibleObservable = toolbarViewModel.searchIconVisible;
                }
                updateRegistration(6, toolbarViewModelSearchIconVisibleObservable);
                if (toolbarViewModelSearchIconVisibleObservable != null) {
                    toolbarViewModelSearchIconVisibleObservableGet = toolbarViewModelSearchIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x30000000080L) != 0) {
                ObservableInt toolbarViewModelCloseTextVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.closeTextVisible
                    toolbarViewModelCloseTextVisibleObservable = toolbarViewModel.closeTextVisible;
                }
                updateRegistration(7, toolbarViewModelCloseTextVisibleObservable);
                if (toolbarViewModelCloseTextVisibleObservable != null) {
                    toolbarViewModelCloseTextVisibleObservableGet = toolbarViewModelCloseTextVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x30000000100L) != 0) {
                ObservableInt toolbarViewModelSharedVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.sharedIconVisible
                    toolbarViewModelSharedVisibleObservable = toolbarViewModel.sharedIconVisible;
                }
                updateRegistration(8, toolbarViewModelSharedVisibleObservable);
                if (toolbarViewModelSharedVisibleObservable != null) {
                    toolbarViewModelSharedVisibleObservableGet = toolbarViewModelSharedVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x30000000200L) != 0) {
                ObservableInt toolbarViewModelBackTextVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.backTextVisible
                    toolbarViewModelBackTextVisibleObservable = toolbarViewModel.backTextVisible;
                }
                updateRegistration(9, toolbarViewModelBackTextVisibleObservable);
                if (toolbarViewModelBackTextVisibleObservable != null) {
                    toolbarViewModelBackTextVisibleObservableGet = toolbarViewModelBackTextVisibleObservable.get();
                }
            }
            // A null projectName leaves the text null, and the TextView then shows nothing.
            if ((dirtyFlags & 0x30000000400L) != 0) {
                ObservableField<java.lang.String> toolbarViewModelProjectName = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.projectName
                    toolbarViewModelProjectName = toolbarViewModel.projectName;
                }
                updateRegistration(10, toolbarViewModelProjectName);
                if (toolbarViewModelProjectName != null) {
                    toolbarViewModelProjectNameGet = toolbarViewModelProjectName.get();
                }
            }
            // The value read here is applied only as orgRemarkText's text color, not to orgText.
            if ((dirtyFlags & 0x30000000800L) != 0) {
                ObservableInt toolbarViewModelRemarkTextColor = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.orgNameTitleColor
                    toolbarViewModelRemarkTextColor = toolbarViewModel.orgNameTitleColor;
                }
                updateRegistration(11, toolbarViewModelRemarkTextColor);
                if (toolbarViewModelRemarkTextColor != null) {
                    toolbarViewModelRemarkTextColorGet = toolbarViewModelRemarkTextColor.get();
                }
            }
            if ((dirtyFlags & 0x30000001000L) != 0) {
                ObservableInt toolbarViewModelLeftTextVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.leftTextVisible
                    toolbarViewModelLeftTextVisibleObservable = toolbarViewModel.leftTextVisible;
                }
                updateRegistration(12, toolbarViewModelLeftTextVisibleObservable);
                if (toolbarViewModelLeftTextVisibleObservable != null) {
                    toolbarViewModelLeftTextVisibleObservableGet = toolbarViewModelLeftTextVisibleObservable.get();
                }
            }
            // orgNameTextVisible is applied to remarkTitleText, so hiding it does not affect
            // orgText or orgNameText.
            if ((dirtyFlags & 0x30000002000L) != 0) {
                ObservableInt toolbarViewModelShowRemarkTitle = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.orgNameTextVisible
                    toolbarViewModelShowRemarkTitle = toolbarViewModel.orgNameTextVisible;
                }
                updateRegistration(13, toolbarViewModelShowRemarkTitle);
                if (toolbarViewModelShowRemarkTitle != null) {
                    toolbarViewModelShowRemarkTitleGet = toolbarViewModelShowRemarkTitle.get();
                }
            }
            if ((dirtyFlags & 0x30000004000L) != 0) {
                ObservableInt toolbarViewModelMenuIconVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.menuIconVisible
                    toolbarViewModelMenuIconVisibleObservable = toolbarViewModel.menuIconVisible;
                }
                updateRegistration(14, toolbarViewModelMenuIconVisibleObservable);
                if (toolbarViewModelMenuIconVisibleObservable != null) {
                    toolbarViewModelMenuIconVisibleObservableGet = toolbarViewModelMenuIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x30000008000L) != 0) {
                ObservableInt toolbarViewModelRightTextVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightTextVisible
                    toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisible;
                }
                updateRegistration(15, toolbarViewModelRightTextVisibleObservable);
                if (toolbarViewModelRightTextVisibleObservable != null) {
                    toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                }
            }
            // subtitleVisible is applied to orgNameText, not to subtitleText, whose visibility
            // comes from backTextVisible.
            if ((dirtyFlags & 0x30000010000L) != 0) {
                ObservableInt toolbarViewModelShowHintOrgName = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.subtitleVisible
                    toolbarViewModelShowHintOrgName = toolbarViewModel.subtitleVisible;
                }
                updateRegistration(16, toolbarViewModelShowHintOrgName);
                if (toolbarViewModelShowHintOrgName != null) {
                    toolbarViewModelShowHintOrgNameGet = toolbarViewModelShowHintOrgName.get();
                }
            }
            if ((dirtyFlags & 0x30000020000L) != 0) {
                ObservableInt toolbarViewModelProjectNameVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.projectNameVisible
                    toolbarViewModelProjectNameVisibleObservable = toolbarViewModel.projectNameVisible;
                }
                updateRegistration(17, toolbarViewModelProjectNameVisibleObservable);
                if (toolbarViewModelProjectNameVisibleObservable != null) {
                    toolbarViewModelProjectNameVisibleObservableGet = toolbarViewModelProjectNameVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x30000040000L) != 0) {
                ObservableInt toolbarViewModelBackground = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.background
                    toolbarViewModelBackground = toolbarViewModel.background;
                }
                updateRegistration(18, toolbarViewModelBackground);
                if (toolbarViewModelBackground != null) {
                    toolbarViewModelBackgroundGet = toolbarViewModelBackground.get();
                }
            }
            if ((dirtyFlags & 0x30000080000L) != 0) {
                ObservableInt toolbarViewModelShowOrg = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.orgNameIconVisible
                    toolbarViewModelShowOrg = toolbarViewModel.orgNameIconVisible;
                }
                updateRegistration(19, toolbarViewModelShowOrg);
                if (toolbarViewModelShowOrg != null) {
                    toolbarViewModelShowOrgGet = toolbarViewModelShowOrg.get();
                }
            }
            if ((dirtyFlags & 0x30000100000L) != 0) {
                ObservableInt toolbarViewModelSwitchObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.switchVisible
                    toolbarViewModelSwitchObservable = toolbarViewModel.switchVisible;
                }
                updateRegistration(20, toolbarViewModelSwitchObservable);
                if (toolbarViewModelSwitchObservable != null) {
                    toolbarViewModelSwitchObservableGet = toolbarViewModelSwitchObservable.get();
                }
            }
            if ((dirtyFlags & 0x30000200000L) != 0) {
                ObservableInt toolbarViewModelNewIconVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.newIconVisible
                    toolbarViewModelNewIconVisibleObservable = toolbarViewModel.newIconVisible;
                }
                updateRegistration(21, toolbarViewModelNewIconVisibleObservable);
                if (toolbarViewModelNewIconVisibleObservable != null) {
                    toolbarViewModelNewIconVisibleObservableGet = toolbarViewModelNewIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x30000400000L) != 0) {
                ObservableInt toolbarViewModelFilterVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.filterVisible
                    toolbarViewModelFilterVisibleObservable = toolbarViewModel.filterVisible;
                }
                updateRegistration(22, toolbarViewModelFilterVisibleObservable);
                if (toolbarViewModelFilterVisibleObservable != null) {
                    toolbarViewModelFilterVisibleObservableGet = toolbarViewModelFilterVisibleObservable.get();
                }
            }
            // orgNameTitle is both a source here and the target of orgRemarkText's inverse
            // listener. Text pushed from here and text changed in the view meet in the same field.
            if ((dirtyFlags & 0x30000800000L) != 0) {
                ObservableField<java.lang.String> toolbarViewModelOrgRemarkName = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.orgNameTitle
                    toolbarViewModelOrgRemarkName = toolbarViewModel.orgNameTitle;
                }
                updateRegistration(23, toolbarViewModelOrgRemarkName);
                if (toolbarViewModelOrgRemarkName != null) {
                    toolbarViewModelOrgRemarkNameGet = toolbarViewModelOrgRemarkName.get();
                }
            }
            if ((dirtyFlags & 0x30001000000L) != 0) {
                ObservableInt toolbarViewModelShowRemarkOrg = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.orgNameTitleVisible
                    toolbarViewModelShowRemarkOrg = toolbarViewModel.orgNameTitleVisible;
                }
                updateRegistration(24, toolbarViewModelShowRemarkOrg);
                if (toolbarViewModelShowRemarkOrg != null) {
                    toolbarViewModelShowRemarkOrgGet = toolbarViewModelShowRemarkOrg.get();
                }
            }
            if ((dirtyFlags & 0x30002000000L) != 0) {
                ObservableInt toolbarViewModelLinkVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.linkIconVisible
                    toolbarViewModelLinkVisibleObservable = toolbarViewModel.linkIconVisible;
                }
                updateRegistration(25, toolbarViewModelLinkVisibleObservable);
                if (toolbarViewModelLinkVisibleObservable != null) {
                    toolbarViewModelLinkVisibleObservableGet = toolbarViewModelLinkVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x30004000000L) != 0) {
                ObservableInt toolbarViewModelFindIconVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.findIconVisible
                    toolbarViewModelFindIconVisibleObservable = toolbarViewModel.findIconVisible;
                }
                updateRegistration(26, toolbarViewModelFindIconVisibleObservable);
                if (toolbarViewModelFindIconVisibleObservable != null) {
                    toolbarViewModelFindIconVisibleObservableGet = toolbarViewModelFindIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x30008000000L) != 0) {
                ObservableInt toolbarViewModelLocationVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.locationVisible
                    toolbarViewModelLocationVisibleObservable = toolbarViewModel.locationVisible;
                }
                updateRegistration(27, toolbarViewModelLocationVisibleObservable);
                if (toolbarViewModelLocationVisibleObservable != null) {
                    toolbarViewModelLocationVisibleObservableGet = toolbarViewModelLocationVisibleObservable.get();
                }
            }
            // titleColor is needed twice, so this block computes both the raw int and the derived
            // mboundView14 visibility from a single read.
            if ((dirtyFlags & 0x30010000000L) != 0) {
                ObservableInt toolbarViewModelTitleColor = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleColor
                    toolbarViewModelTitleColor = toolbarViewModel.titleColor;
                }
                updateRegistration(28, toolbarViewModelTitleColor);
                if (toolbarViewModelTitleColor != null) {
                    toolbarViewModelTitleColorGet = toolbarViewModelTitleColor.get();
                }

                // read toolbarViewModel.titleColor.get() == 0xff000000 (opaque black)
                boolean toolbarViewModelTitleColorIsBlack = toolbarViewModelTitleColorGet == 0xff000000;
                if ((dirtyFlags & 0x30010000000L) != 0) {
                    if (toolbarViewModelTitleColorIsBlack) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                // For example, a titleColor of 0xff000000 (opaque black) hides mboundView14 with 8
                // (View.GONE). Any other color, including 0 from a null view model, shows it with
                // 0 (View.VISIBLE).
                if (toolbarViewModelTitleColorIsBlack) {
                        mboundView14Visibility = 8;
                }
                else {
                        mboundView14Visibility = 0;
                }
            }
            if ((dirtyFlags & 0x30020000000L) != 0) {
                ObservableInt toolbarViewModelCloseIconVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.closeIconVisible
                    toolbarViewModelCloseIconVisibleObservable = toolbarViewModel.closeIconVisible;
                }
                updateRegistration(29, toolbarViewModelCloseIconVisibleObservable);
                if (toolbarViewModelCloseIconVisibleObservable != null) {
                    toolbarViewModelCloseIconVisibleObservableGet = toolbarViewModelCloseIconVisibleObservable.get();
                }
            }
            // titleRemark is also written by remarkTitleText's inverse listener, so the two stay
            // in step.
            if ((dirtyFlags & 0x30040000000L) != 0) {
                ObservableField<java.lang.String> toolbarViewModelTitleRemarkText = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleRemark
                    toolbarViewModelTitleRemarkText = toolbarViewModel.titleRemark;
                }
                updateRegistration(30, toolbarViewModelTitleRemarkText);
                if (toolbarViewModelTitleRemarkText != null) {
                    toolbarViewModelTitleRemarkTextGet = toolbarViewModelTitleRemarkText.get();
                }
            }
            if ((dirtyFlags & 0x30080000000L) != 0) {
                ObservableField<java.lang.String> toolbarViewModelTitleText = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleText
                    toolbarViewModelTitleText = toolbarViewModel.titleText;
                }
                updateRegistration(31, toolbarViewModelTitleText);
                if (toolbarViewModelTitleText != null) {
                    toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                }
            }
            // Registered under id 32, the same field that orgText's inverse listener writes to.
            if ((dirtyFlags & 0x30100000000L) != 0) {
                ObservableField<java.lang.String> toolbarViewModelOrgName = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.orgNameText
                    toolbarViewModelOrgName = toolbarViewModel.orgNameText;
                }
                updateRegistration(32, toolbarViewModelOrgName);
                if (toolbarViewModelOrgName != null) {
                    toolbarViewModelOrgNameGet = toolbarViewModelOrgName.get();
                }
            }
            // rightText under id 33 is likewise fed back from noteText's inverse listener.
            if ((dirtyFlags & 0x30200000000L) != 0) {
                ObservableField<java.lang.String> toolbarViewModelRightText = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightText
                    toolbarViewModelRightText = toolbarViewModel.rightText;
                }
                updateRegistration(33, toolbarViewModelRightText);
                if (toolbarViewModelRightText != null) {
                    toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                }
            }
            if ((dirtyFlags & 0x30400000000L) != 0) {
                ObservableInt toolbarViewModelOrgTextColor = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.orgNameTextColor
                    toolbarViewModelOrgTextColor = toolbarViewModel.orgNameTextColor;
                }
                updateRegistration(34, toolbarViewModelOrgTextColor);
                if (toolbarViewModelOrgTextColor != null) {
                    toolbarViewModelOrgTextColorGet = toolbarViewModelOrgTextColor.get();
                }

                // read toolbarViewModel.orgNameTextColor.get() == 0xffffffff (opaque white)
                boolean toolbarViewModelOrgTextColorIsWhite = toolbarViewModelOrgTextColorGet == 0xffffffff;
                if ((dirtyFlags & 0x30400000000L) != 0) {
                    if (toolbarViewModelOrgTextColorIsWhite) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // This reverses the title rule. A color of 0xffffffff (opaque white) shows
                // mboundView11 with 0. Any other value, for example 0xff000000 or 0 from a null
                // view model, hides it with 8.
                if (toolbarViewModelOrgTextColorIsWhite) {
                        mboundView11Visibility = 0;
                }
                else {
                        mboundView11Visibility = 8;
                }
            }
            if ((dirtyFlags & 0x30800000000L) != 0) {
                ObservableInt toolbarViewModelBackIconVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.backIconVisible
                    toolbarViewModelBackIconVisibleObservable = toolbarViewModel.backIconVisible;
                }
                updateRegistration(35, toolbarViewModelBackIconVisibleObservable);
                if (toolbarViewModelBackIconVisibleObservable != null) {
                    toolbarViewModelBackIconVisibleObservableGet = toolbarViewModelBackIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x31000000000L) != 0) {
                ObservableInt toolbarViewModelMoreEditVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.editIconVisible
                    toolbarViewModelMoreEditVisibleObservable = toolbarViewModel.editIconVisible;
                }
                updateRegistration(36, toolbarViewModelMoreEditVisibleObservable);
                if (toolbarViewModelMoreEditVisibleObservable != null) {
                    toolbarViewModelMoreEditVisibleObservableGet = toolbarViewModelMoreEditVisibleObservable.get();
                }
            }
            // hintVisible is applied to mboundView1, the image view held in this class rather than
            // in the superclass.
            if ((dirtyFlags & 0x32000000000L) != 0) {
                ObservableInt toolbarViewModelIsHasOrg = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.hintVisible
                    toolbarViewModelIsHasOrg = toolbarViewModel.hintVisible;
                }
                updateRegistration(37, toolbarViewModelIsHasOrg);
                if (toolbarViewModelIsHasOrg != null) {
                    toolbarViewModelIsHasOrgGet = toolbarViewModelIsHasOrg.get();
                }
            }
            if ((dirtyFlags & 0x34000000000L) != 0) {
                ObservableInt toolbarViewModelMoreIconVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.moreIconVisible
                    toolbarViewModelMoreIconVisibleObservable = toolbarViewModel.moreIconVisible;
                }
                updateRegistration(38, toolbarViewModelMoreIconVisibleObservable);
                if (toolbarViewModelMoreIconVisibleObservable != null) {
                    toolbarViewModelMoreIconVisibleObservableGet = toolbarViewModelMoreIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x38000000000L) != 0) {
                ObservableInt toolbarViewModelSearchVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.searchVisible
                    toolbarViewModelSearchVisibleObservable = toolbarViewModel.searchVisible;
                }
                updateRegistration(39, toolbarViewModelSearchVisibleObservable);
                if (toolbarViewModelSearchVisibleObservable != null) {
                    toolbarViewModelSearchVisibleObservableGet = toolbarViewModelSearchVisibleObservable.get();
                }
            }
        }
        // batch finished
        if (((dirtyFlags & 0x30000040000L) != 0)) {
            // From here on, each view update is gated by exactly the same mask as the read that
            // produced its value. A local left at 0 or null because its read block was skipped is
            // therefore never written. Converters.convertColorToDrawable wraps the int color in a
            // ColorDrawable.
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(toolbarViewModelBackgroundGet));
        }
        if (((dirtyFlags & 0x30000100000L) != 0)) {
            // The int is passed straight to setVisibility, so switchVisible should hold
            // View.VISIBLE (0), View.INVISIBLE (4) or View.GONE (8). The same applies to every
            // visibility field below.
            this.contentLayout.setVisibility(toolbarViewModelSwitchObservableGet);
        }
        if (((dirtyFlags & 0x30000000008L) != 0)) {
            this.firstIcon.setVisibility(toolbarViewModelSetNewVisibleObservableGet);
        }
        // Uses the same condition that filled the command locals. When the view model is null,
        // every command passed here is null.
        if (((dirtyFlags & 0x30000000000L) != 0)) {
            ViewAdapter.onClickCommand(this.firstIcon, toolbarViewModelFindIconCommand, false);
            ViewAdapter.onClickCommand(this.secondIcon, toolbarViewModelSetIconCommand, false);
            ViewAdapter.onClickCommand(this.thirdIcon, toolbarViewModelNewDirIconCommand, false);
            // fourthIcon and subtitleText are the only bindings that pass true as the last
            // argument; every other click binding passes false.
            ViewAdapter.onClickCommand(this.fourthIcon, toolbarViewModelBackIconCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewAdapter.onClickCommand(this.fifthIcon, toolbarViewModelNewIconCommand, false);
            ViewAdapter.onClickCommand(this.sixthIcon, toolbarViewModelIconClickCommand, false);
            ViewAdapter.onClickCommand(this.seventhIcon, toolbarViewModelRightTextCommand, false);
            // sharedIconCommand is bound to both searchAllIcon and searchIcon, so the two views
            // share one action.
            ViewAdapter.onClickCommand(this.searchAllIcon, toolbarViewModelSharedIconCommand, false);
            ViewAdapter.onClickCommand(this.sharedAllIcon, toolbarViewModelEditIconCommand, false);
            ViewAdapter.onClickCommand(this.filterIcon, toolbarViewModelSearchIconCommand, false);
            ViewAdapter.onClickCommand(this.menuIcon, toolbarViewModelMenuIconCommand, false);
            ViewAdapter.onClickCommand(this.newDirIcon, toolbarViewModelLeftTextCommand, false);
            ViewAdapter.onClickCommand(this.newProjectIcon, toolbarViewModelCloseIconCommand, false);
            ViewAdapter.onClickCommand(this.searchIcon, toolbarViewModelSharedIconCommand, false);
            ViewAdapter.onClickCommand(this.shareCodeIcon, toolbarViewModelLinkIconCommand, false);
            ViewAdapter.onClickCommand(this.shareLinkIcon, toolbarViewModelMoreIconCommand, false);
            // switchCommand is attached to seven views: mboundView1, mboundView11, mboundView14,
            // orgText, toolbarTitleText, orgRemarkText and remarkTitleText.
            ViewAdapter.onClickCommand(this.mboundView1, toolbarViewModelSwitchCommand, false);
            ViewAdapter.onClickCommand(this.mboundView11, toolbarViewModelSwitchCommand, false);
            // codeIconCommand serves both mboundView13 and countText.
            ViewAdapter.onClickCommand(this.mboundView13, toolbarViewModelCodeIconCommand, false);
            ViewAdapter.onClickCommand(this.mboundView14, toolbarViewModelSwitchCommand, false);
            ViewAdapter.onClickCommand(this.headerText, toolbarViewModelBackTextCommand, false);
            ViewAdapter.onClickCommand(this.subtitleText, toolbarViewModelBackIconCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewAdapter.onClickCommand(this.orgText, toolbarViewModelSwitchCommand, false);
            ViewAdapter.onClickCommand(this.countText, toolbarViewModelCodeIconCommand, false);
            // backIconCommand appears a third time here, on itemText, but with false instead of
            // the true used for fourthIcon and subtitleText.
            ViewAdapter.onClickCommand(this.itemText, toolbarViewModelBackIconCommand, false);
            // confirmCommand is bound only to noteText.
            ViewAdapter.onClickCommand(this.noteText, toolbarViewModelConfirmCommand, false);
            ViewAdapter.onClickCommand(this.toolbarTitleText, toolbarViewModelSwitchCommand, false);
            ViewAdapter.onClickCommand(this.orgRemarkText, toolbarViewModelSwitchCommand, false);
            ViewAdapter.onClickCommand(this.remarkTitleText, toolbarViewModelSwitchCommand, false);
        }
        if (((dirtyFlags & 0x30004000000L) != 0)) {
            this.secondIcon.setVisibility(toolbarViewModelFindIconVisibleObservableGet);
        }
        if (((dirtyFlags & 0x30008000000L) != 0)) {
            this.thirdIcon.setVisibility(toolbarViewModelLocationVisibleObservableGet);
        }
        if (((dirtyFlags & 0x30800000000L) != 0)) {
            this.fourthIcon.setVisibility(toolbarViewModelBackIconVisibleObservableGet);
        }
        if (((dirtyFlags & 0x34000000000L) != 0)) {
            this.fifthIcon.setVisibility(toolbarViewModelMoreIconVisibleObservableGet);
        }
        if (((dirtyFlags & 0x30000000010L) != 0)) {
            this.sixthIcon.setVisibility(toolbarViewModelSetIconVisibleObservableGet);
        }
        if (((dirtyFlags & 0x31000000000L) != 0)) {
            this.seventhIcon.setVisibility(toolbarViewModelMoreEditVisibleObservableGet);
        }
        if (((dirtyFlags & 0x38000000000L) != 0)) {
            this.searchAllIcon.setVisibility(toolbarViewModelSearchVisibleObservableGet);
        }
        if (((dirtyFlags & 0x30000000100L) != 0)) {
            this.sharedAllIcon.setVisibility(toolbarViewModelSharedVisibleObservableGet);
        }
        if (((dirtyFlags & 0x30000400000L) != 0)) {
            this.filterIcon.setVisibility(toolbarViewModelFilterVisibleObservableGet);
        }
        if (((dirtyFlags & 0x30000004000L) != 0)) {
            this.menuIcon.setVisibility(toolbarViewModelMenuIconVisibleObservableGet);
        }
        if (((dirtyFlags & 0x30000000002L) != 0)) {
            this.newDirIcon.setVisibility(toolbarViewModelNewDirVisibleObservableGet);
        }
        if (((dirtyFlags & 0x30000200000L) != 0)) {
            this.newProjectIcon.setVisibility(toolbarViewModelNewIconVisibleObservableGet);
        }
        if (((dirtyFlags & 0x30000000040L) != 0)) {
            this.searchIcon.setVisibility(toolbarViewModelSearchIconVisibleObservableGet);
        }
        if (((dirtyFlags & 0x30000000004L) != 0)) {
            this.shareCodeIcon.setVisibility(toolbarViewModelCodeVisibleObservableGet);
        }
        if (((dirtyFlags & 0x30002000000L) != 0)) {
            this.shareLinkIcon.setVisibility(toolbarViewModelLinkVisibleObservableGet);
        }
        if (((dirtyFlags & 0x30000000020L) != 0)) {
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(toolbarViewModelLineColorGet));
        }
        if (((dirtyFlags & 0x32000000000L) != 0)) {
            this.mboundView1.setVisibility(toolbarViewModelIsHasOrgGet);
        }
        if (((dirtyFlags & 0x30400000000L) != 0)) {
            // mboundView11's visibility and orgText's color share mask 0x30400000000 because both
            // come from the single orgNameTextColor read.
            this.mboundView11.setVisibility(mboundView11Visibility);
            this.orgText.setTextColor(toolbarViewModelOrgTextColorGet);
        }
        if (((dirtyFlags & 0x30020000000L) != 0)) {
            this.mboundView13.setVisibility(toolbarViewModelCloseIconVisibleObservableGet);
        }
        // Both values come from the one titleColor read, so they always update together.
        if (((dirtyFlags & 0x30010000000L) != 0)) {
            this.mboundView14.setVisibility(mboundView14Visibility);
            this.toolbarTitleText.setTextColor(toolbarViewModelTitleColorGet);
        }
        if (((dirtyFlags & 0x30000000001L) != 0)) {
            // headerText shows leftText, and its inverse listener writes edits back into the same
            // field.
            TextViewBindingAdapter.setText(this.headerText, toolbarViewModelLeftTextGet);
        }
        if (((dirtyFlags & 0x30000001000L) != 0)) {
            this.headerText.setVisibility(toolbarViewModelLeftTextVisibleObservableGet);
        }
        // Watchers are attached only on a full invalidation (bit 41), that is, in the first pass
        // after construction and after later invalidateAll calls. Setting a new view model alone
        // does not reattach them; the listeners read the current view model each time they run.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.headerText, null, null, null, headerTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.orgText, null, null, null, orgTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.noteText, null, null, null, noteTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.orgRemarkText, null, null, null, orgRemarkTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.remarkTitleText, null, null, null, remarkTitleTextandroidTextAttrChanged);
        }
        if (((dirtyFlags & 0x30000000200L) != 0)) {
            this.subtitleText.setVisibility(toolbarViewModelBackTextVisibleObservableGet);
        }
        if (((dirtyFlags & 0x30100000000L) != 0)) {
            // orgText's text, color and visibility come from three different observables under
            // three separate masks, so a change to one leaves the other two untouched.
            TextViewBindingAdapter.setText(this.orgText, toolbarViewModelOrgNameGet);
        }
        if (((dirtyFlags & 0x30000080000L) != 0)) {
            this.orgText.setVisibility(toolbarViewModelShowOrgGet);
        }
        if (((dirtyFlags & 0x30000010000L) != 0)) {
            this.orgNameText.setVisibility(toolbarViewModelShowHintOrgNameGet);
        }
        if (((dirtyFlags & 0x30000000080L) != 0)) {
            this.countText.setVisibility(toolbarViewModelCloseTextVisibleObservableGet);
        }
        if (((dirtyFlags & 0x30000000400L) != 0)) {
            TextViewBindingAdapter.setText(this.itemText, toolbarViewModelProjectNameGet);
        }
        if (((dirtyFlags & 0x30000020000L) != 0)) {
            this.itemText.setVisibility(toolbarViewModelProjectNameVisibleObservableGet);
        }
        if (((dirtyFlags & 0x30200000000L) != 0)) {
            TextViewBindingAdapter.setText(this.noteText, toolbarViewModelRightTextGet);
        }
        if (((dirtyFlags & 0x30000008000L) != 0)) {
            this.noteText.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        if (((dirtyFlags & 0x30080000000L) != 0)) {
            TextViewBindingAdapter.setText(this.toolbarTitleText, toolbarViewModelTitleTextGet);
        }
        if (((dirtyFlags & 0x30000800000L) != 0)) {
            // Like orgText, orgRemarkText takes its text, visibility and color from separate
            // observables, here ids 23, 24 and 11.
            TextViewBindingAdapter.setText(this.orgRemarkText, toolbarViewModelOrgRemarkNameGet);
        }
        if (((dirtyFlags & 0x30001000000L) != 0)) {
            this.orgRemarkText.setVisibility(toolbarViewModelShowRemarkOrgGet);
        }
        if (((dirtyFlags & 0x30000000800L) != 0)) {
            this.orgRemarkText.setTextColor(toolbarViewModelRemarkTextColorGet);
        }
        if (((dirtyFlags & 0x30040000000L) != 0)) {
            TextViewBindingAdapter.setText(this.remarkTitleText, toolbarViewModelTitleRemarkTextGet);
        }
        // remarkTitleText's visibility depends on orgNameTextVisible (id 13), the last of the
        // per-field updates.
        if (((dirtyFlags & 0x30000002000L) != 0)) {
            this.remarkTitleText.setVisibility(toolbarViewModelShowRemarkTitleGet);
        }
    }
    /**
     * Replaces the view model that every read block uses.
     */
    @Override
    public void setToolbarViewModel(@androidx.annotation.Nullable com.renraren.investmentmanager.viewmodel.ToolbarViewModel ToolbarViewModel) {
        this.toolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 40 makes every read and apply block run on the next pass, except the
            // text-watcher step that needs bit 41.
            mDirtyFlags |= 0x10000000000L;
        }
        // Notifies listeners on this binding that variable 28 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 28 is the only one accepted. Any other id is ignored and reported with
        // false.
        if (28 == variableId) {
            setToolbarViewModel((com.renraren.investmentmanager.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}

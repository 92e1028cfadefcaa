/*
 * Wires a document-camera screen's layout to its fields and accepts one view model, without
 * pushing any data into the views. A static table maps view resource IDs to slots in a 98-entry
 * array, which the public constructor fills from the inflated tree and hands to the superclass as
 * typed view references. A single dirty-flag word, guarded by the instance lock, tracks whether a
 * binding pass is pending. invalidateAll marks it and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports it. The view model is held but never read here.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.widget.MsgView;
import com.otaliastudios.cameraview.CameraView;
import com.renraren.investmentmanager.ui.CaptureFocuseView;
import com.renraren.investmentmanager.ui.PathHintView;
import com.renraren.investmentmanager.ui.animationExpandView.AnimationExpandCancelItemView;
import com.renraren.investmentmanager.ui.animationExpandView.AnimationExpandItemView;
import com.renraren.investmentmanager.ui.animationExpandView.AnimationExpandMoreImageItemView;
import com.renraren.investmentmanager.ui.animationExpandView.AnimationExpandMoreTextItemView;
import com.renraren.investmentmanager.ui.animationExpandView.AnimationExpandSettingItemView;
import com.renraren.investmentmanager.ui.animationExpandView.AnimationExpandView;
import com.renraren.investmentmanager.view.activitys.voucher.view.BoxScopeView;
import com.renraren.investmentmanager.view.activitys.voucher.view.FrameView;
import com.renraren.investmentmanager.view.activitys.voucher.view.GridLineView;
import com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel;

/**
 * Concrete binding for the camera layout. Beyond clearing the dirty flags, its binding pass does
 * nothing, so every view keeps whatever state the layout XML and the screen's own code give it.
 */
public class ActivityDocumentCameraBindingImpl extends ActivityDocumentCameraBinding {

    /**
     * Null because the layout pulls in no other bound layouts through include tags, so mapBindings
     * has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. For example, R.id.camera_view maps to
     * 1, so bindings[1] is later cast to CameraView. Slots run from 1 to 97; slot 0 has no entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards. Each ID must map to a
        // distinct slot below the array size of 98 passed to mapBindings, or the constructor's
        // casts would pick up the wrong view or fail.
        sViewsWithIds = new android.util.SparseIntArray();
        // Pairs this line's slot numbers with the indices the private constructor reads. Changing
        // a number here without changing the matching bindings[n] cast would make that cast throw
        // ClassCastException or bind the wrong view.
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.camera_view, 1);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view_camera_mask, 2);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.cfv_view, 3);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.gridLineView, 4);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.frameView, 5);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.blurEffectView, 6);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.pathHintView, 7);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.btn_holder, 8);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.shutterCamera, 9);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.skipDocument, 10);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.backMoreType, 11);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.skipDocumentShow, 12);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.continuousShooting, 13);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.moreSaveListPadding, 14);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.moreSaveLayout, 15);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.moreSaveList, 16);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.into, 17);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.moreSize, 18);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.skipType, 19);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.moreType, 20);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.showShutterModel, 21);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.pic_mode_dan, 22);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.viewline, 23);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.showShutterModel2, 24);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.pic_mode_duo, 25);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.cameraHandle, 26);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.closeCamera, 27);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.helpCamera, 28);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.toggleFrontBackCamera, 29);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.sharedCamera, 30);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.closeView, 31);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.expendLayout, 32);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.flashview, 33);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.flash_auto, 34);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.flash_always, 35);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.flash_open, 36);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.flash_close, 37);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.renderView, 38);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.original, 39);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.enhance_and_sharpen, 40);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.black_and_white, 41);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.expandItemView3, 42);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.high_definition, 43);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.hd_large, 44);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.hd_startdard, 45);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.hd_small, 46);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.otherSet, 47);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.expandHint, 48);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ll_camera_guild, 49);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.flashSwitch, 50);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.switchFilter, 51);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ivHD, 52);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.moreHandle, 53);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.moreLayout, 54);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.clSetView, 55);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textview133, 56);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ivCloseMoreLayout, 57);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view131, 58);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.clAutoDocument, 59);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textview134, 60);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tvAutoDocument, 61);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.autoDocumentSwitch, 62);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view132, 63);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.clGridLine, 64);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textview135, 65);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tvGridLine, 66);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.gridLineSwitch, 67);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view133, 68);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.clAutoRotate, 69);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textview136, 70);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tvAutoRotate, 71);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rotateVerticalLayout, 72);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rotateVertical, 73);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rotateHorizontalLayout, 74);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rotateHorizontal, 75);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rotateAutoLayout, 76);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rotateAuto, 77);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rotateDefaultLayout, 78);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rotateDefault, 79);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view995, 80);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view994, 81);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textview137, 82);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tvWaterMark, 83);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.waterMarkSwitch, 84);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view999, 85);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.vouchPdfSet, 86);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.vouchNameSet, 87);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.vouchClear, 88);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.clear_size, 89);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.guideline5, 90);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.preImgLinear, 91);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.preImg, 92);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.cl_guild, 93);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView129, 94);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.animation_up, 95);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.guild_switch_type, 96);
        // Slot 97 is the highest index, which is why mapBindings allocates 98 entries (0 through
        // 97).
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.animation_view, 97);
    }

    /**
     * Bit set of pending work. It starts as -1L (every bit set) so a fresh instance reports
     * pending bindings even before invalidateAll runs. It is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point, given an already inflated root. It builds the view array before
     * delegating to the private constructor, because the superclass call must come first and
     * cannot run this lookup itself.
     */
    public ActivityDocumentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and places each view whose ID appears in
        // sViewsWithIds at its mapped index. The size 98 must stay larger than the highest mapped
        // index, 97. A view the layout lacks leaves its slot null, and the typed field then holds
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 98, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array built by mapBindings and passes each slot, cast to its declared view type,
     * to the superclass in the order its constructor expects. Reordering these arguments would
     * assign views to the wrong fields or fail a cast.
     */
    private ActivityDocumentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. Nothing is observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[95]
            , (com.airbnb.lottie.LottieAnimationView) bindings[97]
            , (android.widget.Switch) bindings[62]
            , (ImageView) bindings[11]
            , (AnimationExpandMoreTextItemView) bindings[41]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[26]
            , (CameraView) bindings[1]
            , (CaptureFocuseView) bindings[3]
            , (ConstraintLayout) bindings[59]
            , (ConstraintLayout) bindings[69]
            , (ConstraintLayout) bindings[64]
            , (ConstraintLayout) bindings[93]
            , (ConstraintLayout) bindings[55]
            , (TextView) bindings[89]
            , (ImageView) bindings[27]
            , (View) bindings[31]
            , (ImageView) bindings[13]
            , (AnimationExpandMoreTextItemView) bindings[40]
            , (AnimationExpandCancelItemView) bindings[48]
            , (AnimationExpandItemView) bindings[42]
            , (AnimationExpandView) bindings[32]
            , (AnimationExpandMoreImageItemView) bindings[35]
            , (AnimationExpandMoreImageItemView) bindings[34]
            , (AnimationExpandMoreImageItemView) bindings[37]
            , (AnimationExpandMoreImageItemView) bindings[36]
            , (ImageView) bindings[50]
            , (AnimationExpandItemView) bindings[33]
            , (FrameView) bindings[5]
            , (android.widget.Switch) bindings[67]
            , (GridLineView) bindings[4]
            , (Guideline) bindings[90]
            , (ConstraintLayout) bindings[96]
            , (AnimationExpandMoreTextItemView) bindings[44]
            , (AnimationExpandMoreTextItemView) bindings[46]
            , (AnimationExpandMoreTextItemView) bindings[45]
            , (TextView) bindings[28]
            , (AnimationExpandMoreTextItemView) bindings[43]
            , (ImageView) bindings[17]
            , (ImageView) bindings[57]
            , (ImageView) bindings[52]
            , (LinearLayout) bindings[49]
            , (ImageView) bindings[53]
            , (ConstraintLayout) bindings[54]
            , (FrameLayout) bindings[15]
            , (BoxScopeView) bindings[16]
            , (View) bindings[14]
            , (MsgView) bindings[18]
            , (Group) bindings[20]
            , (AnimationExpandMoreTextItemView) bindings[39]
            , (AnimationExpandSettingItemView) bindings[47]
            , (PathHintView) bindings[7]
            , (View) bindings[22]
            , (View) bindings[25]
            , (ImageView) bindings[92]
            , (LinearLayout) bindings[91]
            , (AnimationExpandItemView) bindings[38]
            , (ImageView) bindings[77]
            , (LinearLayout) bindings[76]
            , (ImageView) bindings[79]
            , (LinearLayout) bindings[78]
            , (ImageView) bindings[75]
            , (LinearLayout) bindings[74]
            , (ImageView) bindings[73]
            , (LinearLayout) bindings[72]
            , (ImageView) bindings[30]
            , (TextView) bindings[21]
            , (TextView) bindings[24]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[12]
            , (Group) bindings[19]
            , (ImageView) bindings[51]
            , (TextView) bindings[94]
            , (TextView) bindings[56]
            , (TextView) bindings[60]
            , (TextView) bindings[65]
            , (TextView) bindings[70]
            , (TextView) bindings[82]
            , (ImageView) bindings[29]
            , (TextView) bindings[61]
            , (TextView) bindings[71]
            , (TextView) bindings[66]
            , (TextView) bindings[83]
            , (View) bindings[58]
            , (View) bindings[63]
            , (View) bindings[68]
            , (ConstraintLayout) bindings[81]
            , (View) bindings[80]
            , (View) bindings[85]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[23]
            , (LinearLayout) bindings[88]
            , (LinearLayout) bindings[87]
            , (LinearLayout) bindings[86]
            , (android.widget.Switch) bindings[84]
            );
        // Clears the tag on the superclass's viewHolder view. It runs after the super call because
        // viewHolder is assigned there.
        this.viewHolder.setTag(null);
        // Tags the root with this binding so data binding lookups on the root view can find the
        // instance again.
        setRootTag(root);
        // Must run last: it sets the dirty flags and schedules a rebind, and both need the fully
        // built instance.
        invalidateAll();
    }

    /**
     * True whenever any dirty bit is set. That holds from construction until executeBindings runs,
     * and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a
        // change made on another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty and schedules a binding pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word with 2 rather than OR-ing in a bit. Any other pending
                // bits are dropped, and a later executeBindings clears this one.
                mDirtyFlags = 2;
        }
        // Called outside the lock. requestRebind schedules the pending bindings to execute on a
        // later frame rather than running executeBindings at once.
        requestRebind();
    }

    /**
     * The binding pass only resets the dirty flags. No view receives a value from the view model,
     * so setViewModel has no visible effect on the layout.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Generic setter used when the variable is chosen by numeric ID. It returns true only when the
     * ID belongs to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 32 is the ID this layout accepts for its view model. A non-null value that is not a
            // VoucherCameraViewModel throws ClassCastException at the cast; null passes through
            // and clears the field.
            if (32 == variableId) {
                setViewModel((VoucherCameraViewModel) variable);
            }
            else {
                // Any other ID is rejected without touching state, so a caller can tell this
                // binding does not declare that variable.
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the reference only. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads the field.
     */
    @Override
    public void setViewModel(@Nullable VoucherCameraViewModel ViewModel) {
        // Overwrites any earlier model; passing null clears it.
        this.viewModel = ViewModel;
    }
    /**
     * Always returns false, since no observable fields were registered (local field count 0), so
     * no change notification ever schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

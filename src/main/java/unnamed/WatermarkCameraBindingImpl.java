/*
 * Binds the views of a camera screen layout to a view model that supplies click commands. The
 * public constructor maps the inflated layout into a 66-slot array and passes each typed view to
 * the superclass. The view model arrives through setViewModel or setVariable. Each change sets a
 * bit in mDirtyFlags under the object's lock and asks for a rebind. executeBindings then takes and
 * clears those bits and wires the album command to the picture icon and the refresh command to
 * both mask views. Only these three click handlers are bound; every other view is only exposed as
 * a field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.otaliastudios.cameraview.CameraView;
import com.renraren.investmentmanager.ui.CaptureFocuseView;
import com.renraren.investmentmanager.ui.PathHintView;
import com.renraren.investmentmanager.ui.WaterHintView;
import com.renraren.investmentmanager.ui.WaterStatusView;
import com.renraren.investmentmanager.ui.camera.WaterMaskView;
import com.renraren.investmentmanager.viewmodel.WatermarkCameraViewModel;
import com.renraren.module_ui.text.StrokeTextView;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WatermarkCameraBindingImpl extends WaterMarkCameraBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, so a view found by id lands at the
     * index the private constructor reads. Slots 0 to 3 are absent here; they hold the four views
     * that receive bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_view, 4);
        sViewsWithIds.put(R.id.cl_time, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.view_water_mask1, 7);
        sViewsWithIds.put(R.id.iv_water_mask1, 8);
        sViewsWithIds.put(R.id.cfv_view, 9);
        sViewsWithIds.put(R.id.iv_water_mask, 10);
        sViewsWithIds.put(R.id.swichBg, 11);
        sViewsWithIds.put(R.id.view_water_mask, 12);
        sViewsWithIds.put(R.id.mask_setting, 13);
        sViewsWithIds.put(R.id.ll_camera_guild, 14);
        sViewsWithIds.put(R.id.interview_setting, 15);
        sViewsWithIds.put(R.id.zoom_rule_tv, 16);
        sViewsWithIds.put(R.id.zoom_bg, 17);
        sViewsWithIds.put(R.id.rule_bg, 18);
        sViewsWithIds.put(R.id.rule_view, 19);
        sViewsWithIds.put(R.id.current_point, 20);
        sViewsWithIds.put(R.id.zoom_swich, 21);
        sViewsWithIds.put(R.id.normal10, 22);
        sViewsWithIds.put(R.id.normal2, 23);
        // This entry and the auto and always entries below take their id constants from other
        // libraries' R classes. The constructor depends only on the slot number stored with each.
        sViewsWithIds.put(cn.jzvd.R.id.normal, 24);
        sViewsWithIds.put(R.id.small, 25);
        sViewsWithIds.put(R.id.waterHintView, 26);
        sViewsWithIds.put(R.id.pathHintView, 27);
        sViewsWithIds.put(R.id.statusHintView, 28);
        sViewsWithIds.put(R.id.iv_share, 29);
        sViewsWithIds.put(R.id.iv_close_camera, 30);
        sViewsWithIds.put(R.id.iv_flash, 31);
        sViewsWithIds.put(R.id.dialogBg, 32);
        sViewsWithIds.put(R.id.tv_security, 33);
        sViewsWithIds.put(R.id.view51, 34);
        sViewsWithIds.put(R.id.tv_picture, 35);
        sViewsWithIds.put(R.id.iv_take_picture, 36);
        sViewsWithIds.put(R.id.video_pause, 37);
        sViewsWithIds.put(R.id.tv_take_picture, 38);
        sViewsWithIds.put(R.id.view_take_picture, 39);
        sViewsWithIds.put(R.id.tv_take_video, 40);
        sViewsWithIds.put(R.id.view_take_video, 41);
        sViewsWithIds.put(R.id.viewline, 42);
        sViewsWithIds.put(R.id.iv_switch_camera, 43);
        sViewsWithIds.put(R.id.tv_mask, 44);
        sViewsWithIds.put(R.id.iv_share_img, 45);
        sViewsWithIds.put(R.id.preImgLinear, 46);
        sViewsWithIds.put(R.id.preImg, 47);
        sViewsWithIds.put(R.id.cl_guild, 48);
        sViewsWithIds.put(R.id.animation_up, 49);
        sViewsWithIds.put(R.id.guild_switch_type, 50);
        sViewsWithIds.put(R.id.animation_view, 51);
        sViewsWithIds.put(R.id.flashSelectBg, 52);
        sViewsWithIds.put(R.id.flashSelectLayout, 53);
        sViewsWithIds.put(com.wang.avi.R.id.auto, 54);
        sViewsWithIds.put(R.id.selectAuto, 55);
        sViewsWithIds.put(R.id.selectAutoTv, 56);
        sViewsWithIds.put(com.facebook.stetho.R.id.always, 57);
        sViewsWithIds.put(R.id.alwaysSelect, 58);
        sViewsWithIds.put(R.id.alwaysSelectTV, 59);
        sViewsWithIds.put(R.id.flashopen, 60);
        sViewsWithIds.put(R.id.openSelect, 61);
        sViewsWithIds.put(R.id.openSelectTv, 62);
        sViewsWithIds.put(R.id.flashclose, 63);
        sViewsWithIds.put(R.id.closrSelect, 64);
        sViewsWithIds.put(R.id.closeSelectTv, 65);
    }

    /**
     * Bit 0 marks a changed view model and bit 1 a full invalidation. Starting at -1 sets every
     * bit, so hasPendingBindings reports true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public WatermarkCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 66 is the slot count: the highest index in sViewsWithIds is 65, and slot 0 is also used,
        // giving slots 0 through 65.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }

    private WatermarkCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index cast here must match the slot stored for that view, and the argument order
        // must match the superclass constructor. A mismatch gives a ClassCastException or a field
        // holding the wrong view. The 0 is the count of observable fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (LinearLayout) bindings[57], (ImageView) bindings[58], (TextView) bindings[59],
                (LottieAnimationView) bindings[49], (LottieAnimationView) bindings[51], (LinearLayout) bindings[54],
                (CameraView) bindings[4], (CaptureFocuseView) bindings[9], (ConstraintLayout) bindings[48],
                (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[5], (TextView) bindings[65],
                (ImageView) bindings[64], (LinearLayout) bindings[20], (ImageView) bindings[32], (View) bindings[52],
                (LinearLayout) bindings[53], (LinearLayout) bindings[63], (LinearLayout) bindings[60],
                (ConstraintLayout) bindings[50], (ImageView) bindings[15], (ImageView) bindings[30],
                (ImageView) bindings[31], (ImageView) bindings[3], (ImageView) bindings[29], (ImageView) bindings[45],
                (TextView) bindings[43], (ImageView) bindings[36], (StrokeTextView) bindings[10],
                (StrokeTextView) bindings[8], (LinearLayout) bindings[14], (ImageView) bindings[2], (View) bindings[1],
                (ImageView) bindings[13], (RadioButton) bindings[24], (RadioButton) bindings[22],
                (RadioButton) bindings[23], (ImageView) bindings[61], (TextView) bindings[62],
                (PathHintView) bindings[27], (ImageView) bindings[47], (LinearLayout) bindings[46],
                (FrameLayout) bindings[18], (LinearLayout) bindings[19], (ImageView) bindings[55],
                (TextView) bindings[56], (RadioButton) bindings[25], (WaterStatusView) bindings[28],
                (ImageView) bindings[11], (TextView) bindings[44], (TextView) bindings[35], (LinearLayout) bindings[33],
                (TextView) bindings[38], (TextView) bindings[40], (TextView) bindings[6], (ImageView) bindings[37],
                (View) bindings[34], (View) bindings[39], (View) bindings[41], (WaterMaskView) bindings[12],
                (WaterMaskView) bindings[7], (View) bindings[42], (WaterHintView) bindings[26],
                (FrameLayout) bindings[17], (TextView) bindings[16], (RadioGroup) bindings[21]);
        // Clears the binding tags on the four views that get click handlers, since mapBindings has
        // already placed them in their slots.
        clRoot.setTag(null);
        ivPicture.setTag(null);
        maskRef.setTag(null);
        maskRefBg.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit, so the first pass binds the click commands even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1 start value.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending view-model bit is replaced. Both bits fall
            // under the same 0x3 mask, so the next pass does the same work either way.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a setViewModel call made during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renraren.investmentmanager.viewmodel.WatermarkCameraViewModel viewModel = this.viewModel;
        BindingCommand viewModelOpenLocalAlbumCommand = null;
        BindingCommand viewModelRefreshCommand = null;

        // 0x3 covers both bits. After setViewModel the flags are 0x1 and after invalidateAll they
        // are 0x2; either gives a nonzero result here.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model both commands stay null and are still passed on below, so the
                // views receive null commands.
                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.openLocalAlbumCommand
                    viewModelOpenLocalAlbumCommand = viewModel.openLocalAlbumCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The picture icon opens the local album; both mask views share the refresh command.
            ViewAdapter.onClickCommand(this.ivPicture, viewModelOpenLocalAlbumCommand, false);
            ViewAdapter.onClickCommand(this.maskRef, viewModelRefreshCommand, false);
            ViewAdapter.onClickCommand(this.maskRefBg, viewModelRefreshCommand, false);
        }
    }

    /**
     * Sets the variable value for the given `variableId`, if the given `variableId`
     * is invalid, the method returns false.
     *
     * @return true if the variable `variableId` is valid for the given variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id of viewModel, the only variable in this binding. A value of
        // another type makes the cast throw ClassCastException.
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.WatermarkCameraViewModel) variable);
        }
        else {
            // Unknown ids leave state unchanged and report false so the caller can tell.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renraren.investmentmanager.viewmodel.WatermarkCameraViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORed in so that an already pending invalidation bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel property changed, using the same id
        // 32.
        notifyPropertyChanged(32);
        // Asks for executeBindings to run, which reads the new view model's commands.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever dirties this binding.
        return false;
    }
}

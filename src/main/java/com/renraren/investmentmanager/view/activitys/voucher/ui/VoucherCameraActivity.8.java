package com.renraren.investmentmanager.view.activitys.voucher.ui;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProviders;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.huawei.hms.mlsdk.text.MLTextAnalyzer;
import com.orhanobut.dialogplus.l;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.AIRecognitionNameBean;
import com.renraren.investmentmanager.bean.CameraPicSizeBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.enums.ClickVouchBehavior;
import com.renraren.investmentmanager.enums.FilterPreset;
import com.renraren.investmentmanager.ui.pop.VoucherDocPopWindow;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.activitys.takenby.VoucherTakenByListActivity;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.view.activitys.voucher.ModelManager;
import com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel;
import io.reactivex.disposables.Disposable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import unnamed.CameraSize;
import unnamed.ActivityDocumentCameraBinding;

/**
 * desc :文档拍照
 */
public class VoucherCameraActivity extends XBaseActivity<ActivityDocumentCameraBinding, VoucherCameraViewModel>
        implements View.OnTouchListener, l {


    private float startY;
    private float endY;
    private SPUtils instance;
    private float startX;
    private float endX;
    private boolean showFocuseView;
    private Boolean swichMode;
    private ServiceConnection mServiceConnection;
    private ArrayList<CameraSize> pictureSize;
    public List<CameraPicSizeBean> cameraPicSizeBeans;
    private Disposable mSaveSubscribe;
    private Disposable mShearSubscribe;
    /**
     * Bound to the main looper, so posted runnables such as checkHistory run on the UI thread.
     */
    private final Handler voucherCameraHandle = new Handler(Looper.getMainLooper());
    private final Runnable checkHistory;
    private boolean isResetVisitPosition = false;

    private MLTextAnalyzer analyzer;
    public static List<AIRecognitionNameBean> listNames;   //支持的供应商名称集合
    private boolean isSingle;
    private int startResultCode;
    private GestureDetector mDetector;
    private OrientationEventListener mOrientationEventListener;


    @Override
    protected void onDestroy() {
        // Teardown runs before super.onDestroy so the view model and binding are still usable
        // here.
        unregisterReceiver(broadcastReceiver);
        viewModel.saveAttribute();
        // 注销handle回调
        voucherCameraHandle.removeCallbacksAndMessages(null);
        unbindService(mServiceConnection);
        //清空选择供应商数据集合
        listNames.clear();

        Disposable subscribe = this.mSaveSubscribe;
        ModelManager.release();
        // Each subscription is disposed only if still live, then nulled so a second teardown does
        // nothing.
        if (subscribe != null) {
            if (!subscribe.isDisposed()) {
                subscribe.dispose();
            }
            this.mSaveSubscribe = null;
        }

        Disposable shearSubscribe = this.mShearSubscribe;
        if (shearSubscribe != null) {
            if (!shearSubscribe.isDisposed()) {
                shearSubscribe.dispose();
            }
            this.mShearSubscribe = null;
        }

        // A failure while stopping the text analyzer is ignored so the rest of the teardown and
        // super.onDestroy still run.
        try {
            if (analyzer != null) {
                this.analyzer.stop();
            }
        } catch (IOException ignore) {
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are consumed on key down so the system volume does not change while the
        // camera is open.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The shutter fires on key up, so a held key that repeats key-down events still takes one
        // picture.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                binding.shutterCamera.callOnClick();
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                binding.shutterCamera.callOnClick();
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        // The focus view and the orientation listener are turned off while paused. onResume turns
        // both back on.
        super.onPause();
        showFocuseView = false;
        binding.cfvView.setVisibility(View.GONE);
        CallbackUtils.invoke(mOrientationEventListener, OrientationDisableAction.INSTANCE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.e("onRestart");
        // This is set only when the activity comes back from being stopped, not on first start.
        isResetVisitPosition = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        showFocuseView = true;
        toggleBottomButtons(false);
        toggleMoreType();
        // The filter is reloaded from the view model on every resume, so a change made on another
        // screen is applied when returning.
        AppManager.getInstance().release("SURE_NAME");

        CallbackUtils.invoke(mOrientationEventListener, OrientationEnableAction.INSTANCE);
        int currentFilter = viewModel.loadCurrentFilter();
        setCurrentFilter(currentFilter);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // This marks that instance state was saved. A recreated activity can check the key in its
        // restored bundle.
        outState.putBoolean("Crash", true);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Every event goes to the gesture detector first. This method always returns false, so the
        // view's own touch handling still runs afterwards.
        mDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:                   //手指按下屏幕
                startY = event.getRawY();
                startX = event.getRawX();
                break;
            case MotionEvent.ACTION_UP:                     //手指离开屏幕
                endY = event.getRawY();                     //手指停止触碰屏幕的Y坐标
                endX = event.getRawX();                     //手指停止触碰屏幕的X坐标
                LogUtils.e(endY - startY);
                // A swipe counts only past 200 raw pixels, and Y grows downward, so a negative
                // difference is an upward swipe. Example: down at Y 900, up at Y 650 gives -250,
                // which opens the list; up at Y 750 gives -150, which does nothing.
                if (endY - startY < -200) {                  //手指滑动距离
                    // The album slide works only while the switch-type hint is hidden. Dismissing
                    // the first guide here also forces multi mode.
                    if (binding.guildSwitchType.getVisibility() != View.VISIBLE) {
                        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.VOUCH_SLIDE_VIEW_ALBUM.index);
                        SPUtils.getInstance("RD_SP_NAME").put("voucher_guild", true);
                        if (binding.clGuild.getVisibility() == View.VISIBLE) {
                            binding.clGuild.setVisibility(View.GONE);
                            isSingle = false;
                            toggleMoreType();
                            // The history check runs only when the start result was RESULT_OK. A
                            // missing extra counts as true.
                            if (startResultCode == RESULT_OK && getIntent().getBooleanExtra("document_check_history_param", true)) {
                                voucherCameraHandle.post(checkHistory);
                            }
                        }
                        ActivityUtils.startActivity(VoucherTakenByListActivity.class, R.anim.anim_bottom_in, R.anim.anim_bottom_out);
                    }
                }
                // A leftward swipe (start X minus end X above 200, e.g. 800 to 550) is honoured
                // only in single mode and switches to the other mode. The rightward check below
                // does the reverse. At most one of the two can apply per gesture.
                if (startX - endX > 200 && isSingle) {
                    // While the guide overlay is shown, a mode switch is refused and the method
                    // returns before the coordinates are reset.
                    if (binding.clGuild.getVisibility() == View.VISIBLE) {
                        return false;
                    }

                    // The switch needs both shutter-mode views on screen. Showing the switch hint
                    // is then marked as done in preferences.
                    if (binding.showShutterModel.getVisibility() == View.VISIBLE && binding.showShutterModel2.getVisibility() == View.VISIBLE) {
                        SPUtils.getInstance("RD_SP_NAME").put("vouch_guild_switch_type", true);
                        if (binding.guildSwitchType.getVisibility() == View.VISIBLE) {
                            binding.guildSwitchType.setVisibility(View.GONE);
                            isShowclGuide();
                        }
                        isSingle = false;
                        VibrateUtils.vibrate(200L);
                        binding.cameraView.takePictureSnapshot();
                        swichMode = true;
                        toggleMoreType();
                    }
                }
                if (startX - endX < -200 && !isSingle) {
                    if (binding.clGuild.getVisibility() == View.VISIBLE) {
                        return false;
                    }

                    if (binding.showShutterModel.getVisibility() == View.VISIBLE && binding.showShutterModel2.getVisibility() == View.VISIBLE) {
                        SPUtils.getInstance("RD_SP_NAME").put("vouch_guild_switch_type", true);
                        if (binding.guildSwitchType.getVisibility() == View.VISIBLE) {
                            binding.guildSwitchType.setVisibility(View.GONE);
                            isShowclGuide();
                        }
                        isSingle = true;
                        VibrateUtils.vibrate(200L);
                        binding.cameraView.takePictureSnapshot();
                        swichMode = true;
                        toggleMoreType();
                    }
                }
                // Coordinates are zeroed after each completed gesture so the next one starts
                // clean.
                startY = 0;
                endY = 0;
                endX = 0;
                startX = 0;
                break;
        }
        return false;
    }

    public void saveIntoIntent(WaterCameraPathBean cameraPathBean) {
        // Extras are written into this activity's own intent, so later getIntent() reads see the
        // new target. The keys must match what the readers expect, including their mixed case.
        Intent intent = getIntent();
        intent.putExtra("org_id", cameraPathBean.getOrgId());
        intent.putExtra("project_id", cameraPathBean.getProjectId());
        intent.putExtra("parent_id", cameraPathBean.getParentId());
        intent.putExtra("USER_ID", cameraPathBean.getUserId());
        intent.putExtra("org_name", cameraPathBean.getOrgName());
        intent.putExtra("project_name", cameraPathBean.getProjectName());
        intent.putExtra("parent_Name", cameraPathBean.getParentName());
        intent.putExtra("location_name", cameraPathBean.getLocationName());
    }

    public void saveIntoIntentFromVouchDocGroupBean(VouchDocGroupBean cameraPathBean) {
        Intent intent = getIntent();
        // Same keys as saveIntoIntent, filled from a document group instead.
        intent.putExtra("org_id", cameraPathBean.getOrgId());
        intent.putExtra("project_id", cameraPathBean.getProjectId());
        intent.putExtra("parent_id", cameraPathBean.getParentId());
        intent.putExtra("USER_ID", cameraPathBean.getUserId());
        intent.putExtra("org_name", cameraPathBean.getOrgName());
        intent.putExtra("project_name", cameraPathBean.getProjectName());
        intent.putExtra("parent_Name", cameraPathBean.getParentName());
        intent.putExtra("location_name", cameraPathBean.getLocationName());
    }


    @Override
    public int initVariableId() {
        return 32;
    }

    public void onInitDataFirstEvent(Void aVoid) {
        handleInitDataFirstEvent(aVoid);
    }

    public void onInitDataSecondEvent(Void aVoid) {
        handleInitDataSecondEvent(aVoid);
    }

    public void onBackPressedConfirmed(boolean flag, Boolean result) {
        handleBackPressedConfirmed(flag, result);
    }

    public void setCameraPicSizeBean() {
        cameraPicSizeBeans.clear();
        int cameraPictureSize = viewModel.loadCameraPictureSize();
        // Labels go by position in pictureSize: the first entry is the largest tier and the last
        // is "small". The stored size index points into this list. With one entry, index 0 is
        // small. With two, 0 is standard and 1 is small. With four or more, only the first four
        // are used. At least one entry is required, since every branch reads index 0. An index
        // past the list selects no view.
        switch (pictureSize.size()) {
            case 1:
                cameraPicSizeBeans.add(new CameraPicSizeBean(ResourceUtils.getStringById(R.string.small_image), pictureSize.get(0), cameraPictureSize == 0));
                binding.highDefinition.setVisibility(View.GONE);
                binding.hdLarge.setVisibility(View.GONE);
                binding.hdStartdard.setVisibility(View.GONE);
                if (cameraPictureSize == 0)
                    binding.expandItemView3.setSelectedView(binding.hdSmall);
                break;
            case 2:
                cameraPicSizeBeans.add(new CameraPicSizeBean(ResourceUtils.getStringById(R.string.standard), pictureSize.get(0), cameraPictureSize == 0));
                cameraPicSizeBeans.add(new CameraPicSizeBean(ResourceUtils.getStringById(R.string.small_image), pictureSize.get(1), cameraPictureSize == 1));
                binding.highDefinition.setVisibility(View.GONE);
                binding.hdLarge.setVisibility(View.GONE);
                if (cameraPictureSize == 0)
                    binding.expandItemView3.setSelectedView(binding.hdStartdard);
                if (cameraPictureSize == 1)
                    binding.expandItemView3.setSelectedView(binding.hdSmall);
                break;
            case 3:
                cameraPicSizeBeans.add(new CameraPicSizeBean(ResourceUtils.getStringById(R.string.large_image_), pictureSize.get(0), cameraPictureSize == 0));
                cameraPicSizeBeans.add(new CameraPicSizeBean(ResourceUtils.getStringById(R.string.standard), pictureSize.get(1), cameraPictureSize == 1));
                cameraPicSizeBeans.add(new CameraPicSizeBean(ResourceUtils.getStringById(R.string.small_image), pictureSize.get(2), cameraPictureSize == 2));
                binding.highDefinition.setVisibility(View.GONE);
                if (cameraPictureSize == 0)
                    binding.expandItemView3.setSelectedView(binding.hdLarge);
                if (cameraPictureSize == 1)
                    binding.expandItemView3.setSelectedView(binding.hdStartdard);
                if (cameraPictureSize == 2)
                    binding.expandItemView3.setSelectedView(binding.hdSmall);
                break;
            default:
                cameraPicSizeBeans.add(new CameraPicSizeBean(ResourceUtils.getStringById(R.string.high_definition), pictureSize.get(0), cameraPictureSize == 0));
                cameraPicSizeBeans.add(new CameraPicSizeBean(ResourceUtils.getStringById(R.string.large_image_), pictureSize.get(1), cameraPictureSize == 1));
                cameraPicSizeBeans.add(new CameraPicSizeBean(ResourceUtils.getStringById(R.string.standard), pictureSize.get(2), cameraPictureSize == 2));
                cameraPicSizeBeans.add(new CameraPicSizeBean(ResourceUtils.getStringById(R.string.small_image), pictureSize.get(3), cameraPictureSize == 3));
                if (cameraPictureSize == 0)
                    binding.expandItemView3.setSelectedView(binding.highDefinition);
                if (cameraPictureSize == 1)
                    binding.expandItemView3.setSelectedView(binding.hdLarge);
                if (cameraPictureSize == 2)
                    binding.expandItemView3.setSelectedView(binding.hdStartdard);
                if (cameraPictureSize == 3)
                    binding.expandItemView3.setSelectedView(binding.hdSmall);
                break;

        }
    }

    public void setCurrentFilter(int value) {
        // Values 1 and 2 both map to enhance-and-sharpen, and 0 and 3 both map to original. Only 4
        // gives black and white. Any other value leaves the current filter and selection
        // unchanged.
        if (value == 0) {
            VoucherDocumentManager.setCurrentFilter(FilterPreset.ORIGINAL);
            binding.renderView.setSelectedView(binding.original);
        } else if (value == 1) {
            VoucherDocumentManager.setCurrentFilter(FilterPreset.ENHANCE_AND_SHARPEN);
            binding.renderView.setSelectedView(binding.enhanceAndSharpen);
        } else if (value == 2) {
            VoucherDocumentManager.setCurrentFilter(FilterPreset.ENHANCE_AND_SHARPEN);
            binding.renderView.setSelectedView(binding.enhanceAndSharpen);
        } else if (value == 3) {
            VoucherDocumentManager.setCurrentFilter(FilterPreset.ORIGINAL);
            binding.renderView.setSelectedView(binding.original);
        } else if (value == 4) {
            VoucherDocumentManager.setCurrentFilter(FilterPreset.BLACK_AND_WHITE);
            binding.renderView.setSelectedView(binding.blackAndWhite);
        }
    }

    public void showTipPop() {
        // The flag key is prefixed with the CRM id, so the tip shows once per id. The flag is
        // written right after showing, so the tip never appears twice for the same id.
        if (!instance.getBoolean(viewModel.getCrmId() + "voucher_pic_over_tip")) {
            BasePopupWindow window = new VoucherDocPopWindow(this);
            window.setPopupGravity(Gravity.TOP);
            window.showPopupWindow(binding.skipDocument);
            instance.put(viewModel.getCrmId() + "voucher_pic_over_tip", true);
        }
    }


    enum ORIENT {
        ORIENT_LANDSCAPE_LEFT,
        ORIENT_LANDSCAPE_RIGHT,
        ORIENT_LANDSCAPE_REVERSAL,
        ORIENT_PORTRAIT;
    }


    public void onOrgProjectSwitchChanged(TextView tvOrgName, TextView tvProjectName,
            TextView tvFolderName, Group orgProjectGroup,
            CompoundButton buttonView, boolean isChecked) {
        handleOrgProjectSwitchChanged(tvOrgName, tvProjectName, tvFolderName,
                orgProjectGroup, buttonView, isChecked);
    }

    @Override
    public VoucherCameraViewModel initViewModel() {//使用工厂模式
        // The factory supplies the view model's dependencies. ViewModelProviders keeps the same
        // instance across configuration changes.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(this.getApplication()))
                .get(VoucherCameraViewModel.class);
    }

    public void onCheckModelResult(Void unused) {
        handleCheckModelResult(unused);
    }
}

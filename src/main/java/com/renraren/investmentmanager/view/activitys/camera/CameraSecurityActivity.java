/*
 * Lets the user turn on or off two camera watermark settings, a logo mark and a picture security
 * mark, and opens a help dialog for picture verification. Both switches are read from and written
 * to the SPUtils store named RD_SP_NAME, under the keys rd_logo and rd_security. The shared
 * instance field must therefore be set in initData before either switch listener runs. Turning the
 * security switch off goes through a confirmation dialog, and switch changes and the verification
 * click are reported through BuriedPointReporter.
 */
package com.renraren.investmentmanager.view.activitys.camera;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SPUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.enums.ClickCameraBehavior;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.viewmodel.CameraSecurityViewModel;

import unnamed.CameraSecurityBinding;

public class CameraSecurityActivity extends XBaseActivity<CameraSecurityBinding, CameraSecurityViewModel> {
    /**
     * Preferences store used by initData and both switch listeners; it stays null until initData
     * runs.
     */
    private SPUtils instance;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_camera_security;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        instance = SPUtils.getInstance("RD_SP_NAME");
        // Both settings default to true when nothing has been saved yet, so on first use both
        // switches show as on.
        boolean watermarkLogo = instance.getBoolean("rd_logo", true);
        boolean watermarkPicture = instance.getBoolean("rd_security", true);
        binding.swSwitchOne.setChecked(watermarkLogo);
        binding.swSwitchTwo.setChecked(watermarkPicture);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Tapping the verification row logs the click, then shows a centred dialog whose call
        // button opens the phone dialer and whose quit button only closes it.
        binding.layoutThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_SECURITY_WATERMARK_CLICK_PICTURE_VERIFICATION_CLICK.index);
                LikeIOSDialog likeIOSDialog = new LikeIOSDialog(CameraSecurityActivity.this, R.layout.dialog_image_real);
                likeIOSDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_call:
                                BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_SECURITY_WATERMARK_CLICK_PICTURE_VERIFICATION_CALL_PHONE.index);
                                // ACTION_DIAL only fills in the dialer with the fixed number; the
                                // user still places the call, so no call permission is involved.
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_DIAL);//设置动作为拨号
                                Uri data = Uri.parse("tel:10000000000");//设置拨打电话号码
                                intent.setData(data);
                                startActivity(intent);
                                dialog.dismiss();
                                break;
                            case R.id.tv_quit:
                                dialog.dismiss();
                                break;
                        }

                    }
                });
                likeIOSDialog.show(Gravity.CENTER);
            }
        });
        // The logo switch saves each change at once and reports the new state.
        binding.swSwitchOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                instance.put("rd_logo", isChecked);
                BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_SECURITY_WATERMARK_LOGO_SWITCH.index, isChecked);
            }
        });
        binding.swSwitchTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switching off is not saved here: a bottom dialog asks first, and the stored
                // value changes only when one of its buttons is chosen.
                if (!isChecked) {
                    LikeIOSDialog dialog = new LikeIOSDialog(CameraSecurityActivity.this, R.layout.dialog_close_security);
                    dialog.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                // Confirming keeps the switch off and stores false;
                                // setChecked(false) matches the current state, so this listener is
                                // not called again.
                                case R.id.tv_replace:
                                    instance.put("rd_security", false);
                                    binding.swSwitchTwo.setChecked(false);
                                    dialog.dismiss();
                                    BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_SECURITY_WATERMARK_PHOTO_SWITCH.index, false);
                                    break;
                                // Cancelling stores true and turns the switch back on; because the
                                // state changes, setChecked(true) calls this listener again with
                                // isChecked true, which takes the else branch and reports and
                                // saves true a second time.
                                case R.id.tv_delete:
                                    dialog.dismiss();
                                    instance.put("rd_security", true);
                                    binding.swSwitchTwo.setChecked(true);
                                    break;
                            }
                        }
                    });
                    dialog.show(Gravity.BOTTOM, false);
                } else {
                    BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_SECURITY_WATERMARK_PHOTO_SWITCH.index, true);
                    instance.put("rd_security", isChecked);
                }
            }
        });
    }

    @Override
    public CameraSecurityViewModel initViewModel() {
        // The view model comes from the app-wide factory, built with the Application, so
        // ViewModelProviders can create CameraSecurityViewModel.
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(CameraSecurityViewModel.class);
    }
}

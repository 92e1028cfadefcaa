/*
 * Hosts the app centre list: the view model loads the entries, and a tapped entry with status 1 is
 * routed by its uniqueMark to a web page, one of two cameras or another screen. Camera entries
 * first pass a free memory check through StorageChecker and then a permission check; a denial
 * opens deniedDialog, which offers the system permission settings. A drag panel slides in or out
 * as dragVisibility changes, and a guide dialog appears on lazy load until it has been dismissed
 * once. The entries are fetched in initData and reloaded on every resume.
 */
package com.renraren.investmentmanager.view.fragment.home;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.bean.AppCentreBean;
import com.renraren.investmentmanager.enums.APP_CENTRE_TYPE;
import com.renraren.investmentmanager.enums.ClickApplicationBehavior;
import com.renraren.investmentmanager.enums.ClickCameraBehavior;
import com.renraren.investmentmanager.ui.SlideItemLayoutManager;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.LanguageUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.StorageChecker;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.home.CommonWebViewActivity;
import com.renraren.investmentmanager.view.activitys.home.WatermarkCameraActivity;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VoucherCameraActivity;
import com.renraren.investmentmanager.viewmodel.AppCentreViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.SpanBuilder;
import unnamed.ClickableColorSpan;
import unnamed.AppCenterFragmentBinding;

public class AppCenterFragment extends XBaseLazyFragment<AppCenterFragmentBinding, AppCentreViewModel> {

    // Explains which permission is missing and offers to open the permission settings.
    private void deniedDialog(String title) {
        LikeIOSDialog iosDialog = new LikeIOSDialog(getContext(), R.layout.dialog_denied_hint);
        TextView dialogTitle =  iosDialog.getView().findViewById(R.id.permission_title);
        TextView content =  iosDialog.getView().findViewById(R.id.permission_dialog_content);

        // Camera is checked first, so when both permissions are missing only the camera text is
        // shown; if both are granted, title and content keep the text set in the layout.
        if(!selfPermissionGranted(Manifest.permission.CAMERA)){
            dialogTitle.setText(ResourceUtils.getStringById(R.string.please_open_camera_permission));
            content.setText(ResourceUtils.getStringById(R.string.can_not_user_camera_permission, title));
        } else if(!selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            dialogTitle.setText(ResourceUtils.getStringById(R.string.please_open_file_permission));
            content.setText(ResourceUtils.getStringById(R.string.can_not_user_file_permission, title));
        }

        iosDialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                // Both buttons close the dialog; only join also opens the system permission screen
                // through XXPermissions.
                if (view.getId() == R.id.cancel_dis) {
                    dialog.dismiss();
                } else if (view.getId() == R.id.join) {
                    dialog.dismiss();
                    XXPermissions.startPermissionActivity(getActivity());
                }
            }
        });
        iosDialog.show(Gravity.CENTER, false, android.R.color.transparent);
    }

    @Override
    public AppCentreViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(AppCentreViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        return R.layout.fragment_app_center;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        // getData runs once when data is set up, while loadAppCentreBean runs again on every
        // onResume.
        viewModel.getData();
        SlideItemLayoutManager manager = new SlideItemLayoutManager(getActivity());
        viewModel.setAdapter(binding.recyclerList, manager, binding.flRoot);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.dragVisibility.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer visibility) {
                // Showing sets VISIBLE before sliding the panel in from 86 dp to 0 over 200 ms, so
                // the movement is seen.
                if (visibility == View.VISIBLE) {
                    binding.clDrag.setVisibility(View.VISIBLE);
                    ViewAnimator.animate(binding.clDrag).translationX(SizeUtils.dp2px(86), 0).accelerate().duration(200).start();
                } else {
                    // Hiding slides the panel out to 86 dp and only sets GONE once the animation
                    // stops, so the panel stays drawn while it moves.
                    ViewAnimator.animate(binding.clDrag).translationX(0, SizeUtils.dp2px(86)).onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            binding.clDrag.setVisibility(View.GONE);
                        }
                    }).accelerate().duration(200).start();
                }
            }
        });

        viewModel.itemClickLiveData.observe(this, new Observer<AppCentreBean>() {
            @Override
            public void onChanged(AppCentreBean bean) {
                // Taps on entries whose status is not 1 are ignored.
                if (bean.status != 1)
                    return;
                // uniqueMark picks the action; a type with no case here falls to default and the
                // tap does nothing.
                APP_CENTRE_TYPE type = APP_CENTRE_TYPE.getTypeByIndex(bean.uniqueMark);
                switch (type) {
                    case COMMON:
                        toCommonVebView(bean);
                        break;
                    case VOUCHER_CAMERA:
                        toVoucherCamera();
                        break;
                    case WATERMARK_CAMERA:
                        toWaterCamera();
                        break;
                    case TUTOR_SHIP:
                        toTutorship();
                        break;
                    case NET_FIND:
                        toNetFind();
                        break;
                    case CD_ELECTRONIC_SIGNATURE:
                        toCdElectronicSignature();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    // Shows the drag guide once per CRM user; the flag is stored when the guide is dismissed.
    @Override
    protected void onLazyLoad() {
        SPUtils hookSP = SPUtils.getInstance("RD_SP_NAME");
        // The flag key joins the CRM id with a fixed suffix in the "RD_SP_NAME" store;
        // SPUtils.getBoolean returns false when the key is absent, so a user with no flag sees the
        // guide.
        if (!hookSP.getBoolean(viewModel.getCrmId() + "app_center_drag_guild")) {
            LikeIOSDialog dialog = new LikeIOSDialog(getContext(), R.layout.dialog_app_guild);
            TextView task = dialog.getView().findViewById(R.id.textView130);
            // For any app language other than "en" the guide text is rebuilt from two string
            // resources, the first drawn in #262626.
            if (!TextUtils.equals("en", LanguageUtils.getAppLanguageStr())) {
                int color2 = Color.parseColor("#262626");
                SpanBuilder spanBuilder = new SpanBuilder();
                // The span's click handler is empty; the span is used here only to colour its
                // text.
                ClickableColorSpan clickableColorSpan = new ClickableColorSpan(task, (span, t) -> {
                });
                clickableColorSpan.setText(ResourceUtils.getStringById(R.string._想));
                clickableColorSpan.setNormalTextColor(color2);
                spanBuilder.append(clickableColorSpan);
                spanBuilder.append(ResourceUtils.getStringById(R.string.一键进入应用_));
                task.setText(spanBuilder.build());
            }
            // The flag is written on any dismiss, not only through the tv_use button, so the guide
            // stays hidden however it was closed.
            dialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogPlus dialog) {
                    hookSP.put(viewModel.getCrmId() + "app_center_drag_guild", true);
                }
            });
            dialog.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    // Only tv_use closes the dialog by click; taps on other views in the layout
                    // are ignored.
                    if (view.getId() == R.id.tv_use) {
                        dialog.dismiss();
                    }
                }
            });
            dialog.show(Gravity.BOTTOM);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the entries on every resume, including the first one after initData.
        viewModel.loadAppCentreBean();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    public void toCdElectronicSignature() {
        // This launcher, like toNetFind and toTutorship, reports its click to BuriedPointReporter
        // before starting the screen.
        BuriedPointReporter.clickApplication(ClickApplicationBehavior.CLICK_APP_ELECTRONIC_SIGNATURE.index);
        startActivity(ElectronicSignatureActivity.class);
    }

    public void toCommonVebView(AppCentreBean bean) {
        // Entries without appletPathApp do nothing when tapped.
        if (TextUtils.isEmpty(bean.appletPathApp)) {
            return;
        }
        Bundle bundle = new Bundle();
        // The web screen receives the entry's URL and id under these two keys.
        bundle.putString("APP_CENTRE_URL", bean.appletPathApp);
        bundle.putInt("APP_CENTRE_ID", bean.id);
        startActivity(CommonWebViewActivity.class, bundle);
    }

    public void toNetFind() {
        BuriedPointReporter.clickApplication(ClickApplicationBehavior.CLICK_APP_NET_FIND.index);
        startActivity(IntelligenceNetFindActivity.class);
    }

    public void toTutorship() {
        BuriedPointReporter.clickApplication(ClickApplicationBehavior.CLICK_app_test.index);
        startActivity(TutorialExaminationActivity.class);
    }

    public void toVoucherCamera(){
        // StorageChecker passes its result to onVoucherMemoryChecked; the camera can only be
        // opened from there.
        StorageChecker.checkMemory(requireContext(), 2, this::onVoucherMemoryChecked);
    }

    // Result of the free memory check before opening the voucher camera.
    void onVoucherMemoryChecked(Boolean memoryEnough) {
        // Both click events are reported only when the check passes; otherwise a toast asks the
        // user to free up space and nothing opens.
        if (memoryEnough) {
            BuriedPointReporter.clickApplication(ClickApplicationBehavior.CLICK_app_vouch.index);
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_yingyong_paipingxiangji);
            gotoVoucherCamera();
        } else {
            viewModel.toast(ResourceUtils.getStringById(R.string.mobile_phone_memory_is_less_than___please_clean_up));
        }
    }

    // Up to Android 10 both camera and storage permissions are needed, later only the camera permission.
    public void gotoVoucherCamera() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (selfPermissionGranted(Manifest.permission.CAMERA)
                    && selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // All four launch paths in this method put the same four extras; a change to one
                // must be made in each.
                Bundle bundle = new Bundle();
                bundle.putInt("camera_doc_source", 999995);
                bundle.putInt("camera_back_type", 1);
                bundle.putInt("ai_rename_camera_type", 0);
                bundle.putInt("vouch_pdf_set_source", 0);
                startActivity(VoucherCameraActivity.class, bundle);
            } else {
                checkCameraStoragePermissions(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // When all is false, some but not every requested permission was granted,
                        // and nothing opens.
                        if (all) {
                            // A failure to start the camera is caught and shown as a toast, so it
                            // does not escape the permission callback.
                            try {
                                Bundle bundle = new Bundle();
                                bundle.putInt("camera_doc_source", 999995);
                                bundle.putInt("camera_back_type", 1);
                                bundle.putInt("ai_rename_camera_type", 0);
                                bundle.putInt("vouch_pdf_set_source", 0);
                                startActivity(VoucherCameraActivity.class, bundle);
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.data_acquisition_failure__please_try_again));
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The voucher camera name is passed in so the denial message can name the
                        // feature that needs the permission.
                        deniedDialog(ResourceUtils.getStringById(R.string.voucher_camera));
                    }
                });
            }
        } else {
            // From Android 11 on only the camera permission is checked before launching.
            if (selfPermissionGranted(Manifest.permission.CAMERA)) {
                Bundle bundle = new Bundle();
                bundle.putInt("camera_doc_source", 999995);
                bundle.putInt("camera_back_type", 1);
                bundle.putInt("ai_rename_camera_type", 0);
                bundle.putInt("vouch_pdf_set_source", 0);
                startActivity(VoucherCameraActivity.class, bundle);
            } else {
                checkCameraPermissions(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("camera_doc_source", 999995);
                        bundle.putInt("camera_back_type", 1);
                        bundle.putInt("ai_rename_camera_type", 0);
                        bundle.putInt("vouch_pdf_set_source", 0);
                        startActivity(VoucherCameraActivity.class, bundle);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        deniedDialog(ResourceUtils.getStringById(R.string.voucher_camera));
                    }
                });
            }
        }
    }

    public void toWaterCamera(){
        // Uses the same memory check as the voucher camera, with its own result handler.
        StorageChecker.checkMemory(requireContext(), 2, this::onWaterMemoryChecked);
    }

    // Result of the free memory check before opening the watermark camera.
    void onWaterMemoryChecked(Boolean memoryEnough) {
        if (memoryEnough) {
            // A camera statistic and an app click are reported before the permission check, so
            // they are counted even if permission is then denied.
            BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.HOME_PAGE_CAMERA.index);
            BuriedPointReporter.clickApplication(ClickApplicationBehavior.CLICK_app_Interview.index);
            gotoWaterCamera();
        } else {
            viewModel.toast(ResourceUtils.getStringById(R.string.mobile_phone_memory_is_less_than___please_clean_up));
        }
    }

    public void gotoWaterCamera() {
        // Unlike the voucher camera, this path requires storage permission on every Android
        // version.
        if (selfPermissionGranted(Manifest.permission.CAMERA)
                && selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startActivity(WatermarkCameraActivity.class);
        } else {
            checkCameraStoragePermissions(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // As with the voucher camera, a partial grant leaves the camera closed.
                    if (all) {
                        try {
                            startActivity(WatermarkCameraActivity.class);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.data_acquisition_failure__please_try_again));
                        }
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // The denial message names the visit camera.
                    deniedDialog(ResourceUtils.getStringById(R.string.visit_camera));
                }
            });
        }
    }
}

/*
 * Camera screen that takes photos or videos, stamps them with time, location and a remark through
 * the watermark view, and records each saved capture through the view model. A capture goes only
 * to the local album unless sync is switched on and a stored camera path exists. In that case it
 * is stored with that path, and a photo is also uploaded as a watermarked copy through the bound
 * FileService. A sync path is picked in SelectOrgActivity with codes 2048 and 4096 and checked by
 * viewModel.judgeLocation, and the verdict arrives on pathSelection. The service binding and
 * location listener set up in initData are released in onDestroy.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.orhanobut.dialogplus.DialogPlus;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.size.Size;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FastPathBean;
import com.renraren.investmentmanager.bean.GeographyGeocoderResponse;
import com.renraren.investmentmanager.bean.MaskImageConfig;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.enums.JUDGE_LOCATION;
import com.renraren.investmentmanager.enums.WATER_BANNER_STATUS;
import com.renraren.investmentmanager.utils.BundleUtil;
import com.renraren.investmentmanager.utils.LocationHelper;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.InterviewReNameActivity;
import com.renraren.investmentmanager.view.activitys.pick.XResultActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectOrgActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.view.services.TimeSyncService;
import com.renraren.investmentmanager.viewmodel.WatermarkCameraViewModel;

import java.io.File;
import java.util.Locale;

import unnamed.WaterMarkCameraBinding;

/**
 * 水印相机：拍照时记下时间、位置与备注（水印），照片存入本地相册；
 * 设置了同步路径（远程打卡）时，照片连同路径入库，并把加了水印的照片上传到该项目目录。
 */
public class WatermarkCameraActivity extends XBaseActivity<WaterMarkCameraBinding, WatermarkCameraViewModel> {

    // 同步路径对话框（SyncDialogClickListener）读写以下三项
    int judgeLocation = JUDGE_LOCATION.INTO_PAGE.id;
    WaterCameraPathBean cameraPathTemp;
    /**
     * pathSelection dismisses this dialog once a path is accepted, if the dialog is still showing.
     */
    DialogPlus syncDialog;

    /**
     * Created in initData and its updates listener removed in onDestroy. locate reads the current
     * position from it.
     */
    private LocationHelper locationHelper;
    // 录像开始时间（同步后的服务器时间），用于计算视频时长
    private long videoStartMills;
    /**
     * Last non-null position found by locate. While it is null, grouping and the mask-setting
     * screen get 0 for latitude and longitude, and a returned geocode result is not applied.
     */
    private Location mLocation;

    /**
     * Set only once FileService connects. Until then upload returns early, so a photo taken right
     * after opening can be stored with its path but not uploaded.
     */
    private FileService.FileBinder mMyBinder;
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // bindService connects asynchronously, so this binder becomes available some time
            // after initData has returned.
            mMyBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_water_mark_camera;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public WatermarkCameraViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication()))
                .get(WatermarkCameraViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // BIND_AUTO_CREATE creates the service if it is not running. The binding is released in
        // onDestroy.
        bindService(new Intent(this, FileService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
        locationHelper = LocationHelper.getInstance(this, (LocationManager) getSystemService(Context.LOCATION_SERVICE));

        // Binding the camera to this activity's lifecycle lets CameraView open and close the
        // camera with resume and pause.
        binding.cameraView.setLifecycleOwner(this);
        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // The photo file is named after the synchronized time in milliseconds, followed by
                // .jpg.
                File file = new File(PathConstants.PICTURE_DIR, TimeSyncService.getCurrentMills() + ".jpg");
                // toFile writes in the background and hands back null when writing fails, so only
                // a written file is recorded.
                result.toFile(file, saved -> {
                    if (saved != null) {
                        onPictureSaved(saved, result.getSize());
                    }
                });
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                onVideoSaved(result.getFile());
            }
        });
        binding.ivTakePicture.setOnClickListener(v -> {
            // One shutter button does three jobs. In picture mode it shoots, and in video mode it
            // either stops the running recording or starts a new one.
            if (binding.cameraView.getMode() == Mode.PICTURE) {
                binding.cameraView.takePicture();
            } else if (binding.cameraView.isTakingVideo()) {
                binding.cameraView.stopVideo();
            } else {
                // This start time is kept so onVideoSaved can work out the duration, and the same
                // value names the video file.
                videoStartMills = TimeSyncService.getCurrentMills();
                binding.tvTime.setVisibility(android.view.View.VISIBLE);
                binding.cameraView.takeVideo(new File(PathConstants.VIDEO_DIR, videoStartMills + ".mp4"));
            }
        });
        binding.videoPause.setOnClickListener(v -> binding.cameraView.stopVideo());
        // 拍照 / 录像切换
        binding.tvTakePicture.setOnClickListener(v -> binding.cameraView.setMode(Mode.PICTURE));
        binding.tvTakeVideo.setOnClickListener(v -> binding.cameraView.setMode(Mode.VIDEO));
        // 文件名称（标签模板）设置，带上当前水印的备注与地址
        binding.interviewSetting.setOnClickListener(v -> {
            Intent intent = new Intent(this, InterviewReNameActivity.class);
            intent.putExtra("INTERVIEW_REMARE", binding.viewWaterMask.getDesc());
            intent.putExtra("INTERVIEW_LOCATION", binding.viewWaterMask.getAddress());
            startActivity(intent);
        });
        binding.ivCloseCamera.setOnClickListener(v -> finish());
        binding.ivSwitchCamera.setOnClickListener(v -> binding.cameraView.toggleFacing());
        // Flash toggles only between OFF and ON, so any other flash mode goes to OFF on the first
        // tap.
        binding.ivFlash.setOnClickListener(v -> binding.cameraView.setFlash(
                binding.cameraView.getFlash() == Flash.OFF ? Flash.ON : Flash.OFF));
        binding.maskSetting.setOnClickListener(v -> openMaskSetting());
        // Tapping the path hint text opens the sync-path dialog.
        binding.pathHintView.getHintText().setOnClickListener(new SyncDialogClickListener(this));

        // The screen starts showing the local album with no path. A saved path takes effect only
        // after the check reports back on pathSelection.
        viewModel.displayText.set(ResourceUtils.getStringById(R.string.local_album));
        binding.pathHintView.hasPath(false);
        // 上次开启了同步的路径，进入时重新校验
        WaterCameraPathBean cameraPath = viewModel.getCameraPath(0);
        // A stored path is checked again rather than used as it is, and the verdict comes back on
        // pathSelection.
        if (viewModel.isWaterCameraSync() && cameraPath != null) {
            viewModel.judgeLocation(cameraPath);
        }
        viewModel.getTime(false);
        viewModel.getInterViewAllLabel();
        applyMaskSetting();
        locate();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.pathSelection.observe(this, pair -> {
            // initSyncPath runs for every verdict before the branch below.
            viewModel.initSyncPath();
            // A verdict counts as usable only when it carries a path in firstValue and nothing in
            // secondValue. Anything else clears the path indicator.
            if (pair != null && pair.firstValue != null && pair.secondValue == null) {
                // 路径可用：记下并开启同步
                viewModel.saveCameraPath(pair.firstValue);
                viewModel.setWaterCameraSync(true);
                viewModel.displayText.set(pair.firstValue.getLocationName());
                binding.pathHintView.hasPath(true);
                binding.statusHintView.setShowType(WATER_BANNER_STATUS.PATH_SET_SUCESS.id);
                if (syncDialog != null && syncDialog.isShowing()) {
                    syncDialog.dismiss();
                }
            } else {
                binding.pathHintView.hasPath(false);
                // The picker reopens only when the check came from opening sync. judgeLocation
                // starts at INTO_PAGE, and getFastPath sets SELECT_DIR_RESULT, so a failed check
                // in those cases does not reopen it.
                if (judgeLocation == JUDGE_LOCATION.OPEN_SYNC_RESULT.id) {
                    gotoPickSyncPath();
                }
            }
        });
        // A refresh fetches the time again with true and tries once more to get a location.
        viewModel.refreshEvent.observe(this, v -> {
            viewModel.getTime(true);
            locate();
        });
    }

    /**
     * 当前位置（无定位权限或无定位时为 null），有位置时逆地理编码出地址显示在水印上
     */
    private void locate() {
        Location location = locationHelper.showLocation();
        // A null position leaves the previous mLocation and the address already on the watermark
        // in place.
        if (location == null) {
            return;
        }
        mLocation = location;
        binding.viewWaterMask.setLocation(location, viewModel, false, response -> {
        });
    }

    /**
     * 水印设置页所存的各项开关、字色与字号，用到水印上
     */
    private void applyMaskSetting() {
        // Keys are prefixed with the crmId, so each account keeps its own settings. For a crmId of
        // 42 the colour is read from 42camera_color. The colour defaults to 0 and the four display
        // flags default to true.
        SPUtils sp = SPUtils.getInstance("RD_SP_NAME");
        String crmId = viewModel.getCrmId();
        binding.viewWaterMask.setTextColor(sp.getInt(crmId + "camera_color", 0), sp.getBoolean(crmId + "camera_latlng", true),
                sp.getBoolean(crmId + "camera_address", true), sp.getBoolean(crmId + "camera_time", true),
                sp.getBoolean(crmId + "camera_desc", true));
        binding.viewWaterMask.waterViewTvSize(crmId);
    }

    private void openMaskSetting() {
        Intent intent = new Intent(this, MaskSettingActivity.class);
        intent.putExtra("input_desc", binding.viewWaterMask.getDesc());
        intent.putExtra("geography_geocoder_data", viewModel.geocoderResult.getValue());
        intent.putExtra("location_lat", mLocation == null ? 0d : mLocation.getLatitude());
        intent.putExtra("location_lng", mLocation == null ? 0d : mLocation.getLongitude());
        // onActivityResult applies the mask-setting result only when both the request code and the
        // result code are 223.
        startActivityForResult(intent, 223);
    }

    /**
     * 照片入库：按日期与地址分组，带水印配置与防伪码；有同步路径时连同路径入库并上传
     */
    private void onPictureSaved(File file, Size size) {
        String address = binding.viewWaterMask.getAddress();
        String desc = binding.viewWaterMask.getDesc();
        String name = viewModel.getLocalName(desc, address, ".jpg");
        // The group is derived from the last group id and the current position. With no location,
        // a latitude and longitude of 0 are used.
        long groupId = viewModel.getCameraGroup(viewModel.getLastTakePictureGroupId(),
                mLocation == null ? 0d : mLocation.getLatitude(), mLocation == null ? 0d : mLocation.getLongitude());
        // The time is passed in seconds, so 1,234,567 ms becomes 1234 s.
        String securityCode = viewModel.createImageSecurityCode(size, TimeSyncService.getCurrentMills() / 1000, mLocation);
        MaskImageConfig config = binding.viewWaterMask.getMaskConfig(false, address, viewModel.getCrmId(), securityCode);
        // Sync applies only when the flag is on and a path is stored. Otherwise the photo is saved
        // locally only.
        WaterCameraPathBean cameraPath = viewModel.isWaterCameraSync() ? viewModel.getCameraPath(0) : null;
        if (cameraPath == null) {
            viewModel.saveLocal(file, name, desc, address, null, false, groupId, config);
        } else {
            // The id returned by save is what links the upload to this stored record.
            Long id = viewModel.save(file, name, desc, address, null, cameraPath, false, groupId, config);
            upload(file, name, desc, cameraPath, id);
        }
        // The preview shows the saved original, not the watermarked upload copy.
        Glide.with(this).load(file).into(binding.ivPicture);
    }

    /**
     * 视频入库：按标签模板命名，记下时长（mm:ss）
     */
    private void onVideoSaved(File file) {
        binding.tvTime.setVisibility(android.view.View.GONE);
        // Integer division drops partial seconds. A start of 10,000 ms and an end of 135,500 ms
        // gives 125 s, which formats as 02:05. Minutes are not capped, so 3,700 s formats as
        // 61:40.
        long seconds = (TimeSyncService.getCurrentMills() - videoStartMills) / 1000;
        String videoTime = String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
        String address = binding.viewWaterMask.getAddress();
        String desc = binding.viewWaterMask.getDesc();
        String name = viewModel.getLocalName(desc, address, ".mp4");
        long groupId = viewModel.getCameraGroup(viewModel.getLastTakePictureGroupId(),
                mLocation == null ? 0d : mLocation.getLatitude(), mLocation == null ? 0d : mLocation.getLongitude());
        WaterCameraPathBean cameraPath = viewModel.isWaterCameraSync() ? viewModel.getCameraPath(0) : null;
        if (cameraPath == null) {
            // Videos are recorded with their duration and no mask config, and they are never
            // uploaded here.
            viewModel.saveLocal(file, name, desc, address, videoTime, true, groupId, null);
        } else {
            viewModel.save(file, name, desc, address, videoTime, cameraPath, true, groupId, null);
        }
    }

    // 上传的是画上水印的副本，原图留在相册
    private void upload(File file, String name, String desc, WaterCameraPathBean cameraPath, Long id) {
        // With no service yet, the record is already saved but no copy is uploaded.
        if (mMyBinder == null) {
            return;
        }
        // The watermark view is rendered to a bitmap and drawn onto the photo read back from disk.
        Bitmap marked = PhotoUtils.drawWaterToBitMap2(this, ImageUtils.view2Bitmap(binding.viewWaterMask),
                ImageUtils.getBitmap(file), null, false, null, null);
        // The wall-clock time in the cache file name keeps two uploads that share the same name
        // from writing to the same file.
        File uploadFile = new File(PathConstants.CACHE_DIR, "cache." + System.currentTimeMillis() + " " + name);
        ImageUtils.save(marked, uploadFile, Bitmap.CompressFormat.JPEG);
        mMyBinder.uploadWaterPicture(uploadFile, name, cameraPath.parentId, cameraPath.projectId, cameraPath.orgId,
                id.intValue(), null, desc, false, false);
    }

    void gotoPickSyncPath() {
        AppManager.getInstance().set("SURE_NAME", ResourceUtils.getStringById(R.string.confirm_two));
        Bundle bundle = new Bundle();
        XResultActivity.addCode(bundle, 2048, 4096);
        // The codes 2048 and 4096 set here are the ones onActivityResult checks before it takes
        // the chosen path.
        startActivityForResults(SelectOrgActivity.class, bundle, 2048);
    }

    /**
     * 重新选择：在原项目内按原目录打开目录选择
     */
    void getFastPath(int orgId, int projectId, int userId, int parentId, String orgName, String projectName) {
        // Marking this as a directory reselection means that a failed check does not reopen the
        // picker.
        judgeLocation = JUDGE_LOCATION.SELECT_DIR_RESULT.id;
        viewModel.selectDirPath(orgId, projectId, userId, parentId, entries -> {
            // When no directory entries come back, the full picker opens instead.
            if (entries == null) {
                gotoPickSyncPath();
                return;
            }
            FastPathBean fastPathBean = new FastPathBean(orgId, orgName, projectId, projectName, entries);
            // If the fast path fails its check, nothing opens.
            if (fastPathBean.check()) {
                AppManager.getInstance().set("SURE_NAME", ResourceUtils.getStringById(R.string.confirm_two));
                Bundle bundle = SelectOrgActivity.dirGroup(fastPathBean, true);
                BundleUtil.putRequestCode(bundle, 2048);
                BundleUtil.putResultCode(bundle, 4096);
                startActivityForResults(SelectOrgActivity.class, bundle, 2048);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result handled here reads its values from the extras, so a result without them is
        // ignored.
        if (data == null || data.getExtras() == null) {
            return;
        }
        Bundle extras = data.getExtras();
        // 选好的同步路径，校验后生效
        if (requestCode == 2048 && resultCode == 4096) {
            String orgName = extras.getString("org_name");
            String projectName = extras.getString("project_name");
            String parentName = extras.getString("parent_Name");
            // All three names are required. If any one is empty, the selection is dropped and no
            // check runs.
            if (TextUtils.isEmpty(orgName) || TextUtils.isEmpty(projectName) || TextUtils.isEmpty(parentName)) {
                return;
            }
            // The chosen ids and names become a path bean that goes through the same check, and
            // its verdict arrives on pathSelection.
            viewModel.judgeLocation(viewModel.createBean(extras.getInt("org_id"), orgName, extras.getInt("project_id"),
                    projectName, extras.getInt("parent_id"), parentName, extras.getInt("USER_ID")));
        }
        // 水印设置返回的设置、备注与地址
        if (requestCode == 223 && resultCode == 223) {
            // Settings are applied again because they may have changed on the mask-setting screen.
            applyMaskSetting();
            binding.viewWaterMask.setRemark(extras.getString("input_desc"));
            GeographyGeocoderResponse geo = (GeographyGeocoderResponse) extras.getSerializable("location_address");
            // A returned address is applied only when a location is known.
            if (geo != null && mLocation != null) {
                binding.viewWaterMask.setResult(geo);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The service is unbound before the base class tears the activity down.
        unbindService(mServiceConnection);
        locationHelper.removeLocationUpdatesListener();
        super.onDestroy();
    }
}

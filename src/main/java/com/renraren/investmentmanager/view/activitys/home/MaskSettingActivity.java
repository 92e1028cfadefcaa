/*
 * Shows a two-tab screen, with a location-settings fragment and a watermark-settings fragment,
 * above a live preview of the photo watermark. The preview shows coordinates, address, a ticking
 * time, a remark and the watermark text, each shown or hidden by per-account preference flags and
 * styled by a stored colour and size. The preview appears only when the GPS provider is on and
 * location permission is granted. Refresh events read the current fix, reverse-geocode it through
 * the view model, and push the result to both the preview and the location fragment. Leaving the
 * screen returns the remark, the chosen address and the coordinates to the caller.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.GeographyGeocoderResponse;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.CameraSizeConfig;
import com.renraren.investmentmanager.utils.LocationHelper;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.fragment.home.MarkLocationSetFragment;
import com.renraren.investmentmanager.view.fragment.home.WaterMarkSetFragment;
import com.renraren.investmentmanager.view.services.TimeSyncService;
import com.renraren.investmentmanager.viewmodel.MarkSettingViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.MaskSettingBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 功能: 水印设置
 */
public class MaskSettingActivity extends XBaseActivity<MaskSettingBinding, MarkSettingViewModel> {
    /**
     * 展示数据 集合
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles, kept index-aligned with mFragments because the pager adapter reads both lists by
     * the same position.
     */
    private ArrayList<String> mTitle = new ArrayList<>();
    //适配器
    private FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Both fragments stay referenced so that onBackPressed and getCurrentAddress can read their
     * current selections.
     */
    private MarkLocationSetFragment markLocationSetFragment;
    private WaterMarkSetFragment waterMarkSetFragment;

    private String mRemark;

    /**
     * The latest reverse-geocode result. It starts from the intent extra and may be null, so every
     * read except the one in updateWaterData checks for null first.
     */
    private GeographyGeocoderResponse geoData;
    /**
     * They start from the intent extras, or 0 when absent, and are replaced on refresh events only
     * when the fix actually moves.
     */
    private double lat, lng;

    /**
     * Preference store that holds the per-account watermark flags, colour index and watermark
     * text.
     */
    private SPUtils mInstance;
    /**
     * Size setting read once in initData and applied by changeWaterTVsize each time initWaterData
     * runs.
     */
    private int tvChangeSize = 0;
    private LocationHelper locationUtils;
    private LocationManager mLocationManager;
    /**
     * Subscription driving the once-per-second time update. It is held so it can be replaced or
     * disposed.
     */
    private Disposable mTimeDisposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mask_setting;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        mTitle.clear();
        mFragments.clear();
        // Preference keys read from this store are prefixed with the crm id, so each account keeps
        // its own watermark settings.
        mInstance = SPUtils.getInstance("RD_SP_NAME");
        tvChangeSize = CameraSizeConfig.getWaterTvSize(viewModel.getCrmId());

        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationUtils = LocationHelper.getInstance(this, mLocationManager);
        // Runs before setData builds the tabs. It may show the preview straight away, or only
        // after an asynchronous permission grant.
        checkLocationShow();
        setData();
    }

    @Override
    public void initParam() {
        super.initParam();
        mRemark = getIntent().getStringExtra("input_desc");
        geoData = (GeographyGeocoderResponse) getIntent().getSerializableExtra("geography_geocoder_data");
        // The default of 0 reads as 0.00°N 0.00°E in the preview until a real fix arrives.
        lat = getIntent().getDoubleExtra("location_lat", 0d);
        lng = getIntent().getDoubleExtra("location_lng", 0d);
    }

    /**
     * 改变水印颜色
     */
    public void changeWaterTVColor() {
        // The stored value is an index into CAMERA_COLORS and must lie within that array. With
        // nothing stored, index 0 is used.
        int inext = mInstance.getInt(viewModel.getCrmId()+"camera_color", 0);
        String color = PathConstants.CAMERA_COLORS[inext];
        binding.latitudeText.setTextColor(Color.parseColor(color));
        binding.descriptionText.setTextColor(Color.parseColor(color));
        binding.timeText.setTextColor(Color.parseColor(color));
        binding.addressText.setTextColor(Color.parseColor(color));
    }

    /**
     * 水印
     * 改变字体大小
     */
    public void changeWaterTVsize(int size) {
        // Address text uses its own size mapping, while the other three lines share otherSize.
        binding.latitudeText.setTextSize(CameraSizeConfig.otherSize(size));
        binding.descriptionText.setTextSize(CameraSizeConfig.otherSize(size));
        binding.timeText.setTextSize(CameraSizeConfig.otherSize(size));
        binding.addressText.setTextSize(CameraSizeConfig.addressSize(size));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Shows the current address in a bottom dialog. Only a click on the cancel view dismisses
        // it.
        viewModel.dismissEvent.observe(this, voids -> {
            LikeIOSDialog mDialogAdd = new LikeIOSDialog(this, R.layout.dialog_address_show);
            TextView mTextView = mDialogAdd.getView().findViewById(R.id.address);
            mTextView.setText(geoData != null ? geoData.getAddress() : "");
            mDialogAdd.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    if (view.getId() == R.id.cancel) {
                        dialog.dismiss();
                    }
                }
            });
            mDialogAdd.show(Gravity.BOTTOM);
        });
        // Sends the user to the system location settings. On return, onRestart calls
        // checkLocationShow again, so turning GPS on there reveals the preview.
        viewModel.backEvent.observe(this, voids -> {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        });
        viewModel.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                onBackPressed();
            }
        });
        viewModel.refreshEvent.observe(this, aVoid -> {
            // Refresh is ignored while the preview is hidden, for example when GPS is off,
            // permission is denied or every watermark line is turned off.
            if (binding.rootLayout.getVisibility() != View.VISIBLE) return;
            Location location = locationUtils.showLocation();
            // A null fix or a latitude of exactly 0 is treated as no usable location.
            if (location != null && location.getLatitude() != 0) {
                // When the fix matches the stored coordinates, geocoding is skipped. This
                // comparison runs against the already rounded values from the last refresh.
                if (lat == location.getLatitude() && lng == location.getLongitude()) {
                    return;
                }
                // The coordinate is formatted with the decimal pattern from resources under
                // Locale.US, so the decimal point is always '.', and then parsed back. The stored
                // value is therefore rounded to that pattern.
                lat = Double.valueOf(String.format(Locale.US, ResourceUtils.getStringById(R.string.location_decimal_format), location.getLatitude()));
                lng = Double.valueOf(String.format(Locale.US, ResourceUtils.getStringById(R.string.location_decimal_format), location.getLongitude()));
                getGeo();
            }
        });
    }

    private void setData() {
        mTitle.add(ResourceUtils.getStringById(R.string._定位设置));
        mTitle.add(ResourceUtils.getStringById(R.string._水印设置));
        markLocationSetFragment = new MarkLocationSetFragment();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("geography_geocoder_data", geoData);
        // The doubles are autoboxed and stored as Serializable values under the same keys the
        // intent used.
        mBundle.putSerializable("location_lat", lat);
        mBundle.putSerializable("location_lng", lng);
        markLocationSetFragment.setArguments(mBundle);
        mFragments.add(markLocationSetFragment);
        waterMarkSetFragment = new WaterMarkSetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("input_desc", mRemark);
        waterMarkSetFragment.setArguments(bundle);
        mFragments.add(waterMarkSetFragment);
        // A fixed two-page adapter. getCount, getItem and getPageTitle all index the two parallel
        // lists built above.
        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        };
        binding.viewPager.setAdapter(fragmentPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public void updateWaterData(String address) {
        // Expects geoData to be non-null. Only the address is overwritten, and the other geocode
        // fields are kept.
        geoData.setAddress(address);
    }

    /**
     * 时间显示
     */
    private void updateTime() {
        // Called by the interval subscriber on the main thread, so the view update needs no
        // further thread switch.
        String currentTime = TimeSyncService.getCurrentTime();
        binding.timeText.setText(currentTime);
    }

    /**
     * Coordinates are shown with two decimals. For example, 31.2345 and 121.4789 become "31.23°N
     * 121.48°E"; a negative latitude or longitude shows its size with S or W.
     */
    public void initWaterData() {

        //拿到经度和纬度
        binding.latitudeText.setText(String.format("%.2f", Math.abs(lat)) + (lat < 0 ? "°S  " : "°N  ") + String.format("%.2f", Math.abs(lng)) + (lng < 0 ? "°W" : "°E"));
        // The coordinate line is always written, but the address is left unchanged when no geocode
        // result exists yet.
        if (geoData != null) {
            binding.addressText.setText(geoData.getAddress());
        }
        // The remark is read from the default preference store, not from mInstance, and overwrites
        // the value taken from the intent.
        mRemark = SPUtils.getInstance().getString("REMARK_PUT_STR");
        binding.descriptionText.setText(mRemark);
        // With no stored watermark text, the default literal is shown.
        binding.waterMaskText.setText(mInstance.getString("water_mark_text", "现场拍照"));

        // The time text is refreshed every second on the main thread. Each call to this method
        // subscribes to a new interval, replacing the previous one.
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
        }
        mTimeDisposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        updateTime();
                    }
                });
        // The preview is replaced by the no-watermark group only when latlng, address, time and
        // desc are all off. The watermark-text flag is not part of this test. Each missing key
        // counts as on.
        if (!mInstance.getBoolean(viewModel.getCrmId()+"camera_latlng", true)
                && !mInstance.getBoolean(viewModel.getCrmId()+"camera_address", true)
                && !mInstance.getBoolean(viewModel.getCrmId()+"camera_time", true)
                && !mInstance.getBoolean(viewModel.getCrmId()+"camera_desc", true)) {
            //没有水印
            binding.noWaterGroup.setVisibility(View.VISIBLE);
            binding.rootLayout.setVisibility(View.INVISIBLE);
        } else {
            //有水印
            binding.noWaterGroup.setVisibility(View.GONE);
            binding.rootLayout.setVisibility(View.VISIBLE);

            binding.latitudeText.setVisibility(mInstance.getBoolean(viewModel.getCrmId()+"camera_latlng", true) ? View.VISIBLE : View.GONE);
            // The description stays hidden when its text is empty, even if its flag is on.
            binding.descriptionText.setVisibility(mInstance.getBoolean(viewModel.getCrmId()+"camera_desc", true) && !TextUtils.isEmpty(mRemark) ? View.VISIBLE : View.GONE);
            binding.timeText.setVisibility(mInstance.getBoolean(viewModel.getCrmId()+"camera_time", true) ? View.VISIBLE : View.GONE);
            binding.waterMaskText.setVisibility(mInstance.getBoolean(viewModel.getCrmId()+"camera_watermark", true) ? View.VISIBLE : View.GONE);
            // With the flag on, the address shows when there is no geocode result yet, or when
            // that result has a non-empty address.
            binding.addressText.setVisibility(mInstance.getBoolean(viewModel.getCrmId()+"camera_address", true) && (geoData == null || !TextUtils.isEmpty(geoData.getAddress())) ? View.VISIBLE : View.GONE);
        }
        // Colour and size are applied on every call, so settings changed elsewhere show up when
        // checkLocationShow runs again on restart.
        changeWaterTVColor();
        changeWaterTVsize(tvChangeSize);
    }

    /**
     * Delegates to the location fragment, which owns the address the user picked.
     */
    public String getCurrentAddress() {
        return markLocationSetFragment.getSelectAddr();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Builds the result from the fragments' current state. The finishEvent observer also calls
        // this method, so both exit paths return the same data.
        intent.putExtra("input_desc", waterMarkSetFragment.reMark());
        intent.putExtra("location_name", markLocationSetFragment.getSelectAddr());
        intent.putExtra("location_lat", lat);
        intent.putExtra("location_lng", lng);
        intent.putExtra("location_address", geoData);
        // The caller receives result code 223 with the remark, the selected name, the coordinates
        // and the full geocode object.
        setResult(223, intent);
        super.onBackPressed();
    }

    @Override
    public MarkSettingViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(MarkSettingViewModel.class);
    }

    void showGeoResult(GeographyGeocoderResponse geoData) {
        // A null result skips all updates. HereLimitDialogActivity opens unless the
        // HERE_LIMIT_SHOW preference is true.
        if (geoData == null) {
            if (SPUtils.getInstance().getBoolean("HERE_LIMIT_SHOW", false) == false) {
                startActivity(HereLimitDialogActivity.class);
            }
            return;
        }
        this.geoData = geoData;
        binding.addressText.setText(geoData.getAddress());
        binding.latitudeText.setText(String.format("%.2f", Math.abs(lat)) + (lat < 0 ? "°S  " : "°N  ") + String.format("%.2f", Math.abs(lng)) + (lng < 0 ? "°W" : "°E"));
        // Passes the rounded coordinates and the new result to the location fragment, so its list
        // matches the preview.
        markLocationSetFragment.updateGeo(lat, lng, this.geoData);
    }

    /**
     * Used on the geocoder path. Unlike showGeoResult, a null result changes nothing and opens no
     * dialog.
     */
    void updateGeoResult(GeographyGeocoderResponse geoData) {
        if (geoData != null) {
            this.geoData = geoData;
            binding.addressText.setText(geoData.getAddress());
            binding.latitudeText.setText(String.format("%.2f", Math.abs(lat)) + (lat < 0 ? "°S  " : "°N  ") + String.format("%.2f", Math.abs(lng)) + (lng < 0 ? "°W" : "°E"));
            markLocationSetFragment.updateGeo(lat, lng, this.geoData);
        }
    }

    public void getGeo() {
        try {
            // The choice depends on the product field of the previous result. When there is no
            // earlier result, or its product is not the literal "hrer", the geocoder path is used.
            if (geoData != null && TextUtils.equals("hrer", geoData.getProduct())) {
                viewModel.hereRevgeocodeAddress(lat, lng, this::showGeoResult);
            } else {
                viewModel.geocoder(lat, lng, this::updateGeoResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location listener tied to this screen and stops the time ticker.
        locationUtils.removeLocationUpdatesListener();
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
        }
    }

    public void checkLocationShow() {

        // When the GPS provider is off, only the set-location group is shown and the method stops
        // before any permission check.
        boolean gps = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps) {
            binding.setLocationGroup.setVisibility(View.VISIBLE);
            binding.groupLayout.setVisibility(View.GONE);
            binding.rootLayout.setVisibility(View.GONE);
            binding.noWaterGroup.setVisibility(View.GONE);
            LogUtils.e("未开启服务");
            return;
        }
        // Both coarse and fine location must already be granted to skip the request.
        if (!selfPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            checkPermissions(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> permissions, boolean quick) {
                    LogUtils.e("系统定位权限授权失败");
                    binding.setLocationGroup.setVisibility(View.VISIBLE);
                    binding.groupLayout.setVisibility(View.GONE);
                    binding.rootLayout.setVisibility(View.GONE);
                    binding.noWaterGroup.setVisibility(View.GONE);
                }

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    LogUtils.e("获取到系统定位权限");
                    binding.setLocationGroup.setVisibility(View.GONE);
                    binding.groupLayout.setVisibility(View.VISIBLE);
                    // After a grant, initWaterData fills the preview and starts the time ticker.
                    initWaterData();
                }
            }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            LogUtils.e("有系统定位权限");
            binding.setLocationGroup.setVisibility(View.GONE);
            binding.groupLayout.setVisibility(View.VISIBLE);
            initWaterData();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-evaluates GPS and permission each time the activity comes back to the foreground, for
        // example after returning from system settings.
        checkLocationShow();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}

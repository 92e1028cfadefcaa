/*
 * A compound watermark layout that shows a live clock, coordinates, a reverse-geocoded address and
 * a remark. A one-second RxJava timer is started in the constructor and refreshes the time from
 * TimeSyncService. It is disposed on detach and restarted on re-attach. A location goes to
 * setLocation, which picks a reverse geocoder on the view model and passes the response first to
 * the caller's callback and then to setResult, which fills in the coordinates, address and remark.
 * setTextColor sets the colour and which rows are shown. getWaterMask and getMaskConfig later read
 * those visibilities back to decide what goes into the exported watermark. The remark text depends
 * on shared-preference values, in some cases matched against the current address.
 */
package com.renraren.investmentmanager.ui.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.GeographyGeocoderResponse;
import com.renraren.investmentmanager.bean.GeographyNearbyResponse;
import com.renraren.investmentmanager.bean.MaskImageConfig;
import com.renraren.investmentmanager.bean.WaterMaskBean;
import com.renraren.investmentmanager.enums.REMARK_SET;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CameraSizeConfig;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.services.TimeSyncService;
import com.renraren.investmentmanager.viewmodel.WatermarkCameraViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class WaterMaskView extends ConstraintLayout {
    private View mView;
    private TextView mTvLat;
    private TextView mTvAddress;
    private TextView mTvTime;
    private TextView mTvDesc;
    private String mRemark = "";
    private String mTextColor;
    public static String currentProduct = "worldmap";
    private Location mLocation;
    private Geocoder geocoder;
    private ImageView stockLineView;
    private String currentAddress = "";
    private Disposable mTimeDisposable;

    public WaterMaskView(@NonNull Context context) {
        this(context, null);
    }

    public WaterMaskView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterMaskView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        geocoder = new Geocoder(context, Locale.getDefault());
        initView();
        initTimeListener();
    }

    @SuppressLint("CheckResult")
    private void initTimeListener() {
        // interval first emits after one second, not immediately, and runs off the main thread.
        // The result is moved to the main thread because updateTime writes to a TextView.
        mTimeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    updateTime();
                });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor has already subscribed once, so a new timer is only created after a
        // detach has disposed the old one. This keeps two timers from updating the clock at the
        // same time.
        if (mTimeDisposable == null || mTimeDisposable.isDisposed()) {
            initTimeListener();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    private void initView() {
        // Inflating with this view as the root attaches the layout's children to this
        // ConstraintLayout, so mView refers to this view.
        mView = inflate(getContext(), R.layout.view_water_mask, this);
        mTvTime = mView.findViewById(R.id.tv_time);
        mTvLat = mView.findViewById(R.id.tv_lat);
        mTvAddress = mView.findViewById(R.id.tv_address);
        mTvDesc = mView.findViewById(R.id.tv_desc);
        stockLineView = mView.findViewById(R.id.stock_line);
    }

    private void updateTime() {
        mTvTime.setText(TimeSyncService.getCurrentTime());
    }

    public String getAddress() {
        // TextUtils.isEmpty treats null as empty, so callers always get a non-null string.
        if (TextUtils.isEmpty(currentAddress)) {
            return "";
        } else {
            return currentAddress;
        }
    }

    public String getDesc() {
        if (TextUtils.isEmpty(mRemark)) {
            return "";
        }
        return mRemark;
    }

    public String getLocationStr() {
        // Returns the displayed, formatted text (for example "31.23°N  121.47°E"), not the raw
        // coordinates.
        return mTvLat.getText().toString();
    }

    /**
     * 获取水印配置
     */
    public MaskImageConfig getMaskConfig(boolean isSceneMark, String address, String crmId, String securityCode) {
        // 读取logo与防伪码开关
        SPUtils mSp = SPUtils.getInstance("RD_SP_NAME");
        // Both switches default to true when the "RD_SP_NAME" preferences have no stored value.
        boolean isShowWaterMark = mSp.getBoolean("rd_logo", true);
        boolean isShowSecurityCode = mSp.getBoolean("rd_security", true);

        // The four row flags mirror the visibilities last set by setTextColor, so a row set to
        // GONE is reported as false.
        return new MaskImageConfig(
                mTvAddress.getVisibility() == VISIBLE,
                mTvLat.getVisibility() == VISIBLE,
                mTvTime.getVisibility() == VISIBLE,
                mTvDesc.getVisibility() == VISIBLE,
                isSceneMark,
                address,
                mTextColor,
                CameraSizeConfig.getWaterTvSize(crmId),
                isShowWaterMark,
                isShowSecurityCode,
                securityCode
        );
    }

    public String getTextColor() {
        return mTextColor;
    }

    public long getTime() {
        return TimeSyncService.getCurrentMills();
    }

    /**
     * 获取水印列表信息
     */
    public List<WaterMaskBean> getWaterMask() {
        // Entries are added in the fixed order latitude, longitude, address, time, remark. The
        // coordinates produce two separate entries.
        List<WaterMaskBean> list = new ArrayList<>();
        if (mTvLat.getVisibility() == VISIBLE) {
            // Concatenating with "" gives the full Double.toString value, unlike the two-decimal
            // text shown on screen. This branch needs mLocation to have been set beforehand.
            list.add(new WaterMaskBean("" + mLocation.getLatitude()));
            list.add(new WaterMaskBean("" + mLocation.getLongitude()));
        }
        if (mTvAddress.getVisibility() == VISIBLE) {
            list.add(new WaterMaskBean(mTvAddress.getText().toString()));
        }
        if (mTvTime.getVisibility() == VISIBLE) {
            list.add(new WaterMaskBean(mTvTime.getText().toString()));
        }
        if (mTvDesc.getVisibility() == VISIBLE) {
            list.add(new WaterMaskBean(mTvDesc.getText().toString()));
        }
        return list;
    }

    public void setAddress(String address) {
        // Null or empty input clears currentAddress and shows the "no location" string resource
        // instead.
        if (TextUtils.isEmpty(address)) {
            currentAddress = "";
            mTvAddress.setText(ResourceUtils.getStringById(R.string._无定位位置));
        } else {
            currentAddress = address;
            mTvAddress.setText(address);
        }
        // The drawing cache is switched off after changing the text, as the other setters here
        // also do.
        setDrawingCacheEnabled(false);//关闭绘图缓存
    }

    /**
     * Holds the address chosen by the most recent non-null setResult call.
     */
    String addr = "";

    /**
     * 设置定位信息
     */
    public void setLocation(Location location, WatermarkCameraViewModel viewModel,
                            boolean isDomesticMapFlag, ActionCallback<GeographyGeocoderResponse> callback) {
        // A repeat of the stored latitude and longitude returns early, so neither the geocoder nor
        // the callback is invoked. The first call always proceeds because mLocation starts as
        // null. The location argument must not be null.
        if (mLocation == null || mLocation.getLatitude() != location.getLatitude() || mLocation.getLongitude() != location.getLongitude()) {
            mLocation = location;
        } else {
            return;
        }
        // In all three branches the callback receives the same response before setResult applies
        // it to the view.
        if (isDomesticMapFlag) {
            //使用高德api
            viewModel.geocoder(mLocation.getLatitude(), mLocation.getLongitude(), response -> {
                callback.call(response);
                setResult(response);
            });

        } else if (viewModel.model().getDomesticMapFlag()) {
            //使用Here逆地理编码，无结果时再用geocoder
            viewModel.hereRevgeocodeAddress(mLocation.getLatitude(), mLocation.getLongitude(), response -> {
                // When the first lookup returns null, the second geocoder is tried, and its
                // response is forwarded even if that is also null. setResult handles the null
                // case. mLocation is read when the response arrives, so if a newer fix was stored
                // in the meantime, the retry uses it.
                if (response == null) {
                    viewModel.geocoder(mLocation.getLatitude(), mLocation.getLongitude(), retryResponse -> {
                        callback.call(retryResponse);
                        setResult(retryResponse);
                    });
                    return;
                }
                callback.call(response);
                setResult(response);
            });
        } else {
            viewModel.geocoder(mLocation.getLatitude(), mLocation.getLongitude(), response -> {
                callback.call(response);
                setResult(response);
            });
        }
    }

    public void setMLocation(Location location) {
        // Stores the location without geocoding or updating any text. As a result, a later
        // setLocation with the same coordinates returns early.
        mLocation = location;
    }

    public void setRemark(String remark) {
        mRemark = remark;
        // When the remark is empty, a "remark:" label plus a long-press hint is shown and mRemark
        // stays empty.
        if (TextUtils.isEmpty(remark)) {
            mTvDesc.setText(ResourceUtils.getStringById(R.string.remark) + ":" + ResourceUtils.getStringById(R.string.long_press_the_watermark_to_edit_remarks));

        } else {
            // A non-empty argument only triggers a refresh; the text shown comes from the stored
            // "REMARK_PUT_STR". In this mode the stored remark is used only when
            // "REMARK_PUT_ADDRESS" equals the current address. The preference falls back to 1 when
            // it is absent.
            if(REMARK_SET.REMARK_SET_CLEAR.code == SPUtils.getInstance("FlutterSharedPreferences").getLong("flutter.select_remark_set", 1L)) {
                String REMARK_PUT_ADDRESS = SPUtils.getInstance().getString("REMARK_PUT_ADDRESS");
                String REMARK_PUT_STR = SPUtils.getInstance().getString("REMARK_PUT_STR");
                mTvDesc.setText(ResourceUtils.getStringById(R.string.remark) + ":" +
                (TextUtils.equals(REMARK_PUT_ADDRESS, currentAddress)?REMARK_PUT_STR : ResourceUtils.getStringById(R.string.long_press_the_watermark_to_edit_remarks)));
                mRemark = TextUtils.equals(REMARK_PUT_ADDRESS, currentAddress)?REMARK_PUT_STR : "";
                // On an address mismatch both stored keys are wiped, so a remark saved for one
                // address is dropped once the address changes.
                if(!TextUtils.equals(REMARK_PUT_ADDRESS, currentAddress)) {
                    SPUtils.getInstance().put("REMARK_PUT_ADDRESS", "");
                    SPUtils.getInstance().put("REMARK_PUT_STR", "");
                }
            } else {
                // In the other mode, the stored remark is shown regardless of address, and the
                // hint is shown when nothing is stored.
                String remarkPutStr=SPUtils.getInstance().getString("REMARK_PUT_STR");
                mTvDesc.setText(ResourceUtils.getStringById(R.string.remark) + ":" + (TextUtils.isEmpty(remarkPutStr) ? ResourceUtils.getStringById(R.string.long_press_the_watermark_to_edit_remarks): remarkPutStr));
                mRemark = TextUtils.isEmpty(remarkPutStr)? "":remarkPutStr;
            }
        }
        setDrawingCacheEnabled(false);//关闭绘图缓存
    }

    public void setResult(GeographyGeocoderResponse result) {
        if (result != null) {
            addr = result.getAddress();
            // currentProduct is static, so every instance sees the product of the most recent
            // result.
            currentProduct = result.getProduct();
            /**
             * 判断当前地址是否在附近
             */
            if (result.getAddressList() != null && result.getAddressList().size() > 0) {
                List<GeographyNearbyResponse> nearList = result.getAddressList();
                // If the previously shown address matches any nearby title, that address is kept.
                // For example, with current "A", result address "B" and nearby titles ["B", "A"],
                // addr ends up "A".
                for (GeographyNearbyResponse near : nearList) {
                    if (TextUtils.equals(currentAddress, near.getTitle())) {
                        addr = currentAddress;
                    }
                }
            }
            //地址
            double lat = mLocation.getLatitude();
            double lng = mLocation.getLongitude();
            mTvLat.setText(formatLatLng(lat, lng));
            if (TextUtils.isEmpty(addr)) {
                currentAddress = "";
                mTvAddress.setText(ResourceUtils.getStringById(R.string._无定位位置));
            } else {
                currentAddress = addr;

                // Applies the same remark rules as setRemark, using the new address. Unlike
                // setRemark, it does not clear the stored keys on a mismatch.
                String REMARK_PUT_ADDRESS = SPUtils.getInstance().getString("REMARK_PUT_ADDRESS");
                String REMARK_PUT_STR = SPUtils.getInstance().getString("REMARK_PUT_STR");
                if(REMARK_SET.REMARK_SET_CLEAR.code == SPUtils.getInstance("FlutterSharedPreferences").getLong("flutter.select_remark_set", 1L)) {
                    mTvDesc.setText(ResourceUtils.getStringById(R.string.remark) + ":" +
                            (TextUtils.equals(REMARK_PUT_ADDRESS, currentAddress) ? REMARK_PUT_STR : ResourceUtils.getStringById(R.string.long_press_the_watermark_to_edit_remarks)));
                    mRemark = TextUtils.equals(REMARK_PUT_ADDRESS, currentAddress) ? REMARK_PUT_STR : "";
                } else {
                    mTvDesc.setText(ResourceUtils.getStringById(R.string.remark) + ":" +
                            (TextUtils.isEmpty(REMARK_PUT_STR) ? ResourceUtils.getStringById(R.string.long_press_the_watermark_to_edit_remarks) : REMARK_PUT_STR));
                    mRemark = TextUtils.isEmpty(REMARK_PUT_STR) ? "" : REMARK_PUT_STR;
                }
                mTvAddress.setText(addr);
            }
        } else {
            // With a null result, the coordinates are still shown, the address falls back to the
            // placeholder and the remark text is left unchanged.
            double lat = mLocation.getLatitude();
            double lng = mLocation.getLongitude();
            mTvLat.setText(formatLatLng(lat, lng));
            mTvAddress.setText(ResourceUtils.getStringById(R.string._无定位位置));
            currentAddress = "";
        }
    }

    public void setLocation(double lat, double lng) {
        // Only updates the coordinate text. mLocation is not changed, so getWaterMask still
        // reports the previously stored location.
        mTvLat.setText(formatLatLng(lat, lng));
    }

    private static String formatLatLng(double lat, double lng) {
        // The absolute value is rounded to two decimals and a hemisphere letter is added. For
        // example, (-33.8688, 151.2093) gives "33.87°S  151.21°E", and zero counts as N or E.
        // String.format uses the default locale, so the decimal separator can vary.
        return String.format("%.2f", Math.abs(lat)) + (lat < 0 ? "\u00B0S" : "\u00B0N") + "  "
                + String.format("%.2f", Math.abs(lng)) + (lng < 0 ? "\u00B0W" : "\u00B0E");
    }

    public void setTextColor(int textColorIndex, boolean visibleLatLng, boolean visibleAddr, boolean visibleTime, boolean visibleRemark) {
        // textColorIndex must be a valid index into TEXT_COLORS. The string form is kept for
        // getMaskConfig, and Color.parseColor throws if it cannot parse it.
        mTextColor = PathConstants.TEXT_COLORS[textColorIndex];
        // 遍历设置 TextView 字体颜色
        List<TextView> list = new ArrayList<>();
        list.add(mTvLat);
        list.add(mTvAddress);
        list.add(mTvTime);
        list.add(mTvDesc);
        for (TextView tv : list) {
            tv.setTextColor(Color.parseColor(mTextColor));
        }

        // 设置是否可见
        mTvLat.setVisibility(visibleLatLng ? View.VISIBLE : View.GONE);
        mTvAddress.setVisibility(visibleAddr ? View.VISIBLE : View.GONE);
        mTvTime.setVisibility(visibleTime ? View.VISIBLE : View.GONE);
        mTvDesc.setVisibility(visibleRemark ? View.VISIBLE : View.GONE);
        setDrawingCacheEnabled(false);//关闭绘图缓存
    }

    public void startStockLineAnimation() {
        stockLineView.setVisibility(View.VISIBLE);
        // 创建透明度渐变动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(stockLineView, "alpha", 0f, 1f, 0f, 1f, 0f);
        animator.setDuration(3000); // 设置动画持续时间为3秒
        animator.start();
        // 动画结束后隐藏 stockLineView
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                stockLineView.setVisibility(View.GONE);
            }
        });
    }

    public void waterViewTvSize(String crmId) {
        // The address row uses addressSize, while the other three rows share otherSize. Both sizes
        // are derived from the same base size for crmId that getMaskConfig also reports.
        int waterTvSize = CameraSizeConfig.getWaterTvSize(crmId);
        mTvAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, CameraSizeConfig.addressSize(waterTvSize));

        mTvDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, CameraSizeConfig.otherSize(waterTvSize));
        mTvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, CameraSizeConfig.otherSize(waterTvSize));
        mTvLat.setTextSize(TypedValue.COMPLEX_UNIT_SP, CameraSizeConfig.otherSize(waterTvSize));
        setDrawingCacheEnabled(false);//关闭绘图缓存
    }
}

/*
 * Shows a confirmation dialog for a watermark photo: a clock that ticks every second, latitude and
 * longitude, an address, and, depending on preferences, a live map group, a static background or a
 * no-watermark group. Construction inflates the layout, binds the views and starts the clock only
 * while the view is attached. It then calls updateView, which loads the preference store that
 * setAddress, setDate and setLocation read later. Each preference key is the view model's CRM id
 * plus a suffix and counts as on when missing. show builds a new DialogPlus around the same
 * content each time.
 */
package com.renraren.investmentmanager.view.dialog;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.GeographyGeocoderResponse;
import com.renraren.investmentmanager.enums.REMARK_SET;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.services.TimeSyncService;
import com.renraren.investmentmanager.viewmodel.WatermarkCameraViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class WatermarkLocationDialog {

    private WatermarkCameraViewModel viewModel;
    private Context context;
    private View contentView;

    private TextView timeText;
    private TextView locationText;
    private TextView addressText;
    private TextView descText;
    private ImageView locationPoint;
    TextView tipText;

    private TextView okButton;
    public interface MarkClickListener{
        void markClick();
    }
    private WatermarkLocationDialog.MarkClickListener markListener;
    private Group mapGroup, noWaterGroup;
    private ImageView mapBackground;
    private Location location;
    private String address;
    private float zoom = 19;
    /**
     * Set by updateView; holds the RD_SP_NAME store whose camera flags decide what is shown.
     */
    private SPUtils preferences;

    private ViewHolder contentHolder;

    private OnDismissListener dismissListener;

    private OnClickListener clickListener;

    private DialogPlus dialog;

    /**
     * Live only while the content view is attached; cleared on detach so that a second attach
     * starts a fresh timer.
     */
    private Disposable timeDisposable;

    public WatermarkLocationDialog(Context context, WatermarkCameraViewModel viewModel, Bundle savedInstanceState) {
        this.context = context;
        contentView = View.inflate(context, R.layout.dialog_location_sure, null);
        contentHolder = new ViewHolder(contentView);
        this.viewModel = viewModel;
        initView();
    }
    private void initView() {
        timeText = contentView.findViewById(R.id.location_message_time);
        locationText = contentView.findViewById(R.id.location_message_location);
        locationPoint = contentView.findViewById(R.id.location_point);
        mapGroup = contentView.findViewById(R.id.map_gp);
        noWaterGroup = contentView.findViewById(R.id.noWaterGp);
        mapBackground = contentView.findViewById(R.id.map_b);
        okButton = contentView.findViewById(R.id.ok);
        addressText = contentView.findViewById(R.id.tv);
        descText = contentView.findViewById(R.id.location_message_set);
        // 每秒刷新显示的时间
        contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The timer stopped while detached, so the shown time is refreshed at once.
                updateTime();
                timeDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> {
                            // Emits on the main thread because it touches a TextView.
                            updateTime();
                        });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (timeDisposable != null) {
                    // Disposing stops the ticks, so the timer does not keep updating a detached
                    // view.
                    timeDisposable.dispose();
                    timeDisposable = null;
                }
            }
        });
        // Runs last so that all views are bound and preferences is set before any setter reads it.
        updateView();
    }

    private void updateTime(){
        timeText.setText(TimeSyncService.getCurrentTime());
    }

    public void dismiss() {
        // Needs a prior show, because dialog is assigned only there.
        dialog.dismiss();
    }



    public boolean getHintCheck(){
        // Looks the checkbox up anew and reads its state on each call.
        return ((CheckBox)contentView.findViewById(R.id.check)).isChecked();
    }

    public boolean getIsShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void setAddress(String address) {
        // An empty address stores the placeholder text but leaves the shown address text as it
        // was.
        if(TextUtils.isEmpty(address)){
            this.address = ResourceUtils.getStringById(R.string._无定位位置);
        }else{
            this.address = address;
            // When the address watermark is off, the settings hint is shown instead of the
            // address, though the address is still stored.
            if (!preferences.getBoolean(viewModel.getCrmId() + "camera_address", true)) {
                addressText.setText(ResourceUtils.getStringById(R.string._地址水印已关闭_前往设置));
            } else {
                addressText.setText(this.address);
            }
        }
    }


    public void setDate(GeographyGeocoderResponse result, Location location) {
        if (result != null && TextUtils.equals("hrer", result.getProduct())) {
            zoom = 5;
        }
        this.location = location;
        // location must not be null here, since its coordinates are read at once.
        double tLat = location.getLatitude();
        double tLon = location.getLongitude();
        if (result!=null) {
            setAddress(result.getAddress());
        }else {
            // A null result sets the placeholder directly, without going through setAddress.
            this.address =ResourceUtils.getStringById(R.string._无定位位置);
        }

        // Formats absolute values to two places with a hemisphere letter: latitude -31.236 and
        // longitude 121.5 give 31.24°S and 121.50°E.
        locationText.setText(ResourceUtils.getStringById(R.string.longitude_and_latitude) + ":" + String.format("%.2f", Math.abs(tLat))
                + (tLat < 0 ? "°S  " : "°N  ") + String.format("%.2f", Math.abs(tLon)) + (tLon < 0 ? "°W" : "°E"));
        addressText.setText(address);
        // Applied after the address so that the settings hint wins when the address watermark is
        // off.
        if (!preferences.getBoolean(viewModel.getCrmId() + "camera_address", true)) {
            addressText.setText(ResourceUtils.getStringById(R.string._地址水印已关闭_前往设置));
        }
    }

    public void setLocation(double tLat, double tLon) {
        // Nothing happens until setDate has stored a location; after that the stored Location
        // object is changed in place.
        if(location ==null){
            return;
        }
        location.setLatitude(tLat);
        location.setLongitude(tLon);
        locationText.setText(ResourceUtils.getStringById(R.string.longitude_and_latitude) + ":" + String.format("%.2f", Math.abs(tLat))
                + (tLat < 0 ? "°S  " : "°N  ") + String.format("%.2f", Math.abs(tLon)) + (tLon < 0 ? "°W" : "°E"));
        if (!preferences.getBoolean(viewModel.getCrmId() + "camera_address", true)) {
            addressText.setText(ResourceUtils.getStringById(R.string._地址水印已关闭_前往设置));
        }
    }

    public void setMarkClick(WatermarkLocationDialog.MarkClickListener markListener){
        this.markListener = markListener;
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        if (onClickListener != null) {
            clickListener = onClickListener;
        }
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setRemarkDesc(String message){
        // With no address yet, the saved remark is left as it is.
        if(TextUtils.isEmpty(address)){
            return;
        }
        if(!TextUtils.isEmpty(message)){
            String savedAddress = SPUtils.getInstance().getString("REMARK_PUT_ADDRESS");
            SPUtils.getInstance().getString("REMARK_PUT_STR");
            // The mode comes from the Flutter shared preferences file and defaults to 1 when
            // unset.
            long selectMode = SPUtils.getInstance("FlutterSharedPreferences").getLong("flutter.select_remark_set", 1L);
            // 设置为清空且地址已变化时，清除保存的备注
            if(selectMode == REMARK_SET.REMARK_SET_CLEAR.code) {
                // Clears only when the address differs: saved X and current Y empties both saved
                // keys, while saved Y keeps them.
                if (!TextUtils.equals(savedAddress, address)) {
                    SPUtils.getInstance().put("REMARK_PUT_ADDRESS", "");
                    SPUtils.getInstance().put("REMARK_PUT_STR", "");
                }
            }
        }
    }

    public void show(int gravity){
        // Defaults to cancelable, unlike the one-argument show of the error dialog.
        show(gravity, true);
    }

    public void updateView() {
        preferences = SPUtils.getInstance("RD_SP_NAME");
        // Only when time, coordinates and address are all off does the no-watermark group replace
        // the map, background and OK button.
        if (!preferences.getBoolean(viewModel.getCrmId() + "camera_latlng", true) &&
                !preferences.getBoolean(viewModel.getCrmId() + "camera_address", true) && !preferences.getBoolean(viewModel.getCrmId() + "camera_time", true)) {
            // INVISIBLE keeps these views' space in the layout, so the surrounding layout does not
            // shift.
            mapGroup.setVisibility(View.INVISIBLE);
            mapBackground.setVisibility(View.INVISIBLE);
            okButton.setVisibility(View.INVISIBLE);
            noWaterGroup.setVisibility(View.VISIBLE);
        } else {
            LogUtils.e("地图使用方案get:"+viewModel.getInterViewPositionStatus());
            // The view model chooses between the live map group and the static map background;
            // exactly one of the two is made visible.
            if(viewModel.getInterViewPositionStatus()){
                mapGroup.setVisibility(View.VISIBLE);
                mapBackground.setVisibility(View.INVISIBLE);
            }else{
                mapGroup.setVisibility(View.INVISIBLE);
                mapBackground.setVisibility(View.VISIBLE);
            }
            okButton.setVisibility(View.VISIBLE);
            noWaterGroup.setVisibility(View.GONE);
        }
        // Each line's visibility follows its own flag, independent of the branch above.
        descText.setVisibility(preferences.getBoolean(viewModel.getCrmId() + "camera_desc", true) ? View.VISIBLE : View.GONE);
        timeText.setVisibility(preferences.getBoolean(viewModel.getCrmId() + "camera_time", true) ? View.VISIBLE : View.GONE);
        locationText.setVisibility(preferences.getBoolean(viewModel.getCrmId() + "camera_latlng", true) ? View.VISIBLE : View.GONE);
        // Setting the hint here makes a changed preference show up whenever updateView is called
        // again.
        if (!preferences.getBoolean(viewModel.getCrmId() + "camera_address", true)) {
            addressText.setText(ResourceUtils.getStringById(R.string._地址水印已关闭_前往设置));
        }
    }

    public void show(int gravity, boolean isCancelable) {
        DialogPlusBuilder builder = DialogPlus.newDialog(context).setContentHolder(contentHolder).setCancelable(isCancelable).setContentBackgroundResource(R.drawable.shape_dialog_background);
        // The click listener is attached only if it was set before this call; setting it later
        // does not reach a dialog that is already built.
        if(clickListener!=null){
            builder.setOnClickListener(clickListener);
        }
        // The dismiss wrapper reads the field when the dialog closes, so a dismiss listener set
        // after show still runs.
        builder.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogPlus dialog) {
                if(dismissListener !=null){
                    dismissListener.onDismiss(dialog);
                }
            }
        });
        dialog = builder.create();
        dialog.show();
    }
}

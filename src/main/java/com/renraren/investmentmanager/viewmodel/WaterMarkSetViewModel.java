/*
 * Backs a camera watermark settings screen. initSelect opens the "RD_SP_NAME" preference store and
 * loads each on/off flag under a key prefixed with getCrmId(). Each toggle command flips its flag,
 * writes it back under the same key, updates any status text and fires colorEvent with an empty
 * string. setColorAdapter must be called by the view after construction; it builds a horizontal
 * colour picker over colorList and saves the chosen index, firing colorEvent with
 * "water_view_color". Remark text reaches the view model through setSaveDesc and goes back out
 * through descEvent.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ColorBlankBean;
import com.renraren.investmentmanager.enums.ClickCameraBehavior;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.adapter.ColorAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class WaterMarkSetViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Each boolean flag starts empty and is filled from preferences by initSelect. The commands
     * negate it through get(), which would fail when unboxing if the flag had not been set first.
     */
    public ObservableField<Boolean> latLngOn = new ObservableField<>();
    /**
     * latLngStatus and addressStatus start as the turned-on text and change only when their
     * command runs. initSelect does not recompute them from the saved flags.
     */
    public ObservableField<String> latLngStatus = new ObservableField<>(ResourceUtils.getStringById(R.string.turned_on));
    public ObservableField<Boolean> addressOn = new ObservableField<>();
    public ObservableField<String> addressStatus = new ObservableField<>(ResourceUtils.getStringById(R.string.turned_on));
    public ObservableField<Boolean> timeOn = new ObservableField<>();
    public ObservableField<String> timeTip = new ObservableField<>("");
    public ObservableField<Boolean> descOn = new ObservableField<>();
    public ObservableField<String> descText = new ObservableField<>("");
    public ObservableField<String> waterMarkText = new ObservableField<>("");
    public ObservableField<Boolean> waterMarkOn = new ObservableField<>();
    /**
     * The events carry different values: descEvent passes the saved remark, clearEvent an empty
     * string, and colorEvent either an empty string after a toggle or "water_view_color" after a
     * colour pick.
     */
    public SingleLiveEvent<String> descEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> clearEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> colorEvent = new SingleLiveEvent<>();
    /**
     * Assigned in initSelect, which the constructor runs first; every command and setColorAdapter
     * need it to be non-null.
     */
    private SPUtils sharedPrefs;
    private List<ColorBlankBean> colorList = new ArrayList<>();
    private String defaultWaterMarkText;
    private String saveDesc;
    /**
     * Position of the marked colour in colorList. Entry ids equal their positions, so the code
     * stores an id and later uses it as an index.
     */
    private int selectedColorIndex;

    public WaterMarkSetViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // initSelect must come first because it assigns sharedPrefs and fills the flags that the
        // commands negate.
        initSelect();
        initColorList();
    }

    public BindingCommand latLngClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.CLOSE_OPEN_LATITUDE_AND_LONGITUDE.index);
            // The value is read back after set, so the stored preference and the status text both
            // reflect the toggled state. For example, true becomes false, false is saved, and the
            // status shows the closed text.
            latLngOn.set(!latLngOn.get());
            sharedPrefs.put(getCrmId() + "camera_latlng", latLngOn.get());
            latLngStatus.set(latLngOn.get() ? ResourceUtils.getStringById(R.string.turned_on) : ResourceUtils.getStringById(R.string.closed));
            // The empty value marks a settings change and is distinct from "water_view_color",
            // which is sent after a colour pick.
            colorEvent.setValue("");
        }
    });

    public BindingCommand addressClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.CLOSE_OPEN_ADDRESS.index);
            addressOn.set(!addressOn.get());
            sharedPrefs.put(getCrmId() + "camera_address", addressOn.get());
            addressStatus.set(addressOn.get() ? ResourceUtils.getStringById(R.string.turned_on) : ResourceUtils.getStringById(R.string.closed));
            colorEvent.setValue("");
        }
    });

    public BindingCommand timeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.CLOSE_OPEN_TIME.index);
            timeOn.set(!timeOn.get());
            sharedPrefs.put(getCrmId() + "camera_time", timeOn.get());
            // Unlike the other toggles, this sets the same tip text whichever way the flag now
            // points.
            timeTip.set(ResourceUtils.getStringById(R.string.to_the_second_dynamic_calculation_is_closed_));
            colorEvent.setValue("");
        }
    });

    public BindingCommand descClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //添加备注
            BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.CLOSE_OPEN_REMARK.index);
            descOn.set(!descOn.get());
            sharedPrefs.put(getCrmId() + "camera_desc", descOn.get());
            // The remark field is refilled from saveDesc whichever way the toggle goes.
            descText.set(saveDesc);
            // descEvent fires only when the remark is switched on and nothing has been saved,
            // carrying that empty or null saveDesc. Switching off, or switching on with saved
            // text, fires nothing.
            if (TextUtils.isEmpty(saveDesc) && descOn.get()) {
                descEvent.setValue(saveDesc);
            }
            colorEvent.setValue("");
        }
    });

    public BindingCommand descSaveClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Fires whatever setSaveDesc last stored, or null if it was never called.
            descEvent.setValue(saveDesc);
        }
    });

    public BindingCommand waterMarkClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.CLOSE_OPEN_LOCAL_WATER_MARK.index);
            waterMarkOn.set(!waterMarkOn.get());
            sharedPrefs.put(getCrmId() + "camera_watermark", waterMarkOn.get());
            colorEvent.setValue("");
        }
    });

    public BindingCommand clearClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            clearEvent.setValue("");
        }
    });

    private void initColorList() {
        // Ids run from 0 to 11 in insertion order, so each entry's id equals its list position;
        // the click listener in setColorAdapter depends on this.
        colorList.add(new ColorBlankBean(0, "#000000", "#0080ff"));
        colorList.add(new ColorBlankBean(1, "#F70200", "#ffffff"));
        colorList.add(new ColorBlankBean(2, "#FEB000", "#ffffff"));
        colorList.add(new ColorBlankBean(3, "#FEEB00", "#ffffff"));
        colorList.add(new ColorBlankBean(4, "#53DE86", "#ffffff"));
        colorList.add(new ColorBlankBean(5, "#0EC1E4", "#ffffff"));
        colorList.add(new ColorBlankBean(6, "#0078F7", "#ffffff"));
        colorList.add(new ColorBlankBean(7, "#9F3AF1", "#ffffff"));
        colorList.add(new ColorBlankBean(8, "#3CCDFF", "#ffffff"));
        colorList.add(new ColorBlankBean(9, "#FF73C5", "#ffffff"));
        colorList.add(new ColorBlankBean(10, "#000000", "#ffffff"));
        colorList.add(new ColorBlankBean(11, "#7B7B7B", "#ffffff"));
    }

    private void initSelect() {
        sharedPrefs = SPUtils.getInstance("RD_SP_NAME");
        // This key has no getCrmId() prefix, unlike the flag keys, so one watermark text is shared
        // across ids; "现场拍照" is used when none is stored.
        defaultWaterMarkText = sharedPrefs.getString("water_mark_text", "现场拍照");
        // Every flag defaults to true when nothing has been stored for the current id.
        latLngOn.set(sharedPrefs.getBoolean(getCrmId() + "camera_latlng", true));
        addressOn.set(sharedPrefs.getBoolean(getCrmId() + "camera_address", true));
        timeOn.set(sharedPrefs.getBoolean(getCrmId() + "camera_time", true));
        timeTip.set(ResourceUtils.getStringById(R.string.to_the_second_dynamic_calculation_is_closed_));
        descOn.set(sharedPrefs.getBoolean(getCrmId() + "camera_desc", true));
        waterMarkText.set(defaultWaterMarkText);
        waterMarkOn.set(sharedPrefs.getBoolean(getCrmId() + "camera_watermark", true));
    }

    public void setSaveDesc(String saveDesc) {
        this.saveDesc = saveDesc;
    }

    public void setColorAdapter(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The stored index must lie between 0 and 11; any other value makes colorList.get throw.
        // When nothing is saved, 0 marks the first entry.
        selectedColorIndex = sharedPrefs.getInt(getCrmId() + "camera_color", 0);
        colorList.get(selectedColorIndex).isSelect = true;
        selectedColorIndex = sharedPrefs.getInt(getCrmId() + "camera_color", 0);
        colorList.get(selectedColorIndex).isSelect = true;
        BaseQuickAdapter<ColorBlankBean, BaseViewHolder> colorAdapter = new ColorAdapter(R.layout.item_color, colorList);
        recyclerView.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The old mark is cleared before the new one is set, so only one entry is ever
                // selected. For example, with 2 saved, tapping position 5 unmarks 2, marks 5 and
                // stores 5.
                colorList.get(selectedColorIndex).isSelect = false;
                ColorBlankBean colorBlankBean = colorList.get(position);
                colorBlankBean.isSelect = true;
                selectedColorIndex = colorBlankBean.id;
                // A full refresh redraws both the unmarked item and the newly marked one.
                adapter.notifyDataSetChanged();
                sharedPrefs.put(getCrmId() + "camera_color", selectedColorIndex);
                colorEvent.setValue("water_view_color");
            }
        });
    }
}

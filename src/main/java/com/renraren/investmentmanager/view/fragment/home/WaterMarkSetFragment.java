/*
 * A settings page for the camera watermark, hosted in MaskSettingActivity and always cast to it.
 * It edits the text size, colour, remark and title text, keeps them in SharedPreferences through
 * SPUtils, and asks the activity to redraw its preview. View-model LiveData events drive the work.
 * colorEvent chooses a colour change, a size change or a full refresh, descEvent opens the remark
 * dialog, and clearEvent opens the title-text dialog. The watermark area stays visible while any
 * of four per-CRM switches is on, and each switch counts as on until stored otherwise.
 */
package com.renraren.investmentmanager.view.fragment.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.enums.ClickCameraBehavior;
import com.renraren.investmentmanager.ui.dialog.RemarkDialog1;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.ui.pop.RemarkDiaLog;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.CameraSizeConfig;
import com.renraren.investmentmanager.view.activitys.home.MaskSettingActivity;
import com.renraren.investmentmanager.viewmodel.WaterMarkSetViewModel;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.WaterMarkSetBindingBase;

public class WaterMarkSetFragment
        extends XBaseLazyFragment<WaterMarkSetBindingBase, WaterMarkSetViewModel>
        implements RemarkDialog1.ITextInputEndListener {
    /**
     * A named preference store holding the per-CRM switches and water_mark_text. The remark and
     * address use the default store instead.
     */
    private SPUtils instance;

    @Override
    public void initData() {
        super.initData();
        // The colorEvent default branch and the clearEvent dialog read this field, so it has to be
        // set before those events fire.
        instance = SPUtils.getInstance("RD_SP_NAME");

        //所有水印项都关闭时隐藏水印区域
        if (instance.getBoolean(viewModel.getCrmId() + "camera_latlng", true)
                || instance.getBoolean(viewModel.getCrmId() + "camera_address", true)
                || instance.getBoolean(viewModel.getCrmId() + "camera_time", true)
                || instance.getBoolean(viewModel.getCrmId() + "camera_desc", true)) {
            // Each key is the CRM id with a suffix appended, so CRM id 12 reads "12camera_time". A
            // key never written counts as true, so the area hides only when all four are stored as
            // false.
            binding.waterMarkLayout.setVisibility(View.VISIBLE);
        } else {
            binding.waterMarkLayout.setVisibility(View.GONE);
        }
        viewModel.setColorAdapter(binding.colorList);
        // The stored remark is pushed both to the bound descText and to the view model's saved
        // copy.
        String s = SPUtils.getInstance().getString("REMARK_PUT_STR");
        viewModel.descText.set(s);
        viewModel.setSaveDesc(s);
        // Restores the size saved for this CRM id. The listener updates tvSize on each move but
        // persists it only when the drag ends.
        tvSize = CameraSizeConfig.getWaterTvSize(viewModel.getCrmId());
        binding.sizeSeekBar.setProgress(tvSize);
        binding.sizeSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                tvSize = seekParams.progress;
                // Sent through colorEvent so that its observer applies tvSize to the host's
                // preview.
                viewModel.colorEvent.setValue("water_view_size");
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                CameraSizeConfig.saveWaterTvSize(tvSize, viewModel.getCrmId());
            }
        });


    }

    @Override
    public void initParam() {
        super.initParam();
        // getArguments() must not be null here; without an argument bundle this throws.
        mRemark = getArguments().getString("input_desc");

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.colorEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only "water_view_color" and "water_view_size" are matched. Any other value
                // reloads the preview and recomputes the area's visibility.
                switch (s) {
                    case "water_view_color":
                        ((MaskSettingActivity) getActivity()).changeWaterTVColor();
                        break;
                    case "water_view_size":
                        ((MaskSettingActivity) getActivity()).changeWaterTVsize(tvSize);
                        break;
                    default:
                        ((MaskSettingActivity) getActivity()).initWaterData();

                        if (instance.getBoolean(viewModel.getCrmId() + "camera_latlng", true)
                                || instance.getBoolean(viewModel.getCrmId() + "camera_address", true)
                                || instance.getBoolean(viewModel.getCrmId() + "camera_time", true)
                                || instance.getBoolean(viewModel.getCrmId() + "camera_desc", true)) {
                            binding.waterMarkLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.waterMarkLayout.setVisibility(View.GONE);
                        }

                        break;
                }
            }
        });
        viewModel.descEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The value carried by the event is ignored; the dialog always starts from the
                // stored remark.
                s = SPUtils.getInstance().getString("REMARK_PUT_STR");
                BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.LONG_PRESS_THE_REMARK.index);

                // A repeated long press while the dialog is up opens nothing new.
                if (remarkDialog != null && remarkDialog.isShowing()) {
                    return;
                }
                // This fragment is the input-end listener, so textInputEnd stores the text under
                // REMARK_PUT_STR, and the dismiss listener reads that key back.
                remarkDialog = new RemarkDialog1(requireContext(), s, WaterMarkSetFragment.this);
                remarkDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        String descStr = SPUtils.getInstance().getString("REMARK_PUT_STR");
                        viewModel.descText.set(descStr);
                        viewModel.setSaveDesc(descStr);
                        ((MaskSettingActivity) getActivity()).initWaterData();
                    }
                });
                remarkDialog.show();
            }
        });

        viewModel.clearEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                RemarkDiaLog remarkDiaLog = new RemarkDiaLog(getContext());
                // The title is limited by RDInputFilter and to 10 characters. Confirming stores
                // it, and every dismissal, confirmed or not, copies the stored value or its
                // default into the view model and refreshes the preview.
                remarkDiaLog.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(10)});
                remarkDiaLog.setData(getActivity(), 4, instance.getString("water_mark_text", "现场拍照"), "", new RemarkDiaLog.RenameListener() {
                    @Override
                    public void confirmClick(String remark) {
                        instance.put("water_mark_text", remark);
                    }
                });
                remarkDiaLog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        viewModel.waterMarkText.set(instance.getString("water_mark_text", "现场拍照"));
                        ((MaskSettingActivity) getActivity()).initWaterData();


                    }
                });
                remarkDiaLog.showDialog();
            }
        });

    }

    /**
     * Kept so that repeated long presses and onResume can check whether the remark dialog is still
     * showing.
     */
    RemarkDialog1 remarkDialog;
    private String mRemark;

    @Override
    public void onResume() {
        super.onResume();
        if (remarkDialog != null && remarkDialog.isShowing()) {
            // Brings the keyboard back when returning to the page while the remark dialog is open.
            KeyboardUtils.showSoftInput();
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The remark is reloaded each time the page becomes visible, picking up any value stored
        // while it was hidden.
        String s = SPUtils.getInstance().getString("REMARK_PUT_STR");

        viewModel.descText.set(s);
        viewModel.setSaveDesc(s);

    }

    @Override
    protected void onLazyLoad() {


    }

    /**
     * Starts at 0, is set from CameraSizeConfig in initData, and then follows the seek bar.
     */
    private int tvSize = 0;

    public String reMark() {
        // Returns the input_desc argument until the first input end, and after that the trimmed
        // text from textInputEnd.
        return mRemark;
    }


    @Override
    public void textInputEnd(String text) {
        //输完时候的回调
        mRemark = text.trim();
        SPUtils.getInstance().put("REMARK_PUT_ADDRESS", ((MaskSettingActivity) getActivity()).getCurrentAddress());
        SPUtils.getInstance().put("REMARK_PUT_STR", mRemark);
    }

    @Override
    public WaterMarkSetViewModel initViewModel() {
        // The view model is scoped to this fragment, so its LiveData events come only from this
        // page's bindings.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(WaterMarkSetViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        return R.layout.activity_watermark_set;
    }
}

/*
 * Centered, non-cancelable rename dialog for an interview camera item. setName stores the item and
 * pre-fills its file name without the extension. Confirm publishes the trimmed new name as a
 * NameEvent on RxBus, and the settings button opens InterviewReNameActivity for the same item. The
 * keyboard is shown on open and hidden before each dismissal.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.db.WaterMarkCameraDB;
import com.renraren.investmentmanager.enums.ClickCameraBehavior;
import com.renraren.investmentmanager.event.NameEvent;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.InterviewReNameActivity;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import unnamed.DialogInterviewReNameBinding;
import me.goldze.mvvmhabit.bus.RxBus;

public class InterviewRenameDialog extends AbstractDialog {
    private Context mContext;
    private DialogInterviewReNameBinding binding;
    /**
     * Set by setName; the settings button reads its id and file name, so setName must run before
     * that button is tapped.
     */
    private WaterMarkCameraDB item;

    public InterviewRenameDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_interview_re_name, null, false);
        setContentView(binding.getRoot());

        setCancelable(false);
        Window window = getWindow();
        window.setWindowAnimations(R.style.style_dialog);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // 80% of the screen width, with the height wrapping the content.
        lp.width = (int) (ScreenUtil.getScreenWidth(mContext) * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        initView();
    }

    private void initView() {
        binding.etName.requestFocus();
        // Input passes through RDInputFilter first, then is capped at 250 characters.
        binding.etName.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(250)});
        KeyboardUtils.showSoftInput();
        binding.btnConfirm.setOnClickListener(v -> {
            String name = binding.etName.getText().toString().trim();
            // Whitespace-only input trims to empty, so a toast is shown and the dialog stays open.
            if (TextUtils.isEmpty(name)) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.name_cannot_be_empty));
            } else {
                // The name reaches whatever subscribes to NameEvent; the dialog itself does not
                // save it.
                RxBus.getDefault().post(new NameEvent(name));
                KeyboardUtils.hideSoftInput(getWindow());
                dismiss();
            }
        });
        binding.btnSetting.setOnClickListener(v -> {
            // Records the settings click for camera statistics before launching the screen.
            BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_POSITIONING_ALBUM_RENAME_SET.index);
            Intent intent = new Intent(mContext, InterviewReNameActivity.class);
            intent.putExtra("INTERVIEW_ITEM_ID", item._id);
            intent.putExtra("INTERVIEW_ITEM_PRENAME", item.fileName);
            mContext.startActivity(intent);
            // The keyboard is hidden while the window is still attached, before dismiss.
            KeyboardUtils.hideSoftInput(getWindow());
            dismiss();
        });
        binding.btnClear.setOnClickListener(v -> binding.etName.setText(""));
    }

    public void setName(WaterMarkCameraDB item) {
        this.item = item;
        // Drops the extension for editing, e.g. "visit.jpg" shows as "visit".
        binding.etName.setText(FileUtils.getFileNameNoExtension(item.fileName));
    }
}

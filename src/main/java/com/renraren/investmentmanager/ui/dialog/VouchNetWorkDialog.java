/*
 * Centered dialog about vouchers on a mobile network, with one of two layouts chosen by type. Type
 * 0 uses the stop layout, which has a network-settings link. Any other type uses the mobile
 * layout, which has a stop button and a checkbox. Both layouts share the confirm view textView53.
 * Clicks either close the dialog and notify Listener, open NetworkSetActivity, or save the
 * checkbox state to SharedPreferences.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.view.activitys.mine.NetworkSetActivity;

/**
 * 凭证移动网络弹窗
 */
public class VouchNetWorkDialog extends AbstractDialog implements View.OnClickListener {

    private final int type;
    private AppCompatCheckBox stopTip;
    private TextView ok;
    private TextView netset;
    private TextView stop;
    private Listener listener;
    public VouchNetWorkDialog(@NonNull Context context,int type) {
        super(context);
        // Type 0 selects the stop layout, and every other value selects the mobile layout. The
        // stored type later decides which views exist.
        setContentView(type == 0?R.layout.dialog_vouch_stop : R.layout.dialog_vouch_moblie);
        this.type = type;
        init();
    }

    private void init(){
        ok = findViewById(R.id.textView53);
        // Only the views present in the chosen layout are looked up and bound. For type 0, stop
        // and stopTip stay null, and their cases in onClick are never reached.
        if (type == 0){
            netset = findViewById(R.id.tv_netset);
            netset.setOnClickListener(this);
        }else {
            stop = findViewById(R.id.textView54);
            stopTip = findViewById(R.id.cb_tip);
            stop.setOnClickListener(this);
            stopTip.setOnClickListener(this);
        }
        ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.textView54:
                // The dialog closes before the listener is told. setListener must have been called
                // before stop or confirm is tapped.
                dismiss();
                listener.stop();
                break;
            case R.id.textView53:
                dismiss();
                listener.dismiss();
                break;
            case R.id.cb_tip:
                boolean checked = stopTip.isChecked();
                // The checkbox state is written on every tap, so unchecking stores false under
                // show_voucher_tip in the RD_SP_NAME file.
                SPUtils.getInstance("RD_SP_NAME").put("show_voucher_tip",checked);
                break;
            case R.id.tv_netset:
                dismiss();
                // The settings link closes the dialog without notifying the listener.
                ActivityUtils.startActivity(NetworkSetActivity.class);
                break;
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        show();
    }

    /**
     * dismiss here is a callback fired after the confirm button, separate from the dialog's own
     * dismiss.
     */
    public interface Listener {
        void stop();
        void dismiss();
    }
}

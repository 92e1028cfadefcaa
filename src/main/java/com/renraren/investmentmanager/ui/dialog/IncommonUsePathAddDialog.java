/*
 * Centered, non-cancelable dialog that displays an organisation, project and location path from a
 * WaterCameraPathBean and reports confirmation through a callback.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.tencent.qcloud.tim.uikit.component.video.listener.ClickListener;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

public class IncommonUsePathAddDialog extends AbstractDialog {
    TextView  tvYes, org,project,locationPath;
    private ClickListener listener;
    public IncommonUsePathAddDialog(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.dialog_incommon_path_adde, null);
        setContentView(view);
        // The back key cannot close it; the close view is what dismisses it.
        setCancelable(false);
        Window window = getWindow();
        window.setWindowAnimations(R.style.style_dialog);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The window is 80% of the screen width, e.g. a 1080 px wide screen gives 864 px, and its
        // height wraps the content.
        lp.width = (int) (ScreenUtil.getScreenWidth(context) * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        org=view.findViewById(R.id.org);
        project=view.findViewById(R.id.project);
        locationPath=view.findViewById(R.id.locationPath);
        tvYes = view.findViewById(R.id.tvYes);

        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Confirm only calls the listener and does not dismiss, so the listener must close the
        // dialog if needed; with no listener set the tap does nothing.
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onClick();
                }
            }
        });

    }
    /**
     * Copies the organisation, project and location names into their views.
     */
    public void setData(WaterCameraPathBean waterCameraPathBean){
        org.setText(waterCameraPathBean.orgName);
        project.setText(waterCameraPathBean.projectName);
        locationPath.setText(waterCameraPathBean.getLocationName());
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }
}

/*
 * Wraps a DialogPlus around an error layout that the constructor inflates once and every show
 * reuses. Callers register click and dismiss listeners on this wrapper. Each show builds a new
 * DialogPlus and forwards its events to whichever listeners the fields hold when the event fires,
 * so listeners may be set before or after show.
 */
package com.renraren.investmentmanager.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;

public class LocationNetErrorDialog {

    private Context context;
    private View contentView;


    private TextView ignoreText;
    private TextView retryText;

    private ViewHolder contentHolder;

    private OnDismissListener dismissListener;

    private OnClickListener clickListener;

    private DialogPlus dialog;

    public LocationNetErrorDialog(Context context) {
        this.context = context;
        contentView = View.inflate(context, R.layout.dialog_location_net_error, null);
        // The holder is created once here, so each call to show puts the same inflated view into
        // its new dialog.
        contentHolder = new ViewHolder(contentView);

        initView();
    }
    private void initView() {
        ignoreText = contentView.findViewById(R.id.location_net_error_ignore);
        retryText = contentView.findViewById(R.id.location_net_error_retry);

    }

    /**
     * Needs a prior show, since dialog stays null until show assigns it.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public boolean getIsShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }
    public void setOnClickListener(OnClickListener onClickListener) {
        // A null argument is ignored, so a click listener once set cannot be cleared here; the
        // dismiss setter below does accept null.
        if (onClickListener != null) {
            clickListener = onClickListener;
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        dismissListener = onDismissListener;
    }

    public void show(int gravity){
        // Defaults to a dialog that is not cancelable.
        show(gravity, false);
    }

    public void show(int gravity, boolean isCancelable) {
        // Replaces any earlier dialog reference; the inner listeners read the fields at event time
        // rather than capturing them now.
        dialog = DialogPlus.newDialog(context)
                .setContentHolder(contentHolder)
                .setCancelable(isCancelable)
                .setContentBackgroundResource(R.drawable.shape_dialog_background)
                .setGravity(gravity)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        if (clickListener != null) {
                            clickListener.onClick(dialog, view);
                        }
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        if (dismissListener != null) {
                            dismissListener.onDismiss(dialog);
                        }
                    }
                })
                .create();
        dialog.show();
    }
}

/*
 * Popup that displays a path string with an acknowledge button. The content view is built in the
 * constructor, so the path text can be set right away through setTvPath. Outside taps do not
 * dismiss the popup; closing it goes through the konw button.
 */
package com.renraren.investmentmanager.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.renraren.investmentmanager.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Description: 路径窗口
 */
public class VoucherDocPopWindow extends BasePopupWindow {
    private TextView mTvPath;

    public VoucherDocPopWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        // The layout differs from the name popup, but the text view uses the same tv_path id.
        View view = createPopupById(R.layout.pop_voucher_finish_hint);
        mTvPath = view.findViewById(R.id.tv_path);
        view.findViewById(R.id.konw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setBackgroundColor(Color.TRANSPARENT);
        // Only the outside-dismiss flag is changed here; the outside-touchable flag keeps its
        // default.
        setOutSideDismiss(false);
        return view;
    }

    public void setTvPath(String path) {
        mTvPath.setText(path);
    }
}

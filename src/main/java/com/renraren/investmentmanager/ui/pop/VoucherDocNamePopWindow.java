/*
 * Small popup that shows a name or path string with a close button. The content view is built in
 * the constructor, so setTvPath can be called as soon as the popup is created. Touches outside the
 * popup neither reach through nor dismiss it, so the close button is the only way the popup itself
 * provides to close it.
 */
package com.renraren.investmentmanager.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.renraren.investmentmanager.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Description: 名字弹窗
 */
public class VoucherDocNamePopWindow extends BasePopupWindow {
    private TextView mTvPath;

    public VoucherDocNamePopWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        // mTvPath is captured here so that setTvPath can update the text after construction.
        View view = createPopupById(R.layout.pop_voucher_finish_name_hint);
        mTvPath = view.findViewById(R.id.tv_path);
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setBackgroundColor(Color.TRANSPARENT);
        // With both outside flags off, a tap outside leaves the popup open.
        setOutSideTouchable(false);
        setOutSideDismiss(false);
        return view;
    }

    public void setTvPath(String path) {
        // The text can be replaced at any time, whether or not the popup is showing.
        mTvPath.setText(path);
    }
}

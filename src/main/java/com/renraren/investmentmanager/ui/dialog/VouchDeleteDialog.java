/*
 * A delete confirmation dialog on dialog_vouch_delete. Its setTitle override writes into the
 * layout's tv_tip text view rather than the window title.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.renraren.investmentmanager.R;

/**
 * 删除凭证的确认框：提示文字、可选"同时删除PDF"、取消与确定（按钮由调用方设置）
 */
public class VouchDeleteDialog extends ActivityDiaLog {

    public VouchDeleteDialog(Context context) {
        super(context, R.layout.dialog_vouch_delete);
    }

    /**
     * 提示文字写在布局里的标题上
     */
    @Override
    public void setTitle(CharSequence title) {
        ((TextView) findViewById(R.id.tv_tip)).setText(title);
    }
}

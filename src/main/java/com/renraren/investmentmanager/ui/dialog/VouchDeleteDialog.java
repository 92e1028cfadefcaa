package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.renraren.investmentmanager.R;

/**
 * 凭证删除确认：标题为提示文字，可选同时删除已生成的 PDF（isDeletePdf），取消（cancel）或确认（confirm）由调用方处理
 */
public class VouchDeleteDialog extends ActivityDiaLog {

    public VouchDeleteDialog(Context context) {
        super(context, R.layout.dialog_vouch_delete);
    }

    @Override
    public void setTitle(CharSequence title) {
        ((TextView) findViewById(R.id.tv_tip)).setText(title);
    }
}

package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;

import com.renraren.investmentmanager.R;

/**
 * 合并页数过多的提示，确认（confirm）由调用方处理
 */
public class VouchMergeDialog extends ActivityDiaLog {

    public VouchMergeDialog(Context context) {
        super(context, R.layout.dialog_vouch_merge);
    }
}

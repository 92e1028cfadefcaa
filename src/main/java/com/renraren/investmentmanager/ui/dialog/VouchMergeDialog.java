/*
 * Shows dialog_vouch_merge through ActivityDiaLog and adds no behaviour of its own.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;

import com.renraren.investmentmanager.R;

/**
 * 合并凭证页数过多的提示，只有确定按钮（由调用方设置）
 */
public class VouchMergeDialog extends ActivityDiaLog {

    public VouchMergeDialog(Context context) {
        super(context, R.layout.dialog_vouch_merge);
    }
}

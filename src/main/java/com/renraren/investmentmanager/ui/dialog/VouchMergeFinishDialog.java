/*
 * Shows dialog_vouch_merge_finish through ActivityDiaLog and adds no logic of its own.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;

import com.renraren.investmentmanager.R;

/**
 * 合并凭证：保留原凭证合并、不保留合并或取消（按钮由调用方设置）
 */
public class VouchMergeFinishDialog extends ActivityDiaLog {

    public VouchMergeFinishDialog(Context context) {
        super(context, R.layout.dialog_vouch_merge_finish);
    }
}

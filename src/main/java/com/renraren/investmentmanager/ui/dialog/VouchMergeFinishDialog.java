package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;

import com.renraren.investmentmanager.R;

/**
 * 凭证合并方式：合并并保留原文档（mergeRetainDoc）、合并不保留（mergeNoRetainDoc）或取消（cancel），点击由调用方处理
 */
public class VouchMergeFinishDialog extends ActivityDiaLog {

    public VouchMergeFinishDialog(Context context) {
        super(context, R.layout.dialog_vouch_merge_finish);
    }
}

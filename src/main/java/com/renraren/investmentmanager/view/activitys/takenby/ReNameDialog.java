/*
 * Builds a non-cancelable dialog from dialog_vouch_re_name, shows the soft keyboard, and registers
 * itself as the click listener for its cancel and confirm labels.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.ui.dialog.AbstractDialog;

public class ReNameDialog extends AbstractDialog implements View.OnClickListener {
    private EditText nameInput;

    public ReNameDialog(@NonNull Context context) {
        super(context);
        // The layout must be set before initView runs, because findViewById returns null until the
        // content view exists.
        setContentView(R.layout.dialog_vouch_re_name);
        setCancelable(false);
        initView();
    }

    @Override
    public void onClick(View v) {

    }

    private void initView() {
        KeyboardUtils.showSoftInput();
        TextView cancel = findViewById(R.id.cancel);
        TextView confirm = findViewById(R.id.confirm);
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }
}

/*
 * Non-cancelable dialog showing the approval layout. Its show() adds nothing to the inherited one
 * and calls neither checkDialog nor recyclerDialog.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;

public class ApprovalDialog extends AbstractDialog   {


    public ApprovalDialog(@NonNull Context context ) {
        super(context);
        setContentView(R.layout.dialog_approval);
        setCancelable(false);

    }



    @Override
    public void show() {
        super.show();
    }

}

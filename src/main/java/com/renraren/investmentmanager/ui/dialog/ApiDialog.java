/*
 * Declares one callback through which a dialog receives an activity result from its host and
 * returns a boolean.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

public interface ApiDialog {

    boolean onActivityResult(Activity activity, final int requestCode, final int resultCode, final @Nullable Intent data);

}

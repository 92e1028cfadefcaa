package com.renraren.investmentmanager.view.activitys.web;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a log input bar that its owner reads: the @ button, the text field and the send
 * button.
 */
public interface InputAccess {

    ImageView getAtUserImage();

    EditText getInputText();

    TextView getSendText();
}

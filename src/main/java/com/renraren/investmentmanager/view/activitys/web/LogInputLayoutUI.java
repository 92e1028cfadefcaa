/*
 * Abstract base for the log input bar. Each constructor inflates the input layout into this
 * LinearLayout, looks up the send button, text field, container and @ icon, and then calls
 * initListeners so subclasses can wire up events. The InputAccess getters expose the views.
 */
package com.renraren.investmentmanager.view.activitys.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renraren.investmentmanager.R;

public abstract class LogInputLayoutUI extends LinearLayout implements InputAccess {

    protected AppCompatActivity activity;
    protected LogMentionEditText inputText;
    protected TextView sendText;
    protected ConstraintLayout inputContainer;
    protected ImageView atUserImage;

    public LogInputLayoutUI(Context context) {
        super(context);
        initViews();
    }

    public LogInputLayoutUI(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LogInputLayoutUI(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public LogInputLayoutUI(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * 加载布局
     */
    private void initViews() {
        // The context is cast to AppCompatActivity, so this view must be created from such an
        // activity or construction throws ClassCastException.
        inflate(activity = (AppCompatActivity) getContext(), R.layout.log_input_layout, this);
        sendText = findViewById(R.id.sendMsg);
        inputText = findViewById(R.id.chat_message_input);
        inputContainer = findViewById(R.id.cl_view2);
        atUserImage = findViewById(R.id.at_user);
        // Called during construction, so subclass overrides run before the subclass's own field
        // initializers and must not depend on them.
        initListeners();
    }

    @Override
    public ImageView getAtUserImage() {
        return atUserImage;
    }

    @Override
    public EditText getInputText() {
        return this.inputText;
    }

    @Override
    public TextView getSendText() {
        return sendText;
    }

    /**
     * 键盘事件监听
     */
    @SuppressLint("ClickableViewAccessibility")
    protected abstract void initListeners();
}

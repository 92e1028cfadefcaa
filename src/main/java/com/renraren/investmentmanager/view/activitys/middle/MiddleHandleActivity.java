/*
 * Screen that receives text or files to share and sends them on to the session picker,
 * SelectSessionForwardActivity. initData reads the "middle_send_type" extra and stores it in
 * viewModel.hintText. The throttled send button reads that value back to choose a path. For text
 * of at most 2000 characters, the content goes straight to the picker. Longer text opens a dialog,
 * whose yes path goes through DialogClickListener and PermissionResultCallback to
 * skipSelectSessionActivity. That method writes a TXT file, and forwardFile sends the file to the
 * picker. onNewIntent replaces the intent and runs initData again, so a reused instance shows the
 * new payload.
 */
package com.renraren.investmentmanager.view.activitys.middle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.enums.ForwardEnums;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ChatMessageTypeUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;
import com.renraren.investmentmanager.viewmodel.MiddleHandleViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityMiddleHandleBinding;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;

public class MiddleHandleActivity extends XBaseActivity<ActivityMiddleHandleBinding, MiddleHandleViewModel> {
    /**
     * Starts as the sharing string resource and is replaced by the intent's EXTRA_SUBJECT only
     * when that extra is non-empty.
     */
    private String sendSubject = ResourceUtils.getStringById(R.string.text_sharing);

    private void initView() {
        // Lets long shared text scroll inside the content view.
        binding.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    private void sendToSessionByText() {
        String content = binding.contentText.getText().toString();
        // The limit is strict: 2000 characters are sent inline, while 2001 open the file-form
        // dialog, whose title is formatted with 2000 and "TXT".
        if (content.length() > 2000) {
            LikeIOSDialog disClickDialog = new LikeIOSDialog(this, R.layout.dialog_two_button);
            disClickDialog.setTitle(ResourceUtils.getStringById(R.string.the_current_content_has_exceeded__words__whether_to_send_in__file_form,2000,"TXT"));
            // The listener keeps this exact content, so choosing yes converts the same text to a
            // file.
            disClickDialog.setOnClickListener(new DialogClickListener(this,content));
            disClickDialog.show(Gravity.CENTER);
        }else{
            Bundle bundle = new Bundle();
            // Short text travels inline under "select_session_send_text", and the state tells the
            // picker to send it as text.
            bundle.putSerializable("select_session_send_text", content);
            bundle.putSerializable("select_session_state", ForwardEnums.STATE_FORWARD_2_SEND_TEXT);
            startActivity(SelectSessionForwardActivity.class, bundle);
        }
    }

    private void sendToSessionByFiles() {

    }

    final void skipSelectSessionActivity(String text) {
        // createTxtFile receives forwardFile as its callback, so the written file arrives there.
        ChatMessageTypeUtils.createTxtFile(this, text, this::forwardFile);
    }

    public void forwardFile(File file) {
        // Running on the UI thread lets this be called from any thread. A null file starts
        // nothing.
        runOnUiThread(() -> {
            if (file == null) return;
            ArrayList<File> files = new ArrayList<>(Collections.singletonList(file));
            Bundle bundle = new Bundle();
            // The picker receives a one-element file list under "file_name", with the file-upload
            // forward state.
            bundle.putSerializable("file_name", files);
            bundle.putSerializable("select_session_state", ForwardEnums.STATE_FORWARD_2_FILE_UPLOAD);
            startActivity(SelectSessionForwardActivity.class, bundle);
        });
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_middle_handle;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        initView();
        Intent intent = getIntent();
        // With no intent or no send type, nothing can be shown, so the user goes to MainActivity
        // and this screen finishes; the return stops the remaining setup.
        if (intent == null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        final String sendType = intent.getStringExtra("middle_send_type");
        if (TextUtils.isEmpty(sendType)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        // The click handler in initViewObservable reads hintText back to decide how to send.
        viewModel.hintText.set(sendType);
        if ("middle_character".equals(sendType)) {
            binding.contentText.setText(intent.getStringExtra("middle_character"));
            String subject = intent.getStringExtra(Intent.EXTRA_SUBJECT);
            // An empty or missing subject keeps the current sendSubject.
            if (!TextUtils.isEmpty(subject)) sendSubject = subject;
            // Text mode uses a start margin of 8 with no end margin, while file mode uses zero for
            // both.
            viewModel.marginStart.set(8);
            viewModel.marginEnd.set(0);
        } else if ("middle_files".equals(sendType)) {
            viewModel.marginStart.set(0);
            viewModel.marginEnd.set(0);
        }
    }
    @SuppressLint("CheckResult")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // throttleFirst drops taps within one second after an accepted one. For example, two taps
        // 300 ms apart send only once.
        RxView.clicks(binding.sendButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if ("middle_character".equals(viewModel.hintText.get())) {
                    sendToSessionByText();
                } else if ("middle_files".equals(viewModel.hintText.get())) {
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // initData reads getIntent(), so the new intent must be set first; otherwise the old
        // extras would be shown again.
        setIntent(intent);
        initData();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public MiddleHandleViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MiddleHandleViewModel.class);
    }
}

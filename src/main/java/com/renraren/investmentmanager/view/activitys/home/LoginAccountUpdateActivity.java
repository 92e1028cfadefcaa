/*
 * Collects a phone number and SMS code to finish setting up an account from third-party login
 * data. show() packs an access token, openId, unionId and nickname into extras, and initParam
 * reads them back, finishing if any of the first three is empty. Text changes in the phone and
 * code fields drive the submit button's style and the send-code button's enabled state through
 * codeSentEvent. Send-code validates the number, asks the view model to send a code and, on
 * success, starts a 60-second countdown on a main-looper handler. The countingDown flag links that
 * countdown to the text watcher. Submit validates the input and calls updateAccountInfo with the
 * unionId and area code.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.FormValidator;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.LoginAccountUpdateViewModel;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.vdurmont.emoji.EmojiParser;

import io.reactivex.Observable;

import unnamed.ActivityContract;
import unnamed.LoginAccountUpdateBinding;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import androidx.core.content.res.ResourcesCompat;

@SuppressLint("CheckResult")
public class LoginAccountUpdateActivity extends XBaseActivity<LoginAccountUpdateBinding, LoginAccountUpdateViewModel> implements ActivityContract {
    /**
     * Extra keys shared by show() and initParam, so the same constants are used for writing and
     * for reading.
     */
    private static final String access_token = "access_token";
    private static final String openId = "openId";
    private static final String unionId = "unionId";
    private static final String nickname = "nickname";
    private String accessTokenExtra;
    private String openIdExtra;
    private String unionIdExtra;
    /**
     * Set only in initParam; the two login identifiers are only checked for emptiness there, while
     * unionIdExtra is also sent on submit.
     */
    private String nickNameExtra;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_update;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        LogUtils.e(nickNameExtra);
        // The nickname is optional (initParam does not check it), so a null value leaves the field
        // untouched. Otherwise emoji are stripped with replaceAllEmojis before the text is stored.
        if (nickNameExtra != null) {
            handler.post(() -> viewModel.passwordText.set(EmojiParser.replaceAllEmojis(nickNameExtra, "")));
        }
    }

    public static void show(Activity activity, String accessToken, String openId, String unionId, String nickname){

        Intent intent = new Intent(activity,LoginAccountUpdateActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString(access_token, accessToken);
        bundle.putString(LoginAccountUpdateActivity.openId, openId);
        bundle.putString(LoginAccountUpdateActivity.unionId, unionId);
        bundle.putString(LoginAccountUpdateActivity.nickname, nickname);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent == null) finish();
        accessTokenExtra = intent.getStringExtra(access_token);
        openIdExtra = intent.getStringExtra(openId);
        unionIdExtra = intent.getStringExtra(unionId);
        nickNameExtra = intent.getStringExtra(nickname);
        // Only the access token, openId and unionId are required; an empty or missing value for
        // any of them closes the screen.
        if (TextUtils.isEmpty(accessTokenExtra)
                || TextUtils.isEmpty(openIdExtra)
                || TextUtils.isEmpty(unionIdExtra)) {
            finish();
        }
        // the access token is kept out of the log
        LogUtils.e(openIdExtra, unionIdExtra);
    }

    @Override
    public LoginAccountUpdateViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LoginAccountUpdateViewModel.class);
    }
    /**
     * Bound to the main looper so the posted nickname update and every countdown tick run on the
     * UI thread; onDestroy clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from a successful code send until the countdown reaches zero. While it is set, the text
     * watcher leaves codeSentEvent alone, so typing cannot re-enable the send button
     * mid-countdown.
     */
    private boolean countingDown;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // combineLatest emits only after both fields have emitted, and RxTextView.textChanges
        // emits the current text on subscription, so the buttons get their initial state straight
        // away.
        Observable.combineLatest(RxTextView.textChanges(binding.phoneEdit),
                RxTextView.textChanges(binding.codeEdit),
                (charSequence, charSequence2) -> {
                    viewModel.agreeChecked.set(charSequence.length() > 0);
                    if (!countingDown) {
                        // An 8-character phone entry enables sending a code; 7 characters keep it
                        // disabled.
                        viewModel.codeSentEvent.setValue(charSequence.length() > 7);
                    }
                    // True only when both the phone and code fields are non-empty; this value
                    // drives the submit button below.
                    return !TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(charSequence2);
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean charSequence) throws Exception {
                binding.submitButton.setClickable(charSequence);
                if (charSequence) {
                    binding.submitButton.setBackgroundResource(R.drawable.shape_button_background_click);
                    binding.submitButton.setTextColor(Color.WHITE);
                } else {
                    binding.submitButton.setBackgroundResource(R.drawable.shape_button_background_normal);
                    binding.submitButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.textColor, null));
                }
            }
        });

        binding.clearButton.setOnClickListener(v -> {
            binding.phoneEdit.setText("");
            binding.phoneEdit.requestFocus();
        });

        binding.sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_duanxinyanzhengma_fasongyanzhengma);
                String phone = binding.phoneEdit.getText().toString();
                String areaCode = binding.areaCodeText.getText().toString();
                boolean mobile = FormValidator.getInstance()
                        .isMobile(phone, areaCode);
                // An invalid number shows a toast and stops here, so no code request is made.
                if (!mobile) {
                    viewModel.toast(ResourceUtils.getStringById(R.string.the_mobile_phone_number_format_is_incorrect));
                    return;
                }
                viewModel.sendPhoneCode(phone, binding.areaCodeText.getText().toString().trim(), new ActionCallback<Boolean>() {

                    @Override
                    public void call(Boolean response) {
                        // A null or false response leaves focus, the flag and the button as they
                        // were; no countdown starts.
                        if (response == null || !response) return;
                        binding.codeEdit.setFocusable(true);
                        binding.codeEdit.setFocusableInTouchMode(true);
                        binding.codeEdit.requestFocus();
                        countingDown = true;
                        // The first tick comes after one second and shows 60, then decrements.
                        // Ticks show 60 down to 1, and the 61st tick sees 0, ends the countdown
                        // and restores the button text, about 61 seconds in all.
                        handler.postDelayed(new Runnable() {
                            private int secondsLeft = 60;

                            @Override
                            public void run() {
                                boolean isFinish = secondsLeft <= 0;
                                Boolean codeSent = viewModel.codeSentEvent.getValue();
                                // A null value counts as false. The event is written only when the
                                // button state differs from isFinish: it is false (disabled)
                                // during the countdown and true at the end, which avoids
                                // triggering the observer for no change.
                                if ((codeSent != null && codeSent) != isFinish) {
                                    viewModel.codeSentEvent.setValue(isFinish);
                                }
                                if (isFinish) {
                                    secondsLeft = 0;
                                    countingDown = false;
                                    viewModel.sendCodeButtonText.set(ResourceUtils.getStringById(R.string.get_verification_code));
                                } else {
                                    viewModel.sendCodeButtonText.set(ResourceUtils.getStringById(R.string.may_retry_after__seconds, String.valueOf(secondsLeft--)));
                                    handler.postDelayed(this, 1000L);
                                }
                            }
                        }, 1000L);
                    }
                });
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_wanshanziliao_wancheng);
                SoftKeyBoardUtil.hideKeyBoard(binding.codeEdit);
                String phone = binding.phoneEdit.getText().toString();
                String code = binding.codeEdit.getText().toString();
                boolean mobile = FormValidator.getInstance()
                        .isMobile(phone, binding.areaCodeText.getText().toString().trim());
                // Unlike the send-code button, an invalid number or an empty code returns here
                // with no message.
                if (!mobile) {
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    return;
                }

                SoftKeyBoardUtil.hideKeyBoard(binding.codeEdit);
                // The area code is trimmed, the same way as for the code request, so both calls
                // get the same value.
                viewModel.updateAccountInfo(phone, code, unionIdExtra, binding.areaCodeText.getText().toString().trim());
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_denglushouye_dengluchenggong);

            }
        });
        // Turns codeSentEvent into the send button's colour and enabled state; a null value is
        // treated as disabled.
        viewModel.codeSentEvent.observe(this, aBoolean -> {
            boolean isMatches = aBoolean != null && aBoolean;
            binding.sendCodeButton.setTextColor(getResources().getColor(isMatches ? R.color.c0080ff : R.color.c909399));
            binding.sendCodeButton.setEnabled(isMatches);

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result for request code 117 carries the chosen "area_code"; a missing data intent is
        // ignored.
        if(117 == requestCode) {
            if(data != null) {
                String areaCodeStr = data.getStringExtra("area_code");
                binding.areaCodeText.setText(areaCodeStr);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Removes the pending countdown and nickname posts before teardown, so no tick touches the
        // binding after the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

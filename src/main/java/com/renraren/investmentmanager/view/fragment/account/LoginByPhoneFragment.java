/*
 * Runs the phone-number and SMS-code login screen. initData wires the text watchers, click
 * handlers and agreement links onto the data binding. State lives in a LoginHolderViewModel scoped
 * to the host activity. The phone and code text feed one combined stream that styles the login
 * button and sets booleanEvent, which initViewObservable turns into the enabled state of the
 * request-code button. A successful code request starts a one-second countdown on a main-looper
 * handler that drives the same booleanEvent and the code label. Login and WeChat sign-in go ahead
 * only when paperCheckedEvent holds true.
 */
package com.renraren.investmentmanager.view.fragment.account;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.FormValidator;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.home.LoginHolderActivity;
import com.renraren.investmentmanager.view.activitys.home.PrivacyPaperActivity;
import com.renraren.investmentmanager.view.activitys.home.UserPaperActivity;
import com.renraren.investmentmanager.viewmodel.LoginHolderViewModel;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;

import unnamed.FragmentLoginPhoneBinding;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.SpanBuilder;
import unnamed.ClickableColorSpan;
import androidx.core.content.res.ResourcesCompat;

public class LoginByPhoneFragment extends XBaseFragment<FragmentLoginPhoneBinding, LoginHolderViewModel> {
    /**
     * Phone number read from the "userPhone" argument in initParam; initData puts it into the
     * phone input only when it is non-empty.
     */
    private String mUserPhone;

    /**
     * Bound to the main looper so the countdown runnables run on the UI thread, where LiveData
     * setValue may be called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void initData() {
        super.initData();

        // combineLatest emits only once both fields have emitted; RxTextView.textChanges emits the
        // current text on subscribe, so the button state is computed at once.
        Observable.combineLatest(RxTextView.textChanges(binding.etInputPhone), RxTextView.textChanges(binding.etPhoneCode), new BiFunction<CharSequence, CharSequence, Boolean>() {
            @SuppressLint("CheckResult")
            @Override
            public Boolean apply(CharSequence phone, CharSequence code) throws Exception {
                // booleanEvent turns true once the phone text is longer than 7 characters, e.g. 8
                // digits enable the request-code button and 7 do not; this runs on every
                // keystroke, even during a countdown.
                viewModel.paperAgreed.set(phone.length() > 0);
                viewModel.booleanEvent.setValue(phone.length() > 7);
                // Only checks that neither field is empty; the phone format is checked later, in
                // the click handlers.
                return !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code);
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isCanClick) throws Exception {
                // setClickable decides whether taps reach the login listener; the branches below
                // only change its look.
                binding.btnLogin.setClickable(isCanClick);
                if (isCanClick) {
                    binding.btnLogin.setBackgroundResource(R.drawable.shape_button_background_click);
                    binding.btnLogin.setTextColor(Color.WHITE);
                } else {
                    binding.btnLogin.setBackgroundResource(R.drawable.shape_button_background_unable_click);
                    binding.btnLogin.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                }
            }
        });

        binding.cbEnableUserPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the shared checked flag; the observer registered below redraws the
                // checkbox image from it.
                Boolean value = viewModel.paperCheckedEvent.getValue();
                viewModel.paperCheckedEvent.setValue(!value);
            }
        });

        // setText also fires textChanges, so the combined stream recomputes both button states for
        // the prefilled number.
        if (!TextUtils.isEmpty(mUserPhone)) {
            binding.etInputPhone.setText(mUserPhone);
        }

        // Builds the agreement line: the intro string, then two link-colored clickable spans
        // joined by a full-width comma, each opening its own document activity.
        int linkColor = Color.parseColor("#0062ff");
        SpanBuilder spanBuilder = new SpanBuilder();
        spanBuilder.append(ResourceUtils.getStringById(R.string.i_have_read_and_agree));

        ClickableColorSpan privacyPaper = new ClickableColorSpan(binding.tvUserPaper, (widget, span) -> {
            startActivity(PrivacyPaperActivity.class);
        });
        privacyPaper.setText(ResourceUtils.getStringById(R.string.service_agreement_privacy_policy));
        privacyPaper.setNormalTextColor(linkColor);
        spanBuilder.append(privacyPaper);
        spanBuilder.append("，");

        ClickableColorSpan userPaper = new ClickableColorSpan(binding.tvUserPaper, (widget, span) -> {
            startActivity(UserPaperActivity.class);
        });
        userPaper.setText(ResourceUtils.getStringById(R.string.legal_statement));
        userPaper.setNormalTextColor(linkColor);
        spanBuilder.append(userPaper);

        binding.tvUserPaper.setText(spanBuilder.build());

        // A null flag is drawn as unchecked.
        viewModel.paperCheckedEvent.observe(this, checked -> binding.cbEnableUserPaper.setImageResource(checked != null && checked ? R.mipmap.img_all_check : R.mipmap.img_all_no_check));

        binding.tvRequestPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_duanxinyanzhengma_fasongyanzhengma);
                String phone = binding.etInputPhone.getText().toString();
                // The number is validated against the area code shown in textViewHint; a bad
                // format shows a toast and no request is sent.
                if (!FormValidator.getInstance().isMobile(phone, binding.textViewHint.getText().toString())) {
                    viewModel.toast(ResourceUtils.getStringById(R.string.the_mobile_phone_number_format_is_incorrect));
                    return;
                }
                viewModel.sendPhoneCode(phone, binding.textViewHint.getText().toString().trim(), new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean sent) {
                        if (sent != null && sent) {
                            // After a 100 ms delay, moves focus to the code field and hides the
                            // soft keyboard.
                            RxHelper.timer(100, () -> {
                                binding.etPhoneCode.setFocusable(true);
                                binding.etPhoneCode.setFocusableInTouchMode(true);
                                binding.etPhoneCode.requestFocus();
                                KeyboardUtils.hideSoftInput(getActivity());
                            });
                            // Countdown: the first tick runs after 1 s. Each tick shows the
                            // current count, decrements it and reposts itself 1 s later, so the
                            // label reads 60 down to 1. At about 61 s the count is 0, the get-code
                            // label comes back and the runnable stops reposting.
                            handler.postDelayed(new Runnable() {
                                private int remainingSeconds = 60;

                                @Override
                                public void run() {
                                    // false while counting, so the request-code button stays
                                    // disabled; true only on the final tick.
                                    final boolean isEnable = remainingSeconds <= 0;
                                    Boolean aBoolean = viewModel.booleanEvent.getValue();
                                    // Writes only on a change, so observers are not re-notified
                                    // each second; this also disables the button again if typing
                                    // set booleanEvent true during the countdown.
                                    if ((aBoolean != null && aBoolean) != isEnable)
                                        viewModel.booleanEvent.setValue(isEnable);

                                    if (remainingSeconds <= 0) {
                                        // Clamps the count so later runs cannot go negative.
                                        remainingSeconds = 0;
                                        viewModel.verificationCodeLabel.set(ResourceUtils.getStringById(R.string.get_verification_code));
                                        return;
                                    } else
                                        viewModel.verificationCodeLabel.set(ResourceUtils.getStringById(R.string.may_retry_after__seconds, String.valueOf(remainingSeconds--)));
                                    handler.postDelayed(this, 1000);
                                }
                            },1000);
                        }
                    }
                });
            }
        });

        binding.ivClearPhone.setOnClickListener(view -> {
            binding.etInputPhone.setText("");
            binding.etInputPhone.requestFocus();
        });

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: phone format, then a non-empty code (both fail without a
                // message), then agreement, and only then the login request.
                KeyboardUtils.hideSoftInput(getActivity());
                String phone = binding.etInputPhone.getText().toString();
                String code = binding.etPhoneCode.getText().toString();
                if (!FormValidator.getInstance().isMobile(phone, binding.textViewHint.getText().toString().trim())) {
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    return;
                }

                // Without the agreement checked, showUserPaperRemind is called with the checkbox
                // view and login does not start.
                Boolean value = viewModel.paperCheckedEvent.getValue();
                if (!value) {
                    viewModel.showUserPaperRemind(requireActivity(), binding.cbEnableUserPaper);
                    return;
                }

                KeyboardUtils.hideSoftInput(getActivity());
                viewModel.startLoginByPhoneCode(phone, code, binding.textViewHint.getText().toString().trim());
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_denglushouye_dengluchenggong);
            }
        });

        binding.tvSkipPasswordFragment.setOnClickListener(view -> {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_duanxinyanzhengma_mima);
            FragmentActivity activity = requireActivity();
            // Only a LoginHolderActivity host can switch screens; the agreement flag is cleared
            // first, so the password screen starts unchecked.
            if (activity instanceof LoginHolderActivity) {
                viewModel.paperCheckedEvent.setValue(false);
                ((LoginHolderActivity) activity).skipInputPasswordFragment();
            }
        });

        binding.loginByWX.setOnClickListener(view -> {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_duanxinyanzhengma_weixin);
            Boolean value = viewModel.paperCheckedEvent.getValue();
            // WeChat sign-in also needs the agreement checked, then an installed WeChat client,
            // before the view model's skipWX is called.
            if (!value) {
                viewModel.showUserPaperRemind(requireActivity(), binding.cbEnableUserPaper);
                return;
            }
            boolean wx = UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
            if (!wx) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.wechat_client_not_installed));
                return;
            }
            viewModel.skipWX();
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        // Assumes arguments were supplied; mUserPhone stays null when the key is absent.
        Bundle arguments = getArguments();
        mUserPhone = arguments.getString("userPhone");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // booleanEvent sets both the request-code button's color and its enabled state; null
        // counts as disabled.
        viewModel.booleanEvent.observe(this, verifyEnable -> {
            boolean hasWriteUserPhoneNumbers = verifyEnable != null && verifyEnable;
            binding.tvRequestPhoneCode.setTextColor(getResources().getColor(hasWriteUserPhoneNumbers ? R.color.c0080ff : R.color.c909399));
            binding.tvRequestPhoneCode.setEnabled(hasWriteUserPhoneNumbers);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng page tracking pairs onPageStart in onResume with onPageEnd here, using the same
        // page name string.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_verification_code_login));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_verification_code_login));
    }

    public void setAreaCode(String areaCode){
        // The shown area code is what validation, sendPhoneCode and startLoginByPhoneCode read, so
        // changing it changes how numbers are checked and sent.
        binding.textViewHint.setText(areaCode);
    }

    @Override
    public LoginHolderViewModel initViewModel() {
        // The view model comes from the activity's scope, so the host activity and any other
        // fragment asking with the same owner get this same instance.
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(requireActivity().getApplication());
        return ViewModelProviders.of(requireActivity(), factory).get(LoginHolderViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_login_phone;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 32;
    }
}

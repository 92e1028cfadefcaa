/*
 * Password login screen that wires the account and password fields, the agreement checkbox and its
 * link text, and the login, forgot-password, switch and WeChat buttons to a LoginHolderViewModel.
 * The view model is taken from the host activity, so its agreement state is shared with the
 * code-login page. Both login and WeChat first require the agreement LiveData to be true;
 * otherwise the view model shows a reminder anchored on the checkbox. An Rx stream over both
 * fields drives the login button's look, and the view model's reset-password event opens the
 * forgot-password flow.
 */
package com.renraren.investmentmanager.view.fragment.account;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.home.LoginHolderActivity;
import com.renraren.investmentmanager.view.activitys.home.PrivacyPaperActivity;
import com.renraren.investmentmanager.view.activitys.home.SendGetPassWordCodeActivity;
import com.renraren.investmentmanager.view.activitys.home.UserPaperActivity;
import com.renraren.investmentmanager.viewmodel.LoginHolderViewModel;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;

import com.jakewharton.rxbinding2.widget.RxTextView;

import unnamed.ClickableColorSpan;
import unnamed.FragmentLoginPasswordBinding;
import androidx.core.content.res.ResourcesCompat;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import unnamed.SpanBuilder;

/**
 * 账号密码登录，与验证码登录共用 LoginHolderActivity 的 LoginHolderViewModel
 */
public class LoginByPasswordFragment extends XBaseFragment<FragmentLoginPasswordBinding, LoginHolderViewModel> {

    /**
     * Tracks whether the password is shown as plain text; it starts false, so the first tap on the
     * eye icon reveals it.
     */
    private boolean passwordShown = false;

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();

        // 账号、密码都不为空时登录按钮可点
        Observable.combineLatest(RxTextView.textChanges(binding.etAccountInput), RxTextView.textChanges(binding.etPasswordInput), new BiFunction<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence account, CharSequence password) throws Exception {
                // apply runs on every change to either field, so this shared flag follows the
                // account field on each keystroke, including password edits.
                viewModel.accountInputting.set(account.length() > 0);
                return !TextUtils.isEmpty(account) && !TextUtils.isEmpty(password);
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isCanClick) throws Exception {
                // setClickable only affects taps; the click handler below still rechecks both
                // fields itself.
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

        // A null value counts as unchecked, so the first tap sets it to true.
        binding.cbEnableUserPaper.setOnClickListener(v -> {
            Boolean value = viewModel.paperCheckedEvent.getValue();
            viewModel.paperCheckedEvent.setValue(value == null || !value);
        });

        int linkColor = Color.parseColor("#0062ff");
        // Builds the agreement line: the lead-in text, then two clickable links separated by a
        // full-width comma, each opening its own activity.
        SpanBuilder spanBuilder = new SpanBuilder();
        spanBuilder.append(ResourceUtils.getStringById(R.string.i_have_read_and_agree));
        ClickableColorSpan privacyPaper = new ClickableColorSpan(binding.userPaper, (widget, span) -> startActivity(PrivacyPaperActivity.class));
        privacyPaper.setText(ResourceUtils.getStringById(R.string.service_agreement_privacy_policy));
        privacyPaper.setNormalTextColor(linkColor);
        spanBuilder.append(privacyPaper);
        spanBuilder.append("，");
        ClickableColorSpan userPaper = new ClickableColorSpan(binding.userPaper, (widget, span) -> startActivity(UserPaperActivity.class));
        userPaper.setText(ResourceUtils.getStringById(R.string.legal_statement));
        userPaper.setNormalTextColor(linkColor);
        spanBuilder.append(userPaper);
        binding.userPaper.setText(spanBuilder.build());

        // Bound to this fragment's lifecycle; null and false both show the unchecked image.
        viewModel.paperCheckedEvent.observe(this, checked -> binding.cbEnableUserPaper.setImageResource(checked != null && checked ? R.mipmap.img_all_check : R.mipmap.img_all_no_check));

        binding.ivClearAccount.setOnClickListener(view -> {
            binding.etAccountInput.setText("");
            binding.etAccountInput.requestFocus();
        });

        binding.ivShowPassword.setOnClickListener(view -> {
            passwordShown = !passwordShown;
            binding.etPasswordInput.setTransformationMethod(passwordShown
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Puts the caret back at the end of the text after the transformation method is
            // switched.
            binding.etPasswordInput.setSelection(binding.etPasswordInput.getText().length());
        });

        binding.btnLogin.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getActivity());
            // Only the account is trimmed, so an all-space account counts as empty while spaces in
            // the password are kept.
            String account = binding.etAccountInput.getText().toString().trim();
            String password = binding.etPasswordInput.getText().toString();
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                return;
            }
            // 与验证码登录相同：账号密码之后才提示勾选协议
            Boolean value = viewModel.paperCheckedEvent.getValue();
            if (value == null || !value) {
                viewModel.showUserPaperRemind(requireActivity(), binding.cbEnableUserPaper);
                return;
            }
            viewModel.startLoginByPassword(account, password);
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_denglushouye_dengluchenggong);
        });

        binding.forgetPassword.setOnClickListener(view -> startActivity(SendGetPassWordCodeActivity.class));

        binding.skipPhone.setOnClickListener(view -> {
            FragmentActivity activity = requireActivity();
            // With any other host the tap does nothing, and the agreement state is left unchanged.
            if (activity instanceof LoginHolderActivity) {
                // 切换后协议勾选重新开始
                viewModel.paperCheckedEvent.setValue(false);
                ((LoginHolderActivity) activity).skipInputPhoneFragment();
            }
        });

        binding.loginByWX.setOnClickListener(view -> {
            // The agreement is checked before the WeChat client, so an unchecked box shows the
            // reminder even when the client is missing.
            Boolean value = viewModel.paperCheckedEvent.getValue();
            if (value == null || !value) {
                viewModel.showUserPaperRemind(requireActivity(), binding.cbEnableUserPaper);
                return;
            }
            // The installed check comes from the Umeng share SDK; without the client only a toast
            // is shown and skipWX is not called.
            boolean wx = UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
            if (!wx) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.wechat_client_not_installed));
                return;
            }
            viewModel.skipWX();
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 服务端要求重置密码（-555）：进入找回密码
        viewModel.resetPasswordEvent.observe(this, unused -> startActivity(SendGetPassWordCodeActivity.class));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name, so the analytics span
        // covers only the time the page is visible.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_login));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_login));
    }

    @Override
    public LoginHolderViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(requireActivity().getApplication());
        // 与 Activity 及验证码登录页共用同一个 ViewModel
        return ViewModelProviders.of(requireActivity(), factory).get(LoginHolderViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_login_password;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}

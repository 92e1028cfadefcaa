/*
 * Hosts the login fragments in the R.id.login_holder container, starting with the phone fragment,
 * which gets the "userPhone" extra as an argument. Switching between the password and phone
 * fragments does not add to the back stack. A locked account shows a dialog that offers a password
 * reset. A successful login updates the app state and, 1.5 seconds later, either returns the
 * caller's result code or starts LoginInitActivity for a result. Any activity result other than
 * the area-code pick opens MainActivity and finishes, which is how returning from
 * LoginInitActivity reaches the main screen. onNewIntent re-reads the extras and reloads the phone
 * fragment.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.fragment.account.LoginByPasswordFragment;
import com.renraren.investmentmanager.view.fragment.account.LoginByPhoneFragment;
import com.renraren.investmentmanager.viewmodel.LoginHolderViewModel;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivityContract;
import unnamed.LoginHolderBinding;

@SuppressLint("CheckResult")
public class LoginHolderActivity extends XBaseActivity<LoginHolderBinding, LoginHolderViewModel> implements ActivityContract {


    private int mRequestCode;
    /**
     * Both default to -1 when the extra is missing, as with a plain show(activity) launch.
     * mResultCode then decides how a login success ends.
     */
    private int mResultCode;
    private String mUserPhone;


    /**
     * Created once with the activity and reused on every switch, so each fragment instance
     * persists across loadFragment calls.
     */
    private final LoginByPasswordFragment passwordFragment = new LoginByPasswordFragment();
    private final LoginByPhoneFragment phoneFragment = new LoginByPhoneFragment();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_holder;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        // The phone passed in the extras is handed to the phone fragment as its "userPhone"
        // argument before it is loaded.
        Bundle bundle=new Bundle();
        bundle.putString("userPhone",mUserPhone);
        phoneFragment.setArguments(bundle);
        skipInputPhoneFragment();
    }

    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity,LoginHolderActivity.class));
    }
    /**
     * The same requestCode is both stored in the extras and used as the startActivityForResult
     * code, so the caller gets mResultCode back under its own request code.
     */
    public static void show(Activity activity, int requestCode, int resultCode) {
        Intent intent = new Intent(activity,LoginHolderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", requestCode);
        bundle.putInt("result_code", resultCode);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,requestCode);
    }
    @Override
    public void initParam() {
        super.initParam();
        mRequestCode = getIntent().getIntExtra("request_code", -1);
        mResultCode = getIntent().getIntExtra("result_code", -1);
        mUserPhone = getIntent().getStringExtra("userPhone");
    }

    @Override
    public LoginHolderViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LoginHolderViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.accountLockedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                LikeIOSDialog dialog = new LikeIOSDialog(LoginHolderActivity.this, R.layout.dialog_edit_password);
                dialog.setTitle(ResourceUtils.getStringById(R.string.your_account_has_been_frozen__please_reset_the_password_to_unfreeze_the_account));
                dialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_no:
                                dialog.dismiss();
                                break;
                            case R.id.tv_yes:
                                dialog.dismiss();
                                startActivity(SendGetPassWordCodeActivity.class);
                                break;
                        }
                    }
                });
                dialog.show(Gravity.CENTER);
            }
        });
        viewModel.loginSuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                AppManager.getInstance().updateAppState(true, null);
                // Waits 1500 ms after updating the app state before leaving the screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, show(activity, 5, 10) sets mResultCode to 10, so the caller
                        // gets result 10 and this screen closes. show(activity) leaves -1, so
                        // LoginInitActivity is started with code 61300.
                        if(mResultCode != -1) {
                            setResult(mResultCode);
                            finish();
                        } else {
                            startActivityForResults(LoginInitActivity.class, null, 61300);
                            overridePendingTransition(0, 0);

                        }


                    }
                }, 1500);
            }
        });
    }

    /**
     * 切换Fragment
     *
     * @param frag
     * @param isChange true  加入回退栈
     *                 false 不加入回退栈
     */
    public void loadFragment(Fragment frag, boolean isChange) {
        FragmentManager fManager = getSupportFragmentManager();
        FragmentTransaction fTransaction = fManager.beginTransaction();
        // The first fragment is added to an empty container and later ones replace it; the class
        // name serves as both the tag and the back-stack name.
        if (fManager.findFragmentById(R.id.login_holder) == null) {
            fTransaction.add(R.id.login_holder, frag, frag.getClass().getName());
        } else {
            fTransaction.replace(R.id.login_holder, frag, frag.getClass().getName());
        }
        if (isChange) { //设置进行Fragmen回退的mode
            fTransaction.addToBackStack(frag.getClass().getName());
        }
        //执行事务
        fTransaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(117 == requestCode) {
            if(data != null) {
                String areaCodeStr = data.getStringExtra("area_code");
                phoneFragment.setAreaCode(areaCodeStr);
            }
        } else {
            // Every request code except 117, including 61300 from LoginInitActivity, ends here by
            // opening the main screen and closing the login host.
            startActivity(MainActivity.class);
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        event.getKeyCode();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so initParam reads the new extras instead of those from the
        // first launch.
        setIntent(intent);
        //设置传递过来的数据
        initParam();
        //再次初始化页面
        initData();
    }
    /**
     * 友盟页面统计
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_login));
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_login));
    }

    /**
     * 跳转到输入密码界面
     */
    public void skipInputPasswordFragment() {
        loadFragment(passwordFragment, false);
    }

    /**
     * 跳转到输入手机号码界面
     */
    public void skipInputPhoneFragment() {
        loadFragment(phoneFragment, false);
    }

}

/*
 * Shows a user's profile loaded by crm id and offers call, mail and copy actions for the phone
 * number and email. initParam reads the crm_id extra and initData asks the view model for the
 * profile. initViewObservable answers the view model's events: the loaded user fills the avatar
 * and the button background, and the phone and email events each open a bottom dialog. onResume
 * and onPause bracket the page for Umeng analytics.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ClipboardUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.viewmodel.UserInfoViewModel;
import com.umeng.analytics.MobclickAgent;

import unnamed.UserInfoBindingBase;

public class UserInfoActivity extends XBaseActivity<UserInfoBindingBase, UserInfoViewModel> {
    /**
     * Set from the crm_id extra, null if absent, and passed as is to getUserDesc.
     */
    private String mCrmId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        binding.headView.setHeadSize(48);
        // Starts the profile load; the result arrives through userInfoLoadedEvent.
        viewModel.getUserDesc(mCrmId);
    }

    @Override
    public void initParam() {
        super.initParam();
        mCrmId = getIntent().getStringExtra("crm_id");

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.userInfoLoadedEvent.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(@Nullable UserInfoBean user) {
                binding.headView.setHead(user.userImg, user.name);
                // userStatus 1 picks the unable-click background and any other value the clickable
                // one; only the background changes here.
                binding.actionButton.setBackground(user.userStatus == 1
                        ? getDrawable(R.drawable.shape_button_background_unable_click)
                        : getDrawable(R.drawable.shape_button_background_click));
            }
        });

        viewModel.mobileCopyEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String phone) {
                LikeIOSDialog phoneDialog = new LikeIOSDialog(UserInfoActivity.this, R.layout.dialog_user_phone);
                phoneDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            // ACTION_DIAL only opens the dialer with the number filled in, so no
                            // call permission is needed; the dialog closes first.
                            case R.id.tv_call:
                                dialog.dismiss();
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                startActivity(intent);
                                break;

                            case R.id.tv_copy:
                                // Copies the raw number and confirms with a toast.
                                ClipboardUtils.copyText(phone);
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.replicated));
                                dialog.dismiss();
                                break;

                            // Any other view just dismisses the dialog.
                            default:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                phoneDialog.show(Gravity.BOTTOM);
            }
        });

        viewModel.emailCopyEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String email) {
                LikeIOSDialog chooseDialog = new LikeIOSDialog(UserInfoActivity.this, R.layout.dialog_user_email);
                chooseDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            // In the email layout the tv_call id sends mail: ACTION_SENDTO with a
                            // mailto URI limits the choice to mail apps, with empty subject and
                            // body.
                            case R.id.tv_call:
                                dialog.dismiss();
                                // If no app handles the intent, startActivity throws
                                // ActivityNotFoundException, which is caught and ignored; the
                                // dialog is already dismissed.
                                try {
                                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                                    intent.setData(Uri.parse("mailto:" + email));
                                    intent.putExtra(Intent.EXTRA_SUBJECT, "");
                                    intent.putExtra(Intent.EXTRA_TEXT, "");
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {

                                }
                                break;

                            case R.id.tv_copy:
                                ClipboardUtils.copyText(email);
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.replicated));
                                dialog.dismiss();
                                break;

                            default:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                chooseDialog.show(Gravity.BOTTOM);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page started in onResume, using the same string so the pair matches.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_user_info));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_user_info));
    }

    @Override
    public UserInfoViewModel initViewModel() {
        // The factory builds the view model, and the provider returns the same instance across
        // configuration changes.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(UserInfoViewModel.class);
    }
}

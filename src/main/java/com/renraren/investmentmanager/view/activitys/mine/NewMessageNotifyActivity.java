/*
 * Shows the new-message notification settings screen and asks the user to confirm before every
 * notification is switched off. On load the view model sets the starting switch state. When the
 * close-all switch is chosen, the view model emits confirmEvent, and the observer opens a bottom
 * dialog whose taps come back to onClick. A tap on the close-all view turns off both the
 * registration and the prompts, while any other tap switches everything back on.
 */
package com.renraren.investmentmanager.view.activitys.mine;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.viewmodel.NewMessageNotifyViewModel;

import unnamed.NewMessageNotifyBinding;

/**
 * @Description 新消息通知
 */
public class NewMessageNotifyActivity extends XBaseActivity<NewMessageNotifyBinding, NewMessageNotifyViewModel>
        implements OnClickListener, OnDismissListener {

    /**
     * Holds the last value carried by confirmEvent; it is written each time, just before the
     * confirmation dialog opens.
     */
    private Boolean mIsCloseAll;


    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_message_notify;
    }

    @Override
    public void initData() {
        super.initData();
        //初始化开关状态
        viewModel.initSwitchState();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //选中了关闭所有消息通知的开关
        viewModel.confirmEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                mIsCloseAll = aBoolean;

                //再次询问用户确认
                LikeIOSDialog dialog = new LikeIOSDialog(NewMessageNotifyActivity.this,
                        R.layout.dialog_close_all_notify);
                // The activity itself receives the dialog's clicks and its dismissal, so onClick
                // below decides what happens to the switches.
                dialog.setOnClickListener(NewMessageNotifyActivity.this);
                dialog.setOnDismissListener(NewMessageNotifyActivity.this);
                dialog.show(Gravity.BOTTOM);
            }
        });
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // Every view other than tv_close_all counts as a refusal, so all switches are reopened
        // rather than left off.
        if (view.getId() != R.id.tv_close_all) {
            dialog.dismiss();
            //重新打开所有消息通知的开关
            viewModel.openAllSwitch();
        } else {
            // 确认关闭所有消息通知
            dialog.dismiss();
            //关闭所有消息的登记
            viewModel.switchAllNofify(false);
            //关闭所有消息提示
            viewModel.closeAllNotify();
        }
    }

    @Override
    public void onDismiss(DialogPlus dialog) {
        dialog.dismiss();
    }

    /**
     * The ViewModel comes from the app's factory singleton, and ViewModelProviders keeps one
     * instance for this activity across configuration changes.
     */
    @Override
    public NewMessageNotifyViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        NewMessageNotifyViewModel viewModel = ViewModelProviders.of(this,
                RenrarenViewModelFactory.getInstance(getApplication())).get(NewMessageNotifyViewModel.class);
        return viewModel;
    }

}

/*
 * Backs the settings screen: it sets the toolbar title and back icon, exposes one binding command
 * per settings row, and reads or writes the mobile-network task preference through the repository.
 * Most commands open a native activity or a Flutter page identified by a route string. Logout and
 * exit only raise events, so the observing view decides how to carry them out.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.home.AccountManagerActivity;
import com.renraren.investmentmanager.view.activitys.mine.AboutActivity;
import com.renraren.investmentmanager.view.activitys.mine.NetworkSetActivity;
import com.renraren.investmentmanager.view.activitys.mine.NewMessageNotifyActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SettingViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Raised by exitAppCommand; the view observing it performs the actual exit.
     */
    public SingleLiveEvent<Void> exitAppEvent = new SingleLiveEvent<>();
    /**
     * Raised by logoutCommand with no payload; the observer handles the logout flow.
     */
    public SingleLiveEvent<Void> logoutEvent = new SingleLiveEvent<>();

    //observable公有字段
    public ObservableInt bottomVisibility = new ObservableInt(View.GONE);
    /**
     * Title and back icon are set here, so they are ready before the layout binds.
     */
    public SettingViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.set));
        setBackIconVisible(View.VISIBLE);
    }

    //消息提醒通知
    public BindingCommand newMessageNotifyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(NewMessageNotifyActivity.class);
        }
    });

    //网络设置
    public BindingCommand networkSetCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(NetworkSetActivity.class);
        }
    });

    //语言设置
    public BindingCommand languageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens a Flutter page by route name rather than a native activity class.
            startFlutterActivity("language");
        }
    });

    //清理缓存
    public BindingCommand clearCacheCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startFlutterActivity("clear_cache");
        }
    });

    //账号管理
    public BindingCommand accountManagerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(AccountManagerActivity.class);

        }
    });

    //关于
    public BindingCommand aboutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(AboutActivity.class);
        }
    });

    //退出登录
    public BindingCommand logoutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            logoutEvent.call();
        }
    });

    //退出应用
    public BindingCommand exitAppCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            exitAppEvent.call();
        }
    });

    /**
     * Reads the stored setting for whether tasks may start on a mobile network, as kept by the
     * repository.
     */
    public boolean getCurrentSet() {
        return model.getMobileNetworkCanStartTask();
    }

    /**
     * Writes that same setting through the repository.
     */
    public void setMobileNetWordCanStartTask(boolean isCan){
        model.setMobileNetworkCanStartTask(isCan);
    }
}

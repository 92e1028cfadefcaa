/*
 * Backs the low-storage screen with bound commands: two start the Flutter screen with
 * "clear_cache", one stores false under "space_not_enough_ignore" and finishes, one exits the app,
 * and one fires finishEvent so the view can close itself.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.base.XBaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class RemainingSpaceViewModel extends XBaseViewModel<DataRepository> {
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

    public BindingCommand clearCacheCommand = new BindingCommand(() -> {
        startFlutterActivity("clear_cache");
    });

    public BindingCommand ignoreWarningCommand = new BindingCommand(() -> {
        // The preference is written before finish, so it is stored even as the screen closes.
        SPUtils.getInstance().put("space_not_enough_ignore", false);
        finish();
    });

    public BindingCommand exitAppCommand = new BindingCommand(() -> {
        AppUtils.exitApp();
    });

    public BindingCommand clearCacheFromWarningCommand = new BindingCommand(() -> {
        startFlutterActivity("clear_cache");
    });

    public BindingCommand finishCommand = new BindingCommand(() -> {
        finishEvent.call();
    });

    public RemainingSpaceViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

}

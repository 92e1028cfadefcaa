/*
 * Backs a screen that offers two ways to start a group chat. Each command reports a tracking point
 * and then opens the matching creation screen. The constructor sets the title and shows the back
 * icon. While the bus is registered, any FinishLaunchGroupEvent closes this screen, so a creation
 * flow started from here can dismiss it.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.event.FinishLaunchGroupEvent;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.guide.CreateProjectGroupActivity;
import com.renraren.investmentmanager.view.activitys.home.CreateGroupActivity;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.RxDisposables;

public class LaunchGroupViewModel extends ToolbarViewModel<DataRepository> {

    private Disposable rxBusDisposable;

    /**
     * The tracking call runs before startActivity, so the click is reported before navigation
     * begins.
     */
    public BindingCommand createGroupCommand = new BindingCommand(() -> {
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_shouye_iahao_faqiqunliao_putongqun);
        startActivity(CreateGroupActivity.class);
    });

    //发起项目群
    public BindingCommand createProjectGroupCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_shouye_jiahao_faqiqunliao_xiangmuqun);
            startActivity(CreateProjectGroupActivity.class);
        }
    });

    public LaunchGroupViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.launch_a_group_chat));
        setBackIconVisible(View.VISIBLE);
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The event's contents are not read here; any posted instance ends this screen. The handle
        // is kept so removeRxBus can release the subscription.
        rxBusDisposable = RxBus.getDefault().toObservable(FinishLaunchGroupEvent.class)
                .subscribe(s -> {
                    finish();
                });
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxBusDisposable);
    }
}

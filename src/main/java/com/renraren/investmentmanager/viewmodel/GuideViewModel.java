/*
 * Drives a welcome screen with a close action and two entry points: creating a project group or
 * joining a project. Each click is logged through BuriedPointReporter before its screen opens.
 * While the bus is registered, any FinishGuideEvent posted on the default RxBus closes the screen.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.event.FinishGuideEvent;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.activitys.guide.CreateProjectGroupActivity;
import com.renraren.investmentmanager.view.activitys.project.JoinProjectActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.RxDisposables;

import static com.renraren.investmentmanager.utils.ResourceUtils.getStringById;

public class GuideViewModel extends ToolbarViewModel<DataRepository> {

    private Disposable disposable;

    /**
     * Title and the close text are set once, at construction.
     */
    public GuideViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
        setTitleText(getStringById(R.string.welcome_to_renraren_smart_cloud));
        setLeftText(getStringById(R.string.close));
        setLeftTextVisible(View.VISIBLE);
    }

    public BindingCommand createGroupCommand = new BindingCommand<>(() -> {
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_shouye_chuangjianxiangmuqun);
        startActivity(CreateProjectGroupActivity.class);
    });

    public BindingCommand joinProjectCommand = new BindingCommand<>(() -> {
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_qunliao_jiaruxiangmu);
        Bundle bundle = new Bundle();
        // Passes the repository's org id to the join screen under "org_id".
        bundle.putInt("org_id", model.getOrgId());
        startActivity(JoinProjectActivity.class, bundle);
    });


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription is kept in a field so removeRxBus can hand it to RxDisposables.remove.
        disposable = RxBus.getDefault().toObservable(FinishGuideEvent.class)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(disposable);
    }
}

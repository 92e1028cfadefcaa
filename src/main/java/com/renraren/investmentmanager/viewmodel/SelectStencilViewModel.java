/*
 * Backs the configuration-template picker screen: it sets the toolbar title, and initMenu then
 * chooses between a Skip action on the right and a back icon. The screen closes when the right
 * action is clicked or when a FinishEvent arrives on RxBus. That subscription is opened in
 * registerRxBus and released in removeRxBus through the shared disposable field.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.event.FinishEvent;
import com.renraren.investmentmanager.utils.ResourceUtils;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;

public class SelectStencilViewModel extends ToolbarViewModel<DataRepository> {

    public SelectStencilViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        setTitleText(ResourceUtils.getStringById(R.string.select_configuration_template));
    }

    /**
     * With isSkip true the right-hand Skip text is shown, and its click lands in onConfirmClick;
     * with false only the back icon is shown.
     */
    public void initMenu(boolean isSkip){
        if(isSkip){
            setRightText(ResourceUtils.getStringById(R.string.skip));
            setRightTextVisible(View.VISIBLE);
        }else{
            setBackIconVisible(View.VISIBLE);
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        disposable = RxBus.getDefault().toObservable(FinishEvent.class).subscribe(new Consumer<FinishEvent>() {
            @Override
            public void accept(FinishEvent finishEvent) throws Exception {
                finish();
            }
        });
        RxDisposables.add(disposable);
    }

    private Disposable disposable;

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(disposable);
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        finish();
    }
}

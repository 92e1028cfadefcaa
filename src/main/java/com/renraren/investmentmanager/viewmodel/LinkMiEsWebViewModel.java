/*
 * Backs a web page screen whose back icon and back text are shown and whose title the caller sets.
 * While the bus is registered, each RefreshLinkMiEsEvent is relayed to the view through
 * refreshEvent, and removeRxBus releases that subscription.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.event.RefreshLinkMiEsEvent;

import io.reactivex.disposables.Disposable;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class LinkMiEsWebViewModel extends ToolbarViewModel<DataRepository> {

    public SingleLiveEvent<String> refreshEvent = new SingleLiveEvent<>();

    private Disposable rxBusDisposable;

    public LinkMiEsWebViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Uses postValue rather than setValue so the relay works from whatever thread the bus
        // emits on; the view only needs the signal itself.
        rxBusDisposable = RxBus.getDefault().toObservable(RefreshLinkMiEsEvent.class)
                .subscribe(new Consumer<RefreshLinkMiEsEvent>() {
                    @Override
                    public void accept(RefreshLinkMiEsEvent event) throws Exception {
                        refreshEvent.postValue("");
                    }
                });
        RxDisposables.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxBusDisposable);
    }

    /**
     * Returns this so the title can be set in the same expression that obtains the view model.
     */
    public LinkMiEsWebViewModel setTitle(String title) {
        setTitleText(title);
        return this;
    }
}

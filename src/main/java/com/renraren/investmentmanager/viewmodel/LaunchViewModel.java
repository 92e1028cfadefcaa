/*
 * Holds visibility state for a launch screen's content and footer, both starting as GONE. It also
 * turns a bound finish command into a one-shot finishEvent for the view to act on.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class LaunchViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableInt contentVisibility = new ObservableInt(View.GONE);

    public ObservableInt footerVisibility = new ObservableInt(View.GONE);

    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();


    public LaunchViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


    /**
     * Fires finishEvent with no payload; as a SingleLiveEvent it is delivered once rather than
     * replayed to later observers.
     */
    public BindingCommand finishCommand = new BindingCommand<>(() -> finishEvent.call());

}

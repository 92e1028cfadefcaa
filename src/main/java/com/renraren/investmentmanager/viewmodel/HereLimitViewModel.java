/*
 * Backs a screen whose only bound action finishes it; it holds no state beyond what XBaseViewModel
 * provides.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.base.XBaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;

public class HereLimitViewModel extends XBaseViewModel<DataRepository> {

    public HereLimitViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * The finish call is inherited from the base view model.
     */
    public BindingCommand closeCommand = new BindingCommand(()->{
        finish();
    });

}

/*
 * Sets up a transfer-list screen's toolbar with its title, back icon and edit icon, and turns
 * right-text clicks into a one-shot refresh event.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class TransferListViewModel extends ToolbarViewModel<DataRepository> {

    public TransferListViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.transmission_list));
        setBackIconVisible(View.VISIBLE);
        setEditIconVisible(View.VISIBLE);
    }

    @Override
    protected void onNewClick() {
        // The base rightTextCommand calls onNewClick. The super hook called here is empty, so the
        // real effect is firing refreshEvent, which lets its observer refresh the list.
        super.onRightTextClick();
        refreshEvent.call();
    }

    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
}

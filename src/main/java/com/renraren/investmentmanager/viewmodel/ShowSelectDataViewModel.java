/*
 * Shows a toolbar titled with the chosen-items text and a visible confirm label on the right. A
 * confirm tap runs the base handling first and then fires confirmEvent once for the observing
 * view.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ShowSelectDataViewModel extends ToolbarViewModel<DataRepository> {
    public SingleLiveEvent<Void> confirmEvent = new SingleLiveEvent<>();
    public ShowSelectDataViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.setTitleText(ResourceUtils.getStringById(R.string.chosen));
        this.setRightText(ResourceUtils.getStringById(R.string.confirm_two));
        this.setRightTextVisible(View.VISIBLE);
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        confirmEvent.call();
    }

}

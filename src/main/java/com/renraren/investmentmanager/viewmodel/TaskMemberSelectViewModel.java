/*
 * Sets up the toolbar for the member choosing screen, with a title and a visible right-side
 * confirm text. A confirm click runs the base handler first, then fires confirmEvent, which the
 * view observes to act on the selection.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class TaskMemberSelectViewModel extends ToolbarViewModel<DataRepository> {
    public SingleLiveEvent<Void> confirmEvent = new SingleLiveEvent<>();

    public TaskMemberSelectViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.chosen));
        setRightText(ResourceUtils.getStringById(R.string.confirm_two));
        setRightTextVisible(View.VISIBLE);
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        confirmEvent.call();
    }
}

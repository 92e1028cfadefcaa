/*
 * Toolbar screen with a visible back icon, a right-hand text button labelled with the edit string
 * and a title from R.string.precautions. onCodeClick closes the screen. onConfirmClick flips
 * isEditing and publishes the new value on editingState, so the view can switch between viewing
 * and editing.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class AttentionMatterViewModel extends ToolbarViewModel<DataRepository> {

    public SingleLiveEvent<Boolean> editingState = new SingleLiveEvent<>();//编辑功能

    public boolean isEditing;

    public AttentionMatterViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);

        setRightTextVisible(View.VISIBLE);
        setRightText(ResourceUtils.getStringById(R.string.edit));
        super.setTitleText(ResourceUtils.getStringById(R.string.precautions));

    }


    @Override
    protected void onCodeClick() {
        super.onCodeClick();
        finish();
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        // isEditing starts false, so the first tap publishes true and the next publishes false.
        isEditing = !isEditing;
        editingState.setValue(isEditing);

    }
}

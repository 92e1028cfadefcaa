/*
 * Observer that hands each String emitted by the LiveData it is attached to over to the given
 * AddMemberMiddleActivity's view model through its toast method.
 */
package com.renraren.investmentmanager.view.activitys.project;

import androidx.lifecycle.Observer;

/**
 * 显示邀请链接的结果
 */
class AddMemberResultObserver implements Observer<String> {
    final AddMemberMiddleActivity activity;

    AddMemberResultObserver(AddMemberMiddleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String message) {
        activity.viewModel.toast(message);
    }
}

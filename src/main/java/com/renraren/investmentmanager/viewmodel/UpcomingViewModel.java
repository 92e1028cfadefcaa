/*
 * Holds no state or behaviour of its own beyond the base view model; its constructor only forwards
 * the application and repository to XBaseViewModel.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.base.XBaseViewModel;

import unnamed.DataRepository;

/**
 * <pre>
 *     des  :   即将到期的待办任务,会议等其他待办功能切换
 * </pre>
 */
public class UpcomingViewModel extends XBaseViewModel<DataRepository> {
    public UpcomingViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

}

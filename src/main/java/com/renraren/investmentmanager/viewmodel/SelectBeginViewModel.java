/*
 * Extends BaseNoSearchViewModel with empty setAdapter and getListData, so it binds no adapter and
 * loads no list data; it only passes the application and repository to the base class.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.base.BaseNoSearchViewModel;

import unnamed.DataRepository;

public class SelectBeginViewModel extends BaseNoSearchViewModel {
    public SelectBeginViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void setAdapter(RecyclerView rvList) {

    }

    @Override
    public void getListData() {

    }
}

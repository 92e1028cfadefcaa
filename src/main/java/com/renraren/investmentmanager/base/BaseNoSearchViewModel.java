/*
 * Abstract toolbar view model over DataRepository for list screens without a search box. Its host
 * activity calls setAdapter with its RecyclerView first and then getListData, so list loading can
 * rely on the adapter being attached.
 */
package com.renraren.investmentmanager.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;

import unnamed.DataRepository;

public abstract class BaseNoSearchViewModel extends ToolbarViewModel<DataRepository> {

    public BaseNoSearchViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public abstract void setAdapter(RecyclerView recyclerView);

    public abstract void getListData();
}

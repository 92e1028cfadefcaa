/*
 * Fills a preview screen from one TaskTplBean. setAdapter sets the stage heading and binds the
 * bean's task entries to a RecyclerView through a new TplPreviewAdapter that uses the
 * item_task_tpl layout.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.TaskTplBean;
import com.renraren.investmentmanager.view.adapter.TplPreviewAdapter;

import unnamed.DataRepository;

public class TplPreviewViewModel extends XBaseViewModel<DataRepository> {
    public TplPreviewViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public ObservableField<String> stageTitle = new ObservableField<>();

    public void setAdapter(RecyclerView rvTaskList, TaskTplBean dataBeans) {
        // Joins the stage name and task count with a middle dot, so stage "Design" with 4 tasks
        // gives "Design·4".
        stageTitle.set(dataBeans.stageName + "·" + dataBeans.taskCount);
        rvTaskList.setAdapter(new TplPreviewAdapter(R.layout.item_task_tpl, dataBeans.data));
    }
}

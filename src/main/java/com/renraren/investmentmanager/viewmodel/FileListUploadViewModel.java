/*
 * Drives the upload screen for a list of local files. The user first picks a project, then a
 * directory in it, each through an activity started for a result. uploadCommand fires uploadEvent
 * only when both have been chosen. The ids that command checks are public and are not written
 * inside this class.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.schedule.BelongToProjectActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectDirActivity;
import com.renraren.investmentmanager.view.adapter.FileListUploadAdapter;

import java.io.File;
import java.util.ArrayList;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class FileListUploadViewModel extends ToolbarViewModel<DataRepository> {


    /**
     * 上传
     */
    public SingleLiveEvent<Void> uploadEvent = new SingleLiveEvent<>();

    public ObservableField<String> projectName = new ObservableField<>();
    public ObservableField<String> dirName = new ObservableField<>();
    public int projectId;
    public int parentDirId;
    public int uploadCount;
    public int dirId;
    public BindingCommand uploadCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Checks run in order: a projectId of 0 shows the first toast, then a dirId of 0 shows
            // the second, and uploadEvent fires only when both are non-zero.
            if (projectId == 0) {
                toast("\u8bf7\u9009\u62e9\u9879\u76ee");
            } else if (dirId == 0) {
                toast("\u8bf7\u9009\u62e9\u76ee\u5f55");
            } else {
                uploadEvent.call();
            }
        }
    });

    public BindingCommand selectProjectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("type", "search_file");
            // Opens project selection with request code 6000 and type "search_file"; the chosen
            // result is handled by whichever screen receives it.
            startActivityForResult(BelongToProjectActivity.class, 6000, bundle);
        }
    });

    public BindingCommand selectDirCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The guard checks projectName rather than projectId, so a project name must be set
            // before a directory can be picked; projectId is passed with request code 141.
            if (TextUtils.isEmpty(projectName.get())) {
                toast("\u8bf7\u5148\u9009\u62e9\u9879\u76ee");
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("project_id", projectId);
                startActivityForResult(SelectDirActivity.class, 141, bundle);
            }
        }
    });

    public FileListUploadViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.upload));
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
    }

    /**
     * Creates a new adapter over the given files on each call, using the item_upload_file row
     * layout.
     */
    public void setAdapter(RecyclerView rvFileList, ArrayList<File> files) {
        FileListUploadAdapter adapter = new FileListUploadAdapter(R.layout.item_upload_file, files);
        rvFileList.setAdapter(adapter);
    }
}

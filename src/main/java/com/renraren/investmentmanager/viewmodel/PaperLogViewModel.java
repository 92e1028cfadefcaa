/*
 * Annotation screen toolbar model. setBundle unpacks the document id, name, type, project id and
 * file source from the screen's bundle. It pushes the name and type into observable fields for the
 * layout. Tapping the pager icon opens PaperLogListActivity with the same bundle, so the list
 * screen receives the same keys. openLogCommand delegates to OpenLogAction, which holds this view
 * model.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.renraren.investmentmanager.view.activitys.file.PaperLogListActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;

public class PaperLogViewModel extends ToolbarViewModel<DataRepository> {
    private Bundle bundle;
    public ObservableField<String> fileNameObservable = new ObservableField<>();
    public ObservableField<String> fileTypeObservable = new ObservableField<>();
    String docId;
    private String fileName;
    private String fileType;
    int projectId;
    int fileSource;


    public BindingCommand openLogCommand = new BindingCommand<>(new OpenLogAction(this));

    public PaperLogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText("批注");
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
        setPagerIconVisible(View.VISIBLE);

    }

    @Override
    protected void onPagerIconClick() {
        super.onPagerIconClick();
        // Forwards the stored bundle unchanged. setBundle must have been called, or the list
        // screen gets null extras.
        startActivity(PaperLogListActivity.class, bundle);
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
        // The bundle must be non-null. Missing string keys read as null and missing int keys as 0,
        // which is Bundle's default.
        docId = bundle.getString("file_doc_id");
        fileName = bundle.getString("file_name");
        fileType = bundle.getString("file_type");
        projectId = bundle.getInt("project_id");
        fileSource = bundle.getInt("file_source");

        // Only name and type are mirrored into observable fields. The other values are kept in
        // plain fields for code in this package.
        fileNameObservable.set(fileName);
        fileTypeObservable.set(fileType);
    }
}

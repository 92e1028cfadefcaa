// Stand-in for FilePicker (com.ess.filepicker): SelectCreator, the builder of a file picking; start opens the picker activity.
package com.ess.filepicker;

import android.app.Activity;
import android.content.Intent;

import com.ess.filepicker.activity.SelectFileActivity;

public final class SelectCreator {
    private final FilePicker filePicker;
    private int maxCount = 1;
    private String[] fileTypes = new String[0];
    private int requestCode;

    SelectCreator(FilePicker filePicker) {
        this.filePicker = filePicker;
    }

    public SelectCreator setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** Extensions (without dots) that may be picked; none means any. */
    public SelectCreator setFileTypes(String... fileTypes) {
        this.fileTypes = fileTypes;
        return this;
    }

    public SelectCreator requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** The picked files come back as an EssFile list under "extra_result_selection". */
    public void start() {
        Activity activity = filePicker.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SelectFileActivity.class);
        intent.putExtra(SelectFileActivity.EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(SelectFileActivity.EXTRA_FILE_TYPES, fileTypes);
        activity.startActivityForResult(intent, requestCode);
    }
}

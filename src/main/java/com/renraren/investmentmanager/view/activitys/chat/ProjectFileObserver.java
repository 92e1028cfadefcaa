/*
 * Opens the project file picker at a found file when the project find-file event fires. onChanged
 * gathers the org id, user id and org name (from getOrgBean) from the activity's view model.
 * buildFileArgs fills the bundle with the same keys as PaperFileObserver, but with a file source
 * of 0.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.renraren.investmentmanager.bean.FindFileInDocBean;
import com.renraren.investmentmanager.view.activitys.pick.file.FilePickActivity;

import java.util.ArrayList;
import java.util.Collections;

class ProjectFileObserver implements Observer<FindFileInDocBean> {

    final FileGroupListActivity fileGroupActivity;

    ProjectFileObserver(FileGroupListActivity fileGroupActivity) {
        this.fileGroupActivity = fileGroupActivity;
    }

    /**
     * A null checkIdList gives an empty highlight list and a file_location of docId. Two or more
     * ids, e.g. [3, 4], leave out file_location, so only the highlights are passed.
     */
    static void buildFileArgs(FindFileInDocBean value, Bundle b) {
        b.putInt("parent_id", value.parentId);
        if (value.checkIdList == null || value.checkIdList.size() <= 1) {
            b.putInt("file_location", value.docId);
        }
        b.putIntegerArrayList("file_highlight", new ArrayList<>(value.checkIdList == null ? Collections.emptyList() : value.checkIdList));
        b.putInt("file_source", 0);
        b.putBoolean("taske_join_project", false);
        // With a non-empty parent, an auditProjectId of 12 is passed as "12"; otherwise the value
        // is "".
        b.putString("audit_project_id", value.parent.isEmpty() ? "" : (value.auditProjectId + ""));
    }

    @Override
    public void onChanged(FindFileInDocBean findFileInDocBean) {
        // Nothing opens for a null value.
        if (findFileInDocBean == null) return;

        FilePickActivity.start(fileGroupActivity,
                fileGroupActivity.viewModel.getOrgId(),
                findFileInDocBean.projectId,
                fileGroupActivity.viewModel.getUserId(),
                fileGroupActivity.viewModel.getOrgBean().getOrgName(),
                findFileInDocBean.project.name,
                false,
                // fills the arguments of the file list page
                bundle -> buildFileArgs(findFileInDocBean, bundle)
        );
    }
}

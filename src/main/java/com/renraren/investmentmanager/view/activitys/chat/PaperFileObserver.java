/*
 * Opens the paper file picker at the position of a found file when the paper find-file event
 * fires. onChanged takes the org id, user id and org name from the activity's view model, and
 * buildFileArgs fills the picker's argument bundle with the parent, location, highlight list and a
 * file source of 1.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.renraren.investmentmanager.bean.FindFileInDocBean;
import com.renraren.investmentmanager.view.activitys.pick.file.PaperPickActivity;

import java.util.ArrayList;
import java.util.Collections;

class PaperFileObserver implements Observer<FindFileInDocBean> {

    final FileGroupListActivity fileGroupActivity;

    PaperFileObserver(FileGroupListActivity fileGroupActivity) {
        this.fileGroupActivity = fileGroupActivity;
    }

    /**
     * file_location is set only for zero or one checked ids: null or [7] puts docId, while [7, 9]
     * leaves it out and relies on file_highlight. audit_project_id is "" when parent is empty,
     * otherwise auditProjectId as text.
     */
    static void buildFileArgs(FindFileInDocBean value, Bundle b) {
        b.putInt("parent_id", value.parentId);
        if (value.checkIdList == null || value.checkIdList.size() <= 1) {
            b.putInt("file_location", value.docId);
        }
        b.putIntegerArrayList("file_highlight", new ArrayList<>(value.checkIdList == null ? Collections.emptyList() : value.checkIdList));
        // Source 1 marks paper files; ProjectFileObserver passes 0.
        b.putInt("file_source", 1);
        b.putBoolean("taske_join_project", false);
        b.putString("audit_project_id", value.parent.isEmpty() ? "" : (value.auditProjectId + ""));
    }

    @Override
    public void onChanged(FindFileInDocBean findFileInDocBean) {
        // Null values are ignored and nothing opens.
        if (findFileInDocBean == null) return;
        PaperPickActivity.start(
                fileGroupActivity,
                fileGroupActivity.viewModel.getOrgId(),
                findFileInDocBean.projectId,
                fileGroupActivity.viewModel.getUserId(),
                fileGroupActivity.viewModel.loadDefOrg().getOrgName(),
                findFileInDocBean.project.name,
                false,
                // fills the arguments of the file list page
                bundle -> buildFileArgs(findFileInDocBean, bundle)
        );
    }
}

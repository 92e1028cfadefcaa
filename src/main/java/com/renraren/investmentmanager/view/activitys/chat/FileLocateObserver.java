/*
 * Watches for a located project file and, for each non-null result, opens FilePickActivity with
 * the org, project, user and names held by the owning FileGroupChildListActivity, passing a
 * FileDocOpenCallback built from the result.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.renraren.investmentmanager.bean.FindFileInDocBean;
import com.renraren.investmentmanager.view.activitys.pick.file.FilePickActivity;

import java.util.ArrayList;

class FileLocateObserver implements Observer<FindFileInDocBean> {
    final FileGroupChildListActivity groupActivity;
    FileLocateObserver(FileGroupChildListActivity groupActivity) {
        this.groupActivity = groupActivity;
    }
    /**
     * Puts the parent folder, the target document and the ids to highlight into the bundle, with
     * file_source 0; checkIdList must not be null here because the ArrayList copy constructor
     * throws on null.
     */
    static void fillLocateBundle(FindFileInDocBean fileDocBean, Bundle bundle) {
        bundle.putInt("parent_id", fileDocBean.parentId);
        bundle.putInt("file_location", fileDocBean.docId);
        bundle.putIntegerArrayList("file_highlight", new ArrayList<>(fileDocBean.checkIdList));
        bundle.putInt("file_source", 0);
        bundle.putBoolean("taske_join_project", false);
    }
    @Override
    public void onChanged(FindFileInDocBean findFileInDocBean) {
        // A null result is ignored, so no picker opens.
        if (findFileInDocBean == null) {
            return;
        }
        FilePickActivity.start(groupActivity, groupActivity.mOrgId, groupActivity.mProjectId, groupActivity.mUserId, groupActivity.mOrgName, groupActivity.mProjectName,
                false, new FileDocOpenCallback(findFileInDocBean));
    }
}

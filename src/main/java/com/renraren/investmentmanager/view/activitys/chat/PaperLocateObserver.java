/*
 * Watches for a located paper and, for each non-null result, opens PaperPickActivity with the org,
 * project, user and names of the owning FileGroupChildListActivity, passing a
 * FileDocSelectCallback built from the result.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.renraren.investmentmanager.bean.FindFileInDocBean;
import com.renraren.investmentmanager.view.activitys.pick.file.PaperPickActivity;

import java.util.ArrayList;

class PaperLocateObserver implements Observer<FindFileInDocBean> {
    final FileGroupChildListActivity groupActivity;
    PaperLocateObserver(FileGroupChildListActivity groupActivity) {
        this.groupActivity = groupActivity;
    }
    /**
     * Writes the same locate extras as the file version but with file_source 1.
     */
    static void fillLocateBundle(FindFileInDocBean fileDocBean, Bundle bundle) {
        bundle.putInt("parent_id", fileDocBean.parentId);
        bundle.putInt("file_location", fileDocBean.docId);
        // A null checkIdList becomes an empty list, so the highlight extra is always present.
        bundle.putIntegerArrayList("file_highlight", fileDocBean.checkIdList == null
                ? new ArrayList<Integer>() : new ArrayList<>(fileDocBean.checkIdList));
        bundle.putInt("file_source", 1);
        bundle.putBoolean("taske_join_project", false);
    }
    @Override
    public void onChanged(FindFileInDocBean findFileInDocBean) {
        // A null result is ignored, so no picker opens.
        if (findFileInDocBean == null) {
            return;
        }
        PaperPickActivity.start(groupActivity, groupActivity.mOrgId, groupActivity.mProjectId, groupActivity.mUserId, groupActivity.mOrgName, groupActivity.mProjectName,
                false, new FileDocSelectCallback(findFileInDocBean));
    }
}

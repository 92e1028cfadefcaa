/*
 * Shows a FilesFragment for choosing files within one project and, when a child screen finishes
 * with result 301, acts on the choice according to relevanceType. initParam reads project_id from
 * the extras bundle and task_id and relecance_tpye from the intent. initData passes them to the
 * view model and the root fragment, so initParam must run first. The chosen files are read from
 * viewModel.selectedFiles, and SelectionManager's stored file list is set to null on every
 * destroy.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.event.FileContentListEvent;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.StringConstants;
import com.renraren.investmentmanager.view.activitys.file.SelectPaperDirActivity;
import com.renraren.investmentmanager.view.fragment.file.FilesFragment;
import com.renraren.investmentmanager.viewmodel.SelectFileViewModel;

import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.SelectOtherOrgBinding;

public class SelectFileActivity extends XBaseActivity<SelectOtherOrgBinding, SelectFileViewModel> {
    private int mProjectId;
    private int taskId, relevanceType;
    private Bundle mExtras;

    /**
     * Only is_root, project_id and relecance_tpye reach the fragment; taskId goes to the view
     * model alone.
     */
    private void initDeptFragment(boolean isRoot) {
        Fragment fragmentById = new FilesFragment();
        FragmentManager fm = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_root", isRoot);
        bundle.putInt("project_id", mProjectId);
        bundle.putInt("relecance_tpye", relevanceType);
        fragmentById.setArguments(bundle);
        fm.beginTransaction()
                .replace(R.id.dept_content, fragmentById)
                .commit();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setType(relevanceType, taskId);
        viewModel.setProjectId(mProjectId);
        initDeptFragment(true);
    }

    @Override
    public void initParam() {
        super.initParam();
        mExtras = getIntent().getExtras();
        // Defaults to 0 when the bundle lacks project_id.
        mProjectId = mExtras.getInt("project_id", 0);
        taskId = getIntent().getIntExtra("task_id", 0);
        relevanceType = getIntent().getIntExtra("relecance_tpye", 0);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The branch keys on resultCode, not requestCode, so any child finishing with 301 triggers
        // it. Type 0 opens SelectPaperDirActivity for the same project and leaves this screen
        // open. Types 6015 and 6016 both pass 6015 to relevanceFileAndPager. Type 6302 posts the
        // selected files on RxBus and finishes. Other types do nothing.
        if (resultCode == 301) {
            if (relevanceType == 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("project_id", mProjectId);
                startActivity(SelectPaperDirActivity.class, bundle);
            } else if (relevanceType == 6015 || relevanceType == 6016) {
                viewModel.relevanceFileAndPager(6015, viewModel.selectedFiles);
            } else if (relevanceType == 6302) {
                RxBus.getDefault().post(new FileContentListEvent(viewModel.selectedFiles));
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Runs with no selection check, so the stored list is cleared on every exit, including
        // after a successful pick.
        SelectionManager.getInstance().saveSelectFiles(null);
        StringConstants.firstString = "";
        super.onDestroy();
    }


    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_financing;
    }


    @Override
    public SelectFileViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SelectFileViewModel.class);
    }
}

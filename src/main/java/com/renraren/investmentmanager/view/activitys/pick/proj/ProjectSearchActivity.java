/*
 * Searches projects for one organisation and user, returning the chosen project to the launcher,
 * which is ProjectPickActivity under request 2051. initParam reads org id, user id, paper flag and
 * an optional ProjectPicker, finishing early if any is unusable. initData hands these to the view
 * model before the base search setup runs. Selecting an item returns its id, name, end flag and
 * registry handle with result code 1; deselecting shows the picker, if one was passed in.
 */
package com.renraren.investmentmanager.view.activitys.pick.proj;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.BasePickViewModel;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.view.activitys.pick.search.AbstractSearchActivity;
import com.renraren.investmentmanager.view.dialog.ProjectPicker;
import com.renraren.investmentmanager.viewmodel.PickSearchProjViewModel;

import java.io.Serializable;

import me.goldze.mvvmhabit.base.AppManager;
import unnamed.DataRepository;

public class ProjectSearchActivity extends AbstractSearchActivity<PickSearchProjViewModel> {

    /**
     * Optional; when absent, show-more is turned off and itemDeselected does nothing.
     */
    private ProjectPicker<BasePickViewModel<DataRepository>> projectPicker;

    private int orgId;

    private int userId;

    private boolean isPaper;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void initData() {
        getWindow().setStatusBarColor(Color.parseColor("#60000000"));
        // Show-more is offered only when a picker was passed in.
        viewModel.isShowMore(projectPicker != null);
        viewModel.setOrgId(orgId);
        viewModel.setOrgUserId(userId);
        viewModel.setPaper(isPaper);
        binding.textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard of whichever activity AppManager reports as current before
                // closing.
                KeyboardUtils.hideSoftInput(AppManager.getAppManager().currentActivity());
                finish();
            }
        });
        // The base setup runs last, after the view model has its org, user and paper settings.
        super.initData();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        // Missing ids read as 0, which the check at the end of this method rejects.
        orgId = bundle.getInt("org_id");
        userId = bundle.getInt("org_user_id");
        isPaper = bundle.getBoolean("is_paper", false);

        try {
            Serializable serializable = bundle.getSerializable("project_picker");
            if (serializable instanceof ProjectPicker) {
                this.projectPicker = (ProjectPicker) serializable;
            }
        } catch (Exception e) {
            finish();
        }

        // Both ids must be positive; a 0 from a missing key also ends here.
        if (orgId <= 0 || userId <= 0) {
            finish();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.itemSelected.observe(this, new Observer<ProjectListBean>() {
            @Override
            public void onChanged(@Nullable ProjectListBean projectListBean) {
                hideSoftKeyboard();
                Intent intent = new Intent();
                // The keys match those ProjectPickActivity writes for a tap, so its navigateEvent
                // handles this result like a list tap.
                intent.putExtra("project_id", projectListBean.id);
                intent.putExtra("project_name", projectListBean.name);
                intent.putExtra("project_is_end", projectListBean.endFlag == 1);
                intent.putExtra("project_data", IntentDataRegistry.register(projectListBean));
                // Result code 1; the 2051 branch in ProjectPickActivity checks only that data is
                // non-null.
                setResult(1, intent);
                finish();
            }
        });

        viewModel.itemDeselected.observe(this, new Observer<ProjectListBean>() {
            @Override
            public void onChanged(@Nullable ProjectListBean projectListBean) {
                if (projectPicker != null) {
                    projectPicker.show(ProjectSearchActivity.this, viewModel, projectListBean, isPaper);
                }
            }
        });

    }

    @Override
    public PickSearchProjViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(PickSearchProjViewModel.class);
    }

}

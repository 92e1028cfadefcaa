/*
 * Runs the new-project form: initParam reads optional outside-file extras from the launching
 * intent, initData uses them to set up the view model and shows or hides form sections, and
 * initViewObservable links the view model's LiveData to a date-time picker and to returning the
 * saved project. Each picker screen the form opens reports back through onActivityResult, where
 * the resultCode, and for some branches also the requestCode, chooses which view model field to
 * fill. The financing-type and department choices arrive through the SelectionManager singleton
 * instead of the result intent, and they are cleared once read. When the view model publishes the
 * created project, the activity returns it with RESULT_OK and finishes.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.BaseCreateActivity;
import com.renraren.investmentmanager.bean.CompanyUser110Bean;
import com.renraren.investmentmanager.bean.DeptListBean;
import com.renraren.investmentmanager.bean.FinancingTypeBean;
import com.renraren.investmentmanager.bean.IntermediaryBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.bean.RelevanceProjectBean;
import com.renraren.investmentmanager.bean.SelectTimeBean;
import com.renraren.investmentmanager.enums.OutSideFileTo;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.ui.pop.YearPopUpWindow;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.viewmodel.NewProjectViewModel;

import unnamed.ActivityNewProjectBinding;
import unnamed.ClickableColorSpan;
import unnamed.SpanBuilder;

/**
 * DESC:新建项目
 */
public class NewProjectActivity extends BaseCreateActivity<ActivityNewProjectBinding, NewProjectViewModel> {


    private Bundle mBundle;
    private int userId;
    private int orgId;
    /**
     * Read from the "outside_file_to" extra and stays null without extras. When it is non-null,
     * initData and the financing-type branch call the view model overloads that also take orgId
     * and userId.
     */
    private OutSideFileTo fileTo;

    /**
     * Assigned at the end of initData and read later in the financing-type result branch.
     */
    private SelectionManager mInstance;

    @Override
    public void initData() {
        super.initData();
        // The section is hidden when checkRDOrg returns true for the view model's org id, and
        // visible otherwise.
        binding.isRdLayout.setVisibility(BuriedPointReporter.checkRDOrg(viewModel.getOrgId()) ? View.GONE : View.VISIBLE);

        // The outside-file setup only runs when the screen was opened with that extra; otherwise
        // the view model keeps its default state.
        if (fileTo != null) {
            viewModel.setFileOutSide(fileTo, orgId, userId);
        }
        String color = "#0061A9";
        // The hex string is parsed into an int color for the clickable part of the prompt.
        int vcColor = Color.parseColor(color);
        SpanBuilder builder = new SpanBuilder();
        //可点击的彩色文字

        builder.append(ResourceUtils.getStringById(R.string.intermediary_agencies__if_there_is_no_available_intermediary_agency__add_a_new_intermediary_agency_));
        // The prompt is built from the plain prompt text, then this clickable span, then a closing
        // ")". Tapping the span opens NewIntermediaryActivity.
        ClickableColorSpan span1 = new ClickableColorSpan(binding.intermediaryAgencies,
                (widget, type) -> {
                    startActivity(NewIntermediaryActivity.class);
                });
        span1.setText(ResourceUtils.getStringById(R.string.add_a_new_intermediary_agency_));
        span1.setNormalTextColor(vcColor);
        builder.append(span1);
        builder.append(")");
        binding.intermediaryAgencies.setText(builder.build());
        // The status text and each section and divider below share the same condition, so all of
        // them show or hide together with the company module check.
        binding.statusText.setVisibility(viewModel.checkHasCompanyModule() ? View.VISIBLE : View.GONE);
        binding.linearLayout1.setVisibility(viewModel.checkHasCompanyModule() ? View.VISIBLE : View.GONE);
        binding.linearLayout2.setVisibility(viewModel.checkHasCompanyModule() ? View.VISIBLE : View.GONE);
        binding.linearLayout3.setVisibility(viewModel.checkHasCompanyModule() ? View.VISIBLE : View.GONE);
        binding.divider4.setVisibility(viewModel.checkHasCompanyModule() ? View.VISIBLE : View.GONE);
        binding.divider1.setVisibility(viewModel.checkHasCompanyModule() ? View.VISIBLE : View.GONE);
        binding.divider2.setVisibility(viewModel.checkHasCompanyModule() ? View.VISIBLE : View.GONE);
        binding.divider3.setVisibility(viewModel.checkHasCompanyModule() ? View.VISIBLE : View.GONE);

        binding.linearLayout4.setVisibility(viewModel.checkHasCompanyModule() ? View.VISIBLE : View.GONE);
        binding.linearLayout5.setVisibility(viewModel.checkHasCompanyModule() ? View.VISIBLE : View.GONE);
        binding.linearLayout6.setVisibility(viewModel.checkHasCompanyModule() ? View.VISIBLE : View.GONE);
        binding.linearLayout7.setVisibility(viewModel.checkHasCompanyModule() ? View.VISIBLE : View.GONE);
        // mInstance is only set here, after the views are configured.
        mInstance = SelectionManager.getInstance();
    }


    @Override
    public void initParam() {
        super.initParam();
        // Without extras, fileTo stays null and orgId and userId stay 0.
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            fileTo = (OutSideFileTo) mBundle.getSerializable("outside_file_to");
            orgId = mBundle.getInt("org_id");
            userId = mBundle.getInt("USER_ID");
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The event's flag selects the picker variant. With flag true, the picker gets only a.time
        // and marks the form as changed. With flag false, it also gets viewModel.startTime. Either
        // way, the week value is dropped and the result is formatted as year + " " + hour + ":" +
        // min, so year Y, hour "09" and min "30" give "Y 09:30".
        viewModel.selectTimeLiveData.observe(NewProjectActivity.this, new Observer<SelectTimeBean>() {
            @Override
            public void onChanged(@Nullable SelectTimeBean a) {
                YearPopUpWindow popUpWindow;
                if (a.flag) {
                    popUpWindow = new YearPopUpWindow(NewProjectActivity.this, new YearPopUpWindow.OnClickDateListener() {
                        @Override
                        public void onClickDate(String year, String week, String hour, String min) {
                            // Only this branch sets isShowSave; a pick through the other branch
                            // does not set it here.
                            isShowSave = true;
                            viewModel.setSelcletTime(year + " " + hour + ":" + min, a.flag);


                        }
                    }, a.time);
                } else {
                    popUpWindow = new YearPopUpWindow(NewProjectActivity.this, new YearPopUpWindow.OnClickDateListener() {
                        @Override
                        public void onClickDate(String year, String week, String hour, String min) {
                            viewModel.setSelcletTime(year + " " + hour + ":" + min, a.flag);
                        }
                    }, viewModel.startTime.get(), a.time);
                }
                // The popup is anchored to the bottom of the screen and shown right after it is
                // built.
                popUpWindow.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            }
        });


        viewModel.projectLiveData.observe(this, new Observer<ProjectListBean>() {
            @Override
            public void onChanged(@Nullable ProjectListBean data) {
                // The created project goes back to the caller under "project_data", and the screen
                // closes.
                Intent intent = new Intent();
                intent.putExtra("project_data", data);
                NewProjectActivity.this.setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent changes nothing. Any result with an intent sets isShowSave,
        // even when no branch below matches it.
        if (data == null) return;
        isShowSave = true;
        // The branches are checked top to bottom and the first match wins. Several branches also
        // test requestCode, so the same resultCode can mean different fields depending on which
        // screen was opened.
        if (resultCode == 110) {
            CompanyUser110Bean.ListBean bean = (CompanyUser110Bean.ListBean) data.getSerializableExtra("select_company");
            viewModel.setSelectCompanyUser(bean);
        } else if (resultCode == 210) {
            //项目名称
            viewModel.projectName.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 211) {
            //项目简称
            viewModel.projectAbbreviation.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 212) {
            //项目代码
            viewModel.projectCode.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 213) {
            //项目描述
            viewModel.projectDescription.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 110) {
            //项目引用
            RelevanceProjectBean bean = (RelevanceProjectBean) data.getSerializableExtra("select_as_project");
            viewModel.asProjectName.set(bean.name);
        } else if (resultCode == 112 && requestCode == 111) {
            //中介机构
            IntermediaryBean.DataBean bean = (IntermediaryBean.DataBean) data.getSerializableExtra("select_intermediary");
            // Each intermediary branch sets the display name and id, then appends a new
            // ProjectOrganListBean. Picking again adds another entry rather than replacing the
            // earlier one.
            viewModel.intermediaryName.set(bean.name);
            viewModel.intermediaryOrganId = bean.id;
            viewModel.projectOrganList.add(new NewProjectParams.DataBean.ProjectOrganListBean(viewModel.intermediaryOrganId));
        } else if (resultCode == 135 && requestCode == 111) {
            //律师事务所
            IntermediaryBean.DataBean bean = (IntermediaryBean.DataBean) data.getSerializableExtra("select_intermediary");
            viewModel.lvshiName.set(bean.name);
            viewModel.lvshiOrganId = bean.id;
            viewModel.projectOrganList.add(new NewProjectParams.DataBean.ProjectOrganListBean(viewModel.lvshiOrganId));
        } else if (resultCode == 136 && requestCode == 111) {
            // 资产评估（估值）机构
            IntermediaryBean.DataBean bean = (IntermediaryBean.DataBean) data.getSerializableExtra("select_intermediary");
            viewModel.zichanName.set(bean.name);
            viewModel.zichanOrganId = bean.id;
            viewModel.projectOrganList.add(new NewProjectParams.DataBean.ProjectOrganListBean(viewModel.zichanOrganId));
        } else if (resultCode == 137 && requestCode == 111) {
            // 信用评级机构
            IntermediaryBean.DataBean bean = (IntermediaryBean.DataBean) data.getSerializableExtra("select_intermediary");
            viewModel.xinyongName.set(bean.name);
            viewModel.xinyongOrganId = bean.id;
            viewModel.projectOrganList.add(new NewProjectParams.DataBean.ProjectOrganListBean(viewModel.xinyongOrganId));
        } else if (resultCode == 138 && requestCode == 111) {
            // 券商
            IntermediaryBean.DataBean bean = (IntermediaryBean.DataBean) data.getSerializableExtra("select_intermediary");
            viewModel.quanshangName.set(bean.name);
            viewModel.quanshangOrganId = bean.id;
            viewModel.projectOrganList.add(new NewProjectParams.DataBean.ProjectOrganListBean(viewModel.quanshangOrganId));
        } else if (resultCode == 113) {
            //融资类型
            FinancingTypeBean type = mInstance.getSelectFinancing();
            //重置一下
            if (type != null) {
                // The shared selection is cleared right after it is read, so this choice is
                // applied only once.
                mInstance.saveSelectFinancing(null);
                viewModel.financingName.set(type.financePath);
                viewModel.financingType = type;
                // The outside-file path passes orgId and userId to the stage auto-fill; otherwise
                // only the type is passed.
                if (fileTo != null) {
                    viewModel.autoFillStage(orgId, userId, type);
                } else {
                    viewModel.autoFillStage(type);
                }

            }

        } else if (resultCode == 132 && requestCode == 133) {
            //融资阶段
            ProjectStateBean start = (ProjectStateBean) data.getSerializableExtra("project_state");
            // The stage picker may return both a start and an end stage. The start stage is
            // applied only when present.
            ProjectStateBean end = (ProjectStateBean) data.getSerializableExtra("project_state_end");
            if (start != null) {
                viewModel.startStageName.set(start.name);
                viewModel.startStageId = start.id;
            }

            // The end stage is reset only when none is set (id 0) or the new start id is past it.
            // For example, start 5 with end 3 takes the returned end, or clears it to "" and 0.
            // Start 2 with end 4 keeps end 4.
            if (viewModel.endStageId == 0 || viewModel.startStageId > viewModel.endStageId) {
                //无结束阶段或开始阶段大于结束阶段时，重设结束阶段
                if (end != null) {
                    viewModel.endStageName.set(end.name);
                    viewModel.endStageId = end.id;
                } else {
                    //清空掉结束阶段
                    viewModel.endStageName.set("");
                    viewModel.endStageId = 0;
                }
            }

        } else if (resultCode == 132 && requestCode == 134) {
            // When the picker was opened for the end stage (requestCode 134), its "project_state"
            // extra is the end stage.
            ProjectStateBean end = (ProjectStateBean) data.getSerializableExtra("project_state");
            viewModel.endStageName.set(end.name);
            viewModel.endStageId = end.id;
        } else if (resultCode == 111) {
            //项目引用
            RelevanceProjectBean bean = (RelevanceProjectBean) data.getSerializableExtra("select_as_project");
            viewModel.asProjectName.set(bean.name);
            // The linked project id is stored as a string built from the numeric id.
            viewModel.linkProjectId = "" + bean.id;
        } else if (resultCode == 139) {
            //部门
            SelectionManager instance = SelectionManager.getInstance();
            // The department choice is read from the shared SelectionManager and then cleared, so
            // it is applied once.
            DeptListBean bean = instance.getSelectDeptList();
            viewModel.asDeptName.set(bean.deptPath);
            viewModel.deptId = bean.id;
            instance.saveSelectDeptList(null);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.activity_new_project;
    }


    @Override
    public int initVariableId() {
        return 13;
    }


    @Override
    public NewProjectViewModel initViewModel() {

        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        // The view model is built by the app's factory and scoped to this activity.
        return ViewModelProviders.of(this, factory).get(NewProjectViewModel.class);
    }


}

/*
 * Backs the new-project form. Bound commands open picker and text-input screens with request
 * codes, and the chosen values are kept in observable fields and plain ids, which are submitted
 * together as one NewProjectParams. setFileOutSide switches on an outside-entry mode: each
 * selection picker then receives the given organization and user ids, and confirming with
 * TO_NEW_PROJECT goes through the organization client and hands the created project to the view
 * instead of opening member selection. Form state round-trips through a stored draft: initDraft
 * refills fields and rebuilds projectOrganList from saved organ ids, saveDraft writes them back,
 * and a successful create clears the draft. autoFillStage sets the start and end stage from the
 * first and last entries of a financing type's stage list.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.CreateBaseViewModel;
import com.renraren.investmentmanager.bean.CompanyUser110Bean;
import com.renraren.investmentmanager.bean.FinancingTypeBean;
import com.renraren.investmentmanager.bean.ModuleConfigEnum;
import com.renraren.investmentmanager.bean.NewProjectDraft;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.bean.SelectTimeBean;
import com.renraren.investmentmanager.enums.OutSideFileTo;
import com.renraren.investmentmanager.event.ProjectRefreshEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.params.TaskTplParams;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.FormValidator;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.activitys.home.NewIntermediaryActivity;
import com.renraren.investmentmanager.view.activitys.project.InputDescActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectAsProjectActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectClientActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectDeptsActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectFinancingActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectIntermediaryActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectStateActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 新增项目
 */
public class NewProjectViewModel extends CreateBaseViewModel<DataRepository> {
    /**
     * Request codes passed to startActivityForResult, one per picker kind.
     * REQUEST_INTERMEDIARY_SELECT_CODE (111) is shared by the as-project picker and all five
     * intermediary pickers, so those results arrive under one code.
     */
    private static final int REQUEST_INTERMEDIARY_SELECT_CODE = 111;
    private static final int REQUEST_FINANCING_SELECT_CODE = 113;
    private static final int REQUEST_START_STAGE_SELECT_CODE = 133;
    private static final int REQUEST_END_STAGE_SELECT_CODE = 134;
    private static final int REQUEST_CLIENT_SELECT_CODE = 110;
    private static final int REQUEST_SELETE_DEPT = 139;
    /**
     * crmId is the chosen company id in string form. setSelectCompanyUser sets it and initDraft
     * restores it. linkProjectId is restored by initDraft. Both are sent as they stand in
     * NewProjectParams.
     */
    public String crmId;
    public String linkProjectId;
    /**
     * Organ ids of the five intermediary slots, where 0 means no choice. saveDraft stores them as
     * ints, so an empty slot is stored as 0, and initDraft reads a 0 back as absent.
     */
    public int intermediaryOrganId;
    public int lvshiOrganId;
    public int zichanOrganId;
    public int xinyongOrganId;
    public int quanshangOrganId;
    /**
     * Chosen financing type, null until set. The stage commands, selectMember and both create
     * paths read its fields, so those paths need it to be non-null.
     */
    public FinancingTypeBean financingType;
    /**
     * Stage ids, where 0 means not chosen. selectEndStageCommand refuses to open while
     * startStageId is 0. autoFillStage resets both ids to 0 when the stage list is empty.
     */
    public int startStageId;
    public int endStageId;
    public int deptId;
    /**
     * Organ entries sent with the project on create. initDraft appends to this list without
     * clearing it, adding one entry for each non-zero restored organ id.
     */
    public List<NewProjectParams.DataBean.ProjectOrganListBean> projectOrganList = new ArrayList<>();
    /**
     * Two-way bound display values. setSelectCompanyUser writes a single space instead of an empty
     * string for blank company values. The submit and draft code read the project, time, stage and
     * name fields back from here.
     */
    public ObservableField<String> companyUserName = new ObservableField<>("");
    public ObservableField<String> companyLegalType = new ObservableField<>("");
    public ObservableField<String> companyLegalState = new ObservableField<>("");
    public ObservableField<String> companyContactName = new ObservableField<>("");
    public ObservableField<String> companyPhoneNumber = new ObservableField<>("");
    public ObservableField<String> companyIndustryOne = new ObservableField<>("");
    public ObservableField<String> companyIndustryTwo = new ObservableField<>("");
    public ObservableField<String> companyBusiness = new ObservableField<>("");
    public ObservableField<String> projectName = new ObservableField<>("");
    public ObservableField<String> projectAbbreviation = new ObservableField<>("");
    public ObservableField<String> projectCode = new ObservableField<>("");
    public ObservableField<String> projectDescription = new ObservableField<>("");
    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> endTime = new ObservableField<>("");
    public ObservableField<String> asProjectName = new ObservableField<>("");
    public ObservableField<String> intermediaryName = new ObservableField<>("");
    public ObservableField<String> lvshiName = new ObservableField<>("");
    public ObservableField<String> zichanName = new ObservableField<>("");
    public ObservableField<String> xinyongName = new ObservableField<>("");
    public ObservableField<String> quanshangName = new ObservableField<>("");
    public ObservableField<String> financingName = new ObservableField<>("");
    public ObservableField<String> startStageName = new ObservableField<>("");
    public ObservableField<String> endStageName = new ObservableField<>("");
    public ObservableField<String> asDeptName = new ObservableField<>("");
    /**
     * projectLiveData fires once with the created project on the changeOrgCreate path, where the
     * view chooses the next step. selectTimeLiveData asks the view for a time, with a flag that
     * matches the isStartTime argument of setSelcletTime.
     */
    public SingleLiveEvent<ProjectListBean> projectLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<SelectTimeBean> selectTimeLiveData = new SingleLiveEvent<>();
    /**
     * Opens client selection. When outsideFileTo is non-null, the extras carry TO_CREATE_PROJECT,
     * whatever outsideFileTo holds, plus orgId and userId. Otherwise the bundle goes out empty.
     */
    public BindingCommand selectClientCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            if (outsideFileTo != null) {
                bundle.putSerializable("outside_file_to", OutSideFileTo.TO_CREATE_PROJECT);
                bundle.putInt("org_id", orgId);
                bundle.putInt("USER_ID", userId);
            }
            startActivityForResult(SelectClientActivity.class, REQUEST_CLIENT_SELECT_CODE, bundle);
        }
    });
    /**
     * 输入项目名称
     */
    public BindingCommand projectNameInputCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The same number, 210, is sent as input_title and used as the request code. The
            // editor is pre-filled with the current name. The abbreviation, code and description
            // inputs follow this pattern with 211, 212 and 213.
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 210);
            bundle.putString("input_desc", projectName.get());
            startActivityForResult(InputDescActivity.class, 210, bundle);
        }
    });

    /**
     * 输入项目简称
     */
    public BindingCommand projectAbbreviationInputCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 211);
            bundle.putString("input_desc", projectAbbreviation.get());
            startActivityForResult(InputDescActivity.class, 211, bundle);
        }
    });

    /**
     * 输入项目编号
     */
    public BindingCommand projectCodeInputCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 212);
            bundle.putString("input_desc", projectCode.get());
            startActivityForResult(InputDescActivity.class, 212, bundle);
        }
    });
    /**
     * Opens the text editor on the current description under 213. The result is matched by that
     * request code, so the number must stay in step with whatever handles it.
     */
    public BindingCommand projectDescriptionInputCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 213);
            bundle.putString("input_desc", projectDescription.get());
            startActivityForResult(InputDescActivity.class, 213, bundle);
        }
    });
    /**
     * Emits a SelectTimeBean flagged true, carrying the current start time so the picker can begin
     * from it. endTimeSelectCommand does the same with false and the end time.
     */
    public BindingCommand startTimeSelectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            selectTimeLiveData.setValue(new SelectTimeBean(true, startTime.get()));
        }
    });
    public BindingCommand endTimeSelectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            selectTimeLiveData.setValue(new SelectTimeBean(false, endTime.get()));
        }
    });
    /**
     * Opens the project-linking picker under code 111, the same code the intermediary pickers use.
     */
    public BindingCommand selectAsProjectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            if (outsideFileTo != null) {
                bundle.putSerializable("outside_file_to", OutSideFileTo.TO_CREATE_PROJECT);
                bundle.putInt("org_id", orgId);
                bundle.putInt("USER_ID", userId);
            }
            startActivityForResult(SelectAsProjectActivity.class, REQUEST_INTERMEDIARY_SELECT_CODE, bundle);
        }
    });
    /**
     * Each intermediary picker sends its own intermediarty_type value: 1056 here, then 1057, 1058,
     * 1059 and 1060 for the next four. Apart from that, each builds the same outside-entry extras
     * and uses the same request code.
     */
    public BindingCommand selectLvshiIntermediaryCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("intermediarty_type", 1056);
            if (outsideFileTo != null) {
                bundle.putSerializable("outside_file_to", OutSideFileTo.TO_CREATE_PROJECT);
                bundle.putInt("org_id", orgId);
                bundle.putInt("USER_ID", userId);
            }
            startActivityForResult(SelectIntermediaryActivity.class, REQUEST_INTERMEDIARY_SELECT_CODE, bundle);
        }
    });

    public BindingCommand selectZichanIntermediaryCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("intermediarty_type", 1057);
            if (outsideFileTo != null) {
                bundle.putSerializable("outside_file_to", OutSideFileTo.TO_CREATE_PROJECT);
                bundle.putInt("org_id", orgId);
                bundle.putInt("USER_ID", userId);
            }
            startActivityForResult(SelectIntermediaryActivity.class, REQUEST_INTERMEDIARY_SELECT_CODE, bundle);
        }
    });

    public BindingCommand selectXinyongIntermediaryCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("intermediarty_type", 1058);
            if (outsideFileTo != null) {
                bundle.putSerializable("outside_file_to", OutSideFileTo.TO_CREATE_PROJECT);
                bundle.putInt("org_id", orgId);
                bundle.putInt("USER_ID", userId);
            }
            startActivityForResult(SelectIntermediaryActivity.class, REQUEST_INTERMEDIARY_SELECT_CODE, bundle);
        }
    });

    public BindingCommand selectQuanshangIntermediaryCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("intermediarty_type", 1059);
            if (outsideFileTo != null) {
                bundle.putSerializable("outside_file_to", OutSideFileTo.TO_CREATE_PROJECT);
                bundle.putInt("org_id", orgId);
                bundle.putInt("USER_ID", userId);
            }
            startActivityForResult(SelectIntermediaryActivity.class, REQUEST_INTERMEDIARY_SELECT_CODE, bundle);
        }
    });

    public BindingCommand selectIntermediaryCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("intermediarty_type", 1060);
            if (outsideFileTo != null) {
                bundle.putSerializable("outside_file_to", OutSideFileTo.TO_CREATE_PROJECT);
                bundle.putInt("org_id", orgId);
                bundle.putInt("USER_ID", userId);
            }
            startActivityForResult(SelectIntermediaryActivity.class, REQUEST_INTERMEDIARY_SELECT_CODE, bundle);
        }
    });

    /**
     * Refuses to open until a financing name is shown, and toasts the reason. The bundle below
     * dereferences financingType.id, so the financing type has to be chosen first.
     */
    public BindingCommand selectStartStageCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(financingName.get())) {
                toast(ResourceUtils.getStringById(R.string.please_choose_the_financing_type_first));
                return;
            }
            Bundle bundle = new Bundle();
            if (outsideFileTo != null) {
                bundle.putSerializable("outside_file_to", OutSideFileTo.TO_CREATE_PROJECT);
                bundle.putInt("org_id", orgId);
                bundle.putInt("USER_ID", userId);
            }
            // financing_id scopes the stage list to the chosen financing type. input_title here is
            // a resource string, unlike the integer title the text inputs send.
            bundle.putInt("financing_id", financingType.id);
            bundle.putString("input_title", ResourceUtils.getStringById(R.string.choose_start_stage));
            startActivityForResult(SelectStateActivity.class, REQUEST_START_STAGE_SELECT_CODE, bundle);
        }
    });

    /**
     * Two guards run in order: first a financing name, then a non-zero start stage. The start
     * stage id goes along as id, so the picker receives the chosen start.
     */
    public BindingCommand selectEndStageCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(financingName.get())) {
                toast(ResourceUtils.getStringById(R.string.please_choose_the_financing_type_first));
                return;
            }
            if (startStageId == 0) {
                toast(ResourceUtils.getStringById(R.string.please_select_the_starting_stage_first));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("financing_id", financingType.id);
            bundle.putInt("id", startStageId);
            bundle.putString("input_title", ResourceUtils.getStringById(R.string.choose_end_stage));
            if (outsideFileTo != null) {
                bundle.putSerializable("outside_file_to", OutSideFileTo.TO_CREATE_PROJECT);
                bundle.putInt("org_id", orgId);
                bundle.putInt("USER_ID", userId);
            }
            startActivityForResult(SelectStateActivity.class, REQUEST_END_STAGE_SELECT_CODE, bundle);
        }
    });

    /**
     * Starts the intermediary-creation screen without a request code, so no result comes back to
     * this ViewModel from it.
     */
    public BindingCommand newIntermediaryCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(NewIntermediaryActivity.class);
        }
    });
    /**
     * Outside-entry state, null and 0 until setFileOutSide runs. The commands read these fields
     * when they execute, not when they are built, so declaring them after the commands has no
     * effect on what the commands see.
     */
    private OutSideFileTo outsideFileTo;
    private int orgId;
    /**
     * Opens financing-type selection under code 113, with the usual outside-entry extras when a
     * source is set.
     */
    public BindingCommand selectFinancingCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            if (outsideFileTo != null) {
                bundle.putSerializable("outside_file_to", OutSideFileTo.TO_CREATE_PROJECT);
                bundle.putInt("org_id", orgId);
                bundle.putInt("USER_ID", userId);
            }
            startActivityForResult(SelectFinancingActivity.class, REQUEST_FINANCING_SELECT_CODE, bundle);
        }
    });
    private int userId;
    /**
     * Opens department selection under REQUEST_SELETE_DEPT. asDeptName is the field the confirm
     * check requires, and deptId is what gets submitted.
     */
    public BindingCommand selectDeptCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            if (outsideFileTo != null) {
                bundle.putSerializable("outside_file_to", OutSideFileTo.TO_CREATE_PROJECT);
                bundle.putInt("org_id", orgId);
                bundle.putInt("USER_ID", userId);
            }
            startActivityForResult(SelectDeptsActivity.class, REQUEST_SELETE_DEPT, bundle);
        }
    });

    /**
     * Configures the title bar: a visible left cancel label, a visible right create label and the
     * new-project title. No form state is set here.
     */
    public NewProjectViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setRightText(ResourceUtils.getStringById(R.string.create));
        setRightTextVisible(View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.new_project));
    }

    /**
     * Loads the stage list for a financing type through the repository and sets start from the
     * first stage and end from the last. For stages with ids 5, 7, 9 this gives start 5 and end 9.
     * A single stage fills both ends with itself. An empty list clears both names and resets both
     * ids to 0.
     */
    public void autoFillStage(FinancingTypeBean selectFinancing) {
        addSubscribe(model.getProjectStageList(new TaskTplParams(selectFinancing.id))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<List<ProjectStateBean>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The loading dialog opened on subscribe is closed on both the error path
                        // and the result path.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<List<ProjectStateBean>> projectStateBeans) {
                        dismissLoadingDialog();
                        List<ProjectStateBean> data = projectStateBeans.data;
                        if (data.size() > 0) {
                            ProjectStateBean bean = data.get(0);
                            ProjectStateBean bean1 = data.get(data.size() - 1);
                            startStageName.set(bean.name);
                            startStageId = bean.id;
                            endStageName.set(bean1.name);
                            endStageId = bean1.id;
                        } else {
                            startStageName.set("");
                            endStageName.set("");
                            startStageId = 0;
                            endStageId = 0;
                        }

                    }
                }));
    }

    /**
     * Returns whatever the repository reports for the customer-management module code.
     */
    public boolean checkHasCompanyModule() {
        return model.checkHasModule(ModuleConfigEnum.CUSTOMER_MANAGE.moduleCode);
    }

    /**
     * Drops the stored project draft. Both create paths call this after a successful create.
     */
    @Override
    public void cleanDraft() {
        model.cleanProjectDraft();
    }

    /**
     * Restores the form from the first stored draft, if there is one. A null or empty draft list
     * leaves every field untouched.
     */
    @Override
    public void initDraft() {
        List<NewProjectDraft> newProjectDrafts = model.loadNewProjectDraft();
        if (newProjectDrafts != null && newProjectDrafts.size() > 0) {
            NewProjectDraft newProjectDraft = newProjectDrafts.get(0);
            this.crmId = newProjectDraft.crmId;
            this.projectName.set(newProjectDraft.name);
            this.projectAbbreviation.set(newProjectDraft.abbreviation);
            // financingType is rebuilt from the draft's id, name and top id only when an id was
            // saved. Otherwise it keeps its current value, which may be null.
            Integer financingId = newProjectDraft.financingId;
            if (financingId != null) {
                financingType = new FinancingTypeBean(financingId, newProjectDraft.financingName, newProjectDraft.financingTopId);
                financingName.set(newProjectDraft.financingName);
            }
            asDeptName.set(newProjectDraft.asDept);
            deptId = newProjectDraft.deptId;
            projectCode.set(newProjectDraft.code);
            startStageName.set(newProjectDraft.startStageName);
            startStageId = newProjectDraft.startStageId;
            endStageName.set(newProjectDraft.endStageName);
            endStageId = newProjectDraft.endStageId;
            startTime.set(newProjectDraft.startTime);
            endTime.set(newProjectDraft.endTime);
            asProjectName.set(newProjectDraft.projectSelcctAsProject);
            linkProjectId = newProjectDraft.linkProjectId;
            projectDescription.set(newProjectDraft.description);
            // Company and intermediary values are restored only when checkRDOrg is false for the
            // current org. saveDraft writes these values under the same test.
            if (!BuriedPointReporter.checkRDOrg(getOrgId())) {
                companyUserName.set(newProjectDraft.selectCompanyUserName);
                companyLegalType.set(newProjectDraft.selectCompanyLegalType);
                companyLegalState.set(newProjectDraft.selectCompanyLegalState);
                companyContactName.set(newProjectDraft.selectCompanyLegalContactName);
                companyPhoneNumber.set(newProjectDraft.selectCompanyLegalContactPhoneNumber);
                companyIndustryOne.set(newProjectDraft.selectCompanyLegalIndustryOne);
                companyIndustryTwo.set(newProjectDraft.selectCompanyLegalIndustryTwo);
                companyBusiness.set(newProjectDraft.selectCompanyBusiness);

                intermediaryName.set(newProjectDraft.intermediaryName);
                // A null or 0 id counts as no choice. A real id is unboxed into the field and also
                // appended to projectOrganList as an organ entry.
                Integer intermediaryOrganId = newProjectDraft.intermediaryOrganId;
                if (intermediaryOrganId != null && intermediaryOrganId != 0) {
                    this.intermediaryOrganId = intermediaryOrganId;
                    projectOrganList.add(new NewProjectParams.DataBean.ProjectOrganListBean(this.intermediaryOrganId));
                }
                lvshiName.set(newProjectDraft.lvshiName);
                Integer lvshiOrganIdtemp = newProjectDraft.lvshiOrganId;
                if (lvshiOrganIdtemp != null && lvshiOrganIdtemp != 0) {
                    this.lvshiOrganId = lvshiOrganIdtemp;
                    projectOrganList.add(new NewProjectParams.DataBean.ProjectOrganListBean(this.lvshiOrganId));
                }
                zichanName.set(newProjectDraft.zichanName);
                Integer zichanOrganIdtemp = newProjectDraft.zichanOrganId;
                if (zichanOrganIdtemp != null && zichanOrganIdtemp != 0) {
                    this.zichanOrganId = zichanOrganIdtemp;
                    projectOrganList.add(new NewProjectParams.DataBean.ProjectOrganListBean(this.zichanOrganId));
                }

                xinyongName.set(newProjectDraft.xinyongName);
                Integer xinyongOrganIdtemp = newProjectDraft.xinyongOrganId;
                if (xinyongOrganIdtemp != null && xinyongOrganIdtemp != 0) {
                    this.xinyongOrganId = xinyongOrganIdtemp;
                    projectOrganList.add(new NewProjectParams.DataBean.ProjectOrganListBean(this.xinyongOrganId));
                }
                quanshangName.set(newProjectDraft.quanshangName);
                Integer quanshangOrganIdtemp = newProjectDraft.quanshangOrganId;
                if (quanshangOrganIdtemp != null && quanshangOrganIdtemp != 0) {
                    this.quanshangOrganId = quanshangOrganIdtemp;
                    projectOrganList.add(new NewProjectParams.DataBean.ProjectOrganListBean(this.quanshangOrganId));
                }
            }

        }
    }

    /**
     * Snapshots the form into a NewProjectDraft and stores it through the repository. The organ
     * ids are plain ints, so an unchosen slot is saved as 0.
     */
    @Override
    public void saveDraft() {
        NewProjectDraft.Builder builder = new NewProjectDraft.Builder().setName(projectName.get())
                .setAbbreviation(projectAbbreviation.get())
                .setFinancing(financingType)
                .setAsDept(asDeptName.get())
                .setDeptId(deptId)
                .setCode(projectCode.get())
                .setStartStageName(startStageName.get())
                .setEndStageName(endStageName.get())
                .setStartStageId(startStageId)
                .setEndStageId(endStageId)
                .setStartTime(startTime.get())
                .setEndTime(endTime.get())
                .setLinkProjectId(linkProjectId)
                .setProjectSelcctAsProject(asProjectName.get())
                .setDescription(projectDescription.get())
                .setOrgId(model.getOrgId());
        // Same checkRDOrg gate as initDraft. When checkRDOrg is true, the company fields, crmId
        // and the intermediary names and ids are left out of the draft.
        if (!BuriedPointReporter.checkRDOrg(getOrgId())) {
            builder.setSelectCompanyUserName(companyUserName.get())
                    .setSelectCompanyLegalType(companyLegalType.get())
                    .setSelectCompanyLegalState(companyLegalState.get())
                    .setSelectCompanyLegalContactName(companyContactName.get())
                    .setSelectCompanyLegalContactPhoneNumber(companyPhoneNumber.get())
                    .setSelectCompanyLegalIndustryOne(companyIndustryOne.get())
                    .setSelectCompanyLegalIndustryTwo(companyIndustryTwo.get())
                    .setSelectCompanyBusiness(companyBusiness.get())
                    .setCrmId(crmId)
                    .setIntermediaryName(intermediaryName.get())
                    .setLvshiName(lvshiName.get())
                    .setZichanName(zichanName.get())
                    .setXinyongName(xinyongName.get())
                    .setQuanshangName(quanshangName.get())
                    .setIntermediaryOrganId(intermediaryOrganId)
                    .setLvshiOrganId(lvshiOrganId)
                    .setZichanOrganId(zichanOrganId)
                    .setXinyongOrganId(xinyongOrganId)
                    .setQuanshangOrganId(quanshangOrganId);
        }
        NewProjectDraft newProjectDraft = builder.build();
        model.saveProjectDraft(newProjectDraft);
    }

    /**
     * Opens member selection for the new project, then finishes this screen. The bundle carries
     * the project id, both financing ids, select_user_type 500, flags for multi-select and
     * new-project mode, and whether the project needs approval. Reached from defaultCreate's
     * success path, and it reads financingType.
     */
    public void selectMember(ProjectListBean data) {
        Bundle bundle = new Bundle();
        bundle.putInt("project_id", data.id);
        bundle.putInt("financing_id", financingType.id);
        bundle.putInt("financing_top_id", financingType.financeTopId);
        bundle.putInt("select_user_type", 500);
        bundle.putBoolean("is_more", true);
        bundle.putBoolean("is_new", true);
        bundle.putBoolean("is_new_project_audit", data.projectNeedApprove);
        startActivity(SelectMembersActivity.class, bundle);
        finish();
    }

    /**
     * 从其它地方进来创建项目
     */
    public void setFileOutSide(OutSideFileTo outsideFileTo, int orgId, int userId) {
        // The stored values take effect from the next command or confirm onward. A non-null source
        // adds org and user extras to each picker. TO_NEW_PROJECT routes confirmation to
        // changeOrgCreate.
        this.outsideFileTo = outsideFileTo;
        this.orgId = orgId;
        this.userId = userId;
    }

    /**
     * Writes a picked time into the start or end field, chosen by the same flag the two time
     * commands send.
     */
    public void setSelcletTime(String data, boolean isStartTime) {
        if (isStartTime) {
            this.startTime.set(data);
        } else {
            this.endTime.set(data);
        }
    }

    /**
     * Copies a chosen company into the display fields, replacing each null or empty value with a
     * single space, so every field ends up non-empty. The id becomes crmId by concatenation with
     * an empty string.
     */
    public void setSelectCompanyUser(CompanyUser110Bean.ListBean listBean) {
        this.companyUserName.set(TextUtils.isEmpty(listBean.name) ? " " : listBean.name);
        this.companyLegalType.set(TextUtils.isEmpty(listBean.typeName) ? " " : listBean.typeName);
        this.companyLegalState.set(TextUtils.isEmpty(listBean.statusName) ? " " : listBean.statusName);
        this.companyContactName.set(TextUtils.isEmpty(listBean.contactName) ? " " : listBean.contactName);
        this.companyPhoneNumber.set(TextUtils.isEmpty(listBean.phoneNumber) ? " " : listBean.phoneNumber);
        this.companyIndustryOne.set(TextUtils.isEmpty(listBean.industryOne) ? " " : listBean.industryOne);
        this.companyIndustryTwo.set(TextUtils.isEmpty(listBean.industryTwo) ? " " : listBean.industryTwo);
        this.companyBusiness.set(TextUtils.isEmpty(listBean.business) ? " " : listBean.business);
        this.crmId = listBean.id + "";
    }

    /**
     * After the base handler runs, checks in order that the project name, department name and
     * financing name are filled. The first failure's message is toasted. Success creates the
     * project.
     */
    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        FormValidator formValidator = FormValidator.getInstance();
        formValidator.addCheckMustFillText(projectName.get(), ResourceUtils.getStringById(R.string.please_enter_the_project_name));
        formValidator.addCheckMustFillText(asDeptName.get(), ResourceUtils.getStringById(R.string.please_select_the_department));
        formValidator.addCheckMustFillText(financingName.get(), ResourceUtils.getStringById(R.string.please_select_the_business_type));
        formValidator.checkAll(new FormValidator.ValidationCallback() {
            @Override
            public void checkError(String errorMsg) {
                toast(errorMsg);
            }

            @Override
            public void checkSuccess() {
                // Only TO_NEW_PROJECT takes the organization-client path. A null source or any
                // other value, including TO_CREATE_PROJECT, uses the repository path.
                if (outsideFileTo == OutSideFileTo.TO_NEW_PROJECT) {
                    changeOrgCreate();
                } else {
                    defaultCreate();
                }

            }
        });
    }

    /**
     * 默认机构创建项目
     */
    private void defaultCreate() {
        // Builds NewProjectParams from the form and posts it through the repository. Times get
        // ":00" appended for seconds, so a value ending "10:30" is sent ending "10:30:00". A null
        // or empty time is sent as "".
        addSubscribe(model.addProjectInfo(new NewProjectParams(
                projectName.get(),
                crmId,
                financingType.financeTopId,
                financingType.id,
                financingType.name,
                projectAbbreviation.get(),
                deptId,
                TextUtils.isEmpty(startTime.get()) ? "" : startTime.get() + ":00",
                TextUtils.isEmpty(endTime.get()) ? "" : endTime.get() + ":00",
                projectDescription.get(),
                linkProjectId,
                startStageId,
                endStageId,
                startStageName.get(),
                endStageName.get(),
                projectCode.get(),
                projectOrganList
        )).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResponse<ProjectListBean> response) {
                // Stores the new project id in the repository first. The draft is cleared
                // afterwards, and selectMember then moves on and finishes this screen.
                model.saveProjectId(response.data.id);
                // ProjectRefreshEvent is posted only when no approval is needed. A project
                // awaiting approval gets a different toast and no event.
                if (response.data.projectNeedApprove) {
                    toast(ResourceUtils.getStringById(R.string.the_newly__built_project_has_been_submitted_for_approval));
                } else {
                    RxBus.getDefault().post(new ProjectRefreshEvent());
                    toast(ResourceUtils.getStringById(R.string.adding_new_project_successful));
                }
                dismissLoadingDialog();
                cleanDraft();
                selectMember(response.data);

            }
        }));
    }


    private void changeOrgCreate() {
        // Builds the same params as defaultCreate and sets userId on them. It posts them through
        // the organization client for orgId and userId, with RxHelper's schedulers applied.
        NewProjectParams params = new NewProjectParams(
                projectName.get(),
                crmId,
                financingType.financeTopId,
                financingType.id,
                financingType.name,
                projectAbbreviation.get(),
                deptId,
                TextUtils.isEmpty(startTime.get()) ? "" : startTime.get() + ":00",
                TextUtils.isEmpty(endTime.get()) ? "" : endTime.get() + ":00",
                projectDescription.get(),
                linkProjectId,
                startStageId,
                endStageId,
                startStageName.get(),
                endStageName.get(),
                projectCode.get(),
                projectOrganList
        );
        params.userId = userId;
        addSubscribe(getOrgRClient().addProjectInfo(orgId, userId, params).compose(RxHelper.rxSchedulerHelper())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<ProjectListBean> response) {
                        // Success mirrors defaultCreate, except that the created project goes to
                        // projectLiveData instead of selectMember, leaving navigation to the view.
                        dismissLoadingDialog();
                        model.saveProjectId(response.data.id);
                        if (response.data.projectNeedApprove) {
                            toast(ResourceUtils.getStringById(R.string.the_newly__built_project_has_been_submitted_for_approval));
                        } else {
                            RxBus.getDefault().post(new ProjectRefreshEvent());
                            toast(ResourceUtils.getStringById(R.string.adding_new_project_successful));
                        }
                        dismissLoadingDialog();
                        cleanDraft();
                        projectLiveData.setValue(response.data);
                    }
                })
        );

    }

    /**
     * 根据组织机构融资类型自动填充起始结束阶段
     */
    public void autoFillStage(int orgId, int userId, FinancingTypeBean selectFinancing) {
        // Same stage fill as the one-argument version, but it uses the orgId and userId passed in
        // rather than the stored fields. The request carries userId and goes through the
        // organization client with RxHelper's schedulers.
        TaskTplParams taskTplParams = new TaskTplParams(selectFinancing.id);
        taskTplParams.userId = userId;
        addSubscribe(getOrgRClient().getProjectStageList(orgId, userId, taskTplParams)
                .compose(RxHelper.rxSchedulerHelper())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<List<ProjectStateBean>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<List<ProjectStateBean>> projectStateBeans) {
                        // An empty result resets both stage ids to 0, so selectEndStageCommand
                        // will again ask for a start stage before opening.
                        dismissLoadingDialog();
                        List<ProjectStateBean> data = projectStateBeans.data;
                        if (data.size() > 0) {
                            ProjectStateBean bean = data.get(0);
                            ProjectStateBean bean1 = data.get(data.size() - 1);
                            startStageName.set(bean.name);
                            startStageId = bean.id;
                            endStageName.set(bean1.name);
                            endStageId = bean1.id;
                        } else {
                            startStageName.set("");
                            endStageName.set("");
                            startStageId = 0;
                            endStageId = 0;
                        }

                    }
                })

        );
    }
}

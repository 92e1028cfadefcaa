package com.renraren.investmentmanager.view.activitys.log;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.google.gson.internal.LinkedTreeMap;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.BaseCreateActivity;
import com.renraren.investmentmanager.bean.LogDescBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.NewLogTemplateDraft;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;
import com.renraren.investmentmanager.bean.TemplateListBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.ui.CoperUserView;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.meeting.CapsuleingActivity;
import com.renraren.investmentmanager.view.activitys.schedule.SetRepetitionRemindActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectUserMiddleActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.NewLogViewModel;
import com.renraren.module_ui.ViewFactory;
import com.renraren.module_ui.bean.BusinessData;
import com.renraren.module_ui.bean.ProjectFilesBean;
import com.renraren.module_ui.bean.SelectDataBean;
import com.renraren.module_ui.divider.DividerView;
import com.renraren.module_ui.file.UploadFileView;
import com.renraren.module_ui.input.TextInputLayout;
import com.renraren.module_ui.select.CheckView;
import com.renraren.module_ui.select.SelectView;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.gson.reflect.TypeToken;
import unnamed.NewLogBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Acts as the DialogPlus click listener for the shared upload dialog, and as the load-more
 * listener that pages the template list.
 */
public class NewLogActivity extends BaseCreateActivity<NewLogBinding, NewLogViewModel> implements OnClickListener, OnLoadMoreListener {
    /**
     * Buffer filled from SelectionManager when request 116 returns, then handed to
     * viewModel.setUserData; it is cleared before each fill, so it only ever holds the latest
     * pick.
     */
    private ArrayList<MemberListBean.MembersBean> mSelectMembers = new ArrayList<>();
    private ArrayList<MemberListBean.DeptsBean> mSelectDepts = new ArrayList<>();
    /**
     * Request code given to FilePicker for local files; onActivityResult matches it to upload each
     * chosen file.
     */
    private static final int REQUEST_CODE_CHOOSE = 28;
    /**
     * Rebuilt on every componentListEvent and reused by the history-log result path, which clears
     * it and re-adds the recipients.
     */
    private CoperUserView coperUserView;
    private String mProjectName;
    private int mProjectId;
    /**
     * Set to true whenever the intent carries any extras at all, even when the project keys are
     * absent.
     */
    public boolean isInProject;
    /**
     * Starts at 1 and is incremented before each load-more, so the first load-more requests page
     * 2.
     */
    private int pageNo = 1;
    /**
     * The 15-second autosave subscription, kept so onDestroy can dispose it.
     */
    private Disposable subscribe;

    @Override
    public boolean getIsShowSave() {
        return viewModel.checkTemplateHasContent();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_log;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public NewLogViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(NewLogViewModel.class);
    }

    @Override
    public void initParam() {
        // With no intent or no extras the method returns early, leaving mProjectName null,
        // mProjectId 0 and isInProject false. If only project_name is present, mProjectId stays 0,
        // so initData still goes down the draft path.
        super.initParam();
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        mProjectName = getIntent().getStringExtra("project_name");
        mProjectId = getIntent().getIntExtra("project_id", 0);
        isInProject = true;
    }

    @Override
    public void initData() {
        super.initData();
        // The flag must reach the view model before the adapter is attached below.
        viewModel.setIsInProject(isInProject);

        // Three-column grid. Item types 0 and 1 fill a whole row (span 3) and all others take one
        // cell, so a type-0 row followed by five other items lays out as one full row, then a row
        // of three, then a row of two.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (viewModel.templateSections.get(position).itemType == 0 || viewModel.templateSections.get(position).itemType == 1) {
                    return 3;
                }
                return 1;
            }
        });
        // Sets up the load-more container before the list gets its layout manager and adapter.
        initSmartLayout();
        binding.rvTemplateList.setLayoutManager(layoutManager);
        viewModel.setLogTemplateAdapter(binding.rvTemplateList);
        // A missing name or a zero id means there is no preset project, so the last draft is
        // offered. Otherwise the save action is shown at once and the project is preset, with the
        // second argument true.
        if (TextUtils.isEmpty(mProjectName) || mProjectId == 0) {
            viewModel.getDraft();
        } else {
            isShowSave = true;
            viewModel.setProjectInfo(new SearchProjectBean(mProjectId, mProjectName), true);
        }
        // mMyBinder stays null until onServiceConnected runs; every upload path in
        // onActivityResult calls through it.
        bindService(new Intent(this, FileService.class), mServiceConnection, BIND_AUTO_CREATE);
        // 每15秒自动保存草稿
        subscribe = Observable.interval(15, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Runs on the main thread because of observeOn. The first save happens 15 seconds
                // after initData, then every 15 seconds until onDestroy disposes the subscription.
                viewModel.timingUpdateDarft();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * Pull-to-refresh is off and load-more is on. The drag rate of 0.5 halves finger travel, and
     * rebound takes 300 ms. Load-more never fires while the list is shorter than the screen, and
     * over-scroll drag is off while bounce stays on.
     */
    private void initSmartLayout() {
        binding.srlLayout.setEnableRefresh(false);
        binding.srlLayout.setEnableLoadMore(true);
        binding.srlLayout.setDragRate(0.5f);
        binding.srlLayout.setReboundDuration(300);
        binding.srlLayout.setEnableOverScrollBounce(true);
        binding.srlLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.srlLayout.setEnableOverScrollDrag(false);
        binding.srlLayout.setOnLoadMoreListener(this);
        binding.srlLayout.autoRefresh();
    }

    /**
     * The API level matches View.setOnScrollChangeListener used at the end of this method, which
     * exists only from API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Clears the custom form container so the next componentListEvent can build a fresh form
        // into it.
        viewModel.defaultTemplateEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                binding.llCustomView.removeAllViews();
            }
        });
        // When the form has content, the user must confirm before the history chooser opens; with
        // an empty form it opens straight away. Both routes use request code 117, but the result
        // is matched on resultCode 117 in onActivityResult.
        viewModel.closeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                if (getIsShowSave()) {
                    LikeIOSDialog builder = new LikeIOSDialog(NewLogActivity.this, R.layout.dialog_two_button);
                    builder.setTitle(ResourceUtils.getStringById(R.string.log_content_exists__please_select_to_continue_reuse_or_cancel_reuse__cancel__conifrm));

                    builder.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.tv_no:
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_yes:
                                    dialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "search_log");
                                    bundle.putBoolean("is_new", true);
                                    startActivityForResults(CapsuleingActivity.class, bundle, 117);
                                    break;
                            }
                        }
                    });
                    builder.show(Gravity.CENTER);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "search_log");
                    bundle.putBoolean("is_new", true);
                    startActivityForResults(CapsuleingActivity.class, bundle, 117);
                }
            }
        });
        // Offers two ways to start. create_log calls createNewLog and then createDraft, so the new
        // form is saved as a draft at once; use_history opens the same history chooser as
        // closeEvent.
        viewModel.newTemplateEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                LikeIOSDialog builder = new LikeIOSDialog(NewLogActivity.this, R.layout.dialog_new_log);
                builder.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.create_log:
                                viewModel.createNewLog();
                                viewModel.createDraft();
                                dialog.dismiss();
                                break;
                            case R.id.use_history:
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "search_log");
                                bundle.putBoolean("is_new", true);
                                startActivityForResults(CapsuleingActivity.class, bundle, 117);
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                builder.show(Gravity.CENTER);
            }
        });
        // Builds one view per component from its type. A type ViewFactory cannot build returns
        // null and is skipped with no divider. Each built view is followed by a DividerView, and
        // both go into formViews, so three components give indices 0 view, 1 divider, 2 view, 3
        // divider, 4 view, 5 divider, 6 copy-recipient view.
        viewModel.componentListEvent.observe(this, new Observer<List<TemplateListBean.TemplateBean.ComponentListBean>>() {
            @Override
            public void onChanged(List<TemplateListBean.TemplateBean.ComponentListBean> templateList) {
                for (TemplateListBean.TemplateBean.ComponentListBean bean : templateList) {
                    View view = ViewFactory.createView(NewLogActivity.this, bean.type);
                    if (view == null) continue;
                    if (view instanceof TextInputLayout) {
                        TextInputLayout editTextDesc = (TextInputLayout) view;
                        editTextDesc.setTitle(bean.subTitle);
                        editTextDesc.setBusinessId(bean.id);
                        editTextDesc.setRank(bean.rank);
                        editTextDesc.setMaxLength(bean.sizeLimit);
                        // Only required == 1 marks the field as required; any other value leaves
                        // it optional.
                        editTextDesc.setIsRequired(bean.required == 1);
                        // The draft is BusinessData JSON. It is applied only when its stored type
                        // equals the component's type, so a draft saved for a component of another
                        // kind is ignored.
                        if (!TextUtils.isEmpty(bean.draft)) {
                            BusinessData data = GsonUtils.fromJson(bean.draft, BusinessData.class);
                            if (data.type == bean.type)
                                editTextDesc.setContent(data.moduleValue.toString());
                        }
                    }
                    if (view instanceof UploadFileView) {
                        UploadFileView uploadView = (UploadFileView) view;
                        uploadView.setTitle(bean.subTitle);
                        uploadView.setIsRequired(bean.required == 1);
                        uploadView.setBusinessId(bean.id);
                        uploadView.setRank(bean.rank);
                        // 上传文件的监听
                        uploadView.setUploadFileListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // All upload views share one dialog and one result handler in this
                                // activity, so the view model is told which upload view opened the
                                // dialog.
                                viewModel.uploadFileView = uploadView;

                                // The upload dialog opens directly only when both camera and
                                // storage permissions are held. Otherwise the permission request
                                // runs first, and the dialog opens only if every requested
                                // permission was granted.
                                if (selfPermissionGranted(Manifest.permission.CAMERA)
                                        && selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    LikeIOSDialog builder = new LikeIOSDialog(NewLogActivity.this, R.layout.dialog_select_file_and_pager_upload_layout);
                                    builder.setOnClickListener(NewLogActivity.this);
                                    builder.show(Gravity.BOTTOM);
                                } else {
                                    checkPermissions(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                LikeIOSDialog builder = new LikeIOSDialog(NewLogActivity.this, R.layout.dialog_select_file_and_pager_upload_layout);
                                                builder.setOnClickListener(NewLogActivity.this);
                                                builder.show(Gravity.BOTTOM);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // A permanent denial opens the app's system permission
                                            // page, and the toast is shown on every denial,
                                            // permanent or not.
                                            if (never) {
                                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                XXPermissions.startPermissionActivity(NewLogActivity.this, permissions);
                                            }
                                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                                        }
                                    });
                                }
                            }
                        }, new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Tapping a listed file hands the file at that position to the
                                // view model.
                                ProjectFilesBean item = uploadView.getFile(position);
                                viewModel.onItemClick(item);
                            }
                        });
                        // For object entries Gson reads moduleValue as a list of LinkedTreeMap.
                        // Each entry is converted to a ProjectFilesBean and shown with the icon
                        // for its docType, and the draft is used only when the types match and the
                        // list is non-empty.
                        if (!TextUtils.isEmpty(bean.draft)) {
                            BusinessData data = GsonUtils.fromJson(bean.draft, BusinessData.class);
                            if (data.type == bean.type && data.moduleValue instanceof List
                                    && !CollectionUtils.isEmpty((List<Object>) data.moduleValue)) {
                                for (Object fileEntry : (List<Object>) data.moduleValue) {
                                    ProjectFilesBean file = convertMap2File(fileEntry);
                                    uploadView.addFile(file, FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(file.docType)));
                                }
                            }
                        }
                    }
                    if (view instanceof CheckView) {
                        CheckView checkView = (CheckView) view;
                        checkView.setTitle(bean.subTitle);
                        checkView.setBusinessId(bean.id);
                        checkView.setRank(bean.rank);
                        checkView.setIsRequired(bean.required == 1);
                        // bean.value holds the option texts as a JSON string array, and the
                        // TypeToken lets Gson return List<String>.
                        Type resultType = new TypeToken<List<String>>() {
                        }.getType();
                        List<String> stringList = GsonUtils.fromJson(bean.value, resultType);
                        // The second argument is true exactly when multiple is 0. The same test
                        // feeds task_select_type for SelectView below.
                        checkView.addSelectItem(stringList, bean.multiple == 0 ? true : false);
                        // The draft is restored only when both type and multiple match. Any
                        // exception, such as a moduleValue of an unexpected shape, drops the draft
                        // silently and leaves the options unselected.
                        try {
                            if (!TextUtils.isEmpty(bean.draft)) {
                                BusinessData data = GsonUtils.fromJson(bean.draft, BusinessData.class);
                                if (data.type == bean.type && data.multiple == bean.multiple)
                                    checkView.setSelectItem((List) data.moduleValue);
                            }
                        } catch (Exception e) {
                        }
                    }
                    if (view instanceof SelectView) {
                        SelectView selectView = (SelectView) view;
                        selectView.setTitle(bean.subTitle);
                        selectView.setBusinessId(bean.id);
                        selectView.setRank(bean.rank);
                        selectView.setIsRequired(bean.required == 1);
                        // Mirrors the options as picker rows whose last argument is the option
                        // index. It is used both to map draft texts back to positions and as the
                        // data sent to the picker.
                        ArrayList<SetRepetitionRemindBean> list = new ArrayList<>();
                        Type resultType = new TypeToken<List<String>>() {
                        }.getType();
                        List<String> stringList = GsonUtils.fromJson(bean.value, resultType);
                        selectView.setSelectItem(stringList, bean.multiple == 0 ? true : false);
                        // Made once per select view and captured by the click listener below, so
                        // each click overwrites the same keys in it.
                        Bundle bundle = new Bundle();
                        for (int i = 0; i < stringList.size(); i++) {
                            list.add(new SetRepetitionRemindBean(stringList.get(i), stringList.get(i), false, i));
                        }
                        try {
                            if (!TextUtils.isEmpty(bean.draft)) {
                                BusinessData data = GsonUtils.fromJson(bean.draft, BusinessData.class);
                                if (data.type == bean.type && data.multiple == bean.multiple) {
                                    List<String> draftValue = (List<String>) data.moduleValue;
                                    List<SelectDataBean> dataBeans = new ArrayList<>();
                                    // Maps each draft text to the position of the first option
                                    // with equal text and skips texts not among the options. With
                                    // options [A, B, C] and draft [C, X], the result is a single
                                    // SelectDataBean(2, C).
                                    for (String valueDraft : draftValue) {
                                        for (int i = 0; i < list.size(); i++) {
                                            if (TextUtils.equals(valueDraft, list.get(i).menuText)) {
                                                dataBeans.add(new SelectDataBean(i, valueDraft));
                                                break;
                                            }
                                        }
                                    }
                                    selectView.setCurrentSelect(dataBeans);
                                }
                            }
                        } catch (Exception e) {
                        }
                        // Records this view as the target of the result. It then resets every
                        // row's isSelect and sets it again for each current selection by position,
                        // so the picker opens showing what is selected now, under request code
                        // 10086.
                        selectView.setOnClickListener((v) -> {
                            viewModel.selectView = selectView;
                            List<SelectDataBean> selectValue = selectView.getSelectValue();
                            for (SetRepetitionRemindBean remindBean : list) {
                                remindBean.isSelect = false;
                            }
                            for (SelectDataBean dataBean : selectValue) {
                                list.get(dataBean.position).isSelect = true;
                            }
                            bundle.putSerializable("remind_data", list);
                            bundle.putString("title", bean.subTitle);
                            bundle.putInt("type", 6011);
                            bundle.putBoolean("task_select_type", bean.multiple == 0 ? true : false);
                            startActivityForResults(SetRepetitionRemindActivity.class, bundle, 10086);
                        });
                    }
                    binding.llCustomView.addView(view);
                    viewModel.formViews.add(view);
                    DividerView divider = new DividerView(NewLogActivity.this);
                    binding.llCustomView.addView(divider);
                    viewModel.formViews.add(divider);
                }
                // The copy-recipient view always comes after every component view and divider, and
                // it is the last entry added to formViews.
                coperUserView = new CoperUserView(NewLogActivity.this);
                if (viewModel.newLogMode) {
                    viewModel.getIsHaveCopyDefaultProject();
                }
                binding.llCustomView.addView(coperUserView);
                viewModel.copyUserView = coperUserView;
                coperUserView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no recipients yet, the full member picker opens. Otherwise the
                        // intermediate screen opens with the current members and departments. Both
                        // report back under request 116 through SelectionManager.
                        if (viewModel.copyMembers.isEmpty() && viewModel.copyDepts.isEmpty()) {
                            SelectionManager selectionManager = SelectionManager.getInstance();
                            selectionManager.saveSelectDepts(viewModel.copyDepts, 0);
                            for (MemberListBean.MembersBean member : viewModel.copyMembers) {
                                member.itemType = 2;
                                selectionManager.saveSelectMembers(member);
                            }

                            Intent intent = new Intent(NewLogActivity.this, SelectMembersActivity.class);
                            intent.putExtra("request_code", 116);
                            intent.putExtra("input_title", ResourceUtils.getStringById(R.string.chose_to_cc));
                            intent.putExtra("select_user_type", 502);
                            intent.putExtra("is_more", true);
                            startActivityForResult(intent, 116);
                        } else {
                            Intent intent = new Intent(NewLogActivity.this, SelectUserMiddleActivity.class);
                            intent.putExtra("request_code", 116);
                            intent.putExtra("input_title", ResourceUtils.getStringById(R.string.chose_to_cc));
                            intent.putExtra("select_user_type", 502);
                            intent.putExtra("is_more", true);
                            intent.putExtra("select_members", viewModel.copyMembers);
                            intent.putExtra("select_depts", viewModel.copyDepts);
                            intent.putExtra("select_user_description", ResourceUtils.getStringById(R.string.choose_a_new_cc_recipient));
                            startActivityForResult(intent, 116);
                        }
                    }
                });
                viewModel.formViews.add(coperUserView);
                // Appends the template's preset recipients without clearing the lists first:
                // copyers and template users become members, and projects (kind 3) and departments
                // (kind 1) become departments. The flag passed to each is deleteCopyer == 1.
                if (viewModel.currentTemplate != null) {
                    if (!CollectionUtils.isEmpty(viewModel.currentTemplate.copyerList)) {
                        for (UserInfoBean copyer : viewModel.currentTemplate.copyerList) {
                            viewModel.copyMembers.add(new MemberListBean.MembersBean(copyer.id, copyer.name, copyer.userImg, true, viewModel.currentTemplate.deleteCopyer == 1));
                        }
                    }
                    if (!CollectionUtils.isEmpty(viewModel.currentTemplate.projectLogTemplateProjects)) {
                        for (TemplateListBean.TemplateBean.ProjectBean member : viewModel.currentTemplate.projectLogTemplateProjects) {
                            viewModel.copyDepts.add(new MemberListBean.DeptsBean(member.projectName, "", member.projectId, true, 3, viewModel.currentTemplate.deleteCopyer == 1,0));
                        }
                    }
                    if (!CollectionUtils.isEmpty(viewModel.currentTemplate.projectLogTemplateDepts)) {
                        for (TemplateListBean.TemplateBean.ProjectDeptBean member : viewModel.currentTemplate.projectLogTemplateDepts) {
                            viewModel.copyDepts.add(new MemberListBean.DeptsBean(member.deptName, "", member.deptId, true, 1, viewModel.currentTemplate.deleteCopyer == 1,member.deptChildrenNameNum));
                        }
                    }
                    if (!CollectionUtils.isEmpty(viewModel.currentTemplate.projectLogTemplateUsers)) {
                        for (TemplateListBean.TemplateBean.ProjectUserBean member : viewModel.currentTemplate.projectLogTemplateUsers) {
                            viewModel.copyMembers.add(new MemberListBean.MembersBean(member.userId, member.userName, member.userImg, true, viewModel.currentTemplate.deleteCopyer == 1,member.crmId));
                        }
                    }

                    coperUserView.addCoper(viewModel.copyMembers, viewModel.copyDepts);
                }
            }
        });

        // Asks whether to reuse the last saved draft. Only confirming calls initTemplateDraft;
        // cancelling just closes the dialog.
        viewModel.draftRestoredEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                LikeIOSDialog builder = new LikeIOSDialog(NewLogActivity.this, R.layout.dialog_two_button);
                builder.setTitle(ResourceUtils.getStringById(R.string.whether_to_quote_the_draft_that_was_saved_last_time));
                TextView tv_yes = builder.getView().findViewById(R.id.tv_yes);
                tv_yes.setText(ResourceUtils.getStringById(R.string.confirm));
                TextView tv_no = builder.getView().findViewById(R.id.tv_no);
                tv_no.setText(ResourceUtils.getStringById(R.string.cancel));
                builder.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_no:
                                dialog.dismiss();
                                break;
                            case R.id.tv_yes:
                                viewModel.initTemplateDraft();
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                builder.show(Gravity.CENTER);
            }
        });

        // Stops the load-more indicator once a template page has been delivered.
        viewModel.templateListLoadedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                binding.srlLayout.finishLoadMore();
            }
        });
        // Shows the view model's error message in a dialog whose only button dismisses it.
        viewModel.userErrorEvent.observe(this, msg -> {
            LikeIOSDialog builder = new LikeIOSDialog(this, R.layout.dialog_i_know);
            builder.setTitle(msg);
            builder.setOnClickListener((dialog, view) -> {
                if (view.getId() == R.id.tv_yes) {
                    dialog.dismiss();
                }
            });
            builder.show(Gravity.CENTER);
        });
        binding.svLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }
        });
    }

    /**
     * When the target type is Object, Gson parses JSON numbers as Double, hence the Double casts
     * and intValue; a docId of 42 arrives as 42.0 and becomes 42. If addSource or docId is
     * missing, unboxing the null throws NullPointerException. rfsId goes through toString, so a
     * numeric rfsId becomes text such as 7.0.
     */
    private ProjectFilesBean convertMap2File(Object fileEntry) {
        LinkedTreeMap<String, Object> map = (LinkedTreeMap<String, Object>) fileEntry;
        ProjectFilesBean file = new ProjectFilesBean();
        file.fileName = (String) map.get("fileName");
        file.addSource = ((Double) map.get("addSource")).intValue();
        file.docId = ((Double) map.get("docId")).intValue();
        file.rfsId = map.get("rfsId").toString();
        file.docType = (String) map.get("docType");
        return file;
    }

    /**
     * Set by the camera branch of onClick just before capture starts, and read when request 400
     * returns.
     */
    private String mFileName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set on every return, including cancelled ones, so the save action shows after any visit
        // to another screen.
        isShowSave = true;
        LogUtils.e("1111111111111111111111", requestCode, resultCode);
        // Request 400 is the camera capture started in onClick, and the photo
        // path comes from mFileName.
        if (resultCode == RESULT_OK && requestCode == 400) {
            // 相机返回
            ToastAndDialogUtils.showLoadingDialog(this, false);
            // Corrects the photo's rotation and uploads the resulting path through the service
            // binder.
            String path = PhotoUtils.amendRotatePhoto(mFileName, this);
            LogUtils.e(path);
            mMyBinder.upLoadNoSaveFile(new File(path), 5, viewModel.getUserId(), viewModel.getOrgId());
        }
        // The gallery branch runs whatever the result code is; a null intent ends the whole
        // handler here. An unresolvable path gives a toast instead of an upload.
        if (requestCode == 101) {
            if (data == null) {
                return;
            }
            // 相册返回
            imageUri = data.getData();
            String path = FileUtils.checkFile(imageUri);
            LogUtils.e(path);
            if (!TextUtils.isEmpty(path)) {
                ToastAndDialogUtils.showLoadingDialog(this, false);
                mMyBinder.upLoadNoSaveFile(new File(path), 5, viewModel.getUserId(), viewModel.getOrgId());
            } else {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.this_file_does_not_support_uploading));
            }
        }
        // Every branch below reads data, so none of them runs without it, not even request 116,
        // which reads SelectionManager instead.
        if (data == null) {
            return;
        }
        // FilePicker returns up to 10 files. One loading dialog is shown, then each file is
        // uploaded separately.
        if (requestCode == REQUEST_CODE_CHOOSE) {
            List<EssFile> essFile = data.getParcelableArrayListExtra(
                    "extra_result_selection");
            if (CollectionUtils.isEmpty(essFile)) return;
            ToastAndDialogUtils.showLoadingDialog(this, false);
            for (EssFile file : essFile) {
                File f = file.getFile();
                mMyBinder.upLoadNoSaveFile(f, 5, viewModel.getUserId(), viewModel.getOrgId());
            }
        }

        // Keyed on resultCode 117, which the history chooser returns. Its project is adopted only
        // when the id is non-zero and the name is non-empty.
        if (resultCode == 117) {
            LogDescBean logDescBean = (LogDescBean) data.getSerializableExtra("log_source");
            LogUtils.e(logDescBean.useTemplate);
            if (logDescBean.projectId != 0 && !TextUtils.isEmpty(logDescBean.projectName)) {
                SearchProjectBean projectBean = new SearchProjectBean(logDescBean.projectId, logDescBean.projectName);
                viewModel.setProjectInfo(projectBean, false);
            }
            if (logDescBean.useTemplate == 0) {
                // 无模板
                viewModel.useDefaultTemplate();
                // With no template, the default form is requested and then filled 500 ms later on
                // the main thread. The fill reads formViews by index, so it relies on the default
                // form's views already being built by then.
                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Because each view is followed by a divider, index 0 is the first
                        // component (the title) and index 2 is the second (the content).
                        TextInputLayout logTitle = (TextInputLayout) viewModel.formViews.get(0);
                        logTitle.setContent(logDescBean.logTitle);
                        TextInputLayout logContent = (TextInputLayout) viewModel.formViews.get(2);
                        if (CollectionUtils.isEmpty(logDescBean.logContentList)) {
                            logContent.setContent(logDescBean.content);
                        } else {
                            // If the log has content blocks, the first block's stored value wins
                            // over the plain content field.
                            BusinessData data = GsonUtils.fromJson(logDescBean.logContentList.get(0).blockValue, BusinessData.class);
                            logContent.setContent(data.moduleValue.toString());
                        }
                        // The recipients are replaced, not merged: both lists are cleared, filled
                        // from the chosen log, redrawn, and the result is saved as a draft.
                        viewModel.copyMembers.clear();
                        viewModel.copyDepts.clear();
                        if (!CollectionUtils.isEmpty(logDescBean.projectLogTemplateDepts)) {
                            for (TemplateListBean.TemplateBean.ProjectDeptBean member : logDescBean.projectLogTemplateDepts) {
                                viewModel.copyDepts.add(new MemberListBean.DeptsBean(member.deptName, "", member.deptId, true, 1, true,member.deptChildrenNameNum));
                            }
                        }
                        if (!CollectionUtils.isEmpty(logDescBean.projectLogTemplateProjects)) {
                            for (TemplateListBean.TemplateBean.ProjectBean member : logDescBean.projectLogTemplateProjects) {
                                viewModel.copyDepts.add(new MemberListBean.DeptsBean(member.projectName, "", member.projectId, true, 3, true,0));
                            }
                        }
                        if (!CollectionUtils.isEmpty(logDescBean.projectLogTemplateUsers)) {
                            for (TemplateListBean.TemplateBean.ProjectUserBean member : logDescBean.projectLogTemplateUsers) {
                                viewModel.copyMembers.add(new MemberListBean.MembersBean(member.userId, member.userName, member.userImg, true, true, member.crmId));
                            }
                        }
                        coperUserView.cleanAll();
                        coperUserView.addCoper(viewModel.copyMembers, viewModel.copyDepts);
                        viewModel.createDraft();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
            } else {
                // With a template, the chosen log's content and recipients are packed into a
                // draft. Departments come first, then projects, in logCopyDept, and users go in
                // logCopyUser; a list stays null when its source is empty.
                NewLogTemplateDraft draft = new NewLogTemplateDraft();
                draft.templateContent = GsonUtils.toJson(logDescBean.logContentList);
                if (!CollectionUtils.isEmpty(logDescBean.projectLogTemplateDepts)) {
                    draft.logCopyDept = new ArrayList<>();
                    for (TemplateListBean.TemplateBean.ProjectDeptBean member : logDescBean.projectLogTemplateDepts) {
                        draft.logCopyDept.add(new MemberListBean.DeptsBean(member.deptName, "", member.deptId, true, 1, true,member.deptChildrenNameNum));
                    }
                }
                if (!CollectionUtils.isEmpty(logDescBean.projectLogTemplateProjects)) {
                    if (draft.logCopyDept == null)
                        draft.logCopyDept = new ArrayList<>();
                    for (TemplateListBean.TemplateBean.ProjectBean member : logDescBean.projectLogTemplateProjects) {
                        draft.logCopyDept.add(new MemberListBean.DeptsBean(member.projectName, "", member.projectId, true, 3, true,0));
                    }
                }
                if (!CollectionUtils.isEmpty(logDescBean.projectLogTemplateUsers)) {
                    draft.logCopyUser = new ArrayList<>();
                    for (TemplateListBean.TemplateBean.ProjectUserBean member : logDescBean.projectLogTemplateUsers) {
                        draft.logCopyUser.add(new MemberListBean.MembersBean(member.userId, member.userName, member.userImg, true, true,member.crmId));
                    }
                }
                LogUtils.e(draft.templateContent);
                // Clears the old form and recipients before the template is fetched, so the
                // rebuilt form does not append to stale state.
                binding.llCustomView.removeAllViews();
                viewModel.copyMembers.clear();
                viewModel.copyDepts.clear();
                viewModel.getTemplateInfo(logDescBean.useTemplate, draft, false);
            }
        }

        // Copies the picker's choices out of SelectionManager before resetting them to null, then
        // hands them to the view model. The early return skips the remaining branches.
        if (requestCode == 116) {
            SelectionManager manager = SelectionManager.getInstance();
            mSelectMembers.clear();
            mSelectDepts.clear();
            mSelectMembers.addAll(manager.getSelectMembers());
            mSelectDepts.addAll(manager.getSelectDepts());
            LogUtils.e(manager.getSelectDepts());
            manager.saveSelectMembers(null);
            manager.saveSelectDepts(null);
            viewModel.setUserData(mSelectDepts, mSelectMembers);
            return;
        }
        // Re-picking the project updates it with the second argument false, then saves a draft.
        if (requestCode == 6000) {
            // 重新选择项目
            SearchProjectBean searchProjectBean = (SearchProjectBean) data.getSerializableExtra("project_data");
            if (searchProjectBean != null) {
                viewModel.setProjectInfo(searchProjectBean, false);
                viewModel.createDraft();
            }
        } else if (requestCode == 301) {
            // A chosen template replaces the current one; a missing extra changes nothing.
            TemplateListBean.TemplateBean bean = (TemplateListBean.TemplateBean) data.getSerializableExtra("select_result");
            if (bean != null)
                viewModel.setCurrenTemlate(bean);
        } else if (requestCode == 10086) {
            // Only rows the picker left selected are passed on. An empty or missing list returns
            // without touching the current selection.
            List<SetRepetitionRemindBean> list = (List<SetRepetitionRemindBean>) data.getSerializableExtra("repetition_data");
            if (CollectionUtils.isEmpty(list)) return;
            List<SetRepetitionRemindBean> resultList = new ArrayList<>();
            for (SetRepetitionRemindBean bean : list) {
                if (bean.isSelect)
                    resultList.add(bean);
            }
            viewModel.setCurrentSelect(resultList);
        }
    }

    @Override
    public void onBackPressed() {
        LogUtils.e("111111111111111111111111111111111111");
        // Saves the draft once more, then closes the screen directly through finish.
        viewModel.timingUpdateDarft();
        finish();
    }

    /**
     * Handles the buttons of the shared upload dialog opened from any UploadFileView.
     */
    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_opencam_upload:
                dialog.dismiss();
                // 相机
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The photo path is the storage root plus the current time in milliseconds plus
                // .jpg. From Android N a file URI given to another app is rejected, so the path is
                // wrapped by the app's FileProvider instead.
                mFileName = PathConstants.ROOT_DIR + System.currentTimeMillis() + ".jpg";
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(mFileName));
                } else {
                    uri = Uri.fromFile(new File(mFileName));
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, 400);
                break;
            case R.id.tv_selectpic_upload:
                dialog.dismiss();
                // 相册
                openPicture();
                break;
            case R.id.tv_locolfile_upload:
                dialog.dismiss();
                // 本地文件
                FilePicker.from(this).chooseForMimeType()
                        .setMaxCount(10)
                        .setFileTypes("pdf", "jpg", "docx", "xlsx", "doc", "png", "txt", "zip", "mp4", "csv")
                        .requestCode(REQUEST_CODE_CHOOSE)
                        .start();
                break;
            case R.id.btn_file_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_project_file_upload:
                // Project files and reports need a selected project. While the id is 0, a toast is
                // shown and the dialog stays open.
                if (viewModel.selectedProject.id == 0) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_select_the_project));
                } else {
                    // 项目文件
                    dialog.dismiss();
                    viewModel.selectProjectFiles();
                }

                break;
            case R.id.tv_project_pager_upload:
                // 项目报表
                if (viewModel.selectedProject.id == 0) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_select_the_project));
                } else {
                    dialog.dismiss();
                    viewModel.selectPaperFiles(viewModel.selectedProject);
                }

                break;
            // Any other view in the dialog simply closes it.
            default:
                dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops autosave, clears the shared selections so they do not carry over to another
        // screen, and releases the FileService binding made in initData.
        super.onDestroy();
        if (subscribe != null)
            subscribe.dispose();
        SelectionManager.getInstance().saveSelectMembers(null);
        SelectionManager.getInstance().saveSelectDepts(null);
        unbindService(mServiceConnection);
    }

    /**
     * Assigned in onServiceConnected; onServiceDisconnected leaves it unchanged.
     */
    private FileService.FileBinder mMyBinder;
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Works only while FileService hands out a FileBinder from onBind.
            mMyBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before requesting, so pages are fetched as 2, 3 and so on, with the
        // second argument false.
        pageNo++;
        viewModel.getlistProjectLogTemplate(pageNo, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page span begun in onResume, using the same page name so the two
        // calls pair up.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_new_log));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_new_log));
    }
}

/*
 * Runs the form that creates a project group. initParam reads a result code and a theme from the
 * launching intent; initData sets up the member grid, the limits on the name fields and a bound
 * FileService, and then relabels the screen for the theme. initViewObservable reacts to view-model
 * events and keeps the create button's state in step with three fields. Choices made in other
 * screens come back through onActivityResult, which updates view-model fields and the local orgId,
 * orgTypeId and selectFinancing, then sends all three back with viewModel.setData. When the view
 * model reports a created group, the activity either hands the ids to its caller or opens the
 * group's chat, and then finishes.
 */
package com.renraren.investmentmanager.view.activitys.guide;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FinancingTypeBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.OrgTypeBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.enums.OutSideFileTo;
import com.renraren.investmentmanager.event.ApprovalEvent;
import com.renraren.investmentmanager.ui.CreateProjectGroupDialog;
import com.renraren.investmentmanager.ui.dialog.ApprovalDialog;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectFinancingActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.CreateProjectGroupViewModel;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.CreateProjectGroupBinding;
import unnamed.OrgInfoManager;
import me.goldze.mvvmhabit.bus.RxBus;
import com.jakewharton.rxbinding2.widget.RxTextView;
import androidx.core.content.res.ResourcesCompat;

/**
 * Notes：创建项目群
 */
public class CreateProjectGroupActivity extends XBaseActivity<CreateProjectGroupBinding, CreateProjectGroupViewModel> implements OnClickListener {

    /**
     * Static, so every instance shares one value; finish always resets it to false.
     */
    public static boolean interceptOrgCreatedMessage = false;
    /**
     * Cached SelectionManager singleton; onActivityResult reads the chosen financing from it when
     * a result comes back with code 113.
     */
    private SelectionManager mInstance;
    /**
     * Project state picked with request 142. Once it is set, its id replaces orgTypeId before the
     * financing picker opens.
     */
    private ProjectStateBean mProjectStateBean;

    @Override
    public void initData() {
        super.initData();
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_shouye_jiahao_chuangjianxiangmuqun);
        // Must be assigned here, before any result arrives, because onActivityResult uses
        // mInstance without a null check.
        mInstance = SelectionManager.getInstance();
        viewModel.setData();

        // If no default organisation is stored, orgId falls back to 0.
        OrgBean orgBean = OrgInfoManager.getInstance().loadDefaultOrgInfo();
        orgId = orgBean == null ? 0 : orgBean.id;

        //使用GridLayoutManager实现
        GridLayoutManager manager = new GridLayoutManager(this, 6);
        // Six columns, so the member avatars wrap every six items.
        binding.rvMembers.setLayoutManager(manager);
        viewModel.setAdapter(binding.rvMembers);
        // Both name fields run RDInputFilter first and are then capped at 50 characters; the cap
        // matches the length check in the create-button rule.
        binding.etProjectName.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(50)});
        binding.etOrgName.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(50)});

        // BIND_AUTO_CREATE starts FileService if it is not running. mMyBinder stays null until
        // onServiceConnected runs, and onDestroy unbinds.
        bindService(new Intent(this, FileService.class),mServiceConnection ,BIND_AUTO_CREATE);

        // Created here so that the creatingStatus observer always has a dialog to show or dismiss.
        mCreateProjectGroupDialog = new CreateProjectGroupDialog(this);


        // Uses theme, which initParam fills from the intent.
        initTheme();
    }

    /**
     * -1 means the caller wants no result back, so a created group opens the chat instead.
     */
    private int resultCode = -1;
    private int theme = 0;

    @Override
    public void initParam() {
        super.initParam();
        // If the extra is missing, the -1 default sends a successful create to ChatActivity rather
        // than setResult.
        resultCode = getIntent().getIntExtra("result_code", -1);
        theme = getIntent().getIntExtra("result_theme", 0);
    }

    private void initTheme() {
        // Only theme 1 changes the title, the labels and the banner; 0 and any other value keep
        // the layout's defaults.
        if (theme == 0)
            return;
        if (theme == 1) {
            viewModel.setTitleText(ResourceUtils.getStringById(R.string.create_a_project));
            binding.tvMemberTitle.setText(ResourceUtils.getStringById(R.string.project_member));
            binding.tvNameTitle.setText(ResourceUtils.getStringById(R.string.project_name));
            binding.ivCreateBanner.setImageResource(R.mipmap.img_create_project_or_org);
        }
    }

    @Override
    public void finish() {
        // Clears the shared flag on every close that goes through finish, including the ones
        // triggered by the observers below.
        interceptOrgCreatedMessage = false;
        super.finish();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The pair's first value holds the org id, project id and creator of the new project; the
        // second holds the chat session id.
        viewModel.createResultEvent.observe(this, pair -> {
            // For example, when launched with result_code 5, the caller gets result 5 with org_id,
            // project_id and USER_ID. When launched without it, ChatActivity opens with
            // session_id. The activity finishes in both cases.
            if (resultCode != -1) {
                Intent intent = new Intent();
                intent.putExtra("org_id", pair.firstValue.orgId);
                intent.putExtra("project_id", pair.firstValue.id);
                intent.putExtra("USER_ID", pair.firstValue.createBy);
                setResult(resultCode, intent);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("session_id", pair.secondValue.sessionId);
                startActivity(ChatActivity.class, bundle);
            }
            finish();
        });
        viewModel.selectUserEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Redraws the member head photos after the view model reports a change in selected
                // users.
                setHeadPhoto(CreateProjectGroupActivity.this);
            }
        });
        viewModel.orgClickEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Choosing enterprise highlights its label and icon, sets orgTypeId to 1 and
                // clears financingTypeName. With the financing type empty, the create button turns
                // off until financing is picked again.
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_chuangjianxiangmuqun_xuanzezuzhileixing);
                //0080FF
                binding.tvEnterprise.setTextColor(Color.parseColor("#0080FF"));
                //262626
                binding.tvSecuritiesDealer.setTextColor(Color.parseColor("#262626"));
                binding.ivEnterpriseSelect.setImageDrawable(getResources().getDrawable(R.mipmap.img_select));
                binding.ivSecuritiesSelect.setImageDrawable(getResources().getDrawable(R.mipmap.img_un_select));
                //B2B2B2
                binding.tvFinancingType.setTextColor(Color.parseColor("#B2B2B2"));
                viewModel.businessTypeName.set(ResourceUtils.getStringById(R.string.enterprise));
                viewModel.financingTypeName.set("");
                orgTypeId = 1;
            }
        });

        viewModel.orgTypeClickEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Mirror of the enterprise branch: highlights the securities dealer option, sets
                // orgTypeId to 3 and clears the financing type.
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_chuangjianxiangmuqun_xuanzezuzhileixing);
                //262626
                binding.tvEnterprise.setTextColor(Color.parseColor("#262626"));
                //0080FF
                binding.tvSecuritiesDealer.setTextColor(Color.parseColor("#0080FF"));
                binding.ivEnterpriseSelect.setImageDrawable(getResources().getDrawable(R.mipmap.img_un_select));
                binding.ivSecuritiesSelect.setImageDrawable(getResources().getDrawable(R.mipmap.img_select));
                //B2B2B2
                binding.tvFinancingType.setTextColor(Color.parseColor("#B2B2B2"));
                viewModel.businessTypeName.set(ResourceUtils.getStringById(R.string.securities_dealer));
                viewModel.financingTypeName.set("");
                orgTypeId = 3;
            }
        });
        // RxTextView.textChanges emits the current text on subscribe, so combineLatest gives a
        // value at once and again on every edit. For example, the name " a " trims to length 1 and
        // gives false, while "ab" with non-empty members and financing type gives true. The 50
        // limit is checked on the untrimmed length.
        Observable<Boolean> observable = Observable.combineLatest(RxTextView.textChanges(binding.etProjectName),
                RxTextView.textChanges(binding.tvMembers),
                RxTextView.textChanges(binding.tvFinancingType),
                (name, people, org) ->
                        !TextUtils.isEmpty(org)
                                &&
                                !TextUtils.isEmpty(name)
                                &&
                                name.toString().trim().length() >= 2
                                &&
                                name.length() <= 50
                                &&
                                !TextUtils.isEmpty(people));
        // The result is stored in agreeChecked and also restyles the create button's background.
        observable.subscribe(aBoolean -> {
            viewModel.agreeChecked.set(aBoolean);
            if (aBoolean) {
                binding.btnCreate.setBackgroundResource(R.drawable.shape_button_background_click);
                binding.btnCreate.setTextColor(Color.WHITE);
            } else {
                binding.btnCreate.setBackgroundResource(R.drawable.shape_button_background_unable_click);
                binding.btnCreate.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
            }
        });
        // Opens the financing picker with request 113. A chosen project state overrides orgTypeId,
        // and the org id and user id go along with it.
        viewModel.submitEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                Bundle bundle = new Bundle();
                bundle.putInt("org_id", orgId);
                bundle.putInt("USER_ID", viewModel.getUserId());
                bundle.putSerializable("outside_file_to", OutSideFileTo.TO_NEW_PROJECT);
                if (mProjectStateBean != null) {
                    orgTypeId = mProjectStateBean.id;
                }
                bundle.putInt("select_org_type_id", orgTypeId);
                startActivityForResults(SelectFinancingActivity.class, bundle, 113);
            }
        });
        viewModel.approvalRequiredEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The listener is attached after show, once the dialog's views exist. Tapping
                // textLook posts ApprovalEvent on the RxBus and closes this screen.
                ApprovalDialog dialog = new ApprovalDialog(CreateProjectGroupActivity.this);
                dialog.show();
                TextView textLook = dialog.findViewById(R.id.textLook);
                textLook.setOnClickListener(v -> {
                    dialog.dismiss();
                    RxBus.getDefault().post(new ApprovalEvent());
                    finish();
                });
            }
        });
        viewModel.creatingStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // true shows the progress dialog centred; false dismisses it.
                if (aBoolean) {
                    mCreateProjectGroupDialog.show(Gravity.CENTER);
                } else {
                    mCreateProjectGroupDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(requestCode, resultCode);
        // Any cancelled result clears the pending user and department picks and returns early, so
        // setData is skipped.
        if (resultCode == RESULT_CANCELED) {
            viewModel.selectUserManager.cleanSelectUser();
            viewModel.selectUserManager.cleanNewSelectDept();
            return;
        }
        switch (requestCode) {
            // 104 uploads the image at the current imageUri; 101 first takes the picked image's
            // URI from the returned data.
            case 104:
                uploadHead();
                break;
            case 101:
                imageUri = data.getData();
                uploadHead();
                break;
            default:
                break;
        }
        // Merges the departments and users gathered by selectUserManager into the view model, then
        // clears them so the next pick starts empty.
        if (requestCode == 9002) {
            Map<Integer, ArrayList<UserInfoBean>> selectDept = viewModel.selectUserManager.getSelectDept();
            ArrayList<UserInfoBean> selectUser = viewModel.selectUserManager.getSelectUser();
            viewModel.addSelectDeptAndUser(selectDept, selectUser);
            viewModel.selectUserManager.cleanSelectUser();
            viewModel.selectUserManager.cleanNewSelectDept();
        }
        //选择机构
        if (requestCode == 143) {
            // For request 143, orgType defaults to -1. The loop sets businessTypeName to the name
            // of the matching org type, and a later match overwrites an earlier one. If nothing
            // matches, the old name stays.
            String deptName = data.getStringExtra("select_org");
            orgType = data.getIntExtra("select_org_type", -1);
            orgId = data.getIntExtra("org_id", 0);
            List<OrgTypeBean> orgTypeBeans = viewModel.orgTypeListEvent.getValue();
            for (int i = 0; i < orgTypeBeans.size(); i++) {
                if (orgType == orgTypeBeans.get(i).id) {
                    viewModel.businessTypeName.set(orgTypeBeans.get(i).orgType);
                }
            }
            viewModel.orgName.set(deptName);
        }
        //选择项目状态
        if (resultCode == 142 && requestCode == 142) {
            // Accepted only when both the request and the result code are 142. The state shows its
            // row, takes over businessTypeName and resets the financing type.
            mProjectStateBean = (ProjectStateBean) data.getSerializableExtra("project_state");
            binding.llProjectStateEmpty.setVisibility(View.GONE);
            binding.llProjectState.setVisibility(View.VISIBLE);
            viewModel.businessTypeName.set(mProjectStateBean.name);
            binding.tvFinancingType.setTextColor(Color.parseColor("#B2B2B2"));
            viewModel.financingTypeName.set("");
        }
        //选择融资需求
        if (resultCode == 113) {
            // Keyed on the result code alone. The shared selection is cleared after reading so
            // that a later return does not reuse it.
            selectFinancing = mInstance.getSelectFinancing();
            if (selectFinancing != null) {
                mInstance.saveSelectFinancing(null);
                viewModel.financingTypeName.set(selectFinancing.financePath);
                binding.tvFinancingType.setTextColor(Color.parseColor("#262626"));
            }
        }
        // Runs after every result that was not cancelled. It passes the latest selectFinancing,
        // which stays null until one is picked, with the current orgTypeId and orgId.
        viewModel.setData(selectFinancing, orgTypeId, orgId);
    }

    //选择融资需求
    private FinancingTypeBean selectFinancing;
    /**
     * Starts as the default org id, or 0; request 143 can replace it.
     */
    private int orgId;
    private int orgType;
    /**
     * 0 until a type is chosen. Afterwards it is 1 for enterprise, 3 for securities dealer, or a
     * project state's id when set on submit.
     */
    private int orgTypeId;

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // Handles the photo-source dialog. Every branch dismisses it, and only the camera and
        // album items go on to open a picker.
        switch (view.getId()) {
            case R.id.tvPhotograph:
                dialog.dismiss();
                openCamera();
                break;
            case R.id.tvPhoto:
                dialog.dismiss();
                openPicture();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Stored for uploadHead. onServiceDisconnected leaves the old binder in place.
            mMyBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    private FileService.FileBinder mMyBinder;
    private CreateProjectGroupDialog mCreateProjectGroupDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the bindService call in initData.
        unbindService(mServiceConnection);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The analytics page name depends on whether any organisation is stored; onResume picks
        // its name the same way.
        if (!CollectionUtils.checkListIsNull(OrgInfoManager.getInstance().loadAllOrgInfo())) {
            MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_create_project_group_org));
        } else {
            MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_create_project_group_not_org));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!CollectionUtils.checkListIsNull(OrgInfoManager.getInstance().loadAllOrgInfo())) {
            MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_create_project_group_org));
        } else {
            // Extra buried point reported only when no organisation is stored.
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_chuangjianxiangmuqun_shuruguishuzuzhimingcheng);
            MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_create_project_group_not_org));
        }
    }

    public void uploadHead() {
        // Shows the loading dialog, turns imageUri into a file path, previews it in the head view,
        // then uploads it through the FileService binder. The binder must already be connected.
        ToastAndDialogUtils.showLoadingDialog(this);
        String filePath = FileUtils.checkFile(imageUri);
        ImageLoadUtils.setImagePhoto(binding.ivHead, filePath);
        mMyBinder.upLoadFileGetUrl(new File(filePath), 0, 0);
    }

    @Override
    public CreateProjectGroupViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        // Built through the shared factory so the view model gets the dependencies the factory
        // supplies.
        return ViewModelProviders.of(this, factory).get(CreateProjectGroupViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_create_project_group;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}

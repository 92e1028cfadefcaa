/*
 * Lets the user choose whether to send shared files to a chat or save them into an organization
 * project. initData reads the incoming file list, sorts it through the view model, and trims it to
 * the prefix allowed by a running-size cap and a 100-file cap into canUploadFiles, warning with a
 * dialog when anything was dropped. The forward button passes canUploadFiles on to a session
 * picker. The save path runs from the org list through the create-organization and
 * project-selection screens via onActivityResult, then queues each kept file on the bound
 * FileService binder and returns to MainActivity.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.enums.ForwardEnums;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;
import com.renraren.investmentmanager.view.activitys.person.AddOrCreateOrgActivity;
import com.renraren.investmentmanager.view.activitys.pick.XResultActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.SelectShareWayViewModel;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivitySelectShareWayBinding;

public class SelectShareWayActivity
        extends XBaseActivity<ActivitySelectShareWayBinding, SelectShareWayViewModel> {
    /**
     * Warning dialog shown when files were filtered out; created anew on every initData run.
     */
    private LikeIOSDialog likeIOSDialog;

    /**
     * Set in onServiceConnected; upLoadFiles calls it for each file, so the service connection
     * must have completed before the save flow finishes.
     */
    private FileService.FileBinder mMyBinder;
    /**
     * Prefix of the sorted input that passed both caps; this is what gets displayed, forwarded and
     * uploaded.
     */
    private ArrayList<File> canUploadFiles;

    private List<File> files;


    /**
     * Bound in initData and unbound in onDestroy; only the connect callback does anything, storing
     * the binder.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMyBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    /**
     * Maximum number of files kept from one share; larger lists are cut to their first 100
     * entries.
     */
    public static final int LIMIT_SIZE = 100;


    /**
     * 返回累计大小超过上限的第一个文件下标；都未超过时返回文件数
     */
    private int getFilesTenGBForIndex(List<File> files) {
        int index;
        // lengthSize is only recomputed once the byte total passes 100000000, so for smaller
        // totals it stays 0.0 and the check below cannot fire.
        long lengthBit = 0;
        double lengthSize = 0.0;
        for (index = 0; index < files.size(); index++) {
            lengthBit += files.get(index).length();

            if (lengthBit > 100000000) {
                lengthSize = FileUtil.FormetFileSizeToDouble(lengthBit);
            }
            // The first file whose addition pushes the converted total above 10 is excluded, so
            // the returned index equals the count of files that fit; 0 means even the first file
            // is too large.
            if (lengthSize > 10) {
                return index;
            }
        }

        //说明全部都满足
        return files.size();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_share_way;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = new Intent(SelectShareWayActivity.this, FileService.class);
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);

        likeIOSDialog = new LikeIOSDialog(this, R.layout.dialog_two_button);
        Bundle extras = getIntent().getExtras();
        // With no file list in the extras the method stops here, leaving canUploadFiles null and
        // the list adapter unset; the save button then only shows a toast.
        if (extras.getSerializable("file_name") == null) return;

        files = (ArrayList<File>) extras.getSerializable("file_name");

        // Sorting happens before the size scan, so which files survive the caps depends on the
        // order this call produces.
        viewModel.sortFilesBySize(((ArrayList<File>) files));
        int tenGBForIndex = getFilesTenGBForIndex(this.files);
        //不为0并且等于list总大小，代表全部都满足条件，不进行提示
        //不为0，且不等于File大小，说明中间会有一部分文件不满足条件。需要提示用户点击确认
        boolean bySize = zeroToOneIsReMoveBySize(tenGBForIndex, this.files);

        // sock records whether the count cap cut the list, which chooses the dialog text below.
        boolean sock = false;
        boolean byCount = zeroToOneIsRemoveByCount(tenGBForIndex, this.files.size());
        // Example: 150 files that all fit the size cap give index 150; byCount is true, the index
        // becomes 100, and only the first 100 files are kept.
        if (byCount) {
            tenGBForIndex = LIMIT_SIZE;
            sock = true;
        }
        // min guards the case where the index was raised to 100 but fewer files exist; for an
        // index of 0 it yields an empty list.
        int min = Math.min(this.files.size(), tenGBForIndex);
        canUploadFiles = new ArrayList<>();
        for (int i = 0; i < min; i++) {
            canUploadFiles.add(this.files.get(i));
        }
        viewModel.setAdapter(canUploadFiles, binding.fileList);


        // In the warning dialog, "yes" keeps the filtered list and stays here, while "no" abandons
        // the share and opens MainActivity.
        likeIOSDialog.setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_yes:
                        dialog.dismiss();
                        break;
                    case R.id.tv_no:
                        startActivity(MainActivity.class);
                        break;
                }
            }
        });


        // When both caps applied, the count message is shown; the size-only and count-only cases
        // each get their own text.
        if (sock && bySize) {
            likeIOSDialog.setTitle(ResourceUtils.getStringById(R.string.the_number_of_selected_files_exceeds___the_files_that_exceed_the_number_are_automatically_filtered__please_confirm_whether_to_continue));
            likeIOSDialog.show(Gravity.CENTER);
        } else if (bySize) {
            likeIOSDialog.setTitle(ResourceUtils.getStringById(R.string.size_of_selected_files_exceeded___the_file_size_exceeded_has_been_filtered_automatically__please_confirm_whether_to_continue));
            likeIOSDialog.show(Gravity.CENTER);
        } else if (sock) {
            likeIOSDialog.setTitle(ResourceUtils.getStringById(R.string.the_number_of_selected_files_exceeds___the_files_that_exceed_the_number_are_automatically_filtered__please_confirm_whether_to_continue));
            likeIOSDialog.show(Gravity.CENTER);
        }
    }


    /**
     * 通过size排除文件。tenGBForIndex==0，代表第一个文件就超过上限
     *
     * @return true代表有文件因总大小超限被排除
     */
    private boolean zeroToOneIsReMoveBySize(int tenGBForIndex, List list) {
        // Comes down to whether the fit index differs from the list size. Example: 5 files with
        // index 3 gives true; index 5 gives false; an empty list with index 0 gives false.
        return (tenGBForIndex <= 0 && !list.isEmpty()) || tenGBForIndex != list.size();
    }

    /**
     * Returns true only when the fit index is above LIMIT_SIZE, whether or not a size cut also
     * happened; an index of 0 always yields false.
     */
    private boolean zeroToOneIsRemoveByCount(int tenGBForIndex, int total) {
        //要求一次性不能上传超过100个文件
        if (tenGBForIndex <= 0) {
            return false;
        }

        //全部文件都满足大小条件
        if (tenGBForIndex == total) {
            //只不过文件数量可能超过100
            return tenGBForIndex > LIMIT_SIZE;
        } else {
            //中间某一个文件开始超出大小，前面的文件数量可能超过100
            if (tenGBForIndex > LIMIT_SIZE) {

                return true;
            }
            return false;

        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Raised by the view model with no payload; offers to create an organization and starts
        // that screen with request code 1024 and expected result 4096.
        viewModel.orgEmptyEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                //说明没有列表
                LikeIOSDialog likeIOSDialog = new LikeIOSDialog(SelectShareWayActivity.this, R.layout.dialog_two_button);
                likeIOSDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_no:
                                dialog.dismiss();
                                break;
                            case R.id.tv_yes:
                                Bundle bundle1 = new Bundle();
                                // Stores the request and result codes in the bundle so the started
                                // screen can answer with 4096, which onActivityResult checks.
                                XResultActivity.addCode(bundle1, 1024, 4096);
                                startActivityForResults(AddOrCreateOrgActivity.class, bundle1, 1024);
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                likeIOSDialog.setTitle(ResourceUtils.getStringById(R.string.you_are_not_in_any_organization_at_present__please_create_the_organization_and_project_before_saving__cancel__confirm));
                likeIOSDialog.show(Gravity.CENTER);

            }
        });
        // Forwarding hands the filtered list, not the original one, to the session picker in
        // file-upload mode.
        ClickUtils.applySingleDebouncing(binding.forwardView, view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("file_name", canUploadFiles);
            bundle.putSerializable("select_session_state", ForwardEnums.STATE_FORWARD_2_FILE_UPLOAD);
            startActivity(SelectSessionForwardActivity.class, bundle);

        });


        ClickUtils.applySingleDebouncing(binding.saveView, view -> {
            // Saving is only attempted when at least one file survived the caps.
            if (canUploadFiles != null && canUploadFiles.size() > 0) {
                viewModel.getOrgList();
            } else {
                viewModel.toast(ResourceUtils.getStringById(R.string.list_of_files_not_acquired));
            }

        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // First step of the save chain: the organization screen's extras are passed unchanged to
        // SelectProjectActivity with new codes 2048/4096.
        if (requestCode == 1024 && resultCode == 4096) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            LogUtils.e("onActivityResult 1",requestCode, resultCode, bundle);
            XResultActivity.addCode(bundle, 2048, 4096);
            startActivityForResults(SelectProjectActivity.class, bundle, 2048);
        } else if (requestCode == 2048 && resultCode == 4096) {
            if (data == null) {
                return;
            }
            LogUtils.e(data.getExtras());


            FileBean.ContentBean selectProjectDirectory = (FileBean.ContentBean) data.getSerializableExtra("dir_info");
            if (selectProjectDirectory == null) return;
            int orgId = data.getIntExtra("org_id", 0);
            if (orgId == 0) {
                return;
            }
            int userId = data.getIntExtra("USER_ID", 0);
            if (userId == 0) {
                return;
            }
            int projectId = data.getIntExtra("project_id", 0);
            if (projectId == 0) {
                return;
            }
            // The chosen directory's id is passed as the level-one file id of the upload.
            upLoadFiles( orgId, projectId, selectProjectDirectory.id, userId, selectProjectDirectory);


        }
    }


    @Override
    public void onBackPressed() {
        // After the normal back handling, MainActivity is started explicitly.
        super.onBackPressed();
        startActivity(MainActivity.class);
    }

    @Override
    protected void onDestroy() {
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one before initData runs again, so the file list and
        // dialog are rebuilt from its extras.
        setIntent(intent);
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page tracking uses the same string key in onResume and onPause so start and end pair up.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_xi_tong_nei_bu_wen_jia_da_kai_ye));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_xi_tong_nei_bu_wen_jia_da_kai_ye));
    }

    public void upLoadFiles( int orgId, int projectId, int projLevel1FileId, int userId, FileBean.ContentBean contentBean) {
        //自动入队上传
        for (int i = 0; i < canUploadFiles.size(); i++) {
            mMyBinder.upLoadFile(canUploadFiles.get(i), projectId, projLevel1FileId, "" + contentBean.auditProjectId, 0,
                    "上传新文件", contentBean.docId, contentBean.docName, 0, "", userId, orgId, DocumentUploadLocation.EXTERNAL_DOCUMENT);
        }

        // Control returns to MainActivity right after queueing, without waiting for uploads.
        startActivity(MainActivity.class);
    }

    @Override
    public SelectShareWayViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SelectShareWayViewModel.class);
    }
}

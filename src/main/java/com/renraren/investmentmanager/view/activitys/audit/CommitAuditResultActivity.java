/*
 * Shows an approval item and lets the user add attachments, delete attachments and choose copy
 * (CC) recipients before submitting. initParam unpacks the launching intent's extras into fields,
 * and initData passes them to the view model, so initParam has to run first. The view model's
 * LiveData events drive the UI here. A tap opens the file dialog after a permission check, a
 * deletion is confirmed and sent back as an index, and the CC picker is launched. Camera and
 * file-picker results come back through onActivityResult and are uploaded through a bound
 * FileService binder. CC picks come back through the shared SelectionManager.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.dialogplus.DialogPlus;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FormAttachmentBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.MediaGalleryManager;
import com.renraren.investmentmanager.utils.MemberListUtils;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.file.LocalAlbumActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectUserMiddleActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.CommitAuditResultViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityCommitAuditResultBinding;

public class CommitAuditResultActivity extends XBaseActivity<ActivityCommitAuditResultBinding, CommitAuditResultViewModel> implements com.orhanobut.dialogplus.OnClickListener {
    /**
     * 拍照文件存储的路径
     */
    private String mFileName;

    /**
     * One builder is reused for every delete prompt; each prompt sets a fresh view on it and
     * creates a new dialog.
     */
    private AlertDialog.Builder mBuilder;
    /**
     * Holds the most recently created delete dialog so that its Yes and No buttons can dismiss it.
     */
    private AlertDialog mAlertDialog;

    /**
     * Null until onServiceConnected delivers the FileService binder; both upload paths in
     * onActivityResult call through it.
     */
    private FileService.FileBinder mMyBinder;
    /**
     * Copy users passed in by the caller and handed to viewModel.initCopy.
     */
    private ArrayList<UserInfoBean> mAuditCopyUser;
    //审批数据
    UpcomingLotusBean.ListBean mData;
    /**
     * 是否是新格式
     */
    private boolean mIsNew;
    /**
     * Attachments passed in under the "audit_data_result" extra and forwarded to the view model.
     */
    private List<FormAttachmentBean.AttachmentBean> attachmentBeans;
    private String mCutOrg;
    private int mOrgId;
    private int mUserId;

    // 抄送成员
    private ArrayList<MemberListBean.MembersBean> mSelectMembers = new ArrayList<>();
    /**
     * Departments chosen in the CC picker; together with mSelectMembers, being empty or not
     * decides which picker screen opens.
     */
    private ArrayList<MemberListBean.DeptsBean> mSelectDepts = new ArrayList<>();

    /**
     * Builds the dialog builder, seeds the view model with the copy users and the approval data,
     * lays attachments out in a two-column grid, and binds FileService.
     */
    @Override
    public void initData() {
        super.initData();

        mBuilder = new AlertDialog.Builder(this, R.style.mdialog);

        viewModel.initCopy(mAuditCopyUser);

        //设置列表的布局
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        viewModel.initData(binding.recyclerView, binding.contentView, mData, attachmentBeans, mCutOrg, mOrgId, mUserId);

        Intent intent = new Intent(this, FileService.class);
        // BIND_AUTO_CREATE starts the service if it is not running; onDestroy undoes this bind.
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);

        binding.etInput.setFilters(new InputFilter[]{new RDInputFilter()});

    }

    /**
     * Reads every input from the intent extras, which must be present because the Bundle is used
     * without a check. A missing "is_new" gives false, and missing int extras give 0.
     */
    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        mData = (UpcomingLotusBean.ListBean) bundle.getSerializable("audit_data");
        mIsNew = bundle.getBoolean("is_new", false);
        attachmentBeans = (List<FormAttachmentBean.AttachmentBean>) bundle.getSerializable("audit_data_result");
        mAuditCopyUser = (ArrayList<UserInfoBean>) bundle.getSerializable("audit_copy_user");
        mCutOrg = bundle.getString("cut_org");
        mOrgId = bundle.getInt("org_id");
        mUserId = bundle.getInt("USER_ID");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.prevClickEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                KeyboardUtils.hideSoftInput(CommitAuditResultActivity.this);

                // With both permissions already held the dialog opens at once; otherwise they are
                // requested and the same dialog is built in the callback.
                if (selfPermissionGranted(Manifest.permission.CAMERA) && selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    //选择文件或者补充资料
                    LikeIOSDialog mDialog;
                    // mIsNew only chooses which dialog layout is inflated; both layouts send their
                    // clicks to this activity's onClick.
                    if (mIsNew) {
                        mDialog = new LikeIOSDialog(CommitAuditResultActivity.this,
                                R.layout.dialog_select_file_new_layout);
                    } else {
                        mDialog = new LikeIOSDialog(CommitAuditResultActivity.this,
                                R.layout.dialog_select_file_and_pager_upload_layout);
                    }
                    mDialog.setOnClickListener(CommitAuditResultActivity.this);
                    mDialog.show(Gravity.BOTTOM);


                } else {
                    checkPermissions(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // A partial grant opens nothing; the dialog needs every requested
                            // permission.
                            if (!all) {
                                return;
                            }
                            //选择文件或者补充资料
                            LikeIOSDialog mDialog;
                            if (mIsNew) {
                                mDialog = new LikeIOSDialog(CommitAuditResultActivity.this,
                                        R.layout.dialog_select_file_new_layout);
                            } else {
                                mDialog = new LikeIOSDialog(CommitAuditResultActivity.this,
                                        R.layout.dialog_select_file_and_pager_upload_layout);
                            }
                            mDialog.setOnClickListener(CommitAuditResultActivity.this);
                            mDialog.show(Gravity.BOTTOM);


                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            // If the user chose never to be asked again, the app's permission
                            // settings screen is opened; the toast is shown in both cases.
                            if (never) {
                                XXPermissions.startPermissionActivity(CommitAuditResultActivity.this, permissions);
                            }
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));

                        }
                    });
                }


            }
        });

        // The emitted integer is the attachment position, and it is passed unchanged to delectFile
        // only after the user taps Yes.
        viewModel.selectedIndexEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                //点击确定之后删除文件
                View dialogView = View.inflate(CommitAuditResultActivity.this, R.layout.dialog_two_button, null);
                TextView tv_delete = dialogView.findViewById(R.id.tv_tip);
                tv_delete.setText(ResourceUtils.getStringById(R.string.confirm_to_delete_the_file_) + "？");
                dialogView.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed before the view model deletes the file.
                        mAlertDialog.dismiss();
                        viewModel.delectFile(integer);
                    }
                });
                dialogView.findViewById(R.id.tv_no).setOnClickListener(v -> mAlertDialog.dismiss());
                mBuilder.setView(dialogView);
                // A new dialog is created for every request, replacing the previous reference.
                mAlertDialog = mBuilder.create();
                mAlertDialog.show();
            }
        });

        viewModel.completeClickEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {

                // With nothing picked yet, the plain member picker opens. Otherwise the
                // intermediate screen opens with the current members and departments. Both use
                // request code 116, so onActivityResult handles them the same way.
                if (mSelectDepts.isEmpty() && mSelectMembers.isEmpty()) {
                    Intent intent = new Intent(CommitAuditResultActivity.this, SelectMembersActivity.class);
                    intent.putExtra("request_code", 116);
                    intent.putExtra("input_title", ResourceUtils.getStringById(R.string.chose_to_cc));
                    intent.putExtra("select_user_type", 502);
                    intent.putExtra("is_more", true);
                    startActivityForResult(intent, 116);
                } else {
                    Intent intent = new Intent(CommitAuditResultActivity.this, SelectUserMiddleActivity.class);
                    intent.putExtra("request_code", 116);
                    intent.putExtra("input_title", ResourceUtils.getStringById(R.string.chose_to_cc));
                    intent.putExtra("select_user_type", 502);
                    intent.putExtra("is_more", true);
                    intent.putExtra("select_members", mSelectMembers);
                    intent.putExtra("select_depts", mSelectDepts);
                    intent.putExtra("select_user_description", ResourceUtils.getStringById(R.string.choose_a_new_cc_recipient));
                    startActivityForResult(intent, 116);

                }


            }
        });

        // Rebuilds the CC summary from the view model's member list. The list is copied into
        // mSelectMembers, so the next picker launch starts from it.
        viewModel.membersEvent.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> projectMemberInfoBeans) {
                if (binding.headContainer.getChildCount() > 0) {
                    binding.headContainer.removeAllViews();
                }

                mSelectMembers.clear();
                mSelectMembers.addAll(projectMemberInfoBeans);
                if (projectMemberInfoBeans.size() > 0) {
                    binding.tvCcCount.setVisibility(View.VISIBLE);
                    // The count shown is the size of the list MemberListUtils.removeRepetition
                    // returns, while the avatars below come from the raw list.
                    binding.tvCcCount.setText(ResourceUtils.getStringById(R.string.people, MemberListUtils.removeRepetition(projectMemberInfoBeans).size()));
                    binding.ccHintView.setVisibility(View.GONE);

                    // One avatar is shown for a single member, and the first two are shown
                    // otherwise; for example, five members show entries 0 and 1.
                    if (projectMemberInfoBeans.size() == 1) {
                        HeadPortraitView headPortraitView = new HeadPortraitView(CommitAuditResultActivity.this);
                        headPortraitView.setHeadSize(32);
                        binding.headContainer.addView(setHeaderImage(projectMemberInfoBeans.get(0), headPortraitView));
                    } else {
                        for (int i = 0; i < 2; i++) {
                            HeadPortraitView headPortraitView = new HeadPortraitView(CommitAuditResultActivity.this);
                            headPortraitView.setHeadSize(32);
                            binding.headContainer.addView(setHeaderImage(projectMemberInfoBeans.get(i), headPortraitView));
                        }
                    }


                } else {
                    // An empty list hides the count and shows the hint view again.
                    binding.tvCcCount.setVisibility(View.GONE);
                    binding.ccHintView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Handles three request codes. 400 is the camera, 401 is the file picker and 116 is the CC
     * picker; the first two start an upload with doc type 7 and the current user and org ids.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera branch checks RESULT_OK. It comes before the null-data return because a
        // camera given EXTRA_OUTPUT may return no Intent.
        if (resultCode == RESULT_OK && requestCode == 400) {
            // The path returned after orientation correction, not mFileName itself, is what gets
            // uploaded.
            String imageURI = PhotoUtils.amendRotatePhoto(mFileName, this);
            ToastAndDialogUtils.showLoadingDialog(this, false);
            mMyBinder.upLoadNoSaveFile(new File(imageURI), 7,
                    viewModel.getUserId(), viewModel.getOrgId());

        }
        if (requestCode == 401) {
            if (data == null) {
                return;
            }
            // The picked content is turned into a path, and an empty result skips the upload
            // without showing the loading dialog.
            String path = FileUtils.checkFile(data);

            if (!TextUtils.isEmpty(path)) {
                ToastAndDialogUtils.showLoadingDialog(this, false);
                mMyBinder.upLoadNoSaveFile(new File(path), 7, viewModel.getUserId(), viewModel.getOrgId());
            }

        }
        if (data == null) {
            return;
        }

        // Copies the picked members and departments out of the SelectionManager singleton, then
        // saves null into both of its slots. The new selection goes to the view model.
        if (requestCode == 116) {
            SelectionManager instance = SelectionManager.getInstance();
            mSelectMembers.clear();
            mSelectDepts.clear();
            mSelectMembers.addAll(instance.getSelectMembers());
            mSelectDepts.addAll(instance.getSelectDepts());
            instance.saveSelectMembers(null);
            instance.saveSelectDepts(null);
            viewModel.setUserData(mSelectDepts, mSelectMembers);


        }

    }


    /**
     * 所有弹出框的按钮点击事件
     *
     * @param dialog 弹出框
     * @param view   按钮
     */
    @Override
    public void onClick(DialogPlus dialog, View view) {
        // Handles every button of both file dialogs by view id; each branch dismisses the dialog
        // first.
        switch (view.getId()) {
            case R.id.tv_selectpic_upload:
                //选择图片
                dialog.dismiss();
                openPicture();
                break;
            case R.id.tv_opencam_upload:
                //打开相机
                dialog.dismiss();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The millisecond timestamp makes each photo name distinct in PHOTO_DIR.
                mFileName = PathConstants.PHOTO_DIR + System.currentTimeMillis() + ".jpg";
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                        FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(mFileName)) :
                        Uri.fromFile(new File(mFileName)));
                startActivityForResult(intent, 400);
                break;
            case R.id.tv_locolfile_upload:
                //打开本地文件
                dialog.dismiss();
                // Opens the system picker for any openable file type; the result arrives as
                // request 401.
                Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
                intent1.setType("*/*");//设置类型
                intent1.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent1, 401);
                break;
            case R.id.tv_project_file_upload:

                //选择项目文件
                dialog.dismiss();
                // Project files and project papers both require the approval to have a project
                // name; without one, a toast is shown and nothing opens.
                if (TextUtils.isEmpty(mData.projectName)) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_approval_project_is_unrelated));
                    return;
                }
                viewModel.checkPre(new CommitAuditCallbackB(this));

                break;
            case R.id.tv_project_pager_upload:

                //选择项目资料
                dialog.dismiss();
                if (TextUtils.isEmpty(mData.projectName)) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_approval_project_is_unrelated));
                    return;
                }
                viewModel.checkPre(new CommitAuditCallbackC(this));

                break;
            case R.id.btn_file_cancel:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * Stores the binder as soon as the service connects; a disconnect leaves mMyBinder unchanged.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // 强转
            mMyBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Unbinds the connection bound in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(mServiceConnection);
    }


    /**
     * 设置成员头像
     */
    public HeadPortraitView setHeaderImage(MemberListBean.MembersBean projectMemberInfoBean, HeadPortraitView headImage) {
        String filesUrl = projectMemberInfoBean.userImg;
        headImage.setHead(filesUrl, projectMemberInfoBean.name);
        headImage.setHeadSize(32);
        return headImage;
    }

    /**
     * Gets the view model through the app's shared factory so that it is built with the
     * Application.
     */
    @Override
    public CommitAuditResultViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(this.getApplication())).get(CommitAuditResultViewModel.class);
    }

    /**
     * 选择项目文件
     */
    public void selectProjectFiles() {
        viewModel.selectProjectFiles();
    }

    /**
     * 选择项目资料
     */
    public void selectPager() {
        viewModel.selectPager();
    }

    /**
     * Runs MediaGalleryManager.init inside an Observable on the schedulers
     * RxHelper.rxSchedulerHelper applies, then opens LocalAlbumActivity when the single value
     * arrives. The album is started without a request code, so its upload result does not pass
     * through onActivityResult here.
     */
    @Override
    public void openPicture() {
        //初始化相册后打开本地相册
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                //相册初始化
                MediaGalleryManager.init(TouHangApplication.sContext);

                // The emitted value is ignored; onNext only uses the signal that initialisation
                // finished.
                e.onNext("");
            }
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(new io.reactivex.Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                Intent intent = new Intent(CommitAuditResultActivity.this, LocalAlbumActivity.class);
                // The album screen gets the project id, doc type 7 and the current user and org
                // ids, the same doc type used by the camera and file uploads.
                intent.putExtra("project_id", mData.projectId);
                intent.putExtra("DOCTYPE", 7);
                intent.putExtra("USER_ID", viewModel.getUserId());
                intent.putExtra("org_id", viewModel.getOrgId());
                startActivity(intent);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_commit_audit_result;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}

/*
 * Drives the screen for creating a vote. The view model raises events for picking a time, choosing
 * voters or CC recipients, and adding an attachment; this activity answers each one by opening a
 * popup, a dialog or another activity, then feeds the results from onActivityResult back into the
 * view model. Attachments from the camera and the file picker go through a bound FileService
 * binder, and a camera photo that returns before the service connects waits in mPendingPhotoPath
 * until onServiceConnected. Voter and CC choices live in two pairs of lists, and isCopy, set
 * before a selection starts, decides which pair the shared result code 116 fills.
 */
package com.renraren.investmentmanager.view.activitys.vote;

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

import androidx.annotation.RequiresApi;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.ess.filepicker.model.EssFile;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.base.BaseCreateActivity;
import com.renraren.investmentmanager.bean.FindVoteTypeBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.bean.SelectTimeBean;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.ui.pop.YearPopUpWindow;
import com.renraren.investmentmanager.utils.MediaGalleryManager;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.view.activitys.file.LocalAlbumActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectUserMiddleActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.NewVoteViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractNewVoteBinding;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class NewVoteActivity extends BaseCreateActivity<AbstractNewVoteBinding, NewVoteViewModel> implements OnClickListener {

    /**
     * Binder of the file upload service; null until onServiceConnected runs, so every upload path
     * depends on the bind started in initData.
     */
    private FileService.FileBinder mMyBinder;
    /**
     * Request code given to the file picker and checked again in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Reminder options built in initParam; the whole list is replaced by the one returned for
     * request 6001.
     */
    List<SetRepetitionRemindBean> mSetRemindBean = new ArrayList<>();
    private String mProjectName;//项目名称
    private int mProjectId;//项目ID
    /**
     * Path the camera app writes the photo to; it is saved and restored with the instance state so
     * the photo can still be found if this activity is recreated while the camera is open.
     */
    private String mFileName;
    /**
     * Rotated photo path held back when the camera result arrives before the binder;
     * onServiceConnected uploads it and sets this back to null.
     */
    private String mPendingPhotoPath;

    /**
     * Set from copyersVisibleEvent before a selection screen opens, and read again when result 116
     * comes back.
     */
    private boolean isCopy;//是否是抄送


    /**
     * Current voter choice, passed to the member pickers so they open with it preselected.
     */
    private ArrayList<MemberListBean.MembersBean> mSelectMembers = new ArrayList<>();
    private ArrayList<MemberListBean.DeptsBean> mSelectDepts = new ArrayList<>();
    /**
     * Current CC choice, kept separately from the voters but with the same shape.
     */
    private ArrayList<MemberListBean.MembersBean> mCopySelectMembers = new ArrayList<>();
    private ArrayList<MemberListBean.DeptsBean> mCopySelectDepts = new ArrayList<>();

    /**
     *  审批id
     */
    private int approvalId;
    /**
     *  任务key
     */
    private String taskDefKey;
    /**
     * Last project returned for request 6000.
     */
    private SearchProjectBean mSearchProjectBean;

    @Override
    public NewVoteViewModel initViewModel() {

        // View model scoped to this activity and built by the shared factory.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(NewVoteViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_vote;
    }

    @Override
    public int initVariableId() {
        return 32;
    }


    @Override
    public void initData() {
        // Sends the reminder options to the view model with position 0 and false, before
        // super.initData() runs.
        viewModel.setRemindList(mSetRemindBean, 0, false);
        super.initData();
        // RDInputFilter runs first, then a hard limit of 20 characters on the title.
        binding.etVoteTitle.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(20)});
        // A project from the caller is preselected only when both a name and a non-zero id
        // arrived; with id 0 the screen starts without a project.
        if (!TextUtils.isEmpty(mProjectName) && mProjectId != 0) {
            viewModel.setProjectInfo(new SearchProjectBean(mProjectId, mProjectName));
            isShowSave = true;
        }
        // Binding is asynchronous, so mMyBinder stays null until the connection callback fires;
        // onDestroy unbinds this same connection.
        bindService(new Intent(this, FileService.class), mServiceConnection, BIND_AUTO_CREATE);//绑定文件上传服务

        // The adapter gets the approval id and task key read in initParam.
        viewModel.setAdapter(binding.recyclerView,approvalId,taskDefKey);
    }

    @Override
    public void initParam() {
        super.initParam();

        // These default to 0 and null when the caller sent no such extras.
        approvalId = getIntent().getIntExtra("approval_id", 0);
        taskDefKey = getIntent().getStringExtra("task_defkey");


        // Five reminder choices, each with its display text, a code "0" to "4" and an index 0 to
        // 4; only the first one starts selected.
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.not_remind), "0", true, 0));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.shiwu_minutes_before__cut_off), "1", false, 1));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.one_hour_before_cut_off), "2", false, 2));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.three_hours_before_cut_off), "3", false, 3));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.one_day_before_cut_off), "4", false, 4));
        // Project extras are read only when the intent carries a bundle; otherwise name stays null
        // and id stays 0.
        if (getIntent().getExtras() != null) {
            mProjectName = getIntent().getStringExtra("project_name");
            mProjectId = getIntent().getIntExtra("project_id", 0);
        }
    }

    /**
     * View.setOnScrollChangeListener needs API 23, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // While the title field is touched, the parent is told not to intercept, so dragging
        // inside the field moves its text rather than the scroll view; returning false lets the
        // field handle the event as usual.
        binding.etVoteTitle.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        // Any scroll hides the keyboard and takes focus off the title.
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                KeyboardUtils.hideSoftInput(NewVoteActivity.this);
                binding.etVoteTitle.clearFocus();
            }
        });

        // The popup opens at bean.time; the picked value goes back as "year hour:min" with the
        // week dropped, for example year "Y", hour "09" and min "30" give "Y 09:30", and bean.flag
        // tells the view model which time it sets.
        viewModel.selectTimeEvent.observe(this, (SelectTimeBean bean) -> {
            new YearPopUpWindow(NewVoteActivity.this, new YearPopUpWindow.OnClickDateListener() {
                @Override
                public void onClickDate(String year, String week, String hour, String min) {
                    isShowSave = true;
                    viewModel.setSelcletTime(year + " " + hour + ":" + min, bean.flag);
                }
            }, bean.time).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        });
        // Redraws the voter row: the list from the view model replaces mSelectMembers, the count
        // label shows its size, and an empty list hides the count and shows the hint instead.
        viewModel.votersEvent.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> projectMemberInfoBeans) {
                if (binding.llVoterHeads.getChildCount() > 0) {
                    binding.llVoterHeads.removeAllViews();
                }
                mSelectMembers.clear();
                mSelectMembers.addAll(projectMemberInfoBeans);
                if (projectMemberInfoBeans.size() > 0) {
                    binding.tvVoterCount.setVisibility(View.VISIBLE);
                    binding.tvVoterCount.setText(ResourceUtils.getStringById(R.string.people, projectMemberInfoBeans.size()));
                    binding.tvVoterHint.setVisibility(View.GONE);
                    // One voter draws one head; with two or more only the first two are drawn, and
                    // the count label gives the total.
                    if (projectMemberInfoBeans.size() == 1) {
                        HeadPortraitView headPortraitView = new HeadPortraitView(NewVoteActivity.this);
                        headPortraitView.setHeadSize(32);
                        binding.llVoterHeads.addView(setHeaderImage(projectMemberInfoBeans.get(0), headPortraitView));
                    } else {
                        for (int i = 0; i < 2; i++) {
                            HeadPortraitView headPortraitView = new HeadPortraitView(NewVoteActivity.this);
                            headPortraitView.setHeadSize(32);
                            binding.llVoterHeads.addView(setHeaderImage(projectMemberInfoBeans.get(i), headPortraitView));
                        }
                    }
                } else {
                    binding.tvVoterCount.setVisibility(View.GONE);
                    binding.tvVoterHint.setVisibility(View.VISIBLE);

                }

            }
        });
        // Same drawing rules as the voter row, applied to the CC row and mCopySelectMembers.
        viewModel.copyersEvent.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> projectMemberInfoBeans) {
                if (binding.llCopyHeads.getChildCount() > 0) {
                    binding.llCopyHeads.removeAllViews();
                }
                mCopySelectMembers.clear();
                mCopySelectMembers.addAll(projectMemberInfoBeans);
                if (projectMemberInfoBeans.size() > 0) {
                    binding.tvCopyCount.setVisibility(View.VISIBLE);
                    binding.tvCopyCount.setText(ResourceUtils.getStringById(R.string.people, projectMemberInfoBeans.size()));
                    binding.tvCopyHint.setVisibility(View.GONE);
                    if (projectMemberInfoBeans.size() == 1) {
                        HeadPortraitView headPortraitView = new HeadPortraitView(NewVoteActivity.this);
                        headPortraitView.setHeadSize(32);
                        binding.llCopyHeads.addView(setHeaderImage(projectMemberInfoBeans.get(0), headPortraitView));
                    } else {
                        for (int i = 0; i < 2; i++) {
                            HeadPortraitView headPortraitView = new HeadPortraitView(NewVoteActivity.this);
                            headPortraitView.setHeadSize(32);
                            binding.llCopyHeads.addView(setHeaderImage(projectMemberInfoBeans.get(i), headPortraitView));
                        }
                    }
                } else {
                    binding.tvCopyCount.setVisibility(View.GONE);
                    binding.tvCopyHint.setVisibility(View.VISIBLE);

                }

            }
        });
        // Opens the attachment dialog. Camera and storage permissions are checked first, and the
        // dialog appears only when both are already held or when all requested permissions are
        // granted.
        viewModel.closeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                if (selfPermissionGranted(Manifest.permission.CAMERA) && selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    final LikeIOSDialog dialog = new LikeIOSDialog(NewVoteActivity.this, R.layout.dialog_select_file_and_pager_upload_layout);
                    // Taps inside the dialog are routed to this activity's onClick.
                    dialog.setOnClickListener(NewVoteActivity.this);
                    dialog.show(Gravity.BOTTOM);
                } else {
                    checkPermissions(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                final LikeIOSDialog dialog = new LikeIOSDialog(NewVoteActivity.this, R.layout.dialog_select_file_and_pager_upload_layout);
                                dialog.setOnClickListener(NewVoteActivity.this);
                                dialog.show(Gravity.BOTTOM);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A permission denied for good sends the user to the library's
                            // permission settings page; in both denial cases a toast asks for the
                            // permissions to be enabled.
                            if (never) {
                                XXPermissions.startPermissionActivity(NewVoteActivity.this, permissions);
                            }
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                        }
                    });
                }
            }
        });

        viewModel.copyersVisibleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isB) {
                // isCopy is stored before the picker opens: false starts a voter selection, true a
                // CC selection.
                isCopy = isB;
                if (isCopy) {
                    goAddUser(mCopySelectDepts, mCopySelectMembers, isCopy);
                } else {
                    goAddUser(mSelectDepts, mSelectMembers, isCopy);

                }

            }
        });
        // Title edits set isShowSave only when the text is non-empty and differs from the view
        // model's draft text, so loading an unchanged draft does not count as an edit.
        RxTextView.textChanges(binding.etVoteTitle).compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (!TextUtils.isEmpty(charSequence) && !TextUtils.equals(viewModel.getDraftText(), charSequence.toString())) {
                    isShowSave = true;
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every returning result sets isShowSave, including a cancelled one.
        isShowSave = true;
        // Camera result: the photo at mFileName goes through PhotoUtils.amendRotatePhoto, and the
        // returned path is uploaded at once or kept for onServiceConnected.
        if (resultCode == RESULT_OK && requestCode == 400) {
            ToastAndDialogUtils.showLoadingDialog(this, false);
            String path = PhotoUtils.amendRotatePhoto(mFileName, NewVoteActivity.this);
            if (mMyBinder != null) {
                mMyBinder.upLoadNoSaveFile(new File(path), 4, viewModel.getUserId(), viewModel.getOrgId());
            } else {
                mPendingPhotoPath = path;
            }
        }
        if (requestCode == REQUEST_CODE_CHOOSE) {
            if (data == null) {
                return;
            }
            ArrayList<EssFile> essFiles = data.getParcelableArrayListExtra("extra_result_selection");
            if (CollectionUtils.isEmpty(essFiles)) {
                return;
            }
            // Each picked file starts its own upload through the binder, with the loading dialog
            // shown for every file.
            for (EssFile essFile : essFiles) {
                File file = essFile.getFile();
                ToastAndDialogUtils.showLoadingDialog(this, false);
                mMyBinder.upLoadNoSaveFile(file, 4, viewModel.getUserId(), viewModel.getOrgId());
            }
        }
        // The branches below all read extras, so a result without data stops here.
        if (data == null) {
            return;
        }
        // Project picker result replaces the project held by the view model.
        if (requestCode == 6000) {
            mSearchProjectBean = (SearchProjectBean) data.getSerializableExtra("project_data");
            viewModel.setProjectInfo(mSearchProjectBean);
        } else if (requestCode == 6300) {
            FindVoteTypeBean voteTypeBean = (FindVoteTypeBean) data.getSerializableExtra("vote_type_data");
            viewModel.setVoteTypeInfo(voteTypeBean);

        } else if (requestCode == 6001) {
            // The last selected entry wins: with entries 1 and 3 marked, movePositon ends as 3;
            // with none marked it stays 0. The returned list replaces mSetRemindBean and is sent
            // with true this time.
            int movePositon = 0;
            mSetRemindBean = (List<SetRepetitionRemindBean>) data.getSerializableExtra("remind_data");
            for (int i = 0; i < mSetRemindBean.size(); i++) {
                LogUtils.e(mSetRemindBean.get(i).remindStr);
                if (mSetRemindBean.get(i).isSelect) {
                    movePositon = i;
                }
            }
            viewModel.setRemindList(mSetRemindBean, movePositon, true);
        } else if (requestCode == 116) {
            // Picked members and departments come back through the SelectionManager singleton; the
            // pair chosen by isCopy is replaced, the singleton is cleared with null so the next
            // selection starts empty, and the pair goes to the view model.
            SelectionManager selectionManager = SelectionManager.getInstance();
            if (isCopy) {
                mCopySelectMembers.clear();
                mCopySelectDepts.clear();
                mCopySelectMembers.addAll(selectionManager.getSelectMembers());
                mCopySelectDepts.addAll(selectionManager.getSelectDepts());
            } else {
                mSelectMembers.clear();
                mSelectDepts.clear();
                mSelectMembers.addAll(selectionManager.getSelectMembers());
                mSelectDepts.addAll(selectionManager.getSelectDepts());
            }
            selectionManager.saveSelectMembers(null);
            selectionManager.saveSelectDepts(null);
            if (isCopy) {
                viewModel.setUserData(mCopySelectDepts, mCopySelectMembers, isCopy);
            } else {
                viewModel.setUserData(mSelectDepts, mSelectMembers, isCopy);

            }


        }

    }

    /**
     * Opens SelectMembersActivity when nothing is chosen yet, otherwise SelectUserMiddleActivity
     * with the current members and departments. Both use request code 116 with multi-select, and
     * isCopy picks the voter or CC wording for the title and description.
     */
    public void goAddUser(ArrayList<MemberListBean.DeptsBean> mDepts, ArrayList<MemberListBean.MembersBean> mMembers, boolean isCopy) {
        if (mDepts.isEmpty() && mMembers.isEmpty()) {
            Intent intent = new Intent(this, SelectMembersActivity.class);
            intent.putExtra("request_code", 116);
            intent.putExtra("input_title", !isCopy ? ResourceUtils.getStringById(R.string.choose_a_voter) : ResourceUtils.getStringById(R.string.chose_to_cc));
            intent.putExtra("select_user_type", 502);
            intent.putExtra("is_more", true);
            startActivityForResult(intent, 116);
        } else {
            Intent intent = new Intent(this, SelectUserMiddleActivity.class);
            intent.putExtra("request_code", 116);
            intent.putExtra("input_title", !isCopy ? ResourceUtils.getStringById(R.string.choose_a_voter) : ResourceUtils.getStringById(R.string.chose_to_cc));
            intent.putExtra("select_user_type", 502);
            intent.putExtra("is_more", true);
            intent.putExtra("select_members", mMembers);
            intent.putExtra("select_depts", mDepts);
            intent.putExtra("select_user_description", !isCopy ? ResourceUtils.getStringById(R.string.choose_a_new_voter) : ResourceUtils.getStringById(R.string.choose_a_new_cc_recipient));
            startActivityForResult(intent, 116);
        }

    }

    @Override
    public void onClick(final DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.btn_file_cancel://文件上传-取消按钮
                dialog.dismiss();
                break;
            case R.id.tv_locolfile_upload://本地文件
                dialog.dismiss();
                // Opens the file picker for up to 10 files with the listed extensions; the result
                // comes back under REQUEST_CODE_CHOOSE.
                com.ess.filepicker.FilePicker.from(this)
                        .chooseForMimeType()
                        .setMaxCount(10)
                        .setFileTypes("pdf", "jpg", "docx", "xlsx"
                                , "doc", "png", "txt", "zip",
                                "mp4","csv")
                        .requestCode(REQUEST_CODE_CHOOSE)
                        .start();
                break;
            case R.id.tv_selectpic_upload://从相册选择照片
                dialog.dismiss();
                openPicture();
                break;
            case R.id.tv_opencam_upload://相机
                dialog.dismiss();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                mFileName = PathConstants.PHOTO_DIR + System.currentTimeMillis() + ".jpg";
                File file = new File(mFileName);
                Uri uri = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file) : Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, 400);
                break;
            case R.id.tv_project_file_upload://项目文件
                dialog.dismiss();
                viewModel.selectProjectFiles();
                break;
            case R.id.tv_project_pager_upload://纸质文件
                dialog.dismiss();
                // Passes the current project, which may be null if none was chosen.
                viewModel.selectPaperFiles(viewModel.selectedProject);
        }

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera target path for the case where this activity is recreated while the
        // camera app is in front.
        outState.putString("photo_file_name", mFileName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mFileName = savedInstanceState.getString("photo_file_name");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the connection bound in initData.
        unbindService(mServiceConnection);
    }

    @Override
    public void openPicture() {
        // MediaGalleryManager is initialised through RxHelper.rxSchedulerHelper(), and onNext then
        // opens LocalAlbumActivity. The album gets the project id (0 when no project is set), doc
        // type 4, the user id and the org id. It is started with startActivity, so no result comes
        // back to onActivityResult.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                MediaGalleryManager.init(TouHangApplication.sContext);
                e.onNext("");
            }
        })
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        Intent intent = new Intent(NewVoteActivity.this, LocalAlbumActivity.class);
                        intent.putExtra("project_id", viewModel.selectedProject == null ? 0 : viewModel.selectedProject.id);
                        intent.putExtra("DOCTYPE", 4);
                        intent.putExtra("USER_ID", viewModel.getUserId());
                        intent.putExtra("org_id", viewModel.getOrgId());
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is only printed and the album does not open.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fills the given head view with the member's image and name, and returns the same view so
     * callers can add it inline.
     */
    public HeadPortraitView setHeaderImage(MemberListBean.MembersBean data, HeadPortraitView headPortraitView) {
        headPortraitView.setHead(data.userImg, data.name);
        return headPortraitView;
    }

    /**
     * Holds the upload binder for the activity's lifetime.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Uploads a photo that arrived before the binder did, then clears the path so it is
            // sent once.
            mMyBinder = (FileService.FileBinder) service;
            if (mPendingPhotoPath != null) {
                mMyBinder.upLoadNoSaveFile(new File(mPendingPhotoPath), 4, viewModel.getUserId(), viewModel.getOrgId());
                mPendingPhotoPath = null;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
}

/*
 * Shows the details of one vote and lets the user edit its title, delete it, choose voters and CC
 * recipients, set a reminder and attach or download files. The VoteDescViewModel loads the vote by
 * the vote_id extra and drives the screen through LiveData events that this activity observes,
 * opening dialogs, pop-ups and other activities in response. Results from those screens come back
 * through onActivityResult, keyed by request code, and are handed back to the view model. File
 * transfers go through the binder of the bound FileService, and initData relies on the voteId and
 * reminder list that initParam fills.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.SelectTimeBean;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;
import com.renraren.investmentmanager.bean.VoteDescBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.pop.YearPopUpWindow;
import com.renraren.investmentmanager.utils.MediaGalleryManager;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.VoidCallback;
import com.renraren.investmentmanager.view.activitys.file.LocalAlbumActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectUserMiddleActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.VoteDescViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityVoteDescBinding;

/**
 * 投票详情/修改 控制器
 */
public class VoteDescActivity extends XBaseActivity<ActivityVoteDescBinding, VoteDescViewModel>
    implements OnClickListener {
    /**
     * Reminder options shown to the user; initParam fills five entries, and a result with request
     * code 6001 replaces the whole list with the one returned in the Intent.
     */
    List<SetRepetitionRemindBean> mSetRemindBean = new ArrayList<>();
    /**
     * Reused builder for the delete confirmation dialog; it is created once in initData with the
     * mdialog style.
     */
    private AlertDialog.Builder mBuilder;
    /**
     * Kept as a field so the confirm and cancel listeners inside the dialog's own view can dismiss
     * it.
     */
    private AlertDialog mAlertDialog;
    /**
     * Read from the vote_id extra, with 0 when the extra is absent, and passed to getVoteDesc in
     * initData.
     */
    private int voteId;
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Stays null until onServiceConnected runs; every upload and download in this activity calls
     * through it.
     */
    private FileService.FileBinder mMyBinder;
    /**
     * Set by voteDescEvent and checked by the delete branch of onClick against the current user
     * and the vote status.
     */
    private VoteDescBean mVoteDescBean;
    /**
     * Absolute path of the photo the camera is told to write; onActivityResult reads it back for
     * request code 400 instead of using the returned Intent.
     */
    private String mFileName;
    /**
     * Records which list the pending 116 result belongs to; memberEvent sets it false and
     * carbonEvent sets it true just before goAddUser is called.
     */
    private boolean isCopy; //是否为抄送人
    private ArrayList<MemberListBean.MembersBean> mSelectMembers = new ArrayList<>(); //已选择的员工
    private ArrayList<MemberListBean.DeptsBean> mSelectDepts = new ArrayList<>();
    private ArrayList<MemberListBean.MembersBean> mCopySelectMembers = new ArrayList<>(); //抄送已选择的员工
    private ArrayList<MemberListBean.DeptsBean> mCopySelectDepts = new ArrayList<>();
    /**
     * Only the connect callback stores anything: the binder is cast to FileService.FileBinder so
     * this activity can call its transfer methods.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMyBinder = (FileService.FileBinder) service;
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vote_desc;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    /**
     * 跳转到选择人的页面
     */
    public void goAddUser(ArrayList<MemberListBean.DeptsBean> selectDepts, ArrayList<MemberListBean.MembersBean> selectMembers, boolean isCopy) {
        // Callers clear the department list before calling, so in practice the branch depends only
        // on whether the incoming member list is empty.
        if (selectDepts.isEmpty() && selectMembers.isEmpty()) {
            Intent intent = new Intent(this, SelectMembersActivity.class);
            intent.putExtra("request_code", 116);
            //判断是选择决议人还是抄送人
            intent.putExtra("input_title", !isCopy ? ResourceUtils.getStringById(R.string.choose_a_voter) : ResourceUtils.getStringById(R.string.chose_to_cc));
            intent.putExtra("select_user_type", 502);
            intent.putExtra("is_more", true);   // 是否是多选控制开关
            startActivityForResult(intent, 116);
        } else {
            Intent intent = new Intent(this, SelectUserMiddleActivity.class);
            intent.putExtra("request_code", 116);
            //判断是选择决议人还是抄送人
            intent.putExtra("input_title", !isCopy ? ResourceUtils.getStringById(R.string.choose_a_voter) : ResourceUtils.getStringById(R.string.chose_to_cc));
            intent.putExtra("select_user_type", 502);
            intent.putExtra("is_more", true);   // 是否是多选控制开关
            intent.putExtra("is_type", 1);
            // Passes false while voteStatus is 0 and true for every other status.
            intent.putExtra("is_finish", viewModel.voteDesc.voteStatus == 0 ? false : true); //是否选择完成跳转
            intent.putExtra("select_members", selectMembers);
            intent.putExtra("select_depts", selectDepts);
            intent.putExtra("select_user_description", !isCopy ? ResourceUtils.getStringById(R.string.choose_a_new_voter) : ResourceUtils.getStringById(R.string.choose_a_new_cc_recipient));
            startActivityForResult(intent, 116);
        }
    }

    @Override
    public void initData() {
        super.initData();
        //绑定Service
        Intent bindIntent = new Intent(this, FileService.class);
        // With BIND_AUTO_CREATE the service is created if needed; the binding is released in
        // onDestroy.
        bindService(bindIntent, mServiceConnection, BIND_AUTO_CREATE);
        mBuilder = new AlertDialog.Builder(this, R.style.mdialog);
        viewModel.setRemindList(mSetRemindBean, 0, false, "");
        viewModel.getVoteDesc(voteId);
        viewModel.setAdapter(binding.rlList, binding.rvListFile);//初始适配器
        // Nested scrolling is turned off on both lists so they scroll with the page instead of on
        // their own.
        binding.rlList.setNestedScrollingEnabled(false);
        binding.rvListFile.setNestedScrollingEnabled(false);

    }

    @Override
    public void initParam() {
        // Builds the five reminder options in order, with only the first one marked as selected,
        // so the list starts with index 0 as the current choice.
        super.initParam();
        voteId = getIntent().getIntExtra("vote_id", 0);
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.not_remind), "0", true, 0));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.shiwu_minutes_before__cut_off), "1", false, 1));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.one_hour_before_cut_off), "2", false, 2));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.three_hours_before_cut_off), "3", false, 3));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.one_day_before_cut_off), "4", false, 4));


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each time the vote details arrive they are cached and the common edit sheet opens at the
        // bottom, with this activity handling its clicks.
        viewModel.voteDescEvent.observe(this, new Observer<VoteDescBean>() {
            @Override
            public void onChanged(@Nullable VoteDescBean voteDescBean) {
                mVoteDescBean = voteDescBean;
                LikeIOSDialog dialog = new LikeIOSDialog(VoteDescActivity.this, R.layout.dialog_common_edit_layout);
                dialog.setOnClickListener(VoteDescActivity.this);
                dialog.show(Gravity.BOTTOM);
            }
        });
        // Maps status codes 0 to 3 to a state badge and a button style. Only status 1 gets
        // btn_vote_bg and text_vote_yes; 0, 2 and 3 get the un-vote style; any other value leaves
        // the views unchanged.
        viewModel.voteStatusEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                switch (integer) {
                    case 0:
                        binding.tvVoteState.setBackgroundResource(R.drawable.vote_state_unstart);
                        binding.tvVote.setBackgroundResource(R.drawable.btn_un_vote_bg);
                        binding.tvVote.setTextColor(getResources().getColor(R.color.text_vote_no));
                        break;
                    case 1:
                        binding.tvVoteState.setBackgroundResource(R.drawable.vote_state_ongoing);
                        binding.tvVote.setBackgroundResource(R.drawable.btn_vote_bg);
                        binding.tvVote.setTextColor(getResources().getColor(R.color.text_vote_yes));
                        break;
                    case 2:
                        binding.tvVoteState.setBackgroundResource(R.drawable.vote_state_stop);
                        binding.tvVote.setBackgroundResource(R.drawable.btn_un_vote_bg);
                        binding.tvVote.setTextColor(getResources().getColor(R.color.text_vote_no));
                        break;
                    case 3:
                        binding.tvVoteState.setBackgroundResource(R.drawable.vote_state_efficacy);
                        binding.tvVote.setBackgroundResource(R.drawable.btn_un_vote_bg);
                        binding.tvVote.setTextColor(getResources().getColor(R.color.text_vote_no));
                        break;
                }
            }
        });
        // Switches the vote button to the inactive style without changing the state badge.
        viewModel.actionEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.tvVote.setBackgroundResource(R.drawable.btn_un_vote_bg);
                binding.tvVote.setTextColor(getResources().getColor(R.color.text_vote_no));
            }
        });

        // Rebuilds the voter row. It shows the count and at most two avatars; for example, five
        // members give the count text for 5 and avatars for entries 0 and 1 only. An empty list
        // hides the count and shows the add icon again.
        viewModel.memberSelection.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> membersBeans) {
                // Old avatars are removed first, or each update would add more views after the
                // previous ones.
                if (binding.llMembers.getChildCount() > 0) {
                    binding.llMembers.removeAllViews();
                }
                if (membersBeans.size() > 0) {
                    binding.ivAddUser.setVisibility(View.GONE);
                    binding.tvPersonNum.setVisibility(View.VISIBLE);
                    binding.tvPersonNum.setText(ResourceUtils.getStringById(R.string.people, membersBeans.size()));

                    if (membersBeans.size() == 1) {
                        HeadPortraitView headPortraitView = new HeadPortraitView(VoteDescActivity.this);
                        headPortraitView.setHeadSize(32);
                        binding.llMembers.addView(setHeaderImage(membersBeans.get(0), headPortraitView));
                    } else {
                        // The loop is fixed at two, so it is reached only when the size is not 1
                        // and is above 0, which means two or more entries.
                        for (int i = 0; i < 2; i++) {
                            HeadPortraitView headPortraitView = new HeadPortraitView(VoteDescActivity.this);
                            headPortraitView.setHeadSize(32);
                            binding.llMembers.addView(setHeaderImage(membersBeans.get(i), headPortraitView));
                        }
                    }

                } else {
                    binding.ivAddUser.setVisibility(View.VISIBLE);
                    binding.tvPersonNum.setVisibility(View.GONE);
                }
            }
        });
        // Same layout rules as the voter row, applied to the CC row and its own add icon and
        // count.
        viewModel.carbonSelection.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> membersBeans) {
                if (binding.llCopyMembers.getChildCount() > 0) {
                    binding.llCopyMembers.removeAllViews();
                }
                if (membersBeans.size() > 0) {
                    binding.ivAddCopyUser.setVisibility(View.GONE);
                    binding.tvCopyPersonNum.setVisibility(View.VISIBLE);
                    binding.tvCopyPersonNum.setText(ResourceUtils.getStringById(R.string.people, membersBeans.size()));

                    if (membersBeans.size() == 1) {
                        HeadPortraitView headPortraitView = new HeadPortraitView(VoteDescActivity.this);
                        headPortraitView.setHeadSize(32);
                        binding.llCopyMembers.addView(setHeaderImage(membersBeans.get(0), headPortraitView));
                    } else {
                        for (int i = 0; i < 2; i++) {
                            HeadPortraitView headPortraitView = new HeadPortraitView(VoteDescActivity.this);
                            headPortraitView.setHeadSize(32);
                            binding.llCopyMembers.addView(setHeaderImage(membersBeans.get(i), headPortraitView));
                        }
                    }

                } else {
                    binding.ivAddCopyUser.setVisibility(View.VISIBLE);
                    binding.tvCopyPersonNum.setVisibility(View.GONE);
                }
            }
        });
        // Opens the bottom date pop-up, preset to the bean's time. The picked parts are joined as
        // date, a space, hour, a colon and minTen; for example hour "09" and minTen "30" give
        // "<date> 09:30". The result goes back with the same flag so the view model knows which
        // time field it fills.
        viewModel.selectTimeEvent.observe(this, new Observer<SelectTimeBean>() {
            @Override
            public void onChanged(@Nullable SelectTimeBean selectTimeBean) {
                YearPopUpWindow yearPopUpWindow = new YearPopUpWindow(VoteDescActivity.this, new YearPopUpWindow.OnClickDateListener() {
                    @Override
                    public void onClickDate(String date, String week, String hour, String minTen) {
                        viewModel.setSelcletTime(date + " " + hour + ":" + minTen, selectTimeBean.flag);
                    }
                }, selectTimeBean.time);
                yearPopUpWindow.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            }

        });
        // Opens the upload-source sheet, but only once both CAMERA and WRITE_EXTERNAL_STORAGE are
        // granted; if either is missing, the permissions are requested first.
        viewModel.editEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                if (!selfPermissionGranted(Manifest.permission.CAMERA) || !selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                    checkPermissions(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // A partial grant does not open the sheet; the sheet needs every
                            // requested permission.
                            if (allGranted) {
                                LikeIOSDialog dialog = new LikeIOSDialog(VoteDescActivity.this, R.layout.dialog_select_file_and_pager_upload_layout);
                                dialog.setOnClickListener(VoteDescActivity.this);
                                dialog.show(Gravity.BOTTOM);
                            }

                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            // When the user chose not to be asked again, the system permission
                            // settings page is opened. The toast is shown in both cases.
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(VoteDescActivity.this, permissions);
                            }
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                        }
                    });
                } else {
                    LikeIOSDialog dialog = new LikeIOSDialog(VoteDescActivity.this, R.layout.dialog_select_file_and_pager_upload_layout);
                    dialog.setOnClickListener(VoteDescActivity.this);
                    dialog.show(Gravity.BOTTOM);
                }

            }
        });
        // Replaces the voter selection with the members from the view model, clears the
        // departments, and opens the picker for voters.
        viewModel.memberEvent.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> membersBeans) {
                isCopy = false;
                mSelectMembers.clear();
                mSelectDepts.clear();
                mSelectMembers.addAll(membersBeans);
                goAddUser(mSelectDepts, mSelectMembers, isCopy);
            }
        });
        // Does the same as the voter handler, but for the separate CC lists.
        viewModel.carbonEvent.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> membersBeans) {
                isCopy = true;
                mCopySelectDepts.clear();
                mCopySelectMembers.clear();
                mCopySelectMembers.addAll(membersBeans);
                goAddUser(mCopySelectDepts, mCopySelectMembers, isCopy);
            }
        });
        viewModel.fileOperationEvent.observe(this, new Observer<VoteDescBean.VoteActtachListBean>() {
            @Override
            public void onChanged(@Nullable VoteDescBean.VoteActtachListBean voteActtachListBean) {
                // A delFlag of 1 stops the download and only shows a toast. Any other value asks
                // the service to download the document by its docId, passing the name, version,
                // type, user id and org id.
                if (voteActtachListBean.delFlag == 1) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.this_file_has_been_deleted));
                } else {
                    mMyBinder.downLoadFile(String.format("https://files.example/app/rfs/download/%s", voteActtachListBean.docId), voteActtachListBean.docName, voteActtachListBean.docId, voteActtachListBean.docVersionRfs, voteActtachListBean.docType, viewModel.getUserId(), viewModel.getOrgId());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (400 == requestCode) {
                String curPhotoPath = mFileName;
                // The photo is passed through amendRotatePhoto first, and the path it returns is
                // the one uploaded, with the same 4 that openPicture sends as DOCTYPE.
                String uploadPhotoPath = PhotoUtils.amendRotatePhoto(curPhotoPath, VoteDescActivity.this);
                ToastAndDialogUtils.showLoadingDialog(this, false);
                mMyBinder.upLoadNoSaveFile(new File(uploadPhotoPath), 4, viewModel.getUserId(), viewModel.getOrgId());
            }
        }

        if (data == null) {
            return;
        }
        // Shows a loading dialog and starts one upload per picked file; an empty or missing
        // selection list returns early.
        if (requestCode == REQUEST_CODE_CHOOSE) {
            ArrayList<EssFile> mSelectFiles = data.getParcelableArrayListExtra("extra_result_selection");
            if (CollectionUtils.isEmpty(mSelectFiles)) {
                return;
            }
            for (EssFile essFile : mSelectFiles) {
                File file = essFile.getFile();
                ToastAndDialogUtils.showLoadingDialog(this, false);
                mMyBinder.upLoadNoSaveFile(file, 4, viewModel.getUserId(), viewModel.getOrgId());
            }
        } else if (requestCode == 116) {//选择决议人回调
            // The picker hands its result back through the SelectionManager singleton rather than
            // the Intent. The matching pair of lists is replaced, and the singleton is then reset
            // to null so the next pick starts empty.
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
            if (isCopy)
                viewModel.setUserData(mCopySelectDepts, mCopySelectMembers, isCopy);
            else
                viewModel.setUserData(mSelectDepts, mSelectMembers, isCopy);
        }
        // The loop keeps the last entry whose isSelect is true, and the label is updated each time
        // one is found. For example, if only entry 2 is selected, the label shows its menuText and
        // selectPos is 2. If none are selected, position 0 and its remindStr are sent.
        if (requestCode == 6001) { //设置提醒回调
            mSetRemindBean = (List<SetRepetitionRemindBean>) data.getSerializableExtra("remind_data");
            int selectPos = 0;
            for (int i = 0; i < mSetRemindBean.size(); i++) {
                if (mSetRemindBean.get(i).isSelect) {
                    binding.tvRemind.setText(mSetRemindBean.get(i).menuText);
                    selectPos = i;
                }
            }
            viewModel.setRemindList(mSetRemindBean, selectPos, true, mSetRemindBean.get(selectPos).remindStr);
        } else if (requestCode == 6301) {
            String updateContent = data.getStringExtra("schedule_content_data");
            if (!TextUtils.isEmpty(updateContent))
                viewModel.updateInfo(updateContent);
        }

    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tvUpdate:
                dialog.dismiss();
                // The title edit runs only after the view model's permission check for
                // PROJECT_EDIT_VOTE calls back.
                viewModel.checkProjectPrem(ProjectPermission.PROJECT_EDIT_VOTE, () -> viewModel.updataTitle());

                break;
            case R.id.btnCancel:
                dialog.dismiss();
                break;
            case R.id.tvDel:
                dialog.dismiss();
                // The delete checks run in order: the vote must be loaded, the USER_ID in the
                // RD_SP_NAME prefs must equal createBy, and the status must not be 1. Only then is
                // the project permission checked and the confirm dialog shown.
                if (mVoteDescBean == null) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_query_project_does_not_exist));
                    return;
                }
                if (mVoteDescBean.createBy != SPUtils.getInstance("RD_SP_NAME").getInt("USER_ID")) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.you_can_only_delete_polls_that_you_have_created));
                    return;
                }
                if (mVoteDescBean.voteStatus == 1) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.cannot_delete_the_ongoing_poll));
                    return;
                }
                viewModel.checkProjectPrem(ProjectPermission.PROJECT_DEL_VOTE, new VoidCallback() {
                    @Override
                    public void onCall() {
                        View alertView = View.inflate(VoteDescActivity.this, R.layout.dialog_two_button, null);
                        TextView tvTip = (TextView) alertView.findViewById(R.id.tv_tip);
                        tvTip.setText(ResourceUtils.getStringById(R.string.confirm_to_delete_this_poll_));
                        TextView tvCommit = (TextView) alertView.findViewById(R.id.tv_yes);
                        tvCommit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAlertDialog.dismiss();
                                viewModel.delVote();
                            }
                        });
                        TextView tvCancel = (TextView) alertView.findViewById(R.id.tv_no);
                        tvCancel.setOnClickListener(view -> {
                            mAlertDialog.dismiss();
                        });
                        // The view is set on the shared builder each time, so each delete attempt
                        // creates a new dialog, which replaces mAlertDialog.
                        mBuilder.setView(alertView);
                        mAlertDialog = mBuilder.create();
                        mAlertDialog.show();
                    }
                });
                break;
            case R.id.btn_file_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_locolfile_upload:
                // Lets the user pick up to 10 files of the listed extensions; the result arrives
                // under REQUEST_CODE_CHOOSE with the extra_result_selection key.
                FilePicker.from(this)
                    .chooseForMimeType()
                    .setMaxCount(10)  //最大选择数量模式。
                    .setFileTypes("pdf", "jpg", "docx", "xlsx", "doc", "png", "txt", "zip", "mp4", "csv")
                    .requestCode(REQUEST_CODE_CHOOSE)
                    .start();
                dialog.dismiss();
                break;
            case R.id.tv_opencam_upload:
                dialog.dismiss();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // A millisecond timestamp in the name gives each capture its own file under
                // IMAGE_PATH.
                mFileName = PathConstants.IMAGE_PATH + System.currentTimeMillis() + ".jpg";
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(VoteDescActivity.this, getPackageName() + ".fileprovider", new File(mFileName));
                } else {
                    uri = Uri.fromFile(new File(mFileName));
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, 400);
                break;
            case R.id.tv_project_file_upload:
                dialog.dismiss();
                // Both project and paper file selection wait for the view model's checkPre
                // callback before they start.
                viewModel.checkPre(() -> viewModel.selectProjectFiles());

                break;
            case R.id.tv_project_pager_upload:
                dialog.dismiss();
                viewModel.checkPre(() -> viewModel.selectPaperFiles());
                break;
            case R.id.tv_selectpic_upload:
                dialog.dismiss();
                openPicture();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(mServiceConnection);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.canEdit = true;
    }

    @Override
    public VoteDescViewModel initViewModel() {
        VoteDescViewModel voteDescViewModel = ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(VoteDescViewModel.class);
        return voteDescViewModel;
    }

    @Override
    public void openPicture() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Uses the application context, so the gallery manager does not hold on to this
                // activity.
                MediaGalleryManager.init(TouHangApplication.sContext);
                emitter.onNext("");
            }
        })
            .compose(RxHelper.rxSchedulerHelper())
            .subscribe(new io.reactivex.Observer<String>() {
                @Override
                public void onError(Throwable e) {
                    // An error during init is only logged, and the album screen is not opened.
                    e.printStackTrace();
                }

                @Override
                public void onNext(String s) {
                    Intent intent = new Intent(VoteDescActivity.this,
                        LocalAlbumActivity.class);
                    intent.putExtra("project_id", viewModel.voteDesc.project.id);
                    intent.putExtra("DOCTYPE", 4);
                    intent.putExtra("USER_ID", viewModel.getUserId());
                    intent.putExtra("org_id", viewModel.getOrgId());
                    startActivity(intent);
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
    }

    /**
     * Sets the member's image and name on the given view and returns that same view, so callers
     * can add it in one call.
     */
    public HeadPortraitView setHeaderImage(MemberListBean.MembersBean membersBean, HeadPortraitView view) {
        view.setHead(membersBean.userImg, membersBean.name);
        return view;
    }


}

/*
 * Screen for creating a meeting. It collects a name, time, type, reminder, project, three groups
 * of people and attachments, and keeps the form state in NewMeetingViewModel while reacting to
 * that view model's LiveData events. Those events open pickers: a time popup, a type list, member
 * selectors and a file-source dialog. Each picker's result comes back through onActivityResult,
 * which routes it by request code to a view-model setter and sets isShowSave. Attachments go
 * through a bound FileService, with files chosen before the binder connects queued in
 * mPendingUploads and sent on connection.
 */
package com.renraren.investmentmanager.view.activitys.meeting;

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
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.ess.filepicker.model.EssFile;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.BaseCreateActivity;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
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
import com.renraren.investmentmanager.view.activitys.select.SelectItemActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectUserMiddleActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.NewMeetingViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.MeetingNewBinding;

/**
 * 新建会议
 */

public class NewMeetingActivity extends BaseCreateActivity<MeetingNewBinding, NewMeetingViewModel> implements OnClickListener {

    /**
     * Reminder options shown to the user, built in initParam with the first entry selected, and
     * replaced wholesale by the list returned for request code 6001.
     */
    List<SetRepetitionRemindBean> mSetRemindBean = new ArrayList<>();
    private AlertDialog.Builder mBuilder;
    private AlertDialog mAlertDialog;
    /**
     * Request code for the multi-file picker started from the file-source dialog; onActivityResult
     * reads its result list under this code.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;//定义请求码
    /**
     * Absolute path of the photo the camera app was told to write; it is set before the capture
     * starts and is also kept across recreation by onSaveInstanceState.
     */
    private String mFileName;
    private String mProjectName;
    /**
     * Both stay 0 unless the starting Intent carries extras, and a project is only prefilled when
     * the id is non-zero.
     */
    private int mProjectId, mStageId;
    private String mStageName;
    private SearchProjectBean mSearchProjectBean;
    /**
     * Null until onServiceConnected runs; upLoadFile checks it to decide between sending at once
     * and queueing.
     */
    private FileService.FileBinder mMyBinder;
    /**
     * Files picked before the service binder arrived, kept in pick order and cleared once they
     * have all been handed to the binder.
     */
    private final List<File> mPendingUploads = new ArrayList<>();
    //参会人
    private int flag = 1;
    /**
     * Both are read from the starting Intent in initParam (0 and null when absent) and are only
     * passed on to the view model's adapter.
     */
    private int approvalId;
    private String taskDefKey;

    /**
     * Three parallel pairs of member and department lists, one pair per group selected by flag;
     * each pair is sent to the selector so earlier picks are shown again.
     */
    private ArrayList<MemberListBean.MembersBean> mSelectMembers = new ArrayList<>();
    private ArrayList<MemberListBean.DeptsBean> mSelectDepts = new ArrayList<>();
    private ArrayList<MemberListBean.MembersBean> mCopySelectMembers = new ArrayList<>();
    private ArrayList<MemberListBean.DeptsBean> mCopySelectDepts = new ArrayList<>();
    private ArrayList<MemberListBean.MembersBean> mOptioneleSelectMembers = new ArrayList<>();
    private ArrayList<MemberListBean.DeptsBean> mOptioneleSelectDepts = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_meeting_new;
    }

    @Override
    public int initVariableId() {
        // Fixed id handed to the base class; no other code in this class reads it.
        return 32;
    }

    @Override
    public NewMeetingViewModel initViewModel() {
        // The view model comes from the app's shared factory, so the same instance survives
        // configuration changes for this activity.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(NewMeetingViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Project details are read only when the Intent has an extras bundle; otherwise the name
        // stays null and the id stays 0, which leaves the project unset in initData.
        if (getIntent().getExtras() != null) {
            mProjectName = getIntent().getStringExtra("project_name");
            mProjectId = getIntent().getIntExtra("project_id", 0);
            mStageId = getIntent().getIntExtra("project_state", 0);
            mStageName = getIntent().getStringExtra("stage_name");
        }
        // These reads need no extras check because getIntExtra falls back to 0 and getStringExtra
        // to null when no extras exist.
        approvalId = getIntent().getIntExtra("approval_id", 0);
        taskDefKey = getIntent().getStringExtra("task_defkey");


        // Five fixed reminder choices with codes "0" to "4" and matching integer values; only the
        // first starts selected, so a new meeting defaults to no reminder.
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.not_remind), "0", true, 0));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.shiwu_minutes_before__cut_off), "1", false, 1));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.one_hour_before_cut_off), "2", false, 2));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.three_hours_before_cut_off), "3", false, 3));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.one_day_before_cut_off), "4", false, 4));
    }

    @Override
    public void initData() {
        // Index 0 matches the entry marked selected above, and false is the flag value used for
        // this initial load, while true is used for user-chosen results in onActivityResult.
        viewModel.setRemindList(mSetRemindBean, 0, false);
        super.initData();
        // RDInputFilter runs first and the result is then capped at 50 characters, so pasted text
        // longer than that is cut rather than rejected.
        binding.etMeetingName.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(50)});
        // A project passed in by the caller is prefilled and counted as an unsaved change, so
        // isShowSave becomes true before the user edits anything.
        if (!TextUtils.isEmpty(mProjectName) && mProjectId != 0) {
            viewModel.setProjectInfo(new SearchProjectBean(mProjectId, mProjectName, mStageName, mStageId));

            isShowSave = true;
        }

        // BIND_AUTO_CREATE starts FileService if needed; the matching unbindService is in
        // onDestroy, and uploads made before onServiceConnected wait in mPendingUploads.
        Intent connectionIntent = new Intent(this, FileService.class);
        bindService(connectionIntent, mServiceConnection, BIND_AUTO_CREATE);

        viewModel.setAdapter(binding.rvList, approvalId, taskDefKey);
        mBuilder = new AlertDialog.Builder(this, R.style.mdialog);
        // Nested scrolling is turned off so the list scrolls together with the outer scroll view
        // instead of on its own.
        binding.rvList.setNestedScrollingEnabled(false);
    }

    /**
     * View.setOnScrollChangeListener exists only from API 23, which is why this method is marked
     * for that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.etMeetingName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // Stops the parent scroll view from taking over touches that start in the name
                // field, so the field can scroll its own text; returning false lets the field
                // still handle the touch.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        binding.svLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any scroll of the form drops focus from the name field and hides the keyboard,
                // so the keyboard does not stay up over the pickers below.
                binding.etMeetingName.clearFocus();
                KeyboardUtils.hideSoftInput(NewMeetingActivity.this);
            }
        });

        viewModel.selectTimeEvent.observe(this, new Observer<SelectTimeBean>() {
            @Override
            public void onChanged(@Nullable SelectTimeBean selectTime) {
                // The popup opens at the time carried by the event, and selectTime.flag is passed
                // back unchanged so the view model knows which time field was picked.
                YearPopUpWindow yearPopUpWindow = new YearPopUpWindow(NewMeetingActivity.this,
                        new YearPopUpWindow.OnClickDateListener() {
                            @Override
                            public void onClickDate(String year, String week, String hour, String min) {
                                isShowSave = true;
                                // The week value is dropped and the rest is joined as "year
                                // hour:min"; for example hour "09" and min "30" give the year
                                // text, a space, then "09:30".
                                viewModel.setSelcletTime(year + " " + hour + ":" + min, selectTime.flag);
                            }
                        }, selectTime.time);
                yearPopUpWindow.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            }
        });

        viewModel.showOptionsEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean flag) {
                // Meeting types are chosen in SelectItemActivity under code 115, and the returned
                // ProjectStateBean goes to viewModel.setMeetingType in onActivityResult.
                Intent intent = new Intent(NewMeetingActivity.this, SelectItemActivity.class);
                intent.putExtra("request_code", 115);
                intent.putExtra("title", ResourceUtils.getStringById(R.string.conference_type));
                startActivityForResult(intent, 115);
            }
        });

        // Mirrors the attendee list into mSelectMembers and redraws its preview; the same layout
        // logic repeats below for the copy and mOptionele groups.
        viewModel.meetingUsersLive.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable final List<MemberListBean.MembersBean> projectMemberInfoBeans) {
                mSelectMembers.clear();
                // Old avatars are removed first so that each update rebuilds the preview from
                // scratch instead of adding to it.
                if (binding.llMembers.getChildCount() > 0) {
                    binding.llMembers.removeAllViews();
                }
                mSelectMembers.addAll(projectMemberInfoBeans);
                // A non-empty list shows the count and hides the add icon; an empty list does the
                // reverse. The count uses the full list size, but at most two avatars are drawn:
                // five members show the text for 5 and avatars for entries 0 and 1.
                if (projectMemberInfoBeans.size() > 0) {
                    binding.tvPersonNum.setVisibility(View.VISIBLE);
                    binding.tvPersonNum.setText(ResourceUtils.getStringById(R.string.people, projectMemberInfoBeans.size()));
                    binding.ivAddUser.setVisibility(View.GONE);
                    if (projectMemberInfoBeans.size() == 1) {
                        HeadPortraitView headPortraitView = new HeadPortraitView(NewMeetingActivity.this);
                        headPortraitView.setHeadSize(32);
                        binding.llMembers.addView(setHeaderImage(projectMemberInfoBeans.get(0), headPortraitView));
                    } else {
                        for (int i = 0; i < 2; i++) {
                            HeadPortraitView headPortraitView = new HeadPortraitView(NewMeetingActivity.this);
                            headPortraitView.setHeadSize(32);
                            binding.llMembers.addView(setHeaderImage(projectMemberInfoBeans.get(i), headPortraitView));
                        }
                    }
                } else {
                    binding.tvPersonNum.setVisibility(View.GONE);
                    binding.ivAddUser.setVisibility(View.VISIBLE);

                }


            }
        });


        // Same preview rules as the attendee observer, applied to the copy group and mirrored into
        // mCopySelectMembers.
        viewModel.copyersLive.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable final List<MemberListBean.MembersBean> projectMemberInfoBeans) {

                if (binding.llCopyMembers.getChildCount() > 0) {
                    binding.llCopyMembers.removeAllViews();
                }
                mCopySelectMembers.clear();
                mCopySelectMembers.addAll(projectMemberInfoBeans);
                if (projectMemberInfoBeans.size() > 0) {
                    binding.tvCopyPersonNum.setVisibility(View.VISIBLE);
                    binding.tvCopyPersonNum.setText(ResourceUtils.getStringById(R.string.people, projectMemberInfoBeans.size()));
                    binding.ivAddCopyUser.setVisibility(View.GONE);
                    if (projectMemberInfoBeans.size() == 1) {
                        HeadPortraitView headPortraitView = new HeadPortraitView(NewMeetingActivity.this);
                        headPortraitView.setHeadSize(32);
                        binding.llCopyMembers.addView(setHeaderImage(projectMemberInfoBeans.get(0), headPortraitView));
                    } else {
                        for (int i = 0; i < 2; i++) {
                            HeadPortraitView headPortraitView = new HeadPortraitView(NewMeetingActivity.this);
                            headPortraitView.setHeadSize(32);
                            binding.llCopyMembers.addView(setHeaderImage(projectMemberInfoBeans.get(i), headPortraitView));
                        }
                    }
                } else {
                    binding.tvCopyPersonNum.setVisibility(View.GONE);
                    binding.ivAddCopyUser.setVisibility(View.VISIBLE);

                }

            }
        });

        // Same preview rules again for the group kept in the mOptionele lists, which flag value 2
        // selects.
        viewModel.attendeesLive.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable final List<MemberListBean.MembersBean> projectMemberInfoBeans) {
                if (binding.llPresentMembers.getChildCount() > 0) {
                    binding.llPresentMembers.removeAllViews();
                }
                mOptioneleSelectMembers.clear();
                mOptioneleSelectMembers.addAll(projectMemberInfoBeans);
                if (projectMemberInfoBeans.size() > 0) {
                    binding.tvPresentPersonNum.setVisibility(View.VISIBLE);
                    binding.tvPresentPersonNum.setText(ResourceUtils.getStringById(R.string.people, projectMemberInfoBeans.size()));
                    binding.ivAddPresentUser.setVisibility(View.GONE);
                    if (projectMemberInfoBeans.size() == 1) {
                        HeadPortraitView headPortraitView = new HeadPortraitView(NewMeetingActivity.this);
                        headPortraitView.setHeadSize(32);
                        binding.llPresentMembers.addView(setHeaderImage(projectMemberInfoBeans.get(0), headPortraitView));
                    } else {
                        for (int i = 0; i < 2; i++) {
                            HeadPortraitView headPortraitView = new HeadPortraitView(NewMeetingActivity.this);
                            headPortraitView.setHeadSize(32);
                            binding.llPresentMembers.addView(setHeaderImage(projectMemberInfoBeans.get(i), headPortraitView));
                        }
                    }
                } else {
                    binding.tvPresentPersonNum.setVisibility(View.GONE);
                    binding.ivAddPresentUser.setVisibility(View.VISIBLE);
                }

            }
        });

        viewModel.selectFilesEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {

                // The file-source dialog needs both camera and storage permission because it
                // offers camera capture as well as picking local files.
                if (selfPermissionGranted(Manifest.permission.CAMERA)
                        && selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    LikeIOSDialog likeIOSDialog = new LikeIOSDialog(NewMeetingActivity.this, R.layout.dialog_select_file_and_pager_upload_layout);
                    likeIOSDialog.setOnClickListener(NewMeetingActivity.this);
                    likeIOSDialog.show(Gravity.BOTTOM);
                } else {
                    // When permission is missing, the request runs first and the dialog only opens
                    // if every requested permission was granted.
                    checkPermissions(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                LikeIOSDialog likeIOSDialog = new LikeIOSDialog(NewMeetingActivity.this, R.layout.dialog_select_file_and_pager_upload_layout);
                                likeIOSDialog.setOnClickListener(NewMeetingActivity.this);
                                likeIOSDialog.show(Gravity.BOTTOM);
                            }
                        }


                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A permanent denial opens the system permission page, since asking
                            // again would not show a prompt; the toast is shown on every denial.
                            if (never) {
                                XXPermissions.startPermissionActivity(NewMeetingActivity.this, permissions);
                            }
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                        }
                    });
                }
            }


        });


        viewModel.selectMemberType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer flag) {
                // The group is stored in the field because the selector's result arrives later in
                // onActivityResult under the same code 116 for every group, and only this field
                // tells them apart.
                NewMeetingActivity.this.flag = flag;
                if (NewMeetingActivity.this.flag == 1) {
                    goAddUser(mSelectDepts, mSelectMembers, NewMeetingActivity.this.flag);
                } else if (NewMeetingActivity.this.flag == 2) {
                    goAddUser(mOptioneleSelectDepts, mOptioneleSelectMembers, NewMeetingActivity.this.flag);
                } else {
                    goAddUser(mCopySelectDepts, mCopySelectMembers, NewMeetingActivity.this.flag);
                }
            }
        });

        // The text stream is never disposed here, so it stays live for as long as the field emits
        // changes.
        RxTextView.textChanges(binding.etMeetingName)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // A change only counts as unsaved when the field is not empty and differs
                        // from the view model's draft text, so restoring the draft or clearing the
                        // field does not raise isShowSave.
                        if (!TextUtils.isEmpty(charSequence) && !TextUtils.equals(viewModel.getDraftText(),
                                charSequence.toString())) {
                            isShowSave = true;
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera capture uploads nothing. The photo path
        // comes from mFileName, which was stored before the capture started, not from the result
        // Intent.
        if (resultCode == RESULT_OK&&requestCode==400) {
            String path = PhotoUtils.amendRotatePhoto(mFileName, NewMeetingActivity.this);
            ToastAndDialogUtils.showLoadingDialog(this, false);
            upLoadFile(new File(path));
        }
        // Up to 10 picked files come back here; each one shows the loading dialog and then
        // uploads, or is queued if the service is not yet connected.
        if (requestCode == REQUEST_CODE_CHOOSE) {

            if (data == null)
                return;
            final ArrayList<EssFile> essFileList = data.getParcelableArrayListExtra("extra_result_selection");
            if (CollectionUtils.isEmpty(essFileList)) return;
            for (EssFile essFile : essFileList) {
                File file = essFile.getFile();
                ToastAndDialogUtils.showLoadingDialog(this, false);
                upLoadFile(file);
            }


        } else if (requestCode == 116) { //选择添加人
            // The selector hands its picks back through the SelectionManager singleton rather than
            // the Intent, so a null Intent is treated as cancelled and nothing changes.
            if (data == null) return;
            // The group chosen by flag has both of its lists replaced, not merged, so members
            // removed in the selector disappear here too.
            SelectionManager selectionManager = SelectionManager.getInstance();
            if (flag == 1) {
                mSelectMembers.clear();
                mSelectDepts.clear();
                mSelectMembers.addAll(selectionManager.getSelectMembers());
                mSelectDepts.addAll(selectionManager.getSelectDepts());
            } else if (flag == 2) {
                mOptioneleSelectDepts.clear();
                mOptioneleSelectMembers.clear();
                mOptioneleSelectMembers.addAll(selectionManager.getSelectMembers());
                mOptioneleSelectDepts.addAll(selectionManager.getSelectDepts());
            } else {
                mCopySelectMembers.clear();
                mCopySelectDepts.clear();
                mCopySelectMembers.addAll(selectionManager.getSelectMembers());
                mCopySelectDepts.addAll(selectionManager.getSelectDepts());
            }
            // The singleton is cleared after copying so that the next selector session does not
            // start with these picks.
            selectionManager.saveSelectMembers(null);
            selectionManager.saveSelectDepts(null);
            // The updated lists go to the view model for the same group, which updates the
            // matching LiveData preview above.
            if (flag == 1) {
                viewModel.setUserData(mSelectDepts, mSelectMembers, flag);
            } else if (flag == 2) {
                viewModel.setUserData(mOptioneleSelectDepts, mOptioneleSelectMembers, flag);
            } else {
                viewModel.setUserData(mCopySelectDepts, mCopySelectMembers, flag);
            }

        }
        // Every result that carries data sets isShowSave, including the file and member results
        // handled above; only the codes below need further work.
        if (data == null)
            return;
        isShowSave = true;
        if (requestCode == 6200) {
            String content = data.getStringExtra("schedule_content_data");
            // Empty content for 6200 is ignored, while 6201 passes its content on even when it is
            // empty or absent.
            if (!TextUtils.isEmpty(content)) viewModel.locationContent(content);
        } else if (requestCode == 6000) {
            mSearchProjectBean = (SearchProjectBean) data.getSerializableExtra("project_data");
            // A missing project extra leaves the current project unchanged.
            if (mSearchProjectBean != null)
                viewModel.setProjectInfo(mSearchProjectBean);
        } else if (requestCode == 6201) {
            String content = data.getStringExtra("schedule_content_data");
            viewModel.setMeetingContent(content);
        } else if (requestCode == 6001) { //设置日程提醒选中后的数据
            // The returned list replaces the local one; pos ends at the last entry marked
            // selected, or 0 if none is marked. For example, flags false,false,true,false,false
            // give pos 2.
            mSetRemindBean = (List<SetRepetitionRemindBean>) data.getSerializableExtra("remind_data");
            int pos = 0;
            for (int i = 0; i < mSetRemindBean.size(); i++) {
                if (mSetRemindBean.get(i).isSelect)
                    pos = i;
            }
            viewModel.setRemindList(mSetRemindBean, pos, true);
        } else if (requestCode == 115) {
            ProjectStateBean serializableExtra = (ProjectStateBean) data.getSerializableExtra("project_state");
            viewModel.setMeetingType(serializableExtra);
        }

    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        Intent intent;
        switch (view.getId()) {
            // Every branch dismisses the dialog before acting, so the bottom sheet never stays
            // open behind the next screen.
            case R.id.tv_locolfile_upload:
                dialog.dismiss();
                // Allows up to 10 files of the listed extensions, matching the loop under
                // REQUEST_CODE_CHOOSE in onActivityResult.
                com.ess.filepicker.FilePicker.from(this)
                        .chooseForMimeType()
                        .setMaxCount(10)
                        .setFileTypes("pdf", "jpg", "docx", "xlsx", "doc", "png", "txt", "zip", "mp4", "csv")
                        .requestCode(REQUEST_CODE_CHOOSE)
                        .start();
                break;
            case R.id.tv_selectpic_upload:
                dialog.dismiss();
                openPicture();
                break;
            case R.id.tv_opencam_upload:
                dialog.dismiss();

                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The file name is a millisecond timestamp, so each capture writes a new file
                // under PathConstants.PATH_DIR.
                mFileName = PathConstants.PATH_DIR + System.currentTimeMillis() + ".jpg";
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                ? FileProvider.getUriForFile(
                                NewMeetingActivity.this,
                                getPackageName() + ".fileprovider",
                                new File(mFileName))
                                : Uri.fromFile(new File(mFileName)));
                startActivityForResult(intent, 400);

                break;
            case R.id.tv_project_file_upload:
                dialog.dismiss();
                viewModel.selectProjectFiles();
                break;
            case R.id.tv_project_pager_upload:
                dialog.dismiss();
                // Paper files are chosen for the project currently held by the view model, which
                // may be null if none is set.
                viewModel.selectPaperFiles(viewModel.project);
                break;
            case R.id.btn_file_cancel:
                dialog.dismiss();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera output path if the activity is destroyed while the camera app is in
        // front; without it the result for code 400 would have no path to read.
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
        // Pairs with bindService in initData; a binder not yet connected is simply dropped along
        // with the activity.
        unbindService(mServiceConnection);
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMyBinder = (FileService.FileBinder) service;
            // Sends every file queued while disconnected, in pick order, then empties the queue so
            // none is sent twice.
            for (File file : mPendingUploads) {
                // Doc type 3 matches the DOCTYPE sent to LocalAlbumActivity in openPicture.
                mMyBinder.upLoadNoSaveFile(file, 3, viewModel.getUserId(), viewModel.getOrgId());
            }
            mPendingUploads.clear();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Single entry point for uploads: it sends at once when bound, otherwise defers to
     * onServiceConnected.
     */
    private void upLoadFile(File file) {
        if (mMyBinder == null) {
            mPendingUploads.add(file);
            return;
        }
        mMyBinder.upLoadNoSaveFile(file, 3, viewModel.getUserId(), viewModel.getOrgId());
    }

    @Override
    public void openPicture() {
        // MediaGalleryManager.init runs on the scheduler chosen by RxHelper; the empty string
        // emitted afterwards only signals that the album can be opened.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                MediaGalleryManager.init(TouHangApplication.sContext);
                emitter.onNext("");
            }
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(new io.reactivex.Observer<String>() {
            @Override
            public void onError(Throwable e) {
                // A failed gallery scan is only printed, so the album screen simply does not open.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                Intent intent = new Intent(NewMeetingActivity.this, LocalAlbumActivity.class);
                // A missing project is sent as id 0; the album is started without a result, so any
                // uploads it makes are not reported back here.
                intent.putExtra("project_id", viewModel.project == null ? 0 : viewModel.project.id);
                intent.putExtra("DOCTYPE", 3);
                intent.putExtra("USER_ID", viewModel.getUserId());
                intent.putExtra("org_id", viewModel.getOrgId());
                startActivity(intent);
            }
        });


    }

    /**
     * Fills the avatar with the member's image and name at size 32 and returns the same view, so
     * callers can pass it straight to addView.
     */
    public HeadPortraitView setHeaderImage(MemberListBean.MembersBean item, HeadPortraitView headPortraitView) {
        headPortraitView.setHead(item.userImg, item.name);
        headPortraitView.setHeadSize(32);
        return headPortraitView;
    }

    /**
     * Opens the member selector for one group: the fresh selector when that group has nothing yet,
     * otherwise the middle screen seeded with the current members and departments. Both use
     * request code 116, and flag chooses the title and description text.
     */
    public void goAddUser(ArrayList<MemberListBean.DeptsBean> selectDepts,
                          ArrayList<MemberListBean.MembersBean> selectMembers, int flag) {
        String inputTitle;
        String extraDescription;
        if (flag == 1) {
            inputTitle = ResourceUtils.getStringById(R.string.choose_attendee);
            extraDescription = ResourceUtils.getStringById(R.string.choose_a_new_attendee);
        } else if (flag == 2) {
            inputTitle = ResourceUtils.getStringById(R.string.choose_observer_attendant);
            extraDescription = ResourceUtils.getStringById(R.string.choose_a_new_observer_attendee);
        } else {
            inputTitle = ResourceUtils.getStringById(R.string.chose_to_cc);
            extraDescription = ResourceUtils.getStringById(R.string.choose_a_new_cc_recipient);
        }
        // With no departments and no members the group is treated as empty, so no current
        // selection is passed.
        if (selectDepts.isEmpty() && selectMembers.isEmpty()) {//首次进入
            Intent intent = new Intent(this, SelectMembersActivity.class);
            intent.putExtra("request_code", 116);
            intent.putExtra("input_title", inputTitle);
            intent.putExtra("select_user_type", 502);
            intent.putExtra("is_more", true);
            startActivityForResult(intent, 116);
        } else {
            Intent intent = new Intent(this, SelectUserMiddleActivity.class);
            intent.putExtra("request_code", 116);
            intent.putExtra("input_title", inputTitle);
            intent.putExtra("select_user_type", 502);
            intent.putExtra("is_more", true);
            // The current lists are passed as Serializable extras so the middle screen can show
            // and edit the existing picks.
            intent.putExtra("select_members", selectMembers);
            intent.putExtra("select_depts", selectDepts);
            intent.putExtra("select_user_description", extraDescription);
            startActivityForResult(intent, 116);
        }
    }
}

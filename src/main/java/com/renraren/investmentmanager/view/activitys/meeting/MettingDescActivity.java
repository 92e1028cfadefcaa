/*
 * Shows one meeting's details and lets the user edit them. The view model loads the meeting, and
 * LiveData observers draw avatar rows for attendees, observers and cc recipients. Dialogs and
 * pickers return their results through onActivityResult, which passes them back to the view model.
 * Photos and picked files are uploaded, and listed files downloaded, through a bound FileService;
 * uploads made before the binder arrives wait in mPendingUploads until onServiceConnected sends
 * them. The flag field records the member role being picked (1 attendee, 2 observer, 3 cc) and
 * must be set before the picker returns with request code 116.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.CollectionUtils;
import com.ess.filepicker.model.EssFile;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.MeetingDescBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.SelectTimeBean;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.pop.YearPopUpWindow;
import com.renraren.investmentmanager.utils.MediaGalleryManager;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.file.LocalAlbumActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectUserMiddleActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.MettingDescViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityMettingDescBinding;

/**
 * Implements DialogPlus's OnClickListener, so the single onClick below handles the buttons of
 * every bottom dialog this activity shows, both the edit/delete sheet and the upload sheet.
 */
public class MettingDescActivity extends XBaseActivity<ActivityMettingDescBinding, MettingDescViewModel> implements OnClickListener {
    /**
     * Request code passed to the file picker; onActivityResult matches it and uploads each
     * returned file.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Path of the photo the camera app writes to. It is saved and restored with instance state so
     * request 400 can still find it if the activity is recreated while the camera is open.
     */
    private String mFileName;
    /**
     * Created once in initData and reused by onDeleteMettingClick; mAlertDialog always refers to
     * the dialog most recently built from it.
     */
    private androidx.appcompat.app.AlertDialog.Builder mBuilder;
    private androidx.appcompat.app.AlertDialog mAlertDialog;
    /**
     * Read from the "meeting_id" intent extra; it is 0 when the extra is absent.
     */
    private int meetingId;
    /**
     * 定义一个FileBinder对象
     */
    private FileService.FileBinder mMyBinder;
    /**
     * Files waiting for the FileService binder; upLoadFile adds to it only while mMyBinder is
     * null.
     */
    private final List<File> mPendingUploads = new ArrayList<>();

    /**
     * Reminder options passed to the view model. initParam fills it, and a 6001 result replaces
     * the whole list.
     */
    List<SetRepetitionRemindBean> mSetRemindBean = new ArrayList<>();
    /**
     * Which member role the current 116 selection is for: 1 attendees, 2 observers, anything else
     * cc. The selected-member observers set it before they launch a picker.
     */
    private int flag = 1;
    /**
     * Attendee selection for flag 1; a 116 result refills both lists from SelectionManager.
     */
    private ArrayList<MemberListBean.MembersBean> mSelectMembers = new ArrayList<>();
    private ArrayList<MemberListBean.DeptsBean> mSelectDepts = new ArrayList<>();
    //        记录抄送人

    private ArrayList<MemberListBean.MembersBean> mCopySelectMembers = new ArrayList<>();
    /**
     * Cc selection for flag 3. The observer flow also seeds the picker from these lists.
     */
    private ArrayList<MemberListBean.DeptsBean> mCopySelectDepts = new ArrayList<>();
    /**
     * Observer selection that a 116 result fills when flag is 2.
     */
    private ArrayList<MemberListBean.MembersBean> mOptioneleSelectMembers = new ArrayList<>();
    private ArrayList<MemberListBean.DeptsBean> mOptioneleSelectDepts = new ArrayList<>();
    /**
     * 定义一个ServiceConnection接口
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast expects FileService to return its FileBinder from onBind.
            mMyBinder = (FileService.FileBinder) service;
            // Sends queued files in order, each with doc type 3 and the current user and org ids,
            // the same arguments upLoadFile uses.
            for (File file : mPendingUploads) {
                mMyBinder.upLoadNoSaveFile(file, 3, viewModel.getUserId(), viewModel.getOrgId());
            }
            // Clearing the queue stops a later reconnect from uploading the same files again.
            mPendingUploads.clear();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_metting_desc;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 32;
    }

    @Override
    public void initParam() {
        super.initParam();
        meetingId = getIntent().getIntExtra("meeting_id", 0);
        // Five options with codes "0" to "4"; only the first starts selected, which matches the
        // selected index 0 that initData passes to setRemindList.
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.not_remind), "0", true, 0));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.shiwu_minutes_before__cut_off), "1", false, 1));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.one_hour_before_cut_off), "2", false, 2));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.three_hours_before_cut_off), "3", false, 3));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.one_day_before_cut_off), "4", false, 4));
    }

    @Override
    public void initData() {
        super.initData();
        // mMyBinder stays null until onServiceConnected runs. The download in the fileOperation
        // observer calls it directly, while uploads from onActivityResult wait for it.
        bindService(new Intent(MettingDescActivity.this, FileService.class), mServiceConnection, BIND_AUTO_CREATE);
        // Starts loading the meeting; the LiveData observers registered in initViewObservable
        // render the result.
        viewModel.getMeetingInfo(meetingId);
        // Gives the view model the default reminder list with index 0 selected, false and an empty
        // label. A 6001 result later calls it with true and the chosen option's label.
        viewModel.setRemindList(mSetRemindBean, 0, false, "");
        // Builder styled with R.style.mdialog, used only for the delete confirmation.
        mBuilder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.mdialog);
        viewModel.setAdapter(binding.recyclerView);
        // Turns off the RecyclerView's own nested scrolling, so it scrolls with its parent
        // container.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The edit/delete bottom sheet; its buttons (btnCancel, tvUpdate, tvDel) come back through
        // onClick.
        viewModel.loadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                LikeIOSDialog buttomDialog = new LikeIOSDialog(MettingDescActivity.this, R.layout.dialog_common_edit_layout);
                buttomDialog.setOnClickListener(MettingDescActivity.this);
                buttomDialog.show(Gravity.BOTTOM);
            }
        });

        // Rebuilds the attendee row on each emission: count text plus at most two avatars. For
        // example, five attendees show a count of 5 and avatars for entries 0 and 1 only.
        viewModel.attendeesLive.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> data) {
                // Old avatars are removed first; otherwise every new emission would add views to
                // the ones already there.
                if (binding.attendeeHeads.getChildCount() > 0) {
                    binding.attendeeHeads.removeAllViews();
                }
                if (data.size() > 0) {
                    binding.attendeeEmpty.setVisibility(View.GONE);
                    binding.attendeeCount.setVisibility(View.VISIBLE);
                    binding.attendeeCount.setText(ResourceUtils.getStringById(R.string.people, data.size()));
                    // One member is handled apart because the two-avatar loop reads index 1, which
                    // a one-element list lacks.
                    if (data.size() == 1) {
                        HeadPortraitView headPortraitView = new HeadPortraitView(MettingDescActivity.this);
                        headPortraitView.setHeadSize(32);
                        binding.attendeeHeads.addView(setHeaderImage(data.get(0), headPortraitView));
                    } else {
                        for (int i = 0; i < 2; i++) {
                            HeadPortraitView headPortraitView = new HeadPortraitView(MettingDescActivity.this);
                            headPortraitView.setHeadSize(32);
                            binding.attendeeHeads.addView(setHeaderImage(data.get(i), headPortraitView));
                        }
                    }
                } else {
                    binding.attendeeEmpty.setVisibility(View.VISIBLE);
                    binding.attendeeCount.setVisibility(View.GONE);
                }
            }
        });

        // Same layout rules as the attendee row, applied to the observer views.
        viewModel.observersLive.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> data) {
                if (binding.observerHeads.getChildCount() > 0) {
                    binding.observerHeads.removeAllViews();
                }

                if (data.size() > 0) {
                    binding.observerEmpty.setVisibility(View.GONE);
                    binding.observerCount.setVisibility(View.VISIBLE);
                    binding.observerCount.setText(ResourceUtils.getStringById(R.string.people, data.size()));
                    if (data.size() == 1) {
                        HeadPortraitView headPortraitView = new HeadPortraitView(MettingDescActivity.this);
                        headPortraitView.setHeadSize(32);
                        binding.observerHeads.addView(setHeaderImage(data.get(0), headPortraitView));
                    } else {
                        for (int i = 0; i < 2; i++) {
                            HeadPortraitView headPortraitView = new HeadPortraitView(MettingDescActivity.this);
                            headPortraitView.setHeadSize(32);
                            binding.observerHeads.addView(setHeaderImage(data.get(i), headPortraitView));
                        }
                    }

                } else {
                    binding.observerEmpty.setVisibility(View.VISIBLE);
                    binding.observerCount.setVisibility(View.GONE);
                }
            }
        });

        // Like the attendee row, but an empty list also hides the whole cc avatar and info
        // layouts, not just the count.
        viewModel.copyersLive.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> data) {
                if (binding.copyerHeads.getChildCount() > 0) {
                    binding.copyerHeads.removeAllViews();
                }
                if (data.size() > 0) {
                    binding.copyerHeadsLayout.setVisibility(View.VISIBLE);
                    binding.copyerInfoLayout.setVisibility(View.VISIBLE);
                    binding.copyerEmpty.setVisibility(View.GONE);
                    binding.copyerCount.setVisibility(View.VISIBLE);
                    binding.copyerCount.setText(ResourceUtils.getStringById(R.string.people, data.size()));
                    if (data.size() == 1) {
                        HeadPortraitView headPortraitView = new HeadPortraitView(MettingDescActivity.this);
                        headPortraitView.setHeadSize(32);
                        binding.copyerHeads.addView(setHeaderImage(data.get(0), headPortraitView));
                    } else {
                        for (int i = 0; i < 2; i++) {
                            HeadPortraitView headPortraitView = new HeadPortraitView(MettingDescActivity.this);
                            headPortraitView.setHeadSize(32);
                            binding.copyerHeads.addView(setHeaderImage(data.get(i), headPortraitView));
                        }
                    }
                } else {
                    binding.copyerEmpty.setVisibility(View.VISIBLE);
                    binding.copyerCount.setVisibility(View.GONE);
                    binding.copyerHeadsLayout.setVisibility(View.GONE);
                    binding.copyerInfoLayout.setVisibility(View.GONE);
                }
            }
        });

        // Opens a bottom date/time picker preset to selectTimeBean.time. The result goes back with
        // selectTimeBean.flag so the view model knows which time field it is for.
        viewModel.selectTimeLive.observe(this, new Observer<SelectTimeBean>() {
            @Override
            public void onChanged(@Nullable SelectTimeBean selectTimeBean) {
                new YearPopUpWindow(MettingDescActivity.this,
                        new YearPopUpWindow.OnClickDateListener() {
                            @Override
                            public void onClickDate(String date, String title,
                                                    String startTimeHour, String endTimeMinute) {
                                // Builds "date hour:minute" from the picker values; for example,
                                // date d, hour 14 and minute 05 give "d 14:05".
                                viewModel.setSelcletTime(date + " " + startTimeHour + ":" + endTimeMinute, selectTimeBean.flag);
                            }
                        }, selectTimeBean.time).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            }
        });

        // The upload sheet opens straight away only when camera and write-storage permissions are
        // both held; otherwise it waits for checkPermissions to grant them.
        viewModel.openEditEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                if (selfPermissionGranted(Manifest.permission.CAMERA)
                        && selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    LikeIOSDialog buttomDialog = new LikeIOSDialog(MettingDescActivity.this, R.layout.dialog_select_file_and_pager_upload_layout1);
                    buttomDialog.setOnClickListener(MettingDescActivity.this);
                    buttomDialog.show(Gravity.BOTTOM);
                } else {
                    checkPermissions(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // A partial grant returns without showing the sheet.
                            if (!allGranted) {
                                return;
                            }
                            LikeIOSDialog buttomDialog = new LikeIOSDialog(MettingDescActivity.this, R.layout.dialog_select_file_and_pager_upload_layout1);
                            buttomDialog.setOnClickListener(MettingDescActivity.this);
                            buttomDialog.show(Gravity.BOTTOM);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            // After a permanent denial, XXPermissions opens the app's permission
                            // settings page. The toast is shown after any denial.
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(MettingDescActivity.this, permissions);
                            }
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                        }
                    });
                }
            }
        });

        // Seeds the picker with the view model's current attendees. Departments are cleared, so
        // only members are carried in, and flag 1 routes the 116 result to the attendee lists.
        viewModel.attendeesSelectedLive.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> membersBeans) {
                flag = 1;
                mSelectMembers.clear();
                mSelectDepts.clear();
                mSelectMembers.addAll(membersBeans);
                goAddUser(mSelectDepts, mSelectMembers,flag);
            }
        });

        // Same flow for cc recipients, with flag 3.
        viewModel.copyersSelectedLive.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> membersBeans) {
                flag = 3;
                mCopySelectDepts.clear();
                mCopySelectMembers.clear();
                mCopySelectMembers.addAll(membersBeans);
                goAddUser(mCopySelectDepts, mCopySelectMembers, flag);
            }
        });

        // Sets flag 2 for observers and seeds the picker through the cc lists. The 116 result for
        // flag 2 is stored in the mOptionele lists.
        viewModel.observersSelectedLive.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> membersBeans) {
                flag = 2;
                mCopySelectDepts.clear();
                mCopySelectMembers.clear();
                mCopySelectMembers.addAll(membersBeans);
                goAddUser(mCopySelectDepts, mCopySelectMembers, flag);
            }
        });

        // A file with delFlag 1 only shows a toast. Any other file is downloaded by the binder
        // from a URL built with its docId, together with its name, ids, doc type, user and org.
        viewModel.fileOperation.observe(this, new Observer<MeetingDescBean.MeetingFileList>() {
            @Override
            public void onChanged(@Nullable MeetingDescBean.MeetingFileList fileList) {
                if (fileList.delFlag == 1) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.this_file_has_been_deleted));

                } else {
                    mMyBinder.downLoadFile(String.format("https://files.example/app/rfs/download/%s", fileList.docId),fileList.fileName,
                            fileList.docId,fileList.rfsId,fileList.docType,viewModel.getUserId(),viewModel.getOrgId());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera result (400) checks RESULT_OK. PhotoUtils returns the path that is
        // uploaded, and the loading dialog appears before the upload starts or is queued.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 400:
                    String path = PhotoUtils.amendRotatePhoto(mFileName, MettingDescActivity.this);
                    ToastAndDialogUtils.showLoadingDialog(MettingDescActivity.this,false);
                    upLoadFile(new File(path));
                    break;
            }
        }
        // File-picker results do not check resultCode. Missing data or an empty selection returns
        // early, which also skips the handlers below, since those use other request codes.
        if (requestCode == REQUEST_CODE_CHOOSE) {

            if (data == null) {
                return;
            }
            ArrayList<EssFile> essFiles = data.getParcelableArrayListExtra("extra_result_selection");
            if (CollectionUtils.isEmpty(essFiles)) {
                return;
            }

            // Each picked file shows the loading dialog and is uploaded, or queued if the binder
            // has not yet connected.
            for (EssFile essFile : essFiles) {
                File file = essFile.getFile();
                ToastAndDialogUtils.showLoadingDialog(this,false);
                upLoadFile(file);

            }
        } else if (requestCode == 116) {
            if (data == null) {
                return;
            }
            // SelectionManager holds what the picker chose. It is copied into the lists that match
            // flag, and any flag other than 1 or 2 counts as cc.
            SelectionManager instance = SelectionManager.getInstance();
            if (flag == 1) {
                mSelectMembers.clear();
                mSelectDepts.clear();
                mSelectMembers.addAll(instance.getSelectMembers());
                mSelectDepts.addAll(instance.getSelectDepts());
            } else if (flag == 2) {
                mOptioneleSelectDepts.clear();
                mOptioneleSelectMembers.clear();
                mOptioneleSelectMembers.addAll(instance.getSelectMembers());
                mOptioneleSelectDepts.addAll(instance.getSelectDepts());
            } else {
                mCopySelectMembers.clear();
                mCopySelectDepts.clear();
                mCopySelectMembers.addAll(instance.getSelectMembers());
                mCopySelectDepts.addAll(instance.getSelectDepts());
            }
            // Resets the shared selection to null, so the next picker session does not start with
            // these picks.
            instance.saveSelectMembers(null);
            instance.saveSelectDepts(null);

            // Sends the lists just filled to the view model, with the same flag that chose them.
            if (flag == 1) {
                viewModel.setUserData(mSelectDepts,mSelectMembers,flag);
            } else if (flag == 2) {
                viewModel.setUserData(mOptioneleSelectDepts,mOptioneleSelectMembers,flag);
            } else {
                viewModel.setUserData(mCopySelectDepts,mCopySelectMembers,flag);
            }
        }

        // Every request code from here on reads extras, so a null Intent ends processing.
        if (data == null) {
            return;
        }
        // Meeting info edit result; an empty or missing "schedule_content_data" string leaves the
        // info unchanged.
        if (requestCode == 6203) {
            String data1 = data.getStringExtra("schedule_content_data");
            if (!TextUtils.isEmpty(data1)) {
                viewModel.updateInfo(data1);
            }

        } else if (requestCode == 6001) {
            // Replaces the reminder field with the returned list (an unchecked cast from the
            // Serializable extra).
            mSetRemindBean = (List<SetRepetitionRemindBean>) data.getSerializableExtra("remind_data");
            if (mSetRemindBean != null) {
                // maxPos ends up as the last selected index. For example, selections at 1 and 3
                // give 3; with none selected it stays 0, and the label comes from entry 0.
                int maxPos = 0;
                for (int i = 0; i < mSetRemindBean.size(); i++) {
                    if (mSetRemindBean.get(i).isSelect) {
                        maxPos = i;
                    }
                }
                viewModel.setRemindList(mSetRemindBean, maxPos, true, mSetRemindBean.get(maxPos).remindStr);
            }
        } else if (requestCode == 6204) {
            // Meeting content edit result, sent to updateMettingContent under the same empty
            // check.
            String data1 = data.getStringExtra("schedule_content_data");
            if (!TextUtils.isEmpty(data1)) {
                viewModel.updateMettingContent(data1);
            }

        } else if (requestCode == 6205) {
            // Meeting site edit result, sent to updateMettingSite under the same empty check.
            String data1 = data.getStringExtra("schedule_content_data");
            if (!TextUtils.isEmpty(data1)) {
                viewModel.updateMettingSite(data1);
            }

        }

    }


    @Override
    public void onClick(DialogPlus dialog, View view) {
        // Every listed button dismisses its dialog; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.btnCancel:
                dialog.dismiss();
                break;
            case R.id.tvUpdate:
                dialog.dismiss();
                // The view model runs the method reference only after checkProjectPrem's
                // permission check for this action. onDeleteMettingClick still asks the user to
                // confirm.
                viewModel.checkProjectPrem(ProjectPermission.PROJECT_EDIT_METT, this::onUpdateTitle);
                break;
            case R.id.tvDel:
                dialog.dismiss();
                viewModel.checkProjectPrem(ProjectPermission.PROJECT_DEL_METT, this::onDeleteMettingClick);
                break;
            case R.id.btn_file_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_project_file_upload:
                dialog.dismiss();
                // Project-file and paper-file uploads each go through their own permission check
                // before the view model's select call runs.
                viewModel.checkProjectFilePermission(this::onSelectProjectFiles);


                break;
            case R.id.tv_project_pager_upload:
                dialog.dismiss();
                viewModel.checkProjectPaperPermission(this::onSelectPaperFiles);
                break;
            case R.id.tv_selectpic_upload:
                dialog.dismiss();
                openPicture();

                break;
            case R.id.tv_opencam_upload:
                dialog.dismiss();
                // The photo file is named from the current time in milliseconds under PHOTO_DIR,
                // so each capture gets a new path. That path is kept in mFileName for the 400
                // result.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                mFileName = PathConstants.PHOTO_DIR + System.currentTimeMillis() + ".jpg";
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //Android 7.0的适配
                    uri = FileProvider.getUriForFile(MettingDescActivity.this, getPackageName() + ".fileprovider", new File(mFileName));
                } else {
                    uri = Uri.fromFile(new File(mFileName));
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, 400);
                break;
            case R.id.tv_locolfile_upload:
                // Lets the user pick up to 10 files with the listed extensions; the picker returns
                // them under REQUEST_CODE_CHOOSE.
                com.ess.filepicker.FilePicker.from(this)
                        .chooseForMimeType()
                        .setMaxCount(10)
                        .setFileTypes("pdf", "jpg", "docx", "xlsx", "doc", "png", "txt", "zip", "mp4", "csv")
                        .requestCode(REQUEST_CODE_CHOOSE)
                        .start();
                dialog.dismiss();
                break;
        }

    }

    /**
     * Uploads at once when the binder exists; otherwise the file is queued for onServiceConnected.
     * Uploads use doc type 3 and the current user and org.
     */
    private void upLoadFile(File file) {
        if (mMyBinder == null) {
            mPendingUploads.add(file);
            return;
        }
        mMyBinder.upLoadNoSaveFile(file, 3, viewModel.getUserId(), viewModel.getOrgId());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera output path so onRestoreInstanceState can put it back.
        outState.putString("photo_file_name", mFileName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mFileName = savedInstanceState.getString("photo_file_name");
    }

    @Override
    protected void onDestroy() {
        // Releases the binding made in initData; with BIND_AUTO_CREATE the service can stop once
        // no client remains bound.
        super.onDestroy();
        // 当Activity销毁的时候停止服务
        unbindService(mServiceConnection);
    }


    @Override
    public void openPicture() {
        // Initialises MediaGalleryManager inside the Observable, on the schedulers set by
        // RxHelper.rxSchedulerHelper. The single onNext then opens LocalAlbumActivity with the
        // project id, doc type 3, user id and org id. An error is only printed.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                MediaGalleryManager.init(TouHangApplication.sContext);
                emitter.onNext("");
            }
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(new io.reactivex.Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {


            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull String stringUri) {
                Intent intent = new Intent(MettingDescActivity.this, LocalAlbumActivity.class);
                intent.putExtra("project_id", viewModel.meetingDesc.projectId);
                intent.putExtra("DOCTYPE",3);
                intent.putExtra("USER_ID",viewModel.getUserId());
                intent.putExtra("org_id",viewModel.getOrgId());
                startActivity(intent);
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                e.printStackTrace();

            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * Chooses title and description text by flag (1 attendee, 2 observer, anything else cc). With
     * nothing preselected it opens SelectMembersActivity. Otherwise it opens
     * SelectUserMiddleActivity with the current members, departments and description. Both return
     * request code 116.
     */
    public void goAddUser(ArrayList<MemberListBean.DeptsBean> mDepts, ArrayList<MemberListBean.MembersBean> mMembers, int flag) {
        String inputTitle;
        String userDescription;
        if (flag == 1) {
            inputTitle = ResourceUtils.getStringById(R.string.choose_attendee);
            userDescription = ResourceUtils.getStringById(R.string.choose_a_new_attendee);
        } else if (flag == 2) {
            inputTitle = ResourceUtils.getStringById(R.string.choose_observer_attendant);
            userDescription = ResourceUtils.getStringById(R.string.choose_a_new_observer_attendee);
        } else {
            inputTitle = ResourceUtils.getStringById(R.string.chose_to_cc);
            userDescription = ResourceUtils.getStringById(R.string.choose_a_new_cc_recipient_log);

        }
        // Both lists empty means a fresh pick, so the intermediate screen that lists existing
        // selections is skipped.
        if (mDepts.isEmpty() && mMembers.isEmpty()) {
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
            intent.putExtra("is_task", true);
            intent.putExtra("is_type", 2);
            intent.putExtra("select_members", mMembers);
            intent.putExtra("select_depts", mDepts);
            intent.putExtra("select_user_description", userDescription);
            startActivityForResult(intent, 116);
        }
    }

    /**
     * Fills the view with the member's image and name and sets the size to 32, the same size the
     * callers set; it returns the same view so it can be added inline.
     */
    public HeadPortraitView setHeaderImage(MemberListBean.MembersBean bean, HeadPortraitView headPortraitView) {
        headPortraitView.setHead(bean.userImg, bean.name);
        headPortraitView.setHeadSize(32);
        return headPortraitView;
    }

    @Override
    public MettingDescViewModel initViewModel() {
        // Gets the view model through RenrarenViewModelFactory, scoped to this activity.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(this.getApplication())).get(MettingDescViewModel.class);
    }


    /**
     * Permission callback for project-file upload; the Void argument is unused.
     */
    public void onSelectProjectFiles(Void unused) {
        viewModel.selectProjectFiles();
    }

    /**
     * Permission callback for paper-file upload.
     */
    public void onSelectPaperFiles(Void unused) {
        viewModel.selectPaperFiles();
    }

    /**
     * Permission callback for editing the meeting title.
     */
    public void onUpdateTitle(Void unused){
        viewModel.updataTitle();
    }

    /**
     * Builds the delete confirmation from the two-button layout. Yes dismisses the dialog and
     * calls delMetting; no only dismisses it. The shared builder makes a new dialog on each call,
     * and mAlertDialog is reassigned before show, so both buttons close the dialog that is
     * showing.
     */
    public void onDeleteMettingClick(Void unused) {
        View view = View.inflate(this, R.layout.dialog_two_button, null);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        tvTip.setText(ResourceUtils.getStringById(R.string.confirm_to_delete_the_meeting_));
        view.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                viewModel.delMetting();
            }
        });
        view.findViewById(R.id.tv_no).setOnClickListener(v -> mAlertDialog.dismiss());
        mBuilder.setView(view);
        mAlertDialog = mBuilder.create();
        mAlertDialog.show();

    }

}

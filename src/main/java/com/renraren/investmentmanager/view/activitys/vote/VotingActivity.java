/*
 * Runs a vote and attaches files to it. initParam reads the VoteDescBean and project id. initData
 * fills the list and the two-column grid, binds FileService and filters the input field. The
 * service binder arrives later through mServiceConnection and uploads the photos or files that
 * come back in onActivityResult. View-model events drive three things: a confirm dialog before
 * compltVote, the vote button's style, and a permission-gated bottom sheet of upload sources
 * handled by onClick. Its paper and project-file entries go through viewModel.checkPre with a
 * PaperFilesAction or ProjectFilesAction, which leads back to selectPaperFiles or
 * selectProjectFiles.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.bean.VoteDescBean;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.MediaGalleryManager;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.file.LocalAlbumActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.VotingViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

import unnamed.ActivityVotingBinding;

public class VotingActivity extends XBaseActivity<ActivityVotingBinding, VotingViewModel> implements OnClickListener {
    private int projectId;
    /**
     * One builder is reused for every confirm dialog. mAlertDialog holds the dialog created last,
     * and the dialog's buttons read it at click time to dismiss it.
     */
    private AlertDialog.Builder mBuilder;
    private AlertDialog mAlertDialog;
    /**
     * The camera output path, set in onClick just before the camera is launched and read back in
     * onActivityResult for request 400.
     */
    private String mFileName;
    /**
     * This stays null until onServiceConnected runs. Both upload paths in onActivityResult call it
     * without a check.
     */
    private FileService.FileBinder mMyBinder;
    private VoteDescBean mVoteDescBean;
    private int result;

    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(binding.rvList, binding.rvGrid);
        viewModel.setData(mVoteDescBean);
        // Two columns for rvGrid. rvList keeps whatever layout the view model or layout file gives
        // it.
        binding.rvGrid.setLayoutManager(new GridLayoutManager(this, 2
        ));
        mBuilder = new AlertDialog.Builder(this, R.style.mdialog);
        Intent intent = new Intent(this, FileService.class);
        // With BIND_AUTO_CREATE the service is created if it is not already running. The binding
        // completes asynchronously, and onDestroy unbinds it.
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
        InputFilter[] filters = {new RDInputFilter()};
        // setFilters replaces the whole filter array, so RDInputFilter becomes the field's only
        // filter.
        binding.etInput.setFilters(filters);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // The bean may be null if the extra is missing; openPicture checks for that before opening
        // the album. A missing "project_id" reads as 0.
        mVoteDescBean = bundle.getParcelable("vote_data");
        projectId = bundle.getInt("project_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each editEvent inflates a fresh dialog_two_button view and builds a new AlertDialog from
        // the shared builder. mAlertDialog is assigned before show(), so both button listeners
        // dismiss the dialog currently on screen.
        viewModel.editEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                View view = View.inflate(VotingActivity.this, R.layout.dialog_two_button, null);
                TextView tvTip = view.findViewById(R.id.tv_tip);
                tvTip.setText(ResourceUtils.getStringById(R.string.voting_can_only_be_executed_once___whether_to_determine_the_execution_of_this_vote));
                view.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed first, then compltVote executes the vote. Only
                        // tv_yes triggers it.
                        mAlertDialog.dismiss();
                        viewModel.compltVote();
                    }
                });
                view.findViewById(R.id.tv_no).setOnClickListener((View view1) -> {
                    mAlertDialog.dismiss();
                });
                mBuilder.setView(view);
                mAlertDialog = mBuilder.create();
                mAlertDialog.show();

            }
        });


        viewModel.statusEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer type) {
                // The Integer is unboxed for the switch, so a null value would throw
                // NullPointerException. States 0, 2 and 3 all give the inactive background and
                // text colour, only 1 gives the active style, and any other value leaves the
                // button as it was.
                switch (type) {
                    case 0:
                        binding.btnVote.setBackgroundResource(R.drawable.btn_un_vote_bg);
                        binding.btnVote.setTextColor(getResources().getColor(R.color.text_vote_no));
                        break;
                    case 1:
                        binding.btnVote.setBackgroundResource(R.drawable.btn_vote_bg);
                        binding.btnVote.setTextColor(getResources().getColor(R.color.text_vote_yes));
                        break;
                    case 2:
                        binding.btnVote.setBackgroundResource(R.drawable.btn_un_vote_bg);
                        binding.btnVote.setTextColor(getResources().getColor(R.color.text_vote_no));
                        break;
                    case 3:
                        binding.btnVote.setBackgroundResource(R.drawable.btn_un_vote_bg);
                        binding.btnVote.setTextColor(getResources().getColor(R.color.text_vote_no));
                        break;
                    default:
                        break;
                }

            }
        });

        viewModel.submitEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // When camera and storage permissions are both already granted, the upload-source
                // sheet opens at once; otherwise the permissions are requested first. The activity
                // itself is the sheet's click listener.
                if (selfPermissionGranted(Manifest.permission.CAMERA) && selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    LikeIOSDialog mDialog1 = new LikeIOSDialog(VotingActivity.this, R.layout.dialog_select_file_and_pager_upload_layout);
                    mDialog1.setOnClickListener(VotingActivity.this);

                    mDialog1.show(Gravity.BOTTOM);
                } else {
                    checkPermissions(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The sheet opens only when every requested permission was granted. A
                            // partial grant shows nothing.
                            if (all) {
                                LikeIOSDialog mDialog1 = new LikeIOSDialog(VotingActivity.this, R.layout.dialog_select_file_and_pager_upload_layout);
                                mDialog1.setOnClickListener(VotingActivity.this);

                                mDialog1.show(Gravity.BOTTOM);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // When a permission is permanently denied, the system permission page
                            // is opened. The toast is shown in both denial cases.
                            if (never) {
                                XXPermissions.startPermissionActivity(VotingActivity.this, permissions);
                            }
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                        }
                    });

                }
            }
        });
        viewModel.filesLiveData.observe(this, new Observer<TaskContentBean.TaskProjectFiles>() {
            @Override
            public void onChanged(@Nullable TaskContentBean.TaskProjectFiles voteActtachListBean) {
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 400, the camera, is handled only with RESULT_OK. Request 401 is handled whatever
        // the resultCode, as long as data is present.
        if (resultCode == RESULT_OK) {
            if (requestCode == 400) {
                //拍照
                String amendRotatePhoto = PhotoUtils.amendRotatePhoto(mFileName, VotingActivity.this);
                ToastAndDialogUtils.showLoadingDialog(VotingActivity.this, false);
                mMyBinder.upLoadNoSaveFile(new File(amendRotatePhoto), 4, viewModel.getUserId(), viewModel.getOrgId());
            }
        }
        if (requestCode == 401) {
            if (data == null) {
                return;
            }
            String filePath = FileUtils.checkFile(data);//文件路径

            String extension = com.renraren.investmentmanager.utils.FileUtils.getFileExtension(filePath);//文件后缀

            // An empty path skips the upload entirely, so no loading dialog is left open.
            if (!TextUtils.isEmpty(filePath)) {
                ToastAndDialogUtils.showLoadingDialog(VotingActivity.this, false);
                // The display name is the last path segment. For "/sdcard/docs/report.pdf" the
                // split gives ["", "sdcard", "docs", "report.pdf"], and index 3 yields
                // "report.pdf". A path without "/" is used whole.
                String string = filePath.split("/")[filePath.split("/").length - 1];
                // saveFile records the name and extension in the view model before the upload
                // through the binder starts.
                viewModel.saveFile(filePath, string, extension);
                mMyBinder.upLoadNoSaveFile(new File(filePath), 4, viewModel.getUserId(), viewModel.getOrgId());
            }
        }
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // Handles taps in the upload-source sheet. Every listed id dismisses the sheet before
        // acting.
        switch (view.getId()) {
            case R.id.tv_selectpic_upload:
                dialog.dismiss();
                openPicture();
                break;
            case R.id.tv_locolfile_upload:
                dialog.dismiss();
                // Any openable file type can be picked, and the result comes back under request
                // 401.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);//无类型限制
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, 401);
                break;
            case R.id.btn_file_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_opencam_upload:
                dialog.dismiss();
                Intent mIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                // The current time in milliseconds makes each capture's file name unique within
                // PathConstants.IMAGE_DIR.
                mFileName = ""+PathConstants.IMAGE_DIR  + System.currentTimeMillis() + ".jpg";
                mIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                                FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(mFileName)) :
                                Uri.fromFile(new File(mFileName)));
                startActivityForResult(mIntent, 400);
                break;
            case R.id.tv_project_pager_upload:
                dialog.dismiss();
                // The action's onCall leads back to selectPaperFiles; whether and when it runs is
                // up to checkPre.
                viewModel.checkPre(new PaperFilesAction(VotingActivity.this));
                break;
            case R.id.tv_project_file_upload:
                dialog.dismiss();
                viewModel.checkPre(new ProjectFilesAction(VotingActivity.this));
                break;
            default:
                break;

        }
    }

    /**
     * onServiceDisconnected does nothing, so mMyBinder keeps the last binder it was given.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires FileService to return a FileService.FileBinder from onBind.
            FileService.FileBinder binder = (FileService.FileBinder) service;
            mMyBinder = binder;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(mServiceConnection);
    }

    @Override
    public void openPicture() {
        // MediaGalleryManager is initialised on the schedulers chosen by
        // RxHelper.rxSchedulerHelper. The empty string emitted after it only signals that
        // initialisation is done. If init throws, the error goes to onError, is printed, and the
        // album is not opened.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<String> e) throws Exception {
                MediaGalleryManager.init(TouHangApplication.sContext);
                e.onNext("");
            }
        }).compose(RxHelper.rxSchedulerHelper())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(String aBoolean) {
                        // The album opens only when a VoteDescBean was passed in. It is started
                        // without a request code, so no result returns to onActivityResult.
                        if (mVoteDescBean != null) {
                            Intent intent = new Intent(VotingActivity.this, LocalAlbumActivity.class);
                            intent.putExtra("project_id", projectId);
                            intent.putExtra("DOCTYPE", 4);
                            intent.putExtra("USER_ID", viewModel.getUserId());
                            intent.putExtra("org_id", viewModel.getOrgId());
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }
                });
    }


    @Override
    public VotingViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(VotingViewModel.class);
    }


    /**
     * The public entry point reached from ProjectFilesAction.onCall. It forwards through
     * requestProjectFiles to the view model.
     */
    public void selectProjectFiles() {
        requestProjectFiles();
    }

    private void requestProjectFiles() {
        viewModel.selectProjectFiles();
    }


    /**
     * The public entry point reached from PaperFilesAction.onCall. It forwards through
     * requestPaperFiles to the view model.
     */
    public void selectPaperFiles() {
        requestPaperFiles();
    }

    private void requestPaperFiles() {
        viewModel.selectPaperFiles();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_voting;
    }

    @Override
    public int initVariableId() {
        // Returns the same constant 32 as the other activities in this package.
        return 32;
    }
}

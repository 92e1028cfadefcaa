/*
 * Shows the version history of one disk document in a paged, pull-to-refresh list, and lets the
 * user restore a version, download one or upload a new version. The document id, parent id, name
 * and type arrive as intent extras in initParam. initData then binds FileService, hands those
 * values to the view model's adapter and starts the first refresh. The view model drives the
 * screen through events: it ends a refresh or load-more, restarts a refresh, opens the upload
 * menu, asks to confirm a restore, or requests a download through the bound service binder.
 * Uploads come back through onActivityResult, where each chosen file must match the document's own
 * type before it is sent to the service.
 */
package com.renraren.investmentmanager.view.activitys.disk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.CollectionUtils;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FileVersionBean;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.DiskFileVersionViewModel;

import java.io.File;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.ActivityDiskFileVersionBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DiskFileVersionActivity extends XBaseActivity<ActivityDiskFileVersionBinding,DiskFileVersionViewModel> implements OnLoadMoreListener, OnRefreshListener , OnClickListener {
    /**
     * Last page requested. onRefresh resets it to 1 and onLoadMore pre-increments it, so the first
     * load-more after a refresh asks for page 2.
     */
    private int page = 1;
    /**
     * Both default to 0 when the intent lacks the extra. mDocId is sent with every data request
     * and upload, and mParentId only with uploads.
     */
    private int mDocId, mParentId;
    /**
     * mFileType is the extension every upload must match, ignoring case. mPhotoPath is kept
     * between launching the camera and receiving its result.
     */
    private String mFileName, mFileType, mPhotoPath;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_disk_file_version;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    /**
     * Set only in onServiceConnected, once the asynchronous bind started in initData completes;
     * every download and upload call goes through it.
     */
    private FileService.FileBinder mMyBinder;
    private ServiceConnection mServiceConnection =new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMyBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onDestroy() {
        // Releases the binding made in initData before the base class tears the activity down.
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = new Intent(this, FileService.class);
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
        // Uses the name, type and id read by initParam, so those extras must already be loaded at
        // this point.
        viewModel.setAdapter(binding.recyclerView,mFileName,mFileType,mDocId);
        initSmartLayout();
    }

    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        // Turns off load-more while the list is shorter than the screen, so a short first page
        // does not at once request page 2.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // Starts the refresh animation, which calls onRefresh and loads page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initParam() {
        super.initParam();
        mDocId = getIntent().getIntExtra("file_doc_id", 0);
        mParentId = getIntent().getIntExtra("parent_id", 0);
        mFileName = getIntent().getStringExtra("file_name");
        mFileType = getIntent().getStringExtra("file_type");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each of these events only ends or restarts a spinner, so the layout's state follows the
        // view model's requests.
        viewModel.dataLoadedEvent.observe(this,v->binding.refreshLayout.finishRefresh());
        viewModel.refreshEvent.observe(this,v->binding.refreshLayout.autoRefresh());
        viewModel.loadMoreFinishedEvent.observe(this,v->binding.refreshLayout.finishLoadMore());
        viewModel.reloadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void integer) {
                showMoreDialog();
            }
        });
        viewModel.reloadVersionEvent.observe(this, new Observer<FileVersionBean>() {
            @Override
            public void onChanged(FileVersionBean versionBean) {
                // Confirms before restoring. Both buttons dismiss the dialog, and only tv_yes
                // passes the version on to reFileVersion.
                LikeIOSDialog iosDialog = new LikeIOSDialog(DiskFileVersionActivity.this, R.layout.dialog_two_button);
                iosDialog.setTitle(ResourceUtils.getStringById(R.string.confirm_that_the_file_is_restored_to_the_content_of_this_version__after_the_restore__it_will_generate_a_new_version));
                iosDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_no:
                                dialog.dismiss();
                                break;
                            case R.id.tv_yes:
                                dialog.dismiss();
                                viewModel.reFileVersion(versionBean);
                                break;
                        }
                    }
                });
                iosDialog.show(Gravity.CENTER);
            }
        });
        viewModel.downloadEvent.observe(this,bean -> {
            // The type passed is this screen's mFileType, not a value from the bean; the first
            // argument and the two numeric arguments are fixed.
            mMyBinder.downLoadFile("", bean.docName, bean.docId, bean.rfsId, mFileType, 0, 0, DocumentUploadLocation.MY_DISK.code);
        });
    }

    /**
     * 显示更多弹窗
     */
    private void showMoreDialog() {
        // Bottom sheet with the upload choices; its clicks are handled by this activity's onClick.
        LikeIOSDialog iosDialog = new LikeIOSDialog(DiskFileVersionActivity.this, R.layout.dialog_file_more_version_layout);
        iosDialog.setOnClickListener(this);
        iosDialog.show(Gravity.BOTTOM);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After a refresh page is 1, so successive load-mores request 2, then 3, and so on.
        // Load-more passes false as the third argument, where refresh passes true.
        viewModel.setData(++page, mDocId, false, mFileName);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request so the next load-more continues from page 2.
        page = 1;
        viewModel.setData(1, mDocId, true, mFileName);
    }

    @Override
    public DiskFileVersionViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(DiskFileVersionViewModel.class);

    }

    /**
     * Shared by the picker launch and the matching branch in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    @Override
    public void onClick(DialogPlus dialog, View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_locolfile_upload:
                // Multi-select picker, limited to 10 files of the listed extensions; the selection
                // comes back under REQUEST_CODE_CHOOSE.
                FilePicker.from(DiskFileVersionActivity.this).chooseForMimeType()
                        .setMaxCount(10)
                        .setFileTypes("pdf", "jpg","docx","xlsx","doc","png","txt","zip","mp4","csv")
                        .requestCode(REQUEST_CODE_CHOOSE)
                        .start();
                dialog.dismiss();
                break;
            case R.id.tv_selectpic_upload://选择相册
                openPicture();
                dialog.dismiss();
                break;
            case R.id.tv_opencam_upload://打开相机
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // mPhotoPath now holds the photo path. onActivityResult reads it back.
                mPhotoPath = PathConstants.TEMP_DIR + System.currentTimeMillis() + ".jpg";
                Uri uri;
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                    uri= FileProvider.getUriForFile(DiskFileVersionActivity.this,getPackageName()+".fileprovider",new File(mPhotoPath));
                }else{
                    uri=Uri.fromFile(new File(mPhotoPath));
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Request code 400 selects the camera branch in onActivityResult.
                startActivityForResult(intent, 400);
                dialog.dismiss();
                break;
            case R.id.btn_file_cancel:
                dialog.dismiss();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing is uploaded when the user backs out.
        if (resultCode==Activity.RESULT_CANCELED)return;
        File file;
        // Only the camera branch also requires RESULT_OK; the other two branches run for any
        // result that is not RESULT_CANCELED.
        if(resultCode==Activity.RESULT_OK&& requestCode==400){
             // The upload reads the path returned here, not mPhotoPath.
             String path = PhotoUtils.amendRotatePhoto(mPhotoPath,this);
             file = new File(path);
            //限制上传
            if (!mFileType.equalsIgnoreCase("jpg")){
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mFileType);
                return;
            }
            mMyBinder.upLoadFileToMyDisk(file,String.valueOf(mDocId),mParentId,false);
        }
        // Selected files are checked in order, and the first one whose extension differs from
        // mFileType shows a toast and returns. Files already sent stay uploaded and later ones are
        // skipped: with mFileType pdf and a.pdf, b.jpg, c.pdf, only a.pdf is uploaded.
        if (requestCode == REQUEST_CODE_CHOOSE) {
            ArrayList<EssFile> essFiles = data.getParcelableArrayListExtra("extra_result_selection");
            if (CollectionUtils.isEmpty(essFiles))return;
            for (EssFile essFile : essFiles) {
                file = essFile.getFile();
                //限制上传
                if (!com.renraren.investmentmanager.utils.FileUtils.getFileExtension(essFile.getName()).equalsIgnoreCase(mFileType)){
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mFileType);
                    return;
                }
                // Each accepted file is uploaded against mDocId under mParentId.
                mMyBinder.upLoadFileToMyDisk(file,String.valueOf(mDocId),mParentId,false);
            }
        }
        // Single-file result: FileUtils.checkFile turns the returned intent into a path, which
        // must carry the document's extension.
        if (requestCode == 101) {
            if (data == null) return;
            String path = FileUtils.checkFile(data);
            file = new File(path);
            //限制上传
            if (!com.renraren.investmentmanager.utils.FileUtils.getFileExtension(file.getName()).equalsIgnoreCase(mFileType)){
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mFileType);
                return;
            }
            mMyBinder.upLoadFileToMyDisk(file,String.valueOf(mDocId),mParentId,false);
        }
    }
}

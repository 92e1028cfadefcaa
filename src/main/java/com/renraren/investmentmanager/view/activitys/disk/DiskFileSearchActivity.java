/*
 * Adds file actions to the shared disk search screen. initData binds FileService and onDestroy
 * unbinds it; once connected, the service's binder performs every download and upload here.
 * Tapping a result opens a dialog from FileDialogFactory whose callbacks download the item,
 * refresh the list, or, 500 ms later, open an upload-source sheet for a new version. The item
 * chosen for a new version is kept in contentBean. The sheet starts the camera (request 400) or
 * the file picker (REQUEST_CODE_CHOOSE), or calls openPicture. onActivityResult checks the
 * returned file's type against the recorded item and then uploads it through the binder into that
 * item's document and parent.
 */
package com.renraren.investmentmanager.view.activitys.disk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.enums.FILE_FACTORY_TYPE;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.DiskFileSearchModel;

import java.io.File;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.AppManager;

import unnamed.BaseFileOperations;
import unnamed.FileDialogFactory;
import unnamed.FileActionCallback;

/**
 * 我的云盘文件/项目文件/协同文件搜索
 */
public class DiskFileSearchActivity extends AbstractDiskSearchActivity<DiskFileSearchModel> implements OnClickListener {

    /**
     * Passed to the file picker and matched in onActivityResult to recognize its result.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;


    /**
     * Camera output path. It is set just before the camera starts and read again when request 400
     * returns, so it must still hold the same value at that point.
     */
    private String mFileName;

    /**
     * Null until onServiceConnected runs. Download and upload calls go through it, so they need
     * the service to be connected first.
     */
    private FileService.FileBinder mMyBinder;
    //服务和Activity交互
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast depends on FileService returning its FileBinder from onBind.
            FileService.FileBinder myBinder = (FileService.FileBinder) iBinder;
            //获取服务
            mMyBinder = myBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    private void showMoreDialog(FileBean.ContentBean itemBean) {
        // Recorded so that onActivityResult knows the target docId, parentId and allowed type of
        // the item getting a new version.
        this.contentBean = itemBean;
        LikeIOSDialog iosDialog = new LikeIOSDialog(this, R.layout.dialog_file_more_version_layout);//传入布局
        iosDialog.setOnClickListener(this);//设置点击事件
        iosDialog.show(Gravity.BOTTOM);
    }

    //记录下来，方便在onActivityResult中使用
    private FileBean.ContentBean contentBean;
    @Override
    public void initData() {
        super.initData();
        // BIND_AUTO_CREATE creates the service if it is not running. The binding lasts until
        // unbindService in onDestroy.
        Intent intent = new Intent(this, FileService.class);
        //绑定服务
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
        binding.textView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard of the current activity is hidden first, and finish runs 100 ms
                // later through RxHelper.timer.
                KeyboardUtils.hideSoftInput(AppManager.getAppManager().currentActivity());
                RxHelper.timer(100, () -> finish());
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //刷新事件
        viewModel.refreshEvent.observe(this, aVoid -> binding.refreshLayout.autoRefresh());
        //item点击事件
        viewModel.itemClickEvent.observe(this, new Observer<FileBean.ContentBean>() {
            @Override
            public void onChanged(FileBean.ContentBean itemBean) {
                // PRE_DISK selects the dialog variant, which receives the view model, the tapped
                // item and the callbacks below.
                final BaseFileOperations dialog = FileDialogFactory.createDialog(FILE_FACTORY_TYPE.PRE_DISK, DiskFileSearchActivity.this, viewModel,itemBean, new FileActionCallback() {
                    @Override
                    public void downloadFile() {
                        // Passes the item's name, id, rfsId and docType as a string, with an empty
                        // first argument, two zeros and the MY_DISK location code.
                        mMyBinder.downLoadFile("", itemBean.docName, itemBean.id, itemBean.rfsId, itemBean.docType + "", 0, 0, DocumentUploadLocation.MY_DISK.code);
                    }

                    @Override
                    public void updateUI() {
                        // After a dialog action changes the data, the list reloads from page 0
                        // through the refresh listener.
                        binding.refreshLayout.autoRefresh();
                    }

                    @Override
                    public void uploadNewVersion() {
                        // The upload-source sheet opens 500 ms after the callback, and
                        // showMoreDialog records the item for onActivityResult.
                        RxHelper.timer(500,()->{
                            showMoreDialog(itemBean);
                        });

                    }
                });
                // setShowView runs before show.
                dialog.setShowView();
                dialog.show();
            }
        });
    }

    //拍照、选择文件后上传到云盘
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or picker returns here, so nothing below runs.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // PhotoUtils corrects the photo's rotation at the recorded path and returns the path that
        // is then uploaded.
        if (resultCode == RESULT_OK && requestCode == 400) {
            //图片路径，进行文件上传到云盘
            //做图片的旋转处理
            final String s = PhotoUtils.amendRotatePhoto(mFileName, this);
            File file = new File(s);
            // When an item is recorded, a camera upload goes ahead only if that item's type is
            // jpg. Otherwise a toast names the allowed type.
            if(null!=contentBean && !contentBean.type.equalsIgnoreCase("jpg")){
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_)+contentBean.type);
                return;
            }
            // Uploads into the recorded item's docId and parentId, with the final flag false.
            mMyBinder.upLoadFileToMyDisk(file,contentBean==null ? "":contentBean.docId,contentBean.parentId, false);
        }
        // Each picked file's extension must match the item's type, case-insensitively. The first
        // mismatch shows a toast and returns, so files earlier in the list have already been
        // uploaded. For example, picking a.pdf and then b.jpg for a pdf item uploads a.pdf and
        // stops at b.jpg.
        if (requestCode == REQUEST_CODE_CHOOSE) {
            if (data == null) {
                return;
            }
            // The picker returns its selection under the key extra_result_selection.
            final ArrayList<EssFile> essFiles = data.getParcelableArrayListExtra("extra_result_selection");
            //判断是否有选择的文件
            if (CollectionUtils.isEmpty(essFiles)) {
                return;
            }
            for (EssFile mDatum : essFiles) {
                File file = mDatum.getFile();
                if(null!=contentBean && !com.renraren.investmentmanager.utils.FileUtils.getFileExtension(mDatum.getName()).equalsIgnoreCase(contentBean.type)){
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_)+contentBean.type);
                    return;
                }
                mMyBinder.upLoadFileToMyDisk(file,contentBean==null ? "":contentBean.docId,contentBean.parentId, false);
            }
        }
        if (requestCode == 101) {
            if (data == null) {
                return;
            }
            // FileUtils.checkFile turns the returned intent data into a file path. The same
            // extension check and upload follow.
            String s = FileUtils.checkFile(data);
            File file = new File(s);
            if(null!=contentBean && !com.renraren.investmentmanager.utils.FileUtils.getFileExtension(file.getName()).equalsIgnoreCase(contentBean.type)){
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_)+contentBean.type);
                return;
            }
            mMyBinder.upLoadFileToMyDisk(file,contentBean==null ? "":contentBean.docId,contentBean.parentId, false);
        }
    }

    //上传方式弹窗点击事件
    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.btn_file_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_opencam_upload://打开相机上传
                final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // A timestamped .jpg name under TEMP_DIR, so each capture gets its own file.
                mFileName = PathConstants.TEMP_DIR + System.currentTimeMillis() + ".jpg";
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(this,
                            this.getPackageName() + ".fileprovider",
                            new File(mFileName));
                } else {
                    uri = Uri.fromFile(new File(mFileName));
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Request code 400 is matched in onActivityResult, which then reads the photo from
                // mFileName.
                startActivityForResult(intent, 400);
                dialog.dismiss();
                break;
            case R.id.tv_selectpic_upload://打开相册上传
                openPicture();
                dialog.dismiss();

                break;
            case R.id.tv_locolfile_upload://打开本地文件上传
                // Lets the user pick up to 10 files limited to the listed extensions, and returns
                // them under REQUEST_CODE_CHOOSE.
                FilePicker.from(this)
                        .chooseForMimeType()
                        .setMaxCount(10)
                        .setFileTypes("pdf", "jpg", "docx", "xlsx", "doc","png","txt","zip","mp4","csv")
                        .requestCode(REQUEST_CODE_CHOOSE)
                        .start();
                dialog.dismiss();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy releases the binding made in initData.
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    @Override
    public DiskFileSearchModel initViewModel() {
        // Supplies the concrete view model that the shared search screen drives.
        final RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(DiskFileSearchModel.class);
    }
}

/*
 * Hosts a set of diagnostic buttons: show the current org, project, user and CRM ids; open the
 * group-notice editor; open the watermark or voucher camera; reset the stored org, user and
 * project ids; and bulk-create test images. The image buttons call createImage, which pads the
 * document source folder with copies of one existing image up to a target count. When that work
 * finishes it shows a dialog that either opens the voucher camera or rebuilds the voucher document
 * list from the folder and opens the multi-document handling screen. Camera entries check camera
 * and storage permissions through checkPermissions first. A picked-file result is passed to
 * XBUtils.analyseFile, and the file type can be shown as a toast through showFileType.
 */
package com.renraren.investmentmanager.view.fragment.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ess.filepicker.model.EssFile;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.VouchBean;
import com.renraren.investmentmanager.enums.EditMode;
import com.renraren.investmentmanager.enums.FileType;
import com.renraren.investmentmanager.params.ChatNoticeParams;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.XBUtils;
import com.renraren.investmentmanager.view.activitys.common.CommonEditorActivity;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;
import com.renraren.investmentmanager.view.activitys.home.WatermarkCameraActivity;
import com.renraren.investmentmanager.view.activitys.voucher.DocumentFileUtils;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VoucherCameraActivity;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VoucherMoreHandleActivity;
import com.renraren.investmentmanager.viewmodel.SuperBoxViewModel;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.BaseSuperBoxBinding;
import unnamed.DataRepository;
import unnamed.VouchBeanManager;

public class SuperBoxAcivity extends XBaseActivity<BaseSuperBoxBinding, SuperBoxViewModel> {
    /**
     * Repository obtained once per activity instance. The reset button uses it to delete all orgs
     * and write -1 into the saved org, user and project ids.
     */
    final DataRepository renrarenRepository = RepositoryProvider.provideRenrarenRepository();

    /**
     * Pads the document source folder with image copies until it holds expectCount images, then
     * offers the camera or the handling screen. Example: with 12 images already in the folder, a
     * target of 50 makes 38 copies; with 60 images already there, leftCount is -10 and nothing is
     * copied.
     */
    private void createImage(int expectCount) {

        Observable.<String>create(emitter -> {
            // Folder path is computed inside the emitter, so the file work happens on whatever
            // scheduler RxHelper.rxSchedulerHelper sets up, not at call time.
            String documentSourcePath = DocumentFileUtils.getDocumentSourcePath(SuperBoxAcivity.this, null);
            //复制这个文件
            File tinyImage = null;

            // ImageUtils::isImage is used as the filter, so both listings keep only files it
            // accepts as images. The existing count below is therefore an image count, not a count
            // of every file.
            FileFilter imageFileFilter = ImageUtils::isImage;
            //已创建好的文件数量
            File[] documents = new File(documentSourcePath).listFiles(imageFileFilter);
            File[] pickPics = new File(PathConstants.PICK_IMAGE_DIR).listFiles(imageFileFilter);
            // Prefers the first image already in the document folder as the copy source.
            if (documents != null && documents.length > 0) {
                tinyImage = documents[0];
            }
            // If the document folder gave no usable source, falls back to the first image in
            // PICK_IMAGE_DIR.
            if (!FileUtils.isFileExists(tinyImage)) {
                //不存在,就找个存在的
                if (pickPics != null && pickPics.length > 0) {
                    tinyImage = pickPics[0];
                }
            }
            // With no source image in either folder, nothing can be copied. onError logs the error
            // and closes the loading dialog, so the choice dialog is never shown.
            if (!FileUtils.isFileExists(tinyImage)) {
                emitter.onError(new Exception("not find exist file to copy"));
                return;
            }

            //已创建好的文件数量
            int destCount = documents == null ? 0
                    : documents.length;
            String ext = FileUtils.getFileExtension(tinyImage);
            // Only a positive gap produces copies. The existing images are never deleted to shrink
            // the folder down to the target.
            int leftCount = expectCount - destCount;
            if (leftCount > 0) {
                for (int i = 0; i < leftCount; i++) {
                    // A random UUID plus the current millis gives every copy a distinct name, and
                    // the extension of the source file is reused.
                    File newCopy = new File(documentSourcePath, String.format("%s.%s", UUID.randomUUID().toString() + System.currentTimeMillis(), ext));
                    FileUtils.copy(tinyImage, newCopy);
                }
            }
            // The folder state is emitted only after all copies are written, so the dialog in
            // onNext appears after copying ends.
            emitter.onNext(String.format("当前已有:%s,目标是:%s", destCount, expectCount));
            emitter.onComplete();

        }).compose(RxHelper.rxSchedulerHelper())
                .doOnSubscribe(disposable -> {
                    ToastAndDialogUtils.showLoadingDialog(this);
                })
                .subscribe(new DisposableObserver<String>() {
                    // Errors only close the loading dialog and log; the user gets no dialog or
                    // toast.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e);
                        ToastAndDialogUtils.dismissLoadingDialog();
                    }

                    // Closes the loading dialog first, then offers three choices: open the camera,
                    // open the handling screen, or cancel.
                    @Override
                    public void onNext(String s) {
                        ToastAndDialogUtils.dismissLoadingDialog();
                        AlertDialog.Builder builder = new AlertDialog.Builder(SuperBoxAcivity.this);
                        builder.setMessage("请选择并跳转");
                        builder.setPositiveButton("打开相机", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                gotoVoucherCamera();
                            }
                        });
                        // Rebuilds the voucher document list from the files now in the document
                        // source folder and opens VoucherMoreHandleActivity with it.
                        builder.setNeutralButton("打开处理", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                Observable.<List<VoucherDocumentManager.DocumentEntry>>create(emitter -> {
                                    String documentSourcePath = DocumentFileUtils.getDocumentSourcePath(SuperBoxAcivity.this, null);
                                    File[] fileList = new File(documentSourcePath).listFiles();
                                    // An empty or unreadable folder ends the chain with an error,
                                    // which only closes the loading dialog and logs.
                                    if (fileList == null || fileList.length == 0) {
                                        emitter.onError(new Exception("document source folder is empty"));
                                        return;
                                    }
                                    List<File> availableFiles = new ArrayList<>();
                                    // Every file in the folder is listed here, not only images.
                                    // Zero-length files are deleted and left out; all others are
                                    // kept.
                                    for (File file : fileList) {
                                        if (!file.exists()) {
                                            continue;
                                        }
                                        long length = file.length();
                                        if (length <= 0) {
                                            FileUtils.delete(file);
                                        } else {
                                            availableFiles.add(file);
                                        }
                                    }

                                    // Stored VouchBeans are looked up by absolute file path, so
                                    // any saved order is kept for files that already have a
                                    // record.
                                    Map<String, VouchBean> vouchBeanMap = VouchBeanManager.getInstance().selectAllVouchBeanAsMap();
                                    List<VouchBean> vouchBeanList = new ArrayList<>();
                                    for (File file : availableFiles) {
                                        try {
                                            String path = file.getAbsolutePath();
                                            if (TextUtils.isEmpty(path)) {
                                                throw new Exception("path is empty");
                                            }
                                            // A file with no stored record gets a new VouchBean
                                            // built with createVouchBean(0).
                                            VouchBean vouchBean = vouchBeanMap.get(path);
                                            if (vouchBean == null) {
                                                vouchBean = new VoucherDocumentManager.DocumentEntry(path).createVouchBean(0);
                                            }
                                            vouchBeanList.add(vouchBean);
                                        } catch (Exception ignore) {
                                            FileUtils.delete(file.getAbsolutePath());
                                        }
                                    }
                                    // Ascending by order, so lower order values come first in the
                                    // handling screen.
                                    Collections.sort(vouchBeanList, new Comparator<VouchBean>() {
                                        @Override
                                        public int compare(VouchBean vouchBean, VouchBean t1) {
                                            int o1 = vouchBean.order;
                                            int o2 = t1.order;
                                            return o1 - o2;
                                        }
                                    });

                                    List<VoucherDocumentManager.DocumentEntry> desList = new ArrayList<>();
                                    for (VouchBean vouchBean : vouchBeanList) {
                                        desList.add(new VoucherDocumentManager.DocumentEntry(vouchBean));
                                    }

                                    emitter.onNext(desList);
                                    emitter.onComplete();
                                }).compose(RxHelper.rxSchedulerHelper())
                                        .doOnSubscribe(disposable -> {
                                            ToastAndDialogUtils.showLoadingDialog(SuperBoxAcivity.this);
                                        })
                                        .subscribe(new DisposableObserver<List<VoucherDocumentManager.DocumentEntry>>() {
                                            @Override
                                            public void onError(Throwable e) {
                                                ToastAndDialogUtils.dismissLoadingDialog();
                                                LogUtils.e(e.getLocalizedMessage(), e);
                                            }

                                            @Override
                                            public void onNext(List<VoucherDocumentManager.DocumentEntry> documentEntries) {
                                                ToastAndDialogUtils.dismissLoadingDialog();
                                                // The shared document list is cleared before the new
                                                // entries are added, so it holds only what this scan
                                                // found.
                                                VoucherDocumentManager.clearDocument();
                                                VoucherDocumentManager.addAllDocument(documentEntries);
                                                Intent intent = new Intent(SuperBoxAcivity.this, VoucherMoreHandleActivity.class);
                                                // Copies this activity's intent extras, then sets
                                                // the hint flag to false for the handling screen.
                                                intent.putExtras(getIntent());
                                                intent.putExtra("camera_to_handle_show_hint", false);
                                                // Started with request code 2048, which is not
                                                // REQUEST_CODE_CHOOSE and so is not handled in
                                                // onActivityResult.
                                                startActivityForResult(intent, 2048);
                                            }
                                            @Override
                                            public void onComplete() {
                                            }
                                        });
                            }
                        });
                        // Cancel only closes the dialog. The copies made by createImage stay in
                        // the folder.
                        builder.setNegativeButton(ResourceUtils.getStringById(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });


                        builder.show();
                    }
                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Opens VoucherCameraActivity with the same three bundle values as the voucher camera button.
     * It goes straight there when camera and write-storage permissions are both held, and asks for
     * permissions otherwise.
     */
    public void gotoVoucherCamera() {
        if (!selfPermissionGranted(Manifest.permission.CAMERA)
                || !selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            checkPermissions(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // The camera opens only when all requested permissions were granted; a partial
                    // grant does nothing here.
                    if (all) {
                        try {
                            Bundle bundle = new Bundle();
                            //拍照数据来源
                            bundle.putInt("camera_doc_source", 999995);
                            //返回类型
                            bundle.putInt("camera_back_type", 0);
                            //存储路径-PDF保存类型
                            bundle.putInt("vouch_pdf_set_source", 0);
                            startActivity(VoucherCameraActivity.class, bundle);
                        } catch (Throwable e) {
                            e.printStackTrace();
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.data_acquisition_failure__please_try_again));
                        }
                    }

                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // On permanent denial the app's system permission settings page opens. The
                    // toast below is shown for every denial, permanent or not.
                    if (never) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(SuperBoxAcivity.this, permissions);
                    }
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                }
            });


        } else {
            Bundle bundle = new Bundle();
            //拍照数据来源
            bundle.putInt("camera_doc_source", 999995);
            //返回类型
            bundle.putInt("camera_back_type", 0);
            //存储路径-PDF保存类型
            bundle.putInt("vouch_pdf_set_source", 0);

            startActivity(VoucherCameraActivity.class, bundle);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_super_box;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    /**
     * Request code compared in onActivityResult to pick out file-selection results.
     */
    static int REQUEST_CODE_CHOOSE = 2222;

    @Override
    public void initData() {
        super.initData();
        DataRepository.getInstance();

        binding.btnShowInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the ids the view model currently holds, for checking which org, project,
                // user and CRM context is active.
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                builder.setTitle("图片详情");
                builder.setMessage(String.format("当前组织Id：%s\n当前项目Id：%s\n当前用户Id：%s\n当前CRMId：%s\n", viewModel.getOrgId(), viewModel.getProjectId(), viewModel.getUserId(), viewModel.getCrmId()));
                builder.setPositiveButton("关闭", (dialogInterface, i) -> dialogInterface.dismiss());
                builder.show();


            }
        });
        binding.btnGroupNotice.setOnClickListener(v -> {
            // Builds a notice payload with a fixed number and empty strings, then opens the common
            // editor in EDIT_GROUP_TIP mode.
            ChatNoticeParams.DataBean noticeData = new ChatNoticeParams.DataBean( "", 461547, "");
            CommonEditorActivity.createActivity(SuperBoxAcivity.this, ResourceUtils.getStringById(R.string.group_announcement), ResourceUtils.getStringById(R.string.release),"",noticeData, EditMode.EDIT_GROUP_TIP);

        });

        binding.btnWatermarkCamera.setOnClickListener(v -> {

            // Uses the same permission pattern as gotoVoucherCamera, but opens
            // WatermarkCameraActivity with no extras.
            if (selfPermissionGranted(Manifest.permission.CAMERA) && selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startActivity(WatermarkCameraActivity.class);
            } else {
                checkPermissions(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            try {
                                startActivity(WatermarkCameraActivity.class);
                            } catch (Throwable e) {
                                e.printStackTrace();
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.data_acquisition_failure__please_try_again));
                            }
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(SuperBoxAcivity.this, permissions);
                        }
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                    }
                });
            }

        });
        // Opens the voucher camera directly with the same bundle as gotoVoucherCamera, without
        // checking permissions first.
        binding.btnVoucherCamera.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            //拍照数据来源
            bundle.putInt("camera_doc_source", 999995);
            //返回类型
            bundle.putInt("camera_back_type", 0);
            //存储路径-PDF保存类型
            bundle.putInt("vouch_pdf_set_source", 0);

            startActivity(VoucherCameraActivity.class, bundle);


        });
        // Deletes all stored orgs and writes -1 into the org, user and project ids before opening
        // MainActivity.
        binding.btnResetOrg.setOnClickListener(view -> {
            renrarenRepository.deleteAllOrg();
            renrarenRepository.saveOrgId(-1);
            renrarenRepository.saveUserId(-1);
            renrarenRepository.saveProjectId(-1);
            startActivity(MainActivity.class);

        });
        // Each create-image button passes a different target count (50, 100, 250, 1000 or 4000) to
        // createImage.
        binding.btnCreateImage50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createImage(50);
            }
        });
        binding.btnCreateImage100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createImage(100);
            }
        });
        binding.btnCreateImage250.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createImage(250);
            }
        });
        binding.btnCreateImage1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createImage(1000);
            }
        });
        binding.btnCreateImage4000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createImage(4000);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that come back without an intent are ignored, so a cancelled pick returns here.
        if (data == null) {
            return;
        }
        LogUtils.e(requestCode, resultCode, data.getExtras());
        // Only results for REQUEST_CODE_CHOOSE are handled; any other request code is logged and
        // dropped.
        if (requestCode == REQUEST_CODE_CHOOSE) {
            ArrayList<Parcelable> parcelableArrayListExtra = data.getParcelableArrayListExtra("extra_result_selection");
            if (com.blankj.utilcode.util.CollectionUtils.isEmpty(parcelableArrayListExtra)) {
                return;
            }

            // Returns after analysing the first entry, so when several files are selected only the
            // first one reaches XBUtils.analyseFile.
            for (Parcelable p : parcelableArrayListExtra) {
                EssFile file = (EssFile) p;
                File data1 = file.getFile();
                XBUtils.analyseFile(data1, new SuperBoxFileTypeConsumer(this));
                return;
            }
        }
    }

    @Override
    public com.renraren.investmentmanager.viewmodel.SuperBoxViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(SuperBoxViewModel.class);
    }


    /**
     * Shows the file type through the view model's toast, with the enum value printed after
     * "FileType = ".
     */
    private void toastFileType(FileType fileType) {
        viewModel.toast("FileType = " + fileType);
    }

    /**
     * Public entry point for showing a file type as a toast; it calls toastFileType.
     */
    public void showFileType(FileType fileType) {
        toastFileType(fileType);

    }

}

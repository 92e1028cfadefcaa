/*
 * Shows one captured document group: a page image, the page count and the name. Its actions
 * rename, delete, clear the watermark, process pages, file the group into a project, or start a
 * new group in the camera. loadData finds the group from an intent path or from mId, and onResume
 * calls updateData to refresh the same views from mId, so mId is the key that both share. The
 * observers in initViewObservable turn view-model events into dialogs or navigation. Back, the
 * close button, the new-group button and a 99888 result from the detail screen all reopen
 * VoucherCameraActivity and finish this screen.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.SaveLocationBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.enums.ClickVouchBehavior;
import com.renraren.investmentmanager.ui.dialog.CommonReNameDiaLog;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.dialog.VouchDeleteDialog;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.ui.status.Sofia;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.pick.file.FilePickActivity;
import com.renraren.investmentmanager.view.activitys.voucher.DocumentFileUtils;
import com.renraren.investmentmanager.view.activitys.voucher.ModelManager;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VoucherCameraActivity;
import com.renraren.investmentmanager.viewmodel.VoucherMiddleDescViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.DataRepository;
import unnamed.VouchAgainPicDialog;
import unnamed.VoucherMiddleDescBinding;

public class VoucherMiddleDescActivity extends XBaseActivity<VoucherMiddleDescBinding, VoucherMiddleDescViewModel> {
    /**
     * Value of the camera_back_type extra, or -1 when absent. A value of 2 makes the new-group
     * button act as back, and the value is passed on to the view model and the camera.
     */
    private int isNeedToSkipVoucherCamera;
    /**
     * Database id of the shown group. loadData and updateData set it from the loaded group, and
     * the image click sends it to VoucherDescActivity as takenbylist. It is 0 until a group has
     * been loaded.
     */
    private long mId;
    /**
     * Path from the document_path_param extra. When it is non-empty, loadData looks the group up
     * by this path instead of by mId.
     */
    private String vouchGroupPath;
    /**
     * Holds the state of the delete-PDF toggle in the delete dialog. The confirm button reads the
     * toggle's selected state directly.
     */
    boolean isDelete = false;
    /**
     * The preferences store and the repository are both set in initData before showTipPop and
     * loadData, which read them.
     */
    private SPUtils spInstance;
    private DataRepository instance;
    /**
     * Value of the merge_retain_doc_type extra, or -1 when absent. A value of 2 makes loadData
     * also queue PDF creation for the loaded pages.
     */
    private int mergeRetainDocType;

    /**
     * Directory for generated PDFs. Renamed groups get their doc path under it, and PDF tasks are
     * queued with it.
     */
    private String documentRootPath;
    /**
     * Gives the group to the view model for page processing, then records the
     * CLICK_PHOTOS_MORE_MAKE click. The Void argument is not read.
     */
    private void disposePicConfirmed(VouchDocGroupBean docGroup, Void aVoid) {
        viewModel.vouchDisposePic(docGroup);
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTOS_MORE_MAKE.index);
    }

    /**
     * Public entry that forwards to disposePicConfirmed, so callback objects outside this class
     * can start it.
     */
    public void onDisposePicConfirmed(VouchDocGroupBean docGroup, Void aVoid) {
        disposePicConfirmed(docGroup, aVoid);
    }

    /**
     * Looks the group up by the document_path_param path when one is given, otherwise by mId; mId
     * starts at 0 because it is never read from the intent. If no group is found the activity
     * finishes. If the group has pages, they go to the view model and the last page's view image
     * is decoded and shown.
     */
    private void loadData(Intent intent) {
        vouchGroupPath = intent.getStringExtra("document_path_param");
        VouchDocGroupBean docGroup;
        if (TextUtils.isEmpty(vouchGroupPath)) {
            docGroup = viewModel.loadDocGroup(mId);
        } else {
            docGroup = viewModel.loadDocGroupByPath(vouchGroupPath);
        }
        if (docGroup != null) {

            // An empty location name hides the progress view.
            if (TextUtils.isEmpty(docGroup.locationName)) {
                viewModel.progress.set(View.GONE);
            }
            // The group's own id is stored back into mId so that updateData and the detail screen
            // use the same group.
            mId = docGroup.getId();
            List<VouchDocBean> vouchDocBeans = instance.loadChildrenVouchDoc(mId);
            if (vouchDocBeans != null && vouchDocBeans.size() > 0) {
                viewModel.setData(vouchDocBeans, isNeedToSkipVoucherCamera, documentRootPath);
                Bitmap bitmap = BitmapFactory.decodeFile(vouchDocBeans.get(vouchDocBeans.size() - 1).getViewPath());
                ImageLoadUtils.loadBitmapImage(binding.docImage, bitmap);
                binding.docImage.setImageBitmap(bitmap);
            }
            // A merge_retain_doc_type of 2 queues PDF creation for these pages under the PDF root.
            if(mergeRetainDocType == 2){
               viewModel.addCreatePdf(vouchDocBeans,documentRootPath);
            }
        } else {
            finish();
        }
    }

    /**
     * Reloads the group by mId. Unlike loadData, it shows the first page's image, writes the page
     * count (0 when there are no pages) and refreshes the name. If the group is missing, the views
     * are left as they are.
     */
    private void updateData() {
        VouchDocGroupBean docGroup = viewModel.loadDocGroup(mId);
        if (docGroup != null) {
            mId = docGroup.getId();
            List<VouchDocBean> vouchDocBeans = instance.loadChildrenVouchDoc(mId);
            if(vouchDocBeans != null && vouchDocBeans.size() > 0){
                viewModel.setData(vouchDocBeans, isNeedToSkipVoucherCamera, documentRootPath);
                Bitmap bitmap = BitmapFactory.decodeFile(vouchDocBeans.get(0).getViewPath());
                ImageLoadUtils.loadBitmapImage(binding.docImage, bitmap);
                binding.docImage.setImageBitmap(bitmap);
                binding
                        .sizeText.setText(ResourceUtils.getStringById(R.string.number_of_pages, vouchDocBeans.size()));
            }else {
                binding
                        .sizeText.setText(ResourceUtils.getStringById(R.string.number_of_pages, 0));
            }
            binding
                    .docNameText.setText(docGroup.groupName);
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_voucher_middle_desc;
    }

    @Override
    public int initVariableId() {
        return 32;
    }


    @Override
    public void initParam() {
        super.initParam();
        // getExtras() is used without a check, so this screen must be started with extras; keys
        // that are missing fall back to -1.
        mergeRetainDocType = getIntent().getExtras().getInt("merge_retain_doc_type",-1);
        documentRootPath = DocumentFileUtils.getDocumentPdfPath(VoucherMiddleDescActivity.this);
        isNeedToSkipVoucherCamera = getIntent().getExtras().getInt("camera_back_type", -1);
        vouchGroupPath = getIntent().getStringExtra("document_path_param");
    }

    @Override
    public void initData() {
        super.initData();
        // Lets the content draw under a transparent status bar.
        Sofia.with(VoucherMiddleDescActivity.this)
                .invasionStatusBar()
                .statusBarBackground(0);
        // These must be set before showTipPop and loadData run below, since both read them.
        spInstance = SPUtils.getInstance("RD_SP_NAME");
        instance = DataRepository.getInstance();
        showTipPop();
        loadData(getIntent());
        binding.docNameText.setText(viewModel.getName());
        binding.newGroupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.VOUCH_CREATE_NEW_GROUP.index);
                LogUtils.e(isNeedToSkipVoucherCamera);
                // Type 2 goes through onBackPressed, which fires deletedEvent; its observer starts
                // the camera with the same extras this branch builds.
                if (isNeedToSkipVoucherCamera == 2) {
                    onBackPressed();
                } else {
                    // Extras for a new capture from this screen, keeping the camera_model_param of
                    // the incoming intent. finish() then takes this screen off the stack.
                    Bundle bundle = new Bundle();
                    bundle.putInt("camera_doc_source", 999995);
                    bundle.putInt("camera_back_type", isNeedToSkipVoucherCamera);
                    bundle.putInt("ai_rename_camera_type", 0);
                    bundle.putInt("vouch_pdf_set_source", 0);
                    bundle.putInt("CAMERA_VOUCHER_DOC_TIP", 1);
                    bundle.putBoolean("vouch_desc_create_new", true);
                    bundle.putBoolean("camera_model_param", getIntent().getBooleanExtra("camera_model_param", false));
                    startActivity(VoucherCameraActivity.class, bundle);
                    finish();
                }
            }
        });
        binding.docImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the page detail screen with every extra of this screen plus the group id,
                // under request code 99887. A 99888 result comes back through onActivityResult.
                Intent intent = new Intent(VoucherMiddleDescActivity.this, VoucherDescActivity.class);
                intent.putExtras(getIntent().getExtras());
                intent.putExtra("takenbylist", mId);
                startActivityForResult(intent, 99887);
            }
        });
       // The close button behaves exactly like back.
       binding.closeButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               onBackPressed();
           }
       });
        
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Shared exit path: back, close, the type-2 new-group button and a 99888 result all end
        // here, which reopens the camera and finishes this screen.
        viewModel.deletedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                Bundle bundle = new Bundle();
                bundle.putInt("camera_doc_source", 999995);
                bundle.putInt("camera_back_type", isNeedToSkipVoucherCamera);
                bundle.putInt("ai_rename_camera_type", 0);
                bundle.putInt("vouch_pdf_set_source", 0);
                bundle.putInt("CAMERA_VOUCHER_DOC_TIP", 1);
                bundle.putBoolean("vouch_desc_create_new", true);
                bundle.putBoolean("camera_model_param", getIntent().getBooleanExtra("camera_model_param", false));
                startActivity(VoucherCameraActivity.class, bundle);
                finish();
            }
        });
        // Each event goes to the handler it calls: nameEvent opens the delete flow, dateEvent the
        // watermark dialog and renameEvent page processing.
        viewModel.nameEvent.observe(this, new Observer<VouchDocGroupBean>() {
            @Override
            public void onChanged(VouchDocGroupBean docGroup) {
                vouchDelete(docGroup);
            }
        });
       viewModel.dateEvent.observe(this, new Observer<VouchDocGroupBean>() {
           @Override
           public void onChanged(VouchDocGroupBean docGroup) {
               clearWatermark(docGroup);
           }
       });
        viewModel.renameEvent.observe(this, new Observer<VouchDocGroupBean>() {
            @Override
            public void onChanged(VouchDocGroupBean docGroup) {
                vouchDisposePic(docGroup);
            }


        });

        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // In camera mode the user must confirm in a dialog before againPic(false) runs;
                // otherwise it runs at once.
                if(getIntent().getBooleanExtra("camera_model_param", false)){
                    VouchAgainPicDialog vouchAgainPicDialog = new VouchAgainPicDialog(VoucherMiddleDescActivity.this);
                    vouchAgainPicDialog.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()){
                                case R.id.addAndSwich:
                                    viewModel.againPic(false);
                                    dialog.dismiss();
                                    break;
                                case R.id.cancel:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
                    vouchAgainPicDialog.show(Gravity.CENTER);
                }else {
                    viewModel.againPic(false);
                }
            }
        });

        viewModel.reloadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Opening the rename dialog also hides the tip and records it as seen under the
                // key built from the crm id.
                binding.tipsGroup.setVisibility(View.GONE);
                spInstance.put(viewModel.getCrmId() + "voucher_pic_over_name_tip", true);
                VouchDocGroupBean docGroup = viewModel.loadDocGroup(mId);
                ClickVouchBehavior clickVouchBehavior = ClickVouchBehavior.CLICK_PHOTOS_DOC_NAME;
                BuriedPointReporter.clickStatisticsForVouch(clickVouchBehavior.index);
                LogUtils.e(clickVouchBehavior.msg);
                CommonReNameDiaLog commonReNameDiaLog = new CommonReNameDiaLog(VoucherMiddleDescActivity.this);
                InputFilter inputFilter1 = new RDInputFilter();
                // Names must pass RDInputFilter and are capped at 250 characters.
                InputFilter inputFilter2 = new InputFilter.LengthFilter(250);
                commonReNameDiaLog.setFilters(new InputFilter[]{inputFilter1, inputFilter2});
                commonReNameDiaLog.setData(docGroup.getGroupName(), new CommonReNameDiaLog.RenameListener() {
                    @Override
                    public void confirmClick(String s) {
                        binding.docNameText.setText(s);
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._文件重命名成功));
                        // The old path is read before the fields are overwritten. The record is
                        // saved with its new path under the PDF root, and then the file on disk is
                        // renamed to the new name within its current directory.
                        String oldGroupDocPath = docGroup.groupDocPath;
                        docGroup.groupName = s;
                        docGroup.updateTime = System.currentTimeMillis();
                        docGroup.groupDocPath = documentRootPath + '/' + s;
                        viewModel.reVouchName(docGroup);
                        FileUtils.rename(oldGroupDocPath,s);
                    }

                    @Override
                    public void cancelClick() {

                    }
                });
                commonReNameDiaLog.showDialog();
            }
        });
        viewModel.docGroupEvent.observe(this, new Observer<VouchDocGroupBean>() {
            @Override
            public void onChanged(VouchDocGroupBean docGroup) {
                // Enters the group's project, then opens FilePickActivity for it; the Bundle
                // callback adds the parent folder id and an empty audit project id. Any exception
                // is caught and ignored, so a failure here does nothing visible.
                try {
                    viewModel.enterProjectByOrgIdAndProjectId(docGroup.orgId, docGroup.orgName,
                            docGroup.projectId, docGroup.projectName,
                            docGroup.parentId, docGroup.parentName,
                            docGroup.userId,
                            new ActionCallback<SaveLocationBean>() {
                                @Override
                                public void call(SaveLocationBean data) {
                                    FilePickActivity.start(VoucherMiddleDescActivity.this, docGroup.orgId,
                                            docGroup.projectId,
                                            docGroup.userId,
                                            docGroup.orgName,
                                            docGroup.projectName,
                                            false, new ActionCallback<Bundle>() {
                                                @Override
                                                public void call(Bundle data) {
                                                    data.putInt("parent_id", docGroup.parentId);
                                                    data.putString("audit_project_id", "");
                                                }
                                            });

                                }
                            });
                } catch (Exception ignore) {

                }
            }
        });
    }

    /**
     * Refuses with a toast while the group is being uploaded. Otherwise it runs a
     * VoucherMiddleDescCallback for the group at once when getVoucherCheck() is true, or passes
     * the callback to ModelManager.checkV210Model instead.
     */
    public void vouchDisposePic(VouchDocGroupBean docGroup) {
        if (viewModel.getVouchIsUpload(docGroup.id)) {
            viewModel.toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
        } else {
            ActionCallback<Void> callback = new VoucherMiddleDescCallback(VoucherMiddleDescActivity.this, docGroup);
            if (viewModel.getVoucherCheck()) {
                callback.call(null);
            }else {
                ModelManager.checkV210Model(VoucherMiddleDescActivity.this, (XBaseViewModel) viewModel, callback);
            }
        }
    }


    /**
     * Obtains the view model through the app-wide factory, scoped to this activity.
     */
    @Override
    public VoucherMiddleDescViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(VoucherMiddleDescViewModel.class);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 99888 is acted on; it leads to the same camera restart as back.
        if (resultCode == 99888) {
            viewModel.deletedEvent.call();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not just close the screen: it fires deletedEvent, whose observer opens the
        // camera and finishes this screen.
        viewModel.deletedEvent.call();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the page image, count and name each time the screen resumes, for example after
        // VoucherDescActivity returns.
        updateData();
    }

    /**
     * Shows the name tip only while its per-user key is unset. The key is set right away, so the
     * tip appears at most once even if the close icon is never tapped.
     */
    public void showTipPop() {
        if (!spInstance.getBoolean(viewModel.getCrmId() + "voucher_pic_over_name_tip")) {
            binding.tipsGroup.setVisibility(View.VISIBLE);
            binding.closeTipsImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.tipsGroup.setVisibility(View.GONE);
                    spInstance.put(viewModel.getCrmId() + "voucher_pic_over_name_tip", true);
                }
            });
            spInstance.put(viewModel.getCrmId() + "voucher_pic_over_name_tip", true);
        }
    }

    /**
     * Bottom dialog that confirms watermark removal. Yes clears the watermark in the view model
     * and queues a new PDF for the group under the PDF root.
     */
    public void clearWatermark(VouchDocGroupBean docGroup) {
        LikeIOSDialog likeIOSDialog = new LikeIOSDialog(VoucherMiddleDescActivity.this, R.layout.dialog_clear_water);
        likeIOSDialog.setTitle(ResourceUtils.getStringById(R.string._去除水印并生成新版本));
        likeIOSDialog.setHintText(ResourceUtils.getStringById(R.string._去除水印后_整份文件的水印标签将被去除_同时会生成新的文件版本_确定要继续操作吗_));
        likeIOSDialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()){
                    case R.id.tv_no:
                        dialog.dismiss();
                        break;
                    case R.id.tv_yes:
                        viewModel.clearWater();
                        PdfGenerator.getInstance().addCreatePdfTask(documentRootPath, docGroup);
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        likeIOSDialog.show(Gravity.BOTTOM);
    }

    /**
     * Blocks deletion while the group is being uploaded. Otherwise it records the click and shows
     * a dialog whose checkbox decides whether the PDF is deleted along with the group.
     */
    public void vouchDelete(VouchDocGroupBean docGroup) {
        if (viewModel.getVouchIsUpload(docGroup.id)) {
            viewModel.toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
        } else {
            BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTOS_MORE_DEL.index);
            VouchDeleteDialog vouchDeleteDialog = new VouchDeleteDialog(VoucherMiddleDescActivity.this);
            vouchDeleteDialog.setTitle(ResourceUtils.getStringById(R.string.after_deleting__it_will_not_be_recovered__sure_you_want_to_delete_));
            // The buttons and the PDF checkbox are looked up in the dialog's own layout.
            TextView cancel = (TextView) vouchDeleteDialog.findViewById(R.id.cancel);
            TextView confirm = (TextView) vouchDeleteDialog.findViewById(R.id.confirm);
            ImageView isDeletePdf = (ImageView) vouchDeleteDialog.findViewById(R.id.isDeletePdf);
            isDeletePdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the checkbox and copies its new state into isDelete in one step.
                    isDeletePdf.setSelected(isDelete = !isDeletePdf.isSelected());
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vouchDeleteDialog.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If chosen, the PDF is removed before the group record is deleted.
                    if (isDeletePdf.isSelected()) {
                        viewModel.deletePdf(docGroup);
                    }
                    viewModel.deleteVouchDoc(docGroup);
                    vouchDeleteDialog.dismiss();
                }
            });
            vouchDeleteDialog.showDialog();
        }
    }
}

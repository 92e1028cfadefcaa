/*
 * Presents a bottom sheet of actions for one project folder: switch the file layout, upload a
 * camera photo, upload a local file, upload a gallery image, or create a subfolder. show builds
 * the sheet, and each tap dismisses it, then runs gates in order: project not ended, organization
 * space available, project permission granted, and for the camera, runtime permissions. Only after
 * those gates pass does it launch the camera, picker or new-folder dialog. The host must forward
 * activity results to onActivityResult, which turns a returned photo, file or image into extras
 * for UploadCamPicActivity. The imageUri and isRecycler fields carry state between the launch and
 * that callback, so the same instance must receive the result.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.ess.filepicker.model.EssFile;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.OrgSpaceParams;
import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.MediaGalleryManager;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.VoidCallback;
import com.renraren.investmentmanager.view.activitys.file.UploadCamPicActivity;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import unnamed.DataRepository;
import unnamed.PermissionInterceptor;

@SuppressLint({"CheckResult"})
public abstract class SimpleMoreDialog<ViewModel extends XBaseViewModel<DataRepository>> implements ApiDialog{

    // Tags the file-picker launch in openFile. onActivityResult matches this code without testing
    // resultCode, unlike the camera and gallery codes.
    private static final int REQUEST_CODE_CHOOSE = 23;

    // Written by openCamera just before the capture intent starts, and read back in the camera
    // branch of onActivityResult to find the saved photo.
    private Uri imageUri;
    // Starts false and is never reset. Once a result has been turned into an upload, every later
    // onActivityResult call on this instance returns false at once.
    private boolean isRecycler = false;
    // Read only by initView during show, so setAllowSwitchLayout must run before show to take
    // effect.
    private boolean isAllowSwitchLayout = true;

    private final int CAMERA_REQUEST_CODE = 104;
    private final int SELECT_PIC_NOUGAT = 101;

    // The ids and flags below are fixed at construction and are sent both in the server calls and
    // in the upload extras.
    private final int projectId;
    private final int userId;
    private final int parentId;
    private final int orgId;
    private final boolean projectIsEnd;
    private final String parentName;
    private final boolean isPaper;

    // A parentId of 0 is treated as the project root. onActivityResult then labels the upload
    // target with the project-documentation string instead of parentName.
    public SimpleMoreDialog(int orgId, int projectId, int userId, int parentId, String parentName, boolean isPaper, boolean projectIsEnd) {
        this.isPaper = isPaper;
        this.orgId = orgId;
        this.projectId = projectId;
        this.userId = userId;
        this.parentId = parentId;
        this.parentName = parentName;
        this.projectIsEnd = projectIsEnd;
    }

    // Returns true on API levels below M. From M on, it uses the platform check when the app
    // targets M or later, and the compat check otherwise. setPermission is the only caller shown.
    public boolean selfPermissionGranted(Activity activity, String permission) {
        // For Android < Android M, self permissions are always granted.
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                    // targetSdkVersion >= Android M, we can
                    // use Context#checkSelfPermission
                result = activity.checkSelfPermission(permission)
                        == PackageManager.PERMISSION_GRANTED;
            } else {
                    // targetSdkVersion < Android M, we have to use the compat permission check
                result = PermissionChecker.checkSelfPermission(
                        activity, permission)
                        == PackageManager.PERMISSION_GRANTED;
            }
        }

        return result;
    }

    // If either camera or write-storage is missing, the full set from checkPermissions is
    // requested. The camera opens once camera and write-storage are granted, even if location or
    // audio is denied.
    public void setPermission(Activity activity) {
        if (!selfPermissionGranted(activity, Manifest.permission.CAMERA) ||
                !selfPermissionGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The callback receives only the outcome of the six-permission request from
            // checkPermissions.
            checkPermissions(activity, new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // all is true when every requested permission was granted. Otherwise, having
                    // camera and write-storage in the granted list is enough to open the camera.
                    if (all || (permissions.contains(Manifest.permission.CAMERA)
                            && permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                        openCamera(activity);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // never marks a permanent denial, so the settings page is opened for the
                    // listed permissions.
                    if (never) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(activity, permissions);
                    }
                    // This toast is shown on every denial, whether or not the settings page was
                    // opened.
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                }
            });
        } else {
            openCamera(activity);
        }
    }

    // Requests camera, both storage permissions, fine and coarse location and audio in one
    // XXPermissions call, routed through a PermissionInterceptor built with false. The outcome
    // goes to the given callback.
    public void checkPermissions(final Activity activity, OnPermissionCallback onPermissionCallback) {
        XXPermissions.with(activity)
                .permission(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.RECORD_AUDIO
                )
                .interceptor(new PermissionInterceptor(false))
                .request(onPermissionCallback);
    }

    // Opens a single-selection picker limited to the listed extensions. Its result arrives under
    // REQUEST_CODE_CHOOSE, and onActivityResult reads it from the "extra_result_selection" list.
    private void openFile(Activity activity) {
        com.ess.filepicker.FilePicker.from(activity).chooseForMimeType()
                .setMaxCount(1)
                .setFileTypes("pdf", "jpg", "docx", "xlsx", "doc", "png", "txt", "zip","mp4","csv")
                .requestCode(REQUEST_CODE_CHOOSE)
                .start();
    }

    // Asks for any openable image through ACTION_GET_CONTENT. The chosen image is read from the
    // returned Intent in onActivityResult, so the timestamped file built here is not stored
    // anywhere.
    private void openPicture(Activity activity) {
        File file = new File(PathConstants.PHOTO_DIR, System.currentTimeMillis() + ".jpg");
        Intent it = new Intent(Intent.ACTION_GET_CONTENT);
        it.addCategory(Intent.CATEGORY_OPENABLE);
        it.setType("image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".fileprovider", which has to match a
            // FileProvider declared for the app, or getUriForFile throws.
            Uri uriForFile = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            it.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
            it.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        activity.startActivityForResult(it, SELECT_PIC_NOUGAT);
    }


    // Fluent setter that returns this for chaining. It only affects the next show call.
    public SimpleMoreDialog<ViewModel> setAllowSwitchLayout(boolean allowSwitchLayout) {
        isAllowSwitchLayout = allowSwitchLayout;
        return this;
    }

    // Called after the sheet is dismissed when the layout-switch item is tapped.
    protected abstract void switchFileLayoutEvent();

    // Adjusts the layout-switch item after the sheet is created. If the inflated layout has no
    // such view, or it is not a TextView, nothing changes.
    private void initView(final ViewModel viewModel,DialogPlus dialog) {
        if (dialog == null) return;

        // region 网格布局
        View switchViewLayout = dialog.getHolderView().findViewById(R.id.switch_view_layout);
        if (switchViewLayout instanceof TextView) {
            switchViewLayout.setVisibility(isAllowSwitchLayout ? View.VISIBLE : View.GONE);

            boolean state = viewModel.model().getShowState();
            TextView txTextView = (TextView) switchViewLayout;
            // The label names the other view. For example, getShowState true shows the list-view
            // text, and false shows the thumbnail-view text.
            txTextView.setText(state ? ResourceUtils.getStringById(R.string.list_view) :ResourceUtils.getStringById(R.string.thumbnail_view));
        }
        // endregion
    }

    // Names the photo after the current millisecond inside PathConstants.PHOTO_DIR. It stores the
    // matching Uri in imageUri before launching, because the camera result carries no path of its
    // own.
    private void openCamera(Activity activity) {
        File file = new File(PathConstants.PHOTO_DIR, System.currentTimeMillis() + ".jpg");
        // From Android N on, a content Uri from FileProvider is used, with read access granted to
        // the camera app below. On older versions a plain file Uri is enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //对目标应用临时授权该Uri所代表的文件读取权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                //指定图片输出地址
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    // Called only after a folder is created successfully, so the subclass can refresh its listing.
    protected abstract void updateUI();

    // Gate shared by every upload and new-folder action. On an ended project it only shows a toast
    // and never runs onCall.
    private void checkProjectIsEnd(ViewModel viewModel, VoidCallback onCall) {
        if (projectIsEnd) {
            viewModel.toast(R.string.the_current_project_has_been_terminated_and_this_operation_is_not_available);
        } else {
            onCall.onCall();
        }
    }


    // Inserts a folder named text under parentId through the repository. The subscription is
    // registered with the view model.
    private void createNewDocDir(final ViewModel viewModel, final String text) {
        // The loading dialog appears when the request is subscribed and is dismissed on both
        // success and error. updateUI runs only on success.
        viewModel.addSubscribe(viewModel.model()
                .insertDirFile(userId, orgId, new InsertFileInDirParams(orgId, userId, projectId, "1", text, "", parentId))
                .doOnSubscribe(subscription -> viewModel.showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {

                    @Override
                    public void onResult(BaseResponse<FileBean.ContentBean> stringBaseResponse) {
                        viewModel.dismissLoadingDialog();
                        updateUI();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so ResultObserver's own error handling still
                        // happens before the loading dialog closes.
                        super.onError(e);
                        viewModel.dismissLoadingDialog();
                    }

                }));
    }

    // Reuses the rename layout, retitled and re-hinted for a new folder. Names pass RDInputFilter
    // and are capped at 250 characters.
    private void showNewDirDialog(final Activity activity,final ViewModel callback) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.mdialog);
        final View view = View.inflate(activity, R.layout.dialog_rename, null);

        final ClearEditText text = view.findViewById(R.id.et_rename);
        text.setHeight(SizeUtils.dp2px(36));
        text.setFilters(new InputFilter[]{new RDInputFilter(),new InputFilter.LengthFilter(250)});
        final TextView tvTitle = view.findViewById(R.id.tv_rename);

        tvTitle.setText(ResourceUtils.getStringById(R.string.new_file_folder));
        text.setHint(ResourceUtils.getStringById(R.string.please_enter_the_file_folder_name));

        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        // The buttons are looked up and wired in the show listener, so the handlers are bound once
        // the dialog is displayed.
        alertDialog.setOnShowListener(dialog -> {
            View tv_yes = view.findViewById(R.id.tv_yes);
            View tv_no = view.findViewById(R.id.tv_no);
            tv_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog closes before validation. An empty name therefore shows a toast
                    // and the user must reopen the dialog to try again.
                    alertDialog.dismiss();
                    // Trimming makes a name of only spaces count as empty. For example, "  "
                    // becomes "" and is rejected, while " A " is sent as "A".
                    if (TextUtils.isEmpty(text.getText().toString().trim())) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_name_of_file_or_file_folder__cannot_be_empty));
                        return;
                    }
                    createNewDocDir(callback,text.getText().toString().trim());
                }
            });
            tv_no.setOnClickListener(v -> alertDialog.dismiss());
        });
        alertDialog.show();
    }

    // Wraps the single permission in an array for PermissionUtils, which toasts on failure.
    // Callers treat a null or false result as denied.
    private void checkFilePermission(ViewModel viewModel,ProjectPermission filePermission,ActionCallback<Boolean> callback) {
        PermissionUtils.checkProjectPermissionsToast(viewModel, orgId, projectId, userId, new ProjectPermission[]{filePermission},callback);
    }
    // Calls back with null only when the response data parses as true. Boolean.parseBoolean gives
    // false for null or any text other than "true" (case-insensitive), and that leads to the space
    // toast.
    private void checkOrgSpace(ViewModel viewModel,ActionCallback<Void> callback) {
        viewModel.addSubscribe(viewModel.model()
                .validOrgSpace(new OrgSpaceParams(orgId, userId))
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        boolean space = Boolean.parseBoolean(stringBaseResponse.data);
                        if (space) {
                            callback.call(null);
                        } else {
                            viewModel.toast(ResourceUtils.getStringById(R.string.insufficient_organization_space));
                        }
                    }
                })
        );
    }

    // Returns whether this instance handled the result, which is the final isRecycler value. Each
    // of the three request codes launches UploadCamPicActivity with the same keys, differing in
    // path and in is_file.
    @Override
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode,@Nullable Intent data) {
        if (isRecycler) return false;
        try {
            // The camera branch needs RESULT_OK. The photo path comes from imageUri through
            // FileUtils.checkFile, and PhotoUtils.amendRotatePhoto then corrects its rotation.
            if (resultCode == Activity.RESULT_OK && requestCode == CAMERA_REQUEST_CODE) {
                isRecycler = true;
                String path = PhotoUtils.amendRotatePhoto(FileUtils.checkFile(imageUri), activity);
                Bundle bundle = new Bundle();
                bundle.putString("camera_path", path);
                bundle.putInt("project_id", projectId);
                // is_file is false only for camera photos. The picker and gallery branches send
                // true.
                bundle.putBoolean("is_file", false);
                bundle.putInt("parent_id", parentId);
                bundle.putInt("file_source", 0);
                bundle.putString("file_desc", "上传新文件");
                // With parentId 0 the target label is the project-documentation string. For
                // example, parentId 5 with parentName "Contracts" sends "Contracts".
                bundle.putString("path_name", parentId == 0 ? ResourceUtils.getStringById(R.string.project_documentation) : parentName);
                bundle.putInt("USER_ID", userId);
                bundle.putInt("org_id", orgId);

                Intent intent = new Intent(activity, UploadCamPicActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);

            }
            if(requestCode == REQUEST_CODE_CHOOSE){
                // Any exception thrown while reading the list, such as one from a null Intent, is
                // caught and logged below.
                List<EssFile> list = data.getParcelableArrayListExtra("extra_result_selection");
                // An empty or null selection returns false without setting isRecycler, so a later
                // result can still be handled.
                if(CollectionUtils.isEmpty(list))return false;
                String imagePath = null;
                // Only the last entry's path survives the loop. openFile caps the selection at
                // one, so this is that single file.
                for (EssFile file : list) {
                    imagePath = file.getFile().getAbsolutePath();
                }
                // Set before the path check, so a selection with an empty path still marks the
                // instance as handled.
                isRecycler = true;
                if (!TextUtils.isEmpty(imagePath)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("camera_path", imagePath);
                    bundle.putInt("project_id", projectId);
                    bundle.putInt("parent_id", parentId);
                    bundle.putBoolean("is_file", true);
                    bundle.putInt("file_source", 0);
                    bundle.putString("file_desc", "上传新文件");
                    bundle.putString("path_name", parentId == 0 ? ResourceUtils.getStringById(R.string.project_documentation) : parentName);
                    bundle.putInt("USER_ID", userId);
                    bundle.putInt("org_id", orgId);

                    Intent intent = new Intent(activity, UploadCamPicActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            }
            if (resultCode == Activity.RESULT_OK && requestCode == SELECT_PIC_NOUGAT) {
                isRecycler = true;
                // A null Intent is thrown after isRecycler is already true. The catch logs it and
                // the method still returns true.
                if(data == null) throw new Exception(String.format("requestCode = %s , resultCode = %s , error = %s",requestCode, resultCode,"data == null"));
                String imagePath = FileUtils.checkFile(data);
                if (!TextUtils.isEmpty(imagePath)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("camera_path", imagePath);
                    bundle.putInt("project_id", projectId);
                    bundle.putInt("parent_id", parentId);
                    bundle.putBoolean("is_file", true);
                    bundle.putInt("file_source", 0);
                    bundle.putString("file_desc", "上传新文件");
                    bundle.putString("path_name", parentId == 0 ? ResourceUtils.getStringById(R.string.project_documentation) : parentName);
                    bundle.putInt("USER_ID", userId);
                    bundle.putInt("org_id", orgId);

                    Intent intent = new Intent(activity, UploadCamPicActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            }

        } catch (Exception e) {
            // Every failure in the branches above ends here, so the method always returns normally
            // with the current isRecycler.
            LogUtils.e(e);
        }
        return isRecycler;
    }

    // Chooses the paper or regular layout from isPaper and wires one click handler for all items.
    // Returns this for chaining.
    public SimpleMoreDialog<ViewModel> show(final Activity activity,  ViewModel viewModel) {
        DialogPlus mDialogPlus = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(isPaper? R.layout.dialog_file_more_layout_paper : R.layout.dialog_file_more_layout))
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {

                        // The sheet closes before any action runs, so later toasts and dialogs
                        // appear over the host screen.
                        dialog.dismiss();

                        switch (view.getId()) {
                            case R.id.switch_view_layout: {
                                switchFileLayoutEvent();
                                break;
                            }
                            case R.id.tv_opencam_upload: {
                                // Camera upload passes, in order, the ended-project check, the
                                // organization-space check, the FILE_UPLOAD permission and then
                                // runtime permissions in setPermission. A null or false answer at
                                // any step stops the chain.
                                checkProjectIsEnd(viewModel, () -> PermissionUtils.checkOrgSpace(viewModel, orgId, userId, new ActionCallback<Boolean>() {
                                    @Override
                                    public void call(Boolean hasSpace) {
                                        if(hasSpace == null || !hasSpace)return;
                                        checkFilePermission(viewModel, ProjectPermission.FILE_UPLOAD,new ActionCallback<Boolean>() {
                                            @Override
                                            public void call(Boolean isPermission) {
                                                if(isPermission == null || !isPermission)return;
                                                setPermission(activity);
                                            }
                                        });
                                    }
                                }));
                                break;
                            }
                            case R.id.tv_locolfile_upload: {
                                // Local file upload uses the same gates as the camera, then opens
                                // the file picker.
                                checkProjectIsEnd(viewModel, () -> PermissionUtils.checkOrgSpace(viewModel, orgId, userId, new ActionCallback<Boolean>() {
                                    @Override
                                    public void call(Boolean hasSpace) {
                                        if(hasSpace == null || !hasSpace)return;
                                        checkFilePermission(viewModel, ProjectPermission.FILE_UPLOAD,new ActionCallback<Boolean>() {
                                            @Override
                                            public void call(Boolean isPermission) {
                                                if(isPermission == null || !isPermission)return;
                                                openFile(activity);
                                            }
                                        });
                                    }
                                }));
                                break;
                            }

                            case R.id.tv_new_dir: {
                                // Creating a folder skips the space check and needs FILE_CREATE
                                // instead of FILE_UPLOAD.
                                checkProjectIsEnd(viewModel, () -> checkFilePermission(viewModel, ProjectPermission.FILE_CREATE,new ActionCallback<Boolean>() {
                                    @Override
                                    public void call(Boolean isPermission) {
                                        if(isPermission == null || !isPermission)return;
                                        showNewDirDialog(activity, viewModel);
                                    }
                                }));
                                break;
                            }
                            case R.id.tv_selectpic_upload: {
                                checkProjectIsEnd(viewModel, () -> PermissionUtils.checkOrgSpace(viewModel, orgId, userId, new ActionCallback<Boolean>() {
                                    @Override
                                    public void call(Boolean hasSpace) {
                                        if(hasSpace == null || !hasSpace)return;
                                        checkFilePermission(viewModel, ProjectPermission.FILE_UPLOAD,new ActionCallback<Boolean>() {
                                            @Override
                                            public void call(Boolean isPermission) {
                                                if(isPermission == null || !isPermission)return;
                                                // MediaGalleryManager is initialized inside an
                                                // Observable on the schedulers from
                                                // RxHelper.rxSchedulerHelper. openPicture runs when
                                                // the single empty-string item arrives, so the
                                                // picker opens only after that setup.
                                                viewModel.addSubscribe(Observable.create(emitter -> {
                                                    //初始化媒体库
                                                    MediaGalleryManager.init(TouHangApplication.sContext);
                                                    emitter.onNext("");
                                                })
                                                        .compose(RxHelper.rxSchedulerHelper())
                                                        .subscribe(o -> {
                                                            openPicture(activity);
                                                        }));
                                            }
                                        });
                                    }
                                }));
                                break;
                            }
                        }
                    }
                })
                .setCancelable(true)
                .setContentBackgroundResource(R.drawable.shape_dialog_background)
                .setGravity(Gravity.BOTTOM)
                .create();
        // initView needs the created holder view, so it runs after create and before show.
        initView(viewModel,mDialogPlus);
        mDialogPlus.show();
        // Hides the soft keyboard of the current foreground activity from AppManager, which may
        // differ from the activity passed in.
        KeyboardUtils.hideSoftInput(AppManager.getAppManager().currentActivity());
        return this;
    }

}

/*
 * Shows one financing client as six tabbed fragments and uploads files into that client's document
 * area through a bound FileService. initParam reads the client id and name from the launching
 * intent, and initData uses them to build the fragments, link the pager to the tab strip and bind
 * the service. When the view model raises dismissEvent, a bottom file menu opens once camera and
 * storage permissions are held. Each menu choice goes through a view model permission check whose
 * callback carries the next action, such as opening the file picker or the picture picker. Picked
 * or captured files come back through onActivityResult, which holds an upload back until the
 * service has connected.
 */
package com.renraren.investmentmanager.view.activitys.financing;

import android.Manifest;
import android.app.Activity;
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.adapter.TitledFragmentPagerAdapter;
import com.renraren.investmentmanager.view.fragment.financing.FinancingClientContactFragment;
import com.renraren.investmentmanager.view.fragment.financing.FinancingClientFileFragment;
import com.renraren.investmentmanager.view.fragment.financing.FinancingClientInfoFragment;
import com.renraren.investmentmanager.view.fragment.financing.FinancingCooperationFragment;
import com.renraren.investmentmanager.view.fragment.financing.FinancingShareholderFragment;
import com.renraren.investmentmanager.view.fragment.financing.FinancingVisitFragment;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.FinancingClientInfoViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityFinancingClientInfoBinding;
import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Acts as the click listener for the bottom file menu dialog, so every tap on that menu arrives in
 * onClick below.
 */
public class FinancingClientInfoActivity extends XBaseActivity<ActivityFinancingClientInfoBinding, FinancingClientInfoViewModel> implements OnClickListener {


    /**
     * Tab titles are resolved once, when the activity object is built. Their order must match the
     * order initData adds the fragments, because the adapter pairs titles and fragments by index.
     */
    private String[] mTitles = {ResourceUtils.getStringById(R.string.client_information)
            , ResourceUtils.getStringById(R.string.client_contact_person)
            , ResourceUtils.getStringById(R.string.shareholder_information)
            , ResourceUtils.getStringById(R.string.client_document)
            , ResourceUtils.getStringById(R.string.visit_record)
            , ResourceUtils.getStringById(R.string.cooperation_record)
    };
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FileService.FileBinder mMyBinder;
    /**
     * Set by onActivityResult when a result arrives before the service connects, then run and
     * cleared in onServiceConnected.
     */
    private Runnable mPendingResult;
    private int clientId;
    private String clientName;
    private AlertDialog mAlertDialog;
    private AlertDialog.Builder mBuilder;
    /**
     * Kept so results for UPLOAD_NEW_CODE can be handed straight to the document tab.
     */
    private FinancingClientFileFragment fileFragment;

    /**
     * Stores the binder and handles a result that came before it. mMyBinder stays null until the
     * service connects, and nothing here clears it on disconnect.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds only for the local binder that FileService returns to a client in the
            // same process.
            FileService.FileBinder fileBinder = (FileService.FileBinder) service;
            mMyBinder = fileBinder;
            // A result that arrived early is replayed now that the binder is set. It is then
            // cleared so it runs only once.
            if (mPendingResult != null) {
                mPendingResult.run();
                mPendingResult = null;
            }
        }
    };


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_financing_client_info;
    }

    @Override
    public int initVariableId() {
        return 32;
    }


    @Override
    public void initData() {
        super.initData();

        viewModel.clientName(clientName);
        Bundle bundle = new Bundle();

        // All six fragments get the same arguments: the client id, the client name and a fixed
        // financing type.
        bundle.putInt("client_id", clientId);
        bundle.putInt("finnacing_type", 7010);
        bundle.putString("client_name", clientName);
        FinancingClientInfoFragment financingClientInfoFragment = new FinancingClientInfoFragment();
        FinancingClientContactFragment financingClientContactFragment = new FinancingClientContactFragment();
        FinancingShareholderFragment financingShareholderFragment = new FinancingShareholderFragment();
        fileFragment = new FinancingClientFileFragment();
        FinancingVisitFragment financingVisitFragment = new FinancingVisitFragment();
        FinancingCooperationFragment financingCooperationFragment = new FinancingCooperationFragment();

        financingClientInfoFragment.setArguments(bundle);
        financingClientContactFragment.setArguments(bundle);
        financingShareholderFragment.setArguments(bundle);
        fileFragment.setArguments(bundle);
        financingVisitFragment.setArguments(bundle);
        financingCooperationFragment.setArguments(bundle);


        // The add order sets the tab order, so index 3 is fileFragment, which lines up with the
        // client document title in mTitles.
        mFragments.add(financingClientInfoFragment);
        mFragments.add(financingClientContactFragment);
        mFragments.add(financingShareholderFragment);
        mFragments.add(fileFragment);
        mFragments.add(financingVisitFragment);
        mFragments.add(financingCooperationFragment);

        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);

        binding.viewPager.setAdapter(adapter);

        // A limit equal to the page count, six, keeps every tab's fragment alive while the user
        // swipes between tabs.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());

        binding.tabLayout.setViewPager(binding.viewPager);

        binding.tabLayout.setCurrentTab(0);
        // The builder is created once here and reused by showRenameDialog, so that dialog needs
        // initData to have run first.
        mBuilder = new AlertDialog.Builder(this, R.style.mdialog);
        Intent service = new Intent(this, FileService.class);
        // Binding completes asynchronously, and mMyBinder is null until onServiceConnected runs,
        // which is why onActivityResult may defer. onDestroy unbinds the service.
        bindService(service, mServiceConnection, BIND_AUTO_CREATE);


    }


    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();

        // The launching intent must carry extras. A missing client_id reads as 0 and a missing
        // client_name as null. Both values must be set before initData reads them.
        clientId = extras.getInt("client_id");
        clientName = extras.getString("client_name");

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // A tab tap moves the pager, and the page listener below moves the tab back, so the two
        // stay in step whichever one the user touches.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
                // Tells the view model which tab is now showing for this client, as an index from
                // 0 to 5 in mTitles order.
                viewModel.setType(clientId, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The Boolean sent with the event is never read, so any emission opens the file menu.
        viewModel.dismissEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isUploadNewVersion) {
                // If both permissions are already held, the menu opens at once. Otherwise it opens
                // only after the request reports that every permission was granted.
                if (selfPermissionGranted(Manifest.permission.CAMERA)
                        && selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    LikeIOSDialog dialog1 = new LikeIOSDialog(FinancingClientInfoActivity.this, R.layout.dialog_file_more__layout);
                    dialog1.setOnClickListener(FinancingClientInfoActivity.this);
                    dialog1.show(Gravity.BOTTOM);
                } else {
                    checkPermissions(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // With a partial grant, where all is false, no menu is shown.
                            if (all) {
                                LikeIOSDialog dialog1 = new LikeIOSDialog(FinancingClientInfoActivity.this, R.layout.dialog_file_more__layout);
                                dialog1.setOnClickListener(FinancingClientInfoActivity.this);
                                dialog1.show(Gravity.BOTTOM);
                            }

                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(FinancingClientInfoActivity.this, permissions);
                            }
                            // The toast appears on every denial, including after the settings page
                            // has been opened.
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                        }
                    });

                }


            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result returns before the deferral check, so it is never queued.
        if (resultCode == Activity.RESULT_CANCELED) {//取消返回
            return;
        }
        // The upload branches below need the bound service, so they wait until it connects.
        if (mMyBinder == null && requestCode != UPLOAD_NEW_CODE) {
            // The lambda captures all three arguments and re-enters this method from
            // onServiceConnected. UPLOAD_NEW_CODE is left out because its branch goes to
            // fileFragment, not to the binder.
            mPendingResult = () -> onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Request 400 comes from captureImage. This is the only branch that also requires
        // RESULT_OK; the others only exclude RESULT_CANCELED.
        if (resultCode == Activity.RESULT_OK && requestCode == 400) {
            // mFileName is the path captureImage gave the camera. amendRotatePhoto returns the
            // path of the photo to upload, which then becomes mFile.
            String path = PhotoUtils.amendRotatePhoto(mFileName, FinancingClientInfoActivity.this);
            mFile = new File(path);
            if (FileUtils.isFileCanUpload(mFile)) {
                // All three upload branches pass the same arguments to upLoadFile except the file.
                // Each one files the upload under clientId, in a folder named clientName plus a
                // fixed suffix.
                mMyBinder.upLoadFile(mFile, 0, 0,
                        "", 2, "上传新文件",
                        null, clientName + "根目录", clientId,
                        "1", viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO);
            } else {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_selected_file_does_not_support_upload));
            }
        }
        // REQUEST_CODE_CHOOSE comes from pickLocalFile, which allows up to ten files. The branches
        // here are separate ifs, but each tests a different code, so only one can match.
        if (requestCode == REQUEST_CODE_CHOOSE) {
            ArrayList<EssFile> essFiles = data.getParcelableArrayListExtra("extra_result_selection");
            // A null or empty selection ends the method here.
            if (CollectionUtils.isEmpty(essFiles)) {
                return;
            }
            // Each file is checked on its own, so an unsupported file only shows a toast while the
            // rest still upload. For example, three picked files with one unsupported give two
            // uploads and one toast.
            for (EssFile file : essFiles) {
                File file1 = file.getFile();
                if (FileUtils.isFileCanUpload(file1)) {
                    mMyBinder.upLoadFile(file1, 0, 0,
                            "", 2, "上传新文件",
                            null, clientName + "根目录", clientId,
                            "1", viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO);
                } else {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_selected_file_does_not_support_upload));
                }
            }

        }

        // This branch hands the result to the document fragment and needs no binder, which is why
        // it is exempt from deferral above.
        if (requestCode == UPLOAD_NEW_CODE) {
            fileFragment.uploadFile(data);
        }
        if (requestCode == 101) {


            if (data == null) {
                return;
            }

            // FileUtils.checkFile turns the result intent into a file path, and the path is logged
            // before the upload check.
            String path = FileUtils.checkFile(data);
            File file = new File(path);
            LogUtils.e(path);
            if (FileUtils.isFileCanUpload(file)) {
                mMyBinder.upLoadFile(file, 0, 0,
                        "", 2, "上传新文件",
                        null, clientName + "根目录", clientId,
                        "1", viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO);
            } else {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_selected_file_does_not_support_upload));
            }


        }


    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            // Every menu item closes the menu first. The upload items then pass -1 and a callback
            // to checkFileUploadPermission, and the callback carries the action to take next.
            case R.id.tv_opencam_upload:

                dialog.dismiss();
                viewModel.checkFileUploadPermission(-1, new ClientInfoSaveCallback(this));
                break;
            case R.id.tv_new_dir:

                dialog.dismiss();
                viewModel.checkFileCreatePermission(new ClientInfoLoadCallback(this));
                break;
            // LocalFileUploadCallback leads on to pickLocalFile.
            case R.id.tv_locolfile_upload:
                dialog.dismiss();
                viewModel.checkFileUploadPermission(-1, new LocalFileUploadCallback(this));


                break;
            // OpenPictureCallback leads on to pickPicture.
            case R.id.tv_selectpic_upload:
                dialog.dismiss();
                viewModel.checkFileUploadPermission(-1, new OpenPictureCallback(this));
                break;


            case R.id.btn_file_cancel:
                dialog.dismiss();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // The service is unbound before super.onDestroy, pairing the bindService call in initData.
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    @Override
    public FinancingClientInfoViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(FinancingClientInfoViewModel.class);
    }


    /**
     * Request codes for the file picker and for results forwarded to fileFragment.
     * onActivityResult also answers the literal codes 400 and 101.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    private static final int UPLOAD_NEW_CODE = 24;
    /**
     * Written by captureImage and read back when request 400 returns.
     */
    private String mFileName;
    private File mFile;


    /**
     * The Void parameter matches the value OpenPictureCallback casts and passes in. It can only be
     * null and is ignored.
     */
    public void pickPicture(Void v) {
        openPicture();
    }

    /**
     * Opens a dialog that names a new folder for this client. mBuilder must already exist from
     * initData.
     */
    public void showRenameDialog(Void v) {
        View view = View.inflate(this, R.layout.dialog_rename, null);
        ClearEditText name = view.findViewById(R.id.et_rename);
        // RDInputFilter runs first, then the LengthFilter caps names at 250 characters.
        name.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(250)});
        name.setHeight(SizeUtils.dp2px(36));

        TextView title = view.findViewById(R.id.tv_rename);

        title.setText(ResourceUtils.getStringById(R.string.new_file_folder));
        name.setHint(ResourceUtils.getStringById(R.string.please_enter_the_file_folder_name));
        view.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only name shows a toast and keeps the dialog open.
                // Otherwise the trimmed name goes to createNewDir for clientId and the dialog
                // closes.
                if (TextUtils.isEmpty(name.getText().toString().trim())) {

                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_name_of_file_or_file_folder__cannot_be_empty));
                    return;
                }

                viewModel.createNewDir(clientId,
                        name.getText().toString().trim(), "", 1);
                mAlertDialog.dismiss();


            }
        });


        // Both buttons dismiss through the mAlertDialog field, which create below replaces every
        // time the dialog is shown.
        view.findViewById(R.id.tv_no).setOnClickListener((v1) -> mAlertDialog.dismiss());
        mBuilder.setView(view);
        mAlertDialog = mBuilder.create();
        mAlertDialog.show();
    }


    public void captureImage(Void v) {
        // 拍照
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The current time in milliseconds keeps photo names apart: PHOTO_DIR, then the
        // millisecond count, then ".jpg".
        mFileName = PathConstants.PHOTO_DIR + System.currentTimeMillis() + ".jpg";
        File file = new File(mFileName);
        Uri uri;
        // 7.0 之后不允许暴露 file的路径
        // 所以需要用provider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority string must match the FileProvider declared for this app, or
            // getUriForFile throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The camera writes to the given uri. That is why request 400 reads the photo from
        // mFileName and not from the returned intent.
        startActivityForResult(intent, 400);

    }


    /**
     * Offers at most ten files of the listed extensions. The selection comes back under
     * REQUEST_CODE_CHOOSE, in the extra_result_selection list.
     */
    public void pickLocalFile(Void v) {
        FilePicker.from(this)
                .chooseForMimeType()
                .setMaxCount(10)
                .setFileTypes("pdf", "jpg", "docx", "xlsx", "doc", "png", "txt", "zip", "mp4", "csv")
                .requestCode(REQUEST_CODE_CHOOSE).start();


    }


}

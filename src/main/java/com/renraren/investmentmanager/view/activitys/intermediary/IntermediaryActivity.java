/*
 * Shows one intermediary record, taken from the launching intent, as a five-page tabbed screen,
 * and uploads files for that record through a bound FileService. initParam reads the record, and
 * initData then builds the fragments, pager and tabs from it and starts binding the service. A
 * dismissEvent from the ViewModel opens a bottom action sheet once camera and storage permissions
 * are held. The sheet's buttons start the camera, a gallery or file picker, or a new-folder
 * dialog. onActivityResult sorts the returned results by request code and hands each file to the
 * service binder for upload, tagged with the record's id and name.
 */
package com.renraren.investmentmanager.view.activitys.intermediary;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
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
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.SearchInterMediaryBean;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.MediaGalleryManager;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.file.LocalAlbumActivity;
import com.renraren.investmentmanager.view.adapter.TitledFragmentPagerAdapter;
import com.renraren.investmentmanager.view.fragment.financing.FinancingClientContactFragment;
import com.renraren.investmentmanager.view.fragment.financing.FinancingClientFileFragment;
import com.renraren.investmentmanager.view.fragment.financing.FinancingCooperationFragment;
import com.renraren.investmentmanager.view.fragment.financing.FinancingVisitFragment;
import com.renraren.investmentmanager.view.fragment.intermediary.IntermediaryInfoFragment;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.IntermediaryViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.IntermediaryBindingBase;
import com.flyco.tablayout.listener.OnTabSelectListener;
import unnamed.TabProvider;

public class IntermediaryActivity extends XBaseActivity<IntermediaryBindingBase, IntermediaryViewModel> implements OnClickListener {

    /**
     * Record read from the "intermediary_data" extra; its id and name feed the fragment arguments,
     * every upload, folder creation and the album intent, so initParam must have run before any of
     * those.
     */
    private SearchInterMediaryBean.ListBean mInterMediary;
    /**
     * Five tab titles, paired by position with the five fragments added in initData, so both must
     * keep the same order.
     */
    private  String [] mTitles = {
                ResourceUtils.getStringById(R.string.client_information),
                ResourceUtils.getStringById(R.string.agency_contact),
                ResourceUtils.getStringById(R.string.client_document),
                ResourceUtils.getStringById(R.string.visit_record),
                ResourceUtils.getStringById(R.string.cooperation_record)
        };
    private ArrayList<TabProvider> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();




    /**
     * 客户文档Fragment
     */
    private FinancingClientFileFragment fileFragment;

    /**
     * Passed to FilePicker, and matched again in onActivityResult; UPLOAD_NEW_CODE results are
     * only forwarded to fileFragment.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private static final int UPLOAD_NEW_CODE = 24;

    /**
     * Built once in initData and reused for each new-folder dialog; mAlertDialog holds the most
     * recently created dialog so its Yes/No handlers can dismiss it.
     */
    private AlertDialog.Builder mBuilder;
    private AlertDialog mAlertDialog;
    /**
     * Camera output path, set in onClick just before the camera starts and read back when request
     * 400 returns; the two steps share it through this field.
     */
    private String mFileName;
    private File mFile;
    /**
     * Set in onServiceConnected and used for every upload in onActivityResult.
     */
    private FileService.FileBinder mMyBinder;
    @Override
    public void initParam() {
        super.initParam();
        // getExtras() gives null when the intent has no extras, so a launch without this bundle
        // throws here, as does a value of another type.
        mInterMediary = (SearchInterMediaryBean.ListBean) getIntent().getExtras().getSerializable("intermediary_data");

    }

    @Override
    public void initData() {
        super.initData();
        viewModel.clientName(mInterMediary.name);
        // One Bundle instance becomes the arguments of all five fragments, so they all read the
        // same keys: the whole record, client_id, finnacing_type and client_name.
        Bundle bundle = new Bundle();
        bundle.putSerializable("intermediary_data",mInterMediary);
        bundle.putInt("client_id",mInterMediary.id);
        bundle.putInt("finnacing_type",7012);
        bundle.putString("client_name", mInterMediary.name);

        Fragment infoFragment = new IntermediaryInfoFragment();
        Fragment financingClientContactFragment = new FinancingClientContactFragment();
        // Kept in a field as well as in the list so onActivityResult can pass UPLOAD_NEW_CODE
        // results to it.
        fileFragment = new FinancingClientFileFragment();
        Fragment financingVisitFragment = new FinancingVisitFragment();
        Fragment financingCooperationFragment = new FinancingCooperationFragment();

        infoFragment.setArguments(bundle);
        financingClientContactFragment.setArguments(bundle);
        fileFragment.setArguments(bundle);
        financingVisitFragment.setArguments(bundle);
        financingCooperationFragment.setArguments(bundle);
        mFragments.add(infoFragment);
        mFragments.add(financingClientContactFragment);
        mFragments.add(fileFragment);
        mFragments.add(financingVisitFragment);
        mFragments.add(financingCooperationFragment);

        // The adapter gets the fragment list and the title array and matches them by index.
        binding.viewPager.setAdapter(new TitledFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        binding.tabLayout.setViewPager(binding.viewPager);
        // With the limit equal to the page count (5), the pager keeps every page's fragment alive
        // instead of destroying pages far from the current one.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        // Selecting tab 1 and then tab 0 leaves tab 0 selected when the screen first shows.
        binding.tabLayout.setCurrentTab(1);
        binding.tabLayout.setCurrentTab(0);

        mBuilder = new AlertDialog.Builder(IntermediaryActivity.this,R.style.mdialog);
        //绑定文件服务
        Intent intent = new Intent(this, FileService.class);
        // Binding is asynchronous: mMyBinder stays unset until onServiceConnected runs, and
        // onDestroy undoes this bind.
        bindService(intent,mServiceConnection, Service.BIND_AUTO_CREATE);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_intermediary_info;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //tabLayout的监听事件
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //viewpager的监听事件
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each page change sends the record id and the new page index to the ViewModel and
                // moves the tab strip to match.
                viewModel.setType(mInterMediary.id,i);
                binding.tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The Boolean value is ignored; every emission opens the upload action sheet, with this
        // activity as its DialogPlus click handler.
        viewModel.dismissEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // If both permissions are already held, the sheet opens at once; otherwise they
                // are requested first and the sheet opens from the callback.
                if (selfPermissionGranted(Manifest.permission.CAMERA) && selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    LikeIOSDialog likeIOSDialog = new LikeIOSDialog(IntermediaryActivity.this, R.layout.dialog_file_more__layout);
                    likeIOSDialog.setOnClickListener(IntermediaryActivity.this);
                    likeIOSDialog.show(Gravity.BOTTOM);
                } else {
                    checkPermissions(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The sheet opens only when every requested permission was granted; a
                            // partial grant shows nothing.
                            if (all) {
                                LikeIOSDialog likeIOSDialog = new LikeIOSDialog(IntermediaryActivity.this, R.layout.dialog_file_more__layout);
                                likeIOSDialog.setOnClickListener(IntermediaryActivity.this);
                                likeIOSDialog.show(Gravity.BOTTOM);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // When the user chose never to be asked again, the permission settings
                            // page opens; the toast is shown whether or not that happens.
                            if (never) {
                                XXPermissions.startPermissionActivity(IntermediaryActivity.this, permissions);
                            }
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
        // A cancelled result leaves at once, and any other code that is not RESULT_OK fails the
        // next check, so it does nothing either.
        if(resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        // These are separate if blocks rather than else-if, but a single request code can match
        // only one of them.
        if (resultCode == Activity.RESULT_OK) {
            // 400 is the code used when onClick starts the camera; the photo is at mFileName, and
            // amendRotatePhoto returns the path to upload, which may differ from the input.
            if (requestCode == 400) {
                String filePath = mFileName;
                filePath = PhotoUtils.amendRotatePhoto(filePath, IntermediaryActivity.this);
                File file = new File(filePath);
                mFile = file;

                // Files that fail isFileCanUpload are not sent, and the user gets a toast instead;
                // the folder label is the record name plus a fixed suffix.
                if (FileUtils.isFileCanUpload(file)) {
                    mMyBinder.upLoadFile(file, 0,0,"",2, "\u4e0a\u4f20\u65b0\u6587\u4ef6",null,mInterMediary.name + "\u6839\u76ee\u5f55",mInterMediary.id,"3",viewModel.getUserId(),viewModel.getOrgId(), DocumentUploadLocation.PHOTO);
                } else {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_selected_file_does_not_support_upload));
                }
            }

            if (requestCode == REQUEST_CODE_CHOOSE) {
                // A missing intent or an empty selection ends handling without any message.
                if (data == null) { return; }
                ArrayList<EssFile> files = data.getParcelableArrayListExtra(
                        "extra_result_selection");
                if (CollectionUtils.isEmpty(files)) { return; }
                // Each picked file is checked on its own, so one unsupported file shows a toast
                // while the others still upload, tagged EXTERNAL_DOCUMENT.
                for (EssFile essFile: files) {
                    File file = essFile.getFile();
                    if (FileUtils.isFileCanUpload(file)) {
                        mMyBinder.upLoadFile(file, 0,0,"",2
                                , "\u4e0a\u4f20\u65b0\u6587\u4ef6",null,mInterMediary.name + "\u6839\u76ee\u5f55"
                                ,mInterMediary.id,"3",viewModel.getUserId(),viewModel.getOrgId(), DocumentUploadLocation.EXTERNAL_DOCUMENT);
                    } else {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_selected_file_does_not_support_upload));
                    }
                }
            }

            if (requestCode == UPLOAD_NEW_CODE) {
                // The whole result intent goes to the document fragment, which does its own upload
                // handling.
                fileFragment.uploadFile(data);
            }

            if (requestCode == 101) {
                if (data == null) {
                    return;
                }
                // The path is pulled from the result intent by FileUtils.checkFile, and the file
                // is uploaded with the PHOTO location.
                String filePath = FileUtils.checkFile(data);
                File file = new File(filePath);
                mMyBinder.upLoadFile(file, 0,0,"",2
                        , "\u4e0a\u4f20\u65b0\u6587\u4ef6",null,mInterMediary.name + "\u6839\u76ee\u5f55"
                        ,mInterMediary.id,"3",viewModel.getUserId(),viewModel.getOrgId(), DocumentUploadLocation.PHOTO);
            }
        }
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // Every sheet option dismisses the sheet first; the upload and folder options then run
        // only if the ViewModel's permission check calls the callback.
        switch (view.getId()) {
            case R.id.btn_file_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_opencam_upload:
                dialog.dismiss();
                viewModel.checkFileUploadPermission(new ActionCallback<Void>() {
                    @Override
                    public void call(Void unused) {
                        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");

                        // A millisecond timestamp gives each capture its own .jpg name under
                        // PHOTO_DIR.
                        mFileName = PathConstants.PHOTO_DIR + System.currentTimeMillis() + ".jpg";

                        Uri imageUri;
                        // From API 24 on, the camera app must get a content Uri from the
                        // FileProvider whose authority is the package name plus ".fileprovider";
                        // older versions accept a plain file Uri.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //如果在Android7.0以上,使用FileProvider获取Uri
                            imageUri = FileProvider.getUriForFile(IntermediaryActivity.this,
                                    getPackageName() + ".fileprovider", new File(mFileName));
                        } else {
                            imageUri = Uri.fromFile(new File(mFileName));
                        }
                        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        // The result comes back to onActivityResult with code 400.
                        startActivityForResult(getImageByCamera, 400);
                    }

                });

                break;
            case R.id.tv_selectpic_upload:
                dialog.dismiss();
                viewModel.checkFileUploadPermission(new ActionCallback<Void>() {
                    @Override
                    public void call(Void unused) {
                        openPicture();
                    }
                });
                break;
            case R.id.tv_locolfile_upload:
                    dialog.dismiss();
                viewModel.checkFileUploadPermission(new ActionCallback<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Up to 10 files with the listed extensions can be picked; the choice
                        // returns under REQUEST_CODE_CHOOSE in the "extra_result_selection" extra.
                        FilePicker.from(IntermediaryActivity.this)
                                .chooseForMimeType()
                                .setMaxCount(10)
                                .setFileTypes("pdf"
                                        ,"jpg"
                                        ,"docx"
                                        ,"xlsx"
                                        ,"doc"
                                        ,"png"
                                        ,"txt"
                                        ,"zip"
                                        ,"mp4"
                                        ,"csv")
                                .requestCode(REQUEST_CODE_CHOOSE)
                                .start();
                    }
                });
                break;
            case R.id.tv_new_dir:
                dialog.dismiss();
                viewModel.checkFileCreatePermission(new ActionCallback<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        // The dialog view is inflated again for each use, so no text carries over
                        // from an earlier folder name.
                        View view = View.inflate(IntermediaryActivity.this, R.layout.dialog_rename, null);
                        ClearEditText ed = view.findViewById(R.id.et_rename);
                        // Input passes through RDInputFilter and is capped at 250 characters.
                        ed.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(250)});
                        ed.setHeight(SizeUtils.dp2px(36.0F));
                        TextView tv_create_title = view.findViewById(R.id.tv_rename);
                        tv_create_title.setText(ResourceUtils.getStringById(R.string.new_file_folder));
                        ed.setHint(ResourceUtils.getStringById(R.string.please_enter_the_file_folder_name));
                        View yes = view.findViewById(R.id.tv_yes);
                        View no = view.findViewById(R.id.tv_no);
                        yes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A name that is empty after trimming only shows a toast and
                                // leaves the dialog open for another try.
                                if (TextUtils.isEmpty(ed.getText().toString().trim())) {
                                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_name_of_file_or_file_folder__cannot_be_empty));
                                } else {
                                    mAlertDialog.dismiss();
                                    //创建文件夹
                                    viewModel.createNewDir(mInterMediary.id,ed.getText().toString().trim(),"", 1);
                                }
                            }
                        });
                        no.setOnClickListener((view1 -> mAlertDialog.dismiss()));
                        mBuilder.setView(view);
                        // mAlertDialog is assigned before the dialog shows, and the Yes/No
                        // handlers run only on a later click, so they always find this dialog.
                        mAlertDialog = mBuilder.create();
                        mAlertDialog.show();
                    }
                });

                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the connection made in initData before the base class tears the activity down.
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    /**
     * MediaGalleryManager is initialised on the schedulers supplied by RxHelper.rxSchedulerHelper,
     * and LocalAlbumActivity opens only after that emission arrives.
     */
    public void openMyPicture() {
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws
                            Exception {
                        MediaGalleryManager.init(TouHangApplication.sContext);
                        // The emitted empty string is only a signal; onNext ignores its value.
                        emitter.onNext("");
                    }
                })
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        // The album screen gets zeroed project and parent ids, the record's id and
                        // labelled name, and the user and org ids from the ViewModel.
                        Intent intent = new Intent(IntermediaryActivity .this, LocalAlbumActivity.class);
                        intent.putExtra("project_id",0);
                        intent.putExtra("parent_id",0);
                        intent.putExtra("DOCTYPE",2);
                        intent.putExtra("is_Version",false);
                        intent.putExtra("project_or_client",2);
                        intent.putExtra("client_id",mInterMediary.id);
                        intent.putExtra("crm_type","3");
                        intent.putExtra("client_name",mInterMediary.name + "\u6839\u76ee\u5f55");
                        intent.putExtra("USER_ID",viewModel.getUserId());
                        intent.putExtra("org_id",viewModel.getOrgId());
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the trace is printed and the album never opens; the user sees
                        // nothing.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works because FileService hands back its FileBinder to clients in this
            // process; a different binder type would throw here.
            FileService.FileBinder fileBinder = (FileService.FileBinder) service;
            mMyBinder = fileBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public IntermediaryViewModel initViewModel() {
        // Because the ViewModel is scoped to this activity through the shared factory, the same
        // instance survives configuration changes.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(IntermediaryViewModel.class);
    }
}

/*
 * Shows one individual client's details as four swipeable tabs, and lets the user upload photos or
 * documents into that client's root folder or create a folder there. The client record is read
 * from the launching intent in initParam. initData then reads it, so initParam has to run first;
 * initData builds the fragments from one shared argument bundle and binds FileService. Every
 * upload goes through the bound FileService binder. An activity result that needs the binder but
 * arrives before the service connects is stored in mPendingResult and replayed from
 * onServiceConnected. The camera photo path is kept in the instance state so it survives the
 * activity being recreated.
 */
package com.renraren.investmentmanager.view.activitys.person;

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
import com.renraren.investmentmanager.bean.IndividualBean;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.MediaGalleryManager;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.file.LocalAlbumActivity;
import com.renraren.investmentmanager.view.adapter.TitledFragmentPagerAdapter;
import com.renraren.investmentmanager.view.fragment.financing.FinancingClientContactFragment;
import com.renraren.investmentmanager.view.fragment.financing.FinancingClientFileFragment;
import com.renraren.investmentmanager.view.fragment.financing.FinancingVisitFragment;
import com.renraren.investmentmanager.view.fragment.person.PersonInfoFragment;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.PersonViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityPersonClientInfoBinding;
import com.flyco.tablayout.listener.OnTabSelectListener;
import unnamed.TabProvider;

/**
 * 个人客户信息
 *
 */
public class PersonActivity extends XBaseActivity<ActivityPersonClientInfoBinding, PersonViewModel>
        implements OnClickListener {
    /*tab名称*/
    private String[] mTitles = {
            ResourceUtils.getStringById(R.string.client_information),
            ResourceUtils.getStringById(R.string.client_contact_person),
            ResourceUtils.getStringById(R.string.client_document),
            ResourceUtils.getStringById(R.string.visit_record)
    };

    //tab列表
    private ArrayList<TabProvider> mTabEntities = new ArrayList<>();

    /**
     * Null until initParam reads it from the intent. initData, the page listener, every upload
     * call and the album launch read its id and name.
     */
    private IndividualBean.ListBean mPerson;                //客户数据
    /**
     * Kept apart from mFragments so that UPLOAD_NEW_CODE results can be forwarded to this fragment
     * directly.
     */
    private FinancingClientFileFragment fileFragment;
    private ArrayList<Fragment> mFragments = new ArrayList<>();//fragment列表

    /**
     * Request codes for activity results. The camera (400) and the path handled under 101 use
     * literal codes in onActivityResult instead.
     */
    private static final int UPLOAD_NEW_CODE = 24;
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Full path of the photo the camera is asked to write. It is set just before the camera starts
     * and read back when result 400 arrives.
     */
    private String mFileName;            //拍照保存路径名称
    /**
     * Null until onServiceConnected. onActivityResult defers binder-dependent results while it is
     * still null.
     */
    private FileService.FileBinder mMyBinder;
    /**
     * Holds at most one deferred result. A second early result overwrites the first, so only the
     * latest one is replayed.
     */
    private Runnable mPendingResult;

    /**
     * One builder is reused for every new-folder dialog. mAlertDialog always points to the most
     * recently created dialog, which its own buttons dismiss.
     */
    private AlertDialog.Builder mBuilder;
    private AlertDialog mAlertDialog;


    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to FileService.FileBinder, so it only works while the service
            // runs in this process and returns that binder type.
            FileService.FileBinder binder = (FileService.FileBinder) service;
            mMyBinder = binder;
            // The field is cleared before the result is replayed. The replayed onActivityResult
            // now sees a non-null binder and goes on to the upload instead of deferring again.
            if (mPendingResult != null) {
                Runnable pending = mPendingResult;
                mPendingResult = null;
                pending.run();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    /**
     * Holds the orientation-corrected photo file from the last camera upload.
     */
    private File mFile;


    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
        viewModel.clientName(mPerson.name);
        // The same Bundle instance is passed to all four fragments, so each one receives the same
        // client record, id, name and type value.
        Bundle bundle = new Bundle();
        bundle.putSerializable("person_data", mPerson);
        bundle.putInt("client_id", mPerson.id);
        bundle.putInt("finnacing_type", 7011);
        bundle.putString("client_name", mPerson.name);

        Fragment personInfoFragment = new PersonInfoFragment();
        Fragment contactPersonFragment = new FinancingClientContactFragment();
        fileFragment = new FinancingClientFileFragment();
        Fragment visitFragment = new FinancingVisitFragment();

        personInfoFragment.setArguments(bundle);
        contactPersonFragment.setArguments(bundle);
        fileFragment.setArguments(bundle);
        visitFragment.setArguments(bundle);
        mFragments.add(personInfoFragment);
        mFragments.add(contactPersonFragment);
        mFragments.add(fileFragment);
        mFragments.add(visitFragment);


        // The adapter pairs fragments and titles by index. The four fragments are added in the
        // same order as the four entries of mTitles.
        binding.viewPager.setAdapter(new TitledFragmentPagerAdapter(
                getSupportFragmentManager(), mFragments, mTitles));

        // The limit equals the page count (4), so every tab fragment stays alive while the user
        // swipes between tabs.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.tabLayout.setViewPager(binding.viewPager);
        // Selecting tab 1 and then tab 0 leaves the first tab selected, and it does so through an
        // actual change of selection.
        binding.tabLayout.setCurrentTab(1);
        binding.tabLayout.setCurrentTab(0);

        mBuilder = new AlertDialog.Builder(this, R.style.mdialog);
        // Binding is asynchronous. mMyBinder stays null until onServiceConnected, so an upload
        // result that arrives before it waits for it. The binding is released in onDestroy.
        bindService(new Intent(this, FileService.class), mServiceConnection, BIND_AUTO_CREATE);

    }

    @Override
    public void initParam() {
        super.initParam();
        // The launching intent must carry a serializable "person_data" extra of type
        // IndividualBean.ListBean. Every later use of mPerson depends on it.
        mPerson = (IndividualBean.ListBean) getIntent().getExtras().getSerializable("person_data");

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Tells the view model which page is showing, keyed by the client id, and keeps
                // the tab strip in step when the user swipes.
                viewModel.setType(mPerson.id, position);
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Each emission of searchCompleted opens the upload menu. The Boolean value itself is not
        // read.
        viewModel.searchCompleted.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Both the camera and the storage permission must be held before the bottom menu
                // is shown. Otherwise the user is asked for them first.
                if (selfPermissionGranted(Manifest.permission.CAMERA) && selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    LikeIOSDialog mDialog = new LikeIOSDialog(PersonActivity.this, R.layout.dialog_file_more__layout);
                    mDialog.setOnClickListener(PersonActivity.this);
                    mDialog.show(Gravity.BOTTOM);
                } else {
                    checkPermissions(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The menu opens only when every requested permission was granted. A
                            // partial grant shows nothing.
                            if (all) {
                                LikeIOSDialog mDialog = new LikeIOSDialog(PersonActivity.this, R.layout.dialog_file_more__layout);
                                mDialog.setOnClickListener(PersonActivity.this);
                                mDialog.show(Gravity.BOTTOM);
                            }
                        }
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // When a permission is denied permanently, the system settings page is
                            // opened. The toast is shown in both cases.
                            if (never) {
                                XXPermissions.startPermissionActivity(PersonActivity.this, permissions);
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
        // Only successful results for the three codes that call mMyBinder are deferred.
        // UPLOAD_NEW_CODE goes to the fragment and does not need the binder. For example, if the
        // camera returns 400 before the service connects, the call is stored and replayed once the
        // binder arrives.
        if (mMyBinder == null && resultCode == Activity.RESULT_OK
                && (requestCode == 400 || requestCode == REQUEST_CODE_CHOOSE || requestCode == 101)) {
            mPendingResult = () -> onActivityResult(requestCode, resultCode, data);
            return;
        }
        // The super call sits after the deferral check, so a deferred result reaches super only
        // once, when it is replayed.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 400) {
                // amendRotatePhoto returns the path of the rotation-corrected photo. That path,
                // not mFileName, is the one uploaded.
                String s = PhotoUtils.amendRotatePhoto(mFileName, this);
                mFile = new File(s);
                if (FileUtils.isFileCanUpload(mFile)) {
                    // The three upload calls pass the same target arguments: the client id and a
                    // root folder label built from the client name. Camera and album uploads are
                    // tagged PHOTO; picker uploads are tagged DOCUMENT.
                    mMyBinder.upLoadFile(mFile, 0, 0, "", 2, "上传新文件",
                            null, mPerson.name + "根目录", mPerson.id, "2", viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO);
                } else {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_selected_file_does_not_support_upload));
                }
            }
            if (requestCode == REQUEST_CODE_CHOOSE) {
                if (data == null) {
                    return;
                }
                // Each picked file is checked on its own. A rejected file shows a toast and the
                // rest are still uploaded, so three files with one unsupported upload two and show
                // one toast.
                List<EssFile> essFiles = data.getParcelableArrayListExtra("extra_result_selection");
                if (CollectionUtils.isEmpty(essFiles)) {
                    return;
                }
                for (EssFile file : essFiles) {
                    File f = file.getFile();
                    if (FileUtils.isFileCanUpload(f)) {
                        mMyBinder.upLoadFile(f, 0, 0, "", 2, "上传新文件",
                                null, mPerson.name + "根目录", mPerson.id, "2", viewModel.getUserId(),
                                viewModel.getOrgId(), DocumentUploadLocation.DOCUMENT);
                    } else {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_selected_file_does_not_support_upload));
                    }
                }

            }
            if (requestCode == UPLOAD_NEW_CODE) {
                // Results from a new-file upload screen are passed straight to the file tab, which
                // handles them itself.
                fileFragment.uploadFile(data);
            }
            if (requestCode == 101) {        // 上传图片
                if (data == null) {
                    return;
                }
                // FileUtils.checkFile turns the returned intent into a file path, which is
                // uploaded without the isFileCanUpload check used by the other branches.
                String fromAlbum = FileUtils.checkFile(data);
                File file = new File(fromAlbum);
                mMyBinder.upLoadFile(file, 0, 0, "", 2, "上传新文件",
                        null, mPerson.name + "根目录", mPerson.id, "2", viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO);
            }

        }
    }

    @Override
    public void onClick(DialogPlus dialogPlus, View view) {
        // Handles clicks from the bottom menu. Every action first dismisses the menu, then asks
        // the view model for permission and runs only in the single-argument success callback.
        switch (view.getId()) {
            case R.id.btn_file_cancel:
                dialogPlus.dismiss();
                break;
            case R.id.tv_locolfile_upload:
                dialogPlus.dismiss();
                viewModel.checkFileUploadPermission(new ActionCallback<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Lets the user pick up to 10 files limited to the listed extensions. The
                        // selection comes back in onActivityResult under REQUEST_CODE_CHOOSE.
                        FilePicker.from(PersonActivity.this).chooseForMimeType().setMaxCount(10)
                                .setFileTypes("pdf", "jpg", "docx", "xlsx", "doc", "png", "txt", "zip", "mp4", "csv").requestCode(REQUEST_CODE_CHOOSE).start();
                    }

                    @Override
                    public void call(Void value, Throwable error) {
                        // The two-argument form is handed to CallbackUtil, which decides how it
                        // reaches the single-argument call.
                        CallbackUtil.invokeCallback(this, value, error);
                    }
                });
                break;
            case R.id.tv_new_dir:
                dialogPlus.dismiss();
                viewModel.checkFileCreatePermission(new ActionCallback<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        View view = View.inflate(PersonActivity.this, R.layout.dialog_rename, null);
                        ClearEditText et_rename = view.findViewById(R.id.et_rename);
                        // Names go through RDInputFilter and are capped at 250 characters.
                        et_rename.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(250)});
                        et_rename.setHeight(SizeUtils.dp2px(36));
                        TextView tv_rename = view.findViewById(R.id.tv_rename);
                        tv_rename.setText(ResourceUtils.getStringById(R.string.new_file_folder));
                        et_rename.setHint(ResourceUtils.getStringById(R.string.please_enter_the_file_folder_name));
                        view.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A name that is blank after trimming is rejected with a toast,
                                // and the dialog stays open.
                                if (TextUtils.isEmpty(et_rename.getText().toString().trim())) {
                                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_name_of_file_or_file_folder__cannot_be_empty));
                                    return;
                                }
                                // Creates the folder for this client using the trimmed name, then
                                // closes the dialog.
                                viewModel.createNewDir(mPerson.id, et_rename.getText().toString().trim(), "", 1);
                                mAlertDialog.dismiss();
                            }
                        });
                        View biao = view.findViewById(R.id.tv_no);
                        biao.setOnClickListener(view1 -> mAlertDialog.dismiss());
                        // setView replaces the previous content on the shared builder, so each
                        // dialog shows a freshly inflated layout.
                        mBuilder.setView(view);
                        mAlertDialog = mBuilder.create();
                        mAlertDialog.show();
                    }

                    @Override
                    public void call(Void value, Throwable error) {
                        CallbackUtil.invokeCallback(this, value, error);
                    }


                });

                break;
            case R.id.tv_opencam_upload:
                dialogPlus.dismiss();
                viewModel.checkFileUploadPermission(new ActionCallback<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        //跳转到系统的拍照界面
                        Intent intentPhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // 指定调用相机拍照后照片的储存路径
                        mFileName = PathConstants.PHOTO_DIR + System.currentTimeMillis() + ".jpg";

                        Uri fileUri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            fileUri = FileProvider.getUriForFile(PersonActivity.this,
                                    getPackageName() + ".fileprovider", new File(mFileName));
                        } else {
                            fileUri = Uri.fromFile(new File(mFileName));
                        }
                        intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                        startActivityForResult(intentPhoto, 400);
                    }

                    @Override
                    public void call(Void value, Throwable error) {
                        CallbackUtil.invokeCallback(this, value, error);
                    }


                });


                break;
            case R.id.tv_selectpic_upload:
                dialogPlus.dismiss();
                viewModel.checkFileUploadPermission(new ActionCallback<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Opens the picture chooser defined elsewhere in this class hierarchy.
                        openPicture();
                    }

                    @Override
                    public void call(Void value, Throwable error) {
                        CallbackUtil.invokeCallback(this, value, error);
                    }


                });

                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending photo path. This matters because the camera app may cause this
        // activity to be destroyed and recreated before result 400 arrives.
        outState.putString("photo_file_name", mFileName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mFileName = savedInstanceState.getString("photo_file_name");
    }

    @Override
    protected void onDestroy() {
        // Releases the binding made in initData before the base class tears the activity down.
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    //打开相册
    public void openMyPicture() {
        // MediaGalleryManager.init runs inside the observable, and RxHelper's transformer sets the
        // threads. After the single empty emission, the local album screen opens with this client
        // as the upload target. The emitter never calls onComplete.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                MediaGalleryManager.init(TouHangApplication.sContext);
                emitter.onNext("");
            }
        }).compose(RxHelper.rxSchedulerHelper())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        Intent intent = new Intent(PersonActivity.this, LocalAlbumActivity.class);
                        // These extras describe the same target the direct uploads use: project
                        // and parent 0, client id, crm type "2", the root folder label, and the
                        // user and org ids.
                        intent.putExtra("project_id", 0);
                        intent.putExtra("parent_id", 0);
                        intent.putExtra("DOCTYPE", 2);
                        intent.putExtra("is_Version", false);
                        intent.putExtra("project_or_client", 2);
                        intent.putExtra("client_id", mPerson.id);
                        intent.putExtra("crm_type", "2");
                        intent.putExtra("client_name", mPerson.name + "根目录");
                        intent.putExtra("USER_ID", viewModel.getUserId());
                        intent.putExtra("org_id", viewModel.getOrgId());
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failure the stack trace is printed and no album screen opens.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_person_client_info;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public PersonViewModel initViewModel() {
        // The view model comes from the shared factory and is scoped to this activity, so the
        // listeners above all use the same instance.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(PersonViewModel.class);
    }


}

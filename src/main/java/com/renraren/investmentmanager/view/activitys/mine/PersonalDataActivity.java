/*
 * Lets the user view and edit personal data: the avatar, and the sex chosen from a bottom dialog.
 * On start it hands the avatar view to the view model, requests the user info and binds
 * FileService. The service's binder performs the avatar upload, using the file together with the
 * current user fields and ids. Picking a photo or taking one leads back through onActivityResult
 * into uploadHead. Binding is asynchronous, so an upload requested before the binder arrives is
 * flagged and run from onServiceConnected, and the service is unbound in onDestroy.
 */
package com.renraren.investmentmanager.view.activitys.mine;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.PersonalDataViewModel;

import java.io.File;

import unnamed.ActivityPersonalDataBinding;

public class PersonalDataActivity extends XBaseActivity<ActivityPersonalDataBinding, PersonalDataViewModel>
        implements OnClickListener {

    private final static int RESULT_REQUEST_CODE = 102;
    /**
     * Binder handed over by FileService once bound; it stays null until onServiceConnected runs,
     * which is what uploadHead checks.
     */
    private FileService.FileBinder mMyBinder;
    /**
     * Set when uploadHead is called before the service is connected, and cleared as soon as the
     * deferred upload starts, so one request gives one upload.
     */
    private boolean mPendingUpload;
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMyBinder = (FileService.FileBinder) service;
            // Replays an upload asked for while the binder was still null, for example a gallery
            // pick that returns before binding completes.
            if (mPendingUpload) {
                mPendingUpload = false;
                uploadHead();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    private String mFileName;
    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_personal_data;
    }

    @Override
    public void initData() {
        viewModel.setView(binding.headPortrait);
        viewModel.getUserInfo();
        // BIND_AUTO_CREATE creates the service if needed; the matching unbind is in onDestroy, so
        // the connection lasts as long as this screen.
        bindService(new Intent(this, FileService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.headPortrait.setHeadSize(44);
        binding.headPortrait.setHeadTextSize(12);
        //弹出性别选择框
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                LikeIOSDialog dialog = new LikeIOSDialog(PersonalDataActivity.this, R.layout.dialog_sex);
                dialog.setOnClickListener(PersonalDataActivity.this);
                dialog.show(Gravity.BOTTOM);
            }
        });

        // Once the view model reports that loading is done, the avatar is drawn from the loaded
        // data.
        viewModel.loadedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                setHeadPhoto(PersonalDataActivity.this);
            }
        });
    }


    /**
     * 监听Activity的回传数据
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       /* 监听从拍照界面和相册界面返回的结果，根据不同的resultCode和requestCode进行其他操作 */
        LogUtils.e(requestCode, resultCode);
        // A cancelled picker or camera returns here without touching imageUri or starting an
        // upload.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            // 如果是直接从相册获取
            case 101:
                // For a gallery pick, the chosen image's Uri is read from the result intent and
                // replaces imageUri before the upload.
                imageUri = data.getData();
                //上传头像
                uploadHead();
                break;
            // Request 104 uploads with whatever imageUri already holds, since no Uri is read from
            // this result.
            case 104:
                uploadHead();
                break;
        }
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            //选中男性,发起更新性别的请求
            case R.id.tvMan:
                // The first argument is the sex code: 0 for the man option here and 1 for the
                // woman option below; the empty string and true are passed the same in both cases.
                viewModel.submitUserInfo(0, "", true);
                dialog.dismiss();
                break;
            case R.id.tvWoman:
                viewModel.submitUserInfo(1, "", true);
                dialog.dismiss();
                break;
            case R.id.btnCancel:
                dialog.dismiss();
                break;
            case R.id.tvPhoto:
                //从相册获取图片
                dialog.dismiss();
                openPicture();
                break;
            case R.id.tvPhotograph:
                // 拍照获取图片并上传
                dialog.dismiss();
                openCamera();
                break;

            case R.id.btnPhotoCancel:
                dialog.dismiss();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(mServiceConnection);
    }

    public void uploadHead() {
        if (mMyBinder == null) {
            mPendingUpload = true;
            return;
        }
        // The loading dialog appears only once the binder exists, so for a deferred call it shows
        // when the upload really starts.
        ToastAndDialogUtils.showLoadingDialog(this);
        // imageUri is turned into a file path by FileUtils.checkFile, then sent with the stored
        // name, mobile, sex, email, current image, and the user and org ids.
        String filePath = FileUtils.checkFile(imageUri);
        File file = new File(filePath);
        mMyBinder.upLoadUserImage(file, viewModel.userInfo.name, viewModel.userInfo.mobile,
                viewModel.userInfo.sex, viewModel.userInfo.email, viewModel.userInfo.userImg,
                viewModel.getUserId(), viewModel.getOrgId());
    }

    @Override
    public PersonalDataViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        PersonalDataViewModel viewModel = ViewModelProviders.of(this,
                RenrarenViewModelFactory.getInstance(getApplication())).get(PersonalDataViewModel.class);
        return viewModel;
    }
}

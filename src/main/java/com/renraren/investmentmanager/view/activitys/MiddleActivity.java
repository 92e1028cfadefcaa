/*
 * Receives content shared into the app from another app and routes it onward. initData first makes
 * sure camera and storage permissions are held, then checkLogin either starts the login screen for
 * a result or goes straight to checkIntent. onActivityResult resumes checkIntent when login
 * returns the agreed result code. checkIntent sends non-empty plain text to MiddleHandleActivity
 * and resolved file URIs to SelectShareWayActivity, and closes this activity when it is done.
 */
package com.renraren.investmentmanager.view.activitys;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.FileUriUtils;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.home.LoginHolderActivity;
import com.renraren.investmentmanager.view.activitys.middle.MiddleHandleActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectShareWayActivity;
import com.renraren.investmentmanager.viewmodel.MyViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.LayoutBindingBase;

public class MiddleActivity extends XBaseActivity<LayoutBindingBase, MyViewModel> {


    /**
     * Only a "text/plain" type with non-empty EXTRA_TEXT is handled; the subject extra is
     * forwarded as read, so it may be null. Returns true once the handler activity is started,
     * which tells checkIntent to stop.
     */
    private boolean checkCharacter(Intent intent) {

        String action = intent.getAction();

        String type = intent.getType();

        if (TextUtils.equals("text/plain", type)) {
            String data = intent.getStringExtra(Intent.EXTRA_TEXT);
            if (!TextUtils.isEmpty(data)) {
                Intent intent1 = new Intent(this, MiddleHandleActivity.class);
                intent1.putExtra("middle_send_type", "middle_character");
                intent1.putExtra(Intent.EXTRA_SUBJECT, intent.getStringExtra(Intent.EXTRA_SUBJECT));
                intent1.putExtra("middle_character", data);
                startActivity(intent1);
                return true;
            }
        }

        return false;
    }

    /**
     * The whole resolved list is passed as one serializable ArrayList extra. When nothing usable
     * was resolved, it shows the "unsupported data" toast and returns false.
     */
    private boolean checkFiles(Intent intent) {
        ArrayList<File> files = getFiles(intent);
        if (!files.isEmpty()) {
            Intent intent1 = new Intent(this, SelectShareWayActivity.class);
            intent1.putExtra("file_name", files);
            startActivity(intent1);
            return true;
        } else {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.do_not_support_sharing_such_data_to_renraren_smart_cloud));
        }
        return false;
    }

    /**
     * The finally block runs finish() on every exit path: a null intent, a handled share, an
     * unsupported share, or a thrown exception.
     */
    private void checkIntent() {
        try {
            Intent intent = this.getIntent();
            if (intent==null){
                return;
            }
            LogUtils.e(intent);
            // Text is tried before files, so a text/plain share that carries text never reaches
            // file resolution.
            if (checkCharacter(intent)) {
                return;
            }
            if (checkFiles(intent)) {
                return;
            }
        } finally {
            finish();
        }
    }

    /**
     * Without a stored token, the login screen is started with 1024 and 2048. onActivityResult
     * checks for exactly these two values as its request and result codes before the share is
     * processed.
     */
    private void checkLogin() {
        if (!checkIsLogin()) {
            LoginHolderActivity.show(this, 1024, 2048);
        } else {
            checkIntent();
        }
    }

    /**
     * A single data URI takes precedence: ClipData items are walked only when getData() is null.
     * The single URI is added without the isFileCanUpload check, while each clip item must pass
     * it. URIs that convert to a null file are skipped, so an empty result means nothing usable
     * was found.
     */
    private ArrayList<File> getFiles(Intent intent) {
        Uri data = intent.getData();
        ArrayList<File> files = new ArrayList<>();

        if (data != null) {
            File file = FileUriUtils.uri2File(data);
            if (file != null) {
                files.add(file);
            }
        } else {
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    if (item != null) {
                        File file = FileUriUtils.uri2File(item.getUri());
                        if (file != null && FileUtils.isFileCanUpload(file)) {
                            files.add(file);
                        }
                    }
                }
            }
        }
        return files;
    }

    /**
     * "Logged in" means the "USER_TOKEN" entry in the "RD_SP_NAME" preferences is non-empty. A
     * missing entry reads as empty and counts as logged out.
     */
    public boolean checkIsLogin() {
        SPUtils spUtils = SPUtils.getInstance("RD_SP_NAME");
        return !TextUtils.isEmpty(spUtils.getString("USER_TOKEN"));
    }


    @Override
    public void initData() {
        super.initData();
        // The login check runs immediately only when all three permissions are already held;
        // otherwise they are requested first.
        if (selfPermissionGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            checkLogin();
        } else {
            checkPermissions(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // The flow continues only when every requested permission was granted; a
                    // partial grant leads to no further step here.
                    if (all) {
                        checkLogin();
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // For a permanent denial, the settings page for these permissions is opened
                    // before the toast and finish().
                    if (never) {
                        XXPermissions.startPermissionActivity(MiddleActivity.this, permissions);
                    }
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                    finish();
                }
            });
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1024 with result 2048 continues with the share. Any other result for request
        // 1024 closes the activity, while other request codes are left alone.
        if (requestCode == 1024 && resultCode == 2048) {
            checkIntent();
        } else if (requestCode == 1024) {
            finish();
        }
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_event;
    }

    @Override
    public MyViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(MyViewModel.class);
    }


}

/*
 * Screen for creating a group: it takes a group name, shows an avatar grid and lets the user pick
 * or shoot a head photo that is uploaded through a bound FileService. The crm id from the intent
 * is passed to the view model's adapter. A view model event opens the photo dialog, whose buttons
 * arrive in onClick. Activity results then feed the chosen image and contact selections back in.
 * Upload needs both the service binder and imageUri to be set beforehand.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.InputFilter;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.CreateGroupViewModel;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import unnamed.CreateGroupBinding;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * Also acts as the click listener for the DialogPlus photo chooser.
 */
public class CreateGroupActivity extends XBaseActivity<CreateGroupBinding, CreateGroupViewModel> implements OnClickListener {

    /**
     * Assigned asynchronously once the FileService bind completes; null before that.
     */
    private FileService.FileBinder mMyBinder;
    private String mCrmId;
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMyBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void initData() {
        super.initData();
        //搜集埋点数据
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_chuangjianputongqun);
        binding.groupNameEdit.setUserFilters(50);
        //初始化群头像适配器
        GridLayoutManager manager = new GridLayoutManager(this, 6);
        binding.headRecyclerView.setLayoutManager(manager);
        // mCrmId is read in initParam, which the adapter setup here depends on.
        viewModel.setAdapter(binding.headRecyclerView, mCrmId);
        Intent bindIntent = new Intent(this, FileService.class);
        bindService(bindIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public void initParam() {
        super.initParam();
        mCrmId = getIntent().getStringExtra("crm_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //EditText输入的内容的改变
        RxTextView.textChanges(binding.groupNameEdit)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Only the background changes, to the clickable look once the trimmed name
                        // has at least two characters. For example, " a " trims to "a" (length 1)
                        // and keeps the disabled look.
                        if (charSequence.toString().trim().length() >= 2) {
                            binding.createButton.setBackgroundResource(R.drawable.shape_button_background_click);
                        } else {
                            binding.createButton.setBackgroundResource(R.drawable.shape_button_background_unable_click);
                        }
                    }
                });
        //弹出 选择头像的弹窗
        viewModel.confirmEvent.observe(this, unused -> setHeadPhoto(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e(requestCode, resultCode);
        // On cancel the shared contact-selection state is cleared and the method returns, so a
        // cancelled 9002 request never merges anything.
        if (resultCode == RESULT_CANCELED) {
            //关闭页面 之前清空 联系人选择的数据。
            viewModel.selectUserManager.cleanSelectUser();
            viewModel.selectUserManager.cleanNewSelectDept();
            return;
        } else {
            switch (requestCode) {
                case 101:
                    // Request 101 only records the picked image's URI; request 104 starts the
                    // upload using the URI already stored.
                    imageUri = data.getData();
                    LogUtils.e("" + imageUri);
                    break;
                case 104:
                    uploadHead();
                    break;
            }
        }

        // Runs after the switch for any non-cancelled result. The selections are copied into the
        // view model first, then cleared from the shared manager so they don't leak into the next
        // pick.
        if (requestCode == 9002) {
            Map<Integer, ArrayList<UserInfoBean>> group = viewModel.selectUserManager.getSelectDept();
            ArrayList<UserInfoBean> userInfoBeans = viewModel.selectUserManager.getSelectUser();
            //共用 addSelectDept
            viewModel.addSelectDeptAndUser(group, userInfoBeans);
            //用完 清空
            viewModel.selectUserManager.cleanSelectUser();
            viewModel.selectUserManager.cleanNewSelectDept();
        }

    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // Every branch dismisses the dialog, and the camera or gallery is opened only after that.
        switch (view.getId()) {
            case R.id.tvPhotograph:
                dialog.dismiss();
                openCamera();
                break;
            case R.id.tvPhoto:
                dialog.dismiss();
                openPicture();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(mServiceConnection);
    }

    /**
     * Rejects a whole inserted chunk if it contains a backslash or a space by returning "", while
     * null keeps the input as typed. Pasting "ab c", for example, inserts nothing.
     */
    private InputFilter inputFilterA = (source, start, end, dest, dstart, dend) -> {
        if (source.toString().indexOf("\\") != -1 || source.toString().indexOf(" ") != -1) {
            return "";
        }
        return null;
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_create_group;
    }

    @Override
    public int initVariableId() {
        // data binding 变量 id
        return 32;
    }

    @Override
    public CreateGroupViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        CreateGroupViewModel viewModel = ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(CreateGroupViewModel.class);
        return viewModel;
    }

    /**
     * Ends the Umeng page session started in onResume under the same page name.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_create_group));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_create_group));
    }

    /**
     * Resolves imageUri to a file path, previews it in the head image and hands the file to the
     * service binder with the user and org ids. It relies on imageUri and mMyBinder being non-null
     * at this point.
     */
    public void uploadHead() {
        ToastAndDialogUtils.showLoadingDialog(this);
        String headUrl = FileUtils.checkFile(imageUri);
        ImageLoadUtils.setImagePhoto(binding.headImage, headUrl);
        mMyBinder.upLoadFileGetUrl(new File(headUrl), viewModel.getUserId(), viewModel.getOrgId());
    }
}

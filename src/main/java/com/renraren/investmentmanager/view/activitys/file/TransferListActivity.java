/*
 * Shows the upload and download transfer lists as two tabs and turns choices made in a bottom
 * action dialog into RxBus events for those lists. initData binds FileService, and its binder is
 * exposed to others through getMyBinder. It also attaches FileUploadFragment to tab 0 and
 * FileDownLoadFragment to tab 1. When the view model fires refreshEvent, a LikeIOSDialog opens
 * with this activity as its click listener. onClick sends the action codes 0 to 2 as a
 * TypeCodeEvent on the upload tab or as a TypeEvent on the download tab, and posts
 * TypeCodeEvent(3) for cache clearing. When the screen is started with the "pic_to_transfer_list"
 * extra, the dialog also offers to clear the watermark picture cache through a second confirmation
 * dialog. The service binding and analytics page tracking end in the matching lifecycle callbacks.
 */
package com.renraren.investmentmanager.view.activitys.file;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.TabEntity;
import com.renraren.investmentmanager.event.TypeEvent;
import com.renraren.investmentmanager.event.TypeCodeEvent;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.FileCacheUtils;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.fragment.file.FileDownLoadFragment;
import com.renraren.investmentmanager.view.fragment.file.FileUploadFragment;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.TransferListViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import unnamed.DataBindingBase;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import me.goldze.mvvmhabit.bus.RxBus;

public class TransferListActivity extends XBaseActivity<DataBindingBase, TransferListViewModel> implements OnClickListener {

    /**
     * Null until onServiceConnected runs. bindService returns before the connection is made, so
     * callers of getMyBinder can see null early on.
     */
    private FileService.FileBinder mMyBinder;
    public FileService.FileBinder getMyBinder() {
        return mMyBinder;
    }
    /**
     * Holds the "pic_to_transfer_list" extra. initParam may set it to null when the extra is
     * absent, and TextUtils.equals accepts null.
     */
    private String flag = "";

    /**
     * Only records the binder. onServiceDisconnected does nothing, so mMyBinder keeps its last
     * value.
     */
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
    public TransferListViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(TransferListViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_transfer_list;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        // BIND_AUTO_CREATE creates the service if it is not already running. The binding lasts
        // until unbindService in onDestroy.
        bindService(new Intent(this,FileService.class),mServiceConnection, Service.BIND_AUTO_CREATE);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity(ResourceUtils.getStringById(R.string.upload)));
        tabEntities.add(new TabEntity(ResourceUtils.getStringById(R.string.download)));
        // The first call only sets the titles. The second also attaches the fragments to fl_view
        // in the same order as the titles, so index 0 is upload and index 1 is download, which
        // onClick relies on.
        binding.tabLayout.setTabData(tabEntities);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new FileUploadFragment());
        fragments.add(new FileDownLoadFragment());
        binding.tabLayout.setTabData(tabEntities, this, R.id.fl_view, fragments);

    }

    @Override
    public void initParam() {
        super.initParam();
        flag = getIntent().getStringExtra("pic_to_transfer_list");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab makes it current explicitly. Reselecting the current tab does
                // nothing.
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        //点击了弹窗按钮
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // A new dialog is built on each refreshEvent with this activity as its listener,
                // so all of its button taps arrive in onClick.
                LikeIOSDialog dialog = new LikeIOSDialog(TransferListActivity.this, R.layout.dialog_transfer_layout);
                dialog.setOnClickListener(TransferListActivity.this);
                // The watermark-cache row is shown only when the screen was opened with the
                // matching extra. Its label shows the current cache size as formatted by
                // convertFileSize.
                if (TextUtils.equals(flag, "pic_to_transfer_list")){
                    TextView water_pic_clear = dialog.getView().findViewById(R.id.water_pic_clear);
                    water_pic_clear.setVisibility(View.VISIBLE);
                    water_pic_clear.setText(ResourceUtils.getStringById(R.string.water_pic_clear,FileUtils.convertFileSize(FileCacheUtils.getWaterPicCache())));
                }
                dialog.show(Gravity.BOTTOM);
            }
        });
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // Both dialogs opened by this activity use this method as their listener, so a view id
        // from either layout can arrive here.
        switch (view.getId()) {
            case R.id.tv_clean_ing:
                dialog.dismiss();
                // Tab 0 is the upload list, which is addressed with TypeCodeEvent. Any other tab
                // gets a TypeEvent with the same code, here 0.
                if (binding.tabLayout.getCurrentTab() == 0) {
                    RxBus.getDefault().post(new TypeCodeEvent(0));
                } else {
                    RxBus.getDefault().post(new TypeEvent(0));
                }
                break;
            case R.id.tv_ref_error:
                dialog.dismiss();
                // Same tab-based routing as above, with code 1.
                if (binding.tabLayout.getCurrentTab() == 0) {
                    RxBus.getDefault().post(new TypeCodeEvent(1));
                } else {
                    RxBus.getDefault().post(new TypeEvent(1));
                }
                break;
            case R.id.tv_clean_error:
                dialog.dismiss();
                // Logs the current tab index before routing code 2 in the same way.
                LogUtils.e(binding.tabLayout.getCurrentTab());
                if (binding.tabLayout.getCurrentTab() == 0) {
                    RxBus.getDefault().post(new TypeCodeEvent(2));
                } else {
                    RxBus.getDefault().post(new TypeEvent(2));
                }
                break;
            case R.id.clear_cache: //清除缓存
                // Clearing requires the fileRb radio button to be checked. Otherwise a toast asks
                // for a cache type and the dialog stays open.
                boolean checked = (((RadioButton) dialog.findViewById(R.id.fileRb)).isChecked());
                if (!checked) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._请选择缓存类型));
                    return;
                }
                dialog.dismiss();
                // Posted as TypeCodeEvent(3) no matter which tab is current.
                RxBus.getDefault().post(new TypeCodeEvent(3));
                break;
            case R.id.water_pic_clear: //水印图片缓存
                // A size of zero or less only shows a toast and leaves the first dialog open.
                if (FileCacheUtils.getWaterPicCache() <= 0){
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._缓存为0_无需清除));
                    return;
                }
                dialog.dismiss();
                // The confirmation dialog uses this same listener, so its clear_cache, file and
                // fileRb taps come back through the cases of this switch.
                LikeIOSDialog likeIOSDialog = new LikeIOSDialog(this, R.layout.dialog_clear_cache);
                likeIOSDialog.setOnClickListener(this);
                TextView clear_cache = likeIOSDialog.getView().findViewById(R.id.clear_cache);
                TextView file_size = likeIOSDialog.getView().findViewById(R.id.file_size);
                // The button text and the size line are both filled from a fresh getWaterPicCache
                // reading.
                clear_cache.setText(ResourceUtils.getStringById(R.string.clear,FileUtils.convertFileSize(FileCacheUtils.getWaterPicCache())));
                file_size.setText(FileUtils.convertFileSize(FileCacheUtils.getWaterPicCache()));
                Group temp_group = likeIOSDialog.getView().findViewById(R.id.temp_group);
                Group pic_group = likeIOSDialog.getView().findViewById(R.id.pic_group);
                // Hides both groups of the clear-cache layout; only its remaining views are shown.
                temp_group.setVisibility(View.GONE);
                pic_group.setVisibility(View.GONE);
                ((RadioButton)likeIOSDialog.getView().findViewById(R.id.fileRb)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The clear label follows the radio button: checked shows the cached size,
                        // and unchecked shows the formatted size of 0 bytes.
                        if (isChecked){
                            clear_cache.setText(ResourceUtils.getStringById(R.string.clear,FileUtils.convertFileSize(FileCacheUtils.getWaterPicCache())));
                        }else{
                            clear_cache.setText(ResourceUtils.getStringById(R.string.clear,FileUtils.convertFileSize(0)));
                        }
                    }
                });
                // The second dialog is shown 500 ms later on the UI thread, after the first dialog
                // has already been dismissed above.
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        likeIOSDialog.show(Gravity.BOTTOM,true);
                    }
                }, 500);
                break;
            case R.id.file:
                // This dialog's own fileRb is toggled by a tap on the row, which also fires the
                // label listener when it belongs to the clear-cache dialog.
                RadioButton fileRb = (RadioButton) dialog.findViewById(R.id.fileRb);
                // Tapping the row toggles the state, so the radio button can be
                // unchecked again.
                fileRb.setChecked(!fileRb.isChecked());
                break;
            case R.id.fileRb:
                // A tap on the radio button itself has already checked it.
                break;
            case R.id.btn_file_cancel: //取消
                // Closes the dialog without posting any event.
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the bindService call from initData.
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPageEnd here and onPageStart in onResume use the same page name string, so each
        // visible period is tracked as one page view.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_transfer_list));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_transfer_list));
    }

}

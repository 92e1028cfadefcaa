/*
 * Shows the external link of a disk file or folder and lets the user share, copy or regenerate it.
 * Intent extras supply the starting link, the file name, the user name, the document id, the file
 * type and whether the target is a file. initData records a tracking point chosen by that flag,
 * sets the icon and fills the bound link fields. The regenerate button asks the view model for a
 * new link. linkEvent then replaces mLink and the shown address, so later sharing and copying use
 * the new link. copyLinkEvent opens the share dialog, and resetLinkEvent puts mLink on the
 * clipboard.
 */
package com.renraren.investmentmanager.view.activitys.disk;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.DiskFileLinkBean;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ShareUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.viewmodel.DiskFileLinkModel;

import unnamed.DiskFileLinkBindingBase;

/**
 * 云盘文件/云盘文件夹外链
 */
public class DiskFileLinkActivity extends XBaseActivity<DiskFileLinkBindingBase, DiskFileLinkModel> {

    private int mDocId;
    private boolean mIsFile;
    private String mLink;
    private String mFileName;
    private String mUserName;
    private int mFileType;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_disk_file_link;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        // Files and folders report different tracking points.
        if(mIsFile){
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianwailian);
        }else{
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianjiawailian);
        }
        // The view model picks the icon from the file flag and the name.
        binding.fileIconView.setImageResource(viewModel.getFileIcon(mIsFile,mFileName));
        viewModel.linkUrl.set(mLink);
        viewModel.linkText.set(mFileName);
        binding.regenerateLinkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result arrives through linkEvent, which updates mLink.
                viewModel.getDiskFileLink(mDocId, mFileName, mFileType);
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        mLink = getIntent().getStringExtra("link");
        mUserName = getIntent().getStringExtra("USER_NAME");
        mFileName = getIntent().getStringExtra("file_name");
        // Missing numeric extras default to 0, and a missing is_file extra defaults to false,
        // which treats the target as a folder.
        mDocId = getIntent().getIntExtra("file_doc_id",0);
        mFileType = getIntent().getIntExtra("file_type",0);
        mIsFile = getIntent().getBooleanExtra("is_file",false);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.copyLinkEvent.observe(this, v -> {
            // Names longer than six characters are cut to six plus an ellipsis, so abcdefghij
            // becomes abcdef.... The field itself is overwritten, and a repeat share leaves the
            // result unchanged because substring(0,6) of abcdef... is abcdef again.
            if(mUserName.length() > 6){
                mUserName = mUserName.substring(0,6)+"...";
            }
            // The share text fills the template with the user name, the localized word for file or
            // folder, and the file name. The title string, the link, the file flag and the name go
            // to the dialog as separate arguments.
            ShareUtils.showShareDialog(DiskFileLinkActivity.this, String.format(ResourceUtils.getStringById(R.string.share_it_to_you),
                    mUserName,
                    mIsFile?ResourceUtils.getStringById(R.string.file):ResourceUtils.getStringById(R.string.file_folder),
                    mFileName),
                    ResourceUtils.getStringById(R.string.renraren_smart_cloud_intelligent_project_full_life_cycle_management_platform),
                    mLink,mIsFile,mFileName);
        });
        viewModel.resetLinkEvent.observe(this, v -> {
            ClipboardManager manager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip has a null label and holds the current mLink, which may already be a
            // regenerated link.
            manager.setPrimaryClip(ClipData.newPlainText(null,mLink));
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.replicated),2000,R.mipmap.ic_all_success);
        });
        viewModel.linkEvent.observe(this, new Observer<DiskFileLinkBean>() {
            @Override
            public void onChanged(@Nullable DiskFileLinkBean diskFileLinkBean) {
                // Storing the new address in mLink, and not only in the view, keeps later share
                // and copy actions on the regenerated link.
                mLink = diskFileLinkBean.linkAddress;
                binding.linkAddressText.setText(diskFileLinkBean.linkAddress);
            }
        });
    }

    @Override
    public DiskFileLinkModel initViewModel() {
        // The same factory pattern as the other disk screens, scoped to this activity.
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(DiskFileLinkModel.class);
    }
}

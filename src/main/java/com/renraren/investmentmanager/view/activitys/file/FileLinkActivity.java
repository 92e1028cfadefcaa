/*
 * Shows a generated share link for a file or a folder. initParam reads the link, the names, the
 * link bean and the is_file flag. initData uses the flag to pick the analytics event and the icon,
 * then seeds the view model's link text and title. Three observers react to view model events:
 * copyLinkEvent opens the share dialog, shareLinkEvent copies the link to the clipboard, and
 * linkResultEvent replaces the stored link. Because of that replacement, later share and copy
 * actions use the new link.
 */
package com.renraren.investmentmanager.view.activitys.file;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.GenerateLinkBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ShareUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.viewmodel.FileLinkViewModel;
import com.umeng.analytics.MobclickAgent;

import unnamed.FileLinkBinding;

public class FileLinkActivity extends XBaseActivity<FileLinkBinding, FileLinkViewModel> {
    private String mLink;
    private String mFileName;
    private String mUserName;
    private String mOrgName;
    private String mProjectName;
    private GenerateLinkBean generateLinkBean;
    private boolean mIsFile;
    private  int mLinkId;
    private boolean mIsCloseFlag = false;

    @Override
    public void initData() {
        super.initData();
        if (mIsFile){
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianwailian);

        }else{
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianjiawailian);

        }
        binding.ivFileIcon.setImageResource(viewModel. getFileIcon(mIsFile,mFileName));
        // The bean passed under the "id" extra goes to the view model as-is.
        viewModel.setLinkId(generateLinkBean);
        viewModel.linkText.set(mLink);
        viewModel.linkTitle.set(mFileName);
    }

    @Override
    public void initParam() {
        super.initParam();
        mLink = getIntent().getStringExtra("link");
        mUserName = getIntent().getStringExtra("USER_NAME");
        mOrgName = getIntent().getStringExtra("org_name");
        mProjectName = getIntent().getStringExtra("project_name");
        mFileName = getIntent().getStringExtra("file_name");
        // The cast needs the "id" extra to hold a GenerateLinkBean; any other serializable type
        // throws ClassCastException here.
        generateLinkBean = (GenerateLinkBean) getIntent().getExtras().getSerializable("id");
        LogUtils.e(mLink);

        // Defaults to false when absent, so a missing flag is treated as a folder for icon,
        // analytics and share text.
        mIsFile = getIntent().getBooleanExtra("is_file", false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.copyLinkEvent.observe(this, v->{
            LogUtils.e(mLink);
            // Long user names are cut to six characters plus an ellipsis, for example "abcdefgh"
            // becomes "abcdef...". A second tap gives the same result, since substring(0,6) of
            // "abcdef..." is again "abcdef".
            if ( mUserName.length() > 6){
                mUserName = mUserName.substring(0,6)+"...";
            }
            // The message formats the user name, the word for file or folder and the file name
            // into a string resource; the dialog also gets a fixed title resource, the current
            // link, the flag and the file name.
            ShareUtils.showShareDialog(FileLinkActivity.this,
                    String.format(ResourceUtils.getStringById(R.string.share_it_to_you_), mUserName,
                            mIsFile?ResourceUtils.getStringById(R.string.file):ResourceUtils.getStringById(R.string.file_folder), mFileName),
                    ResourceUtils.getStringById(R.string.renraren_smart_cloud_intelligent_project_full_life_cycle_management_platform), mLink, mIsFile, mFileName);
        });

        viewModel.shareLinkEvent.observe(this, v ->{
            LogUtils.e(mLink);
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The clip has no label and carries the link as plain text.
            ClipData mClipData = ClipData.newPlainText(null, mLink);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            // Confirms the copy with a 2000 ms toast and a success icon.
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.replicated), 2000, R.mipmap.ic_all_success);
        });

        viewModel.linkResultEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String link) {
                // The field is updated as well as the view, because both the share and the copy
                // handlers read mLink.
                mLink = link;
                binding.tvLink.setText(link);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name follows the file or folder flag, matching the name used in onResume.
        MobclickAgent.onPageEnd(mIsFile ? ResourceUtils.getStringById(R.string.um_file_link): ResourceUtils.getStringById(R.string.um_file_jia_link));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(mIsFile ? ResourceUtils.getStringById(R.string.um_file_link): ResourceUtils.getStringById(R.string.um_file_jia_link));
    }

    @Override
    public FileLinkViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(FileLinkViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_file_link;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}

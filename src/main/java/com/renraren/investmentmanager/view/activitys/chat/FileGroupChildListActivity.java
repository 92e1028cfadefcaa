/*
 * Lists the entries of one folder as a paged, pull-to-refresh list, querying either files (source
 * 0) or papers (source 1). initParam reads the org, project, user, parent folder and group bean
 * from the intent and closes the screen if any check fails. Refresh starts again at page 0 and
 * load-more moves to the next page; the view model signals when each one is done. View model
 * events open dialogs, open a nested copy of this screen for a child folder, or locate a document,
 * and the locate results go to FileLocateObserver or PaperLocateObserver, which read this
 * activity's package-private fields.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ChatFileGroupBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.FileGroupChildViewModel;

import unnamed.FileGroupChildBindingBase;

public class FileGroupChildListActivity extends XBaseActivity<FileGroupChildBindingBase, FileGroupChildViewModel> {
    /**
     * 0 means files and 1 means papers; initParam accepts no other value, and it picks queryFile
     * or queryPaper.
     */
    private int mDocSource;
    private int mParentId;
    /**
     * Package-private so FileLocateObserver and PaperLocateObserver can pass the org, project and
     * user context on to the picker screens.
     */
    int mOrgId;
    String mOrgName;
    int mProjectId;
    String mProjectName;
    int mUserId;
    private ChatFileGroupBean mChatFileGroupBean;
    /**
     * Zero-based page index of the last query; the first refresh resets it to 0.
     */
    private int mPage;
    @Override
    public void initData() {
        super.initData();
        binding.srlFiles.setEnableRefresh(true);
        binding.srlFiles.setEnableLoadMore(true);

//        通用属性
        binding.srlFiles.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.srlFiles.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.srlFiles.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        binding.srlFiles.setEnableOverScrollBounce(true);//是否启用越界回弹
        binding.srlFiles.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        binding.srlFiles.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        binding.srlFiles.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the query: after a refresh has loaded page 0, the first
            // load-more asks for page 1.
            mPage +=1;
            if (mDocSource == 0 ){
                viewModel.queryFile(mOrgId, mProjectId, mUserId, mParentId, mPage);
            }else {
                viewModel.queryPaper(mOrgId, mProjectId, mUserId, mParentId, mPage);
            }
        });
        binding.srlFiles.setOnRefreshListener(refreshLayout -> {
            mPage = 0;
            if (mDocSource == 0 ){
                viewModel.queryFile(mOrgId, mProjectId, mUserId, mParentId, mPage);
            }else {
                viewModel.queryPaper(mOrgId, mProjectId, mUserId, mParentId, mPage);
            }
        });
        viewModel.setAdapter(binding.rvFiles);
        // Posting queues the refresh until setup has finished; the refresh listener then loads
        // page 0.
        binding.srlFiles.post(() -> binding.srlFiles.autoRefresh());
    }

    @Override
    public void initParam() {
        super.initParam();
        // Each missing or invalid extra throws, and the catch logs it and closes the screen.
        // Example: without "source_type" the value is -1, which is neither 0 nor 1. A null intent
        // ends up in the same catch.
        try {
            Intent intent = getIntent();
            mDocSource = intent.getIntExtra("source_type", -1);
            if (mDocSource != 0 && mDocSource != 1) {
                throw new Exception("docSource error " + mDocSource);
            }
            mParentId = intent.getIntExtra("parent_id", -1);
            if (mParentId < 0) {
                throw new Exception("mParentId < 0");
            }

            mOrgId = intent.getIntExtra("org_id", -1);
            if (mOrgId < 0) {
                throw new Exception("mOrgId < 0");
            }
            mProjectId = intent.getIntExtra("project_id", -1);
            if (mProjectId < 0) {
                throw new Exception("mProjectId < 0");
            }
            mUserId = intent.getIntExtra("USER_ID", -1);
            if (mUserId < 0) {
                throw new Exception("mUserId < 0");
            }
            mOrgName = intent.getStringExtra("org_name");
            if (TextUtils.isEmpty(mOrgName)) {
                throw new Exception("TextUtils.isEmpty(mOrgName)");
            }
            mProjectName = intent.getStringExtra("project_name");
            if (TextUtils.isEmpty(mProjectName)) {
                throw new Exception("TextUtils.isEmpty(mProjectName)");
            }

            mChatFileGroupBean = (ChatFileGroupBean) getIntent().getSerializableExtra("file_desc");
            if (mChatFileGroupBean == null) {
                throw new Exception("mChatFileGroupBean == null");
            }
            // Optional; it defaults to 0, and the refresh that opens the screen resets it to 0.
            mPage = intent.getIntExtra("file_page",0);
        } catch (Exception e) {
            LogUtils.e(e);
            finish();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // These stop the refresh and load-more indicators once the view model reports that a page
        // has arrived.
        viewModel.loadDoneEvent.observe(this, refreshLayout -> binding.srlFiles.finishRefresh());
        viewModel.loadMoreDoneEvent.observe(this, refreshLayout -> binding.srlFiles.finishLoadMore());
        // Both find buttons post the document id to resetEvent, and the watch button opens
        // it. Every click dismisses the dialog. docType 0 gets the preview label; other types get
        // "check".
        viewModel.operationEvent.observe(this, bean -> {
            LikeIOSDialog dialog = new LikeIOSDialog(this, R.layout.dialog_file_group);
            dialog.setTitle(bean.docName);
            dialog.setWatchText(bean.docType == 0 ? ResourceUtils.getStringById(R.string.file_preview) :ResourceUtils.getStringById(R.string.check));
            dialog.setOnClickListener((dialog1, view) -> {
                switch (view.getId()) {
                    case R.id.tv_file_find:
                    case R.id.tv_file_find_more:
                        viewModel.resetEvent.setValue(bean.id);
                        break;
                    case R.id.tv_file_watch:
                        viewModel.gotoWatchFileOrDir(bean);
                        break;
                    default:
                        break;
                }
                dialog1.dismiss();
            });
            dialog.show(Gravity.BOTTOM);
        });
        // Locate results for files and for papers go to separate observers, which open different
        // picker screens.
        viewModel.projectFileLiveData.observe(this, new FileLocateObserver(this));
        viewModel.paperFileLiveData.observe(this, new PaperLocateObserver(this));


        viewModel.nonProjectUserLiveData.observe(this, new Observer<IsProjectUserParams>() {
            @Override
            public void onChanged(IsProjectUserParams isProjectUserParams) {

                LikeIOSDialog dialog = new LikeIOSDialog(FileGroupChildListActivity.this, R.layout.dialog_no_in_project);
                dialog.setOnClickListener((dialog1, view) -> {
                    if (view.getId() == R.id.tv_yes) {
                        viewModel.createProjectOwerChat(isProjectUserParams);
                    }
                    dialog1.dismiss();

                });
                // The dialog appears after a 500 ms delay; only "yes" starts
                // createProjectOwerChat, and any click closes the dialog.
                RxHelper.timer(500L, () -> dialog.show(Gravity.CENTER));
            }
        });
        viewModel.fileGroupLiveData.observe(this, bean -> {
            LikeIOSDialog dialog = new LikeIOSDialog(this, R.layout.dialog_file_group_del);
            // The title joins the source-location label with the reply's text; "yes" looks up the
            // location using the docSource in the reply's custom data.
            dialog.setTitle(ResourceUtils.getStringById(R.string.source_file_location)+":" + bean.reply.text);
            dialog.setOnClickListener((dialog1, view) -> {
                if (view.getId() == R.id.tv_yes) {
                    viewModel.findFileLocation(bean, bean.reply.customData.docSource);
                }
                dialog1.dismiss();

            });
            dialog.show(Gravity.CENTER);
        });
        viewModel.watchEvent.observe(this, new Observer<FileBean.ContentBean>() {
            @Override
            public void onChanged(FileBean.ContentBean fileBean) {
                Bundle bundle = new Bundle();
                // Opens a new copy of this screen with the clicked entry as the parent folder and
                // all other context unchanged, so each folder level is its own activity; no
                // "file_page" is passed, so it starts at 0.
                bundle.putInt("parent_id", fileBean.id);
                bundle.putInt("source_type", mDocSource);
                bundle.putInt("org_id", mOrgId);
                bundle.putString("org_name", mOrgName);
                bundle.putInt("project_id", mProjectId);
                bundle.putString("project_name", mProjectName);
                bundle.putInt("USER_ID", mUserId);
                bundle.putSerializable("file_desc", mChatFileGroupBean);
                startActivity(FileGroupChildListActivity.class, bundle);
            }
        });
        viewModel.resetEvent.observe(this, integer -> {

            // Looks up the entry whose id the find buttons posted, inside the current parent
            // folder.
            viewModel.findOneFileOrDir(mOrgId, mProjectId, mParentId, integer, mChatFileGroupBean);
        });
    }

    @Override
    public void refData() {
        // Both refData and refPre reload from page 0 by going through the refresh listener.
        binding.srlFiles.autoRefresh();
    }

    @Override
    public void refPre() {
        binding.srlFiles.autoRefresh();
    }

    @Override
    public FileGroupChildViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this,factory).get(FileGroupChildViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_file_group_child;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}

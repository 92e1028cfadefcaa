/*
 * Shows a paged, pull-to-refresh list of saved paths and lets the user select one, confirm it and
 * return it to the caller. The page counter lives in this activity, and each refresh or load-more
 * passes it to the view model's queryVouchPathList. View-model events stop the refresh and
 * load-more spinners, start a reload, enable or disable the confirm button, ask before deleting a
 * path and deliver the saved path. The selection event caches the item in selectItem, and the
 * confirm button reads it from there.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.dialogplus.DialogPlus;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.params.VouchPathList;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.InCommonUsePathViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.ActivityPathIncommonUseBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 常用路径
 */
public class InCommonUsePathActivity extends XBaseActivity<ActivityPathIncommonUseBinding, InCommonUsePathViewModel> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Read from the launching intent, and -1 when the intent carries no org_user_id extra.
     */
    private int mOrgUserId;
    /**
     * Counts pages from 1. Refresh resets it to 1 and each load-more increments it before the
     * request, so a refresh followed by two load-mores asks for page 3.
     */
    private int page = 1;
    /**
     * The last item reported by itemSelectEvent. It stays null until the first selection.
     */
    private VouchPathList selectItem;

    @Override
    public void initParam() {
        super.initParam();
        this.mOrgUserId = getIntent().getIntExtra("org_user_id", -1);
    }

    /**
     * Load-more stays off while the list does not fill the screen. The first refresh is posted
     * rather than called, so it runs after the current initialisation work has finished.
     */
    private void initSmartLayout() {
        this.binding.refreshLayout.setEnableRefresh(true);
        this.binding.refreshLayout.setEnableLoadMore(true);
        this.binding.refreshLayout.setDragRate(0.5f);
        this.binding.refreshLayout.setReboundDuration(300);
        this.binding.refreshLayout.setEnableAutoLoadMore(true);
        this.binding.refreshLayout.setEnableOverScrollBounce(true);
        this.binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        this.binding.refreshLayout.setEnableOverScrollDrag(false);
        this.binding.refreshLayout.setOnLoadMoreListener(this);
        this.binding.refreshLayout.setOnRefreshListener(this);
        // Because this is posted, initData attaches the adapter before the first refresh starts.
        this.binding.refreshLayout.post(new Runnable() {
            @Override
            public final void run() {
                InCommonUsePathActivity.this.startAutoRefresh();
            }
        });
    }

    private void startAutoRefresh() {
        this.binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is advanced before the request. If the request fails, the counter still
        // points at the page that never arrived.
        int i = this.page + 1;
        this.page = i;
        this.viewModel.queryVouchPathList(i, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts at page 1. The true flag, passed only on this path, tells the view model this
        // is a refresh and not an appended page.
        this.page = 1;
        this.viewModel.queryVouchPathList(1, true);
    }

    @Override
    public void initData() {
        super.initData();
        initSmartLayout();
        this.viewModel.setAdapter(this.binding.recyclerView);
        // A click does nothing until an item has been selected and that item is still flagged as
        // selected.
        this.binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VouchPathList vouchPathList = InCommonUsePathActivity.this.selectItem;
                if (vouchPathList != null && vouchPathList.isSelect) {
                    InCommonUsePathActivity.this.viewModel.makeSure(InCommonUsePathActivity.this.selectItem);
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // An empty result only stops the refresh spinner. No empty-state view is shown here.
        this.viewModel.emptyEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                InCommonUsePathActivity.this.binding.refreshLayout.finishRefresh();
            }
        });
        this.viewModel.reloadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                InCommonUsePathActivity.this.binding.refreshLayout.autoRefresh();
            }
        });
        this.viewModel.loadMoreDoneEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                InCommonUsePathActivity.this.binding.refreshLayout.finishLoadMore();
            }
        });
        // Stores the item and switches the confirm button between its enabled style and a disabled
        // style, so the button reflects the current isSelect flag.
        this.viewModel.itemSelectEvent.observe(this, new Observer<VouchPathList>() {
            @Override
            public void onChanged(VouchPathList vouchPathList) {
                InCommonUsePathActivity.this.selectItem = vouchPathList;
                if (vouchPathList.isSelect) {
                    InCommonUsePathActivity.this.binding.confirmButton.setBackgroundResource(R.drawable.shape_con8_0080ff);
                    InCommonUsePathActivity.this.binding.confirmButton.setEnabled(true);
                    return;
                }
                InCommonUsePathActivity.this.binding.confirmButton.setBackgroundResource(R.drawable.shape_con8_7f0080ff);
                InCommonUsePathActivity.this.binding.confirmButton.setEnabled(false);
            }
        });
        // Asks before deleting. Only the yes button calls deletePath with the id. The no button
        // just closes the dialog, and clicks on any other view are ignored.
        this.viewModel.deleteIdEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(final Integer num) {
                LikeIOSDialog likeIOSDialog = new LikeIOSDialog(InCommonUsePathActivity.this, R.layout.dialog_two_button);
                likeIOSDialog.setTitle(ResourceUtils.getStringById(R.string._确定要删除该存储路径吗_));
                likeIOSDialog.setOnClickListener((dialog, view) -> onDeleteDialogClick(num, dialog, view));
                likeIOSDialog.show(Gravity.CENTER, false);
            }

            private void onDeleteDialogClick(Integer num, DialogPlus dialog, View view) {
                int id = view.getId();
                if (id == R.id.tv_no) {
                    dialog.dismiss();
                } else if (id == R.id.tv_yes) {
                    InCommonUsePathActivity.this.viewModel.deletePath(num);
                    dialog.dismiss();
                }
            }
        });
        // Returns the saved path with result code 10998. The user id is written under both
        // org_user_id and USER_ID, so a caller that reads either key gets the same value.
        this.viewModel.pathSavedEvent.observe(this, new Observer<VouchPathList>() {
            @Override
            public void onChanged(VouchPathList vouchPathList) {
                Intent intent = new Intent();
                intent.putExtra("org_id", vouchPathList.orgId);
                intent.putExtra("org_name", vouchPathList.orgName);
                intent.putExtra("project_id", vouchPathList.projectId);
                intent.putExtra("project_name", vouchPathList.projectName);
                intent.putExtra("parent_id", vouchPathList.dirId);
                intent.putExtra("parent_Name", vouchPathList.dirName);
                intent.putExtra("org_user_id", vouchPathList.userId);
                intent.putExtra("USER_ID", vouchPathList.userId);
                InCommonUsePathActivity.this.setResult(10998, intent);
                InCommonUsePathActivity.this.finish();
            }
        });
    }

    /**
     * Refreshes through the layout, which ends up in onRefresh and resets the page to 1.
     */
    @Override
    public void refPre() {
        super.refPre();
        this.binding.refreshLayout.autoRefresh();
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_path_incommon_use;
    }

    /**
     * Gets the view model through the app's factory, using the shared application instance.
     */
    @Override
    public InCommonUsePathViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(InCommonUsePathViewModel.class);
    }
}

/*
 * Backs a screen that lists file entries saved in the local floating-window store. setAdapter
 * hands the shared floatingFiles list to the list adapter. loadFileFloatingByDB then fills that
 * list from the store, so setAdapter has to run first. Tapping the child view imageView52 removes
 * one entry from both the list and the store, and the confirm action clears the whole store.
 * Tapping an entry opens FileDescActivity: chat files open straight from their stored fields,
 * while other files first go through a chained lookup of project membership, lock info and current
 * document info. The fields projectEnded and lockState are written by that chain and read when the
 * detail screen is launched.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.db.FileFloatingDB;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DocIdOrgParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.FileFloatingAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;

public class FileFloatingViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private FileFloatingAdapter adapter;
    /**
     * The adapter holds this same list instance, so an add or remove shows in the list only after
     * notifyDataSetChanged.
     */
    public List<FileFloatingDB> floatingFiles = new ArrayList<>();

    /**
     * True only when the membership response has endFlag == 1. It keeps the previous tap's value
     * until the chain sets it again, and is passed on as project_is_end.
     */
    private boolean projectEnded = false;
    // 文件锁状态，查到锁信息时为 "1"
    private String lockState = "-1";

    /**
     * Sets up the toolbar: back icon, title from the floating_window string, and a visible right
     * text.
     */
    public FileFloatingViewModel(@NonNull final Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setRightText(ResourceUtils.getStringById(R.string.empty));
        setProjectName(ResourceUtils.getStringById(R.string.floating_window));
        setProjectNameVisible(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);

    }

    /**
     * Passes the model's stored entry count straight through.
     */
    public long getFileFloatNum() {
        return model.getFileFloatNum();
    }

    /**
     * Appends to the list without clearing it, so calling this twice shows every entry twice. An
     * empty or null result adds nothing but still refreshes the adapter, which must already be
     * set.
     */
    public void loadFileFloatingByDB() {

        List<FileFloatingDB> allFileFloat = model.getAllFileFloat();
        if (!CollectionUtils.checkListIsNull(allFileFloat)) {
            floatingFiles.addAll(allFileFloat);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The entry is read before the switch so it can still be passed to deleteOneFileFloat
        // after it is removed from the list.
        FileFloatingDB floatingDB = floatingFiles.get(position);

        switch (view.getId()) {

            case R.id.imageView52:
                // The in-memory list and the store are both updated so that they stay in step.
                // Removing the last entry closes the screen instead of showing an empty list.
                floatingFiles.remove(position);
                model.deleteOneFileFloat(floatingDB);
                // The parameter named adapter hides the field, so the field is reached through
                // this.adapter.
                this.adapter.notifyDataSetChanged();
                if (floatingFiles.size() == 0) {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FileFloatingDB b = floatingFiles.get(position);

        // Chat files skip every network check. The bundle is built only from stored fields, plus a
        // ContentBean made by FileUtils.createFileContent. The return stops the project path from
        // also running.
        if (b.fileLocation == FileLocation.CHAT.code) {
            Bundle bundle = new Bundle();
            // 对话中的文件直接打开

            bundle.putString("file_doc_id", b.docId);
            bundle.putString("rfs_id", b.rfsId);
            bundle.putString("file_name", b.docName);
            bundle.putInt("org_id", b.orgId);
            bundle.putBoolean("is_chat", true);
            bundle.putLong("file_size", b.docSize);
            bundle.putString("seq_id",b.getSeqId());
            FileBean.ContentBean bean = FileUtils.createFileContent(b.getDocName(), b.getDocId(), b.getRfsId(), b.getDocSize());
            bundle.putSerializable("file_location", FileLocation.CHAT);
            bundle.putSerializable("file_desc", bean);
            startActivity(FileDescActivity.class, bundle);
            finish();
            return;
        }

        // One params object serves both getLockInfo and getDocInfo later in the chain.
        DocIdOrgParams params = new DocIdOrgParams(b.getOrgId(), b.getProjectId(), b.getUserId(), b.getDocId(), b.getDocSource(), Integer.valueOf(b.getFileId()));

        //检查当前用户是否任然在项目组内
        addSubscribe(
                model.enterProjectByOrgIdAndProjectId(new IsProjectUserParams(getCrmId(), b.orgId, b.projectId))
                        .doOnSubscribe(disposable -> showLoadingDialog())
                        .flatMap(projectListBeanBaseResponse -> {
                            projectEnded = projectListBeanBaseResponse.data.endFlag == 1;
                            return model.getLockInfo(params);
                        })
                        .flatMap(fileLockBeanBaseResponse -> {
                            // Null data means no lock was found, so lockState goes back to "-1".
                            if (fileLockBeanBaseResponse.data != null) {
                                lockState = "1";
                            } else {
                                lockState = "-1";
                            }
                            return model.getDocInfo(params);
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {
                            @Override
                            public void onResult(BaseResponse<FileBean.ContentBean> contentBeanBaseResponse) {
                                // The dialog is dismissed before the null check so it also closes
                                // when the server returns no data.
                                dismissLoadingDialog();
                                FileBean.ContentBean data = contentBeanBaseResponse.data;
                                if (data == null) {
                                    toast(ResourceUtils.getStringById(R.string.system_exception__please_try_again_later));
                                    return;
                                }
                                // Example: stored version 2 and server version 3 shows the toast.
                                // The stored row then becomes 3, so the next open shows no toast.
                                if (b.docVersionNumber < data.docVersionNumber) {
                                    toast(ResourceUtils.getStringById(R.string.the_file_version_has_changed_and_the_latest_version_has_been_opened_for_you));
                                }
                                // The latest version, rfs id and name are copied into the stored
                                // row, which updateFileFloat writes back below.
                                b.setDocVersionNumber(data.docVersionNumber);
                                b.setRfsId(data.docVersionRfs);
                                b.setDocName(data.docName);

                                // The server record takes its context fields from the stored row.
                                // type comes from the extension of the name that was just copied
                                // from the server.
                                data.docSource = b.getDocSource();
                                data.orgId = b.getOrgId();
                                data.projectId = b.getProjectId();
                                data.auditProjectId = b.getAuditProjectId();
                                data.type = com.renraren.investmentmanager.utils.FileUtils.getFileExtension(b.getDocName());
                                //         修改本地数据库里的数据
                                model.updateFileFloat(b);
                                data.lockState = lockState;
                                data.id = b.id;
                                data.parentId = b.parentId;
                                data.parentName = b.parentName;
                                data.auditStatus = b.auditStatus;
                                // b.rfsId was set from data.docVersionRfs above, so this keeps the
                                // latest version's rfs id.
                                data.rfsId=b.rfsId;

                                //查看文件详情
                                Bundle bundle = new Bundle();
                                bundle.putString("DOCTYPE", data.type);
                                bundle.putString("file_doc_id", data.docId);
                                bundle.putString("rfs_id", data.rfsId);
                                bundle.putString("USER_TOKEN", model.getUserToken());
                                bundle.putString("file_name", data.docName);
                                bundle.putLong("file_size", data.docSize);
                                bundle.putInt("file_source", data.docSource);
                                bundle.putInt("org_id", data.orgId);
                                // Converts the stored location code back to its FileLocation enum.
                                bundle.putSerializable("file_location", FileLocation.matchOpCode(b.fileLocation));
                                bundle.putSerializable("file_desc", data);
                                bundle.putString("project_name", b.projectName);
                                bundle.putInt("project_id", b.projectId);
                                bundle.putBoolean("project_is_end", projectEnded);
                                bundle.putInt("USER_ID", b.userId);

                                startActivity(FileDescActivity.class, bundle);
                                // Closing the list after the launch means going back skips the
                                // floating list.
                                finish();
                            }
                        })
        );
    }

    /**
     * Must be called before loadFileFloatingByDB and before any click, since both use the adapter
     * field.
     */
    public void setAdapter(RecyclerView rvList) {
        rvList.setAdapter(adapter = new FileFloatingAdapter(R.layout.item_file_floating, floatingFiles));
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);

    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        // Clears only the store; the in-memory list is left as it is because the screen closes
        // right away.
        model.deleteAllFileFloat();
        finish();
    }
}

/*
 * Holds one project folder's file list and the adapter that shows it, and drives loading, status
 * merging and navigation for it. getFileList records the project id and starts a chain of project
 * and permission checks. The final query in that chain hands each page to setFileStatus, which
 * fetches per-file statuses and merges them into the rows. Only then does it fill the list and
 * fire the refresh or load-more end event. The load callbacks call methods on adapter, so
 * setAdapter must run before any response arrives. Item clicks open a file's detail screen or, for
 * other doc types, a nested FilesActivity for that folder.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileStatusBean;
import com.renraren.investmentmanager.bean.LockMsgBean;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.FileStatesParams;
import com.renraren.investmentmanager.params.GetStageNameParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.view.activitys.file.FilesActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.FileAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class FileViewModel extends ProjectBaseViewModel {
    //文件列表数据
    public ArrayList<FileBean.ContentBean> fileList = new ArrayList<>();
    /**
     * Created in setAdapter around fileList and null until then, while the load and error
     * callbacks dereference it.
     */
    public FileAdapter adapter;
    //文件结束刷新
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    //收到文件锁定消息
    public SingleLiveEvent<Void> lockEvent = new SingleLiveEvent<>();
    //加载更多结束
    public SingleLiveEvent<Void> loadMoreEvent = new SingleLiveEvent<>();
    //文件操作事件  item:文件对象
    public SingleLiveEvent<FileBean.ContentBean> fileOperationEvent = new SingleLiveEvent<>();
    //项目名称
    private String projectName;
    //项目是否终结
    private boolean projectIsEnd;
    //项目id
    private int projectId;
    //rxBus订阅者
    private Disposable rxSubscription;


    private final DataRepository dataRepository;
    public FileViewModel(@NonNull Application application, DataRepository model) {

        super(application, model);
        this.dataRepository = model;
    }


    /**
     * 更新文件状态   并添加到列表中
     */
    final void setFileStatus(final List<FileBean.ContentBean> fileContents, final boolean isRefresh) {

        //更新文件状态
        if (fileContents == null || fileContents.isEmpty()) {
            // An empty page skips the status request but still ends the indicator that started the
            // load, and the list stays as it was.
            if (isRefresh) {
                refreshEvent.call();
            } else {
                loadMoreEvent.call();
            }
            return;
        }

        int size = fileContents.size();

        // Collects the ids of this page only, in page order, as the body of one status request.
        List<Integer> docIds = new ArrayList<>();

        for (int i = 0; i < size; i++) {

            docIds.add(fileContents.get(i).id);
        }

        // Uses the projectId saved by the latest getFileList call.
        FileStatesParams params = new FileStatesParams(projectId, docIds);

        addSubscribe(
                dataRepository.docStatusAllDoc(params)
                        .subscribeWith(new ResultObserver<BaseResponse<Map<String, FileStatusBean>>>() {

                            @Override
                            public void onResult(BaseResponse<Map<String, FileStatusBean>> statusBeanBaseResponse) {

                                for (int j = 0; j < fileContents.size(); j++) {

                                    FileBean.ContentBean bean = fileContents.get(j);

                                    // The status map is keyed by the id as a string, e.g. id 42 is
                                    // looked up as "42"; a file missing from the map keeps the
                                    // statuses it arrived with.
                                    FileStatusBean fileStatus = statusBeanBaseResponse.data.get("" + bean.id);
                                    if (fileStatus != null) {

                                        bean.auditStatus = fileStatus.auditStatus;
                                        bean.linkStatus = fileStatus.linkStatus;
                                        bean.commonlyStatus = fileStatus.commonlyStatus;

                                    }

                                }

                                // Clearing waits until the statuses have arrived, so the old rows
                                // stay visible during the request; on load-more the page is
                                // appended after the existing rows.
                                if (isRefresh) {
                                    fileList.clear();
                                }

                                fileList.addAll(fileContents);
                                // The adapter was built over fileList, so one full notify redraws
                                // the merged rows.
                                adapter.notifyDataSetChanged();

                                if (isRefresh) {
                                    refreshEvent.call();
                                } else {
                                    loadMoreEvent.call();
                                }

                            }
                        })
        );
    }

    /**
     * 列表点击的方法
     */
    public void itemClick(final int position, final boolean isTaskJoin) {

        // position indexes fileList, the same list the adapter was built on.
        final FileBean.ContentBean item = fileList.get(position);

        // docType 0 is treated as a file to preview; any other value is treated as a folder to
        // open.
        if (item.docType == 0) {

            // Passes the uploader id so the user's own files skip the network permission check; on
            // denial nothing opens.
            checkFilePreviewPermission(item.createBy, new ActionCallback<Void>() {

                @Override
                public void call(Void unused) {

                    // Hands the detail screen the file's ids, name, size and source, the user's
                    // token, user and org ids, and the project context, with the whole item as
                    // file_desc.
                    Bundle bundle = new Bundle();
                    bundle.putString("DOCTYPE", item.type);
                    bundle.putString("file_doc_id", item.docId);
                    bundle.putString("rfs_id", item.rfsId);
                    bundle.putString("USER_TOKEN", FileViewModel.this.dataRepository.getUserToken());
                    bundle.putInt("USER_ID", FileViewModel.this.dataRepository.getUserId());
                    bundle.putInt("org_id", FileViewModel.this.dataRepository.getOrgId());
                    bundle.putString("file_name", item.docName);
                    bundle.putLong("file_size", item.docSize);
                    bundle.putInt("file_source", item.docSource);
                    bundle.putSerializable("file_location", FileLocation.FILE);
                    bundle.putSerializable("file_desc", item);
                    bundle.putString("project_name", projectName);
                    bundle.putInt("project_id", projectId);
                    bundle.putBoolean("project_is_end", projectIsEnd);

                    startActivity(FileDescActivity.class, bundle);
                }
            });

        } else {

            //先查询是否是节点

            addSubscribe(
                    dataRepository.queryByStageName(new GetStageNameParams(projectId, item.docName))
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                }
                            })
                            .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                                // The stage lookup result goes to the next screen as
                                // audit_project_id, and the clicked folder's id becomes its
                                // parent_id.
                                @Override
                                public void onResult(BaseResponse<String> stringBaseResponse) {

                                    Bundle bundle = new Bundle();
                                    bundle.putInt("project_id", projectId);
                                    bundle.putInt("parent_id", item.id);
                                    bundle.putString("project_title", item.docName);
                                    bundle.putString("audit_project_id", stringBaseResponse.data);
                                    bundle.putString("project_name", projectName);
                                    bundle.putBoolean("taske_join_project", isTaskJoin);
                                    bundle.putBoolean("project_is_end", projectIsEnd);
                                    bundle.putInt("file_source", item.docSource);

                                    startActivity(FilesActivity.class, bundle);

                                }
                            })
            );
        }


    }


    /**
     * 设置文件列表的适配器
     */
    public void setAdapter(SwipeMenuRecyclerView rvFileList, boolean isTaskJob) {
        // Assigns the field and installs the adapter in one step, building it over the same
        // fileList that the load callbacks change.
        rvFileList.setAdapter(adapter = new FileAdapter(fileList));
        //更多操作按钮的点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the operation icon is handled; the chosen row goes out through
                // fileOperationEvent for the screen to act on.
                if (view.getId() == R.id.iv_file_operation) {
                    fileOperationEvent.setValue(fileList.get(position));
                }
            }
        });

    }

    /**
     * 检测文件预览权限
     * 如果此文件也是登录用户上传的  则默认有权限  不需要请求网络
     *
     * @param uploadUser 文件上传者id
     */
    public void checkFilePreviewPermission(int uploadUser, final ActionCallback<Void> callback) {

        // A file the current user uploaded can be previewed at once with no request; otherwise the
        // callback runs only when the check returns true, and a false or null result does nothing.
        if (uploadUser == getUserId()) {
            callback.call(null);
        } else {

            PermissionUtils.checkProjectPermissionFilePreview(this, getOrgId(), getProjectId(), getUserId(), new ActionCallback<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {

                    if (aBoolean != null && aBoolean) {
                        callback.call(null);
                    }

                }
            });
        }
    }

    /**
     * 请求文件列表数据
     */
    public void getFileList(final int page, final int projectId, final int parentId, final boolean isRef) {

        // Stored before the checks start, since setFileStatus and itemClick read this field later.
        this.projectId = projectId;

        // The callback keeps page, parent and refresh flag, so each later step of the chain can
        // rebuild the query and pick which end event to fire.
        checkHasProjectPre(new FileListCheckCallback(this, projectId, page, parentId, isRef));
    }





    /**
     * 获取默认机构名称
     */
    public String getOrgName() {
        return dataRepository.loadDefaultOrgInfo().orgName;
    }

    /**
     * Project name and end flag are only passed along in the bundles that itemClick builds.
     */
    public void setProjectStage(boolean projectIsEnd, String mProjectName) {
        this.projectIsEnd = projectIsEnd;
        this.projectName = mProjectName;
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Every LockMsgBean posted on the default RxBus fires lockEvent with no payload.
        rxSubscription = RxBus.getDefault().toObservable(LockMsgBean.class)
                .subscribe(bean -> lockEvent.call());

        RxDisposables.add(rxSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes by reference the subscription that registerRxBus stored.
        RxDisposables.remove(rxSubscription);
    }



}

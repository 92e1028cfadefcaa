/*
 * Backs a list of discussion files. queryFile and queryPaper fetch pages of 20 into the shared
 * files list, which setAdapter hands to the adapter. Page 0 replaces the list, and any later page
 * is appended. Completion is reported through single-shot events. Tapping an item opens a file
 * with docType 0 directly and sends other entries out through watchEvent, while tapping the
 * operation icon publishes the entry through operationEvent. findFileLocation and findOneFileOrDir
 * both send docSource 0 to findProjectFile and any other value to findPaperFile. findFileLocation
 * first makes sure the organization has a stored user id, fetching one if it is missing.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatFileGroupBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FindFilePreBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.view.activitys.chat.FileGroupListActivity;
import com.renraren.investmentmanager.view.adapter.FileGroupChildAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class FileGroupChildViewModel extends SimpleChatViewModel implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private FileGroupChildAdapter adapter;
    public List<FileBean.ContentBean> files = new ArrayList<>();
    /**
     * Carries the entry whose operation icon was tapped, for the view to act on.
     */
    public SingleLiveEvent<FileBean.ContentBean> operationEvent = new SingleLiveEvent<>();
    /**
     * Always set with a null value, so observers get only the signal.
     */
    public SingleLiveEvent<Integer> resetEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<FileBean.ContentBean> watchEvent = new SingleLiveEvent<>();
    /**
     * Fires after a page-0 result and also on any error.
     */
    public SingleLiveEvent<Void> loadDoneEvent = new SingleLiveEvent<>();
    /**
     * Fires after a later page and also on any error. onError cannot tell which kind of load
     * failed, so it fires both events.
     */
    public SingleLiveEvent<Void> loadMoreDoneEvent = new SingleLiveEvent<>();

    public FileGroupChildViewModel(@NonNull final Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.discussion_file_collection));
        setBackIconVisible(View.VISIBLE);
        setCloseIconVisible(View.VISIBLE);

    }

    /**
     * idList starts empty. parentId becomes a string by concatenation, so 15 becomes "15".
     */
    public void findFileLocation(int orgId, int projectId, int parentId, int docSource) {
        FindFilePreBean c = new FindFilePreBean();
        c.idList = new ArrayList<>();
        c.orgId = orgId;
        c.projectId = projectId;
        c.parentId = "" + parentId;


        OrgBean b = model.loadOrgById(c.orgId);

        if (b.userId != null) {//已有该组织下的用户id
            // The organization, user and project are saved as defaults before dispatch, the same
            // way in both branches.
            model.setDefOrg(b);
            model.saveUserId(b.userId);
            model.saveOrgId(b.id);
            model.saveProjectId(c.projectId);

            if (docSource == 0) {

                findProjectFile(c);
            } else {
                findPaperFile(c);
            }
        } else {//没有用户id  先查询
            // The loading dialog shows when the request is subscribed and is dismissed in
            // onResult.
            getRClient()
                    .getUserId(c.orgId, new NoneParams())
                    .compose(RxHelper.rxSchedulerHelper())
                    .doOnSubscribe(disposable -> showLoadingDialog())
                    .subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
                        @Override
                        public void onResult(BaseResponse<Integer> integerBaseResponse) {
                            dismissLoadingDialog();

                            // The fetched user id is stored on the organization, and addOrgInfo
                            // saves it. A later call for the same organization then takes the
                            // branch that needs no request.
                            b.setUserId(integerBaseResponse.data);
                            model.addOrgInfo(b);
                            model.setDefOrg(b);
                            model.saveUserId(b.userId);
                            model.saveOrgId(b.id);
                            model.saveProjectId(c.projectId);

                            if (docSource == 0) {

                                findProjectFile(c);
                            } else {
                                findPaperFile(c);
                            }
                        }

                    });
        }


    }

    /**
     * The membership check is done by checkIsProjectUser. Its callback chooses the branch from
     * a.reply.customData.docSource, not from the ids passed in.
     */
    public void findOneFileOrDir(int orgId, int projectId, Integer parentId, Integer fileId, ChatFileGroupBean a) {
        IsProjectUserParams isProjectUserParams = new IsProjectUserParams(getCrmId(), orgId, projectId);
        // 校验当前用户是否为项目成员
        checkIsProjectUser(a, isProjectUserParams, parentId, fileId, new ActionCallback<FindFilePreBean>() {
            @Override
            public void call(FindFilePreBean findFilePreBean) {
                if (a.reply.customData.docSource == 0) {
                    findProjectFile(findFilePreBean);
                } else {
                    findPaperFile(findFilePreBean);
                }
            }
        });
    }

    @Override
    protected void onCodeClick() {
        super.onCodeClick();
        // The code action in the toolbar opens the group list screen.
        startActivity(FileGroupListActivity.class);
    }


    public void gotoWatchFileOrDir(FileBean.ContentBean bean) {


        //如果是被删除 不让跳转
        if (bean.delFlag == 1) {
            return;
        }

        // A docType 0 entry opens directly, with its numeric docId turned into a string. Any other
        // type is left to whoever observes watchEvent.
        if (bean.docType == 0) {
            openFile(bean.docId + "", bean.rfsId, bean.docName, bean.docSize, bean.orgId);
        } else {
            watchEvent.setValue(bean);
        }
    }

    @Override
    protected void onSetClick() {
        super.onSetClick();
        // Tells the view to reset through the event.
        resetEvent.setValue(null);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_file_operation) {

            // position indexes files directly, so files must stay in the adapter's order.
            operationEvent.setValue(files.get(position));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        FileBean.ContentBean bean = files.get(position);
        gotoWatchFileOrDir(bean);
    }

    //查询文件
    public void queryFile(int orgId, int projectId, int userId, int parentId, int page) {
        setFindIconVisible(View.VISIBLE);
        // The page size is fixed at 20. Neither query shows the loading dialog, though both
        // dismiss it.
        addSubscribe(model.queryFile(new QueryFileParams(orgId, projectId, userId, parentId, page, 20))
                .subscribeWith(new ResultObserver<BaseResponse<FileBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Both done events fire so that whichever refresh or load-more indicator
                        // is active stops.
                        super.onError(e);
                        dismissLoadingDialog();
                        loadDoneEvent.call();
                        loadMoreDoneEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        // These hooks show state views on the adapter for the failure cases that
                        // ResultObserver reports.
                        super.showErrorView();
                        showStateError(adapter);
                    }

                    @Override
                    public void showNoPreView() {
                        super.showNoPreView();
                        showNoPreNull(adapter);
                    }

                    @Override
                    public void onResult(BaseResponse<FileBean> fileBeanBaseResponse) {
                        dismissLoadingDialog();
                        // Example: page 0 replaces the list with the first 20 entries and page 1
                        // adds up to 20 more. A page-0 result with no entries shows the empty
                        // state.
                        if (page == 0) {
                            files.clear();
                            files.addAll(fileBeanBaseResponse.data.content);
                            if (files.isEmpty()) {
                                showStateDateNull(adapter);
                            }
                            loadDoneEvent.call();
                        } else {
                            files.addAll(fileBeanBaseResponse.data.content);
                            loadMoreDoneEvent.call();
                        }

                        adapter.notifyDataSetChanged();

                    }
                }));
    }

    /**
     * Works the same way as queryFile, except that it requests through model.queryPager.
     */
    public void queryPaper(int orgId, int projectId, int userId, int parentId, int page) {
        setFindIconVisible(View.VISIBLE);
        addSubscribe(model.queryPager(new QueryFileParams(orgId, projectId, userId, parentId, page, 20))
                .subscribeWith(new ResultObserver<BaseResponse<FileBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                        loadDoneEvent.call();
                        loadMoreDoneEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        showStateError(adapter);
                    }

                    @Override
                    public void showNoPreView() {
                        super.showNoPreView();
                        showNoPreNull(adapter);
                    }

                    @Override
                    public void onResult(BaseResponse<FileBean> fileBeanBaseResponse) {
                        dismissLoadingDialog();
                        // As in queryFile, page 0 replaces the list and any other page appends to
                        // it.
                        if (page == 0) {
                            files.clear();
                            files.addAll(fileBeanBaseResponse.data.content);
                            if (files.isEmpty()) {
                                showStateDateNull(adapter);
                            }
                            loadDoneEvent.call();
                        } else {
                            files.addAll(fileBeanBaseResponse.data.content);
                            loadMoreDoneEvent.call();
                        }

                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * Must run before either query, because their results notify this adapter and the state views
     * are attached to it.
     */
    public void setAdapter(RecyclerView rvList) {
        rvList.setAdapter(adapter = new FileGroupChildAdapter(files));
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }
}

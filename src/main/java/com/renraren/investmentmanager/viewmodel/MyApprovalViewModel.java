/*
 * Drives an approval list screen: it builds the tab fragments for the chosen approval category,
 * fetches pages of approval items for one of four list types into one shared list that the adapter
 * displays, and turns taps on item buttons into navigation, relate or unrelate requests, approval
 * checks or withdrawals. Each request is added through addSubscribe and handled in ResultObserver
 * callbacks, which update the list and signal the view through the SingleLiveEvent fields.
 * setRecyclerAdapter must run before getApprovalList or undoApproval, because both touch the
 * adapter. The approvalId and taskDefKey saved on each fetch switch the screen between a normal
 * mode and a relate mode, which changes what the relate and unrelate taps and the finish event do.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.event.ApprovalFinishEvent;
import com.renraren.investmentmanager.event.RefreshApprovalEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ApprovalFileHaveNotCompleteParams;
import com.renraren.investmentmanager.params.ApprovalParams;
import com.renraren.investmentmanager.params.CheckApprovalParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.RelateApprovalAuditParams;
import com.renraren.investmentmanager.params.TaskIdParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.activitys.audit.ApprovalHistoryActivity;
import com.renraren.investmentmanager.view.activitys.audit.ApprovalUrgentActivity;
import com.renraren.investmentmanager.view.activitys.audit.AuditActivity;
import com.renraren.investmentmanager.view.activitys.audit.CancelRelevanceAditActivity;
import com.renraren.investmentmanager.view.activitys.audit.NewProjectAuditActivity;
import com.renraren.investmentmanager.view.activitys.audit.RelevanceAditAuditActivity;
import com.renraren.investmentmanager.view.activitys.meeting.RelevanceMeetingActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchInProjectAllActivity;
import com.renraren.investmentmanager.view.activitys.vote.RelevanceAditVoteActivity;
import com.renraren.investmentmanager.view.adapter.UpcomingLotusAdapter;
import com.renraren.investmentmanager.view.fragment.audit.ApprovalFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MyApprovalViewModel extends XBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Fired by refreshCommand so observers can start a refresh; it carries no data.
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    /**
     * Backing list shared by reference with the adapter built in setRecyclerAdapter; the fetch
     * callbacks change it in place and then call notifyDataSetChanged, so the field must keep
     * pointing at this one list.
     */
    private ArrayList<UpcomingLotusBean.ListBean> approvalItems = new ArrayList<>();

    /**
     * Null until setRecyclerAdapter runs; getApprovalList, the fetch callbacks and undoApproval
     * all dereference it.
     */
    private UpcomingLotusAdapter adapter;

    /**
     * Copied from the latest getApprovalList call together with taskDefKey; when both are empty
     * the relate and unrelate taps open screens, otherwise they call the server directly.
     */
    private String approvalId;
    private String taskDefKey;

    /**
     * One list instance reused for the tabs; setAdapter clears and refills it and publishes this
     * same instance through fragmentsEvent.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Written by setAdapter's loops, so afterwards it holds the list from the last pass, which
     * searchCommand forwards; for example, after setAdapter(2) it is [3], after setAdapter(1) it
     * is [1], and cases 0 and 3 leave it unchanged.
     */
    private ArrayList<Integer> queryTypes;
    /**
     * Last value passed to setAdapter, forwarded to the search screen as audit_type.
     */
    private int auditType;
    /**
     * Kept, together with approvalEventDisposable, so that removeRxBus can pass the same
     * references to RxDisposables.remove.
     */
    private Disposable finishEventDisposable;
    private Disposable approvalEventDisposable;
    /**
     * Paired with errorVisible: every handler that sets one of them to true first sets the other
     * to false, so the two flags are never both true.
     */
    public SingleLiveEvent<Boolean> emptyVisible = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> errorVisible = new SingleLiveEvent<>();
    /**
     * refreshComplete and loadMoreComplete end the pull-to-refresh and load-more indicators; each
     * onError fires both whatever isRef was.
     */
    public SingleLiveEvent<Void> refreshComplete = new SingleLiveEvent<>();
    /**
     * Fired after a successful unrelate request and on every RefreshApprovalEvent from the bus.
     */
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreComplete = new SingleLiveEvent<>();
    /**
     * Carries the item whose withdraw button was tapped; the request itself is made only when
     * undoApproval is called.
     */
    public SingleLiveEvent<UpcomingLotusBean.ListBean> undoEvent = new SingleLiveEvent<>();
    /**
     * Publishes the tab fragments built by setAdapter.
     */
    public SingleLiveEvent<List<Fragment>> fragmentsEvent = new SingleLiveEvent<>();


    public MyApprovalViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Closes the screen through the base class finish().
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshEvent.call();
        }
    });

    /**
     * Opens the search screen with the fixed type "search_audit" plus the current auditType and
     * queryTypes; the LogUtils.e call only logs auditType.
     */
    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            LogUtils.e(auditType);
            Bundle bundle = new Bundle();
            bundle.putString("type", "search_audit");
            bundle.putInt("audit_type", auditType);
            bundle.putSerializable("approval_query_type", queryTypes);
            startActivity(SearchInProjectAllActivity.class, bundle);
        }
    });

    /**
     * 获取审批列表
     *
     * @param page   页码
     * @param isRef  是否是刷新
     * @param type   审批类型
     *               //根据不同的type 切换不同的状态去获取数据
     * @param mApprovalId
     * @param mTaskDefkey
     */
    public void getApprovalList(int page, boolean isRef, int type, ArrayList<Integer> queryTypes, String mApprovalId, String mTaskDefkey) {
        // Saved before dispatching, so later taps and the ApprovalFinishEvent handler act on the
        // mode of the most recent fetch.
        approvalId  = mApprovalId;
        taskDefKey  = mTaskDefkey;
        // Needs setRecyclerAdapter to have run first. A type outside 0–3 still sets the adapter
        // type but starts no request, so no completion event fires.
        adapter.setType(type);
        switch (type) {
            case 0://待办
                // The to-do and copied-to-me lists take no queryTypes filter.
                getToDoList(page, isRef, mApprovalId, mTaskDefkey);

                break;
            case 1://已办
                getcompletedList(page, isRef, queryTypes, mApprovalId, mTaskDefkey);
                break;
            case 2://我申请的
                getMyApplyList(page, isRef, queryTypes, mApprovalId, mTaskDefkey);
                break;
            case 3://抄送我的
                getCopyMyList(page, isRef, mApprovalId, mTaskDefkey);
                break;
        }
    }

    /**
     * 待办审批
     *
     * @param page
     * @param isRef
     * @param mApprovalId
     * @param mTaskDefkey
     */
    @SuppressLint("CheckResult")
    private void getToDoList(int page, boolean isRef, String mApprovalId, String mTaskDefkey) {
        ApprovalParams params = null;
        // A plain page request is sent only when both the id and the key are empty; if either one
        // is present, both are sent, even if the other is empty.
        if (TextUtils.isEmpty(mApprovalId) && TextUtils.isEmpty(mTaskDefkey)) {
            params = new ApprovalParams(page);
        } else {
            params = new ApprovalParams(page, mApprovalId, mTaskDefkey);
        }
        // Applies RxHelper.rxSchedulerHelper() to the request before subscribing.
        addSubscribe(model.todo_list(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<UpcomingLotusBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Fires both completion events because the callback does not check which
                        // indicator is running.
                        super.onError(e);
                        refreshComplete.call();
                        loadMoreComplete.call();
                    }

                    @Override
                    public void showErrorView() {
                        // This list switches to the error state without clearing approvalItems.
                        super.showErrorView();
                        emptyVisible.setValue(false);
                        errorVisible.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<UpcomingLotusBean> response) {
                        // A refresh replaces the list. For example, a refresh that returns 0 items
                        // clears approvalItems and sets emptyVisible to true, while one that
                        // returns 5 items leaves exactly those 5.
                        if (isRef) {
                            approvalItems.clear();
                            if (response.data.list.size() == 0) {
                                errorVisible.setValue(false);
                                emptyVisible.setValue(true);
                            } else {
                                emptyVisible.setValue(false);
                                errorVisible.setValue(false);
                                approvalItems.addAll(response.data.list);
                                adapter.notifyDataSetChanged();
                            }
                            refreshComplete.call();
                        } else {
                            // Load-more appends with no size check, so an empty page just ends the
                            // load-more indicator.
                            approvalItems.addAll(response.data.list);
                            adapter.notifyDataSetChanged();
                            loadMoreComplete.call();
                        }
                    }


                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        // Chooses by page number rather than by isRef: page 1 shows the empty
                        // state, and any later page only ends load-more.
                        if (page == 1) {
                            errorVisible.setValue(false);
                            emptyVisible.setValue(true);
                        } else {
                            loadMoreComplete.call();
                        }
                    }

                }));
    }

    /**
     * 已办审批
     *
     * @param page
     * @param isRef
     * @param mApprovalId
     * @param mTaskDefkey
     */
    private void getcompletedList(int page, boolean isRef, ArrayList<Integer> queryTypes, String mApprovalId, String mTaskDefkey) {
        ApprovalParams params = null;
        // The queryTypes filter applies only in normal mode and only when it is non-empty. For
        // example, [1] gives ApprovalParams(page, [1]), while null or [] gives
        // ApprovalParams(page).
        if (TextUtils.isEmpty(mApprovalId) && TextUtils.isEmpty(mTaskDefkey)) {
            if (queryTypes != null && queryTypes.size() > 0) {
                params = new ApprovalParams(page, queryTypes);
            } else {
                params = new ApprovalParams(page);
            }
        } else {
            params = new ApprovalParams(page, mApprovalId, mTaskDefkey);
        }
        addSubscribe(model.completed_list(params).subscribeWith(new ResultObserver<BaseResponse<UpcomingLotusBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshComplete.call();
                loadMoreComplete.call();
            }

            @Override
            public void showErrorView() {
                super.showErrorView();
                // Clears the list before the error state is shown, so the error view goes with an
                // empty list.
                approvalItems.clear();
                emptyVisible.setValue(false);
                errorVisible.setValue(true);
            }

            @Override
            public void onResult(BaseResponse<UpcomingLotusBean> response) {
                // Same refresh and append rules as the to-do list; both refresh branches end with
                // refreshComplete.
                if (isRef) {
                    approvalItems.clear();
                    if (response.data.list.size() == 0) {
                        errorVisible.setValue(false);
                        emptyVisible.setValue(true);
                        refreshComplete.call();
                    } else {
                        emptyVisible.setValue(false);
                        errorVisible.setValue(false);
                        approvalItems.addAll(response.data.list);
                        adapter.notifyDataSetChanged();
                        refreshComplete.call();

                    }
                } else {
                    approvalItems.addAll(response.data.list);
                    adapter.notifyDataSetChanged();
                    loadMoreComplete.call();
                }
            }


            @Override
            public void showDataNullView() {
                super.showDataNullView();
                // Page 1 with no data also clears the list before showing the empty state.
                if (page == 1) {
                    approvalItems.clear();
                    errorVisible.setValue(false);
                    emptyVisible.setValue(true);
                } else {
                    loadMoreComplete.call();
                }
            }
        }));
    }

    /**
     * 我申请的审批
     *
     * @param page
     * @param isRef
     * @param mApprovalId
     * @param mTaskDefkey
     */
    private void getMyApplyList(int page, boolean isRef, ArrayList<Integer> queryTypes, String mApprovalId, String mTaskDefkey) {
        ApprovalParams params = null;
        // Parameters are chosen exactly as in getcompletedList: id and key first, then a non-empty
        // queryTypes, then the plain page.
        if (TextUtils.isEmpty(mApprovalId) && TextUtils.isEmpty(mTaskDefkey)) {
            if (queryTypes != null && queryTypes.size() > 0) {
                params = new ApprovalParams(page, queryTypes);
            } else {
                params = new ApprovalParams(page);
            }
        } else {
            params = new ApprovalParams(page, mApprovalId, mTaskDefkey);
        }
        addSubscribe(model.my_apply_list(params).subscribeWith(new ResultObserver<BaseResponse<UpcomingLotusBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshComplete.call();
                loadMoreComplete.call();
            }

            @Override
            public void showErrorView() {
                super.showErrorView();
                // Clears the list before showing the error state.
                approvalItems.clear();
                emptyVisible.setValue(false);
                errorVisible.setValue(true);
            }

            @Override
            public void onResult(BaseResponse<UpcomingLotusBean> response) {
                // A refresh replaces approvalItems, and a later page is appended to it.
                if (isRef) {
                    approvalItems.clear();
                    if (response.data.list.size() == 0) {
                        errorVisible.setValue(false);
                        emptyVisible.setValue(true);
                        refreshComplete.call();
                    } else {
                        emptyVisible.setValue(false);
                        errorVisible.setValue(false);
                        approvalItems.addAll(response.data.list);
                        adapter.notifyDataSetChanged();
                        refreshComplete.call();

                    }
                } else {
                    approvalItems.addAll(response.data.list);
                    adapter.notifyDataSetChanged();
                    loadMoreComplete.call();
                }
            }


            @Override
            public void showDataNullView() {
                super.showDataNullView();
                // Page 1 with no data clears the list and shows empty; later pages only end
                // load-more.
                if (page == 1) {
                    approvalItems.clear();
                    errorVisible.setValue(false);
                    emptyVisible.setValue(true);
                } else {
                    loadMoreComplete.call();
                }
            }
        }));
    }

    /**
     * 抄送我的审批
     *
     * @param page
     * @param isRef
     * @param mApprovalId
     * @param mTaskDefkey
     */
    private void getCopyMyList(int page, boolean isRef, String mApprovalId, String mTaskDefkey) {
        ApprovalParams params = null;
        // Like the to-do list, this request takes no queryTypes filter.
        if (TextUtils.isEmpty(mApprovalId) && TextUtils.isEmpty(mTaskDefkey)) {
            params = new ApprovalParams(page);
        } else {
            params = new ApprovalParams(page, mApprovalId, mTaskDefkey);

        }
        addSubscribe(model.my_carbon_copy_list(params).subscribeWith(new ResultObserver<BaseResponse<UpcomingLotusBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshComplete.call();
                loadMoreComplete.call();
            }

            @Override
            public void showErrorView() {
                super.showErrorView();
                // Clears the list before showing the error state.
                approvalItems.clear();
                emptyVisible.setValue(false);
                errorVisible.setValue(true);
            }

            @Override
            public void onResult(BaseResponse<UpcomingLotusBean> response) {
                // A refresh replaces approvalItems, and a later page is appended to it.
                if (isRef) {
                    approvalItems.clear();
                    if (response.data.list.size() == 0) {
                        errorVisible.setValue(false);
                        emptyVisible.setValue(true);
                        refreshComplete.call();
                    } else {
                        emptyVisible.setValue(false);
                        errorVisible.setValue(false);
                        approvalItems.addAll(response.data.list);
                        adapter.notifyDataSetChanged();
                        refreshComplete.call();

                    }
                } else {
                    approvalItems.addAll(response.data.list);
                    adapter.notifyDataSetChanged();
                    loadMoreComplete.call();
                }

            }

            @Override
            public void showDataNullView() {
                super.showDataNullView();
                // Page 1 with no data clears the list and shows empty; later pages only end
                // load-more.
                if (page == 1) {
                    approvalItems.clear();
                    errorVisible.setValue(false);
                    emptyVisible.setValue(true);
                } else {
                    loadMoreComplete.call();
                }
            }


        }));
    }


    /**
     * Builds the adapter over the shared approvalItems and registers this view model for child
     * clicks; the type starts at 0 until getApprovalList sets it. relatedList is passed straight
     * to the adapter.
     */
    public void setRecyclerAdapter(RecyclerView recyclerView, boolean relatedList) {
        //创建多布局适配器
        adapter = new UpcomingLotusAdapter(R.layout.item_latus_layout, approvalItems, relatedList);
        adapter.setType(0);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        UpcomingLotusBean.ListBean listBean = approvalItems.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("approval_id", listBean.id);
        bundle.putInt("project_id", listBean.projectId);
        bundle.putString("task_id", listBean.taskId);
        switch (view.getId()) {
            case R.id.tvAudit://审批
                // Approving is a two-step flow: checkApproval asks the server first, and
                // CheckApprovalObserver decides where to navigate.
                checkApproval(approvalItems.get(position));
                break;
            case R.id.tvAuditHistory://审批历史
                // Categories 2, 10, 3 and 11, the same set that CheckApprovalObserver sends to the
                // file check, add the audit_type_activity flag to the history screen.
                if (listBean.categoryId == 2 || listBean.categoryId == 10 || listBean.categoryId == 3 || listBean.categoryId == 11) {
                    bundle.putBoolean("audit_type_activity",true);
                }
                startActivity(ApprovalHistoryActivity.class, bundle);
                break;
            case R.id.tvUrgent://催办
                // Passes the whole item as a Serializable for the urgent-reminder screen.
                bundle.putSerializable("approvalurgent_content",listBean);
                startActivity(ApprovalUrgentActivity.class, bundle);
                break;
            case R.id.tvUndo://撤回
                // Only publishes the item; nothing is withdrawn until undoApproval is called.
                undoEvent.setValue(approvalItems.get(position));
                break;
            case R.id.tvCancel://取消关联
                // In normal mode the target screen depends on the two flags: meeting only opens
                // RelevanceMeetingActivity, vote only opens RelevanceAditVoteActivity, and both or
                // neither open CancelRelevanceAditActivity; the false flags mark the cancel
                // direction.
                if (TextUtils.isEmpty(approvalId) && TextUtils.isEmpty(taskDefKey)) {
                    if (approvalItems.get(position).relatedMeeting && !approvalItems.get(position).relatedVote) {
                        bundle.putString("task_defkey", approvalItems.get(position).taskDefKey);
                        bundle.putBoolean("relevnce_meeting_type", false);
                        startActivity(RelevanceMeetingActivity.class, bundle);
                    } else if (!approvalItems.get(position).relatedMeeting && approvalItems.get(position).relatedVote) {
                        bundle.putString("task_defkey", approvalItems.get(position).taskDefKey);
                        bundle.putBoolean("relevnce_vote_type", false);
                        startActivity(RelevanceAditVoteActivity.class, bundle);
                    } else {
                        bundle.putString("task_defkey", approvalItems.get(position).taskDefKey);
                        // Replaces the int approval_id put above with its String form, since a
                        // Bundle keeps only the last value put for a key.
                        bundle.putString("approval_id", approvalItems.get(position).id+"");
                        startActivity(CancelRelevanceAditActivity.class, bundle);
                    }
                } else {
                    // In relate mode the item is unrelated by its relevancyApprovalId. The loading
                    // dialog opens on subscribe, and success shows a toast and fires reloadEvent
                    // so the list is fetched again.
                    addSubscribe(model.cancelApproval(new ProjectDescParams(
                            approvalItems.get(position).relevancyApprovalId))
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showLoadingDialog();
                                }
                            })
                            .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                                @Override
                                public void onError(Throwable e) {
                                    // The dialog is dismissed before the base error handling runs.
                                    dismissLoadingDialog();
                                    super.onError(e);
                                }

                                @Override
                                public void onResult(BaseResponse<String> stringBaseResponse) {
                                    toast(ResourceUtils.getStringById(R.string.disassociated));
                                    dismissLoadingDialog();
                                    reloadEvent.call();
                                }
                            }));

                }
                break;
            case R.id.tvRelevance://关联
                if (TextUtils.isEmpty(approvalId) && TextUtils.isEmpty(taskDefKey)) {
                    // Same three-way split as for unrelate, with true flags; the meeting and vote
                    // screens also get the project name and id.
                    if (approvalItems.get(position).relatedMeeting && !approvalItems.get(position).relatedVote) {
                        bundle.putString("task_defkey", approvalItems.get(position).taskDefKey);
                        bundle.putBoolean("relevnce_meeting_type", true);
                        bundle.putString("project_name", approvalItems.get(position).projectName);
                        bundle.putInt("project_id", approvalItems.get(position).projectId);
                        startActivity(RelevanceMeetingActivity.class, bundle);
                    } else if (!approvalItems.get(position).relatedMeeting && approvalItems.get(position).relatedVote) {
                        bundle.putString("task_defkey", approvalItems.get(position).taskDefKey);
                        bundle.putBoolean("relevnce_vote_type", true);
                        bundle.putString("project_name", approvalItems.get(position).projectName);
                        bundle.putInt("project_id", approvalItems.get(position).projectId);
                        startActivity(RelevanceAditVoteActivity.class, bundle);
                    } else {
                        bundle.putString("task_defkey", approvalItems.get(position).taskDefKey);
                        bundle.putString("approval_id", approvalItems.get(position).id+"");
                        startActivity(RelevanceAditAuditActivity.class, bundle);
                    }
                } else {
                    // In relate mode the tapped item is linked to the approvalId and taskDefKey
                    // from the last fetch, and success closes the screen instead of reloading.
                    addSubscribe(model.relateApproval(new RelateApprovalAuditParams(approvalId, taskDefKey, approvalItems.get(position).id))
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showLoadingDialog();
                                }
                            })
                            .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                                @Override
                                public void onError(Throwable e) {
                                    dismissLoadingDialog();
                                    super.onError(e);
                                }

                                @Override
                                public void onResult(BaseResponse<String> stringBaseResponse) {
                                    dismissLoadingDialog();
                                    toast(ResourceUtils.getStringById(R.string.approval_association_successful));
                                    finish();
                                }
                            }));
                }

                break;
        }
    }

    /**
     * Handles the result of checkApproval for one tapped item; it keeps the item so the follow-up
     * request and the navigation can use it. As an inner class it uses the view model's model,
     * addSubscribe and dialog methods.
     */
    class CheckApprovalObserver extends ResultObserver<BaseResponse<String>> {

        UpcomingLotusBean.ListBean data;

        public CheckApprovalObserver(UpcomingLotusBean.ListBean listBean) {
            super();
            this.data = listBean;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dismissLoadingDialog();
        }

        @Override
        public void onResult(BaseResponse<String> stringBaseResponse) {
            // Dismissed before any second request; that request opens the dialog again through
            // LoadingShowConsumer.
            dismissLoadingDialog();
            // these categories first check whether the approval files are complete
            if (data.categoryId == 2
                    || data.categoryId == 10
                    || data.categoryId == 3
                    || data.categoryId == 11
                    ) {
                // Navigation for these categories happens only when this file-check request
                // succeeds, in AuditNavigationObserver.
                addSubscribe(model.judeApprovalFileHaveNotComplete(new ApprovalFileHaveNotCompleteParams(data.taskId))
                        .doOnSubscribe(new LoadingShowConsumer())
                        .subscribeWith(new AuditNavigationObserver())
                );
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("audit_data", data);
                // Category 7 opens NewProjectAuditActivity and any other category opens
                // AuditActivity; for example, category 5 goes to AuditActivity with the item under
                // audit_data.
                if (data.categoryId == 7) {
                    startActivity(NewProjectAuditActivity.class, bundle);
                } else {
                    startActivity(AuditActivity.class, bundle);
                }
            }
        }

        /**
         * Uses the same navigation rule as the direct branch, run after the file check succeeds;
         * it reads data from the enclosing observer.
         */
        class AuditNavigationObserver extends ResultObserver<BaseResponse<String>> {

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
                super.onError(e);
            }

            @Override
            public void onResult(BaseResponse<String> stringBaseResponse) {
                dismissLoadingDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("audit_data", data);
                if (data.categoryId == 7) {
                    startActivity(NewProjectAuditActivity.class, bundle);
                } else {
                    startActivity(AuditActivity.class, bundle);
                }
            }
        }

        /**
         * Opens the loading dialog when the file-check request is subscribed.
         */
        class LoadingShowConsumer implements Consumer<Disposable> {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }
    }


    /**
     * First step of the approve button: the check request runs with a loading dialog, and its
     * result goes to CheckApprovalObserver.
     */
    private void checkApproval(UpcomingLotusBean.ListBean listBean) {
        addSubscribe(model.checkApproval(new CheckApprovalParams(listBean.taskId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new CheckApprovalObserver(listBean)));
    }


    /**
     * Withdraws the approval by its taskId, turned into a String. On success it changes only the
     * given item's status in memory and redraws the list, without fetching again; the item taken
     * from undoEvent is the same object held in approvalItems.
     */
    public void undoApproval(UpcomingLotusBean.ListBean listBean) {
        addSubscribe(model.cancel_instance(new TaskIdParams(listBean.taskId + ""))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        dismissLoadingDialog();
                        // Sets a fixed status label on the item in place.
                        listBean.approvalStatus = "已撤销";
                        adapter.notifyDataSetChanged();

                    }
                }));
    }

    /**
     * Builds the tab fragments for a category and records it as auditType; each fragment receives
     * approval_type, and the multi-tab categories also receive approval_query_type.
     */
    public void setAdapter(int adapter) {//设置不同的子fragment
        auditType = adapter;
        switch (adapter) {
            case 0:
            // Categories 0 and 3 get a single fragment with no query type.
            case 3://抄送我的只有0这一个fragment
                fragments.clear();
                Bundle bundle = new Bundle();
                Fragment fragment = new ApprovalFragment();
                bundle.putInt("approval_type", adapter);
                fragment.setArguments(bundle);
                fragments.add(fragment);
                fragmentsEvent.setValue(fragments);
                break;
            case 1://已办
                fragments.clear();
                // Three passes give three tabs with these filters: i=0 [], i=1 [0, 2, 5, 6], i=2
                // [1]. getcompletedList treats an empty list as no filter.
                for (int i = 0; i < 3; i++) {
                    // A new list is made on each pass, and the last one stays in the field after
                    // the loop.
                    queryTypes = new ArrayList<>();
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("approval_type", adapter);
                    if (i == 1) {
                        queryTypes.add(0);
                        queryTypes.add(2);
                        queryTypes.add(5);
                        queryTypes.add(6);
                    } else if (i == 2) {
                        queryTypes.add(1);
                    } else if (i == 3) {
                        queryTypes.add(3);
                    }
                    bundle1.putSerializable("approval_query_type", queryTypes);
                    Fragment fragment1 = new ApprovalFragment();
                    fragment1.setArguments(bundle1);
                    fragments.add(fragment1);
                }
                fragmentsEvent.setValue(fragments);
                break;
            case 2://我申请的
                fragments.clear();
                // Four passes give these filters: i=0 [], i=1 [0, 2], i=2 [1], i=3 [3]; the empty
                // list means no filter in getMyApplyList.
                for (int i = 0; i < 4; i++) {
                    queryTypes = new ArrayList<>();
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("approval_type", adapter);
                    if (i == 1) {
                        queryTypes.add(0);
                        queryTypes.add(2);
                    } else if (i == 2) {
                        queryTypes.add(1);
                    } else if (i == 3) {
                        queryTypes.add(3);
                    }
                    bundle1.putSerializable("approval_query_type", queryTypes);
                    Fragment fragment1 = new ApprovalFragment();
                    fragment1.setArguments(bundle1);
                    fragments.add(fragment1);
                }
                fragmentsEvent.setValue(fragments);
                break;
            default:
                // An unknown category leaves the list as it is and publishes it again.
                fragmentsEvent.setValue(fragments);
                break;
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // A RefreshApprovalEvent from anywhere on the bus reloads this list.
        finishEventDisposable = RxBus.getDefault().toObservable(RefreshApprovalEvent.class)
                .subscribe(new Consumer<RefreshApprovalEvent>() {
                    @Override
                    public void accept(RefreshApprovalEvent finishEvent) throws Exception {
                        reloadEvent.call();
                    }
                });
        // Closes the screen only in relate mode, when both approvalId and taskDefKey are
        // non-empty. If exactly one of them is set, neither this handler nor the normal-mode tap
        // branches treat the screen as that mode.
        approvalEventDisposable =  RxBus.getDefault().toObservable(ApprovalFinishEvent.class)
                .subscribe(new Consumer<ApprovalFinishEvent>() {
                    @Override
                    public void accept(ApprovalFinishEvent finishEvent) throws Exception {
                        if(!TextUtils.isEmpty(approvalId)&&!TextUtils.isEmpty(taskDefKey)){
                            finish();
                        }
                    }
                });
        // Both subscriptions are registered with RxDisposables so removeRxBus can take them out
        // again.
        RxDisposables.add(finishEventDisposable);
        RxDisposables.add(approvalEventDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the same two Disposable references stored by registerRxBus.
        RxDisposables.remove(finishEventDisposable);
        RxDisposables.remove(approvalEventDisposable);
    }
}

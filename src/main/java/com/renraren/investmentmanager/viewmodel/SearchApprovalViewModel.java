package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.event.ApprovalRelatedEvent;
import com.renraren.investmentmanager.event.RefreshApprovalEvent;
import com.renraren.investmentmanager.event.SearchTextEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ApprovalParams;
import com.renraren.investmentmanager.params.CheckApprovalParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.RelateApprovalAuditParams;
import com.renraren.investmentmanager.params.TaskIdParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.audit.ApprovalHistoryActivity;
import com.renraren.investmentmanager.view.activitys.audit.ApprovalUrgentActivity;
import com.renraren.investmentmanager.view.activitys.audit.CancelRelevanceAditActivity;
import com.renraren.investmentmanager.view.activitys.audit.RelevanceAditAuditActivity;
import com.renraren.investmentmanager.view.activitys.meeting.RelevanceMeetingActivity;
import com.renraren.investmentmanager.view.activitys.vote.RelevanceAditVoteActivity;
import com.renraren.investmentmanager.view.adapter.UpcomingLotusAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SearchApprovalViewModel extends XBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Rows shown by the adapter. It is never reassigned, only cleared and filled, so the adapter
     * built on it in setRecyclerAdapter keeps showing the current rows after notifyDataSetChanged.
     */
    private List<UpcomingLotusBean.ListBean> listItems = new ArrayList<>();
    /**
     * Null until setRecyclerAdapter runs; getApprovalList, the fetch callbacks, the search event
     * handler and undoApproval all call it.
     */
    private UpcomingLotusAdapter upcomingAdapter;
    /**
     * Kept so removeRxBus can pass the same subscription to RxDisposables.remove.
     */
    private Disposable refreshEventSubscription;
    private Disposable searchEventSubscription;
    public SingleLiveEvent<Boolean> emptyState = new SingleLiveEvent<>(); //是否显示空布局
    public SingleLiveEvent<Boolean> errorState = new SingleLiveEvent<>(); //是否显示错误布局
    public SingleLiveEvent<Void> finishRefresh = new SingleLiveEvent<>(); //完成刷新
    public SingleLiveEvent<Void> reloadRequest = new SingleLiveEvent<>(); //重新加载数据
    public SingleLiveEvent<Void> finishLoadMore = new SingleLiveEvent<>(); //完成加载更多
    public SingleLiveEvent<String> searchKeyword = new SingleLiveEvent<>(); //搜索词
    public SingleLiveEvent<UpcomingLotusBean.ListBean> undoItem = new SingleLiveEvent<>(); //撤销的事件
    public SingleLiveEvent<List<Fragment>> fragments = new SingleLiveEvent<>();
    private int adapterType;
    /**
     * Set on every getApprovalList call. When both this and taskDefKey are empty, the cancel and
     * relate buttons open selection screens; otherwise they send requests straight away.
     */
    private String approvalId;
    private String taskDefKey;

    public SearchApprovalViewModel(@androidx.annotation.NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * isRelevance is handed to the adapter. The type starts at 0 and is replaced on each
     * getApprovalList call.
     */
    public void setRecyclerAdapter(RecyclerView rvList, boolean isRelevance) {
        upcomingAdapter = new UpcomingLotusAdapter(R.layout.item_latus_layout, listItems, isRelevance);
        upcomingAdapter.setType(0);
        rvList.setAdapter(upcomingAdapter);
        // Row button clicks come back to onItemChildClick with the row position.
        upcomingAdapter.setOnItemChildClickListener(this);
    }

    public void setAdapter(int type) {
        adapterType = type;
    }

    /**
     * 待办列表
     * isRef: 是否是刷新
     */
    private void getToDoList(int page, boolean isRef, String keyWord, String mApprovalId, String mTaskDefkey) {
        ApprovalParams params;
        // The short form carries only page and keyword. The long form is used as soon as either
        // approvalId or taskDefKey is non-empty, so one empty value still goes out beside the
        // other.
        if (TextUtils.isEmpty(mApprovalId) && TextUtils.isEmpty(mTaskDefkey)) {
            params = new ApprovalParams(page, keyWord);
        }else {
            params = new ApprovalParams(page, keyWord, mApprovalId, mTaskDefkey);
        }
        addSubscribe(model.todo_list(params)
                .subscribeWith(new ResultObserver<BaseResponse<UpcomingLotusBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Both end signals fire whatever isRef was, since this handler does not
                        // check it.
                        super.onError(e);
                        finishRefresh.call();
                        finishLoadMore.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        // Clears the rows and swaps the empty layout for the error layout.
                        listItems.clear();
                        emptyState.setValue(false);
                        errorState.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<UpcomingLotusBean> lotusListBeanBaseResponse) {
                        // Worked case: a refresh of page 1 that returns 3 items clears the list,
                        // hides both layouts, stores 3 highlighted rows and ends refresh. A later
                        // load-more of page 2 with 3 items appends them, giving 6 rows, and ends
                        // load-more.
                        if (isRef) {
                            listItems.clear();
                            // An empty first page shows the empty layout. data.list is read
                            // without a null check, so this path relies on the list being present.
                            if (lotusListBeanBaseResponse.data.list.size() == 0) {
                                errorState.setValue(false);
                                emptyState.setValue(true);
                                finishRefresh.call();
                            } else {
                                emptyState.setValue(false);
                                errorState.setValue(false);
                                listItems.addAll(setHighLight(lotusListBeanBaseResponse.data.list, keyWord));
                                upcomingAdapter.notifyDataSetChanged();
                                finishRefresh.call();
                            }
                        } else {
                            // Load-more appends without clearing, and an empty page simply adds
                            // nothing.
                            listItems.addAll(setHighLight(lotusListBeanBaseResponse.data.list, keyWord));
                            upcomingAdapter.notifyDataSetChanged();
                            finishLoadMore.call();
                        }

                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        // On page 1 the no-data case shows the empty layout. For later pages it
                        // only ends load-more and keeps the rows already loaded.
                        if (page == 1) {
                            listItems.clear();
                            errorState.setValue(false);
                            emptyState.setValue(true);
                        } else {
                            finishLoadMore.call();
                        }
                    }
                }));
    }

    /**
     * 已办列表
     * isRef: 是否是刷新
     */
    private void getcompletedList(int page, boolean isRef, String keyWord, String mApprovalId, String mTaskDefkey) {
        ApprovalParams params;
        if (TextUtils.isEmpty(mApprovalId) && TextUtils.isEmpty(mTaskDefkey)) {
            params = new ApprovalParams(page, keyWord);
        }else {
            params = new ApprovalParams(page, keyWord, mApprovalId, mTaskDefkey);
        }
        // Requests completed_list. The callbacks below match those in getToDoList, so a change to
        // paging or layout handling there must be made here too.
        addSubscribe(model.completed_list(params)
                .subscribeWith(new ResultObserver<BaseResponse<UpcomingLotusBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishRefresh.call();
                        finishLoadMore.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        // listItems is shared by all four list types, so an error here also drops
                        // rows of whichever type was shown before.
                        listItems.clear();
                        emptyState.setValue(false);
                        errorState.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<UpcomingLotusBean> lotusListBeanBaseResponse) {
                        // A refresh clears rows of whatever type was loaded before. A load-more
                        // appends to them, so page 2 of this type after page 1 of another type
                        // would mix both.
                        if (isRef) {
                            listItems.clear();
                            if (lotusListBeanBaseResponse.data.list.size() == 0) {
                                errorState.setValue(false);
                                emptyState.setValue(true);
                                finishRefresh.call();
                            } else {
                                emptyState.setValue(false);
                                errorState.setValue(false);
                                listItems.addAll(setHighLight(lotusListBeanBaseResponse.data.list, keyWord));
                                upcomingAdapter.notifyDataSetChanged();
                                finishRefresh.call();
                            }
                        } else {
                            listItems.addAll(setHighLight(lotusListBeanBaseResponse.data.list, keyWord));
                            upcomingAdapter.notifyDataSetChanged();
                            finishLoadMore.call();
                        }

                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        if (page == 1) {
                            listItems.clear();
                            errorState.setValue(false);
                            emptyState.setValue(true);
                        } else {
                            finishLoadMore.call();
                        }
                    }
                }));
    }

    /**
     * 我的申请列表
     * isRef: 是否是刷新
     */
    private void getMyApplyList(int page, boolean isRef, String keyWord, String mApprovalId, String mTaskDefkey) {
        ApprovalParams params;
        if (TextUtils.isEmpty(mApprovalId) && TextUtils.isEmpty(mTaskDefkey)) {
            params = new ApprovalParams(page, keyWord);
        }else {
            params = new ApprovalParams(page, keyWord, mApprovalId, mTaskDefkey);
        }
        // Requests my_apply_list, with the same parameter rule and callbacks as the other list
        // loaders.
        addSubscribe(model.my_apply_list(params)
                .subscribeWith(new ResultObserver<BaseResponse<UpcomingLotusBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishRefresh.call();
                        finishLoadMore.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        listItems.clear();
                        emptyState.setValue(false);
                        errorState.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<UpcomingLotusBean> lotusListBeanBaseResponse) {
                        if (isRef) {
                            listItems.clear();
                            if (lotusListBeanBaseResponse.data.list.size() == 0) {
                                errorState.setValue(false);
                                emptyState.setValue(true);
                                finishRefresh.call();
                            } else {
                                emptyState.setValue(false);
                                errorState.setValue(false);
                                // setHighLight marks keyWord in each item before the rows are
                                // stored. A later keyword change therefore takes effect only once
                                // the page is fetched again.
                                listItems.addAll(setHighLight(lotusListBeanBaseResponse.data.list, keyWord));
                                upcomingAdapter.notifyDataSetChanged();
                                finishRefresh.call();
                            }
                        } else {
                            listItems.addAll(setHighLight(lotusListBeanBaseResponse.data.list, keyWord));
                            upcomingAdapter.notifyDataSetChanged();
                            finishLoadMore.call();
                        }

                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        // page, not isRef, picks the branch here, so a load-more that finds no
                        // data keeps the loaded rows and only ends load-more.
                        if (page == 1) {
                            listItems.clear();
                            errorState.setValue(false);
                            emptyState.setValue(true);
                        } else {
                            finishLoadMore.call();
                        }
                    }
                }));
    }

    /**
     * 抄送我的列表
     * isRef: 是否是刷新
     */
    private void getCopyMyList(int page, boolean isRef, String keyWord, String mApprovalId, String mTaskDefkey) {
        ApprovalParams params;
        if (TextUtils.isEmpty(mApprovalId) && TextUtils.isEmpty(mTaskDefkey)) {
            params = new ApprovalParams(page, keyWord);
        }else {
            params = new ApprovalParams(page, keyWord, mApprovalId, mTaskDefkey);
        }
        // Requests my_carbon_copy_list; parameters, paging and layout signals follow the same
        // pattern as the other three loaders.
        addSubscribe(model.my_carbon_copy_list(params)
                .subscribeWith(new ResultObserver<BaseResponse<UpcomingLotusBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishRefresh.call();
                        finishLoadMore.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        listItems.clear();
                        emptyState.setValue(false);
                        errorState.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<UpcomingLotusBean> lotusListBeanBaseResponse) {
                        if (isRef) {
                            listItems.clear();
                            if (lotusListBeanBaseResponse.data.list.size() == 0) {
                                errorState.setValue(false);
                                emptyState.setValue(true);
                                finishRefresh.call();
                            } else {
                                emptyState.setValue(false);
                                errorState.setValue(false);
                                listItems.addAll(setHighLight(lotusListBeanBaseResponse.data.list, keyWord));
                                upcomingAdapter.notifyDataSetChanged();
                                finishRefresh.call();
                            }
                        } else {
                            listItems.addAll(setHighLight(lotusListBeanBaseResponse.data.list, keyWord));
                            upcomingAdapter.notifyDataSetChanged();
                            finishLoadMore.call();
                        }

                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        if (page == 1) {
                            listItems.clear();
                            errorState.setValue(false);
                            emptyState.setValue(true);
                        } else {
                            finishLoadMore.call();
                        }
                    }
                }));
    }

    /**
     * Stores approvalId and taskDefKey for the row buttons, sets the adapter type and starts the
     * loader for type 0 to 3. Any other type stores the values and sets the type but loads
     * nothing. This needs setRecyclerAdapter first, because upcomingAdapter is used at once.
     */
    public void getApprovalList(int page, boolean isRef, int type, String keyWord, String mApprovalId, String mTaskDefkey) {
        approvalId = mApprovalId;
        taskDefKey = mTaskDefkey;
        upcomingAdapter.setType(type);
        switch (type) {
            case 0:
                getToDoList(page, isRef, keyWord, mApprovalId, mTaskDefkey);
                break;
            case 1:
                getcompletedList(page, isRef, keyWord, mApprovalId, mTaskDefkey);
                break;
            case 2:
                getMyApplyList(page, isRef, keyWord, mApprovalId, mTaskDefkey);
                break;
            case 3:
                getCopyMyList(page, isRef, keyWord, mApprovalId, mTaskDefkey);
                break;
            default:
                break;
        }
    }

    /**
     * Wraps every literal occurrence of keyWord in projectName, categoryName and username in a
     * font tag with a fixed color and stores the results in the highLight fields. The beans are
     * changed in place and returned in a new list in the same order. keyWord, categoryName and
     * username must be non-null. An empty projectName is skipped, which leaves
     * highLightProjectName as it was.
     */
    public List<UpcomingLotusBean.ListBean> setHighLight(List<UpcomingLotusBean.ListBean> lists, String keyWord) {
        List<UpcomingLotusBean.ListBean> newLists = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            UpcomingLotusBean.ListBean bean = lists.get(i);
            if (!TextUtils.isEmpty(bean.projectName)) {
                // Pattern.quote makes the keyword match literally, so the keyword a.b matches only
                // a.b, and Matcher.quoteReplacement stops a dollar sign or backslash in it acting
                // as a group reference. Example: projectName ABCAB with keyword AB gives AB in a
                // font tag, then C, then AB in a font tag again.
                bean.highLightProjectName = bean.projectName.replaceAll(Pattern.quote(keyWord), "<font color='#0061A9'>" + Matcher.quoteReplacement(keyWord) + "</font>");
            }
            bean.highLightCategoryName = bean.categoryName.replaceAll(Pattern.quote(keyWord), "<font color='#0061A9'>" + Matcher.quoteReplacement(keyWord) + "</font>");
            bean.highLightUsername = bean.username.replaceAll(Pattern.quote(keyWord), "<font color='#0061A9'>" + Matcher.quoteReplacement(keyWord) + "</font>");
            newLists.add(bean);
        }
        return newLists;
    }

    /**
     * Handles the row buttons. The bundle starts with the item's id, projectId and taskId, and
     * each button adds its own keys before opening a screen. position indexes listItems directly.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UpcomingLotusBean.ListBean bean = listItems.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("approval_id", bean.id);
        bundle.putInt("project_id", bean.projectId);
        bundle.putString("task_id", bean.taskId);
        switch (view.getId()) {
            case R.id.tvCancel://取消相关联
                // With no stored approvalId or taskDefKey, cancelling opens a screen. Items
                // related only to a meeting go to RelevanceMeetingActivity, items related only to
                // a vote go to RelevanceAditVoteActivity, and items with both or neither go to
                // CancelRelevanceAditActivity. The relate button opens the same first two screens
                // with these flags set to true.
                if (TextUtils.isEmpty(approvalId) && TextUtils.isEmpty(taskDefKey)) { //没有批复Id和defkey
                    if (listItems.get(position).relatedMeeting && !listItems.get(position).relatedVote) {
                        //仅关联了会议
                        bundle.putString("task_defkey", listItems.get(position).taskDefKey);
                        bundle.putBoolean("relevnce_meeting_type", false);
                        startActivity(RelevanceMeetingActivity.class, bundle);
                    } else if (!listItems.get(position).relatedMeeting && listItems.get(position).relatedVote) {
                        //仅关联了投票
                        bundle.putString("task_defkey", listItems.get(position).taskDefKey);
                        bundle.putBoolean("relevnce_vote_type", false);
                        startActivity(RelevanceAditVoteActivity.class, bundle);
                    } else {
                        bundle.putString("task_defkey", listItems.get(position).taskDefKey);
                        // putString replaces the int stored under approval_id at the start, so
                        // this screen gets the id as a string; e.g. id 42 is stored as the string
                        // 42.
                        bundle.putString("approval_id", listItems.get(position).id + "");
                        startActivity(CancelRelevanceAditActivity.class, bundle);
                    }
                }else { //有批复Id和defkey - 取消关联
                    // With stored ids, cancels directly using the item's relevancyApprovalId, not
                    // the stored approvalId.
                    addSubscribe(model.cancelApproval(new ProjectDescParams(listItems.get(position).relevancyApprovalId))
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showLoadingDialog();
                                }
                            })
                            .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                        @Override
                        public void onResult(BaseResponse<String> stringBaseResponse) {
                            // On success the list reloads through reloadRequest, and
                            // RefreshApprovalEvent is posted for other listeners. While this view
                            // model is registered, its own subscription also turns that event into
                            // another reloadRequest.
                            toast(ResourceUtils.getStringById(R.string.disassociated));
                            dismissLoadingDialog();
                            reloadRequest.call();
                            //通知列表刷新
                            RxBus.getDefault().post(new RefreshApprovalEvent());
                        }
                    }));
                }
                break;
            case R.id.tvUrgent: //催办
                // The reminder text is the item's username, a fixed resource string and
                // categoryName, joined with no separators.
                bundle.putString("approvalurgent_content", listItems.get(position).username + ResourceUtils.getStringById(R.string.remind_you_to_approve_his__approval_type_) + listItems.get(position).categoryName);
                startActivity(ApprovalUrgentActivity.class, bundle);
                break;
            case R.id.tvUndo://撤销
                // Only emits the item; no request is made here, because undoApproval is the method
                // that sends the undo.
                undoItem.setValue(listItems.get(position));
                break;
            case R.id.tvAudit://审批
                // Starts the flow in checkApproval that checks the item first and then opens a
                // screen.
                checkApproval(listItems.get(position));
                break;
            case R.id.tvRelevance: //关联
                // Same branching as cancel, but the flags are true, and project_name and
                // project_id are added for the selection screens.
                if (TextUtils.isEmpty(approvalId) && TextUtils.isEmpty(taskDefKey)) {
                    if (listItems.get(position).relatedMeeting && !listItems.get(position).relatedVote) {
                        //仅关联了会议
                        bundle.putString("task_defkey", listItems.get(position).taskDefKey);
                        bundle.putBoolean("relevnce_meeting_type", true);
                        bundle.putString("project_name", listItems.get(position).projectName);
                        bundle.putInt("project_id", listItems.get(position).projectId);
                        startActivity(RelevanceMeetingActivity.class, bundle);
                    } else if (!listItems.get(position).relatedMeeting && listItems.get(position).relatedVote) {
                        //仅关联了投票
                        bundle.putString("task_defkey", listItems.get(position).taskDefKey);
                        bundle.putBoolean("relevnce_vote_type", true);
                        bundle.putString("project_name", listItems.get(position).projectName);
                        bundle.putInt("project_id", listItems.get(position).projectId);
                        startActivity(RelevanceAditVoteActivity.class, bundle);
                    } else {
                        bundle.putString("task_defkey", listItems.get(position).taskDefKey);
                        bundle.putString("approval_id", listItems.get(position).id + "");
                        startActivity(RelevanceAditAuditActivity.class, bundle);
                    }
                }else {
                    // With stored ids, relates the tapped item's id to approvalId and taskDefKey.
                    // On success it posts ApprovalRelatedEvent and calls finish().
                    addSubscribe(model.relateApproval(new RelateApprovalAuditParams(approvalId, taskDefKey, listItems.get(position).id))
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showLoadingDialog();
                                }
                            }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
                                @Override
                                public void onResult(BaseResponse<String> stringBaseResponse) {
                                    dismissLoadingDialog();
                                    toast(ResourceUtils.getStringById(R.string.approval_association_successful));
                                    RxBus.getDefault().post(new ApprovalRelatedEvent());
                                    finish();
                                }
                    }));
                }
                break;
            case R.id.tvAuditHistory: //审批历史
                // Categories 2, 3, 10 and 11, the same set that needs the extra request in
                // ApprovalCheckObserver, add audit_type_activity true. Other categories open the
                // history without it.
                if (listItems.get(position).categoryId == 2 ||
                        listItems.get(position).categoryId == 10 ||
                        listItems.get(position).categoryId == 3 ||
                        listItems.get(position).categoryId == 11) {
                    bundle.putBoolean("audit_type_activity", true);
                }
                startActivity(ApprovalHistoryActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the check request for the item's taskId and shows the loading dialog on subscribe.
     * ApprovalCheckObserver dismisses the dialog and then either opens the audit screen or sends a
     * second request, depending on the category.
     */
    private void checkApproval(final UpcomingLotusBean.ListBean bean) {
        addSubscribe(model.checkApproval(new CheckApprovalParams(bean.taskId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ApprovalCheckObserver(this, bean)));
    }

    /**
     * 注册RxBus
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each RefreshApprovalEvent, including the one this class posts after a cancel, asks the
        // view to reload through reloadRequest.
        refreshEventSubscription = RxBus.getDefault().toObservable(RefreshApprovalEvent.class)
                .subscribe(new Consumer<RefreshApprovalEvent>() {
                    @Override
                    public void accept(RefreshApprovalEvent finishEvent) throws Exception {
                        reloadRequest.call();
                    }
                });
        searchEventSubscription = RxBus.getDefault().toObservable(SearchTextEvent.class)
                .subscribe(new Consumer<SearchTextEvent>() {
                    @Override
                    public void accept(SearchTextEvent searchEvent) throws Exception {
                        // An empty search text clears the rows locally without any request and
                        // leaves emptyState and errorState as they were. Any other text is passed
                        // on through searchKeyword.
                        if (TextUtils.isEmpty(searchEvent.searchText)) {
                            listItems.clear();
                            upcomingAdapter.notifyDataSetChanged();
                        }else {
                            searchKeyword.setValue(searchEvent.searchText);
                        }
                    }
                });
        RxDisposables.add(refreshEventSubscription);
        RxDisposables.add(searchEventSubscription);
    }

    /**
     * 移除RxBus
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the two Disposables that registerRxBus stored in fields.
        RxDisposables.remove(refreshEventSubscription);
        RxDisposables.remove(searchEventSubscription);
    }

    /**
     * Sends cancel_instance for the item's taskId, turned into a string by concatenation. The
     * loading dialog is shown on subscribe and dismissed on error or on success.
     */
    public void undoApproval(UpcomingLotusBean.ListBean bean) {
        addSubscribe(model.cancel_instance(new TaskIdParams("" + bean.taskId))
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
                        // On success the bean itself gets a fixed status string and the adapter
                        // redraws. The row changes only if this bean is an element of listItems,
                        // such as the one emitted by undoItem.
                        bean.approvalStatus = "\u5df2\u64a4\u9500";
                        upcomingAdapter.notifyDataSetChanged();
                    }
                })
        );
    }
}

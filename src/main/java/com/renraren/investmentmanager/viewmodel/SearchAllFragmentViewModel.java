/*
 * Drives one category of a keyword search list. initSearchType picks the category, builds its
 * adapter over one of the lists held here and sets this object as click listener, so it must run
 * before getData or any click. getData maps the keyword and filter beans onto one fetch method,
 * which queries the repository, marks keyword hits with a font tag in most categories, replaces or
 * appends to the list, notifies the adapter and fires events for refresh, load-more, empty and
 * error views. Clicks open detail screens, often after a permission check. RxBus subscriptions
 * relay outside search, reload and refresh signals.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.base.RefEnumHolder;
import com.renraren.investmentmanager.bean.CompanyBean;
import com.renraren.investmentmanager.bean.CompanyUserBean;
import com.renraren.investmentmanager.bean.ContactBean;
import com.renraren.investmentmanager.bean.IndividualBean;
import com.renraren.investmentmanager.bean.MeetingBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.MyContactBean;
import com.renraren.investmentmanager.bean.MyContactListBean;
import com.renraren.investmentmanager.bean.MyCustomerBean;
import com.renraren.investmentmanager.bean.MyCustomerListBean;
import com.renraren.investmentmanager.bean.ProjectDescBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.SearchFileBean;
import com.renraren.investmentmanager.bean.SearchInterMediaryBean;
import com.renraren.investmentmanager.bean.SearchLogBean;
import com.renraren.investmentmanager.bean.ShowDescBean;
import com.renraren.investmentmanager.bean.SwitchBean;
import com.renraren.investmentmanager.bean.TaskBean;
import com.renraren.investmentmanager.bean.VisitBean;
import com.renraren.investmentmanager.bean.VoteListBean;
import com.renraren.investmentmanager.event.SearchReloadEvent;
import com.renraren.investmentmanager.event.RefFlagDispatchEvent;
import com.renraren.investmentmanager.event.SearchTextEvent;
import com.renraren.investmentmanager.event.RefFlagNotifyEvent;
import com.renraren.investmentmanager.event.RefFlagSyncEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GlobalSearchCompanyParams;
import com.renraren.investmentmanager.params.GlobalSearchContactParams;
import com.renraren.investmentmanager.params.GlobalSearchFileParams;
import com.renraren.investmentmanager.params.GlobalSearchIndividualParams;
import com.renraren.investmentmanager.params.GlobalSearchIntermediaryParams;
import com.renraren.investmentmanager.params.GlobalSearchLogParams;
import com.renraren.investmentmanager.params.GlobalSearchMeetingParams;
import com.renraren.investmentmanager.params.GlobalSearchTaskParams;
import com.renraren.investmentmanager.params.GlobalSearchVisitParams;
import com.renraren.investmentmanager.params.GlobalSearchVoteParams;
import com.renraren.investmentmanager.params.MyContactListParams;
import com.renraren.investmentmanager.params.MyCustomerListParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.params.ProjectListParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.activitys.financing.FinancingClientInfoActivity;
import com.renraren.investmentmanager.view.activitys.intermediary.IntermediaryActivity;
import com.renraren.investmentmanager.view.activitys.meeting.MettingDescActivity;
import com.renraren.investmentmanager.view.activitys.person.PersonActivity;
import com.renraren.investmentmanager.view.activitys.project.ProjectDetailsActivity;
import com.renraren.investmentmanager.view.activitys.project.ProjectIntermediaryDescActivity;
import com.renraren.investmentmanager.view.activitys.project.RdIntermediaryActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchLowerActivity;
import com.renraren.investmentmanager.view.activitys.task.TaskDescActivity;
import com.renraren.investmentmanager.view.activitys.vote.VoteDescActivity;
import com.renraren.investmentmanager.view.activitys.work.VisitInfoActivity;
import com.renraren.investmentmanager.view.adapter.ClientAdapter;
import com.renraren.investmentmanager.view.adapter.CompanyAdapter;
import com.renraren.investmentmanager.view.adapter.IndividualAdapter;
import com.renraren.investmentmanager.view.adapter.IntermediarySearchAdapter;
import com.renraren.investmentmanager.view.adapter.MeetingAdapter;
import com.renraren.investmentmanager.view.adapter.ProjectListAdapter;
import com.renraren.investmentmanager.view.adapter.RdMineClientAdapter;
import com.renraren.investmentmanager.view.adapter.RdMineContactsAdapter;
import com.renraren.investmentmanager.view.adapter.SearchFileAdapter;
import com.renraren.investmentmanager.view.adapter.SearchLogAdapter;
import com.renraren.investmentmanager.view.adapter.SearchTaskAdapter;
import com.renraren.investmentmanager.view.adapter.VisitAdapter;
import com.renraren.investmentmanager.view.adapter.VoteAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.DataRepository;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Acts as both the item-click and the child-click listener of whichever adapter initSearchType
 * builds. Both handlers index into the list that belongs to the current searchType, so the clicked
 * position is read from the same list the adapter was built from.
 */
public class SearchAllFragmentViewModel extends XBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * registerRxBus creates these three subscriptions and hands them to RxDisposables, and
     * removeRxBus passes the same references back. Reassigning a field between those two calls
     * would leave the earlier subscription registered.
     */
    private io.reactivex.disposables.Disposable searchSubscription;
    private io.reactivex.disposables.Disposable reloadSubscription;
    private io.reactivex.disposables.Disposable eventSubscription;
    /**
     * Stored by getData only when the keyword is non-empty, and read back in onItemClick as the
     * key_word extra for SearchLowerActivity. The fetch callbacks highlight with their own word
     * parameter, not with this field.
     */
    private String keyWord;
    //任务分页：上一页最后一条数据的 queryIdentification
    private String lastQueryId = "0";
    /**
     * Set by initSearchType and forwarded unchanged as the taske_join_project extra when a file,
     * paper or log result is opened.
     */
    private boolean isTask;
    /**
     * Read at request time by getProjectByKeyWord and passed as the last ProjectListParams
     * argument, so a change here takes effect on the next project fetch; it starts at 0.
     */
    public ObservableField<Integer> listType = new ObservableField<>(0);

    /**
     * Result lists, one per search category. getData fills only the list that matches searchType,
     * while an empty keyword clears all thirteen. The fetch callbacks change these lists and then
     * call notifyDataSetChanged on the adapter that initSearchType built from one of them.
     */
    public ArrayList<ProjectListBean> projectList = new ArrayList<>();
    public ArrayList<TaskBean> taskList = new ArrayList<>();
    public ArrayList<SearchFileBean> fileList = new ArrayList<>();
    public ArrayList<MeetingBean.ListBean> meetingList = new ArrayList<>();
    public ArrayList<VoteListBean.ListBean> voteList = new ArrayList<>();
    public ArrayList<SearchLogBean.ListBean> logList = new ArrayList<>();
    public ArrayList<CompanyUserBean> companyList = new ArrayList<>();
    public ArrayList<IndividualBean.ListBean> individualList = new ArrayList<>();
    public ArrayList<SearchInterMediaryBean.ListBean> intermediaryList = new ArrayList<>();
    public ArrayList<VisitBean.ListBean> visitList = new ArrayList<>();
    public ArrayList<ContactBean.ListBean> clientList = new ArrayList<>();
    public ArrayList<MyCustomerListBean> myCustomerList = new ArrayList<>();
    public ArrayList<MyContactListBean> myContactList = new ArrayList<>();

    /**
     * Parsed once when the object is built; nothing in this class changes it afterwards.
     */
    public ObservableInt textColor = new ObservableInt(Color.parseColor("#606266"));
    /**
     * Fired by refreshCommand. The observing view decides what a search means; this class only
     * signals it.
     */
    public SingleLiveEvent<Void> searchEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> resetEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ValuePair<View, ProjectListBean>> showMoreMenuEvent = new SingleLiveEvent<>();
    /**
     * refreshFinishEvent ends a pull-to-refresh and loadMoreFinishEvent ends a load-more. The
     * fetch callbacks fire one of them on success, and onError fires both, because an error
     * callback does not know which of the two started the request.
     */
    public SingleLiveEvent<Void> refreshFinishEvent = new SingleLiveEvent<>();
    /**
     * Fired after a task completion toggle finishes or fails, when ResultObserver reports a gone
     * project, and when an RxBus refresh event matches searchType.
     */
    public SingleLiveEvent<Void> taskRefreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreFinishEvent = new SingleLiveEvent<>();
    /**
     * Carries the text of every SearchTextEvent received on the bus to the view.
     */
    public SingleLiveEvent<String> searchTextEvent = new SingleLiveEvent<>();
    /**
     * Fired once per SearchReloadEvent received on the bus.
     */
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    /**
     * Set together with showEmptyViewEvent: an error sets error true and empty false, an empty
     * first page sets empty true and error false, and a successful refresh sets both to false.
     */
    public SingleLiveEvent<Boolean> showErrorViewEvent = new SingleLiveEvent<>();
    /**
     * Bound to the list's refresh gesture; it only forwards to searchEvent, and the observer of
     * that event calls getData.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            searchEvent.call();
        }
    });
    /**
     * Bound to the list's load-more gesture; it forwards to resetEvent and leaves the paging to
     * its observer.
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            resetEvent.call();
        }
    });
    public SingleLiveEvent<Boolean> showEmptyViewEvent = new SingleLiveEvent<>();
    /**
     * Null until initSearchType runs. getData and every fetch callback call notifyDataSetChanged
     * on it, so a fetch that completes before initSearchType would dereference null.
     */
    private BaseQuickAdapter adapter;
    /**
     * One of the string keys handled in initSearchType. It selects the fetch method in getData,
     * the click branch in onItemClick and the match in the RxBus refresh filter.
     */
    private String searchType;

    public SearchAllFragmentViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);

    }

    //客户
    private void getClientByKeyWord(int page, String word, boolean isRefresh, String clientType) {
        // An empty client type is replaced with "0" before the request is built, so the params
        // never carry an empty type.
        if (TextUtils.isEmpty(clientType)) {
            clientType = "0";
        }
        final String type = clientType;
        // addSubscribe registers the request with the base view model. The anonymous
        // ResultObserver hooks below route the outcome into clientList and into the view events.
        addSubscribe(model.allContact(new GlobalSearchContactParams(page, word, type))
                .subscribeWith(new ResultObserver<BaseResponse<ContactBean>>() {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshFinishEvent.call();
                        loadMoreFinishEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        // Clears the list so stale rows do not show under the error state, then
                        // hides the empty view before showing the error view, so only one of the
                        // two is visible.
                        super.showErrorView();
                        clientList.clear();
                        showEmptyViewEvent.setValue(false);
                        showErrorViewEvent.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<ContactBean> listBaseResponse) {
                        // Pattern.quote makes the keyword match literally, so "a.b" matches only
                        // "a.b" and not "axb", and Matcher.quoteReplacement keeps a "$1" in the
                        // keyword as text. Matching is case-sensitive: with word "ab", a name
                        // "ab-cab" gets both "ab" wrapped in the font tag, while "AB" is left
                        // plain. Both the contact name and the name are marked.
                        for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                            ContactBean.ListBean listBean = listBaseResponse.data.list.get(i);
                            String regex = Pattern.quote(word);
                            listBean.highLightContactName = listBean.contactName.replaceAll(regex, "<font color='#0061A9'>" + Matcher.quoteReplacement(word) + "</font>");
                            listBean.highLightName = listBean.name.replaceAll(regex, "<font color='#0061A9'>" + Matcher.quoteReplacement(word) + "</font>");
                        }
                        // A refresh replaces the whole list and clears both state views; a
                        // load-more appends the page and only ends the load-more state, leaving
                        // the state views as they were.
                        if (isRefresh) {
                            clientList.clear();
                            clientList.addAll(listBaseResponse.data.list);
                            refreshFinishEvent.call();
                            showErrorViewEvent.setValue(false);
                            showEmptyViewEvent.setValue(false);
                        } else {
                            clientList.addAll(listBaseResponse.data.list);
                            loadMoreFinishEvent.call();
                        }
                        // Runs after either branch, so the adapter sees the new rows whether the
                        // list was replaced or extended.
                        adapter.notifyDataSetChanged();
                    }

                    /**
                     * 显示数据为空页面
                     */
                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        // An empty first page clears the list and shows the empty view. An empty
                        // later page keeps the rows already loaded and only ends load-more, so
                        // scrolling past the last page does not blank the list.
                        if (page == 1) {
                            clientList.clear();
                            showEmptyViewEvent.setValue(true);
                            showErrorViewEvent.setValue(false);
                        } else
                            loadMoreFinishEvent.call();

                    }
                }));
    }

    //融资端
    private void getCompanyByKeyWord(int page, String word, boolean isRefresh, String type, String principal, String status, String industryOne, String industrTwo) {
        // The GlobalSearchCompanyParams constructor takes principal before type, the reverse of
        // this method's parameter order. getData feeds the two industry arguments from switchTxt
        // rather than switchId.
        addSubscribe(model.getCompany(new GlobalSearchCompanyParams(page, word, principal, type, status, industryOne, industrTwo))
                .subscribeWith(new ResultObserver<BaseResponse<CompanyBean>>() {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshFinishEvent.call();
                        loadMoreFinishEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        companyList.clear();
                        showEmptyViewEvent.setValue(false);
                        showErrorViewEvent.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<CompanyBean> listBaseResponse) {
                        // Only the company name is marked here, using the same quoted,
                        // case-sensitive replacement as the client search.
                        for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                            CompanyUserBean listBean = listBaseResponse.data.list.get(i);
                            String regex = Pattern.quote(word);
                            listBean.highLightName = listBean.name.replaceAll(regex, "<font color='#0061A9'>" + Matcher.quoteReplacement(word) + "</font>");
                        }
                        if (isRefresh) {
                            companyList.clear();
                            companyList.addAll(listBaseResponse.data.list);
                            refreshFinishEvent.call();
                            showEmptyViewEvent.setValue(false);
                            showErrorViewEvent.setValue(false);
                        } else {
                            companyList.addAll(listBaseResponse.data.list);
                            loadMoreFinishEvent.call();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    /**
                     * 显示数据为空页面
                     */
                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        // Same paging rule as the other searches: page 1 empty shows the empty
                        // view, any later empty page only finishes load-more.
                        if (page == 1) {
                            companyList.clear();
                            showEmptyViewEvent.setValue(true);
                            showErrorViewEvent.setValue(false);
                        } else
                            loadMoreFinishEvent.call();

                    }
                }));
    }

    //个人
    private void getCustomerByKeyWord(int page, String word, boolean isRefresh, String principal, String type, String status) {
        // The individual search sends principal, type and status in the same order it receives
        // them, and marks keyword hits in the name only.
        addSubscribe(model.individual(new GlobalSearchIndividualParams(page, word, principal, type, status))
                .subscribeWith(new ResultObserver<BaseResponse<IndividualBean>>() {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshFinishEvent.call();
                        loadMoreFinishEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        individualList.clear();
                        showEmptyViewEvent.setValue(false);
                        showErrorViewEvent.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<IndividualBean> listBaseResponse) {
                        for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                            IndividualBean.ListBean listBean = listBaseResponse.data.list.get(i);
                            String regex = Pattern.quote(word);
                            listBean.highLightName = listBean.name.replaceAll(regex, "<font color='#0061A9'>" + Matcher.quoteReplacement(word) + "</font>");
                        }
                        if (isRefresh) {
                            individualList.clear();
                            individualList.addAll(listBaseResponse.data.list);
                            refreshFinishEvent.call();
                            showEmptyViewEvent.setValue(false);
                            showErrorViewEvent.setValue(false);
                        } else {
                            individualList.addAll(listBaseResponse.data.list);
                            loadMoreFinishEvent.call();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    /**
                     * 显示数据为空页面
                     */
                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        if (page == 1) {
                            individualList.clear();
                            showEmptyViewEvent.setValue(true);
                            showErrorViewEvent.setValue(false);
                        } else
                            loadMoreFinishEvent.call();

                    }
                }));
    }

    /**
     * Shared by the file and paper categories: getData passes docSource 0 for search_file and 1
     * for search_paper, and both fill fileList. Results are shown without highlighting, and the
     * response data is the list itself rather than a wrapper with a list field.
     */
    private void getFileByKeyWord(int page, String keyWord, boolean isRefresh, String financingId, String currentStageId, String projectState, int docSource) {
        addSubscribe(model.globalSearchFile(new GlobalSearchFileParams(page, keyWord, financingId, currentStageId, projectState, docSource))
                .subscribeWith(new ResultObserver<BaseResponse<List<SearchFileBean>>>() {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshFinishEvent.call();
                        loadMoreFinishEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        fileList.clear();
                        showEmptyViewEvent.setValue(false);
                        showErrorViewEvent.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<List<SearchFileBean>> listBaseResponse) {
                        // notifyDataSetChanged is called inside each branch, before the finish
                        // event, rather than once after the branch as in the other searches.
                        if (isRefresh) {
                            fileList.clear();
                            fileList.addAll(listBaseResponse.data);
                            adapter.notifyDataSetChanged();
                            refreshFinishEvent.call();
                            showEmptyViewEvent.setValue(false);
                            showErrorViewEvent.setValue(false);
                        } else {
                            fileList.addAll(listBaseResponse.data);
                            adapter.notifyDataSetChanged();
                            loadMoreFinishEvent.call();
                        }
                    }

                    /**
                     * 显示数据为空页面
                     */
                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        if (page == 1) {
                            fileList.clear();
                            showEmptyViewEvent.setValue(true);
                            showErrorViewEvent.setValue(false);
                        } else
                            loadMoreFinishEvent.call();

                    }
                }));
    }

    //中介库
    private void getIntermediaryByKeyWord(int page, String word, boolean isRefresh, String principal, String type) {
        // The intermediary search passes principal and type through as given and marks keyword
        // hits in the name only.
        addSubscribe(model.intermediary(new GlobalSearchIntermediaryParams(page, word, principal, type))
                .subscribeWith(new ResultObserver<BaseResponse<SearchInterMediaryBean>>() {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshFinishEvent.call();
                        loadMoreFinishEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        intermediaryList.clear();
                        showEmptyViewEvent.setValue(false);
                        showErrorViewEvent.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<SearchInterMediaryBean> listBaseResponse) {
                        for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                            SearchInterMediaryBean.ListBean listBean = listBaseResponse.data.list.get(i);
                            String regex = Pattern.quote(word);
                            listBean.highLightName = listBean.name.replaceAll(regex, "<font color='#0061A9'>" + Matcher.quoteReplacement(word) + "</font>");
                        }
                        if (isRefresh) {
                            intermediaryList.clear();
                            intermediaryList.addAll(listBaseResponse.data.list);
                            refreshFinishEvent.call();
                            showEmptyViewEvent.setValue(false);
                            showErrorViewEvent.setValue(false);
                        } else {
                            intermediaryList.addAll(listBaseResponse.data.list);
                            loadMoreFinishEvent.call();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    /**
                     * 显示数据为空页面
                     */
                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        if (page == 1) {
                            intermediaryList.clear();
                            showEmptyViewEvent.setValue(true);
                            showErrorViewEvent.setValue(false);
                        } else
                            loadMoreFinishEvent.call();

                    }
                }));
    }

    /**
     * GlobalSearchLogParams receives its arguments in its own order: page, stage, financing,
     * state, then the keyword last, unlike this method's parameter order.
     */
    private void getLogByKeyWord(int page, String keyWord, boolean isRefresh, String financingId, String currentStageId, String projectState) {
        addSubscribe(model.searchLogAll(new GlobalSearchLogParams(page, currentStageId, financingId, projectState, keyWord))
                .subscribeWith(new ResultObserver<BaseResponse<SearchLogBean>>() {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshFinishEvent.call();
                        loadMoreFinishEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        logList.clear();
                        showEmptyViewEvent.setValue(false);
                        showErrorViewEvent.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<SearchLogBean> listBaseResponse) {
                        // Log results are not highlighted; the response wraps its rows in
                        // data.list.
                        if (isRefresh) {
                            logList.clear();
                            logList.addAll(listBaseResponse.data.list);
                            refreshFinishEvent.call();
                            showEmptyViewEvent.setValue(false);
                            showErrorViewEvent.setValue(false);
                        } else {
                            logList.addAll(listBaseResponse.data.list);
                            loadMoreFinishEvent.call();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    /**
                     * 显示数据为空页面
                     */
                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        if (page == 1) {
                            logList.clear();
                            showEmptyViewEvent.setValue(true);
                            showErrorViewEvent.setValue(false);
                        } else
                            loadMoreFinishEvent.call();

                    }
                }));
    }

    /**
     * A non-empty time is split on the text of R.string.to, which String.split treats as a regular
     * expression. The split must yield at least two parts, because res[1] is read without a check.
     * For "X" + separator + "Y", beginTime becomes "X 00:00:00" and endTime "Y 23:59:59", so the
     * range covers both end days in full. An empty time sends two empty strings.
     */
    private void getMeetingByKeyWord(int page, String word, boolean isRefresh, List<String> projectIds, String oldTypeId, String time, List<String> userIds, List<String> deptIds, boolean mIsWork) {
        String beginTime = "";
        String endTime = "";
        if (!TextUtils.isEmpty(time)) {
            String[] res = time.split(ResourceUtils.getStringById(R.string.to));
            beginTime = res[0] + " 00:00:00";
            endTime = res[1] + " 23:59:59";
        }

        GlobalSearchMeetingParams globalSearchMeetingParams = null;
        // The two constructor calls differ only in their last argument: 0 when mIsWork is true,
        // null otherwise. getData passes false whenever the search runs inside a project.
        if (mIsWork) {
            globalSearchMeetingParams = new GlobalSearchMeetingParams(page, word, projectIds, oldTypeId, beginTime, endTime, userIds, deptIds, 0);
        } else {
            globalSearchMeetingParams = new GlobalSearchMeetingParams(page, word, projectIds, oldTypeId, beginTime, endTime, userIds, deptIds, null);
        }
        addSubscribe(model.searchMeetingAll(globalSearchMeetingParams)
                .subscribeWith(new ResultObserver<BaseResponse<MeetingBean>>() {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshFinishEvent.call();
                        loadMoreFinishEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        meetingList.clear();
                        showEmptyViewEvent.setValue(false);
                        showErrorViewEvent.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<MeetingBean> listBaseResponse) {
                        for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                            MeetingBean.ListBean listBean = listBaseResponse.data.list.get(i);
                            String regex = Pattern.quote(word);
                            listBean.highLightName = listBean.name.replaceAll(regex, "<font color='#0061A9'>" + Matcher.quoteReplacement(word) + "</font>");
                        }
                        if (isRefresh) {
                            meetingList.clear();
                            meetingList.addAll(listBaseResponse.data.list);
                            refreshFinishEvent.call();
                            showEmptyViewEvent.setValue(false);
                            showErrorViewEvent.setValue(false);
                        } else {
                            meetingList.addAll(listBaseResponse.data.list);
                            loadMoreFinishEvent.call();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    /**
                     * 显示数据为空页面
                     */
                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        if (page == 1) {
                            meetingList.clear();
                            showEmptyViewEvent.setValue(true);
                            showErrorViewEvent.setValue(false);
                        } else
                            loadMoreFinishEvent.call();

                    }
                }));
    }

    /**
     * The page number is sent as a string together with the organisation id from the repository
     * and the current listType. Only this method reads listType, so changing it affects project
     * searches alone.
     */
    private void getProjectByKeyWord(int page, String word, boolean isRefresh, String financingId, String currentStageId, String projectState) {
        addSubscribe(model.getProjectList(new ProjectListParams(model.getOrgId(), String.valueOf(page), financingId, projectState, currentStageId, word, listType.get()))
                .subscribeWith(new ResultObserver<BaseResponse<List<ProjectListBean>>>() {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshFinishEvent.call();
                        loadMoreFinishEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        projectList.clear();
                        showEmptyViewEvent.setValue(false);
                        showErrorViewEvent.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<List<ProjectListBean>> listBaseResponse) {
                        // Each project gets up to three highlighted fields: the name always, the
                        // name note only when it is not empty, and the current stage name always.
                        for (int i = 0; i < listBaseResponse.data.size(); i++) {
                            ProjectListBean listBean = listBaseResponse.data.get(i);
                            String regex = Pattern.quote(word);
                            listBean.highLightName = listBean.name.replaceAll(regex, "<font color='#0061A9'>" + Matcher.quoteReplacement(word) + "</font>");
                            if (!TextUtils.isEmpty(listBean.projectNameNote))
                                listBean.highLightNameNote = listBean.projectNameNote.replaceAll(regex, "<font color='#0061A9'>" + Matcher.quoteReplacement(word) + "</font>");
                            listBean.currentImplementStageHighLightName = listBean.currentImplementStageName.replaceAll(regex, "<font color='#0061A9'>" + Matcher.quoteReplacement(word) + "</font>");
                        }
                        if (isRefresh) {
                            projectList.clear();
                            projectList.addAll(listBaseResponse.data);
                            refreshFinishEvent.call();
                            showEmptyViewEvent.setValue(false);
                            showErrorViewEvent.setValue(false);
                        } else {
                            projectList.addAll(listBaseResponse.data);
                            loadMoreFinishEvent.call();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    /**
                     * 显示数据为空页面
                     */
                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        if (page == 1) {
                            projectList.clear();
                            showEmptyViewEvent.setValue(true);
                            showErrorViewEvent.setValue(false);
                        } else
                            loadMoreFinishEvent.call();

                    }
                }));
    }

    /**
     * Two independent date ranges, one for the start time and one for the end time, each split the
     * same way as the meeting range into day-start and day-end timestamps. An empty range sends
     * empty strings.
     */
    private void getTaskByWord(int page, String word, boolean isRefresh, String startTime, String endTime, List<String> projectIds, List<String> userList, List<String> deptIds, List<String> tagIds) {
        /**
         * 开始时间
         */
        String beginFromTime = "";
        String afterFromTime = "";
        if (!TextUtils.isEmpty(startTime)) {
            String[] res = startTime.split(ResourceUtils.getStringById(R.string.to));
            beginFromTime = res[0] + " 00:00:00";
            afterFromTime = res[1] + " 23:59:59";
        }
        /**
         * 截止时间
         */
        String beginToTime = "";
        String afterToTime = "";
        if (!TextUtils.isEmpty(endTime)) {
            String[] res1 = endTime.split(ResourceUtils.getStringById(R.string.to));
            beginToTime = res1[0] + " 00:00:00";
            afterToTime = res1[1] + " 23:59:59";
        }
        // Task paging uses a cursor as well as a page number: a refresh sends "0", while a
        // load-more sends lastQueryId, the queryIdentification of the last row loaded. If the last
        // loaded row carries "q9", the next load-more sends "q9" and the server continues after
        // it.
        GlobalSearchTaskParams globalSearchTaskParams = new GlobalSearchTaskParams(page, beginFromTime, afterFromTime, beginToTime, afterToTime, projectIds, word, userList, deptIds, isRefresh ? "0" : lastQueryId, tagIds);
        addSubscribe(model.queryTaskByWord(globalSearchTaskParams)
                .subscribeWith(new ResultObserver<BaseResponse<List<TaskBean>>>() {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshFinishEvent.call();
                        loadMoreFinishEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        taskList.clear();
                        showEmptyViewEvent.setValue(false);
                        showErrorViewEvent.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<List<TaskBean>> listBaseResponse) {
                        for (int i = 0; i < listBaseResponse.data.size(); i++) {
                            TaskBean listBean = listBaseResponse.data.get(i);
                            String regex = Pattern.quote(word);
                            listBean.highLightName = listBean.name.replaceAll(regex, "<font color='#0061A9'>" + Matcher.quoteReplacement(word) + "</font>");
                        }
                        if (isRefresh) {
                            taskList.clear();
                            taskList.addAll(listBaseResponse.data);
                            refreshFinishEvent.call();
                            showEmptyViewEvent.setValue(false);
                            showErrorViewEvent.setValue(false);
                        } else {
                            taskList.addAll(listBaseResponse.data);
                            loadMoreFinishEvent.call();
                        }
                        // The cursor is taken from the last row of the whole list after the
                        // replace or append, not from the new page alone. An empty refresh leaves
                        // the list empty, so the previous cursor is kept, but the next refresh
                        // sends "0" anyway.
                        if (taskList.size() > 0) {
                            lastQueryId = taskList.get(taskList.size() - 1).queryIdentification;
                        }
                        // An empty page is routed to showDataNullView here as well. On a refresh
                        // with page 1, the branch above first clears the list and sets both views
                        // false, and then this call sets the empty view to true, so the empty view
                        // wins. On a later empty page it only ends load-more.
                        if (CollectionUtils.isEmpty(listBaseResponse.data)) {
                            showDataNullView();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    /**
                     * 显示数据为空页面
                     */
                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        if (page == 1) {
                            taskList.clear();
                            showEmptyViewEvent.setValue(true);
                            showErrorViewEvent.setValue(false);
                        } else
                            loadMoreFinishEvent.call();

                    }
                }));
    }

    //拜访
    private void getVisitByKeyWord(int page, String word, boolean isRefresh, String visitPersonnel, String type, String date) {
        // An empty visit type is replaced with "0". The params receive personnel, date, keyword
        // and type in that order. getData passes the date from switchTxt.
        if (TextUtils.isEmpty(type)) {
            type = "0";
        }
        final String visitType = type;
        addSubscribe(model.allVisit(new GlobalSearchVisitParams(page, visitPersonnel, date, word, visitType))
                .subscribeWith(new ResultObserver<BaseResponse<VisitBean>>() {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshFinishEvent.call();
                        loadMoreFinishEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        visitList.clear();
                        showEmptyViewEvent.setValue(false);
                        showErrorViewEvent.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<VisitBean> listBaseResponse) {
                        // Three visit fields are marked with the keyword: the name, the creator
                        // name and the result.
                        for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                            VisitBean.ListBean listBean = listBaseResponse.data.list.get(i);
                            String regex = Pattern.quote(word);
                            listBean.highLightName = listBean.name.replaceAll(regex, "<font color='#0061A9'>" + Matcher.quoteReplacement(word) + "</font>");
                            listBean.highLightCreatorName = listBean.creatorName.replaceAll(regex, "<font color='#0061A9'>" + Matcher.quoteReplacement(word) + "</font>");
                            listBean.highLightResult = listBean.result.replaceAll(regex, "<font color='#0061A9'>" + Matcher.quoteReplacement(word) + "</font>");
                        }
                        if (isRefresh) {
                            visitList.clear();
                            visitList.addAll(listBaseResponse.data.list);
                            refreshFinishEvent.call();
                            showEmptyViewEvent.setValue(false);
                            showErrorViewEvent.setValue(false);
                        } else {
                            visitList.addAll(listBaseResponse.data.list);
                            loadMoreFinishEvent.call();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    /**
                     * 显示数据为空页面
                     */
                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        if (page == 1) {
                            visitList.clear();
                            showEmptyViewEvent.setValue(true);
                            showErrorViewEvent.setValue(false);
                        } else
                            loadMoreFinishEvent.call();

                    }
                }));
    }

    /**
     * The time range is split like the meeting range into start-of-day and end-of-day values; an
     * empty range sends empty strings. The vote state comes first among the filters in the params.
     */
    private void getVoteByKeyWord(int page, String word, boolean isRefresh, String voteState, List<String> projectIds, String time, List<String> userIds, List<String> deptIds) {
        String startTimeBegin = "";
        String startTimeEnd = "";
        if (!TextUtils.isEmpty(time)) {
            String[] res = time.split(ResourceUtils.getStringById(R.string.to));
            startTimeBegin = res[0] + " 00:00:00";
            startTimeEnd = res[1] + " 23:59:59";
        }
        addSubscribe(model.findAllProjectVote(new GlobalSearchVoteParams(page, projectIds, voteState, word, userIds, deptIds, startTimeBegin, startTimeEnd))
                .subscribeWith(new ResultObserver<BaseResponse<VoteListBean>>() {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshFinishEvent.call();
                        loadMoreFinishEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        voteList.clear();
                        showEmptyViewEvent.setValue(false);
                        showErrorViewEvent.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<VoteListBean> listBaseResponse) {
                        for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                            VoteListBean.ListBean listBean = listBaseResponse.data.list.get(i);
                            String regex = Pattern.quote(word);
                            listBean.highLightName = listBean.name.replaceAll(regex, "<font color='#0061A9'>" + Matcher.quoteReplacement(word) + "</font>");
                        }
                        if (isRefresh) {
                            voteList.clear();
                            voteList.addAll(listBaseResponse.data.list);
                            refreshFinishEvent.call();
                            showEmptyViewEvent.setValue(false);
                            showErrorViewEvent.setValue(false);
                        } else {
                            voteList.addAll(listBaseResponse.data.list);
                            loadMoreFinishEvent.call();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    /**
                     * 显示数据为空页面
                     */
                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        if (page == 1) {
                            voteList.clear();
                            showEmptyViewEvent.setValue(true);
                            showErrorViewEvent.setValue(false);
                        } else
                            loadMoreFinishEvent.call();

                    }
                }));
    }

    /**
     * Grants at once when the given project's createCrmId, turned into a string, equals the
     * current CRM id; for example createCrmId 15 matches "15". Otherwise, or when the bean is
     * null, it asks PermissionUtils about the project id held by the base class, not the bean's
     * own id. The callback runs only on a true answer, so a denial or a null answer does nothing.
     */
    public void checkProjectInfoPermission(ProjectListBean mProjectListBean, ActionCallback<Void> callback) {
        if (mProjectListBean != null && getCrmId().equals(String.valueOf(mProjectListBean.createCrmId))) {
            callback.call(null);
        } else {
            PermissionUtils.checkProjectPermissionProjectInformation(SearchAllFragmentViewModel.this, getOrgId(), getProjectId(), getUserId(), new ActionCallback<Boolean>() {
                @Override
                public void call(Boolean isHas) {
                    if (isHas != null && isHas) {
                        callback.call(null);
                    }
                }
            });
        }
    }

    /**
     * Checks the project user permission for the base class's current project and user, and calls
     * back only when the answer is true; a false or null answer leaves the callback uncalled.
     */
    public void checkProjectUserPermission(ActionCallback<Void> callback) {
        PermissionUtils.checkProjectPermissionProjectUser(this, getOrgId(), getProjectId(), getUserId(),
                new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean isHas) {
                        if (isHas != null && isHas) {
                            callback.call(null);
                        }
                    }
                });
    }

    /**
     * Entry point for every search. The five SwitchBean arguments are filter slots whose meaning
     * depends on searchType, and the case below decides whether switchId or switchTxt of a slot is
     * read. The slots read by the chosen case must be non-null. The member and department lists
     * are used only by the meeting, vote and task cases.
     */
    public void getData(int page, String keyWord, boolean isRef, SwitchBean mSwitchBean1, SwitchBean mSwitchBean2, SwitchBean mSwitchBean3, SwitchBean mSwitchBean4, SwitchBean mSwitchBean5, List<String> projectIds, List<MemberListBean.MembersBean> selectMembers, List<MemberListBean.DeptsBean> selectDepts, boolean isInProject, boolean mIsWork) {
        // An empty keyword skips the network: all thirteen lists are cleared, refresh is ended and
        // the empty view is shown. The error view flag is not touched on this path.
        if (TextUtils.isEmpty(keyWord)) {
            projectList.clear();
            taskList.clear();
            fileList.clear();
            meetingList.clear();
            companyList.clear();
            individualList.clear();
            intermediaryList.clear();
            visitList.clear();
            voteList.clear();
            logList.clear();
            clientList.clear();
            myCustomerList.clear();
            myContactList.clear();
            refreshFinishEvent.call();
            showEmptyViewEvent.setValue(true);
            adapter.notifyDataSetChanged();
            return;
        }
        // The keyword is stored before the searchType check, so it is kept even when no search
        // type has been set yet and the call returns without a request.
        this.keyWord = keyWord;
        if (TextUtils.isEmpty(searchType)) {
            return;
        }
        switch (searchType) {
            // For projects, slots 1 to 3 give financing id, stage id and project state. For
            // financing, slots 1 to 3 give type, principal and status ids, and slots 4 and 5 give
            // industry text. An unknown searchType matches no case and sends nothing.
            case "search_project":
                getProjectByKeyWord(page, keyWord, isRef, mSwitchBean1.switchId, mSwitchBean2.switchId, mSwitchBean3.switchId);
                break;
            case "search_financing":
                getCompanyByKeyWord(page, keyWord, isRef, mSwitchBean1.switchId, mSwitchBean2.switchId, mSwitchBean3.switchId, mSwitchBean4.switchTxt, mSwitchBean5.switchTxt);
                break;
            case "search_customer":
                getCustomerByKeyWord(page, keyWord, isRef, mSwitchBean1.switchId, mSwitchBean2.switchId, mSwitchBean3.switchId);
                break;
            case "search_intermediary":
                getIntermediaryByKeyWord(page, keyWord, isRef, mSwitchBean1.switchId, mSwitchBean2.switchId);
                break;
            case "search_visit":
                getVisitByKeyWord(page, keyWord, isRef, mSwitchBean1.switchId, mSwitchBean2.switchId, mSwitchBean3.switchTxt);
                break;
            // The file and paper cases use the same filter slots and the same method; only the
            // final docSource argument differs, 0 here and 1 for paper.
            case "search_file":
                getFileByKeyWord(page, keyWord, isRef, mSwitchBean1.switchId, mSwitchBean2.switchId, mSwitchBean3.switchId, 0);
                break;
            case "search_log":
                getLogByKeyWord(page, keyWord, isRef, mSwitchBean1.switchId, mSwitchBean2.switchId, mSwitchBean3.switchId);
                break;
            case "search_paper":
                getFileByKeyWord(page, keyWord, isRef, mSwitchBean1.switchId, mSwitchBean2.switchId, mSwitchBean3.switchId, 1);
                break;
            case "search_meeting":
                // Member and department ids are turned into strings with + "". A null or empty
                // selection sends an empty list rather than null.
                List<String> userId = new ArrayList<>();
                List<String> deptIds = new ArrayList<>();
                if (selectMembers != null && !selectMembers.isEmpty()) {
                    for (int i = 0; i < selectMembers.size(); i++) {
                        userId.add(selectMembers.get(i).userId + "");
                    }
                }
                if (selectDepts != null && !selectDepts.isEmpty()) {
                    for (int i = 0; i < selectDepts.size(); i++) {
                        deptIds.add(selectDepts.get(i).deptId + "");
                    }
                }
                // Inside a project the meeting type comes from slot 1 and the time from slot 3,
                // and mIsWork is forced to false. Outside a project the type comes from slot 2,
                // the time from slot 4, and the caller's mIsWork is passed on.
                if (isInProject) {
                    getMeetingByKeyWord(page, keyWord, isRef, projectIds, mSwitchBean1.switchId, mSwitchBean3.switchTxt, userId, deptIds, false);
                } else {
                    getMeetingByKeyWord(page, keyWord, isRef, projectIds, mSwitchBean2.switchId, mSwitchBean4.switchTxt, userId, deptIds, mIsWork);
                }
                break;
            case "search_vote":
                List<String> userIds = new ArrayList<>();
                List<String> depts = new ArrayList<>();
                if (selectMembers != null && !selectMembers.isEmpty()) {
                    for (int i = 0; i < selectMembers.size(); i++) {
                        userIds.add(selectMembers.get(i).userId + "");
                    }
                }
                if (selectDepts != null && !selectDepts.isEmpty()) {
                    for (int i = 0; i < selectDepts.size(); i++) {
                        depts.add(selectDepts.get(i).deptId + "");
                    }
                }

                LogUtils.e(isInProject);
                LogUtils.e(mSwitchBean3.switchTxt);
                // The vote state always comes from slot 1; only the time slot changes, 3 inside a
                // project and 4 outside.
                if (isInProject) {
                    getVoteByKeyWord(page, keyWord, isRef, mSwitchBean1.switchId, projectIds, mSwitchBean3.switchTxt, userIds, depts);
                } else {
                    getVoteByKeyWord(page, keyWord, isRef, mSwitchBean1.switchId, projectIds, mSwitchBean4.switchTxt, userIds, depts);
                }
                break;
            case "search_task":
                List<String> userId2 = new ArrayList<>();
                List<String> deptIds2 = new ArrayList<>();
                List<String> tagIds = new ArrayList<String>();
                if (selectMembers != null && !selectMembers.isEmpty()) {
                    for (int i = 0; i < selectMembers.size(); i++) {
                        userId2.add(selectMembers.get(i).userId + "");
                    }
                }
                if (selectDepts != null && !selectDepts.isEmpty()) {
                    for (int i = 0; i < selectDepts.size(); i++) {
                        deptIds2.add(selectDepts.get(i).deptId + "");
                    }
                }
                // Slot 5's switchId holds comma-separated tag ids, so "3,7" becomes ["3", "7"]. An
                // empty id sends an empty tag list. The task search reads its two time ranges from
                // switchTxt of slots 3 and 4.
                if (!TextUtils.isEmpty(mSwitchBean5.switchId)) {
                    String[] tags = mSwitchBean5.switchId.split(",");
                    for (String str : tags) {
                        tagIds.add(str);
                    }
                }
                getTaskByWord(page, keyWord, isRef, mSwitchBean3.switchTxt, mSwitchBean4.switchTxt, projectIds, userId2, deptIds2, tagIds);
                break;
            case "search_client":
                getClientByKeyWord(page, keyWord, isRef, mSwitchBean1.switchId);
                break;
            case "rd_my_client":
                // An empty switchId becomes null so the filter is left out of the request;
                // otherwise the text is parsed with Integer.parseInt, so it must be a decimal
                // integer. The contacts case applies the same rule to two slots.
                getMyCustomerList(page, keyWord, isRef, TextUtils.isEmpty(mSwitchBean1.switchId) ? null : Integer.parseInt(mSwitchBean1.switchId));
                break;
            case "rd_my_contacts":
                getMyContactsList(page, keyWord, isRef, TextUtils.isEmpty(mSwitchBean1.switchId) ? null : Integer.parseInt(mSwitchBean1.switchId),
                        TextUtils.isEmpty(mSwitchBean2.switchId) ? null : Integer.parseInt(mSwitchBean2.switchId));
                break;
        }
    }

    /**
     * 我的客户列表
     *
     * @param page
     */
    public void getMyCustomerList(int page, String word, boolean isRef, Integer customerType) {
        // Sends the current user's id from the repository as a string, with an empty third
        // argument. Unlike the other searches it ends a refresh through the base helpers
        // showStateError and showStateDateNull, given the adapter, instead of the two view events,
        // and it has no empty-data hook of its own.
        addSubscribe(model.queryMyCustomerList(new MyCustomerListParams(page, word, "", customerType, model.getUserId() + ""))
                .subscribeWith(new ResultObserver<BaseResponse<MyCustomerBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshFinishEvent.call();
                        loadMoreFinishEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        myCustomerList.clear();
                        showStateError(adapter);
                    }

                    @Override
                    public void onResult(BaseResponse<MyCustomerBean> listBaseResponse) {
                        // A null or empty list from the server is replaced by an empty one, so the
                        // highlight loop and addAll below never get null.
                        if (CollectionUtils.checkListIsNull(listBaseResponse.data.list)) {
                            listBaseResponse.data.list = new ArrayList<>();
                        }
                        for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                            MyCustomerListBean listBean = listBaseResponse.data.list.get(i);
                            String regex = Pattern.quote(word);
                            listBean.highLightCreatorName = listBean.customerName.replaceAll(regex, "<font color='#0061A9'>" + Matcher.quoteReplacement(word) + "</font>");
                        }
                        // On refresh the list is replaced and showStateDateNull is handed the
                        // adapter to pick the state view. On load-more the page is appended and
                        // only the load-more state ends.
                        if (isRef) {
                            myCustomerList.clear();
                            myCustomerList.addAll(listBaseResponse.data.list);
                            refreshFinishEvent.call();
                            showStateDateNull(adapter);
                        } else {
                            myCustomerList.addAll(listBaseResponse.data.list);
                            loadMoreFinishEvent.call();
                        }
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * 我的联系人列表
     *
     * @param page
     */
    public void getMyContactsList(int page, String word, boolean isRef, Integer isOpen, Integer companyId) {
        // Same flow as the customer list, with the open flag and company id as optional filters
        // and the person name as the marked field.
        addSubscribe(model.queryMyContactList(new MyContactListParams(page, word, isOpen, companyId))
                .subscribeWith(new ResultObserver<BaseResponse<MyContactBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshFinishEvent.call();
                        loadMoreFinishEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        myContactList.clear();
                        showStateError(adapter);
                    }

                    @Override
                    public void onResult(BaseResponse<MyContactBean> listBaseResponse) {
                        if (CollectionUtils.checkListIsNull(listBaseResponse.data.list)) {
                            listBaseResponse.data.list = new ArrayList<>();
                        }
                        for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                            MyContactListBean listBean = listBaseResponse.data.list.get(i);
                            String regex = Pattern.quote(word);
                            listBean.highLightCreatorName = listBean.personName.replaceAll(regex, "<font color='#0061A9'>" + Matcher.quoteReplacement(word) + "</font>");
                        }
                        if (isRef) {
                            myContactList.clear();
                            myContactList.addAll(listBaseResponse.data.list);
                            refreshFinishEvent.call();
                            showStateDateNull(adapter);
                        } else {
                            myContactList.addAll(listBaseResponse.data.list);
                            loadMoreFinishEvent.call();
                        }
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * Must run before getData and before any click, since both rely on the adapter and searchType
     * set here. File and paper share an adapter type and fileList. A searchType outside these
     * cases leaves adapter at its previous value, which is null on the first call.
     */
    public void initSearchType(String searchType, RecyclerView rvList, boolean isTask) {
        this.isTask = isTask;
        this.searchType = searchType;
        switch (searchType) {
            case "search_project":
                adapter = new ProjectListAdapter(projectList, false);
                break;
            case "search_task":
                adapter = new SearchTaskAdapter(R.layout.item_search_task, taskList);
                break;
            case "search_file":
                adapter = new SearchFileAdapter(R.layout.item_home_project, fileList);
                break;
            case "search_paper":
                adapter = new SearchFileAdapter(R.layout.item_home_project, fileList);
                break;
            case "search_meeting":
                adapter = new MeetingAdapter(R.layout.item_meeting, meetingList);
                break;
            case "search_vote":
                adapter = new VoteAdapter(R.layout.item_vote, voteList, true);
                break;
            case "search_log":
                adapter = new SearchLogAdapter(R.layout.item_home_project, logList);
                break;
            case "search_financing":
                adapter = new CompanyAdapter(R.layout.item_home_project, companyList);
                break;
            case "search_customer":
                adapter = new IndividualAdapter(R.layout.item_individual_user, individualList);
                break;
            case "search_intermediary":
                adapter = new IntermediarySearchAdapter(R.layout.item_intermediary, intermediaryList);
                break;
            case "search_visit":
                adapter = new VisitAdapter(R.layout.item_visit, visitList);
                break;
            case "search_client":
                adapter = new ClientAdapter(R.layout.item_individual_user, clientList);
                break;
            case "rd_my_client":
                adapter = new RdMineClientAdapter(R.layout.item_rd_mine_client, myCustomerList);
                break;
            case "rd_my_contacts":
                adapter = new RdMineContactsAdapter(R.layout.item_rd_mine_contacts, myContactList);
                break;
        }
        // Setting this object as both listeners routes every row tap to onItemClick and every
        // child-view tap to onItemChildClick.
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child clicks are told apart by view id. The more button reads from projectList and the
        // task checkbox from taskList, so each is meaningful only on the screen whose adapter
        // shows those rows.
        switch (view.getId()) {
            case R.id.iv_more:
                ProjectListBean projectListBean = projectList.get(position);
                // The project id is saved in the repository before the menu event fires, so
                // whatever the menu opens reads this project.
                model.saveProjectId(projectListBean.id);
                showMoreMenuEvent.setValue(new ValuePair<>(view, projectListBean));
                break;
            case R.id.acb_task_ok:
                // Status 4 leads to toUnderway and any other status to completeTask. Both end by
                // firing taskRefreshEvent, whether the call succeeds or fails.
                if (taskList.get(position).status == 4) {
                    setTastNo(taskList.get(position));
                } else {
                    setTastOk(taskList.get(position));
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // One Bundle per click, filled later inside the asynchronous callbacks, so its extras are
        // set only once a check or request succeeds.
        Bundle bundle = new Bundle();
        switch (searchType) {
            case "search_project":
                // Opening a project first asks the server for its state with a loading dialog
                // shown on subscribe. On success the project id is saved and the details screen
                // opens with the whole bean. The row is read again from projectList when the
                // answer arrives.
                addSubscribe(model.getProjectDelOrEnd(new ProjectIdParams(projectList.get(position).id))
                        .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                            @Override
                            public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                                showLoadingDialog();
                            }
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                            @Override
                            public void onError(Throwable t) {
                                dismissLoadingDialog();
                                super.onError(t);
                            }

                            // When ResultObserver reports the project as gone, taskRefreshEvent is
                            // fired so the view can reload instead of opening details.
                            @Override
                            public void projectGone() {
                                super.projectGone();
                                taskRefreshEvent.call();
                            }

                            @Override
                            public void onResult(BaseResponse<Boolean> stringBaseResponse) {
                                dismissLoadingDialog();
                                model.saveProjectId(projectList.get(position).id);
                                bundle.putSerializable("project_name", projectList.get(position));
                                startActivity(ProjectDetailsActivity.class, bundle);
                            }
                        }));
                break;
            case "search_task":
                TaskBean bean = taskList.get(position);
                // Checks task permission against the task's own project id, not the stored current
                // project, and opens the task by id only on a true answer.
                PermissionUtils.checkProjectPermissionProjectTask(this, model.getOrgId(), bean.projectId, model.getUserId(), true, new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean isHas) {
                        if (isHas) {
                            bundle.putInt("task_id", bean.id);
                            startActivity(TaskDescActivity.class, bundle);
                        }
                    }
                });
                break;

            case "search_financing":
                // Financing, individual and intermediary results open without a permission check:
                // the first by client id, the other two with the serialized bean.
                bundle.putInt("client_id", companyList.get(position).id);
                startActivity(FinancingClientInfoActivity.class, bundle);
                break;

            case "search_customer":
                bundle.putSerializable("person_data", individualList.get(position));
                startActivity(PersonActivity.class, bundle);
                break;

            case "search_intermediary":
                bundle.putSerializable("intermediary_data", intermediaryList.get(position));
                startActivity(IntermediaryActivity.class, bundle);
                break;
            case "search_file":
                SearchFileBean fileBean = fileList.get(position);
                // Files and papers use different permission checks but the same next step: on
                // success the project id is saved and SearchLowerActivity opens with the project
                // name and id, the search type, the stored keyword and isTask, so that screen can
                // repeat the search within one project.
                PermissionUtils.checkProjectPermissionProjectFile(this, getOrgId(), fileBean.projectId, getUserId(), true, new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            model.saveProjectId(fileBean.projectId);
                            bundle.putString("project_name", fileBean.projectName);
                            bundle.putString("type", searchType);
                            bundle.putInt("financing_id", fileBean.projectId);
                            bundle.putString("key_word", keyWord);
                            bundle.putBoolean("taske_join_project", isTask);
                            startActivity(SearchLowerActivity.class, bundle);
                        }
                    }
                });
                break;
            case "search_paper":
                SearchFileBean fileBean1 = fileList.get(position);
                PermissionUtils.checkProjectPermissionProjectPaper(this, getOrgId(), fileBean1.projectId, getUserId(), true, new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            model.saveProjectId(fileBean1.projectId);
                            bundle.putString("project_name", fileBean1.projectName);
                            bundle.putString("type", searchType);
                            bundle.putInt("financing_id", fileBean1.projectId);
                            bundle.putString("key_word", keyWord);
                            bundle.putBoolean("taske_join_project", isTask);
                            startActivity(SearchLowerActivity.class, bundle);
                        }
                    }
                });
                break;
            case "search_visit":
                // Visits open directly with the serialized row.
                bundle.putSerializable("visit_desc", visitList.get(position));
                startActivity(VisitInfoActivity.class, bundle);
                break;
            case "search_meeting":
                MeetingBean.ListBean data = meetingList.get(position);
                // Meeting permission is checked against the meeting's project id; the details
                // screen gets only the meeting id.
                PermissionUtils.checkProjectPermissionProjectMeet(this, model.getOrgId(), data.projectId, model.getUserId(), new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean isHas) {
                        if (isHas) {
                            bundle.putInt("meeting_id", data.id);
                            startActivity(MettingDescActivity.class, bundle);
                        }
                    }
                });
                break;

            case "search_vote":
                VoteListBean.ListBean voteListBean = voteList.get(position);
                // Vote permission uses the vote's projId field; the details screen gets the vote
                // id.
                PermissionUtils.checkProjectPermissionProjectVote(this, model.getOrgId(), voteListBean.projId
                        , model.getUserId(), true, new ActionCallback<Boolean>() {
                            @Override
                            public void call(Boolean isHas) {
                                if (isHas) {
                                    bundle.putInt("vote_id", voteListBean.id);
                                    startActivity(VoteDescActivity.class, bundle);
                                }
                            }
                        });
                break;

            case "search_client":
                // The client details reuse ProjectIntermediaryDescActivity, with a title string
                // from resources passed as a serializable extra.
                bundle.putSerializable("User_desc", clientList.get(position));
                bundle.putSerializable("project_title", ResourceUtils.getStringById(R.string.client_contact_details));
                startActivity(ProjectIntermediaryDescActivity.class, bundle);
                break;
            case "search_log":
                SearchLogBean.ListBean listBean = logList.get(position);
                // Logs follow the same path as files but take the project name from the log row
                // and add is_out_user. Inside this branch isHas is true, so that extra carries
                // true.
                PermissionUtils.checkProjectPermissionProjectLog(this, model.getOrgId(), listBean.projectId, model.getUserId(), true, new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean isHas) {
                        if (isHas) {
                            model.saveProjectId(listBean.projectId);
                            bundle.putString("project_name", listBean.name);
                            bundle.putString("type", searchType);
                            bundle.putInt("financing_id", listBean.projectId);
                            bundle.putString("key_word", keyWord);
                            bundle.putBoolean("is_out_user", isHas);
                            bundle.putBoolean("taske_join_project", isTask);
                            startActivity(SearchLowerActivity.class, bundle);
                        }
                    }
                });
                break;

            case "rd_my_client":
                MyCustomerListBean myCustomerListBean = myCustomerList.get(position);
                // Opens a route by name with a one-entry argument map built by double-brace
                // initialisation, which creates an anonymous HashMap subclass. The contacts case
                // below does the same with personId.
                startFlutterActivity("customer_details", new HashMap<String, Object>() {
                    {
                        put("customerId", myCustomerListBean.customerId);
                    }
                });
                break;
            case "rd_my_contacts":
                MyContactListBean myContactListBean = myContactList.get(position);
                startFlutterActivity("contact_details", new HashMap<String, Object>() {
                    {
                        put("personId", myContactListBean.personId);
                    }
                });
                break;
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // An empty search text clears projectList only, and the other lists are left as they are.
        // Every event, empty or not, is then forwarded to searchTextEvent.
        searchSubscription = RxBus.getDefault().toObservable(SearchTextEvent.class)
                .subscribe(new Consumer<SearchTextEvent>() {
                    @Override
                    public void accept(SearchTextEvent searchEvent) throws Exception {
                        if (TextUtils.isEmpty(searchEvent.searchText)) projectList.clear();
                        searchTextEvent.setValue(searchEvent.searchText);
                    }
                });
        // Reload events carry nothing used here; each one simply triggers reloadEvent.
        reloadSubscription = RxBus.getDefault().toObservable(SearchReloadEvent.class)
                .subscribe(new Consumer<SearchReloadEvent>() {
                    @Override
                    public void accept(SearchReloadEvent searchEvent) throws Exception {
                        reloadEvent.call();
                    }
                });
        // Maps each refresh flag subtype to one search type and fires taskRefreshEvent only when
        // it equals the current searchType. A RefFlagNotifyEvent therefore refreshes a meeting
        // screen but is ignored on a task screen, and an unrecognised subtype leaves type empty,
        // which matches none of the keys set in initSearchType.
        eventSubscription = RxBus.getDefault().toObservable(RefEnumHolder.class)
                .subscribe(new Consumer<RefEnumHolder>() {
                    @Override
                    public void accept(RefEnumHolder data) throws Exception {
                        String type = "";
                        if (data instanceof RefFlagDispatchEvent) {
                            type = "search_task";
                        } else if (data instanceof RefFlagNotifyEvent) {
                            type = "search_meeting";
                        } else if (data instanceof RefFlagSyncEvent) {
                            type = "search_vote";
                        }

                        if (TextUtils.equals(type, searchType)) {
                            taskRefreshEvent.call();
                        }
                    }
                });
        // The subscriptions are registered with RxDisposables here and removed in removeRxBus, so
        // the two calls must be made as a pair.
        RxDisposables.add(searchSubscription);
        RxDisposables.add(reloadSubscription);
        RxDisposables.add(eventSubscription);
    }

    @Override
    public void removeRxBus() {
        // Removes the same three references registerRxBus added. Calling it before registerRxBus
        // passes null fields.
        super.removeRxBus();
        RxDisposables.remove(searchSubscription);
        RxDisposables.remove(reloadSubscription);
        RxDisposables.remove(eventSubscription);
    }

    /**
     * set 状态为未完成
     */
    private void setTastNo(TaskBean taskBean) {
        // Sends the task id to toUnderway with a loading dialog shown on subscribe. Success and
        // failure both dismiss the dialog and fire taskRefreshEvent, so the list reloads either
        // way, and success also shows a toast.
        addSubscribe(model.toUnderway(new ProjectDescParams(taskBean.id))
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismissLoadingDialog();
                        taskRefreshEvent.call();
                    }

                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        taskRefreshEvent.call();
                        toast(ResourceUtils.getStringById(R.string.task_cancellation_completed_successfully));
                        dismissLoadingDialog();
                    }
                }));
    }

    /**
     * set任务完成
     */
    private void setTastOk(TaskBean taskBean) {
        // Mirror of setTastNo using completeTask and its own success message; the error path also
        // fires taskRefreshEvent so the checkbox state is reloaded from the server.
        addSubscribe(model.completeTask(new ProjectDescParams(taskBean.id))
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismissLoadingDialog();
                        taskRefreshEvent.call();
                    }

                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        taskRefreshEvent.call();
                        toast(ResourceUtils.getStringById(R.string.you_have_completed_the_task));
                        dismissLoadingDialog();
                    }
                }));
    }

    /**
     * 客户
     *
     * @param projectId
     */
    public void toClientDesc(int projectId) {
        // The branch depends on BuriedPointReporter.checkRDOrg for the current organisation. In
        // that branch the project's customer id is fetched first, then the CRM client-watch
        // permission is checked, and customer_details opens with that id and isInProject true only
        // when it is granted.
        if (BuriedPointReporter.checkRDOrg(getOrgId())) {
            addSubscribe(model.getProjectCustomerId(projectId)
                    .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                        @Override
                        public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    }).subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResponse<Integer> response) {
                            dismissLoadingDialog();
                            // The permission check runs after the loading dialog is dismissed, so
                            // a slow check shows no progress.
                            PermissionUtils.checkSystemPermissionsCrmClientWatch(SearchAllFragmentViewModel.this, getOrgId(), getUserId(), new ActionCallback<Boolean>() {
                                @Override
                                public void call(Boolean aBoolean) {
                                    if (aBoolean) {
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put("customerId", response.data);
                                        map.put("isInProject", true);
                                        startFlutterActivity("customer_details", map);
                                    }
                                }
                            });
                        }
                    }));
        } else {
            // Otherwise the project details are fetched and their crmId is passed as PROJECT_CRMID
            // to ProjectIntermediaryDescActivity with a client information title.
            addSubscribe(model.getProjectDetail(new ProjectDescParams(projectId))
                    .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                        @Override
                        public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    }).subscribeWith(new ResultObserver<BaseResponse<ProjectDescBean>>() {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResponse<ProjectDescBean> projectDescBeanBaseResponse) {
                            dismissLoadingDialog();
                            Bundle bundle = new Bundle();
                            bundle.putInt("PROJECT_CRMID", projectDescBeanBaseResponse.data.crmId);
                            bundle.putSerializable("project_title", ResourceUtils.getStringById(R.string.client_information));
                            startActivity(ProjectIntermediaryDescActivity.class, bundle);
                        }
                    }));
        }
    }

    /**
     * 中介机构
     *
     * @param projectId
     */
    public void toInter(int projectId) {
        // In the checkRDOrg branch RdIntermediaryActivity opens at once with no request and
        // without the project id. Otherwise the project details are loaded and turned into
        // intermediary sections.
        if (BuriedPointReporter.checkRDOrg(getOrgId())) {
            startActivity(RdIntermediaryActivity.class);
        } else {
            addSubscribe(model.getProjectDetail(new ProjectDescParams(projectId))
                    .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                        @Override
                        public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    }).subscribeWith(new ResultObserver<BaseResponse<ProjectDescBean>>() {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResponse<ProjectDescBean> projectDescBeanBaseResponse) {
                            dismissLoadingDialog();
                            ProjectDescBean data = projectDescBeanBaseResponse.data;
                            // Builds five sections, each a label from resources followed by ":"
                            // and the names from the matching organInfo list. An empty list still
                            // yields its section with no entries, and a null list would fail on
                            // size().
                            ArrayList<ShowDescBean> projectUsers = new ArrayList<>();
                            ShowDescBean showDescBean1 = new ShowDescBean(ResourceUtils.getStringById(R.string.accounting_firm) + ":");
                            List<ShowDescBean.DescBean> descBeanList1 = new ArrayList<>();
                            for (int i = 0; i < data.organInfo.会计师事务所.size(); i++) {
                                descBeanList1.add(new ShowDescBean.DescBean(data.organInfo.会计师事务所.get(i).name));
                            }
                            showDescBean1.mDescBeanList = descBeanList1;

                            ShowDescBean showDescBean2 = new ShowDescBean(ResourceUtils.getStringById(R.string.credit_rating_agency) + ":");
                            List<ShowDescBean.DescBean> descBeanList2 = new ArrayList<>();
                            for (int i = 0; i < data.organInfo.信用评级机构.size(); i++) {
                                descBeanList2.add(new ShowDescBean.DescBean(data.organInfo.信用评级机构.get(i).name));
                            }
                            showDescBean2.mDescBeanList = descBeanList2;

                            ShowDescBean showDescBean3 = new ShowDescBean(ResourceUtils.getStringById(R.string.brokerage_institution) + ":");
                            List<ShowDescBean.DescBean> descBeanList3 = new ArrayList<>();
                            for (int i = 0; i < data.organInfo.券商机构.size(); i++) {
                                descBeanList3.add(new ShowDescBean.DescBean(data.organInfo.券商机构.get(i).name));
                            }
                            showDescBean3.mDescBeanList = descBeanList3;

                            ShowDescBean showDescBean4 = new ShowDescBean(ResourceUtils.getStringById(R.string.law_firm) + ":");
                            List<ShowDescBean.DescBean> descBeanList4 = new ArrayList<>();
                            for (int i = 0; i < data.organInfo.律师事务所.size(); i++) {
                                descBeanList4.add(new ShowDescBean.DescBean(data.organInfo.律师事务所.get(i).name));
                            }
                            showDescBean4.mDescBeanList = descBeanList4;

                            ShowDescBean showDescBean5 = new ShowDescBean(ResourceUtils.getStringById(R.string.asset_evaluation_agency) + ":");
                            List<ShowDescBean.DescBean> descBeanList5 = new ArrayList<>();
                            for (int i = 0; i < data.organInfo.资产评估机构.size(); i++) {
                                descBeanList5.add(new ShowDescBean.DescBean(data.organInfo.资产评估机构.get(i).name));
                            }
                            showDescBean5.mDescBeanList = descBeanList5;

                            // The sections are added in a fixed order, and the screen receives
                            // them as one serialized list under project_user together with the
                            // intermediary title.
                            projectUsers.add(showDescBean1);
                            projectUsers.add(showDescBean2);
                            projectUsers.add(showDescBean3);
                            projectUsers.add(showDescBean4);
                            projectUsers.add(showDescBean5);

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("project_user", projectUsers);
                            bundle.putSerializable("project_title", ResourceUtils.getStringById(R.string.intermediary_agency));
                            startActivity(ProjectIntermediaryDescActivity.class, bundle);
                        }
                    }));
        }
    }
}

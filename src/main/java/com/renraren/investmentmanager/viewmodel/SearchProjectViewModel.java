/*
 * Backs a project search screen that runs in single-select or multi-select mode. searchResult
 * loads all matching projects without paging, wraps the keyword in HTML font tags, and ticks
 * projects already in the adapter's selected list by comparing ids. setAdapter must run first,
 * because searchResult, onItemClick and confirmCommand16 all use the adapter it builds over the
 * shared searchResults list. In single-select mode a tap goes out through itemClickEvent after a
 * permission check chosen by searchType. In multi-select mode taps toggle selection and
 * confirmCommand16 sends the chosen list.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.SearchProjectParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.SearchProjectAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SearchProjectViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Label and colour of the chosen-count text; they stay grey with an empty count until
     * onItemClick selects something in multi-select mode.
     */
    public ObservableField<String> chosenLabel = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen) + ":");
    public ObservableInt chosenColor = new ObservableInt(Color.parseColor("#CCCCCC"));

    public SearchProjectViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Backing list handed to the adapter in setAdapter; it is cleared and filled in place and
     * never replaced, so the adapter keeps showing it.
     */
    private ArrayList<SearchProjectBean> searchResults = new ArrayList<>();
    public SearchProjectAdapter searchProjectAdapter;
    //item点击事件
    public SingleLiveEvent<SearchProjectBean> itemClickEvent = new SingleLiveEvent<>();//点击事件
    //多选模式结果回传
    public SingleLiveEvent<ArrayList<SearchProjectBean>> selectedResultsEvent = new SingleLiveEvent<>();//多选模式回传
    //单选模式还是多选模式
    private boolean isMore;
    /**
     * Picks the permission a single-select tap needs and decides whether the personal-log entry is
     * offered; an empty or unknown value skips the check.
     */
    private String searchType;
    private ArrayList<SearchProjectBean> mList;//第一次进入搜索页面要打的勾

    /**
     * endFlag is passed through to SearchProjectParams unchanged.
     */
    public void searchResult(String name, Integer endFlag) {
        String keyword = name;
        addSubscribe(model.getProjectListNoPage(new SearchProjectParams(name, endFlag))
                .subscribeWith(new ResultObserver<BaseResponse<List<SearchProjectBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showStateError(searchProjectAdapter);
                    }

                    @Override
                    public void onResult(BaseResponse<List<SearchProjectBean>> response) {
                        // Old results are cleared only once an answer arrives, so the previous
                        // rows stay visible while loading.
                        searchResults.clear();
                        // For log searches, an entry with id 0 and the personal-log name goes
                        // first when that name contains the keyword, compared without regard to
                        // case.
                        if (ResourceUtils.getStringById(R.string.personal_log).toLowerCase().contains(keyword.toLowerCase())
                                && TextUtils.equals(searchType, "search_log")) {
                            // The list is created when the server sent none, so the personal-log
                            // entry can still be shown.
                            if (response.data == null) {
                                response.data = new ArrayList<>();
                            }
                            response.data.add(0, new SearchProjectBean(0, ResourceUtils.getStringById(R.string.personal_log)));
                        }
                        if (CollectionUtils.isEmpty(response.data)) {
                            showStateDateNull(searchProjectAdapter);
                        } else {
                            for (int i = 0; i < response.data.size(); i++) {
                                SearchProjectBean bean = response.data.get(i);
                                // View type 2 is the only type onItemClick toggles in multi-select
                                // mode.
                                bean.setItemType(2);
                                // Each exact occurrence of the keyword is wrapped in a blue font
                                // tag for later HTML rendering.
                                bean.highLightName = bean.name.replace(keyword, "<font color='#0061A9'>" + keyword + "</font>");
                                if (!TextUtils.isEmpty(bean.projectNameNote)) {
                                    bean.highLightNameNote = bean.projectNameNote.replace(keyword, "<font color='#0061A9'>" + keyword + "</font>");
                                }
                                //判断多选模式中是否已经添加
                                if (searchProjectAdapter.getSelectAllUsers() != null) {
                                    for (int j = 0; j < searchProjectAdapter.getSelectAllUsers().size(); j++) {
                                        if (bean.id == searchProjectAdapter.getSelectAllUsers().get(j).id) {
                                            bean.isSelect = true;
                                        }
                                    }

                                }
                            }
                            searchResults.addAll(response.data);
                        }
                        // The adapter is notified in both branches, so an empty answer also clears
                        // the rows shown before.
                        searchProjectAdapter.notifyDataSetChanged();
                    }
                }));
    }

    //清空搜索记录后刷新列表
    public void cleanSearchResult() {
        searchResults.clear();
        searchProjectAdapter.notifyDataSetChanged();
    }

    //初始化
    public void setAdapter(RecyclerView recyclerView, boolean isMore, boolean isTask, ArrayList<SearchProjectBean> mList, String searchType) {
        // The adapter is built over searchResults and preloaded with the projects in mList as
        // already selected.
        this.isMore = isMore;
        this.searchType = searchType;
        this.mList = mList;
        searchProjectAdapter = new SearchProjectAdapter(searchResults, isMore, isTask);
        recyclerView.setAdapter(searchProjectAdapter);
        if (mList != null) {
            //预先加入已选中的项目
            for (int i = 0; i < mList.size(); i++) {
                searchProjectAdapter.addAllUsers(mList.get(i));
            }
        }
        searchProjectAdapter.setOnItemClickListener(this);
    }

    //item点击事件
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Multi-select toggles only the tapped row, and only when its view type is 2; the label
        // update below runs on every tap.
        if (isMore) {
            if (adapter.getItemViewType(position) == 2) {
                // The loop acts only at the tapped index. It adds the project to, or removes it
                // from, the adapter's selected list, and that list outlives new searches.
                for (int i = 0; i < searchResults.size(); i++) {
                    SearchProjectBean bean = searchResults.get(i);
                    if (i == position) {
                        if (bean.isSelect) {
                            bean.isSelect = false;
                            searchProjectAdapter.removeUsers(bean);
                        } else {
                            bean.isSelect = true;
                            searchProjectAdapter.addAllUsers(bean);
                        }
                    }
                }
            }
            // Colour and label follow the adapter's selected count; for example, two selections
            // give the blue colour and the count 2 after the chosen prefix.
            if (searchProjectAdapter.getSelectNum() > 0) {
                chosenColor.set(Color.parseColor("#0061A9"));
                chosenLabel.set(ResourceUtils.getStringById(R.string.chosen) + ":" + searchProjectAdapter.getSelectNum() + ResourceUtils.getStringById(R.string.renraren_temp1));
            } else {
                chosenColor.set(Color.parseColor("#CCCCCC"));
                chosenLabel.set(ResourceUtils.getStringById(R.string.chosen) + ":");
            }
            searchProjectAdapter.notifyDataSetChanged();
        } else {
            SearchProjectBean bean = searchResults.get(position);
            /**权限追加*/
            if (TextUtils.isEmpty(searchType)) {
                itemClickEvent.setValue(bean);
                return;
            }
            ProjectPermission permission = null;
            // Each search type maps to the permission for adding that kind of item to the tapped
            // project; an unknown type reports the tap unchecked.
            switch (searchType) {
                case "search_file":
                    permission = ProjectPermission.FILE_UPLOAD;
                    break;
                case "search_meeting":
                    permission = ProjectPermission.PROJECT_ADD_METT;
                    break;
                case "search_task":
                    permission = ProjectPermission.PROJECT_TASK_ADD;
                    break;
                case "search_vote":
                    permission = ProjectPermission.PROJECT_ADD_VOTE;
                    break;
                case "search_log":
                    permission = ProjectPermission.PROJECT_ADD_LOG;
                    break;
                default:
                    itemClickEvent.setValue(bean);
                    return;
            }
            // The personal-log entry added in searchResult has id 0, so it is reported without a
            // project permission check.
            if (bean.id == 0 && TextUtils.equals(searchType, "search_log")){
                itemClickEvent.setValue(bean);
                return;
            }
            // The check is asynchronous. The item tapped is kept and emitted when it answers, and
            // nothing is emitted here on denial.
            PermissionUtils.checkProjectPermissionsToast(this, getOrgId(), bean.id, getUserId(), new ProjectPermission[]{
                    permission
            }, new ActionCallback<Boolean>() {
                @Override
                public void call(Boolean isHas) {
                    if (isHas) {
                        itemClickEvent.setValue(bean);
                    }
                }

                @Override
                public void call(Boolean isHas, Throwable error) {
                    CallbackUtil.invokeCallback(this, isHas, error);
                }
            });
        }
    }

    //关闭搜索条
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //多选模式完成
    public BindingCommand confirmCommand16 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (searchProjectAdapter.getSelectAllUsers().isEmpty()) {
                return;
            }
            // Highlight markup is cleared on the selected beans before they are sent, so the
            // receiver gets plain names only.
            for (int j = 0; j < searchProjectAdapter.getSelectAllUsers().size(); j++) {
                searchProjectAdapter.getSelectAllUsers().get(j).highLightName = "";
                searchProjectAdapter.getSelectAllUsers().get(j).highLightNameNote = "";
            }
            LogUtils.e(searchProjectAdapter.getSelectAllUsers().size());
            selectedResultsEvent.setValue(searchProjectAdapter.getSelectAllUsers());

        }
    });

}

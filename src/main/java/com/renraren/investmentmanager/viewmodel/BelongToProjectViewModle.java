/*
 * Drives a project picker with a single-select and a multi-select mode. searchResult fetches
 * projects, marks those whose ids appear in the caller's selectedProjects, and rebuilds
 * projectList, which the adapter shares, with a header row at index 0 and, for search_log, a
 * personal-log row at index 1. In single mode a tap emits projectSelectEvent, after a
 * project-permission check picked from searchType where one applies; in multi mode taps toggle
 * rows, refresh the chosen-count bar, and confirmCommand3 emits the whole selection. setAdapter
 * must run before searchResult or any click, and setType before searchResult so the search_log row
 * is added.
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
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.SearchProjectParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.VoidCallback;
import com.renraren.investmentmanager.view.activitys.schedule.SearchProjectActivity;
import com.renraren.investmentmanager.view.adapter.SearchProjectAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * @description：隶属于项目
 */
public class BelongToProjectViewModle extends ToolbarViewModel<DataRepository>
        implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Null until setAdapter is called.
     */
    public SearchProjectAdapter projectAdapter;
    /**
     * Bound text and colour of the chosen bar; after construction they change only through
     * showChosenCount.
     */
    public ObservableField<String> chosenText = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen)
            + ":");
    public ObservableInt chosenColor = new ObservableInt(Color.parseColor("#CCCCCC"));
    /**
     * Shared with the adapter and always changed in place; after a non-empty search index 0 is the
     * header row and projects start at index 1, or at index 2 under search_log.
     */
    private ArrayList<SearchProjectBean> projectList = new ArrayList<>();
    private boolean isTask;
    private boolean isMore;
    /**
     * Null or empty means a single-mode tap selects with no permission check.
     */
    private String searchType;
    /**
     * The caller's earlier selection; used only by searchResult to pre-mark matching ids.
     */
    private ArrayList<SearchProjectBean> selectedProjects;

    public SingleLiveEvent<SearchProjectBean> projectSelectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<SearchProjectBean>> selectedProjectsEvent = new SingleLiveEvent<>();

    public BelongToProjectViewModle(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
        setSearchVisible(View.INVISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.the_project));
    }

    /**
     * 点击某项查看权限
     */
    public void checkProjectPrem(int projectId, ProjectPermission projectPermission, final VoidCallback voidCallback) {
        // The checker takes an array, so the single permission is wrapped in one.
        ProjectPermission[] permissions = new ProjectPermission[]{projectPermission};
        PermissionUtils.checkProjectPermissionsToast(this, getOrgId(), projectId,
                getUserId(), permissions, new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // Only a non-null true runs voidCallback; false or null leaves the
                        // selection unchanged.
                        if (aBoolean != null && aBoolean) {
                            voidCallback.onCall();
                        }
                    }

                    @Override
                    public void call(Boolean aBoolean, Throwable throwable) {
                        CallbackUtil.invokeCallback(this, aBoolean, throwable);
                    }
                });

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isMore) {
            //多选
            if (adapter.getItemViewType(position) == 3) {
                //全选
                boolean isSelectAll = projectList.get(1).isSelect;
                // Select-all reads the first row after the header: if it is selected every row is
                // cleared, otherwise every row is selected. With [header, A selected, B not], a
                // tap clears both A and B. Needs at least two entries in projectList, and the loop
                // starts at 1 to skip the header.
                for (int i = 1; i < projectList.size(); i++) {
                    SearchProjectBean bean = projectList.get(i);
                    if (isSelectAll) {
                        bean.isSelect = false;
                        // cleanAllUser runs once per row here, so the adapter's selection is
                        // emptied while each flag is reset.
                        projectAdapter.cleanAllUser();
                    } else {
                        bean.isSelect = true;
                        projectAdapter.addAllUsers(bean);

                    }
                }
                showChosenCount();
                projectAdapter.notifyDataSetChanged();
            } else if (adapter.getItemViewType(position) == 2) {
                // Only the row whose index equals position toggles, so position is read as an
                // index into projectList; index 0 is never reached.
                for (int i = 1; i < projectList.size(); i++) {
                    SearchProjectBean bean = projectList.get(i);
                    if (i == position) {
                        if (bean.isSelect) {
                            bean.isSelect = false;
                            projectAdapter.removeUsers(bean);
                        } else {
                            bean.isSelect = true;
                            projectAdapter.addAllUsers(bean);
                        }
                    }
                }
                showChosenCount();

                projectAdapter.notifyDataSetChanged();

            } else {
                //搜索
                Bundle bundle = new Bundle();
                // Any other row type in multi mode opens the search screen with the current
                // selection; searchType is not passed on this path.
                bundle.putBoolean("is_more", isMore);
                bundle.putBoolean("task_type", isTask);
                bundle.putSerializable("search_project", projectAdapter.getSelectAllUsers());
                // Both search launches use request code 6000, so a result handler cannot tell the
                // two modes apart by code.
                startActivityForResult(SearchProjectActivity.class, 6000,
                        bundle);

            }

        } else {
            //单选
            final SearchProjectBean bean = projectList.get(position);
            // In single mode index 0 is the header row added by searchResult, which opens the
            // search screen.
            if (position == 0) {
                //搜索
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_more", isMore);
                bundle.putBoolean("task_type", isTask);
                bundle.putString("search_type", searchType);
                startActivityForResult(SearchProjectActivity.class, 6000,
                        bundle);

            } else {
                if (TextUtils.isEmpty(searchType)) {
                    projectSelectEvent.setValue(bean);

                } else {
                    ProjectPermission projectPermission;
                    // Maps each known searchType to the permission needed to add to a project; an
                    // unknown type selects the row at once and returns.
                    switch (searchType) {
                        case "search_file": {
                            projectPermission = ProjectPermission.FILE_UPLOAD;
                            break;
                        }

                        case "search_task": {
                            projectPermission = ProjectPermission.PROJECT_TASK_ADD;
                            break;
                        }

                        case "search_log": {
                            projectPermission = ProjectPermission.PROJECT_ADD_LOG;
                            break;
                        }

                        case "search_vote": {
                            projectPermission = ProjectPermission.PROJECT_ADD_VOTE;

                            break;
                        }
                        case "search_meeting": {
                            projectPermission = ProjectPermission.PROJECT_ADD_METT;

                            break;

                        }
                        default: {
                            projectSelectEvent.setValue(bean);
                            return;
                        }

                    }
                    // Runs after the switch, so only under search_log can an id-0 row skip the
                    // permission check.
                    if (bean.id == 0 && TextUtils.equals(searchType, "search_log")) {
                        //日志个人日志时为0L
                        projectSelectEvent.setValue(bean);
                        return;
                    }
                    //请求权限
                    checkProjectPrem(bean.id, projectPermission, new VoidCallback() {
                        @Override
                        public void onCall() {
                            // Reached only when the permission check reports true.
                            projectSelectEvent.setValue(bean);
                        }
                    });
                }
            }
        }

    }

    /** The bar shows the adapter's selection count in blue, or just "chosen:" in grey when nothing is picked. */
    private void showChosenCount() {
        // With three selected, the text becomes the chosen label, ":", "3", then the
        // renraren_temp1 string, shown in blue.
        if (projectAdapter.getSelectNum() > 0) {
            chosenColor.set(Color.parseColor("#0061A9"));
            chosenText.set(ResourceUtils.getStringById(R.string.chosen) + ":" + projectAdapter.getSelectNum() + ResourceUtils.getStringById(R.string.renraren_temp1));
        } else {
            chosenColor.set(Color.parseColor("#CCCCCC"));
            chosenText.set(ResourceUtils.getStringById(R.string.chosen) + ":");
        }
    }

    /**
     * 搜索
     */
    public void searchResult(String value, Integer endFlag) {
        // value and endFlag go into SearchProjectParams; the loading dialog opens on subscription.
        addSubscribe(model.getProjectListNoPage(new SearchProjectParams(value, endFlag))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<List<SearchProjectBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        // Empties the shared list so rows from an earlier search do not remain
                        // behind the empty state.
                        projectList.clear();
                        showStateDateNull(projectAdapter);

                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        showStateError(projectAdapter);
                    }

                    @Override
                    public void onResult(BaseResponse<List<SearchProjectBean>> response) {
                        dismissLoadingDialog();
                        // Cleared before rebuilding; on an empty response the list stays empty,
                        // without even a header row, and only the empty state is shown.
                        projectList.clear();
                        if (response.data.size() == 0) {
                            showStateDateNull(projectAdapter);
                        } else {
                            // For each earlier selection the first response row with the same id
                            // is flagged, typed 2 and added to the adapter's selection. Example:
                            // selected ids [5, 9] against response ids [3, 5, 7] marks 5 only.
                            if (selectedProjects != null && !selectedProjects.isEmpty()) {
                                LogUtils.e(selectedProjects.size());
                                for (int i = 0; i < selectedProjects.size(); i++) {
                                    for (int j = 0; j < response.data.size(); j++) {
                                        if (selectedProjects.get(i).id == response.data.get(j).id) {
                                            response.data.get(j).isSelect = true;
                                            response.data.get(j).setItemType(2);
                                            projectAdapter.addAllUsers(response.data.get(j));
                                            break;
                                        }
                                    }
                                }
                            }
                            // Every project row becomes type 2, including the ones pre-marked
                            // above.
                            for (int i = 0; i < response.data.size(); i++) {
                                response.data.get(i).setItemType(2);
                                projectList.add(response.data.get(i));
                            }
                            // Added after the projects, which shifts them all down by one;
                            // onItemClick's position 0 check and its loops starting at 1 rely on
                            // this.
                            projectList.add(0, new SearchProjectBean(1));
                            if (TextUtils.equals(searchType, "search_log")) {

                                // Inserted after the header so the personal-log entry sits at
                                // index 1 and shifts the projects down by one; it is a row like a project's (type 2).
                                SearchProjectBean personalLog = new SearchProjectBean(0, ResourceUtils.getStringById(R.string.personal_log));
                                personalLog.setItemType(2);
                                projectList.add(1, personalLog);
                            }


                            // The chosen bar is refreshed only in multi-select mode.
                            if (isMore) {
                                showChosenCount();
                            }
                            projectAdapter.notifyDataSetChanged();


                        }


                    }
                }));

    }

    /**
     * The projectList parameter hides the field: the caller's list becomes selectedProjects, while
     * the adapter gets the field list that searchResult fills.
     */
    public void setAdapter(RecyclerView rvList, boolean isMore, ArrayList<SearchProjectBean> projectList,
                           boolean mIsTask) {
        this.isMore = isMore;
        this.isTask = mIsTask;
        this.selectedProjects = projectList;
        projectAdapter = new SearchProjectAdapter(this.projectList, isMore, mIsTask);
        rvList.setAdapter(projectAdapter);
        projectAdapter.setOnItemClickListener(this);
    }

    /**
     * 设置类型
     */
    public void setType(String type) {
        // Read by searchResult for the personal-log row and by onItemClick for the permission
        // choice, so it must be set before both.
        this.searchType = type;
    }


    /**
     * 确定
     */
    public BindingCommand confirmCommand3 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Does nothing while nothing is selected; otherwise emits the adapter's selection
            // list.
            if (projectAdapter.getSelectAllUsers().isEmpty()) {
                return;
            }
            selectedProjectsEvent.setValue(projectAdapter.getSelectAllUsers());
        }
    });


}

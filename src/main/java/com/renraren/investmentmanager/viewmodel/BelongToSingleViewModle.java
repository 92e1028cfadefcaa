/*
 * Backs a project picker screen: it fetches the full project list, builds the rows the adapter
 * shows, and tracks a single chosen project. setAdapter must run first, because it stores the
 * caller's options and creates projectAdapter over displayItems, and searchResult, confirmCommand
 * and the click handler all use that adapter. searchResult refills displayItems with a header row,
 * an optional personal-log row and the fetched projects, and marks preselected or already chosen
 * ones. A tap on a project row leaves only that row selected, and the label and its color follow
 * the adapter's selection count. confirmCommand posts the selected rows through multiSelectEvent.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.SearchProjectParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.VoidCallback;
import com.renraren.investmentmanager.view.adapter.SearchProjectAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BelongToSingleViewModle extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Projects chosen earlier, passed in through setAdapter; each fetched project with a matching
     * id starts out selected.
     */
    private ArrayList<SearchProjectBean> preselectedProjects;
    private boolean showMore;
    public SearchProjectAdapter projectAdapter;
    /**
     * Set by setType; the value "search_log" adds a personal-log row right after the header.
     */
    private String searchType;
    /**
     * Holds only the bare chosen label while nothing is picked, and gains a count of 1 once a row
     * is selected; chosenColor switches between "#CCCCCC" and "#0061A9" at the same moments.
     */
    public ObservableField<String> chosenLabel = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen) + ":");
    public ObservableInt chosenColor = new ObservableInt(Color.parseColor("#CCCCCC"));
    /**
     * Id of the already chosen project as a string; it is compared against each fetched id turned
     * into text with + "".
     */
    private String selectedProjectId;
    private boolean isTask;

    /**
     * The same list object the adapter is built on, so rows added or removed here appear after
     * notifyDataSetChanged; after each non-empty load, index 0 holds the header row.
     */
    private ArrayList<SearchProjectBean> displayItems = new ArrayList<>();

    public BelongToSingleViewModle(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the search icon's space in the toolbar layout.
        setSearchVisible(View.INVISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.the_project));
    }

    /**
     * SingleLiveEvent delivers each value to observers once, so a configuration change does not
     * replay a past selection.
     */
    public SingleLiveEvent<SearchProjectBean> singleSelectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<SearchProjectBean>> multiSelectEvent = new SingleLiveEvent<>();

    /**
     * Runs callback only when the check reports Boolean TRUE; false or null leaves it uncalled, so
     * the caller gets no signal for a denial.
     */
    public void checkProjectPrem(int projectId, ProjectPermission projectPermission, VoidCallback callback){
        // The single permission is wrapped in a one-element array to fit the array-based check.
        PermissionUtils.checkProjectPermissionsToast(BelongToSingleViewModle.this, getOrgId(), projectId, getUserId(), new ProjectPermission[]{projectPermission}, new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean result) {
                if(result!=null&&result == true){
                    callback.onCall();
                }
            }
        });
    }

    /**
     * Collects every row whose isSelect flag is set, in adapter order, and posts the list even
     * when it is empty, so observers must handle a zero-size result.
     */
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ArrayList<SearchProjectBean> oneSelect = new ArrayList<SearchProjectBean>();
            for(int i=0;i<projectAdapter.getData().size();i++){
                if(projectAdapter.getData().get(i).isSelect){
                    oneSelect.add(projectAdapter.getData().get(i));
                }
            }
            multiSelectEvent.setValue(oneSelect);
        }
    });
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only rows of view type 2, the fetched project rows, react to taps; the header and rows
        // of other types are ignored.
        if (adapter.getItemViewType(position) == 2) {

            if (adapter.getItemViewType(position) == 2) {

                    // index 0 is the header item, so the loop starts at 1
                    for (int i = 1; i < displayItems.size(); i++) {
                        SearchProjectBean item = displayItems.get(i);
                        // Every project row is cleared and only the tapped index is set back to
                        // true, which keeps selection to one row; for rows [header, A, B, C], a
                        // tap at position 2 leaves only B selected and hands B to addAllUsers.
                        // Position is matched against displayItems indices because the adapter was
                        // built on that list.
                        item.isSelect = false;
                        if (i == position) {
                            item.isSelect = !item.isSelect;
                            projectAdapter.addAllUsers(item);
                        }
                    }
                // The label shows a count of 1 here because the loop above leaves at most one row
                // selected.
                if (projectAdapter.getSelectNum() > 0) {
                    chosenColor.set(Color.parseColor("#0061A9"));
                    chosenLabel.set(ResourceUtils.getStringById(R.string.chosen) + ":1" + ResourceUtils.getStringById(R.string.renraren_temp1));
                } else {
                    chosenColor.set(Color.parseColor("#CCCCCC"));
                    chosenLabel.set(ResourceUtils.getStringById(R.string.chosen) + ":");
                }
                // Full refresh, because any row's checked state may have changed.
                projectAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Fetches the unpaged project list for the given search value and end flag; the loading dialog
     * opens on subscribe and is dismissed in onError and onResult.
     */
    public void searchResult(String value, Integer endFlag) {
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
                        // Clearing displayItems before showing the empty state keeps rows from the
                        // previous load out of the adapter.
                        displayItems.clear();
                        showStateDateNull(projectAdapter);
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        showStateError(projectAdapter);
                    }

                    @Override
                    public void onResult(BaseResponse<List<SearchProjectBean>> res) {
                        dismissLoadingDialog();
                        displayItems.clear();
                        // An empty list shows the empty state and skips all the marking below.
                        if (res.data.size() == 0) {
                            showStateDateNull(projectAdapter);
                        } else {
                            if(preselectedProjects!=null) {
                                if(!preselectedProjects.isEmpty()){
                                    LogUtils.e(preselectedProjects.size());
                                    // For each preselected project, the first fetched item with
                                    // the same id is marked selected, typed as a project row and
                                    // passed to addAllUsers; the break leaves any later item with
                                    // that id unmarked.
                                    for (int i = 0; i < preselectedProjects.size(); i++) {
                                        for (int j = 0; j < res.data.size(); j++) {
                                            if (preselectedProjects.get(i).id == res.data.get(j).id) {
                                                res.data.get(j).isSelect = true;
                                                res.data.get(j).setItemType(2);
                                                projectAdapter.addAllUsers(res.data.get(j));
                                                break;
                                            }
                                        }
                                    }
                                }
                            }


                            // Every fetched item is set to view type 2, so onItemClick treats it
                            // as selectable, and is appended in server order.
                            for (int i = 0; i < res.data.size(); i++) {
                                res.data.get(i).setItemType(2);
                                displayItems.add(res.data.get(i));
                            }
                            // The header goes in at index 0 after the projects are appended, so
                            // project rows start at index 1, or at 2 when the personal-log row is
                            // added next.
                            displayItems.add(0, new SearchProjectBean(1));
                            if (TextUtils.equals(searchType, "search_log"))
                                displayItems.add(1, new SearchProjectBean(0, ResourceUtils.getStringById(R.string.personal_log)));

                            // With an already chosen id, the first fetched item whose id text
                            // equals it (id 42 for "42") is selected, the label is set, the list
                            // is refreshed and the method returns early, skipping the showMore
                            // label update below.
                            if(!TextUtils.isEmpty(selectedProjectId)) {
                                if (res.data != null) {
                                    for (int i = 0; i < res.data.size(); i++) {
                                        if (!TextUtils.equals(selectedProjectId, res.data.get(i).id + "")) continue;
                                            res.data.get(i).isSelect = true;
                                            chosenColor.set(Color.parseColor("#0061A9"));
                                            chosenLabel.set(ResourceUtils.getStringById(R.string.chosen)+": 1" + ResourceUtils.getStringById(R.string.renraren_temp1));
                                            projectAdapter.notifyDataSetChanged();
                                            return;
                                    }
                                }
                            }

                            // Only with showMore does the label reflect the adapter's selection
                            // count after the preselected projects were passed to addAllUsers.
                            if(showMore){
                                if (projectAdapter.getSelectNum() > 0) {
                                    chosenColor.set(Color.parseColor("#0061A9"));
                                    chosenLabel.set(ResourceUtils.getStringById(R.string.chosen)+": 1" + ResourceUtils.getStringById(R.string.renraren_temp1));
                                } else {
                                    chosenColor.set(Color.parseColor("#CCCCCC"));
                                    chosenLabel.set(ResourceUtils.getStringById(R.string.chosen)+":");
                                }

                            }

                            projectAdapter.notifyDataSetChanged();
                        }
                    }
                }));
    }


    /**
     * Stores every option before creating the adapter, then registers this view model as the row
     * click listener; showMore and isTask are only passed into the adapter.
     */
    public void setAdapter(RecyclerView rvList, boolean showMore, ArrayList<SearchProjectBean> selectedProjectCopy, boolean isTask, String selectedProjectId) {
        this.showMore = showMore;
        this.isTask = isTask;
        this.selectedProjectId = selectedProjectId;
        this.preselectedProjects = selectedProjectCopy;
        rvList.setAdapter(projectAdapter =
                new SearchProjectAdapter(displayItems, showMore,isTask));
        projectAdapter.setOnItemClickListener(this);
    }

    /**
     * Must be called before results arrive in order to affect the personal-log row.
     */
    public void setType(String searchType) {
        this.searchType = searchType;
    }
}

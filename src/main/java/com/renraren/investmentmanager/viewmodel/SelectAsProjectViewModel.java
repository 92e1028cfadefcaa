/*
 * Loads the projects that can be linked, shows them in a list topped by a search header, and
 * reports the user's pick. Two loaders fill it: getChangeOrgCompanyUser for a given org and user,
 * and getCompanyUser through the repository. Both clear and refill the shared relevanceProjects
 * list that the adapter also reads. setAdapter must run before either load returns, because
 * onResult uses relevanceProjectAdapter. Tapping a row publishes that project and closes the
 * screen; tapping the header opens a search screen with every loaded project.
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
import com.renraren.investmentmanager.bean.RelevanceProjectBean;
import com.renraren.investmentmanager.bean.SearchResultBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.BaseParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.activitys.search.SearchItemActivity;
import com.renraren.investmentmanager.view.adapter.RelevanceProjectAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SelectAsProjectViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * The adapter holds this same instance, so it is always emptied and refilled in place, never
     * reassigned; a new list would leave the adapter showing stale rows.
     */
    public ArrayList<RelevanceProjectBean> relevanceProjects = new ArrayList<>();
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> openSearchEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<RelevanceProjectBean> selectedProjectEvent = new SingleLiveEvent<>();

    private RelevanceProjectAdapter relevanceProjectAdapter;

    public SelectAsProjectViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackTextVisible(View.VISIBLE);
        setBackIconVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.choose_related_projects));

    }

    /**
     * userId is passed both as an argument and inside BaseParams. The loading dialog opens on
     * subscribe and closes on either error or result.
     */
    public void getChangeOrgCompanyUser( int orgId, int userId) {

        BaseParams baseParams = new BaseParams();

        baseParams.userId = userId;

        // Unlike getCompanyUser, this chain applies RxHelper.rxSchedulerHelper before subscribing.
        addSubscribe(getOrgRClient().getCanRelevanceProjectList( orgId, userId, baseParams).compose(RxHelper.rxSchedulerHelper()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<List<RelevanceProjectBean>>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResponse<List<RelevanceProjectBean>> projectBeanBaseResponse) {
                dismissLoadingDialog();
                relevanceProjects.clear();
                // Dropping old headers before adding one keeps repeated loads from stacking
                // several search headers above the list.
                relevanceProjectAdapter.removeAllHeaderView();
                View headerView = View.inflate(getApplication(), R.layout.item_header_search, null);
                headerView.setOnClickListener(SelectAsProjectViewModel.this);
                relevanceProjectAdapter.addHeaderView(headerView);

                // If the response data is empty, the list ends up empty but the header is still
                // shown.
                relevanceProjects.addAll(projectBeanBaseResponse.data);
                relevanceProjectAdapter.notifyDataSetChanged();
            }
        }));
    }

    /**
     * Same result handling as getChangeOrgCompanyUser, but the request comes from the repository
     * and this chain applies no scheduler composition here.
     */
    public void getCompanyUser() {
        addSubscribe(model.getCanRelevanceProjectList().doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<List<RelevanceProjectBean>>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResponse<List<RelevanceProjectBean>> projectBeanBaseResponse) {
                dismissLoadingDialog();
                relevanceProjects.clear();
                relevanceProjectAdapter.removeAllHeaderView();
                View headerView = View.inflate(getApplication(), R.layout.item_header_search, null);
                headerView.setOnClickListener(SelectAsProjectViewModel.this);
                relevanceProjectAdapter.addHeaderView(headerView);

                relevanceProjects.addAll(projectBeanBaseResponse.data);
                relevanceProjectAdapter.notifyDataSetChanged();
            }
        }));
    }

    @Override
    public void onClick(View v) {
        // Each search entry keeps the project's name, its id and its index i in relevanceProjects,
        // so a search hit can be mapped back to its row; the third project gets index 2.
        ArrayList<SearchResultBean> all = new ArrayList<>();
        for (int i = 0; i < relevanceProjects.size(); i++) {
            all.add(new SearchResultBean(relevanceProjects.get(i).name, relevanceProjects.get(i).id, i));
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("select_result", all);
        // Request code 111 identifies this search when its result comes back to the screen.
        startActivityForResult(SearchItemActivity.class, 111, bundle);
        openSearchEvent.call();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The chosen project is published before finish(), so observers get it while the screen
        // closes.
        selectedProjectEvent.setValue(relevanceProjects.get(position));
        finish();
    }

    public void setAdapter(RecyclerView rv) {
        // The adapter is built directly on relevanceProjects, which is why the loaders only need
        // notifyDataSetChanged after changing that list.
        relevanceProjectAdapter = new RelevanceProjectAdapter(R.layout.item_company_user, relevanceProjects);
        rv.setAdapter(relevanceProjectAdapter);
        relevanceProjectAdapter.setOnItemClickListener(this);
    }
}

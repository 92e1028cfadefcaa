/*
 * Loads client companies page by page into a list with a search header, and reports the chosen
 * client. Two loaders exist: one through the repository and one through getOrgRClient for a given
 * org and user. Both use the same result handling: the first page replaces the shared clients
 * list, and later pages append to it. The page-loaded events tell observers that a load has ended.
 * setAdapter must run before any load returns, because every callback uses companyUserAdapter.
 * getContacts adds a client's first contact to the chosen item and then publishes it.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.CompanyContactBean;
import com.renraren.investmentmanager.bean.CompanyUser110Bean;
import com.renraren.investmentmanager.bean.ContactBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CompanyContactParams;
import com.renraren.investmentmanager.params.GetCompany110NameParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.activitys.search.SearchClient110Activity;
import com.renraren.investmentmanager.view.adapter.CompanyUserAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SelectClientViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    private CompanyUserAdapter companyUserAdapter;
    /**
     * The adapter holds this same instance, so loads clear and refill it in place and then notify
     * the adapter.
     */
    public ArrayList<CompanyUser110Bean.ListBean> clients = new ArrayList<>();
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    /**
     * Called after a first page loads with rows; also called on any error.
     */
    public SingleLiveEvent<Void> firstPageLoadedEvent = new SingleLiveEvent<>();
    /**
     * Called after each appended page, and also on any error.
     */
    public SingleLiveEvent<Void> nextPageLoadedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CompanyUser110Bean.ListBean> clientWithContactEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CompanyUser110Bean.ListBean> selectedClientEvent = new SingleLiveEvent<>();

    public SelectClientViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackTextVisible(View.VISIBLE);
        setBackIconVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.choose_the_client_name));

    }

    /**
     * pageIndex is sent with getCrmId(); firstPage decides whether the response replaces the list
     * or extends it.
     */
    public void getCompanyUser(int pageIndex, final boolean firstPage) {
        addSubscribe(model.getCompanyName(new GetCompany110NameParams(pageIndex, getCrmId())).subscribeWith(new ResultObserver<BaseResponse<CompanyUser110Bean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Both events fire whatever firstPage is, so observers of either one hear that the
                // request ended.
                firstPageLoadedEvent.call();
                nextPageLoadedEvent.call();
            }

            @Override
            public void showDataNullView() {
                super.showDataNullView();
                // A page with no data clears the list only on the first page; on a later page the
                // rows already loaded stay.
                if (firstPage) {
                    clients.clear();
                    showStateDateNull(companyUserAdapter);
                }
            }

            @Override
            public void showErrorView() {
                super.showErrorView();
                // Unlike the no-data case, an error clears the list even during a later page load.
                clients.clear();
                showStateError(companyUserAdapter);
            }

            @Override
            public void onResult(BaseResponse<CompanyUser110Bean> listBaseParams) {
                if (firstPage) {
                    clients.clear();
                    // An empty first page leaves clients empty, adds no header and does not call
                    // firstPageLoadedEvent, though the adapter is still notified below.
                    if (!listBaseParams.data.list.isEmpty()) {
                        clients.addAll(listBaseParams.data.list);
                        companyUserAdapter.removeAllHeaderView();
                        View headerView = View.inflate(getApplication(), R.layout.item_header_search, null);
                        headerView.setOnClickListener(SelectClientViewModel.this);
                        companyUserAdapter.addHeaderView(headerView);
                        firstPageLoadedEvent.call();
                    }
                } else {
                    // Later pages append to what is already there: 20 rows plus a page of 20 gives
                    // 40.
                    clients.addAll(listBaseParams.data.list);
                    nextPageLoadedEvent.call();
                }
                companyUserAdapter.notifyDataSetChanged();
            }
        }));
    }

    /**
     * Requests page 1 of the client's contacts by client id. Name and phone from the first contact
     * are written into clientItem, the same object held in clients. The event fires even when
     * there are no contacts, with those fields left as they were.
     */
    public void getContacts(CompanyUser110Bean.ListBean clientItem) {
        addSubscribe(model.getCompanyContact(new CompanyContactParams(1, clientItem.id)).subscribeWith(new ResultObserver<BaseResponse<CompanyContactBean>>() {
            @Override
            public void onResult(BaseResponse<CompanyContactBean> companyContactBeanBaseResponse) {
                List<ContactBean.ListBean> contacts = companyContactBeanBaseResponse.data.list;
                if (contacts != null && contacts.size() > 0) {
                    ContactBean.ListBean contact = contacts.get(0);
                    clientItem.contactName = contact.contactName;
                    clientItem.phoneNumber = contact.phoneNumber;
                }
                clientWithContactEvent.setValue(clientItem);
            }
        }));
    }

    @Override
    public void onClick(View v) {
        // Request code 110 identifies the client search when its result returns.
        startActivityForResult(SearchClient110Activity.class, 110);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Unlike the project picker, this only publishes the client and leaves closing the screen
        // to whoever observes the event.
        selectedClientEvent.setValue(clients.get(position));
    }

    public void setAdapter(RecyclerView rv) {
        companyUserAdapter = new CompanyUserAdapter(R.layout.item_company_user, clients);
        rv.setAdapter(companyUserAdapter);
        companyUserAdapter.setOnItemClickListener(this);
    }

    /**
     * Same paging and callbacks as the two-argument getCompanyUser. Here the request goes through
     * getOrgRClient with orgId and userId, and userId is also set on the params.
     */
    public void getCompanyUser(int orgId, int userId, int pageIndex, final boolean firstPage) {
        GetCompany110NameParams params = new GetCompany110NameParams(pageIndex, getCrmId());

        params.userId =userId;

        // This chain applies RxHelper.rxSchedulerHelper, which the repository-based loader does
        // not do here.
        addSubscribe(getOrgRClient().companyName(orgId, userId, params).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new ResultObserver<BaseResponse<CompanyUser110Bean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                firstPageLoadedEvent.call();
                nextPageLoadedEvent.call();
            }

            @Override
            public void showDataNullView() {
                super.showDataNullView();
                if (firstPage) {
                    clients.clear();
                    showStateDateNull(companyUserAdapter);
                }
            }

            @Override
            public void showErrorView() {
                super.showErrorView();
                clients.clear();
                showStateError(companyUserAdapter);
            }

            @Override
            public void onResult(BaseResponse<CompanyUser110Bean> listBaseParams) {
                if (firstPage) {
                    clients.clear();
                    if (!listBaseParams.data.list.isEmpty()) {
                        clients.addAll(listBaseParams.data.list);
                        companyUserAdapter.removeAllHeaderView();
                        View headerView = View.inflate(getApplication(), R.layout.item_header_search, null);
                        headerView.setOnClickListener(SelectClientViewModel.this);
                        companyUserAdapter.addHeaderView(headerView);
                        firstPageLoadedEvent.call();
                    }
                } else {
                    clients.addAll(listBaseParams.data.list);
                    nextPageLoadedEvent.call();
                }
                companyUserAdapter.notifyDataSetChanged();
            }
        }));
    }
}

/*
 * Drives one paged list screen that can show any of seven client-related lists, chosen by the type
 * string passed to setClientType. That call must come first: it stores the type, sets the toolbar
 * title and buttons, and binds the RecyclerView to an adapter over one of the public lists, which
 * every later step selects by the same type. getDataInfo then fetches one page for that type and
 * either replaces the list (refresh) or appends to it (load more), signalling the view through the
 * SingleLiveEvent fields. Item taps index that same list to open a detail screen, and bus events
 * become refresh requests.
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
import com.renraren.investmentmanager.bean.CompanyBean;
import com.renraren.investmentmanager.bean.CompanyUserBean;
import com.renraren.investmentmanager.bean.ContactBean;
import com.renraren.investmentmanager.bean.IndividualBean;
import com.renraren.investmentmanager.bean.MenuBean;
import com.renraren.investmentmanager.bean.MyContactBean;
import com.renraren.investmentmanager.bean.MyContactListBean;
import com.renraren.investmentmanager.bean.MyCustomerBean;
import com.renraren.investmentmanager.bean.MyCustomerListBean;
import com.renraren.investmentmanager.bean.SearchInterMediaryBean;
import com.renraren.investmentmanager.bean.VisitBean;
import com.renraren.investmentmanager.event.ClientAddedEvent;
import com.renraren.investmentmanager.event.CloseEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GlobalSearchCompanyParams;
import com.renraren.investmentmanager.params.GlobalSearchContactParams;
import com.renraren.investmentmanager.params.GlobalSearchIndividualParams;
import com.renraren.investmentmanager.params.GlobalSearchIntermediaryParams;
import com.renraren.investmentmanager.params.GlobalSearchVisitParams;
import com.renraren.investmentmanager.params.MyContactListParams;
import com.renraren.investmentmanager.params.MyCustomerListParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.financing.FinancingClientInfoActivity;
import com.renraren.investmentmanager.view.activitys.financing.NewFinancingClientActivity;
import com.renraren.investmentmanager.view.activitys.home.NewIntermediaryActivity;
import com.renraren.investmentmanager.view.activitys.intermediary.IntermediaryActivity;
import com.renraren.investmentmanager.view.activitys.person.NewPersonActivity;
import com.renraren.investmentmanager.view.activitys.person.PersonActivity;
import com.renraren.investmentmanager.view.activitys.project.ProjectIntermediaryDescActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchInProjectAllActivity;
import com.renraren.investmentmanager.view.activitys.work.VisitInfoActivity;
import com.renraren.investmentmanager.view.adapter.ClientInfoAdapter;
import com.renraren.investmentmanager.view.adapter.FinancingCompanyAdapter;
import com.renraren.investmentmanager.view.adapter.IntermediaryAllAdapter;
import com.renraren.investmentmanager.view.adapter.PersonAdapter;
import com.renraren.investmentmanager.view.adapter.RdMineClientAdapter;
import com.renraren.investmentmanager.view.adapter.RdMineContactsAdapter;
import com.renraren.investmentmanager.view.adapter.VisitInfoAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Serves as the item click listener of whichever adapter setClientType creates, so onItemClick and
 * the adapter work over the same backing list and the same positions.
 */
public class ClientManagerViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Search header inflated in setClientType. Only the search_* refresh branches of getDataInfo
     * add it to the list; the two rd_ lists never show it.
     */
    private View headerView;
    /**
     * Selects the branch in every switch here. It is null until setClientType runs, and a switch
     * on a null String throws NullPointerException, so onItemClick, onFindClick, onSharedClick and
     * getDataInfo all need setClientType called first.
     */
    private String clientType;
    /**
     * Adapter made for the current type over one of the lists below. The screen changes only when
     * code here clears or adds to that list and then calls notifyDataSetChanged.
     */
    private BaseQuickAdapter listAdapter;

    /**
     * Called after every refresh result and after any failed request, so the view can stop its
     * pull-to-refresh indicator.
     */
    public SingleLiveEvent<Void> refreshDoneEvent = new SingleLiveEvent<>();

    /**
     * Raised when a CloseEvent or a ClientAddedEvent arrives on the bus; the view should start a refresh.
     */
    public SingleLiveEvent<Void> refreshRequestEvent = new SingleLiveEvent<>();

    /**
     * Called after a load-more result, after any failed request, and when a later page (page above
     * 1) comes back empty through showDataNullView.
     */
    public SingleLiveEvent<Void> loadMoreDoneEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<List<MenuBean>> menuListEvent = new SingleLiveEvent<>();

    /**
     * Backing list for search_financing; a tap sends only the tapped item's id and name on to the
     * company detail screen.
     */
    public ArrayList<CompanyUserBean> companyUsers = new ArrayList<>();

    /**
     * Backing list for rd_my_client; a tap sends the item's customerId to the Flutter customer
     * screen.
     */
    public ArrayList<MyCustomerListBean> myCustomers = new ArrayList<>();

    /**
     * Backing list for rd_my_contacts; a tap sends the item's personId to the Flutter contact
     * screen.
     */
    public ArrayList<MyContactListBean> myContacts = new ArrayList<>();

    /**
     * Backing list for search_customer; a tap passes the whole item to PersonActivity.
     */
    public ArrayList<IndividualBean.ListBean> individuals= new ArrayList<>();

    /**
     * Backing list for search_intermediary; a tap passes the whole item to IntermediaryActivity.
     */
    public ArrayList<SearchInterMediaryBean.ListBean> intermediaries = new ArrayList<>();

    /**
     * Backing list for search_visit; a tap passes the whole item to VisitInfoActivity.
     */
    public ArrayList<VisitBean.ListBean> visits = new ArrayList<>();

    /**
     * Backing list for search_client; a tap passes the whole item to
     * ProjectIntermediaryDescActivity.
     */
    public ArrayList<ContactBean.ListBean> contacts = new ArrayList<>();

    /**
     * Only the back icon is set here; the title, the new button and the search icon wait for
     * setClientType.
     */
    public ClientManagerViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
    }

    /**
     * Shortcut for lists that need no contact filters. It passes null for mIsOpen and companyId,
     * which only the rd_my_contacts branch reads; rdClientType is read only by the rd_my_client
     * branch.
     */
    public void getDataInfo(int page, boolean isRef,Integer rdClientType) {

        getDataInfo(page, isRef, rdClientType, null,null);
    }

    /**
     * Opens the detail screen for the tapped row. position indexes the list picked by clientType,
     * the same list the adapter was built on, so row and item match. A type with no case here
     * ignores the tap.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle;

        switch (clientType) {

            // The two rd_ lists open Flutter routes and pass only the record id in an argument
            // map, not the whole bean.
            case "rd_my_client":
                MyCustomerListBean myCustomerListBean = myCustomers.get(position);
                // Anonymous HashMap subclass whose initializer block puts the id, read from the
                // effectively final local bean.
                HashMap<String, Object> map = new HashMap<String, Object>() {
                    {
                        put("customerId", myCustomerListBean.customerId);
                    }
                };
                // Passes the route name and the argument map to the base helper.
                startFlutterActivity( "customer_details", map);
                break;

            case "rd_my_contacts":
                MyContactListBean myContactListBean = myContacts.get(position);
                HashMap<String, Object> map1 = new HashMap<String, Object>() {
                    {
                        put("personId", myContactListBean.personId);
                    }
                };
                // Same pattern as above, with personId as the only argument.
                startFlutterActivity("contact_details", map1);
                break;

            // The remaining types build a Bundle for a native activity, holding either the whole
            // bean as a Serializable extra or selected fields.
            case "search_intermediary":
                bundle = new Bundle();
                bundle.putSerializable("intermediary_data", intermediaries.get(position));
                startActivity(IntermediaryActivity.class, bundle);
                break;

            case "search_customer":
                bundle = new Bundle();
                bundle.putSerializable("person_data", individuals.get(position));
                startActivity(PersonActivity.class, bundle);
                break;

            case "search_financing":
                bundle = new Bundle();
                // Only id and name are sent, each read from the same list item.
                bundle.putInt("client_id", companyUsers.get(position).id);
                bundle.putString("client_name", companyUsers.get(position).name);
                startActivity(FinancingClientInfoActivity.class, bundle);
                break;

            case "search_client":
                bundle = new Bundle();
                bundle.putSerializable("User_desc", contacts.get(position));
                // The screen title goes along with the contact, resolved from resources at tap
                // time.
                bundle.putSerializable("project_title", ResourceUtils.getStringById(R.string.client_contact_details));
                startActivity(ProjectIntermediaryDescActivity.class, bundle);
                break;

            case "search_visit":
                bundle = new Bundle();
                bundle.putSerializable("visit_desc", visits.get(position));
                startActivity(VisitInfoActivity.class, bundle);
                break;
        }
    }

    // Toolbar "new" action: opens the creation screen for the current list type
    @Override
    protected void onFindClick() {
        // Runs the base class's onConfirmClick first. The switch then opens a creation form only
        // for the three types whose setClientType branch made the new button visible; any other
        // type gets nothing more.
        super.onConfirmClick();

        switch (clientType) {

            case "search_customer":
                startActivity(NewPersonActivity.class);
                break;

            case "search_financing":
                startActivity(NewFinancingClientActivity.class);
                break;

            case "search_intermediary":
                startActivity(NewIntermediaryActivity.class);
                break;
        }
    }

    @Override
    public void registerRxBus() {
        // The base registration runs before the merged subscription is set up.
        super.registerRxBus();

        // Any CloseEvent posted on the bus asks the view to reload, whatever screen posted it, as does
        // the ClientAddedEvent each new-client form (company, person, intermediary) posts. The
        // view model only raises refreshRequestEvent; the view has to run the actual refresh.
        busSubscription = Observable.merge(RxBus.getDefault().toObservable(CloseEvent.class), RxBus.getDefault().toObservable(ClientAddedEvent.class))
                .subscribe(new Consumer<Object>() {
                    // The event object itself is ignored; only its arrival matters.
                    @Override
                    public void accept(Object event) throws Exception {

                        refreshRequestEvent.call();
                    }
                });
        // Registered with RxDisposables so removeRxBus can remove this exact subscription later.
        RxDisposables.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        // The base removal runs first, then the subscription stored by registerRxBus is removed.
        // If registerRxBus never ran, the field is still null when it is passed here.
        super.removeRxBus();

        RxDisposables.remove(busSubscription);
    }

    /**
     * Written by registerRxBus and read by removeRxBus, so the two calls are meant to run as a
     * pair.
     */
    private io.reactivex.disposables.Disposable busSubscription;

    /**
     * Must run once before any load or click. It fixes clientType, sets up the toolbar, creates
     * the adapter over the matching list and attaches it to rvList. The type must be one of the
     * seven cases: any other value leaves listAdapter unchanged (null on a first call), and the
     * setOnItemClickListener call at the end then throws.
     */
    public void setClientType(String clientType, RecyclerView rvList) {
        this.clientType = clientType;
        switch (clientType) {

            case "rd_my_client":
                // These types have no "new" action. Search moves to the toolbar icon shown next.
                setNewVisible(View.GONE);
                setSearchIconVisible(View.VISIBLE);
                super.setTitleText(ResourceUtils.getStringById(R.string.rd_my_client));
                listAdapter = new RdMineClientAdapter(R.layout.item_rd_mine_client, myCustomers);
                break;

            case "rd_my_contacts":
                setNewVisible(View.GONE);
                setSearchIconVisible(View.VISIBLE);
                super.setTitleText(ResourceUtils.getStringById(R.string.rd_my_contacts));
                listAdapter = new RdMineContactsAdapter(R.layout.item_rd_mine_contacts, myContacts);
                break;

            // The types that can create records show the new button, which onFindClick turns into
            // the matching creation form.
            case "search_customer":
                setNewVisible(View.VISIBLE);
                super.setTitleText(ResourceUtils.getStringById(R.string.natural_person_client));
                listAdapter = new PersonAdapter(R.layout.item_individual_user, individuals);
                break;

            case "search_financing":
                setNewVisible(View.VISIBLE);
                super.setTitleText(ResourceUtils.getStringById(R.string.corporate_client));
                listAdapter = new FinancingCompanyAdapter(R.layout.item_home_project, companyUsers);
                break;

            case "search_intermediary":
                setNewVisible(View.VISIBLE);
                super.setTitleText(ResourceUtils.getStringById(R.string.intermediary_agency));
                listAdapter = new IntermediaryAllAdapter(R.layout.item_intermediary, intermediaries);
                break;

            // search_client and search_visit leave both the new button and the search icon as the
            // base class set them.
            case "search_client":
                super.setTitleText(ResourceUtils.getStringById(R.string.client_contact_person));
                listAdapter = new ClientInfoAdapter(R.layout.item_individual_user, contacts);
                break;

            case "search_visit":
                super.setTitleText(ResourceUtils.getStringById(R.string.visit_record));
                listAdapter = new VisitInfoAdapter(R.layout.item_visit, visits);
                break;

        }
        // Search header shown above the list; tapping it opens the search for this list type
        headerView = View.inflate(getApplication(), R.layout.item_header_search, null);
        // The anonymous listener captures the clientType parameter, so the search screen gets the
        // type that was in force when this setup ran.
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", clientType);
                startActivity(SearchInProjectAllActivity.class,bundle);
            }
        });
        // The adapter is attached first, and then this view model is set as its item click
        // listener.
        rvList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(this);
    }

    // Toolbar search icon, only shown for the "my clients" and "my contacts" lists
    @Override
    protected void onSharedClick() {
        super.onSharedClick();

        // Other types do nothing beyond the base handler.
        switch (clientType) {
            case "rd_my_client":
            case "rd_my_contacts":
                Bundle bundle = new Bundle();
                bundle.putString("type", clientType);
                startActivity(SearchInProjectAllActivity.class,bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Starts one request for the current type and routes its outcome into the matching list. page
     * is the page to fetch, and page 1 counts as the first. isRef true means refresh (clear the
     * list and put the page in its place); false means load more (append). Example: a refresh with
     * page 1 returning 20 rows leaves 20 rows, and a load more with page 2 returning 20 more
     * leaves 40. Each request is registered through addSubscribe.
     */
    public void getDataInfo(int page, boolean isRef, Integer rdClientType, Integer mIsOpen, Integer companyId) {

        switch (clientType) {
            case "rd_my_client":
                // rdClientType goes to the server with the page as its only filter.
                addSubscribe(model.queryMyCustomerList(new MyCustomerListParams(page, rdClientType))
                        .subscribeWith(new ResultObserver<BaseResponse<MyCustomerBean>>() {
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                refreshDoneEvent.call();
                                loadMoreDoneEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                // The list is emptied before the adapter shows its error state, so
                                // no old rows stay under the error view.
                                super.showErrorView();
                                myCustomers.clear();
                                showStateError(listAdapter);
                            }

                            @Override
                            public void showNoPreView() {
                                // Shows the adapter state set by showNoPreNull and leaves the list
                                // as it is.
                                super.showNoPreView();
                                showNoPreNull(listAdapter);
                            }

                            @Override
                            public void onResult(BaseResponse<MyCustomerBean> listBaseResponse) {

                                // Refresh clears first so the new page replaces the old rows
                                // instead of joining them. An empty page shows the empty state and
                                // leaves the list empty. The refresh done event fires in both
                                // cases.
                                if (isRef) {
                                    myCustomers.clear();
                                    if (CollectionUtils.checkListIsNull(listBaseResponse.data.list)) {
                                        showStateDateNull(listAdapter);
                                    } else {
                                        myCustomers.addAll(listBaseResponse.data.list);
                                    }
                                    refreshDoneEvent.call();
                                } else {
                                    // Load more appends only when the page has rows; the done
                                    // event fires either way.
                                    if (!CollectionUtils.checkListIsNull(listBaseResponse.data.list)) {
                                        myCustomers.addAll(listBaseResponse.data.list);
                                    }
                                    loadMoreDoneEvent.call();
                                }
                                // One notifyDataSetChanged covers both branches, since the adapter
                                // reads this list directly.
                                listAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                // An empty first page clears the list and shows the empty state.
                                // An empty later page only ends load more and keeps the rows
                                // already shown.
                                if (page == 1) {
                                    myCustomers.clear();
                                    showStateDateNull(listAdapter);
                                } else {
                                    loadMoreDoneEvent.call();
                                }
                            }
                        }));
                break;

            case "rd_my_contacts":
                // mIsOpen and companyId go into the params as given; through the short overload
                // both are null.
                addSubscribe(model.queryMyContactList(new MyContactListParams(page,mIsOpen,companyId))
                        .subscribeWith(new ResultObserver<BaseResponse<MyContactBean>>() {
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                refreshDoneEvent.call();
                                loadMoreDoneEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                myContacts.clear();
                                showStateError(listAdapter);
                            }

                            @Override
                            public void showNoPreView() {
                                super.showNoPreView();
                                showNoPreNull(listAdapter);
                            }

                            @Override
                            public void onResult(BaseResponse<MyContactBean> listBaseResponse) {

                                // Same refresh and load-more handling as the rd_my_client branch,
                                // applied to myContacts.
                                if (isRef) {
                                    myContacts.clear();
                                    if (CollectionUtils.checkListIsNull(listBaseResponse.data.list)) {
                                        showStateDateNull(listAdapter);
                                    } else {
                                        myContacts.addAll(listBaseResponse.data.list);
                                    }
                                    refreshDoneEvent.call();
                                } else {
                                    if (!CollectionUtils.checkListIsNull(listBaseResponse.data.list)) {
                                        myContacts.addAll(listBaseResponse.data.list);
                                    }
                                    loadMoreDoneEvent.call();
                                }
                                listAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                // Same first-page versus later-page split as the rd_my_client
                                // branch.
                                if (page == 1) {
                                    myContacts.clear();
                                    showStateDateNull(listAdapter);
                                } else {
                                    loadMoreDoneEvent.call();
                                }
                            }
                        }));
                break;

            case "search_customer":
                // Only the page is sent for this search.
                addSubscribe(model.individual(new GlobalSearchIndividualParams(page))
                        .subscribeWith(new ResultObserver<BaseResponse<IndividualBean>>() {

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                refreshDoneEvent.call();
                                loadMoreDoneEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                individuals.clear();
                                showStateError(listAdapter);
                            }

                            @Override
                            public void showNoPreView() {
                                super.showNoPreView();
                                showNoPreNull(listAdapter);
                            }

                            @Override
                            public void onResult(BaseResponse<IndividualBean> listBaseResponse) {

                                // An empty refresh shows the empty state and leaves the headers
                                // alone. A non-empty one puts the search header in place before
                                // filling the list.
                                if (isRef) {
                                    individuals.clear();
                                    if (listBaseResponse.data.list.size() == 0) {
                                        showStateDateNull(listAdapter);
                                    } else {
                                        // All headers are removed before headerView is added, so
                                        // repeated refreshes keep one header instead of stacking
                                        // copies.
                                        listAdapter.removeAllHeaderView();
                                        listAdapter.addHeaderView(headerView);
                                        individuals.addAll(listBaseResponse.data.list);
                                    }
                                    refreshDoneEvent.call();
                                } else {
                                    // Load more appends the page here with no empty check.
                                    individuals.addAll(listBaseResponse.data.list);
                                    loadMoreDoneEvent.call();
                                }
                                listAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                // An empty first page clears and shows the empty state; a later
                                // one only ends load more.
                                if (page == 1) {
                                    individuals.clear();
                                    showStateDateNull(listAdapter);
                                } else {
                                    loadMoreDoneEvent.call();
                                }
                            }
                        }));
                break;

            case "search_financing":
                addSubscribe(model.getCompany(new GlobalSearchCompanyParams(page))
                        .subscribeWith(new ResultObserver<BaseResponse<CompanyBean>>() {

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                refreshDoneEvent.call();
                                loadMoreDoneEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                companyUsers.clear();
                                showStateError(listAdapter);
                            }

                            @Override
                            public void showNoPreView() {
                                super.showNoPreView();
                                showNoPreNull(listAdapter);
                            }

                            @Override
                            public void onResult(BaseResponse<CompanyBean> listBaseResponse) {

                                if (isRef) {
                                    companyUsers.clear();
                                    // Same header handling as search_customer: the empty state
                                    // alone on an empty refresh, and the header swapped in on a
                                    // non-empty one.
                                    if (listBaseResponse.data.list.size() == 0) {
                                        showStateDateNull(listAdapter);
                                    } else {
                                        // Removing before adding keeps exactly one header across
                                        // refreshes.
                                        listAdapter.removeAllHeaderView();
                                        listAdapter.addHeaderView(headerView);
                                        companyUsers.addAll(listBaseResponse.data.list);
                                    }
                                    refreshDoneEvent.call();
                                } else {
                                    // Load more appends the page with no empty check.
                                    companyUsers.addAll(listBaseResponse.data.list);
                                    loadMoreDoneEvent.call();
                                }
                                listAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                if (page == 1) {
                                    companyUsers.clear();
                                    showStateDateNull(listAdapter);
                                } else {
                                    loadMoreDoneEvent.call();
                                }
                            }
                        }));
                break;

            case "search_intermediary":
                addSubscribe(model.intermediary(new GlobalSearchIntermediaryParams(page))
                        .subscribeWith(new ResultObserver<BaseResponse<SearchInterMediaryBean>>() {

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                refreshDoneEvent.call();
                                loadMoreDoneEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                intermediaries.clear();
                                showStateError(listAdapter);
                            }

                            @Override
                            public void showNoPreView() {
                                super.showNoPreView();
                                showNoPreNull(listAdapter);
                            }

                            @Override
                            public void onResult(BaseResponse<SearchInterMediaryBean> listBaseResponse) {

                                if (isRef) {
                                    intermediaries.clear();
                                    // This branch also removes the header when a refresh comes
                                    // back empty, so the empty state shows without the search
                                    // header above it.
                                    if (listBaseResponse.data.list.size() == 0) {
                                        listAdapter.removeAllHeaderView();
                                        showStateDateNull(listAdapter);

                                    } else {
                                        // The header is removed and added again, so repeated
                                        // refreshes leave one copy.
                                        listAdapter.removeAllHeaderView();
                                        listAdapter.addHeaderView(headerView);
                                        intermediaries.addAll(listBaseResponse.data.list);
                                    }
                                    refreshDoneEvent.call();
                                } else {
                                    // Load more appends the page with no empty check.
                                    intermediaries.addAll(listBaseResponse.data.list);
                                    loadMoreDoneEvent.call();
                                }
                                listAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                if (page == 1) {
                                    intermediaries.clear();
                                    showStateDateNull(listAdapter);
                                } else {
                                    loadMoreDoneEvent.call();
                                }
                            }
                        }));
                break;

            case "search_visit":
                // Only the page varies; the other four arguments are fixed literals.
                addSubscribe(model.allVisit(new GlobalSearchVisitParams(page,"","","","0"))
                        .subscribeWith(new ResultObserver<BaseResponse<VisitBean>>() {
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                refreshDoneEvent.call();
                                loadMoreDoneEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                visits.clear();
                                showStateError(listAdapter);
                            }

                            @Override
                            public void showNoPreView() {
                                super.showNoPreView();
                                showNoPreNull(listAdapter);
                            }

                            @Override
                            public void onResult(BaseResponse<VisitBean> listBaseResponse) {

                                if (isRef) {
                                    visits.clear();
                                    // Same header handling as the other search_* branches: nothing
                                    // is attached on an empty refresh.
                                    if (listBaseResponse.data.list.size() == 0) {
                                        showStateDateNull(listAdapter);
                                    } else {
                                        // Removing before adding keeps one header across
                                        // refreshes.
                                        listAdapter.removeAllHeaderView();
                                        listAdapter.addHeaderView(headerView);

                                        visits.addAll(listBaseResponse.data.list);
                                    }
                                    refreshDoneEvent.call();
                                } else {
                                    // Load more appends the page with no empty check.
                                    visits.addAll(listBaseResponse.data.list);
                                    loadMoreDoneEvent.call();
                                }
                                listAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                // An empty first page clears and shows the empty state; a later
                                // one only ends load more.
                                if (page == 1) {
                                    visits.clear();
                                    showStateDateNull(listAdapter);
                                } else {
                                    loadMoreDoneEvent.call();
                                }
                            }
                        }));
                break;

            case "search_client":
                // Only the page varies; the other two arguments are fixed literals.
                addSubscribe(model.allContact(new GlobalSearchContactParams(page, "","0"))
                        .subscribeWith(new ResultObserver<BaseResponse<ContactBean>>() {
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                refreshDoneEvent.call();
                                loadMoreDoneEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                contacts.clear();
                                showStateError(listAdapter);
                            }

                            @Override
                            public void showNoPreView() {
                                super.showNoPreView();
                                showNoPreNull(listAdapter);
                            }

                            @Override
                            public void onResult(BaseResponse<ContactBean> listBaseResponse) {

                                if (isRef) {
                                    contacts.clear();
                                    // An empty refresh shows the empty state; a non-empty one
                                    // swaps in the single search header before adding rows.
                                    if (listBaseResponse.data.list.size() == 0) {
                                        showStateDateNull(listAdapter);
                                    } else {
                                        listAdapter.removeAllHeaderView();
                                        listAdapter.addHeaderView(headerView);
                                        contacts.addAll(listBaseResponse.data.list);
                                    }
                                    refreshDoneEvent.call();
                                } else {
                                    // Load more appends the page with no empty check.
                                    contacts.addAll(listBaseResponse.data.list);
                                    loadMoreDoneEvent.call();
                                }
                                listAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                // An empty first page clears the list and shows the empty state;
                                // an empty later page only stops load more.
                                if (page == 1) {
                                    contacts.clear();
                                    showStateDateNull(listAdapter);
                                } else {
                                    loadMoreDoneEvent.call();
                                }
                            }
                        }));
                break;
        }
    }
}

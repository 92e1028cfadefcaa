/*
 * Loads one level of an organisation's department tree into two RecyclerViews and keeps a single
 * selection across both of them. A load request returns one flat list, which is split by
 * childrenNum: entries with children go to deptList and the rest go to userList. Each list is
 * bound to its own adapter, and the adapter holds that same list instance. Clicking an item
 * toggles it, clears every flag in the other list, stores the choice with its name path in the
 * shared SelectionManager and posts SelectedDeptChangedEvent. Clicking a department's child view
 * asks the screen to drill into it. A UserSelectEvent from search updates the flags in userList.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseDeptViewModel;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.DeptListBean;
import com.renraren.investmentmanager.event.GoToHomeEvent;
import com.renraren.investmentmanager.event.SelectedDeptChangedEvent;
import com.renraren.investmentmanager.event.UserSelectEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetFinancingParams;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.adapter.DeptListAdapter;
import com.renraren.investmentmanager.view.adapter.DeptListUserAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Both load methods fill the lists and then rebuild the adapters. The click handlers and the bus
 * subscription call notifyDataSetChanged on these adapters, so a load must have run before any of
 * them fires.
 */
public class DeptsViewModel extends BaseDeptViewModel<DataRepository> {


    /**
     * Holds the entries whose childrenNum is above zero. The same instance is handed to
     * deptAdapter, so clearing or adding here changes what the adapter shows.
     */
    public List<DeptListBean> deptList = new ArrayList<>();
    /**
     * Holds the entries whose childrenNum is zero or less. The same instance backs userAdapter.
     */
    public List<DeptListBean> userList = new ArrayList<>();
    public SingleLiveEvent<String> textEvent=new SingleLiveEvent<>();
    public SingleLiveEvent<Void> goHomeEvent=new SingleLiveEvent<>();
    /**
     * Carries the clicked department to the view so that it can open that department's sub-level.
     */
    public SingleLiveEvent<DeptListBean> deptClickEvent=new SingleLiveEvent<>();

    //选择部门目录树
    public String deptTreePath;
    private DeptListAdapter deptAdapter;
    private DeptListUserAdapter userAdapter;

    /**
     * Process-wide singleton, so the chosen department outlives adapter rebuilds and this view
     * model. At most one entry from either list is stored at a time.
     */
    private final SelectionManager selectionCache = SelectionManager.getInstance();

    private Disposable goToHomeDisposable,searchDisposable;

    public DeptsViewModel(@NonNull Application application, DataRepository model) {
        super(application,model);
    }

    private void setDeptAdapter(RecyclerView recyclerView,int layoutId, List<DeptListBean> list){
        // Restores the highlight from the cache after a reload: only the entry whose id equals the
        // cached id is flagged. With no cached choice, the flags already on the beans are left as
        // they are.
        if (selectionCache.getSelectDeptList() != null) {
            //当前选中的id
            int selectedUserId = selectionCache.getSelectDeptList().id;

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).id != (selectedUserId)) {
                    list.get(i).isSelect = false;
                } else {
                    list.get(i).isSelect = true;
                }
            }
        }


        deptAdapter = new DeptListAdapter(layoutId, list);

        recyclerView.setAdapter(deptAdapter);
        // Tapping the selected row again deselects it and clears the cache. Tapping any other row
        // makes it the only selected row in both lists.
        deptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //切换部门的时候，重新选择部门时将部门成员的选择状态都恢复到未选中的状态(各自维护自己的list)
                for (DeptListBean bean : userList) {
                    // Clearing userList first keeps the selection exclusive, because a department
                    // and a member are stored in the same cache slot.
                    bean.isSelect = false;
                }

                // For example, with rows A, B, C where B is selected, tapping C at position 2 sets
                // C and clears A and B. Tapping B at position 1 instead clears B and stores null.
                for (int i = 0; i < deptList.size(); i++) {
                    DeptListBean result = deptList.get(i);
                    if (i == position) {
                        // The event is posted on both branches, so listeners hear about
                        // deselection as well as selection.
                        if (result.isSelect) {
                            result.isSelect = false;
                            //取消选择的时候，移除选中的
                            selectionCache.saveSelectDeptList(null);
                        } else {
                            result.isSelect = true;
                            //串联之前选择的部门path
                            selectionCache.saveSelectDeptList(result.setDeptNamePath(deptTreePath + result.name));
                        }
                        //通知已选择的部门发生变化
                        RxBus.getDefault().post(new SelectedDeptChangedEvent());
                    } else {
                        result.isSelect = false;
                    }
                }
                // Both adapters are refreshed because flags changed in both lists. userAdapter is
                // always built right after this method, so it exists by the time a click arrives.
                deptAdapter.notifyDataSetChanged();
                userAdapter.notifyDataSetChanged();
            }
        });
        //点击一级部门进行跳转
        deptAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes deptList directly, which holds only while the adapter shows
                // that same list.
                deptClickEvent.setValue(deptList.get(position));
            }
        });
    }

    /**
     * Mirrors setDeptAdapter for entries without children. It restores the same cached id and
     * shares the same single-choice cache slot.
     */
    private void setUserAdapter(RecyclerView recyclerView,int layoutId, List<DeptListBean> list){
        if (selectionCache.getSelectDeptList() != null) {
            //当前选中的id
            int selectedUserId = selectionCache.getSelectDeptList().id;

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).id != (selectedUserId)) {
                    list.get(i).isSelect = false;
                } else {
                    list.get(i).isSelect = true;
                }
            }
        }

        userAdapter = new DeptListUserAdapter(layoutId, list);
        recyclerView.setAdapter(userAdapter);
        userAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //切换部门的时候，重新选择部门时将部门成员的选择状态都恢复到未选中的状态
                // 先把部门中的所有checkbox都置为false
                for (DeptListBean bean : deptList) {
                    // This is the reverse of the department click: choosing a member clears every
                    // department flag, so at most one row across both lists is ever flagged.
                    bean.isSelect = false;
                }

                // The saved path joins deptTreePath and the name with no separator added. For
                // example, a tree path of "A>B>" and a name of "C" store "A>B>C".
                for (int i = 0; i < userList.size(); i++) {
                    DeptListBean result = userList.get(i);
                    if (i == position) {
                        if (result.isSelect) {
                            result.isSelect = false;
                            //取消选择的时候，移除选中的
                            selectionCache.saveSelectDeptList(null);
                        } else {
                            result.isSelect = true;
                            //串联之前选择的部门path
                            selectionCache.saveSelectDeptList(result.setDeptNamePath(deptTreePath + result.name));
                        }
                        //通知已选择的部门发生变化
                        RxBus.getDefault().post(new SelectedDeptChangedEvent());
                    } else {
                        result.isSelect = false;
                    }
                }
                deptAdapter.notifyDataSetChanged();
                userAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * When isRefresh is true, the level is fetched through getOrgRClient() for the given org, user
     * and department. When it is false, the adapters are only rebuilt from the lists already held,
     * for example after the view is recreated.
     */
    public void getChangeOrgMembers(int orgId, int userId,int orgDeptId,RecyclerView deptRClient,RecyclerView userRClient,Context mContext,boolean isRefresh) {
        if (isRefresh) {
            // userId is set on the params as well as passed as its own argument to selectDeptList.
            GetFinancingParams getFinancingParams = new GetFinancingParams(orgDeptId,orgId);
            getFinancingParams.userId = userId;
            // The request is registered with addSubscribe, so it is tied to this view model's
            // subscriptions. The loading dialog is shown when the request is subscribed and hidden
            // on either outcome.
            addSubscribe(getOrgRClient().selectDeptList(orgId,userId,getFinancingParams)
                    .compose(RxHelper.rxSchedulerHelper())
                    .doOnSubscribe(disposable -> {
                        showLoadingDialog();
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<List<DeptListBean>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResponse<List<DeptListBean>> listBeanBaseResponse) {
                            dismissLoadingDialog();
                            // Both lists are cleared before the split, so repeated refreshes
                            // replace the entries instead of adding to them.
                            deptList.clear();
                            userList.clear();
                            for ( DeptListBean bean : listBeanBaseResponse.data) {
                                // An entry with childrenNum 3 becomes a drillable department. An
                                // entry with childrenNum 0 lands in userList.
                                if (bean.childrenNum > 0) {
                                    deptList.add(bean);
                                } else {
                                    userList.add(bean);
                                }
                            }

                            setDeptAdapter(deptRClient,R.layout.item_depts,deptList);
                            setUserAdapter(userRClient,R.layout.item_dept_users,userList);

                            // A list that is empty after the split hides its RecyclerView, so a
                            // leaf level shows only members.
                            deptRClient.setVisibility(deptList.isEmpty() ? View.GONE : View.VISIBLE);
                            userRClient.setVisibility(!userList.isEmpty() ? View.VISIBLE : View.GONE);

                        }
                    }));
        } else {
            // No request is made on this path, and the lists keep their current contents and
            // visibility.
            setDeptAdapter(deptRClient,R.layout.item_depts,deptList);
            setUserAdapter(userRClient,R.layout.item_dept_users,userList);
        }
        //更改选择的部门
        RxBus.getDefault().post(new SelectedDeptChangedEvent());
    }

    /**
     * Same flow as getChangeOrgMembers, but it goes through model.selectDeptList, and the
     * organisation id comes from model.getOrgId() instead of being passed in.
     */
    public void getMembers(int orgDeptId, RecyclerView deptRClient, RecyclerView userRClient, Context mContext, boolean isRefresh) {
        if (isRefresh) {
            // The organisation id is passed through Integer.valueOf before it is put into
            // GetFinancingParams.
            addSubscribe(model.selectDeptList(new GetFinancingParams(orgDeptId,Integer.valueOf(model.getOrgId())))
                    .doOnSubscribe(disposable -> {
                        showLoadingDialog();
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<List<DeptListBean>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResponse<List<DeptListBean>> listBeanBaseResponse) {
                            dismissLoadingDialog();
                            deptList.clear();
                            userList.clear();
                            for (DeptListBean bean : listBeanBaseResponse.data) {
                                if (bean.childrenNum > 0) {
                                    deptList.add(bean);
                                } else {
                                    userList.add(bean);
                                }
                            }

                            setDeptAdapter(deptRClient,R.layout.item_depts,deptList);
                            setUserAdapter(userRClient,R.layout.item_dept_users,userList);

                            deptRClient.setVisibility(deptList.isEmpty() ? View.GONE : View.VISIBLE);
                            userRClient.setVisibility(!userList.isEmpty() ? View.VISIBLE : View.GONE);

                        }
                    }));
        } else {
            setDeptAdapter(deptRClient,R.layout.item_depts,deptList);
            setUserAdapter(userRClient,R.layout.item_dept_users,userList);
        }
        //更改选择的部门
        RxBus.getDefault().post(new SelectedDeptChangedEvent());
    }

    /**
     * Stores the name path of the levels above this one. It is used as the prefix when a clicked
     * entry's path is saved, so it should be set before the user can tap a row.
     */
    public void initDepsTree(String deptTreePath){
        this.deptTreePath = deptTreePath;
    }

    /**
     * Subscribes to two bus events and records both Disposables in RxDisposables. The matching
     * removeRxBus call hands the same Disposables back, so these fields must not be overwritten
     * between the two calls.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        goToHomeDisposable = RxBus.getDefault().toObservable(GoToHomeEvent.class)
                .subscribe(new Consumer<GoToHomeEvent>() {
                    @Override
                    public void accept(GoToHomeEvent goToHomeEvent) throws Exception {
                        // Forwards the global go-home request to the view as a one-shot event.
                        goHomeEvent.call();
                    }
                });

        //搜索选择结果
        searchDisposable = RxBus.getDefault().toObservable(UserSelectEvent.class)
                .subscribe(new Consumer<UserSelectEvent>() {
                    @Override
                    public void accept(UserSelectEvent searchSelectEvent) throws Exception {
                        // When isSelect is true, the row whose id equals userId is flagged and
                        // every other row is cleared. When it is false, every row is cleared and
                        // the cached selection is dropped.
                        if (searchSelectEvent.isSelect) {
                            //单选遍历整个list，选中的不重置
                            for (int i = 0; i < userList.size(); i++) {
                                // Only userList is scanned, so department flags are left as they
                                // are when a search result arrives.
                                DeptListBean result = userList.get(i);
                                if (searchSelectEvent.userId == result.id) {
                                    result.isSelect = true;
                                } else {
                                    result.isSelect = false;
                                }
                            }
                        } else {
                            //通知取消选中的时候，直接将全部重置
                            for (int i = 0; i < userList.size(); i++) {
                                //重置所有的选中对象
                                userList.get(i).isSelect = false;
                            }
                            // This clears the slot behind saveSelectDepts, which is a separate
                            // method from the saveSelectDeptList used by the click handlers.
                            selectionCache.saveSelectDepts(null);
                        }
                        // Dereferences userAdapter, so it relies on a load method having run
                        // before the event is posted.
                        userAdapter.notifyDataSetChanged();
                    }
                });
        RxDisposables.add(goToHomeDisposable);
        RxDisposables.add(searchDisposable);
    }

    /**
     * Releases the two subscriptions registered in registerRxBus, after the base class does its
     * own cleanup.
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(goToHomeDisposable);
        RxDisposables.remove(searchDisposable);
    }
}

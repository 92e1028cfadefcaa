/*
 * Drives a two-list picker for financing types. A flat response is split into a title, branch
 * items (deptList) and leaf items (userList), and each list is shown in its own RecyclerView.
 * Clicking a branch hands it to selectEvent observers, while clicking a leaf toggles it as the
 * single saved selection in SelectionManager and posts a SelectEvent on RxBus. getFinancingList
 * picks among three request sources, or with refreshFlag false only rebinds the lists already
 * held. initBusinessTree and setData store the path prefix and org type that later selections and
 * requests read, so they should be called before those.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseDeptViewModel;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FinancingTypeBean;
import com.renraren.investmentmanager.event.SelectEvent;
import com.renraren.investmentmanager.event.GoToHomeEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetFinancingParams;
import com.renraren.investmentmanager.params.UnCreateOrgTypeParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.adapter.DeptAdapter;
import com.renraren.investmentmanager.view.adapter.DeptUserAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import unnamed.OrgInfoManager;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class DeptViewModel extends BaseDeptViewModel<DataRepository> {

    /**
     * Set by setData and read only by the request used when no org info is stored.
     */
    public int orgTypeId;

    /**
     * Prefix joined to a leaf's name to form the finance path saved on selection. It is set by
     * initBusinessTree.
     */
    private String businessName;
    /**
     * Items with child entries (desceNum not 0). The branch adapter holds this list, and branch
     * clicks index into it.
     */
    public List<FinancingTypeBean> deptList = new ArrayList<>();
    /**
     * Leaf items (desceNum 0). Their isSelect flags are rewritten on each rebind and on each
     * click.
     */
    public List<FinancingTypeBean> userList = new ArrayList<>();
    /**
     * Fired with the name of every item whose parentId is 0 in a result.
     */
    public SingleLiveEvent<String> titleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<FinancingTypeBean> selectEvent = new SingleLiveEvent<>();
    /**
     * Fired on each GoToHomeEvent received while the bus subscription is registered.
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();


    /**
     * Shared singleton, so a selection saved here outlives this ViewModel and is used to restore
     * the checked leaf when the list is rebound.
     */
    private final SelectionManager selectionManager = SelectionManager.getInstance();

    private DeptUserAdapter userAdapter;

    private Disposable rxBusDisposable;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The Disposable is kept so removeRxBus can hand the same object to RxDisposables.remove.
        rxBusDisposable = RxBus.getDefault().toObservable(GoToHomeEvent.class)
                .subscribe(new Consumer<GoToHomeEvent>() {
                    @Override
                    public void accept(GoToHomeEvent o) throws Exception {
                        refreshEvent.call();

                    }
                });
        RxDisposables.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxBusDisposable);
    }

    public DeptViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Must be called before a leaf is selected. Otherwise Java string concatenation puts the text
     * null before the item name in the saved path.
     */
    public void initBusinessTree(String businessName) {
        this.businessName = businessName;
    }


    /**
     * 设置部门适配器
     */
    private void setDeptAdapter(RecyclerView rvDept, int itemLayout, List<FinancingTypeBean> list) {
        BaseQuickAdapter<FinancingTypeBean, BaseViewHolder> deptAdapter = new DeptAdapter(itemLayout, list);
        rvDept.setAdapter(deptAdapter);
        deptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads deptList rather than the list argument. Every caller passes deptList, so
                // the position indexes the same items.
                selectEvent.setValue(deptList.get(position));
            }
        });
    }

    /**
     * 设置员工适配器
     */
    private void setUserAdapter(RecyclerView rvDept, int itemLayout, List<FinancingTypeBean> list) {
        // Restores the check mark from the saved selection by id: only the matching leaf is set
        // and all others are cleared. With nothing saved, the flags stay as the items already
        // carry them.
        if (selectionManager.getSelectFinancing() != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).id != selectionManager.getSelectFinancing().id) {
                    list.get(i).isSelect = false;
                } else {
                    list.get(i).isSelect = true;
                }
            }
        }

        userAdapter = new DeptUserAdapter(itemLayout, list);
        rvDept.setAdapter(userAdapter);
        userAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A disabled leaf only shows a toast. No flag or saved selection changes.
                if (!userList.get(position).enabled) {
                    toast(ResourceUtils.getStringById(R.string.this_financing_type_is_currently_not_available));
                    return;
                }
                // One pass keeps at most one leaf selected: the clicked leaf flips and every other
                // leaf is cleared. For example, with B selected, clicking C gives B false, C true
                // and saves C. Clicking C again gives C false and saves null.
                for (int i = 0; i < userList.size(); i++) {
                    FinancingTypeBean item = userList.get(i);
                    if (i == position) {
                        if (item.isSelect) {
                            item.isSelect = false;
                            selectionManager.saveSelectFinancing(null);
                        } else {
                            item.isSelect = true;
                            // The path is businessName followed by the name, so "Loans/" and
                            // "Mortgage" give "Loans/Mortgage". What gets saved is the value
                            // setFinancePath returns.
                            selectionManager.saveSelectFinancing(item.setFinancePath(businessName + item.name));
                        }
                    } else {
                        userList.get(i).isSelect = false;
                    }
                }
                // The event is posted after the selection is saved, so listeners read the new
                // value. It is sent on both select and deselect, as the SelectEvent the picker
                // (SelectFinancingViewModel) hears to show "chosen: NAME".
                RxBus.getDefault().post(new SelectEvent());
                userAdapter.notifyDataSetChanged();
            }
        });
    }



    /**
     * 获取融资类型列表
     */
    public void getFinancingList(int parentId, RecyclerView rvDept, RecyclerView rvUser, Context context, boolean refreshFlag) {
        // With refreshFlag false, the adapters are rebound to the lists already held and no
        // request is made. With true, the lists are replaced with the results.
        if(refreshFlag){
            GetFinancingParams params = new GetFinancingParams(parentId, false);
            // doOnSubscribe shows the loading dialog when the request starts, and both onResult
            // and onError dismiss it.
            addSubscribe(model.getUsableFinanceType(params)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<List<FinancingTypeBean>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResponse<List<FinancingTypeBean>> o) {
                            dismissLoadingDialog();
                            deptList.clear();
                            userList.clear();
                            // Splits the flat response: parentId 0 gives the title, desceNum 0
                            // gives a leaf, and anything else gives a branch. For example, {A
                            // parent 0}, {B parent 5, desceNum 0} and {C parent 5, desceNum 3}
                            // give title A, users [B] and depts [C].
                            for (int i = 0; i < o.data.size(); i++) {
                                FinancingTypeBean allData = o.data.get(i);
                                if (allData.parentId == 0) {
                                    titleEvent.setValue(allData.name);
                                } else {
                                    if (allData.desceNum == 0) {
                                        userList.add(allData);
                                    } else {
                                        deptList.add(allData);
                                    }
                                }
                            }

                            // New adapters are built on each result. setUserAdapter then reapplies
                            // the saved selection to the fresh leaf items.
                            setDeptAdapter(rvDept, R.layout.item_dept, deptList);
                            setUserAdapter(rvUser, R.layout.item_dept_user, userList);
                            // An empty list hides its RecyclerView. A non-empty result shows it
                            // again after an earlier empty one.
                            rvDept.setVisibility(deptList.isEmpty() ? View.GONE : View.VISIBLE);
                            rvUser.setVisibility(userList.isEmpty() ? View.GONE : View.VISIBLE);
                        }
                    }));

        }else {
            // No request is made and visibility is not touched, so each RecyclerView keeps
            // whatever visibility the last result set.
            setDeptAdapter(rvDept, R.layout.item_dept, deptList);
            setUserAdapter(rvUser, R.layout.item_dept_user, userList);
        }
    }

    /**
     * Must come before the seven-argument getFinancingList when no org info is stored, since that
     * request reads orgTypeId.
     */
    public void setData(int orgTypeId) {
        this.orgTypeId = orgTypeId;
    }

    /**
     * Same flow as the overload above, but the source depends on stored org info. When
     * checkListIsNull is true for the list from OrgInfoManager, the request uses orgTypeId and
     * parentId as text. Otherwise the org client call uses orgId, userId and a fresh
     * GetFinancingParams.
     */
    public void getFinancingList(int orgId, int userId, int parentId, final RecyclerView rvDept, final RecyclerView rvUser, Context context, boolean refreshFlag) {
        if(refreshFlag){
            GetFinancingParams params = new GetFinancingParams(parentId, false);
            params.userId = userId;
            if (CollectionUtils.checkListIsNull(OrgInfoManager.getInstance().loadAllOrgInfo())) {
                // parentId + "" turns the int into its decimal text, so 12 becomes "12".
                addSubscribe(model.getUnCreateOrgUsableFinanceType(new UnCreateOrgTypeParams(this.orgTypeId, parentId + ""))
                        .compose(RxHelper.rxSchedulerHelper())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog();
                            }
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<List<FinancingTypeBean>>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);

                                dismissLoadingDialog();
                            }

                            @Override
                            public void onResult(BaseResponse<List<FinancingTypeBean>> o) {
                                dismissLoadingDialog();
                                deptList.clear();
                                userList.clear();
                                // The split and rebinding here repeat in the other branch and in
                                // the first overload, so a change to the classification rule must
                                // be made in all three result handlers.
                                for (int i = 0; i < o.data.size(); i++) {
                                    FinancingTypeBean allData = o.data.get(i);
                                    if (allData.parentId == 0) {
                                        titleEvent.setValue(allData.name);
                                    } else {
                                        if (allData.desceNum == 0) {
                                            userList.add(allData);
                                        } else {
                                            deptList.add(allData);
                                        }
                                    }
                                }

                                setDeptAdapter(rvDept, R.layout.item_dept, deptList);
                                setUserAdapter(rvUser, R.layout.item_dept_user, userList);
                                rvDept.setVisibility(deptList.isEmpty() ? View.GONE : View.VISIBLE);
                                rvUser.setVisibility(userList.isEmpty() ? View.GONE : View.VISIBLE);
                            }
                        }));
            } else {

                // orgId and userId go to the call as separate arguments, next to parameters built
                // from parentId alone.
                addSubscribe(getOrgRClient().getUsableFinanceType(orgId, userId, new GetFinancingParams(parentId, false))
                        .compose(RxHelper.rxSchedulerHelper())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog();
                            }
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<List<FinancingTypeBean>>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);

                                dismissLoadingDialog();
                            }

                            @Override
                            public void onResult(BaseResponse<List<FinancingTypeBean>> o) {
                                dismissLoadingDialog();
                                deptList.clear();
                                userList.clear();
                                for (int i = 0; i < o.data.size(); i++) {
                                    FinancingTypeBean allData = o.data.get(i);
                                    if (allData.parentId == 0) {
                                        titleEvent.setValue(allData.name);
                                    } else {
                                        if (allData.desceNum == 0) {
                                            userList.add(allData);
                                        } else {
                                            deptList.add(allData);
                                        }
                                    }
                                }

                                setDeptAdapter(rvDept, R.layout.item_dept, deptList);
                                setUserAdapter(rvUser, R.layout.item_dept_user, userList);
                                rvDept.setVisibility(deptList.isEmpty() ? View.GONE : View.VISIBLE);
                                rvUser.setVisibility(userList.isEmpty() ? View.GONE : View.VISIBLE);
                            }
                        }));
            }
        }else {
            // Rebind without a request. The lists keep what the last refresh loaded.
            setDeptAdapter(rvDept, R.layout.item_dept, deptList);
            setUserAdapter(rvUser, R.layout.item_dept_user, userList);
        }
    }
}

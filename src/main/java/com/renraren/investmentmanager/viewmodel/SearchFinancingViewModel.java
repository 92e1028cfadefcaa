/*
 * Searches financing types and lets the user pick one of them. The view model itself is the
 * adapter's item click listener. A click toggles a single selection, stores it in
 * `SelectionManager` and posts `SelectChangeEvent`. `confirmCommand` fires only while a type is
 * stored. The org-aware search picks one of two endpoints depending on
 * `CollectionUtils.checkListIsNull` applied to `OrgInfoManager`'s loaded org info. `updateBarText`
 * builds a people count from the cached members and departments rather than from financing types.
 * `setAdapter` must run before searches or `cleanSearchResult`.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.SearchBaseViewModel;
import com.renraren.investmentmanager.bean.FinancingTypeBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.event.SelectChangeEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetFinancingParams;
import com.renraren.investmentmanager.params.UnCreateOrgTypeParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.adapter.DeptUserAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import unnamed.OrgInfoManager;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SearchFinancingViewModel extends SearchBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    private DeptUserAdapter adapter;
    private final SelectionManager selectCache;

    public SearchFinancingViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Field initializers, including those declared below, run before this constructor body, so
        // `financingList` and the commands already exist here.
        selectCache = SelectionManager.getInstance();
    }

    public void cleanSearchResult() {
        financingList.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * The adapter is built over this list, so it is only cleared and refilled in place.
     */
    List<FinancingTypeBean> financingList = new ArrayList<>();
    public SingleLiveEvent<Void> confirmEvent = new SingleLiveEvent<>();
    public ObservableField<String> chosenText = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen) + ":");
    public ObservableInt chosenColor = new ObservableInt(Color.parseColor("#DDDDDD"));
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A deselect saves null, so confirm then does nothing until another type is picked.
            if (selectCache.getSelectFinancing() == null) {
                return;
            }
            confirmEvent.call();
        }
    });

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // A disabled type only shows a toast; the selection and the cache stay unchanged.
        if (!financingList.get(position).enabled) {
            toast(ResourceUtils.getStringById(R.string.this_financing_type_is_currently_not_available));
            return;
        }

        // Single selection: the clicked row toggles and every other row is unset. For example,
        // with X selected, clicking Y unsets X, selects Y and caches Y.
        for (int i = 0; i < financingList.size(); i++) {
            FinancingTypeBean financingTypeBean = financingList.get(i);
            if (i == position) {//被点击的项
                if (financingTypeBean.isSelect) {
                    financingTypeBean.isSelect = false;
                    chosenText.set(ResourceUtils.getStringById(R.string.chosen) + ":");
                    chosenColor.set(Color.parseColor("#DDDDDD"));
                    // Clearing the cache here is what keeps `confirmCommand` from firing after a
                    // deselect.
                    selectCache.saveSelectFinancing(null);

                } else {
                    financingTypeBean.isSelect = true;
                    chosenColor.set(Color.parseColor("#0061A9"));
                    chosenText.set(ResourceUtils.getStringById(R.string.chosen) + ":" + financingTypeBean.name);
                    selectCache.saveSelectFinancing(financingTypeBean);
                }
            } else {
                financingTypeBean.isSelect = false;
            }
        }
        // Posted once per accepted click, after the loop, whichever way the row toggled.
        RxBus.getDefault().post(new SelectChangeEvent());
        adapter.notifyDataSetChanged();

    }

    public void searchResult(String charSequence) {
        addSubscribe(model.getUsableFinanceType(new GetFinancingParams(0, true, charSequence))
                .subscribeWith(new ResultObserver<BaseResponse<List<FinancingTypeBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<FinancingTypeBean>> response) {
                        // Cleared before the null check, so a response without data empties the
                        // list.
                        financingList.clear();
                        if (null == response.data) {
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        financingList.addAll(response.data);
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    public void setAdapter(RecyclerView recyclerView) {
        adapter = new DeptUserAdapter(R.layout.item_dept_user, financingList);
        recyclerView.setAdapter(adapter);
        // The view model's own `onItemClick` handles the taps, which ties it to `financingList`
        // indexes.
        adapter.setOnItemClickListener(this);
    }

    public void updateBarText() {
        // Each cached department adds its `deptChildrenNameNum` and each member adds 1. For
        // example, 2 members plus departments of 5 and 3 gives 10, which is passed to the people
        // string.
        ArrayList<MemberListBean.MembersBean> data = selectCache.getSelectMembers();
        ArrayList<MemberListBean.DeptsBean> deptdata = selectCache.getSelectDepts();

        // When both caches are empty, `chosenText` is left as it was rather than reset.
        if (!data.isEmpty() ||!deptdata.isEmpty()) {
            int  allDeptPeopleSize = 0;
            for (int i = 0; i < deptdata.size(); i++) {
                MemberListBean.DeptsBean deptsBean = deptdata.get(i);
                allDeptPeopleSize += deptsBean.deptChildrenNameNum;
            }
            int allsize = allDeptPeopleSize + data.size();
            chosenText.set(ResourceUtils.getStringById(R.string.chosen) + ":" + ResourceUtils.getStringById(R.string.people,allsize));
        }
    }
    public void searchResult(int orgId,int userId, String charSequence,int orgTypeId,int parentId) {
        // When `checkListIsNull` is true for the loaded org info, the request goes to the
        // un-created-org endpoint; otherwise it goes through `getOrgRClient` with the user's id.
        if (CollectionUtils.checkListIsNull(OrgInfoManager.getInstance().loadAllOrgInfo())){
            // `parentId` is turned into a string by concatenation before being passed to the
            // params.
            addSubscribe(model.getUnCreateOrgUsableFinanceType(new UnCreateOrgTypeParams(parentId+"",true,charSequence ,orgTypeId, orgId))
                    .compose(RxHelper.<BaseResponse<List<FinancingTypeBean>>>rxSchedulerHelper())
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
                        public void onResult(BaseResponse<List<FinancingTypeBean>> response) {
                            dismissLoadingDialog();
                            financingList.clear();
                            if (null == response.data) {
                                adapter.notifyDataSetChanged();
                                return;
                            }
                            financingList.addAll(response.data);
                            adapter.notifyDataSetChanged();
                        }
                    }));

        }else {
            GetFinancingParams params=new GetFinancingParams(0, true, charSequence);
            // `userId` is set on the params and also passed to the call itself.
            params.userId=userId;
            addSubscribe(getOrgRClient().getUsableFinanceType(orgId,userId,params)
                    .compose(RxHelper.rxSchedulerHelper())
                    .subscribeWith(new ResultObserver<BaseResponse<List<FinancingTypeBean>>>() {
                        @Override
                        public void onResult(BaseResponse<List<FinancingTypeBean>> response) {
                            // This branch shows no loading dialog; apart from that, the result is
                            // handled the same way.
                            financingList.clear();
                            if (null == response.data) {
                                adapter.notifyDataSetChanged();
                                return;
                            }
                            financingList.addAll(response.data);
                            adapter.notifyDataSetChanged();
                        }
                    }));
        }
    }
}

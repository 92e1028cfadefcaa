/*
 * Searches members through the repository and lets the user pick them, in single or multi mode as
 * chosen by setAdapter. Picks are stored in the SelectionManager singleton, mirrored into the
 * adapter, and announced on RxBus as UserSelectEvent followed by SelectionChangedEvent. The bar
 * shows a people count from the cache in multi mode, or the picked name in single mode.
 * confirmCommand emits confirmEvent only when the cache holds at least one member.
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
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.SearchMembersBean;
import com.renraren.investmentmanager.event.SelectionChangedEvent;
import com.renraren.investmentmanager.event.UserSelectEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.SearchMemberParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.adapter.SearchMembersAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SearchMembersViewModel extends SearchBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Set by setAdapter, and false until then.
     */
    private boolean multiSelect;
    private SearchMembersAdapter adapter;
    List<SearchMembersBean> members = new ArrayList<>();
    public SingleLiveEvent<Void> confirmEvent = new SingleLiveEvent<>();
    public ObservableField<String> barText = new ObservableField<String>(ResourceUtils.getStringById(R.string.chosen)+":");
    public ObservableInt barTextColor = new ObservableInt(Color.parseColor("#DDDDDD"));
    /**
     * A process-wide instance, so selections made here are read and written by other code that
     * uses the same manager.
     */
    private final SelectionManager selectionCache = SelectionManager.getInstance();
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only selected members are checked, so a selection made up of departments alone does
            // not confirm.
            ArrayList<MemberListBean.MembersBean> selectMembers = selectionCache.getSelectMembers();
            if (!selectMembers.isEmpty()) {
                confirmEvent.call();
            }
        }
    });

    public BindingCommand emptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });


    public SearchMembersViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Requires setAdapter to have run, since it notifies the adapter.
     */
    public void cleanSearchResult() {
        members.clear();
        adapter.notifyDataSetChanged();
    }


    public void setAdapter(RecyclerView rvList, boolean isMore) {
        multiSelect = isMore;
        adapter = new SearchMembersAdapter(R.layout.item_dept_users, members);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // In multi mode only the tapped row toggles and the other rows keep their state. The bar
        // is then recomputed from the cache rather than from this list.
        if (multiSelect) {
            for (int i = 0; i < members.size(); i++) {
                SearchMembersBean bean = members.get(i);
                if (i == position) {
                    if (bean.isSelect) {
                        bean.isSelect = false;
                        this.adapter.removeUsers(bean);
                        RxBus.getDefault().post(new UserSelectEvent(false, bean.id));
                        // Removal passes a new MembersBean built from the search bean, with its
                        // select flag false.
                        selectionCache.removeSelectMembers(new MemberListBean.MembersBean(bean.id, bean.name, bean.userImg, false, bean.crmId));
                    } else {
                        bean.isSelect = true;
                        this.adapter.addAllUsers(bean);
                        RxBus.getDefault().post(new UserSelectEvent(true, bean.id));
                        selectionCache.saveSelectMembers(new MemberListBean.MembersBean(bean.id, bean.name, bean.userImg, true, bean.crmId));
                    }
                }
            }
            updateBarText();
        } else {
            // In single mode, tapping the selected row clears it. Tapping another row selects it,
            // and every other row is deselected and removed from the cache, so at most one row
            // here stays selected.
            for (int i = 0; i < members.size(); i++) {
                SearchMembersBean bean = members.get(i);
                if (i == position) {
                    if (bean.isSelect) {
                        bean.isSelect = false;
                        // Deselecting in single mode posts id 0 instead of the member's id.
                        RxBus.getDefault().post(new UserSelectEvent(false, 0));
                        barText.set(ResourceUtils.getStringById(R.string.chosen)+":");
                        barTextColor.set(Color.parseColor("#DDDDDD"));
                        this.adapter.cleanAllUser();
                        selectionCache.removeSelectMembers(new MemberListBean.MembersBean(bean.id, bean.name, bean.userImg, false, bean.crmId));
                    } else {
                        bean.isSelect = true;
                        barTextColor.set(Color.parseColor("#0061A9"));
                        RxBus.getDefault().post(new UserSelectEvent(true, bean.id));
                        barText.set(ResourceUtils.getStringById(R.string.chosen)+":" + bean.name);
                        this.adapter.addAllUsers(bean);
                        selectionCache.saveSelectMembers(null);
                        selectionCache.saveSelectMembers(new MemberListBean.MembersBean(bean.id, bean.name, bean.userImg, true, bean.crmId));
                    }
                } else {
                    bean.isSelect = false;
                    // Rows that were not tapped are removed using the shorter constructor, without
                    // an image or select flag.
                    selectionCache.removeSelectMembers(new MemberListBean.MembersBean(bean.id, bean.name, bean.crmId));
                }
            }
        }
        // Posted after either mode, then every row is redrawn.
        RxBus.getDefault().post(new SelectionChangedEvent());
        this.adapter.notifyDataSetChanged();
    }

    /**
     * The total is the sum of deptChildrenNameNum over the cached departments plus the number of
     * cached members. For example, one department of 5 plus 2 members gives 7. Blue marks a total
     * above zero, and the count is formatted through R.string.people.
     */
    public void updateBarText() {
        int totalCount = 0;
        ArrayList<MemberListBean.MembersBean> selectMembers = selectionCache.getSelectMembers();
        ArrayList<MemberListBean.DeptsBean> selectDepts = selectionCache.getSelectDepts();
        if (!selectDepts.isEmpty()) {
            for (int i = 0; i < selectDepts.size(); i++) {
                totalCount += selectDepts.get(i).deptChildrenNameNum;
            }
        }
        if (!selectMembers.isEmpty()) {
            totalCount += selectMembers.size();
        }
        if (totalCount > 0) {
            barTextColor.set(Color.parseColor("#0061A9"));
        } else {
            barTextColor.set(Color.parseColor("#DDDDDD"));
        }
        barText.set(ResourceUtils.getStringById(R.string.chosen)+":"+ ResourceUtils.getStringById(R.string.people,totalCount));
    }

    public void searchResult(String name, int orgId, ArrayList<Integer> orgIds) {
        SearchMemberParams params;
        // A non-empty orgIds list takes priority, and orgId is used only when orgIds is null or
        // empty.
        if (orgIds != null && !orgIds.isEmpty()) {
            params = new SearchMemberParams(name, orgIds);
        } else {
            params = new SearchMemberParams(name, orgId);
        }
        addSubscribe(model.searchMember(params).subscribeWith(new ResultObserver<BaseResponse<List<SearchMembersBean>>>() {
            @Override
            public void onResult(BaseResponse<List<SearchMembersBean>> listBaseResponse) {
                // The list is cleared before the null check. On null data the adapter is
                // notified of the empty list and the method returns.
                members.clear();
                if (listBaseResponse.data==null){
                    adapter.notifyDataSetChanged();
                    return;
                }
                for (int i=0;i<listBaseResponse.data.size();i++){
                    SearchMembersBean bean = listBaseResponse.data.get(i);
                    // Every literal occurrence of the query in the name is wrapped in a blue font
                    // tag. Names where the query does not appear literally keep no markup.
                    bean.highLightName = bean.name.replace(name, "<font color='#0061A9'>" + name + "</font>");
                    members.add(bean);
                }
                adapter.notifyDataSetChanged();
            }
        }));
    }
}

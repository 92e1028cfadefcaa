/*
 * Backs an organization search screen. search loads every organization for the user in one
 * request, keeps those whose orgName contains the keyword (case-sensitive), and shows them with
 * the keyword highlighted. A tap emits selectedOrgEvent unless the organization's space is used
 * up. getUserIdByOrgId fetches the user id for an organization and returns it through a callback.
 * setAdapter must attach orgAdapter before taps arrive.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SearchSelectOrgViewModel extends XBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    public SearchSelectOrgViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * orgName_all first gets the plain name and is then overwritten with the highlighted one, so
     * the highlighted text is what shows.
     */
    public BaseQuickAdapter<OrgBean, BaseViewHolder> orgAdapter = new BaseQuickAdapter<OrgBean, BaseViewHolder>(R.layout.item_org_select) {
        @Override
        protected void convert(@NonNull BaseViewHolder helper, OrgBean item) {
            helper.setText(R.id.orgName, item.orgName);
            helper.setText(R.id.orgName_all, item.orgName);
            CharSequence name;
            if (TextUtils.isEmpty(item.orgName)){
                name= "";
            }else {
                name = Html.fromHtml(formatHighLightWord(searchKeyword.get(), item.orgName, "#0080ff"));
            }
            helper.setText(R.id.orgName_all, name);
        }
    };

    //搜索关键字
    public ObservableField<String> searchKeyword = new ObservableField<>();
    //返回事件
    public BindingCommand<Void> backCommand = new BindingCommand<>(this::finish);
    //刷新事件
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    //加载更多事件事件
    public SingleLiveEvent<Void> loadMoreEvent = new SingleLiveEvent<>();
    //选中组织事件
    public SingleLiveEvent<OrgBean> selectedOrgEvent = new SingleLiveEvent<>();
    //显示没有数据的逻辑
    public ObservableBoolean showEmpty = new ObservableBoolean(true);

    //查找组织
    @SuppressLint("NotifyDataSetChanged")
    public void search(String keyword) {
        // An empty keyword clears the list and shows the empty state without sending a request.
        if (TextUtils.isEmpty(keyword)) {
            orgAdapter.replaceData(Collections.emptyList());
            refreshEvent.call();
            showEmpty.set(true);
            return;
        }
        // The keyword is not sent, so the full list is fetched and filtered once the answer
        // arrives.
        addSubscribe(model.getOrgInfosByUserId(new OrgIdParams())
                .subscribeWith(new ResultObserver<BaseResponse<List<OrgBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // An error only ends the refresh; the previous list and empty flag stay as
                        // they were.
                        refreshEvent.call();
                    }

                    @Override
                    public void onResult(BaseResponse<List<OrgBean>> response) {
                        List<OrgBean> list = new ArrayList<>();
                        for (OrgBean data : response.data) {
                            // Null names are skipped; for example, keyword "Fund" matches "Alpha
                            // Fund" but not "alpha fund".
                            if (data.orgName != null && data.orgName.contains(keyword)) {
                                list.add(data);
                            }
                        }
                        showEmpty.set(list.isEmpty());
                        orgAdapter.replaceData(list);
                        refreshEvent.call();
                    }
                }));
    }

    //初始化适配器
    public void setAdapter(RecyclerView recyclerView) {
        recyclerView.setAdapter(orgAdapter);
        orgAdapter.setOnItemClickListener(this);
    }

    //item点击事件
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrgBean org = orgAdapter.getData().get(position);
        // A totalSpace of zero skips the check, so such organizations always pass. Otherwise no
        // space left blocks the choice; for example, total 100 and used 100 leave 0 and show the
        // toast.
        if (org.totalSpace != 0 && org.totalSpace - org.nowSpace <= 0) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.insufficient_organization_space));
            return;
        }

        selectedOrgEvent.setValue(org);
    }

    /**
     * Runs on the schedulers from RxHelper and passes the user id to the callback, or null on
     * error, so the callback must handle null.
     */
    public void getUserIdByOrgId(int orgId, ActionCallback<Integer> callback) {
        addSubscribe(getRClient().getUserId(orgId, new NoneParams())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.call(null);
                    }

                    @Override
                    public void onResult(BaseResponse<Integer> response) {
                        callback.call(response.data);
                    }
                }));
    }
}

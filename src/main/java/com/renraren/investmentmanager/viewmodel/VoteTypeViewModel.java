/*
 * Lists every vote type of a project so the user can pick one. getVoteTypeList shows a loading
 * dialog and requests the types. On result it replaces the contents of voteTypeList, which is also
 * the adapter's data. The empty and error callbacks clear that list and switch the adapter to a
 * state view. A tapped row is passed to the view through itemClickEvent. setAdaptet must run
 * before any response arrives, since every callback uses adapter.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FindVoteTypeBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.FindVoteTypeParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.VoteTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class VoteTypeViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    public SingleLiveEvent<FindVoteTypeBean> itemClickEvent = new SingleLiveEvent<>();
    private VoteTypeAdapter adapter;

    /**
     * Shared by reference with the adapter built in setAdaptet. It is only ever cleared and
     * refilled, never reassigned.
     */
    private ArrayList<FindVoteTypeBean> voteTypeList = new ArrayList<>();
    public VoteTypeViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        //初始化标题栏
        setBackIconVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.poll_type));
    }
    public void getVoteTypeList(int orgProjectId){
        addSubscribe(model.findVoteTypeAll(new FindVoteTypeParams(orgProjectId))
        .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        })
        .subscribeWith(new ResultObserver<BaseResponse<List<FindVoteTypeBean>>>() {
            @Override
            public void onError(Throwable e) {
                // On a failed request the loading dialog started in doOnSubscribe is dismissed
                // here.
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void showDataNullView() {
                super.showDataNullView();
                // Clearing the list first keeps stale types from showing behind the empty-state
                // view.
                voteTypeList.clear();
                showStateDateNull(adapter);
            }

            @Override
            public void showErrorView() {
                super.showErrorView();
                voteTypeList.clear();
                showStateError(adapter);
            }

            @Override
            public void onResult(BaseResponse<List<FindVoteTypeBean>> listBaseResponse) {
                dismissLoadingDialog();
                // Each result replaces rather than appends, so the list holds only the latest
                // response.
                voteTypeList.clear();
                voteTypeList.addAll(listBaseResponse.data);
                adapter.notifyDataSetChanged();
            }
        }));
    }
    public void setAdaptet(RecyclerView rvList){
        rvList.setAdapter(adapter = new VoteTypeAdapter(R.layout.item_menu_txt, voteTypeList));
        adapter.setOnItemClickListener(this);
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes voteTypeList directly, which is valid because the adapter wraps
        // that same list.
        itemClickEvent.setValue(voteTypeList.get(position));
    }
}

/*
 * Shows a single approval record in a list and lets the user cancel its association. setAdapter
 * must run before getCancelAudit, because both result callbacks use the adapter it creates.
 * getCancelAudit fetches the record and appends it to items, the list the adapter shows. A tap on
 * a row's tvCancel child sends that row's relevancyApprovalId to the server and closes the screen
 * on success.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ApprovalParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.UpcomingLotusAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;

public class CancelRelecanceAditViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener {
    private UpcomingLotusAdapter adapter;
    /**
     * Backing list of the adapter; changes appear only after notifyDataSetChanged.
     */
    private List<UpcomingLotusBean.ListBean> items = new ArrayList<>();

    public CancelRelecanceAditViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.cancel_association_));
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
    }

    /**
     * Each call appends to items without clearing it, so calling it twice shows the record twice.
     */
    public void getCancelAudit(String mApprovalId, String mTaskDefkey) {
        addSubscribe(model.getApproval(new ApprovalParams(1, mApprovalId, mTaskDefkey))
        .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        })
        .subscribeWith(new ResultObserver<BaseResponse<UpcomingLotusBean.ListBean>>() {

            @Override
            public void showDataNullView() {
                super.showDataNullView();
                showStateDateNull(adapter);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void showErrorView() {
                super.showErrorView();
                showStateError(adapter);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onResult(BaseResponse<UpcomingLotusBean.ListBean> listBeanBaseResponse) {
                dismissLoadingDialog();
                // Only a non-null response is added, and its data goes in as one row.
                if (listBeanBaseResponse != null) {
                    items.add(listBeanBaseResponse.data);
                    adapter.notifyDataSetChanged();
                }
            }
        }));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Other child views of the row are ignored.
        if (view.getId() == R.id.tvCancel) {
            // Position indexes items, the adapter's own list, so the tapped row and the record
            // line up.
            addSubscribe(model.cancelApproval(new ProjectDescParams(items.get(position).relevancyApprovalId))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
            .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                @Override
                public void onResult(BaseResponse<String> projectDiscription) {
                    toast(ResourceUtils.getStringById(R.string.disassociated));
                    dismissLoadingDialog();
                    // The screen closes after a successful cancel instead of refreshing the list.
                    finish();
                }
            }));
        }

    }

    /**
     * Builds the adapter over items and registers this view model for child clicks; the third
     * argument is passed as false.
     */
    public void setAdapter(RecyclerView rvList) {
        rvList.setAdapter(adapter = new UpcomingLotusAdapter(R.layout.item_latus_layout, items, false));
        adapter.setOnItemChildClickListener(this);
    }
}

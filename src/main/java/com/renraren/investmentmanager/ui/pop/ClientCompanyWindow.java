/*
 * A paged, pull-to-refresh popup list of customer names from which the caller picks one. The
 * constructor only stores the listener and the preselected id. delayInit must be called to build
 * the view, and building it starts an automatic refresh. A refresh loads page 1 and replaces the
 * list, while load-more requests the next page and appends it. Each loaded row is flagged selected
 * when its customerId equals compayId.
 */
package com.renraren.investmentmanager.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.MenuBean;
import com.renraren.investmentmanager.bean.MyCustomerNameBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.QueryCustomerNameParams;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.adapter.PopAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ClientCompanyWindow extends BasePopupWindow implements BaseQuickAdapter.OnItemClickListener
        , OnLoadMoreListener, OnRefreshListener {

    /**
     * Shared with the adapter; results are added in place, so notifyDataSetChanged shows them.
     */
    private List<MenuBean> mMenu = new ArrayList<>();
    private PopAdapter mPopAdapter;
    private SmartRefreshLayout srlLayout;
    /**
     * Last page requested; 0 until the first refresh sets it to 1.
     */
    private int page;
    /**
     * Customer id whose rows are marked selected when pages load; null marks none.
     */
    private Integer compayId;

    private final OnSelectListener onSelectListener;

    public ClientCompanyWindow(Context context, Integer companyId, OnSelectListener onSelectListener) {
        super(context);
        this.onSelectListener = onSelectListener;
        compayId = companyId;
    }

    public void delayInit() {
        // Nothing is inflated before this, so the popup has no content until delayInit runs.
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pop_page_menu);
        RecyclerView recyclerView = contentView.findViewById(R.id.pop_list);
        srlLayout = contentView.findViewById(R.id.srl_layout);
        mPopAdapter = new PopAdapter(R.layout.item_menu_txt, mMenu);
        mPopAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mPopAdapter);
        initSmartLayout();
        setBackgroundColor(Color.TRANSPARENT);
        return contentView;
    }

    private void initSmartLayout() {
        srlLayout.setEnableRefresh(true);
        srlLayout.setEnableLoadMore(true);
        srlLayout.setDragRate(0.5f);
        srlLayout.setReboundDuration(300);
        srlLayout.setEnableAutoLoadMore(true);
        srlLayout.setEnableOverScrollBounce(true);
        srlLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlLayout.setEnableOverScrollDrag(false);

        srlLayout.setOnLoadMoreListener(this);
        srlLayout.setOnRefreshListener(this);
        // Listeners are registered first so this automatic refresh reaches onRefresh and loads
        // page 1.
        srlLayout.autoRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MenuBean menuBean = mMenu.get(position);
        // Clears every other flag, so at most one row is selected. The listener is then notified
        // before the redraw, and the popup stays open.
        for (int i = 0; i < mMenu.size(); i++) {
            if (i == position) {
                mMenu.get(i).isSelect = true;
            } else {
                mMenu.get(i).isSelect = false;
            }
        }
        onSelectListener.onSelect(menuBean);
        mPopAdapter.notifyDataSetChanged();

    }

    private void getClientCompany(boolean isRef, int pageIndex) {
        RepositoryProvider.provideRenrarenRepository().queryCustomerNameList(new QueryCustomerNameParams(pageIndex))
                .subscribeWith(new ResultObserver<BaseResponse<MyCustomerNameBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        srlLayout.finishRefresh();
                        srlLayout.finishLoadMore();
                        // Rolls back a failed load-more so the next one asks for the same page: a
                        // failed page 3 sets page back to 2. The equality check skips the rollback
                        // if page has changed since, for example when a refresh reset it to 1.
                        if (!isRef && page == pageIndex) {
                            page--;
                        }
                        ToastAndDialogUtils.dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<MyCustomerNameBean> listBaseResponse) {
                        // 判空
                        if (listBaseResponse.data == null) {
                            // A null data body becomes an empty list, so a refresh still clears
                            // the rows and nothing is appended.
                            listBaseResponse.data = new MyCustomerNameBean();
                            listBaseResponse.data.list = new ArrayList<>();
                        }
                        if (isRef) {
                            mMenu.clear();
                        }
                        for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                            MyCustomerNameBean.CustomerNameBean customerNameBean = listBaseResponse.data.list
                                    .get(i);
                            // The fourth argument is the index within this page and restarts at 0
                            // on every page. Selection compares against compayId as it stands when
                            // the page arrives.
                            mMenu.add(new MenuBean(customerNameBean.customerName,
                                    customerNameBean.customerId+"",
                                    compayId!=null&& compayId==customerNameBean.customerId,
                                    i));
                        }

                        mPopAdapter.notifyDataSetChanged();
                        srlLayout.finishRefresh();
                        srlLayout.finishLoadMore();
                        ToastAndDialogUtils.dismissLoadingDialog();
                    }
                });
    }

    public interface OnSelectListener {
        void onSelect(MenuBean data);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request so onError can compare it with the requested index.
        page++;
        getClientCompany(false, page);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getClientCompany(true, page);

    }

    /**
     * Only updates the id; existing rows keep their flags until the next refresh or load rebuilds
     * or adds rows.
     */
    public void setSelect(Integer customerId){
        compayId = customerId;
    }
}

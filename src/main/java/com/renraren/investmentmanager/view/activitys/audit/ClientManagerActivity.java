/*
 * Lists clients or contacts in a pull-to-refresh, load-more list, filtered by client type, an
 * open-state switch and a company. The client_type extra picks the filter bar. rd_my_client fills
 * the type menu and hides the contact filter, rd_my_contacts hides the type chip, and any other
 * value hides the whole bar. Every filter choice and every refresh set page to 1 and ask the view
 * model for that page with all three current filters, while load-more increments page first.
 * View-model events end the refresh and load-more animations, or start a new refresh.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.MenuBean;
import com.renraren.investmentmanager.ui.pop.ClientCompanyWindow;
import com.renraren.investmentmanager.ui.pop.ClientSwitchPopWindow;
import com.renraren.investmentmanager.ui.pop.MenuPopWindow;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.viewmodel.ClientManagerViewModel;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ClientManagerBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ClientManagerActivity extends XBaseActivity<ClientManagerBinding, ClientManagerViewModel> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * From the client_type extra; chooses the filter bar layout and is given to the view model
     * with the list.
     */
    String clientType;
    /**
     * 1-based page to request; reset to 1 by refresh and by each filter change, incremented by
     * load-more.
     */
    int page = 1;
    List<MenuBean> menuBeanList = new ArrayList<>();//客户类型选择
    List<MenuBean> menuBeanList1 = new ArrayList<>();
    /**
     * Last chosen type entry; its position reselects that entry when the type menu opens again.
     */
    private MenuBean mMenuBean;
    private Integer rdClientType = null;//客户类型筛选
    /**
     * Open-state filter from the switch popup; stays null until the user picks a value.
     */
    private Integer mIsOpen = null;
    private Integer companyId = null;//公司筛选
    /**
     * Held in a field so its own select listener can dismiss it.
     */
    private ClientCompanyWindow menuPopWindow1;
    private ClientSwitchPopWindow clientSwitchPopWindow;

    /**
     * Registers this activity as both refresh and load-more listener, so onRefresh and onLoadMore
     * drive all paging.
     */
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        binding.refreshLayout.setDragRate(0.5f);//下拉显示的高度和手指真实距离的比值
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否在滚动到底部时自动加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        LogUtils.e(clientType);
        if (TextUtils.equals(clientType, "rd_my_client")) {
            // Each entry holds a label, the type code sent as the filter, whether it starts
            // selected, and its position; the all-types entry has an empty code, which the
            // selector turns into a null filter.
            menuBeanList.add(new MenuBean("全部类型", "", true, 0));
            menuBeanList.add(new MenuBean(ResourceUtils.getStringById(R.string.上市公司), "0", false, 1));
            menuBeanList.add(new MenuBean("券商机构", "1", false, 2));
            menuBeanList.add(new MenuBean(ResourceUtils.getStringById(R.string.会计师事务所), "2", false, 3));
            menuBeanList.add(new MenuBean(ResourceUtils.getStringById(R.string.律师事务所), "3", false, 4));
            menuBeanList.add(new MenuBean("资产评估机构", "4", false, 5));
            menuBeanList.add(new MenuBean("拟上市公司", "5", false, 6));
            menuBeanList.add(new MenuBean("其他", "6", false, 7));
            binding.llContactFilter.setVisibility(View.GONE);
            binding.llFilterBar.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(clientType, "rd_my_contacts")) {
            binding.llClientType.setVisibility(View.GONE);
            binding.llFilterBar.setVisibility(View.VISIBLE);
        } else {
            binding.llFilterBar.setVisibility(View.GONE);
        }
        initSmartLayout();
        // The view model gets the type and list before autoRefresh, whose refresh callback,
        // onRefresh, loads page 1.
        viewModel.setClientType(clientType, binding.rvClient);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initParam() {
        super.initParam();
        clientType = getIntent().getExtras().getString("client_type");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Ends the pull-down animation once the view model reports the refreshed data.
        viewModel.refreshDoneEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishRefresh();
            }
        });
        // Lets the view model ask for a full reload, which again goes through onRefresh.
        viewModel.refreshRequestEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.autoRefresh();
            }
        });
        viewModel.loadMoreDoneEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishLoadMore();
            }
        });

        binding.llClientType.setOnClickListener(new View.OnClickListener() {
            // Field of the anonymous listener so onSelect can dismiss the popup it belongs to;
            // each click builds a fresh popup.
            private MenuPopWindow menuPopWindow;

            @Override
            public void onClick(View v) {
                // The arrow points up while a popup is open; each popup's onDismiss turns it back
                // to 0.
                binding.ivTypeArrow.setRotation(180);
                menuPopWindow = new MenuPopWindow(ClientManagerActivity.this, new MenuPopWindow.OnSelectListener() {
                    @Override
                    public void onSelect(MenuBean menuBean) {
                        mMenuBean = menuBean;
                        // An empty code clears the type filter with null; otherwise the code is
                        // parsed, so choosing the entry with code "2" filters on 2.
                        rdClientType = TextUtils.isEmpty(mMenuBean.type) ? null : Integer.parseInt(menuBean.type);
                        menuPopWindow.dismiss();
                        // The chip turns blue after any choice, including all types, and nothing
                        // here turns it back.
                        binding.tvType.setTextColor(Color.parseColor("#0080FF"));
                        binding.ivTypeArrow.setImageTintList(ColorStateList.valueOf(Color.parseColor("#0080FF")));
                        page = 1;
                        // Passes the same true flag as onRefresh, together with the unchanged
                        // switch and company filters.
                        viewModel.getDataInfo(page, true, rdClientType, mIsOpen, companyId);
                    }
                });
                menuPopWindow.setData(menuBeanList);
                menuPopWindow.delayInit();
                // Only after a first choice is there a position to reselect; before that the menu
                // shows its own default.
                if (mMenuBean != null) {
                    menuPopWindow.setSelect(mMenuBean.position);
                }
                menuPopWindow.setPopupGravity(Gravity.BOTTOM).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.ivTypeArrow.setRotation(0);
                    }
                }).showPopupWindow(binding.llFilterBar);
            }
        });
        binding.llSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivSwitchArrow.setRotation(180);
                clientSwitchPopWindow = new ClientSwitchPopWindow(ClientManagerActivity.this, new ClientSwitchPopWindow.OnSelectListener() {
                    @Override
                    public void onSelect(Integer isOpen) {
                        mIsOpen = isOpen;
                        binding.tvSwitch.setTextColor(Color.parseColor("#0080FF"));
                        binding.ivSwitchArrow.setImageTintList(ColorStateList.valueOf(Color.parseColor("#0080FF")));
                        page = 1;
                        viewModel.getDataInfo(page, true, rdClientType, mIsOpen, companyId);
                        clientSwitchPopWindow.dismiss();
                    }
                });
                clientSwitchPopWindow.delayInit();
                // Marks the previous switch value as selected in the new popup; null means nothing
                // is marked.
                if (mIsOpen != null) {
                    clientSwitchPopWindow.setCurrentSelect(mIsOpen);
                }
                clientSwitchPopWindow.setPopupGravity(Gravity.BOTTOM).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.ivSwitchArrow.setRotation(0);
                    }
                }).showPopupWindow(binding.llFilterBar);
            }
        });

        binding.llCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastAndDialogUtils.showLoadingDialog(ClientManagerActivity.this);
                binding.ivCompanyArrow.setRotation(180);
                // The popup receives the current companyId; on selection an empty code clears the
                // company filter, otherwise it is parsed to an id, and the list reloads from page
                // 1.
                menuPopWindow1 = new ClientCompanyWindow(ClientManagerActivity.this, companyId, new ClientCompanyWindow.OnSelectListener() {
                    @Override
                    public void onSelect(MenuBean menuBean) {
                        companyId = TextUtils.isEmpty(menuBean.type) ? null : Integer.parseInt(menuBean.type);
                        binding.tvCompany.setTextColor(Color.parseColor("#0080FF"));
                        binding.ivCompanyArrow.setImageTintList(ColorStateList.valueOf(Color.parseColor("#0080FF")));
                        page = 1;
                        viewModel.getDataInfo(page, true, rdClientType, mIsOpen, companyId);
                        menuPopWindow1.dismiss();
                    }
                });
                menuPopWindow1.delayInit();
                menuPopWindow1.setPopupGravity(Gravity.BOTTOM).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.ivCompanyArrow.setRotation(0);
                    }
                }).showPopupWindow(binding.llFilterBar);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments before asking, so after a refresh of page 1 the first load-more requests page
        // 2; it passes false where refresh passes true.
        page++;
        viewModel.getDataInfo(page, false, rdClientType, mIsOpen, companyId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // Keeps all three filters, so a pull-down reloads the filtered list from its first page.
        viewModel.getDataInfo(page, true, rdClientType, mIsOpen, companyId);
    }

    @Override
    public void refPre() {
        super.refPre();
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_client_manager;
    }

    @Override
    public ClientManagerViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(ClientManagerViewModel.class);
    }

}

/*
 * Shows a paged, pull-to-refresh list of projects with a sort picker, swipe menus to pin or unpin
 * rows, and a popup of per-project actions. Paging lives in the page field: a refresh resets it to
 * 1 and a load-more increments it, and both call getProjectList on ProjectViewModel. The adapter
 * is built over the view model's projectList, and every click handler indexes that same list by
 * position. The view model answers through events that finish refresh or load, show empty or error
 * views, request a new refresh, or toggle the sort panel. The chosen sort index is stored per crm
 * id, restored on first load and copied into projectType before refreshing.
 */
package com.renraren.investmentmanager.view.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.SortBean;
import com.renraren.investmentmanager.params.SetProjectIsTopParams;
import com.renraren.investmentmanager.ui.bubble.Auto;
import com.renraren.investmentmanager.ui.bubble.BubbleDialog;
import com.renraren.investmentmanager.ui.bubble.BubbleLayout;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SortDataProvider;
import com.renraren.investmentmanager.view.activitys.project.ProjectSetActivity;
import com.renraren.investmentmanager.view.activitys.project.SeeProjectUserActivity;
import com.renraren.investmentmanager.view.adapter.ProjectListAdapter;
import com.renraren.investmentmanager.view.adapter.SortAdapter;
import com.renraren.investmentmanager.viewmodel.ProjectViewModel;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentProjectBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ProjectFragment extends XBaseLazyFragment<FragmentProjectBinding, ProjectViewModel> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Built in onLazyLoad over viewModel.projectList and also handed to the view model.
     */
    private ProjectListAdapter mProjectListAdapter;
    /**
     * Sort options whose isSelect flags are changed in place so the sort adapter shows the current
     * choice.
     */
    private List<SortBean> mSortList;
    private SortAdapter mSortAdapter;
    /**
     * Index of the selected sort option, used to clear its flag when another is picked.
     */
    private int sortPosition = 0;
    int page = 1;
    /**
     * Organization id the list was last refreshed for, compared in onHiddenChanged.
     */
    public int currentOrgId;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_project;
    }

    @Override
    public int initVariableId() {
        return 15;
    }

    @Override
    public void refData() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void refPre() {
        super.refPre();
        page = 1;
        viewModel.getProjectList(page, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // This event toggles the sort panel: open closes it, closed opens it.
        viewModel.startDetailEvent.observe(this, aVoid -> {
            if(binding.sortLayout.getVisibility() == View.VISIBLE){
                hideSortView();
            }else {
                showSortView();
            }
        });
        // The fragment implements both listeners, so pulling down lands in onRefresh and pulling
        // up in onLoadMore.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        viewModel.refreshFinishEvent.observe(this, unused -> {
            binding.refreshLayout.finishRefresh();
        });
        viewModel.emptyViewEvent.observe(this, isShow -> {
            showStateDateNull(isShow, binding.emptyView);
        });
        viewModel.refreshEvent.observe(this, unused -> {
            binding.refreshLayout.autoRefresh();
        });
        viewModel.loadMoreFinishEvent.observe(this, unused -> {
            binding.refreshLayout.finishLoadMore();
        });
        viewModel.errorViewEvent.observe(this, isShow -> showStateError(isShow, binding.errorView));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only if loaded once and the organization changed while hidden; e.g. switched
        // from org 3 to 4, it stores 4 and auto-refreshes.
        if (!hidden && currentOrgId != viewModel.getOrgId() && mHasLoadedOnce) {
            currentOrgId = viewModel.getOrgId();
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onLazyLoad() {
        // Sort data is restored first so projectType and the sort title are set before the
        // autoRefresh at the end of this method issues the first request.
        initSortData();
        initSmartLayout();
        mProjectListAdapter = new ProjectListAdapter(viewModel.projectList);
        binding.recyclerView.setAdapter(mProjectListAdapter);
        viewModel.setAdapter(mProjectListAdapter);
        mProjectListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the more icon in a row opens the action popup; other child clicks are
                // ignored.
                if (view.getId() == R.id.iv_more) {
                    final ProjectListBean projectBean = viewModel.projectList.get(position);
                    viewModel.saveProjectId(projectBean.id);
                    BubbleDialog bubbleDialog = new BubbleDialog(getContext());
                    // This window flag changes how the popup window interacts with the soft
                    // keyboard.
                    bubbleDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    bubbleDialog.setTransParentBackground();
                    View moreView = LayoutInflater.from(getContext()).inflate(R.layout.layout_show_project_more, null);


                    moreView.findViewById(R.id.project_set).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bubbleDialog.dismiss();
                            // Settings opens only from the permission check's callback, passing
                            // the whole project bean under the project_name key.
                            viewModel.checkProjectInfoPermission(projectBean, unused -> {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("project_name", projectBean);
                                startActivity(ProjectSetActivity.class, bundle);
                            });
                        }
                    });
                    moreView.findViewById(R.id.project_member).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bubbleDialog.dismiss();
                            // Members also opens only from its permission callback, with the id, a
                            // false delete flag, an end flag true when endFlag equals 1, and the
                            // name.
                            viewModel.checkProjectUserPermission(unused -> {
                                BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmushezhi_tuanduichengyuan);
                                Bundle bundle = new Bundle();
                                bundle.putInt("project_id", projectBean.id);
                                bundle.putBoolean("project_is_delete", false);
                                bundle.putBoolean("project_is_end", projectBean.endFlag == 1);
                                bundle.putString("project_name", projectBean.name);
                                startActivity(SeeProjectUserActivity.class, bundle);
                            });
                        }
                    });
                    moreView.findViewById(R.id.project_client).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bubbleDialog.dismiss();
                            // The client and project_inter actions run no permission check here
                            // and pass only the project id.
                            BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmushezhi_kehuxinxi);
                            viewModel.toClientDesc(projectBean.id);
                        }
                    });
                    moreView.findViewById(R.id.project_inter).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bubbleDialog.dismiss();
                            BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmushezhi_zhongjiejigou);
                            viewModel.toInter(projectBean.id);
                        }
                    });
                    bubbleDialog.setBubbleContentView(moreView);
                    BubbleLayout layout = new BubbleLayout(getContext());
                    // The bubble has no pointer (look length 0), a shadow and white fill, shifted
                    // 20dp left of the tapped icon with automatic up-or-down placement.
                    layout.setLookLength(0);
                    layout.setShadowColor(Color.parseColor("#2426303B"));
                    layout.setShadowRadius(20);
                    layout.setBubbleColor(Color.WHITE);
                    bubbleDialog.setBubbleLayout(layout);
                    bubbleDialog.setOffsetX(SizeUtils.dp2px(-20));
                    bubbleDialog.setClickedView(view);
                    bubbleDialog.autoPosition(Auto.UP_AND_DOWN);
                    bubbleDialog.show();
                }
            }
        });
        binding.refreshLayout.autoRefresh();
    }

    private void initSmartLayout() {
        // Drag rate halves finger travel and rebound takes 300 ms; load-more fires automatically
        // near the end but not while the content is shorter than the screen.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
    }

    private void initSortData() {
        // The saved index is keyed by crm id followed by sort_descript, defaulting to 0, so each
        // crm id keeps its own sort choice.
        int savedPosition = SPUtils.getInstance().getInt(viewModel.getCrmId() + "sort_descript", 0);
        mSortList = SortDataProvider.initSortData();
        // One option ends up selected when the saved index is in range; if not, none is,
        // sortPosition keeps its old value and the title is left unchanged.
        for (int index = 0; index < mSortList.size(); index++) {
            SortBean moneyTypeBean = mSortList.get(index);
            moneyTypeBean.isSelect = false;
            if (index == savedPosition) {
                moneyTypeBean.isSelect = true;
                sortPosition = index;
                viewModel.projectType.set(index);
                binding.sortTitle.setText(moneyTypeBean.sortDes);
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Each load-more asks for the next page; e.g. after a refresh at page 1, two load-mores
        // request pages 2 then 3, passing false as not a refresh.
        page = page + 1;
        viewModel.getProjectList(page, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1.
        page = 1;
        viewModel.getProjectList(page, true);
    }

    @Override
    public void onLazyHook() {
        super.onLazyHook();
        initMenuList();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_project_list));
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_project_list));
    }

    /**
     * 初始化侧滑菜单
     */
    private void initMenuList() {
        // Item type 0 is a pinned row. It gets a wider red "cancel top" button (90dp), and other
        // rows get a 75dp "put on top" button. The creator is given the row's view type (the item type).
        SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
            SwipeMenuItem rightMenuItem = new SwipeMenuItem(getContext())
                    .setTextColor(Color.WHITE);
            if (viewType == 0) {
                rightMenuItem.setText(ResourceUtils.getStringById(R.string.cancel_the_top))
                        .setBackground(R.color.red)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(SizeUtils.dp2px(90));
            } else {
                rightMenuItem.setText(ResourceUtils.getStringById(R.string.put_on_the_top))
                        .setBackground(R.color.projectColor)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(SizeUtils.dp2px(75));
            }
            rightMenu.addMenuItem(rightMenuItem);
        };
        // Clears any adapter before installing the swipe creator and listeners; the project
        // adapter is set in onLazyLoad.
        binding.recyclerView.setAdapter(null);
        binding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        binding.recyclerView.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmutiaomu);
                // Tapping a row body reports a tracking point and passes that row's bean to
                // checkProjectState.
                viewModel.checkProjectState(viewModel.projectList.get(position));
            }
        });
        binding.recyclerView.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge swipeMenuBridge) {
                int position = swipeMenuBridge.getAdapterPosition();
                // The menu closes first; then the row type decides whether the project at that
                // position is unpinned or pinned.
                swipeMenuBridge.closeMenu();
                final ProjectListBean projectListBean = viewModel.projectList.get(position);
                LogUtils.e(position, projectListBean.top);
                if (projectListBean.getItemType() == 0) {
                    viewModel.setNoTopProject(new SetProjectIsTopParams(projectListBean.id), position);
                } else {
                    viewModel.setTopProject(new SetProjectIsTopParams(projectListBean.id), position);
                }
            }
        });
    }

    @Override
    public ProjectViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(ProjectViewModel.class);
    }

    private void showSortView() {
        // Brought to front to sit above the list; the arrow turns 180 degrees while open, and
        // tapping the mask closes it.
        binding.sortLayout.bringToFront();
        binding.sortArrow.setRotation(180);
        binding.sortLayout.setVisibility(View.VISIBLE);
        binding.sortMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSortView();
            }
        });
        // A new adapter is built on every opening over the same mSortList, so the current
        // selection shows.
        mSortAdapter = new SortAdapter(R.layout.item_sort_text, mSortList);
        binding.sortRecyclerView.setAdapter(mSortAdapter);
        mSortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the selection flag, updates the title, saves the index under the key
                // initSortData reads, sets projectType, then refreshes and closes; e.g. 0 to 2
                // clears flag 0, sets flag 2, stores 2.
                mSortList.get(sortPosition).isSelect = false;
                mSortList.get(position).isSelect = true;
                binding.sortTitle.setText(mSortList.get(position).sortDes);
                sortPosition = position;
                SPUtils.getInstance().put(viewModel.getCrmId() + "sort_descript", position);
                mSortAdapter.notifyDataSetChanged();
                viewModel.projectType.set(sortPosition);
                binding.refreshLayout.autoRefresh();
                hideSortView();
            }
        });
    }

    public void hideSortView() {
        // Reverses showSortView: the arrow returns to 0 degrees and the panel is set to GONE.
        binding.sortArrow.setRotation(0);
        binding.sortLayout.setVisibility(View.GONE);
    }
}

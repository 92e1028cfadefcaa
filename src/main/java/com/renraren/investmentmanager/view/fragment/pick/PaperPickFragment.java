/*
 * Shows a paged, pull-to-refresh list of paper files in one folder, queried with the host
 * activity's org, user, project and highlighted files, and gives each row a swipe menu for link
 * and delete actions. initParam reads the folder id, page and title from the arguments. initData
 * then wires the refresh layout and swipe menu and does one of three things: queries page 0,
 * signals the empty view, or adds the preloaded rows. Queries go through an activity-scoped
 * PaperPickViewModel, whose events this fragment observes to end refresh or load-more, show or
 * clear the state views, switch adapters and scroll to a highlighted file. One page counter is
 * shared by refresh, load-more and the scroll search.
 */
package com.renraren.investmentmanager.view.fragment.pick;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.enums.ACTIVE_VIEW;
import com.renraren.investmentmanager.enums.FILE_TYPE;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.StateViewHelper;
import com.renraren.investmentmanager.view.activitys.pick.file.PaperPickActivity;
import com.renraren.investmentmanager.view.adapter.PaperPickAdapter;
import com.renraren.investmentmanager.viewmodel.PaperPickViewModel;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentPaperPickBinding;

public class PaperPickFragment extends XBaseFragment<FragmentPaperPickBinding, PaperPickViewModel> {

    /**
     * Preloaded rows: null means query the server on init, an empty list means show the empty
     * view, and anything else is added to the adapter directly.
     */
    public List<FileBean.ContentBean> initData;
    /**
     * Folder whose contents are listed; read from parent_id, defaulting to 0, and a negative value
     * finishes the activity.
     */
    private int parentId;
    /**
     * Zero-based page last requested; refresh sets it to 0 and each load-more increments it before
     * querying.
     */
    private int page;
    /**
     * Set after the first resume so later resumes keep the current page.
     */
    private boolean resumedOnce;

    /**
     * Read from the title argument and pushed to the view model on every onStart.
     */
    public String title;


    /**
     * 初始化左滑菜单
     */
    private void initMenuList() {
        // Folders get one link item and other rows get link then delete, so the menu index read in
        // the click listener depends on docType.
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Positions at or past the data size get no menu, which keeps the get below in
                // bounds.
                if (position >= viewModel.paperAdapter.getData().size()) {
                    return;
                }

                FileBean.ContentBean contentBean = viewModel.paperAdapter.getData().get(position);

                //文件夾只有一个外链
                if (contentBean.docType == FILE_TYPE.DIR.type) {
                    SwipeMenuItem swipeMenuItem = new SwipeMenuItem(getContext());
                    swipeMenuItem.setTextColor(Color.parseColor("#606266"));
                    swipeMenuItem.setText(ResourceUtils.getStringById(R.string.external_link));
                    swipeMenuItem.setTextSize(10);
                    swipeMenuItem.setBackground(R.color.cF1F2F4);
                    swipeMenuItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    swipeMenuItem.setWidth(SizeUtils.dp2px(90f));
                    swipeMenuItem.setImage(R.mipmap.img_file_link);
                    rightMenu.addMenuItem(swipeMenuItem);
                } else {
                    //外链
                    SwipeMenuItem swipeMenuItem = new SwipeMenuItem(getContext());
                    swipeMenuItem.setTextColor(Color.parseColor("#606266"));
                    swipeMenuItem.setText(ResourceUtils.getStringById(R.string.external_link));
                    swipeMenuItem.setBackground(R.color.cF1F2F4);
                    swipeMenuItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    swipeMenuItem.setWidth(SizeUtils.dp2px(90f));
                    swipeMenuItem.setImage(R.mipmap.img_file_link);

                    swipeMenuItem.setTextSize(10);
                    rightMenu.addMenuItem(swipeMenuItem);

                    //删除
                    swipeMenuItem = new SwipeMenuItem(getContext());
                    swipeMenuItem.setTextColor(Color.parseColor("#F53E3E"));
                    swipeMenuItem.setImage(R.mipmap.icon_delete_red);
                    swipeMenuItem.setText(ResourceUtils.getStringById(R.string.delete));
                    swipeMenuItem.setBackground(R.color.cF1F2F4);
                    swipeMenuItem.setTextSize(10);
                    swipeMenuItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    swipeMenuItem.setWidth(SizeUtils.dp2px(90f));
                    rightMenu.addMenuItem(swipeMenuItem);
                }
            }
        };
        // initMenuList detaches any adapter before the creator and listener are set; initData
        // attaches one afterwards through viewModel.setAdapter.
        binding.recyclerView.setAdapter(null);
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerView.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge swipeMenuBridge) {
                // Row index in the adapter, while getPosition below is the index of the tapped
                // item within that row's menu.
                int position = swipeMenuBridge.getAdapterPosition();
                swipeMenuBridge.closeMenu();
                FileBean.ContentBean contentBean = viewModel.paperAdapter.getData().get(position);
                // The host must be PaperPickActivity; any other host makes this cast throw
                // ClassCastException.
                PaperPickActivity activity = (PaperPickActivity) getActivity();
                //文件夾只有一个外链
                if (contentBean.docType == FILE_TYPE.DIR.type) {
                    // Folders have only the link item, so index 0 is the only action.
                    if (swipeMenuBridge.getPosition() == 0) {
                        activity.dirLink(contentBean);
                    }
                } else {
                    // Index 0 is link and 1 is delete, matching the order the creator added them.
                    switch (swipeMenuBridge.getPosition()) {
                        case 0:
                            activity.fileLink(contentBean);
                            break;
                        case 1:
                            activity.fileDelete(contentBean);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reapplied on each start so the activity-shared view model shows this fragment's title
        // again when it returns.
        viewModel.setTitle(title);
    }

    private void initSmartLayout() {
        // The activity is fetched once here and captured by both listeners below.
        PaperPickActivity activity = getFilePickActivity();
        binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否在滑动到底部时自动加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否开启越界回弹功能
        // Load-more stays off while the list does not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData(activity));
        //刷新数据
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData(activity));
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData(PaperPickActivity activity) {
        // Incremented before querying, so after a refresh to page 0 the first load-more asks for
        // page 1.
        page++;
        viewModel.queryPaper(activity.getOrgId(),
                activity.getAppUserId(), activity.getProjectId(), parentId, page, activity.getHighLightFileList(),
                viewModel.paperAdapter);
    }

    /**
     * 刷新数据
     */
    private void refreshData(PaperPickActivity activity) {
        // Restarts paging at page 0 for the current folder with the activity's highlighted files.
        page = 0;
        viewModel.queryPaper(activity.getOrgId(),
                activity.getAppUserId(), activity.getProjectId(), parentId, page, activity.getHighLightFileList(),
                viewModel.paperAdapter);
    }

    public PaperPickActivity getFilePickActivity() {
        // requireActivity throws when the fragment is detached; a host of another type gets a
        // RuntimeException with a clear message instead of a later cast failure.
        FragmentActivity activity = requireActivity();
        if (activity instanceof PaperPickActivity) {
            return (PaperPickActivity) activity;
        }
        throw new RuntimeException("requireActivity is not FilePickActivity");
    }

    @Override
    public void initData() {
        super.initData();

        // initMenuList clears the recycler view's adapter, so it has to run before
        // viewModel.setAdapter receives the recycler view.
        initSmartLayout();
        initMenuList();
        viewModel.setAdapter(binding.recyclerView);
        //设置文件夹id
        viewModel.pageEvent.setValue(parentId);
        //查询数据
        if (initData == null) {
            // With no preloaded rows, page 0 is fetched on a post, after the current
            // initialization pass finishes.
            binding.refreshLayout.post(() -> refreshData(getFilePickActivity()));
        } else if (initData.isEmpty()) {
            // An empty preloaded list shows the empty view without any network query.
            viewModel.emptyDataEvent.call();
        } else {
            // Preloaded rows are appended without a query; paging then continues from the current
            // page counter.
            binding.refreshLayout.post(() -> viewModel.paperAdapter.addData(initData));
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();

        if (bundle != null) {
            // Without a bundle or a key, the defaults apply: folder 0, page 0 and a null title.
            parentId = bundle.getInt("parent_id", 0);
            page = bundle.getInt("file_page", 0);
            title = bundle.getString("title");
        }
        // A negative folder id closes the host activity.
        if (parentId < 0) {
            requireActivity().finish();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.resumeEvent.observe(this, pojo -> {

        });
        //空界面
        viewModel.emptyDataEvent.observe(this, aVoid -> StateViewHelper.loadEmptyView(getView(), new ActionCallback<ActionCallback<ACTIVE_VIEW>>() {
            @Override
            public void call(ActionCallback<ACTIVE_VIEW> data) {
                // Each state view's retry callback ignores its argument and reruns refreshData
                // from page 0; the permission and network-error views below do the same.
                refreshData(getFilePickActivity());
            }
        }));
        //权限不足界面
        viewModel.noPreviewEvent.observe(this, aVoid -> StateViewHelper.loadPermissionErrorView(getView(), new ActionCallback<ActionCallback<ACTIVE_VIEW>>() {
            @Override
            public void call(ActionCallback<ACTIVE_VIEW> data) {
                refreshData(getFilePickActivity());
            }
        }));
        //网络异常
        viewModel.errorViewEvent.observe(this, aVoid -> StateViewHelper.loadNetErrorView(getView(), new ActionCallback<ActionCallback<ACTIVE_VIEW>>() {
            @Override
            public void call(ActionCallback<ACTIVE_VIEW> data) {
                refreshData(getFilePickActivity());
            }
        }));
        //卸载网络异常、空界面和权限不足界面
        viewModel.hasDataEvent.observe(this, aVoid -> {
            // Any data arriving clears all three state views, whichever one was showing.
            StateViewHelper.unloadNetErrorView(getView());
            StateViewHelper.unloadEmptyView(getView());
            StateViewHelper.unloadPermissionErrorView(getView());
        });
        //刷新数据完成
        viewModel.listLoadedEvent.observe(this, aVoid -> {
            // Stops the pull-to-refresh spinner, then reloadEvent asks the rows to redraw.
            binding.refreshLayout.finishRefresh();
            //通知item更新ui，注意通知更新ui必须通知到位
            viewModel.reloadEvent.call();
        });
        //刷新数据
        viewModel.lockChangedEvent.observe(this, aVoid -> binding.refreshLayout.autoRefresh());
        //加载更多完成
        viewModel.moreLoadedEvent.observe(this, aVoid -> {
            // Same as refresh completion, but it ends the load-more footer instead.
            binding.refreshLayout.finishLoadMore();
            viewModel.reloadEvent.call();
        });
        //切换adapter
        viewModel.refreshEvent.observe(this, aVoid -> {
            viewModel.switchAdapter(binding.recyclerView);
        });
        //定位到指定文件，当前页没有时继续加载更多
        viewModel.scrollEvent.observe(this, id -> {
            // Null or negative ids and a missing adapter are ignored.
            if (id == null || id < 0 || viewModel.paperAdapter == null) {
                return;
            }
            LogUtils.e("locationEvent", "1", id);
            PaperPickAdapter adapter = viewModel.paperAdapter;

            // Linear search of the loaded rows; docId is a String, so the id is compared as text,
            // e.g. id 42 matches docId "42".
            for (int i = 0; i < adapter.getData().size(); i++) {
                FileBean.ContentBean item = adapter.getItem(i);
                if (item == null) {
                    continue;
                }
                if (!String.valueOf(id).equals(item.docId)) {
                    continue;
                }
                LogUtils.e("locationEvent", "success");
                //高亮并滚动到指定位置
                item.highLight = true;
                binding.recyclerView.scrollToPosition(i);
                adapter.notifyItemChanged(i);
                viewModel.loadingFinishedEvent.setValue(true);
                // Stops at the first matching row.
                return;
            }
            LogUtils.e("locationEvent", "2");
            // The file is not among the loaded rows, so the next page is requested.
            loadMoreData(getFilePickActivity());
        });
        viewModel.dismissEvent.observe(this, aVoid -> {
            if (viewModel.paperAdapter == null) {
                return;
            }
            // Redraws every row; the NotifyDataSetChanged lint warning is suppressed on this
            // method for this call.
            viewModel.paperAdapter.notifyDataSetChanged();
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume resets to page 0, discarding file_page from the arguments. The next
        // load-more asks for page 1. Later resumes keep the loaded page.
        if (!resumedOnce) {
            resumedOnce = true;
            page = 0;
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_paper_pick;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public PaperPickViewModel initViewModel() {
        RenrarenViewModelFactory appViewModelFactory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        // Scoped to the host activity, so all fragments of that activity share one
        // PaperPickViewModel, including its adapter and events.
        return ViewModelProviders.of(requireActivity(), appViewModelFactory).get(PaperPickViewModel.class);
    }

}

/*
 * Lists the contents of one directory for picking and supports pull-to-refresh, paged load-more
 * and swipe menus. Link and delete actions are forwarded to the host FilePickActivity. initParam
 * reads the directory id, page and title. initData wires the refresh layout and swipe menu before
 * the shared view model attaches its adapter, then either queries page 0 or seeds preloaded items.
 * The FilePickViewModel is scoped to the activity, so every fragment in that activity shares its
 * fileAdapter and events. View model events drive the empty, permission and error overlays and end
 * refresh or load-more. They also locate a previewed document by scanning loaded rows and fetching
 * further pages when it is not found.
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
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.StateViewHelper;
import com.renraren.investmentmanager.view.activitys.pick.file.FilePickActivity;
import com.renraren.investmentmanager.view.adapter.FilePickAdapter;
import com.renraren.investmentmanager.viewmodel.FilePickViewModel;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.DirPickBinding;

public class FilePickFragment extends XBaseFragment<DirPickBinding, FilePickViewModel> {
    /**
     * Page index sent to queryFile. refreshData resets it to 0 and loadMoreData increments it
     * before each request.
     */
    private int page;
    /**
     * Set after the first resume so later resumes keep the current page.
     */
    private boolean resumedOnce;
    /**
     * Id of the directory whose contents are queried. A negative value finishes the host activity
     * in initParam.
     */
    private int parentId;
    /**
     * Preloaded items. Null means fetch page 0 from the network, empty means show the empty view,
     * and anything else is added to the adapter.
     */
    public List<FileBean.ContentBean> initData;
    /**
     * Pushed to the shared view model on every onStart.
     */
    public String title;

    private void initMenuList() {
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // A position past the data, such as a non-data row, gets no swipe menu.
                if (position >= viewModel.fileAdapter.getData().size()) {
                    return;
                }
                // Directories and files get the same two items, in the same order. The click
                // listener relies on link being index 0 and delete being index 1.
                if (viewModel.fileAdapter.getData().get(position).docType == FILE_TYPE.DIR.type) {
                    SwipeMenuItem link = new SwipeMenuItem(getContext());
                    link.setTextColor(Color.parseColor("#606266"));
                    link.setText(ResourceUtils.getStringById(R.string.external_link));
                    link.setTextSize(10);
                    link.setBackground(R.color.cF1F2F4);
                    link.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    link.setWidth(SizeUtils.dp2px(90));
                    link.setImage(R.mipmap.img_file_link);
                    rightMenu.addMenuItem(link);
                    SwipeMenuItem delete = new SwipeMenuItem(getContext());
                    delete.setTextColor(Color.parseColor("#F53E3E"));
                    delete.setImage(R.mipmap.icon_delete_red);
                    delete.setText(ResourceUtils.getStringById(R.string.delete));
                    delete.setTextSize(10);
                    delete.setBackground(R.color.cF1F2F4);
                    delete.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    delete.setWidth(SizeUtils.dp2px(90));
                    rightMenu.addMenuItem(delete);
                } else {
                    SwipeMenuItem link = new SwipeMenuItem(getContext());
                    link.setTextColor(Color.parseColor("#606266"));
                    link.setText(ResourceUtils.getStringById(R.string.external_link));
                    link.setBackground(R.color.cF1F2F4);
                    link.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    link.setWidth(SizeUtils.dp2px(90));
                    link.setImage(R.mipmap.img_file_link);
                    link.setTextSize(10);
                    rightMenu.addMenuItem(link);
                    SwipeMenuItem delete = new SwipeMenuItem(getContext());
                    delete.setTextColor(Color.parseColor("#F53E3E"));
                    delete.setImage(R.mipmap.icon_delete_red);
                    delete.setText(ResourceUtils.getStringById(R.string.delete));
                    delete.setBackground(R.color.cF1F2F4);
                    delete.setTextSize(10);
                    delete.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    delete.setWidth(SizeUtils.dp2px(90));
                    rightMenu.addMenuItem(delete);
                }
            }
        };
        // Any existing adapter is detached before the creator is installed. initData attaches the
        // adapter again afterwards through viewModel.setAdapter.
        binding.recyclerView.setAdapter(null);
        binding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        binding.recyclerView.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge swipeMenuBridge) {
                // The adapter position indexes fileAdapter data. getPosition below is the tapped
                // item's index within the swipe menu.
                int position = swipeMenuBridge.getAdapterPosition();
                swipeMenuBridge.closeMenu();
                FileBean.ContentBean data = viewModel.fileAdapter.getData().get(position);
                // The item's docType decides whether the directory or file callbacks of the
                // activity receive it.
                if (data.docType == FILE_TYPE.DIR.type) {
                    switch (swipeMenuBridge.getPosition()) {
                        case 0:
                            ((FilePickActivity) getActivity()).dirLink(data);
                            break;
                        case 1:
                            ((FilePickActivity) getActivity()).dirDelete(data);
                            break;
                    }
                } else {
                    switch (swipeMenuBridge.getPosition()) {
                        case 0:
                            ((FilePickActivity) getActivity()).fileLink(data);
                            break;
                        case 1:
                            ((FilePickActivity) getActivity()).fileDelete(data);
                            break;
                    }
                }

            }
        });
    }

    private void initSmartLayout() {
        // The activity is resolved once here, and both listeners reuse it. This throws if the host
        // is not a FilePickActivity.
        FilePickActivity activity = getFilePickActivity();
        binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true); //Set to turn on RefreshLayout over-scrolling effect
        // Load-more does not fire while the list is shorter than the screen. Auto load-more
        // requests the next page when the user scrolls to the end.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData(activity));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData(activity));
    }

    /**
     * From page 0 the first load-more asks for page 1, then page 2, and so on. Each request
     * carries the activity's highlight file list.
     */
    private void loadMoreData(FilePickActivity filePickActivity) {
        //加载更多
        page += 1;
        viewModel.queryFile(filePickActivity.getOrgId()
                , filePickActivity.getAppUserId()
                , filePickActivity.getProjectId()
                , parentId
                , page
                , filePickActivity.getHighLightFileList());
    }

    private void refreshData(FilePickActivity filePickActivity) {
        // A refresh always restarts from the first page, dropping any paging progress.
        page = 0;
        viewModel.queryFile(filePickActivity.getOrgId()
                , filePickActivity.getAppUserId()
                , filePickActivity.getProjectId()
                , parentId
                , page
                , filePickActivity.getHighLightFileList());
    }

    public FilePickActivity getFilePickActivity() {
        // requireActivity throws when the fragment is detached. A host of another type triggers
        // the RuntimeException below.
        FragmentActivity activity = requireActivity();
        if (activity instanceof FilePickActivity) {
            return  ((FilePickActivity) activity);
        } else {
            throw new RuntimeException("requireActivity is not FilePickActivity");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Order matters: the refresh listeners and swipe creator are set before setAdapter
        // attaches the shared adapter.
        initSmartLayout();
        initMenuList();
        viewModel.setAdapter(binding.recyclerView);
        // Publishes this directory's id to the shared view model before any data is requested.
        viewModel.loadMoreState.setValue(parentId);
        if(initData == null){
            // post defers the first query until the refresh layout has handled its pending UI
            // work.
            binding.refreshLayout.post(() -> refreshData(getFilePickActivity()));
        }else {
            if(initData.isEmpty()){
                // An empty preload shows the empty view and skips adapter seeding. Its retry then
                // loads page 0 from the network.
                viewModel.emptyEvent.call();
                return;
            }
            // Seeding is deferred with post, like the network path, so it runs after the view
            // setup above.
            binding.refreshLayout.post(() -> CallbackUtils.invoke(viewModel.fileAdapter, FilePickAdapter.class, this::addInitData));
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {//获取参数
            // A missing key gives 0 for the id and page. Without any arguments, parentId and page
            // stay 0 and title stays null.
            parentId = arguments.getInt("parent_id", 0);//当前目录id
            page = arguments.getInt("file_page", 0);//加载的页码
            title = arguments.getString("title");//当前顶部导航栏标题
        }
        // Only a negative id ends the activity. The missing-arguments case leaves 0 and continues.
        if (parentId < 0) {
            requireActivity().finish();
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.startEvent.observe(this, list -> {});
        //加载网络请求无数据
        viewModel.emptyEvent.observe(this, noData -> {
            // Each overlay's retry callback ignores the value it receives and reloads from page 0.
            StateViewHelper.loadEmptyView(getView(), new ActionCallback<ActionCallback<ACTIVE_VIEW>>() {
                public void call(ActionCallback<ACTIVE_VIEW> activeState) {
                    refreshData(getFilePickActivity());
                }
            });
        });

        //加载网络请求无权限
        viewModel.noPreviewEvent.observe(this, aVoid -> {
            StateViewHelper.loadPermissionErrorView(getView(), new ActionCallback<ActionCallback<ACTIVE_VIEW>>() {
                public void call(ActionCallback<ACTIVE_VIEW> activeState) {
                    refreshData(getFilePickActivity());
                }
            });
        });

        //加载网络请求错误
        viewModel.errorEvent.observe(this, error -> {
            StateViewHelper.loadNetErrorView(getView(), new ActionCallback<ActionCallback<ACTIVE_VIEW>>() {
                public void call(ActionCallback<ACTIVE_VIEW> activeState) {
                    refreshData(getFilePickActivity());
                }
            });
        });

        //加载网络请求有数据
        viewModel.hasDataEvent.observe(this, hasData -> {
            // Any data arrival removes all three overlays, whichever one is showing.
            StateViewHelper.unloadNetErrorView(getView());
            StateViewHelper.unloadEmptyView(getView());
            StateViewHelper.unloadPermissionErrorView(getView());
        });

        //下拉刷新网络请求结束
        viewModel.loadFinishEvent.observe(this, finish -> {
            // A refresh ends by stopping the spinner and then firing scrollToTopEvent.
            binding.refreshLayout.finishRefresh();
            // Both refresh and load-more end with scrollToTopEvent, which only locates a pending file.
            viewModel.scrollToTopEvent.call();
        });


        viewModel.refreshFileEvent.observe(this, v -> {
            // autoRefresh animates the header and fires the refresh listener, which runs
            // refreshData.
            binding.refreshLayout.autoRefresh();
        });

        //上拉加载网络请求结束
        viewModel.loadMoreFinishEvent.observe(this, loadMoreFinish -> {
            binding.refreshLayout.finishLoadMore();
            viewModel.scrollToTopEvent.call();
        });

        // The hasMore value is not read. Each refreshEvent only asks the view model to switch the
        // recycler view's adapter.
        viewModel.refreshEvent.observe(this, hasMore -> viewModel.switchAdapter(binding.recyclerView));

        //定位并高亮指定文件，当前页未找到时加载下一页
        viewModel.previewStatus.observe(this, docId ->{
            // A null or negative id means there is no document to locate.
            if(docId == null || docId < 0){
                return;
            }
            if(viewModel.fileAdapter == null){
                return;
            }
            LogUtils.e("locationEvent", "1", docId);
            List<FileBean.ContentBean> data = viewModel.fileAdapter.getData();
            // Linear scan of the loaded rows. If docId is 42 and matches row 3, row 3 is flagged
            // highLight, scrolled into view and redrawn alone, and the search stops.
            for (int i = 0; i < data.size(); i++) {
                FileBean.ContentBean item = viewModel.fileAdapter.getItem(i);
                if (item == null || docId != item.id){
                    continue;
                }
                LogUtils.e("locationEvent", "success");
                item.highLight = true;
                binding.recyclerView.scrollToPosition(i);
                viewModel.fileAdapter.notifyItemChanged(i);
                // loadingVisible is set to true only after a successful match.
                viewModel.loadingVisible.setValue(true);
                return;
            }
            LogUtils.e("locationEvent", "2");
            // When no loaded row matches, the next page is requested instead of stopping. This
            // increments page as a normal load-more would.
            loadMoreData(getFilePickActivity());
        });

        viewModel.closeEvent.observe(this, v  -> {
            if(viewModel.fileAdapter == null){
                return;
            }
            // Redraws every row. It does nothing if no adapter has been created yet.
            viewModel.fileAdapter.notifyDataSetChanged();
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume resets paging, so a "file_page" argument only lasts until then. Later
        // resumes keep the loaded page.
        if (!resumedOnce) {
            resumedOnce = true;
            page = 0;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view model is shared across the activity's fragments, so each fragment sets its own
        // title again whenever it starts.
        viewModel.setTitle(title);
    }

    @Override
    public FilePickViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建FilePickViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        // Scoped to the activity rather than this fragment, so directory fragments in one activity
        // share a single view model and adapter.
        return ViewModelProviders.of(requireActivity(), factory).get(FilePickViewModel.class);
    }

    public void addInitData(FilePickAdapter fileAdapter) {
        fileAdapter.addData(initData);
        // After the items are added, initData refers to the adapter's own list instead of the
        // original preload.
        initData = fileAdapter.getData();
    }

    @Override
    public int initContentView(LayoutInflater inflayter, @Nullable ViewGroup containter, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_dir_pick;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

}

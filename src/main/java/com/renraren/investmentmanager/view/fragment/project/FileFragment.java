/*
 * Lists a project's files and folders in a swipe-enabled RecyclerView with pull-to-refresh and
 * paging, and opens dialogs for the actions on each entry. onRefresh resets page to 0 and
 * onLoadMore advances it; both call FileViewModel.getFileList, and the ViewModel's refreshEvent
 * and loadMoreEvent end the matching animations. Every dialog's updateUI fires lockEvent, which
 * calls autoRefresh and so reloads from page 0. Row taps go to viewModel.itemClick, swipe menu
 * items go to the link and delete helpers, and fileOperationEvent opens a folder or file dialog.
 * File dialogs take the FileService binder from the host, which must then be
 * ProjectDetailsActivity.
 */
package com.renraren.investmentmanager.view.fragment.project;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.enums.FILE_TYPE;
import com.renraren.investmentmanager.ui.dialog.ApiDialog;
import com.renraren.investmentmanager.ui.dialog.SimpleDirDialog;
import com.renraren.investmentmanager.ui.dialog.SimpleFileDialog;
import com.renraren.investmentmanager.ui.dialog.SimpleMoreDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.project.ProjectDetailsActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.FileViewModel;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentFileBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 项目详情-项目概况-项目文件
 *
 */
public class FileFragment extends XBaseLazyFragment<FragmentFileBinding, FileViewModel> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Zero-based index of the last requested page; reset by onRefresh and increased by onLoadMore.
     */
    private int page = 0;
    /**
     * Last dialog opened from fileOperationEvent or onClickMore, which receives forwarded activity
     * results; dialogs built by the link, delete and edit helpers are not stored here.
     */
    private ApiDialog dirDialog;

    @Override
    public void refPre() {
        super.refPre();
        // Starts the refresh animation, which reaches onRefresh through the listener set in
        // initSmartLayout.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 0;
        // The third argument is 0 for both refresh and load more; the last argument is true here
        // and false in onLoadMore.
        viewModel.getFileList(page, mProjectId, 0,true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request; after a refresh loads page 0, two load-mores request pages
        // 1 and 2.
        page = page + 1;
        viewModel.getFileList(page, mProjectId, 0,false);
    }

    private int mProjectId;
    /**
     * Read from the taske_join_project key and passed to both the adapter and itemClick.
     */
    private boolean isTaskJion;
    private boolean mProjectIsEnd;
    private String mProjectName;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        // getArguments() must be non-null; a missing project_id reads as 0, missing booleans as
        // false and a missing name as null.
        mProjectId = bundle.getInt("project_id", 0);
        isTaskJion = bundle.getBoolean("taske_join_project");
        mProjectIsEnd = bundle.getBoolean("project_is_end");
        mProjectName = bundle.getString("project_name");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //刷新
        viewModel.refreshEvent.observe(this, o -> binding.refreshLayout.finishRefresh());
        // lockEvent is the reload path that every dialog's updateUI uses; autoRefresh leads to
        // onRefresh, so the list restarts from page 0.
        viewModel.lockEvent.observe(this, o -> binding.refreshLayout.autoRefresh());
        //加载更多
        viewModel.loadMoreEvent.observe(this, o -> binding.refreshLayout.finishLoadMore());
        //文件操作列表框
        viewModel.fileOperationEvent.observe(this, fileBean -> {
            // A null bean opens no dialog.
            if (null == fileBean) {
                return;
            }
            // Folders get a SimpleDirDialog shown on whatever activity hosts the fragment; other
            // types get a SimpleFileDialog, which needs ProjectDetailsActivity both for its binder
            // and as the activity it is shown on.
            if (fileBean.docType == FILE_TYPE.DIR.type) {
                //目录
                dirDialog = new SimpleDirDialog<FileViewModel>(viewModel.getOrgId(), viewModel.getOrgName(),
                        mProjectId, mProjectName,
                        viewModel.getUserId(), viewModel.getUserNameFromLocal(),
                        false,
                        fileBean) {
                    @Override
                    protected void updateUI() {
                        //更新列表
                        viewModel.lockEvent.call();
                    }
                }.show(requireActivity(), viewModel);
            } else {
                //文件
                dirDialog = new SimpleFileDialog<FileViewModel>(viewModel.getOrgId(), viewModel.getOrgName(),
                        mProjectId, mProjectName,
                        viewModel.getUserId(), viewModel.getUserNameFromLocal(),
                        false,
                        mProjectIsEnd,
                        fileBean) {
                    @Override
                    protected FileService.FileBinder binder() {
                        // Looks up the host on each call, so it throws IllegalStateException
                        // unless the fragment sits in ProjectDetailsActivity.
                        return getProjectDetailsActivity().getMyBinder();
                    }

                    @Override
                    protected void updateUI() {
                        //更新列表
                        viewModel.lockEvent.call();
                    }
                }.show(getProjectDetailsActivity(), viewModel);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog stays stored until its onActivityResult returns true, so it can take several
        // results; a newer dialog from fileOperationEvent or onClickMore replaces it.
        if (null != dirDialog) {
            if (dirDialog.onActivityResult(requireActivity(), requestCode, resultCode, data)) {
                dirDialog = null;
            }
        }
    }

    /**
     * Opens the top-level actions dialog, titled with the project documentation string, and keeps
     * it in dirDialog so activity results reach it.
     */
    public void onClickMore() {
        //最外层
        dirDialog = new SimpleMoreDialog<FileViewModel>(viewModel.getOrgId(),
                mProjectId,
                viewModel.getUserId(),
                0,
                ResourceUtils.getStringById(R.string.project_documentation),
                false,
                mProjectIsEnd) {
            // Switching is also turned off through setAllowSwitchLayout(false), so this hook has
            // nothing to do.
            @Override
            protected void switchFileLayoutEvent() {
                //切换成卡片或其他时的操作,此处不允许切换
                // do nothing
            }

            @Override
            protected void updateUI() {
                //更新列表
                viewModel.lockEvent.call();
            }
        }.setAllowSwitchLayout(false).show(getActivity(), viewModel);
    }

    @Override
    public void initData() {
        super.initData();
        // The refresh layout gets its listeners here; autoRefresh and automatic load more reach
        // onRefresh and onLoadMore only through them.
        initSmartLayout();
        // Stage and project name go to the ViewModel before the adapter is created.
        viewModel.setProjectStage(mProjectIsEnd,mProjectName);
        // initMenuList runs first. It clears any adapter and installs the swipe menu creator and
        // listeners before binding.recyclerView is handed to viewModel.setAdapter.
        initMenuList();
        viewModel.setAdapter(binding.recyclerView, isTaskJion);
    }

    @Override
    protected void onLazyLoad() {
        // The first load starts when the lazy fragment first becomes visible, not in initData.
        binding.refreshLayout.autoRefresh();
    }

    //初始化刷新框架
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        // Load more starts on its own as the list nears its end, but not while the items do not
        // fill the screen, so a short first page requests no page 1.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        // This fragment handles both the refresh and load-more callbacks.
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    //初始化侧滑
    private void initMenuList() {
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                // viewType is used as an index into the adapter data, so the adapter must report
                // each row's position as its view type; an index past the data gets no menu items.
                if (viewType >= viewModel.adapter.getData().size()) {
                    return;
                }
                // Folders and files get the same two right-side items, external link first and
                // delete second; the menu click listener depends on that order.
                if (viewModel.adapter.getData().get(viewType).docType == FILE_TYPE.DIR.type) {
                    SwipeMenuItem linkActivityItem = new SwipeMenuItem(getContext());
                    linkActivityItem.setTextColor(Color.parseColor("#606266"));
                    linkActivityItem.setText(ResourceUtils.getStringById(R.string.external_link));
                    linkActivityItem.setTextSize(10);
                    linkActivityItem.setBackground(R.color.cF1F2F4);
                    linkActivityItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    linkActivityItem.setWidth(SizeUtils.dp2px(90));
                    linkActivityItem.setImage(R.mipmap.img_file_link);
                    swipeRightMenu.addMenuItem(linkActivityItem);

                    SwipeMenuItem deleteActivityItem = new SwipeMenuItem(getContext());
                    deleteActivityItem.setTextColor(Color.parseColor("#F53E3E"));
                    deleteActivityItem.setImage(R.mipmap.icon_delete_red);
                    deleteActivityItem.setText(ResourceUtils.getStringById(R.string.delete));
                    deleteActivityItem.setTextSize(10);
                    deleteActivityItem.setBackground(R.color.cF1F2F4);
                    deleteActivityItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    deleteActivityItem.setWidth(SizeUtils.dp2px(90));
                    swipeRightMenu.addMenuItem(deleteActivityItem);
                } else {
                    SwipeMenuItem linkActivityItem = new SwipeMenuItem(getContext());
                    linkActivityItem.setTextColor(Color.parseColor("#606266"));
                    linkActivityItem.setText(ResourceUtils.getStringById(R.string.external_link));
                    linkActivityItem.setBackground(R.color.cF1F2F4);
                    linkActivityItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    linkActivityItem.setWidth(SizeUtils.dp2px(90));
                    linkActivityItem.setImage(R.mipmap.img_file_link);
                    linkActivityItem.setTextSize(10);
                    swipeRightMenu.addMenuItem(linkActivityItem);

                    SwipeMenuItem deleteActivityItem = new SwipeMenuItem(getContext());
                    deleteActivityItem.setTextColor(Color.parseColor("#F53E3E"));
                    deleteActivityItem.setImage(R.mipmap.icon_delete_red);
                    deleteActivityItem.setText(ResourceUtils.getStringById(R.string.delete));
                    deleteActivityItem.setBackground(R.color.cF1F2F4);
                    deleteActivityItem.setTextSize(10);
                    deleteActivityItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    deleteActivityItem.setWidth(SizeUtils.dp2px(90));
                    swipeRightMenu.addMenuItem(deleteActivityItem);
                }

            }
        };
        binding.recyclerView.setAdapter(null);
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerView.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The row position and the join flag go to the ViewModel, which decides what a tap
                // does.
                viewModel.itemClick(position, isTaskJion);
            }
        });
        binding.recyclerView.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // getAdapterPosition picks the row in the data; getPosition below picks the menu
                // item within the row.
                int viewType = menuBridge.getAdapterPosition();
                // The menu closes before the action runs, so the dialog opens over a closed row.
                menuBridge.closeMenu();
                FileBean.ContentBean fileBeanData = viewModel.adapter.getData().get(viewType);
                // Folder rows use the SimpleDirDialog helpers and other rows the SimpleFileDialog
                // ones; menu positions other than 0 and 1 do nothing.
                if (fileBeanData.docType == FILE_TYPE.DIR.type) {
                    int position = menuBridge.getPosition();
                    switch (position) {
                        case 0: {
                            //外链
                            dirLink(fileBeanData);
                            break;
                        }
                        case 1: {
                            //删除
                            dirDelete(fileBeanData);
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    int position = menuBridge.getPosition();
                    switch (position) {
                        case 0: {
                            //外链
                            fileLink(fileBeanData);
                            break;
                        }
                        case 1: {
                            //删除
                            fileDelete(fileBeanData);
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        });
    }

    public void dirDelete(FileBean.ContentBean fileBeanData) {
        // A one-off dialog object runs the delete check and is not kept in dirDialog; its updateUI
        // reloads the list through lockEvent.
        new SimpleDirDialog<FileViewModel>(viewModel.getOrgId(), viewModel.getOrgName(),
                mProjectId, mProjectName,
                viewModel.getUserId(), viewModel.getUserNameFromLocal(),
                false,
                fileBeanData) {
            @Override
            protected void updateUI() {
                //更新列表
                viewModel.lockEvent.call();
            }
        }.checkDelete(viewModel, requireActivity());
    }

    public void dirLink(FileBean.ContentBean fileBeanData) {
        // Built like dirDelete, but runs the external link check for the folder.
        new SimpleDirDialog<FileViewModel>(viewModel.getOrgId(), viewModel.getOrgName(),
                mProjectId, mProjectName,
                viewModel.getUserId(), viewModel.getUserNameFromLocal(),
                false,
                fileBeanData) {
            @Override
            protected void updateUI() {
                //更新列表
                viewModel.lockEvent.call();
            }
        }.checkFileLink(viewModel, requireActivity());
    }

    /**
     * 编辑文件
     */
    public void fileEdit(FileBean.ContentBean bean) {
        // Asks a one-off file dialog to check whether the file can be edited online; mProjectIsEnd
        // is passed along, and its updateUI reloads the list through lockEvent.
        new SimpleFileDialog<FileViewModel>(viewModel.getOrgId(), viewModel.getOrgName(),
                mProjectId, mProjectName,
                viewModel.getUserId(), viewModel.getUserNameFromLocal(),
                false,
                mProjectIsEnd,
                bean) {
            @Override
            protected FileService.FileBinder binder() {
                return getProjectDetailsActivity().getMyBinder();
            }

            @Override
            protected void updateUI() {
                //更新列表
                viewModel.lockEvent.call();
            }
        }.checkFileCanEditOnLine(requireActivity(), viewModel);
    }

    public void fileLink(FileBean.ContentBean bean) {
        // Creates an external link for the file; binder() and updateUI work as in the dialog
        // opened from fileOperationEvent.
        new SimpleFileDialog<FileViewModel>(viewModel.getOrgId(), viewModel.getOrgName(),
                mProjectId, mProjectName,
                viewModel.getUserId(), viewModel.getUserNameFromLocal(),
                false,
                mProjectIsEnd,
                bean) {
            @Override
            protected FileService.FileBinder binder() {
                return getProjectDetailsActivity().getMyBinder();
            }

            @Override
            protected void updateUI() {
                //更新列表
                viewModel.lockEvent.call();
            }
        }.createFileLink(requireActivity(), viewModel);
    }

    public void fileDelete(FileBean.ContentBean bean) {
        // Runs deleteFileOrPaper on a one-off file dialog, which gets the host's binder the same
        // way.
        new SimpleFileDialog<FileViewModel>(viewModel.getOrgId(), viewModel.getOrgName(),
                mProjectId, mProjectName,
                viewModel.getUserId(), viewModel.getUserNameFromLocal(),
                false,
                mProjectIsEnd,
                bean) {
            @Override
            protected FileService.FileBinder binder() {
                return getProjectDetailsActivity().getMyBinder();
            }

            @Override
            protected void updateUI() {
                //更新列表
                viewModel.lockEvent.call();
            }
        }.deleteFileOrPaper(requireActivity(), viewModel);
    }

    @Override
    public FileViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建FileViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        //使用ViewModelProviders集合Fragment获取FileViewModel
        FileViewModel fileViewModel = ViewModelProviders.of(this, factory).get(FileViewModel.class);
        return fileViewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_file;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    public ProjectDetailsActivity getProjectDetailsActivity() {
        FragmentActivity activity = requireActivity();
        // requireActivity already throws when the fragment is detached; any host other than
        // ProjectDetailsActivity throws IllegalStateException here.
        if (activity instanceof ProjectDetailsActivity) {
            return (ProjectDetailsActivity) activity;
        } else {
            throw new IllegalStateException("getProjectDetailsActivity activity is error");
        }
    }

    /**
     * pv埋点
     * 时长统计
     */
    @Override
    public void onResume() {
        super.onResume();
        // Start and end use the same page name, so each resume and pause pair times one visit to
        // this list.
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_project_desc_file));

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_project_desc_file));

    }
}

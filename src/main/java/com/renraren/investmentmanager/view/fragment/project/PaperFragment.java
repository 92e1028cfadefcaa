/*
 * Lists a project's documents in a swipeable list with pull-to-refresh and paged load-more, all
 * fetched through PaperViewModel. Each reload goes through onRefresh, which resets the page to 0:
 * a pull, onLazyLoad, refPre, or the view model's refreshEvent. Load-more asks for the next page.
 * Swiping a row reveals an external-link item that opens a link dialog. Selecting a file opens a
 * folder dialog whose later activity results are forwarded back to it. If the dialog does not
 * consume a result, a picked chat session opens ChatActivity with the last selected file attached.
 */
package com.renraren.investmentmanager.view.fragment.project;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.ui.dialog.SimpleDirDialog;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.viewmodel.PaperViewModel;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentPaperBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PaperFragment extends XBaseLazyFragment<FragmentPaperBinding, PaperViewModel> implements OnRefreshListener, OnLoadMoreListener {
    private int mProjectId;
    private boolean isTaskJion;
    private boolean mProjectIsEnd;
    /**
     * Last file picked through selectedFile; onActivityResult attaches it to the chat it opens.
     */
    private FileBean.ContentBean mContentBean;
    private String mProjectName;
    /**
     * Page index of the last request. onRefresh resets it to 0, and it is incremented before each
     * load-more request.
     */
    private int page = 0;
    /**
     * Dialog opened for the latest selectedFile, kept so onActivityResult can hand it results. It
     * is cleared once it consumes one.
     */
    private SimpleDirDialog<?> dirDialog;


    /**
     * Builds a link dialog for the given row and runs its link check. When the dialog calls
     * updateUI, refreshEvent fires, and its observer turns that into a pull refresh that reloads
     * from page 0.
     */
    private void dirLink(FileBean.ContentBean contentBean) {
        new SimpleDirDialog<PaperViewModel>(viewModel.getOrgId(), viewModel.getOrgName(),
                mProjectId, mProjectName, viewModel.getUserId(), viewModel.getUserNameFromLocal(), true, contentBean) {
            @Override
            protected void updateUI() {
                viewModel.refreshEvent.call();
            }
        }.checkFileLink(viewModel, requireActivity());
    }

    private void initMenuList() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Rows past the end of the adapter's data get no menu items, so they cannot be
                // swiped open.
                if (position >= viewModel.adapter.getData().size()) return;
                FileBean.ContentBean data = viewModel.adapter.getData().get(position);
                SwipeMenuItem shareItem = new SwipeMenuItem(getContext());
                shareItem.setTextColor(Color.parseColor("#606266"));
                shareItem.setText(ResourceUtils.getStringById(R.string.external_link));
                shareItem.setTextSize(10);
                shareItem.setBackground(R.color.cF1F2F4);
                shareItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                shareItem.setWidth(SizeUtils.dp2px(90));
                shareItem.setImage(R.mipmap.img_file_link);
                // A single item on the right side; its click is handled by the listener set below.
                rightMenu.addMenuItem(shareItem);
            }
        };
        // Detaches any adapter before the creator and click listener are set. initData hands the
        // list to viewModel.setAdapter only after this method, so both are in place when the
        // adapter is attached.
        binding.swipeRecyclerView.setAdapter(null);
        binding.swipeRecyclerView.setSwipeMenuCreator(creator);
        binding.swipeRecyclerView.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // The adapter position indexes straight into the adapter's data. The menu is
                // closed before the link dialog opens.
                int position = menuBridge.getAdapterPosition();
                menuBridge.closeMenu();
                FileBean.ContentBean fileBean = viewModel.adapter.getData().get(position);
                dirLink(fileBean);
            }
        });
    }

    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        // With auto load-more, reaching the end of the list fires load-more, but not while the
        // rows do not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        // This fragment receives both callbacks, so every autoRefresh call in it ends up in
        // onRefresh.
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The refresh layout and the swipe menu are configured before the list is handed to the
        // view model.
        initSmartLayout();
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuxiangqing_biaoqiandigao);
        initMenuList();
        viewModel.setAdapter(binding.swipeRecyclerView, isTaskJion, mProjectIsEnd, mProjectName);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle mBundle = getArguments();
        // The project id defaults to 0 when absent, and the flags default to false.
        mProjectId = mBundle.getInt("project_id", 0);
        isTaskJion = mBundle.getBoolean("taske_join_project");
        mProjectIsEnd = mBundle.getBoolean("project_is_end");
        mProjectName = mBundle.getString("project_name");
    }

    @Override
    public PaperViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(PaperViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Refresh and load-more are finished by separate events, so each spinner stops only when
        // the view model sends the matching one.
        viewModel.loadEmptyEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.emptyState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isShow) {
                showStateDateNull(isShow, binding.stateLayout);
            }
        });
        // Lets the view model and the dialogs request a reload. autoRefresh shows the spinner and
        // calls onRefresh.
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                binding.refreshLayout.autoRefresh();
            }
        });
        viewModel.loadFinishedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.errorState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isShow) {
                showStateError(isShow, binding.stateLayout);
            }
        });
        // onActivityResult later relies on the file and the dialog stored here.
        viewModel.selectedFile.observe(this, new Observer<FileBean.ContentBean>() {
            @Override
            public void onChanged(@Nullable FileBean.ContentBean contentBean) {
                mContentBean = contentBean;
                dirDialog = new SimpleDirDialog<PaperViewModel>(viewModel.getOrgId(), viewModel.getOrgName(), mProjectId
                        , mProjectName, viewModel.getUserId(), viewModel.getUserNameFromLocal(), true, contentBean) {
                    @Override
                    protected void updateUI() {
                        viewModel.refreshEvent.call();
                    }
                }.show(requireActivity(), viewModel);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_paper;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Local copy so the field can be cleared while the dialog's result is still checked. A
        // true return means the dialog handled the result, and nothing else runs.
        SimpleDirDialog<?> dirDialog = this.dirDialog;
        if (dirDialog != null && dirDialog.onActivityResult(requireActivity(), requestCode, resultCode, data)) {
            this.dirDialog = null;
            return;
        }
        // a chat session was picked: open that chat with the selected file attached
        if (resultCode == 1 && requestCode == 2048) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            ChatSessionsBean[] chatSessionsBeans = (ChatSessionsBean[]) bundle.getSerializable("select_session_result");
            // Only the first chosen session is used. Before being passed as session_user_data, the
            // stored file is filled with the org, source and project fields.
            if (chatSessionsBeans != null && chatSessionsBeans.length > 0) {
                Bundle mBundle = new Bundle();
                mBundle.putString("session_id", chatSessionsBeans[0].sessionId);
                mContentBean.orgName = viewModel.getOrgName();
                mContentBean.docSource = 1;
                mContentBean.orgId = viewModel.getOrgId();
                mContentBean.projectName = mProjectName;
                mBundle.putSerializable("session_user_data", mContentBean);
                startActivity(ChatActivity.class, mBundle);
            }
        }
    }

    @Override
    protected void onLazyLoad() {
        // The first visible load goes through the refresh listener, which requests page 0.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pre-increment: after a refresh at page 0, the first load-more asks for page 1 and the
        // next for page 2. false is passed here and true on refresh.
        viewModel.getPagerList(++page, mProjectId, 0, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics page timing is started in onResume and ended here under the same string
        // resource, so each visit is reported as one page view.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_project_desc_paper));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts paging from 0, whatever pages were loaded before.
        page = 0;
        viewModel.getPagerList(page, mProjectId, 0, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_project_desc_paper));
    }

    @Override
    public void refPre() {
        super.refPre();
        // Same reload path as onLazyLoad, through autoRefresh and onRefresh.
        binding.refreshLayout.autoRefresh();
    }
}

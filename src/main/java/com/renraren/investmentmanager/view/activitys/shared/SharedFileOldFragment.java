/*
 * Lists the files behind a shared link in pages using the link-show data, and lets the user select
 * files to save into a project or step into folders. Callers configure an instance through chained
 * setters; title and type are copied into the view model in initViewModel, so they must be set
 * first. The refresh control writes page numbers into integerEvent, and its observer calls
 * getPage, with page 1 treated as a refresh. The finish events stop the matching spinner. Only
 * docType 1 items react to a tap, opening SharedFileFromDocFragment unless a selection is active.
 */
package com.renraren.investmentmanager.view.activitys.shared;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.bean.SharedFileBean;
import com.renraren.investmentmanager.bean.SharedListFilesLinkShowBean;
import com.renraren.investmentmanager.viewmodel.SharedFilesOldViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.SharedFilesOldBindingBase;

public class SharedFileOldFragment extends AbstractFragment<SharedFilesOldBindingBase, SharedFilesOldViewModel> {

    private String sign;
    private SharedFileBean fileBean;
    private String type;
    private String title;

    /**
     * Each setter returns this, so a caller can configure the fragment in a single chained
     * expression before showing it.
     */
    public SharedFileOldFragment setFileBean(SharedFileBean fileBean) {
        this.fileBean = fileBean;
        return this;
    }

    public SharedFileOldFragment setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public SharedFileOldFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public SharedFileOldFragment setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_shared_files_old;
    }

    @Override
    public int initVariableId() {
        return 21;
    }

    @Override
    public SharedFilesOldViewModel initViewModel() {
        // The view model is scoped to this fragment; type and title must already be set through
        // the setters when this runs.
        SharedFilesOldViewModel sharedFilesOldViewModel = ViewModelProviders
                .of(this, RenrarenViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(SharedFilesOldViewModel.class);
        return sharedFilesOldViewModel
                .setType(type).setTitle(title);
    }

    /**
     * Pull-to-refresh resets integerEvent to 1, and load more adds one to its current value.
     */
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        binding.refreshLayout.setDragRate(.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否在列表滚动到底部时自动加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: with integerEvent at 3, load more requests page 4; if it was never set,
            // null counts as 1 and page 2 is requested.
            Integer page = viewModel.integerEvent.getValue();
            if (page == null) {
                page = 1;
            }
            viewModel.integerEvent.setValue(page + 1);
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.integerEvent.setValue(1));
    }

    @Override
    public void initData() {
        super.initData();
        initSmartLayout();
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.e("SharedFileNewFragment  binding.tvOk  ");
                List<Integer> selected = new ArrayList<>();
                // Gathers the ids of the entries marked selected in viewModel.files; with none
                // selected the tap does nothing.
                for (SharedListFilesLinkShowBean.Content content : viewModel.files) {
                    if (content.isSelect) {
                        selected.add(content.id);
                    }
                }
                if (selected.isEmpty()) {
                    return;
                }
                FragmentActivity activity = requireActivity();
                // Saving happens only when the host is a ShareFilesBaseActivity; the document
                // source comes from the nested docOutLink of the link data.
                if (activity instanceof ShareFilesBaseActivity) {
                    SharedListFilesLinkShowBean linkShowBean = viewModel.linkShowBean.get();
                    ((ShareFilesBaseActivity) activity).saveProjectDoc(linkShowBean.docOutLink.docSource,selected);
                }
            }
        });
        viewModel.setAdapter(binding.recyclerView);
        // Posting page 1 starts the first load through the integerEvent observer.
        viewModel.integerEvent.setValue(1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each page number written to integerEvent becomes one getPage call, and page 1 is flagged
        // as a refresh.
        viewModel.integerEvent.observe(this, pageSize -> {
            if (pageSize == null) {
                return;
            }
            viewModel.getPage(fileBean, pageSize, pageSize == 1);
        });

        // A finished refresh only stops the spinner; no automatic preview happens in this list.
        viewModel.loadFinishedEvent.observe(this, unused -> binding.refreshLayout.finishRefresh());
        viewModel.loadMoreFinishedEvent.observe(this, unused -> binding.refreshLayout.finishLoadMore());
        // Empties the root's selectedArr in place when selection mode ends.
        viewModel.exitSelectModeEvent.observe(this, unused -> fileBean.root.selectedArr.clear());
        viewModel.itemClickEvent.observe(this, item -> {
            if (item == null) {
                return;
            }
            // Items of any docType other than 1 are ignored here, and folders are ignored when the
            // root's isIcloud is set.
            if (item.docType == 1) {
                if (!fileBean.root.isIcloud) {
                    // 选择模式下  当前文件夹 直接选择  不进入下层
                    if (viewModel.hasSelection.get()) {
                        return;
                    }
                    // The child list gets the same fileBean, type and title, plus the tapped
                    // folder id and the link's document source.
                    SharedListFilesLinkShowBean linkShowBean = viewModel.linkShowBean.get();
                    SharedFileFromDocFragment sharedFileFromDocFragment = new SharedFileFromDocFragment();
                    sharedFileFromDocFragment.currDocId = item.id;
                    sharedFileFromDocFragment.fileBean = fileBean;
                    sharedFileFromDocFragment.type = type;
                    sharedFileFromDocFragment.currDocSource = linkShowBean.docOutLink.docSource;
                    sharedFileFromDocFragment.title = title;
                    loadFragment(sharedFileFromDocFragment, true);
                    // Fires exitSelectModeEvent, whose observer above empties the root's
                    // selectedArr.
                    viewModel.exitSelectModeEvent.call();
                }
            }
        });
    }

}

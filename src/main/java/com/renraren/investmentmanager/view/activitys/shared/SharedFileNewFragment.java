/*
 * Shows the files behind a shared link as a paged list, lets the user pick files to save into a
 * project, and opens folders or previews documents. The refresh control writes page numbers into
 * the view model's intEvent. The observer on intEvent calls getPage, and the finish events stop
 * the matching spinner. Tapping a folder (docType 1) pushes a SharedFileFromDocFragment carrying
 * this fragment's fileBean, type and title; tapping any other item opens FileDescActivity. The
 * package-private fields are assigned by the creating code, and type and title must be set before
 * initViewModel runs, because they are copied into the view model there.
 */
package com.renraren.investmentmanager.view.activitys.shared;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.bean.SharedFileBean;
import com.renraren.investmentmanager.bean.SharedListFilesAccessExternalLinkBean;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.viewmodel.SharedFilesNewViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.SharedFilesNewBindingBase;

public class SharedFileNewFragment extends AbstractFragment<SharedFilesNewBindingBase, SharedFilesNewViewModel> {

    /**
     * Passed to every page request; its root's isIcloud flag decides whether folders can be
     * opened, and its root's selectedArr is reset when selection mode ends.
     */
    SharedFileBean fileBean;
    /**
     * When this is "preview_file", reflashUI opens the first non-folder item automatically after a
     * refresh finishes.
     */
    String type;
    String title;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_shared_files_new;
    }

    @Override
    public int initVariableId() {
        return 21;
    }

    @Override
    public SharedFilesNewViewModel initViewModel() {
        // The view model is scoped to this fragment, so each instance gets its own; type and title
        // are handed over here and must already hold their values.
        SharedFilesNewViewModel sharedFilesViewModel = ViewModelProviders
                .of(this, RenrarenViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(SharedFilesNewViewModel.class);
        return sharedFilesViewModel.setType(type).setTitle(title);
    }

    /**
     * Maps refresh gestures onto page numbers in intEvent: pull-to-refresh resets it to 1, and
     * load more adds one to the current page.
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
            // Example: after pages 1 and 2, intEvent holds 2 and load more sets 3; if nothing was
            // ever set, null counts as page 1, so page 2 is requested.
            Integer page = viewModel.intEvent.getValue();
            if (page == null) {
                page = 1;
            }
            viewModel.intEvent.setValue(page + 1);
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.intEvent.setValue(1));
    }

    @Override
    public void initData() {
        super.initData();
        initSmartLayout();
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_xitongneiwenjianluodiye_baocunwendang);
                // Collects the ids of the files flagged as selected; with none selected the tap
                // does nothing.
                List<Integer> selected = new ArrayList<>();
                for (SharedListFilesAccessExternalLinkBean.FileBean file : viewModel.fileList) {
                    if (file.isSelect) {
                        selected.add(file.id);
                    }
                }
                if (selected.isEmpty()) {
                    return;
                }
                // Saving happens only when the host is a ShareFilesBaseActivity; the selected ids
                // go along with the current link's docSource.
                FragmentActivity activity = requireActivity();
                if (activity instanceof ShareFilesBaseActivity) {
                    SharedListFilesAccessExternalLinkBean linkInfo = viewModel.linkInfo.get();
                    ((ShareFilesBaseActivity) activity).saveProjectDoc(linkInfo.docSource, selected);
                }
            }
        });
        viewModel.setAdapter(binding.recyclerView);
        // Posting page 1 reaches getPage through the intEvent observer as a refresh.
        viewModel.intEvent.setValue(1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each page number written to intEvent becomes one request; page 1 is passed as a refresh
        // (third argument true), and higher pages as appends.
        viewModel.intEvent.observe(this, pageSize -> {
            if (pageSize == null) {
                return;
            }
            viewModel.getPage(fileBean, pageSize, pageSize == 1);
        });

        // Only a finished refresh, not a load more, gives reflashUI a chance to auto-open a
        // preview.
        viewModel.refreshFinishEvent.observe(this, unused -> {
            binding.refreshLayout.finishRefresh();
            reflashUI();
        });
        viewModel.loadMoreFinishEvent.observe(this, unused -> binding.refreshLayout.finishLoadMore());
        viewModel.exitSelectModeEvent.observe(this, unused -> fileBean.root.selectedArr = null);
        viewModel.fileClickEvent.observe(this, fileBean -> {
            if (fileBean == null) {
                return;
            }
            // A docType 1 item opens a nested list unless the root's isIcloud is set, in which
            // case the tap is ignored; every other item is previewed.
            if (fileBean.docType == 1) {
                if (!this.fileBean.root.isIcloud) {
                    SharedListFilesAccessExternalLinkBean linkInfo = viewModel.linkInfo.get();
                    SharedFileFromDocFragment sharedFileFromDocFragment = new SharedFileFromDocFragment();
                    sharedFileFromDocFragment.fileBean = this.fileBean;
                    sharedFileFromDocFragment.currDocId = fileBean.id;
                    sharedFileFromDocFragment.currDocSource = linkInfo.docSource;
                    sharedFileFromDocFragment.title = title;
                    sharedFileFromDocFragment.type = type;
                    loadFragment(sharedFileFromDocFragment, true);
                    // Fires exitSelectModeEvent, whose observer above resets the root's
                    // selectedArr.
                    viewModel.exitSelectModeEvent.call();
                }
            } else {
                previewFile(fileBean);
            }
        });
    }

    /**
     * Packs the item and link details into a bundle for FileDescActivity, then logs the preview;
     * it returns without doing anything while linkInfo is null.
     */
    public void previewFile(SharedListFilesAccessExternalLinkBean.FileBean fileBean) {
        SharedListFilesAccessExternalLinkBean linkInfo = viewModel.linkInfo.get();
        if (linkInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("DOCTYPE", fileBean.type);
        bundle.putString("file_doc_id", fileBean.docId);
        bundle.putString("rfs_id", fileBean.rfsId);
        bundle.putString("USER_TOKEN", "");
        bundle.putInt("USER_ID", linkInfo.userId);
        bundle.putString("file_name", fileBean.docName);
        // docSize is a decimal string parsed to a long; a non-numeric value throws
        // NumberFormatException before the activity starts.
        bundle.putLong("file_size", Long.parseLong(fileBean.docSize));
        bundle.putInt("file_source", linkInfo.docSource);
        bundle.putSerializable("file_location", FileLocation.SHARED);
        bundle.putSerializable("file_desc", FileUtils.createFileContent(
                fileBean.docName,
                fileBean.docId,
                fileBean.rfsId,
                Long.parseLong(fileBean.docSize)));
        bundle.putString("project_name", linkInfo.projectName);
        bundle.putInt("project_id", linkInfo.projectId);
        bundle.putInt("org_id", linkInfo.orgId);
        bundle.putBoolean("project_is_end", false);
        bundle.putString("title", fileBean.docName);
        startActivity(FileDescActivity.class, bundle);
        OperationLogHelper.addLinkFilePreLog(linkInfo, fileBean);
    }

    /**
     * Makes the automatic preview start at most once per fragment instance.
     */
    private boolean isInit = false;

    /**
     * Runs after each refresh but acts only in "preview_file" mode and only until a preview has
     * started.
     */
    public void reflashUI() {
        if (!"preview_file".equals(type)) {
            return;
        }
        if (isInit) {
            return;
        }
        // Posted to the root view so the check runs after the current callback returns rather than
        // inside it.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (viewModel.fileList.isEmpty()) {
                    return;
                }
                SharedListFilesAccessExternalLinkBean.FileBean fileBean = viewModel.fileList.get(0);
                if (fileBean == null) {
                    return;
                }
                // A folder in first place is not previewed and isInit stays false, so the next
                // refresh tries again.
                if (fileBean.docType == 1) {
                    return;
                }
                isInit = true;
                previewFile(fileBean);
            }
        });
    }

}

/*
 * Shows one level of a shared document tree, paged and selectable, built from the share held in
 * fileBean. Refresh and load-more write into pageEvent, whose observer calls getPage with the
 * share, folder id, link data, doc source and page, and the finish events stop the spinners.
 * Tapping a folder pushes a child instance that shares the same fileBean and then clears the
 * selection; tapping a file opens FileDescActivity. When type is "preview_file", a finished
 * refresh previews the first item once if it is a file, and since child folders are created
 * without type this happens only in the instance built by the activity.
 */
package com.renraren.investmentmanager.view.activitys.shared;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.bean.SharedFileBean;
import com.renraren.investmentmanager.bean.SharedFileFromDocBean;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.viewmodel.SharedFilesFromDocViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.SharedFilesFromDocBinding;

public class SharedFileFromDocFragment extends AbstractFragment<SharedFilesFromDocBinding, SharedFilesFromDocViewModel> {
    /**
     * The same object is shared by this fragment and every child folder fragment it creates, and
     * exitSelectEvent clears its root.selectedArr.
     */
    SharedFileBean fileBean;

    int currDocId;

    int currDocSource;

    String type;

    /**
     * Makes the auto-preview fire at most once per instance; it is set only when a file is
     * actually previewed.
     */
    private boolean isInit = false;

    /**
     * True only for the instance the activity creates; it reaches the view model through setRoot.
     */
    public boolean isRoot = false;

    String title;

    private void initSmartLayout() {
        //刷新
        binding.refreshLayout.setEnableRefresh(true);
        //加载
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        //是否启用列表惯性滑动到底部时自动加载更多
        binding.refreshLayout.setEnableAutoLoadMore(true);
        //是否启用越界回弹
        binding.refreshLayout.setEnableOverScrollBounce(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);


        binding.refreshLayout.setOnLoadMoreListener(v -> {
            // The next page follows the last requested one, starting from 1 when none is set.
            Integer currPage = viewModel.pageEvent.getValue();
            if (currPage == null) currPage = 1;
            viewModel.pageEvent.setValue(currPage + 1);
        });

        binding.refreshLayout.setOnRefreshListener(v -> {
            viewModel.pageEvent.setValue(1);
        });

    }

    @Override
    public void initData() {
        super.initData();
        initSmartLayout();
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("SharedFileNewFragment  binding.tvOk  ");
                List<Integer> idLists = new ArrayList<>();
                // Only items flagged isSelect are sent; with none selected the tap does nothing.
                for (SharedFileFromDocBean.FileBean file : viewModel.fileList) {
                    if (file.isSelect) idLists.add(file.id);
                }

                if (idLists.isEmpty()) return;
                FragmentActivity activity = requireActivity();
                if (activity instanceof ShareFilesBaseActivity) {
                    ((ShareFilesBaseActivity) activity).saveProjectDoc(currDocSource, idLists);
                }
            }
        });
        viewModel.setAdapter(binding.recyclerView);
        // Starts the first load; LiveData hands this value to the pageEvent observer when that
        // observer becomes active.
        viewModel.pageEvent.setValue(1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.backEvent.observe(this, unused -> requireActivity().onBackPressed());

        viewModel.pageEvent.observe(this, currPage -> {
            if (currPage == null) return;
            // Needs fileBean to be set before any page event is delivered; the link data comes
            // from the share, not from the current folder.
            viewModel.getPage(fileBean, currDocId, fileBean.linkData, currDocSource, currPage, currPage == 1);
        });
        viewModel.refreshFinishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                binding.refreshLayout.finishRefresh();
                // Each finished refresh lets reflashUI check whether to auto-preview the first
                // item.
                reflashUI();
            }
        });
        viewModel.loadMoreFinishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.exitSelectEvent.observe(this, unused -> {
            // Leaving selection mode drops the selected list stored on the shared root.
            fileBean.root.selectedArr = null;
        });

        viewModel.fileClickEvent.observe(this, file -> {
            if (file == null) return;
            // docType 1 is a folder, anything else is previewed
            if (file.docType == 1) {
                SharedFileFromDocFragment fragment = new SharedFileFromDocFragment();
                fragment.currDocId = file.id;
                fragment.currDocSource = currDocSource;
                fragment.title = title;
                fragment.fileBean = fileBean;
                loadFragment(fragment, true);
                // Runs after pushing the child, so the shared root no longer carries this level's
                // selection.
                viewModel.exitSelectEvent.call();
            } else {
                previewFile(file);
            }
        });
    }

    /**
     * Builds the extras FileDescActivity reads: ids, name, size and type come from the item,
     * source and org come from the share root, the location is fixed to SHARED, and the user and
     * project-name fields are empty.
     */
    public void previewFile(SharedFileFromDocBean.FileBean file) {

        Bundle bundle = new Bundle();
        bundle.putString("DOCTYPE", file.type);
        bundle.putString("file_doc_id", String.valueOf(file.docId));
        bundle.putString("rfs_id", file.rfsId);
        bundle.putString("USER_TOKEN", "");
        bundle.putInt("USER_ID", 0);
        bundle.putString("file_name", file.docName);
        bundle.putLong("file_size", file.docSize);
        bundle.putInt("file_source", fileBean.root.docSource);
        bundle.putSerializable("file_location", FileLocation.SHARED);
        bundle.putSerializable("file_desc", FileUtils.createFileContent(file.docName, String.valueOf(file.docId), file.rfsId, (long) file.docSize));
        bundle.putString("project_name", "");
        bundle.putInt("project_id", file.projectId);
        bundle.putInt("org_id", fileBean.root.docInfo.orgId);
        bundle.putBoolean("project_is_end", false);
        bundle.putString("title", file.docName);
        startActivity(FileDescActivity.class, bundle);
    }


    public void reflashUI() {
        // Opens the first file once when launched to preview a file
        if ("preview_file".equals(type) && !isInit) {
            // Posting defers the check to a later turn of the UI thread. If the list is empty or
            // the first item is a folder, isInit stays false and the next refresh tries again.
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    if (viewModel.fileList.isEmpty()) return;
                    SharedFileFromDocBean.FileBean file = viewModel.fileList.get(0);
                    if (file == null) return;
                    if (file.docType == 1) return;
                    isInit = true;
                    previewFile(file);
                }
            });
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_shared_files_from_doc;
    }

    @Override
    public int initVariableId() {
        return 21;
    }

    @Override
    public SharedFilesFromDocViewModel initViewModel() {
        // The view model receives the title and root flag as they are when it is created, so both
        // must be set before the fragment starts.
        return ViewModelProviders.of(this,
                RenrarenViewModelFactory.getInstance(requireActivity().getApplication())).get(SharedFilesFromDocViewModel.class)
                .setTitle(title)
                .setRoot(isRoot);
    }
}

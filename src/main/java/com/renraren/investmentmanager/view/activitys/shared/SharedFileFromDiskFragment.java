/*
 * Shows a paged, selectable list of one disk folder, currDocId. Refresh and load-more only write a
 * page number into the view model's pageChangedEvent; the observer on that event fetches the page,
 * and the view model's finish events stop the matching spinner. Tapping a folder pushes a new
 * instance of this fragment for that child onto the back stack, unless all items are selected. The
 * OK button collects the selected ids and hands them, with the doc source, to the host activity's
 * saveProjectDoc.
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
import com.renraren.investmentmanager.bean.SharedFileFromDocBean;
import com.renraren.investmentmanager.viewmodel.SharedFilesFromDiskViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.SharedFilesFromDiskBinding;

public class SharedFileFromDiskFragment extends AbstractFragment<SharedFilesFromDiskBinding, SharedFilesFromDiskViewModel> {

    /**
     * Set by the creator before the fragment is shown; this is the folder whose contents are
     * paged.
     */
    int currDocId;

    /**
     * Passed on unchanged to saveProjectDoc and to child folder fragments.
     */
    int currDocSource;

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

        // Asks for the page after the last requested one, starting from 1 if none is set; for
        // example, after page 2 it requests page 3, and the observer does the actual fetch.
        binding.refreshLayout.setOnLoadMoreListener(v -> {
            Integer currPage = viewModel.pageChangedEvent.getValue();
            if (currPage == null) currPage = 1;
            viewModel.pageChangedEvent.setValue(currPage + 1);
        });

        // Refresh goes back to page 1, which the observer fetches with the first-page flag set.
        binding.refreshLayout.setOnRefreshListener(v -> {
            viewModel.pageChangedEvent.setValue(1);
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
                // Only items flagged isSelect in the view model's current list are sent, and with
                // none selected the tap does nothing.
                List<Integer> idLists = new ArrayList<>();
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
        // LiveData delivers its current value to an observer when that observer becomes active, so
        // page 1 is fetched even if the observer is registered after this line.
        viewModel.pageChangedEvent.setValue(1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.backEvent.observe(this, unused -> requireActivity().onBackPressed());

        viewModel.pageChangedEvent.observe(this, currPage -> {
            if (currPage == null) return;
            // The third argument is true only for page 1.
            viewModel.getPage(currDocId, currPage, currPage == 1);
        });
        viewModel.refreshFinishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.loadMoreFinishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.itemClickEvent.observe(this, file -> {
            if (file == null) return;
            // docType 1 is a folder
            if (file.docType == 1) {

                // While all items are selected, folder taps do not navigate.
                if (viewModel.allSelected.get()) {
                    return;
                }

                SharedFileFromDiskFragment fragment = new SharedFileFromDiskFragment();
                fragment.currDocId = file.id;
                fragment.currDocSource = currDocSource;
                fragment.title = title;
                loadFragment(fragment, true);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_shared_files_from_disk;
    }

    @Override
    public int initVariableId() {
        return 21;
    }

    @Override
    public SharedFilesFromDiskViewModel initViewModel() {
        // The view model receives the title field's value at the moment it is created.
        return ViewModelProviders.of(this,
                RenrarenViewModelFactory.getInstance(requireActivity().getApplication())).get(SharedFilesFromDiskViewModel.class).setTitle(title);
    }
}

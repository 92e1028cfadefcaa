/*
 * Lists the history log of one file or folder, with pull-to-refresh and paging. initParam copies
 * the doc id, source, name and type out of the intent extras. initData binds the RecyclerView
 * adapter, configures the refresh layout, shows the file name and picks the header icon. Refresh
 * and load-more callbacks call viewModel.getPaperLog with a page counter held here. The view model
 * answers through refreshEvent, loadMoreEvent and emptyEvent, which initViewObservable routes to
 * observers that hold this activity.
 */
package com.renraren.investmentmanager.view.activitys.file;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.FileTypeUtils;
import com.renraren.investmentmanager.viewmodel.PaperLogListViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.PaperLogListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PaperLogListActivity extends XBaseActivity<PaperLogListBinding, PaperLogListViewModel>
        implements OnLoadMoreListener, OnRefreshListener {
    private String mDocId;
    private String mFileName;
    private int mFileSource;
    private String mFileType;
    /**
     * One-based page of the most recent request; only onRefresh and onLoadMore change it.
     */
    private int page = 1;
    private Bundle mBundle;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_paper_log_list;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    public void initParam() {
        super.initParam();
        mBundle = getIntent().getExtras();
        // These reads need the intent to carry extras. Bundle.getInt yields 0 for a missing
        // file_source, which the icon logic treats as a file.
        mDocId = mBundle.getString("file_doc_id");
        mFileSource = mBundle.getInt("file_source");
        mFileName = mBundle.getString("file_name");
        mFileType = mBundle.getString("file_type");
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is attached before initSmartLayout runs, because its autoRefresh starts the
        // first load.
        viewModel.setAdapter(binding.recyclerView);
        initSmartLayout();

        // docIdField is given the display file name taken from the extras.
        viewModel.docIdField.set(mFileName);
        if (mFileSource == 1) {
            binding.fileIcon.setImageResource(R.mipmap.img_foldertype);
        } else {
            String resourceTypeName = FileTypeUtils.getResourceTypeName(mFileType);
            int resourceByFileType = FileTypeUtils.FileIconMap.getResourceByFileType(resourceTypeName);
            // Types without a dedicated icon are fetched as images from the download endpoint,
            // built from the stored base address and mDocId. Placeholder, error and fallback all
            // show the message icon.
            if (resourceByFileType == R.mipmap.img_message) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.centerCrop()
                        .placeholder(R.mipmap.img_message)
                        .error(R.mipmap.img_message)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fallback(R.mipmap.img_message);

                Glide.with(this)
                        .load(String.format(com.blankj.utilcode.util.SPUtils.getInstance("RD_SP_NAME").getString("base_url_config", "http://files.example/") + "app/rfs/download/%s", mDocId))
                        .apply(requestOptions)
                        .into(binding.fileIcon);
            }else{
                binding.fileIcon.setImageResource(resourceByFileType);
            }
        }
    }

    @Override
    public PaperLogListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(PaperLogListViewModel.class);
    }


    private void initSmartLayout() {

        binding.refreshLayout.setEnableRefresh(true);           //是否启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(true);          //是否启用上拉加载功能
        binding.refreshLayout.setDragRate(0.5f);                          //显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);                    //回弹动画时长（毫秒）
        binding.refreshLayout.setEnableAutoLoadMore(true);                //是否启用列表惯性滑动到底部时自动加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true);             //是否启用越界回弹
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);   //是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableOverScrollDrag(false);               //是否启用越界拖动（仿苹果效果）

        // Listeners are registered before autoRefresh so that the automatic first refresh reaches
        // onRefresh and loads page 1.
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.autoRefresh();    //第一次进入触发自动刷新
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1 and passes true, where onLoadMore passes false, so
        // the view model can tell the two kinds of request apart.
        page = 1;
        viewModel.getPaperLog(page, mDocId, true, mFileSource);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter advances before the request. Starting from page 1, two load-mores ask for
        // pages 2 and 3, and a later refresh resets it however far paging went.
        page += 1;
        viewModel.getPaperLog(page, mDocId, false, mFileSource);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each observer is tied to this activity's lifecycle, so events stop being delivered once
        // the activity is destroyed.
        viewModel.refreshEvent.observe(this, new PaperLogTotalObserver(this));
        viewModel.loadMoreEvent.observe(this, new PaperLogPageObserver(this));
        viewModel.emptyEvent.observe(this, new PaperLogErrorObserver(this));
    }
}

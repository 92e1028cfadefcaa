/*
 * Lets the user browse a project's folder tree one level at a time and pick a target folder, then
 * returns that folder to the host SelectProjectActivity as its result. Each instance shows the
 * children of one parent folder, reading the project and parent from its arguments and loading
 * pages through SelectDirFragmentViewModel as the refresh layout asks for them. Tapping an
 * unselected folder pushes a new instance for that folder onto the back stack, while selecting one
 * enables the confirm button. Confirming, or picking a folder through the search screen, runs a
 * termination check, a permission check and a path lookup before the activity finishes with the
 * result.
 */
package com.renraren.investmentmanager.view.fragment.select;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.bean.FastPathBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.SelectDirPathBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BundleUtil;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.search.SearchDataRegistry;
import com.renraren.investmentmanager.view.activitys.file.EmptyDirActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchSelectDirActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectProjectActivity;
import com.renraren.investmentmanager.viewmodel.SelectDirFragmentViewModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentSelectDirBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;

public class SelectDirFragment extends XBaseFragment<FragmentSelectDirBinding, SelectDirFragmentViewModel> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Zero until arguments are read; initParam rejects a missing value (-1), and onDestroy treats
     * 0 as the root level.
     */
    private int mParentId = 0;
    private String mParentName;

    private int mProjectId;
    private String mProjectName;
    private boolean mProjectIsEnd;

    /**
     * Zero-based page index: a refresh resets it to 0 and each load-more raises it before
     * requesting, so pages go 0, 1, 2 and so on.
     */
    private int page = 0;
    /**
     * Only read from the arguments and handed on to child levels; it plays no other part here.
     */
    private int quickPathShow;
    /**
     * Id of a folder to find and highlight once the list loads; -1 means nothing is being looked
     * for.
     */
    private int mDocId;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_select_dir;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public SelectDirFragmentViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(SelectDirFragmentViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        initSmartLayout();

        // Callers can set the confirm button's label through AppManager; otherwise it falls back
        // to the upload string.
        String stringById = AppManager.getInstance().get("SURE_NAME", ResourceUtils.getStringById(R.string.upload));

        binding.sureButton.setText(stringById);

        viewModel.setAdapter(binding.recyclerView);
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing bundle, project_id or parent_id finishes the host activity, because this level
        // cannot load anything without them.
        try {
            Bundle arguments = getArguments();
            if (arguments == null) {
                throw new Exception("getArguments() == null");
            }
            quickPathShow = arguments.getInt("QUICK_PATH_ALWAYS_USE", -1);
            mProjectId = arguments.getInt("project_id", -1);
            if (mProjectId == -1) {
                throw new Exception("mProjectId == -1");
            }
            mProjectName = arguments.getString("project_name");
            mProjectIsEnd = arguments.getBoolean("project_is_end");
            mParentId = arguments.getInt("parent_id", -1);
            if (mParentId == -1) {
                throw new Exception("mParentId == -1");
            }
            // A missing parent name falls back to the project documentation label.
            mParentName = arguments.getString("parent_Name", ResourceUtils.getStringById(R.string.project_documentation));
            // Optional; when present, checkCurrentSelect keeps paging until this folder is on
            // screen.
            mDocId = arguments.getInt("file_doc_id", -1);
        } catch (Exception e) {
            requireActivity().finish();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // An empty page ends the search for mDocId, so checkCurrentSelect stops asking for more
        // pages.
        viewModel.emptyListEvent.observe(this, aVoid -> mDocId = -1);
        // After every refresh or load-more, retry locating mDocId in the rows loaded so far.
        viewModel.finishRefreshEvent.observe(this, aVoid -> {
            binding.smartLayout.finishRefresh();
            checkCurrentSelect();
        });
        viewModel.finishLoadMoreEvent.observe(this, aVoid -> {
            binding.smartLayout.finishLoadMore();
            checkCurrentSelect();
        });
        viewModel.itemClickEvent.observe(this, contentBean -> {
            // Tapping the folder that is already selected does not open it; any other folder opens
            // as a new level.
            if (contentBean.isSelect) {
                return;
            }
            startDirFragment(contentBean.id, contentBean.docName, contentBean.auditProjectId);
        });
        viewModel.selectEvent.observe(this, contentBean -> {
            // The confirm button is enabled only while a selected folder exists; null or an
            // unselected item clears the path text and shows the disabled style.
            if (contentBean == null || !contentBean.isSelect) {
                viewModel.pathText.set("");
                binding.sureButton.setBackgroundResource(R.drawable.shape_con8_7f0080ff);
                binding.sureButton.setEnabled(false);
            } else {
                viewModel.pathText.set(contentBean.docName);
                binding.sureButton.setBackgroundResource(R.drawable.shape_con8_0080ff);
                binding.sureButton.setEnabled(true);
            }
        });

        // Clicks within one second of an accepted click are dropped, so a double tap cannot start
        // the upload flow twice; the current selection is read at click time and may be null,
        // which onSure ignores.
        viewModel.addSubscribe(
                RxView.clicks(binding.sureButton)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onSure(viewModel.selectEvent.getValue());
                            }
                        })
        );
    }

    @Override
    public void refPre() {
        super.refPre();
        binding.smartLayout.autoRefresh();
    }

    /**
     * Forms a loop with onLoadMore: if setHighLight finds no row for mDocId it asks for the next
     * page, and that page's finishLoadMoreEvent calls back here. For example, with the target on
     * the third page, page 0 misses, pages 1 and 2 load, the row is found at, say, 45, the list
     * scrolls there and mDocId resets to -1. An empty page stops the loop through emptyListEvent.
     */
    public void checkCurrentSelect() {
        if (mDocId == -1) {
            return;
        }
        int itemPosition = viewModel.setHighLight(mDocId);
        LogUtils.e("checkCurrentSelect", mDocId, itemPosition);
        if (itemPosition == -1) {
            onLoadMore(binding.smartLayout);
        } else {
            mDocId = -1;
            binding.recyclerView.scrollToPosition(itemPosition);
        }
    }

    /**
     * Creating a folder is blocked for a terminated project; otherwise, after the async
     * create-permission check passes, EmptyDirActivity opens for the current project and parent
     * under request code 5061.
     */
    public void create(SelectProjectActivity activity, final int orgId, final String orgCode, final int orgUserId) {
        if (isProjectEnd()) {
            viewModel.toast(ResourceUtils.getStringById(R.string.the_current_project_has_been_terminated_and_this_operation_is_not_available));
            return;
        }
        PermissionUtils.checkProjectPermissionFileCreate(viewModel, orgId, getProjectId(), orgUserId, new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("org_id", orgId);
                    bundle.putString("org_name", orgCode);
                    bundle.putInt("USER_ID", orgUserId);
                    // 所属项目
                    bundle.putInt("project_id", getProjectId());
                    bundle.putString("project_name", getProjectName());
                    bundle.putInt("parent_id", getParentId());
                    bundle.putString("parent_Name", getParentName());

                    activity.startActivityForResults(EmptyDirActivity.class, bundle, 5061);
                }
            }
        });
    }

    public int getOrgId() {
        return getProjectActivity().getOrgId();
    }

    public String getOrgName() {
        return getProjectActivity().getOrgName();
    }

    public int getOrgUserId() {
        return getProjectActivity().getOrgUserId();
    }

    public int getParentId() {
        return mParentId;
    }

    public String getParentName() {
        return mParentName;
    }

    /**
     * Every org getter and both list loads go through here, so hosting this fragment in any other
     * activity throws IllegalArgumentException.
     */
    public SelectProjectActivity getProjectActivity() {
        FragmentActivity activity = requireActivity();
        if (activity instanceof SelectProjectActivity) {
            return (SelectProjectActivity) activity;
        } else {
            throw new IllegalArgumentException("get parent activity is error" + activity);
        }
    }

    public int getProjectId() {
        return mProjectId;
    }

    public String getProjectName() {
        return mProjectName;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 5060 is the search screen started in search(); it returns only an int key, and
        // the chosen object is fetched from SearchDataRegistry by that key.
        if (requestCode == 5060 && resultCode == 1) {
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            int retrieveKey = extras.getInt("select_result");
            Object retrieve = SearchDataRegistry.retrieve(retrieveKey);
            // Only a folder item is accepted, and it then goes through the same checks as the
            // confirm button.
            if (retrieve instanceof FileBean.ContentBean) {
                onSure((FileBean.ContentBean) retrieve);
            }
        }
        // Request 5061 is the folder-creation screen; the new folder arrives as a serialized item
        // under dir_info and is handed to the view model.
        if (requestCode == 5061) {
            if (data == null) {
                return;
            }
            FileBean.ContentBean serializableExtra = (FileBean.ContentBean) data.getSerializableExtra("dir_info");
            if (serializableExtra == null) {
                return;
            }
            viewModel.finishCreateDoc(serializableExtra);
        }
    }

    @Override
    public void onDestroy() {
        //销毁选中
        if (getParentId() == 0) {
            SelectDirFragmentViewModel.selectedDir.set(null);
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is raised before the request, so the first load-more asks for page 1.
        page++;
        SelectProjectActivity activity = getProjectActivity();
        viewModel.getDirList(page, mProjectId, getParentId(), false, activity.getOrgUserId(), activity.getOrgId());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // true marks this request as a refresh, not an append.
        page = 0;
        SelectProjectActivity activity = getProjectActivity();
        viewModel.getDirList(page, mProjectId, getParentId(), true, activity.getOrgUserId(), activity.getOrgId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including when a child level is popped and this one comes back
        // into view.
        CallbackUtils.invoke(getProjectActivity(), DeptNavCallback.INSTANCE);
    }

    /**
     * Three gates run in order before anything returns: the item must be non-null, the project
     * must not be terminated, and the async upload-permission check must pass. The folder's path
     * entries are then fetched, and the activity finishes only when the resulting FastPathBean
     * passes check().
     */
    public void onSure(FileBean.ContentBean saveBean) {
        if (saveBean == null) {
            return;
        }
        if (isProjectEnd()) {
            viewModel.toast(ResourceUtils.getStringById(R.string.the_current_project_has_been_terminated_and_this_operation_is_not_available));
            return;
        }
        final SelectProjectActivity activity = getProjectActivity();
        if (activity == null) {
            return;
        }
        PermissionUtils.checkProjectPermissionFileUpload(viewModel, activity.getOrgId(), getProjectId(),
                activity.getOrgUserId(),
                new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            viewModel.selectDirPath(activity.getOrgId(), getProjectId(), activity.getOrgUserId(), saveBean.id, new ActionCallback<List<SelectDirPathBean.Entry>>() {
                                @Override
                                public void call(List<SelectDirPathBean.Entry> entries) {
                                    // The host activity is fetched again because this callback
                                    // runs after the async lookup.
                                    SelectProjectActivity activity = getProjectActivity();
                                    FastPathBean fastPathBean = new FastPathBean(activity.getOrgId(),
                                            activity.getOrgName(),
                                            getProjectId(),
                                            getProjectName(),
                                            entries);
                                    if (fastPathBean.check()) {
                                        // The chosen path is stored as a fast path before the
                                        // result is sent back.
                                        viewModel.saveFastPath(fastPathBean);
                                        Intent intent = new Intent();

                                        intent.putExtra("org_id", activity.getOrgId());
                                        intent.putExtra("org_name", activity.getOrgName());
                                        intent.putExtra("project_id", getProjectId());
                                        intent.putExtra("project_name", getProjectName());
                                        intent.putExtra("org_user_id", activity.getOrgUserId());

                                        // 返回选中的id，名称
                                        intent.putExtra("parent_id", saveBean.id);
                                        intent.putExtra("parent_Name", saveBean.docName);
                                        intent.putExtra("USER_ID", activity.getOrgUserId());
                                        // 保存 Object
                                        intent.putExtra("dir_info", saveBean);

                                        // The result code is taken from the extras that started
                                        // the host activity, so each caller sets the code it
                                        // expects.
                                        activity.setResult(BundleUtil.getResultCode(activity.getIntent().getExtras()), intent);

                                        activity.finish();
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Opens folder search for this project; the choice comes back through onActivityResult with
     * request code 5060.
     */
    public void search(SelectProjectActivity activity, final int orgId, final String orgName, final int orgUserId) {
        Intent intent = new Intent(activity, SearchSelectDirActivity.class);
        intent.putExtra("org_id", orgId);
        intent.putExtra("org_user_id", orgUserId);
        // 所属客户
        intent.putExtra("org_name", orgName);
        // 所属项目
        intent.putExtra("project_id", getProjectId());
        // Passed on so the search screen knows whether the project has ended.
        intent.putExtra("project_is_end", isProjectEnd());

        startActivityForResult(intent, 5060);
    }

    public boolean isProjectEnd() {
        return mProjectIsEnd;
    }

    /**
     * Paging and refresh are wired to this fragment's onLoadMore and onRefresh, so all list
     * loading starts from the layout's callbacks.
     */
    private void initSmartLayout() {
        binding.smartLayout.setEnableRefresh(true);
        binding.smartLayout.setEnableLoadMore(true);
        //设置拖动阻尼
        binding.smartLayout.setDragRate(0.5f);
        //回弹时间
        binding.smartLayout.setReboundDuration(300);
        //开启自动上拉加载
        binding.smartLayout.setEnableAutoLoadMore(true);
        //开启越界回弹
        binding.smartLayout.setEnableOverScrollBounce(true);
        //内容不满一页时不允许上拉加载
        binding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        //关闭越界拖动
        binding.smartLayout.setEnableOverScrollDrag(false);

        binding.smartLayout.setOnLoadMoreListener(this);
        binding.smartLayout.setOnRefreshListener(this);
        //自动刷新
        binding.smartLayout.post(() -> binding.smartLayout.autoRefresh());
    }

    /**
     * 进入下一级目录
     */
    private void startDirFragment(int parentId, String parentName, int auditProjectId) {
        // The child level gets the project data and the tapped folder as its parent but no
        // file_doc_id, so only the level that received one searches for a folder.
        FragmentActivity activity = getProjectActivity();
        Fragment fragment = new SelectDirFragment();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putInt("project_id", getProjectId());
        bundle.putString("project_name", getProjectName());
        bundle.putInt("QUICK_PATH_ALWAYS_USE", quickPathShow);
        bundle.putBoolean("project_is_end", isProjectEnd());
        bundle.putInt("parent_id", parentId);
        bundle.putString("parent_Name", parentName);
        bundle.putInt("audit_project_id", auditProjectId);
        fragment.setArguments(bundle);
        // Replacing the container and adding to the back stack lets the back key return to this
        // level, which then reloads through its own lifecycle. The random suffix makes same-named
        // folders unlikely to share a back stack entry name.
        fragmentManager
                .beginTransaction()
                .replace(R.id.fl_content, fragment)
                .addToBackStack(parentName + "_" + Math.random())
                .commit();
    }

}

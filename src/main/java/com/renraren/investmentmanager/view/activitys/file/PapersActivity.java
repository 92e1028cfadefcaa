/*
 * Shows one project's document and folder list as a pull-to-refresh, paged list with swipe
 * actions, and routes each action to a file or folder dialog. Paging is tracked in `page`: refresh
 * reloads from page 0, and load-more or a failed search for a target document asks the view model
 * for the next page. The activity binds to FileService in initData and unbinds in onDestroy, and
 * hands the binder to file dialogs. View-model events drive the state layout, the refresh layout
 * and the dialogs. Results returned to this activity are offered to the open dialog first, and
 * only then handled here.
 */
package com.renraren.investmentmanager.view.activitys.file;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.FILE_TYPE;
import com.renraren.investmentmanager.ui.dialog.ApiDialog;
import com.renraren.investmentmanager.ui.dialog.SimpleDirDialog;
import com.renraren.investmentmanager.ui.dialog.SimpleFileDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.PapersViewModel;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.ArrayList;

import unnamed.PapersBindingBase;

public class PapersActivity extends BaseFilesActivity<PapersBindingBase, PapersViewModel> {
    /**
     * Index of the last page requested; it is 0 after a refresh and is incremented before each
     * further fetch.
     */
    private int page = 0;

    private boolean isTaskJion;
    private boolean mProjectIsEnd;
    private String mProjectName;
    private ApiDialog dirDialog;
    /**
     * Null until onServiceConnected runs, so a dialog created before the service connects receives
     * a null binder from binder().
     */
    private FileService.FileBinder mMyBinder;
    /**
     * The last row passed through fileOperationEvent; onActivityResult reads it when sending that
     * document to a chat session.
     */
    private FileBean.ContentBean mContentBean;
    /**
     * Document ids from the "file_doc_id" extra; when present and non-empty, they are handed to
     * the view model as the documents to find in the list.
     */
    private ArrayList<Integer> mIdList;

    /**
     * Only captures the binder; a disconnect leaves the stale binder in mMyBinder.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            FileService.FileBinder binder = (FileService.FileBinder) iBinder;
            mMyBinder = binder;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * Builds each row's swipe menu from the row's type and maps taps on menu items to link or
     * delete actions.
     */
    private void initMenuList() {
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int i) {
                // Positions with no matching data row get an empty menu instead of an
                // IndexOutOfBoundsException.
                if (i >= viewModel.adapter.getData().size()) {
                    return;
                }
                FileBean.ContentBean contentBean = viewModel.adapter.getData().get(i);
                // A folder row gets a single item, so menu index 0 is its link action.
                if (contentBean.docType == FILE_TYPE.DIR.type) {
                    SwipeMenuItem mAddItem = new SwipeMenuItem(PapersActivity.this);
                    mAddItem.setTextColor(Color.parseColor("#606266"));
                    mAddItem.setText(ResourceUtils.getStringById(R.string.external_link));
                    mAddItem.setTextSize(10);
                    mAddItem.setBackground(R.color.cF1F2F4);
                    mAddItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    mAddItem.setWidth(SizeUtils.dp2px(90));
                    mAddItem.setImage(R.mipmap.img_file_link);
                    rightMenu.addMenuItem(mAddItem);
                } else {
                    SwipeMenuItem mCopyItem = new SwipeMenuItem(PapersActivity.this);
                    mCopyItem.setTextColor(Color.parseColor("#606266"));
                    mCopyItem.setText(ResourceUtils.getStringById(R.string.external_link));
                    mCopyItem.setBackground(R.color.cF1F2F4);
                    mCopyItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    mCopyItem.setWidth(SizeUtils.dp2px(90));
                    mCopyItem.setImage(R.mipmap.img_file_link);
                    mCopyItem.setTextSize(10);
                    rightMenu.addMenuItem(mCopyItem);
                    SwipeMenuItem mDelItem = new SwipeMenuItem(PapersActivity.this);
                    mDelItem.setTextColor(Color.parseColor("#F53E3E"));
                    mDelItem.setImage(R.mipmap.icon_delete_red);
                    mDelItem.setText(ResourceUtils.getStringById(R.string.delete));
                    mDelItem.setBackground(R.color.cF1F2F4);
                    mDelItem.setTextSize(10);
                    mDelItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    mDelItem.setWidth(SizeUtils.dp2px(90));
                    rightMenu.addMenuItem(mDelItem);
                }
            }
        };

        binding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);

        binding.recyclerView.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge swipeMenuBridge) {
                // getAdapterPosition selects the data row, while getPosition below is the index of
                // the tapped item inside that row's menu.
                int i = swipeMenuBridge.getAdapterPosition();
                swipeMenuBridge.closeMenu();

                FileBean.ContentBean contentBean = viewModel.adapter.getData().get(i);

                // The row type is checked again so that the menu index is read against the same
                // layout the creator built for this row.
                if (contentBean.docType == FILE_TYPE.DIR.type) {
                    switch (swipeMenuBridge.getPosition()) {
                        case 0://链接到
                            dirLink(contentBean);
                            break;

                    }
                } else {
                    switch (swipeMenuBridge.getPosition()) {
                        case 0://链接到
                            fileLink(contentBean);
                            break;

                        case 1://删除
                            fileDelete(contentBean);
                            break;
                    }
                }

            }
        });
    }

    /**
     * Opens the folder dialog in link mode for the given folder; its updateUI is empty, so no
     * reload follows.
     */
    public void dirLink(FileBean.ContentBean contentBean) {
        new SimpleDirDialog<PapersViewModel>(viewModel.getOrgId(), viewModel.getOrgName(), mProjectId, mProjectName, viewModel.getUserId(), viewModel.getUserNameFromLocal(), true, contentBean) {

            @Override
            protected void updateUI() {

            }
        }.checkFileLink(viewModel, this);
    }

    /**
     * Each file dialog gets the service binder through binder() and, through updateUI, fires
     * refreshEvent, which reloads the list after the operation.
     */
    public void fileDelete(FileBean.ContentBean contentBean) {
        new SimpleFileDialog<PapersViewModel>(viewModel.getOrgId(), viewModel.getOrgName(), mProjectId, mProjectName, viewModel.getUserId(), viewModel.getUserNameFromLocal(), true, mProjectIsEnd, contentBean) {

            @Override
            protected FileService.FileBinder binder() {
                return mMyBinder;
            }

            @Override
            protected void updateUI() {
                viewModel.refreshEvent.call();
            }
        }.deleteFileOrPaper(this, viewModel);

    }

    public void fileEdit(FileBean.ContentBean contentBean) {
        new SimpleFileDialog<PapersViewModel>(viewModel.getOrgId(), viewModel.getOrgName(), mProjectId, mProjectName, viewModel.getUserId(), viewModel.getUserNameFromLocal(), true, mProjectIsEnd, contentBean) {

            @Override
            protected FileService.FileBinder binder() {
                return mMyBinder;
            }

            @Override
            protected void updateUI() {
                viewModel.refreshEvent.call();
            }
        }.checkFileCanEditOnLine(this, viewModel);
    }

    /**
     * Same dialog setup as fileDelete, but starts the create-link flow for the file.
     */
    public void fileLink(FileBean.ContentBean contentBean) {
        new SimpleFileDialog<PapersViewModel>(viewModel.getOrgId(), viewModel.getOrgName(), mProjectId, mProjectName, viewModel.getUserId(), viewModel.getUserNameFromLocal(), true, mProjectIsEnd, contentBean) {

            @Override
            protected FileService.FileBinder binder() {
                return mMyBinder;
            }

            @Override
            protected void updateUI() {
                viewModel.refreshEvent.call();
            }
        }.createFileLink(this, viewModel);
    }

    @Override
    public void initData() {
        super.initData();
        // The target ids are set before setProjectId and setAdapter, so they are already in the
        // view model when the list is configured.
        if (mIdList != null && !mIdList.isEmpty()) {
            viewModel.setFindDocId(mIdList);
        }
        viewModel.setProjectId(mProjectId, mProjectIsEnd, mProjectName, mTitle);
        // The swipe creator and click listener are installed on the recycler view before the view
        // model attaches its adapter.
        initMenuList();
        viewModel.setAdapter(binding.recyclerView, isTaskJion, mProjectName);
        initSmartLayout(binding.refreshLayout);

        // BIND_AUTO_CREATE starts the service if needed; the binder arrives asynchronously in
        // mServiceConnection.
        Intent service = new Intent(this, FileService.class);
        bindService(service, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_papers;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public PapersViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(PapersViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Missing int or boolean extras come back as 0 or false; getExtras() itself must be
        // non-null.
        Bundle extras = getIntent().getExtras();
        mProjectId = extras.getInt("project_id");
        mParentId = extras.getInt("parent_id");
        mTitle = extras.getString("project_title");
        auditProjectId = extras.getString("audit_project_id");
        isTaskJion = extras.getBoolean("taske_join_project");
        mProjectIsEnd = extras.getBoolean("project_is_end");
        mProjectName = extras.getString("project_name");
        // If reading or casting this extra fails, the error is printed and mIdList stays null, so
        // initData skips the document search.
        try {
            mIdList = (ArrayList<Integer>) extras.getSerializable("file_doc_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // These three flags switch the shared state layout between its empty, error and loading
        // views.
        viewModel.emptyState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isShow) {
                showStateDateNull(isShow, binding.stateLayout);
            }
        });
        viewModel.errorState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isShow) {
                showStateError(isShow, binding.stateLayout);
            }
        });
        viewModel.loadingState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isShow) {
                showNoPreState(isShow, binding.stateLayout);
            }
        });
        // Stops only the refresh animation, for a load that came back with no data.
        viewModel.loadEmptyEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishRefresh();
            }
        });
        // Dialogs fire this after an operation; autoRefresh restarts the refresh animation on the
        // layout and its refresh listener.
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.autoRefresh();
            }
        });
        viewModel.loadFinishedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        // Null events are ignored; the dialog type depends on whether the row is a folder, and the
        // dialog is kept in dirDialog so that onActivityResult can forward results to it.
        viewModel.fileOperationEvent.observe(this, new Observer<FileBean.ContentBean>() {
            @Override
            public void onChanged(@Nullable FileBean.ContentBean contentBean) {
                if (contentBean == null) {
                    return;
                }
                mContentBean = contentBean;
                if (mContentBean.docType == FILE_TYPE.DIR.type) {
                    dirDialog = new SimpleDirDialog<PapersViewModel>(viewModel.getOrgId(), viewModel.getOrgName(), mProjectId, mProjectName, viewModel.getUserId(), viewModel.getUserNameFromLocal(), true, contentBean) {

                        @Override
                        protected void updateUI() {
                            viewModel.refreshEvent.call();
                        }
                    }.show(PapersActivity.this, viewModel);
                } else {
                    dirDialog = new SimpleFileDialog<PapersViewModel>(viewModel.getOrgId(), viewModel.getOrgName(), mProjectId, mProjectName, viewModel.getUserId(), viewModel.getUserNameFromLocal(), true, mProjectIsEnd, contentBean) {

                        @Override
                        protected FileService.FileBinder binder() {
                            return mMyBinder;
                        }

                        @Override
                        protected void updateUI() {
                            viewModel.refreshEvent.call();
                        }
                    }.show(PapersActivity.this, viewModel);
                }
            }
        });
        // Scrolls to the row and redraws it by notifying the adapter that this single item
        // changed.
        viewModel.scrollToPositionEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer i) {
                binding.recyclerView.scrollToPosition(i);
                viewModel.adapter.notifyItemChanged(i);
            }
        });
        // The sought document was not in the loaded pages, so the next page is fetched without a
        // reset; this repeats until the view model stops sending the event.
        viewModel.findFileNotFoundEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                page++;
                viewModel.getPagersList(page, mProjectId, mParentId, false);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The open dialog handles the result first; once it consumes it, the reference is dropped
        // and nothing else runs.
        if (dirDialog != null && dirDialog.onActivityResult(this, requestCode, resultCode, data)) {
            dirDialog = null;
            return;
        }
        // A chat session picked after a forward request: only resultCode 1 with requestCode 2048
        // is handled, and any other result is ignored.
        if (resultCode == 1) {
            switch (requestCode) {
                case 2048:
                    if (data == null) {
                        return;
                    }
                    Bundle extras = data.getExtras();
                    if (extras == null) {
                        return;
                    }
                    ChatSessionsBean[] result = (ChatSessionsBean[]) extras.getSerializable("select_session_result");
                    // Only the first selected session is used, even when several are returned.
                    if (result != null && result.length > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("session_id", result[0].sessionId);
                        // Adds the organisation, project and docSource value to the stored row
                        // before it is passed to ChatActivity.
                        mContentBean.orgName = viewModel.getOrgName();
                        mContentBean.docSource = 1;
                        mContentBean.orgId = viewModel.getOrgId();
                        mContentBean.projectName = mProjectName;
                        bundle.putSerializable("session_user_data", mContentBean);
                        startActivity(ChatActivity.class, bundle);
                    }
                    break;


            }
        }
    }

    @Override
    protected void onDestroy() {

        // Unbinds before the base class's teardown; this matches the bindService call in initData.
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    @Override
    protected void onLoadMore() {
        // Advances to the next page and appends it, because the last argument is false.
        page = page + 1;
        viewModel.getPagersList(page, mProjectId, mParentId, false);
    }

    @Override
    protected void onRefresh() {
        // Resets to page 0 and passes true to getPagersList, unlike the load-more path, which
        // passes false.
        page = 0;
        viewModel.getPagersList(page, mProjectId, mParentId, true);
    }

    @Override
    public void refData() {
        binding.refreshLayout.autoRefresh();
    }
}

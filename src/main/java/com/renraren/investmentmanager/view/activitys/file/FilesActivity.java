/*
 * Shows one folder level of a project's documents as a paged, pull-to-refresh list in which each
 * row swipes open a link action and a delete action. initParam reads the project, parent folder
 * and flags from the launch extras. initData then hands them to the view model, builds the swipe
 * menu, attaches the adapter and binds the file service, whose binder later goes to the file
 * dialogs. Folder rows are handled by SimpleDirDialog and other rows by SimpleFileDialog, and each
 * dialog's updateUI fires the view model's createSuccessEvent. Refresh, load-more and the
 * file-not-found event share one page counter, and activity results go to the last dialog opened
 * by showFileOperation or showMoreDialog.
 */
package com.renraren.investmentmanager.view.activitys.file;

import android.content.ComponentName;
import android.content.Context;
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
import com.renraren.investmentmanager.enums.FILE_TYPE;
import com.renraren.investmentmanager.ui.dialog.ApiDialog;
import com.renraren.investmentmanager.ui.dialog.SimpleDirDialog;
import com.renraren.investmentmanager.ui.dialog.SimpleFileDialog;
import com.renraren.investmentmanager.ui.dialog.SimpleMoreDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.FileViewModel;
import com.renraren.investmentmanager.viewmodel.FilesViewModel;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.ArrayList;

import unnamed.ActivityFilesBinding;
import unnamed.MarkerAnnotation;

/**
 * Description:文件列表
 */
public class FilesActivity extends BaseFilesActivity<ActivityFilesBinding, FilesViewModel> {
    /**
     * Holds the dialog opened by showFileOperation or showMoreDialog so onActivityResult can
     * forward results to it; the link, delete and edit actions never set it.
     */
    private ApiDialog dirDialog;
    /**
     * Zero-based index of the last page requested; refresh sets it to 0, and load-more and the
     * file-not-found event add one before each request.
     */
    private int page = 0;
    private boolean mProjectIsEnd;
    private String mProjectName;
    private boolean isTaskJion;
    /**
     * File source value from the launch extras, passed on to the view model's initMoreMenu.
     */
    private int mDocSource;
    /**
     * Document ids from the launch extras; stays null when the extra is absent or reading it
     * throws.
     */
    private ArrayList<Integer> mIdList;
    /**
     * Binder of the bound file service; it is null until onServiceConnected runs, so a file dialog
     * used before then gets null from binder().
     */
    private FileService.FileBinder mMyBinder;
    @Override
    public void initData() {
        super.initData();
        // The id list goes to the view model only when it holds at least one id; a null or empty
        // list leaves the view model's filter untouched.
        if (mIdList != null && !mIdList.isEmpty()) {
            viewModel.setFindDocId(mIdList);
        }
        viewModel.setProjectId(mProjectId, mProjectIsEnd, mProjectName, mTitle);
        viewModel.initMoreMenu(mDocSource);
        // The swipe menu creator and click listener are installed on the list before the adapter
        // is attached on the next line.
        initMenuList();
        viewModel.setAdapter(binding.fileList);
        initSmartLayout(binding.refreshLayout);
        // BIND_AUTO_CREATE creates the service if it is not running; the matching unbind is in
        // onDestroy.
        Intent intent = new Intent(this, FileService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private void initMenuList() {
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            // Called for each row to build its menus. Rows at or past the adapter's data size get
            // no items. Only the right-hand menu is filled, with the link item added first (index
            // 0) and delete second (index 1), and the click listener below depends on that order.
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
                //取到 item，确定取什么类型的菜单
                if (position >= viewModel.fileAdapter.getData().size() ) {
                    return;
                }
                // Folder and file rows get the same two items. Only the click handling differs:
                // folders go to SimpleDirDialog and files go to SimpleFileDialog.
                if (viewModel.fileAdapter.getData().get(position).docType == FILE_TYPE.DIR.type) {
                    SwipeMenuItem linkItem = new SwipeMenuItem(FilesActivity.this);
                    linkItem.setTextColor(Color.parseColor("#606266"));
                    linkItem.setText(ResourceUtils.getStringById(R.string.external_link));
                    linkItem.setTextSize(10);
                    linkItem.setBackground(R.color.cF1F2F4);
                    linkItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);//菜单里面 item的高度 必须设置
                    linkItem.setWidth(SizeUtils.dp2px( 90));//菜单里面 item的宽度 必须设置
                    linkItem.setImage(R.mipmap.img_file_link);


                    swipeRightMenu.addMenuItem(linkItem);
                    SwipeMenuItem deleteItem = new SwipeMenuItem(FilesActivity.this);
                    deleteItem.setTextColor(Color.parseColor("#F53E3E"));
                    deleteItem.setImage(R.mipmap.icon_delete_red);
                    deleteItem.setText(ResourceUtils.getStringById(R.string.delete));
                    deleteItem.setTextSize(10);
                    deleteItem.setBackground(R.color.cF1F2F4);
                    deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);//菜单里面 item的高度 必须设置
                    deleteItem.setWidth(SizeUtils.dp2px( 90));
                    swipeRightMenu.addMenuItem(deleteItem);

                } else {
                    SwipeMenuItem editItem = new SwipeMenuItem(FilesActivity.this);
                    editItem.setTextColor(Color.parseColor("#606266"));
                    editItem.setText(ResourceUtils.getStringById(R.string.external_link));
                    editItem.setBackground(R.color.cF1F2F4);
                    editItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);//菜单里面 item的高度 必须设置
                    editItem.setWidth(SizeUtils.dp2px( 90));
                    editItem.setImage(R.mipmap.img_file_link);
                    editItem.setTextSize(10);
                    swipeRightMenu.addMenuItem(editItem);


                    SwipeMenuItem deleteItem = new SwipeMenuItem(FilesActivity.this);
                    deleteItem.setTextColor(Color.parseColor("#F53E3E"));
                    deleteItem.setImage(R.mipmap.icon_delete_red);
                    deleteItem.setText(ResourceUtils.getStringById(R.string.delete));
                    deleteItem.setBackground(R.color.cF1F2F4);
                    deleteItem.setTextSize(10);
                    deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);//菜单里面 item的高度 必须设置
                    deleteItem.setWidth(SizeUtils.dp2px( 90));
                    swipeRightMenu.addMenuItem(deleteItem);

                }
            }
        };
        //设置菜单
        binding.fileList.setSwipeMenuCreator(mSwipeMenuCreator);
        //设置菜单点击/代理点击
        binding.fileList.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // The adapter position picks the row's bean and menuBridge.getPosition() picks the
                // item: 0 means link and 1 means delete, matching the order the items were added;
                // any other index does nothing.
                int position = menuBridge.getAdapterPosition();
                menuBridge.closeMenu();
                FileBean.ContentBean data = viewModel.fileAdapter.getData().get(position);
                if (data.docType == FILE_TYPE.DIR.type) {
                    switch (menuBridge.getPosition()) {
                        case 0:
                            dirLink(data);
                            break;
                        case 1:
                            dirDelete(data);
                            break;
                    }
                } else {
                    switch (menuBridge.getPosition()) {
                        case 0:
                            fileLink(data);
                            break;
                        case 1:
                            fileDelete(data);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Opens the operation dialog for the row that the view model reports through
     * fileOperationEvent; a null bean is ignored. The dialog is kept in dirDialog so activity
     * results reach it, and a file dialog gets the service binder through binder().
     */
    @MarkerAnnotation
    private void showFileOperation(FileBean.ContentBean fileBean) {
        if (fileBean == null) {
            return;
        }

        if (fileBean.docType == FILE_TYPE.DIR.type) {
            dirDialog = new SimpleDirDialog<FilesViewModel>(viewModel.getOrgId(), viewModel.getOrgName(), mProjectId, mProjectName, viewModel.getUserId(), viewModel.getUserNameFromLocal(), false, fileBean) {
                @Override
                protected void updateUI() {
                    viewModel.createSuccessEvent.call();
                }

            }.show(this, viewModel);
        } else {
            dirDialog = new SimpleFileDialog<FilesViewModel>(viewModel.getOrgId(), viewModel.getOrgName(), mProjectId, mProjectName, viewModel.getUserId(),
                    viewModel.getUserNameFromLocal(), false, mProjectIsEnd, fileBean) {
                @Override
                protected FileService.FileBinder binder() {
                    return mMyBinder;
                }

                @Override
                protected void updateUI() {
                    viewModel.createSuccessEvent.call();
                }
            }.show(this, viewModel);
        }

    }

    /**
     * Stores the file service binder once the binding completes; on disconnection nothing happens,
     * so mMyBinder keeps its last value.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        //与服务端连接
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
             mMyBinder = (FileService.FileBinder) service;
        }

        //断开服务的回调
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Opens the add/more dialog for the current parent folder when addFileEvent fires; layout
     * switching is turned off and switchFileLayoutEvent is left empty.
     */
    @MarkerAnnotation
    private void showMoreDialog() {
        dirDialog = new SimpleMoreDialog<FilesViewModel>(viewModel.getOrgId(), mProjectId, viewModel.getUserId(),
                mParentId, mTitle, false, mProjectIsEnd) {
            @Override
            protected void updateUI() {
                viewModel.createSuccessEvent.call();
            }

            @Override
            protected void switchFileLayoutEvent() {
            }
        }.setAllowSwitchLayout(false)
                .show(this, viewModel);
    }

    /**
     * 外链
     */
    public void dirLink(FileBean.ContentBean fileBean) {
        // Builds a folder dialog only to run its link check; the dialog is not kept in dirDialog,
        // so activity results do not reach it.
        new SimpleDirDialog<FilesViewModel>(viewModel.getOrgId(), viewModel.getOrgName(), mProjectId, mProjectName,
                viewModel.getUserId(), viewModel.getUserNameFromLocal(), false, fileBean) {
            @Override
            protected void updateUI() {
                viewModel.createSuccessEvent.call();
            }

        }.checkFileLink(viewModel, this);
    }

    /**
     * 删除文件夹
     */
    public void dirDelete(FileBean.ContentBean fileBean) {
        // Runs the folder delete check through a folder dialog built for this one call; updateUI
        // fires createSuccessEvent.
        new SimpleDirDialog<FilesViewModel>(viewModel.getOrgId(), viewModel.getOrgName(), mProjectId, mProjectName,
                viewModel.getUserId(), viewModel.getUserNameFromLocal(), false, fileBean) {
            @Override
            protected void updateUI() {
                viewModel.createSuccessEvent.call();
            }
        }.checkDelete(viewModel, this);
    }

    /**
     * 删除文件
     * @param bean 文件信息
     */
    public void fileDelete(FileBean.ContentBean bean) {
        // Deletes the file through a file dialog that is not stored; binder() returns the current
        // service binder, which may still be null.
        new SimpleFileDialog<FilesViewModel>(viewModel.getOrgId(), viewModel.getOrgName(), mProjectId, mProjectName, viewModel.getUserId(),
                viewModel.getUserNameFromLocal(), false, mProjectIsEnd, bean) {
            @Override
            protected FileService.FileBinder binder() {
                return mMyBinder;
            }

            @Override
            protected void updateUI() {
                viewModel.createSuccessEvent.call();
            }
        }.deleteFileOrPaper(this, viewModel);
    }

    /**
     * 编辑文件
     * @param bean 文件信息
     */
    public void fileEdit(FileBean.ContentBean bean) {
        // Checks whether the file can be edited online, using a file dialog built for this one
        // call.
        new SimpleFileDialog<FilesViewModel>(viewModel.getOrgId(), viewModel.getOrgName(), mProjectId, mProjectName, viewModel.getUserId(),
                viewModel.getUserNameFromLocal(), false, mProjectIsEnd, bean) {
            @Override
            protected FileService.FileBinder binder() {
                return mMyBinder;
            }

            @Override
            protected void updateUI() {
                viewModel.createSuccessEvent.call();
            }
        }.checkFileCanEditOnLine(this, viewModel);
    }

    /**
     * 外链
     * @param bean 文件信息
     */
    public void fileLink(FileBean.ContentBean bean) {
        // Creates an external link for the file through a file dialog built for this one call.
        new SimpleFileDialog<FilesViewModel>(viewModel.getOrgId(), viewModel.getOrgName(), mProjectId, mProjectName, viewModel.getUserId(),
                viewModel.getUserNameFromLocal(), false, mProjectIsEnd, bean) {
            @Override
            protected FileService.FileBinder binder() {
                return mMyBinder;
            }

            @Override
            protected void updateUI() {
                viewModel.createSuccessEvent.call();
            }
        }.createFileLink(this, viewModel);
    }


    @Override
    public void initParam() {
        super.initParam();
        // getExtras() is used without a null check, so the activity must be started with an extras
        // bundle. Missing int and boolean keys read as 0 and false, and missing strings read as
        // null.
        Bundle extras = getIntent().getExtras();
        mProjectId = extras.getInt("project_id");
        mParentId = extras.getInt("parent_id");
        mTitle = extras.getString("project_title");
        auditProjectId = extras.getString("audit_project_id");
        mProjectName = extras.getString("project_name");
        isTaskJion = extras.getBoolean("taske_join_project");
        mProjectIsEnd = extras.getBoolean("project_is_end");
        mDocSource = extras.getInt("file_source");
        // The id list is read as a Serializable and cast; the cast checks only that the value is
        // an ArrayList. If it fails, the stack trace is printed and mIdList stays null.
        try {
            mIdList = (ArrayList<Integer>) extras.getSerializable("file_doc_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //空数据
        viewModel.emptyListEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isShow) {
                showStateDateNull(isShow, binding.stateLayout);
            }
        });
        //网络错误
        viewModel.errorViewEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isShow) {
                showStateError(isShow, binding.stateLayout);
            }
        });
        //滚动到指定位置
        viewModel.scrollToPositionEvent.observe(this, new Observer<Integer>() {
            // Scrolls to the position the view model reports and redraws just that row.
            @Override
            public void onChanged(@Nullable Integer integer) {
                binding.fileList.scrollToPosition(integer);
                viewModel.fileAdapter.notifyItemChanged(integer);
            }
        });
        //显示文件操作见
        viewModel.fileOperationEvent.observe(this, bean -> showFileOperation(bean));
        viewModel.addFileEvent.observe(this, v -> showMoreDialog());
        // When the view model reports a file as not found, the next page is requested without
        // refresh, using the same counter as load-more. For example, right after a refresh (page
        // 0) this asks for page 1.
        viewModel.fileNotFoundEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void integer) {
                page++;
                viewModel.getFileList(page, mParentId, auditProjectId, false);
            }
        });
    }

    /**
     * Pull-to-refresh restarts paging at page 0 with the refresh flag set to true; load-more below
     * passes false.
     */
    @Override
    protected void onRefresh() {
        page = 0;
        viewModel.getFileList(page, mParentId, auditProjectId, true);
    }

    @Override
    protected void onLoadMore() {
        // Example: after a refresh and two load-mores, page is 2.
        page++;
        viewModel.getFileList(page, mParentId, auditProjectId, false);
    }

    @Override
    public void refData() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_files;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public FilesViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(FilesViewModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The stored dialog gets the result first; when it reports the result as handled,
        // dirDialog is cleared so later results are not sent to it.
        if (dirDialog != null && dirDialog.onActivityResult(this, requestCode, resultCode, data)) {
            dirDialog = null;
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and page end are reported to the analytics agent under the same string, so
        // visits to this screen pair up.
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_file_jia_desc_page));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_file_jia_desc_page));
    }

    @Override
    protected void onDestroy() {
        // The service is unbound before super.onDestroy, matching the bind made in initData.
        unbindService(mServiceConnection);
        super.onDestroy();
    }
}

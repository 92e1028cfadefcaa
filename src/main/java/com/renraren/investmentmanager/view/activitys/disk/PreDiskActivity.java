/*
 * Shows one folder of the user's cloud disk as a paged list or grid, loaded through
 * PreDiskViewModel with the folder id taken from the launching intent. Pull-to-refresh resets to
 * page 0 and load-more advances pageNo, and both go through getData, which turns the saved filter
 * JSON in screenDiskString into type and time arguments. View-model events open the upload menu,
 * the per-file dialog, the folder-creation dialog, the filter dialog and the delete confirmation,
 * and all DialogPlus clicks come back to onClick. Uploads and downloads run through the binder of
 * a bound FileService. contentBean decides whether a picked file becomes a new upload or a new
 * version of that document.
 */
package com.renraren.investmentmanager.view.activitys.disk;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.ScreenFileBean;
import com.renraren.investmentmanager.enums.ACTIVE_VIEW;
import com.renraren.investmentmanager.enums.DISK_FILE_TYPE;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.enums.FILE_FACTORY_TYPE;
import com.renraren.investmentmanager.enums.FILE_TYPE;
import com.renraren.investmentmanager.enums.TIME_SEARCH;
import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.dialog.ScreenDiskFileDialog;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.StateViewHelper;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.JsonUtils;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.view.activitys.file.WxFileActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.PreDiskViewModel;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFileOperations;
import unnamed.FileDialogFactory;
import unnamed.FileActionCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.PreDiskBinding;

/**
 * @Description : 预览-我的云盘
 */

public class PreDiskActivity extends XBaseActivity<PreDiskBinding, PreDiskViewModel> implements OnLoadMoreListener, OnRefreshListener, OnClickListener {
    /**
     * Page index for the view model; onRefresh sets it to 0 and onLoadMore increments it before
     * calling getData, so pages are requested as 0, 1, 2 and so on.
     */
    private int pageNo = 0;
    /**
     * Target path chosen in onClick when the camera is launched and read back in onActivityResult
     * for request 400, because the capture result carries no path.
     */
    private String mFileName;
    /**
     * Mirrors the view model's stored layout choice; when it is true the scroll listener treats
     * the list as using a GridLayoutManager, otherwise a LinearLayoutManager.
     */
    private boolean showState;
    /**
     * Folder whose contents are listed; read from the "parent_id" extra with default 0, and passed
     * to every list request, folder creation and upload so new items land in this folder.
     */
    private int mParentId = 0;
    /**
     * Static, so its value is held at class level and shared by every instance of this activity;
     * only the select-button handler assigns it.
     */
    private static boolean isSelect = false;
    private String mParentName = "";
    /**
     * True when both filter criteria resolve to the All index; computed in getData and used to
     * pick the filter icon tint.
     */
    private boolean searchFlag;
    // 筛选的字符串
    private String screenDiskString = "";
    /**
     * Set only when FileService connects, so it stays null until the bound service is ready; all
     * uploads and downloads in this class call through it.
     */
    private FileService.FileBinder mMyBinder;
    /**
     * When non-null, the next upload replaces this document: its docId is sent and the picked file
     * must match its type. onLoadEvent clears it to null so the general upload menu creates new
     * files.
     */
    private FileBean.ContentBean contentBean;
    /**
     * Request code shared by FilePicker.start in onClick and the matching branch in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Receives the FileService binder after bindService in initData. onServiceDisconnected leaves
     * mMyBinder as it was.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMyBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the adapter on every resume, so the list reflects the current layout mode and
        // data after returning from another screen.
        viewModel.setAdapter(binding.rvFileList);
        // 有选中的文件时保持多选状态
        if(!CollectionUtils.checkListIsNull(viewModel.selectedFiles)){
            viewModel.enterMoreHandle();
        }else{
            viewModel.exitMoreHandle();
        }

        // getLogo returns true when no narrowing filter is active, so the adapter is told the
        // current filter state again after the adapter was rebuilt.
        viewModel.adapter.setIsScreen(getLogo());
    }

    /**
     * 初始化列表
     */
    private void initMenuList() {
        // Builds each row's right swipe menu. The external-link item is always added first and the
        // delete item second, and the click listener below relies on that order (menu position 0
        // is link, 1 is delete).
        SwipeMenuCreator k1 = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Rows at or past the end of the adapter's data get no menu items, which keeps the
                // data lookup below within range.
                if(position >= viewModel.adapter.getData().size()){
                    return;
                }
                if (viewModel.adapter.getData().get(position).docType == FILE_TYPE.DIR.type) {
                    // 文件夹 外链  删除
                    // 添加右侧的 外链按钮
                    SwipeMenuItem wxOpen = new SwipeMenuItem(PreDiskActivity.this);
                    wxOpen.setTextColor(Color.parseColor("#606266"));
                    wxOpen.setText(ResourceUtils.getStringById(R.string.external_link));
                    wxOpen.setTextSize(10);
                    wxOpen.setBackground(R.color.cF1F2F4);
                    // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so the menu item
                    // takes the full row height; the width is fixed at 90 dp.
                    wxOpen.setHeight(-1);
                    wxOpen.setWidth(SizeUtils.dp2px(90));
                    wxOpen.setImage(R.mipmap.img_file_link);
                    rightMenu.addMenuItem(wxOpen);
                    // 右侧删除按钮
                    SwipeMenuItem deleteItem = new SwipeMenuItem(PreDiskActivity.this);
                    deleteItem.setTextColor(Color.parseColor("#F53E3E"));
                    deleteItem.setImage(R.mipmap.icon_delete_red);
                    deleteItem.setText(ResourceUtils.getStringById(R.string.delete));
                    deleteItem.setTextSize(10);
                    deleteItem.setBackground(R.color.cF1F2F4);
                    deleteItem.setHeight(-1);
                    deleteItem.setWidth(SizeUtils.dp2px(90));
                    rightMenu.addMenuItem(deleteItem);
                } else {
                    SwipeMenuItem wxOpen = new SwipeMenuItem(PreDiskActivity.this);
                    wxOpen.setTextColor(Color.parseColor("#606266"));
                    wxOpen.setText(ResourceUtils.getStringById(R.string.external_link));
                    wxOpen.setBackground(R.color.cF1F2F4);
                    wxOpen.setHeight(-1);
                    wxOpen.setWidth(SizeUtils.dp2px(90));
                    wxOpen.setImage(R.mipmap.img_file_link);
                    wxOpen.setTextSize(10);
                    rightMenu.addMenuItem(wxOpen);
                    // 右侧删除按钮
                    SwipeMenuItem deleteItem = new SwipeMenuItem(PreDiskActivity.this);
                    deleteItem.setTextColor(Color.parseColor("#F53E3E"));
                    deleteItem.setImage(R.mipmap.icon_delete_red);
                    deleteItem.setText(ResourceUtils.getStringById(R.string.delete));
                    deleteItem.setBackground(R.color.cF1F2F4);
                    deleteItem.setTextSize(10);
                    deleteItem.setHeight(-1);
                    deleteItem.setWidth(SizeUtils.dp2px(90));
                    rightMenu.addMenuItem(deleteItem);
                }
            }
        };
        // Detaches any adapter before the swipe menu creator and click listener are installed;
        // initData calls viewModel.setAdapter only after this method.
        binding.rvFileList.setAdapter(null);
        binding.rvFileList.setSwipeMenuCreator(k1);
        binding.rvFileList.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge swipeMenuBridge) {
                // getAdapterPosition picks the row in the adapter's data, while getPosition below
                // gives the index of the tapped menu item in the order the creator added them.
                int position = swipeMenuBridge.getAdapterPosition();
                swipeMenuBridge.closeMenu();
                FileBean.ContentBean itemBean = viewModel.adapter.getData().get(position);
                // Folders and files take separate branches, but both map index 0 to the external
                // link and index 1 to deletion.
                if(itemBean.docType == FILE_TYPE.DIR.type){
                    int menuPosition = swipeMenuBridge.getPosition();
                    switch (menuPosition){
                        case 0:
                            //外链文件夹
                            dirLink(itemBean);
                            break;
                        case 1:
                            // 删除文件夹
                            dirDelete(itemBean);
                            break;
                    }
                }else{
                    String typeMore = com.renraren.investmentmanager.utils.FileUtils.getFileExtension(itemBean.docName);
                    int menuPosition = swipeMenuBridge.getPosition();
                    switch (menuPosition){
                        case 0:
                                fileLink(itemBean);
                            break;
                        case 1:
                            // 删除文件
                            fileDelete(itemBean);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 文件夹删除
     * @param contentBean
     */
    public void dirDelete(FileBean.ContentBean contentBean) {
        // Folders use the same factory-built delete flow as files, so the FileDialogFactory dialog
        // handles both kinds of entry.
        fileDelete(contentBean);
    }

    /**
     * 文件夹外链
     * @param contentBean
     */
    public void dirLink(FileBean.ContentBean contentBean) {
        fileLink(contentBean);
    }

    /**
     * 删除文件
     * @param contentBean
     */
    public void fileDelete(FileBean.ContentBean contentBean) {
        // The PRE_DISK dialog performs the deletion; only updateUI acts here, and it calls
        // autoRefresh, which runs onRefresh and reloads page 0 so the removed entry disappears.
        FileDialogFactory.createDialog(FILE_FACTORY_TYPE.PRE_DISK, this, viewModel , contentBean, new FileActionCallback() {
            @Override
            public void downloadFile() {}

            @Override
            public void updateUI() {
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void uploadNewVersion() {

            }
        }).deleteFile();
    }

    /**
     * 外链功能
     * @param contentBean
     */
    public void fileLink(FileBean.ContentBean  contentBean) {
        // No callback is passed, so the link flow reports nothing back and the list is not
        // refreshed afterwards.
        BaseFileOperations fileDialog = FileDialogFactory.createDialog(FILE_FACTORY_TYPE.PRE_DISK, this, viewModel, contentBean, null);
        fileDialog.fileLink();
    }

    /**
     * 初始化刷新布局
     */
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        // 拖动比例和回弹时间
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        // 内容不满一页时不加载更多
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        // 设置监听
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // Starts the first page load through onRefresh as soon as the layout is set up.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        // Without extras the folder stays at id 0 with an empty name.
        if (extras == null) {
            return;
        }

        mParentId = extras.getInt("parent_id", 0);
        mParentName = extras.getString("parent_Name");
    }

    @Override
    public void initData() {
        super.initData();

        LogUtils.e(this.mParentName);
        Intent intent = new Intent(this, FileService.class);
        // BIND_AUTO_CREATE starts FileService if needed; the binding is released in onDestroy.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
        // 刷新布局
        initSmartLayout();
        viewModel.setTitle(mParentName);
        initMenuList();
        viewModel.setAdapter(binding.rvFileList);
        // 获取切换文件的状态 并同步图标
        showState = viewModel.getShowState();
        if (showState) {
            binding.ivLayoutSwitch.setImageResource(R.mipmap.img_docment_list);
        } else {
            binding.ivLayoutSwitch.setImageResource(R.mipmap.img_catalogue);
        }
        binding.ivLayoutSwitch.setOnClickListener(view -> {
            // Layout switching is blocked while multi-select mode is on.
            if(viewModel.moreMode){
                return;
            }
            setLayout();
        });
        // Shows the footer once the first visible row reaches the first content row, and hides it
        // when the top row is fully visible. With showBanner true the threshold is 1: first
        // visible 0 hides it, first visible 3 shows it, unless the first completely visible row is
        // 0, which hides it again.
        binding.rvFileList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = 0;
                int lastVisibleItemPosition = 0;
                RecyclerView.LayoutManager layoutManager = null;
                if(viewModel.getShowState()){
                    layoutManager = (GridLayoutManager) binding.rvFileList.getLayoutManager();
                    firstVisibleItemPosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    // Despite the variable name, this holds the first completely visible position,
                    // which the check below compares with 0.
                    lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                }else {
                    layoutManager = (LinearLayoutManager) binding.rvFileList.getLayoutManager();
                    firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                }

                if (firstVisibleItemPosition >= (viewModel.showBanner ? 1 : 0)) {
                    viewModel.footerVisible.set(View.VISIBLE);
                } else {
                    viewModel.footerVisible.set(View.GONE);
                }
                if (lastVisibleItemPosition == 0) {
                    viewModel.footerVisible.set(View.GONE);
                }
            }
        });

        // 筛选
        binding.ivScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter dialog cannot be opened while multi-select mode is on.
                if(viewModel.moreMode){
                    return;
                }
                showScreenDialog();
            }
        });

        // 选中
        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After this early return moreMode is false, so isSelect below becomes true and
                // enterMoreHandle runs. Selection only starts in list layout (linearLayout true).
                if(viewModel.moreMode){
                    return;
                }
                if(!viewModel.linearLayout){
                    return;
                }
                isSelect = !viewModel.moreMode;
                if(isSelect){
                    viewModel.enterMoreHandle();
                }else{
                    viewModel.exitMoreHandle();
                }
            }
        });
    }

    public void setLayout() {
        // Flips the layout, stores it through the view model and rebuilds the adapter so the
        // RecyclerView picks up the matching layout manager.
        showState = !showState;
        if (showState) {
            binding.ivLayoutSwitch.setImageResource(R.mipmap.img_docment_list);
        } else {
            binding.ivLayoutSwitch.setImageResource(R.mipmap.img_catalogue);
        }
        viewModel.saveShowSate(showState);
        // 设置适配器
        viewModel.setAdapter(binding.rvFileList);
        viewModel.adapter.setIsScreen(getLogo());
        // Filter icon tint: grey #c0c4cc in multi-select mode, otherwise #909399 when no filter
        // narrows the list and blue #0080FF when one does.
        binding.ivScreen.setColorFilter(Color.parseColor(viewModel.moreMode?"#c0c4cc":getLogo()?"#909399":"#0080FF"));

    }

    // 筛选框点击
    public void showScreenDialog() {
        ScreenDiskFileDialog screenDiskFileDialog = new ScreenDiskFileDialog(this);
        // Passes the current filter JSON so the dialog can restore earlier choices; confirming
        // stores the new JSON and reloads from page 0.
        screenDiskFileDialog.setAdapter(screenDiskString, new ScreenDiskFileDialog.DiskOnClickListener() {
            @Override
            public void confirmClick(String screenString) {
                screenDiskString = screenString;
                binding.refreshLayout.autoRefresh();
            }
        });
        screenDiskFileDialog.showDialog();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model ends the refresh and load-more animations through these events, and
        // refreshEvent asks for a new pull-to-refresh.
        viewModel.refreshFinishEvent.observe(this, v -> binding.refreshLayout.finishRefresh());
        viewModel.loadMoreFinishEvent.observe(this, v -> binding.refreshLayout.finishLoadMore());
        viewModel.refreshEvent.observe(this, v -> binding.refreshLayout.autoRefresh());

        /*网络加载失败的线性布局*/
        viewModel.errorViewEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Replaces the content with a network-error view whose retry action triggers a
                // fresh refresh.
                StateViewHelper.loadNetErrorView(binding.contentLayout, new ActionCallback<ActionCallback<ACTIVE_VIEW>>() {
                    @Override
                    public void call(ActionCallback<ACTIVE_VIEW> object) {
                        binding.refreshLayout.autoRefresh();
                    }
                });
            }
        });
        viewModel.requestFinishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Removes the error view after any completed request.
                StateViewHelper.unloadNetErrorView(binding.contentLayout);
            }
        });

        viewModel.onLoadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Clears the version target so files picked from the general upload menu are
                // uploaded as new documents.
                contentBean = null;
                // The upload menu needs both camera and storage permissions. If they are missing
                // they are requested, and the menu opens only when all are granted. A denial
                // always shows a toast, and a permanent denial also opens the app's permission
                // settings.
                if (selfPermissionGranted(Manifest.permission.CAMERA) && selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showMoreDialog();
                } else {
                    checkPermissions(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                showMoreDialog();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                XXPermissions.startPermissionActivity(PreDiskActivity.this, permissions);
                            }
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                        }
                    });
                }
            }
        });

        viewModel.operationEvent.observe(this, new Observer<FileBean.ContentBean>() {
            @Override
            public void onChanged(FileBean.ContentBean bean) {
                // Same permission gate as the upload menu, but on success it opens the per-file
                // operations dialog for the emitted entry.
                if (selfPermissionGranted(Manifest.permission.CAMERA) && selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showFileDialog(bean);
                } else {
                    checkPermissions(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                showFileDialog(bean);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                XXPermissions.startPermissionActivity(PreDiskActivity.this, permissions);
                            }
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                        }
                    });
                }
            }
        });

        viewModel.catalogueEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // The view model can request the same layout toggle as the switch button.
                setLayout();
            }
        });

        viewModel.screenEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                showScreenDialog();
            }
        });
        viewModel.deleteEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void mVoid) {
                // Shows the confirmation dialog; the actual deletion runs from onClick when tv_yes
                // is tapped.
                deleteFile();
            }
        });

        // 筛选框数据
        viewModel.titleEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String string) {
                // Replaces the filter with the string emitted by the view model and reloads from
                // page 0.
                screenDiskString = string;
                binding.refreshLayout.autoRefresh();
            }
        });

        // 新建文件夹
        viewModel.createDirDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(PreDiskActivity.this, R.style.mdialog);
                View view = View.inflate(PreDiskActivity.this, R.layout.dialog_rename, null);
                final ClearEditText text = (ClearEditText) view.findViewById(R.id.et_rename);
                text.setHeight(SizeUtils.dp2px(36));
                // Folder names pass through RDInputFilter and are capped at 250 characters.
                text.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(250) });
                // 赋值
                ((TextView) view.findViewById(R.id.tv_rename)).setText(ResourceUtils.getStringById(R.string.new_file_folder));
                text.setHint(ResourceUtils.getStringById(R.string.please_enter_the_file_folder_name));
                builder.setView(view);
                final AlertDialog create = builder.create();
                // The button handlers are attached once the dialog is shown.
                create.setOnShowListener((dialogInterface) -> {
                    (view.findViewById(R.id.tv_yes)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog closes before validation, so a blank name closes it with
                            // a toast and creates nothing.
                            create.dismiss();
                            if (TextUtils.isEmpty(text.getText().toString().trim())) {
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_name_of_file_or_file_folder__cannot_be_empty));
                                return;
                            }
                            LogUtils.e(mParentName, mParentId);
                            // Sends the trimmed name with mParentId, so the new folder is created
                            // inside the folder being viewed.
                            viewModel.createFileDir(text.getText().toString().trim(), mParentId);
                        }
                    });
                    (view.findViewById(R.id.tv_no)).setOnClickListener(view1 -> create.dismiss());
                });
                create.show();
            }
        });

        // 跳到搜索界面
        viewModel.destroyEvent.observe(this, v -> startActivityForResults(DiskFileSearchActivity.class,new Bundle()
                ,2060));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Nothing below runs for a cancelled request.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        // 响应转发的event
        if(resultCode == 2001){
            int keyTag = data.getIntExtra("select_session_num",0);
            String keyName = data.getStringExtra("select_session");
            ToastAndDialogUtils.toastForward(this, keyTag,keyName);
            return;
        }


        // 400 is the camera request started in onClick. The photo path comes
        // from mFileName, because the camera returns no path of its own. When contentBean is set,
        // the photo is accepted as a new version only if that document's type is jpg.
        if (resultCode == RESULT_OK && requestCode == 400 ) {
            // amendRotatePhoto returns the path of the orientation-corrected photo, and that path
            // is uploaded. With no contentBean the docId sent is empty, so the photo becomes a new
            // file in mParentId.
            String newFilePath = PhotoUtils.amendRotatePhoto(mFileName, this);
            File file = new File(newFilePath);
            if(contentBean != null && !contentBean.type.equalsIgnoreCase("jpg")){
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + contentBean.type);
                return;
            }
            mMyBinder.upLoadFileToMyDisk(file,contentBean == null?"":contentBean.docId,mParentId,false);
        }

        // Handles up to ten files from FilePicker, uploading each in order. In version mode each
        // extension must equal contentBean.type. The first mismatch shows a toast and stops: with
        // three picks where the second mismatches, the first is already uploaded and the third is
        // skipped.
        if (requestCode == REQUEST_CODE_CHOOSE) {
            ArrayList<EssFile> result = data.getParcelableArrayListExtra("extra_result_selection");
            if (com.renraren.investmentmanager.utils.CollectionUtils.isEmpty(result)) return;
            for (EssFile file : result) {
                File filePath = file.getFile();
                if(contentBean != null && !com.renraren.investmentmanager.utils.FileUtils.getFileExtension(file.getName()).equalsIgnoreCase(contentBean.type)){
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + contentBean.type);
                    return;
                }
                mMyBinder.upLoadFileToMyDisk(filePath,contentBean == null?"":contentBean.docId,mParentId,false);
            }
        }

        // Request 101 supplies its result as an Intent that FileUtils.checkFile turns into a path.
        // The same type rule applies, and the upload goes to mParentId as a new file or a new
        // version.
        if (requestCode == 101) {
            if (data == null) {
                return;
            }

            String filePath = FileUtils.checkFile(data);
            File file = new File(filePath);

            if (contentBean != null && !com.renraren.investmentmanager.utils.FileUtils.getFileExtension(file.getName()).equalsIgnoreCase(contentBean.type)) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + contentBean.type);
                return;
            }
            mMyBinder.upLoadFileToMyDisk(file, contentBean != null ? contentBean.docId : "", mParentId, false);
        }
    }

    /**
     * Shared click handler for every LikeIOSDialog this activity opens with itself as listener
     * (the upload menu, the new-version menu and the delete confirmation), dispatched by view id.
     */
    @Override
    public void onClick(DialogPlus dialog, View view) {
        int i = view.getId();
        if (i == R.id.tv_opencam_upload) {//打开摄像头
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            // A timestamped name keeps each capture in its own file under
            // PathConstants.PHOTO_PATH.
            mFileName = PathConstants.PHOTO_PATH + System.currentTimeMillis() + ".jpg";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, this.getPackageName() + ".fileprovider", new File(mFileName)));
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mFileName)));
            }

            startActivityForResult(intent, 400);

            dialog.dismiss();
        } else if (i == R.id.tv_selectpic_upload) {//选择照片和视频
            openPicture();
            dialog.dismiss();
        } else if (i == R.id.tv_locolfile_upload) {//本地文件上传
            // Allows at most ten files of the ten listed extensions; the selection returns to
            // onActivityResult under REQUEST_CODE_CHOOSE.
            FilePicker.from(this)
                    .chooseForMimeType()
                    .setMaxCount(10)
                    .setFileTypes("pdf", "jpg", "docx", "xlsx", "doc", "png", "txt", "zip", "mp4", "csv")
                    .requestCode(REQUEST_CODE_CHOOSE)
                    .start();
            dialog.dismiss();
        } else if (i == R.id.tv_set_sync) { //微信同步
            startActivity(WxFileActivity.class);
            dialog.dismiss();
        } else if (i == R.id.tv_new_dir) {//新建文件夹
            // Asks the view model to emit createDirDialogEvent, which opens the folder-name dialog
            // observed above.
            viewModel.createFileDirDiaLog();
            dialog.dismiss();
        } else if (i == R.id.btn_file_cancel) {//文件菜单取消
            dialog.dismiss();

        } else if (i == R.id.tv_yes) {
            // Confirms the deletion prompt from deleteFile; the view model deletes the documents
            // it holds as selected.
            dialog.dismiss();
            viewModel.deleteDiskDocs();
        } else if (i == R.id.tv_no) {
            dialog.dismiss();
        }
    }

    /**
     * @Description : 弹出删除所选文件的确认框
     */
    public void deleteFile() {
        // Two-button confirmation whose tv_yes and tv_no clicks are handled in onClick.
        LikeIOSDialog dialog = new LikeIOSDialog(this, R.layout.dialog_two_button);
        dialog.setTitle(ResourceUtils.getStringById(R.string.whether_to_delete_the_file) + "?");
        dialog.setOnClickListener(this);
        dialog.show(Gravity.CENTER);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pre_disk;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public PreDiskViewModel initViewModel() {
        // The factory supplies the view model, scoped to this activity, so it survives
        // configuration changes along with its selection and layout state.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(PreDiskViewModel.class);
    }

    @Override
    protected void onDestroy() {
        // Releases the FileService binding made in initData before the base class tears down.
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to the first page; rf true tells the view model this load replaces the list
        // rather than appending.
        pageNo = 0;
        getData(true, pageNo);
    }

    /**
     * 刷新数据
     */

    @Override
    public void refData() {
        // Reloads through the refresh gesture, which lands in onRefresh and page 0.
        binding.refreshLayout.autoRefresh();
    }


    /**
     * 获取筛选框的文件的数据
     */
    public void getData(boolean rf, int pages) {


        // With no filter stored, it loads without type or time criteria, restores the default
        // filter icon and marks the adapter as unfiltered (true, the same value getLogo gives in
        // this case).
        if (TextUtils.isEmpty(screenDiskString)) {
            viewModel.getData(rf, pages, mParentId, false, null, null);
            binding.ivScreen.setImageResource(R.mipmap.img_screen);
            viewModel.adapter.setIsScreen(true);
            return;
        }
        List<String> ScreenStrings = new ArrayList<>();
        List<String> docTypeList = new ArrayList<>();
        // Collects the content of every selected option across all filter groups in order. The
        // code then reads the first entry as the document type and the second as the time range,
        // so the stored JSON must yield at least two selected options.
        for (ScreenFileBean screenFileBean : JsonUtils.jsonToArrayList(screenDiskString, ScreenFileBean.class)) {
            List<ScreenFileBean.DataBean> dataBeans = screenFileBean.data;
            for (int k = 0; k < dataBeans.size(); k++) {
                if (dataBeans.get(k).isSelect) {
                    ScreenStrings.add(dataBeans.get(k).content);
                }
            }
        }

        String docType = ScreenStrings.get(0);
        String docTime = ScreenStrings.get(1);
        int docTypeInt = DISK_FILE_TYPE.getTypeIndex(docType);
        int docTimeInt = TIME_SEARCH.getTypeIndex(docTime);
        // Example: type All with a specific time range gives searchFlag false, an empty
        // docTypeList and filtering turned on with that time index; both All gives searchFlag true
        // and filtering off.
        searchFlag = docTypeInt == DISK_FILE_TYPE.All.index && docTimeInt == TIME_SEARCH.All.index;
        if (docTypeInt != DISK_FILE_TYPE.All.index) {
            // Only a specific type adds an entry, its index as a string; All leaves the list
            // empty.
            docTypeList.add((docTypeInt) + "");
        }

        String colorString = viewModel.moreMode?"#c0c4cc":searchFlag?"#909399":"#0080FF";
        binding.ivScreen.setColorFilter(Color.parseColor(colorString));
        viewModel.adapter.setIsScreen(searchFlag);


        // Passes !searchFlag as the filter switch, so criteria apply only when at least one of
        // type or time is not All.
        viewModel.getData(rf, pages, mParentId, !searchFlag, docTypeList, docTimeInt);
    }

    /**
     * Returns true when the list is not narrowed: either no filter JSON is stored or both selected
     * options map to All. It parses the JSON the same way as getData, with the same need for two
     * selected options.
     */
    public Boolean getLogo(){
        if(!TextUtils.isEmpty(screenDiskString)){
            // 根据数据进行拼装 条件
            List<String> ScreenStrings = new ArrayList<>();
            for (ScreenFileBean screenFileBean : JsonUtils.jsonToArrayList(screenDiskString, ScreenFileBean.class)) {
                List<ScreenFileBean.DataBean> dataBeans = screenFileBean.data;
                for (int k = 0; k < dataBeans.size(); k++) {
                    // 判断是否被选中
                    if (dataBeans.get(k).isSelect) {
                        ScreenStrings.add(dataBeans.get(k).content);
                    }
                }
            }

            String docType = ScreenStrings.get(0);
            String docTime = ScreenStrings.get(1);
            int docTypeInt = DISK_FILE_TYPE.getTypeIndex(docType);
            int docTimeInt = TIME_SEARCH.getTypeIndex(docTime);
            LogUtils.e(docTypeInt == DISK_FILE_TYPE.All.index,docTimeInt == TIME_SEARCH.All.index);
            boolean screen =  (docTypeInt == DISK_FILE_TYPE.All.index && docTimeInt == TIME_SEARCH.All.index);
            LogUtils.e(screen);
            return screen;
        }
        return true;
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before requesting it, and rf false makes the view model append to the
        // current list.
        ++pageNo;
        getData(false, pageNo);
    }

    /**
     * 显示前边的dialog弹窗
     */
    public void showFileDialog(FileBean.ContentBean contentBean) {
        // Builds the per-file dialog. Download goes through the FileService binder tagged with the
        // MY_DISK location, updateUI reloads page 0, and uploadNewVersion waits 500 ms before
        // opening the version menu for this file.
        BaseFileOperations baseFileOperations = FileDialogFactory.createDialog(FILE_FACTORY_TYPE.PRE_DISK, this, viewModel, contentBean, new FileActionCallback() {
            @Override
            public void downloadFile() {
                mMyBinder.downLoadFile("", contentBean.docName, contentBean.id, contentBean.rfsId, contentBean.docType + "", 0, 0, DocumentUploadLocation.MY_DISK.code);
            }

            @Override
            public void updateUI() {
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void uploadNewVersion() {
                RxHelper.timer(500, () -> {
                    showMoreDialog(contentBean);
                });
            }
        });
        // setShowView prepares the dialog's content before show displays it.
        baseFileOperations.setShowView();
        baseFileOperations.show();
    }

    /**
     * 选择所有需要的权限之后弹出dialog
     */
    public void showMoreDialog() {
        LikeIOSDialog dialog = new LikeIOSDialog(this, R.layout.dialog_file_disk_more);
        // 是否显示系统文件
        dialog.setSysViewShow(viewModel.getSysViewShow());
        dialog.setOnClickListener(this);
        dialog.show(Gravity.BOTTOM);
    }

    /**
     * //更新选择的文件为新的文件弹出框 uploadNewVersion
     */
    private void showMoreDialog(FileBean.ContentBean contentBean) {
        // Stores the document being replaced so the picker, camera and request 101 results in
        // onActivityResult upload as its new version and must match its type.
        this.contentBean = contentBean;
        LikeIOSDialog dialog = new LikeIOSDialog(this, R.layout.dialog_file_more_version_layout);
        dialog.setOnClickListener(this);
        dialog.show(Gravity.BOTTOM);
    }
}

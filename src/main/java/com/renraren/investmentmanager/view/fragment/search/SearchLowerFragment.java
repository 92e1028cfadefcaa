/*
 * Shows one tab of search results for a keyword: logs, files or working papers, chosen by the
 * "type" argument. It also supports filtering, paged loading and per-item action dialogs for
 * download, upload, forwarding, export and folder creation. initParam reads the arguments, and
 * initData builds the filter UI, wires the refresh layout, starts the first load and binds
 * FileService so its binder can move files. Every load goes through viewModel.getData with the
 * current page, keyword, filter beans mSwitchBean1, mSwitchBean2 and mSwitchBean4, and project
 * ids. Picker activities report back through onActivityResult, which writes into those beans and
 * the visible filter rows. Item actions arrive as view-model events, pass a permission check and
 * open bottom dialogs whose buttons land in onClick(DialogPlus, View).
 */
package com.renraren.investmentmanager.view.fragment.search;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.dialogplus.DialogPlus;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.base.XBaseViewPagerLazyFragment;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.MenuBean;
import com.renraren.investmentmanager.bean.OrgAndProjectBean;
import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.bean.SwitchBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.enums.FILE_TYPE;
import com.renraren.investmentmanager.enums.ForwardEnums;
import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.ui.TimePickView;
import com.renraren.investmentmanager.ui.dialog.ApiDialog;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.dialog.SimpleDirDialog;
import com.renraren.investmentmanager.ui.dialog.SimpleFileDialog;
import com.renraren.investmentmanager.ui.pop.MenuLogPopWindow;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.MediaGalleryManager;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;
import com.renraren.investmentmanager.view.activitys.file.LocalAlbumActivity;
import com.renraren.investmentmanager.view.activitys.file.UploadCamPicActivity;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.activitys.schedule.BelongToProjectActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchAllActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectItemActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectProjectMiddleActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectProjectStateActivity;
import com.renraren.investmentmanager.view.adapter.SwitchAdapter;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.SearchLowerAllActViewModel;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.utils.ContextUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseApplication;

import razerdp.basepopup.BasePopupWindow;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.PermissionInterceptor;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.SearchLowerFragmentBinding;

/**
 * The fragment is its own listener for pull-to-refresh, load-more, view clicks, filter-row clicks,
 * log popup callbacks and bottom-dialog clicks, so all of that input ends up in the methods below.
 */
public class SearchLowerFragment extends XBaseViewPagerLazyFragment<SearchLowerFragmentBinding, SearchLowerAllActViewModel>
        implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener, MenuLogPopWindow.OnSelectListener, com.orhanobut.dialogplus.OnClickListener {
    /**
     * Rows of the inline filter panel used for file and paper searches; initMenuList fills it and
     * it stays empty for search_log. Each row copies text and id from a filter bean, and
     * onActivityResult writes picker results back into the row at position.
     */
    private List<SwitchBean> mMenu = new ArrayList<>();
    /**
     * Created anew on each showMenuView call over mMenu, so it is null until the panel has been
     * opened once.
     */
    private SwitchAdapter mSwitchAdapter;
    /**
     * Created only for search_log in initData; for other types it stays null, which is why each
     * use of it is behind a search_log check.
     */
    private MenuLogPopWindow mMenuPopWindow;
    /**
     * Localized name of the result kind, used in the project subtitle; it stays null for a type
     * initMenuList does not know.
     */
    private String typeName;
    /**
     * Page index sent to getData; the first page is 1 for logs and 0 for files and papers, and
     * refresh or filter changes reset it to that value.
     */
    private int page;
    /**
     * Index of the last tapped filter row, so onActivityResult knows which mMenu row receives the
     * picked value.
     */
    private int position;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_lower;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    //筛选状态
    private SwitchBean mSwitchBean1 = new SwitchBean();
    /**
     * Holds the time range text from TimePickView, request 128, or, for logs, the type and text of
     * the chosen popup entry.
     */
    private SwitchBean mSwitchBean2 = new SwitchBean();
    /**
     * Only its text and id seed the modification-time row in initMenuList; it is reset on clean
     * but never sent to getData.
     */
    private SwitchBean mSwitchBean3 = new SwitchBean();
    /**
     * Project-state filter from request 1061, with the raw state string as id.
     */
    private SwitchBean mSwitchBean4 = new SwitchBean();
    /**
     * Last entry picked in the log popup; its position is marked again whenever the popup opens.
     */
    private MenuBean mMenuBean;
    /**
     * Project ids from the project picker (request 130), kept as strings; the OK button sends them
     * with an org prefix, refresh sends them as they are.
     */
    private List<String> mProjectIds = new ArrayList<>();
    /**
     * Beans returned by the project picker; handed back to SelectProjectMiddleActivity so an
     * earlier choice can be edited.
     */
    private ArrayList<SearchProjectBean> mSearchProjectBeans;
    /**
     * One of "search_log", "search_file" or "search_paper"; most branches in this class compare
     * against these literals.
     */
    private String mSearchType;
    /**
     * From "financing_id", 0 when absent; log export picks exportLogToProjectForWork when it is 0,
     * and uploads pass it as the project.
     */
    private int mProjectId;
    /**
     * Dialog opened by the most recent file or paper action; onActivityResult offers each result
     * to it first and drops it once it has handled one.
     */
    private ApiDialog dirDialog;
    private String mProjectName;
    private String mKeyWord;

    /**
     * Passed to viewModel.initAdapter on every adapter setup.
     */
    private boolean isTaskJoin;
    private boolean isAnimShow = false;

    /**
     * From "is_out_user"; when true the log popup gains an "all" entry at the top and the other
     * entries move down one place.
     */
    private boolean isHasAllPrem;
    /**
     * Rebuilds mMenu from scratch: file and paper searches get three rows, file type, modification
     * time and project, each seeded from a filter bean's current text and id. search_log only sets
     * typeName because its filters live in the popup.
     */
    private void initMenuList() {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        mMenu.clear();
        switch (mSearchType) {
            //日志搜索
            case "search_log":
                typeName = ResourceUtils.getStringById(R.string.log);
                break;
            case "search_file":
                typeName = ResourceUtils.getStringById(R.string.file);
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.file_type), mSwitchBean2.switchTxt, mSwitchBean2.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.modification_time), mSwitchBean3.switchTxt, mSwitchBean3.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.the_project), mSwitchBean1.switchTxt, mSwitchBean1.switchId));
                break;
            case "search_paper":
                typeName = ResourceUtils.getStringById(R.string.working_papers);
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.file_type), mSwitchBean2.switchTxt, mSwitchBean2.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.modification_time), mSwitchBean3.switchTxt, mSwitchBean3.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.the_project), mSwitchBean1.switchTxt, mSwitchBean1.switchId));
                break;
        }
    }

    /**
     * Configures binding.refreshLayout and registers this fragment for both refresh and load-more,
     * so every fetch in the list starts from onRefresh or onLoadMore.
     */
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);//启用刷新
        binding.refreshLayout.setEnableLoadMore(true);//启用加载
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.refreshLayout.setEnableAutoLoadMore(true);//滚动到底部时自动加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//内容不满一页时是否可以上拉加载更多
        binding.refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        // The listeners must be set before initData calls autoRefresh, or the first automatic
        // refresh would fetch nothing.
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Requires non-null arguments; missing string keys leave the fields null, and missing numeric
     * and boolean keys fall back to 0 and false.
     */
    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        mProjectName = arguments.getString("project_name");
        mSearchType = arguments.getString("type");
        mProjectId = arguments.getInt("financing_id", 0);
        mKeyWord = arguments.getString("key_word");
        // The key is read exactly as spelled here, so callers must put the value under the same
        // key.
        isTaskJoin = arguments.getBoolean("taske_join_project", false);
        isHasAllPrem = arguments.getBoolean("is_out_user", false);
    }

    /**
     * Order matters here: the refresh layout and filter menu are set up before the adapter, the
     * adapter exists before autoRefresh triggers onRefresh, and the popup is built last. The first
     * setSwitchTitle call therefore returns early for logs.
     */
    @Override
    public void initData() {
        super.initData();
        binding.titleView.setVisibility(View.GONE);
        // First page is 1 for logs and 0 for the other types; onRefresh, onSelect and the OK
        // button apply the same rule.
        page = TextUtils.equals(mSearchType, "search_log") ? 1 : 0;
        initSmartLayout();
        initMenuList();
        setSwitchTitle();
        // With no project name the subtitle row is hidden; otherwise it reads the quoted project
        // name followed by "的" and typeName, for example "\"Alpha\"的" plus the log string for a
        // log search.
        if (TextUtils.isEmpty(mProjectName)) {
            binding.projectNameText.setVisibility(View.GONE);
        } else {
            viewModel.seteProjectName(mProjectName);
            binding.projectNameText.setVisibility(View.VISIBLE);
            viewModel.subTitleText.set("\"" + mProjectName + "\"" + "的" + typeName);
        }
        // The key_word argument must be non-null, because the delayed cursor move below reads the
        // length of titleText.
        viewModel.titleText.set(mKeyWord);
        // The list adapter has to exist before the first refresh so getData results have a list to
        // land in.
        viewModel.initAdapter(binding.listView, mSearchType, isTaskJoin);
        binding.refreshLayout.autoRefresh();
        // Built once and reused by the new-folder dialog, which sets a fresh view on it each time.
        mBuilder = new AlertDialog.Builder(requireActivity(), R.style.mdialog);
        // The binding lasts until onDestroy unbinds it; mMyBinder stays null until
        // onServiceConnected, so downloadFile gives up while it is still null.
        requireActivity().bindService(new Intent(requireActivity(), FileService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
        // The cursor is moved after a 100 ms delay so it lands at the end of the text set through
        // viewModel.titleText above.
        RxHelper.timer(100, new RxHelper.TimerListener() {
            @Override
            public void doNext() {
                binding.searchKeyInput.setSelection(viewModel.titleText.get().length());
            }
        });
        // Builds the log filter popup; the type codes "1" to "6" go to getData through onSelect,
        // and types "5" and "6" open pickers through onSelectItem.
        if (TextUtils.equals(mSearchType, "search_log")) {
            mMenuPopWindow = new MenuLogPopWindow(requireActivity(), this);
            List<MenuBean> mData = new ArrayList<>();
            // The fourth constructor argument runs 0, 1, 2 and so on in list order whichever
            // entries exist; with isHasAllPrem "related to me" gets 1, without it 0.
            if (isHasAllPrem) {
                mData.add(new MenuBean(ResourceUtils.getStringById(R.string.all), "1",false, 0));
            }
            mData.add(new MenuBean(ResourceUtils.getStringById(R.string.related_to_me), "2",false, isHasAllPrem ? 1 : 0));
            mData.add(new MenuBean(ResourceUtils.getStringById(R.string.sent_out_by_me), "3",false, isHasAllPrem ? 2 : 1));
            mData.add(new MenuBean(ResourceUtils.getStringById(R.string.cc_to_me), "4",false, isHasAllPrem ? 3 : 2));
            mData.add(new MenuBean(ResourceUtils.getStringById(R.string.the_project), "5",false, isHasAllPrem ? 4 : 3));
            mData.add(new MenuBean(ResourceUtils.getStringById(R.string.project_status), "6",false, isHasAllPrem ? 5 : 4));
            mMenuPopWindow.setData(mData);
            mMenuPopWindow.delayInit();
        }
    }

    /**
     * Each observer is bound to this fragment's lifecycle, so view-model events stop arriving once
     * the fragment is destroyed.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.hideMenuEvent.observe(this, unused -> hideMenuView());
        viewModel.showErrorViewEvent.observe(this, showWrongOrNot -> showStateError(showWrongOrNot, binding.stateLayout));
        viewModel.showEmptyViewEvent.observe(this, isShow -> showStateDateNull(isShow, binding.stateLayout, true));
        // Only the visible tab reloads at once; hidden tabs keep the new keyword in mKeyWord and
        // read the activity's text again in onLazyLoad.
        viewModel.searchTextEvent.observe(this, searchText -> {
            mKeyWord = searchText;
            //如果当前fragment是可见的，那么刷新
            if (getUserVisibleHint()) {
                // onRefresh sets the page again to 1 or 0 by type, so this value only matters
                // until that callback runs.
                page = 1;
                binding.refreshLayout.autoRefresh();
            }
        });
        //筛选列表显示
        viewModel.searchEvent.observe(this, unused -> {
            if (TextUtils.equals(mSearchType, "search_log")) {
                binding.secondImage.setRotation(180);
                // While the popup is open, the arrow is rotated and binding.refreshLayout is dimmed to half
                // alpha; both are restored on dismiss. The saved selection is marked again each
                // time the popup opens.
                mMenuPopWindow.setPopupGravity(Gravity.BOTTOM).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.refreshLayout.setAlpha(1f);
                        binding.secondImage.setRotation(0);
                    }

                }).showPopupWindow(binding.divider6);
                binding.refreshLayout.setAlpha(0.5f);
                // Skipped until the user has picked a log entry at least once.
                if (mMenuBean != null)
                    mMenuPopWindow.setSelect(mMenuBean.position);
            } else {
                if (binding.menuLayout.getVisibility() == View.VISIBLE)
                    hideMenuView();
                else
                    showMenuView();
            }
        });
        // Ends the refresh animation and closes the loading dialog the OK button opens; both calls
        // are made on every success.
        viewModel.loadSuccessEvent.observe(this, unused -> {
            binding.refreshLayout.finishRefresh();
            ToastAndDialogUtils.dismissLoadingDialog();
        });
        // Fired by the action dialogs' updateUI after a change, so the list reloads with the
        // current filters.
        viewModel.refreshEvent.observe(this, unused -> {
            isAnimShow = false;
            binding.refreshLayout.autoRefresh();
        });
        // Only the load-more indicator is stopped here; a failed pull-to-refresh is not finished
        // by this observer.
        viewModel.loadFailEvent.observe(this, unused -> {
            binding.refreshLayout.finishLoadMore();
        });

        //处理搜索键盘--隐藏键盘
        binding.searchKeyInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the platform handle the action as well; only the keyboard
                // is hidden here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(requireActivity());
                }
                return false;
            }
        });

        //搜索内容防抖
        RxTextView.textChanges(binding.searchKeyInput).debounce(400, TimeUnit.MILLISECONDS).compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    mKeyWord = charSequence.toString();
                    binding.refreshLayout.autoRefresh();
                }
            }
        });
        // The flag carried by the event is saved in isNewVersion before the dialog opens.
        // onActivityResult and the album upload read it to choose between uploading a new version
        // of mContentBean and uploading a new file.
        viewModel.dialogEvent.observe(this, newVersion -> {
            // The check covers camera and storage, but only storage is requested; the dialog opens
            // only when every requested permission comes back granted.
            if (!selfPermissionGranted(Manifest.permission.CAMERA) || !selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                XXPermissions.with(requireActivity()).permission(Manifest
                        .permission.WRITE_EXTERNAL_STORAGE).interceptor(new PermissionInterceptor(false)).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            isNewVersion = newVersion;
                            LikeIOSDialog dialog = new LikeIOSDialog(requireActivity(), R.layout.dialog_file_more_version_layout);
                            dialog.setOnClickListener(SearchLowerFragment.this);
                            dialog.show(Gravity.BOTTOM);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial opens the app's permission settings page; the toast
                        // is shown whether or not the denial is permanent.
                        if (never) {
                            XXPermissions.startPermissionActivity(requireActivity(), permissions);
                        }
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                    }
                });
            } else {
                isNewVersion = newVersion;
                LikeIOSDialog dialog = new LikeIOSDialog(requireActivity(), R.layout.dialog_file_more_version_layout);
                dialog.setOnClickListener(SearchLowerFragment.this);
                dialog.show(Gravity.BOTTOM);
            }
        });
        //弹出具有上传下载权限的dialog
        viewModel.fileOperationEvent.observe(this, contentBean -> {
            if (!selfPermissionGranted(Manifest.permission.CAMERA) || !selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                XXPermissions.with(requireActivity()).permission(Manifest
                        .permission.WRITE_EXTERNAL_STORAGE).interceptor(new PermissionInterceptor(false)).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            showFileMoreDialog(contentBean);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(requireActivity(), permissions);
                        }
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                    }
                });
            } else {
                showFileMoreDialog(contentBean);
            }
        });
        // The tapped log is kept in mListBean because the share and export buttons in the dialog
        // act on it.
        viewModel.logMoreEvent.observe(this, listBean -> {
            mListBean = listBean;
            LikeIOSDialog dialog = new LikeIOSDialog(requireActivity(), R.layout.dialog_log_more_layout);
            dialog.setOnClickListener(this);
            dialog.show(Gravity.BOTTOM);
        });
        // Paper actions open without a permission check, unlike file actions.
        viewModel.paperOperationEvent.observe(this, contentBean -> {
            showPaperMoreDialog(contentBean);
        });
    }

    /**
     * Ignores a null bean, stores it as mContentBean for later dialog clicks, and builds the
     * dialog lazily: a SimpleDirDialog for directories, a SimpleFileDialog otherwise. The dialog
     * is shown at once when the bean already carries org and project names; otherwise the names
     * are fetched first and the dialog opens in the callback.
     */
    private void showPaperMoreDialog(FileBean.ContentBean pContentBean) {
        if (pContentBean == null) {
            return;
        }
        mContentBean = pContentBean;
        Runnable runnable;
        if(pContentBean.docType == FILE_TYPE.DIR.type)
        {
            runnable = () -> {
                // The value returned by show is kept in dirDialog so activity results started from
                // the dialog can be routed back to it.
                dirDialog = new SimpleDirDialog<SearchLowerAllActViewModel>(
                        pContentBean.orgId,
                        pContentBean.orgName,
                        pContentBean.projectId,
                        pContentBean.projectName,
                        pContentBean.userId,
                        viewModel.getUserNameFromLocal(),
                        true,
                        pContentBean) {
                    @Override
                    protected void updateUI() {
                        // The observer of viewModel.refreshEvent clears isAnimShow and reloads through
                        // binding.refreshLayout.autoRefresh().
                        viewModel.refreshEvent.call();
                    }
                }.show(requireActivity(), viewModel);
            };
        } else {
            runnable = () -> {
                dirDialog = new SimpleFileDialog<SearchLowerAllActViewModel>(
                        pContentBean.orgId,
                        pContentBean.orgName,
                        pContentBean.projectId,
                        pContentBean.projectName,
                        pContentBean.userId,
                        viewModel.getUserNameFromLocal(),
                        true,
                        pContentBean.projectEndFlag == 1,
                        pContentBean) {

                    // Returns the binder as it is when the dialog asks, which is null until the
                    // service has connected.
                    @Override
                    protected FileService.FileBinder binder() {
                        return mMyBinder;
                    }

                    @Override
                    protected void updateUI() {
                        viewModel.refreshEvent.call();
                    }
                }.show(requireActivity(), viewModel);
            };
        }

        // Both names must be non-empty to skip the detail request; either one empty triggers
        // getOrgAndProjectDetail.
        if (!TextUtils.isEmpty(pContentBean.orgName) && !TextUtils.isEmpty(pContentBean.projectName)) {
            runnable.run();
        } else
           viewModel.getOrgAndProjectDetail(pContentBean.orgId, pContentBean.projectId,
                   orgAndProjectBean -> onPaperProjectLoaded(runnable, orgAndProjectBean));
    }

    /**
     * The panel is raised above the list and gets a new adapter over mMenu each time, so row text
     * always reflects mMenu's current contents. Click listeners are attached again on each
     * opening.
     */
    private void showMenuView() {
        binding.menuLayout.bringToFront();//置于顶层
        binding.secondImage.setRotation(180);
        binding.menuLayout.setVisibility(View.VISIBLE);//显示view
        binding.okText.setOnClickListener(this);
        binding.cleanText.setOnClickListener(this);
        mSwitchAdapter = new SwitchAdapter(R.layout.item_switch_text, mMenu);
        binding.switchList.setAdapter(mSwitchAdapter);
        mSwitchAdapter.setOnItemClickListener(this);
        binding.divider7.setOnClickListener(this);
    }
    /**
     * Public because the view model's hideMenuEvent and the popup callbacks also close the panel.
     */
    public void hideMenuView() {
        binding.menuLayout.setVisibility(View.GONE);//隐藏view
        binding.secondImage.setRotation(0);
    }

    /**
     * Builds the filter summary by joining parts with "/" and cutting the trailing slash, so
     * "A/B/" becomes "A/B" because lastIndexOf gives 3. Empty text returns early and leaves the
     * title colour as it was.
     */
    private void setSwitchTitle() {
        if (TextUtils.equals("search_log", mSearchType)) {
            // On the first call from initData the popup does not exist yet, so the summary stays
            // as the layout set it.
            if (mMenuPopWindow == null || mMenuPopWindow.getData() == null) {
                return;
            }
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < mMenuPopWindow.getData().size(); i++) {
                MenuBean menuBean = mMenuPopWindow.getData().get(i);
                //得到这两个值并设置上去
                if ((TextUtils.equals("5", menuBean.type) || TextUtils.equals("6", menuBean.type))) {
                    if (!TextUtils.isEmpty(menuBean.hint)) {
                        stringBuffer.append(menuBean.hint + "/");
                    }
                }
                if (menuBean.isSelect && !TextUtils.isEmpty(menuBean.menuText)) {
                    stringBuffer.append(menuBean.menuText + "/");
                }

            }
            int i1 = stringBuffer.toString().lastIndexOf("/");
            if (TextUtils.isEmpty(stringBuffer.toString())) {
                binding.switchText.setText("");
                return;
            } else {
                binding.switchText.setText(stringBuffer.toString().substring(0, i1));
            }

        } else {
            // File and paper searches list the non-empty row texts in row order: file type, time,
            // then project.
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < mMenu.size(); i++) {
                SwitchBean switchBean = mMenu.get(i);
                if (!TextUtils.isEmpty(switchBean.switchTxt)) {
                    stringBuffer.append(switchBean.switchTxt + "/");
                }
            }
            int i1 = stringBuffer.toString().lastIndexOf("/");
            if (TextUtils.isEmpty(stringBuffer.toString())) {
                binding.switchText.setText("");
                return;
            } else {
                binding.switchText.setText(stringBuffer.toString().substring(0, i1));
            }
        }
        // The label and viewModel.textColor turn grey when no filter text is shown and blue when any is.
        if (TextUtils.isEmpty(binding.switchText.getText().toString())) {
            binding.titleText.setTextColor(ResourceUtils.getColorById(R.color.c606266));
            viewModel.textColor.set(Color.parseColor("#606266"));
        } else {
            binding.titleText.setTextColor(ResourceUtils.getColorById(R.color.c0080ff));
            viewModel.textColor.set(Color.parseColor("#0080ff"));
        }
    }

    /**
     * The host must be SearchAllActivity, since the cast reads its current search text. The
     * adapter is re-created before reloading, so each time the tab becomes visible it starts from
     * a fresh list.
     */
    @Override
    protected void onLazyLoad() {
        //当lazyfragment可见的时候 取搜索框的文字设置并刷新
        mKeyWord = ((SearchAllActivity) getActivity()).getSearchText();
        viewModel.initAdapter(binding.listView, mSearchType, isTaskJoin);
        binding.refreshLayout.autoRefresh();
    }

    /**
     * A refresh always goes back to the first page and passes true; load-more passes false. Both
     * send mProjectIds without the org prefix the OK button adds.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = TextUtils.equals(mSearchType, "search_log") ? 1 : 0;
        viewModel.getData(page, mKeyWord, true, mSwitchBean1, mSwitchBean2, mProjectIds, mSwitchBean4);
    }

    /**
     * Advances one page before fetching; after a refresh of a file search, page 0 becomes 1.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page = ++page;
        viewModel.getData(page, mKeyWord, false, mSwitchBean1, mSwitchBean2, mProjectIds, mSwitchBean4);
    }

    /**
     * Handles the inline panel: view46 closes it, OK applies the filters, and clean resets them
     * without fetching.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view46:
                hideMenuView();
                break;
            case R.id.tv_ok:
                hideMenuView();
                // The loading dialog is closed again by the loadSuccessEvent observer.
                ToastAndDialogUtils.showLoadingDialog(requireActivity());
                page = TextUtils.equals(mSearchType, "search_log") ? 1 : 0;
                List<String> projectIds = new ArrayList<>();
                // Each id gets the org id and a dash in front; org 7 with project "12" becomes
                // "7-12". mProjectIds itself is left unprefixed.
                for (String pId :
                        mProjectIds) {
                    projectIds.add(viewModel.getOrgId() + "-" + pId);
                }
                viewModel.getData(page, mKeyWord, true, mSwitchBean1, mSwitchBean2, projectIds, mSwitchBean4);
                // Run after the fetch request so the summary line shows the filters just applied.
                setSwitchTitle();
                break;
            case R.id.tv_clean:
                // Fresh beans replace the old ones, so earlier references, like the time picker
                // callback, keep writing to the discarded beans.
                mSwitchBean1 = new SwitchBean();
                mSwitchBean2 = new SwitchBean();
                mSwitchBean3 = new SwitchBean();
                mSwitchBean4 = new SwitchBean();

                mProjectIds.clear();
                // The row texts are cleared too, and the colour is reset by hand because
                // setSwitchTitle is not called here.
                cleanAllSwitchText();
                //手动切换字体颜色
                binding.titleText.setTextColor(ResourceUtils.getColorById(R.color.c606266));
                viewModel.textColor.set(Color.parseColor("#606266"));
                break;
            default:
                break;
        }
    }

    /**
     * Blanks every row in place and redraws; it needs mSwitchAdapter, which exists once the panel
     * has been shown.
     */
    public void cleanAllSwitchText() {
        for (int i = 0; i < mMenu.size(); i++) {
            SwitchBean switchBean = mMenu.get(i);
            switchBean.switchTxt = "";
            switchBean.switchId = "";
        }
        mSwitchAdapter.notifyDataSetChanged();
    }

    /**
     * The row index is saved first because the pickers return later through onActivityResult,
     * which uses it to update the same row.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        switch (mSearchType) {
            /***************文档搜索*****************/
            case "search_file":
            case "search_paper":
                switch (position) {
                    case 0:
                        // File-type choices use ids -1 for all through 4 for images; the picked id
                        // and name come back as request 129.
                        Intent intent1 = new Intent(requireActivity(), SelectItemActivity.class);
                        ArrayList<ProjectStateBean> projectStateBeans = new ArrayList<>();
                        projectStateBeans.add(new ProjectStateBean(-1,
                                ResourceUtils.getStringById(R.string.all)));
                        projectStateBeans.add(new ProjectStateBean(0,
                                "Word " + ResourceUtils.getStringById(R.string.documentation)));
                        projectStateBeans.add(new ProjectStateBean(1,
                                "PDF " + ResourceUtils.getStringById(R.string.documentation)));
                        projectStateBeans.add(new ProjectStateBean(2,
                                "Excel " + ResourceUtils.getStringById(R.string.documentation)));
                        projectStateBeans.add(new ProjectStateBean(3,
                                "Txt " + ResourceUtils.getStringById(R.string.documentation)));
                        projectStateBeans.add(new ProjectStateBean(4,
                                "Png " + ResourceUtils.getStringById(R.string.picture)));
                        intent1.putExtra("select_result", projectStateBeans);
                        intent1.putExtra("title",
                                ResourceUtils.getStringById(R.string.select_file_type));
                        startActivityForResult(intent1, 129);
                        break;
                    case 1:
                        // Reopening the picker pre-fills the current range by splitting on the
                        // localized "to" string, so "A" + to + "B" yields start "A" and end "B".
                        // The text must contain that separator.
                        String startTime = "", endTime = "";
                        if (!TextUtils.isEmpty(mSwitchBean2.switchTxt)) {
                            String[] dates = mSwitchBean2.switchTxt.split(ResourceUtils.getStringById(R.string.to));
                            startTime = dates[0];
                            endTime = dates[1];
                        }
                        TimePickView timePickView = new TimePickView(requireActivity(), new TimePickView.OnSelectTimeOkListener() {
                            @Override
                            public void onSelectEnd(String startDate, String endDate) {
                                // Only the text changes; switchId keeps its current value.
                                mSwitchBean2.switchTxt = startDate + ResourceUtils.getStringById(R.string.to) + endDate;
                                mMenu.get(position).switchTxt = mSwitchBean2.switchTxt;
                                mMenu.get(position).switchId = mSwitchBean2.switchId;
                                mSwitchAdapter.notifyDataSetChanged();

                            }
                        }, startTime, endTime);
                        timePickView.showTimePickView();
                        break;
                    case 2:
                        // With no projects chosen the full project list opens; otherwise the
                        // middle screen opens with the earlier beans. Both return as request 130.
                        if (mProjectIds.isEmpty()) {
                            Intent intent2 = new Intent(getContext(), BelongToProjectActivity.class);
                            intent2.putExtra("is_more", true);
                            startActivityForResult(intent2, 130);
                        } else {
                            Intent intent2 = new Intent(getContext(), SelectProjectMiddleActivity.class);
                            intent2.putExtra("is_more", true);
                            intent2.putExtra("select_meeting_project_type", mSearchProjectBeans);
                            startActivityForResult(intent2, 130);
                        }
                        break;
                    case 3:
                        // Project state comes back as request 1061.
                        Intent intent3 = new Intent(getContext(), SelectProjectStateActivity.class);
                        startActivityForResult(intent3, 1061);
                        break;
                }
                break;
        }
    }

    /**
     * A popup pick is applied at once: its type code and text go into mSwitchBean2, the page
     * resets and data is fetched before the popup closes. A null pick keeps the previous
     * mSwitchBean2 but still fetches.
     */
    @Override
    public void onSelect(MenuBean menuBean) {
        hideMenuView();
        mMenuBean = menuBean;
        if (menuBean != null) {
            mSwitchBean2.switchId = menuBean.type;
            mSwitchBean2.switchTxt = menuBean.menuText;
        }
        page = TextUtils.equals(mSearchType, "search_log") ? 1 : 0;
        viewModel.getData(page, mKeyWord, true, mSwitchBean1, mSwitchBean2, mProjectIds, mSwitchBean4);
        mMenuPopWindow.dismiss();
    }

    /**
     * Type "5" opens the single-project picker with the first chosen id preselected; every other
     * type opens the state picker. Both report back through onActivityResult.
     */
    @Override
    public void onSelectItem(MenuBean item) {
        hideMenuView();
        if (TextUtils.equals("5", item.type)) {
            Intent intent2 = new Intent(getContext(), BelongToProjectSingleActivity.class);
            intent2.putExtra("is_more", true);
            if (mProjectIds != null && mProjectIds.size() > 0) {
                intent2.putExtra("project_id", mProjectIds.get(0));
            }
            startActivityForResult(intent2, 130);
        } else {
            Intent intent3 = new Intent(getContext(), SelectProjectStateActivity.class);
            startActivityForResult(intent3, 1061);
        }
    }

    /**
     * Resets all log filters: beans are replaced, project ids cleared, every entry unselected and
     * the project and state hints blanked. The popup redraws, but nothing is fetched until the
     * next selection.
     */
    @Override
    public void onClean() {
        mSwitchBean1 = new SwitchBean();
        mSwitchBean2 = new SwitchBean();
        mSwitchBean3 = new SwitchBean();
        mSwitchBean4 = new SwitchBean();

        mProjectIds.clear();
        for (int i = 0; i < mMenuPopWindow.getData().size(); i++) {
            mMenuPopWindow.getData().get(i).isSelect = false;
            if (TextUtils.equals("5", mMenuPopWindow.getData().get(i).type) || TextUtils.equals("6", mMenuPopWindow.getData().get(i).type)) {
                mMenuPopWindow.getData().get(i).hint = "";
            }
        }
        mMenuPopWindow.notifyList(mMenuPopWindow.getData());
    }

    /**
     * Page timing is started for file and paper searches only; log searches are not tracked.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.equals(mSearchType, "search_file")) {
            MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_project_file_search_page));
        }
        if (TextUtils.equals(mSearchType, "search_paper")) {
            MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_project_paper_search_page));
        }
    }

    /**
     * Ends the same page names started in onResume, so each start has a matching end.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (TextUtils.equals(mSearchType, "search_file")) {
            MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_project_file_search_page));
        }
        if (TextUtils.equals(mSearchType, "search_paper")) {
            MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_project_paper_search_page));
        }
    }

    /**
     * Routing order: the open action dialog gets the first chance, then successful camera and file
     * picks are handled, then results without data stop. After that the forward count for code
     * 2001 and the filter pickers by request code are handled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the dialog reports the result as handled it is released and nothing else runs, so
        // its request codes never reach the branches below.
        if (dirDialog != null) {
            if (dirDialog.onActivityResult(requireActivity(), requestCode, resultCode, data)) {
                dirDialog = null;
                return;
            }
        }
        if (resultCode == Activity.RESULT_OK) {
            String path;
            // The camera wrote to mFileName, so the path comes from that field rather than from
            // the result intent.
            if (requestCode == 400) {//开启本地相机拍照

                path = PhotoUtils.amendRotatePhoto(mFileName, requireActivity());
                if (isNewVersion) {
                    // A new version from the camera is allowed only when the target's type is
                    // "jpg" in any case; "JPG" passes and "png" is refused with a toast.
                    if (!TextUtils.equals(mContentBean.type.toLowerCase(), "jpg")) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                        return;
                    }
                    mMyBinder.upLoadFile(new File(path), mProjectId, mContentBean.parentId, mContentBean.auditProjectId + "", 0, "上传新版本", mContentBean.docId, mContentBean.parentName, 0, "", viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO);
                } else {
                    // A new photo goes to the upload screen with is_file false, into the folder of
                    // mContentBean.
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("camera_path", path);
                    bundle1.putInt("project_id", mProjectId);
                    bundle1.putBoolean("is_file", false);
                    bundle1.putInt("parent_id", mContentBean.parentId);
                    bundle1.putString("audit_project_id", mContentBean.auditProjectId + "");
                    bundle1.putInt("file_source", 0);
                    bundle1.putString("file_desc", "上传新文件");
                    bundle1.putString("path_name", mContentBean.parentName);
                    startActivity(UploadCamPicActivity.class, bundle1);
                }
            }
            // Camera results with EXTRA_OUTPUT usually carry no intent, so handling commonly ends
            // here after the camera branch.
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 401:
                    // Turns the picked content into a path and takes its extension to compare with
                    // the target file's type.
                    path = FileUtils.checkFile(data);
                    String desc = com.renraren.investmentmanager.utils.FileUtils.getFileExtension(path);
                    if (!TextUtils.isEmpty(path)) {
                        if (isNewVersion) {
                            int resourceByFileType = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(mContentBean.type));
                            // Targets whose type maps to the generic document icon accept any file
                            // mapping to that same icon. Other targets need the same extension
                            // ignoring case, so "PDF" matches "pdf".
                            if (resourceByFileType == R.mipmap.doctype) {
                                if (resourceByFileType != FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(desc))) {
                                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                                    return;
                                } else {
                                    mMyBinder.upLoadFile(new File(path), mProjectId, mContentBean.parentId, mContentBean.auditProjectId + "", 0, "上传新版本", mContentBean.docId, mContentBean.parentName, 0, "", viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.DOCUMENT);
                                }
                            } else {
                                if (mContentBean.type.equalsIgnoreCase(desc)) {
                                    mMyBinder.upLoadFile(new File(path), mProjectId, mContentBean.parentId, mContentBean.auditProjectId + "", 0, "上传新版本", mContentBean.docId, mContentBean.parentName, 0, "", viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.DOCUMENT);//普通文档
                                } else {
                                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                                }
                            }
                        } else {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("camera_path", path);
                            bundle1.putInt("project_id", mProjectId);
                            bundle1.putInt("parent_id", mContentBean.parentId);
                            bundle1.putString("audit_project_id", mContentBean.auditProjectId + "");
                            bundle1.putBoolean("is_file", true);
                            bundle1.putInt("file_source", 0);
                            bundle1.putString("file_desc", "上传新文件");
                            bundle1.putString("path_name", mContentBean.parentName);
                            startActivity(UploadCamPicActivity.class, bundle1);
                        }
                    }
                    break;
            }
        }
        if (data == null) {
            return;
        }
        // Checked on resultCode, not requestCode; a log forward reports how many sessions were
        // chosen and their names.
        if (resultCode == 2001) {//2001日志 转发给会话
            int num = data.getIntExtra("select_session_num", 0);
            String names = data.getStringExtra("select_session");
            ToastAndDialogUtils.toastForward(requireActivity(), num, names);
            return;
        }
        // Requests 113, 128 and 129 each write the picked id and name into a filter bean and into
        // the tapped row.
        if (requestCode == 113) {
            ProjectStateBean projectStateBean = (ProjectStateBean) data.getSerializableExtra("project_state");
            mSwitchBean1.switchId = Integer.toString(projectStateBean.id);
            mSwitchBean1.switchTxt = projectStateBean.name;
            mMenu.get(position).switchTxt = mSwitchBean1.switchTxt;
            mMenu.get(position).switchId = mSwitchBean1.switchId;
            mSwitchAdapter.notifyDataSetChanged();
        } else if (requestCode == 128) {
            ProjectStateBean projectStateBean = (ProjectStateBean) data.getSerializableExtra("project_state");

            mSwitchBean2.switchId = Integer.toString(projectStateBean.id);
            mSwitchBean2.switchTxt = projectStateBean.name;
            mMenu.get(position).switchTxt = mSwitchBean2.switchTxt;
            mMenu.get(position).switchId = mSwitchBean2.switchId;
            mSwitchAdapter.notifyDataSetChanged();
        } else if (requestCode == 129) {
            ProjectStateBean projectStateBean = (ProjectStateBean) data.getSerializableExtra("project_state");
            mSwitchBean1.switchId = Integer.toString(projectStateBean.id);
            mSwitchBean1.switchTxt = projectStateBean.name;
            mMenu.get(position).switchTxt = mSwitchBean1.switchTxt;
            mMenu.get(position).switchId = mSwitchBean1.switchId;
            mSwitchAdapter.notifyDataSetChanged();
        } else if (requestCode == 2048 && resultCode == 1) {
            Bundle bundle = data.getExtras();
            if (bundle == null)
                return;
            ChatSessionsBean[] SelectSessionBean = (ChatSessionsBean[]) bundle.getSerializable("select_session_result");
            if (SelectSessionBean == null || SelectSessionBean.length <= 0) return;
            viewModel.getOrgAndProjectDetail(viewModel.getOrgId(), mProjectId, new ActionCallback<OrgAndProjectBean>() {
                @Override
                public void call(OrgAndProjectBean orgAndProjectBean) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("session_id", SelectSessionBean[0].sessionId);
                    mContentBean.orgName = orgAndProjectBean.getOrgName();
                    // docSource is 0 for file searches and 1 for any other type.
                    mContentBean.docSource = !mSearchType.equals("search_file") ? 1 : 0;
                    mContentBean.orgId = viewModel.getOrgId();
                    mContentBean.projectName = orgAndProjectBean.getProjectName();
                    bundle1.putSerializable("session_user_data", mContentBean);
                    startActivity(ChatActivity.class, bundle1);
                }
            });
        } else if (requestCode == 130) {//参与项目
            // Requires the "project_data" extra; the ids are rebuilt from it, and the filter text
            // becomes the count plus a localized suffix, such as 3 beans giving "3" plus the
            // suffix.
            mProjectIds.clear();
            mSearchProjectBeans = (ArrayList<SearchProjectBean>) data.getSerializableExtra("project_data");
            //文件,底稿
            mProjectIds.clear();
            for (int i = 0; i < mSearchProjectBeans.size(); i++) {
                mProjectIds.add(mSearchProjectBeans.get(i).id + "");
            }
            if (mSearchProjectBeans.size() == 0) {
                mSwitchBean1.switchTxt = "";
                // For logs the count goes to the popup's project hint instead of a panel row,
                // because log searches have no panel rows.
                if (!TextUtils.equals(mSearchType, "search_log")) {
                    mMenu.get(position).switchTxt = "";
                }
            } else {
                mSwitchBean1.switchTxt = mSearchProjectBeans.size() + ResourceUtils.getStringById(R.string.renraren_temp1);
                if (!TextUtils.equals(mSearchType, "search_log")) {
                    mMenu.get(position).switchTxt = mSwitchBean1.switchTxt;
                }
            }
            if (TextUtils.equals(mSearchType, "search_log")) {
                //日志,设置筛选number
                for (int i = 0; i < mMenuPopWindow.getData().size(); i++) {
                    if (TextUtils.equals("5", mMenuPopWindow.getData().get(i).type)) {
                        mMenuPopWindow.getData().get(i).hint = mSwitchBean1.switchTxt;
                        mMenuPopWindow.notifyList(mMenuPopWindow.getData());
                    }
                }
            }
            if (mSwitchAdapter != null)
                mSwitchAdapter.notifyDataSetChanged();
        } else if (requestCode == 1061) {
            // A state of "0" shows the in-progress text, and anything else the completed text; for
            // logs the state popup entry shows it as its hint.
            String stateName = data.getStringExtra("project_state");
            LogUtils.e(stateName);
            mSwitchBean4.switchId = stateName;
            if (TextUtils.equals("0", stateName)) {
                mSwitchBean4.switchTxt = ResourceUtils.getStringById(R.string.in_progress);
            } else {
                mSwitchBean4.switchTxt = ResourceUtils.getStringById(R.string.completed);
            }
            if (TextUtils.equals(mSearchType, "search_log")) {
                //日志,设置筛选number
                for (int i = 0; i < mMenuPopWindow.getData().size(); i++) {
                    if (TextUtils.equals("6", mMenuPopWindow.getData().get(i).type)) {
                        mMenuPopWindow.getData().get(i).hint = mSwitchBean4.switchTxt;
                        mMenuPopWindow.notifyList(mMenuPopWindow.getData());
                    }
                }
            }
            if (mSwitchAdapter != null)
                mSwitchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true without checking on platforms below M, where permissions are granted at
     * install.
     */
    public boolean selfPermissionGranted(String permission) {
        // For Android < Android M, self permissions are always granted.
        boolean result = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (requireActivity().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                // targetSdkVersion >= Android M, we can
                // use Context#checkSelfPermission
                result = requireActivity().checkSelfPermission(permission)
                        == PackageManager.PERMISSION_GRANTED;
            } else {
                // targetSdkVersion < Android M, fall back to the compat check
                result = androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), permission)
                        == PackageManager.PERMISSION_GRANTED;
            }
        }

        return result;
    }

    /**
     * The view model comes from the app's factory and is scoped to this fragment, so each search
     * tab keeps its own data.
     */
    @Override
    public SearchLowerAllActViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(SearchLowerAllActViewModel.class);
    }

    /**
     * Set from the dialogEvent flag; read by the camera, local file and album upload paths.
     */
    private boolean isNewVersion;
    /**
     * Folder-name dialog currently open; its buttons dismiss it through this field.
     */
    private AlertDialog mAlertDialog;
    private AlertDialog.Builder mBuilder;
    /**
     * Camera output path, kept here because the camera result does not return it.
     */
    private String mFileName;
    /**
     * Log chosen through logMoreEvent, used by share and export.
     */
    private ProjectLogBean.ListBean mListBean;
    /**
     * Null until the FileService connection calls back.
     */
    private FileService.FileBinder mMyBinder;
    /**
     * Item the action dialogs work on; upload paths may replace a null value with a placeholder
     * whose createBy is -1.
     */
    private FileBean.ContentBean mContentBean;

    /**
     * Handles every bottom-dialog button; each branch closes the dialog and most wait for a
     * view-model check to call back before acting.
     */
    @Override
    public void onClick(DialogPlus dialogPlus, View view) {
        Bundle bundle1 = new Bundle();
        switch (view.getId()) {
            case R.id.tv_download:
                dialogPlus.dismiss();
                // The download permission is checked against the item's creator, and the download
                // runs only through that callback.
                viewModel.checkFileDownloadPermission(this.mContentBean.createBy, new ActionCallback<Void>()
                {
                    @Override
                    public void call(Void unused) {
                        downloadFile(unused);
                    }
                });
                break;
            case R.id.btn_file_cancel:
                dialogPlus.dismiss();
                break;
            case R.id.tv_opencam_upload:
                dialogPlus.dismiss();
                // Org storage space is checked first and upload permission second; the camera
                // opens only when both callbacks run.
                viewModel.checkOrgSpace(viewModel.getOrgId(), viewModel.getProjectId(), new ActionCallback<Void>() {
                    @Override
                    public void call(Void unused) {
                        if (mContentBean == null) {
                            mContentBean = new FileBean.ContentBean(1);
                            mContentBean.createBy = -1;
                        }
                        viewModel.checkFileUploadPermission(mContentBean.createBy, new ActionCallback<Void>() {
                            @Override
                            public void call(Void unused) {
                                Intent intent = new Intent(MediaStore
                                        .ACTION_IMAGE_CAPTURE);
                                // The name is timestamped under PathConstants.TEMP_DIR. It is kept in
                                // mFileName because the camera result does not carry the path.
                                mFileName = PathConstants.TEMP_DIR + System
                                        .currentTimeMillis() + ".jpg";
                                intent.putExtra(MediaStore
                                                .EXTRA_OUTPUT,
                                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(requireActivity(),
                                                ContextUtil.getPackageName() + ".fileprovider",
                                                new File(mFileName)) : Uri.fromFile(new File(mFileName)));
                                startActivityForResult(intent, 400);
                            }
                        });
                    }
                });
                break;
            // Accepts any openable file type; the result arrives as request 401 and is checked
            // against the target type there.
            case R.id.tv_locolfile_upload:
                dialogPlus.dismiss();//选择本地文件
                viewModel.checkOrgSpace(viewModel.getOrgId(), viewModel.getProjectId(), new ActionCallback<Void>() {
                    @Override
                    public void call(Void unused) {
                        if (mContentBean == null) {
                            mContentBean = new FileBean.ContentBean(1);
                            mContentBean.createBy = -1;
                        }
                        viewModel.checkFileUploadPermission(mContentBean.createBy, new ActionCallback<Void>() {
                            @Override
                            public void call(Void unused) {
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.setType("*/*");
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                startActivityForResult(intent, 401);
                            }
                        });
                    }
                });
                break;
            case R.id.tv_selectpic_upload:
                dialogPlus.dismiss();//从相册中选择
                viewModel.checkOrgSpace(viewModel.getOrgId(), viewModel.getProjectId(), new ActionCallback<Void>() {
                    @Override
                    public void call(Void unused) {
                        // An existing target must belong to the image type group, matched by the
                        // exact group string FileTypeUtils2 returns; otherwise a toast explains
                        // the allowed type and nothing opens.
                        if (mContentBean != null) {
                            String resourceTypeName = FileTypeUtils2.getResourceTypeName(mContentBean.type);
                            FileTypeUtils2.FileTypeIcons.getResourceByFileType(resourceTypeName);
                            if (!TextUtils.equals(resourceTypeName, "png,jpg,jpeg,gif,bmp,png,webp,PNG,JPG,JPEG,GIF,BMP,PNG,WEBP")) {
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                                return;
                            }
                        }
                        if (mContentBean == null) {
                            mContentBean = new FileBean.ContentBean(1);
                            mContentBean.createBy = -1;
                        }
                        viewModel.checkFileUploadPermission(mContentBean.createBy, new ActionCallback<Void>() {
                            @Override
                            public void call(Void unused) {
                                Observable.create(new ObservableOnSubscribe<String>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                        // The media gallery is prepared inside the observable, and
                                        // the album screen opens only after it emits.
                                        MediaGalleryManager.init(TouHangApplication.sContext);
                                        emitter.onNext("");
                                    }
                                }).compose(RxHelper.rxSchedulerHelper()).subscribe(new Observer<String>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(String s) {
                                        Intent intent = new Intent(requireActivity(), LocalAlbumActivity.class);
                                        intent.putExtra("project_id", mProjectId);
                                        intent.putExtra("parent_id", mContentBean.parentId);
                                        intent.putExtra("path_name", mContentBean.parentName);
                                        intent.putExtra("project_or_client", 1);
                                        // A new-version upload passes the doc id and the target's
                                        // type; a new upload passes the audit project id instead.
                                        if (isNewVersion) {
                                            intent.putExtra("DOCTYPE", 0);
                                            intent.putExtra("is_Version", isNewVersion);
                                            intent.putExtra("file_doc_id", mContentBean.docId);
                                            intent.putExtra("pic_type", isNewVersion ? mContentBean.type : null);
                                        } else {
                                            intent.putExtra("audit_project_id", mContentBean.auditProjectId);
                                        }
                                        intent.putExtra("USER_ID",viewModel.getUserId());
                                        intent.putExtra("org_id", viewModel.getOrgId());
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                            }
                        });
                        viewModel.checkFileUploadPermission(mContentBean.createBy, new ActionCallback<Void>() {
                            @Override
                            public void call(Void unused) {
                            }
                        });
                    }
                });
                break;
            // Forwarding returns result code 2001, which onActivityResult turns into a toast
            // listing the chosen sessions.
            case R.id.tv_log_share:
                bundle1.putSerializable("select_session_state", ForwardEnums.STATE_FORWARD_2_LOG);

                bundle1.putInt("log_id", mListBean.id);
                bundle1.putInt("select_session_org_id", viewModel.getOrgId());
                Intent intent = new Intent(requireActivity(), SelectSessionForwardActivity.class);
                intent.putExtras(bundle1);
                startActivityForResult(intent, 2001);
                dialogPlus.dismiss();
                break;
            case R.id.tv_log_export_project:
                dialogPlus.dismiss();
                // A fragment opened without a project id exports through the work variant;
                // otherwise the log goes to mProjectId.
                if (mProjectId == 0) {
                    viewModel.exportLogToProjectForWork(mListBean);
                } else {
                    viewModel.exportLogToProject(mProjectId,mListBean);
                }
                break;
            case R.id.tv_new_dir:
                dialogPlus.dismiss();
                // The folder dialog opens only after the create permission check calls back.
                viewModel.checkFileCreatePermission(new ActionCallback<Void>() {
                    @Override
                    public void call(Void unused) {
                        View dirRename = View.inflate(requireActivity(), R.layout.dialog_rename, null);
                        ClearEditText editText = dirRename.findViewById(R.id.et_rename);
                        editText.setUserFilters(250);
                        editText.setHeight(SizeUtils.dp2px(36));
                        TextView dialog_title = dirRename.findViewById(R.id.tv_rename);
                        dialog_title.setText(ResourceUtils.getStringById(R.string.new_file_folder));
                        editText.setHint(ResourceUtils.getStringById(R.string.please_enter_the_file_folder_name));

                        dirRename.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Names are trimmed, and a blank name shows a toast and leaves the
                                // dialog open.
                                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_the_file_name));
                                    return;
                                }
                                // The folder is created under mContentBean's parent folder and
                                // audit project.
                                viewModel.createNewDir(mContentBean.auditProjectId + "", mContentBean.parentId, editText.getText().toString().trim());
                                mAlertDialog.dismiss();
                            }
                        });
                        dirRename.findViewById(R.id.tv_no).setOnClickListener(view -> mAlertDialog.dismiss());
                        mBuilder.setView(dirRename);
                        mAlertDialog = mBuilder.create();
                        mAlertDialog.show();
                    }
                });
                break;
            default:
                break;
        }
    }
    /**
     * Unbinds before the base teardown, matching the bindService call in initData.
     */
    @Override
    public void onDestroy() {
        requireActivity().unbindService(mServiceConnection);
        super.onDestroy();
    }

    /**
     * Only saves the binder on connect; a disconnect leaves mMyBinder unchanged.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            FileService.FileBinder fileBinder = (FileService.FileBinder) service;
            mMyBinder = fileBinder;
        }
    };

    /**
     * Silently does nothing while the service is unbound. Otherwise it builds the download address
     * from mContentBean.docId and hands it with the name, ids, type, user and org to the binder.
     */
    public void downloadFile(Void unused)
    {
        if(mMyBinder == null)
            return;
        String url = String.format("https://files.example/app/rfs/download/%s", mContentBean.docId);
        mMyBinder.downLoadFile(url, mContentBean.docName, mContentBean.docId, mContentBean.rfsId, mContentBean.type,
                viewModel.getUserId(), viewModel.getOrgId());
    }

    /**
     * Same flow as showPaperMoreDialog, but with false for the paper flag. It is reached only
     * after fileOperationEvent's permission gate.
     */
    private void showFileMoreDialog(FileBean.ContentBean pContentBean) {

        if (pContentBean == null) {
            return;
        }
        mContentBean = pContentBean;
        Runnable runnable;
        if(pContentBean.docType == FILE_TYPE.DIR.type)
        {
            runnable = () -> {
                dirDialog = new SimpleDirDialog<SearchLowerAllActViewModel>(
                        pContentBean.orgId,
                        pContentBean.orgName,
                        pContentBean.projectId,
                        pContentBean.projectName,
                        pContentBean.userId,
                        viewModel.getUserNameFromLocal(),
                        false,
                        pContentBean) {
                    @Override
                    protected void updateUI() {
                        viewModel.refreshEvent.call();
                    }
                }.show(requireActivity(), viewModel);
            };
        } else {
            runnable = () -> {
                dirDialog = new SimpleFileDialog<SearchLowerAllActViewModel>(
                        pContentBean.orgId,
                        pContentBean.orgName,
                        pContentBean.projectId,
                        pContentBean.projectName,
                        pContentBean.userId,
                        viewModel.getUserNameFromLocal(),
                        false,
                        pContentBean.projectEndFlag == 1,
                        pContentBean) {

                    @Override
                    protected FileService.FileBinder binder() {
                        return mMyBinder;
                    }

                    @Override
                    protected void updateUI() {
                        viewModel.refreshEvent.call();
                    }
                }.show(getActivity(), viewModel);
            };
        }
        if (!TextUtils.isEmpty(pContentBean.orgName) && !TextUtils.isEmpty(pContentBean.projectName)) {
            runnable.run();
        } else {
            viewModel.getOrgAndProjectDetail(pContentBean.orgId, pContentBean.projectId,
                    orgAndProjectBean -> onFileProjectLoaded(runnable, orgAndProjectBean));
        }
    }

    /**
     * Keeps the fetched project name, then opens the prepared dialog.
     */
    public void onPaperProjectLoaded(Runnable runnable, OrgAndProjectBean orgAndProjectBean)
    {
        mProjectName = orgAndProjectBean.getProjectName();
        runnable.run();
    }

    /**
     * Keeps the fetched project name, then opens the prepared file or folder dialog.
     */
    public void onFileProjectLoaded(Runnable runnable, OrgAndProjectBean orgAndProjectBean) {
        mProjectName = orgAndProjectBean.getProjectName();
        runnable.run();
    }

}

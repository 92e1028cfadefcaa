/*
 * Runs the in-project search screen for files, working papers or logs, chosen by the intent's
 * "type" extra. Keyword edits, the filter panel and the log popup update fields that onRefresh and
 * onLoadMore pass to viewModel.getData, which pages results into the list. "More" events from the
 * view model open bottom dialogs. Their buttons, handled in onClick(DialogPlus, View), start the
 * camera, file picker, album, forward or download flows. Returned results come back through
 * onActivityResult, which uploads through the FileService binder bound in initData. initData
 * depends on the fields that initParam reads from the intent, mSearchType above all.
 */
package com.renraren.investmentmanager.view.activitys.search;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.MenuBean;
import com.renraren.investmentmanager.bean.OrgAndProjectBean;
import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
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
import com.renraren.investmentmanager.ui.pop.MenuPopWindow;
import com.renraren.investmentmanager.utils.MediaGalleryManager;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;
import com.renraren.investmentmanager.view.activitys.file.LocalAlbumActivity;
import com.renraren.investmentmanager.view.activitys.file.UploadCamPicActivity;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectItemActivity;
import com.renraren.investmentmanager.view.adapter.SwitchAdapter;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.SearchLowerAllActViewModel;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ActivitySearchLowerBinding;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SearchLowerActivity extends XBaseActivity<ActivitySearchLowerBinding, SearchLowerAllActViewModel> implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, MenuPopWindow.OnSelectListener, OnClickListener {

    /**
     * Holds "search_file", "search_paper" or "search_log" from the "type" extra. It decides the
     * filter rows, the first page number, whether the filter button opens the popup or the panel,
     * and which analytics page is reported.
     */
    private String mSearchType;
    /**
     * Page cursor for viewModel.getData. Log searches start at 1 and the others at 0. For example,
     * a file search refreshes with page 0 and its first load-more asks for page 1, while a log
     * search goes from 1 to 2.
     */
    private int page;
    /**
     * Rows shown by SwitchAdapter in the filter panel. Each row copies switchTxt and switchId from
     * one of the filter beans, and result handlers write back into it by index.
     */
    private List<SwitchBean> mMenu = new ArrayList<>();
    private MenuPopWindow mMenuPopWindow;
    /**
     * Last log filter picked in the popup. Its position field is used to pre-select the same row
     * when the popup is rebuilt.
     */
    private MenuBean mMenuBean;
    private String mKeyWord;
    private String typeName;
    private AlertDialog mAlertDialog;
    private String mFileName;
    /**
     * Log entry whose "more" dialog is open. The share and export buttons read its id and pass it
     * on.
     */
    private ProjectLogBean.ListBean mListBean;
    /**
     * Read from the "financing_id" extra with default 0. The log export button treats 0 as having
     * no project and calls the work-export method instead.
     */
    private int mProjectId;
    private String mProjectName;
    private boolean isTaskJoin;
    /**
     * Taken from the "is_out_user" extra. When true, the log popup gets an extra "All" row at
     * index 0 and every other row moves down one index.
     */
    private boolean isHasAllPrem = false;
    private SwitchAdapter mSwitchAdapter;
    /**
     * Index of the filter row tapped last. onActivityResult and the time-picker callback write the
     * chosen value into mMenu at this index, so it must still name the tapped row when the result
     * arrives.
     */
    private int position;
    /**
     * Current filter selections. Beans 1 and 2 go to every getData call, and all three are joined
     * by setSwitchTitle. The clear button swaps in fresh instances rather than blanking these
     * ones.
     */
    private SwitchBean mSwitchBean1 = new SwitchBean();
    private SwitchBean mSwitchBean2 = new SwitchBean();
    private SwitchBean mSwitchBean3 = new SwitchBean();
    private AlertDialog.Builder mBuilder;
    /**
     * Last directory or file dialog shown. onActivityResult offers each result to it first and
     * drops it once it consumes one.
     */
    private ApiDialog dirDialog;
    /**
     * Document that the open dialog or upload flow works on. The upload buttons create a blank one
     * with createBy -1 when none is set, and onActivityResult reads its type, ids and parent for
     * new-version uploads.
     */
    private FileBean.ContentBean mContentBean;
    /**
     * Null until the FileService connection reports in, which happens asynchronously after
     * bindService. downloadFile returns early while it is still null.
     */
    private FileService.FileBinder mMyBinder;
    /**
     * Set from the dialogEvent payload. When true, camera, file and album results upload as a new
     * version of mContentBean instead of opening the upload screen for a new file.
     */
    private boolean isNewVersion;

    /**
     * Keeps the FileService binder so later uploads and downloads can call it. The disconnect
     * callback leaves the stale reference in place.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mMyBinder = (FileService.FileBinder) iBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * Rebuilds mMenu for the current search type and sets typeName for the subtitle. File and
     * paper searches get two rows, file type and modification time, seeded from beans 2 and 3. Log
     * searches get no rows, because their filtering goes through the popup instead.
     */
    private void initMenuList() {
        mMenu.clear();
        switch (mSearchType) {
            case "search_file":
                typeName = ResourceUtils.getStringById(R.string.file);
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.file_type), mSwitchBean2.switchTxt, mSwitchBean2.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.modification_time), mSwitchBean3.switchTxt, mSwitchBean3.switchId));
                break;
            case "search_paper":
                typeName = ResourceUtils.getStringById(R.string.working_papers);
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.file_type), mSwitchBean2.switchTxt, mSwitchBean2.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.modification_time), mSwitchBean3.switchTxt, mSwitchBean3.switchId));
                break;
            case "search_log":
                typeName = ResourceUtils.getStringById(R.string.log);
                break;
        }
    }

    /**
     * Sets up pull-to-refresh and auto load-more on the list. Load-more is turned off while the
     * content does not fill the screen, so a short first page does not trigger a second request
     * straight away.
     */
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Opens the filter panel above the list and wires its confirm, clear and backdrop views to
     * onClick(View). A new SwitchAdapter is built over the same mMenu list each time, so values
     * written to rows while the panel was hidden show up when it reopens.
     */
    private void showMenuView() {
        binding.menuLayout.bringToFront();
        binding.secondImage.setRotation(180);
        binding.menuLayout.setVisibility(View.VISIBLE);
        binding.okText.setOnClickListener(this);
        binding.cleanText.setOnClickListener(this);
        binding.divider7.setOnClickListener(this);
        mSwitchAdapter = new SwitchAdapter(R.layout.item_switch_text, mMenu);
        binding.switchList.setAdapter(mSwitchAdapter);
        mSwitchAdapter.setOnItemClickListener(this);
    }

    /**
     * Joins the non-empty texts of beans 1, 2 and 3 with "/" and shows the result as the filter
     * summary. For example, bean1 "PDF", an empty bean2 and bean3 "x" give "PDF/x". An empty
     * summary turns the title and the view model's text colour grey, and any selection turns them
     * blue.
     */
    private void setSwitchTitle() {
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(mSwitchBean1.switchTxt)) {
            buffer.append(mSwitchBean1.switchTxt);
        }
        if (!TextUtils.isEmpty(mSwitchBean2.switchTxt)) {
            if (TextUtils.isEmpty(buffer.toString())) {
                buffer.append(mSwitchBean2.switchTxt);
            } else {
                buffer.append("/"+mSwitchBean2.switchTxt);
            }
        }

        if (!TextUtils.isEmpty(mSwitchBean3.switchTxt)) {
            if (TextUtils.isEmpty(buffer.toString())) {
                buffer.append(mSwitchBean3.switchTxt);
            } else {
                buffer.append("/"+mSwitchBean3.switchTxt);
            }
        }
        binding.switchText.setText(buffer.toString());
        if (TextUtils.isEmpty(binding.switchText.getText().toString())) {
            binding.titleText.setTextColor(ResourceUtils.getColorById(R.color.c606266));
            viewModel.textColor.set(Color.parseColor("#606266"));
        }else {
            binding.titleText.setTextColor(ResourceUtils.getColorById(R.color.c0080ff));
            viewModel.textColor.set(Color.parseColor("#0080ff"));
        }
    }

    /**
     * Blanks every filter row in place and redraws the list. mSwitchAdapter is created only in
     * showMenuView, which is also the only place the clear button gets its listener.
     */
    public void cleanAllSwitchText() {
        for (int i = 0; i < mMenu.size(); i++) {
            SwitchBean bean = mMenu.get(i);
            bean.switchTxt = "";
            bean.switchId = "";
        }
        mSwitchAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        super.initData();
        // Search logs are paged from 1, while files and papers start at 0. onRefresh and the
        // confirm button reset the cursor the same way.
        page = TextUtils.equals(mSearchType, "search_log") ? 1 : 0;
        initSmartLayout();
        initMenuList();
        setSwitchTitle();
        // With no project name the project label is hidden. Otherwise the subtitle reads the
        // quoted name followed by the type name chosen in initMenuList, which therefore has to run
        // before this.
        if (TextUtils.isEmpty(mProjectName)) {
            binding.projectNameText.setVisibility(View.GONE);
        } else {
            viewModel.seteProjectName(mProjectName);
            binding.projectNameText.setVisibility(View.VISIBLE);
            viewModel.subTitleText.set("\"" + mProjectName + "\"的" + typeName);
        }
        viewModel.titleText.set(mKeyWord);
        viewModel.initAdapter(binding.listView, mSearchType, isTaskJoin);
        // autoRefresh fires onRefresh, which makes the first getData request with the keyword from
        // the intent.
        binding.refreshLayout.autoRefresh();
        mBuilder = new AlertDialog.Builder(this, R.style.mdialog);
        // Binding is asynchronous, so mMyBinder stays null until onServiceConnected runs.
        // onDestroy unbinds the same connection.
        bindService(new Intent(this, FileService.class), mServiceConnection, BIND_AUTO_CREATE);
        // After a 100 ms delay, puts the cursor at the end of the keyword stored in
        // viewModel.titleText.
        RxHelper.timer(100, new RxHelper.TimerListener() {
            @Override
            public void doNext() {
                binding.searchKeyInput.setSelection(viewModel.titleText.get().length());
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        mProjectName = getIntent().getStringExtra("project_name");
        mSearchType = getIntent().getStringExtra("type");
        mProjectId = getIntent().getIntExtra("financing_id", 0);
        mKeyWord = getIntent().getStringExtra("key_word");
        isTaskJoin = getIntent().getBooleanExtra("taske_join_project", false);
        isHasAllPrem = getIntent().getBooleanExtra("is_out_user", false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The filter button works differently by type. For logs it builds and shows the popup. For
        // files and papers it toggles the inline filter panel.
        viewModel.searchEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                if (TextUtils.equals(mSearchType, "search_log")) {
                    binding.secondImage.setRotation(180);
                    mMenuPopWindow = new MenuPopWindow(SearchLowerActivity.this, SearchLowerActivity.this);
                    List<MenuBean> list = new ArrayList<>();
                    // Type ids "1" to "7" stay fixed while positions shift. With isHasAllPrem
                    // true, "Related to me" sits at position 1 and "Monthly" at 6. Without it,
                    // they sit at 0 and 5 and there is no "All" row.
                    if (isHasAllPrem) {
                        list.add(new MenuBean(ResourceUtils.getStringById(R.string.all), "1", false, 0));
                    }
                    list.add(new MenuBean(ResourceUtils.getStringById(R.string.related_to_me), "2", false, isHasAllPrem ? 1 : 0));
                    list.add(new MenuBean(ResourceUtils.getStringById(R.string.sent_out_by_me), "3", false, isHasAllPrem ? 2 : 1));
                    list.add(new MenuBean(ResourceUtils.getStringById(R.string.cc_to_me), "4", false, isHasAllPrem ? 3 : 2));
                    list.add(new MenuBean(ResourceUtils.getStringById(R.string.daily_report), "5", false, isHasAllPrem ? 4 : 3));
                    list.add(new MenuBean(ResourceUtils.getStringById(R.string.weekly_report), "6", false, isHasAllPrem ? 5 : 4));
                    list.add(new MenuBean(ResourceUtils.getStringById(R.string.monthly_report), "7", false, isHasAllPrem ? 6 : 5));

                    mMenuPopWindow.setData(list);
                    mMenuPopWindow.delayInit();
                    // While the popup is open the list is dimmed to half alpha and the arrow is
                    // flipped. Dismissing the popup restores both.
                    mMenuPopWindow.setPopupGravity(Gravity.BOTTOM).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.refreshLayout.setAlpha(1.0f);
                            binding.secondImage.setRotation(0);
                        }
                    }).showPopupWindow(binding.divider6);
                    binding.refreshLayout.setAlpha(0.5f);
                    if (mMenuBean != null) mMenuPopWindow.setSelect(mMenuBean.position);
                } else {
                    if (binding.menuLayout.getVisibility() == View.VISIBLE) hideMenuView();
                    else showMenuView();
                }
            }
        });

        // Ends the pull-refresh animation and closes the loading dialog that the confirm button
        // opens, so both finish on the same success signal.
        viewModel.loadSuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishRefresh();
                ToastAndDialogUtils.dismissLoadingDialog();
            }
        });

        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.autoRefresh();
            }
        });

        // A failed load only stops the load-more footer. A pending refresh animation is left for
        // loadSuccessEvent to end.
        viewModel.loadFailEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishLoadMore();
            }
        });

        // The search key only hides the keyboard. Returning false lets the field keep its default
        // action handling, and the actual search comes from the text-change stream below.
        binding.searchKeyInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索
                    KeyboardUtils.hideSoftInput(SearchLowerActivity.this);
                }
                return false;
            }
        });
        // Waits until typing has paused for 400 ms before searching. Empty text is ignored, so
        // clearing the field keeps the previous mKeyWord and starts no refresh.
        RxTextView.textChanges(binding.searchKeyInput)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (!TextUtils.isEmpty(charSequence.toString())) {
                            mKeyWord = charSequence.toString();
                            binding.refreshLayout.autoRefresh();
                        }
                    }
                });


        viewModel.dialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The version dialog is shown only once both camera and storage permissions are
                // held. If they are missing, they are requested, and the dialog opens only when
                // every requested permission is granted.
                if (selfPermissionGranted(Manifest.permission.CAMERA) && selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // The event's boolean is stored before the dialog opens, because the later
                    // camera, file and album results read it to choose between a new-version
                    // upload and a new-file upload.
                    isNewVersion = aBoolean;
                    LikeIOSDialog dialog = new LikeIOSDialog(SearchLowerActivity.this, R.layout.dialog_file_more_version_layout);
                    dialog.setOnClickListener(SearchLowerActivity.this);
                    dialog.show(Gravity.BOTTOM);
                } else {
                    checkPermissions(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (!allGranted) {
                                return;
                            }
                            isNewVersion = aBoolean;
                            LikeIOSDialog dialog = new LikeIOSDialog(SearchLowerActivity.this, R.layout.dialog_file_more_version_layout);
                            dialog.setOnClickListener(SearchLowerActivity.this);
                            dialog.show(Gravity.BOTTOM);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            // When the user has blocked future prompts, the permission settings
                            // screen is opened. The toast is shown on every denial, whether or not
                            // settings were opened.
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(SearchLowerActivity.this, permissions);

                            }
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                        }
                    });
                }
            }
        });

        viewModel.fileOperationEvent.observe(this, new Observer<FileBean.ContentBean>() {
            @Override
            public void onChanged(@Nullable FileBean.ContentBean bean) {
                // Same permission gate as the version dialog, but on success it opens the
                // directory or file operations dialog for the document.
                if (selfPermissionGranted(Manifest.permission.CAMERA) && selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showFileMoreDialog(bean);
                } else {
                    checkPermissions(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (!allGranted) {
                                return;
                            }
                            showFileMoreDialog(bean);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(SearchLowerActivity.this, permissions);

                            }
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                        }
                    });
                }
            }
        });



        viewModel.logMoreEvent.observe(this, new Observer<ProjectLogBean.ListBean>() {
            @Override
            public void onChanged(@Nullable ProjectLogBean.ListBean listBean) {
                // Stores the chosen log so the share and export buttons of the dialog opened here
                // know which entry to act on.
                mListBean = listBean;
                LikeIOSDialog dialog = new LikeIOSDialog(SearchLowerActivity.this, R.layout.dialog_log_more_layout);
                dialog.setOnClickListener(SearchLowerActivity.this);
                dialog.show(Gravity.BOTTOM);
            }
        });

        viewModel.paperOperationEvent.observe(this, new Observer<FileBean.ContentBean>() {
            @Override
            public void onChanged(@Nullable FileBean.ContentBean contentBean) {
                showPaperMoreDialog(contentBean);
            }
        });


    }

    /**
     * Opens the operations dialog for a working-paper item. It stores the item in mContentBean
     * first so the dialog's later activity results and upload buttons work on it. A null item does
     * nothing.
     */
    private void showPaperMoreDialog(FileBean.ContentBean contentBean) {
        if (contentBean == null) return;
        this.mContentBean = contentBean;

        // Dialog creation is wrapped in a Runnable so it can run either straight away or after the
        // org and project names have been fetched.
        Runnable r;
        if (contentBean.docType == FILE_TYPE.DIR.type) {
            r = () -> {
                // Directories get SimpleDirDialog and all other doc types get SimpleFileDialog.
                // The paper path passes true as the seventh constructor argument, where
                // showFileMoreDialog passes false.
                dirDialog = new SimpleDirDialog<SearchLowerAllActViewModel>(viewModel.getOrgId(), viewModel.getOrgName(), mProjectId, mProjectName, viewModel.getUserId(), viewModel.getUserNameFromLocal(), true, contentBean) {

                    @Override
                    protected void updateUI() {
                        SearchLowerActivity.this.viewModel.refreshEvent.call();
                    }
                }.show(this, viewModel);
            };
        } else {
            r = () -> {
                dirDialog = new SimpleFileDialog<SearchLowerAllActViewModel>(viewModel.getOrgId(), viewModel.getOrgName(), mProjectId, mProjectName, viewModel.getUserId(), viewModel.getUserNameFromLocal(), true, contentBean.projectEndFlag == 1, contentBean) {
                    // The binder is read from the field each time the dialog asks for it, so the
                    // dialog sees the service even if it connected after the dialog was created.
                    @Override
                    protected FileService.FileBinder binder() {
                        return SearchLowerActivity.this.mMyBinder;
                    }

                    @Override
                    protected void updateUI() {
                        SearchLowerActivity.this.viewModel.refreshEvent.call();
                    }
                }.show(this, viewModel);
            };
        }
        // the dialogs need the org and project names; load them first if missing
        if (TextUtils.isEmpty(viewModel.getOrgName()) || TextUtils.isEmpty(mProjectName)) {
            // Each ActionCallback here has the same shape. The untyped success call casts the
            // result and forwards it to a typed overload. The two-argument call hands the result
            // or error to CallbackUtil.invokeCallback.
            viewModel.getOrgAndProjectDetail(viewModel.getOrgId(), mProjectId, new ActionCallback() {
                @Override
                public void call(Object orgAndProjectBean) {
                    call((OrgAndProjectBean) orgAndProjectBean);
                }

                public void call(OrgAndProjectBean bean) {
                    onPaperProjectLoaded(r, bean);
                }

                @Override
                public void call(Object o, Throwable throwable) {
                    CallbackUtil.invokeCallback(this, o, throwable);
                }
            });
        } else {
            r.run();
        }
    }

    /**
     * Stores the fetched project name, then builds and shows the pending dialog.
     */
    public void onPaperProjectLoaded(Runnable r, OrgAndProjectBean orgAndProjectBean) {
        mProjectName = orgAndProjectBean.getProjectName();
        r.run();
    }

    /**
     * Works like showPaperMoreDialog, but for the file search: it passes false as the seventh
     * dialog argument and loads missing names through onFileProjectLoaded.
     */
    private void showFileMoreDialog(FileBean.ContentBean contentBean) {
        if (contentBean == null) return;
        this.mContentBean = contentBean;

        Runnable r;
        if (contentBean.docType == FILE_TYPE.DIR.type) {
            r = () -> {
                dirDialog = new SimpleDirDialog<SearchLowerAllActViewModel>(viewModel.getOrgId(), viewModel.getOrgName(), mProjectId, mProjectName, viewModel.getUserId(), viewModel.getUserNameFromLocal(), false, contentBean) {

                    @Override
                    protected void updateUI() {
                        SearchLowerActivity.this.viewModel.refreshEvent.call();
                    }
                }.show(this, viewModel);
            };
        } else {
            r = () -> {
                // The flag passed to the file dialog is true only when the item's projectEndFlag
                // is exactly 1.
                dirDialog = new SimpleFileDialog<SearchLowerAllActViewModel>(viewModel.getOrgId(), viewModel.getOrgName(), mProjectId, mProjectName, viewModel.getUserId(), viewModel.getUserNameFromLocal(), false, contentBean.projectEndFlag == 1, contentBean) {
                    @Override
                    protected FileService.FileBinder binder() {
                        return SearchLowerActivity.this.mMyBinder;
                    }

                    @Override
                    protected void updateUI() {
                        SearchLowerActivity.this.viewModel.refreshEvent.call();
                    }
                }.show(this, viewModel);
            };
        }

        // The dialog is opened only after both the org name and the project name are non-empty,
        // fetching them first if either is missing.
        if (TextUtils.isEmpty(viewModel.getOrgName()) || TextUtils.isEmpty(mProjectName)) {
            viewModel.getOrgAndProjectDetail(viewModel.getOrgId(), mProjectId, new ActionCallback() {
                @Override
                public void call(Object o) {
                    call((OrgAndProjectBean) o);
                }

                public void call(OrgAndProjectBean bean) {
                    onFileProjectLoaded(r, bean);
                }

                @Override
                public void call(Object o, Throwable throwable) {
                    CallbackUtil.invokeCallback(this, o, throwable);
                }
            });
        } else {
            r.run();
        }


    }

    /**
     * Same as onPaperProjectLoaded. It has to set mProjectName before running r, because the
     * dialog reads that field when it is built.
     */
    public void onFileProjectLoaded(Runnable r, OrgAndProjectBean orgAndProjectBean) {
        mProjectName = orgAndProjectBean.getProjectName();
        r.run();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // If the dialog consumes the result, it is forgotten and nothing else runs, so the same
        // request code is never handled twice.
        if (dirDialog != null) {
            if (dirDialog.onActivityResult(this, requestCode, resultCode, data)) {
                dirDialog = null;
                return;
            }
        }

        if (resultCode == RESULT_OK) {
            // 打开相机
            if (requestCode == 400) {
                String photoPath;
                photoPath = PhotoUtils.amendRotatePhoto(mFileName, this);
                if (isNewVersion) {

                    // Only a document whose type is "jpg", compared in lower case, may take a
                    // camera photo as its new version. Any other type stops here with the
                    // allowed-type toast.
                    if (!TextUtils.equals(mContentBean.type.toLowerCase(), "jpg")) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                        return;
                    }

                    // Uploads the photo through the bound service as a new version tied to the
                    // document's docId, parent folder and audit project.
                    mMyBinder.upLoadFile(new File(photoPath), mProjectId, mContentBean.parentId, mContentBean.auditProjectId + "", 0,
                            "上传新版本", mContentBean.docId, mContentBean.parentName, 0, "", viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO);
                } else {
                    // Without the version flag, the photo goes to the upload screen as a new file
                    // in the document's parent folder.
                    Bundle b = new Bundle();
                    b.putString("camera_path", photoPath);
                    b.putInt("project_id", mProjectId);
                    b.putBoolean("is_file", false);
                    b.putInt("parent_id", mContentBean.parentId);
                    b.putString("audit_project_id", mContentBean.auditProjectId + "");
                    b.putInt("file_source", 0);
                    b.putString("file_desc", "上传新文件");
                    b.putString("path_name", mContentBean.parentName);
                    startActivity(UploadCamPicActivity.class, b);
                }
            }

            // The file picker returns its choice in data, so request 401 cannot run without it.
            if (data == null) {
                return;
            }

            // 选择文件
            if (requestCode == 401) {
                // An empty path from checkFile skips the upload. The extension is read first, so
                // it is also computed for a path that turns out empty.
                String filePath = FileUtils.checkFile(data);
                String type = com.renraren.investmentmanager.utils.FileUtils.getFileExtension(filePath);
                if (!TextUtils.isEmpty(filePath)) {
                    if (isNewVersion) {
                        // For a new version, a document whose type maps to the generic doctype
                        // icon accepts any file that maps to that same icon. Any other document
                        // needs the chosen file's extension to equal its type.
                        int iconRes = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(mContentBean.type));
                        if (iconRes == R.mipmap.doctype) {
                            if (iconRes == FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(type))) {
                                mMyBinder.upLoadFile(new File(filePath), mProjectId, mContentBean.parentId, mContentBean.auditProjectId + "", 0,
                                        "上传新版本", mContentBean.docId, mContentBean.parentName, 0, "", viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.DOCUMENT);
                            } else {
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                            }
                        } else {
                            // The comparison ignores case, so a document typed "pdf" accepts
                            // "report.PDF" and rejects "report.docx".
                            if (mContentBean.type.equalsIgnoreCase(type)) {
                                mMyBinder.upLoadFile(new File(filePath), mProjectId, mContentBean.parentId, mContentBean.auditProjectId + "", 0,
                                        "上传新版本", mContentBean.docId, mContentBean.parentName, 0, "", viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.DOCUMENT);
                            } else {
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                            }
                        }
                    } else {
                        // Without the version flag, the picked file goes to the upload screen
                        // marked with is_file true. The camera branch sends false.
                        Bundle b = new Bundle();
                        b.putString("camera_path", filePath);
                        b.putInt("project_id", mProjectId);
                        b.putInt("parent_id", mContentBean.parentId);
                        b.putString("audit_project_id", mContentBean.auditProjectId + "");
                        b.putBoolean("is_file", true);
                        b.putInt("file_source", 0);
                        b.putString("file_desc", "上传新文件");
                        b.putString("path_name", mContentBean.parentName);
                        startActivity(UploadCamPicActivity.class, b);
                    }
                }
            }

        }

        // From here on, every branch reads extras, so a result with no intent returns here.
        if (data == null) return;
        // This branch tests the result code, not the request code: 2001 shows the forward toast
        // with the selected session count and names.
        if (resultCode == 2001) {
            ToastAndDialogUtils.toastForward(this, data.getIntExtra("select_session_num", 0), data.getStringExtra("select_session"));
        } else if (requestCode == 113) {
            // The chosen item from SelectItemActivity becomes the bean1 filter and is written into
            // the row at position. Request 128 fills bean2 instead.
            ProjectStateBean b = (ProjectStateBean) data.getSerializableExtra("project_state");
            mSwitchBean1.switchId = Integer.toString(b.id);
            mSwitchBean1.switchTxt = b.name;
            mMenu.get(position).switchTxt = mSwitchBean1.switchTxt;
            mMenu.get(position).switchId = mSwitchBean1.switchId;
            mSwitchAdapter.notifyDataSetChanged();
        } else if (requestCode == 128) {
            ProjectStateBean b = (ProjectStateBean) data.getSerializableExtra("project_state");
            mSwitchBean2.switchId = Integer.toString(b.id);
            mSwitchBean2.switchTxt = b.name;
            mMenu.get(position).switchTxt = mSwitchBean2.switchTxt;
            mMenu.get(position).switchId = mSwitchBean2.switchId;
            mSwitchAdapter.notifyDataSetChanged();
        }else if (requestCode == 129) {
            ProjectStateBean b = (ProjectStateBean) data.getSerializableExtra("project_state");
            mSwitchBean1.switchId = Integer.toString(b.id);
            mSwitchBean1.switchTxt = b.name;
            mMenu.get(position).switchTxt = mSwitchBean1.switchTxt;
            mMenu.get(position).switchId = mSwitchBean1.switchId;
            mSwitchAdapter.notifyDataSetChanged();
        }else if (requestCode == 2048) {
            if (resultCode == 1) {
                Bundle b = data.getExtras();
                if (b == null) return;
                ChatSessionsBean[] bean = (ChatSessionsBean[]) b.getSerializable("select_session_result");
                if (bean != null && bean.length > 0) {
                    // Only the first selected session is used. Org and project names are fetched
                    // before the chat opens, so mContentBean carries them.
                    viewModel.getOrgAndProjectDetail(viewModel.getOrgId(), mProjectId, new ActionCallback() {
                        @Override
                        public void call(Object o) {
                            call((OrgAndProjectBean) o);
                        }

                        public void call(OrgAndProjectBean bean2) {
                            Bundle b = new Bundle();
                            b.putString("session_id", bean[0].sessionId);
                            mContentBean.orgName = bean2.getOrgName();
                            // The document source is 0 for a file search and 1 for the others.
                            mContentBean.docSource = mSearchType.equals("search_file") ? 0 : 1;
                            mContentBean.orgId = viewModel.getOrgId();
                            mContentBean.projectName = bean2.getProjectName();
                            b.putSerializable("session_user_data", mContentBean);
                            startActivity(ChatActivity.class, b);
                        }

                        @Override
                        public void call(Object o, Throwable throwable) {
                            CallbackUtil.invokeCallback(this, o, throwable);
                        }
                    });

                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view46:
                hideMenuView();
                break;
            case R.id.tv_clean:
                // New bean instances replace the old ones, and the rows are cleared separately, so
                // no row keeps a reference to the old selection.
                mSwitchBean1 = new SwitchBean();
                mSwitchBean2 = new SwitchBean();
                mSwitchBean3 = new SwitchBean();
                cleanAllSwitchText();
                setSwitchTitle();
                break;
            case R.id.tv_ok:
                hideMenuView();
                ToastAndDialogUtils.showLoadingDialog(this);
                // Confirm reloads directly instead of through autoRefresh. Its loading dialog is
                // closed by loadSuccessEvent.
                page = TextUtils.equals(mSearchType, "search_log") ? 1 : 0;
                viewModel.getData(page, mKeyWord, true, mSwitchBean1, mSwitchBean2, mProjectId);
                setSwitchTitle();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinds before the base class tears down, pairing with the bindService call in initData.
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    public void hideMenuView() {
        binding.menuLayout.setVisibility(View.GONE);
        binding.secondImage.setRotation(0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        switch (mSearchType) {
            case "search_log":
                break;
            case "search_file":
            case "search_paper":
                switch (position) {
                    case 0:
                        Intent i = new Intent(this, SelectItemActivity.class);
                        ArrayList<ProjectStateBean> list = new ArrayList<>();
                        // Ids run from -1 for "All" through 0 to 4 for the Word, PDF, Excel, Txt
                        // and Png entries. The id picked becomes bean1's switchId as a string.
                        list.add(new ProjectStateBean(-1, ResourceUtils.getStringById(R.string.all)));
                        list.add(new ProjectStateBean(0, "Word " + ResourceUtils.getStringById(R.string.documentation)));
                        list.add(new ProjectStateBean(1, "PDF " + ResourceUtils.getStringById(R.string.documentation)));
                        list.add(new ProjectStateBean(2, "Excel " + ResourceUtils.getStringById(R.string.documentation)));
                        list.add(new ProjectStateBean(3, "Txt " + ResourceUtils.getStringById(R.string.documentation)));
                        list.add(new ProjectStateBean(4, "Png " + ResourceUtils.getStringById(R.string.picture)));
                        i.putExtra("select_result", list);
                        i.putExtra("title", ResourceUtils.getStringById(R.string.select_file_type));
                        // The result comes back as request 129 and is written to bean1 and to the
                        // row at position.
                        startActivityForResult(i, 129);
                        break;
                    case 1:
                        String startTime = "";
                        String endTime = "";
                        if (!TextUtils.isEmpty(mSwitchBean2.switchTxt)) {
                            // The stored range text is split on the localized "to" word to
                            // pre-fill the picker. For example, "2020-01-01 to 2020-02-01" gives
                            // the start and end dates.
                            String[] split = mSwitchBean2.switchTxt.split(ResourceUtils.getStringById(R.string.to));
                            startTime = split[0];
                            endTime = split[1];
                        }
                        TimePickView pickView = new TimePickView(this, new TimePickView.OnSelectTimeOkListener() {
                            @Override
                            public void onSelectEnd(String startTime, String endTime) {
                                // The chosen range is kept as text in bean2 and copied into the
                                // tapped row. bean2's switchId stays as it was.
                                mSwitchBean2.switchTxt = startTime + ResourceUtils.getStringById(R.string.to) + endTime;
                                mMenu.get(position).switchTxt = mSwitchBean2.switchTxt;
                                mMenu.get(position).switchId = mSwitchBean2.switchId;
                                mSwitchAdapter.notifyDataSetChanged();
                            }
                        }, startTime, endTime);
                        pickView.showTimePickView();
                        break;
                }
                break;
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        viewModel.getData(page, mKeyWord, false, mSwitchBean1, mSwitchBean2, mProjectId);
    }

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

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = TextUtils.equals(mSearchType, "search_log") ? 1 : 0;
        viewModel.getData(page, mKeyWord, true, mSwitchBean1, mSwitchBean2, mProjectId);
    }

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

    @Override
    public void onSelect(MenuBean menuBean) {
        mMenuBean = menuBean;
        mMenuPopWindow.dismiss();
        mSwitchBean1.switchId = mMenuBean.type;
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_lower1;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 32;
    }

    @Override
    public SearchLowerAllActViewModel initViewModel() {
        // The view model comes from the shared factory, scoped to this activity.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SearchLowerAllActViewModel.class);
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        Bundle b = new Bundle();
        switch (view.getId()) {
            case R.id.tv_log_share:
                // Opens session selection for forwarding this log with the current org id, using
                // request 2001.
                b.putSerializable("select_session_state", ForwardEnums.STATE_FORWARD_2_LOG);
                b.putInt("log_id", mListBean.id);
                b.putInt("select_session_org_id", viewModel.getOrgId());
                startActivityForResults(SelectSessionForwardActivity.class, b, 2001);
                dialog.dismiss();
                break;
            case R.id.tv_log_export_project:
                dialog.dismiss();
                // A project id of 0 means the screen was opened without the "financing_id" extra,
                // so the log is exported for work instead of to a project.
                if (mProjectId == 0) {
                    viewModel.exportLogToProjectForWork(mListBean);
                } else {
                    viewModel.exportLogToProject(mProjectId, mListBean);
                }
                break;

            case R.id.tv_selectpic_upload:
                dialog.dismiss();
                // Space is checked against the view model's project id, while later uploads use
                // mProjectId from the intent.
                viewModel.checkOrgSpace(viewModel.getOrgId(), viewModel.getProjectId(), new ActionCallback() {
                    @Override
                    public void call(Object o) {
                        call((Void) o);
                    }

                    public void call(Void unused) {
                        // Only a document whose type name equals this exact image-extension list
                        // may take a new version from the album. Any other type just gets the
                        // allowed-type toast; with no document selected the album opens.
                        String fileTypeName = mContentBean == null ? null : FileTypeUtils2.getResourceTypeName(mContentBean.type);
                        FileTypeUtils2.FileTypeIcons.getResourceByFileType(fileTypeName);
                        // only image documents may get a new version from the album
                        if (mContentBean == null || TextUtils.equals(fileTypeName, "png,jpg,jpeg,gif,bmp,png,webp,PNG,JPG,JPEG,GIF,BMP,PNG,WEBP")) {
                            // With no document selected, a blank one with createBy -1 stands in
                            // for the upload checks and the album extras.
                            if (mContentBean == null) {
                                mContentBean = new FileBean.ContentBean(1);
                                mContentBean.createBy = -1;
                            }

                            // The album opens only after the creator-based upload permission check
                            // succeeds.
                            viewModel.checkFileUploadPermission(mContentBean.createBy, new ActionCallback() {
                                @Override
                                public void call(Object o) {
                                    call((Void) o);
                                }

                                public void call(Void unused) {
                                    // The media gallery is initialised inside an Observable, and
                                    // the album opens in onNext, after that initialisation has
                                    // finished.
                                    Observable.create(new ObservableOnSubscribe<String>() {
                                        @Override
                                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                            MediaGalleryManager.init(TouHangApplication.sContext);
                                            emitter.onNext("");
                                        }
                                    }).compose(RxHelper.rxSchedulerHelper())
                                            .subscribe(new io.reactivex.Observer<String>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                }

                                                @Override
                                                public void onNext(String data) {
                                                    Intent localAlbum = new Intent(SearchLowerActivity.this, LocalAlbumActivity.class);
                                                    localAlbum.putExtra("project_id", mProjectId);
                                                    localAlbum.putExtra("parent_id", mContentBean.parentId);
                                                    localAlbum.putExtra("path_name", mContentBean.parentName);
                                                    localAlbum.putExtra("project_or_client", 1);
                                                    // In version mode the album receives the document id
                                                    // and its type to restrict the picked picture.
                                                    // Otherwise it receives the audit project id for a
                                                    // new-file upload.
                                                    if (isNewVersion) {
                                                        localAlbum.putExtra("DOCTYPE", 0);
                                                        localAlbum.putExtra("is_Version", isNewVersion);
                                                        localAlbum.putExtra("file_doc_id", mContentBean.docId);
                                                        localAlbum.putExtra("pic_type", isNewVersion ? mContentBean.type : null);
                                                    } else {
                                                        localAlbum.putExtra("audit_project_id", mContentBean.auditProjectId);
                                                    }
                                                    localAlbum.putExtra("USER_ID", viewModel.getUserId());
                                                    localAlbum.putExtra("org_id", viewModel.getOrgId());
                                                    startActivity(localAlbum);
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

                                @Override
                                public void call(Object o, Throwable throwable) {
                                    CallbackUtil.invokeCallback(this, o, throwable);
                                }
                            });


                            viewModel.checkFileUploadPermission(mContentBean.createBy, new ActionCallback() {
                                @Override
                                public void call(Object o) {
                                    call((Void) o);
                                }

                                public void call(Void unused) {
                                }

                                @Override
                                public void call(Object o, Throwable throwable) {
                                    CallbackUtil.invokeCallback(this, o, throwable);
                                }
                            });
                        } else {
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                        }
                    }

                    @Override
                    public void call(Object o, Throwable throwable) {
                        CallbackUtil.invokeCallback(this, o, throwable);
                    }
                });
                break;
            case R.id.tv_locolfile_upload:
                dialog.dismiss();
                viewModel.checkOrgSpace(viewModel.getOrgId(), viewModel.getProjectId(), new ActionCallback() {
                    @Override
                    public void call(Object o) {
                        call((Void) o);
                    }

                    public void call(Void unused) {
                        // Same blank-document fallback as the album button, so the permission
                        // check and the 401 result always have a bean to read.
                        if (mContentBean == null) {
                            mContentBean = new FileBean.ContentBean(1);
                            mContentBean.createBy = -1;
                        }
                        viewModel.checkFileUploadPermission(mContentBean.createBy, new ActionCallback() {
                            @Override
                            public void call(Object o) {
                                call((Void) o);
                            }

                            public void call(Void unused) {
                                // Asks for any openable content. The result comes back as request
                                // 401 in onActivityResult.
                                Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
                                intent1.setType("*/*");
                                intent1.addCategory(Intent.CATEGORY_OPENABLE);
                                startActivityForResult(intent1, 401);
                            }

                            @Override
                            public void call(Object o, Throwable throwable) {
                                CallbackUtil.invokeCallback(this, o, throwable);
                            }
                        });

                    }

                    @Override
                    public void call(Object o, Throwable throwable) {
                        CallbackUtil.invokeCallback(this, o, throwable);
                    }
                });
                break;
            case R.id.tv_opencam_upload:
                dialog.dismiss();
                viewModel.checkOrgSpace(viewModel.getOrgId(), viewModel.getProjectId(), new ActionCallback() {
                    @Override
                    public void call(Object o) {
                        call((Void) o);
                    }

                    public void call(Void unused) {
                        if (mContentBean == null) {
                            mContentBean = new FileBean.ContentBean(1);
                            mContentBean.createBy = -1;
                        }

                        viewModel.checkFileUploadPermission(mContentBean.createBy, new ActionCallback() {
                            @Override
                            public void call(Object o) {
                                call((Void) o);
                            }

                            public void call(Void unused) {
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//启动相机
                                // The photo path is a timestamped .jpg under PHOTO_PATH. It is
                                // stored in mFileName because the 400 result reads it back from
                                // there.
                                mFileName = PathConstants.PHOTO_PATH + System.currentTimeMillis() + ".jpg";
                                Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(SearchLowerActivity.this, getPackageName() + ".fileprovider", new File(mFileName)) :
                                        Uri.fromFile(new File(mFileName));
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);//保存图片的路径
                                startActivityForResult(intent, 400);//打开相机
                            }

                            @Override
                            public void call(Object o, Throwable throwable) {
                                CallbackUtil.invokeCallback(this, o, throwable);
                            }
                        });

                    }

                    @Override
                    public void call(Object o, Throwable throwable) {
                        CallbackUtil.invokeCallback(this, o, throwable);
                    }
                });
                break;
            // Download expects mContentBean to be set by an earlier operations dialog. Its creator
            // id goes to the download permission check.
            case R.id.tv_download:
                dialog.dismiss();
                //判断下载权限
                viewModel.checkFileDownloadPermission(mContentBean.createBy, new ActionCallback() {
                    @Override
                    public void call(Object o) {
                        call((Void) o);
                    }

                    public void call(Void unused) {
                        // On permission, the download is handed to the bound service.
                        downloadFile(unused);
                    }

                    @Override
                    public void call(Object o, Throwable throwable) {
                        CallbackUtil.invokeCallback(this, o, throwable);
                    }
                });
                break;
            case R.id.btn_file_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_new_dir:
                dialog.dismiss();
                viewModel.checkFileCreatePermission(new ActionCallback() {
                    @Override
                    public void call(Object o) {
                        call((Void) o);
                    }

                    public void call(Void unused) {
                        // Builds the new-folder dialog from the rename layout, with input limited
                        // to 250 characters and a 36dp-high field.
                        View v = View.inflate(SearchLowerActivity.this, R.layout.dialog_rename, null);
                        ClearEditText text = v.findViewById(R.id.et_rename);
                        text.setUserFilters(250);
                        text.setHeight(SizeUtils.dp2px(36));
                        TextView t = v.findViewById(R.id.tv_rename);
                        t.setText(ResourceUtils.getStringById(R.string.new_file_folder));
                        text.setHint(ResourceUtils.getStringById(R.string.please_enter_the_file_folder_name));
                        v.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A blank or spaces-only name is refused with a toast, and the
                                // dialog stays open.
                                if (TextUtils.isEmpty(text.getText().toString().trim())) {
                                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_the_file_name));
                                    return;
                                }
                                // The folder is created under the current document's parent in its
                                // audit project, with the trimmed name.
                                viewModel.createNewDir(mContentBean.auditProjectId + "", mContentBean.parentId, text.getText().toString().trim());
                                mAlertDialog.dismiss();
                            }
                        });
                        v.findViewById(R.id.tv_no).setOnClickListener(view -> mAlertDialog.dismiss());
                        mBuilder.setView(v);
                        // The shared builder makes a new AlertDialog each time, and mAlertDialog
                        // points at the latest one so the buttons can close it.
                        mAlertDialog = mBuilder.create();
                        mAlertDialog.show();
                    }

                    @Override
                    public void call(Object o, Throwable throwable) {
                        CallbackUtil.invokeCallback(this, o, throwable);
                    }
                });
                break;
        }
    }

    /**
     * Does nothing until the service has connected. Otherwise it puts docId into the download URL
     * template and hands the URL with the document's name, ids, type, user and org to the service.
     */
    public void downloadFile(Void unused) {
        if (mMyBinder == null) return;
        String baseUrl = "https://files.example/app/rfs/download/%s";
        mMyBinder.downLoadFile(String.format(baseUrl, mContentBean.docId), mContentBean.docName, mContentBean.docId,
                mContentBean.rfsId, mContentBean.type, viewModel.getUserId(), viewModel.getOrgId());
    }
}

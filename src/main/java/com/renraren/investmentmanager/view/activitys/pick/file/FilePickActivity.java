/*
 * Lets a user browse a project's document tree one folder at a time. In browse mode a tapped file
 * opens its detail page; when a non-zero operate code is passed, a tapped file is checked and
 * returned to the caller instead. Each folder is a FilePickFragment placed in fl_content and
 * pushed onto the fragment back stack, named by its folder id. This lets breadcrumbs, the
 * directory menu and search results either pop back to a folder with popFragment or push a new one
 * once loadInitData has fetched its contents. The view model's LiveData events drive navigation,
 * dialogs and search, and results from child activities come back through onActivityResult, which
 * first offers them to the dialog held in dirDialog.
 */
package com.renraren.investmentmanager.view.activitys.pick.file;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.QueryDirBean;
import com.renraren.investmentmanager.bean.SelectDirPathBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.enums.ClickDocumentBehavior;
import com.renraren.investmentmanager.enums.FILE_TYPE;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.ui.dialog.ApiDialog;
import com.renraren.investmentmanager.ui.dialog.MenuFileDialog;
import com.renraren.investmentmanager.ui.dialog.SimpleDirDialog;
import com.renraren.investmentmanager.ui.dialog.SimpleFileDialog;
import com.renraren.investmentmanager.ui.dialog.SimpleMoreDialog;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BundleUtil;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.FileValidator;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.activitys.pick.XResultActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.fragment.pick.FilePickFragment;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.FilePickViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.FilePickBindingBase;

/**
 * Hosts the folder fragments and routes clicks, dialogs and results between the view model, the
 * fragment back stack and a bound FileService.
 */
public class FilePickActivity extends XResultActivity<FilePickBindingBase, FilePickViewModel> {

    /**
     * Extra key built once, when the class initializes, from the class name plus the clock;
     * createIntent always writes it as true.
     */
    private static final String CHECK = FilePickActivity.class.getSimpleName() + System.currentTimeMillis();

    public int getFileId() {
        return fileId;
    }

    public int getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public int getParentId() {
        return parentId;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    int orgId;

    String orgName;

    int userId;

    int projectId;

    String projectName;

    boolean projectIsEnd;

    /**
     * Id of a file to locate after a list load, or -1 for none. scrollToTopEvent forwards it to
     * previewStatus and loadingVisible resets it to -1, so the location is applied once.
     */
    volatile int fileId = -1;

    /**
     * Folder the activity opens on, taken from the parent_id extra. 0 is the project root, and
     * dirPathData adds the synthetic root crumb only when this is 0.
     */
    int parentId;

    /**
     * Ids of files to highlight. They are passed to every queryFile call through loadInitData and
     * are replaced, not merged, by setHighLightFiles.
     */
    private final List<Integer> highLightFileList = new ArrayList<>();

    public List<Integer> getHighLightFileList() {
        return highLightFileList;
    }

    /**
     * Mode read from file_operate: 0 browses and previews files, and 1 validates a tapped file and
     * returns it as the activity result. Any non-zero value requires a stored result code in the
     * extras, or initParam closes the activity.
     */
    private int operate = 0;

    public int getOperate() {
        return operate;
    }

    /**
     * The callback runs after the fixed keys are written, so it can add the optional keys
     * initParam reads (file_location, file_highlight, parent_id, file_operate) or overwrite fixed
     * ones. CHECK is written last, so it is always present.
     */
    public static Intent createIntent(Activity activity,
                                      int orgId,
                                      int projectId,
                                      int userId,
                                      String orgName,
                                      String projectName,
                                      boolean projectIsEnd,
                                      ActionCallback<Bundle> callBack) {
        Intent intent = new Intent(activity, FilePickActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("org_id", orgId);
        bundle.putInt("org_user_id", userId);
        bundle.putInt("project_id", projectId);
        bundle.putString("project_name", projectName);
        bundle.putString("org_name", orgName);
        bundle.putBoolean("project_is_end", projectIsEnd);
        if (callBack != null) {
            callBack.call(bundle);
        }
        bundle.putBoolean(CHECK, true);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Set when FileService connects and null until then; file dialogs read it through binder().
     */
    private FileService.FileBinder mMyBinder;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMyBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dir_pick;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public FilePickViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(FilePickViewModel.class);
    }

    /**
     * Reads the launch extras into fields; ints that are absent read as 0 and then fail the id
     * checks below. finish() only schedules closing, so the later checks still run and each
     * failure is logged separately.
     */
    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        LogUtils.e(bundle);
        if (bundle != null) {
            orgId = bundle.getInt("org_id");
            userId = bundle.getInt("org_user_id");
            orgName = bundle.getString("org_name");
            projectId = bundle.getInt("project_id");
            projectName = bundle.getString("project_name");
            projectIsEnd = bundle.getBoolean("project_is_end");
            fileId = bundle.getInt("file_location", -1);
            CallbackUtils.invoke(bundle.getIntegerArrayList("file_highlight"), this::setHighLightFiles);
            parentId = bundle.getInt("parent_id", 0);

            operate = bundle.getInt("file_operate", 0);
            // A non-zero mode hands data back with setResult, so if no result code is stored the
            // activity closes at once.
            if (operate != 0 && !BundleUtil.isHasResultCode(bundle)) {
                LogUtils.e("if operate != 0 maybe is select operate , if other operate must set result code");
                finish();
            }
        }
        // parentId may be 0 (the root), but the other ids must be positive; for example orgId=5
        // with userId=0 logs all four values and finishes.
        if (orgId <= 0 || userId <= 0 || projectId <= 0 || parentId < 0) {
            LogUtils.e(String.format("id is error orgId=%s , userId=%s, projectId=%s, parentId=%s", orgId, userId, projectId, parentId));
            finish();
        }

        if (TextUtils.isEmpty(projectName) || TextUtils.isEmpty(orgName)) {
            LogUtils.e(String.format("name is error orgName=%s , projectName=%s", orgName, projectName));
            finish();
        }

    }

    @Override
    public void initData() {
        super.initData();
        // The start folder is also added to the back stack, so backing out of it empties
        // fl_content and onBackPressed then finishes the activity.
        loadFragment(createFragment(parentId, projectName), true, parentId);
        viewModel.setTitle(projectName);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Items with docType 0 are files; anything else falls through to the folder path at the
        // end. Files also fall through when operate is neither 0 nor 1.
        viewModel.itemClickEvent.observe(this, bean -> {
            if (bean == null) return;
            if (bean.docType == 0) {
                if (getOperate() == 0) {
                    // The detail page is opened from inside the permission check's callback, so
                    // nothing opens until checkFilePreviewPermission calls back.
                    viewModel.checkFilePreviewPermission(orgId, projectId, userId, bean.createBy, new ActionCallback<Void>() {
                        @Override
                        public void call(Void obj) {
                            //面谈文件需要埋点统计
                            if (bean.docSource == 18) {
                                BuriedPointReporter.setClickStatisticsForDocumentBar(ClickDocumentBehavior.CLICK_INTERVIEWFILE.index);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("DOCTYPE", bean.type);
                            bundle.putString("file_doc_id", bean.docId);
                            bundle.putString("rfs_id", bean.rfsId);
                            bundle.putString("USER_TOKEN", viewModel.getUserToken());
                            bundle.putInt("USER_ID", userId);
                            bundle.putInt("org_id", orgId);
                            bundle.putString("file_name", bean.docName);
                            // A null size is sent as 0.
                            bundle.putLong("file_size", bean.docSize == null ? 0 : bean.docSize);
                            bundle.putInt("file_source", bean.docSource);
                            bundle.putSerializable("file_location", FileLocation.FILE);
                            bundle.putSerializable("file_desc", bean);
                            bundle.putString("project_name", projectName);
                            bundle.putInt("project_id", projectId);
                            bundle.putBoolean("project_is_end", projectIsEnd);
                            // The title is the current folder name from the breadcrumb data, or
                            // the project name when no path is loaded yet.
                            bundle.putString("title", getCurrParentPath());
                            startActivity(FileDescActivity.class, bundle);
                        }
                    });
                    return;
                } else if (getOperate() == 1) {
                    // The checks run in this order: name characters, single file size, remaining
                    // total size, then type. The first one that fails shows its toast and stops
                    // the selection.
                    if (FileValidator.checkNameHasSpecial(bean.docName)) {
                        viewModel.toast(getString(R.string.the_file_name_cannot_contain_special_characters));
                        return;
                    }
                    if (!FileValidator.checkFileSize(bean.docSize)) {
                        viewModel.toast(getString(R.string.format_or_size_of__signing_documents_does_not_meet_the_conditions_please_reselect));
                        return;
                    }
                    if (!FileValidator.checkResetSize(bean.docSize)) {
                        viewModel.toast(getString(R.string.the_total_size_of_the_currently_selected_file_has_exceeded_the_upload_limit));
                        return;
                    }
                    if (!FileValidator.checkFileType(bean.type)) {
                        viewModel.toast(getString(R.string.format_or_size_of__signing_documents_does_not_meet_the_conditions_please_reselect));
                        return;
                    }
                    // The result reuses this activity's own intent, so besides the chosen file it
                    // also carries the launch extras plus the parent_id and title last written by
                    // createFragment.
                    Intent intent = getIntent();
                    intent.putExtra("file_id", bean.id);
                    intent.putExtra("file_name", bean.docName);
                    intent.putExtra("select_result", bean);
                    setResult(mResultCode, intent);
                    finish();
                    return;
                }
            }
            // A null list means the folder was not found, and showFolderFragment shows a toast
            // instead of pushing a fragment.
            loadInitData(bean.id, list -> showFolderFragment(bean, (List) list));
        });

        viewModel.resumeEvent.observe(this, v -> {
            // Opens the search screen with request code 2060. In select mode the mode and result
            // code are forwarded, so a file chosen there can be relayed back by onActivityResult.
            Bundle bundle = new Bundle();
            bundle.putInt("org_id", orgId);
            bundle.putInt("org_user_id", userId);
            bundle.putInt("project_id", projectId);
            bundle.putString("project_name", projectName);
            bundle.putString("org_name", orgName);
            bundle.putBoolean("project_is_end", projectIsEnd);
            if (operate != 0) {
                bundle.putInt("file_operate", operate);
                BundleUtil.putResultCode(bundle, mResultCode);
            }
            startActivityForResults(FileSearchActivity.class, bundle, 2060);
        });

        viewModel.contentsEvent.observe(this, v -> new MenuFileDialog(this, new MenuFileDialog.LoadListener() {
            @Override
            public void loadDir(int parent_id, ActionCallback<List<MenuFileDialog.DocWrapper>> callback) {
                // Lazy loader for the directory menu: it fetches one level under parent_id and
                // wraps each entry for the dialog.
                viewModel.queryFileDir(orgId, projectId, userId, parent_id, new ActionCallback<List<QueryDirBean.Entry>>() {
                    @Override
                    public void call(List<QueryDirBean.Entry> entryBeans) {
                        LogUtils.e(entryBeans);
                        List<MenuFileDialog.DocWrapper> d = new ArrayList<>();
                        for (QueryDirBean.Entry entry : entryBeans) {
                            d.add(new MenuFileDialog.DocWrapper(entry));
                        }
                        callback.call(d);
                    }
                });
            }

            @Override
            public void skipDir(MenuFileDialog.DocWrapper doc, @NonNull ActionCallback<Void> iDialog) {
                int id = doc.entry.getId();
                // A folder already on the back stack is shown by popping the entries above it,
                // which reuses its fragment instead of reloading it.
                if (findFragment(id)) {
                    popFragment(id);
                    iDialog.call(null);
                    return;
                }
                loadInitData(id, list -> {
                    // When the folder is missing the dialog stays open; it is closed through
                    // iDialog only once the folder can be shown.
                    if (list == null) {
                        viewModel.toast(getString(R.string.file_does_not_exist));
                        return;
                    }
                    iDialog.call(null);
                    FilePickFragment fragment = createFragment(id, doc.entry.getDocName());
                    fragment.initData = (List) list;
                    loadFragment(fragment, true, id);
                });
            }
        }).show());

        viewModel.dirPathData.observe(this, list -> {
            if (list == null) return;
            // The path list runs from the current folder at index 0 to the root last. When the
            // activity starts at the root, a synthetic root entry (id 0, project name) is appended
            // to a copy of the observed list, so the breadcrumb always begins with the project.
            List<SelectDirPathBean.Entry> path = new ArrayList<>(list);
            if (parentId == 0) {
                path.add(new SelectDirPathBean.Entry().setId(0).setDocName(projectName).setParentId(-1).setCurrent(false));
            }
            updateNavigation(path);
        });

        viewModel.loadMoreState.observe(this, integer -> {
            if (integer == null) return;
            // Refreshes the breadcrumb path for the folder id carried by the event.
            viewModel.selectDirPath(orgId, projectId, integer, userId, 0);
        });

        viewModel.scrollToTopEvent.observe(this, unused -> {
            LogUtils.e(FilePickFragment.class.getSimpleName(), FilePickActivity.class.getSimpleName(), "dataLoadedEvent start local", fileId);
            // Only positive ids are located; -1 means no location was requested or it has already
            // been used.
            if (fileId <= 0) return;
            viewModel.previewStatus.setValue(fileId);
        });

        viewModel.loadingVisible.observe(this, aBoolean -> {
            LogUtils.e(FilePickFragment.class.getSimpleName(), FilePickActivity.class.getSimpleName(), "locationState releaes local", fileId);
            // Clears the pending location so later list loads do not jump to the same file again.
            fileId = -1;
        });

        // Goes through onBackPressed so that popping the start folder also closes the activity.
        viewModel.pauseEvent.observe(this, v -> onBackPressed());

        // The menu dialog is kept in dirDialog so that any activity result it starts is routed
        // back to it first.
        viewModel.destroyEvent.observe(this, v -> dirDialog = new SimpleMoreDialog<FilePickViewModel>(orgId, projectId, userId,
                getCurrParentId(), getCurrParentPath(), false, isProjectIsEnd()) {
            @Override
            protected void updateUI() {
                viewModel.refreshFileEvent.call();
            }

            @Override
            protected void switchFileLayoutEvent() {
                viewModel.refreshEvent.call();
            }
        }.show(this, viewModel));
        viewModel.operationEvent.observe(this, fileDetailBean -> {
            if (fileDetailBean == null) {
                return;
            }

            // Folders and files get different action dialogs. Both wait for the user's info in
            // this org, and null info leaves no dialog open.
            if (fileDetailBean.docType == FILE_TYPE.DIR.type) {
                AppManager.getInstance().getUserInfo(orgId, info -> showDirDialog(fileDetailBean, info));
            } else {
                AppManager.getInstance().getUserInfo(orgId, info -> showFileDialog(fileDetailBean, info));
            }
        });
    }

    /**
     * Rebuilds the breadcrumb bar. The list holds the current folder at index 0 and the root last,
     * so it is walked backwards to lay the root out first, from left to right. For the path [C, B,
     * Root]: Root gets no arrow and blue text, B gets an arrow and blue text, and C, the current
     * folder, gets an arrow and grey text.
     */
    private void updateNavigation(List<SelectDirPathBean.Entry> list) {
        binding.navContainer.removeAllViews();
        for (int i = list.size() - 1; i >= 0; i--) {
            SelectDirPathBean.Entry entry = list.get(i);
            LinearLayout containerView = (LinearLayout) LayoutInflater.from(FilePickActivity.this).inflate(R.layout.item_dept_name_show, null);
            ImageView imageView = (ImageView) containerView.findViewById(R.id.iv_next);
            TextView textView = (TextView) containerView.findViewById(R.id.tv_nav_name);

            imageView.setVisibility(i == list.size() - 1 ? View.GONE : View.VISIBLE);
            textView.setText(entry.getDocName());
            textView.setTextColor(ResourceUtils.getColorById(i == 0 ? R.color.c909399 : R.color.c0080ff));
            // Tapping a crumb pops back to that folder if it is on the back stack; otherwise it
            // loads the folder and pushes it.
            containerView.setOnClickListener(v -> {
                if (findFragment(entry.getId())) {
                    popFragment(entry.getId());
                } else {
                    loadInitData(entry.getId(), list1 -> showNavigationFragment(entry, list1));
                }
            });
            binding.navContainer.addView(containerView);
        }
        // Waits 100 ms so the new views are laid out before scrolling to the far right, which
        // keeps the current folder visible.
        RxHelper.timer(100L, () -> binding.navScrollView.fullScroll(View.FOCUS_RIGHT));
    }

    public void showNavigationFragment(SelectDirPathBean.Entry entry, List<FileBean.ContentBean> list) {
        if (list == null) {
            viewModel.toast(getString(R.string.file_does_not_exist));
            return;
        }
        FilePickFragment fragment = createFragment(entry.getId(), entry.getDocName());
        fragment.initData = list;
        loadFragment(fragment, true, entry.getId());
    }

    /**
     * Queries the contents of folder id together with the highlight ids; callers treat a null list
     * as a folder that does not exist.
     */
    private void loadInitData(int id, ActionCallback<List<FileBean.ContentBean>> callback) {
        viewModel.queryFile(orgId, userId, projectId, id, 0, getHighLightFileList(), callback);
    }

    /**
     * dirPathData lists the current folder first, so its first entry names the folder being shown;
     * projectName covers an empty or absent path.
     */
    public String getCurrParentPath() {
        String path = projectName;
        List<SelectDirPathBean.Entry> entryList = viewModel.dirPathData.getValue();
        if (entryList != null && !entryList.isEmpty()) {
            SelectDirPathBean.Entry bean = entryList.get(0);
            if (bean != null) {
                path = bean.getDocName();
            }
        }
        return path;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An open dialog gets the result first. If it handles it, the reference is dropped and
        // nothing else runs.
        if (dirDialog != null && dirDialog.onActivityResult(this, requestCode, resultCode, data)) {
            dirDialog = null;
            return;
        }
        // A search result with code 1 carries an int key in file_desc. The key looks up the chosen
        // folder in IntentDataRegistry, and that folder is then pushed as a new fragment.
        if (requestCode == 2060 && resultCode == 1) {
            if (data == null) return;
            int docDesc = data.getIntExtra("file_desc", -1);
            if (docDesc == -1) {
                return;
            }
            FileBean.ContentBean doc = IntentDataRegistry.retrieve(docDesc, FileBean.ContentBean.class);
            if (doc == null) return;
            loadFragment(createFragment(doc.id, doc.docName), true, doc.id);
        }
        // In select mode, a search result with the caller's result code is passed straight back
        // and this activity closes.
        if (requestCode == 2060 && operate != 0 && resultCode == mResultCode) {
            if (data == null) return;
            setResult(mResultCode, data);
            finish();
        }
    }

    /**
     * Logs the name of every back-stack entry, and those names are folder ids.
     */
    public void printlnFragment() {
        StringBuilder builder = new StringBuilder(" print fragment");
        builder.append("\n");
        FragmentManager manager = getSupportFragmentManager();
        int count = manager.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            builder.append(manager.getBackStackEntryAt(i).getName());
            builder.append("\n");
        }
        LogUtils.e("printlnFragment", builder.toString());
    }

    /**
     * Builds a folder fragment whose arguments are all the launch extras plus parent_id and title.
     * These values are written into the activity's own intent, so they stay there for later reads
     * such as the select-mode result.
     */
    public FilePickFragment createFragment(int parentId, String projectName) {
        FilePickFragment fragment = new FilePickFragment();
        Intent intent = getIntent();
        intent.putExtra("parent_id", parentId);
        intent.putExtra("title", projectName);
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    /**
     * Adds the fragment when fl_content is empty and replaces the current one otherwise. The tag
     * and back-stack name are both the folder id as text, which is what findFragment and
     * popFragment look up. commitAllowingStateLoss lets this run from async callbacks even after
     * state has been saved.
     */
    protected void loadFragment(Fragment fragment, boolean addHistory, int id) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        if (supportFragmentManager.findFragmentById(R.id.fl_content) == null) {
            transaction.add(R.id.fl_content, fragment, String.valueOf(id));
        } else {
            transaction.replace(R.id.fl_content, fragment, String.valueOf(id));
        }
        if (addHistory) {
            transaction.addToBackStack(String.valueOf(id));
        }

        transaction.commitAllowingStateLoss();
    }

    public void popFragment(int id) {
        // Flag 0 pops every entry above the latest one named with this id and leaves that folder
        // on top; if no entry has that name, nothing is popped.
        getSupportFragmentManager().popBackStack(String.valueOf(id), 0);
    }

    public int getAppUserId() {
        return userId;
    }

    /**
     * Returns the current folder id from the visible fragment's parent_id argument, or 0 (the
     * root) when there is no fragment or no arguments.
     */
    public int getCurrParentId() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null) {
            LogUtils.e("FilePickActivity is null");
            return 0;
        }
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            LogUtils.e("arguments is null");
            return 0;
        }
        int parentId = bundle.getInt("parent_id");
        LogUtils.e("currParentId =", parentId);
        return parentId;
    }

    /**
     * True if any back-stack entry is named with this id; the lookup is linear in the stack depth.
     */
    public boolean findFragment(int id) {
        String key = String.valueOf(id);
        FragmentManager manager = getSupportFragmentManager();
        int count = manager.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            if (key.equals(manager.getBackStackEntryAt(i).getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the callback only when the project has not ended; otherwise it shows a toast and drops
     * the call.
     */
    public void checkProjectIsEnd(ActionCallback<Void> callBack) {
        if (isProjectIsEnd()) {
            viewModel.toast(R.string.the_current_project_has_been_terminated_and_this_operation_is_not_available);
            return;
        }
        callBack.call(null);
    }

    /**
     * Falls back to the activity's start folder when the fragment has no arguments; the local
     * parentId hides the field below this line.
     */
    public String getFragmentId(Fragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) return String.valueOf(parentId);
        int parentId = bundle.getInt("parent_id");
        return String.valueOf(parentId);
    }

    @Override
    public void onBackPressed() {
        // super pops one back-stack entry. Once that leaves fl_content empty because the start
        // folder was popped, the activity finishes.
        super.onBackPressed();
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, FileService.class);
        // Binds FileService for the activity's lifetime, and onDestroy unbinds it before super
        // runs.
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    public boolean isProjectIsEnd() {
        return projectIsEnd;
    }

    private ApiDialog dirDialog;

    /**
     * Starts file deletion through a one-off dialog that is not stored in dirDialog, so it is not
     * offered activity results; updateUI asks the list to refresh.
     */
    public void confirmFileDelete(FileBean.ContentBean doc, UserInfoBean info) {
        new SimpleFileDialog<FilePickViewModel>(orgId, orgName, projectId, projectName, userId, info.name, false, projectIsEnd, doc) {
            @Override
            protected FileService.FileBinder binder() {
                return mMyBinder;
            }

            @Override
            protected void updateUI() {
                viewModel.refreshFileEvent.call();
            }
        }.deleteFileOrPaper(this, viewModel);
    }

    /**
     * Built the same way as confirmFileDelete, but starts the check on whether the file can be
     * edited online.
     */
    public void confirmFileEdit(FileBean.ContentBean doc, UserInfoBean info) {
        new SimpleFileDialog<FilePickViewModel>(orgId, orgName, projectId, projectName, userId, info.name, false, projectIsEnd, doc) {
            @Override
            protected FileService.FileBinder binder() {
                return mMyBinder;
            }

            @Override
            protected void updateUI() {
                viewModel.refreshFileEvent.call();
            }
        }.checkFileCanEditOnLine(this, viewModel);
    }

    /**
     * Shows the file action menu and keeps it in dirDialog so onActivityResult can route results
     * to it. Null user info clears any earlier dialog and shows nothing.
     */
    public void showFileDialog(FileBean.ContentBean doc, UserInfoBean info) {
        if (info == null) {
            dirDialog = null;
            return;
        }
        dirDialog = new SimpleFileDialog<FilePickViewModel>(orgId, orgName, projectId, projectName, userId, info.name, false, projectIsEnd, doc) {
            @Override
            protected FileService.FileBinder binder() {
                return mMyBinder;
            }

            @Override
            protected void updateUI() {
                viewModel.refreshFileEvent.call();
            }
        }.show(this, viewModel);
    }

    /**
     * Creates a link for a file through a one-off dialog that refreshes the list afterwards.
     */
    public void confirmFileLink(FileBean.ContentBean doc, UserInfoBean info) {
        new SimpleFileDialog<FilePickViewModel>(orgId, orgName, projectId, projectName, userId, info.name, false, projectIsEnd, doc) {
            @Override
            protected FileService.FileBinder binder() {
                return mMyBinder;
            }

            @Override
            protected void updateUI() {
                viewModel.refreshFileEvent.call();
            }
        }.createFileLink(this, viewModel);
    }

    /**
     * Folder counterpart of showFileDialog; SimpleDirDialog is given no projectIsEnd flag and no
     * binder.
     */
    public void showDirDialog(FileBean.ContentBean doc, UserInfoBean info) {
        if (info == null) {
            dirDialog = null;
            return;
        }
        dirDialog = new SimpleDirDialog<FilePickViewModel>(orgId, orgName, projectId, projectName, userId, info.name, false, doc) {
            @Override
            protected void updateUI() {
                viewModel.refreshFileEvent.call();
            }
        }.show(this, viewModel);
    }

    /**
     * Runs the folder delete check through a one-off dialog, and updateUI refreshes the list.
     */
    public void confirmDirDelete(FileBean.ContentBean doc, UserInfoBean info) {
        new SimpleDirDialog<FilePickViewModel>(orgId, orgName, projectId, projectName, userId, info.name, false, doc) {
            @Override
            protected void updateUI() {
                viewModel.refreshFileEvent.call();
            }
        }.checkDelete(viewModel, this);
    }

    /**
     * Runs the folder link check; its updateUI is empty, so the list is not refreshed afterwards.
     */
    public void confirmDirLink(FileBean.ContentBean doc, UserInfoBean info) {
        new SimpleDirDialog<FilePickViewModel>(orgId, orgName, projectId, projectName, userId, info.name, false, doc) {
            @Override
            protected void updateUI() {
            }
        }.checkFileLink(viewModel, this);
    }

    /**
     * Replaces the highlight ids and is called from initParam with the file_highlight extra.
     */
    public void setHighLightFiles(ArrayList<Integer> integerList) {
        highLightFileList.clear();
        highLightFileList.addAll(integerList);
    }

    /**
     * Pushes a fragment for folder doc that is pre-filled with its loaded contents, or shows a
     * toast when the list is null.
     */
    public void showFolderFragment(FileBean.ContentBean doc, List<FileBean.ContentBean> fileBeans) {
        if (fileBeans == null) {
            viewModel.toast(getString(R.string.file_does_not_exist));
            return;
        }
        FilePickFragment fragment = createFragment(doc.id, doc.docName);
        fragment.initData = fileBeans;
        loadFragment(fragment, true, doc.id);
    }

    /**
     * These entry points fetch the user's info for the org first and do nothing when it comes back
     * null.
     */
    public void fileLink(FileBean.ContentBean bean) {
        AppManager.getInstance().getUserInfo(orgId, info -> { if (info != null) confirmFileLink(bean, info); });
    }

    public void fileEdit(FileBean.ContentBean bean) {
        AppManager.getInstance().getUserInfo(orgId, info -> { if (info != null) confirmFileEdit(bean, info); });
    }

    public void fileDelete(FileBean.ContentBean bean) {
        AppManager.getInstance().getUserInfo(orgId, info -> { if (info != null) confirmFileDelete(bean, info); });
    }

    public void dirLink(FileBean.ContentBean doc) {
        AppManager.getInstance().getUserInfo(orgId, info -> { if (info != null) confirmDirLink(doc, info); });
    }

    public void dirDelete(FileBean.ContentBean doc) {
        AppManager.getInstance().getUserInfo(orgId, info -> { if (info != null) confirmDirDelete(doc, info); });
    }

    /**
     * Starts the picker with startActivity, so no result is delivered back to the caller.
     */
    public static void start(Activity activity,
                             int orgId,
                             int projectId,
                             int userId,
                             String orgName,
                             String projectName,
                             boolean projectIsEnd,
                             ActionCallback<Bundle> callback) {
        activity.startActivity(createIntent(activity, orgId, projectId, userId, orgName, projectName, projectIsEnd, callback));
    }
}

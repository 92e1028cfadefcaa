/*
 * Browses the directory tree of one project's paper documents. Each directory is shown as a
 * PaperPickFragment in R.id.fl_content and pushed on the back stack, named by its id. initParam
 * reads the organisation, user and project values from the launching intent, and initData then
 * opens the starting directory. After that, ViewModel events drive everything: clicking an item
 * opens a directory, previews a file or returns the file as a result; the breadcrumb row jumps to
 * an earlier or new directory; search, tree and operation dialogs are opened. The bound
 * FileService binder is lent to the file dialogs, and the last shown dialog gets first claim on
 * activity results.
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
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
import com.renraren.investmentmanager.view.fragment.pick.PaperPickFragment;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.FilePickViewModel;
import com.renraren.investmentmanager.viewmodel.PaperPickViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.PaperPickBinding;

/**
 * The launch values read in initParam are reused by every event handler and dialog below. fileId
 * and highLightFileList carry launch-time targets through getters to the fragments.
 */
public class PaperPickActivity extends XResultActivity<PaperPickBinding, PaperPickViewModel> {
    /**
     * 传入的组织id
     * >0
     */
    int orgId;
    /**
     * 当前用户id
     * >0
     */
    int userId;
    /**
     * 传入的组织名称
     */
    String orgName;
    /**
     * 传入的项目id
     * >0
     */
    int projectId;
    /**
     * 传入的项目名称
     */
    String projectName;
    /**
     * 项目的状态是否结束 默认false
     */
    boolean projectIsEnd;



    /**
     * Key made from the class's simple name plus the time of class loading, so it differs between
     * process starts; createIntent sets it to true in every bundle it builds.
     */
    private static final String CHECK = PaperPickActivity.class.getSimpleName() + System.currentTimeMillis();
    /**
     * 文件从各个地方跳转进来，展示什么文件，默认进入项目部位0
     */
    int parentId;


    /**
     * 绑定服务
     */
    private FileService.FileBinder mMyBinder;

    //绑定文件服务
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // mMyBinder stays null until this runs, so a file dialog opened before the connection
            // completes receives null from binder().
            mMyBinder = (FileService.FileBinder) service;
        }

        // The binder reference is left as it was when the service disconnects.
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BIND_AUTO_CREATE creates the service if it is not running. The binding is released in
        // onDestroy.
        bindService(new Intent(this, FileService.class), mServiceConnection, BIND_AUTO_CREATE);
    }

    /**
     * Holds the ApiDialog returned by the last dir or file dialog shown, so onActivityResult can
     * offer it each result first.
     */
    private ApiDialog dirDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != dirDialog) {
            // When the dialog reports the result as consumed, the dialog is dropped and no further
            // handling runs for that result.
            if (dirDialog.onActivityResult(this, requestCode, resultCode, data)) {
                dirDialog = null;
                return;
            }
        }

        // 2060 is the request code startEvent uses for PaperSearchActivity. A result code of 1
        // means search picked an item, and its bean is fetched from IntentDataRegistry by the
        // serial stored under "file_desc", with -1 meaning absent.
        if (requestCode == 2060) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }

                int requestSerial = data.getIntExtra("file_desc", -1);

                if (requestSerial == -1) {
                    return;
                }

                //加载搜索结果所在的目录
                FileBean.ContentBean result = IntentDataRegistry.retrieve(requestSerial, FileBean.ContentBean.class);

                if (result == null) {
                    return;
                }

                // Opens the picked item's directory as a new fragment. Unlike the other navigation
                // paths, no prefetched initData is attached and findFragment is not checked first,
                // so the same id can appear twice on the back stack.
                loadFragment(createFragment(result.id, result.docName), true, result.id);
            } else if (operate != 0 && resultCode == mResultCode) {

                if (data == null) {
                    return;
                }

                setResult(mResultCode, data);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy pairs with the bindService call in onCreate.
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        LogUtils.e("onBackPressed");
        // The first directory is also pushed on the back stack, so popping it empties the
        // container instead of finishing. The null check afterwards closes the activity in that
        // case.
        super.onBackPressed();
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null) {
            finish();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_paper_pick;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public PaperPickViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(PaperPickViewModel.class);
    }

    /**
     * Writes parent_id and title into the activity's own launching intent, then gives the fragment
     * those extras as arguments. Each fragment therefore receives every launch parameter (org_id,
     * file_operate, result code, and so on) plus its own directory. It also means getIntent()
     * afterwards holds the values of the most recently created fragment.
     */
    public PaperPickFragment createFragment(int parentId, String title) {
        PaperPickFragment pickFragment = new PaperPickFragment();
        Intent intent = getIntent();
        intent.putExtra("parent_id", parentId);
        intent.putExtra("title", title);
        pickFragment.setArguments(intent.getExtras());
        return pickFragment;
    }

    /**
     * Starts without expecting a result; createIntent builds the extras.
     */
    public static void start(Activity activity, int orgId, int projectId, int userId, String orgName, String projectName, boolean isTerminate, ActionCallback<Bundle> callback) {
        activity.startActivity(createIntent(activity, orgId, projectId, userId, orgName, projectName, isTerminate, callback));
    }

    /**
     * 开始操作数据
     */
    @Override
    public void initData() {
        super.initData();

        // Opens the starting directory, 0 by default, titled with the project name. It is pushed
        // on the back stack under its id so the breadcrumb and back navigation can return to it.
        loadFragment(createFragment(parentId, projectName), true, parentId);

        viewModel.setTitle(projectName);
    }

    /**
     * 初始化参数
     */
    @Override
    public void initParam() {
        super.initParam();
        // Missing keys read as 0 or null, and the validity checks below reject those values.
        Bundle bundle = getIntent().getExtras();
        LogUtils.e(bundle);
        if (null != bundle) {
            orgId = bundle.getInt("org_id");
            userId = bundle.getInt("org_user_id");
            orgName = bundle.getString("org_name");
            projectId = bundle.getInt("project_id");
            projectName = bundle.getString("project_name");
            projectIsEnd = bundle.getBoolean("project_is_end");
            // Default -1 means no target file. reloadEvent scrolls to a positive value until
            // loadingFinishedEvent clears it.
            fileId = bundle.getInt("file_location", -1);

            // The "file_highlight" ids are copied into highLightFileList, which loadInitData
            // passes to every directory query.
            CallbackUtils.invoke(bundle.getIntegerArrayList("file_highlight"), new ActionCallback<ArrayList<Integer>>() {
                @Override
                public void call(ArrayList<Integer> value) {
                    setHighLightFiles(value);
                }
            });

            parentId = bundle.getInt("parent_id", 0);

            operate = bundle.getInt("file_operate", 0);
            // Any non-zero operate is a pick mode and needs a result code in the bundle so the
            // chosen file can be returned. Without one the activity is told to finish.
            if (operate != 0) {
                if (!BundleUtil.isHasResultCode(bundle)) {
                    LogUtils.e("if operate != 0 maybe is select operate , if other operate must set result code");
                    // finish() only requests closing; execution continues through the checks
                    // below.
                    finish();
                }
            }

        }

        // Ids must be positive and parentId non-negative. For example, a missing "org_id" reads as
        // 0 and closes the activity.
        if (orgId <= 0 || userId <= 0 || projectId <= 0 || parentId < 0) {
            LogUtils.e(String.format("id is error orgId=%s , userId=%s, projectId=%s, parentId=%s", orgId, userId, projectId, parentId));
            finish();
        }

        // Both names are required because the project name titles the root directory and the
        // dialogs receive both.
        if (TextUtils.isEmpty(projectName) || TextUtils.isEmpty(orgName)) {
            LogUtils.e(String.format("name is error orgName=%s , projectName=%s", orgName, projectName));
            finish();
        }
    }

    public int getOrgId() {
        return orgId;
    }

    public int getAppUserId() {
        return userId;
    }

    public String getOrgName() {
        return orgName;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public boolean isProjectIsEnd() {
        return projectIsEnd;
    }

    public int getParentId() {
        return parentId;
    }

    /**
     * Launch keys. initParam, startEvent and the preview bundle use the same strings as literals,
     * so changing a value here also needs those places updated.
     */
    private static final String PROJECT_PARAM_ORG_ID = "org_id";
    private static final String PROJECT_PARAM_ORG_USER_ID = "org_user_id";
    private static final String PROJECT_PARAM_ORG_NAME = "org_name";
    private static final String PROJECT_PARAM_PROJECT_ID = "project_id";
    private static final String PROJECT_PARAM_PROJECT_NAME = "project_name";
    private static final String PROJECT_PARAM_PROJECT_IS_END = "project_is_end";

    /**
     * 文件入口
     *
     * @param activity    activity
     * @param orgId       组织id
     * @param projectId   项目id
     * @param userId      用户id
     * @param orgName     组织名称
     * @param projectName 项目名称
     * @param callback    跳转之前传递的参数,可不传
     */
    public static Intent createIntent(Activity activity, int orgId, int projectId, int userId, String orgName, String projectName, boolean projectIsEnd, ActionCallback<Bundle> callback) {
        // A Bundle is built and handed to the intent via putExtras.
        Intent intent = new Intent(activity, PaperPickActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(PROJECT_PARAM_ORG_ID, orgId);
        bundle.putInt(PROJECT_PARAM_ORG_USER_ID, userId);
        bundle.putInt(PROJECT_PARAM_PROJECT_ID, projectId);
        bundle.putString(PROJECT_PARAM_PROJECT_NAME, projectName);
        bundle.putString(PROJECT_PARAM_ORG_NAME, orgName);
        bundle.putBoolean(PROJECT_PARAM_PROJECT_IS_END, projectIsEnd);
        if (null != callback) {
            // The callback runs after the standard keys are written, so it can add or overwrite
            // extras such as parent_id, file_operate, file_location or file_highlight.
            callback.call(bundle);
        }
        // Written after the callback, so the callback cannot change this flag.
        bundle.putBoolean(CHECK, true);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * -1 means no scroll target. It is written by initParam and reset by loadingFinishedEvent, so
     * only the first completed load scrolls to it.
     */
    volatile int fileId = -1;

    public int getFileId() {
        return fileId;
    }

    private final List<Integer> highLightFileList = new ArrayList<>();

    /**
     * The list contents are replaced rather than the reference, so any list previously returned by
     * getHighLightFileList sees the new ids.
     */
    void setHighLightFiles(ArrayList list) {
        highLightFileList.clear();
        highLightFileList.addAll(list);
    }

    public List<Integer> getHighLightFileList() {
        return highLightFileList;
    }

    /**
     * 0 is browse mode; 1 makes a file click validate the file and return it as this activity's
     * result. The value comes from "file_operate".
     */
    private int operate = 0;

    public int getOperate() {
        return operate;
    }

    /**
     * 判断当前运行的是否是一个纸质文件
     */
    public boolean getCurrFragmentIsPaper() {
        // Neither createFragment nor this class writes "is_paper", so the value comes only from
        // the launch extras copied into the arguments. It is false when there is no fragment, no
        // arguments or no such key.
        Fragment curr = getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (curr == null) {
            LogUtils.e("PaperPickActivity is null");
            return false;
        }
        Bundle bundle = curr.getArguments();

        if (bundle == null) {
            LogUtils.e("arguments is null");
            return false;
        }

        boolean currIsPaper = bundle.getBoolean("is_paper");
        LogUtils.e("currIsPaper =", currIsPaper);

        return currIsPaper;
    }

    /**
     * 获取当前显示目录的id
     */
    public int getCurrParentId() {
        // Returns 0, the same value as the root directory, when no fragment or arguments exist.
        Fragment curr = getSupportFragmentManager().findFragmentById(R.id.fl_content);

        if (curr == null) {
            LogUtils.e("PaperPickFragment is null");
            return 0;
        }
        Bundle bundle = curr.getArguments();

        if (bundle == null) {
            LogUtils.e("arguments is null");
            return 0;
        }

        int currParentId = bundle.getInt("parent_id");
        LogUtils.e("currParentId =", currParentId);

        return currParentId;
    }


    /**
     * Uses the first breadcrumb entry, which updateNavigation shows last and greyed as the current
     * directory. For example, a path of [Contracts, 2023, root] gives "Contracts"; an empty or
     * unset path falls back to the project name.
     */
    public String getCurrParentPath() {
        String path = projectName;
        List<SelectDirPathBean.Entry> navList = viewModel.dirPathData.getValue();

        if (navList == null || navList.isEmpty()) {
            return path;
        }

        SelectDirPathBean.Entry entry = navList.get(0);

        if (entry != null) {
            path = entry.getDocName();
        }

        return path;
    }


    /**
     * 打印
     */
    public void printlnFragment() {
        // Debug helper that logs the name of every back stack entry, which is each directory's id
        // string.
        StringBuilder builder = new StringBuilder(" print fragment");
        builder.append("\n");
        FragmentManager manager = getSupportFragmentManager();

        int x = manager.getBackStackEntryCount();
        for (int i = 0; i < x; i++) {
            builder.append(manager.getBackStackEntryAt(i).getName());
            builder.append("\n");
        }
        LogUtils.e("printlnFragment", builder.toString());
    }

    /**
     * 注册页面事件
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Click dispatch. Items with docType 0 are handled as documents in browse mode (preview)
        // or mode 1 (select). Every other case queries the item's contents and opens it as a
        // directory.
        viewModel.itemClickEvent.observe(this, new Observer<FileBean.ContentBean>() {
            @Override
            public void onChanged(FileBean.ContentBean bean) {

                if (bean == null) {
                    return;
                }
                if (bean.docType == 0) {
                    if (getOperate() == 0) {
                        //检查是否有文件权限
                        viewModel.checkPreviewPermission(orgId, projectId, userId, bean.createBy, new ActionCallback<Void>() {
                            @Override
                            public void call(Void aVoid) {

                                // Items with source 18 also report a document-bar click statistic
                                // before the preview opens.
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
                                // A missing size is sent as 0 rather than unboxing null.
                                bundle.putLong("file_size", bean.docSize == null ? 0 : bean.docSize);
                                bundle.putInt("file_source", bean.docSource);

                                bundle.putSerializable("file_location", FileLocation.PAPER);
                                bundle.putSerializable("file_desc", bean);
                                bundle.putString(PROJECT_PARAM_PROJECT_NAME, projectName);
                                bundle.putInt(PROJECT_PARAM_PROJECT_ID, projectId);
                                bundle.putBoolean(PROJECT_PARAM_PROJECT_IS_END, projectIsEnd);

                                // The preview's title is the current directory name taken from the
                                // breadcrumb.
                                bundle.putString("title", getCurrParentPath());
                                startActivity(FileDescActivity.class, bundle);
                            }
                        });
                        return;
                    }
                    // Select mode checks, in order: special characters in the name, single-file
                    // size, remaining total size, then type. The first failure shows a toast and
                    // keeps the picker open.
                    if (getOperate() == 1) {

                        //判断文件名是否包含特殊字符
                        String name = bean.docName;
                        if (FileValidator.checkNameHasSpecial(name)) {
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

                        // The returned intent is the launching intent, so the caller also receives
                        // the launch extras plus parent_id and title of the last created fragment,
                        // along with the file fields.
                        Intent intent = getIntent();
                        intent.putExtra("file_id", bean.id);
                        intent.putExtra("file_name", bean.docName);
                        intent.putExtra("select_result", bean);
                        setResult(mResultCode, intent);
                        finish();
                        return;
                    }
                }
                //查询目录内容并进入新的fragment
                loadInitData(bean.id, initData -> openFileFragment(bean, initData));
            }
        });

        // Opens search for request 2060. In pick mode the operate value and result code are
        // forwarded so a selection made in search flows back through onActivityResult.
        viewModel.startEvent.observe(this, new Observer<Void>() {

            @Override
            public void onChanged(Void unused) {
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

                startActivityForResults(PaperSearchActivity.class, bundle, 2060);
            }
        });


        //筛选所有文件
        viewModel.contentsClickEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                MenuFileDialog menuFileDialog = new MenuFileDialog(PaperPickActivity.this, new MenuFileDialog.LoadListener() {
                    @Override
                    public void loadDir(int id, ActionCallback<List<MenuFileDialog.DocWrapper>> callback) {
                        viewModel.queryPaperDir(projectId, id, orgId, userId, new ActionCallback<List<QueryDirBean.Entry>>() {
                            @Override
                            public void call(List<QueryDirBean.Entry> entries) {
                                LogUtils.e(entries);
                                List<MenuFileDialog.DocWrapper> list = new ArrayList<>();
                                for (QueryDirBean.Entry fileEntry : entries) {
                                    list.add(new MenuFileDialog.DocWrapper(fileEntry));
                                }
                                callback.call(list);
                            }
                        });
                    }

                    @Override
                    public void skipDir(MenuFileDialog.DocWrapper docWrapper, @NonNull ActionCallback<Void> callback) {
                        int id = docWrapper.entry.getId();
                        if (findFragment(id)) {
                            popFragment(id);
                            callback.call(null);
                        } else {
                            loadInitData(id, initData -> onDocListLoaded(callback, id, docWrapper, initData));
                        }
                    }
                });
                menuFileDialog.show();
            }
        });

        // Rebuilds the breadcrumb when the directory path changes. When the activity started at
        // the root (launch parentId 0), a synthetic root entry with id 0 and the project name is
        // appended. Because updateNavigation iterates in reverse, that entry is shown leftmost.
        viewModel.dirPathData.observe(this, new Observer<List<SelectDirPathBean.Entry>>() {
            @Override
            public void onChanged(List<SelectDirPathBean.Entry> navList) {
                if (navList == null) {
                    return;
                }
                //根目录
                List<SelectDirPathBean.Entry> shownList = new ArrayList<>(navList);
                if (parentId == 0) {
                    shownList.add(new SelectDirPathBean.Entry().setId(0).setDocName(projectName).setParentId(-1).setCurrent(false));
                }
                updateNavigation(shownList);
            }
        });

        // A page event carrying a directory id requests that directory's path, which feeds
        // dirPathData and so the breadcrumb.
        viewModel.pageEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == null) {
                    return;
                }

                //查询路径
                viewModel.selectDirPath(orgId, projectId, integer, userId, 1);
            }
        });


        // After a reload, asks the fragment to scroll to the launch target file while fileId is
        // still positive.
        viewModel.reloadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                LogUtils.e("FilePickFragment", "PaperPickActivity", "dataLoadedEvent start local", fileId);
                if (fileId <= 0) {
                    return;
                }

                viewModel.scrollEvent.setValue(fileId);
            }
        });

        // Clearing fileId once loading finishes makes the target scroll a one-time action.
        viewModel.loadingFinishedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean locationState) {
                LogUtils.e("FilePickFragment", "PaperPickActivity", "locationState releaes local", fileId);
                fileId = -1;
            }
        });

        // Fragments can close the current directory as if back were pressed, which also finishes
        // the activity after the last one.
        viewModel.stopEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                onBackPressed();
            }
        });

        viewModel.hideEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // The more-options dialog gets the current directory's id and path. Switching the
                // file layout there triggers refreshEvent.
                SimpleMoreDialog<PaperPickViewModel> dialog = new SimpleMoreDialog<PaperPickViewModel>(orgId, projectId, userId, getCurrParentId(), getCurrParentPath(), true, isProjectIsEnd()) {
                    @Override
                    protected void switchFileLayoutEvent() {
                        PaperPickActivity.this.viewModel.refreshEvent.call();
                    }

                    @Override
                    protected void updateUI() {
                    }
                };

                dialog.show(PaperPickActivity.this, viewModel);
            }
        });


        // Directories get a SimpleDirDialog and other items a SimpleFileDialog; only the file
        // dialog is given the service binder. Both wait for the user info from AppManager first.
        // When that is null, dirDialog is cleared and nothing is shown. Otherwise the shown dialog
        // is kept in dirDialog for result routing.
        viewModel.fileOperationEvent.observe(this, new Observer<FileBean.ContentBean>() {
            @Override
            public void onChanged(FileBean.ContentBean entry) {
                if (entry == null) {
                    return;
                }
                if (entry.docType == FILE_TYPE.DIR.type) {
                    AppManager.getInstance().getUserInfo(orgId, new ActionCallback<UserInfoBean>() {
                        @Override
                        public void call(UserInfoBean userInfoBean) {
                            if (null == userInfoBean) {
                                dirDialog = null;
                                return;
                            }
                            SimpleDirDialog<PaperPickViewModel> dialog = new SimpleDirDialog<PaperPickViewModel>(orgId, orgName, projectId, projectName, userId, userInfoBean.name, true, entry) {
                                @Override
                                protected void updateUI() {
                                    PaperPickActivity.this.viewModel.lockChangedEvent.call();
                                }
                            };
                            dirDialog = dialog.show(PaperPickActivity.this, viewModel);
                        }
                    });
                } else {
                    AppManager.getInstance().getUserInfo(orgId, new ActionCallback<UserInfoBean>() {
                        @Override
                        public void call(UserInfoBean userInfoBean) {
                            if (null == userInfoBean) {
                                dirDialog = null;
                                return;
                            }
                            SimpleFileDialog<PaperPickViewModel> dialog = new SimpleFileDialog<PaperPickViewModel>(orgId, orgName, projectId, projectName, userId, userInfoBean.name, true, projectIsEnd, entry) {
                                @Override
                                protected void updateUI() {
                                    PaperPickActivity.this.viewModel.lockChangedEvent.call();
                                }

                                @Override
                                protected FileService.FileBinder binder() {
                                    return mMyBinder;
                                }
                            };
                            dirDialog = dialog.show(PaperPickActivity.this, viewModel);
                        }
                    });
                }
            }
        });

    }

    /**
     * The first fragment is added and later ones replace it. The tag and back stack name are both
     * the id string, which findFragment and popFragment depend on. commitAllowingStateLoss avoids
     * an exception when this runs after state is saved, for example from a query callback, at the
     * cost of the transaction possibly being lost on restore.
     */
    protected void loadFragment(Fragment fragment, boolean hasCache, int id) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment pickFragment = manager.findFragmentById(R.id.fl_content);
        if (pickFragment == null) {
            transaction.add(R.id.fl_content, fragment, String.valueOf(id));
        } else {
            transaction.replace(R.id.fl_content, fragment, String.valueOf(id));
        }
        if (hasCache) {
            transaction.addToBackStack(String.valueOf(id));
        }

        transaction.commitAllowingStateLoss();
    }

    /**
     * Falls back to the launch parentId when the fragment has no arguments.
     */
    public String getFragmentId(Fragment fragment) {
        Bundle bundle = fragment.getArguments();

        if (bundle == null) {
            return String.valueOf(parentId);
        }
        return String.valueOf(bundle.getInt("parent_id"));
    }

    public void popFragment(int id) {
        FragmentManager manager = getSupportFragmentManager();

        // With flags 0, only entries above the most recent one named id are popped, leaving that
        // directory on top. For example, a stack of [0, 5, 9] with id 5 becomes [0, 5].
        manager.popBackStackImmediate(String.valueOf(id), 0);
    }

    /**
     * Linear scan of back stack names; any entry named id counts, including duplicates.
     */
    public boolean findFragment(int id) {
        String name = String.valueOf(id);
        FragmentManager manager = getSupportFragmentManager();
        int count = manager.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            FragmentManager.BackStackEntry backStackEntry = manager.getBackStackEntryAt(i);
            if (name.equals(backStackEntry.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A finished project shows a toast and skips onNext; otherwise onNext runs with null.
     */
    public void checkProjectIsEnd(ActionCallback<Void> onNext) {
        if (projectIsEnd) {
            viewModel.toast(R.string.the_current_project_has_been_terminated_and_this_operation_is_not_available);
            return;
        }
        onNext.call(null);
    }

    /**
     * Null initData means the directory could not be loaded, so nothing is pushed.
     */
    void openNavFragment(SelectDirPathBean.Entry entry, List<FileBean.ContentBean> initData) {
        if (initData == null) {
            viewModel.toast(getString(R.string.file_does_not_exist));
            return;
        }
        PaperPickFragment fragment = createFragment(entry.getId(), entry.getDocName());
        fragment.initData = initData;
        loadFragment(fragment, true, entry.getId());

    }


    /**
     * Queries the directory's contents and passes the highlight ids so matching files can be
     * marked; the result is delivered asynchronously to callback.
     */
    private void loadInitData(int parentId, ActionCallback<List<FileBean.ContentBean>> callback) {
        viewModel.queryPaper(orgId, userId, projectId, parentId, 0, getHighLightFileList(), callback);
    }


    /**
     * 加载文件列表成功
     */
    void onDocListLoaded(ActionCallback<Void> callback, int id, MenuFileDialog.DocWrapper docWrapper, List<FileBean.ContentBean> initData) {
        // A failed load leaves the tree dialog's callback uncalled.
        if (initData == null) {
            viewModel.toast(getString(R.string.file_does_not_exist));
            return;
        }

        //父目录,不为空
        callback.call(null);
        PaperPickFragment fragment = createFragment(id, docWrapper.entry.getDocName());
        fragment.initData = initData;
        loadFragment(fragment, true, id);
    }


    /**
     * Same pattern as openNavFragment but keyed by a clicked list item.
     */
    void openFileFragment(FileBean.ContentBean bean, List<FileBean.ContentBean> initData) {

        if (initData == null) {
            viewModel.toast(getString(R.string.file_does_not_exist));
            return;
        }

        PaperPickFragment fragment = createFragment(bean.id, bean.docName);
        fragment.initData = initData;
        loadFragment(fragment, true, bean.id);
    }

    /**
     * 把当前目录中显示在列表中
     */
    private void updateNavigation(@NonNull List<SelectDirPathBean.Entry> navList) {

        // The row is cleared and rebuilt on each path change. Iterating from the end puts the last
        // entry (root) leftmost and index 0 (current) rightmost. For example, [C, B, A, root]
        // shows root, A, B, C, where root has no separator and only C is grey.
        binding.llDeptNav.removeAllViews();
        for (int i = navList.size() - 1; i >= 0; i--) {

            SelectDirPathBean.Entry entry = navList.get(i);
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_dept_name_show, null);
            ImageView nextIv = linearLayout.findViewById(R.id.iv_next);
            TextView navNameTv = linearLayout.findViewById(R.id.tv_nav_name);
            //最后一项不显示分隔符
            nextIv.setVisibility(i == (navList.size() - 1) ? View.GONE : View.VISIBLE);
            navNameTv.setText(entry.getDocName());
            navNameTv.setTextColor(ResourceUtils.getColorById(i == 0 ? R.color.c909399 : R.color.c0080ff));
            // A breadcrumb click pops back if the directory is already stacked; otherwise it loads
            // the directory and pushes it.
            linearLayout.setOnClickListener(v -> {
                boolean hasNav = findFragment(entry.getId());

                if (hasNav) {
                    popFragment(entry.getId());
                } else {
                    loadInitData(entry.getId(), initData -> openNavFragment(entry, initData));
                }
            });
            binding.llDeptNav.addView(linearLayout);
        }

        // Scrolls to the right end, where the current directory sits, after a 100 ms delay rather
        // than immediately.
        RxHelper.timer(100, () -> {
            binding.hsvNav.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
        });
    }

    public void dirLink(FileBean.ContentBean bean) {
        // Public action entry point. User info is fetched first, and when it is null nothing
        // happens. The fileDelete, fileEdit and fileLink entry points below work the same way.
        AppManager.getInstance().getUserInfo(orgId, userInfo -> { if (userInfo != null) showDirLinkDialog(bean, userInfo); });
    }

    void showDirLinkDialog(FileBean.ContentBean bean, UserInfoBean userInfo) {
        SimpleDirDialog<PaperPickViewModel> dialog = new SimpleDirDialog<PaperPickViewModel>(orgId, orgName, projectId, projectName, userId, userInfo.name, true, bean) {
            @Override
            protected void updateUI() {
            }
        };
        // The dialog is not shown here; only its link check runs against this activity and
        // ViewModel.
        dialog.checkFileLink(viewModel, this);
    }


    public void fileDelete(FileBean.ContentBean bean) {
        AppManager.getInstance().getUserInfo(orgId, userInfo -> { if (userInfo != null) showFileDeleteDialog(bean, userInfo); });
    }

    void showFileDeleteDialog(FileBean.ContentBean bean, UserInfoBean userInfo) {
        // The same file dialog setup as in fileOperationEvent, but only its delete action runs. A
        // change of lock state then fires lockChangedEvent.
        SimpleFileDialog<PaperPickViewModel> dialog = new SimpleFileDialog<PaperPickViewModel>(orgId, orgName, projectId, projectName, userId, userInfo.name, true, projectIsEnd, bean) {
            @Override
            protected void updateUI() {
                PaperPickActivity.this.viewModel.lockChangedEvent.call();
            }

            @Override
            protected FileService.FileBinder binder() {
                return mMyBinder;
            }
        };
        dialog.deleteFileOrPaper(this, viewModel);
    }


    public void fileEdit(FileBean.ContentBean bean) {
        AppManager.getInstance().getUserInfo(orgId, userInfo -> { if (userInfo != null) showFileEditDialog(bean, userInfo); });
    }

    void showFileEditDialog(FileBean.ContentBean bean, UserInfoBean userInfo) {
        SimpleFileDialog<PaperPickViewModel> dialog = new SimpleFileDialog<PaperPickViewModel>(orgId, orgName, projectId, projectName, userId, userInfo.name, true, projectIsEnd, bean) {
            @Override
            protected void updateUI() {
                PaperPickActivity.this.viewModel.lockChangedEvent.call();
            }

            @Override
            protected FileService.FileBinder binder() {
                return mMyBinder;
            }
        };
        // Only the online-edit check runs. The dialog gets the service binder through binder(),
        // which may be null before the service connects.
        dialog.checkFileCanEditOnLine(this, viewModel);
    }


    public void fileLink(FileBean.ContentBean bean) {
        AppManager.getInstance().getUserInfo(orgId, userInfo -> { if (userInfo != null) showFileLinkDialog(bean, userInfo); });
    }

    void showFileLinkDialog(FileBean.ContentBean bean, UserInfoBean userInfo) {
        SimpleFileDialog<PaperPickViewModel> dialog = new SimpleFileDialog<PaperPickViewModel>(orgId, orgName, projectId, projectName, userId, userInfo.name, true, projectIsEnd, bean) {
            @Override
            protected void updateUI() {
                PaperPickActivity.this.viewModel.lockChangedEvent.call();
            }

            @Override
            protected FileService.FileBinder binder() {
                return mMyBinder;
            }
        };

        // Only link creation runs, using the same anonymous dialog setup as the delete and edit
        // helpers.
        dialog.createFileLink(this, viewModel);
    }

}

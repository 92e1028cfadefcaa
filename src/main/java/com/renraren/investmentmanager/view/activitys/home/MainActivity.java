/*
 * Hosts the app's bottom-tab home screen, whose pages are fragments shown and hidden inside one
 * container. initData starts SDKs and view-model loading. When the view model signals that
 * organization data is ready, the orgInitDone observer binds the file, backup and collect services
 * and builds the tabs, either from the saved "bottom_tab" JSON through addFragment or from a
 * built-in five-tab default, and then routes any "goto_location" launch extra through
 * initBundleLocation. mTitles, mTabEntities and mFragments are rebuilt together and handed to the
 * tab layout, and checkOrg swaps the project, upcoming and work pages for NoOrgFragment
 * placeholders, or back, depending on whether a default organization exists. onNewIntent, launcher
 * shortcuts and pushed view-model events reuse the same location routing, and a FlutterBoost
 * language event restarts the whole process.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.microquation.linkedme.android.LinkedME;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.BackgroundPermissionCache;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ActivityRecordBean;
import com.renraren.investmentmanager.bean.FileLocationBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.SetTabBean;
import com.renraren.investmentmanager.bean.SysMsgEnum;
import com.renraren.investmentmanager.bean.TabEntity;
import com.renraren.investmentmanager.enums.Behavior;
import com.renraren.investmentmanager.enums.ClickApplicationBehavior;
import com.renraren.investmentmanager.enums.ClickDocumentBehavior;
import com.renraren.investmentmanager.enums.ClickNoticeBehavior;
import com.renraren.investmentmanager.enums.ClickSetTabBehavior;
import com.renraren.investmentmanager.enums.LAUNCH_PAGE;
import com.renraren.investmentmanager.enums.TAB_INDEX;
import com.renraren.investmentmanager.event.LocationErrorEvent;
import com.renraren.investmentmanager.event.MessageTabDoubleClickEvent;
import com.renraren.investmentmanager.ui.FileFloatingButton;
import com.renraren.investmentmanager.ui.NavigationTabLayout;
import com.renraren.investmentmanager.ui.QuickIconButton;
import com.renraren.investmentmanager.ui.dialog.ActivityDiaLog;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.pop.HomeADWindow;
import com.renraren.investmentmanager.ui.pop.OrgPopWindow;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.StorageChecker;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.activitys.camera.QRCameraActivity;
import com.renraren.investmentmanager.view.activitys.file.FileListUploadActivity;
import com.renraren.investmentmanager.view.activitys.pick.file.FilePickActivity;
import com.renraren.investmentmanager.view.activitys.pick.file.PaperPickActivity;
import com.renraren.investmentmanager.view.activitys.project.ProjectDetailsActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchAllActivity;
import com.renraren.investmentmanager.view.activitys.task.TaskDescActivity;
import com.renraren.investmentmanager.view.activitys.web.OfficialFunctionsActivity;
import com.renraren.investmentmanager.view.activitys.web.WebActivity;
import com.renraren.investmentmanager.view.adapter.MainMenuAdapter;
import com.renraren.investmentmanager.view.fragment.home.AppCenterFragment;
import com.renraren.investmentmanager.view.fragment.home.DocumentsFragment;
import com.renraren.investmentmanager.view.fragment.home.MessageFragment;
import com.renraren.investmentmanager.view.fragment.home.MyFragment;
import com.renraren.investmentmanager.view.fragment.home.NoOrgFragment;
import com.renraren.investmentmanager.view.fragment.home.ProjectFragment;
import com.renraren.investmentmanager.view.fragment.home.SysMessageFragment;
import com.renraren.investmentmanager.view.fragment.home.UpcomingFragment;
import com.renraren.investmentmanager.view.fragment.home.WorkFragment;
import com.renraren.investmentmanager.view.services.CollectService;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.view.services.RemainingSpaceService;
import com.renraren.investmentmanager.view.services.TimeSyncService;
import com.renraren.investmentmanager.view.services.WXFileBackUpService;
import com.renraren.investmentmanager.viewmodel.MainViewModel;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.IllegalInstantException;

import com.google.gson.reflect.TypeToken;
import unnamed.MainLayoutBindingBase;
import com.flyco.tablayout.listener.OnTabSelectListener;
import unnamed.PreferenceStore;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.TabProvider;

/**
 * 主界面
 */
public class MainActivity extends XBaseActivity<MainLayoutBindingBase, MainViewModel> {
    /**
     * 无组织时候的tab
     */
    private final NoOrgFragment noOrgFragment1 = new NoOrgFragment();
    /**
     * In the default layout these three placeholders fill the project, upcoming and work slots of
     * mFragments when no default organization exists, and setFragment shows or hides them in place
     * of the real pages in that state.
     */
    private final NoOrgFragment noOrgFragment2 = new NoOrgFragment();
    private final NoOrgFragment noOrgFragment3 = new NoOrgFragment();
    /**
     * 全部的tab
     */
    private final List<String> mTitles = new ArrayList<>();
    /**
     * Normal and pressed icons for the default layout, indexed in step with mTitles: entry i of
     * each array belongs to title i, so the five default titles need five entries in each array or
     * the loop in the orgInitDone observer runs past the end.
     */
    private final int[] mImg_normal = {R.mipmap.icon_navi_message_ns,
            R.mipmap.icon_navi_document_ns,
            R.mipmap.icon_navi_application_ns,
            R.mipmap.icon_navi_mine_ns,
            R.mipmap.icon_navi_more_ns,
    };
    private final int[] mImg_press = {R.mipmap.icon_navi_message_s,
            R.mipmap.icon_navi_document_s,
            R.mipmap.icon_navi_application_s,
            R.mipmap.icon_navi_mine_s,
            R.mipmap.icon_navi_more_s,
    };
    /**
     * One tab entity per visible bottom title; addFragment and the default branch both clear and
     * refill it before calling setTabData.
     */
    private final ArrayList<TabProvider> mTabEntities = new ArrayList<>();
    /**
     * Pages handed to the tab layout. It can hold more entries than there are titles: the default
     * layout lists seven pages for five titles, and the last three are reached only through the
     * More grid and setFragment.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * These references are recreated whenever the tab layout is rebuilt. checkOrg sets the
     * project, upcoming and work references to null after swapping them out, so code reaching them
     * checks for null first, and setFragment recreates them lazily.
     */
    private MessageFragment mMessageFragment;
    private DocumentsFragment mDocumentsFragment;
    private AppCenterFragment mAppCenterFragment;
    private MyFragment mMyFragment;
    private ProjectFragment mProjectFragment;
    private UpcomingFragment mUpcomingFragment;
    private WorkFragment mWorkFragment;
    /**
     * Rebuilt on every orgListData emission; orgUpdateData refreshes it only if one has been
     * created.
     */
    private OrgPopWindow mOrgPopWindow;
    /**
     * Time in milliseconds of the last back press that did not exit; a second press within 2000 ms
     * of it exits the app.
     */
    private long mLastBackClickTime = 0;
    /**
     * Set when FileService connects and passed to the view model's upload attempt.
     */
    private FileService.FileBinder mMyBinder;
    /**
     * Set together with wxServiceBind right after the bind requests in the orgInitDone observer,
     * not on connection; onDestroy unbinds the file and collect connections only while it is true.
     */
    private boolean serviceBind = false;
    private boolean wxServiceBind = false;
    private Window mWindow;
    private boolean userVisibleHint;
    private ActivityDiaLog activityDiaLog;
    /**
     * Id of the last promotion the user clicked or closed, read from preferences under the
     * account's crm id plus "activity_record"; a promotion with the same id is not shown again.
     */
    private String activityOldId;
    /**
     * Assigned in initData; the promotion dialog listeners write the acknowledged id through it.
     */
    private PreferenceStore instance;
    private ServiceConnection mCollectConnection;
    /**
     * On connection, casts the binder to FileService.FileBinder and lets the view model try
     * pending uploads with it, so uploads start only after the orgInitDone observer has bound the
     * service.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName name, final IBinder service) {
            mMyBinder = (FileService.FileBinder) service;
            viewModel.tryUploadFiles(mMyBinder);
        }

        @Override
        public void onServiceDisconnected(final ComponentName name) {
        }
    };
    /**
     * Bound in onCreate with BIND_AUTO_CREATE and unbound in onDestroy; the callbacks do nothing,
     * so the binding only keeps RemainingSpaceService created while this activity lives.
     */
    private final ServiceConnection mSpaceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    private final ServiceConnection mWxServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName name, final IBinder service) {
            // Marks the backup service bound when it connects; the orgInitDone observer also sets
            // this flag right after the bind request.
            wxServiceBind = true;
        }

        @Override
        public void onServiceDisconnected(final ComponentName name) {
        }
    };
    /**
     * True while the More menu is hidden. Selecting or reselecting the More tab flips it and shows
     * the menu when it becomes false, and every page switch in onTabSelect and setFragment hides
     * the menu and resets it to true.
     */
    private boolean isShow = true;
    /**
     * Title and index of the tab that was current when the set-tab button opened SetTabActivity;
     * addFragment uses the title to reselect the same tab after the layout is rebuilt.
     */
    private String skipFrontTabText;
    private int skipFrontCurrentTab;
    /**
     * Parsed "bottom_tab" configuration from addFragment. It stays null while the built-in default
     * layout is used, and transferStateEvent picks its indicator target by that difference.
     */
    private List<SetTabBean> setTabBeanList;
    /**
     * Entries offered in the More grid: the three project, upcoming and work entries in the
     * default layout, or, after addFragment, the part of setTabBeanList after the More entry.
     * selectedTabIndex indexes into it.
     */
    private List<SetTabBean> moreTabBeanList;
    /**
     * Position of the last tab chosen in onTabSelect; the organization popup checks it to report
     * document-bar clicks.
     */
    private int tabPosition;
    /**
     * Name of the visible page captured by the set-tab button; addFragment matches it against the
     * saved titles to find seletePos.
     */
    public String showFragment;
    /**
     * Handle for the language listener registered in initData; onDestroy removes the listener
     * through it.
     */
    private ListenerRemover remover;
    /**
     * Receives the FlutterBoost "language_change" event and maps its "language" value to a locale:
     * "tw", "en" and "zh" pick their locales, while "auto" or any other value falls back to the
     * system language. It applies the locale and then restarts the app from SplashActivity.
     */
    private EventListener listener = (key, map) -> {
        String mLanguage = map.get("language").toString();
        switch (mLanguage) {
            case "auto":
                LanguageUtils.applyLanguage(LanguageUtils.getSystemLanguage(), false);
                break;
            case "tw":
                LanguageUtils.applyLanguage(Locale.TRADITIONAL_CHINESE, false);
                break;
            case "en":
                LanguageUtils.applyLanguage(Locale.US, false);
                break;
            case "zh":
                LanguageUtils.applyLanguage(Locale.SIMPLIFIED_CHINESE, false);
                break;
            default:
                LanguageUtils.applyLanguage(LanguageUtils.getSystemLanguage(), false);
                break;
        }
        // The splash intent gets NEW_TASK and CLEAR_TASK, so it starts a fresh task without the
        // current activities. The launch is requested before the process is killed and exited, so
        // the new process comes up in the chosen language.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // An intent built from a context and a class always has a component, so this branch runs
        // and the intent gets the MAIN action and LAUNCHER category, matching a start from the
        // launcher.
        if (intent.getComponent() != null) {
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        finish();
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    };

    @Override
    public MainViewModel initViewModel() {
        // Builds the view model through the app's factory, scoped to this activity so the
        // observers registered later all see the same instance.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(MainViewModel.class);
    }


    /**
     * Builds a launcher shortcut whose short and long labels both come from the same string
     * resource; the disabled message is what the launcher shows if the shortcut is disabled.
     */
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    private ShortcutInfo createShortcut(String shortId, int longLabel, int iconId, Intent intent) {
        return new ShortcutInfo.Builder(this, shortId)
                .setShortLabel(ResourceUtils.getStringById(longLabel))
                .setLongLabel(ResourceUtils.getStringById(longLabel))
                .setDisabledMessage("未登录状态下无法使用该功能")
                .setIcon(Icon.createWithResource(this, iconId))
                .setIntent(intent)
                .build();
    }

    /**
     * Shortcut intents must carry an action, so ACTION_VIEW is set. The "goto_location" extra is
     * what initLocaiton or onNewIntent later routes through initBundleLocation.
     */
    private Intent getShortIntent(int location) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra("goto_location", location);

        return intent;
    }

    /**
     * 动态shortcut
     */
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    private void initDynamicShortcuts() {
        // setDynamicShortcuts replaces any dynamic shortcuts already published, and the list order
        // sets their rank. Traced through initBundleLocation, location 22 opens the QR camera
        // after a camera permission check, 23 selects the first tab, and 24 and 25 start camera
        // pages by class name through startActivityByAD.
        ShortcutManager mShortManager = getSystemService(ShortcutManager.class);

        ShortcutInfo shortcutWater = createShortcut("watermark", R.string.visit_camera, R.mipmap.shortcut_water
                , getShortIntent(24));
        ShortcutInfo shortcutVoucher = createShortcut("voucher", R.string.voucher_camera, R.mipmap.shortcut_voucher
                , getShortIntent(25));
        ShortcutInfo shortcutScanning = createShortcut("scanning", R.string.scan_it, R.mipmap.shortcut_sacn
                , getShortIntent(22));
        ShortcutInfo shortcutMessage = createShortcut("message", R.string.message, R.mipmap.shortcut_chat
                , getShortIntent(23));
        mShortManager.setDynamicShortcuts(Arrays.asList(shortcutScanning, shortcutMessage, shortcutWater, shortcutVoucher));
    }

    /**
     * Routes the launch intent's location once. getInt returns 0 when "goto_location" is missing,
     * which matches no case and does nothing, and the extra is removed afterwards so a later call
     * does not repeat the jump. With no extras at all, nothing is routed here.
     */
    private void initLocaiton() {
        Bundle extras = getIntent().getExtras();
        LogUtils.e("初始化跳转参数-------------------", extras == null);
        if (extras != null) {
            int location = extras.getInt("goto_location");
            initBundleLocation(extras, location);
            getIntent().removeExtra("goto_location");
        }
    }

    /**
     * 替换fragment
     *
     * @param oldFragment
     * @param newFragment
     * @return
     */
    private boolean replaceFragmentInList(Fragment oldFragment, Fragment newFragment) {
        // Keeps the list position of the swapped page. Example: with seven pages and the old one
        // at index 6, removing it leaves six entries, so index 6 is not less than the size and the
        // new page is appended; with the old page at index 4, the new one is inserted back at 4. A
        // fragment that is not in the list gives index -1 and returns false without touching the
        // list or the fragment manager.
        int index = mFragments.indexOf(oldFragment);
        if (index >= 0 && index < mFragments.size()) {
            if (mFragments.remove(oldFragment)) {
                if (index >= mFragments.size()) {
                    mFragments.add(newFragment);
                } else {
                    mFragments.add(index, newFragment);
                }
            }
            // The transaction runs whenever the old page was found, even if removing it from the
            // list failed.
            replaceFragment(oldFragment, newFragment);
            return true;
        }
        return false;
    }

    /**
     * 导出文件
     *
     * @param extras 附加参数
     */
    private void openUploadOutFile(Bundle extras) {
        // Opens the upload list only when "file_name" is present, passing the serializable value
        // on unchanged.
        if (extras.getSerializable("file_name") != null) {
            Intent intent = new Intent(this, FileListUploadActivity.class);
            intent.putExtra("file_name", extras.getSerializable("file_name"));
            startActivity(intent);
        }
    }

    /**
     * 最愁人的fragment重叠问题粗险的解决
     *
     * @param oldFragment
     * @param newFragment
     */
    private void replaceFragment(Fragment oldFragment, Fragment newFragment) {
        // Removes the old page and adds the new one to the same container, hidden, so the swap
        // does not cover the page currently on screen. commit schedules the transaction, so the
        // change appears once it runs.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(oldFragment);
        transaction.add(R.id.fl_view, newFragment);
        transaction.hide(newFragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The space service is bound as soon as the activity is created and stays bound until
        // onDestroy.
        Intent intent = new Intent(this, RemainingSpaceService.class);
        bindService(intent, mSpaceConnection, Context.BIND_AUTO_CREATE);
        // After the system recreates the activity, the tab layout is reset to the first tab once
        // it has been laid out; the null checks cover a binding released before the posted task
        // runs.
        if (savedInstanceState != null) {
            binding.tabLayout.post(() -> {
                if (null != binding && null != binding.tabLayout) {
                    binding.tabLayout.setCurrentTab(0);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 把结果转发给所有fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Passes the result to every fragment the support fragment manager holds directly, so a
        // page that started an activity through this activity still receives its result.
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here so that a language change from the Flutter side is handled for the rest
        // of the activity's life; onDestroy removes the listener through remover.
        remover = FlutterBoost.instance().addEventListener("language_change", listener);

        // The X5 web core may download over mobile data; its environment is initialised without a
        // callback.
        QbSdk.setDownloadWithoutWifi(true); //非wifi条件下允许下载X5内核
        //x5内核初始化接口
        QbSdk.initX5Environment(this, null);
        // LinkedME's privacy status is set to true here, before onResume calls setImmediate on it.
        LinkedME.getInstance().setPrivacyStatus(true);
        //设置用户账号以便友盟生成用户画像
        MobclickAgent.onProfileSignIn("RD", viewModel.getCrmId());
        //设置用户ID
        CrashReport.setUserId(viewModel.getCrmId());
        //更新渠道
        CrashReport.setAppChannel(this, "prod");


        // Dynamic shortcuts need API 25, matching the RequiresApi annotations on the helpers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            initDynamicShortcuts();
        }

        // The following view-model calls start independent loads. Their results arrive through the
        // LiveData observers registered in initViewObservable, with orgInitDone driving the tab
        // build.
        viewModel.initSysDir();
        //检查AI模型版本
        viewModel.checkCurrentLocalAiModelVersion(this);
        viewModel.resetParameters();
        initCanUpLoadFile();
        viewModel.loginTIM(this);
        viewModel.updateCurrentLanguage();
        //刷新凭证文件
        viewModel.updateVouchState();
        viewModel.saveIsUnread(false);
        viewModel.getSplashAD();
        viewModel.pullUnreadUrgentMsg();
        // Must be assigned before the promotion observers run, because they write the acknowledged
        // promotion id through this field.
        instance = PreferenceStore.getInstance();
        //获取阿里云配置信息
        viewModel.getOssConfig();
        viewModel.initOrgInfos();

        mWindow = getWindow();
        // Both screen-file entries are reset to empty strings each time this screen starts.
        instance.put("SCREEN_FILE_BEAN", "");
        instance.put("SCREEN_FILE_CALL_ON", "");
        //获取活动状态
        activityOldId = instance.getString(viewModel.getCrmId() + "activity_record");
        // Before opening the tab settings screen, records the current tab index, the visible page
        // name and the current tab title, so addFragment can restore the same tab after the saved
        // configuration changes.
        binding.setTab.setOnClickListener(v -> {
            LogUtils.e("埋点", ClickSetTabBehavior.CLICK_BOTTOM_SET.msg);
            BuriedPointReporter.clickSetTab(ClickSetTabBehavior.CLICK_BOTTOM_SET.index);
            skipFrontCurrentTab = binding.tabLayout.getCurrentTab();
            showFragment = getShowFragment();
            LogUtils.e("跳转前tab", skipFrontCurrentTab, showFragment);
            skipFrontTabText = binding.tabLayout.getTitleView(skipFrontCurrentTab).getText().toString();
            startActivity(SetTabActivity.class);
        });
        viewModel.getSyncSetting();

        viewModel.initMapConfig();
        QuickIconButton.getInstance().createQuickIconButton(this);
        // The time sync service is started, not bound, so this activity's onDestroy does not stop
        // it.
        startService(new Intent(this, TimeSyncService.class));
    }

    @Override
    public void initParam() {
        super.initParam();
        // Initialises the analytics SDK with the channel name from BuriedPointReporter. Manual
        // page mode means page views are reported only where the code reports them.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", BuriedPointReporter.getChannelName(this), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        //友盟分享初始化
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        // Each share platform is given its app credentials, and the WeChat and QQ shares use the
        // same file provider authority when sharing files.
        PlatformConfig.setWXFileProvider("com.renraren.saas_cloud.fileprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.renraren.saas_cloud.fileprovider");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");
        PlatformConfig.setDing("YOUR_DINGTALK_APP_ID");

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Opens the global search screen each time searchTabRefresh fires, with NEW_TASK set on
        // the intent.
        viewModel.searchTabRefresh.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                Intent intent = new Intent(MainActivity.this, SearchAllActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        //监听组织初始化
        viewModel.orgInitDone.observe(this, new Observer<Void>() {
            // Runs each time organization loading finishes. It binds the file, WeChat backup and
            // collect services, rebuilds the tabs, and routes the launch location last, so deep
            // links are handled only after the pages exist.
            @Override
            public void onChanged(@Nullable Void unused) {
                LogUtils.e("init success load module-------------------");
                bindService(new Intent(MainActivity.this, FileService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
                bindService(new Intent(MainActivity.this, WXFileBackUpService.class), mWxServiceConnection, Context.BIND_AUTO_CREATE);
                // The collect connection is created once and reused, so a repeated emission binds
                // with the same object that onDestroy unbinds.
                mCollectConnection = mCollectConnection != null ? mCollectConnection : new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

                    }

                    @Override
                    public void onServiceDisconnected(ComponentName componentName) {

                    }
                };
                bindService(new Intent(MainActivity.this, CollectService.class), mCollectConnection, Context.BIND_AUTO_CREATE);
                // Both flags are set as soon as the bind requests are made, so onDestroy unbinds
                // even if a service has not connected yet.
                wxServiceBind = true;
                serviceBind = true;

                // Keeps the tab index from before the rebuild so the same position can be
                // reselected afterwards.
                int currentTab = binding.tabLayout.getCurrentTab();
                LogUtils.e("上次操作后的位置" + currentTab);

                String bottomXmlList = PreferenceStore.getInstance().getString("bottom_tab");

                // A non-empty saved configuration builds the tabs from it; otherwise the built-in
                // five-tab default below is built.
                if (!TextUtils.isEmpty(bottomXmlList)) {
                    addFragment(currentTab);
                } else {
                    // The tab entities, titles and container views are cleared first, so a
                    // repeated emission does not duplicate tabs or leave old page views in the
                    // container.
                    mTabEntities.clear();
                    mTitles.clear();
                    binding.flView.removeAllViews();
                    mTitles.add(ResourceUtils.getStringById(R.string.navi_message));//消息
                    mTitles.add(ResourceUtils.getStringById(R.string.navi_documentation));//文档
                    mTitles.add(ResourceUtils.getStringById(R.string.navi_application));//应用
                    mTitles.add(ResourceUtils.getStringById(R.string.navi_mine));//我的
                    mTitles.add(ResourceUtils.getStringById(R.string.navi_more));//更多

                    for (int i = 0; i < mTitles.size(); i++) {
                        //这里绑定icon
                        mTabEntities.add(new TabEntity(mTitles.get(i), mImg_press[i], mImg_normal[i]));
                    }
                    mFragments.clear();
                    mMessageFragment = new MessageFragment();
                    mDocumentsFragment = new DocumentsFragment();
                    mAppCenterFragment = new AppCenterFragment();
                    mMyFragment = new MyFragment();
                    mProjectFragment = new ProjectFragment();
                    mUpcomingFragment = new UpcomingFragment();
                    mWorkFragment = new WorkFragment();
                    // Without a default organization the last three slots get the placeholders.
                    // Either way the page order is message, documents, application and mine,
                    // followed by the three More pages at indices 4, 5 and 6, which are the
                    // indices checkOrg inspects.
                    if (viewModel.loadDefOrg() == null) {
                        LogUtils.e("无组织,加载无组织页面");
                        mFragments.add(mMessageFragment);
                        mFragments.add(mDocumentsFragment);
                        mFragments.add(mAppCenterFragment);
                        mFragments.add(mMyFragment);
                        mFragments.add(noOrgFragment1);
                        mFragments.add(noOrgFragment2);
                        mFragments.add(noOrgFragment3);
                    } else {
                        mFragments.add(mMessageFragment);
                        mFragments.add(mDocumentsFragment);
                        mFragments.add(mAppCenterFragment);
                        mFragments.add(mMyFragment);
                        mFragments.add(mProjectFragment);
                        mFragments.add(mUpcomingFragment);
                        mFragments.add(mWorkFragment);
                    }
                    // A new list each time, so a repeated orgInitDone does not add the entries twice.
                    moreTabBeanList = new ArrayList<>();
                    // The numbers 5, 6 and 7 are the entries' index values, each followed by its
                    // title; the More grid lists them in this order.
                    moreTabBeanList.add(new SetTabBean(5, ResourceUtils.getStringById(R.string.navi_project), true));
                    moreTabBeanList.add(new SetTabBean(6, ResourceUtils.getStringById(R.string.navi_upcoming), true));
                    moreTabBeanList.add(new SetTabBean(7, ResourceUtils.getStringById(R.string.navi_work), true));
                    // The More grid shows five items per row.
                    binding.rvList.setLayoutManager(new GridLayoutManager(MainActivity.this, 5));
                    viewModel.setAdapter(binding.rvList, moreTabBeanList);
                    binding.tabLayout.setTabData(mTabEntities, MainActivity.this, R.id.fl_view, mFragments);
                    // Checks pending uploads or downloads and marks the tab layout. It uses the
                    // default-layout variant because setTabBeanList is null here.
                    viewModel.checkHasUpLoadOrDownLoadFile(binding.tabLayout);
                    //初始位置以及设置当前标题
                    binding.tabLayout.setCurrentTab(currentTab);
                    // The toolbar title is read from the selected tab's title view, so it follows
                    // the string shown for the current language.
                    String currentTabText = binding.tabLayout.getTitleView(currentTab).getText().toString();
                    viewModel.setToolBarText(currentTabText);
                }
                // Routing runs last, after the tab layout has its pages.
                initLocaiton();
            }
        });
        // Maps a More-grid click to setFragment. The tab position is 7 minus the number of More
        // entries: in the default layout three entries give 4, which is the More tab's index among
        // five titles, while a saved layout with two entries after More gives 5.
        viewModel.selectedTabIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                LogUtils.e(position);
                SetTabBean tabBean = moreTabBeanList.get(position);
                setFragment(tabBean.desc, 7 - moreTabBeanList.size());
            }
        });
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
                // Title of the reselected tab. It is compared with TAB_INDEX descriptions rather
                // than positions, except for the message tab.
                String tabText = mTitles.get(position);
                if (position == TAB_INDEX.MESSAGE.index) {
                    // Two reselections of the message tab less than 500 ms apart post
                    // MessageTabDoubleClickEvent. fistTime is updated on every reselection, so a
                    // third quick tap posts again.
                    if ((System.currentTimeMillis() - fistTime) < 500) {
                        RxBus.getDefault().post(new MessageTabDoubleClickEvent());
                    }
                    fistTime = System.currentTimeMillis();
                }
                // Reselecting More flips the menu, showing it when it was hidden and hiding it
                // when it was shown, and updates isShow to match.
                if (TextUtils.equals(tabText, TAB_INDEX.MORE.getDesc())) {
                    //第一次隐藏第二次显示,逻辑反一下
                    if (isShow) {
                        binding.menuLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.menuLayout.setVisibility(View.GONE);
                    }
                    isShow = !isShow;
                }
            }

            @Override
            public void onTabSelect(int position) {
                tabPosition = position;
                String tabText = mTitles.get(tabPosition);
                setBottomTabBehavior(tabText);
                viewModel.clearTabMoreSelect();
                if (TextUtils.equals(tabText, TAB_INDEX.MORE.getDesc())) {
                    //第一次隐藏第二次显示,逻辑反一下
                    isShow = !isShow;
                    if (isShow) {
                        binding.menuLayout.setVisibility(View.GONE);
                    } else {
                        binding.menuLayout.setVisibility(View.VISIBLE);
                    }
                    // Tapping the dimmed background hides the menu.
                    binding.bgView.setOnClickListener(v -> binding.menuLayout.setVisibility(View.GONE));
                    //更多的也校验
                    checkOrg();
                } else {
                    // checkOrg posts its work, so page swaps for a missing or new organization
                    // take effect after this selection.
                    checkOrg();
                    binding.menuLayout.setVisibility(View.GONE);
                    isShow = true;
                    viewModel.setToolBarText(tabText);
                    binding.tabLayout.setCurrentTab(position);
                    if (TextUtils.equals(tabText, TAB_INDEX.MY.getDesc())) {
                        mWindow.setStatusBarColor(Color.parseColor("#f5f6f9"));
                    } else if (TextUtils.equals(tabText, TAB_INDEX.WOKE.getDesc())) {
                        mWindow.setStatusBarColor(viewModel.loadDefOrg() != null ?
                                Color.parseColor("#0984ff") : 0);
                    } else {
                        mWindow.setStatusBarColor(Color.TRANSPARENT);
                    }
                }
            }
        });
        // A null adapter hides the menu group after a 500 ms delay; otherwise the menu list is
        // shown as a three-column grid with the new adapter.
        viewModel.menuAdapterData.observe(this, new Observer<MainMenuAdapter>() {
            @Override
            public void onChanged(@Nullable MainMenuAdapter mainMenuAdapter) {
                if (mainMenuAdapter == null) {
                    RxHelper.timer(500, () -> binding.gpMenu.setVisibility(View.GONE));
                } else {
                    binding.rvMenuList.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));
                    binding.rvMenuList.setAdapter(mainMenuAdapter);
                    binding.gpMenu.setVisibility(View.VISIBLE);
                }
            }
        });
        // Picks the tab that gets the transfer indicator. The loop stops at More, so a My entry
        // after More is not seen, and a My position other than 0 wins over More. Example: titles
        // Message, Documents, My, More give myIndex 2 and moreIndex 3, so index 2 is used; with My
        // at 0 or missing, More's index is used, or 0 if neither is found.
        viewModel.transferStateEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                int moreIndex = 0, myIndex = 0;
                if (setTabBeanList != null) {
                    for (int i = 0; i < setTabBeanList.size(); i++) {
                        SetTabBean setTabBean = setTabBeanList.get(i);
                        if (TextUtils.equals(setTabBean.desc, TAB_INDEX.MY.getDesc())) {
                            myIndex = i;
                        }
                        if (TextUtils.equals(setTabBean.desc, TAB_INDEX.MORE.getDesc())) {
                            moreIndex = i;

                            break;
                        }
                    }
                    // 有"我的"时优先使用其位置
                    if (myIndex != 0) {
                        moreIndex = myIndex;
                    }
                    //检查更多的
                    viewModel.setMoreRedDot();
                    //检查精灵的
                    viewModel.checkHasUpLoadOrDownLoad(binding.tabLayout, moreIndex);
                } else {
                    // Without a saved configuration, the default-layout check is used.
                    viewModel.checkHasUpLoadOrDownLoadFile(binding.tabLayout);
                }
            }
        });

        // A fresh organization popup is built for each emitted list. It is passed whether the Work
        // page is visible, along with the current default organization's name and note.
        viewModel.orgListData.observe(this, new Observer<List<OrgBean>>() {
            @Override
            public void onChanged(@Nullable List<OrgBean> orgInfoLists) {
                mOrgPopWindow = new OrgPopWindow(MainActivity.this, new OrgPopWindow.OnSelectListener() {
                    @Override
                    public void onSelect(OrgBean orgInfoList) {
                        if (tabPosition == TAB_INDEX.DOCUMENTS.index) {
                            BuriedPointReporter.setClickStatisticsForDocumentBar(ClickDocumentBehavior.CLICK_DOCPAGE_SWITCH_ORG.index);
                        }
                        //如果选中了组织
                        mOrgPopWindow.dismiss();
                        // Choosing the organization that is already the default only closes the
                        // popup. Any other choice becomes the default, and MainActivity is started
                        // again so its pages load for the new organization.
                        if (orgInfoList.getIsDef()) {
                            return;
                        }
                        viewModel.setDefOrg(orgInfoList);
                        startActivity(MainActivity.class);
                    }
                }, TextUtils.equals(getShowFragment(), TAB_INDEX.WOKE.getDesc()), viewModel.loadDefOrg().getOrgName(),
                        viewModel.loadDefOrg().getOrgNameNote());
                mOrgPopWindow.setData(orgInfoLists);
                mOrgPopWindow.delayInit();
                mOrgPopWindow.setPopupGravity(Gravity.TOP).showPopupWindow();
            }
        });
        // Shows the invitation result text in a single-button dialog whose button only dismisses
        // it.
        viewModel.inviteResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                LikeIOSDialog mErrorDialog = new LikeIOSDialog(MainActivity.this, R.layout.dialog_i_know);
                mErrorDialog.setTitle(s);
                mErrorDialog.setOnClickListener((dialog, v) -> dialog.dismiss());
                mErrorDialog.show(Gravity.CENTER);
            }
        });
        // Fired when the connection drops; it logs in to the messaging service again.
        viewModel.projectEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                //掉线处理,重新发起登录
                LogUtils.e("掉线了,重新登录");
                viewModel.loginTIM(MainActivity.this);
            }
        });
        viewModel.messageEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                // Reloads organization info and then runs the no-extras branch of
                // initBundleLocation, which refreshes the pages for the current organization.
                viewModel.refOrgInfo(() -> initBundleLocation(null, -1));
            }
        });

        // If a popup exists and the view model has organizations, refreshes the popup list with
        // the current default organization. The toolbar organization name is updated only when the
        // changed organization is the current default, and the Work page uses its own toolbar
        // variant.
        viewModel.orgUpdateData.observe(this, new Observer<OrgBean>() {
            @Override
            public void onChanged(OrgBean orgInfoList) {
                OrgBean orgInfoBean = viewModel.loadDefOrg();
                //刷新组织列表
                if (mOrgPopWindow != null) {
                    if (!CollectionUtils.checkListIsNull(viewModel.getAllOrgInfo())) {
                        mOrgPopWindow.updateData(viewModel.getAllOrgInfo(), orgInfoBean, orgInfoBean.id == orgInfoList.id);
                    }
                }
                if (orgInfoBean.id == orgInfoList.id) {
                    if (TextUtils.equals(getShowFragment(), TAB_INDEX.WOKE.getDesc())) {
                        viewModel.setToolbarWorkOrgName(orgInfoBean, orgInfoList.getOrgNameNote());
                    } else {
                        viewModel.setToolbarOrgName(orgInfoBean, orgInfoList.getOrgNameNote());
                    }
                }
            }
        });
        viewModel.orgEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                addFragment(-1);
            }
        });

        // Shows the home promotion dialog for records of type 25 that have an image. Off the first
        // tab, the record is parked in viewModel.activityRecord for later. A record whose id
        // equals activityOldId is skipped, and any earlier dialog is dismissed before a new one is
        // built.
        viewModel.activityNoticeData.observe(this, new Observer<ActivityRecordBean>() {
            @Override
            public void onChanged(@Nullable ActivityRecordBean activityRecordBean) {
                if (activityRecordBean == null) return;
                if (activityRecordBean.systemMsgType == 25) {
                    if (TextUtils.isEmpty(activityRecordBean.homePagePromotionImage)) return;
                    if (binding.tabLayout.getCurrentTab() != 0) {
                        //如果没在首页无法点击,赋值等待下次操作
                        viewModel.activityRecord = activityRecordBean;
                        return;
                    }
                    if (!TextUtils.equals(activityOldId, activityRecordBean.id)) {
                        if (activityDiaLog != null) {
                            activityDiaLog.dismiss();
                            activityDiaLog = null;
                        }
                        activityDiaLog = new ActivityDiaLog(MainActivity.this);
                        ImageView activityImg = activityDiaLog.findViewById(R.id.activityImg);
                        // Clicking the image opens the promotion page only for http or https
                        // content; any other value shows a toast. In both cases the id is stored
                        // for this account, so the same promotion is not shown again.
                        activityImg.setOnClickListener(v -> {
                            if (activityRecordBean.contextExt.startsWith("http://") | activityRecordBean.contextExt.startsWith("https://")) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("functions_type", SysMsgEnum.OFFICIAL_ACTIVITY.type);
                                bundle.putString("functions_id", String.valueOf(activityRecordBean.id));
                                bundle.putString("functions_contextExt", activityRecordBean.contextExt);
                                startActivity(OfficialFunctionsActivity.class, bundle);
                            } else {
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.do_not_support_viewing_the_type_of_activity_for_the_time_being));
                            }
                            instance.put(viewModel.getCrmId() + "activity_record", activityRecordBean.id);
                            activityOldId = String.valueOf(activityRecordBean.id);
                            activityDiaLog.dismiss();

                        });
                        ImageView activityClose = activityDiaLog.findViewById(R.id.activityClose);
                        // The dialog is shown only after Glide delivers the bitmap, which also
                        // reports the impression and clears the parked record. If the image never
                        // loads, no dialog appears and the record stays parked.
                        Glide.with(activityImg.getContext())
                                .asBitmap()
                                .load(activityRecordBean.homePagePromotionImage)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        BuriedPointReporter.clickNotice(ClickNoticeBehavior.CLICK_FIRST_ACTIVITY.index);
                                        activityImg.setImageBitmap(resource);
                                        activityDiaLog.showDialog();
                                        viewModel.activityRecord = null;
                                    }
                                });
                        // Closing also stores the id, so a closed promotion is not shown again for
                        // this account.
                        activityClose.setOnClickListener(v -> {
                            BuriedPointReporter.clickNotice(ClickNoticeBehavior.CLICK_FIRST_ACTIVITY_CLOSE.index);
                            instance.put(viewModel.getCrmId() + "activity_record", activityRecordBean.id);
                            activityOldId = String.valueOf(activityRecordBean.id);
                            activityDiaLog.dismiss();
                        });
                    }
                }
            }
        });
        // Records of type 32 show an advertisement popup anchored to the tab layout. Its task
        // button selects the tab whose selected icon is the application icon, marks the message
        // read and starts the page named by androidJumpPath; the close button only dismisses the
        // popup and marks the message read.
        viewModel.adNoticeData.observe(this, new Observer<ActivityRecordBean>() {
            @Override
            public void onChanged(@Nullable ActivityRecordBean activityRecordBean) {
                if (activityRecordBean == null) return;
                if (activityRecordBean.systemMsgType == 32) {
                    HomeADWindow homeADWindow = new HomeADWindow(MainActivity.this);
                    homeADWindow.setADConent(activityRecordBean.context);
                    homeADWindow.setOnClickClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int id = v.getId();
                            if (id == R.id.tv_task) {
                                // The loop does not stop at the first match, so if several tabs
                                // used that icon, the last one would be selected.
                                for (int i = 0; i < mTabEntities.size(); i++) {
                                    if (mTabEntities.get(i).getTabSelectedIcon() == R.mipmap.icon_navi_application_s) {
                                        binding.tabLayout.setCurrentTab(i);
                                    }
                                }
                                viewModel.readPushMessage(activityRecordBean.id);
                                startActivityByAD(activityRecordBean.androidJumpPath);
                                homeADWindow.dismiss();
                            } else if (id == R.id.iv_close) {
                                homeADWindow.dismiss();
                                viewModel.readPushMessage(activityRecordBean.id);
                            }
                        }
                    });
                    homeADWindow.setPopupGravity(Gravity.TOP).showPopupWindow(binding.tabLayout);
                }
            }
        });

        // Opens the project file picker at the located file, with putFileLocationExtras adding the
        // location fields. A null value from the LiveData is ignored.
        viewModel.fileLocationData.observe(this, fileLocationBean -> {
            if (fileLocationBean == null) return;
            FilePickActivity.start(this, viewModel.getOrgId(), fileLocationBean.projectId, viewModel.getUserId(),
                    viewModel.getOrgBean().getOrgName(), fileLocationBean.project.name, false,
                    bundle -> putFileLocationExtras(fileLocationBean, bundle));
        });

        // Works like the file case but for working papers, with the organization name taken from
        // the default organization.
        viewModel.paperLocationData.observe(this, fileLocationBean -> {
            if (fileLocationBean == null) return;
            PaperPickActivity.start(this, viewModel.getOrgId(), fileLocationBean.projectId, viewModel.getUserId(),
                    viewModel.loadDefOrg().getOrgName(), fileLocationBean.project.name, false,
                    bundle -> putPaperLocationExtras(fileLocationBean, bundle));
        });
    }

    /**
     * Time in milliseconds of the last reselection of the message tab, used for the 500 ms
     * double-tap check.
     */
    private long fistTime;

    /**
     * 校验组织信息
     */
    public void checkOrg() {
        // Posted to the tab layout so it runs after pending layout work. Without a default
        // organization, the project, upcoming and work pages are replaced by new placeholders and
        // their fields cleared. With one, placeholders found at indices 4, 5 and 6 are replaced by
        // real pages, which are created if needed. In both cases the documents page is told which
        // state applies.
        binding.tabLayout.post(() -> {
            if (viewModel.loadDefOrg() == null) {
                LogUtils.e("MainActivity", "emptyOrg");
                // A field is cleared only if its page was found and replaced. A page that was
                // never in the list, such as one built by addFragment while there was no
                // organization, keeps its reference.
                if (replaceFragmentInList(mProjectFragment, new NoOrgFragment())) {
                    mProjectFragment = null;
                }
                if (replaceFragmentInList(mUpcomingFragment, new NoOrgFragment())) {
                    mUpcomingFragment = null;
                }
                if (replaceFragmentInList(mWorkFragment, new NoOrgFragment())) {
                    mWorkFragment = null;
                }
                if (mDocumentsFragment != null) {
                    mDocumentsFragment.initOrg(false);
                }
                // A second post lets the swaps queue first, then reselects the current tab and
                // refreshes the toolbar title from it.
                binding.tabLayout.post(() -> {
                    int currPos = binding.tabLayout.getCurrentTab();
                    binding.tabLayout.setCurrentTab(currPos);
                    String currentTabText = binding.tabLayout.getTitleView(currPos).getText().toString();
                    viewModel.setToolBarText(currentTabText);
                });
            } else {
                // The size checks keep indices 4 to 6 in range when the saved layout has fewer
                // pages; a real page already at an index is left as it is.
                if (mFragments.size() >= 5) {
                    Fragment oldFragment = mFragments.get(4);
                    if (oldFragment instanceof NoOrgFragment) {
                        if (mProjectFragment == null) {
                            mProjectFragment = new ProjectFragment();
                        }
                        replaceFragmentInList(oldFragment, mProjectFragment);
                    }
                }
                if (mFragments.size() >= 6) {
                    Fragment oldFragment = mFragments.get(5);
                    if (oldFragment instanceof NoOrgFragment) {
                        if (mUpcomingFragment == null) {
                            mUpcomingFragment = new UpcomingFragment();
                        }
                        replaceFragmentInList(oldFragment, mUpcomingFragment);
                    }
                }
                if (mFragments.size() >= 7) {
                    Fragment oldFragment = mFragments.get(6);
                    if (oldFragment instanceof NoOrgFragment) {
                        if (mWorkFragment == null) {
                            mWorkFragment = new WorkFragment();
                        }
                        replaceFragmentInList(oldFragment, mWorkFragment);
                    }
                }
                if (mDocumentsFragment != null) {
                    mDocumentsFragment.initOrg(true);
                }
            }

        });
    }

    /**
     * Asks the view model to look up the current promotion record; the result arrives through
     * activityNoticeData.
     */
    public void getOfficialActivity() {
        viewModel.selectActivityRecordByTime();
    }


    @Override
    protected void onDestroy() {
        // Saves the exit time and removes the language listener, then unbinds services, and calls
        // through to the base class last.
        viewModel.saveExitTime();
        remover.remove();
        // The file and collect services are unbound together because both were bound under the
        // same flag.
        if (serviceBind) {
            unbindService(mServiceConnection);
            unbindService(mCollectConnection);
            serviceBind = false;
        }
        if (mWxServiceConnection != null) {
            if (wxServiceBind) {
                unbindService(mWxServiceConnection);
                wxServiceBind = false;
            }
        }
        // The space connection is a final field initialised at declaration, so this check always
        // passes and the connection is unbound every time.
        if (mSpaceConnection != null) {
            unbindService(mSpaceConnection);
        }

        super.onDestroy();
    }


    @Override
    protected void onResume() {
        // Errors from the base resume and from the LinkedME call are caught and printed, so a
        // failure there does not stop the rest of onResume.
        try {
            super.onResume();
            LinkedME.getInstance().setImmediate(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mWorkFragment != null) {
            userVisibleHint = mWorkFragment.isVisible();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // With the window focused the clipboard can be read: a copied project invitation pops the join dialog.
            startService(new Intent(this, SearchProjectService.class));
            // The toolbar title falls back through three sources: the visible page's name, then
            // the current tab's title, then the message description when the position is 0 or less
            // or when reading the title throws.
            String currentTabName = TAB_INDEX.MESSAGE.getDesc();
            try {
                int posi = binding.tabLayout.getCurrentTab();
                currentTabName = posi <= 0 ? TAB_INDEX.MESSAGE.getDesc() : binding.tabLayout.getTitleView(posi).getText().toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String fragName = getShowFragment();
            viewModel.setToolBarText(!TextUtils.isEmpty(fragName) ? fragName : currentTabName);
        }
    }

    /**
     * Initialises OSS again and resets the toolbar title to the message description.
     */
    @Override
    public void refData() {
        viewModel.initOss();
        viewModel.setToolBarText(TAB_INDEX.MESSAGE.getDesc());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The activity's own intent is not replaced here, so initLocaiton still sees the original
     * extras. The new location is routed only after organization info is refreshed, and a missing
     * extra gives 0, which routes to no action.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int location = intent.getIntExtra("goto_location", 0);
        LogUtils.e("reopen intent ", location, intent.getExtras());
        viewModel.refOrgInfo(() -> {
            initBundleLocation(intent.getExtras(), location);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the menu group if it is visible. Otherwise the first press shows a
        // toast and records the time, and a second press within 2000 ms closes the floating file
        // button, finishes every activity and exits. Example: presses at 0 ms and 1500 ms exit;
        // presses at 0 ms and 2500 ms only show the toast again and start a new 2000 ms window.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (binding.gpMenu.getVisibility() == View.VISIBLE) {
                    binding.gpMenu.setVisibility(View.GONE);
                    return false;
                }
                if (System.currentTimeMillis() - mLastBackClickTime < 2000) {
                    FileFloatingButton.getInstance().closeButton(false);
                    ActivityUtils.finishAllActivities();
                    System.exit(0);
                } else {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.press_again_to_exit));
                    mLastBackClickTime = System.currentTimeMillis();
                }

                return false;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Returns the TAB_INDEX description of a visible page among the manager's fragments, or an
     * empty string if none matches. AppCenterFragment maps to the CAMERA description, placeholders
     * map to nothing, and if several pages are visible the last one in the list wins.
     */
    public String getShowFragment() {
        String currentTabName = "";
        //自己获取当前fragment
        List<Fragment> fragments = FragmentUtils.getFragments(getSupportFragmentManager());
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment.isVisible()) {
                if (fragment instanceof MessageFragment) {
                    currentTabName = TAB_INDEX.MESSAGE.getDesc();
                } else if (fragment instanceof DocumentsFragment) {
                    currentTabName = TAB_INDEX.DOCUMENTS.getDesc();
                } else if (fragment instanceof AppCenterFragment) {
                    currentTabName = TAB_INDEX.CAMERA.getDesc();
                } else if (fragment instanceof MyFragment) {
                    currentTabName = TAB_INDEX.MY.getDesc();
                } else if (fragment instanceof ProjectFragment) {
                    currentTabName = TAB_INDEX.PROJECT.getDesc();
                } else if (fragment instanceof UpcomingFragment) {
                    currentTabName = TAB_INDEX.UPCOMING.getDesc();
                } else if (fragment instanceof WorkFragment) {
                    currentTabName = TAB_INDEX.WOKE.getDesc();
                }
            }
        }
        return currentTabName;
    }

    /**
     * 通过全局的跳转小助手跳转
     *
     * @param extras
     * @param location
     */
    public void initBundleLocation(Bundle extras, int location) {
        // With no extras, the pages are refreshed for the current organization state; with extras,
        // the location code picks the action. A NullPointerException from any branch is printed
        // and ignored, and an IllegalInstantException is turned into a LocationErrorEvent on the
        // bus.
        try {
            if (null == extras) {
                // With a default organization, this branch checks placeholders, sets the status
                // bar and toolbar for the visible page, refreshes each existing page with the
                // current organization id, and updates the background permission cache.
                if (viewModel.loadDefOrg() != null) {
                    //检查组织
                    checkOrg();
                    String currentTabName = getShowFragment();
                    // The Work page gets the blue status bar while an organization exists; My gets
                    // light grey, and every other page is transparent.
                    if (TextUtils.equals(currentTabName, TAB_INDEX.WOKE.getDesc())) {
                        mWindow.setStatusBarColor(viewModel.loadDefOrg() != null ?
                                Color.parseColor("#0984ff") : 0);
                        viewModel.setToolBarText(TAB_INDEX.WOKE.getDesc());
                    } else {
                        if (TextUtils.equals(currentTabName, TAB_INDEX.MY.getDesc())) {
                            mWindow.setStatusBarColor(Color.parseColor("#f5f6f9"));
                        } else {
                            mWindow.setStatusBarColor(Color.TRANSPARENT);
                        }
                        viewModel.setToolBarText(currentTabName);
                    }
                    //刷新文档
                    if (mDocumentsFragment != null) {
                        mDocumentsFragment.refData();
                    }
                    //刷新项目
                    if (mProjectFragment != null) {
                        // Each page receives the current organization id before it refreshes, so
                        // it loads that organization's data.
                        mProjectFragment.currentOrgId = viewModel.getOrgId();
                        mProjectFragment.refData();
                    }
                    //刷新待办
                    if (mUpcomingFragment != null) {
                        mUpcomingFragment.currentOrgId = viewModel.getOrgId();
                        mUpcomingFragment.refData();
                    }
                    //刷新任务
                    if (mWorkFragment != null) {
                        mWorkFragment.currentOrgId = viewModel.getOrgId();
                        mWorkFragment.refData();
                    }
                    //刷新我
                    mMyFragment.currentOrgId = viewModel.getOrgId();
                    mMyFragment.refData();

                    //进入首页的时候,更新后台权限
                    BackgroundPermissionCache.updateBackgroundPermission();
                } else {
                    // Without a default organization, the placeholder swap runs only when the view
                    // model reports no organization at all. OSS is initialised, the documents page
                    // is refreshed and the background permission cache is cleared.
                    if (!viewModel.hasOrg()) {
                        binding.tabLayout.post(() -> {
                            checkOrg();
                        });
                    }
                    //获取阿里云配置信息
                    viewModel.initOss();

                    if (mDocumentsFragment != null) {
                        mDocumentsFragment.refData();
                    }

                    //清除权限
                    BackgroundPermissionCache.cleanBackgroundPermission();
                }

                return;
            }
            // Missing ids read as 0, both here and in the branches below.
            int orgId = extras.getInt("org_id", 0);
            Log.e("MainActivity", "locationFlag >" + location);
            // Several codes chain: 5, 7, 11, 13 and 15 switch the default organization and
            // relaunch MainActivity with a follow-up code. Example: 5 with a known "org_id" sets
            // that organization and relaunches with 9, which loads the project file location; 13
            // relaunches with 14, which checks the project after 500 ms. An unknown organization
            // only shows a toast.
            switch (location) {
                case 1:
                    //跳转到我的消息
                    viewModel.gotoOrgMessage(orgId);
                    break;

                case 2:
                    startContainerActivity(SysMessageFragment.class.getCanonicalName());
                    break;

                case 4:
                    startActivity(TaskDescActivity.class, extras);
                    break;

                case 5:
                case 13:
                    int defOrgId = extras.getInt("org_id");
                    OrgBean bean = viewModel.loadOrgById(defOrgId);
                    LogUtils.e(defOrgId);
                    if (bean == null) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.you_are_not_in_the_organization));
                    } else {
                        //切换当前的组织
                        viewModel.setDefOrg(bean);
                        // The follow-up code replaces "goto_location" in the same bundle, so the
                        // relaunch carries every other extra along.
                        if (location == 5) {
                            extras.putInt("goto_location", 9);
                        } else {
                            extras.putInt("goto_location", 14);
                        }
                        startActivity(MainActivity.class, extras);
                    }
                    break;

                case 6:
                    String url = extras.getString("vista_url");
                    viewModel.vistaUser(url);
                    break;

                case 7:
                case 11:
                    int defOrgId1 = extras.getInt("org_id");
                    OrgBean bean1 = viewModel.loadOrgById(defOrgId1);
                    if (bean1 == null) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.you_are_not_in_the_organization));
                    } else {
                        //切换当前的组织
                        viewModel.setDefOrg(bean1);
                        // 7 continues with 10, the working-paper location, and 11 continues with
                        // 12, the project check with mode 1.
                        if (location == 7) {
                            extras.putInt("goto_location", 10);
                        } else {
                            extras.putInt("goto_location", 12);
                        }
                        startActivity(MainActivity.class, extras);
                    }
                    break;

                // The location result arrives through fileLocationData, which opens the file
                // picker.
                case 9:
                    //定位项目文件
                    try {
                        int fileDocId = extras.getInt("file_doc_id");
                        int projectId = extras.getInt("project_id");
                        viewModel.loadFileLocation(fileDocId, projectId);
                    } catch (Exception e) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.project_file_location_failure));
                    }
                    break;

                // The result arrives through paperLocationData, which opens the paper picker.
                case 10:
                    //定位底稿文件
                    try {
                        int fileDocId = extras.getInt("file_doc_id");
                        int projectId = extras.getInt("project_id");
                        viewModel.loadPaperLocation(fileDocId, projectId);
                    } catch (Exception e) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.working_paper_file_location_failure));
                    }
                    break;

                case 12:
                    // The 500 ms delay gives the relaunched screen time to rebuild before the
                    // project check. The second argument is the mode: 1 here, 0 for code 14 and 2
                    // for code 16.
                    RxHelper.timer(500, () -> viewModel.checkOnProject(extras, 1));
                    break;

                case 14:
                    RxHelper.timer(500, () -> viewModel.checkOnProject(extras, 0));
                    break;

                case 15:
                    int defOrgId2 = extras.getInt("org_id");
                    OrgBean bean2 = viewModel.loadOrgById(defOrgId2);
                    if (bean2 == null) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.you_are_not_in_the_organization));
                    } else {
                        //切换当前的组织
                        viewModel.setDefOrg(bean2);
                        // 15 continues with 16.
                        extras.putInt("goto_location", 16);
                        startActivity(MainActivity.class, extras);
                    }
                    break;

                case 16:
                    RxHelper.timer(500, () -> viewModel.checkOnProject(extras, 2));
                    break;

                case 17:
                    startActivity(ProjectDetailsActivity.class, extras);
                    break;

                case 18:
                    //导出文档
                    openUploadOutFile(extras);
                    break;

                case 19:
                    LogUtils.e(orgId);
                    //跳转到审核消息
                    viewModel.gotoAuditMessage(orgId);
                    break;

                case 20:
                    //跳转到我的文档
                    checkOrg();
                    // Posted after checkOrg's own posted work; it selects the second tab, index 1,
                    // and refreshes the documents page.
                    binding.tabLayout.post(() -> {
                        binding.tabLayout.setCurrentTab(1);
                        viewModel.setToolBarText(TAB_INDEX.DOCUMENTS.getDesc());
                        mDocumentsFragment.refData();
                    });
                    break;

                case 21:
                    // Opens the chat screen with all the extras once the tab layout has run its
                    // pending work.
                    binding.tabLayout.post(() -> {
                        extras.getString("session_id");
                        startActivity(ChatActivity.class, extras);
                    });
                    break;

                case 22:
                    binding.tabLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            // Opens the QR camera only after the camera permission is granted. If
                            // it is denied permanently, the app's settings page for that
                            // permission is opened and the toast is also shown.
                            checkCameraPermissions(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    startActivity(QRCameraActivity.class);
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean never) {
                                    if (never) {
                                        XXPermissions.startPermissionActivity(MainActivity.this, Manifest.permission.CAMERA);
                                    }
                                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                                }
                            });
                        }
                    });
                    // 扫码后同样切回第一个tab
                case 23:
                    // Selects the first tab after pending layout work.
                    binding.tabLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.tabLayout.setCurrentTab(0);
                        }
                    });
                    break;

                // The camera page is started by class name through startActivityByAD, so
                // permissions and free storage are checked first.
                case 24:
                    binding.tabLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            startActivityByAD("com.renraren.investmentmanager.view.activitys.home.WatermarkCameraActivity");
                        }
                    });
                    break;

                case 25:
                    binding.tabLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            startActivityByAD("com.renraren.investmentmanager.view.activitys.voucher.ui.VoucherCameraActivity");
                        }
                    });
                    break;

                // Reports an ad click carrying the title, then opens the web page with the "title"
                // and "session_id" extras.
                case 26:
                    binding.tabLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            Map<String, Object> map = new HashMap<>();
                            map.put("title", extras.getString("title"));
                            BuriedPointReporter.reportAll(LAUNCH_PAGE.AD_CLICK.index.intValue(), Behavior.LAUNCH_PAGE.code, "0", null, map);
                            WebActivity.show(MainActivity.this, extras.getString("title"), extras.getString("session_id"));

                        }
                    });
                    break;

                // Sends the same report as code 26, but uses the "session_id" extra as the class
                // name for startActivityByAD.
                case 27:
                    binding.tabLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            Map<String, Object> map = new HashMap<>();
                            map.put("title", extras.getString("title"));
                            BuriedPointReporter.reportAll(LAUNCH_PAGE.AD_CLICK.index.intValue(), Behavior.LAUNCH_PAGE.code, "0", null, map);
                            startActivityByAD(extras.getString("session_id"));
                        }
                    });
                    break;

                default:
                    break;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IllegalInstantException e) {
            RxBus.getDefault().post(new LocationErrorEvent());
        }
    }

    private void initCanUpLoadFile() {
    }

    /**
     * 跳转不同功能
     *
     * @param tabText
     */
    public void setFragment(CharSequence tabText, int clickPos) {
        // Each branch switches to one page by its title. It selects clickPos, sets the toolbar
        // title and status bar, creates the page if it is missing, shows it and hides the others,
        // then hides the More menu and sets isShow to true. A title that matches no branch, the
        // More title included, changes nothing.
        if (TextUtils.equals(tabText, TAB_INDEX.DOCUMENTS.getDesc())) {
            binding.tabLayout.setCurrentTab(clickPos);
            viewModel.setToolBarText(TAB_INDEX.DOCUMENTS.getDesc());
            mWindow.setStatusBarColor(Color.TRANSPARENT);
            if (mDocumentsFragment == null) {
                mDocumentsFragment = new DocumentsFragment();
            }
            FragmentUtils.show(mDocumentsFragment);
            // Which pages are hidden depends on whether a default organization exists: the real
            // project, upcoming and work pages with one, the three placeholders without.
            FragmentUtils.hide(viewModel.loadDefOrg() != null ? mProjectFragment : noOrgFragment1);
            FragmentUtils.hide(viewModel.loadDefOrg() != null ? mUpcomingFragment : noOrgFragment2);
            FragmentUtils.hide(viewModel.loadDefOrg() != null ? mWorkFragment : noOrgFragment3);
            FragmentUtils.hide(mMessageFragment);
            FragmentUtils.hide(mMyFragment);
            FragmentUtils.hide(mAppCenterFragment);
            binding.menuLayout.setVisibility(View.GONE);
            isShow = true;
        }
        if (TextUtils.equals(tabText, TAB_INDEX.CAMERA.getDesc())) {
            binding.tabLayout.setCurrentTab(clickPos);
            viewModel.setToolBarText(TAB_INDEX.CAMERA.getDesc());
            mWindow.setStatusBarColor(Color.TRANSPARENT);
            if (mAppCenterFragment == null) {
                mAppCenterFragment = new AppCenterFragment();
            }
            FragmentUtils.show(mAppCenterFragment);
            FragmentUtils.hide(viewModel.loadDefOrg() != null ? mProjectFragment : noOrgFragment1);
            FragmentUtils.hide(viewModel.loadDefOrg() != null ? mUpcomingFragment : noOrgFragment2);
            FragmentUtils.hide(viewModel.loadDefOrg() != null ? mWorkFragment : noOrgFragment3);
            FragmentUtils.hide(mMessageFragment);
            FragmentUtils.hide(mMyFragment);
            FragmentUtils.hide(mDocumentsFragment);
            binding.menuLayout.setVisibility(View.GONE);
            isShow = true;
        }
        if (TextUtils.equals(tabText, TAB_INDEX.MY.getDesc())) {
            binding.tabLayout.setCurrentTab(clickPos);
            viewModel.setToolBarText(TAB_INDEX.MY.getDesc());
            mWindow.setStatusBarColor(Color.TRANSPARENT);
            if (mMyFragment == null) {
                mMyFragment = new MyFragment();
            }
            FragmentUtils.show(mMyFragment);
            FragmentUtils.hide(viewModel.loadDefOrg() != null ? mProjectFragment : noOrgFragment1);
            FragmentUtils.hide(viewModel.loadDefOrg() != null ? mUpcomingFragment : noOrgFragment2);
            FragmentUtils.hide(viewModel.loadDefOrg() != null ? mWorkFragment : noOrgFragment3);
            FragmentUtils.hide(mMessageFragment);
            FragmentUtils.hide(mAppCenterFragment);
            FragmentUtils.hide(mDocumentsFragment);
            binding.menuLayout.setVisibility(View.GONE);
            isShow = true;
        }
        if (TextUtils.equals(tabText, TAB_INDEX.PROJECT.getDesc())) {
            binding.tabLayout.setCurrentTab(clickPos);
            viewModel.setToolBarText(TAB_INDEX.PROJECT.getDesc());
            mWindow.setStatusBarColor(Color.TRANSPARENT);
            if (mProjectFragment == null) {
                mProjectFragment = new ProjectFragment();
            }
            // Without an organization, the project, upcoming and work branches all show
            // noOrgFragment1 and hide the other two placeholders.
            FragmentUtils.show(viewModel.loadDefOrg() != null ? mProjectFragment : noOrgFragment1);
            FragmentUtils.hide(viewModel.loadDefOrg() != null ? mUpcomingFragment : noOrgFragment2);
            FragmentUtils.hide(viewModel.loadDefOrg() != null ? mWorkFragment : noOrgFragment3);
            FragmentUtils.hide(mMessageFragment);
            FragmentUtils.hide(mDocumentsFragment);
            FragmentUtils.hide(mMyFragment);
            FragmentUtils.hide(mAppCenterFragment);
            binding.menuLayout.setVisibility(View.GONE);
            isShow = true;
        }

        if (TextUtils.equals(tabText, TAB_INDEX.UPCOMING.getDesc())) {
            binding.tabLayout.setCurrentTab(clickPos);
            viewModel.setToolBarText(TAB_INDEX.UPCOMING.getDesc());
            mWindow.setStatusBarColor(Color.TRANSPARENT);
            if (mUpcomingFragment == null) {
                mUpcomingFragment = new UpcomingFragment();
            }
            FragmentUtils.show(viewModel.loadDefOrg() != null ? mUpcomingFragment : noOrgFragment1);
            FragmentUtils.hide(mAppCenterFragment);
            FragmentUtils.hide(viewModel.loadDefOrg() != null ? mProjectFragment : noOrgFragment2);
            FragmentUtils.hide(viewModel.loadDefOrg() != null ? mWorkFragment : noOrgFragment3);
            FragmentUtils.hide(mMessageFragment);
            FragmentUtils.hide(mDocumentsFragment);
            FragmentUtils.hide(mMyFragment);
            binding.menuLayout.setVisibility(View.GONE);
            isShow = true;
        }
        if (TextUtils.equals(tabText, TAB_INDEX.WOKE.getDesc())) {
            binding.tabLayout.setCurrentTab(clickPos);
            viewModel.setToolBarText(TAB_INDEX.WOKE.getDesc());
            if (mWorkFragment == null) {
                mWorkFragment = new WorkFragment();
            }
            // Work gets the blue status bar when an organization exists and 0, the transparent
            // value, without one.
            mWindow.setStatusBarColor(viewModel.loadDefOrg() != null ?
                    Color.parseColor("#0984ff") : 0);
            FragmentUtils.show(viewModel.loadDefOrg() != null ? mWorkFragment : noOrgFragment1);
            FragmentUtils.hide(mAppCenterFragment);
            FragmentUtils.hide(viewModel.loadDefOrg() != null ? mProjectFragment : noOrgFragment2);
            FragmentUtils.hide(viewModel.loadDefOrg() != null ? mUpcomingFragment : noOrgFragment3);
            FragmentUtils.hide(mMessageFragment);
            FragmentUtils.hide(mDocumentsFragment);
            FragmentUtils.hide(mMyFragment);
            binding.menuLayout.setVisibility(View.GONE);
            isShow = true;
        }
    }

    /**
     * 设置底部tab栏功能埋点
     *
     * @param tabText
     */
    public void setBottomTabBehavior(String tabText) {
        // Reports bottom-tab clicks only for Documents, Application and More; other tabs are not
        // reported.
        if (TextUtils.equals(tabText, TAB_INDEX.DOCUMENTS.getDesc())) {
            BuriedPointReporter.setClickStatisticsForDocumentBar(ClickDocumentBehavior.CLICK_HOME_PAGE_DOCUMENT.index);
        } else if (TextUtils.equals(tabText, TAB_INDEX.CAMERA.getDesc())) {
            BuriedPointReporter.clickApplication(ClickApplicationBehavior.CLICK_HOME_PAGE_APPLICATION.index);
        } else if (TextUtils.equals(tabText, TAB_INDEX.MORE.getDesc())) {
            LogUtils.e("埋点", ClickSetTabBehavior.CLICK_BOTTOM_MORE.msg);
            BuriedPointReporter.clickSetTab(ClickSetTabBehavior.CLICK_BOTTOM_MORE.index);
        }
    }

    /**
     * 设置新增tab
     */
    public void addFragment(int currentTab) {
        // Rebuilds the tabs from the saved "bottom_tab" JSON. Entries up to and including the one
        // with index 4 become bottom titles, every entry except More gets a page, and the entries
        // after More form the More grid. currentTab is the fallback position, and -1 leaves the
        // choice to skipFrontTabText.
        int apppos = currentTab;
        int seletePos = 0;
        int selectedPos = 0;
        int messagePos = 0;
        String xmlTabList = PreferenceStore.getInstance().getString("bottom_tab");
        // The stored JSON has to parse to a list, since the loop below iterates it without a null
        // check; each entry's update runs before the entry is used.
        setTabBeanList = GsonUtils.fromJson(xmlTabList, new TypeToken<List<SetTabBean>>() {
        }.getType());
        for (SetTabBean setTabBean : setTabBeanList) {
            setTabBean.update();
        }
        // Titles, pages, entities and container views are cleared together, so the parallel lists
        // start from the same empty state.
        mTitles.clear();
        mFragments.clear();
        mTabEntities.clear();
        binding.flView.removeAllViews();
        ArrayList<Integer> selectedIcons = new ArrayList<>();
        ArrayList<Integer> normalIcons = new ArrayList<>();
        boolean showMore = true;
        for (int i = 0; i < setTabBeanList.size(); i++) {
            SetTabBean setTabBean = setTabBeanList.get(i);
            // showMore is still true on the More entry itself, so More is the last bottom title.
            if (showMore) {
                mTitles.add(setTabBean.desc);
                LogUtils.e(setTabBean.desc, showFragment);
                //记录跳转测tab
                if (TextUtils.equals(setTabBean.desc, skipFrontTabText)) {
                    // apppos becomes the new index of the tab that was current before
                    // SetTabActivity opened, if its title is still in the bottom bar.
                    apppos = i;
                }

                //记录当前显示的fragment
                if (TextUtils.equals(setTabBean.desc, showFragment)) {
                    // seletePos is the bottom position of the page that was visible, and
                    // selectedPos is that of My; both stay 0 when not found.
                    seletePos = i;
                }
                if (TextUtils.equals(setTabBean.desc, TAB_INDEX.MY.getDesc())) {
                    selectedPos = i;
                }
            }
            //"更多"之后的tab不再显示在底部
            if (setTabBean.index == 4) {
                // messagePos holds the position of the More entry in setTabBeanList.
                showMore = false;
                messagePos = i;
            }
            // Each known index adds its page and its icon pair. A page is built for every entry,
            // including those after More, so mFragments and the icon lists can be longer than
            // mTitles.
            if (setTabBean.index == TAB_INDEX.MESSAGE.index) {
                mMessageFragment = new MessageFragment();
                mFragments.add(mMessageFragment);
                selectedIcons.add(R.mipmap.icon_navi_message_s);
                normalIcons.add(R.mipmap.icon_navi_message_ns);
            }
            if (setTabBean.index == TAB_INDEX.DOCUMENTS.index) {
                mDocumentsFragment = new DocumentsFragment();
                mFragments.add(mDocumentsFragment);
                selectedIcons.add(R.mipmap.icon_navi_document_s);
                normalIcons.add(R.mipmap.icon_navi_document_ns);
            }
            if (setTabBean.index == TAB_INDEX.CAMERA.index) {
                mAppCenterFragment = new AppCenterFragment();
                mFragments.add(mAppCenterFragment);
                selectedIcons.add(R.mipmap.icon_navi_application_s);
                normalIcons.add(R.mipmap.icon_navi_application_ns);
            }

            if (setTabBean.index == TAB_INDEX.MY.index) {
                mMyFragment = new MyFragment();
                mFragments.add(mMyFragment);
                selectedIcons.add(R.mipmap.icon_navi_mine_s);
                normalIcons.add(R.mipmap.icon_navi_mine_ns);
            }

            if (setTabBean.index == TAB_INDEX.PROJECT.index) {
                mProjectFragment = new ProjectFragment();
                // Without an organization, the real page is still created and kept in the field,
                // but a new placeholder goes into the list; checkOrg replaces placeholders found
                // at indices 4 to 6 once an organization appears.
                mFragments.add(viewModel.loadDefOrg() != null ? mProjectFragment : new NoOrgFragment());
                selectedIcons.add(R.mipmap.icon_navi_project_s);
                normalIcons.add(R.mipmap.icon_navi_project_ns);
            }
            if (setTabBean.index == TAB_INDEX.UPCOMING.index) {
                mUpcomingFragment = new UpcomingFragment();
                mFragments.add(viewModel.loadDefOrg() != null ? mUpcomingFragment : new NoOrgFragment());
                selectedIcons.add(R.mipmap.icon_navi_upcoming_s);
                normalIcons.add(R.mipmap.icon_navi_upcoming_ns);
            }

            if (setTabBean.index == TAB_INDEX.WOKE.index) {
                mWorkFragment = new WorkFragment();
                mFragments.add(viewModel.loadDefOrg() != null ? mWorkFragment : new NoOrgFragment());
                selectedIcons.add(R.mipmap.icon_navi_work_s);
                normalIcons.add(R.mipmap.icon_navi_work_ns);
            }
            // More gets icons but no page, so from the More entry on, each icon position is one
            // more than the matching page position.
            if (setTabBean.index == TAB_INDEX.MORE.index) {
                selectedIcons.add(R.mipmap.icon_navi_more_s);
                normalIcons.add(R.mipmap.icon_navi_more_ns);
            }
        }
        binding.rvList.setLayoutManager(new GridLayoutManager(MainActivity.this, 5));
        // subList is a view over setTabBeanList that starts just after More; when More is the last
        // entry, it is empty.
        moreTabBeanList = setTabBeanList.subList(messagePos + 1, setTabBeanList.size());
        viewModel.setAdapter(binding.rvList, moreTabBeanList);
        // Marks the More-grid entry that matches the tab the user came from.
        viewModel.updateTabMoreSelect(skipFrontTabText);
        // Uses only the first mTitles.size() icons, which line up with the titles up to More.
        for (int i = 0; i < mTitles.size(); i++) {
            //这里绑定icon
            mTabEntities.add(new TabEntity(mTitles.get(i), selectedIcons.get(i), normalIcons.get(i)));
        }
        binding.tabLayout.setTabData(mTabEntities, this, R.id.fl_view, mFragments);
        binding.menuLayout.setVisibility(View.GONE);
        // If the user came from More, or currentTab was -1 and the old title was not found, the
        // More position is chosen and setFragment is asked to show the old page there; setFragment
        // does nothing for the More title itself.
        if (TextUtils.equals(skipFrontTabText, TAB_INDEX.MORE.getDesc())) {
            apppos = -1;
        }
        if (apppos == -1) {
            apppos = mTitles.size() - 1;
            // mCurrentTab is written directly before setFragment, so the tab layout already points
            // at the More position.
            binding.tabLayout.mCurrentTab = apppos;
            setFragment(skipFrontTabText, apppos);
        }
        // When the user came from More and the previously visible page is now on the bottom bar at
        // a non-zero position, that tab is selected instead. Example: Project was shown through
        // More and is now the third title, so seletePos 2 is selected.
        if (TextUtils.equals(skipFrontTabText, TAB_INDEX.MORE.getDesc()) && seletePos != 0) {
            binding.tabLayout.setCurrentTab(seletePos);
        } else {
            binding.tabLayout.setCurrentTab(apppos);
        }
        // The transfer indicator goes on My, or on the last title when My is at position 0 or not
        // in the bottom bar.
        viewModel.checkHasUpLoadOrDownLoad(binding.tabLayout, selectedPos == 0 ? mTitles.size() - 1 : selectedPos);
        // The menu was hidden above, which matches isShow being true.
        isShow = true;

    }

    public void setRedDot(int message) {
        try {
            // A count of zero or less hides the message badge; otherwise the count is shown with
            // constant offsets of -20 and -5. A NullPointerException, such as one from a binding
            // that is not ready yet, is ignored.
            if (message <= 0) {
                binding.tabLayout.hideMsg(TAB_INDEX.MESSAGE.index);
            } else {
                binding.tabLayout.showMsg(TAB_INDEX.MESSAGE.index, message);
                binding.tabLayout.setMsgMargin(TAB_INDEX.MESSAGE.index, -20, -5);
            }
        } catch (NullPointerException e) {

        }

    }

    public void startActivityByAD(String pkgName) {
        // Runs the base class permission check first. Only a full grant goes on to the storage
        // check with a threshold of 2.0, and a partial grant does nothing. A denial shows a toast
        // and, when the denial is permanent, also opens the app's permission settings.
        checkPermissions(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (all) {
                    StorageChecker.checkMemory(MainActivity.this, 2.0, bResult -> onPathConfirm(pkgName, bResult));
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    XXPermissions.startPermissionActivity(MainActivity.this, permissions);
                }
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
            }

            private void onPathConfirm(String path, Boolean bResult) {
                // When storage is enough, the page is started by class name; otherwise the
                // low-memory message is shown through the view model.
                if (bResult) {
                    try {
                        // The page is started by class name inside "com.renraren.saas_cloud". If it
                        // cannot start, the user is asked to upgrade.
                        ActivityUtils.startActivity("com.renraren.saas_cloud", path);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastAndDialogUtils.toast("当前版本不支持跳转该页面,请升级最新版本");
                    }
                } else {
                    viewModel.toast(ResourceUtils.getStringById(R.string.mobile_phone_memory_is_less_than___please_clean_up));
                }
            }
        });
    }

    /**
     * Adds the paper location fields for PaperPickActivity: the parent folder, the document id,
     * source 0 and no task join. "audit_project_id" is empty when parent is empty and otherwise
     * holds the audit project id as text, so an id of 42 becomes "42".
     */
    static void putPaperLocationExtras(FileLocationBean fileLocationBean, Bundle bundle) {
        bundle.putInt("parent_id", fileLocationBean.parentId);
        bundle.putInt("file_location", fileLocationBean.docId);
        bundle.putInt("file_source", 0);
        bundle.putBoolean("taske_join_project", false);
        bundle.putString("audit_project_id", fileLocationBean.parent.isEmpty() ? "" : fileLocationBean.auditProjectId + "");
    }

    /**
     * Puts the same fields as putPaperLocationExtras, here for FilePickActivity.
     */
    static void putFileLocationExtras(FileLocationBean fileLocationBean, Bundle bundle) {
        bundle.putInt("parent_id", fileLocationBean.parentId);
        bundle.putInt("file_location", fileLocationBean.docId);
        bundle.putInt("file_source", 0);
        bundle.putBoolean("taske_join_project", false);
        bundle.putString("audit_project_id", fileLocationBean.parent.isEmpty() ? "" : fileLocationBean.auditProjectId + "");
    }
}

/*
 * Backs the main screen after login. Startup calls fetch remote settings (IM signature, upload
 * mode, sync, map, ads, urgent messages) and store them through the repository. initOrgInfos syncs
 * the organization list, settles the default organization and its user id, loads its module config
 * and whitelist, then fires orgInitDone. registerRxBus turns RxBus events into SingleLiveEvents
 * that the screen observes. The rest sets toolbar text per tab, builds the new menu and the bottom
 * more list, and opens the pages that push links point to.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ADBean;
import com.renraren.investmentmanager.bean.ActivityRecordBean;
import com.renraren.investmentmanager.bean.ActivityRecordV250Bean;
import com.renraren.investmentmanager.bean.FileLocationBean;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.PullUnreadUrgentMsgBean;
import com.renraren.investmentmanager.bean.SetTabBean;
import com.renraren.investmentmanager.bean.SigBean;
import com.renraren.investmentmanager.bean.SiteMsgListBean;
import com.renraren.investmentmanager.bean.SyncFileSettingBean;
import com.renraren.investmentmanager.bean.UploadConfig;
import com.renraren.investmentmanager.bean.UrgentMsgBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.DiskSyncConfigDTO;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.enums.MENU_INDEX;
import com.renraren.investmentmanager.enums.PDF_STATE;
import com.renraren.investmentmanager.enums.TAB_INDEX;
import com.renraren.investmentmanager.event.BottomTabChangedEvent;
import com.renraren.investmentmanager.event.ForceOfflineEvent;
import com.renraren.investmentmanager.event.InviteSuccessEvent;
import com.renraren.investmentmanager.event.OrgCreatedEvent;
import com.renraren.investmentmanager.event.OrgEnteredEvent;
import com.renraren.investmentmanager.event.OrgIdNameEvent;
import com.renraren.investmentmanager.event.SearchTabChangeEvent;
import com.renraren.investmentmanager.event.UploadStateChangedEvent;
import com.renraren.investmentmanager.event.UserSigExpiredEvent;
import com.renraren.investmentmanager.event.WxServiceFlagEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ActivityRecordParams;
import com.renraren.investmentmanager.params.GetFileLocationParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.PullUnreadUrgentMsgParams;
import com.renraren.investmentmanager.params.ReadOfficialNoticeParams;
import com.renraren.investmentmanager.ui.NavigationTabLayout;
import com.renraren.investmentmanager.ui.chat.UrgentChatTask;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.DownLoadCallback;
import com.renraren.investmentmanager.utils.FileTransferClient;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.home.NewIntermediaryActivity;
import com.renraren.investmentmanager.view.activitys.home.NewProjectActivity;
import com.renraren.investmentmanager.view.activitys.financing.NewFinancingClientActivity;
import com.renraren.investmentmanager.view.activitys.log.NewLogActivity;
import com.renraren.investmentmanager.view.activitys.meeting.NewMeetingActivity;
import com.renraren.investmentmanager.view.activitys.person.NewPersonActivity;
import com.renraren.investmentmanager.view.activitys.project.JoinProjectActivity;
import com.renraren.investmentmanager.view.activitys.project.ProjectDetailsActivity;
import com.renraren.investmentmanager.view.activitys.schedule.AddScheduleActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchAllActivity;
import com.renraren.investmentmanager.view.activitys.task.NewTaskActivity;
import com.renraren.investmentmanager.view.activitys.task.TaskDescActivity;
import com.renraren.investmentmanager.view.activitys.vote.NewVoteActivity;
import com.renraren.investmentmanager.view.activitys.voucher.ModelManager;
import com.renraren.investmentmanager.view.activitys.web.ProjectLogDescActivity;
import com.renraren.investmentmanager.view.activitys.web.WebActivity;
import com.renraren.investmentmanager.view.adapter.MainMenuAdapter;
import com.renraren.investmentmanager.view.adapter.SetTabMoreAdapter;
import com.renraren.investmentmanager.view.fragment.home.ApprovalMessageFragment;
import com.renraren.investmentmanager.view.fragment.home.ProjectMessageFragment;
import com.renraren.investmentmanager.view.services.FileService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 主界面：登录后的初始化（IM、上传配置、组织、广告、加急消息、同步与地图配置）、底部"更多"菜单、
 * 工具栏与 goto_location 跳转需要的数据
 */
public class MainViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * 当前用户在白名单内的应用（judgeUserInWhiteList），MyFragment 按它显示入口，退出登录时清空
     */
    public static final List<String> userWhiteList = new ArrayList<>();

    /**
     * Fired on SearchTabChangeEvent.
     */
    public SingleLiveEvent<Void> searchTabRefresh = new SingleLiveEvent<>();
    /**
     * 组织初始化完成（成功或失败都会发出），界面据此绑定服务、搭建底部tab
     */
    public SingleLiveEvent<Void> orgInitDone = new SingleLiveEvent<>();
    /**
     * "更多"里被点中的位置
     */
    public SingleLiveEvent<Integer> selectedTabIndex = new SingleLiveEvent<>();
    /**
     * 新建菜单，null 表示关闭
     */
    public SingleLiveEvent<MainMenuAdapter> menuAdapterData = new SingleLiveEvent<>();
    /**
     * transferStateEvent, orgListData and inviteResult are fed by UploadStateChangedEvent,
     * onLinkClick and InviteSuccessEvent in that order.
     */
    public SingleLiveEvent<Void> transferStateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<OrgBean>> orgListData = new SingleLiveEvent<>();
    public SingleLiveEvent<String> inviteResult = new SingleLiveEvent<>();
    /**
     * IM 掉线，需重新登录
     */
    public SingleLiveEvent<Void> projectEvent = new SingleLiveEvent<>();
    /**
     * 组织有变（新建、加入），刷新组织后按无跳转处理
     */
    public SingleLiveEvent<Void> messageEvent = new SingleLiveEvent<>();
    /**
     * Carries the organization whose name note updateOrgNameNote has just changed.
     */
    public SingleLiveEvent<OrgBean> orgUpdateData = new SingleLiveEvent<>();
    /**
     * 底部tab设置变了，重建tab
     */
    public SingleLiveEvent<Void> orgEvent = new SingleLiveEvent<>();
    /**
     * Both are set by selectActivityRecordByTime, and either may hold null.
     */
    public SingleLiveEvent<ActivityRecordBean> activityNoticeData = new SingleLiveEvent<>();
    public SingleLiveEvent<ActivityRecordBean> adNoticeData = new SingleLiveEvent<>();
    /**
     * Results of loadFileLocation and loadPaperLocation; the value may be null if the response has
     * no data.
     */
    public SingleLiveEvent<FileLocationBean> fileLocationData = new SingleLiveEvent<>();
    public SingleLiveEvent<FileLocationBean> paperLocationData = new SingleLiveEvent<>();

    /**
     * 不在首页时收到的活动，等下次再展示
     */
    public ActivityRecordBean activityRecord;

    /**
     * Formatted once when the view model is created and not refreshed later.
     */
    public ObservableField<String> dateText = new ObservableField<>(
            TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));

    public BindingCommand closeMenuCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            menuAdapterData.setValue(null);
        }
    });

    private SetTabMoreAdapter moreAdapter;
    /**
     * Every subscription made in registerRxBus, kept so removeRxBus can remove exactly these from
     * RxDisposables.
     */
    private final List<Disposable> busSubscriptions = new ArrayList<>();

    public MainViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackground(0);
        setLineColor(0);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // IM 的签名过期或被踢下线，都重新登录 IM
        busSubscriptions.add(RxBus.getDefault().toObservable(UserSigExpiredEvent.class)
                .subscribe(e -> post(() -> projectEvent.call())));
        busSubscriptions.add(RxBus.getDefault().toObservable(ForceOfflineEvent.class)
                .subscribe(e -> post(() -> projectEvent.call())));
        // Creating and joining an organization both end in messageEvent.
        busSubscriptions.add(RxBus.getDefault().toObservable(OrgCreatedEvent.class)
                .subscribe(e -> post(() -> messageEvent.call())));
        busSubscriptions.add(RxBus.getDefault().toObservable(OrgEnteredEvent.class)
                .subscribe(e -> post(() -> messageEvent.call())));
        busSubscriptions.add(RxBus.getDefault().toObservable(InviteSuccessEvent.class)
                .subscribe(e -> post(() -> inviteResult.setValue(ResourceUtils.getStringById(R.string.invitations_sent)))));
        busSubscriptions.add(RxBus.getDefault().toObservable(BottomTabChangedEvent.class)
                .subscribe(e -> post(() -> orgEvent.call())));
        busSubscriptions.add(RxBus.getDefault().toObservable(SearchTabChangeEvent.class)
                .subscribe(e -> post(() -> searchTabRefresh.call())));
        busSubscriptions.add(RxBus.getDefault().toObservable(UploadStateChangedEvent.class)
                .subscribe(e -> post(() -> transferStateEvent.call())));
        // Updates the stored note and republishes the organization through orgUpdateData.
        busSubscriptions.add(RxBus.getDefault().toObservable(OrgIdNameEvent.class)
                .subscribe(e -> post(() -> updateOrgNameNote(e.orgId, e.orgName))));
        // Each call adds a fresh set of nine subscriptions to the list; removeRxBus removes
        // whatever the list holds and empties it.
        for (Disposable d : busSubscriptions) {
            RxDisposables.add(d);
        }
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        for (Disposable d : busSubscriptions) {
            RxDisposables.remove(d);
        }
        // Emptied so that a later registerRxBus starts from an empty list.
        busSubscriptions.clear();
    }

    // ------------------------------------------------------------------ 启动

    /**
     * 创建应用用到的本地目录
     */
    public void initSysDir() {
        String[] dirs = {PathConstants.DOWNLOAD_DIR, PathConstants.PHOTO_DIR, PathConstants.IMAGE_DIR,
                PathConstants.PICTURE_DIR, PathConstants.PICK_IMAGE_DIR, PathConstants.FILTER_IMAGE_DIR,
                PathConstants.VIDEO_DIR, PathConstants.AUDIO_DIR, PathConstants.FILE_DIR, PathConstants.TEMP_DIR,
                PathConstants.CACHE_DIR, PathConstants.LOG_DIR, PathConstants.UNZIP_DIR};
        for (String dir : dirs) {
            // Creates a missing folder and leaves an existing one as it is, so this can run on
            // every start.
            FileUtils.createOrExistsDir(dir);
        }
    }

    /**
     * 检查凭证裁切用的 AI 模型是否有新版本
     */
    public void checkCurrentLocalAiModelVersion(Activity activity) {
        // The completion callback only logs, and the result is not used here.
        ModelManager.checkV210Model(activity, this, unused -> LogUtils.e("AI模型检查完成"));
    }

    /**
     * 每次进入主界面时重置只在本次运行内有效的标记
     */
    public void resetParameters() {
        model.resetWaterSyncPathOperation();
        model.resetVoucherSyncPathOperation();
        model.resetVoucherYoloModelCheckOperation();
        model.resetAllKey();
    }

    /**
     * 登录腾讯 IM：签名由服务端给出
     */
    public void loginTIM(Context context) {
        addSubscribe(model.getUserSig().subscribeWith(new ResultObserver<BaseResponse<SigBean>>() {
            @Override
            public void onResult(BaseResponse<SigBean> response) {
                SigBean sig = response.data;
                // Without a signature there is no IM login at all, and nothing is retried here.
                if (sig == null || TextUtils.isEmpty(sig.sig)) {
                    return;
                }
                // crmId is passed twice, in the first and fourth places, together with the
                // signature and its time.
                MessageManager.getInstance().login(context, getCrmId(), sig.sig, getCrmId(), sig.time);
            }
        }));
    }

    public void updateCurrentLanguage() {
        // Fire-and-forget: both the result and any error are ignored.
        addSubscribe(model.getOrUpdateUserLanguageEnv(getCrmId()).subscribeWith(new ResultObserver<BaseResponse<Object>>() {
            @Override
            public void onResult(BaseResponse<Object> response) {
            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }

    /**
     * 上次退出时停在"生成中/上传中"的凭证PDF，已不会再继续，改为对应的失败状态以便重试
     */
    public void updateVouchState() {
        List<VouchDocGroupBean> groups = model.loadAllVouchDocGroupByCrmId(getCrmId());
        if (CollectionUtils.checkListIsNull(groups)) {
            return;
        }
        List<VouchDocGroupBean> changed = new ArrayList<>();
        for (VouchDocGroupBean group : groups) {
            // A group left in WAIT_PDF becomes ERROR_CREATE_PDF, and one in UPLOAD_PDF becomes
            // ERROR_UPLOAD_PDF. Groups in any other state are neither changed nor written back.
            if (group.pdfState == PDF_STATE.WAIT_PDF.type) {
                group.setPdfState(PDF_STATE.ERROR_CREATE_PDF.type);
                changed.add(group);
            } else if (group.pdfState == PDF_STATE.UPLOAD_PDF.type) {
                group.setPdfState(PDF_STATE.ERROR_UPLOAD_PDF.type);
                changed.add(group);
            }
        }
        if (!changed.isEmpty()) {
            // Only the changed groups are written, in one batch.
            model.updateVoucherGroup(changed);
        }
    }

    public void saveIsUnread(boolean isUnread) {
        model.saveIsUnread(isUnread);
    }

    /**
     * 拉取开屏广告：有则下载到本地并缓存（SplashActivity 下次启动时展示），没有则清除缓存
     */
    public void getSplashAD() {
        addSubscribe(model.getAdOpenScreenByTime().subscribeWith(new ResultObserver<BaseResponse<ADBean>>() {
            @Override
            public void onResult(BaseResponse<ADBean> response) {
                ADBean adBean = response.data;
                // With no ad or an empty path the cached ad is cleared.
                if (adBean == null || TextUtils.isEmpty(adBean.adPath)) {
                    model.deleteAD();
                    return;
                }
                String dir = PathConstants.CACHE_DIR + "ad/";
                // The local name joins the ad id and the last part of the path. For example, id 12
                // with path img/open.png becomes 12_open.png under CACHE_DIR/ad/, so a new ad with
                // the same file name does not reuse an old download.
                String name = adBean.id + "_" + new File(adBean.adPath).getName();
                File local = new File(dir, name);
                // An earlier download is reused and nothing is fetched again.
                if (local.exists()) {
                    adBean.adLocalPath = local.getAbsolutePath();
                    model.addAD(GsonUtils.toJson(adBean));
                    return;
                }
                FileTransferClient.getInstance().load(adBean.adPath, new DownLoadCallback(dir, name) {
                    @Override
                    public void onSuccess(Object o) {
                        adBean.adLocalPath = local.getAbsolutePath();
                        model.addAD(GsonUtils.toJson(adBean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed download only logs, and the cache is not touched on this path.
                        LogUtils.e("广告下载失败", e);
                    }

                    @Override
                    public void progress(long progress, long total) {
                    }
                });
            }

            @Override
            public void showDataNullView() {
                // Handled like an empty ad: the cached one is removed.
                model.deleteAD();
            }
        }));
    }

    /**
     * 未读的加急消息：逐条放入加急队列并弹出
     */
    public void pullUnreadUrgentMsg() {
        addSubscribe(model.pullUnreadUrgentMsg(new PullUnreadUrgentMsgParams(9, ""))
                .subscribeWith(new ResultObserver<BaseResponse<PullUnreadUrgentMsgBean>>() {
                    @Override
                    public void onResult(BaseResponse<PullUnreadUrgentMsgBean> response) {
                        PullUnreadUrgentMsgBean data = response.data;
                        if (data == null || CollectionUtils.checkListIsNull(data.siteMsgList)) {
                            return;
                        }
                        UrgentChatTask task = UrgentChatTask.getInstance();
                        for (String json : data.siteMsgList) {
                            // Each entry is a JSON string. Entries that parse to null or carry no
                            // data are skipped, and siteMsgId and timestamp are copied from the
                            // envelope onto the message.
                            SiteMsgListBean siteMsg = GsonUtils.fromJson(json, SiteMsgListBean.class);
                            if (siteMsg == null || siteMsg.data == null) continue;
                            UrgentMsgBean urgentMsg = siteMsg.data;
                            urgentMsg.siteMsgId = siteMsg.siteMsgId;
                            urgentMsg.timestamp = siteMsg.timestamp;
                            task.addUrgentMsgTask(urgentMsg);
                        }
                        // The count is the larger of the server's unread number and the list
                        // length: unreadNum 3 with 5 entries gives 5, and unreadNum 10 with 5
                        // entries gives 10.
                        task.setUrgentNum(Math.max(data.unreadNum, data.siteMsgList.size()));
                        // The dialog is shown once per pull, for the message the task returns, not
                        // once per entry.
                        task.showDialog(task.getUrgentMsgBean());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    /**
     * 上传方式（OSS 或 COS）与 COS 的两个地址
     */
    public void getOssConfig() {
        addSubscribe(model.getUploadConfig().subscribeWith(new ResultObserver<BaseResponse<UploadConfig>>() {
            @Override
            public void onResult(BaseResponse<UploadConfig> response) {
                UploadConfig config = response.data;
                if (config == null) {
                    return;
                }
                // isCos is saved on every response that has data.
                model.saveCurrentUploadIsCos(config.isCos);
                // Both COS addresses are needed; if either is empty, saveCosUrl is not called and
                // the stored pair stays as it was.
                if (!TextUtils.isEmpty(config.stsUrl) && !TextUtils.isEmpty(config.uploadPathUrl)) {
                    model.saveCosUrl(config.stsUrl, config.uploadPathUrl);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }

    public void initOss() {
        // Only delegates to getOssConfig.
        getOssConfig();
    }

    /**
     * 网盘同步（微信文件备份）设置
     */
    public void getSyncSetting() {
        addSubscribe(model.getSyncConfig().subscribeWith(new ResultObserver<BaseResponse<SyncFileSettingBean>>() {
            @Override
            public void onResult(BaseResponse<SyncFileSettingBean> response) {
                if (response.data == null || response.data.diskSyncConfig == null) {
                    return;
                }
                DiskSyncConfigDTO config = response.data.diskSyncConfig;
                // Null flags count as false.
                boolean img = Boolean.TRUE.equals(config.imgFlag);
                boolean file = Boolean.TRUE.equals(config.fileFlag);
                model.saveWxAutoBackUpSetting(img, file, Boolean.TRUE.equals(config.netFlag));
                // Posted after the setting is saved. While bound, WXFileBackUpService starts or
                // stops its timer on this event and rereads the saved setting on each tick.
                RxBus.getDefault().post(new WxServiceFlagEvent(img || file));
            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }

    /**
     * 地图配置：是否使用国内地图服务
     */
    public void initMapConfig() {
        addSubscribe(model.geographyConfig().subscribeWith(new ResultObserver<BaseResponse<String>>() {
            @Override
            public void onResult(BaseResponse<String> response) {
                String flag = response.data;
                // "1" or "true" in any case turns the flag on; anything else, null included, turns
                // it off.
                model.saveDomesticMapFlag("1".equals(flag) || "true".equalsIgnoreCase(flag));
            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }

    /**
     * 文件服务连上后，把上次中断的上传重新交给它
     */
    public void tryUploadFiles(FileService.FileBinder binder) {
        // A null binder means there is nothing to hand uploads to, so the records are not even
        // read.
        if (binder == null) {
            return;
        }
        List<FileUpLoad> uploading = model.loadAllUploading();
        if (CollectionUtils.checkListIsNull(uploading)) {
            return;
        }
        for (FileUpLoad up : uploading) {
            // Records with an empty path, or whose file no longer exists, are skipped and stay
            // stored.
            if (TextUtils.isEmpty(up.getUpload_file_path())) continue;
            File file = new File(up.getUpload_file_path());
            if (!file.exists()) continue;
            // The old record is deleted before the file goes to the binder, so each resumed file
            // leaves the uploading list.
            model.deleteUpLoadHistory(up);
            // A missing crmId becomes 0, and missing user or org ids fall back to the current
            // ones. The stored location code is mapped back through
            // DocumentUploadLocation.matchOpCode.
            binder.tryUploadFile(file, up.getUpload_projectId(), up.getUpload_parentId(), up.getUpload_auditProjectId(),
                    up.getUpload_docSource(), up.getUpload_file_descript(), up.getUpload_file_docId(),
                    up.getUpload_file_location(), up.getCrmId() == null ? 0 : up.getCrmId(), up.getCrmType(),
                    up.getUserId() == null ? getUserId() : up.getUserId(), up.getOrgId() == null ? getOrgId() : up.getOrgId(),
                    DocumentUploadLocation.matchOpCode(up.getUploadLocation()), up.getInterviewSubjectFolder());
        }
    }

    public void saveExitTime() {
        // Marks the app as not active through AppManager, passing no extra data.
        AppManager.getInstance().updateAppState(false, null);
    }

    // ------------------------------------------------------------------ 组织

    public OrgBean loadDefOrg() {
        return model.loadDefaultOrgInfo();
    }

    public OrgBean loadOrgById(int orgId) {
        return model.loadOrgById(orgId);
    }

    public List<OrgBean> getAllOrgInfo() {
        return model.loadAllOrgInfo();
    }

    public boolean hasOrg() {
        // True when at least one organization is stored locally.
        return !CollectionUtils.checkListIsNull(model.loadAllOrgInfo());
    }

    /**
     * 切换默认组织：组织id与该组织下的用户id一并保存
     */
    public void setDefOrg(OrgBean orgBean) {
        model.setDefOrg(orgBean);
        // Read back after saving so the ids come from the stored default; the user id is saved
        // only when that record has one.
        OrgBean def = model.loadDefaultOrgInfo();
        if (def != null) {
            model.saveOrgId(def.id);
            if (def.userId != null) {
                model.saveUserId(def.userId);
            }
        }
    }

    /**
     * 启动时的组织初始化：同步服务端组织列表，确定默认组织与其用户id，再取模块配置和白名单
     */
    public void initOrgInfos() {
        // orgInitDone fires whether or not the refresh succeeded, because refOrgInfo runs next on
        // every path; the toolbar starts on the message tab.
        refOrgInfo(() -> {
            loadOrgConfig();
            setToolBarText(TAB_INDEX.MESSAGE.getDesc());
            orgInitDone.call();
        });
    }

    /**
     * 从服务端刷新组织列表后执行 next（失败时用本地数据继续）
     */
    public void refOrgInfo(Runnable next) {
        // A successful list replaces the local one, a data-null result clears it and an error
        // leaves local data as it is. All three then make sure a default exists and run next.
        addSubscribe(model.getOrgInfosByUserId(new OrgIdParams()).subscribeWith(new ResultObserver<BaseResponse<List<OrgBean>>>() {
            @Override
            public void onResult(BaseResponse<List<OrgBean>> response) {
                saveOrgList(response.data);
                ensureDefOrg(next);
            }

            @Override
            public void showDataNullView() {
                saveOrgList(new ArrayList<>());
                ensureDefOrg(next);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ensureDefOrg(next);
            }
        }));
    }

    private void saveOrgList(List<OrgBean> orgList) {
        // A null list counts as empty, which deletes every local organization.
        if (orgList == null) {
            orgList = new ArrayList<>();
        }
        // 本地有、服务端已没有的组织删除
        for (OrgBean local : model.loadAllOrgInfo()) {
            boolean found = false;
            for (OrgBean remote : orgList) {
                if (remote.id == local.id) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                model.deleteOrg(local.id);
            }
        }
        // Example: local ids 1, 2 and 3 with server ids 2 and 4 delete 1 and 3, then hand 2 and 4
        // to addOrgInfo.
        for (OrgBean remote : orgList) {
            model.addOrgInfo(remote);
        }
        if (orgList.isEmpty()) {
            // With no organizations the saved org id is reset to 0.
            model.saveOrgId(0);
        }
    }

    /**
     * 保证有默认组织（有组织时）且知道该组织下的用户id
     */
    private void ensureDefOrg(Runnable next) {
        OrgBean def = model.loadDefaultOrgInfo();
        // A missing default while organizations exist is handled by calling setDefOrg(null) and
        // reading the default again.
        if (def == null && hasOrg()) {
            model.setDefOrg(null);
            def = model.loadDefaultOrgInfo();
        }
        if (def == null) {
            // With no organization at all, next still runs and no ids are saved.
            if (next != null) next.run();
            return;
        }
        final OrgBean org = def;
        model.saveOrgId(org.id);
        // A user id that is already known needs no request.
        if (org.userId != null) {
            model.saveUserId(org.userId);
            if (next != null) next.run();
            return;
        }
        // Otherwise the user id is fetched, and on success it is stored on the organization record
        // and saved. next runs once on success, on null data and on error, so the caller's chain
        // always goes on.
        addSubscribe(model.getUserIdByOrg(org.id).subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
            @Override
            public void onResult(BaseResponse<Integer> response) {
                if (response.data != null) {
                    org.setUserId(response.data);
                    model.addOrgInfo(org);
                    model.saveUserId(response.data);
                }
                if (next != null) next.run();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (next != null) next.run();
            }
        }));
    }

    /**
     * 默认组织下开通的模块与当前用户所在的白名单
     */
    private void loadOrgConfig() {
        // Module config is loaded only when there is a default organization, and a null list is
        // stored as empty.
        if (loadDefOrg() != null) {
            addSubscribe(model.getModuleConfigItem().subscribeWith(new ResultObserver<BaseResponse<List<String>>>() {
                @Override
                public void onResult(BaseResponse<List<String>> response) {
                    model.insertModuleConfig(response.data == null ? new ArrayList<>() : response.data);
                }

                @Override
                public void onError(Throwable e) {
                }
            }));
        }
        addSubscribe(model.judgeUserInWhiteList().subscribeWith(new ResultObserver<BaseResponse<List<String>>>() {
            @Override
            public void onResult(BaseResponse<List<String>> response) {
                // Cleared before it is filled, so a response replaces the old list; on error the
                // previous whitelist stays.
                userWhiteList.clear();
                if (response.data != null) {
                    userWhiteList.addAll(response.data);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }

    private void updateOrgNameNote(int orgId, String orgNameNote) {
        OrgBean org = model.loadOrgById(orgId);
        // Events for organizations not stored locally are ignored.
        if (org == null) {
            return;
        }
        org.setOrgNameNote(orgNameNote);
        model.addOrgInfo(org);
        orgUpdateData.setValue(org);
    }

    // ------------------------------------------------------------------ 工具栏

    /**
     * 标题随tab变化；有组织的tab在标题下显示组织名，点它切换组织
     */
    public void setToolBarText(String tabText) {
        setTitleText(tabText);
        titleVisible.set(View.VISIBLE);
        OrgBean def = loadDefOrg();
        boolean isMy = TextUtils.equals(tabText, TAB_INDEX.MY.getDesc());
        boolean isMessage = TextUtils.equals(tabText, TAB_INDEX.MESSAGE.getDesc());
        boolean isWork = TextUtils.equals(tabText, TAB_INDEX.WOKE.getDesc());
        // MY hides the switch, search, new icon and organization name. MESSAGE shows the switch
        // and search but hides the new icon and organization name. Any other tab with a default
        // organization shows them all, in work style on WOKE and in plain style elsewhere; without
        // a default organization the new icon and organization name stay hidden.
        switchVisible.set(isMy ? View.GONE : View.VISIBLE);
        setSearchIconVisible(isMy ? View.GONE : View.VISIBLE);
        setNewIconVisible(def != null && !isMy && !isMessage ? View.VISIBLE : View.GONE);
        if (def == null || isMy || isMessage) {
            setOrgNameIconVisible(View.GONE);
            setOrgNameTextVisible(View.GONE);
            setSubtitleVisible(View.GONE);
            return;
        }
        if (isWork) {
            setToolbarWorkOrgName(def, def.getOrgNameNote());
        } else {
            setToolbarOrgName(def, def.getOrgNameNote());
        }
    }

    public void setToolbarOrgName(OrgBean orgBean, String orgNameNote) {
        showOrgName(orgBean, orgNameNote, false);
    }

    public void setToolbarWorkOrgName(OrgBean orgBean, String orgNameNote) {
        showOrgName(orgBean, orgNameNote, true);
    }

    private void showOrgName(OrgBean orgBean, String orgNameNote, boolean isWork) {
        if (orgBean == null) {
            return;
        }
        // The note takes the place of the real name when set. For example, orgName A with note B
        // shows B and puts A in the title line, while note A or no note shows A alone.
        String name = TextUtils.isEmpty(orgNameNote) ? orgBean.orgName : orgNameNote;
        setOrgNameTextWithMode(name == null ? "" : name, isWork);
        // White text in work mode, black otherwise.
        setTitleColor(isWork ? android.graphics.Color.WHITE : android.graphics.Color.BLACK);
        setOrgNameIconVisible(View.VISIBLE);
        setOrgNameTextVisible(View.VISIBLE);
        setSubtitleVisible(View.VISIBLE);
        if (!TextUtils.isEmpty(orgNameNote) && !TextUtils.equals(orgNameNote, orgBean.orgName)) {
            setOrgNameTitleWithMode(orgBean.orgName == null ? "" : orgBean.orgName, isWork);
            setOrgNameTitleVisible(View.VISIBLE);
        } else {
            setOrgNameTitleVisible(View.GONE);
        }
    }

    /**
     * 组织名：弹出组织列表
     */
    @Override
    protected void onLinkClick() {
        List<OrgBean> orgList = model.loadAllOrgInfo();
        // No list is shown when there are no organizations or no default.
        if (CollectionUtils.checkListIsNull(orgList) || loadDefOrg() == null) {
            return;
        }
        orgListData.setValue(orgList);
    }

    @Override
    protected void onSharedClick() {
        // This toolbar hook opens global search.
        startActivity(SearchAllActivity.class);
    }

    /**
     * 新建：展开新建菜单
     */
    @Override
    protected void onCloseClick() {
        // Menu rows follow MENU_INDEX declaration order, and a tap maps back through
        // values()[position], so the two line up because the list is built from the full values
        // array.
        MainMenuAdapter adapter = new MainMenuAdapter(R.layout.item_main_menu, Arrays.asList(MENU_INDEX.values()));
        adapter.setOnItemClickListener((a, view, position) -> {
            // The menu is closed before the page opens.
            menuAdapterData.setValue(null);
            openMenu(MENU_INDEX.values()[position]);
        });
        menuAdapterData.setValue(adapter);
    }

    private void openMenu(MENU_INDEX menu) {
        switch (menu) {
            case NEW_PROJECT:
                startActivity(NewProjectActivity.class);
                break;
            case NEW_TASK:
                startActivity(NewTaskActivity.class);
                break;
            case NEW_VOTE:
                startActivity(NewVoteActivity.class);
                break;
            case NEW_MEETING:
                startActivity(NewMeetingActivity.class);
                break;
            case NEW_SCHEDULE:
                startActivity(AddScheduleActivity.class);
                break;
            case NEW_LOG:
                startActivity(NewLogActivity.class);
                break;
            case NEW_FINANCING:
                startActivity(NewFinancingClientActivity.class);
                break;
            case NEW_PERSION:
                startActivity(NewPersonActivity.class);
                break;
            case NEW_INTERMEDIARY:
                startActivity(NewIntermediaryActivity.class);
                break;
            case JOIN_PROJECT:
                startActivity(JoinProjectActivity.class);
                break;
            // Values without a case do nothing.
            default:
                break;
        }
    }

    // ------------------------------------------------------------------ 底部"更多"

    public void setAdapter(RecyclerView recyclerView, List<SetTabBean> moreTabs) {
        moreAdapter = new SetTabMoreAdapter(R.layout.item_tab_more, moreTabs);
        // A tap marks the row selected, redraws the list and reports its position through
        // selectedTabIndex.
        moreAdapter.setOnTabClickListener(position -> {
            moreAdapter.setSelect(position);
            moreAdapter.notifyDataSetChanged();
            selectedTabIndex.setValue(position);
        });
        recyclerView.setAdapter(moreAdapter);
        // The transfer dot is worked out as soon as the list exists.
        setMoreRedDot();
    }

    public void clearTabMoreSelect() {
        if (moreAdapter == null) return;
        // -1 leaves no row selected.
        moreAdapter.setSelect(-1);
        moreAdapter.notifyDataSetChanged();
    }

    /**
     * 从设置页返回后，若离开前显示的是"更多"里的页面，仍选中它
     */
    public void updateTabMoreSelect(String tabText) {
        if (moreAdapter == null) return;
        List<SetTabBean> data = moreAdapter.getData();
        int selected = -1;
        for (int i = 0; i < data.size(); i++) {
            // Rows match by their desc text; with no match selected stays -1, which clears the
            // selection.
            if (TextUtils.equals(data.get(i).desc, tabText)) {
                selected = i;
                break;
            }
        }
        moreAdapter.setSelect(selected);
        moreAdapter.notifyDataSetChanged();
    }

    private boolean hasTransfer() {
        // True if any one of the uploading, downloading, failed-upload or failed-download lists is
        // non-empty.
        return !CollectionUtils.checkListIsNull(model.checkHasUploadingFile())
                || !CollectionUtils.checkListIsNull(model.checkHasDownLoadingFile())
                || !CollectionUtils.checkListIsNull(model.getErrorUploadHistory())
                || !CollectionUtils.checkListIsNull(model.getErrorDownLoadHistory());
    }

    /**
     * "我的"在"更多"里时，传输中的提示点显示在那里
     */
    public void setMoreRedDot() {
        if (moreAdapter == null) return;
        // Uses the same check as the bottom tab dot, so the two always agree.
        moreAdapter.setShow(hasTransfer());
        moreAdapter.notifyDataSetChanged();
    }

    /**
     * 有传输中或失败的文件时，在给定位置的tab上显示提示点
     */
    public void checkHasUpLoadOrDownLoad(NavigationTabLayout tabLayout, int position) {
        if (hasTransfer()) {
            tabLayout.showMsg(position, 0);
        } else {
            tabLayout.hideMsg(position);
        }
    }

    /**
     * 默认布局："我的"固定在第4个
     */
    public void checkHasUpLoadOrDownLoadFile(NavigationTabLayout tabLayout) {
        checkHasUpLoadOrDownLoad(tabLayout, TAB_INDEX.MY.index);
    }

    // ------------------------------------------------------------------ 活动与推送

    /**
     * 首页活动与广告通知
     */
    public void selectActivityRecordByTime() {
        addSubscribe(model.selectActivityRecordByTime(new ActivityRecordParams())
                .subscribeWith(new ResultObserver<BaseResponse<ActivityRecordV250Bean>>() {
                    @Override
                    public void onResult(BaseResponse<ActivityRecordV250Bean> response) {
                        if (response.data == null) return;
                        // When the server sends no activity, the one kept in activityRecord is
                        // shown instead; the ad notice is passed on even when it is null.
                        activityNoticeData.setValue(response.data.activityNotice != null
                                ? response.data.activityNotice : activityRecord);
                        adNoticeData.setValue(response.data.advertisementNotice);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    public void readPushMessage(String id) {
        // Marks the notice read; the result is ignored and errors get the default handling.
        addSubscribe(model.readPushMessage(new ReadOfficialNoticeParams(id, getCrmId()))
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> response) {
                    }
                }));
    }

    // ------------------------------------------------------------------ goto_location

    /**
     * 打开该组织的项目消息盒子
     */
    public void gotoOrgMessage(int orgId) {
        openMessageBox(model.getOrgChatSessionByOrgId(orgId), ProjectMessageFragment.class.getCanonicalName());
    }

    /**
     * 打开该组织的审批消息盒子
     */
    public void gotoAuditMessage(int orgId) {
        openMessageBox(model.getApprovalChatSessionyOrgId(orgId), ApprovalMessageFragment.class.getCanonicalName());
    }

    private void openMessageBox(List<ChatSessionsBean> sessions, String fragment) {
        if (CollectionUtils.checkListIsNull(sessions)) {
            return;
        }
        Bundle bundle = new Bundle();
        // Only the first session is opened, and with no sessions nothing happens.
        bundle.putString("session_id", sessions.get(0).sessionId);
        startContainerActivity(fragment, bundle);
    }

    /**
     * 打开访问链接
     */
    public void vistaUser(String url) {
        // An empty url is ignored, and the page opens with an empty title.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("web_title", "");
        bundle.putString("web_url", url);
        startActivity(WebActivity.class, bundle);
    }

    public void loadFileLocation(int fileDocId, int projectId) {
        addSubscribe(model.position(new GetFileLocationParams(fileDocId, projectId))
                .doOnSubscribe(d -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<FileLocationBean>>() {
                    @Override
                    public void onResult(BaseResponse<FileLocationBean> response) {
                        dismissLoadingDialog();
                        // Data is passed on as given, even if null; only errors show a toast.
                        fileLocationData.setValue(response.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        toast(R.string.project_file_location_failure);
                    }
                }));
    }

    public void loadPaperLocation(int fileDocId, int projectId) {
        addSubscribe(model.paperPosition(new GetFileLocationParams(fileDocId, projectId))
                .doOnSubscribe(d -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<FileLocationBean>>() {
                    @Override
                    public void onResult(BaseResponse<FileLocationBean> response) {
                        dismissLoadingDialog();
                        // Same flow as loadFileLocation, but for working-paper files.
                        paperLocationData.setValue(response.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        toast(R.string.working_paper_file_location_failure);
                    }
                }));
    }

    /**
     * 组织切换后进入项目里的内容：0 项目详情，1 任务，2 日志
     */
    public void checkOnProject(Bundle extras, int type) {
        int orgId = extras.getInt("org_id");
        int projectId = extras.getInt("project_id");
        // The same extras bundle is forwarded to the page that opens, with project_name added for
        // the details page.
        addSubscribe(model.enterProjectByOrgIdAndProjectId(new IsProjectUserParams(null, orgId, projectId))
                .doOnSubscribe(d -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                    @Override
                    public void onResult(BaseResponse<ProjectListBean> response) {
                        dismissLoadingDialog();
                        // The project id is saved only on success.
                        model.saveProjectId(projectId);
                        if (type == 1) {
                            startActivity(TaskDescActivity.class, extras);
                        } else if (type == 2) {
                            startActivity(ProjectLogDescActivity.class, extras);
                        } else {
                            extras.putSerializable("project_name", response.data);
                            startActivity(ProjectDetailsActivity.class, extras);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error nothing opens and the project id is not saved.
                        dismissLoadingDialog();
                        super.onError(e);
                    }
                }));
    }
}

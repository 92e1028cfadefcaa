/*
 * Backs the "mine" screen with data-bound fields for the user's name, gender icons, version text
 * and upload button, plus commands that open other screens or start a batch upload of locally
 * stored pictures. The upload runs as a chain: uploadCommand loads the pending list and sends its
 * head through the file service, and each callback drops the head, posts progress and calls
 * uploadPic on the next head until the list is empty. The fields pendingUploads, uploadIndex,
 * uploadTotal and uploadRunning are shared by the command and the nested callbacks, so the order
 * of those steps matters. getUserInfo refreshes the profile from the server, runs again on each
 * UserInfoBean bus event, and writes the result into the local user record.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.enums.WhiteListApp;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.InsertVouchProjectParams;
import com.renraren.investmentmanager.params.LoginOutParams;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.file.TransferListActivity;
import com.renraren.investmentmanager.view.activitys.home.LoginHolderActivity;
import com.renraren.investmentmanager.view.activitys.mine.PersonalDataActivity;
import com.renraren.investmentmanager.view.activitys.mine.SettingActicity;
import com.renraren.investmentmanager.view.activitys.person.AddOrCreateOrgActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.leolin.shortcutbadger.ShortcutBadger;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.UploadCallback;

public class MyViewModel extends XBaseViewModel<DataRepository> {

    /**
     * Filled from the server response in getUserInfo.
     */
    public ObservableField<String> userName = new ObservableField<>("");

    /**
     * A fixed default; nothing in this class changes it.
     */
    public ObservableField<String> versionText = new ObservableField<>("示例应用v3.4.8");

    /* 性别显示控制 */
    public ObservableInt maleVisibility = new ObservableInt(View.VISIBLE);
    /**
     * Together with maleVisibility, shows at most one gender icon; sex 0 shows male, 1 shows
     * female, and any other non-null value hides both.
     */
    public ObservableInt femaleVisibility = new ObservableInt(View.GONE);

    /**
     * Stays hidden unless the user's whitelist holds the upload entry checked in the constructor.
     */
    public ObservableInt uploadVisibility = new ObservableInt(View.GONE);

    /**
     * While false, an upload started over mobile data fires mobileWarningEvent instead of sending;
     * nothing in this class sets it to true.
     */
    public boolean mobileUploadAllowed = false;

    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> mobileWarningEvent = new SingleLiveEvent<>();


    /**
     * Carries 1 when a run starts, then a percentage after each file finishes.
     */
    public SingleLiveEvent<Integer> uploadProgressEvent = new SingleLiveEvent<>();

    /**
     * Size of pendingUploads when the run started, used as the divisor for progress.
     */
    public int uploadTotal;

    /**
     * One-based number of the file now in flight; it is incremented after each file's progress is
     * posted.
     */
    public int uploadIndex = 1;

    private Disposable busSubscription;

    /**
     * Package-private so the callbacks can drop its head; the head is always the file being
     * uploaded.
     */
    List<VouchDocBean> pendingUploads;

    /**
     * Set just before the first uploadPic call and cleared only when the chain reaches an empty
     * list, so a second tap during a run does nothing.
     */
    private boolean uploadRunning;

    public MyViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

        // Reads a static list kept by MainViewModel, so that list must be filled before this view
        // model is built.
        if (MainViewModel.userWhiteList.contains(WhiteListApp.VOUCH_FILE_UPLOAD_APP161.desc)) {
            uploadVisibility.set(View.VISIBLE);
        }
    }

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshEvent.call();
        }
    });

    public BindingCommand uploadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Blocks overlapping runs, which would both remove entries from the same shared list.
            if (uploadRunning) {
                return;
            }

            // Reloaded on each start, so pictures added since the last run are picked up.
            pendingUploads = model.loadUploadPic();

            if (CollectionUtils.isEmpty(pendingUploads)) {
                toast(ResourceUtils.getStringById(R.string.you_have_no_pictures_to_upload_today));
                return;
            }

            boolean isCallMobileData = NetworkUtils.isMobileData();

            // Stops before any state is changed, so the user can confirm and tap again.
            if (isCallMobileData && !mobileUploadAllowed) {
                mobileWarningEvent.call();
                return;
            }

            uploadTotal = pendingUploads.size();

            uploadIndex = 1;

            // Posts the starting value 1; later values come from the callbacks as percentages.
            uploadProgressEvent.postValue(uploadIndex);

            // Keeps the current activity's screen on during the upload; nothing in this class
            // clears the flag.
            com.renraren.investmentmanager.app.AppManager.getAppManager().currentActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            VouchDocBean file = getUploadFile(pendingUploads);

            // Set before uploadPic so the guard holds from the first request on.
            uploadRunning = true;

            uploadPic(file);
        }
    });

    public BindingCommand personalDataCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //上报操作事件
            BuriedPointReporter.currencyBuriedPoint( R.string.dj_gerenziliaorukou );
            startActivity(PersonalDataActivity.class);
        }
    });

    public BindingCommand transferListCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //上报操作事件
            BuriedPointReporter.currencyBuriedPoint( R.string.dj_chuanshuliebiao );
            startActivity(TransferListActivity.class);
        }
    });

    public BindingCommand settingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //上报操作事件
            BuriedPointReporter.currencyBuriedPoint( R.string.dj_shezhi );
            startActivity(SettingActicity.class);
        }
    });


    public BindingCommand createOrgCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //上报操作事件
            BuriedPointReporter.currencyBuriedPoint( R.string.dj_jiaruchuangjianzuzhi );
            startActivity(AddOrCreateOrgActivity.class);
        }
    });

    /**
     * Returns the head of the list, or null once it is empty, which uploadPic reads as the end of
     * the run.
     */
    final VouchDocBean getUploadFile(List<VouchDocBean> uploadFiles) {
        if (CollectionUtils.isEmpty(uploadFiles)) {
            return null;
        }

        return uploadFiles.get(0);
    }

    /**
     * Only one upload is in flight at a time. The next file starts from a callback, so the head of
     * pendingUploads is always the file being sent. A null argument ends the chain and only marks
     * the run as finished.
     */
    final void uploadPic(VouchDocBean vouchDoc) {
        // Only the head is sent; the file service's callback starts the next one.
        if (vouchDoc != null) {
            File file = new File(vouchDoc.getSrcPath());

            LogUtils.e(file.getName());


            // Uses the file service's static binder, so the service must already be bound when a
            // run starts.
            FileService.binder.upLoadChatFile(file, new PicUploadCallback(this, file, vouchDoc), getUserId(), getOrgId());
        } else {
            // Reached when every file has been handled, whether it failed or succeeded.
            uploadRunning = false;
        }
    }

    /**
     * Handles one file: a failed transfer skips it, while a finished transfer is then registered
     * as a document on the server before the chain moves on.
     */
    class PicUploadCallback implements UploadCallback {

        private final File file;

        private final VouchDocBean vouchDoc;

        private final MyViewModel viewModel;

        PicUploadCallback(MyViewModel viewModel, File file, VouchDocBean vouchDoc) {
            this.viewModel = viewModel;
            this.file = file;
            this.vouchDoc = vouchDoc;
        }

        @Override
        public void uploadError(Throwable t) {
            // Drops the failed file without marking it uploaded, so it stays in the local store
            // and is loaded again on the next run.
            viewModel.pendingUploads.remove(0);

            // The float cast avoids integer division, which would give 0 until the last file; with
            // 4 files, file 1 gives 25 and file 4 gives 100.
            final int process = (int) ((float) viewModel.uploadIndex / viewModel.uploadTotal * 100);

            viewModel.uploadProgressEvent.postValue(process);

            viewModel.uploadIndex++;

            // Moves on to the next head; if the list is now empty this ends the run.
            viewModel.uploadPic(getUploadFile(viewModel.pendingUploads));
        }

        @Override
        public void uploadSuccess(String path) {
            LogUtils.e(path);


            // Stores the remote path under the name userName_fileName with the local file's byte
            // length; the chain continues only once this request ends.
            addSubscribe(model.insertDoc(new InsertVouchProjectParams(viewModel.getOrgId(),
                    viewModel.getProjectId(), null, viewModel.getUserNameFromLocal() + "_" + file.getName(), path, file.length(), 0, null, 0, "上传新文件", null, 1)).subscribeWith(new InsertDocObserver(this)));
        }

        /**
         * Ends the step for one file in both outcomes, so the chain keeps going even when the
         * server rejects the document.
         */
        class InsertDocObserver extends ResultObserver<BaseResponse<Object>> {

            private final PicUploadCallback callback;

            InsertDocObserver(PicUploadCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onError(Throwable e) {
                // Same skip path as a failed transfer: the head is dropped and the file stays
                // unmarked.
                callback.viewModel.pendingUploads.remove(0);

                final int process = (int) ((float) callback.viewModel.uploadIndex / callback.viewModel.uploadTotal * 100);

                callback.viewModel.uploadProgressEvent.postValue(process);

                callback.viewModel.uploadIndex++;

                callback.viewModel.uploadPic(getUploadFile(callback.viewModel.pendingUploads));
            }

            @Override
            public void onResult(BaseResponse<Object> objectBaseResponse) {
                // Removes the head before marking it, so the next getUploadFile call sees the
                // following file.
                callback.viewModel.pendingUploads.remove(0);

                final int process = (int) ((float) callback.viewModel.uploadIndex / callback.viewModel.uploadTotal * 100);

                callback.viewModel.uploadProgressEvent.postValue(process);

                callback.viewModel.uploadIndex++;

                // The uploaded flag is what keeps this picture out of later runs once it is saved
                // locally.
                callback.vouchDoc.isUpload = true;

                // Writes the updated flag back to local storage before the next file starts.
                viewModel.model.updateVouchDoc(callback.vouchDoc);

                callback.viewModel.uploadPic(getUploadFile(callback.viewModel.pendingUploads));
            }
        }
    }

    /**
     * Logs the user out on the server, but clears the local session on both success and failure,
     * so the user is always sent back to login.
     */
    public void exitUser() {
        //上报操作事件
        BuriedPointReporter.currencyBuriedPoint( R.string.dj_tuichudenglu );

        // The callback is empty; the app state update is not awaited.
        AppManager.getInstance().updateAppState(false, new ActionCallback<Void>() {
            @Override
            public void call(Void s) {

            }
        });

        // Sends the stored token; the clearing below runs whatever the server replies.
        addSubscribe(model.loginOut(new LoginOutParams(model.getUserToken())).subscribeWith(new ResultObserver<BaseResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();

                // Removes the same four session keys as the success path, so later screens find no
                // logged-in user.
                SPUtils.getInstance("RD_SP_NAME").remove("USER_TOKEN");
                SPUtils.getInstance("RD_SP_NAME").remove("USER_ID");
                SPUtils.getInstance("RD_SP_NAME").remove("USER_NAME");
                SPUtils.getInstance("RD_SP_NAME").remove("org_id");

                ShortcutBadger.removeCount(getApplication());

                // The login screen starts before finishOtherActivities runs, so it is the one
                // activity kept.
                MyViewModel.this.startActivity(LoginHolderActivity.class);

                ActivityUtils.finishOtherActivities(LoginHolderActivity.class);

                finish();
            }

            @Override
            public void onResult(BaseResponse<String> stringBaseResponse) {
                // The success path also ends the analytics profile, which the error path does not
                // do.
                MobclickAgent.onProfileSignOff();

                SPUtils.getInstance("RD_SP_NAME").remove("USER_TOKEN");
                SPUtils.getInstance("RD_SP_NAME").remove("USER_ID");
                SPUtils.getInstance("RD_SP_NAME").remove("USER_NAME");
                SPUtils.getInstance("RD_SP_NAME").remove("org_id");

                ShortcutBadger.removeCount(getApplication());

                MyViewModel.this.startActivity(LoginHolderActivity.class);

                ActivityUtils.finishOtherActivities(LoginHolderActivity.class);

                finish();
            }
        }));
    }


    /**
     * Fetches the current user, updates the bound fields and portrait, then merges the name and
     * image into the local user record keyed by the CRM id.
     */
    public void getUserInfo() {


        addSubscribe(model.selectUserInfoByUserId(model.getUserId()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribeWith(new ResultObserver<BaseResponse<UserInfoBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onResult(BaseResponse<UserInfoBean> baseResponse) {
                // With null data the response is ignored and no field changes.
                if (baseResponse.data != null) {

                    userName.set(baseResponse.data.name);

                    // The portrait view is set by setView and may be missing if the screen has not
                    // supplied it yet.
                    if (portraitView != null) {
                        portraitView.setHeadSize(48);
                        portraitView.setHead(baseResponse.data.userImg, baseResponse.data.name);
                    }

                    // With a null sex the icons keep their last state, male by default.
                    if (baseResponse.data.sex != null) {

                        maleVisibility.set(baseResponse.data.sex==0 ? View.VISIBLE : View.GONE);
                        femaleVisibility.set(baseResponse.data.sex==1 ? View.VISIBLE : View.GONE);
                    }

                    // Creates a record when none is stored for this CRM id, so insertUser either
                    // adds or updates it.
                    UserInfoBean userInfo = model.getUserByCRMId(model.getCrmId());

                    if (userInfo==null) {
                        userInfo = new UserInfoBean();
                        userInfo.setCrmId(model.getCrmId());
                    }

                    // Copies the server's name only when it differs; the record is written either
                    // way.
                    if (!TextUtils.equals(baseResponse.data.name, userInfo.getName())) {
                        userInfo.setName(baseResponse.data.name);
                    }

                    if (!TextUtils.equals(baseResponse.data.userImg, userInfo.getUserImg())) {
                        userInfo.setUserImg(baseResponse.data.userImg);
                    }

                    model.insertUser(userInfo);
                }
            }
        }));

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Any UserInfoBean posted on the bus triggers a fresh fetch; the posted object itself is
        // not used.
        busSubscription = RxBus.getDefault().toObservable(UserInfoBean.class).subscribe(new Consumer<UserInfoBean>() {
            @Override
            public void accept(UserInfoBean s) throws Exception {
                getUserInfo();
            }
        });

        // Kept in the shared disposables so removeRxBus can drop the same subscription.
        RxDisposables.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();

        RxDisposables.remove(busSubscription);
    }

    /**
     * Assigned by setView; getUserInfo skips the portrait update while it is null.
     */
    HeadPortraitView portraitView;

    public void setView(HeadPortraitView portraitView) {
        this.portraitView = portraitView;
    }
}

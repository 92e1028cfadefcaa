/*
 * Hosts FlutterBoost pages and turns events sent from Flutter into native screens, uploads and
 * statistics, using FlutterBoost listeners registered in onCreate and removed in onDestroy. RxBus
 * events for forced logout, scoring and cache clearing open dialogs on this page. Stored
 * watermark-camera pictures are redrawn with overlay bitmaps (bottom-left info, centre text, logo,
 * security code) before they are saved to the album or uploaded. An upload runs in two steps: the
 * "edit_image" upload event stores pendingImageIds and needCreate and opens an org picker, then
 * onActivityResult hands each file to the bound FileService binder. Those two fields are kept in
 * the saved instance state so the second step still finds them after the activity is recreated.
 */
package com.renraren.investmentmanager.base;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.app.RobotNotifier;
import com.renraren.investmentmanager.bean.CastCollectEvent;
import com.renraren.investmentmanager.bean.MaskImageConfig;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.db.WaterMarkCameraDB;
import com.renraren.investmentmanager.db.WaterMarkCameraGroup;
import com.renraren.investmentmanager.enums.PictureState;
import com.renraren.investmentmanager.event.OffsiteLoginEvent;
import com.renraren.investmentmanager.event.TypeCodeEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.InterViewRenameParams;
import com.renraren.investmentmanager.params.TemplateParams;
import com.renraren.investmentmanager.ui.FileFloatingButton;
import com.renraren.investmentmanager.ui.dialog.ActivityDiaLog;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.dialog.ScoreDialog;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.LanguageUtils;
import com.renraren.investmentmanager.utils.CameraSizeConfig;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.BundleUtil;
import com.renraren.investmentmanager.utils.ChatCacheManager;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.VideoUtils;
import com.renraren.investmentmanager.utils.FlutterNativePlugin;
import com.renraren.investmentmanager.utils.NotificationUtils;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ToastUtils2;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.activitys.audit.ContactsActivity;
import com.renraren.investmentmanager.view.activitys.camera.CameraSecurityActivity;
import com.renraren.investmentmanager.view.activitys.file.TransferListActivity;
import com.renraren.investmentmanager.view.activitys.home.CancelAccountActivity;
import com.renraren.investmentmanager.view.activitys.home.LoginHolderActivity;
import com.renraren.investmentmanager.view.activitys.home.WaterVideoPlayActivity;
import com.renraren.investmentmanager.view.activitys.home.WatermarkCameraActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectOrgActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.module_ui.text.StrokeTextView;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.DataRepository;
import unnamed.RxDisposables;
import com.google.gson.reflect.TypeToken;

public class XBaseFlutterActivity extends FlutterBoostActivity {
    /**
     * Divisor for the rendered centre and bottom-left masks: a 1080x300 rendering is scaled to
     * 720x200, since (int)(1080/1.5)=720 and (int)(300/1.5)=200.
     */
    final float scaleFactor = 1.5f;

    /**
     * Wraps the incoming context with LanguageUtils before super stores it, so this activity's
     * resources resolve in the applied language; the app context is then updated to the same
     * language and the Boolean the callback receives is ignored.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
        LanguageUtils.updateAppContextLanguage(LanguageUtils.getAppliedLanguage(), new Utils.Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {

            }
        });
    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        // Adds FlutterNativePlugin, holding this activity, to the engine this page runs on, so
        // Dart code on this engine can reach it.
        flutterEngine.getPlugins().add(new FlutterNativePlugin(this));
    }


    /**
     * Created on the first call to showOffsiteLoginDialog and reused by later calls.
     */
    private ActivityDiaLog offsiteLoginDialog;

    /**
     * Built in onCreate on this page's engine messenger; after a cache clear it asks the Dart side
     * to refresh its cache size through "updateCacheSize", so the channel name has to match the
     * one the Dart code listens on.
     */
    MethodChannel methodChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending upload state so that a picker result delivered after the activity
        // was recreated still has the ids and the create flag to work with.
        if (savedInstanceState != null) {
            pendingImageIds = savedInstanceState.getIntegerArrayList("pending_image_ids");
            needCreate = savedInstanceState.getBoolean("need_create", false);
        }
        // Created after super.onCreate because it needs the Flutter engine, which getFlutterEngine
        // returns only once the base class has set it up.
        methodChannel = new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(),
                "com.renraren/methodChannel");
        BarUtils.setStatusBarLightMode(this, true);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        BarUtils.setNavBarColor(this, Color.parseColor("#FFFAFAFA"));
        // Binding is asynchronous: fileServiceBinder stays null until
        // fileServiceConnection.onServiceConnected runs, and onActivityResult later uses it for
        // uploads.
        Intent intent = new Intent(this, FileService.class);
        bindService(intent, fileServiceConnection, Context.BIND_AUTO_CREATE);
        // Every FlutterBoost listener's remover is kept in a field so onDestroy can unregister it;
        // "flutter_error" and "flutter_url_error" have their own handlers, and all other keys
        // share eventHandler, which switches on the key.
        flutterErrorListener = FlutterBoost.instance().addEventListener("flutter_error", flutterErrorHandler);
        transferOrgListener = FlutterBoost.instance().addEventListener("transferOrg", eventHandler);

        cancelAccountListener = FlutterBoost.instance().addEventListener("cancelAccount", eventHandler);
        customerContactsListener = FlutterBoost.instance().addEventListener("gotoCustomerContacts", eventHandler);

        codeSetListener = FlutterBoost.instance().addEventListener("code_set", eventHandler);

        urlErrorListener = FlutterBoost.instance().addEventListener("flutter_url_error", urlErrorHandler);
        transferListListener = FlutterBoost.instance().addEventListener("transfer_list", eventHandler);
        editImageListener = FlutterBoost.instance().addEventListener("edit_image", eventHandler);
        statisticsEventListener = FlutterBoost.instance().addEventListener("statistics_event", eventHandler);
        openCameraListener = FlutterBoost.instance().addEventListener("open_camera", eventHandler);

        // Each RxBus Disposable is stored in a field and also added to RxDisposables so onDestroy
        // can remove it; an offsite-login event opens the logout dialog.
        RxDisposables.add(offsiteLoginSubscription = RxBus.getDefault().toObservable(OffsiteLoginEvent.class).subscribe(new Consumer<OffsiteLoginEvent>() {
            @Override
            public void accept(OffsiteLoginEvent offsiteLoginEvent) throws Exception {
                showOffsiteLoginDialog();
            }
        }));
        // A CastCollectEvent leads to scoreShow, which ends with a back press, either at once or
        // when the score dialog closes.
        RxDisposables.add(scoreSubscription = RxBus.getDefault().toObservable(CastCollectEvent.class)
                .subscribe(new Consumer<CastCollectEvent>() {
                    @Override
                    public void accept(CastCollectEvent castCollectEvent) throws Exception {
                        scoreShow();
                    }
                }));
        // The event is passed through RxHelper.rxSchedulerHelper() before clearCacheDialog runs,
        // because that method inflates and shows views.
        RxDisposables.add(clearCacheSubscription = RxBus.getDefault().toObservable(ChatCacheManager.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<ChatCacheManager>() {
                    @Override
                    public void accept(ChatCacheManager cacheManager) throws Exception {
                        clearCacheDialog(cacheManager);
                    }
                }));
    }

    private Disposable clearCacheSubscription;
    private Disposable scoreSubscription;
    private Disposable offsiteLoginSubscription;

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // pendingImageIds comes from a Flutter map typed only as List, so it is copied into an
        // ArrayList, which putIntegerArrayList requires; needCreate is written on every save.
        super.onSaveInstanceState(outState);
        if (pendingImageIds != null) {
            outState.putIntegerArrayList("pending_image_ids", new ArrayList<>(pendingImageIds));
        }
        outState.putBoolean("need_create", needCreate);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Shows a bottom dialog where the user picks file, picture and temp-file caches to clear, or
     * only a toast when the size reported by getAllWithOutTextSize is zero or less.
     */
    private void clearCacheDialog(final ChatCacheManager cacheManager) {
        final long all = cacheManager.getAllWithOutTextSize();
        if (all <= 0) {
            ToastUtils2.toast(ResourceUtils.getStringById(R.string._缓存为0_无需清除));
            return;
        }
        final LikeIOSDialog dialog = new LikeIOSDialog(this, R.layout.dialog_clear_cache);
        TextView file_size = (TextView) dialog.getView().findViewById(R.id.file_size);
        TextView tem_file_size = (TextView) dialog.getView().findViewById(R.id.tem_file_size);
        final TextView pic_size = (TextView) dialog.getView().findViewById(R.id.pic_size);
        final TextView clear_cache = (TextView) dialog.getView().findViewById(R.id.clear_cache);
        final RadioButton fileRb = (RadioButton) dialog.getView().findViewById(R.id.fileRb);
        final RadioButton picRb = (RadioButton) dialog.getView().findViewById(R.id.picRb);
        final RadioButton tem_fileRb = (RadioButton) dialog.getView().findViewById(R.id.tem_fileRb);
        // Sets the clear button's label from the sizes of the checked categories only; e.g. files
        // 2 MB checked, pictures 3 MB checked, temp files unchecked gives a label built from 5 MB.
        final ValueCallback<DialogPlus> refreshButtonText
                = new ValueCallback<DialogPlus>() {
            @Override
            public void invoke(DialogPlus dialog) {
                long fileSize = 0;
                long picSize = 0;
                long tmpFileSize = 0;
                if (fileRb.isChecked()) {
                    fileSize = cacheManager.getFileSize();

                }
                if (picRb.isChecked()) {
                    picSize = cacheManager.getImageSize();
                }
                if (tem_fileRb.isChecked()) {
                    tmpFileSize = cacheManager.getTmpFileSize();
                }
                clear_cache.setText(ResourceUtils.getStringById(R.string.clear, FileUtils.convertFileSize(fileSize + picSize + tmpFileSize)));
            }
        };
        // A row and its radio button share a case, so tapping either one toggles the button and
        // refreshes the label.
        dialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.clear_cache: {
                        // With no category checked, the tap only shows a toast and clears nothing.
                        if (!fileRb.isChecked() && !picRb.isChecked() && !tem_fileRb.isChecked()) {
                            ToastUtils2.toast(ResourceUtils.getStringById(R.string._请选择缓存类型));
                            return;
                        }
                        // Starts from an empty Observable and merges one clear observable for each
                        // checked category; the success consumer below runs once for every item
                        // the merged stream emits.
                        Observable<ChatCacheManager> clearCache = Observable.empty();
                        if (fileRb.isChecked()) {
                            clearCache = Observable.merge(clearCache, cacheManager.clearFileObservable());
                        }
                        if (picRb.isChecked()) {
                            clearCache = Observable.merge(clearCache, cacheManager.clearImageObservable());
                        }
                        if (tem_fileRb.isChecked()) {
                            clearCache = Observable.merge(clearCache, cacheManager.clearTmpFileObservable());
                        }
                        // The loading dialog appears when the stream is subscribed and is hidden
                        // either in the MethodChannel result or in the error consumer.
                        clearCache.doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                        ToastUtils2.showLoadingDialog(XBaseFlutterActivity.this);
                                    }
                                })
                                .subscribe(new Consumer<ChatCacheManager>() {
                                               @Override
                                               public void accept(ChatCacheManager chatCacheManager) throws Exception {
                                                   // All three Result branches do the same thing, so
                                                   // the loading dialog closes, the success toast shows
                                                   // and the dialog is dismissed even when Dart reports
                                                   // an error or has no handler.
                                                   methodChannel.invokeMethod("updateCacheSize", null, new MethodChannel.Result() {
                                                       @Override
                                                       public void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
                                                           ToastUtils2.dismissLoadingDialog();
                                                           ToastUtils2.toast(ResourceUtils.getStringById(R.string._清理缓存成功));
                                                           dialog.dismiss();
                                                       }

                                                       @Override
                                                       public void notImplemented() {
                                                           ToastUtils2.dismissLoadingDialog();
                                                           ToastUtils2.toast(ResourceUtils.getStringById(R.string._清理缓存成功));
                                                           dialog.dismiss();
                                                       }

                                                       @Override
                                                       public void success(@Nullable Object o) {
                                                           ToastUtils2.dismissLoadingDialog();
                                                           ToastUtils2.toast(ResourceUtils.getStringById(R.string._清理缓存成功));
                                                           dialog.dismiss();
                                                       }
                                                   });
                                               }
                                           },
                                        new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                // On a failure only the loading dialog is hidden;
                                                // the cache dialog stays open so the user can try
                                                // again.
                                                ToastUtils2.dismissLoadingDialog();
                                            }
                                        });

                        break;
                    }
                    case R.id.file:
                    case R.id.fileRb: {
                        // Looks the radio button up again through the DialogPlus passed to the
                        // listener before toggling it.
                        RadioButton fileRb = (RadioButton) dialog.findViewById(R.id.fileRb);
                        fileRb.setChecked(!fileRb.isChecked());
                        refreshButtonText.invoke(dialog);

                        break;
                    }
                    case R.id.pic:
                    case R.id.picRb: {
                        RadioButton picRb = (RadioButton) dialog.findViewById(R.id.picRb);
                        picRb.setChecked(!picRb.isChecked());
                        refreshButtonText.invoke(dialog);
                        break;
                    }
                    case R.id.tem_file:
                    case R.id.tem_fileRb: {
                        RadioButton tem_fileRb = (RadioButton) dialog.findViewById(R.id.tem_fileRb);
                        tem_fileRb.setChecked(!tem_fileRb.isChecked());
                        refreshButtonText.invoke(dialog);
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        // The size labels and the first button label are filled once here; the first label uses
        // the total read at the start, and later labels come from refreshButtonText.
        long picSize = cacheManager.getImageSize();
        long tmpSize = cacheManager.getTmpFileSize();
        long fileSize = cacheManager.getFileSize();
        pic_size.setText(FileUtils.convertFileSize(picSize));
        tem_file_size.setText(FileUtils.convertFileSize(tmpSize));
        file_size.setText(FileUtils.convertFileSize(fileSize));
        clear_cache.setText(ResourceUtils.getStringById(R.string.clear, FileUtils.convertFileSize(all)));
        Group tem_group = (Group) dialog.getView().findViewById(R.id.temp_group);
        Group pic_group = (Group) dialog.getView().findViewById(R.id.pic_group);
        Group file_group = (Group) dialog.getView().findViewById(R.id.file_group);
        // After the dialog is shown, each category whose size is zero or less is unchecked and its
        // group hidden, so neither refreshButtonText nor the clear action counts it.
        dialog.show(Gravity.BOTTOM, true);
        if (picSize <= 0) {
            picRb.setChecked(false);
            pic_group.setVisibility(View.GONE);
        }
        if (tmpSize <= 0) {
            tem_fileRb.setChecked(false);
            tem_group.setVisibility(View.GONE);
        }
        if (fileSize <= 0) {
            fileRb.setChecked(false);
            file_group.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the score dialog once per CRM id, tracked by an SPUtils flag keyed on that id; the
     * flag is written right after the first show, and every later call just goes back.
     */
    private void scoreShow() {
        if (!SPUtils.getInstance().getBoolean(repository.getCrmId() + "_water_score_dialog", false)) {
            ScoreDialog xScoreDialog = new ScoreDialog(this);
            xScoreDialog.setType(1);
            xScoreDialog.show();
            xScoreDialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogPlus dialog) {
                    // XBaseFlutterActivity.super calls the FlutterBoostActivity implementation
                    // directly, skipping any onBackPressed override a subclass may have.
                    XBaseFlutterActivity.super.onBackPressed();
                }
            });
            SPUtils.getInstance().put(repository.getCrmId() + "_water_score_dialog", true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Renders a detached view to a bitmap: a first layout to the full bounds, a measure with
     * AT_MOST so the view wraps its content but never exceeds width x height, a second layout at
     * the measured size, then the drawing cache is built and returned.
     */
    public Bitmap view2Bitmap(View view, int width, int height) {
        view.layout(0, 0, width, height);
        view.measure(View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height,
                        View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.buildDrawingCache(true);
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * Messaging is logged out as soon as this runs; local session data is cleared only when the
     * user taps the confirm button. The click listener is set again on every call, replacing the
     * previous one.
     */
    public void showOffsiteLoginDialog() {
        if (offsiteLoginDialog == null) {
            offsiteLoginDialog = new ActivityDiaLog(this, R.layout.dialog_i_know);
        }
        MessageManager.getInstance().loginOut();
        offsiteLoginDialog.findViewById(R.id.tv_yes).setOnClickListener(view -> {
            offsiteLoginDialog.dismiss();
            FileFloatingButton.getInstance().closeButton(false);
            // On confirm: the floating file button closes, notifications and the launcher badge
            // are cleared, and four session keys are removed from the "RD_SP_NAME" store. The
            // login page then opens with the user's phone, and every other activity, this one
            // included, is finished.
            NotificationUtils.cleanAllNotify(this);

            SPUtils.getInstance("RD_SP_NAME").remove("USER_TOKEN");
            SPUtils.getInstance("RD_SP_NAME").remove("USER_ID");
            SPUtils.getInstance("RD_SP_NAME").remove("USER_NAME");
            SPUtils.getInstance("RD_SP_NAME").remove("org_id");
            me.leolin.shortcutbadger.ShortcutBadger.removeCount(getApplication());
            Bundle bundle = new Bundle();
            bundle.putString("userPhone", RepositoryProvider.provideRenrarenRepository().getUserPhone());
            ActivityUtils.startActivity(LoginHolderActivity.class, bundle);
            ActivityUtils.finishOtherActivities(LoginHolderActivity.class);
            finish();
        });
        // The reused dialog is shown only while this activity is not destroyed, because an event
        // can arrive after the page has gone.
        if (!isDestroyed()) {
            offsiteLoginDialog.show();
        }

    }

    private ListenerRemover flutterErrorListener, transferOrgListener, cancelAccountListener,
            customerContactsListener, codeSetListener, urlErrorListener,
            transferListListener, editImageListener, statisticsEventListener,
            openCameraListener;
    private final DataRepository repository = RepositoryProvider.provideRenrarenRepository();
    /**
     * Set by fileServiceConnection once the bound FileService connects; null before that.
     */
    private FileService.FileBinder fileServiceBinder;

    /**
     * Every "flutter_error" event is logged and then handled the same way as an offsite login, by
     * opening the logout dialog.
     */
    private final EventListener flutterErrorHandler = (s, stringObjectHashMap) -> {
        LogUtils.e(s, stringObjectHashMap);
        showOffsiteLoginDialog();
    };

    /**
     * Taken from the upload event's "isCreat" flag; when true, uploads pass a null label and true
     * as the last argument to uploadWaterPicture.
     */
    private boolean needCreate;
    /**
     * Database ids of the pictures chosen for upload, held between the upload event and the org
     * picker's result.
     */
    private List<Integer> pendingImageIds;
    /**
     * Shared handler for the Flutter events registered in onCreate, other than the two error
     * events; each case reads its arguments from the event map. The (int) and (boolean) casts
     * unbox, so the map must hold Integer and Boolean values for those keys.
     */
    private final EventListener eventHandler = (s, stringObjectHashMap) -> {
        switch (s) {
            case "transfer_list":
                Intent intentTransfer = new Intent(this, TransferListActivity.class);
                intentTransfer.putExtra("pic_to_transfer_list", "pic_to_transfer_list");
                startActivity(intentTransfer);
                break;
            case "transferOrg":
                Intent intent = new Intent(this, SelectMembersActivity.class);
                // Opens the member picker for a single selection with request code 131;
                // onActivityResult sends the chosen member back to Flutter as "transferOrgEnd".
                intent.putExtra("request_code", 131);
                intent.putExtra("input_title", ResourceUtils.getStringById(R.string.transfer_org));
                intent.putExtra("select_user_type", 505);
                intent.putExtra("org_id", (int)stringObjectHashMap.get("transferOrg"));
                intent.putExtra("is_more", false);
                intent.putExtra("is_transfer", true);
                //返回结果
                startActivityForResult(intent, 131);
                break;
            case "gotoCustomerContacts":
                LogUtils.e(stringObjectHashMap.get("projectId"), stringObjectHashMap.get("customerId"));
                Intent intentCustomerContact = new Intent(this, ContactsActivity.class);
                Bundle bundle = new Bundle();
                // Project and customer ids are copied from the Flutter map into the bundle the
                // contacts page reads.
                bundle.putInt("project_id", (int)(stringObjectHashMap.get("projectId")));
                bundle.putInt("customer_id", (int)(stringObjectHashMap.get("customerId")));
                bundle.putString("type", "rd_my_client");
                intentCustomerContact.putExtras(bundle);
                startActivity(intentCustomerContact);
                break;
            case "code_set":
                startActivity(new Intent(this, CameraSecurityActivity.class));
                break;
            case "cancelAccount":
                startActivity(new Intent(this, CancelAccountActivity.class));
                break;
            case "open_camera":
                startActivity(new Intent(this, WatermarkCameraActivity.class));
                break;
            case "statistics_event":
                // Forwards the camera click type and behavior numbers to BuriedPointReporter
                // through setClickStatisticsForCamera.
                setClickStatisticsForCamera((int) stringObjectHashMap.get("type"),
                        (int) stringObjectHashMap.get("behavior"));
                break;
            case "edit_image":
                // The "type" number is compared against ImageEditType values; delete (2) has no
                // branch, so a delete event does nothing here.
                int value = (int) stringObjectHashMap.get("type");
                if (value == ImageEditType.save.value) {
                    List<Integer> saveImageIds = (List<Integer>) stringObjectHashMap.get("images");
                    saveToLocal(saveImageIds);
                } else if (value == ImageEditType.upload.value) {
                    LogUtils.e(stringObjectHashMap);
                    // Stores the ids and the create flag before opening the picker, because
                    // onActivityResult needs them to upload once a target folder is chosen.
                    pendingImageIds = (List<Integer>) stringObjectHashMap.get("images");
                    needCreate = (boolean) stringObjectHashMap.get("isCreat");
                    OrgBean defaultOrgInfo = repository.loadDefaultOrgInfo();
                    Intent intentSelect = new Intent(this, SelectOrgActivity.class);
                    // The picker opens at the default org; request code 2048 and result code 4096
                    // go into the bundle, and onActivityResult checks the same two codes.
                    Bundle bundleSelect = SelectOrgActivity.projectGroup(defaultOrgInfo.id, defaultOrgInfo.getOrgName(), 0, "", "");
                    BundleUtil.putRequestCode(bundleSelect, 2048);
                    BundleUtil.putResultCode(bundleSelect, 4096);
                    intentSelect.putExtras(bundleSelect);
                    startActivityForResult(intentSelect, 2048);
                } else if (value == ImageEditType.play.value) {
                    // Opens the video player with the path and name sent from Flutter.
                    String videoPath = (String) stringObjectHashMap.get("videoPath");
                    String videoName = (String) stringObjectHashMap.get("videoName");
                    Intent intentPlay = new Intent(this, WaterVideoPlayActivity.class);
                    Bundle bundleP = new Bundle();
                    bundleP.putString("VIDEO_URL", videoPath);
                    bundleP.putString("title", videoName);
                    intentPlay.putExtras(bundleP);
                    startActivity(intentPlay);
                } else if (value == ImageEditType.rename.value) {
                    // The id arrives as an Integer, so it is unboxed to int and then widened to
                    // long for the database lookup.
                    long imageId = (long) (int) stringObjectHashMap.get("id");
                    //重命名面谈文件如果上传成功 调用面谈重命名接口
                    WaterMarkCameraDB waterMarkCameraDBbyId = repository.getWaterMarkCameraDBbyId(imageId);
                    // Only a picture whose state is FILE_TRANSFERSTATION_UPLOAD gets the server
                    // rename call; the call's result and error are both ignored.
                    if (PictureState.getPictureState(waterMarkCameraDBbyId.pictureState) == PictureState.FILE_TRANSFERSTATION_UPLOAD) {
                        //是面谈文件且已经上传了 那就必须调接口进行重命名
                        InterViewRenameParams interViewRenameParams = new InterViewRenameParams(
                                waterMarkCameraDBbyId.orgId,
                                (String) stringObjectHashMap.get("originalName"),
                                waterMarkCameraDBbyId.docId,
                                (String) stringObjectHashMap.get("name"),
                                waterMarkCameraDBbyId.projectId + "",
                                "0", waterMarkCameraDBbyId.fileId);
                        repository.reNameInterViewFile(interViewRenameParams)
                                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onResult(BaseResponse<Object> listBaseResponse) {

                                    }
                                });
                    }
                } else if (value == ImageEditType.reUpload.value) {
                    // A re-upload request is passed on as TypeCodeEvent(1) on RxBus.
                    RxBus.getDefault().post(new TypeCodeEvent(1));
                }
                break;
            default:
                break;
        }
    };

    /**
     * Logs every URL error, and forwards "errorInfo" to RobotNotifier with the user name, CRM id
     * and org id only when it is a non-empty String; any other value is dropped.
     */
    private final EventListener urlErrorHandler = (s, stringObjectHashMap) -> {
        LogUtils.e(s, stringObjectHashMap);
        Object errorInfo = stringObjectHashMap.get("errorInfo");
        if (errorInfo instanceof String) {
            String errorInformation = errorInfo.toString();
            if (TextUtils.isEmpty(errorInformation)) {
                return;
            }
            RobotNotifier.getInstance().sendRobotInterfaceMsg(repository.getUserName(), repository.getCrmId(), repository.getOrgId(),
                    errorInformation);
        }
    };

    /**
     * Keeps the FileService binder once the service connects.
     */
    private ServiceConnection fileServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            FileService.FileBinder fileBinder = (FileService.FileBinder) service;
            fileServiceBinder = fileBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    public void setClickStatisticsForCamera(int type, final int num) {
        BuriedPointReporter.setClickStatisticsForCamera(type, num);
    }


    /**
     * Runs after the base class updates the system UI overlays and sets the navigation bar colour
     * and light status bar again, so the look set in onCreate holds afterwards.
     */
    @Override
    protected void onUpdateSystemUiOverlays() {
        super.onUpdateSystemUiOverlays();
        BarUtils.setNavBarColor(this, Color.parseColor("#FFFAFAFA"));
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    protected void onDestroy() {
        // Unregisters every FlutterBoost listener added in onCreate so events stop reaching this
        // destroyed page, unbinds the file service and removes the three RxBus disposables.
        super.onDestroy();
        flutterErrorListener.remove();
        transferOrgListener.remove();
        cancelAccountListener.remove();
        urlErrorListener.remove();
        customerContactsListener.remove();
        codeSetListener.remove();
        transferListListener.remove();
        editImageListener.remove();
        statisticsEventListener.remove();
        openCameraListener.remove();
        if (fileServiceConnection != null) {
            unbindService(fileServiceConnection);
        }
        RxDisposables.remove(clearCacheSubscription);
        RxDisposables.remove(scoreSubscription);
        RxDisposables.remove(offsiteLoginSubscription);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(requestCode, resultCode, data);
        // A result without an Intent, such as a picker closed without a choice, is ignored for
        // both request codes.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 131:
                // Reads the first selected member's userId and crmId, clears the stored selection,
                // then sends both to Flutter as "transferOrgEnd"; at least one member must be
                // selected, or get(0) throws.
                SelectionManager selectionManager = SelectionManager.getInstance();
                List selectMembers = selectionManager.getSelectMembers();
                Map<String, Object> argumentsAgain = new HashMap<>();
                argumentsAgain.put("userId", ((MemberListBean.MembersBean) selectMembers.get(0)).userId);
                argumentsAgain.put("crmId", ((MemberListBean.MembersBean) selectMembers.get(0)).crmId);
                selectionManager.saveSelectMembers(null);
                FlutterBoost.instance().sendEventToFlutter("transferOrgEnd", argumentsAgain);
                break;
            case 2048:
                // Only result code 4096 from the org picker starts uploads; the org, project and
                // parent ids default to -1 when an extra is missing.
                if (resultCode == 4096) {
                    int orgId = data.getIntExtra("org_id", -1);
                    int projectId = data.getIntExtra("project_id", -1);
                    int docId = data.getIntExtra("parent_id", -1);
                    for (int waterItemId : pendingImageIds) {
                        WaterMarkCameraDB waterMarkCameraDBbyId = repository.getWaterMarkCameraDBbyId((long) waterItemId);
                        File uploadFile;
                        if (waterMarkCameraDBbyId.isVideo) {
                            uploadFile = new File(waterMarkCameraDBbyId.getLocalPath());
                        } else if (waterMarkCameraDBbyId.parent_id == null) {
                            uploadFile = new File(waterMarkCameraDBbyId.getLocalPath());
                        } else {
                            uploadFile = new File(PathConstants.CACHE_DIR, "cache." +
                                    System.currentTimeMillis() + " " + waterMarkCameraDBbyId.getFileName());
                            ImageUtils.save(drawMaskInBitmap(waterMarkCameraDBbyId,
                                            ImageUtils.getBitmap(new File(waterMarkCameraDBbyId.localPath))),
                                    uploadFile, Bitmap.CompressFormat.JPEG);
                        }
                        // Uses the binder set by the service connection; the user label is built
                        // by getCurrentUserLable only when needCreate is false.
                        fileServiceBinder.uploadWaterPicture(uploadFile, waterMarkCameraDBbyId.getFileName(),
                                docId, projectId, orgId, waterMarkCameraDBbyId._id.intValue(),
                                needCreate ? null : getCurrentUserLable(),
                                waterMarkCameraDBbyId.getRemark(), false,
                                needCreate);
                    }
                }
                break;
        }

    }

    /**
     * Numbers carried in the "type" field of "edit_image" events, so each value has to match what
     * the Flutter side sends.
     */
    enum ImageEditType {
        upload(0), save(1), delete(2), play(3), rename(4), reUpload(5);
        int value;

        ImageEditType(int value) {
            this.value = value;
        }
    }

    @SuppressLint("CheckResult")
    private void saveToLocal(List<Integer> saveImageIds) {
        if (saveImageIds.size() <= 0) {
            return;
        }
        ToastUtils2.showLoadingDialog(this);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                for (int imageId : saveImageIds) {
                    WaterMarkCameraDB waterMarkCameraDBbyId =
                            repository.getWaterMarkCameraDBbyId((long) imageId);
                    // Entries with an empty local path are skipped; videos go to the album through
                    // VideoUtils unchanged, and pictures are decoded, drawn over and saved as
                    // JPEG.
                    if (TextUtils.isEmpty(waterMarkCameraDBbyId.localPath)) {
                        continue;
                    }
                    if (waterMarkCameraDBbyId.isVideo) {
                        VideoUtils.saveVideoToAlbum(getApplication(), waterMarkCameraDBbyId.localPath);
                        continue;
                    }
                    Bitmap bitmap =
                            ImageUtils.getBitmap(new File(waterMarkCameraDBbyId.localPath));
                    Bitmap waterMarkBitmap = drawMaskInBitmap(waterMarkCameraDBbyId, bitmap);
                    ImageUtils.save2Album(waterMarkBitmap, Bitmap.CompressFormat.JPEG);
                }
                // A single success value is emitted after the whole loop, so one toast follows all
                // items; an exception on any item goes to the error consumer and stops the rest.
                emitter.onNext(ResourceUtils.getStringById(R.string.saved_successfully));
            }
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String tips) throws Exception {
                ToastUtils2.dismissLoadingDialog();
                ToastUtils2.toast(ResourceUtils.getStringById(R.string.saved_successfully));

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                ToastUtils2.dismissLoadingDialog();
                ToastUtils2.toast(ResourceUtils.getStringById(R.string.save_failed_));

            }
        });
    }


    /**
     * Returns the input untouched when the record has no MaskImageConfig; otherwise it renders
     * four overlays sized to the photo and lets PhotoUtils.drawWaterToBitMap2 combine them. The
     * centre overlay is flagged as present only when getCenterMask returned a bitmap.
     */
    public Bitmap drawMaskInBitmap(WaterMarkCameraDB markCameraDB, Bitmap bitmap) {
        MaskImageConfig config = markCameraDB.getConfig();
        if (config == null) {
            return bitmap;
        }
        Bitmap mask = getLeftBottomMask(markCameraDB, bitmap.getWidth(), bitmap.getHeight());
        Bitmap centerMask = getCenterMask(markCameraDB, bitmap.getWidth(), bitmap.getHeight());
        Bitmap logo = getLogoView(markCameraDB, bitmap.getWidth(), bitmap.getHeight());
        Bitmap security = getSecurityView(markCameraDB, bitmap.getWidth(), bitmap.getHeight());
        bitmap = PhotoUtils.drawWaterToBitMap2(this, mask, bitmap, centerMask,
                centerMask != null,
                logo, security);
        return bitmap;
    }

    /**
     * Returns null when markVisible is false; otherwise it renders the security layout, where the
     * code text, its second line and the shield icon appear only when rdSecurity is set. The text
     * sizes are fixed at 10 and 8 sp, whatever config.fontSize holds.
     */
    private Bitmap getSecurityView(WaterMarkCameraDB markCameraDB, int width, int height) {
        MaskImageConfig config = markCameraDB.getConfig();
        Bitmap nodeInfoBitmap = null;
        if (config.markVisible) {
            View infoMask = View.inflate(this, R.layout.view_rd_security, null);
            if (config.rdSecurity) {
                infoMask.findViewById(R.id.textView136).setVisibility(View.VISIBLE);
                infoMask.findViewById(R.id.textView137).setVisibility(View.VISIBLE);

                ((TextView) infoMask.findViewById(R.id.textView136)).setText(ResourceUtils.getStringById(R.string._防伪码)
                        + " " + config.securityCode);
                infoMask.findViewById(R.id.iv_dun).setVisibility(View.VISIBLE);

            } else {
                infoMask.findViewById(R.id.textView136).setVisibility(View.GONE);
                infoMask.findViewById(R.id.textView137).setVisibility(View.GONE);
                infoMask.findViewById(R.id.iv_dun).setVisibility(View.GONE);
            }
            ((TextView) infoMask.findViewById(R.id.textView137)).setTextSize(10);
            ((TextView) infoMask.findViewById(R.id.textView136)).setTextSize(8);
            nodeInfoBitmap = view2Bitmap(infoMask, width, height);
            if (nodeInfoBitmap == null) {
                return null;
            }
        }
        return nodeInfoBitmap;
    }

    /**
     * Same pattern as getSecurityView: null unless markVisible, with the logo text and image shown
     * only when rdLogo is set and the text fixed at 10 sp.
     */
    private Bitmap getLogoView(WaterMarkCameraDB markCameraDB, int width, int height) {
        MaskImageConfig config = markCameraDB.getConfig();
        Bitmap nodeInfoBitmap = null;
        if (config.markVisible) {
            View infoMask = View.inflate(this, R.layout.view_rd_logo, null);
            if (config.rdLogo) {
                infoMask.findViewById(R.id.textView135).setVisibility(View.VISIBLE);
                infoMask.findViewById(R.id.imageView78).setVisibility(View.VISIBLE);
            } else {
                infoMask.findViewById(R.id.textView135).setVisibility(View.GONE);
                infoMask.findViewById(R.id.imageView78).setVisibility(View.GONE);
            }
            ((TextView) infoMask.findViewById(R.id.textView135)).setTextSize(10);
            nodeInfoBitmap = view2Bitmap(infoMask, width, height);
            if (nodeInfoBitmap == null) {
                return null;
            }
        }
        return nodeInfoBitmap;
    }


    /**
     * Builds the label sent with uploads from the template list saved as JSON under
     * "INTERVIEW_RENAME_SAVE" plus the CRM id. A missing or empty list gives null; otherwise the
     * labels of entries whose lableType is "1" are joined with no separator. E.g. ("1","A"),
     * ("2","B"), ("1","C") gives "AC", and a list with no "1" entries gives an empty string.
     */
    private String getCurrentUserLable() {
        String templateStr = SPUtils.getInstance().getString("INTERVIEW_RENAME_SAVE" + repository.getCrmId());
        LogUtils.e(templateStr);
        Type type = new TypeToken<List<TemplateParams.Data>>() {
        }.getType();
        List<TemplateParams.Data> label = GsonUtils.fromJson(templateStr, type);
        if (com.blankj.utilcode.util.CollectionUtils.isEmpty(label)) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (TemplateParams.Data data : label) {
            if (TextUtils.equals("1", data.lableType)) {
                stringBuffer.append(data.label);
            }
        }
        return stringBuffer.toString();
    }


    /**
     * Returns null unless isSceneMark is set; otherwise it renders the config's watermarkText in a
     * StrokeTextView and scales the result down by scaleFactor.
     */
    public Bitmap getCenterMask(WaterMarkCameraDB markCameraDB, int width, int height) {
        MaskImageConfig config = markCameraDB.getConfig();
        if (!config.isSceneMark) {
            return null;
        }
        View view = View.inflate(this, R.layout.view_center_mask, null);
        StrokeTextView watermarkText = view.findViewById(R.id.iv_water_mask);
        watermarkText.setText(markCameraDB.getConfig().watermarkText);
        Bitmap waterMaskBitmap = view2Bitmap(view, width, height);
        if (waterMaskBitmap == null) {
            return null;
        }

        return ImageUtils.compressByScale(waterMaskBitmap, (int) (waterMaskBitmap.getWidth() / scaleFactor),
                (int) (waterMaskBitmap.getHeight() / scaleFactor));
    }


    /**
     * Renders the bottom-left info block, where address, remark, time and coordinates each appear
     * only when their config flag is set. Sizes come from CameraSizeConfig based on
     * config.fontSize, and fontColor goes through Color.parseColor, which throws
     * IllegalArgumentException for a string it cannot parse.
     */
    public Bitmap getLeftBottomMask(WaterMarkCameraDB markCameraDB, int width, int height) {
        MaskImageConfig config = markCameraDB.getConfig();
        View infoMask = View.inflate(this, R.layout.view_water_mask, null);
        TextView tvAddress = infoMask.findViewById(R.id.tv_address);
        if (config.isAddress) {
            tvAddress.setTextSize(CameraSizeConfig.addressSize(config.fontSize));
            tvAddress.setTextColor(Color.parseColor(config.fontColor));
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(markCameraDB.getLocation());
        } else {
            tvAddress.setVisibility(View.GONE);
        }


        TextView tvRemark = infoMask.findViewById(R.id.tv_desc);
        if (config.isRemark) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setTextSize(CameraSizeConfig.otherSize(config.fontSize));
            tvRemark.setTextColor(Color.parseColor(config.fontColor));
            // The remark row keeps its fixed prefix even when the remark is empty, so an enabled
            // row is never blank.
            String remarkContent = !TextUtils.isEmpty(markCameraDB.getRemark()) ? "备注:" + markCameraDB.getRemark() : "备注:";
            tvRemark.setText(remarkContent);
        } else {
            tvRemark.setVisibility(View.GONE);
        }
        TextView tvTime = infoMask.findViewById(R.id.tv_time);
        if (config.isTime) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setTextSize(CameraSizeConfig.otherSize(config.fontSize));
            tvTime.setTextColor(Color.parseColor(config.fontColor));
            // A time of 0 shows the no-time string instead of a formatted date.
            tvTime.setText(markCameraDB.getTime() == 0 ?
                    ResourceUtils.getStringById(R.string._无时间信息) :
                    DateUtils.formatTimeToString(markCameraDB.getTime(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            tvTime.setVisibility(View.GONE);
        }
        TextView tvLatLng = infoMask.findViewById(R.id.tv_lat);
        if (config.isLatLng) {
            tvLatLng.setVisibility(View.VISIBLE);
            tvLatLng.setTextSize(CameraSizeConfig.otherSize(config.fontSize));
            tvLatLng.setTextColor(Color.parseColor(config.fontColor));
            // Coordinates come from the picture's group found by parent_id, each printed with two
            // decimals and a hemisphere letter; e.g. lat -33.8688, lon 151.2093 gives "33.87°S
            // 151.21°E".
            WaterMarkCameraGroup group = repository.getGroup(markCameraDB.getParent_id());
            tvLatLng.setText(String.format("%.2f", Math.abs(group.getGroupLat())) + (group.getGroupLat() < 0 ? "°S  " : "°N  ")
                    + String.format("%.2f", Math.abs(group.getGroupLon())) + (group.getGroupLon() < 0 ? "°W" : "°E"));
        } else {
            tvLatLng.setVisibility(View.GONE);
        }
        // The rendered block is scaled down by scaleFactor like the centre mask before PhotoUtils
        // places it.
        Bitmap nodeInfoBitmap = view2Bitmap(infoMask, width, height);
        if (nodeInfoBitmap == null) {
            return null;
        }
        return ImageUtils.compressByScale(nodeInfoBitmap, (int) (nodeInfoBitmap.getWidth() / scaleFactor),
                (int) (nodeInfoBitmap.getHeight() / scaleFactor));
    }
}

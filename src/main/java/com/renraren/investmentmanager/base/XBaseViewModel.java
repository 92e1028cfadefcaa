/*
 * Base view model that asks its screen for UI work through one UIChangeLiveData holder of
 * single-delivery events instead of touching views. The screen first obtains the holder with
 * getUCL and observes it; the toast, loading, state and navigation methods then set or post values
 * on it. User, organisation and project data come from AppDataRepository, and API services are
 * created from RetrofitClient. registerRxBus turns offsite-login and project-gone bus events into
 * the remote-login dialog and reload events, and removeRxBus releases those subscriptions.
 */
package com.renraren.investmentmanager.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.NoticeWayBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.event.OffsiteLoginEvent;
import com.renraren.investmentmanager.event.ProjectGoneEvent;
import com.renraren.investmentmanager.network.RetrofitClient;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ValuePair;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppDataRepository;
import unnamed.ApprovalApi;
import unnamed.InvestmentManagerApiService;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * ViewModel基类
 */
public class XBaseViewModel<M extends BaseModel> extends BaseViewModel<M> {
    /**
     * Created only by getUCL; dismissLoadingDialog, toast and the other helpers read this field
     * directly, so getUCL must have run first, as it does when a screen registers its observers.
     */
    private UIChangeLiveData uiChangeLiveData;

    /**
     * Kept so removeRxBus can pass the same Disposable objects to RxDisposables.remove that
     * registerRxBus added.
     */
    private Disposable offsiteLoginSubscription;
    private Disposable projectGoneSubscription;

    /**
     * 按字符计算长度，代理对只算一个字符
     */
    private static int realStringLength(String stringValue) {
        // Any surrogate char, high or low, consumes itself and the next char as one unit; a
        // letter, an emoji made of a surrogate pair and another letter give char length 4 but a
        // result of 3.
        int length = stringValue.length();
        int i = 0;
        int relLen = 0;
        while (i < length) {
            char c = stringValue.charAt(i);
            if (Character.isHighSurrogate(c) || Character.isLowSurrogate(c)) {
                i++;
            }
            relLen += 1;
            i++;
        }
        return relLen;
    }

    /**
     * type为0时取前len个字符，否则取第len个字符之后的部分
     */
    private static String subString(String str, int len, int type) {
        // A negative len returns the string unchanged; units are counted as in realStringLength,
        // with j the char index where unit i starts.
        if (len < 0) {
            return str;
        }
        int i = 0;
        int j = 0;
        int k = str.length();
        while (j < k) {
            // The match is tested before the next unit is read, so len 0 gives "" for type 0 and
            // the whole string for type 1; for "abcdef" and len 4, type 0 gives "abcd" and type 1
            // gives "ef".
            if (i == len) {
                if (type == 0) {
                    return str.substring(0, j);
                }
                return str.substring(j);
            }
            char c = str.charAt(j);
            if ((Character.isHighSurrogate(c)) || (Character.isLowSurrogate(c))) {
                j++;
            }
            i++;
            j++;
        }
        // Reached when len equals or exceeds the unit count, so the whole string is returned for
        // either type.
        return str;
    }

    @Override
    public void addSubscribe(Disposable disposable) {
        super.addSubscribe(disposable);
    }

    public class UIChangeLiveData {
        public SingleLiveEvent<String> toastMessage = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> toastResId = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> showLoading = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> dismissLoading = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> remoteLoginDialog = new SingleLiveEvent<>();
        public SingleLiveEvent<Map<String, Object>> startActivity = new SingleLiveEvent<>();
        public SingleLiveEvent<Map<String, Object>> finishResult = new SingleLiveEvent<>();
        public SingleLiveEvent<BaseQuickAdapter> stateDateNull = new SingleLiveEvent<>();
        public SingleLiveEvent<BaseQuickAdapter> stateError = new SingleLiveEvent<>();
        public SingleLiveEvent<BaseQuickAdapter> noPreState = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> reLoad = new SingleLiveEvent<>();
        public SingleLiveEvent<ValuePair<Runnable, Long>> postRunnable = new SingleLiveEvent<>();
    }

    public XBaseViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    public XBaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void dismissLoadingDialog() {
        uiChangeLiveData.dismissLoading.call();
    }

    /**
     * Builds a comma-separated list in the fixed order 0, 1, 2: code 0 whenever warnIds contains
     * it, code 1 only when email is 1, code 2 only when sms is 1. For warnIds "0,1,2" with email 1
     * and sms 0 the result is "0,1". The checks are substring matches, so "10" counts as holding
     * both 1 and 0.
     */
    protected String getRemindWayCodes(NoticeWayBean noticeWayBean, String warnIds) {
        try {
            StringBuffer stringBuilder = new StringBuffer();
            if (warnIds.contains("0")) {
                stringBuilder.append("0");
            }
            if (noticeWayBean.email == 1 && warnIds.contains("1")) {
                if (TextUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append("1");
                } else {
                    stringBuilder.append(",").append("1");
                }
            }
            if (noticeWayBean.sms == 1 && warnIds.contains("2")) {
                if (TextUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append("2");
                } else {
                    stringBuilder.append(",").append("2");
                }
            }

            return stringBuilder.toString();

        } catch (Exception e) {
            // Any exception, such as from a null warnIds or noticeWayBean, gives an empty string.
            return "";
        }
    }

    public void finishForResult(int resultCode, Bundle bundle) {
        Map<String, Object> result = new HashMap<>();
        result.put("result_code", resultCode);
        // A missing bundle is replaced by an empty one, so the result map always holds a non-null
        // BUNDLE entry next to result_code.
        if (bundle == null) {
            bundle = new Bundle();
        }
        result.put(BaseViewModel.ParameterField.BUNDLE, bundle);
        uiChangeLiveData.finishResult.postValue(result);
    }

    public String formatHighLightWord(String keyWord, String key) {
        return formatHighLightWord(keyWord, key, "#262626");
    }

    public String formatHighLightWord(String highLightWord, String content, String color) {
        // Pattern.quote makes regex characters in the word literal and Matcher.quoteReplacement
        // stops a $ or backslash from being read as a group reference, so every occurrence is
        // wrapped in a font tag of the given colour. An empty word matches at every position and
        // inserts an empty tag between chars.
        return content.replaceAll(Pattern.quote(highLightWord),
                Matcher.quoteReplacement("<font color=\"" + color + "\">" + highLightWord + "</font>"));
    }

    public String formatSearchResult(String key) {
        // An empty or null key gives an empty string rather than a sentence quoting nothing.
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(ResourceUtils.getStringById(R.string.not_searched) + "“<strong><font color=\"#262626\">");
        int stringLength = realStringLength(key);
        // Keys longer than six units become their first four units, an ellipsis and their last
        // two; for "abcdefghij" (10 units) this gives "abcd" + "..." + subString(key, 8, 1) =
        // "abcd...ij".
        if (stringLength > 6) {
            key = String.format("%s%s%s", subString(key, 4, 0), "...", subString(key, stringLength - 2, 1));
        }
        stringBuffer.append(key).append("</font></strong>”" + ResourceUtils.getStringById(R.string.related_content));
        return stringBuffer.toString();
    }

    public String getCrmId() {
        return AppDataRepository.getInstance().getCrmId();
    }

    public OrgBean getOrgBean() {
        return AppDataRepository.getInstance().loadDefaultOrgInfo();
    }

    public int getOrgId() {
        return AppDataRepository.getInstance().getOrgId();
    }

    public ApprovalApi getOrgRClient() {
        return RetrofitClient.getInstance().create(ApprovalApi.class);
    }

    public int getProjectId() {
        return AppDataRepository.getInstance().getProjectId();
    }

    public InvestmentManagerApiService getRClient() {
        return RetrofitClient.getInstance().create(InvestmentManagerApiService.class);
    }

    public String getString(@StringRes int strResId, Object... args) {
        return ResourceUtils.getStringById(strResId, args);
    }

    /**
     * The first call creates the holder and later calls return the same one, so observers and the
     * setter methods meet on the same events.
     */
    public XBaseViewModel<M>.UIChangeLiveData getUCL() {
        if (uiChangeLiveData == null) {
            uiChangeLiveData = new UIChangeLiveData();
        }
        return uiChangeLiveData;
    }

    public int getUserId() {
        return AppDataRepository.getInstance().getUserId();
    }

    public String getUserNameFromLocal() {
        return AppDataRepository.getInstance().getUserName();
    }


    public String getUserPhone() {
        return AppDataRepository.getInstance().getPhone();
    }

    public void goHome() {
        Activity activity;
        // Walks the activity stack from the top, finishing each activity until one whose class
        // name contains MainActivity is reached; that one and everything below it stay. With no
        // such activity, every activity on the stack is finished.
        for (int i = AppManager.getActivityStack().size() - 1; i >= 0; i--) {
            activity = AppManager.getActivityStack().get(i);
            if (activity.getClass().getName().contains("MainActivity")) {
                break;
            }
            activity.finish();
        }

    }

    public M model() {
        return this.model;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public void post(Runnable runnable) {
        // LiveData.setValue may only run on the main thread, so other threads use postValue; post
        // always carries a delay of 0.
        if (ThreadUtils.isMainThread()) {
            getUCL().postRunnable.setValue(new ValuePair<Runnable, Long>(runnable, 0L));
        } else {
            getUCL().postRunnable.postValue(new ValuePair<Runnable, Long>(runnable, 0L));
        }
    }

    public void postDelayed(Runnable runnable, long timeMills) {
        if (ThreadUtils.isMainThread()) {
            getUCL().postRunnable.setValue(new ValuePair<Runnable, Long>(runnable, timeMills));
        } else {
            getUCL().postRunnable.postValue(new ValuePair<Runnable, Long>(runnable, timeMills));
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each offsite-login event raises the remote-login dialog event and each project-gone
        // event raises reLoad.
        offsiteLoginSubscription = RxBus.getDefault().toObservable(OffsiteLoginEvent.class).subscribe(new Consumer<OffsiteLoginEvent>() {
            @Override
            public void accept(OffsiteLoginEvent offsiteLoginEvent) throws Exception {
                showRemoteLoginDialog();
            }
        });
        projectGoneSubscription = RxBus.getDefault().toObservable(ProjectGoneEvent.class).subscribe(new Consumer<ProjectGoneEvent>() {
            @Override
            public void accept(ProjectGoneEvent projectGoneEvent) throws Exception {
                setFragmentReLoad();
            }
        });
        // removeRxBus releases these through the fields, so it is meant to follow this method.
        RxDisposables.add(offsiteLoginSubscription);
        RxDisposables.add(projectGoneSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(offsiteLoginSubscription);
        RxDisposables.remove(projectGoneSubscription);
    }

    public void showLoadingDialog() {
        uiChangeLiveData.showLoading.call();
    }

    /**
     * The adapter is refreshed before being handed to observers, which attach the matching empty
     * view; these setValue calls need the main thread.
     */
    public void showNoPreNull(BaseQuickAdapter adapter) {
        adapter.notifyDataSetChanged();
        uiChangeLiveData.noPreState.setValue(adapter);
    }

    public void showRemoteLoginDialog() {
        uiChangeLiveData.remoteLoginDialog.call();
    }

    public void showStateDateNull(BaseQuickAdapter adapter) {
        adapter.notifyDataSetChanged();
        uiChangeLiveData.stateDateNull.setValue(adapter);
    }

    public void showStateError(BaseQuickAdapter adapter) {
        adapter.notifyDataSetChanged();
        uiChangeLiveData.stateError.setValue(adapter);
    }

    public void startActivityForResult(Class<?> clz, int code) {
        startActivityForResult(clz, code, null);
    }

    /**
     * Packs class, request code and optional bundle under the keys the fragment's startActivity
     * observer reads back; a null bundle is left out and the activity starts without extras.
     */
    public void startActivityForResult(Class<?> clz, int code, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(BaseViewModel.ParameterField.CLASS, clz);
        params.put("request_code", code);
        if (bundle != null) {
            params.put(BaseViewModel.ParameterField.BUNDLE, bundle);
        }
        uiChangeLiveData.startActivity.postValue(params);

    }

    public void startFlutterActivity(String pageName) {
        startFlutterActivity(pageName, new HashMap<>());
    }

    /**
     * Opens the page directly through FlutterBoost with the route as page name and params as
     * arguments, bypassing uiChangeLiveData.
     */
    public void startFlutterActivity(String route, HashMap<String, Object> params) {
        FlutterBoostRouteOptions.Builder build = new FlutterBoostRouteOptions.Builder().pageName(route).arguments(params);
        FlutterBoost.instance().open(build.build());
    }

    public void toast(String message) {
        uiChangeLiveData.toastMessage.setValue(message);
    }

    public void toast(int resId) {
        uiChangeLiveData.toastResId.setValue(resId);
    }

    private void setFragmentReLoad() {
        uiChangeLiveData.reLoad.call();
    }

}

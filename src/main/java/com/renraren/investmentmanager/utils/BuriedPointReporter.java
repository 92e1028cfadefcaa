/*
 * Records analytics events and uploads them in batches. Each click helper funnels into the
 * five-argument reportAll, which builds a BuriedPointBean from the repository's org and CRM ids,
 * stores it, reloads the static pending list and calls startTask. startTask sends the first 26
 * records in one request through apiService. On success or failure it deletes the records or marks
 * them failed, drops them from pendingBuriedPoints, clears uploading and calls itself on what
 * remains. baseUrl, apiService, pendingBuriedPoints and uploading are static and shared by every
 * caller, and startTask sends nothing until setUrl has built apiService; separate helpers send web
 * and relay logs for one org id and forward events to MobclickAgent.
 */
package com.renraren.investmentmanager.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.GsonUtils;
import com.renraren.investmentmanager.app.RobotNotifier;
import com.renraren.investmentmanager.bean.BuriedPointBean;
import com.renraren.investmentmanager.enums.Behavior;
import com.renraren.investmentmanager.enums.ClickVouchBehavior;
import com.renraren.investmentmanager.enums.ClickVouchTemplateBehavior;
import com.renraren.investmentmanager.network.RetrofitClient;
import com.renraren.investmentmanager.params.BuriedPointAllParams;
import com.renraren.investmentmanager.params.RelayMsgLogParams;
import com.renraren.investmentmanager.params.WebLogParams;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;

import unnamed.AppDataRepository;
import unnamed.AppDataStore;
import unnamed.InvestmentManagerApiService;

public class BuriedPointReporter {

    public static final String CHANNEL_KEY = "RENRAREN_CHANNEL";

    /**
     * State values stored on each bean: a new record starts at 0, and a record whose batch upload
     * fails is set to 1.
     */
    public static final int STATE_PENDING = 0;
    public static final int STATE_FAILED = 1;
    public static final int TERMINAL_TYPE = 3;
    public static final String TIME_KEY = "time";
    public static final String CRM_ID_KEY = "crmId";
    public static final String DOC_PATH_KEY = "docPath";
    public static String baseUrl;
    public static InvestmentManagerApiService apiService;
    public static List<BuriedPointBean> pendingBuriedPoints;
    public static boolean uploading;

    @SuppressLint("CheckResult")
    public static void startTask(List<BuriedPointBean> buriedPoints) {

        // Nothing is sent until at least 26 records are queued; with 25 the list waits for a later
        // event.
        if (buriedPoints.size() < 26) {
            return;
        }
        // Set before the request goes out; reportAll returns at once while it is true, and both
        // callbacks reset it.
        uploading = true;
        AppDataStore dataRepository = AppDataRepository.getInstance();
        // 取前26条上报
        List<BuriedPointBean> subList = buriedPoints.subList(0, 26);
        if (subList == null) {
            return;
        }
        if (apiService == null) {
            uploading = false;
            return;
        }
        // The request body always holds exactly 26 beans.
        BuriedPointAllParams params = new BuriedPointAllParams(subList);
        apiService.reportAll(params).compose(RxHelper.rxSchedulerHelper()).subscribe(response -> {
            //删除成功
            dataRepository.deleteAllBuriedPoint(subList);
            // Removing the sent beans from the shared list decides whether the recursive call
            // below finds a full batch.
            pendingBuriedPoints.removeAll(subList);
            uploading = false;
            RobotNotifier.getInstance().sendRobotBuryingPoint("埋点成功" + GsonUtils.toJson(params));
            // Once the 26 sent beans are removed, a remaining list of 34 sends another batch,
            // while one of 8 waits.
            BuriedPointReporter.startTask(pendingBuriedPoints);
        }, throwable -> {
            // Failed records stay in the store with state 1 rather than being deleted.
            uploading = false;
            for (BuriedPointBean buriedPoint : subList) {
                buriedPoint.setState(BuriedPointReporter.STATE_FAILED);
            }
            dataRepository.updateBuriedPoint(subList);
            // Dropping them from the in-memory list keeps the recursive call from resending the
            // same 26 at once.
            pendingBuriedPoints.removeAll(subList);
            RobotNotifier.getInstance().sendRobotBuryingPoint("埋点失败" + GsonUtils.toJson(params) + throwable.toString());
            BuriedPointReporter.startTask(pendingBuriedPoints);
        });

    }

    /**
     * Rebuilds the shared service that startTask uses; the log helpers build their own service
     * from baseUrl instead.
     */
    public static void setUrl(String url) {
        baseUrl = url;
        apiService = RetrofitClient.getInstance(baseUrl).create(InvestmentManagerApiService.class);
    }

    /**
     * Passes a null addition, so the bean's ext is left unset.
     */
    @SuppressLint("CheckResult")
    public static void reportAll(int msgExt, int behavior, String extendMsg, BuriedPointAllParams.BehaviorEvaluate behaviorEvaluate) {
        reportAll(msgExt, behavior, extendMsg, behaviorEvaluate, null);
    }

    @SuppressLint("CheckResult")
    public static void clickSetTab(int msgExt) {
        reportAll(msgExt, Behavior.CLICK_BOTTOM_TAB.code, "0", null);
    }

    @SuppressLint("CheckResult")
    public static void clickMessageTab(int msgExt) {
        reportAll(msgExt, Behavior.MESSAGE_TAB.code, "0", null);
    }

    @SuppressLint("CheckResult")
    public static void clickApplication(int msgExt) {
        reportAll(msgExt, Behavior.CLICK_APPLICATION.code, "0", null);
    }

    @SuppressLint("CheckResult")
    public static void clickSet(int msgExt) {
        reportAll(msgExt, Behavior.CLICK_SET.code, "0", null);
    }

    @SuppressLint("CheckResult")
    public static void clickNetDisk(int msgExt) {
        reportAll(msgExt, Behavior.NET_DISK.code, "0", null);
    }

    @SuppressLint("CheckResult")
    public static void clickScore(int msgExt, BuriedPointAllParams.BehaviorEvaluate behaviorEvaluate) {
        reportAll(msgExt, Behavior.CLICK_EVALUATE.code, "0", behaviorEvaluate);
    }

    @SuppressLint("CheckResult")
    public static void clickPreView(int msgExt) {
        reportAll(msgExt, Behavior.VOUCH_PREVIEW.code, "0", null);
    }

    /**
     * Sends the same behavior code as clickDocumentType and setClickStatisticsForDocumentBar, so
     * these three calls differ only by msgExt.
     */
    @SuppressLint("CheckResult")
    public static void clickNotice(int msgExt) {
        reportAll(msgExt, Behavior.DOCUMENT_TYPE.code, "0", null);
    }

    @SuppressLint("CheckResult")
    public static void clickDocumentType(int msgExt) {
        reportAll(msgExt, Behavior.DOCUMENT_TYPE.code, "0", null);
    }

    @SuppressLint("CheckResult")
    public static void clickVoiceMessage(int msgExt) {
        reportAll(msgExt, Behavior.VOICE_MESSAGE.code, "0", null);
    }

    @SuppressLint("CheckResult")
    public static void clickVouchTemplate(int msgExt) {
        reportAll(msgExt, Behavior.VOUCH_TEMPLATE.code, "0", null);
    }

    /**
     * The label reaches the record only when msgExt equals the index of
     * VOUCH_AI_TEMPLATE_NAME_SET_LABEL; for any other source reportAll drops it.
     */
    @SuppressLint("CheckResult")
    public static void clickVouchTemplate(int msgExt, String label) {
        reportAll(msgExt, Behavior.VOUCH_TEMPLATE.code, label, null);
    }

    @SuppressLint("CheckResult")
    public static void clickStatisticsForVouch(int msgExt) {
        reportAll(msgExt, Behavior.CLICK_VOUCH_CAMERA.code, "0", null);
    }

    /**
     * The behavior argument becomes extendMsg, not the behavior code. reportAll keeps it only for
     * the CLICK_MORE_MAKE_COMPLETE source and adds a "v" prefix, so 5 becomes "v5".
     */
    public static void clickStatisticsForVouch(int msgExt, int behavior) {
        reportAll(msgExt, Behavior.CLICK_VOUCH_CAMERA.code, String.valueOf(behavior), null);
    }

    @SuppressLint("CheckResult")
    public static void clickInterViewScore(int msgExt, BuriedPointAllParams.BehaviorEvaluate behaviorEvaluate) {
        reportAll(msgExt, Behavior.INTERVIEW_SUBMIT_SCORE.code, "0", behaviorEvaluate);
    }

    @SuppressLint("CheckResult")
    public static void setClickStatisticsForDocumentBar(int msgExt) {
        reportAll(msgExt, Behavior.DOCUMENT_TYPE.code, "0", null);
    }

    @SuppressLint("CheckResult")
    public static void setClickStatisticsForCamera(int msgExt) {
        Map<String, Object> addition = new HashMap<>();
        addition.put("clickTime", System.currentTimeMillis());
        reportAll(msgExt, Behavior.CAMERA_TYPE.code, "0", null, addition);
    }

    @SuppressLint("CheckResult")
    public static void setClickStatisticsForCamera(int msgExt, boolean abroad) {
        Map<String, Object> addition = new HashMap<>();
        addition.put("clickTime", System.currentTimeMillis());
        // abroad true stores 0 and false stores 1.
        addition.put("switchStatus", abroad ? 0 : 1);
        reportAll(msgExt, Behavior.CAMERA_TYPE.code, "0", null, addition);
    }

    @SuppressLint("CheckResult")
    public static void setClickStatisticsForCamera(int msgExt, String label) {
        Map<String, Object> addition = new HashMap<>();
        addition.put("clickTime", System.currentTimeMillis());
        addition.put("lable", label);
        reportAll(msgExt, Behavior.CAMERA_TYPE.code, "0", null, addition);
    }
    /**
     * Unlike the other camera overloads, the caller's behavior is used as the code instead of
     * CAMERA_TYPE.
     */
    @SuppressLint("CheckResult")
    public static void setClickStatisticsForCamera(int msgExt, int behavior) {
        Map<String, Object> addition = new HashMap<>();
        addition.put("clickTime", System.currentTimeMillis());
        reportAll(msgExt, behavior, "0", null, addition);
    }

    /**
     * orgName goes to orgId, name to projectId, reuslt to country, name1 to province and abroad to
     * domesticFlag. A null switchStatus leaves the key out, true stores 0 and false stores 1.
     */
    @SuppressLint("CheckResult")
    public static void setClickTakePictureForCamera(int msgExt, String orgName, String name, boolean abroad, String reuslt, String name1, Boolean switchStatus) {
        Map<String, Object> addition = new HashMap<>();
        addition.put("domesticFlag", abroad);
        addition.put("projectId", name);
        addition.put("orgId", orgName);
        addition.put("country", reuslt);
        addition.put("province", name1);
        addition.put("clickTime", System.currentTimeMillis());
        if (switchStatus != null) {
            addition.put("switchStatus", switchStatus ? 0 : 1);
        }

        reportAll(msgExt, Behavior.CAMERA_TYPE.code, "0", null, addition);
    }

    @SuppressLint("CheckResult")
    public static void reportAll(int source, int behavior, String extendMsg, BuriedPointAllParams.BehaviorEvaluate behaviorEvaluate, Map<String, Object> addition) {
        // While a batch is in flight the event is not stored at all.
        if (uploading) {
            return;
        }
        // Only baseUrl gets the fallback here; apiService is not rebuilt, so startTask still needs
        // setUrl.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = "https://api.example/";
        }
        AppDataStore dataRepository = AppDataRepository.getInstance();
        BuriedPointBean buriedPoint = new BuriedPointBean();
        // Appending "" turns the numeric org id into the String the bean holds.
        buriedPoint.setOrgId(dataRepository.getOrgId() + "");
        buriedPoint.setTerminal(TERMINAL_TYPE);
        buriedPoint.setBehavior(behavior);
        buriedPoint.setState(STATE_PENDING);
        buriedPoint.setCrmId(dataRepository.getCrmId());
        buriedPoint.setSystemVersion("347");
        buriedPoint.setMsgExt(String.valueOf(source));
        if (behaviorEvaluate != null) {
            buriedPoint.setBehaviorEvaluate(behaviorEvaluate);
        }
        if (addition != null) {
            buriedPoint.setExt(addition);
        }
        // extendMsg is set for just these two behavior and source pairs; otherwise it stays unset,
        // so the "0" the helpers pass never reaches the bean.
        if (behavior == Behavior.CLICK_VOUCH_CAMERA.code
                && source == ClickVouchBehavior.CLICK_MORE_MAKE_COMPLETE.index.intValue()) {
            buriedPoint.setExtendMsg("v" + extendMsg);
        }
        if (behavior == Behavior.VOUCH_TEMPLATE.code
                && source == ClickVouchTemplateBehavior.VOUCH_AI_TEMPLATE_NAME_SET_LABEL.index.intValue()) {
            buriedPoint.setExtendMsg(extendMsg);
        }

        // startTask size-checks the list returned by the insert, while the callbacks prune the
        // snapshot loaded on the next line.
        List<BuriedPointBean> buriedPoints = dataRepository.insertBuriedPoint(buriedPoint);
        pendingBuriedPoints = dataRepository.loadAllBuriedPoint();
        startTask(buriedPoints);
    }

    /**
     * True only when the id equals 28; both log helpers use it as a gate.
     */
    public static boolean checkRDOrg(int orgId) {
        return 28 == orgId;
    }

    @SuppressLint("CheckResult")
    public static void addNewLog(WebLogParams params, int msgExt){
        // msgExt serves both as the gate value and as the first argument of the API call.
        if (!checkRDOrg(msgExt)) {
            return;
        }
        String baseUrlR = TextUtils.isEmpty(baseUrl) ? "https://api.example/" : baseUrl;
        // Writes the fallback back so later calls see a non-empty baseUrl.
        baseUrl = baseUrlR;
        // Builds a fresh service rather than using apiService; results and errors are both
        // discarded.
        RetrofitClient.getInstance(baseUrlR).create(InvestmentManagerApiService.class).addLog(msgExt,params).compose(RxHelper.rxSchedulerHelper()).subscribe(empty -> {

        }, throwable -> {
        });
    }

    @SuppressLint("CheckResult")
    public static void addLog(RelayMsgLogParams logParams, int msgExt){
        if (!checkRDOrg(msgExt)) {
            return;
        }
        String baseUrlR = TextUtils.isEmpty(baseUrl) ? "https://api.example/" : baseUrl;
        baseUrl = baseUrlR;
        // Same flow as addNewLog, but it posts to relayMsgLog.
        RetrofitClient.getInstance(baseUrlR).create(InvestmentManagerApiService.class).relayMsgLog(msgExt,logParams).compose(RxHelper.rxSchedulerHelper()).subscribe(empty -> {

        }, throwable -> {
        });
    }
    public static void fileBuriedPoint(@StringRes int beryId, String docId) {
        Map<String, Object> baseMap = getBaseMap();
        baseMap.put(DOC_PATH_KEY, docId);
        // The event id is the text of the string resource, the context is the current activity,
        // and the map carries docPath along with time and crmId.
        MobclickAgent.onEventObject(AppManager.getAppManager().currentActivity(), ResourceUtils.getStringById(beryId), baseMap);
    }

    /**
     * 无参数埋点，如其他
     *
     * @param beryId 埋点ID
     */
    public static void currencyBuriedPoint(@StringRes int beryId) {
        Map<String, Object> baseMap = getBaseMap();
        MobclickAgent.onEventObject(AppManager.getAppManager().currentActivity(), ResourceUtils.getStringById(beryId), baseMap);
    }

    /**
     * 获取基础参数
     *
     * @return map
     */
    public static Map<String, Object> getBaseMap() {
        // A new map is built on each call, so callers can add keys without affecting other events.
        String crmId = AppDataRepository.getInstance().getCrmId();
        Map<String, Object> query = new HashMap<>();
        query.put(TIME_KEY, System.currentTimeMillis());
        query.put(CRM_ID_KEY, crmId);
        return query;
    }
    /**
     * 获取渠道名称
     *
     * @param ctx 此处习惯性的设置为activity，实际上context就可以
     * @return 如果没有获取成功，那么返回值为"_rd"
     */
    public static String getChannelName(Context ctx) {
        // If the manifest has no meta-data, metaData is null and the resulting exception also
        // returns "_rd"; if meta-data is present but lacks the key, getString returns null
        // instead.
        try {
            //注意此处为ApplicationInfo 而不是 activityInfo
            return ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(CHANNEL_KEY);
        } catch (Exception e) {
            e.printStackTrace();
            return "_rd";
        }
    }
}

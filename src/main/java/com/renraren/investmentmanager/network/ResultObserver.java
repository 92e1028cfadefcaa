/*
 * Base Rx observer for server calls: subclasses implement onResult and override the empty view
 * hooks they need. onNext passes GeoMapBean values straight through, and for everything else it
 * switches on the BaseResponse code, calling onResult only for the success codes. onError maps
 * each exception type thrown by ApiResponseConverter to a toast, a hook call or an RxBus event. It
 * dismisses the loading dialog first, and anything unrecognized shows the timeout message and
 * calls showErrorView.
 */
package com.renraren.investmentmanager.network;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppVersionManager;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.DuplicateNameBean;
import com.renraren.investmentmanager.bean.GeoMapBean;
import com.renraren.investmentmanager.event.OffsiteLoginEvent;
import com.renraren.investmentmanager.event.ProjectGoneEvent;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import unnamed.ContextProvider;
import unnamed.DebugLog;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.ToastHelper;

public abstract class ResultObserver<T> extends DisposableObserver<T> {

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The loading dialog is dismissed before any branch runs, so every error clears it.
        ToastAndDialogUtils.dismissLoadingDialog();
        if (e instanceof ResponseThrowable) {
            ToastAndDialogUtils.toast(((ResponseThrowable) e).message);
        } else if (e instanceof ProjectGoneException) {//项目不存在处理
            // ProjectGoneException extends ApiException, so this test must stay above the
            // ApiException branch or projectGone would never run.
            ToastAndDialogUtils.toast(e.getMessage());
            projectGone();
        } else if (e instanceof ApiException) {//服务器返回的错误信息
            ToastAndDialogUtils.toast(e.getMessage());
        } else if (e instanceof DataNullException) {
            //数据为空的情况
            showDataNullView();
        } else if (e instanceof OffsiteLoginException) {//异地登录
            // Only an OffsiteLoginEvent is posted on RxBus; no toast is shown and no hook runs.
            RxBus.getDefault().post(new OffsiteLoginEvent());
        } else if (e instanceof NoPreException) {
            ToastAndDialogUtils.toast(e.getMessage());
            showNoPreView();
        } else if (e instanceof DuplicateNameException) {
            //重名异常
            DuplicateNameException duplicateNameException = (DuplicateNameException) e;
            // tipMsg is the DuplicateNameBean that ApiResponseConverter parsed for code -3507.
            showDuplicateDialog(duplicateNameException.tipMsg);
        } else if (e instanceof FileNoPreException) {
            fileNoPre();
        } else if (e instanceof FileGroupDeleteException) {//文件分组（或文件）已经被删除
            ToastAndDialogUtils.toast(e.getMessage());
            fileGroupDelete();
        } else if (e instanceof GroupNoFindException) {
            ToastAndDialogUtils.toast(e.getMessage());
            groupNoFind();
        } else if (e instanceof UrgentGroupNoFindException) {
            // The code is passed on so an override can tell -10011 from -10013.
            urgentGroupNoFind(((UrgentGroupNoFindException) e).mErrorCode);
        } else if (e instanceof UpdateException) {
            // Runs the app version check instead of showing the server message.
            checkAppVersionUpdate();
        } else {
            // Reached by every error without a branch above, such as an IOException from the
            // network or LocalEditStateException.
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.link_timeout_please_try_again));
            showErrorView();
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a network connection it logs and calls onComplete, which is empty here; the
        // subscription is left active.
        if (!NetworkUtil.isNetworkAvailable(ContextProvider.getContext())) {
            DebugLog.d("无网络，读取缓存数据");
            onComplete();
        }
    }

    /**
     * 服务器返回的成功结果
     */
    public abstract void onResult(T t);

    /**
     * Codes compared against BaseResponse.code in onNext. SUCCESS matches the code 0 that
     * ApiResponseConverter treats as success. Only LOCAL_ERROR and SERVER_NOT_FOUND are visible
     * outside the package.
     */
    public static final class ResultCode {
        static final int SUCCESS = 0;
        static final int OK = 200;
        static final int WARNING = -2001;//提示
        static final int CREATED = 201;
        static final int DATA_ONLY = 220;
        static final int FAILED = 300;//请求失败
        static final int CODE_330 = 330;
        static final int SERVER_ERROR = 500;
        static final int PARAM_EMPTY = 503;//参数为空
        static final int NO_DATA = 502;             //没有数据
        static final int LOGIN_EXPIRED = 510;            //登录过期，请重新登录
        static final int LOGIN_REQUIRED = 530;            //请先登录
        static final int CODE_551 = 551;
        public static final int LOCAL_ERROR = -1095;
        public static final int SERVER_NOT_FOUND = -10014;
    }

    /**
     * Called for DataNullException. It is empty by default, like most hooks here, so nothing is
     * shown unless a subclass overrides it.
     */
    public void showDataNullView() {

    }

    /**
     * Called after the NoPreException message has been toasted.
     */
    public void showNoPreView() {

    }

    public void showDuplicateDialog(DuplicateNameBean bean) {

    }

    public void showErrorView() {

    }

    protected void groupNoFind() {

    }

    /**
     * Called for FileNoPreException; that exception's message is not shown.
     */
    public void fileNoPre() {

    }

    public void fileGroupDelete() {

    }

    /**
     * Unlike the other hooks, this one has a default body that posts ProjectGoneEvent, so an
     * override that skips super drops that event.
     */
    public void projectGone() {
        RxBus.getDefault().post(new ProjectGoneEvent());
    }

    protected void urgentGroupNoFind(int errorCode) {

    }

    private void checkAppVersionUpdate() {
        AppVersionManager.getInstance().checkAppVersion();
    }

    @Override
    public void onNext(T t) {
        // GeoMapBean skips the code check. Every other value is cast to BaseResponse, so T must be
        // one of these two kinds.
        if (t instanceof GeoMapBean) {
            onResult(t);
        } else {
            BaseResponse rdResponse = (BaseResponse) t;
            switch (rdResponse.code) {
                case ResultCode.OK:
                case ResultCode.SUCCESS:
                    onResult(t);
                    break;
                case ResultCode.DATA_ONLY:
                    //该状态码只返回 data
                    onResult((T) rdResponse.data);
                    break;
                case ResultCode.PARAM_EMPTY:
                    // Only logged, as NO_DATA is below; onResult is not called, so the subclass
                    // gets no callback for this code.
                    DebugLog.e("参数为空");
                    break;
                case ResultCode.FAILED:
                    DebugLog.e("请求失败");
                    ToastHelper.showShort(ResourceUtils.getStringById(R.string.error_code) + ":", rdResponse.code);
                    break;
                case ResultCode.NO_DATA:
                    DebugLog.e("没有数据");
                    break;
                case ResultCode.SERVER_ERROR:
                    ToastHelper.showShort(ResourceUtils.getStringById(R.string.error_code) + ":", rdResponse.code);
                    break;
                case ResultCode.LOGIN_EXPIRED:
                    ToastHelper.showShort(ResourceUtils.getStringById(R.string.expired__please_log_in_again));
                    // An expired login finishes every activity through AppManager after the toast.
                    com.renraren.investmentmanager.app.AppManager.getAppManager().finishAllActivity();
                    break;
                case ResultCode.LOGIN_REQUIRED:
                    ToastHelper.showShort(ResourceUtils.getStringById(R.string.please_log_in_first));
                    break;
                case ResultCode.CODE_330:
                    ToastHelper.showShort(rdResponse.code);
                    break;
                case ResultCode.CODE_551:
                    ToastHelper.showShort(ResourceUtils.getStringById(R.string.error_code) + ":", rdResponse.code);
                    break;
                case ResultCode.SERVER_NOT_FOUND:
                    // Routed through onError so it gets the same toast as an ApiException from the
                    // server.
                    onError(new ApiException(rdResponse.code, rdResponse.msg));
                    break;
                case ResultCode.LOCAL_ERROR:
                    onError(new ApiException(rdResponse.code, rdResponse.msg));
                    break;
                case ResultCode.WARNING:
                case ResultCode.CREATED:
                    // Codes -2001 and 201 show the server msg without calling onResult, and so
                    // does every unlisted code below.
                    ToastAndDialogUtils.toast(rdResponse.msg);
                    break;
                default:
                    ToastAndDialogUtils.toast(rdResponse.msg);
                    break;
            }
        }
    }
}

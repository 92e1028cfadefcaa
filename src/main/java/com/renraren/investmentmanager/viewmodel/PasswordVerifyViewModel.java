/*
 * Drives a password confirmation screen with cancel and next-step toolbar texts. The screen owner
 * first calls setProjectId to store the project id, delete flag and name. The confirm handler then
 * rejects an empty password; on the delete path it only posts verified. Otherwise it fetches an
 * RSA public key, encrypts the typed password with it and sends both to the server check, firing
 * verifySuccessEvent on a true result. outProject sends the project id with the password text to
 * leave the project, then broadcasts a SharedInstanceEvent, logs the exit and finishes the screen.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.event.SharedInstanceEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CheckPasswordParams;
import com.renraren.investmentmanager.params.OutProjectParams;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RsaUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import io.reactivex.disposables.Disposable;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class PasswordVerifyViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Evaluated once when the view model is built, so it keeps the user name from that moment.
     */
    public ObservableField<String> currentUserText = new ObservableField<>(ResourceUtils.getStringById(R.string.current_user)
            + "：" + model.getUserName());
    public ObservableField<String> password = new ObservableField<>();
    public ObservableInt tipVisibility = new ObservableInt(View.GONE); // 隐藏提示信息

    /**
     * When true, onConfirmClick skips the key fetch and the server check and only posts true to
     * verified.
     */
    private boolean isDelete;// 刪除项目时，不需要校验密码

    /**
     * Receives a value only on the delete path, and that value is always true.
     */
    public SingleLiveEvent<Boolean> verified = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> resumeEvent = new SingleLiveEvent<>();

    /**
     * Fired only when the server reports the encrypted password as correct.
     */
    public SingleLiveEvent<Void> verifySuccessEvent = new SingleLiveEvent<>();

    /**
     * Stays 0 until setProjectId runs, and outProject sends whatever value is stored here.
     */
    private int projectId;

    private String projectName;//项目名称

    public PasswordVerifyViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        setRightText(ResourceUtils.getStringById(R.string.next_step));
        setRightTextVisible(View.VISIBLE);
    }

    @Override
    protected void onBackTextClick() {
        super.onBackTextClick();
        resumeEvent.call();
    }

    /**
     * Sends the stored project id together with the current password text as typed, with no key
     * fetch or encryption on this path.
     */
    public void outProject() {
        addSubscribe(model.outProject(new OutProjectParams(projectId, password.get()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens on subscription and both onError and onResult close it,
                        // so it does not stay open after the request ends.
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<String> response) {
                        // Closes the dialog, toasts success and broadcasts SharedInstanceEvent to
                        // every RxBus subscriber before logging the exit and finishing.
                        dismissLoadingDialog();
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.exit_project_successful));
                        RxBus.getDefault().post(new SharedInstanceEvent());
                        OperationLogHelper.addQuitProject(model().getOrgId(), projectId, model().getUserName(), projectName);//退出项目记日志
                        finish();
                    }
                }));
    }

    /**
     * Must run before onConfirmClick or outProject, since both read these fields.
     */
    public void setProjectId(int projectId, boolean isDelete, String projectName) {
        this.projectId = projectId;
        this.isDelete = isDelete;
        this.projectName = projectName;
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        // TextUtils.isEmpty treats null as empty, so password.get() is non-null on every path
        // below this check.
        if (TextUtils.isEmpty(password.get())) {
            toast(ResourceUtils.getStringById(R.string.please_enter_the_password));
            return;
        }

        if (isDelete) {
            verified.setValue(true);
        } else {
            // flatMap makes the check wait for the key: a failure in either request skips onResult
            // and reaches onError.
            addSubscribe(model.getRSAKey()
                    .doOnSubscribe(disposable -> showLoadingDialog())
                    .flatMap(rsaKeyResponse -> {
                        // 获取到公钥后，进行加密，然后再请求验证接口
                        String text = RsaUtils.encryptDataByPublicKey(password.get().getBytes(),
                                RsaUtils.keyStrToPublicKey(rsaKeyResponse.data));
                        // The ciphertext is sent together with the same key string that encrypted
                        // it; getBytes uses the platform default charset.
                        return model.checkPassword(new CheckPasswordParams(text, rsaKeyResponse.data));
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                        // On failure the base handler reports the error and the loading dialog
                        // is closed.
                        @Override
                        public void onError(final Throwable throwable) {
                            super.onError(throwable);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResponse<Boolean> response) {
                            dismissLoadingDialog();
                            // True fires the success event; false shows a wrong-password toast and
                            // leaves the screen open for another try.
                            if (response.data) {
                                verifySuccessEvent.call();
                            } else {
                                toast(ResourceUtils.getStringById(R.string.wrong_password));
                            }
                        }
                    }));
        }
    }

}

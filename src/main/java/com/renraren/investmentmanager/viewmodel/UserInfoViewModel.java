/*
 * Loads one member's profile by crmId, fills the observable text fields and visibility flags the
 * layout binds to, and offers commands that copy the phone or email or open a one-to-one chat.
 * Every command returns early while userInfo is null, so none of them act until getUserDesc has
 * succeeded. A userStatus of 1 blanks the phone and email, shows the unauthorized notice and
 * blocks the chat command. The loaded profile is also stored through model.insertUser.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CRMIdParams;
import com.renraren.investmentmanager.params.GetSessionParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class UserInfoViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Each row flag starts as VISIBLE and is updated once a profile loads.
     */
    public ObservableInt companyVisible = new ObservableInt(View.VISIBLE);//公司
    public ObservableInt mobileVisible = new ObservableInt(View.VISIBLE);//手机号
    public ObservableInt emailVisible = new ObservableInt(View.VISIBLE);//邮箱
    public ObservableInt deptVisible = new ObservableInt(View.VISIBLE);//部门
    public ObservableInt jobVisible = new ObservableInt(View.VISIBLE);//职位
    public ObservableInt nameVisible = new ObservableInt(View.VISIBLE);//姓名

    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableInt callMobileVisible = new ObservableInt(View.VISIBLE);
    /**
     * GONE until a profile with userStatus 1 loads.
     */
    public ObservableInt unauthorizedVisible = new ObservableInt(View.GONE);
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> dept = new ObservableField<>();
    public ObservableField<String> job = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> company = new ObservableField<>();
    public ObservableField<String> sex = new ObservableField<>();
    /**
     * Events for the view; the copy events carry the text to copy.
     */
    public SingleLiveEvent<UserInfoBean> userInfoLoadedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> mobileCopyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> emailCopyEvent = new SingleLiveEvent<>();
    /**
     * Null until getUserDesc gets a non-null profile; the commands read it.
     */
    private UserInfoBean userInfo;

    public UserInfoViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Sets up the toolbar with a back icon and the member-information title.
        setBackIconVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.member_information));
    }

    /**
     * Shows a loading dialog when subscribed and hides it on a result; a response with null data
     * leaves every field as it was.
     */
    public void getUserDesc(String crmId) {
        LogUtils.e(crmId);
        addSubscribe(model.selectGroupMemberDesc(new CRMIdParams(crmId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onResult(BaseResponse<UserInfoBean> userInfoBeanBaseResponse) {
                        dismissLoadingDialog();
                        if (userInfoBeanBaseResponse.data == null) {
                            return;
                        }
                        userInfo = userInfoBeanBaseResponse.data;
                        // With userStatus 1 the phone and email are blanked before the fields are
                        // set, so the visibility checks below hide both rows.
                        if(userInfo.userStatus == 1){
                            userInfo.mobile = "";
                            userInfo.email = "";
                            unauthorizedVisible.set(View.VISIBLE);
                        }else {
                            unauthorizedVisible.set(View.GONE);
                        }
                        mobileVisible.set(TextUtils.isEmpty(userInfo.mobile) ? View.GONE : View.VISIBLE);
                        mobile.set(userInfo.mobile);
                        // Calling is hidden when the number is empty or masked; a number
                        // containing '*' still shows its row, since mobileVisible checks only for
                        // empty.
                        callMobileVisible.set(TextUtils.isEmpty(userInfo.mobile) || userInfo.mobile.contains("*") ? View.GONE : View.VISIBLE);
                        emailVisible.set(TextUtils.isEmpty(userInfo.email) ? View.GONE : View.VISIBLE);
                        email.set(userInfo.email);
                        name.set(userInfo.name);
                        nameVisible.set(TextUtils.isEmpty(userInfo.name) ? View.GONE : View.VISIBLE);
                        // A null sex leaves the sex field as it was; 0 gives the male text and any
                        // other value the female text.
                        if (userInfo.sex != null){
                            sex.set(userInfo.sex == 0 ? ResourceUtils.getStringById(R.string.male) : ResourceUtils.getStringById(R.string.female));
                        }
                        company.set(userInfo.company);
                        StringBuilder sb = new StringBuilder();
                        if (!TextUtils.isEmpty(userInfo.dept)) {
                            sb.append(userInfo.dept);
                        }
                        if (!TextUtils.isEmpty(userInfo.job)) {
                            if (!TextUtils.isEmpty(sb.toString())) {
                                sb.append("");
                            }
                            sb.append(userInfo.job);
                        }
                        companyVisible.set(TextUtils.isEmpty(userInfo.company)? View.GONE : View.VISIBLE);
                        dept.set(userInfo.dept);
                        job.set(userInfo.job);
                        // The dept and job rows are hidden independently, each when its own value
                        // is empty.
                        deptVisible.set(TextUtils.isEmpty(userInfo.dept) ? View.GONE : View.VISIBLE);
                        jobVisible.set(TextUtils.isEmpty(userInfo.job) ? View.GONE : View.VISIBLE);
                        // The event fires after all fields are set, and then the profile is stored
                        // locally.
                        userInfoLoadedEvent.setValue(userInfo);
                        model.insertUser(userInfo);
                    }
                }));
    }

    /**
     * Emits the phone number through mobileCopyEvent; a masked number containing '*' is not
     * emitted.
     */
    public BindingCommand callMobileCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(userInfo == null || userInfo.mobile.contains("*")){
                return;
            }
            mobileCopyEvent.setValue(userInfo.mobile);
        }
    });

    /**
     * Emits the email through emailCopyEvent, even when it is empty.
     */
    public BindingCommand copyEmailCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(userInfo == null){
                return;
            }
            emailCopyEvent.setValue(userInfo.email);
        }
    });

    /**
     * A command that does nothing when it runs.
     */
    public BindingCommand noopCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * Gets or creates the chat session with this member from the server, then opens the chat
     * screen; members with userStatus 1 cannot be chatted with.
     */
    public BindingCommand chatCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(userInfo == null){
                return;
            }
            if (userInfo.userStatus == 1) {
                //未授权，不能聊天
                return;
            }
            addSubscribe(model.getChatSession(new GetSessionParams(userInfo.crmId, 1))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    }).subscribeWith(new ResultObserver<BaseResponse<ChatSessionsBean>>() {
                        @Override
                        public void onResult(BaseResponse<ChatSessionsBean> chatSessionsBeanBaseResponse) {
                            dismissLoadingDialog();
                            if (chatSessionsBeanBaseResponse.data != null) {
                                // The returned session is saved locally before the chat opens,
                                // keyed by its session_id; null data shows a timeout toast
                                // instead.
                                model.insertOrUpdateChatSession(chatSessionsBeanBaseResponse.data);
                                Bundle bundle = new Bundle();
                                bundle.putString("session_id", chatSessionsBeanBaseResponse.data.sessionId);
                                startActivity(ChatActivity.class, bundle);
                            }else {
                                toast(ResourceUtils.getStringById(R.string.link_timeout_please_try_again));
                            }
                        }
                    }));
        }
    });

}

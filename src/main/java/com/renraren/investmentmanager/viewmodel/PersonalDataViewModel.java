/*
 * Shows and edits the signed-in user's profile. getUserInfo loads the profile by user id, fills
 * the bindable fields and the head portrait, and saves the record through the repository.
 * submitUserInfo builds an update from the cached userInfo and, on success, posts an empty
 * UserInfoBean on RxBus. This model's own subscription answers that post by calling getUserInfo,
 * so every successful save is followed by a reload. Content is hidden when no default organisation
 * is loaded. The edit and check commands act only once userInfo is loaded. setView must supply the
 * head view before a profile arrives.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.UserInfoParams;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.mine.EditInfoActivity;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class PersonalDataViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> sex = new ObservableField<>("");
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> company = new ObservableField<>("");
    public ObservableField<String> dept = new ObservableField<>("");
    public ObservableField<String> job = new ObservableField<>("");

    /**
     * Starts VISIBLE; the constructor then resets it from the default organisation check.
     */
    public ObservableInt contentVisibility = new ObservableInt(View.VISIBLE);

    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    /**
     * Fired only by checkOrgCommand, and only when a default organisation and userInfo both exist.
     */
    public SingleLiveEvent<Void> loadedEvent = new SingleLiveEvent<>();

    /**
     * Stays null until getUserInfo succeeds, and becomes null again if a response carries no data.
     */
    public UserInfoBean userInfo = null;

    private Disposable userInfoDisposable;

    private HeadPortraitView headView;

    /**
     * Nothing opens before a profile has loaded; the cached userInfo is passed to the edit screen
     * as a Serializable under "user_info".
     */
    public BindingCommand editInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!checkNull()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 5000);
            bundle.putSerializable("user_info", userInfo);
            startActivity(EditInfoActivity.class, bundle);
        }
    });

    public BindingCommand noopCommandA = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand noopCommandB = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand noopCommandC = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Returns true when userInfo is present, despite the name, and false after showing a toast.
     */
    public boolean checkNull() {
        if (userInfo == null) {
            toast(ResourceUtils.getStringById(R.string.user_information_exception));
            return false;
        }
        return true;
    }

    /**
     * Without a default organisation it returns silently and leaves contentVisibility unchanged.
     */
    public BindingCommand checkOrgCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //默认机构失效检测
            if (model.loadDefaultOrgInfo() == null) return;

            // Content is shown and loadedEvent fired only when a profile is already cached.
            if (checkNull()) {
                contentVisibility.set(View.VISIBLE);
                loadedEvent.call();
            }
        }
    });

    public PersonalDataViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setSearchVisible(View.INVISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.personal_information));
        //默认机构失效检测
        if (model.loadDefaultOrgInfo() == null) {
            contentVisibility.set(View.GONE);
        } else {
            contentVisibility.set(View.VISIBLE);
        }

    }


    /**
     * Each call refetches the profile and overwrites userInfo and the bound fields on success.
     */
    public void getUserInfo() {
        addSubscribe(model.selectUserInfoByUserId(model.getUserId())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // Closes the dialog before the base error handling runs.
                        dismissLoadingDialog();
                        super.onError(throwable);
                    }

                    @Override
                    public void onResult(BaseResponse<UserInfoBean> response) {
                        userInfo = response.data;
                        if (userInfo != null) {
                            // Fills a missing id with the repository user id, widened to long, so
                            // that submitUserInfo has an id to send.
                            if (userInfo.id == null) {
                                userInfo.id = (long) model.getUserId();
                            }
                            name.set(userInfo.name);
                            // A null sex leaves the previous label in place; 0 gives the male
                            // label and any other value gives the female label.
                            if (userInfo.sex != null) {
                                sex.set(userInfo.sex == 0 ? ResourceUtils.getStringById(R.string.male) : ResourceUtils.getStringById(R.string.female));
                            }
                            mobile.set(userInfo.mobile);
                            email.set(userInfo.email);
                            company.set(userInfo.company);
                            dept.set(userInfo.dept);
                            job.set(userInfo.job);
                            // headView comes from setView, which must have run before this
                            // response arrives.
                            headView.setHead(userInfo.userImg, response.data.name);
                            //插入数据库
                            model.insertUser(response.data);
                        } else {
                            // The bound fields keep their earlier values, but userInfo is now
                            // null, so checkNull fails until a later load succeeds.
                            toast(ResourceUtils.getStringById(R.string.getting_user_information_exception));
                        }
                        // Closed only after the fields, the head view and the repository insert
                        // are done.
                        dismissLoadingDialog();
                    }
                }));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Any UserInfoBean posted on the bus, including the one from submitUserInfo, triggers a
        // reload; the payload itself is ignored.
        userInfoDisposable = RxBus.getDefault().toObservable(UserInfoBean.class)
                .subscribe(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean userInfoEvent) throws Exception {
                        getUserInfo();
                    }
                });
        RxDisposables.add(userInfoDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(userInfoDisposable);
    }

    public void setView(HeadPortraitView view) {
        this.headView = view;
    }

    /**
     * With isSex, type is sent as the sex value and the other fields are resent unchanged.
     * Otherwise str fills the third argument. No loading dialog is shown.
     */
    public void submitUserInfo(int type, String str, boolean isSex) {
        if (userInfo == null) {
            toast(ResourceUtils.getStringById(R.string.please_try_later));
            return;
        }
        // With isSex true, submitUserInfo(1, null, true) sends sex 1 and the stored mobile. With
        // isSex false, str replaces mobile in the third slot, type is ignored and the stored sex
        // is resent. userInfo itself is not changed here; the fields update only through the
        // reload.
        UserInfoParams params = isSex ?
                new UserInfoParams(
                        userInfo.id,
                        userInfo.name,
                        userInfo.mobile,
                        type,
                        userInfo.email,
                        userInfo.userImg) :
                new UserInfoParams(
                        userInfo.id,
                        userInfo.name,
                        str,
                        userInfo.sex,
                        userInfo.email,
                        userInfo.userImg);
        addSubscribe(model.updateUserInfo(params)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onResult(BaseResponse<String> response) {
                        // On success, posting this empty bean makes the subscription in
                        // registerRxBus call getUserInfo; an error goes only through the base
                        // handler.
                        RxBus.getDefault().post(new UserInfoBean());
                    }
                }));
    }
}
